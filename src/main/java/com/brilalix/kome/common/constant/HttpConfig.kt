package com.brilalix.kome.common.constant

/**
 * Where the app's server is. The base URL is a setting: the system property "kome.baseUrl",
 * else the server on this machine.
 */
object HttpConfig {
    var BASE_URL: String = System.getProperty("kome.baseUrl") ?: "http://localhost:8090/"

    /** The picture server that picture paths are appended to: the system property "kome.baseGoogleLive". */
    var BASE_GOOGLE_LIVE: String = System.getProperty("kome.baseGoogleLive") ?: "http://localhost:8090/"

    val TERMSOfService: String
        get() = BASE_URL + "h5/terms"

    val PRIVACYPolicy: String
        get() = BASE_URL + "h5/privacy"
}
