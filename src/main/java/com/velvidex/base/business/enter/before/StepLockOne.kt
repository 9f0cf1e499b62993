/*
 * Reports the lock state to a listener on the main thread, but only while the activity is alive;
 * set the listener, then call doStep().
 */
package com.velvidex.base.business.enter.before

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.library.callback.MCallBackResult

import java.lang.ref.WeakReference

class StepLockOne(private val activity: WeakReference<Activity>) {
    private var lockListener: MCallBackResult<Boolean>? = null

    fun setLockListener(listener: MCallBackResult<Boolean>): StepLockOne {
        lockListener = listener
        return this
    }

    fun doStep() {
        Handler(Looper.getMainLooper()).post {
            val act = activity.get()
            // The weak reference lets the activity be collected; a gone, finishing or destroyed
            // one gets no result.
            if (act != null && !act.isFinishing && !act.isDestroyed) {
                lockListener?.onResult(AppCache.Lock.isLock())
            }
        }
    }
}
