package com.example.agora.manager

/**
 * The view models that outlive their screens during a call.
 */
object ViewModelManager {
    /** Hangs up the video call in progress; cleared when a live gives way to a call. */
    var vNetCallHangUp: (() -> Unit)? = null
}
