/*
 * Robolectric tests of the preference store, covering its typed get and set and showing that the
 * coin balance lives in the same store.
 */
package com.jalveno.freecardsgift

import com.jalveno.freecardsgift.managers.PrefsKeys
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageTest {

    @Test
    fun preferencesKeepEachStoredTypeAndNoOther() {
        val preferences = app.preferences
        preferences["string"] = "text"
        preferences["int"] = 3
        preferences["long"] = 4L
        preferences["float"] = 1.5f
        preferences["boolean"] = true
        // A double is not kept, so reading it returns the default, unset.
        preferences["double"] = 2.5

        assertEquals(listOf("text", 3, 4L, 1.5f, true, "unset"), listOf<Any>(preferences["string", ""],
                preferences["int", 0], preferences["long", 0L], preferences["float", 0f],
                preferences["boolean", false], preferences["double", "unset"]))
    }

    @Test
    fun coinsAndPreferencesShareOneFile() {
        app.coins.addCoins(5)
        assertEquals(5, app.preferences[PrefsKeys.COINS, 0] as Any)
        app.preferences.clear()
        // Clearing the preferences also resets the balance, because coins reads PrefsKeys.COINS
        // from the same store.
        assertEquals(0, app.coins.coins)
    }
}
