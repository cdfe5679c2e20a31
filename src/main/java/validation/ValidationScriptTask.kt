/*
 * Runs a validation script in a fresh isolate from the activity's JavaScript sandbox and passes
 * the outcome to ClientValidationScriptsUtil. A result goes to handleScriptResponse. A timeout or
 * any other exception instead sends a result message with the same handler, resultCode and
 * callBackData. A missing sandbox only logs and sends nothing. Any isolate that was created is
 * closed in the finally block.
 */
package validation

import android.annotation.SuppressLint
import android.os.Handler
import android.util.Log
import com.ixranix.main.activity.MainActivity
import com.ixranix.widget.common.util.ClientValidationScriptsUtil
import androidx.javascriptengine.JavaScriptIsolate
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class ValidationScriptTask(
    private var activity: MainActivity?, val script: String?, val validationUtil: ClientValidationScriptsUtil,
    private val fieldName: String?, private var handler: Handler?, private val resultCode: Int, private val callBackData: Any?
) : Runnable {

    @SuppressLint("LongLogTag")
    override fun run() {
        var scriptSession: JavaScriptIsolate? = null
        try {
            activity!!.apply {
                // A null sandbox leaves scriptSession null, which takes the else branch below.
                scriptSession = jsSandbox?.createIsolate() ?: kotlin.run {
                    Log.d(ClientValidationScriptsUtil.TAG, "run: JavaScript sandbox is null")
                    null
                }

                if (scriptSession != null) {
                    try {
                        val scriptResult = scriptSession!!.evaluateJavaScriptAsync(script)
                        // Waits at most five seconds; a failed evaluation throws here and reaches the
                        // outer catch, which also sends a result message.
                        val result = scriptResult.get(5, TimeUnit.SECONDS)

                        validationUtil.handleScriptResponse(result, fieldName, handler, resultCode, callBackData)

                    } catch (e: TimeoutException) {
                        // The timeout is caught here before the outer catch, so the result message
                        // is sent once.
                        Log.d(ClientValidationScriptsUtil.TAG, "JavaScript TimeoutException: ${e.message}")
                        validationUtil.sendResultMessage(handler, resultCode, callBackData)
                        e.printStackTrace()
                    }
                } else {
                    Log.d(ClientValidationScriptsUtil.TAG, "run: JavaScript sandbox is null")
                }
            }

        } catch (e: Exception) {
            // Any exception from the block above still ends with a result message, including a
            // null activity or a failure while creating the isolate.
            validationUtil.mTracker.log("evaluateClientSideValidationScripts ${e.message}")
            validationUtil.sendResultMessage(handler, resultCode, callBackData)
            Log.d(ClientValidationScriptsUtil.TAG, "JavaScript Exception: ${e.message}")
            e.printStackTrace()
        } finally {
            // Closing here releases the isolate after success, timeout or failure alike.
            scriptSession?.close()
        }
    }
}
