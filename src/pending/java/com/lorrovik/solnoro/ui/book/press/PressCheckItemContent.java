/*
 * Either draws one selectable row for a press paired with a similar press, or hands the same
 * inputs back to the activity's PressCheckItem; the constructor used decides which. The drawing
 * branch remembers a callback built from onDismiss and the enabled flag. It opens a row node
 * holding a checkbox, the press logo and a nested column with two text lines. Row and column are
 * opened in order and closed in reverse, sharing one node factory and one set of node setters.
 */
package com.lorrovik.solnoro.ui.book.press;

import androidx.compose.material.CheckboxKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import com.lorrovik.common.model.vo.BookCollection;
import com.lorrovik.common.model.vo.RecordPair;
import com.lorrovik.solnoro.helper.HelperUtils;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;

import kotlin.Unit;
import font.FontWeights;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambda.ToggleCallback;
import layout.Arrangements;
import layout.ColumnLayoutPolicy;
import layout.ColumnPolicies;
import layout.LayoutElements;
import layout.RowLayoutPolicy;
import layout.RowPolicies;
import layout.SizeModifiers;
import modifiers.ModifierMaterializer;
import androidx.compose.ui.text.AnnotatedString;
import text.AnnotatedStringBuilder;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.SpanStyle;
import text.TextStyle;
import com.lorrovik.solnoro.ui.compose.theme.AppColors;
import app.theme4.ThemeHolder;

