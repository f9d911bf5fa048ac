/*
 * Robolectric tests of redeeming a gift card: a card click shows that card on a later page, and
 * Receive checks the email, the chosen card and the balance before a worker thread takes the
 * card's price and confirms.
 */
package com.jalveno.freecardsgift

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import com.jalveno.freecardsgift.activities.MainActivity
import kotlinx.android.synthetic.main.activity_main.content
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedeemTest {

    @Test
    fun aCardClickShowsTheCardOnSocialAndMovesThere() {
        val activity = launchMain()
        activity.click(R.id.card3)

        val card = activity.findViewById<ImageView>(R.id.socialCard)
        assertEquals(1f, card.alpha)
        assertEquals(R.drawable.card_3, shadowOf(card.drawable).createdFromResId)
        // Page index 2 is the third page, where the chosen card was just shown.
        assertEquals(2, activity.content.currentItem)
    }

    @Test
    fun receiveChecksTheRequestAndPaysTheCardsPriceAfterTheWait() {
        app.coins.coins = 1999
        val activity = launchMain()
        val email = activity.findViewById<EditText>(R.id.emailText)

        email.setText("user@mail")
        activity.click(R.id.receive)
        // The checks run in the order email, card, coins, and the first one that fails stops the
        // request with its message.
        assertEquals("Your user data is too short or not valid!", shownMessage())

        email.setText("user@mail.com")
        activity.click(R.id.receive)
        assertEquals("Choose a card first!", shownMessage())

        activity.click(R.id.card1)
        activity.click(R.id.receive)
        // 1999 is one short of card 1's price of 2000, as the drop from 2500 to 500 below shows.
        assertEquals("Not enough coins!", shownMessage())

        app.coins.coins = 2500
        activity.click(R.id.receive)
        // Nothing is taken at the click; the coins drop only once the worker thread finishes.
        assertEquals(2500, app.coins.coins)
        joinWorkers()
        assertEquals(500, app.coins.coins)
        assertEquals("Thanks! Your card will appear in your inbox in 48-72 hours!", shownMessage())
    }

    @Test
    fun leavingTheAppDuringTheWaitStillPaysForTheCard() {
        app.coins.coins = 4500
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<EditText>(R.id.emailText).setText("user@mail.com")
        main.get().click(R.id.card1)

        main.get().click(R.id.receive)
        // The wait ends while the activity is stopped, yet the payment and the message still
        // arrive after it resumes.
        main.pause().saveInstanceState(Bundle()).stop()
        joinWorkers()
        main.start().resume()
        idle()
        assertEquals(2500, app.coins.coins)
        assertEquals("Thanks! Your card will appear in your inbox in 48-72 hours!", shownMessage())

        main.get().click(R.id.receive)
        main.recreate()
        joinWorkers()
        // A second card, requested just before a recreation, still costs 2000: 2500 to 500.
        assertEquals(500, app.coins.coins)
    }
}
