/*
 * Base screen for the app's activities: it wraps the context so Calligraphy fonts apply, injects
 * its shared managers, schedules the notification on create, and refreshes the coin counter on
 * every resume. onCreate must call inject() before it uses scheduler or preferences.
 */
package com.jalveno.freecardsgift.activities

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import android.support.v7.app.AppCompatActivity
import com.jalveno.freecardsgift.GiftyApp
import com.jalveno.freecardsgift.R
import com.jalveno.freecardsgift.managers.Coins
import com.jalveno.freecardsgift.managers.Dialogs
import com.jalveno.freecardsgift.managers.Preferences
import com.jalveno.freecardsgift.managers.Scheduler
import javax.inject.Inject
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

abstract class BaseActivity : AppCompatActivity() {

    @Inject lateinit var scheduler: Scheduler
    @Inject lateinit var preferences: Preferences
    @Inject lateinit var coins: Coins
    @Inject lateinit var dialogs: Dialogs

    lateinit var coinsText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The injected lateinit fields are not set until here, so reading scheduler or preferences
        // earlier would throw UninitializedPropertyAccessException.
        inject()

        scheduler.scheduleNotification(this, preferences)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wrapping the base context lets Calligraphy apply its font settings to every view this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

    fun inject() {
        (application as GiftyApp).appComponent.inject(this)
    }

    fun updateCoins() {
        try {
            // If the current layout has no view with this id, this step throws and the catch below
            // skips the update.
            coinsText = findViewById<TextView>(R.id.coins)
            coinsText.text = coins.coins.toString()
        } catch (e : Exception) {
            // the coins view is not present in every layout
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Running this on every resume makes the counter show coins earned or spent while the
        // activity was in the background.
        updateCoins()
    }
}
