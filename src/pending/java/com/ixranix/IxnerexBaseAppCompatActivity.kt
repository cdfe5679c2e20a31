package com.ixranix

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import f.I_2
import z3.c_2
import z3.d_2

import com.ixranix.utils.AppUtils

@Suppress("unused", "RedundantOverride")
open class IxnerexBaseAppCompatActivity : AppCompatActivity() {
    private val delegateHolder = d_2()

    /**
     * Wrap the default delegate once and reuse the wrapped one afterwards.
     */
    override fun getDelegate(): AppCompatDelegate =
        if (AppUtils.isRobolectric()) super.getDelegate()
        else run {
            val superDelegate = super.getDelegate()
            delegateHolder.a ?: I_2(superDelegate, c_2()).also { delegateHolder.a = it }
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
