/*
 * Turns a pending chapter-screen effect into UI: a book search sheet for ShowBookSearch, or a
 * Compose remote-sync sheet laid over the activity's content view for ShowRemoteSync. For remote
 * sync it creates a sheet view model in its own ViewModelStore and seeds it with the parsed
 * catalog. The same Ref holders go into both the visibility handle and the sheet content, so their
 * callbacks share dismissed, pending-job and pending-result state. The finished handle is stored
 * on the activity and placed in the action invoker's ref. Any non-null effect is then cleared from
 * the chapter state.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.Xxxxxxx_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import reading2.BookSource
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.service.DependencyProvider
import com.lorrovik.solnoro.ui.book.author.ActionInvoker
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetArgsBuilder
import com.lorrovik.solnoro.ui.book.bottom_sheet.attachSearchContent
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.BottomSheetItem
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterBottomSheetViewModel
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterRemoteSyncSheetArgs
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterRemoteSyncSheetUiState
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.DisposeOnDestroyObserver
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.RemoteSyncSheetContent
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.RemoteSyncSheetHandle
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.RemoteSyncSheetVisibility
import com.lorrovik.solnoro.viewmodel.chapter.ChapterActionMarker
import com.lorrovik.solnoro.viewmodel.chapter.ShowBookSearch
import com.lorrovik.solnoro.viewmodel.chapter.ShowRemoteSync
import injection.Injector
import kotlin.jvm.internal.Ref

class ChapterEffectCoroutine(
    private val effect: ChapterActionMarker?,
    private val activity: ChapterManagerActivity
) {

    /**
     * Each call runs at most one branch; a null effect skips both branches and also skips the
     * clearing step at the end.
     */
    operator fun invoke() {
        if (effect is ShowBookSearch) {
            val keyword = effect.bookName
            val bookSearchViewArgs = BookSearchSheetArgsBuilder().apply {
                searchKeyword = keyword
                bookSearchType = BookSource.ONLINE
                behavior = true
                // The book type is read once from the chapter state's current int value while the
                // args are built.
                bookType = activity.viewModel.chapterState.bookTypeState.intValue
            }.build()
            // The activity is passed in two argument positions; the returned sheet replaces any
            // earlier reference held on the activity.
            activity.bookBottomSheet =
                attachSearchContent(activity, bookSearchViewArgs, activity)
        } else if (effect is ShowRemoteSync) {
            val catalog = effect.catalog
            // This calls the visibility callback of whatever sheet the activity currently holds,
            // with true and null, before the new sheet is built; the safe calls skip it when no
            // sheet exists.
            activity.bottomSheet?.visible?.invoke(true, null)
            val sheetHandleRef = Ref.ObjectRef<RemoteSyncSheetHandle?>()
            val title = activity.getString(R.string.action_sync_with_tablet)
            val bookId = activity.viewModel.chapterState.bookIdValue.longValue
            // The invoker gets this ref while it is still empty; the finished handle is put into
            // it at the end.
            val onAction = ActionInvoker(4, activity, sheetHandleRef)
            val args = ChapterRemoteSyncSheetArgs(
                title = title,
                catalog = catalog,
                bookId = bookId
            )

            val root = activity.findViewById<ViewGroup>(android.R.id.content)
            val composeView = ComposeView(activity).apply {
                setViewCompositionStrategy(Xxxxxxx_2.Illlllllllll)
            }
            // sheet 的 ViewModel 使用独立的 ViewModelStore
            val sheetViewModelStore = ViewModelStore()
            // NewInstanceFactory builds the view model through a no-argument constructor, and
            // because the store is new on each call, so is the instance.
            val sheetViewModel = ViewModelProvider(
                sheetViewModelStore,
                ViewModelProvider.NewInstanceFactory()
            )[ChapterBottomSheetViewModel::class.java]
            if (!sheetViewModel.isImporting) {
                val chapterRepository = Injector.inject(DependencyProvider(20)).value as ChapterRepository
                // Example: a catalog that parses into three chapters gives the keys
                // remote_chapter_0 to remote_chapter_2 with orders 0 to 2, and all three start
                // checked.
                val items = chapterRepository.parseCatalog(args.bookId, args.catalog)
                    .mapIndexed { index, chapter: Chapter ->
                        BottomSheetItem(
                            key = "remote_chapter_$index",
                            value = chapter,
                            order = index
                        )
                    }
                // 初始状态下全部章节均为选中
                sheetViewModel.setState(
                    ChapterRemoteSyncSheetUiState(
                        args = args,
                        chapterList = items,
                        checkedKeys = items.map { it.key }.toSet()
                    )
                )
                // The flag is set only after setState, so it marks the state as already seeded.
                sheetViewModel.isImporting = true
            }
            // 以下状态由 sheet 的各个回调共享
            val handleRef = Ref.ObjectRef<RemoteSyncSheetHandle>()
            // The observer takes the ref rather than the handle, because the handle is built from
            // this observer and is assigned only afterwards.
            val observer = DisposeOnDestroyObserver(handleRef)
            val dismissedRef = Ref.BooleanRef()
            val closingRef = Ref.BooleanRef()
            val pendingJobRef = Ref.ObjectRef<Any?>()
            val pendingResultRef = Ref.ObjectRef<Any?>()
            handleRef.element = RemoteSyncSheetHandle(
                RemoteSyncSheetVisibility(
                    dismissedRef,
                    pendingJobRef,
                    pendingResultRef,
                    activity,
                    observer,
                    composeView,
                    sheetViewModelStore,
                    onAction
                )
            )
            val lifecycleOwner = activity
            lifecycleOwner.lifecycle.addObserver(observer)
            val content = RemoteSyncSheetContent(
                sheetViewModel,
                closingRef,
                pendingJobRef,
                dismissedRef,
                activity,
                observer,
                composeView,
                sheetViewModelStore,
                pendingResultRef,
                onAction,
                activity,
                handleRef,
                0
            )
            // The composition is created once the view is attached to a window, which the addView
            // call below does.
            composeView.setContent {
                content(currentComposer, 0)
            }
            // Filling android.R.id.content makes the sheet cover the whole activity content.
            root.addView(
                composeView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // The handle is read back from the ref, so the invoker's ref and activity.bottomSheet
            // hold the same handle; the next ShowRemoteSync calls this handle's visibility
            // callback first.
            val handle = handleRef.element
            sheetHandleRef.element = handle
            activity.bottomSheet = handle
        }
        // Any non-null effect is cleared, including marker types that neither branch handles.
        effect?.let {
            activity.viewModel.chapterState.pendingEffect.value = null
        }
    }

}
