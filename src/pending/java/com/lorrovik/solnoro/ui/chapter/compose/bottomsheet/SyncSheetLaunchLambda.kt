/*
 * Collects the view model's event flow, handing each event to an Illlllllllllllllllllllllllll_2
 * collector built from the FragmentActivity and the handle ref.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

import androidx.compose.foundation.text.Illlllllllllllllllllllllllll_2
import androidx.fragment.app.FragmentActivity as Kkkkkkkkkkkkkkkkkkkk_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

private class SyncSheetLaunchLambda(
    private val viewModel: ChapterBottomSheetViewModel,
    private val fragment: Kkkkkkkkkkkkkkkkkkkk_2,
    private val handle: Ref.ObjectRef<suspend () -> Unit>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // collect suspends until the flow completes or this coroutine is cancelled, so this call
        // holds its coroutine for that long.
        viewModel.eventFlow.collect(
            Illlllllllllllllllllllllllll_2(
                6,
                fragment,
                handle
            )
        )
    }
}
