/*
 * Connects the MyOffers offer wall to the coin balance. The secondary constructor turns on debug
 * mode and registers the reward listener, then initialises the manager with the user ID from
 * Utils. Rewards are summed into one addCoins call, and showAd opens the wall.
 */
package com.jalveno.freecardsgift.ads

import android.content.Context
import com.jalveno.freecardsgift.Notifier
import com.jalveno.freecardsgift.managers.Coins
import velmero.brezhnev.gorbachev.elcin.IRewardsListener
import velmero.brezhnev.gorbachev.elcin.MyOffersManager
import velmero.brezhnev.gorbachev.elcin.Models.BMReward
import scratch.gift.amazon.utils.Utils

class MyOffersAds() {

    constructor(context: Context, coins: Coins) : this() {

        MyOffersManager.setDebug(true)

        MyOffersManager.setRewardListener(object:IRewardsListener{
            override fun onRewarded(list: MutableList<BMReward>?) {
                var amount = 0
                // A callback with several rewards makes a single addCoins call. For example,
                // amounts 5 and 10 add 15 and report one reward event.
                for (reward in list!!){
                    amount += reward.amount
                }
                Notifier.reportEvent(Notifier.OFFER,Notifier.MYOFFERS,Notifier.REWARD)
                coins.addCoins(amount)
            }
        } )

        MyOffersManager.init(context, "YOUR_MYOFFERS_APP_ID", Utils.getUserID(context))

    }

    fun showAd(){
        MyOffersManager.showOfferWall()
        Notifier.reportEvent(Notifier.OFFER,Notifier.MYOFFERS,Notifier.OPEN)
    }
}
