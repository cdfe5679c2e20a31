package preferences

import app.network.SessionManager
import dagger.hilt.android.EntryPointAccessors
import di.ServiceInjector

/**
 * The app-wide settings the push service reads and writes: the delayed-notification feature
 * flag, and the secure preferences where a delayed push waits until the device restarts
 * (RebootReceiverForWorkManagerRescheduling reads it back from SessionManager.getSecurePrefs()).
 */
object AppPreferences {
    @JvmStatic
    fun isDelayedNotificationsEnabled(): Boolean {
        val context = SessionManager.context?.applicationContext ?: return false
        return EntryPointAccessors.fromApplication(context, ServiceInjector::class.java)
            .launchDarklyConfigUtil().isDelayedNotificationsEnabled()
    }

    @JvmStatic
    fun putString(key: String, value: String?) {
        SessionManager.getSecurePrefs()?.edit()?.putString(key, value)?.apply()
    }
}
