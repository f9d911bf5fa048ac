/*
 * Base for fragments that share the app's Preferences, Coins and Dialogs managers. onCreate
 * injects them through the application's component, so they are usable only from onCreate on, and
 * each resume asks the host BaseActivity to refresh its coin display.
 */
package com.jalveno.freecardsgift.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import butterknife.ButterKnife

import com.jalveno.freecardsgift.GiftyApp
import com.jalveno.freecardsgift.activities.BaseActivity
import com.jalveno.freecardsgift.managers.Coins
import com.jalveno.freecardsgift.managers.Dialogs
import com.jalveno.freecardsgift.managers.Preferences

import javax.inject.Inject

abstract class BaseFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    @Inject lateinit var preferences: Preferences
    @Inject lateinit var coins: Coins
    @Inject lateinit var dialogs: Dialogs

    fun bind(v: View) {
        ButterKnife.bind(this, v)
    }

    fun rootView(): View {
        // Throws if called before onCreateView or after the view is destroyed, because of view!!.
        return this.view!!.rootView
    }

    fun inject() {
        (activity!!.application as GiftyApp).appComponent.inject(this)
    }

    override fun onResume() {
        // A host activity that is not a BaseActivity fails here with a ClassCastException.
        super.onResume()
        (activity as BaseActivity).updateCoins()
    }
}
