/*
 * Wraps a receiver as a (Boolean) -> Unit that forwards each call to
 * OcrSettingViewModel.changeIsEnablePunctuationOptimization; invoke throws ClassCastException if
 * the receiver is not that view model.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.solnoro.viewmodel.setting.OcrSettingViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class QueryBooksContinuation(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, OcrSettingViewModel::class.java, "changeIsEnablePunctuationOptimization", "changeIsEnablePunctuationOptimization(Z)V", 0),
    (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {
        (this.receiver as OcrSettingViewModel).changeIsEnablePunctuationOptimization(p0)
    }
}
