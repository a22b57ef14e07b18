package com.brilalix.kome.common.bean.forms

/** A visitor login: the device is the account. */
data class LoginGuest(val country: String, val deviceId: String)
