/*
 * Pays a fixed reward for completed Vungle video views. init starts the publisher with the app ID
 * and registers listeners, of which only onAdEnd acts. show plays an ad only when one is playable,
 * then reports an open or a none event. onResume forwards the activity resume to the publisher.
 */
package com.jalveno.freecardsgift.ads

import android.app.Activity
import android.widget.TextView
import com.jalveno.freecardsgift.Notifier
import com.jalveno.freecardsgift.managers.Coins
import com.jalveno.freecardsgift.managers.Preferences
import com.vungle.publisher.EventListener
import com.vungle.publisher.VunglePub

class VungleAds() {
    companion object {
        private var APP_ID = "YOUR_VUNGLE_APP_ID"
        /**
         * Coins paid per successful view, whether or not the call to action was clicked.
         */
        private var REWARD: Int = 2
    }

    private var coinView: TextView? = null
    private val mVunglePub = VunglePub.getInstance()
    lateinit var coinManager: Coins
    lateinit var prefernceManager: Preferences

    constructor(preferencesManager: Preferences, coinManager: Coins) : this() {
        this.coinManager = coinManager
        this.prefernceManager = preferencesManager
    }

    fun init(activity: Activity) {
        mVunglePub.init(activity, APP_ID);
        mVunglePub.setEventListeners(object : EventListener {
            override fun onAdEnd(wasSuccessfulView: Boolean, wasCallToActionClicked: Boolean) {
                // Views that are not successful add nothing and report nothing.
                if (wasSuccessfulView) {
                    coinManager.addCoins(REWARD)
                    // show stores coinView before calling playAd, so an ad started through show
                    // finds it set here.
                    coinView!!.text = coinManager.coins.toString()
                    Notifier.reportEvent(Notifier.VIDEO,Notifier.VUNGLE,Notifier.REWARD)

                }
            }

            override fun onAdStart() {}
            override fun onAdUnavailable(reason: String) {

            }

            override fun onAdPlayableChanged(b: Boolean) {

            }

            override fun onVideoView(isCompletedView: Boolean, watchedMillis: Int, videoDurationMillis: Int) {

            }
        })
    }

    fun show(coinView: TextView):Boolean {
        this.coinView = coinView
        // When no ad is playable, nothing is played, a none event is reported and false is
        // returned.
        if (mVunglePub.isAdPlayable) {
            mVunglePub.playAd()
            Notifier.reportEvent(Notifier.VIDEO,Notifier.VUNGLE,Notifier.OPEN)
            return true
        }
        Notifier.reportEvent(Notifier.VIDEO,Notifier.VUNGLE,Notifier.NONE)
        return false
    }

    fun onResume() {
        mVunglePub.onResume()
    }
}
