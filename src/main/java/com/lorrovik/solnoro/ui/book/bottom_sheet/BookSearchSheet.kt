/*
 * Mounts a Compose book search bottom sheet as a full-size overlay on the activity's content root.
 * Its view model lives in a private ViewModelStore. attachSearchContent seeds the view model from
 * stored preferences and the builder args, then subscribes to two preference LiveData streams and
 * the host lifecycle. It returns a SheetStateHolder whose callback tears everything down when
 * given false. Teardown goes through disposeSearchSheet, which a shared flag limits to one run,
 * whether the sheet asks to hide, the host is destroyed or the caller closes it.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.lorrovik.App
import kotlin.jvm.internal.Ref
import app.settings.PreferenceStore
import reading2.BookSource

/**
 * Binds the sheet to the fragment's view lifecycle, so it is torn down when that view is
 * destroyed. viewLifecycleOwner throws if the fragment has no view at call time. The returned
 * holder is discarded here.
 */
fun Fragment.showSearchSheet(configure: BookSearchSheetArgsBuilder.() -> Unit) {
    attachSearchContent(
        activity = requireActivity(),
        args = BookSearchSheetArgsBuilder().apply(configure).build(),
        lifecycleOwner = viewLifecycleOwner
    )
}

/**
 * Activity 版 Sheet，绑定到 Activity 自身的生命周期。
 */
fun FragmentActivity.createSearchSheet(
    configure: BookSearchSheetArgsBuilder.() -> Unit
): SheetStateHolder {
    return attachSearchContent(
        activity = this,
        args = BookSearchSheetArgsBuilder().apply(configure).build(),
        lifecycleOwner = this
    )
}

/**
 * Undoes every registration made by attachSearchContent. The flag turns repeat calls into no-ops,
 * because a hide request and host destruction can both arrive for the same sheet.
 */
internal fun disposeSearchSheet(
    disposedFlag: Ref.BooleanRef,
    preferenceStore: PreferenceStore,
    sortChangeObserver: Observer<in Boolean>,
    sourceChangeObserver: Observer<in Int>,
    lifecycleOwner: LifecycleOwner,
    searchSheetDisposer: SearchSheetDisposer,
    composeView: ComposeView,
    viewModelStore: ViewModelStore
) {
    if (disposedFlag.element) return
    disposedFlag.element = true
    preferenceStore.quickChangeBookSearchSourceEnableLiveData.removeObserver(sortChangeObserver)
    preferenceStore.bookSearchSourceLiveData.removeObserver(sourceChangeObserver)
    lifecycleOwner.lifecycle.removeObserver(searchSheetDisposer)
    // Composition is disposed before the view leaves the hierarchy, and clearing the store
    // afterwards runs the view model's cleanup.
    composeView.disposeComposition()
    (composeView.parent as? ViewGroup)?.removeView(composeView)
    viewModelStore.clear()
}

