/*
 * Base screen: onCreate sets the layout from setLayoutId() and then calls onInitView(), so
 * subclasses find their views there.
 */
package com.velvidex.base.business.base

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

abstract class BaseActivity : Activity() {
    abstract fun setLayoutId(): Int

    open fun onInitView() {}

    open fun setImmersionToolbar(): Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayoutId())
        onInitView()
    }
}
