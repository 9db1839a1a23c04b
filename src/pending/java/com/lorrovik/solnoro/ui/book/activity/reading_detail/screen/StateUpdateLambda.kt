/*
 * Implements many one-argument Compose callbacks in one Function1 class, where each instance picks
 * its branch from the integer fixed at construction. Most branches cast the argument and store it,
 * or a value derived from it, in the shared MutableState. Some instead read a function already
 * held in that state and call it with the argument. Others build a BitmapDisposableEffect bound to
 * the state. Setter branches return Unit, while the remaining branches return the created or
 * delegated result. An argument of the wrong type fails with ClassCastException at its cast.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.text.TextLayoutResult
import geometry.PackedOffset
import com.lorrovik.solnoro.ui.chapter.compose.BitmapDisposableEffect
import com.lorrovik.solnoro.ui.chapter.compose.ChapterTransitionEffect
import com.lorrovik.solnoro.ui.compose.components.InlineDisclosureActionBounds
import com.lorrovik.solnoro.ui.compose.components.InlineDisclosureTextView

/**
 * Shared single-argument callback that writes into (or reads a callback from) a Compose state;
 * the behaviour is selected by [switchId].
 */
class StateUpdateLambda(
    val state: MutableState<Any?>,
    val switchId: Int,
) : Function1<Any?, Any?> {
    /**
     * Because switchId never changes, an instance always takes the same branch, and any id outside
     * 0..28 falls to the else branch, which expects a PackedOffset.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.switchId) {
            0 -> { this.state.value = p1 as Boolean; return Unit }
            1 -> { this.state.value = p1 as Boolean; return Unit }
            2 -> { this.state.value = p1 as String; return Unit }
            3 -> { this.state.value = p1 as String; return Unit }
            // Unlike branch 5, this overwrites the value even when the new one is smaller.
            4 -> { this.state.value = p1 as Int; return Unit }
            // Only grows the stored value, never shrinks it
            5 -> { val maxLines = p1 as Int; if (maxLines > (this.state.value as Number).toInt()) { this.state.value = maxLines }; return Unit }
            // Passing true as clipBounds makes localBoundingBoxOf give the node's bounds in root
            // space, clipped by its ancestors.
            6 -> { val coordinates = p1 as LayoutCoordinates; this.state.value = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true); return Unit }
            7 -> { val coordinates = p1 as LayoutCoordinates; this.state.value = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true); return Unit }
            8 -> { val coordinates = p1 as LayoutCoordinates; this.state.value = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true); return Unit }
            9 -> { this.state.value = p1 as Float?; return Unit }
            10 -> { this.state.value = p1 as Float?; return Unit }
            // Returns the result of the delegated call rather than Unit.
            11 -> return ChapterTransitionEffect.resetReturningPointerRoot(this.state, p1 as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
            12 -> return ChapterTransitionEffect.resetLandingPointerRoot(this.state, p1 as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
            // The scope is only type-checked; branches 13, 15 and 24 differ only in the int given
            // to BitmapDisposableEffect.
            13 -> { p1 as DisposableEffectScope; return BitmapDisposableEffect(this.state, 1) }
            // The low 32 bits of the packed position hold the y coordinate
            14 -> { val coordinates = p1 as LayoutCoordinates; (this.state.value as Function1<Float, Unit>).invoke(Float.fromBits((coordinates.Kkkkkkkkkkkk(0L) and 4294967295L).toInt())); return Unit }
            15 -> { p1 as DisposableEffectScope; return BitmapDisposableEffect(this.state, 0) }
            // The state must already hold a (Float) -> Unit, or the cast throws.
            16 -> { val coordinates = p1 as LayoutCoordinates; (this.state.value as Function1<Float, Unit>).invoke(Float.fromBits((coordinates.Kkkkkkkkkkkk(0L) and 4294967295L).toInt())); return Unit }
            17 -> { this.state.value = p1 as String; return Unit }
            18 -> { this.state.value = p1 as String; return Unit }
            19 -> { this.state.value = p1 as InlineDisclosureActionBounds?; return Unit }
            // The view is reset before the stored bounds are cleared to null.
            20 -> { (p1 as InlineDisclosureTextView).resetDisclosure(); this.state.value = null; return Unit }
            // Example: 0.37f * 10 = 3.7 truncates to 3, and -0.37f gives -3, since toInt rounds
            // toward zero.
            21 -> { this.state.value = (p1 as Float * 10).toInt(); return Unit }
            // The state holds a draw lambda that runs against the current DrawScope.
            22 -> { (this.state.value as Function1<DrawScope, Unit>).invoke(p1 as DrawScope); return Unit }
            23 -> { this.state.value = p1 as TextLayoutResult; return Unit }
            24 -> { p1 as DisposableEffectScope; return BitmapDisposableEffect(this.state, 2) }
            // Stores a new PackedOffset built from the argument's packed value.
            25 -> { this.state.value = PackedOffset((p1 as PackedOffset).packedValue); return Unit }
            26 -> { this.state.value = PackedOffset((p1 as PackedOffset).packedValue); return Unit }
            27 -> { this.state.value = PackedOffset((p1 as PackedOffset).packedValue); return Unit }
            // The list is stored without checking its element type.
            28 -> { this.state.value = p1 as List<*>; return Unit }
            else -> { this.state.value = PackedOffset((p1 as PackedOffset).packedValue); return Unit }
        }
    }
}