fun attachSearchContent(
    activity: FragmentActivity,
    args: BookSearchSheetArgs,
    lifecycleOwner: LifecycleOwner
): SheetStateHolder {
    val androidRoot = activity.findViewById<ViewGroup>(android.R.id.content)
    val composeView = ComposeView(activity).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }
    // A fresh store per call scopes the view model to this one sheet rather than to the activity;
    // NewInstanceFactory requires a no-argument constructor.
    val viewModelStore = ViewModelStore()
    val factory = ViewModelProvider.NewInstanceFactory()
    val viewModel = ViewModelProvider(viewModelStore, factory)[BookBottomSheetViewModel::class.java]

    val preferenceStore = PreferenceStore.getInstance(App.appContext)
    val currSource = preferenceStore.preferences.getInt("currBookSearchSource", 0)
    val enableQuickChangeSource = preferenceStore.preferences.getBoolean("quickChangeSearchSource", true)
    // Initial state is written only while isSearching is false, and the flag is set at the end so
    // this block cannot overwrite state that is already there.
    if (!viewModel.isSearching) {
        val keyword = args.searchKeyword
        // 章节匹配时只保留来源 6，其余来源回落到 0
        val currSearchSource = if (args.forMatchChapter) (if (currSource == 6) 6 else 0) else currSource
        // Example: a blank keyword normally hides the result action bar, but with LOCAL as the
        // search type the bar is shown anyway.
        viewModel.setState(
            BookSearchSheetUiState(
                args = args,
                query = keyword,
                platform = currSearchSource,
                quickChangeSourceEnabled = enableQuickChangeSource,
                showResultActionBar = keyword.isNotBlank()
                        || args.bookSearchType == BookSource.LOCAL,
            )
        )
        viewModel.isSearching = true
    }
    // Held in a Ref because the disposer and the hide callback must capture the holder before it
    // is built below.
    val sheetStateHolder = Ref.ObjectRef<SheetStateHolder>()
    // Mirrors each emitted quick-change preference value into the UI state as
    // quickChangeSourceEnabled.
    val sheetStateListener = Observer<Any?> { viewModel.uiState.value = viewModel.uiState.value.copy(quickChangeSourceEnabled = it as Boolean) }

    val searchSourceChangeObserver = SheetChangeObserver(
        0,
        viewModel,
        activity
    )

    // 宿主销毁时通知关闭 Sheet
    val searchSheetDisposer = SearchSheetDisposer(sheetStateHolder)
    val sheetDisposed = Ref.BooleanRef()
    val searchSheetReady = Ref.BooleanRef()
    val dialogRef = Ref.ObjectRef<Any?>()

    sheetStateHolder.element = SheetStateHolder(
        {
            // Only false starts teardown; true is ignored by this callback.
            if (!it) {
                disposeSearchSheet(
                    disposedFlag = sheetDisposed,
                    preferenceStore = preferenceStore,
                    sortChangeObserver = sheetStateListener,
                    sourceChangeObserver = searchSourceChangeObserver,
                    lifecycleOwner = lifecycleOwner,
                    searchSheetDisposer = searchSheetDisposer,
                    composeView = composeView,
                    viewModelStore = viewModelStore
                )
            }
        }
    )

    // All three registrations are removed again in disposeSearchSheet, so hiding the sheet before
    // the host is destroyed leaves no observers behind.
    lifecycleOwner.lifecycle.addObserver(searchSheetDisposer)
    preferenceStore.quickChangeBookSearchSourceEnableLiveData.observe(lifecycleOwner, sheetStateListener)
    preferenceStore.bookSearchSourceLiveData.observe(lifecycleOwner, searchSourceChangeObserver)
    composeView.setContent {
        val theme = LocalAppThemeState.current
        XMTheme(
            darkTheme = theme.isDarkTheme,
            followSystem = theme.followSystem
        ) {
            // Starts from any dialog already stored in dialogRef; onViewsReady writes both the ref
            // and this state, which switches the host state to Ready.
            val dialogState = remember { mutableStateOf<Any?>(dialogRef.element) }
            val hostState = when {
                dialogState.value != null -> SearchSheetHostState.Ready(dialogState.value!!)
                searchSheetReady.element -> SearchSheetHostState.Entering
                else -> SearchSheetHostState.Entering
            }
            BottomSheetPresenter(
                viewModel = viewModel,
                hostState = hostState,
                onRequestHide = { sheetStateHolder.element?.state?.invoke(false) },
                onViewsReady = { dialog, _ ->
                    dialogRef.element = dialog
                    searchSheetReady.element = true
                    dialogState.value = dialog
                }
            )
        }
    }

    // 确保ComposeView测量/布局为与Activity尺寸匹配
    androidRoot.addView(composeView, ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    ))
    // The holder is assigned above before this point, so the throw is not reached along this path.
    return sheetStateHolder.element
        ?: throw UninitializedPropertyAccessException("lateinit property handle has not been initialized")
}
