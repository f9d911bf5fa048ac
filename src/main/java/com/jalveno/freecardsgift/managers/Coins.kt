/*
 * Keeps the coin balance as one integer in the app's private preferences file, read fresh on every
 * access and written with apply, which saves in the background.
 */
package com.jalveno.freecardsgift.managers

import android.content.Context
import android.content.SharedPreferences

class Coins(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE)

    var coins: Int
        get() = prefs.getInt(PrefsKeys.COINS, 0)
        set(value) {
            prefs.edit().putInt(PrefsKeys.COINS, value).apply()
        }

    /**
     * There is no lower bound, so taking 5 from a balance of 3 stores -2.
     */
    fun reduceCoins(coins: Int) = prefs.edit().putInt(PrefsKeys.COINS, this.coins - coins).apply()
    fun addCoins(coins: Int) = prefs.edit().putInt(PrefsKeys.COINS, this.coins + coins).apply()

    fun clear() = prefs.edit().clear().apply()
}
