/*
 * Reads and writes single typed values in the app's private preferences file through index
 * operators, as prefs[key] = value and prefs[key, default]. The runtime type of the value or the
 * default picks the editor or getter method. Only String, Int, Long, Float and Boolean are
 * handled.
 */
package com.jalveno.freecardsgift.managers

import android.content.Context
import android.content.SharedPreferences

class Preferences(private val context: Context) {
    private val prefs: SharedPreferences? = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE)

    operator fun<T> set(key: String, value: T) {
        if (value is String) {
            prefs!!.edit().putString(key, value).apply()
        } else if (value is Int) {
            prefs!!.edit().putInt(key, value).apply()
        } else if (value is Long) {
            prefs!!.edit().putLong(key, value).apply()
        } else if (value is Float) {
            prefs!!.edit().putFloat(key, value).apply()
        } else if (value is Boolean) {
            prefs!!.edit().putBoolean(key, value).apply()
        }
    }

    @Suppress("UNCHECKED_CAST")
    operator fun<T> get(key: String, o: T): T {
        // The default picks the getter. For example, prefs[LAST_NOTIFY, 0L] reads a Long and gives
        // 0 when the key is absent.
        val result = when(o) {
            is String -> {
                prefs?.getString(key, o)
            }
            is Int -> {
                prefs?.getInt(key, o)
            }
            is Long -> {
                prefs?.getLong(key, o)
            }
            is Float -> {
                prefs?.getFloat(key, o)
            }
            is Boolean -> {
                prefs?.getBoolean(key, o)
            }
            else -> null
        }

        return result as T
    }

    fun clear() = prefs!!.edit().clear().apply()
}
