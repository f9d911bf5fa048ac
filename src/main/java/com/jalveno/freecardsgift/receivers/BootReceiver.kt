/*
 * Handles a broadcast by building the Dagger component from the received context to fill both
 * injected fields. It then resets the stored last-notify value to 0 and asks the scheduler to
 * schedule a notification.
 */
package com.jalveno.freecardsgift.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jalveno.freecardsgift.injector.AppModule
import com.jalveno.freecardsgift.injector.DaggerAppComponent
import com.jalveno.freecardsgift.managers.Preferences
import com.jalveno.freecardsgift.managers.PrefsKeys
import com.jalveno.freecardsgift.managers.Scheduler

import javax.inject.Inject

class BootReceiver : BroadcastReceiver() {
    
    @Inject lateinit var preferencesManager: Preferences
    @Inject lateinit var scheduler: Scheduler

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection has to run before either lateinit field is read, and it needs a non-null
        // context; the !! throws if the context is null.
        DaggerAppComponent.builder()
                .appModule(AppModule(context!!))
                .build()
                .inject(this)

        // The reboot cleared the alarm, so the stored window no longer stands for one.
        preferencesManager[PrefsKeys.LAST_NOTIFY] = 0L
        scheduler.scheduleNotification(context, preferencesManager)
    }
}
