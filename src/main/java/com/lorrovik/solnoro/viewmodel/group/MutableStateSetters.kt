package com.lorrovik.solnoro.viewmodel.group

import androidx.compose.runtime.MutableState

/** Sets the state's value, in the setter form the group screen's code calls. */
internal fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
