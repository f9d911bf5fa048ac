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
 * The callback lives only in a field set by this constructor; the message is kept in the
 * arguments, so a dialog restored through the no-argument form still shows it. The lint
 * suppression allows the constructor.
 */
class InfoDialog @SuppressLint("ValidFragment")
constructor(private val ok: () -> Unit = {}, info: String = "") : DialogFragment() {

    init {
        arguments = Bundle().apply { putString("info", info) }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This must run before the content view is set, so it comes before inflating.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        val view = inflater?.inflate(R.layout.info_dialog, container, false)

        ButterKnife.bind(this, view!!)

        view.findViewById<TextView>(R.id.textAlert).text = arguments.getString("info")

        return view
    }

    @OnClick(R.id.okBtn)
    fun okClick() {
        // Dismiss comes first, so the callback can open another dialog or leave the screen.
        dismiss()
        ok()
    }
}
