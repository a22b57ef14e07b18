package com.brilalix.kome.common.bean

/** What RLYDDialog guides to: "mRZ" for the verification. */
data class RLYDDialogBean(val type: String)
