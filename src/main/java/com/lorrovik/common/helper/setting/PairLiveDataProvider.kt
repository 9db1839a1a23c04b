package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import kotlin.Pair
import kotlin.jvm.functions.Function0

object PairLiveDataProvider : Lambda<MutableLiveData<Pair<Long, String>>>(0), Function0<MutableLiveData<Pair<Long, String>>> {
    override fun invoke(): MutableLiveData<Pair<Long, String>> {
        // Holds no Pair<Long, String> until one is set, so getValue returns
        // null before then.
        return MutableLiveData()
    }
}
