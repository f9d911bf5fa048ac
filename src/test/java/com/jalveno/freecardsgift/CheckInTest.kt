/*
 * Robolectric tests of the check-in reminder: a boot broadcast sets an alarm, firing it posts a
 * notification and sets the next alarm, and opening that notification pays two coins once or
 * reports a missed bonus.
 */
package com.jalveno.freecardsgift

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.jalveno.freecardsgift.managers.PrefsKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckInTest {

    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun boot() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
    }

    /** The check-in alarm goes off, three hours after it was set, and its notification is posted. */
    private fun checkIn(): Notification {
        // A LAST_NOTIFY ahead of the clock stops a start from scheduling, as a later test shows,
        // so each fire is preceded by a value just behind now.
        app.preferences[PrefsKeys.LAST_NOTIFY] = System.currentTimeMillis() - 1
        // The !! fails the test when nothing is scheduled; firing sends the alarm's PendingIntent,
        // and idle() then runs what it posted.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        idle()
        // Both check-ins read id 0, so the second call sees the newer notification's text.
        return notifications.getNotification(0)
    }

    private val Notification.text get() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    private fun open(notification: Notification) = launchMain(shadowOf(notification.contentIntent).savedIntent)

    @Test
    fun bootSchedulesAndEachCheckInNotifiesAndSchedulesTheNext() {
        boot()
        assertEquals("Open the app and get bonus coins!", checkIn().text)
        // The second fire needs the alarm the first one set; the first notification was never
        // opened, so this one reports the bonus as missed.
        assertEquals("You missed bonus!", checkIn().text)
    }

    @Test
    fun insideTheWindowAStartSetsNothingButABootSchedulesAgain() {
        // An hour ahead (3,600,000 ms), the stored time keeps a start from setting any alarm,
        // while a boot schedules regardless.
        app.preferences[PrefsKeys.LAST_NOTIFY] = System.currentTimeMillis() + 3600000
        launchMain()
        assertNull(alarms.peekNextScheduledAlarm())
        boot()
        assertNotNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun openingFromTheNotificationPaysTwoCoinsOnce() {
        boot()
        val notification = checkIn()
        open(notification)
        assertEquals("You got reward: 2 coins!", shownMessage())
        open(notification)
        assertEquals(2, app.coins.coins)
    }

    @Test
    fun aMissedBonusIsReportedAsMissed() {
        boot()
        checkIn()
        open(checkIn())
        assertEquals("You missed your bonus coins! Don't forget to check-in next time!", shownMessage())
        assertEquals(0, app.coins.coins)
    }
}
