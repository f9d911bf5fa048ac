/*
 * Sets a wake-up alarm that broadcasts to NotificationsReceiver 10800000 ms (three hours) ahead,
 * and gates it with the time stored under LAST_NOTIFY.
 */
package com.jalveno.freecardsgift.managers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.jalveno.freecardsgift.receivers.NotificationsReceiver

class Scheduler {
    fun scheduleNotification(context: Context, preferencesManager: Preferences) {
        // LAST_NOTIFY defaults to 0, so the first call schedules. Later calls do nothing until the
        // stored alarm time has passed.
        if (System.currentTimeMillis() > preferencesManager[PrefsKeys.LAST_NOTIFY, 0L]) {
            val notifyIntent = Intent(context, NotificationsReceiver::class.java)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so a new alarm
            // replaces any earlier one.
            val notifyPendingIntent = PendingIntent.getBroadcast(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            preferencesManager[PrefsKeys.LAST_NOTIFY] = System.currentTimeMillis() + 10800000

            // From API 19, set may be deferred, so setExact keeps the exact time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                manager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 10800000, notifyPendingIntent)
            } else {
                manager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 10800000, notifyPendingIntent)
            }
        }
    }
}
