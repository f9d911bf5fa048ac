/*
 * Supplies the app-wide objects for the Dagger graph, each built from the context given to the
 * module's constructor. Every provider is marked singleton, so one component builds each object
 * once and shares it. Preferences and Coins open the same private preferences file.
 */
package com.jalveno.freecardsgift.injector

import android.content.Context
import com.jalveno.freecardsgift.R
import com.jalveno.freecardsgift.managers.Coins
import com.jalveno.freecardsgift.managers.Dialogs
import com.jalveno.freecardsgift.managers.Preferences
import com.jalveno.freecardsgift.managers.Scheduler
import com.yandex.metrica.YandexMetricaConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.chrisjenx.calligraphy.CalligraphyConfig

@Module
class AppModule(var context: Context) {

    @Singleton
    @Provides
    fun provideContext(): Context {
        return context
    }

    @Singleton
    @Provides
    fun providePreferences(): Preferences {
        return Preferences(context)
    }

    @Singleton
    @Provides
    fun provideCoins(): Coins {
        return Coins(context)
    }

    @Singleton
    @Provides
    fun provideDialogs(): Dialogs {
        return Dialogs()
    }

    @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    @Singleton
    @Provides
    fun provideMetrica(): YandexMetricaConfig.Builder {
        // The key comes from a string resource, and the builder is returned unbuilt so callers can
        // add options before building.
        return YandexMetricaConfig.newConfigBuilder(context.resources.getString(R.string.metrica_key))
    }

    @Singleton
    @Provides
    fun provideCalligraphyConfig(): CalligraphyConfig {
        // The font path is relative to the app's assets folder.
        return CalligraphyConfig.Builder()
            .setDefaultFontPath("fonts/Roboto-Medium.ttf")
            .build()
    }

    @Singleton
    @Provides
    fun provideScheduler(): Scheduler {
        return Scheduler()
    }

}
