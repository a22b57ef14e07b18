package com.brilalix.kome.common.basic

/** The data of a message that carries none. */
class VoidResult
