/*
 * Supplies Compose content for the author edit screen as a two-argument function that takes a
 * Composer and a changed mask. The mode set by the constructor picks the branch. Mode 0 hands
 * composition straight to the activity's Content. Any other mode emits a full-width box node
 * holding one field bound to the view model's edit input. In that branch the field's change
 * callback is remembered across recompositions, keyed on the activity instance, and the whole body
 * is skipped when the composer reports no change.
 */
package com.lorrovik.solnoro.ui.book.author;

import androidx.compose.material.Ll_2;
import androidx.compose.material.OO00000000_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.Kkkkkkkk_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.BoxLayoutHelper;
import app.compose.internal.ComposeLayoutHelper;
import modifiers.ClosingKt;
import styles.TextAppearance;
import com.lorrovik.solnoro.ui.compose.theme.AppTheme;
import app.theme4.TextSizes;

public final class AuthorEditFieldContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 delegates to the activity, and every other value composes
     * the field; it is set only by the constructors.
     */
    public final int mode;
    public final AuthorEditActivity activity;

    /**
     * Gives mode 1, the field branch.
     */
    public AuthorEditFieldContent(AuthorEditActivity activity) {
        this.mode = 1;
        this.activity = activity;
    }

    /**
     * Gives mode 0, the delegation branch; the int argument only separates this overload from the
     * other and is not stored.
     */
    public AuthorEditFieldContent(AuthorEditActivity activity, int ignored) {
        this.mode = 0;
        this.activity = activity;
    }

    private Object invoke(androidx.compose.runtime.Composer composer,
                          int changed
    ) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                int defaultRequest = AuthorEditActivity.DEFAULT_REQUEST;
                AuthorEditActivity
                        authorEditActivity = this.activity;
                // Content receives the mask derived from 1 through updateChangedFlags rather than
                // the mask this function was called with.
                int
                        changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                authorEditActivity.Content(composer,
                        changedFlags
                );
                return unit;
            }
            default: {
                int defaultRequest = AuthorEditActivity.DEFAULT_REQUEST;
                // The low two bits of changed equal 2 only when the caller reports unchanged
                // parameters; for example, changed = 2 gives changedParams false and changed & 1 =
                // 0, which lets shouldExecute skip, while changed = 0 gives changedParams true.
                boolean changedParams = (changed & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {

                    AuthorEditActivity authorEditActivity = this.activity;
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    Kkkkkkkk_2 measurePolicy = BoxLayoutHelper.measurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    // The composite key hash is a long, so Long.hashCode folds it to an int before
                    // it is set on the node.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // Materializing resolves the modifier against the current composer, so the
                    // node receives a concrete modifier chain.
                    androidx.compose.ui.Modifier materialized = ClosingKt.materialize(composer, boxModifier);
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emit the container node, then apply its measure policy, locals, key hash and modifier.
                    composerImpl.startReusableNode();
                    // On the first composition the composer is inserting and builds a new node
                    // from the constructor; on recomposition it reuses the existing node, so the
                    // setters below only update that node.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    // Reads the current input from the view model every time this branch runs; the
                    // cast expects the state to hold a String.
                    String value = (String) authorEditActivity.getViewModel().editState.input.getValue();
                    Object defaultStyle = TextAppearance.DEFAULT;
                    long textColor = AppTheme.current().textColor;
                    long textSize = TextSizes.DEFAULT;
                    // Text colour comes from the current theme and size from TextSizes.DEFAULT;
                    // the other arguments are passed as literal defaults.
                    TextAppearance textAppearance = new TextAppearance(textColor, textSize, null, 0L, 0, 0L, null, 16777212);
                    OO00000000_2 colors = android.support.v4.media.session.AppUtils.createDefaultColors(0L,
                            0L, composer, 3);
                    boolean changedActivity = composerImpl.changedInstance(authorEditActivity);
                    // rememberedValue must be read at this same point in every composition,
                    // because remembered slots are matched by position; the empty sentinel marks
                    // the first pass.
                    Object onValueChange = composerImpl.rememberedValue();
                    // Reuse the remembered change callback unless the activity changed.
                    if (changedActivity || onValueChange
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onValueChange = new AuthorEditActions(authorEditActivity, 6);
                        composerImpl.updateRememberedValue(onValueChange);
                    }
                    // Composes the field with the current value, remembered callback, full-width
                    // modifier, appearance, label, placeholder and colours; because it is emitted
                    // before endNode, it becomes a child of the box node.
                    Ll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value,
                            (Function1) onValueChange, fieldModifier, false, false, textAppearance, AuthorEditComposables.LABEL,
                            AuthorEditComposables.PLACEHOLDER, null, null,
                            false, null, null, null,
                            false, 2, 0, null, null,
                            colors, composer, 14156160, 196608, 491288
                    );
                    // Closes the node opened by startReusableNode, so the start and end calls must
                    // stay paired on the executing path.
                    composerImpl.endNode();
                } else {
                    // When nothing changed, the whole group, including the node and field, is
                    // skipped and the previous output is kept.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Entry point for Function2: it unboxes the changed mask, so a null or non-Integer second
     * argument throws before any composition happens.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
    }
}
