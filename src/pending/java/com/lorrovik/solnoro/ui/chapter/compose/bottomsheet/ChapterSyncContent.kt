/*
 * Builds the chapter sync bottom sheet inside AppTheme and connects the view model's remote sync
 * controller to a modal sheet state. The sheet's value-change check gets the shared hiding flag
 * and the collected UI state. A DisposableEffect keyed on the sheet state and scope installs a
 * dismiss effect built from the shared refs, views and callback. A one-time LaunchedEffect starts
 * observing sync events. The view model's handlers, plus a BookListAction on the close-request
 * ref, are passed to the sheet composable.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity as Kkkkkkkkkkkkkkkkkkkk_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import com.lorrovik.data.repository.ConfirmSheetValueChange
import com.lorrovik.solnoro.ui.book.author.ActionInvoker
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookListAction
import kotlin.jvm.internal.Ref
import remotesync.ChapterRemoteSyncSheet
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChapterSyncContent(
    viewModel: ChapterBottomSheetViewModel,
    isHidingRef: Ref.BooleanRef,
    dismissActionRef: Ref.ObjectRef<*>,
    isDismissedRef: Ref.BooleanRef,
    lifecycleOwner: LifecycleOwner,
    sheetCallback: ChapterSyncFragment.ChapterSyncSheetCallback,
    composeView: ComposeView,
    viewModelStore: ViewModelStore,
    cleanupRef: Ref.ObjectRef<*>,
    actionInvoker: ActionInvoker,
    fragmentHost: Kkkkkkkkkkkkkkkkkkkk_2,
    closeRequestRef: Ref.ObjectRef<*>,
) {
    AppTheme {
        // The State object itself is handed to the value-change check below, not a snapshot of its
        // value.
        val uiState = viewModel.remoteSyncController.uiState.collectAsState()
        // skipPartiallyExpanded = true means the sheet moves only between hidden and fully
        // expanded.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = ConfirmSheetValueChange(28, isHidingRef, uiState),
        )
        val scope = rememberCoroutineScope()

        // Re-created whenever the sheet state or the scope changes.
        DisposableEffect(
            sheetState,
            scope,
            SheetDismissEffect(
                dismissActionRef,
                isDismissedRef,
                isHidingRef,
                scope,
                sheetState,
                lifecycleOwner,
                sheetCallback,
                composeView,
                viewModelStore,
                cleanupRef,
                actionInvoker,
            ),
        )

        // Keyed on Unit, this effect runs once on entering composition, is not restarted on
        // recomposition, and is cancelled when it leaves.
        LaunchedEffect(Unit) {
            viewModel.observeSyncEvents(fragmentHost, closeRequestRef)
        }

        ChapterRemoteSyncSheet(
            viewModel.remoteSyncController,
            sheetState,
            viewModel::onChapterClick,
            viewModel::onChapterCheckedChange,
            viewModel::onSelectAll,
            viewModel::onStartSync,
            viewModel::onCancel,
            BookListAction(closeRequestRef, 2),
        )
    }
}
