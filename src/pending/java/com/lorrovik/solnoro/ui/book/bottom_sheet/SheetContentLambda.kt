/*
 * Provides the composable content of a bottom sheet in two layers chosen by [kind]. Any kind other
 * than 0 wraps the content in AppTheme and passes it a remembered copy of itself with kind 0 and
 * the same captured values. Kind 0 builds the sheet itself: it remembers a modal sheet state and a
 * composition coroutine scope, registers a DisposableEffect whose handler is DisposeHandler, and
 * then renders BottomSheetContents.Content with a dismiss request built over dismissRef. The
 * flags, owner, observer, view and refs pass through unchanged to those handlers.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.EffectsKt
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.lorrovik.common.model.vo.ListItemVo
import composable.ComposableLambdas
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import theme.AppThemeKt

/** Shared composable content; [kind] selects which body runs on the captured values. */
class SheetContentLambda(
    @JvmField val sheetConfig: SheetConfig,
    @JvmField val content: Function2<Any?, Any?, Any?>,
    @JvmField val resultRef: Ref.ObjectRef<Any?>,
    @JvmField val firstFlag: Ref.BooleanRef,
    @JvmField val secondFlag: Ref.BooleanRef,
    @JvmField val owner: LifecycleOwner,
    @JvmField val lifecycleObserver: SheetLifecycleObserver,
    @JvmField val view: ComposeView,
    @JvmField val dismissRef: Ref.ObjectRef<Any?>,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Composition may be skipped only when the low two bits of changed equal 2; for
                // example, changed 2 gives false and changed 3 gives true, and shouldExecute
                // decides using that together with the lowest bit.
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    val sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(6, 2, composer, null)
                    var remembered = composerImpl.rememberedValue()
                    // Composer.Empty marks the first composition, so the scope is created and
                    // stored once, and the same instance is returned on every recomposition.
                    if (remembered === Composer.Empty) {
                        remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val scope = remembered as CoroutineScope
                    // Keyed on sheetState and scope, so the DisposeHandler body runs again only
                    // when either of these instances changes.
                    EffectsKt.DisposableEffect(
                        sheetState,
                        scope,
                        DisposeHandler(resultRef, firstFlag, secondFlag, scope, sheetState, owner, lifecycleObserver, view),
                        composer,
                    )
                    val onDismissRequest = SheetDismissRequest(dismissRef, 1)
                    val stableFlags = ListItemVo.`$stable`
                    BottomSheetContents.Content(
                        sheetConfig,
                        sheetState,
                        content,
                        onDismissRequest,
                        composer,
                        stableFlags,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    AppThemeKt.AppTheme(
                        false,
                        ComposableLambdas.rememberComposableLambda(
                            123435743,
                            SheetContentLambda(
                                sheetConfig, content, resultRef, firstFlag, secondFlag,
                                owner, lifecycleObserver, view, dismissRef, 0,
                            ),
                            composer,
                        ),
                        composer,
                        48,
                        1,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
