/*
 * Base activity that sets the screen orientation for the device before the superclass creates the
 * activity. At attach time it decides whether the base context is wrapped with ViewPump and the
 * term-replacing context wrapper.
 */
package com.ixranix

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.annotation.VisibleForTesting

import com.ixranix.test.TestSetUpUtil
import com.ixranix.utils.AppUtils
import androidx.appcompat.app.AppCompatActivity
import app.network.SessionManager
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import termreplace.TermContextWrapper

@Suppress("unused")
open class IxnerexBaseActivity : AppCompatActivity() {
    override fun onBackPressed() {
        super.onBackPressed()
        if (isTaskRoot) {
            // no extra handling for the task root
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        UIUtil.setOrientationForDevice(this)

        super.onCreate(savedInstanceState)
    }

    @VisibleForTesting
    open fun wrapPhilologyContext(): Boolean {
        val sdkKey = SessionManager.getSdkKey()
        // The main activity is never wrapped. Any other activity is wrapped only when a non-empty
        // SDK key exists and the app context is an Application.
        return if (this is IxraNixAppMainActivity) {
            false
        } else {
            !TextUtils.isEmpty(sdkKey) && IxraNixApp.getContext() is Application
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The condition reduces to usePhilology || (!isRobolectric && wrapPhilologyContext()).
        // With the test flag off, a Robolectric run never wraps. A device run wraps only when
        // wrapPhilologyContext() returns true, for example a non-main activity with a saved SDK
        // key.
        if (TestSetUpUtil.usePhilology || !(AppUtils.isRobolectric() || !wrapPhilologyContext())) {
            Log.d(TAG,"attachBaseContext :" + this +  "wrappingPhilologyContext ")

            // wrap the base context for Philology
            super.attachBaseContext(ViewPumpContextWrapper.wrap(TermContextWrapper.wrap(newBase)))
        } else {
            super.attachBaseContext(newBase);
        }
    }

    companion object {
        const val TAG = "IxnerexBaseActivity"
    }
}
