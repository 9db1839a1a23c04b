/*
 * Replays a ComponentsKt.SecondaryTwoSlotLayout call from captured arguments: a modifier, a
 * duration, two offsets and two composable content slots. The Composer is taken from invoke's
 * first argument.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingFlagLambda implements Function2 {
	public final Modifier modifier;
	public final float endOffset;
	public final float startOffset;
	public final ComposableLambda firstContent;
	public final ComposableLambda secondContent;
	public final int flags;
	public final long duration;

	@Override
	public final Object invoke(Object o, Object o2) {
		ComponentsKt.SecondaryTwoSlotLayout(
			modifier,
			duration,
			endOffset,
			startOffset,
			firstContent,
			secondContent,
			(Composer)o,
			androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1)
		);
		return Unit.INSTANCE;
	}

	/**
	 * The constructor takes modifier, duration, end offset, start offset, the two contents and
	 * flags in the same order that invoke passes them on, so swapping the two float arguments here
	 * would swap the offsets in the layout.
	 */
	public DelegatingFlagLambda(Modifier modifier, long duration, float endOffset, float startOffset, ComposableLambda firstContent, ComposableLambda secondContent, int i) {
		this.modifier = modifier;
		this.duration = duration;
		this.endOffset = endOffset;
		this.startOffset = startOffset;
		this.firstContent = firstContent;
		this.secondContent = secondContent;
		this.flags = i;
	}
}
