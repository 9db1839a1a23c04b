/*
 * Draws a captured composable content through ComposeLambdaHelper.alphaContent with a captured
 * alpha, using invoke's first argument as the Composer.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import composekit.ComposeLambdaHelper;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeBranchLambda implements Function2 {
	public final float alpha;
	public final int mode;
	public final ComposableLambda content;

	@Override
	public final Object invoke(Object o, Object o2) {
		// Both modes render the same content
		if (mode != 0) {
			// The second invoke argument is not read; in either branch the changed flags are a
			// fixed constant passed through updateChangedFlags.
			ComposeLambdaHelper.alphaContent(
				alpha,
				content,
				(Composer)o,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49)
			);
		}
		else {
			ComposeLambdaHelper.alphaContent(
				alpha,
				content,
				(Composer)o,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49)
			);
		}
		return Unit.INSTANCE;
	}

	public ModeBranchLambda(float alpha, ComposableLambda content, int i1, int mode) {
		this.mode = mode;
		this.alpha = alpha;
		this.content = content;
	}
}
