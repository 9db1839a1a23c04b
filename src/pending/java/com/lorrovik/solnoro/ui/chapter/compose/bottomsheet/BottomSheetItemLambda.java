/*
 * Draws bottom-sheet option rows as a Compose function of a Composer and a changed-flags Integer.
 * Each constructor fixes arity to one of 0, 1 or 2, and invoke switches on it: 0 hands its fields
 * to ChapterBottomSheetKt.CheckOption, 2 hands them to BookBottomSheetKt.IconCheckOption, and 1
 * lays out a full row inline. That inline row is an icon, the title, a weighted spacer and a radio
 * button. Its row click and its radio button each get their own remembered callback built from
 * content and enabled.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet;

import androidx.compose.material.Ssssss_2;
import androidx.compose.material.Zzzzzzzzz_2;
import androidx.compose.material3.Material3Text;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import checks.ArgumentChecks;

import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ToggleCallbackLambda;

import layout.Arrangements;
import app.compose.internal.BoxMeasurePolicyFactory;
import app.compose.internal.ChipPainter;
import app.compose.internal.ComposeLayoutHelper;
import layout.LayoutWeightModifier;
import layout.Spacing;

import modifiers.ModifierMaterializer;

import painters.PainterResources;

import resources.DimensionResources;

import sheets.ChapterBottomSheetKt;

import com.lorrovik.solnoro.ui.compose.theme.AppTheme;
import app.theme4.TextSizes;
import theme.TextSizesKt;

import typography.AppTypography;

public final class BottomSheetItemLambda implements Function2 {
    // Selects which composable this lambda renders
    public final /* synthetic */ int arity;
    public final /* synthetic */ Function1 content;
    public final /* synthetic */ boolean enabled;
    /**
     * The meaning depends on the branch: in branch 0 it is the base changed-flags value, in branch
     * 1 it is the painter resource for the icon, and in branch 2 it is the first argument to
     * IconCheckOption.
     */
    public final /* synthetic */ int flags;
    public final /* synthetic */ String title;

    /**
     * Sets arity 1, the inline radio row, so the int here must be a painter resource.
     */
    public /* synthetic */ BottomSheetItemLambda(Function1 function1, boolean z, int i, String str) {
        this.arity = 1;
        this.content = function1;
        this.enabled = z;
        this.flags = i;
        this.title = str;
    }

    /**
     * Sets arity 0, so the int is used as the changed flags for CheckOption.
     */
    public /* synthetic */ BottomSheetItemLambda(String str, boolean z, Function1 function1, int i) {
        this.arity = 0;
        this.title = str;
        this.enabled = z;
        this.content = function1;
        this.flags = i;
    }

    /**
     * Sets arity 2, the IconCheckOption branch; the first int becomes flags.
     */
    public /* synthetic */ BottomSheetItemLambda(int i, int i2, String str, Function1 function1, boolean z) {
        this.arity = 2;
        this.flags = i;
        this.title = str;
        this.enabled = z;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // OR-ing in 1 sets the low bit of the changed flags, so flags 4 becomes 5
                    // before updateChangedFlags turns it into the value CheckOption receives.
                    int __updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    ChapterBottomSheetKt.CheckOption(this.title, this.enabled, this.content, composer, __updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The low two bits equal to 2 mean nothing changed, so the body may be
                    // skipped. For example, 2 gives z false and i 0, while 3 gives z true and i 1.
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl w = (ComposerImpl) composer2;
                    if (w.shouldExecute(z, i)) {
                        Function1 function1 = this.content;
                        // The row callback is cached in a remembered slot and rebuilt only when
                        // content or enabled changed, or when the slot is still empty on first
                        // composition.
                        boolean contentChanged = w.changed(function1);
                        boolean z2 = this.enabled;
                        boolean changed = contentChanged | w.changed(z2);
                        Object rowClick = w.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (changed || rowClick == empty) {
                            rowClick = new ToggleCallbackLambda(function1, z2, 10);
                            w.updateRememberedValue(rowClick);
                        }
                        Function0 onClick = (Function0) rowClick;
                        Modifier.Companion companion = Modifier.Companion;
                        // onClick is passed into Wwwwwwwwwwwwwwwwwwwwwww on the bare Modifier. The
                        // result is then stretched to full width and padded by two dimension
                        // resources.
                        Modifier rowModifier = Spacing.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(companion,
                                false, null, null, null, onClick, 15), 1.0F),
                                DimensionResources.dimensionResource(2131165416, composer2, 0),
                                DimensionResources.dimensionResource(2131165461, composer2, 0));
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        ChipPainter measurePolicy = BoxMeasurePolicyFactory.measurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                                verticalAlignment, composer2, 48);
                        // The key hash and composition locals are read before the node starts so
                        // they can be written onto it below.
                        int hashCode = Long.hashCode(w.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = w.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer2, rowModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Emit the row layout node
                        w.startReusableNode();
                        // While inserting, a fresh node is made from the ComposeUiNode
                        // constructor; on recomposition the existing node is reused instead.
                        if (w.getInserting()) {
                            w.createNode(nodeFactory);
                        } else {
                            w.useNode();
                        }
                        // These writes target the node just started or reused, so they must stay
                        // between that step and endNode.
                        app.compose.internal.UpdaterCalls.set(composer2,
                                measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.internal.UpdaterCalls.set(composer2,
                                localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.compose.internal.UpdaterCalls.set(composer2,
                                hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.compose.internal.UpdaterCalls.init(composer2,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compose.internal.UpdaterCalls.set(composer2,
                                materializedModifier,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // Row content: icon, title, flexible space and radio button
                        Modifier iconModifier = ComposeLayoutHelper.size(companion,
                                DimensionResources.dimensionResource(2131165508, composer2, 0));
                        // The icon's painter comes from flags. It has an empty content description
                        // and uses the theme icon colour, sized by a dimension resource.
                        Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PainterResources.painterResource(this.flags,
                                composer2, 6), "", iconModifier,
                                AppTheme.colors().iconColor,
                                composer2, 48, 0);
                        // The gap after the icon reuses the first padding dimension resource as
                        // its width.
                        Spacing.spacer(composer2,
                                ComposeLayoutHelper.width(companion,
                                DimensionResources.dimensionResource(2131165416, composer2, 0)));
                        long textColor = AppTheme.colors().textColor;
                        TextSizes.INSTANCE.getClass();
                        long fontSize = TextSizesKt.bodyTextSize;
                        TextStyle textStyle = AppTypography.defaultTextStyle();
                        // The title is drawn in the theme text colour at the body text size, with
                        // the app's default text style.
                        Material3Text.text(this.title, null, textColor, fontSize, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, textStyle, composer2, 3072, 0, 65522);
                        if (!(1.0F > 0.0)) {
                            ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The weight-1 spacer takes up the leftover width, which pushes the radio
                        // button to the end of the row.
                        Spacing.spacer(composer2, new LayoutWeightModifier(true, 1.0F));
                        // changed is called again because each call compares against its own slot,
                        // and the radio callback needs keys for its own remembered value.
                        boolean radioChanged = w.changed(function1)
                                | w.changed(z2);
                        Object radioClick = w.rememberedValue();
                        if (radioChanged || radioClick == empty) {
                            // The radio button gets its own callback, built with 11 instead of the
                            // row's 10, and cached under the same rule.
                            radioClick = new ToggleCallbackLambda(function1, z2, 11);
                            w.updateRememberedValue(radioClick);
                        }
                        // The radio button's selected state is enabled, and its colours come from
                        // BottomSheetContainer.radioButtonColors.
                        Zzzzzzzzz_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(z2, (Function0) radioClick,
                                null, false, null, BottomSheetContainer.radioButtonColors(composer2),
                                composer2, 0, 28);
                        w.endNode();
                    } else {
                        // When the skip test fails, the whole row group is jumped over and the
                        // node built earlier is left as it was.
                        w.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer3 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Here the caller's flags are not used: only the forced low bit is passed, and
                    // flags instead goes to IconCheckOption as its first argument.
                    int __updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    BookBottomSheetKt.IconCheckOption(this.flags, this.title, this.enabled, this.content, composer3,
                            __updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