public final class PressCheckItemContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 draws the row directly, and any other value delegates to the
     * activity.
     */
    public final int $id$;
    public final PressManagementActivity activity;
    /**
     * Branch 0 reads press for the name and logo, and similarPress for the highlighted name on the
     * second line.
     */
    public final RecordPair state;
    /**
     * Used as the checkbox's checked value and captured in the remembered callback, so a change to
     * it rebuilds that callback.
     */
    public final boolean enabled;
    public final Function1 onDismiss;

    /**
     * Instances built here get id 1 and so take the delegating branch.
     */
    public PressCheckItemContent(PressManagementActivity pressManagementActivity, RecordPair recordPair, boolean z, Function1 function1, int i) {
        this.$id$ = 1;
        this.activity = pressManagementActivity;
        this.state = recordPair;
        this.enabled = z;
        this.onDismiss = function1;
    }

    /**
     * Instances built here get id 0 and draw the row themselves.
     */
    public PressCheckItemContent(Function1 function1, boolean z, PressManagementActivity pressManagementActivity, RecordPair recordPair) {
        this.$id$ = 0;
        this.onDismiss = function1;
        this.enabled = z;
        this.activity = pressManagementActivity;
        this.state = recordPair;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$id$;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                {
                    RecordPair recordPair = this.state;
                    BookCollection press = recordPair.press;
                    Composer composer = (Composer) obj;
                    // The low two bits of the changed flags decide skipping: for flags 2 the
                    // masked value equals 2, so shouldRun is false and the composer may skip the
                    // body; for 0, 1 or 3 it is true and the body runs.
                    int changedFlags = (Integer) obj2;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    // Bit 0 is handed to shouldExecute alongside shouldRun; if the body is not
                    // run, the else branch skips to the group end.
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        Function1 function1 = this.onDismiss;
                        // The callback is rebuilt only when onDismiss or enabled changed, or when
                        // the slot is still empty on first composition; otherwise the stored
                        // instance is reused.
                        boolean callbackChanged = composerImpl.changed(function1);
                        boolean z = this.enabled;
                        boolean invalid = callbackChanged | composerImpl.changed(z);
                        Object remembered = composerImpl.rememberedValue();
                        if (invalid || remembered
                                == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new ToggleCallback(function1, z, 4);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // The remembered callback goes in as the fifth argument with the companion
                        // modifier, and the padding below wraps the result.
                        Modifier clickableModifier = androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(modifierCompanion,
                                false, null, null, null, function0, 15);
                        // 12 and 6 feed both the padding and the spacer widths after the checkbox
                        // and the logo, so changing either value moves both.
                        float f = 12;
                        float f2 = 6;
                        Modifier paddedModifier = LayoutElements.padding(clickableModifier,
                                f, f2);
                        // Row: checkbox, press logo and a column with the press name and the "similar to" line
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        RowLayoutPolicy rowPolicy = RowPolicies.measurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                                verticalAlignment, composer, 48);
                        // Key hash, locals and materialized modifier are read before the node is
                        // opened, then written into it by the setters below.
                        int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                                paddedModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        // On first composition a new layout node is created from the factory; on
                        // later compositions the existing node is reused and only changed values
                        // are written.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // These setter lambdas stay in locals because the column node below is set
                        // up with the same ones.
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.compose.internal.UpdaterCalls.set(composer,
                                rowPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.compose.internal.UpdaterCalls.set(composer,
                                rowLocals, setLocals);
                        Integer rowKeyHashValue = rowKeyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.compose.internal.UpdaterCalls.set(composer,
                                rowKeyHashValue, setKeyHash);
                        kotlin.jvm.functions.Function1 nodeUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.compose.internal.UpdaterCalls.init(composer,
                                nodeUpdate);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.compose.internal.UpdaterCalls.set(composer,
                                rowModifier, setModifier);
                        // The checkbox shows enabled as its checked state and passes toggles to
                        // onDismiss.
                        CheckboxKt.Checkbox(z, function1, null,
                                false, null, BottomSheetContainer.checkboxColors(composer),
                                composer, 0, 28);
                        LayoutElements.spacer(composer,
                                SizeModifiers.width(modifierCompanion, f));
                        String logoUrl = press.getLogoUrl();
                        this.activity.PressLogoImage(logoUrl, 32, composer, 48);
                        LayoutElements.spacer(composer,
                                SizeModifiers.width(modifierCompanion, f2));
                        // Top arrangement and start alignment stack the name above the second
                        // line; the column becomes a child of the row because the row node is
                        // still open.
                        ColumnLayoutPolicy columnPolicy = ColumnPolicies.measurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                androidx.compose.ui.Alignment.Companion.getStart(),
                                composer, 0);
                        int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                                modifierCompanion);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                columnPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                columnLocals, setLocals);
                        // Writes the column's key hash through the helper, with the same node
                        // update lambda the row used.
                        HelperUtils.applyCompositeKeyHash(columnKeyHash, composer,
                                setKeyHash, composer, nodeUpdate);
                        app.compose.internal.UpdaterCalls.set(composer,
                                columnModifier, setModifier);
                        String name = press.getName();
                        // The name uses the primary text colour and theme title size; the line
                        // below uses the secondary colour and subtitle size.
                        long titleSize = ThemeHolder.titleSize;
                        TextKt.Text(name, null,
                                AppColors.current().textPrimary,
                                titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                new TextStyle(0L, 0L, null, 0L, 0, 0L, new PlatformTextStyle(false), 16252927),
                                composer, 3072, 0, 65522);
                        LayoutElements.spacer(composer,
                                SizeModifiers.height(modifierCompanion, 3));
                        // Builds the second line as fixed text, then the similar press's name in
                        // the highlight colour and emphasis weight, then more fixed text.
                        AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                        builder.append("\u4e0e");
                        // pushStyle returns an index so pop closes exactly this style; text
                        // appended after the pop gets no highlight.
                        int styleIndex = builder.pushStyle(new SpanStyle(AppColors.current().highlight,
                                0L, FontWeights.emphasis, null, null, null, null, 0L, null, null, null,
                                0L, null, null, 65530));
                        // The finally block pops the style even if reading the similar press's
                        // name throws, leaving the builder's style stack balanced.
                        try {
                            builder.append(recordPair.similarPress.getName());
                        } finally {
                            builder.pop(styleIndex);
                        }
                        builder.append("\u76f8\u4f3c");
                        AnnotatedString similarText = builder.toAnnotatedString();
                        long subtitleSize = ThemeHolder.subtitleSize;
                        TextKt.Text(similarText, null,
                                AppColors.current().textSecondary,
                                subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                new TextStyle(0L, 0L, null, 0L, 0, 0L, new PlatformTextStyle(false), 16252927),
                                composer, 3072, 0, 131058);
                        // The first endNode closes the column and the second the row; the order
                        // must mirror the opens, or later children would attach to the wrong node.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        // When skipped, the previously emitted nodes and remembered callback stay
                        // as they were.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // Passes this instance's state, enabled flag and onDismiss to the activity's
                    // PressCheckItem; the changed flags come from updateChangedFlags, and obj2 is
                    // not read in this branch.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
                    this.activity.PressCheckItem(this.state, this.enabled, this.onDismiss, composer, changedFlags);
                    return unit;
                }
        }
    }
}
