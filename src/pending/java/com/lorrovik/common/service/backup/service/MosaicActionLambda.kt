/*
 * Packs three callbacks into one Function1 whose branch is fixed by arity at construction; each
 * branch casts the untyped captured values to the types it needs, so a mismatched value fails with
 * ClassCastException when invoked.
 */
package com.lorrovik.common.service.backup.service

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwww_2
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity
import dev.chrisbanes.haze.Illllllllllllllllllllll_2
import dev.chrisbanes.haze.blur.Wwwwwwwwwww_2
import dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwww
import app.download.DriveItem
import kotlin.jvm.internal.Ref
import app.ui.support.AppUtils
import app.util5.CommonUtils
import java.util.concurrent.atomic.AtomicBoolean

// Runs one of three callbacks; [arity] picks which one and the captured values are cast accordingly.
class MosaicActionLambda(
    val firstArg: Any?,
    val context: Any?,
    val callback: Any?,
    val arity: Int
) : kotlin.jvm.functions.Function1<Any?, kotlin.Unit> {

    /**
     * Needed for the cast to MutableState<Boolean>, whose type argument cannot be checked at run
     * time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): kotlin.Unit {
        val p = arity
        when (p) {
            // Ignores p1; compareAndSet changes the flag only from false to true, so it stays true
            // on repeat calls.
            0 -> {
                val item = firstArg as DriveItem
                item.closed.set(true)
                // The listener is held in a reference that must have been set before completion.
                val listener = (context as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property stateChange has not been initialized")
                item.listeners.remove(listener as Wwwwwwwwwwwwwwwwwwwww_2)
                (callback as AtomicBoolean).compareAndSet(false, true)
            }

            // p1 must be a Color; the chosen color goes to the view model, then into preview
            // history, and the Boolean state is cleared.
            1 -> {
                val color = p1 as Color
                val activity = firstArg as CoverMosaicEditorActivity
                activity.viewModel.backgroundColor = color
                activity.viewModel.addToPreviewHistory(context as Context, color)
                (callback as MutableState<Boolean>).value = false
            }

            else -> {
                // Any arity other than 0 and 1, negatives included, lands here.
                val drawScope = p1 as DrawScope
                val blur = firstArg as Wwwwwwwwwwwwwwwwwwwwww
                val backgroundColor = context as Illllllllllllllllllllll_2
                val hazeState = (callback as Wwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww
                // When hazeState is null no tint is made and drawScrim receives a null scrim.
                val scrim = if (hazeState != null) {
                    AppUtils.createTint(hazeState)
                } else {
                    null
                }
                // The scrim covers the whole drawScope.size.
                CommonUtils.drawScrim(drawScope, blur, backgroundColor, 0L, drawScope.size, scrim)
            }
        }
        return kotlin.Unit
    }
}
