/*
 * Robolectric tests of the rewarded video buttons across four ad networks: a button with no ready
 * ad shows a message, each network's reward callback adds coins to the balance, and a return to
 * the app requests a new AdColony ad. The tests answer for each network through the listeners the
 * app registered.
 */
package com.jalveno.freecardsgift

import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyReward
import com.appnext.ads.fullscreen.FullScreenVideo
import com.jalveno.freecardsgift.activities.MainActivity
import com.nativex.monetization.MonetizationManager
import com.nativex.monetization.business.reward.Reward
import com.nativex.monetization.communication.RedeemRewardData
import com.nativex.monetization.enums.NativeXAdPlacement
import com.vungle.publisher.VunglePub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RewardedVideosTest {

    @Test
    fun withNothingReadyAVideoButtonSaysSo() {
        val activity = launchMain()
        // joinWorkers waits for the app's ad setup thread, so the listeners exist before the test
        // answers through them.
        joinWorkers()
        activity.click(R.id.bestVideos)
        assertEquals("No offers available!", shownMessage())
    }

    @Test
    fun eachNetworksRewardAddsItsCoins() {
        val activity = launchMain()
        joinWorkers()

        VunglePub.getInstance().setAdPlayable(true)
        activity.click(R.id.bestVideos)
        // onAdEnd(true, false) goes to every registered Vungle listener and pays 2 coins.
        VunglePub.getInstance().eventListeners.forEach { it.onAdEnd(true, false) }
        assertEquals("2", activity.text(R.id.coinsText))

        AdColony.getInterstitialListener().onRequestFilled(AdColonyInterstitial())
        activity.click(R.id.interestingVideos)
        AdColony.getRewardListener().onReward(AdColonyReward(5))
        assertEquals("7", activity.text(R.id.coinsText))

        MonetizationManager.adFetched(NativeXAdPlacement.Store_Open)
        activity.click(R.id.awesomeVideos)
        // Rewards of 1.0 and 2.5 add 3 coins, taking the balance from 7 to 10.
        MonetizationManager.getRewardListener().onRedeem(RedeemRewardData(listOf(Reward(1.0), Reward(2.5))))
        assertEquals("10", activity.text(R.id.coinsText))

        FullScreenVideo.last.fill()
        activity.click(R.id.beautifulVideos)
        FullScreenVideo.last.finish()
        assertEquals("12", activity.text(R.id.coinsText))
        assertEquals(12, app.coins.coins)
        // No dialog appeared at any point, so none of these rewards is announced by a dialog.
        assertEquals(0, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun aNativeXRewardRedeemedBeforeAnyShowIsPaid() {
        launchMain()
        joinWorkers()
        // No NativeX ad was shown, yet the reward is still credited in full: 3.0 gives 3 coins.
        MonetizationManager.getRewardListener().onRedeem(RedeemRewardData(listOf(Reward(3.0))))
        assertEquals(3, app.coins.coins)
    }

    @Test
    fun aReturnToTheAppRequestsTheNextVideo() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        joinWorkers()
        val request = AdColony.getInterstitialListener()
        request.onRequestFilled(AdColonyInterstitial())
        main.get().click(R.id.interestingVideos)

        main.pause().resume()
        joinWorkers()
        // AdColony keeps only the listener of the latest request, so a different object means
        // resuming made a new request.
        assertNotSame(request, AdColony.getInterstitialListener())
    }
}
