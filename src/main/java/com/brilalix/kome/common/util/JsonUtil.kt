/*
 * Wraps one shared Gson for writing any value as JSON and reading JSON into a class.
 */
package com.brilalix.kome.common.util

import com.google.gson.Gson

object JsonUtil {
    private val gson = Gson()

    fun serializeAsString(value: Any?): String = gson.toJson(value)

    fun <T> deserializeAsObject(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
