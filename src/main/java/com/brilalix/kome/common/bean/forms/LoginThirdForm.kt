package com.brilalix.kome.common.bean.forms

/** A Google or Facebook login with the sign-in's token; bindGuest "True" binds the visitor account. */
data class LoginThirdForm(val accessToken: String, val country: String, val deviceId: String, val bindGuest: String)
