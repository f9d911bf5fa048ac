package scratch.gift.amazon.utils

import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import android.util.Patterns

object Utils {

    /**
     * True only while the device has a connected network.
     */
    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The device's own id, the same on every call and every launch.
     */
    fun getUserID(context: Context): String? =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
