/*
 * Shows the splash layout and posts a RunnableTask to the main thread to run after DEFAULT_DELAY
 * ms. onDestroy removes every pending post, so the task cannot run after the activity is gone.
 */
package com.sydedor.airremote

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import unnamed.RunnableTask

class SplashActivity : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        handler.postDelayed(RunnableTask(23, this), DEFAULT_DELAY.toLong())
    }

    override fun onDestroy() {
        // A null token removes all callbacks and messages of this handler.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        // The splash time in ms; the delayed start in onCreate waits this long.
        const val DEFAULT_DELAY = 2000
    }
}
