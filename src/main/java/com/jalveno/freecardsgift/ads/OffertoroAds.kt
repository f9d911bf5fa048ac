/*
 * Connects the Offertoro offer wall and its rewarded videos to the coin balance. init configures
 * the SDK with the app ID, secret key and user ID, creates it for the activity, and registers both
 * listeners, so it must run before show or showVideo. Offer-wall credits go to Coins and refresh
 * the coin view saved by show. Video credits only go to Coins.
 */
package com.jalveno.freecardsgift.ads

import android.app.Activity
import android.widget.TextView
import com.jalveno.freecardsgift.Notifier
import com.jalveno.freecardsgift.managers.Coins
import com.offertoro.sdk.OTOfferWallSettings
import com.offertoro.sdk.interfaces.OfferWallListener
import com.offertoro.sdk.interfaces.VideoOfferListener
import com.offertoro.sdk.sdk.OffersInit
import scratch.gift.amazon.utils.Utils

class OffertoroAds() {
    private var coinView: TextView? = null

    companion object {
        val APP_ID = "YOUR_OFFERTORO_APP_ID"
        val SECRET_KEY = "YOUR_OFFERTORO_SECRET_KEY"
    }

    /**
     * Set only by the secondary constructor and read inside both listeners.
     */
    lateinit var coinManager: Coins

    constructor(coinManager: Coins):this(){
        this.coinManager = coinManager
    }
    fun init(activity: Activity) {
        OTOfferWallSettings.getInstance().configInit(APP_ID, SECRET_KEY, Utils.getUserID(activity))
        OffersInit.getInstance().create(activity)
        OffersInit.getInstance().setOfferWallListener(object : OfferWallListener {
            override fun onOTOfferWallInitSuccess() {

            }

            override fun onOTOfferWallInitFail(s: String?) {

            }

            override fun onOTOfferWallOpened() {

            }

            override fun onOTOfferWallCredited(credits: Double, totalCredits: Double) {
                // credits takes precedence, and totalCredits is paid only when credits truncates
                // to 0. For example, credits 3.0 with total 12.0 adds 3, while credits 0.5 with
                // total 12.0 adds 12.
                if (credits.toInt() != 0) {
                    coinManager.addCoins(credits.toInt())
                    Notifier.reportEvent(Notifier.OFFER,Notifier.OFFERTORO,Notifier.REWARD)

                } else if (totalCredits.toInt() != 0) {

                    coinManager.addCoins(totalCredits.toInt())
                    Notifier.reportEvent(Notifier.OFFER,Notifier.OFFERTORO,Notifier.REWARD)
                }
                // This runs even when neither branch added coins. coinView is set only by show, so
                // a credit arriving before show finds it null and the !! throws.
                coinView!!.text = coinManager.coins.toString()
            }

            override fun onOTOfferWallClosed() {

            }


        })
        OffersInit.getInstance().setVideoOfferListener(object : VideoOfferListener {
            override fun onOTRVideosInitSuccess() {

            }

            override fun onOTRVideosInitFail(s: String?) {

            }

            override fun onOTRVideoAvailability(b: Boolean) {

            }

            override fun onOTRVideoStart() {

            }

            override fun onOTRVideoCredited(amount: Double) {
                // The amount is truncated before it is added. A credit of 0.9 passes 0 to
                // addCoins, and the check below keeps it from reporting a reward.
                coinManager.addCoins(amount.toInt())
                if (amount.toInt() > 0)
                    Notifier.reportEvent(Notifier.OFFER,Notifier.OFFERTORO,Notifier.REWARD)

            }
        })

    }


    fun show(activity: Activity, coinView: TextView):Boolean {
        this.coinView = coinView
        OffersInit.getInstance().showOfferWall(activity)
        Notifier.reportEvent(Notifier.OFFER,Notifier.OFFERTORO,Notifier.OPEN)
        // Returns true without any readiness check, unlike the NativeX and Vungle show methods.
        return true
    }

    fun showVideo(activity: Activity) {
        OffersInit.getInstance().showVideoOffer(activity)
    }
}
