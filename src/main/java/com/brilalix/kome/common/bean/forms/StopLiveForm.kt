package com.brilalix.kome.common.bean.forms

/** Ends the live; [reason] "AcceptStop" when a call was answered. */
data class StopLiveForm(val reason: String = "")
