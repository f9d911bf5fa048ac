/*
 * Loads an Appnext interstitial with a static creative as soon as the object is constructed. show
 * displays it only if loading has finished. It attaches the caller's close handler first, so the
 * handler runs when the user dismisses the ad.
 */
package com.jalveno.freecardsgift.ads

import android.content.Context
import com.appnext.ads.interstitial.Interstitial
import com.appnext.ads.interstitial.InterstitialConfig
import com.jalveno.freecardsgift.Notifier

class AppnextInterstitial(context: Context) {
    companion object {
        private var PLACEMENT_ID = "YOUR_APPNEXT_INTERSTITIAL_PLACEMENT_ID"
    }


    private val interstitialAd: Interstitial
    init {

        val interstitialConfig = InterstitialConfig()

        interstitialConfig.creativeType = "static"

        interstitialAd = Interstitial(context, PLACEMENT_ID, interstitialConfig)

        interstitialAd.loadAd()
    }

    fun show(onClose : ()->Unit) : Boolean{
        if(interstitialAd.isAdLoaded) {
            // Set before showAd so the close handler is in place before the ad appears; each call
            // replaces the previous handler.
            interstitialAd.setOnAdClosedCallback {
                onClose()
            }
            interstitialAd.showAd()

            Notifier.reportEvent(Notifier.INTERSTITIAL, Notifier.APPNEXT, Notifier.OPEN)
            return true
        }
        // Unlike the video wrappers, reports no NONE event when no ad is loaded.
        return false
    }
}
