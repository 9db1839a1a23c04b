package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

object BooleanLiveDataSource : Lambda<MutableLiveData<Boolean>>(0), Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        // Creates an unset instance, and getValue returns null until a value is assigned.
        return MutableLiveData()
    }
}
