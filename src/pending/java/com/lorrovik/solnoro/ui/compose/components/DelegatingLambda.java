/*
 * Replays a ComponentsKt.PrimaryTwoSlotLayout call with a captured modifier, a long colors value,
 * two offsets and two composable content slots. The Composer comes from invoke's first argument,
 * and the second argument is ignored.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingLambda implements Function2 {
	public final Modifier modifier;
	public final float endOffset;
	public final float startOffset;
	public final ComposableLambda firstContent;
	public final ComposableLambda secondContent;
	public final long colors;

	@Override
	public final Object invoke(Object o, Object o2) {
		// The changed flags come from a fixed constant run through updateChangedFlags rather than
		// from a stored field, so every replay passes the same value.
		ComponentsKt.PrimaryTwoSlotLayout(
			modifier,
			colors,
			endOffset,
			startOffset,
			firstContent,
			secondContent,
			(Composer)o,
			androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(221191)
		);
		return Unit.INSTANCE;
	}

	public DelegatingLambda(Modifier modifier, long colors, float endOffset, float startOffset, ComposableLambda firstContent, ComposableLambda secondContent, int i) {
		this.modifier = modifier;
		this.colors = colors;
		this.endOffset = endOffset;
		this.startOffset = startOffset;
		this.firstContent = firstContent;
		this.secondContent = secondContent;
	}
}
