/*
 * Renders a small group-page form block inside Compose, choosing one of two behaviours from the
 * constructor used. The three-argument constructor sets kind 0. In that case invoke emits a
 * full-width column node by hand, holding a themed field built from subtitle, action and a flag
 * for whether title has text, followed by a remembered block built from the title. The
 * four-argument constructor sets kind 1, and invoke then hands all three values to
 * ReadCalendarComposables.labeledTextField. The title, subtitle and action fields are shared by
 * both branches.
 */
package com.lorrovik.solnoro.ui.group.activity;

import app.book.edit.ColorSchemeSpec;

import app.compose.internal.Arrangements;
import app.compose.internal.ColumnPolicy;
import app.compose.internal.ColumnScopes;
import app.compose.internal.Columns;
import app.compose.internal.Paddings;
import app.compose.internal.Sizes;

import androidx.compose.animation.Kkkkkkkkkkkkkkk_2;
import androidx.compose.material.Ll_2;
import androidx.compose.material.OO00000000_2;
import androidx.compose.material.k1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import com.lorrovik.solnoro.ui.compose.components.ComposableBlock;
import composable.ComposableBlocks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import modifiers.ModifierMaterializer;

import resources.DimensionResources;

import com.lorrovik.solnoro.ui.compose.theme.FontSizes;
import theme.ThemeColors;

public final class GroupPageContentLambda implements Function2 {
    /**
     * Set to 0 by the three-argument constructor and to 1 by the four-argument one; invoke runs
     * the inline layout for 0 and delegates for any other value.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Function1 action;

    public GroupPageContentLambda(String title, String subtitle, Function1 action) {
        kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    /**
     * Only the constructor chosen matters here: calling it puts the instance on the delegating
     * branch.
     */
    public GroupPageContentLambda(String title, String subtitle, Function1 action, int variant) {
        kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        String currentTitle = this.title;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                // Only the two low bits are tested: for flags 2, (2 & 3) == 2 gives z false and i2
                // 0, while flags 3 gives z true and i2 1. When shouldExecute returns false, the
                // whole body is skipped.
                boolean z = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i2)) {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    Modifier paddedModifier = Paddings.padding(Sizes.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f,
                            DimensionResources.dimensionResource(2131165722, composer, 0), 7);
                    ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top,
                            androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // The long key hash is folded to an int, which is its high 32 bits XOR its low
                    // 32 bits, before it is stored on the node.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap illl_2 = composerImpl.getCurrentCompositionLocalMap();
                    // Resolves composed modifier elements against this composer before the
                    // modifier is set on the node.
                    Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer, paddedModifier);
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Column emitted inline: create or reuse the layout node, then apply its policy, locals, key hash and modifier
                    composerImpl.startReusableNode();
                    // A node is created from the factory only while the composer is inserting; on
                    // recomposition the existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer, columnPolicy,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer, illl_2,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer, hashCode,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer, materializedModifier,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    Modifier fieldModifier = Sizes.fillMaxWidth(modifierCompanion, 1.0f);
                    // True only for a non-null title with at least one non-whitespace character,
                    // so null, "" or "  " all give false.
                    boolean hasTitle = !(currentTitle == null || StringsKt.isBlank(currentTitle));
                    Object defaultSpec = ColorSchemeSpec.DEFAULT;
                    long textColor = ThemeColors.current().textPrimary;
                    long fontSize = FontSizes.body;
                    // Only the colour and the font size come from the theme; the remaining style
                    // arguments are passed as zero or null.
                    ColorSchemeSpec textStyle = new ColorSchemeSpec(textColor, fontSize, null, 0L, 0, 0L, null, 16777212);
                    k1_2 textFieldDefaults = k1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    // Each colour is read again from ThemeColors.current(), so theme changes show
                    // on the next composition; the zero arguments are left unset here.
                    OO00000000_2 fieldColors = k1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ThemeColors.current().textPrimary,
                            0L,
                            ThemeColors.current().background,
                            0L,
                            ThemeColors.current().cursor,
                            ThemeColors.current().focusedIndicator,
                            0L,
                            ThemeColors.current().unfocusedIndicator,
                            0L, 0L, 0L,
                            ThemeColors.current().secondaryText,
                            ThemeColors.current().secondaryText,
                            0L, 0L, 0L, 0L, composer, 1998486);
                    // Receives the subtitle and action unchanged, together with the full-width
                    // modifier, the style, the shared label singleton, hasTitle and the colours
                    // built above.
                    Ll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.subtitle, this.action, fieldModifier, false,
                            false, textStyle,
                            GroupPageSingletons.label, null, null,
                            null, hasTitle, null, null, null, true, 0, 0, null, null, fieldColors, composer,
                            1573248, 24576, 506776);
                    // Same test as hasTitle, recomputed for the title block that follows.
                    boolean z2 = !(currentTitle == null || StringsKt.isBlank(currentTitle));
                    // The fixed key lets the block built from the title be kept at this call site
                    // across recompositions.
                    ComposableBlock titleContent = ComposableBlocks.remember(-1559435114,
                            new com.lorrovik.solnoro.ui.ComposeContentLambda(currentTitle, 6), composer);
                    // Runs in the column scope because it is emitted inside the node started
                    // above, so it sits below the field.
                    Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ColumnScopes.INSTANCE,
                            z2, null, null, null, null, titleContent, composer, 1572870,
                            30);
                    // Closes the node opened by startReusableNode, and must stay paired with it.
                    composerImpl.endNode();
                } else {
                    // Skipping to the group end keeps the composer's groups balanced when nothing
                    // is emitted.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p0;
                // The flags here are derived from the constant 1, not from p1, so incoming change
                // flags never reach this branch.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables.labeledTextField(currentTitle,
                        subtitle, action, composer, changed);
                return unit;
            }
        }
    }
}
