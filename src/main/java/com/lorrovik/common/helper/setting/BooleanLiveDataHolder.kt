/*
 * Invoking this singleton Function0 constructs a fresh MutableLiveData<Boolean> without a starting
 * value; getValue is null before setValue.
 */
package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

object BooleanLiveDataHolder : Lambda<MutableLiveData<Boolean>>(0), Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
