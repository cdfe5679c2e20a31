package com.ixranix

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import termreplace.TermContextWrapper

import com.ixranix.utils.AppUtils

@Suppress("unused", "RedundantOverride")
open class IxnerexBaseAppCompatActivity : AppCompatActivity() {
    /**
     * Wrap the base context for view inflation and the tenant's terms (ViewPump 2.0.3's public way).
     */
    override fun attachBaseContext(newBase: Context) {
        if (AppUtils.isRobolectric()) super.attachBaseContext(newBase)
        else super.attachBaseContext(ViewPumpContextWrapper.wrap(TermContextWrapper.wrap(newBase)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        UIUtil.setOrientationForDevice(this)

        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (isTaskRoot) {
            // no extra handling for the task root
        }
    }

    companion object {
        const val TAG = "IxnerexBaseAppCompatActivity"
    }

}
