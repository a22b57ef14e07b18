package com.brilalix.kome.common.net

/**
 * The answer to one server call, delivered on the main thread while [isAlive] says the caller
 * still wants it: [onSuccess] with the reply's data, [onSuccessNoneDate] for a success without
 * data, [onError] with the server's message and code.
 */
interface Callback<T> {
    fun onSuccess(bean: T, code: Int)

    fun onSuccessNoneDate() {}

    fun onError(msg: String, throwable: Throwable, code: Int)

    fun isAlive(): Boolean
}
