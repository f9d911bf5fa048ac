/*
 * Declares the singleton Dagger graph built from AppModule, with an inject method for each class
 * that gets field injection: the application, the base activity and fragment, and both broadcast
 * receivers.
 */
package com.jalveno.freecardsgift.injector

import com.jalveno.freecardsgift.GiftyApp
import com.jalveno.freecardsgift.activities.BaseActivity
import com.jalveno.freecardsgift.fragments.BaseFragment
import com.jalveno.freecardsgift.receivers.BootReceiver
import com.jalveno.freecardsgift.receivers.NotificationsReceiver
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {
    fun inject(app: GiftyApp)

    fun inject(activity: BaseActivity)

    fun inject(fragment: BaseFragment)

    fun inject(receiver: BootReceiver)

    fun inject(receiver: NotificationsReceiver)
}
