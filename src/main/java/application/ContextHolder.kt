package application

import android.content.Context
import app.network.SessionManager

/**
 * The application context under the name the task view screen reads it by: the one the app's
 * start keeps in SessionManager.
 */
object ContextHolder {
    @JvmStatic
    val context: Context?
        get() = SessionManager.context
}
