/*
 * Creates one manager per ad network and starts them together. init runs only once per instance:
 * Vungle starts on the calling thread, and the other networks start on a background thread, which
 * then does the first resume. onResume refreshes AdColony and NativeX, and isResuming keeps a
 * second refresh from starting before resume has finished.
 */
package com.jalveno.freecardsgift.ads

import android.app.Activity
import android.content.Context
import com.jalveno.freecardsgift.managers.Coins
import com.jalveno.freecardsgift.managers.Preferences

class Ads(prefs: Preferences, coins: Coins, context: Context) {

     var adColonyManager  = AdColonyAds(prefs, coins)
     var offerToroManager  = OffertoroAds(coins)
     var nativeXManager  = NativeXAds(coins)
     var vungleManager  = VungleAds(prefs, coins)
     var videoAd  = AppNextAds(prefs, coins, context)
     var myOffers  = MyOffersAds(context, coins)

    /**
     * Blocks later init calls, so the SDKs are configured only once even when several screens call
     * init.
     */
    private var isActivated = false

    fun init(activity: Activity){
        if(!isActivated) {
            isActivated = true
            vungleManager.init(activity)
            Thread {
                videoAd.init()
                adColonyManager.init(activity)
                offerToroManager.init(activity)
                onResume(activity, false)
            }.start()


        }
    }


    /**
     * Volatile because resume clears it on the worker thread while onResume reads it on the
     * caller's thread.
     */
    @Volatile private var isResuming = false
    fun onResume(activity: Activity, newThread: Boolean){
        if(! isResuming ) {
            isResuming = true
            if(newThread)
                Thread { resume(activity) }.start()
            else
                resume(activity)
            try {
                // Runs on the caller's thread even when resume was handed to a new thread.
                vungleManager.onResume()
            } catch (e: Exception) {

            }
        }
    }

    private fun resume(activity: Activity) {
        // Each network has its own try block, so an exception from AdColony does not stop NativeX
        // from refreshing.
        try {
            adColonyManager.onResume(activity)
        } catch (e: Exception) {

        }

        try {
            nativeXManager.onResume(activity)
        } catch (e: Exception) {

        }
        // Cleared only here, after both refreshes, so the next onResume can start a new round.
        isResuming = false
    }

}
