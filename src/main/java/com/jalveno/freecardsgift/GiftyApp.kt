/*
 * Sets up app-wide services once per process. onCreate builds the Dagger component and injects
 * this object's fields, then uses them to create the ad helpers, install the font config and start
 * Yandex Metrica. Injection must come before any use of those lateinit fields.
 */
package com.jalveno.freecardsgift

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex
import com.jalveno.freecardsgift.ads.Ads
import com.jalveno.freecardsgift.ads.AppnextInterstitial
import com.jalveno.freecardsgift.injector.AppComponent
import com.jalveno.freecardsgift.injector.AppModule
import com.jalveno.freecardsgift.injector.DaggerAppComponent
import com.jalveno.freecardsgift.managers.Coins
import com.jalveno.freecardsgift.managers.Preferences
import com.jalveno.freecardsgift.managers.PrefsKeys
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import javax.inject.Inject
import uk.co.chrisjenx.calligraphy.CalligraphyConfig

class GiftyApp : Application() {

    @Inject
    lateinit var calligraphy: CalligraphyConfig

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var coins: Coins

    @Inject
    lateinit var config: YandexMetricaConfig.Builder

    lateinit var appComponent: AppComponent

    lateinit var ads: Ads

    lateinit var interstitial: AppnextInterstitial

    override fun onCreate() {
        super.onCreate()
        appComponent = DaggerAppComponent.builder().appModule(AppModule(applicationContext)).build()
        // Fills the four @Inject fields. Reading any of them before this line throws
        // UninitializedPropertyAccessException.
        appComponent.inject(this)
        ads = Ads(preferences, coins, applicationContext)
        interstitial = AppnextInterstitial(applicationContext)
        CalligraphyConfig.initDefault(calligraphy)

        // Already launched before: report the first Metrica activation as an update
        if (!preferences.get(PrefsKeys.FIRST_LAUNCH, true)) {
            config.handleFirstActivationAsUpdate(true)
        }
        // Cleared after the check, so FIRST_LAUNCH reads its default true only on the first run of
        // the install.
        preferences.set(PrefsKeys.FIRST_LAUNCH, false)

        // The config is built only here, after the update flag may have been set, so the flag is
        // part of it.
        YandexMetrica.activate(applicationContext, config.build())
        YandexMetrica.enableActivityAutoTracking(this)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so classes in secondary dex files can be loaded
        // by the time the component is built.
        MultiDex.install(this)
    }

}
