package com.lorrovik.solnoro.helper

import androidx.lifecycle.MutableLiveData

/**
 * State the widget setting screens share: whether premium features were found enabled when a
 * screen last checked them before saving (the screens record it; nothing here enables anything).
 */
class WidgetStateHelper private constructor() {
    private val premiumFeature = MutableLiveData<Boolean>()

    fun premiumFeatureState(): MutableLiveData<Boolean> = premiumFeature

    companion object {
        @JvmStatic
        val instance: WidgetStateHelper by lazy { WidgetStateHelper() }
    }
}
