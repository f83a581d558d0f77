/*
 * Extension helpers that inflate a layout against this group, either by resource id or through a
 * ViewBinding class's static inflate method found by reflection.
 */
package com.cydevel.italian.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View = LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

@Throws(
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
inline fun <reified V : ViewBinding> ViewGroup.toBinding(): V {
    // The receiver passed to invoke is null because the looked-up inflate method is static; false
    // means the root gets this group's layout params but is not attached.
    return V::class.java
        .getMethod(
            "inflate", LayoutInflater::class.java,
            ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        .invoke(null, LayoutInflater.from(context), this, false) as V
}
