/*
 * Wraps the app's "m_store" preferences: getters fall back to a default, and puts apply, updating
 * memory at once and disk later.
 */
package com.velvidex.base.library.tool

import android.content.Context
import android.content.SharedPreferences

import com.velvidex.base.business.base.BaseApp

object MStore {
    /**
     * Looked up on each use, which needs BaseApp's instance set.
     */
    private val sp: SharedPreferences
        get() = BaseApp.getInstance().getSharedPreferences("m_store", Context.MODE_PRIVATE)

    fun getInt(key: String, def: Int = 0): Int = sp.getInt(key, def)

    fun getString(key: String, def: String): String = sp.getString(key, def) ?: def

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()
}
