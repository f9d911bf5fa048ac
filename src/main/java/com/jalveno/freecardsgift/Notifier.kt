/*
 * Singleton that sends analytics events to Yandex Metrica. The string fields are event names and
 * values that callers pass in.
 */
package com.jalveno.freecardsgift

import com.yandex.metrica.YandexMetrica

object Notifier {

    var OFFER = "Offer"
    var OFFERTORO = "Offertoro"
    var MYOFFERS = "Myoffers"
    var APPNEXT = "Appnext"
    var NATIVEX = "NativeX"
    var INTERSTITIAL = "Interstitial"
    val REWARD = "Video"
    var CHECKIN = "Check_in"
    var REDEEM = "Redeem_card"
    var NOTIFICATION = "Checkin_push"
    var OPEN = "Open"
    var NONE = "None"
    var ADCOLONY = "Adcolony"
    var VUNGLE = "Vungle"
    var VIDEO = "Video"

    /**
     * Wraps key in a one-entry map under name and sends it as the event's parameters.
     */
    fun reportEvent(event: String, name: String, key: String) {
        val p = HashMap<String, Any>()
        p.put(name, key)
        YandexMetrica.reportEvent(event, p)
    }

    /**
     * Sends key as the event's plain-string value instead of a parameter map.
     */
    fun reportEvent(event: String, key: String) {
        YandexMetrica.reportEvent(event, key)
    }

}
