/*
 * Wraps one private SharedPreferences file, named by SHARED_PREF_NAME, as an app-wide Hilt
 * singleton built from the application context. Typed getters return fixed defaults for missing
 * keys. Each setter opens its own editor and writes with apply(), so a read right after a write
 * sees the new value in memory before it reaches disk.
 */
package com.cydevel.italian

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppPreferences @Inject constructor(@ApplicationContext private  val context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Removes every key in this file, including keys not written through this class, and the disk
     * write happens asynchronously.
     */
    fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    fun getBoolean(name: String): Boolean {
        return sharedPreferences.getBoolean(name, false)
    }

    fun getFloat(name: String): Float {
        return sharedPreferences.getFloat(name, 0f)
    }

    /**
     * Only getInt lets the caller pick the default; getBoolean falls back to false and getFloat to
     * 0f.
     */
    fun getInt(name: String, defaultValue: Int = 0): Int {
        return sharedPreferences.getInt(name, defaultValue)
    }

    fun getString(name: String): String {
        // A missing key, or a stored null, becomes an empty string, so callers never receive null.
        return sharedPreferences.getString(name, "") ?: ""
    }

    @SuppressLint("CommitPrefEdits")
    fun putBoolean(name: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(name, value)
        editor.apply()
    }

    fun putFloat(name: String, value: Float) {
        val editor = sharedPreferences.edit()
        editor.putFloat(name, value)
        editor.apply()
    }

    fun putInt(name: String, value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(name, value)
        editor.apply()
    }

    @SuppressLint("CommitPrefEdits")
    fun putString(name: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(name, value)
        editor.apply()
    }

    companion object {
        const val SHARED_PREF_NAME = "app_preference"

    }
}
