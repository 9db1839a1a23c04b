/*
 * When the label is empty, this composable body emits a full-width box layout node, aligned by the
 * captured alignment, and places a Text with the captured text, color and font size inside it. A
 * non-empty label emits only an empty group. Each branch uses its own replace-group key, so
 * switching between them replaces the slot content rather than reusing it.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.material3.Material3Text;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import composekit.ComposeLambdaHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda2 implements Function2 {
	public final Alignment alignment;
	public final String text;
	public final long color;
	public final long fontSize;
	public final String label;

	@Override
	public final Object invoke(Object o, Object o2) {
		Composer composer = (Composer)o;
		// The second argument is the changed bit mask, passed as a boxed number.
		int changed = ((Number)o2).intValue();
		ComposerImpl composerImpl = (ComposerImpl)composer;
		// With changed = 2 the low two bits equal 2 and bit 0 is clear, so no parameter counts as
		// changed and the composer may skip to the group end. With changed = 1 the parameters
		// count as changed and the body runs.
		if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
			composerImpl.skipToGroupEnd();
		}
		else {
			if (label.length() != 0) {
				composerImpl.startReplaceGroup(-1810996092);
				composerImpl.endReplaceGroup();
			}
			else {
				// An empty label shows the text inside a box layout node
				composerImpl.startReplaceGroup(-1811493890);
				Modifier.Companion companion = Modifier.Companion;
				Modifier boxModifier = ListItemScopes.ComposeLayoutHelper.fillMaxWidth(companion, 1.0F);
				MeasurePolicy measurePolicy = ListItemScopes.Layouts.rememberBox(alignment, false);
				// The key hash and the current composition locals are read before the node starts
				// so they can be written onto it below.
				int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
				CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
				Modifier materializedModifier = ComposeLambdaHelper.modifierOf(composer, boxModifier);
				Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
				// While the composer is inserting, a new layout node is built with the
				// ComposeUiNode constructor; otherwise the existing node at this position is
				// reused.
				composerImpl.startReusableNode();
				if (composerImpl.getInserting()) {
					composerImpl.createNode(constructor);
				}
				else {
					composerImpl.useNode();
				}
				// The measure policy, composition locals, key hash and materialized modifier are
				// written onto the node before its child Text is emitted.
				app.compose.internal.UpdaterCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
				app.compose.internal.UpdaterCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
				app.compose.internal.UpdaterCalls.set(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
				app.compose.internal.UpdaterCalls.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
				app.compose.internal.UpdaterCalls.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
				Material3Text.Text(
					text,
					ListItemScopes.ComposeLayoutHelper.fillMaxHeight(companion, 1.0F),
					color,
					fontSize,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer,
					48,
					0,
					131056
				);
				// endNode closes the node opened by startReusableNode and has to come before
				// endReplaceGroup so that the node stays nested inside the replace group.
				composerImpl.endNode();
				composerImpl.endReplaceGroup();
			}
		}
		return Unit.INSTANCE;
	}

	public TextContentLambda2(String label, Alignment alignment, String text, long color, long fontSize) {
		this.label = label;
		this.alignment = alignment;
		this.text = text;
		this.color = color;
		this.fontSize = fontSize;
	}
}
