/*
 * Renders a book bottom sheet through a Compose function object whose behaviour is picked by
 * variant: variant 0 wraps a copy of itself, set to variant 1, inside AppTheme, and any other
 * variant draws the sheet. The drawing pass creates a sheet state and a remembered coroutine
 * scope, and hands both, with the constructor's references, to a SheetChangeObserver. It then sets
 * up load, flow and settings collectors and builds the remembered click and action handlers passed
 * to BookBottomSheetComponents.SheetContent. All handlers close over the same viewModel, and
 * several also over fragmentHost. Both branches return Done.INSTANCE and skip their work when the
 * composer reports nothing changed.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import analytics.ObserverDispatcher
import androidx.compose.material3.QQOOOO_2
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import com.lorrovik.data.repository.SuspendActionLambda
import composables.LambdaSupport
import coroutines.EmptyContext
import com.lorrovik.solnoro.ui.book.bottom_sheet.SheetAction
import functions.SheetEventHandler
import kotlin.Function2 as TwoArgFunction
import results.Done
import app.settings.PreferenceStore
import theme.AppThemeKt

/**
 * 底部弹窗内容：variant 为 0 时用主题包裹自身（variant 1），其余情况渲染弹窗主体并注册各项副作用与回调。
 */
class BottomSheetContent(
    @JvmField val viewModel: BookBottomSheetViewModel,
    @JvmField val fragmentHost: androidx.fragment.app.Kkkkkkkkkkkkkkkkkkkk_2,
    @JvmField val sheetRef: kotlin.jvm.internal.Wwwwwwww_2,
    @JvmField val flagRef: kotlin.jvm.internal.Wwwwwwwwwwww_2,
    @JvmField val otherFlagRef: kotlin.jvm.internal.Wwwwwwwwwwww_2,
    @JvmField val observerDispatcher: ObserverDispatcher,
    @JvmField val preferenceStore: PreferenceStore,
    @JvmField val callbacks: BookBottomSheetCallbacks,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val environment: SheetEnvironment,
    @JvmField val composeView: ComposeView,
    @JvmField val viewModelStore: ViewModelStore,
    @JvmField val resultRef: kotlin.jvm.internal.Wwwwwwww_2,
    @JvmField val variant: Int,
) : TwoArgFunction<Any?, Any?, Any?> {

    /**
     * o is the Composer and o1 the changed-bit mask; both casts throw ClassCastException if the
     * caller passes anything else.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o as androidx.compose.runtime.Composer
                val intValue = o1 as Int
                // Only the low two bits decide skipping: a mask of 2 gives changed false and flags
                // 0, so the composer may skip, while 3 gives (3 and 3) = 3, so changed is true and
                // flags is 1.
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(changed, flags)) {
                    // The inner copy carries every constructor value unchanged except variant,
                    // which is set to 1, so the themed body runs the else branch below;
                    // rememberLambda ties it to a fixed key inside this composer.
                    AppThemeKt.AppTheme(
                        false,
                        LambdaSupport.rememberLambda(
                            392503413,
                            BottomSheetContent(
                                viewModel, fragmentHost, sheetRef, flagRef, otherFlagRef,
                                observerDispatcher, preferenceStore, callbacks, lifecycleOwner, environment,
                                composeView, viewModelStore, resultRef, 1,
                            ),
                            composer,
                        ),
                        composer, 48, 1,
                    )
                } else {
                    // Skipping leaves the previously emitted theme and sheet in place without
                    // rebuilding the inner lambda.
                    composerImpl.skipToGroupEnd()
                }
                return Done.INSTANCE
            }
            else -> {
                val composer = o as androidx.compose.runtime.Composer
                val intValue = o1 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                val shouldExecute = composerImpl.shouldExecute(changed, flags)
                val unit = Done.INSTANCE
                if (shouldExecute) {
                    // This state object is passed both to the change observer and to SheetContent,
                    // so both work on one instance within a pass.
                    val sheetState = QQOOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(6, 2, composer, null)
                    // Remembered slots are read by position: each rememberedValue call takes the
                    // next slot, so the remember blocks below must run in the same order on every
                    // pass, or a handler would be read from another handler's slot.
                    var rememberedScope = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // Composer.Empty marks a slot never filled; the scope is built only on the
                    // first pass and then reused, so the same CoroutineScope is kept across
                    // recompositions.
                    if (rememberedScope === empty) {
                        rememberedScope = androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww(
                            EmptyContext.INSTANCE,
                            composer,
                        )
                        composerImpl.updateRememberedValue(rememberedScope)
                    }
                    val scope = rememberedScope as kotlinx.coroutines.CoroutineScope
                    val dispatcher = observerDispatcher
                    androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        sheetState,
                        scope,
                        SheetChangeObserver(
                            sheetRef, flagRef, otherFlagRef, scope, sheetState,
                            dispatcher, preferenceStore, callbacks, lifecycleOwner, environment,
                            composeView, viewModelStore,
                        ),
                        composer,
                    )
                    val model = viewModel
                    val viewModelChanged = composerImpl.changedInstance(model)
                    val host = fragmentHost
                    // The load collector is rebuilt when either the view model or the fragment
                    // host instance differs from the previous pass, and stays cached otherwise.
                    val loadKeysChanged = viewModelChanged or composerImpl.changedInstance(host)
                    var loadEffect = composerImpl.rememberedValue()
                    if (loadKeysChanged || loadEffect === empty) {
                        loadEffect = SearchSheetLoadCollector(model, host, null)
                        composerImpl.updateRememberedValue(loadEffect)
                    }
                    // Done.INSTANCE is passed as the key for each of the three collector calls,
                    // together with the composer and the collector object.
                    androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        composer,
                        unit,
                        loadEffect as TwoArgFunction<Any?, Any?, Any?>,
                    )
                    val results = resultRef
                    // Unlike the load and settings collectors, this one is built new on every pass
                    // and is not held in a slot.
                    androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        composer,
                        unit,
                        SearchSheetFlowCollector(model, host, results, dispatcher, null),
                    )
                    val settingsKeysChanged = composerImpl.changedInstance(model) or
                        composerImpl.changedInstance(host)
                    var settingsEffect = composerImpl.rememberedValue()
                    if (settingsKeysChanged || settingsEffect === empty) {
                        settingsEffect = SearchSheetSettingsCollector(model, host, null)
                        composerImpl.updateRememberedValue(settingsEffect)
                    }
                    androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        composer,
                        unit,
                        settingsEffect as TwoArgFunction<Any?, Any?, Any?>,
                    )
                    // The view model's sheetState is the UI state read for this pass, and is a
                    // different object from the local sheetState created above.
                    val uiState: BookSearchSheetUiState = model.sheetState
                    val repositoryKeysChanged = composerImpl.changedInstance(model) or
                        composerImpl.changedInstance(host)
                    var repositoryAction = composerImpl.rememberedValue()
                    if (repositoryKeysChanged || repositoryAction === empty) {
                        repositoryAction = SuspendActionLambda(23, model, host)
                        composerImpl.updateRememberedValue(repositoryAction)
                    }
                    val onRepositoryAction = repositoryAction as SheetAction
                    val firstHandlerKeysChanged = composerImpl.changedInstance(model) or
                        composerImpl.changedInstance(host)
                    var firstHandler = composerImpl.rememberedValue()
                    if (firstHandlerKeysChanged || firstHandler === empty) {
                        // SheetActionHandler is built twice, with a trailing 0 here and 1 further
                        // down; each instance has its own slot and the same model and host keys.
                        firstHandler = SheetActionHandler(model, host, 0)
                        composerImpl.updateRememberedValue(firstHandler)
                    }
                    val onFirstEvent = firstHandler as SheetEventHandler
                    // This handler and the three after it depend on the view model only, so
                    // replacing fragmentHost alone keeps them cached.
                    val resultClickChanged = composerImpl.changedInstance(model)
                    var resultClick = composerImpl.rememberedValue()
                    if (resultClickChanged || resultClick === empty) {
                        resultClick = SearchResultClickHandler(model)
                        composerImpl.updateRememberedValue(resultClick)
                    }
                    val onSearchResultClick = resultClick as SheetAction
                    val manualCreateChanged = composerImpl.changedInstance(model)
                    var manualCreate = composerImpl.rememberedValue()
                    if (manualCreateChanged || manualCreate === empty) {
                        manualCreate = ManualCreateClickHandler(model)
                        composerImpl.updateRememberedValue(manualCreate)
                    }
                    val onManualCreateClick = manualCreate as SheetEventHandler
                    val sourceClickChanged = composerImpl.changedInstance(model)
                    var sourceClick = composerImpl.rememberedValue()
                    if (sourceClickChanged || sourceClick === empty) {
                        sourceClick = SearchSourceClickHandler(model)
                        composerImpl.updateRememberedValue(sourceClick)
                    }
                    val onSearchSourceClick = sourceClick as SheetAction
                    val confirmClickChanged = composerImpl.changedInstance(model)
                    var confirmClick = composerImpl.rememberedValue()
                    if (confirmClickChanged || confirmClick === empty) {
                        confirmClick = ConfirmClickHandler(model)
                        composerImpl.updateRememberedValue(confirmClick)
                    }
                    val onConfirmClick = confirmClick as SheetEventHandler
                    val secondHandlerKeysChanged = composerImpl.changedInstance(model) or
                        composerImpl.changedInstance(host)
                    var secondHandler = composerImpl.rememberedValue()
                    if (secondHandlerKeysChanged || secondHandler === empty) {
                        secondHandler = SheetActionHandler(model, host, 1)
                        composerImpl.updateRememberedValue(secondHandler)
                    }
                    // The handlers reach SheetContent in a fixed positional order matching its
                    // parameters; swapping two of the same type, such as two SheetEventHandler
                    // values, would still compile but rewire the clicks. SearchSheetDisposer is
                    // created anew each pass around resultRef.
                    BookBottomSheetComponents.SheetContent(
                        uiState,
                        sheetState,
                        onRepositoryAction,
                        onFirstEvent,
                        onSearchResultClick,
                        onManualCreateClick,
                        onSearchSourceClick,
                        onConfirmClick,
                        secondHandler as SheetEventHandler,
                        SearchSheetDisposer(results, 0),
                        composer,
                        0,
                    )
                } else {
                    // Skipping leaves the earlier slots, including the remembered scope and
                    // handlers, untouched.
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
