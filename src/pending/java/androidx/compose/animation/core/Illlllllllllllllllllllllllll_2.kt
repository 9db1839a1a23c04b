/*
 * Implements one single-argument function object whose behavior depends on a variant number set at
 * construction. Variant 0 runs one frame-based step: it takes a frame time, builds a scope object
 * from the captured values, hands it to a static step call and then publishes the scope through a
 * shared reference. The other variants write motion details of a cover transition into a semantics
 * receiver: phase name, stage progress, item key, three placement bounds and opacity. The last
 * variant also adds rotation and progress. Both constructors fill the same generic fields with
 * different meanings, and invoke casts them back according to the variant.
 */
package androidx.compose.animation.core

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.lorrovik.solnoro.ui.read_calendar.compose.CoverStageBookItem
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarCoverStagePlacement
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarCoverState
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarCoverTransitionChannels
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarSemanticsKt
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Shared lambda body; Illlllllllll selects which variant runs.
public class Illlllllllllllllllllllllllll_2 : (Any?) -> Any? {
    /**
     * Variant selector read by invoke: the animation constructor always stores 0, and the other
     * constructor stores whatever variant it is given.
     */
    @JvmField public val Illlllllllll: Int
    /**
     * Holds the shared reference in variant 0 and the cover state in the other variants.
     */
    @JvmField public val Illlllllll: Serializable
    /**
     * Holds the scale in variant 0 and the stage progress in the other variants.
     */
    @JvmField public val Illllllllll: Float
    /**
     * Holds the initial value in variant 0, a String item key in variant 1, and a
     * CoverStageBookItem otherwise, though the constructor accepts any value.
     */
    @JvmField public val Illllllll: Any?
    @JvmField public val Illlllll: Any?
    @JvmField public val Illllll: Any?
    @JvmField public val Illlll: Any?
    @JvmField public val Illll: Any?

    public constructor(
        readCalendarCoverState: ReadCalendarCoverState,
        stageProgress: Float,
        item: Any?,
        currentPlacement: ReadCalendarCoverStagePlacement,
        targetPlacement: ReadCalendarCoverStagePlacement,
        sourcePlacement: ReadCalendarCoverStagePlacement,
        readCalendarCoverTransitionChannels: ReadCalendarCoverTransitionChannels,
        variant: Int
    ) {
        // The last four fields take the current, target and source placements and the transition
        // channels, in that order.
        this.Illlllllllll = variant
        this.Illlllllll = readCalendarCoverState
        this.Illllllllll = stageProgress
        this.Illllllll = item
        this.Illlllll = currentPlacement
        this.Illllll = targetPlacement
        this.Illlll = sourcePlacement
        this.Illll = readCalendarCoverTransitionChannels
    }

