package com.jalveno.freecardsgift.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.jalveno.freecardsgift.R

/**
 * The callbacks are held only in fields set by this constructor; the text is kept in the
 * arguments, so a dialog restored through the no-argument form still shows it. The lint
 * suppression allows the non-default constructor.
 */
class InfoChooseDialog @SuppressLint("ValidFragment")
constructor(private val ok: () -> Unit = {}, private val cancel: () -> Unit = {}, info: String = "") : DialogFragment() {

    init {
        arguments = Bundle().apply { putString("info", info) }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature has to be requested before the dialog's content is set, so it comes
        // before inflation.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        val view = inflater?.inflate(R.layout.info_choose_dialog, container, false)

        ButterKnife.bind(this, view!!)

        view.findViewById<TextView>(R.id.textAlert).text = arguments.getString("info")

        return view
    }

    @OnClick(R.id.okBtn)
    fun okClick() {
        // The dialog is dismissed before either callback runs, so the callback always sees it
        // already closing.
        dismiss()
        ok()
    }

    @OnClick(R.id.cancelBtn)
    fun cancelClick() {
        dismiss()
        cancel()
    }
}
