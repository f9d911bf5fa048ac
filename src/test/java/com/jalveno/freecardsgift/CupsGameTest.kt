/*
 * Robolectric tests of the cups game and the way into it: the game opens from the main screen only
 * with a network, each Play hides the ball under one of five cups, and one lift per round decides
 * it, with a hit paying two coins. playRound and lift move the Robolectric clock so the game's
 * posted steps run before the test looks.
 */
package com.jalveno.freecardsgift

import android.content.Context
import android.net.ConnectivityManager
import android.widget.ImageView
import com.jalveno.freecardsgift.activities.CupsActivity
import com.jalveno.freecardsgift.activities.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CupsGameTest {

    /**
     * Cups and balls are listed in the same order, so index i of one matches index i of the other.
     */
    private val cups = listOf(R.id.cup1, R.id.cup2, R.id.cup3, R.id.cup4, R.id.cup5)
    private val balls = listOf(R.id.ball1, R.id.ball2, R.id.ball3, R.id.ball4, R.id.ball5)

    private fun startGame() = Robolectric.buildActivity(CupsActivity::class.java).setup().get()

    /** Plays a round and returns the index of the cup that holds the ball. */
    private fun CupsActivity.playRound(): Int {
        click(R.id.play)
        idle(Duration.ofSeconds(3))
        // single fails unless exactly one ball image has a drawable after the three seconds, and
        // that index is taken as the cup holding the ball.
        return balls.indices.single { findViewById<ImageView>(balls[it]).drawable != null }
    }

    private fun CupsActivity.lift(cup: Int) {
        click(cups[cup])
        idle(Duration.ofSeconds(1))
    }

    @Test
    fun opensFromCupsGameOnlyWhenOnline() {
        val activity = launchMain()
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        val network = manager.activeNetworkInfo

        // With no active network the button shows a message and starts nothing; the saved network
        // is then put back.
        connectivity.setActiveNetworkInfo(null)
        activity.click(R.id.cupsGame)
        assertEquals("No internet connection!", shownMessage())

        connectivity.setActiveNetworkInfo(network)
        activity.click(R.id.cupsGame)
        assertEquals(CupsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun oneGuessARoundAndOnlyTheBallsCupPays() {
        val game = startGame()
        game.lift(0)
        assertEquals("Tap Play first!", shownMessage())

        val ball = game.playRound()
        // (ball + 1) % 5 is always a different cup: ball 4 gives cup 0.
        game.lift((ball + 1) % cups.size)
        assertEquals("You lost!", shownMessage())
        // After a loss the round is over, so even the right cup asks for Play again and no coins
        // are added.
        game.lift(ball)
        assertEquals("Tap Play first!", shownMessage())
        assertEquals(0, app.coins.coins)

        game.lift(game.playRound())
        assertEquals("You won 2 coins!", shownMessage())
        assertEquals(2, app.coins.coins)
        assertEquals("2", game.text(R.id.coins))
    }

    @Test
    fun aShownMessageOutlivesARotation() {
        val game = Robolectric.buildActivity(CupsActivity::class.java).setup()
        game.get().lift(0)
        game.recreate()
        idle()
        assertEquals("Tap Play first!", shownMessage())
    }

    @Test
    fun backReturnsToMain() {
        val game = startGame()
        game.click(R.id.back)
        assertEquals(MainActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
        assertTrue(game.isFinishing)
    }
}
