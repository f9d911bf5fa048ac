/*
 * Holds the key strings under which values are stored in the preferences file.
 */
package com.jalveno.freecardsgift.managers

object PrefsKeys {
    val COINS = "COINS"
    val FIRST_LAUNCH = "FIRST_LAUNCH"
    val NOTIFICATION_MISSED = "NOTIFICATION_MISSED"
    var NTF_REWARD = "NTF_REWARD"
    var NOTIF_COUNT = "NOTIF_COUNT"
    val LAST_NOTIFY = "LAST_NOTIFY"
}
