/*
 * Singleton function of no arguments creating one fresh MutableLiveData<Boolean> per invoke, empty
 * at first so getValue returns null.
 */
package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

object BooleanLiveDataSource : Lambda<MutableLiveData<Boolean>>(0), Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
