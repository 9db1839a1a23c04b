/*
 * Each invoke of this singleton Function0 builds a fresh MutableLiveData<Int> with no value, so
 * getValue returns null until set.
 */
package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

object IntegerLiveDataCounter : Lambda<MutableLiveData<Int>>(0), Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
