/*
 * Renders one entry of an author list in Compose, acting as the two-argument composable lambda
 * that the runtime invokes with a Composer and a changed-bits integer. The constructor used fixes
 * which body runs: the four-argument one sets label 0 and the five-argument one sets label 1.
 * Label 0 emits a row node holding a checkable control, the first author's photo and a nested
 * column with the first author's name over a caption naming the second author. Label 1 forwards
 * the same pair, flag and callback to the activity's CheckableAuthor. Both paths return Unit.
 */
package com.lorrovik.solnoro.ui.book.author;

import IIlllll.Kkkkkkkk_2;

import androidx.compose.ui.layout.MeasurePolicy;
import Kkkkkkkkkkkk.O000000000_2;

import androidx.compose.material.Illlllllllll_2;
import androidx.compose.material.MaterialText;
import androidx.compose.runtime.CompositionLocalMap;

import com.lorrovik.common.model.vo.Author;
import com.lorrovik.common.model.vo.ReadPair;
import com.lorrovik.solnoro.helper.HelperUtils;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.BooleanCallbackLambda;

import app.theme4.Palette;
import app.theme4.TextSizes;
import app.theme4.ThemeHolder;

// Composable body shared by two call sites: label 0 draws a checkable author row
// ("与 <other author> 相似"), label 1 delegates to CheckableAuthor.
public final class AuthorItemContent2 implements Function2 {
    /**
     * Passed straight to the checkable control and also wrapped with enabled into the row's click
     * handler, so both routes reach the same function.
     */
    public final Function1 callback;
    /**
     * Selects the branch in invoke; any value other than 0 takes the default branch.
     */
    public final int label;
    /**
     * first supplies the photo and the title name; second supplies only the name shown in the
     * caption.
     */
    public final ReadPair author;
    public final boolean enabled;
    public final AuthorManagementActivity activity;

    /**
     * Builds the variant whose invoke forwards to CheckableAuthor instead of laying the row out
     * itself.
     */
    public AuthorItemContent2(AuthorManagementActivity authorManagementActivity, ReadPair readPair, boolean enabled, Function1 callback, int flags) {
        this.label = 1;
        this.activity = authorManagementActivity;
        this.author = readPair;
        this.enabled = enabled;
        this.callback = callback;
    }

