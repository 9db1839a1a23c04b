package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

object BooleanLiveDataState : Lambda<MutableLiveData<Boolean>>(0), Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        // Starts with no value, so null means unset rather than false.
        return MutableLiveData()
    }
}
