package com.brilalix.kome.common.net

/**
 * The answer to one server call, delivered on the main thread while [isAlive] says the caller
 * still wants it: [onSuccess] with the reply's data, [onSuccessNoneDate] for a success without
 * data, [onError] with the server's message and code (and the reply's data, where it has some).
 */
interface Callback<T> {
    fun onSuccess(bean: T, code: Int)

    fun onSuccessNoneDate() {}

    fun onError(msg: String, throwable: Throwable, code: Int)

    /** An error whose reply carries data ([bean], else null); by default it is [onError]. */
    fun onError(msg: String, throwable: Throwable, code: Int, bean: T?) {
        onError(msg, throwable, code)
    }

    fun isAlive(): Boolean
}
