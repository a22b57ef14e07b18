package com.brilalix.kome.common.mvvm.vm

import androidx.lifecycle.ViewModel

/** A ViewModel kept across configuration changes, obtained with `by viewModels()`. */
open class BaseViewModel : ViewModel()
