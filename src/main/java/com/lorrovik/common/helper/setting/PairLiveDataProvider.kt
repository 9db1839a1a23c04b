package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import kotlin.Pair as Wwwwwwwwwwwwwwwwwwwwwww_2
import kotlin.jvm.functions.Function0 as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

object PairLiveDataProvider : Lambda<MutableLiveData<Wwwwwwwwwwwwwwwwwwwwwww_2<Long, String>>>(0), Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<MutableLiveData<Wwwwwwwwwwwwwwwwwwwwwww_2<Long, String>>> {
    override fun invoke(): MutableLiveData<Wwwwwwwwwwwwwwwwwwwwwww_2<Long, String>> {
        // Holds no Wwwwwwwwwwwwwwwwwwwwwww_2<Long, String> until one is set, so getValue returns
        // null before then.
        return MutableLiveData()
    }
}
