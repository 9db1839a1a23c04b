/*
 * Singleton Function0 that creates a separate MutableLiveData<Boolean> per call, starting empty so
 * observers see nothing until set.
 */
package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

object BooleanLiveDataCreator : Lambda<MutableLiveData<Boolean>>(0), Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
