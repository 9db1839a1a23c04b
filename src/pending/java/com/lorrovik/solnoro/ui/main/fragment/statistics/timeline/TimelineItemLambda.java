/*
 * Restart block for TimelineComponents.TimelineCard: it keeps the card's modifier, click
 * callbacks, interaction source, drag state, three float sizes and content lambda, and on invoke
 * re-issues the call with the Composer from the first argument and the stored changed mask with
 * its low bit set.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.ui.compose.components.DragState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class TimelineItemLambda implements Function2 {
    public final int changed;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final float spacing;
    public final float padding;
    public final float radius;
    public final DragState dragState;
    public final Function4 content;

    /**
     * The first Function0 is stored as onLongClick and the second as onClick, and invoke passes
     * them back in that same order, so TimelineCard receives them in the positions the caller
     * used; f, f2 and f3 become spacing, padding and radius.
     */
    public TimelineItemLambda(Modifier modifier, Function0 function0, Function0 function02, MutableInteractionSource mutableInteractionSource, DragState dragState, float f, float f2, float f3, Function4 function4, int i) {
        this.modifier = modifier;
        this.onLongClick = function0;
        this.onClick = function02;
        this.interactionSource = mutableInteractionSource;
        this.dragState = dragState;
        this.spacing = f;
        this.padding = f2;
        this.radius = f3;
        this.content = function4;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimelineComponents.TimelineCard(this.modifier, this.onLongClick, this.onClick, this.interactionSource, this.dragState, this.spacing, this.padding, this.radius, this.content, (Composer) obj, updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
