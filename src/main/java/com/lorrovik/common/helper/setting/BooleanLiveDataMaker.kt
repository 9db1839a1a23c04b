package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

object BooleanLiveDataMaker : Lambda<MutableLiveData<Boolean>>(0), Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        // No initial value. Read sites must treat null as not yet set.
        return MutableLiveData()
    }
}
