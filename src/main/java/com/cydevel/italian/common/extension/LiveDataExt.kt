/*
 * Observes LiveData, passing only non-null values on.
 */
package com.cydevel.italian.common.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes the values that are set, skipping nulls. */
fun <T> LiveData<T>.safeObserve(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { value -> value?.let(observer) }
}

@JvmName("safeObserveOf")
fun <T> safeObserve(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
    liveData.safeObserve(owner, observer)
