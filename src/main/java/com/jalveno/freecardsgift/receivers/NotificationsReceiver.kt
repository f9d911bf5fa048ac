/*
 * Handles the scheduled broadcast by injecting preferences and scheduler, then building a
 * notification that opens MainActivity with a reward extra. Its text depends on two stored flags.
 * Before posting, it marks the previous bonus as missed if that bonus's reward flag is still set,
 * then sets the reward flag for this notification. Finally it asks the scheduler to schedule the
 * next notification, which is the same call the boot handler makes.
 */
package com.jalveno.freecardsgift.receivers

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.support.v7.app.NotificationCompat

import com.jalveno.freecardsgift.R
import com.jalveno.freecardsgift.activities.MainActivity
import com.jalveno.freecardsgift.injector.AppModule
import com.jalveno.freecardsgift.injector.DaggerAppComponent
import com.jalveno.freecardsgift.managers.Preferences
import com.jalveno.freecardsgift.managers.PrefsKeys
import com.jalveno.freecardsgift.managers.Scheduler

import javax.inject.Inject

class NotificationsReceiver : BroadcastReceiver() {

    @Inject lateinit var preferences: Preferences
    @Inject lateinit var scheduler: Scheduler

    override fun onReceive(context: Context?, intent: Intent?) {
        DaggerAppComponent.builder()
                .appModule(AppModule(context!!))
                .build()
                .inject(this)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val moneyIntent = Intent(context, MainActivity::class.java)
        moneyIntent.putExtra("reward", true)
        // With request code 0 and no flags, an existing matching PendingIntent is reused and its
        // extras are not replaced.
        val contentIntent = PendingIntent.getActivity(context, 0, moneyIntent, 0)

        // The bonus message is shown only while neither flag has been set yet
        val missedBonus = !preferences.get(PrefsKeys.NOTIFICATION_MISSED, false)
        val firstTimeMissed = !preferences.get(PrefsKeys.NTF_REWARD, false)
        // For example, after one notification NTF_REWARD is true, so firstTimeMissed is false,
        // missed is true, and every later text is "You missed bonus!".
        val missed = !(firstTimeMissed && missedBonus)
        var body = "Open the app and get bonus coins!"
        if (missed) body = "You missed bonus!"

        // A bonus still waiting from the previous notification was not claimed: mark it missed.
        // Unset means no bonus is waiting, so the first notification marks nothing.
        if (preferences.get(PrefsKeys.NTF_REWARD, false)) {
            preferences.set(PrefsKeys.NOTIFICATION_MISSED, true)
        }

        // This is set only after the check above, so that check sees the flag left by the previous
        // notification and not this one.
        preferences.set(PrefsKeys.NTF_REWARD, true)

        // Notification id 0 means a new notification replaces any earlier one still showing.
        notificationManager.notify(0, NotificationCompat.Builder(context)
                .setContentTitle(context.resources.getString(R.string.app_name))
                .setContentText(body)
                .setSmallIcon(R.drawable.logo)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND)
                .build())

        scheduler.scheduleNotification(context, preferences)
    }

}
