/*
 * Every invoke of this singleton zero-arity function returns a new MutableLiveData<String> holding
 * no value, so getValue gives null.
 */
package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

object StringLiveDataProvider : Lambda<MutableLiveData<String>>(0), Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
