package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

object BooleanLiveDataCache : Lambda<MutableLiveData<Boolean>>(0), Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        // No value is kept between calls. Each invoke yields a new unset instance.
        return MutableLiveData()
    }
}
