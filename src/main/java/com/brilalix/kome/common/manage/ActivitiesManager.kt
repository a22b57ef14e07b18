package com.brilalix.kome.common.manage

import android.app.Activity

/**
 * The activities alive in the app, kept by the Application's lifecycle callbacks.
 */
class ActivitiesManager private constructor() {
    private val activities = mutableListOf<Activity>()

    fun add(activity: Activity) {
        activities += activity
    }

    fun remove(activity: Activity) {
        activities -= activity
    }

    /** Finishes every activity whose class is named [simpleName]. */
    fun finishActivity(simpleName: String) {
        activities.filter { it.javaClass.simpleName == simpleName }.forEach { it.finish() }
    }

    companion object {
        @JvmField
        val INSTANCE = ActivitiesManager()
    }
}
