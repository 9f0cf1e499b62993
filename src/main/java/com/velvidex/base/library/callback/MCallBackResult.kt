/*
 * A one-method result callback, such as StepLockOne's lock listener.
 */
package com.velvidex.base.library.callback

abstract class MCallBackResult<T> {
    abstract fun onResult(result: T)
}
