/*
 * A single Function2 object stands in for several Compose content lambdas and picks its body from
 * the integer classId fixed at construction. invoke receives the Composer as its first argument
 * and, in every branch except 0, an Integer changed bitmask as its second. Branches 1, 3, 4 and 5
 * wrap AppTheme around a new instance of this class built with classId 2, 7, 6 or 8. Those inner
 * instances emit one layout node measured by BoxLayouts.boxMeasurePolicy. That node holds a call
 * to Ll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww with the captured title, a remembered
 * ValueChangeLambda around the captured callback, and a label and placeholder pair. Branch 0 calls
 * ReadingDetailScreenKt.ReadingStatusItem directly, and the title and callback pass unchanged from
 * each outer instance to its inner one.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import layouts.BoxLayouts;
import layouts.PaddingModifiers;
import layouts.SizeModifiers;

import androidx.compose.material.Ll_2;
import androidx.compose.material.OO00000000_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.Kkkkkkkk_2;

import com.lorrovik.solnoro.ui.book.press.PressDialogContent;
import com.lorrovik.solnoro.ui.book.press.PressManagementActivity;
import com.lorrovik.solnoro.ui.book.press.ValueChangeLambda;
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksDialogContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.webkit.ValueCallback;
import com.lorrovik.solnoro.ui.compose.components.ComposableBlock;
import lambdas.ComposableLambdas;
import modifiers.ModifierMaterializer;
import styles.TextStyleSpec;
import theme.AppThemeKt;
import com.lorrovik.solnoro.ui.compose.theme.FontSizes;
import app.theme4.ThemeHolder;

/**
 * Implements the raw Function2, so invoke takes and returns Object; callers must pass a Composer
 * first and, for every branch but 0, an Integer second, or the casts throw ClassCastException.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke: values 0 through 7 have their own cases, and anything
     * else, including the 8 built by branch 5, falls to default.
     */
    public final int classId;
    /**
     * Text handed to ReadingStatusItem in branch 0 and shown by the node-emitting branches; it is
     * copied unchanged into every nested instance.
     */
    public final String title;
    /**
     * Callback captured with title; branch 0 passes it straight through, while branches 2, 6, 7
     * and default wrap it in a remembered ValueChangeLambda.
     */
    public final ValueCallback viewModel;

    /**
     * Always stores classId 0, so invoke takes the ReadingStatusItem branch; the int argument is
     * not stored.
     */
    public ScreenContentLambda(int i, String title, ValueCallback viewModel) {
        this.classId = 0;
        this.title = title;
        this.viewModel = viewModel;
    }

    /**
     * Used by the AppTheme branches to build their inner content with a chosen classId; the byte
     * argument is not read.
     */
    public ScreenContentLambda(String title, ValueCallback viewModel, int classId, byte b) {
        this.classId = classId;
        this.title = title;
        this.viewModel = viewModel;
    }

    // Each classId selects one composable body sharing the captured title and callback.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        // Composer's Empty sentinel, compared by identity further down to detect a slot that has
        // never held a remembered value.
        Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        String text = this.title;
        Unit unit = Unit.INSTANCE;
        ValueCallback callback = this.viewModel;
        // Branch groups: 0 re-invokes ReadingStatusItem, 1, 3, 4 and 5 wrap an inner instance in
        // AppTheme, and 2, 6, 7 and default emit the layout node.
        switch (id) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Ignores obj2 and calls ReadingStatusItem with the captured pair;
                    // updateChangedFlags(1) sets the low force bit, so this call recomposes
                    // instead of skipping.
                    ReadingDetailScreenKt.ReadingStatusItem(text, callback,
                            composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    int stable = PressManagementActivity.DEFAULT_VALUE;
                    // When the low two bits of the changed mask equal 2, the caller reports
                    // nothing changed. For example, changed 2 gives shouldRun false and forceFlag
                    // 0, so shouldExecute may skip, while changed 0 or 3 gives shouldRun true.
                    boolean shouldRun = (changed & 3) != 2;
                    // Bit 0 is forwarded as the force flag; when set, shouldExecute runs the body
                    // even where skipping would be allowed.
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // The inner instance gets classId 2 with the same title and callback.
                        // composableLambda keys it by -527403913 so its group keeps its identity
                        // across recompositions, and each branch uses its own key.
                        AppThemeKt.AppTheme(false,
                                ComposableLambdas.composableLambda(-527403913,
                                new ScreenContentLambda(text, callback, 2, (byte) 0),
                                composer), composer, 48, 1);
                    } else {
                        // When the body is not executed, the composer must still be moved past
                        // this group, which leaves the nodes emitted on the previous pass in
                        // place.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    int stable = PressManagementActivity.DEFAULT_VALUE;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // In this class, classId 2 is built only by branch 1, inside its AppTheme
                    // wrapper.
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // Outer modifier: fillMax with fraction 1.0, then paddingWithDefaults.
                        // Branches 6, 7 and default build the identical modifier, so a layout
                        // change has to be repeated in all four.
                        androidx.compose.ui.Modifier boxModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMax(modifierCompanion,
                                1.0F), 0.0F, 6, 1);
                        // TopStart alignment places the child at the top, start-side corner of the
                        // node.
                        Kkkkkkkk_2 measurePolicy = BoxLayouts.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                                false);
                        // Long.hashCode folds the 64-bit key into an int as the high word XOR the
                        // low word; a key of 0x1_0000_0002 gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        // The locals map, key hash and materialized modifier are all read from the
                        // composer before startReusableNode opens the node they will be written
                        // into.
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                                boxModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Emit the layout node, creating it only while inserting
                        composerImpl.startReusableNode();
                        // The first composition is inserting and must construct the node from
                        // nodeFactory; later passes are positioned on the existing node and only
                        // mark it used.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // These setters run after the node exists and before the child call, so
                        // the measure policy, locals, key hash and modifier are attached before
                        // the child is composed inside the node.
                        app.compose.internal.UpdaterCalls.set(composer,
                                measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.compose.internal.UpdaterCalls.set(composer,
                                keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.compose.internal.UpdaterCalls.init(composer,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compose.internal.UpdaterCalls.set(composer,
                                materialized,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // The child gets its own fillMax modifier with fraction 1.0, separate from
                        // the padded outer modifier.
                        androidx.compose.ui.Modifier fieldModifier = SizeModifiers.fillMax(modifierCompanion,
                                1.0F);
                        Object defaultStyle = TextStyleSpec.DEFAULT;
                        // Colour comes from the background entry of ThemeHolder's colour scheme,
                        // and size from FontSizes.BODY. Both are read again each time this body
                        // executes.
                        long color = ThemeHolder.getColorScheme().background;
                        long fontSize = FontSizes.BODY;
                        TextStyleSpec textStyle = new TextStyleSpec(color, fontSize, null, 0L, 0, 0L, null, 16777212);
                        OO00000000_2 colors = android.support.v4.media.session.AppUtils.createDefaultColors(0L,
                                0L, composer, 3);
                        // Remember the wrapped callback, rebuilding it when the callback changes
                        boolean callbackChanged = composerImpl.changed(callback);
                        // changed must come before rememberedValue: it consumes the slot holding
                        // the previous callback, and rememberedValue reads the next slot. Swapping
                        // them would shift every later slot.
                        Object remembered = composerImpl.rememberedValue();
                        // On first composition the slot is Empty, so a wrapper is built. After
                        // that, it is rebuilt only when changed reports a different callback;
                        // otherwise the same object is reused, so the child does not receive a new
                        // lambda on every pass.
                        if (callbackChanged || remembered == emptySlot) {
                            // The first argument differs per branch (2 here, then 17, 16 and 15
                            // below), so each branch builds its own ValueChangeLambda around the
                            // same callback.
                            remembered = new ValueChangeLambda(2, callback);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ValueCallback onValueChange = (ValueCallback) remembered;
                        // Branch 2 takes its label and placeholder from PressDialogContent; the
                        // other node-emitting branches use GroupBooksDialogContent pairs.
                        ComposableBlock label = PressDialogContent.label;
                        ComposableBlock placeholder = PressDialogContent.placeholder;
                        // The value shown is this.title, which is the same string as the local
                        // text. Edits reach the remembered wrapper, not the raw callback.
                        Ll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.title, onValueChange,
                                fieldModifier, false, false, textStyle, label,
                                placeholder, null, null, false, null, null, null, false, 2, 0, null,
                                null, colors, composer, 14156160, 196608, 491288);
                        // endNode closes the node opened by startReusableNode and must pair with
                        // it, after the setters and the child call.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    // Every branch returns Unit.INSTANCE, since the raw Function2 contract returns
                    // Object.
                    return unit;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    int stable = GroupBooksActivity.DEFAULT_VALUE;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // Branch 3 wraps classId 7 under key 711851735, which leads to the
                        // secondary label and placeholder pair.
                        AppThemeKt.AppTheme(false,
                                ComposableLambdas.composableLambda(711851735,
                                new ScreenContentLambda(text, callback, 7, (byte) 0),
                                composer), composer, 48, 1);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    int stable = GroupBooksActivity.DEFAULT_VALUE;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // Branch 4 wraps classId 6 under key -1397405225, which leads to the
                        // primary label and placeholder pair.
                        AppThemeKt.AppTheme(false,
                                ComposableLambdas.composableLambda(-1397405225,
                                new ScreenContentLambda(text, callback, 6, (byte) 0),
                                composer), composer, 48, 1);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    int stable = GroupBooksActivity.DEFAULT_VALUE;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // Branch 5 builds classId 8, which has no case of its own. It therefore
                        // runs the default branch with the tertiary pair, keyed 609607442.
                        AppThemeKt.AppTheme(false,
                                ComposableLambdas.composableLambda(609607442,
                                new ScreenContentLambda(text, callback, 8, (byte) 0),
                                composer), composer, 48, 1);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    int stable = GroupBooksActivity.DEFAULT_VALUE;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // Same node layout as branch 2; only the ValueChangeLambda constant and
                        // the GroupBooksDialogContent label and placeholder differ.
                        androidx.compose.ui.Modifier boxModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMax(modifierCompanion,
                                1.0F), 0.0F, 6, 1);
                        Kkkkkkkk_2 measurePolicy = BoxLayouts.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                                false);
                        // The key hash is recomputed on every executed pass, and the setter
                        // further down writes it onto the node, whether created or reused.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                                boxModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Emit the layout node, creating it only while inserting
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.compose.internal.UpdaterCalls.set(composer,
                                keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.compose.internal.UpdaterCalls.init(composer,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compose.internal.UpdaterCalls.set(composer,
                                materialized,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        androidx.compose.ui.Modifier fieldModifier = SizeModifiers.fillMax(modifierCompanion,
                                1.0F);
                        Object defaultStyle = TextStyleSpec.DEFAULT;
                        long color = ThemeHolder.getColorScheme().background;
                        long fontSize = FontSizes.BODY;
                        TextStyleSpec textStyle = new TextStyleSpec(color, fontSize, null, 0L, 0, 0L, null, 16777212);
                        OO00000000_2 colors = android.support.v4.media.session.AppUtils.createDefaultColors(0L,
                                0L, composer, 3);
                        // Remember the wrapped callback, rebuilding it when the callback changes
                        boolean callbackChanged = composerImpl.changed(callback);
                        Object remembered = composerImpl.rememberedValue();
                        // A new wrapper with constant 17 is created only on first composition or
                        // when the callback changes.
                        if (callbackChanged || remembered == emptySlot) {
                            remembered = new ValueChangeLambda(17,
                                    callback);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ValueCallback onValueChange = (ValueCallback) remembered;
                        // Uses the primary label and placeholder; the value, style, modifier and
                        // colours match branch 2.
                        Ll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.title, onValueChange,
                                fieldModifier, false, false, textStyle,
                                GroupBooksDialogContent.primaryLabel,
                                GroupBooksDialogContent.primaryPlaceholder,
                                null, null, false, null, null, null, false, 2, 0, null, null, colors,
                                composer, 14156160, 196608, 491288);
                        // Closes branch 6's node after its child; on a skipped pass this line is
                        // not reached, and skipToGroupEnd runs instead.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    int stable = GroupBooksActivity.DEFAULT_VALUE;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // Reached through branch 3's wrapper; it differs from branch 6 only by
                        // ValueChangeLambda constant 16 and the secondary pair.
                        androidx.compose.ui.Modifier boxModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMax(modifierCompanion,
                                1.0F), 0.0F, 6, 1);
                        Kkkkkkkk_2 measurePolicy = BoxLayouts.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                                false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                                boxModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Emit the layout node, creating it only while inserting
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.compose.internal.UpdaterCalls.set(composer,
                                keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.compose.internal.UpdaterCalls.init(composer,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compose.internal.UpdaterCalls.set(composer,
                                materialized,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        androidx.compose.ui.Modifier fieldModifier = SizeModifiers.fillMax(modifierCompanion,
                                1.0F);
                        Object defaultStyle = TextStyleSpec.DEFAULT;
                        long color = ThemeHolder.getColorScheme().background;
                        long fontSize = FontSizes.BODY;
                        TextStyleSpec textStyle = new TextStyleSpec(color, fontSize, null, 0L, 0, 0L, null, 16777212);
                        OO00000000_2 colors = android.support.v4.media.session.AppUtils.createDefaultColors(0L,
                                0L, composer, 3);
                        // Remember the wrapped callback, rebuilding it when the callback changes
                        boolean callbackChanged = composerImpl.changed(callback);
                        Object remembered = composerImpl.rememberedValue();
                        // Same remember pattern as the other node branches, here yielding a
                        // wrapper built with constant 16.
                        if (callbackChanged || remembered == emptySlot) {
                            remembered = new ValueChangeLambda(16,
                                    callback);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ValueCallback onValueChange = (ValueCallback) remembered;
                        // The secondary label and placeholder distinguish this field from those of
                        // branches 2, 6 and default.
                        Ll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.title, onValueChange,
                                fieldModifier, false, false, textStyle,
                                GroupBooksDialogContent.secondaryLabel,
                                GroupBooksDialogContent.secondaryPlaceholder,
                                null, null, false, null, null, null, false, 2, 0, null, null, colors,
                                composer, 14156160, 196608, 491288);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any classId outside 0 to 7 lands here. In this class that is the 8 built by branch
            // 5, but any other value outside 0 to 7, negative ones included, would also render
            // this tertiary body.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    int stable = GroupBooksActivity.DEFAULT_VALUE;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The changed mask is decoded exactly as in the other branches, so a skip here
                    // also leaves the previously emitted node as it was.
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        androidx.compose.ui.Modifier boxModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMax(modifierCompanion,
                                1.0F), 0.0F, 6, 1);
                        Kkkkkkkk_2 measurePolicy = BoxLayouts.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                                false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                                boxModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Emit the layout node, creating it only while inserting
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.compose.internal.UpdaterCalls.set(composer,
                                keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.compose.internal.UpdaterCalls.init(composer,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compose.internal.UpdaterCalls.set(composer,
                                materialized,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        androidx.compose.ui.Modifier fieldModifier = SizeModifiers.fillMax(modifierCompanion,
                                1.0F);
                        Object defaultStyle = TextStyleSpec.DEFAULT;
                        long color = ThemeHolder.getColorScheme().background;
                        long fontSize = FontSizes.BODY;
                        TextStyleSpec textStyle = new TextStyleSpec(color, fontSize, null, 0L, 0, 0L, null, 16777212);
                        OO00000000_2 colors = android.support.v4.media.session.AppUtils.createDefaultColors(0L,
                                0L, composer, 3);
                        // Remember the wrapped callback, rebuilding it when the callback changes
                        boolean callbackChanged = composerImpl.changed(callback);
                        Object remembered = composerImpl.rememberedValue();
                        if (callbackChanged || remembered == emptySlot) {
                            // Constant 15 sets this wrapper apart from those built in branches 2,
                            // 6 and 7.
                            remembered = new ValueChangeLambda(15,
                                    callback);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ValueCallback onValueChange = (ValueCallback) remembered;
                        // Uses the tertiary label and placeholder from GroupBooksDialogContent
                        // with the same style and colours as the other fields.
                        Ll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.title, onValueChange,
                                fieldModifier, false, false, textStyle,
                                GroupBooksDialogContent.tertiaryLabel,
                                GroupBooksDialogContent.tertiaryPlaceholder,
                                null, null, false, null, null, null, false, 2, 0, null, null, colors,
                                composer, 14156160, 196608, 491288);
                        // Pairs with startReusableNode above; leaving it out would leave the node
                        // open for whatever the composer emits next.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    // No branch falls through, since every case ends in its own return of Unit.
                    return unit;
                }
        }
    }
}
