package com.jalveno.freecardsgift.managers

import android.support.v4.app.FragmentManager
import com.jalveno.freecardsgift.dialogs.InfoChooseDialog
import com.jalveno.freecardsgift.dialogs.InfoDialog
import com.jalveno.freecardsgift.dialogs.ProgressDialog

class Dialogs {
    /**
     * Not cancelable, so the dialog closes only through its own buttons and callbacks. Added even
     * after the activity saved its state, so a message that comes while the app is away waits for
     * its return.
     */
    fun showInfoDialog(fm: FragmentManager, info: String, ok: () -> Unit) {
        val alert = InfoDialog(ok, info)
        alert.isCancelable = false
        fm.beginTransaction().add(alert, "").commitAllowingStateLoss()
    }

    /**
     * The caller owns the returned lambda and must call it to close the dialog. Back cannot close
     * it.
     */
    fun showProgressDialog(fm: FragmentManager): () -> Unit {
        val progress = ProgressDialog()
        progress.isCancelable = false
        progress.show(fm, "")
        return {
            progress.dismissAllowingStateLoss()
        }
    }

    fun showChooseDialog(fm: FragmentManager, info: String, ok:  () -> Unit, cancel:  () -> Unit) {
        val alert = InfoChooseDialog(ok, cancel, info)
        alert.isCancelable = false
        alert.show(fm, "")
    }
}
