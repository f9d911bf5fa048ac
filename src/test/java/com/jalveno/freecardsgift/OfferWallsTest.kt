/*
 * Robolectric tests of offer-wall rewards: MyOffersManager rewards are summed into the balance,
 * and the OffersInit wall's credits are added as whole coins.
 */
package com.jalveno.freecardsgift

import com.offertoro.sdk.sdk.OffersInit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velmero.brezhnev.gorbachev.elcin.Models.BMReward
import velmero.brezhnev.gorbachev.elcin.MyOffersManager

@RunWith(RobolectricTestRunner::class)
class OfferWallsTest {

    private fun reward(amount: Int) = BMReward().also { it.amount = amount }

    @Test
    fun myOffersRewardsAreSummedAndCredited() {
        app.coins.coins = 1
        // The balance starts at 1, so rewards of 5 and 10 give 1 + 5 + 10 = 16.
        MyOffersManager.getRewardListener().onRewarded(mutableListOf(reward(5), reward(10)))
        assertEquals(16, app.coins.coins)
    }

    @Test
    fun offertoroCreditsTheCreditsOrElseTheTotal() {
        val activity = launchMain()
        joinWorkers()
        activity.click(R.id.hotOffers)
        val wall = OffersInit.getInstance().offerWallListener

        // 3.7 credits add 3 coins; 0.5 credits add the total of 12 instead, so the balance is 3 +
        // 12 = 15.
        wall.onOTOfferWallCredited(3.7, 50.0)
        assertEquals("3", activity.text(R.id.coinsText))
        wall.onOTOfferWallCredited(0.5, 12.0)
        assertEquals("15", activity.text(R.id.coinsText))
        assertEquals(15, app.coins.coins)
    }
}
