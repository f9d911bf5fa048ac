/*
 * Runs an Appnext full-screen video that rewards coins once playback ends. init must run first: it
 * builds and loads mFullscreenVideo and registers the callbacks, because showAd and isAvaliable
 * read that lateinit field. showAd stores the TextView, and the close callback writes the updated
 * balance into it. So the coin count is added when the video ends and shown on screen only after
 * the ad closes.
 */
package com.jalveno.freecardsgift.ads

import android.content.Context
import android.widget.TextView
import com.appnext.ads.fullscreen.FullScreenVideo
import com.jalveno.freecardsgift.Notifier
import com.jalveno.freecardsgift.managers.Coins
import com.jalveno.freecardsgift.managers.Preferences

class AppNextAds {
    companion object {
        private var PLACEMENT_ID = "YOUR_APPNEXT_VIDEO_PLACEMENT_ID"
    }


    private lateinit var mFullscreenVideo: FullScreenVideo
    lateinit var coinManager: Coins
    lateinit var coinView: TextView
    lateinit var preferencesManager: Preferences
    lateinit var context: Context

    constructor(preferencesManager: Preferences, coinManager: Coins, context: Context) {
        this.coinManager = coinManager
        this.preferencesManager = preferencesManager
        this.context = context
    }

    constructor(){}

    fun init(){
        // Uses the Context passed to the three-argument constructor.
        mFullscreenVideo = FullScreenVideo(context, PLACEMENT_ID)
        mFullscreenVideo.loadAd()

        mFullscreenVideo.setOnVideoEndedCallback {
            // Each completed video adds a fixed 2 coins, whatever the network reports.
            coinManager.addCoins(2)
            Notifier.reportEvent(Notifier.VIDEO, Notifier.APPNEXT, Notifier.REWARD)
        }
        mFullscreenVideo.setOnAdLoadedCallback {
        }
        mFullscreenVideo.setOnAdErrorCallback {
        }
        mFullscreenVideo.setOnAdOpenedCallback {
        }
        mFullscreenVideo.setOnAdClosedCallback {
            // Refreshes only the view from the most recent showAd call.
            coinView.setText(coinManager.coins.toString())
        }
    }


    fun showAd(coinView: TextView): Boolean {
        this.coinView = coinView
        if (mFullscreenVideo.isAdLoaded) {
            mFullscreenVideo.showAd()
            // Starts loading the next video right after showing this one, so a later showAd can
            // find an ad ready.
            mFullscreenVideo.loadAd()
            Notifier.reportEvent(Notifier.VIDEO, Notifier.APPNEXT, Notifier.OPEN)
            return true
        }
        Notifier.reportEvent(Notifier.VIDEO, Notifier.APPNEXT, Notifier.NONE)
        return false
    }

    /**
     * Gives the same loaded check as showAd, but shows nothing and reports no event.
     */
    fun isAvaliable(): Boolean {
        return mFullscreenVideo.isAdLoaded
    }
}
