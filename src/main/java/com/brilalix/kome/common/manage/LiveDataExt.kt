package com.brilalix.kome.common.manage

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes for [owner] alone: observers that [owner] had on this LiveData are removed first. */
fun <T> LiveData<T>.safeObserve(owner: LifecycleOwner, observer: (T?) -> Unit) {
    removeObservers(owner)
    observe(owner) { observer(it) }
}
