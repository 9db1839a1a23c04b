package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.openai_sdk.OpenAiSdkBase
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes each value by stateIndex. Every value is cast to OpenAiSdkBase, so any other type throws
 * ClassCastException.
 */
class WordLookupCollector(
    @JvmField val presenter: NoteViewPresenter,
    @JvmField val stateIndex: Int
) : FlowCollector<Any> {
    // stateIndex 决定收到的状态交给哪一个接收方
    override suspend fun emit(value: Any) {
        // Index 0 hands each value to the page's lookup state; the other indexes' bodies wait in WordLookupCollectorUnused.
        when (stateIndex) {
            0 -> presenter.fragmentViewModel.importSettings.status.value = value as OpenAiSdkBase
        }
    }
}
