/*
 * Singleton Function0 that constructs a distinct, initially unset MutableLiveData<String> per
 * call; observers receive nothing until setValue runs.
 */
package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

object StringLiveDataSource : Lambda<MutableLiveData<String>>(0), Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
