/*
 * Shows the progress_dialog layout as a title-less dialog; the class itself wires no buttons or
 * callbacks.
 */
package com.jalveno.freecardsgift.dialogs

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.jalveno.freecardsgift.R

class ProgressDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature must be requested before any content is set on the window, so it
        // has to happen here, before the view is returned.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        return inflater?.inflate(R.layout.progress_dialog, container, false)
    }
}