    public constructor(
        objectRef: Ref.ObjectRef<Any?>,
        initialValue: Any?,
        animation: Wwwwwwwwwwwwwwwwwwwwwwwwww_2,
        velocityVector: AnimationVector,
        animationState: Wwwwwwwwwwwwwwwwwwwww_2,
        scale: Float,
        block: (Any?) -> Any?
    ) {
        // The variant is fixed at 0 because only that branch of invoke casts the values stored
        // here back to these types.
        this.Illlllllllll = 0
        this.Illlllllll = objectRef
        this.Illllllll = initialValue
        this.Illlllll = animation
        this.Illllll = velocityVector
        this.Illlll = animationState
        this.Illllllllll = scale
        this.Illll = block
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // Each branch casts the fields back to the types its constructor stored; a field holding
        // another type makes the cast throw ClassCastException.
        when (this.Illlllllllll) {
            0 -> {
                val objectRef = this.Illlllllll as Ref.ObjectRef<Any?>
                val animation = this.Illlllll as Wwwwwwwwwwwwwwwwwwwwwwwwww_2
                val velocityVector = this.Illllll as AnimationVector
                val animationState = this.Illlll as Wwwwwwwwwwwwwwwwwwwww_2
                val block = this.Illll as (Any?) -> Any?
                val frameTimeNanos = obj as Long
                // The converter and target value are read from the animation object before the
                // scope is built.
                val converter = animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                val targetValue = animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
                // The cancel callback for the scope is variant 1 of another function class, built
                // around the animation state.
                val onCancel = Illllllllllllllllllllllllll_2(1, animationState)
                val initialValue = this.Illllllll
                // The frame time is passed twice, filling two separate time parameters of the
                // scope with the same starting frame.
                val scope = Wwwwwwwwwwwwwwwwwwwwwww(
                    initialValue, converter, velocityVector, frameTimeNanos,
                    targetValue, frameTimeNanos, onCancel
                )
                // Runs the step with the new scope, the scale, the animation, its state and the
                // caller's block.
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(
                    scope, frameTimeNanos, this.Illllllllll, animation, animationState, block
                )
                // The scope is published only after the step returns, so anything reading
                // objectRef.element during that call still sees the earlier value.
                objectRef.element = scope
            }
            1 -> {
                val readCalendarCoverState = this.Illlllllll as ReadCalendarCoverState
                val itemKey = this.Illllllll as String
                val currentPlacement = this.Illlllll as ReadCalendarCoverStagePlacement
                val targetPlacement = this.Illllll as ReadCalendarCoverStagePlacement
                val sourcePlacement = this.Illlll as ReadCalendarCoverStagePlacement
                val readCalendarCoverTransitionChannels = this.Illll as ReadCalendarCoverTransitionChannels
                // Here obj must be a semantics receiver, and variant 1 takes the item key directly
                // as a String.
                val semanticsReceiver = obj as SemanticsPropertyReceiver
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionOriginTypeDayCellStack(semanticsReceiver)
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionPhaseKey(semanticsReceiver, readCalendarCoverState.name)
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionStageProgress(semanticsReceiver, this.Illllllllll)
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionItemKey(semanticsReceiver, itemKey)
                // Each placement passes through ReadCalendarComposables.copy with null as its
                // second argument before it is recorded as bounds.
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionCurrentBounds(semanticsReceiver, ReadCalendarComposables.copy(currentPlacement, null))
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionTargetBounds(semanticsReceiver, ReadCalendarComposables.copy(targetPlacement, null))
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionSourceBounds(semanticsReceiver, ReadCalendarComposables.copy(sourcePlacement, null))
                // Ghost opacity is taken from the channels' chromeOpacity.
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionGhostOpacity(semanticsReceiver, readCalendarCoverTransitionChannels.chromeOpacity)
            }
            else -> {
                val readCalendarCoverState = this.Illlllllll as ReadCalendarCoverState
                val coverStageBookItem = this.Illllllll as CoverStageBookItem
                val currentPlacement = this.Illlllll as ReadCalendarCoverStagePlacement
                val targetPlacement = this.Illllll as ReadCalendarCoverStagePlacement
                val sourcePlacement = this.Illlll as ReadCalendarCoverStagePlacement
                val readCalendarCoverTransitionChannels = this.Illll as ReadCalendarCoverTransitionChannels
                val semanticsReceiver = obj as SemanticsPropertyReceiver
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionOriginTypeDayCellStack(semanticsReceiver)
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionPhaseKey(semanticsReceiver, readCalendarCoverState.name)
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionStageProgress(semanticsReceiver, this.Illllllllll)
                // These are the same writes as in variant 1, except that the item key comes from
                // the book item's key field.
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionItemKey(semanticsReceiver, coverStageBookItem.key)
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionCurrentBounds(semanticsReceiver, ReadCalendarComposables.copy(currentPlacement, null))
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionTargetBounds(semanticsReceiver, ReadCalendarComposables.copy(targetPlacement, null))
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionSourceBounds(semanticsReceiver, ReadCalendarComposables.copy(sourcePlacement, null))
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionGhostOpacity(semanticsReceiver, readCalendarCoverTransitionChannels.chromeOpacity)
                // Only this branch records the source placement's rotation and progress.
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionRotation(semanticsReceiver, sourcePlacement.rotation)
                ReadCalendarSemanticsKt.setReadCalendarCoverMotionProgress(semanticsReceiver, sourcePlacement.progress)
            }
        }
        // Every variant returns Unit, so callers get no result from invoke.
        return Unit
    }
}
