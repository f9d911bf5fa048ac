/*
 * Robolectric test that MainActivity shows three tabs and the stored balance on launch, and sets
 * the check-in alarm.
 */
package com.jalveno.freecardsgift

import android.app.AlarmManager
import android.content.Context
import com.jalveno.freecardsgift.receivers.NotificationsReceiver
import kotlinx.android.synthetic.main.activity_main.navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun opensWithTabsAndBalanceAndSetsTheCheckInAlarm() {
        app.coins.coins = 7
        val before = System.currentTimeMillis()
        val activity = launchMain()

        assertEquals(listOf("MAKE COINS", "REDEEM", "SOCIAL"), (0..2).map { activity.navigation.getTabAt(it)!!.text.toString() })
        assertEquals("7", activity.text(R.id.coinsText))

        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm()!!
        // The alarm must fall three hours (10,800,000 ms) after a moment between before and now,
        // so anything from before + 10,800,000 to now + 10,800,000 passes.
        assertTrue(alarm.triggerAtTime - before in 10800000..10800000 + System.currentTimeMillis() - before)
        // The alarm's PendingIntent must target NotificationsReceiver.
        assertEquals(NotificationsReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }
}
