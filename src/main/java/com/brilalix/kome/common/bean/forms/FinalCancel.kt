package com.brilalix.kome.common.bean.forms

/** The answer to an account awaiting deletion: "True" deletes it, "False" keeps it. */
data class FinalCancel(val isCancel: String)
