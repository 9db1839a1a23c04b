/*
 * Each invoke of this singleton zero-arity function returns a new, unset MutableLiveData<Boolean>;
 * getValue stays null until set.
 */
package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

object BooleanLiveDataCache : Lambda<MutableLiveData<Boolean>>(0), Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
