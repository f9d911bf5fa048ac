/*
 * Runs a five-cup guessing game in which one ball is hidden under a random cup and the player
 * picks a cup to win coins. Each entry in states pairs a ball view with a cup view and records
 * whether that cup holds the ball. The isPlayingAvailable flag links the two click handlers: Play
 * re-hides the ball and sets the flag once its animation chain ends, and a cup tap clears the
 * flag, lifts that cup and reports a win or loss. The states array must be built in onCreate
 * before setBall and setBalls, because both read from it by index.
 */
package com.jalveno.freecardsgift.activities

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import butterknife.ButterKnife
import butterknife.OnClick
import com.jalveno.freecardsgift.GiftyApp
import com.jalveno.freecardsgift.R
import com.jalveno.freecardsgift.ads.AppnextInterstitial
import com.jalveno.freecardsgift.data.CupState
import java.util.Random

class CupsActivity : BaseActivity() {

    /**
     * Gates cup taps. It becomes true only when Play's animation sequence finishes, and any
     * accepted tap clears it, so each Play allows one guess.
     */
    private var isPlayingAvailable: Boolean = false
    internal lateinit var interstitial: AppnextInterstitial

    /**
     * Indices 0 to 4 match cup1 to cup5, and controlCups, sequenceAnimate and setBall rely on that
     * order.
     */
    internal lateinit var states: Array<CupState>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cups_activity)

        ButterKnife.bind(this)

        interstitial = (application as GiftyApp).interstitial

        initStates()

        setBall()
        setBalls()
    }

    private fun initStates() {
        states = arrayOf(
                CupState(false, R.id.ball1, R.id.cup1),
                CupState(false, R.id.ball2, R.id.cup2),
                CupState(false, R.id.ball3, R.id.cup3),
                CupState(false, R.id.ball4, R.id.cup4),
                CupState(false, R.id.ball5, R.id.cup5))
    }

    @OnClick(R.id.play)
    fun play() {
        isPlayingAvailable = false
        sequenceAnimate({
            // Clearing every flag first means setBall leaves exactly one cup holding the ball.
            for (state in states) state.hasBall = false

            setBall()
            setBalls()

            isPlayingAvailable = true
        })
    }

    @OnClick(R.id.cup1, R.id.cup2, R.id.cup3, R.id.cup4, R.id.cup5)
    fun controlCups(v: View) {
        if (isPlayingAvailable) {
            isPlayingAvailable = false

            // Turns the tapped view id into its index in states.
            when(v.id) {
                R.id.cup1 -> upCup(0)
                R.id.cup2 -> upCup(1)
                R.id.cup3 -> upCup(2)
                R.id.cup4 -> upCup(3)
                R.id.cup5 -> upCup(4)
            }
        } else dialogs.showInfoDialog(supportFragmentManager, "Tap Play first!", { -> })
    }

    /**
     * Prints each state's hasBall value and ball drawable to standard output, then lifts the
     * chosen cup and runs checkBall once the lift ends.
     */
    private fun upCup(p: Int) {
        for (state in states) {
            System.out.println(state.hasBall)
            val ball = findViewById<ImageView>(state.ball)
            System.out.println(ball.drawable)
        }

        // The cup is lifted by a quarter of its height, divided as an integer before conversion,
        // so a 150 px cup moves to -37f over 300 ms.
        findViewById<View>(states[p].cup).animate().translationY((-findViewById<View>(states[p].cup).height / 4).toFloat()).setDuration(300).setListener(getListener { checkBall(p) }).start()
    }

    /**
     * In both branches, dismissing the dialog lowers the cup back to 0, and the interstitial
     * appears only after that lowering ends.
     */
    private fun checkBall(p: Int) {
        if (states[p].hasBall) {
            coins.addCoins(2)
            updateCoins()
            dialogs.showInfoDialog(supportFragmentManager, "You won 2 coins!", { -> findViewById<View>(states[p].cup).animate().translationY(0f).setDuration(300).setListener(getListener { interstitial.show({ -> }) }).start() })
        } else dialogs.showInfoDialog(supportFragmentManager, "You lost!", { -> findViewById<View>(states[p].cup).animate().translationY(0f).setDuration(300).setListener(getListener { interstitial.show({ -> }) }).start() })
    }

    /**
     * Only the cup that holds the ball gets the ball image. Every other ball view gets a null
     * drawable, so no ball from an earlier round is left showing.
     */
    private fun setBalls() {
        for (i in states.indices) {
            val ball = findViewById<ImageView>(states[i].ball)
            ball.setImageDrawable(if (states[i].hasBall) resources.getDrawable(R.drawable.img_ball) else null)
        }
    }

    /**
     * When one cup finishes rising, the next cup starts rising and the first cup starts falling at
     * the same time. onComplete runs only after the fifth cup has come back down, about six 300 ms
     * steps after the start.
     */
    private fun sequenceAnimate(onComplete: () -> Unit) {
        findViewById<View>(states[0].cup).animate().translationY((-findViewById<View>(states[0].cup).height / 4).toFloat()).setDuration(300).setListener(getListener { ->
            findViewById<View>(states[1].cup).animate().translationY((-findViewById<View>(states[1].cup).height / 4).toFloat()).setDuration(300).setListener(getListener { ->
                findViewById<View>(states[2].cup).animate().translationY((-findViewById<View>(states[2].cup).height / 4).toFloat()).setDuration(300).setListener(getListener { ->
                    findViewById<View>(states[3].cup).animate().translationY((-findViewById<View>(states[3].cup).height / 4).toFloat()).setDuration(300).setListener(getListener { ->
                        findViewById<View>(states[4].cup).animate().translationY((-findViewById<View>(states[4].cup).height / 4).toFloat()).setDuration(300).setListener(getListener { ->
                            findViewById<View>(states[4].cup).animate().translationY(0f).setDuration(300).setListener(getListener { onComplete() }).start()
                        }).start()

                        findViewById<View>(states[3].cup).animate().translationY(0f).setDuration(300).setListener(getListener {}).start()
                    }).start()

                    findViewById<View>(states[2].cup).animate().translationY(0f).setDuration(300).setListener(getListener {}).start()
                }).start()

                findViewById<View>(states[1].cup).animate().translationY(0f).setDuration(300).setListener(getListener {}).start()
            }).start()

            findViewById<View>(states[0].cup).animate().translationY(0f).setDuration(300).setListener(getListener {}).start()
        }).start()
    }

    /**
     * Only the end of the animation triggers the callback. A cancelled animation still ends, so
     * Android calls onAnimationEnd after onAnimationCancel and the callback runs in that case too.
     */
    internal fun getListener(onComplete: () -> Unit): Animator.AnimatorListener {
        return object: Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator?) {

            }

            override fun onAnimationEnd(animator: Animator?) {
                onComplete()
            }

            override fun onAnimationCancel(animator: Animator?) {

            }

            override fun onAnimationRepeat(animator: Animator?) {

            }
        }
    }

    private fun setBall() {
        // nextInt(5) returns 0 to 4, which covers every index of the five-entry states array.
        val p = Random().nextInt(5)

        states[p].hasBall = true
    }

    @OnClick(R.id.back)
    fun back() = onBackPressed()

    override fun onBackPressed() {
        // These flags clear the existing task and open MainActivity as a new task, and finish then
        // closes this screen as well.
        startActivity(Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))

        finish()
    }
}
