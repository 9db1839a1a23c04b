/*
 * Builds the callbacks that a bottom sheet's composition uses for dispose and dismiss handling,
 * with [kind] choosing the body. Kind 0 comes from the constructor taking a CoroutineScope: it
 * creates a hide callback and publishes it through resultRef. Every other kind runs the second
 * branch; the constructor taking a LifecycleDestroyObserver stores 1. That branch either dismisses
 * the sheet or clears a flag, depending on whether the sheet is visible. Both constructors pack
 * their arguments into shared untyped slots and invoke casts them back, so each slot must hold the
 * type its kind expects.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.material3.SheetState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt
import com.lorrovik.solnoro.ui.compose.bottomsheet.LifecycleDestroyObserver
import app.compose.internal.DisposeAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Shared one-argument callback; [kind] selects which body runs on the captured values. */
class DisposeHandler private constructor(
    @JvmField val kind: Int,
    @JvmField val sheetState: SheetState,
    @JvmField val firstFlag: Ref.BooleanRef,
    @JvmField val secondFlag: Ref.BooleanRef,
    @JvmField val owner: LifecycleOwner,
    @JvmField val scopeOrDestroyObserver: Any?,
    @JvmField val view: ComposeView,
    @JvmField val resultRef: Ref.ObjectRef<Any?>,
    @JvmField val observerOrCallback: Any?,
) : (Any?) -> Any? {

    constructor(
        sheetState: SheetState,
        firstFlag: Ref.BooleanRef,
        secondFlag: Ref.BooleanRef,
        owner: LifecycleOwner,
        destroyObserver: LifecycleDestroyObserver,
        view: ComposeView,
        resultRef: Ref.ObjectRef<Any?>,
        onDismissed: () -> Unit,
    ) : this(1, sheetState, firstFlag, secondFlag, owner, destroyObserver, view, resultRef, onDismissed)

    constructor(
        resultRef: Ref.ObjectRef<Any?>,
        firstFlag: Ref.BooleanRef,
        secondFlag: Ref.BooleanRef,
        scope: CoroutineScope,
        sheetState: SheetState,
        owner: LifecycleOwner,
        lifecycleObserver: SheetLifecycleObserver,
        view: ComposeView,
    ) : this(0, sheetState, firstFlag, secondFlag, owner, scope, view, resultRef, lifecycleObserver)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument value is read in neither branch; kind 0 casts back the slots that
                // the CoroutineScope constructor filled.
                val scope = scopeOrDestroyObserver as CoroutineScope
                val lifecycleObserver = observerOrCallback as SheetLifecycleObserver
                val onDispose = SheetProvider(
                    firstFlag, secondFlag, scope, sheetState, owner, lifecycleObserver, view, 0
                )
                val ref = resultRef
                // Storing the hide callback in resultRef before returning lets any other holder of
                // the same ref call it later; the DisposeAction also receives both the ref and the
                // callback.
                ref.element = onDispose
                return DisposeAction(8, ref, onDispose)
            }

            else -> {
                val destroyObserver = scopeOrDestroyObserver as LifecycleDestroyObserver
                val onDismissed = observerOrCallback as () -> Unit
                // An invisible sheet is dismissed through BottomSheetsKt; a still visible one only
                // has firstFlag reset to false, and firstFlag is the flag that SheetProvider kind
                // 0 reads as its first guard.
                if (!sheetState.isVisible) {
                    BottomSheetsKt.dismissSheet(secondFlag, owner, destroyObserver, view, resultRef, onDismissed)
                } else {
                    firstFlag.element = false
                }
                return Unit
            }
        }
    }
}
