/*
 * Zero-argument singleton function handing out a separate, unset MutableLiveData<Int> per call; a
 * null value means nothing set yet.
 */
package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

object IntegerLiveDataProvider : Lambda<MutableLiveData<Int>>(0), Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
