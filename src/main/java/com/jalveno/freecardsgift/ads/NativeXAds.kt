/*
 * Links the NativeX Store_Open placement to the coin balance. onResume starts a session. Each
 * session also registers the reward listener and fetches an ad for that placement. A failed
 * session schedules a retry through RetryTimer, which rebuilds the session on the UI thread of the
 * activity that show saved. Redemptions add the summed reward amounts to Coins and refresh the
 * coin view when one is set. show plays the fetched ad only when it is ready.
 */
package com.jalveno.freecardsgift.ads

import android.app.Activity
import android.support.v7.app.AppCompatActivity
import android.widget.TextView
import com.jalveno.freecardsgift.Notifier
import com.jalveno.freecardsgift.managers.Coins
import com.nativex.monetization.MonetizationManager
import com.nativex.monetization.business.reward.Reward
import com.nativex.monetization.communication.RedeemRewardData
import com.nativex.monetization.enums.NativeXAdPlacement
import com.nativex.monetization.listeners.RewardListener
import com.nativex.monetization.listeners.SessionListener
import java.util.Timer
import java.util.TimerTask
import scratch.gift.amazon.utils.Utils

class NativeXAds() {

    companion object {
        private var APP_ID = "YOUR_NATIVEX_APP_ID"
    }
    private var coinView: TextView? = null
    private var appCompatActivity: AppCompatActivity? = null
    /**
     * Set only by the secondary constructor; if a redemption arrives while it is unset, reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var coinManager: Coins

    constructor(coinManager: Coins):this(){
        this.coinManager = coinManager
    }

    /**
     * lazy, so the Timer and its background thread are created only on the first retry, and later
     * retries share them.
     */
    private val timer by lazy { Timer() }

    /**
     * Schedules one more createSession attempt 2 seconds later on the one retry Timer. Each failed
     * session schedules another, so attempts go on until one succeeds.
     */
    private fun retry() {

        timer.schedule(RetryTimer(), 2000L)

    }

    fun onResume(activity: Activity) {
        createSession(activity)
    }

    private fun createSession(activity: Activity) {
        MonetizationManager.createSession(activity.applicationContext, APP_ID, Utils.getUserID(activity), object : SessionListener {
            override fun createSessionCompleted(success: Boolean, offerWallEnabled: Boolean, sessionId: String?) {
                // Try again later when the session could not be created
                if (!success) {
                    retry()
                }
            }
        })

        MonetizationManager.setRewardListener(object : RewardListener{
            override fun onRedeem(rewardData: RedeemRewardData ) {
                // Every reward in the redemption is turned into an Int and summed, so a single
                // addCoins call pays the whole redemption.
                val totalRewardAmount = rewardData.rewards.sumBy { reward: Reward -> reward.amount.toInt() }
                coinManager.addCoins(totalRewardAmount)
                // coinView is set only by show(); a redemption that comes before it is still paid.
                coinView?.text = coinManager.coins.toString()
                Notifier.reportEvent(Notifier.OFFER,Notifier.NATIVEX,Notifier.REWARD)

            }
        }
        )

        MonetizationManager.fetchAd(activity, NativeXAdPlacement.Store_Open, null)

    }

    fun show(activity:Activity,coinView: TextView):Boolean {
        this.coinView = coinView
        // The cast throws ClassCastException for an activity that is not an AppCompatActivity. The
        // stored activity is the one RetryTimer later uses.
        appCompatActivity = activity as AppCompatActivity
        if (MonetizationManager.isAdReady(NativeXAdPlacement.Store_Open)) {
            MonetizationManager.showReadyAd(activity, NativeXAdPlacement.Store_Open, null)
            Notifier.reportEvent(Notifier.OFFER,Notifier.NATIVEX,Notifier.OPEN)
            return true
        }
        Notifier.reportEvent(Notifier.OFFER,Notifier.NATIVEX,Notifier.NONE)
        return false
    }

    private inner class RetryTimer : TimerTask() {
        override fun run() {
            try {
                // run executes on the Timer thread, so createSession is moved to the UI thread. If
                // show has not yet stored an activity, the !! throws and the outer catch swallows
                // it. That retry is then dropped, and no further one is scheduled.
                appCompatActivity!!.runOnUiThread(Runnable {
                    try {
                        createSession(appCompatActivity!!)
                    } catch (e: Exception) {

                    }
                })
            } catch (e: Exception) {

            }

        }
    }
}
