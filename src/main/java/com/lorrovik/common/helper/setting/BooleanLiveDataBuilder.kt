package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

object BooleanLiveDataBuilder : Lambda<MutableLiveData<Boolean>>(0), Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        // Returns an empty instance. The first setValue or postValue gives it a value.
        return MutableLiveData()
    }
}
