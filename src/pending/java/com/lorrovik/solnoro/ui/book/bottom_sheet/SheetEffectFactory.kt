/*
 * Builds the dispose action for a sheet's disposable effect. Each call creates a SheetLaunchAction
 * from the shared flags, scope, sheet state and teardown dependencies. It stores that action in
 * the shared target holder, then wraps it in a DisposeAction with the tag 7 and the same holder.
 * Because the action is stored before wrapping, any other code holding that ObjectRef reads the
 * newest launch action.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import analytics.ObserverDispatcher
import app.compose.internal.DisposeAction
import app.settings.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The Ref fields are shared with the code that built this factory, so writes through them are
 * visible on both sides.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetEffectFactory(
    private val target: ObjectRef<Any?>,
    private val removed: BooleanRef,
    private val isVisible: BooleanRef,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val settingHelper: PreferenceStore,
    private val analytics: ObserverDispatcher,
    private val changeObserver: SheetChangeObserver,
    private val lifecycleOwner: LifecycleOwner,
    private val disposer: SearchSheetDisposer,
    private val composeView: ComposeView,
    private val viewModelStore: ViewModelStore
) : (DisposableEffectScope) -> DisposeAction {
    /**
     * effectScope is never read, so the result depends only on the captured fields. Each call
     * overwrites whatever target held before.
     */
    override fun invoke(effectScope: DisposableEffectScope): DisposeAction {
        return SheetLaunchAction(
            removed = removed,
            isVisible = isVisible,
            scope = scope,
            sheetState = sheetState,
            settingHelper = settingHelper,
            analytics = analytics,
            changeObserver = changeObserver,
            lifecycleOwner = lifecycleOwner,
            disposer = disposer,
            composeView = composeView,
            viewModelStore = viewModelStore
        ).also { target.element = it }.let { DisposeAction(7, target, it) }
    }
}
