/*
 * Wraps the AdColony SDK for one rewarded interstitial zone and credits coins when AdColony
 * reports a reward. init configures the SDK and installs the reward listener, onResume keeps one
 * unexpired ad cached in mAdColonyInterstitial, and show plays that cached ad. The TextView that
 * show receives is the one the reward listener later refreshes, so show sets which view displays
 * the new balance.
 */
package com.jalveno.freecardsgift.ads

import android.app.Activity
import android.widget.TextView
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyReward
import com.adcolony.sdk.AdColonyRewardListener
import com.adcolony.sdk.AdColonyZone
import com.jalveno.freecardsgift.Notifier
import com.jalveno.freecardsgift.managers.Coins
import com.jalveno.freecardsgift.managers.Preferences

class AdColonyAds {
    /**
     * Filled by the request callback in onResume; stays null until a request fills, so show
     * returns false before then.
     */
    private var mAdColonyInterstitial: AdColonyInterstitial? = null
    /**
     * Assigned in show and read in the reward listener, which refreshes the coin count shown in
     * the view from the latest show call.
     */
    lateinit var coins: TextView
    lateinit var coinManager: Coins
    lateinit var prefernceManager: Preferences

    constructor(preferencesManager: Preferences, coinManager: Coins) {
        this.coinManager = coinManager
        this.prefernceManager = preferencesManager
    }

    constructor(){}

    companion object {
        private var APP_ID = "YOUR_ADCOLONY_APP_ID"
        private var ZONE_ID = "YOUR_ADCOLONY_ZONE_ID"
    }

    fun init(activity: Activity){
        AdColony.configure(activity, APP_ID, ZONE_ID)
        // Listener is global to the SDK: it adds the amount AdColony reports to coinManager, then
        // shows the new total.
        AdColony.setRewardListener(object : AdColonyRewardListener {
            override fun onReward(adColonyReward: AdColonyReward) {
                coinManager.addCoins(adColonyReward.rewardAmount)
                coins.setText(coinManager.coins.toString())
                Notifier.reportEvent(Notifier.VIDEO, Notifier.ADCOLONY, Notifier.REWARD)
            }
        })
    }


    fun show(coins: TextView): Boolean {
        this.coins = coins
        // Returns true only when an ad is cached and its show() call reports success; every other
        // case reports NONE and returns false.
        if (mAdColonyInterstitial!=null && mAdColonyInterstitial!!.show()) {
            Notifier.reportEvent(Notifier.VIDEO, Notifier.ADCOLONY, Notifier.OPEN)
            return true
        }
        Notifier.reportEvent(Notifier.VIDEO, Notifier.ADCOLONY, Notifier.NONE)
        return false

    }



    fun onResume(activity: Activity) {
        // Skips the request while a cached ad is still valid, so repeated resumes do not stack up
        // requests.
        if (mAdColonyInterstitial != null && !mAdColonyInterstitial!!.isExpired) {
            return
        }
        AdColony.requestInterstitial(ZONE_ID, object : AdColonyInterstitialListener() {
            // Ad passed back in request filled callback, ad can now be shown
            override fun onRequestFilled(ad: AdColonyInterstitial) {
                mAdColonyInterstitial = ad
            }

            override fun onRequestNotFilled(zone: AdColonyZone?) {
                super.onRequestNotFilled(zone)
            }

            // Request a fresh ad when the current one is about to expire
            override fun onExpiring(ad: AdColonyInterstitial?) {
                super.onExpiring(ad)
                // Passes this same listener again, so the new fill replaces the ad about to
                // expire.
                AdColony.requestInterstitial(ZONE_ID, this)
            }
        })
    }
}
