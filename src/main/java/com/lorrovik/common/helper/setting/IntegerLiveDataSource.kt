/*
 * Singleton function of no arguments creating a new MutableLiveData<Int> on each invoke, empty
 * until a caller sets a number.
 */
package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

object IntegerLiveDataSource : Lambda<MutableLiveData<Int>>(0), Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
