package com.lorrovik.solnoro.helper

import androidx.lifecycle.MutableLiveData

/** Whether the premium share cards are unlocked, as the share card list last found it. */
object CardStateHelper {
    private val state = MutableLiveData<Boolean>()

    @JvmStatic
    fun stateLiveData(): MutableLiveData<Boolean> = state
}
