package com.jalveno.freecardsgift

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalveno.freecardsgift.activities.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app as the manifest starts it, with its real component. */
val app: GiftyApp get() = RuntimeEnvironment.getApplication() as GiftyApp

/** Runs what is due on the main thread, after moving the clock on by the given time. */
fun idle(time: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(time)

fun launchMain(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    idle()
    return activity
}

/** Clicks the view with this id, then runs what the click posted. */
fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The message of the dialog on top. */
fun shownMessage(): String = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textAlert).text.toString()

/** Waits for the worker threads that the app starts itself (Ads.init, SocialFragment.receive). */
fun joinWorkers() {
    Thread.getAllStackTraces().keys.filter { it.name.startsWith("Thread-") }.forEach { it.join(10_000) }
    idle()
}