    /**
     * Builds the variant that lays the row out itself.
     */
    public AuthorItemContent2(Function1 callback, boolean enabled, AuthorManagementActivity authorManagementActivity, ReadPair readPair) {
        this.label = 0;
        this.callback = callback;
        this.enabled = enabled;
        this.activity = authorManagementActivity;
        this.author = readPair;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0: {
                int interpolationState = AuthorManagementActivity.INITIAL_STATE;
                Author author = this.author.first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Low two bits equal to 2 mark the call as skippable; for example changed = 6
                // gives 6 & 3 = 2, so shouldCompose is false. Bit 0 is passed separately as
                // forceFlag.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                Illllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2 composerState = composerImpl.getApplier();
                // Skip the body when inputs are unchanged
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    Function1 callback = this.callback;
                    boolean callbackChanged = composerImpl.changed(callback);
                    boolean enabled = this.enabled;
                    // Uses | rather than || so both changed() calls run every time; each one reads
                    // and records a composer slot, and skipping the second would shift later slot
                    // reads such as rememberedValue.
                    boolean inputsChanged = callbackChanged | composerImpl.changed(enabled);
                    Object rememberedClick = composerImpl.rememberedValue();
                    // The click lambda is rebuilt only when callback or enabled differ from the
                    // last composition, or when nothing has been remembered yet on first
                    // composition; otherwise the stored instance is reused, keeping the modifier's
                    // input stable.
                    if (inputsChanged || rememberedClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedClick = new BooleanCallbackLambda(callback, enabled, 3);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    Function0 onRowClick = (Function0) rememberedClick;
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(modifier, false, null, null, null, onRowClick, 15);
                    // The 12 and 6 values serve twice: as the row's padding arguments and then as
                    // the values passed for the spacers after the control and after the photo.
                    float horizontalPadding = 12;
                    float verticalPadding = 6;
                    androidx.compose.ui.Modifier rowModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(clickableModifier, horizontalPadding, verticalPadding);
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its
                    // upper and lower halves, the type the key setter is given.
                    int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the row node: on first insertion a new node is built from the
                    // constructor, otherwise the node already at this position is reused, and the
                    // set calls below then update its policy, locals, key and modifier. It stays
                    // open until the second endNode, so everything emitted in between becomes its
                    // child.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compose.internal.UpdaterCalls.set(composer, rowPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.internal.UpdaterCalls.set(composer, rowLocals, setLocals);
                    Integer rowKey = rowKeyHash;
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.compose.internal.UpdaterCalls.set(composer, rowKey, setKeyHash);
                    kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    app.compose.internal.UpdaterCalls.init(composer, applyKeyHash);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.internal.UpdaterCalls.set(composer, rowMaterialized, setModifier);
                    // Binds the control's state to enabled and its handler to callback directly,
                    // with colours from BottomSheetContainer.
                    Illlllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(enabled, callback, null, false, null, BottomSheetContainer.checkboxColors(composer), composer, 0, 28);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(O000000000_2.Wwwwwwwwwwwwww(modifier, horizontalPadding), composer, 0);
                    // Photo of the first author, with 32 passed as the size argument.
                    activity.Header(author.getPhotoUrl(), 32, composer, 48);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(O000000000_2.Wwwwwwwwwwwwww(modifier, verticalPadding), composer, 0);
                    // Second node, nested in the row, stacks the name above the caption; its
                    // modifier is the bare companion, so it adds no padding or click handling.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer, columnPolicy, setMeasurePolicy);
                    app.compose.internal.UpdaterCalls.set(composer, columnLocals, setLocals);
                    // The column gets its key hash through this helper, with the same key setter
                    // and init function the row used inline.
                    HelperUtils.setComposeNode(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    app.compose.internal.UpdaterCalls.set(composer, columnMaterialized, setModifier);
                    String name = author.getName();
                    Palette.INSTANCE.getClass();
                    long nameTextSize = TextSizes.TITLE;
                    // Name of the first author in the title size and primary content colour.
                    MaterialText.text(name, null, ThemeHolder.colors().contentPrimary, nameTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new Kkkkkkkk_2(0L, 0L, null, 0L, 0, 0L, new IIlllll.Wwwww_2(false), 16252927), composer, 3072, 0, 65522);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(modifier, 3), composer, 0);
                    IIlllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 textBuilder = new IIlllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2();
                    textBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("与");
                    // Only the second author's name is appended between this call and the one
                    // taking styleIndex, so it alone falls inside the accent-coloured style; 与 and
                    // 相似 keep the caption's secondary colour.
                    int styleIndex = textBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new IIlllll.Kkkkkkkkkkkkkkkkkk_2(ThemeHolder.colors().contentAccent, 0L, IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlll, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                    // The finally block hands styleIndex back even if reading the second author's
                    // name throws, so the builder is not left with that style still open.
                    try {
                        textBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.author.second.getName());
                    } finally {
                        textBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(styleIndex);
                    }
                    textBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("相似");
                    IIlllll.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 similarText = textBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwww();
                    long similarTextSize = TextSizes.CAPTION;
                    MaterialText.annotatedText(similarText, null, ThemeHolder.colors().contentSecondary, similarTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, new Kkkkkkkk_2(0L, 0L, null, 0L, 0, 0L, new IIlllll.Wwwww_2(false), 16252927), composer, 3072, 0, 131058);
                    // Closes the column first, then the row, mirroring the two startReusableNode
                    // calls; dropping or reordering either would leave the composer's node stack
                    // unbalanced.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    // Inputs unchanged: the nodes and remembered values from the last run stay as
                    // they are and none of the body above runs.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int interpolationState = AuthorManagementActivity.INITIAL_STATE;
                // The forwarded flags come from the constant 9 via updateChangedFlags, not from
                // this call's changed argument.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
                this.activity.CheckableAuthor(this.author, this.enabled, this.callback, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
