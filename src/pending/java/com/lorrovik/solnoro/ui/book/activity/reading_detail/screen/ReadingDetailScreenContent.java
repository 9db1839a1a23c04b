/*
 * Supplies the composable bodies for the reading detail screen as one Function2, whose invoke
 * switches on caseIndex. That index is fixed at construction: 3 or 6 from the first two
 * constructors, or any value from the third. Each body receives a Compose Composer and a boxed int
 * of changed flags. All but case 6 run their work only when the composer asks for it, and
 * otherwise skip to the end of the group. Every body uses the two shared fields: enabled is the
 * state the control shows, and content is the callback that user actions reach, usually through a
 * wrapper cached in the composition. Case 3 builds a titled pair of options by hand, creating or
 * reusing layout nodes in a strict order.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import app.dispatch2.EmbeddingUtils;

import layout.RowPolicy;
import layout.RowPolicies;
import layout.Sizes;

import androidx.compose.animation.core.Illllllllllllllllllllllll_2;
import androidx.compose.material.Illlllllllll_2;
import androidx.compose.material.O00000_2;
import androidx.compose.material3.Uuuuuu_2;
import androidx.compose.material3.Material3Text;
import androidx.compose.runtime.CompositionLocalMap;

import com.lorrovik.solnoro.ui.compose.components.ItemContentLambda;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;
import com.lorrovik.solnoro.ui.setting.activity.BackupPathScreenKt;

/**
 * Composable lambda bodies of the reading detail screen; {@code caseIndex} selects which body runs.
 */
public final class ReadingDetailScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch of invoke. Values 0 to 7 have their own case, and any other value,
     * including negatives, runs the default checkbox body.
     */
    public final int caseIndex;
    /**
     * Callback handed to the control. Cases 0 to 5 wrap it in an object cached in the composition,
     * case 6 and the default pass it straight through, and case 7 wraps it together with enabled.
     */
    public final kotlin.jvm.functions.Function1 content;
    /**
     * State shown by the control; in case 3 it decides which of the two options is marked.
     */
    public final boolean enabled;

    /**
     * Fixes caseIndex at 3, the titled two-option layout.
     */
    public ReadingDetailScreenContent(kotlin.jvm.functions.Function1 content, boolean enabled) {
        this.caseIndex = 3;
        this.content = content;
        this.enabled = enabled;
    }

    /**
     * Fixes caseIndex at 6, so invoke delegates to NoteCards.optionRow; the flags argument is not
     * stored.
     */
    public ReadingDetailScreenContent(boolean enabled, kotlin.jvm.functions.Function1 content, int flags) {
        this.caseIndex = 6;
        this.enabled = enabled;
        this.content = content;
    }

    /**
     * Lets the caller choose any case. The trailing byte keeps this signature apart from the
     * three-argument constructor and is not stored.
     */
    public ReadingDetailScreenContent(boolean enabled, kotlin.jvm.functions.Function1 content, int caseIndex, byte marker) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.content = content;
    }

    /**
     * Both arguments arrive boxed: obj is the Composer and obj2 an Integer of changed flags. Every
     * case returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                // The body is needed unless the low two bits equal exactly 2. For example, flags 2
                // or 6 allow skipping, while 0, 1 or 3 force the work; bit 0 is passed to
                // shouldExecute as a separate signal.
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // When execution is not needed, skipToGroupEnd keeps the output this group
                // produced last time instead of recomposing it.
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    kotlin.jvm.functions.Function1 callback = this.content;
                    // changed() compares the callback with the value stored in this slot on the
                    // previous pass. Together with the empty-slot test below, it decides whether
                    // the cached wrapper is stale.
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (callbackChanged || rememberedValue
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The wrapper is built once and stored, so the switch receives the same
                        // function instance on each recomposition until the callback itself
                        // changes.
                        rememberedValue = new Illllllllllllllllllllllll_2(24, callback);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The cast is safe in both paths because the slot only ever holds the wrapper
                    // stored above.
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) rememberedValue;
                    toggle.ToggleSwitch.toggleSwitch(this.enabled, onChange, null, false, null, composer, 0, 60);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    kotlin.jvm.functions.Function1 callback = this.content;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (callbackChanged || rememberedValue
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Same steps as case 0; only the first argument given to the wrapper
                        // differs, 24 there and 23 here.
                        rememberedValue = new Illllllllllllllllllllllll_2(23, callback);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) rememberedValue;
                    toggle.ToggleSwitch.toggleSwitch(this.enabled, onChange, null, false, null, composer, 0, 60);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    kotlin.jvm.functions.Function1 callback = this.content;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (callbackChanged || rememberedValue
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The checkbox handler wraps the callback in PressScreenLambda rather than
                        // the type used by the switch cases, and it is cached by the same rule.
                        rememberedValue = new com.lorrovik.solnoro.ui.book.press.PressScreenLambda(7, callback);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) rememberedValue;
                    // Colors come from BottomSheetContainer on every run and are not cached.
                    O00000_2 checkboxColors = BottomSheetContainer.checkboxColors(composer);
                    Illlllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.enabled, onCheckedChange, null, false, null,
                            checkboxColors, composer, 0, 28);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                runtimeext.ComposerApplier applier = composerImpl.getApplier();
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // Column holding the title and the row of two radio options
                    layout.ColumnPolicy columnPolicy = app.compose.internal.ComposeUiState.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // The composite key hash is read just before its node is opened, because each
                    // node takes the hash current at that point; the long is folded to an int with
                    // Long.hashCode.
                    int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                            modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // One node factory serves all four nodes this case opens: the column, the
                    // outer row and the two option rows.
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // On first composition getInserting is true and a new node is built; on later
                    // passes the existing node at this position is reused. The setters that follow
                    // write to whichever node was just started, so they must come after this step.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters are fetched once here and reused for each later node. Every node
                    // gets its measure policy, locals, key hash and modifier in that order.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compose.internal.UpdaterCalls.set(composer, columnPolicy,
                            setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.internal.UpdaterCalls.set(composer, columnLocals, setLocals);
                    Integer columnKeyHashValue = columnKeyHash;
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.compose.internal.UpdaterCalls.set(composer, columnKeyHashValue,
                            setKeyHash);
                    kotlin.jvm.functions.Function1 compositeHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    // For the column, compositeHashSetter goes to UpdaterCalls.init directly. The
                    // nested nodes instead hand it, together with the key hash, to
                    // HelperUtils.setCompositeKeyHash.
                    app.compose.internal.UpdaterCalls.init(composer, compositeHashSetter);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.internal.UpdaterCalls.set(composer, columnModifier,
                            setModifier);
                    // The title string is looked up from a resource on every run.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131888781, composer, 0);
                    long titleColor = theme.AppTheme.colors().textColor;
                    theme.ThemeDefaults.Companion.getClass();
                    long fontSize = theme.ThemeValues.bodyFontSize;
                    // checkUnit runs on the packed font size before the size is used.
                    units.UnitHelpers.checkUnit(fontSize);
                    // Only the title gets a nonzero eleventh argument. scaleTextUnit receives 1.5,
                    // the font size, and fontSize & 0xff00000000L, which keeps just bits 32 to 39,
                    // the unit bits of the packed text size. The two option labels pass 0L in that
                    // position and end with 131058 instead of 130034.
                    Material3Text.text(title, null, titleColor, fontSize, null, null, null, 0L, null,
                            null, EmbeddingUtils.scaleTextUnit(1.5F, fontSize, fontSize & 0xff00000000L), 0, false, 0, 0,
                            null, null, composer, 3072, 0, 130034);
                    // A spacer of height 12 separates the title from the option row.
                    layout.Spacers.spacer(composer, Sizes.height(modifier, 12));

                    // Row with the two options
                    layout.HorizontalArrangement rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    // The outer row aligns its children to the top, while each option row built
                    // later centers its children vertically.
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement,
                            androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                    int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                            modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer, rowPolicy, setMeasurePolicy);
                    app.compose.internal.UpdaterCalls.set(composer, rowLocals, setLocals);
                    com.lorrovik.solnoro.helper.HelperUtils.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer,
                            compositeHashSetter);
                    app.compose.internal.UpdaterCalls.set(composer, rowModifier, setModifier);

                    // First option: not selected when enabled
                    Object firstInteractionValue = composerImpl.rememberedValue();
                    // The empty marker is fetched once and compared against all six remembered
                    // slots in this case.
                    Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
                    androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww firstInteraction = (androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww) (firstInteractionValue
                            == emptyValue
                            ? androidx.collection.HashAndStringSteps.newRememberedInteractionSource(composerImpl)
                            : firstInteractionValue);
                    // The same callback feeds all four handlers in this case, ChapterLambda 12
                    // through 15. Each handler sits in its own slot and is rebuilt when the
                    // callback changes.
                    kotlin.jvm.functions.Function1 callback = this.content;
                    boolean firstClickChanged = composerImpl.changed(callback);
                    Object firstClick = composerImpl.rememberedValue();
                    if (firstClickChanged || firstClick == emptyValue) {
                        firstClick = new com.lorrovik.solnoro.ui.chapter.compose.ChapterLambda(12, callback);
                        composerImpl.updateRememberedValue(firstClick);
                    }
                    // The first option's modifier is built from its interaction source and handler
                    // 12, then materialized as the modifier of the option row node below.
                    androidx.compose.ui.Modifier firstOptionModifier = androidx.compose.foundation.Wwwwwww_2.HashAndStringSteps(modifier,
                            firstInteraction, null, false, null, null, null, null,
                            (kotlin.jvm.functions.Function0) firstClick, 508);
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    RowPolicy firstRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                    int firstKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap firstLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier firstRowModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                            firstOptionModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer, firstRowPolicy,
                            setMeasurePolicy);
                    app.compose.internal.UpdaterCalls.set(composer, firstLocals, setLocals);
                    com.lorrovik.solnoro.helper.HelperUtils.setCompositeKeyHash(firstKeyHash, composer, setKeyHash, composer,
                            compositeHashSetter);
                    app.compose.internal.UpdaterCalls.set(composer, firstRowModifier,
                            setModifier);
                    boolean isEnabled = this.enabled;
                    // Worked case: with enabled false the first option is marked and the second is
                    // not; with enabled true it is the reverse. So exactly one of the two is
                    // marked at any time.
                    boolean firstSelected = !isEnabled;
                    boolean firstRadioChanged = composerImpl.changed(callback);
                    Object firstRadioClick = composerImpl.rememberedValue();
                    if (firstRadioChanged || firstRadioClick == emptyValue) {
                        firstRadioClick = new com.lorrovik.solnoro.ui.chapter.compose.ChapterLambda(13, callback);
                        composerImpl.updateRememberedValue(firstRadioClick);
                    }
                    // The first option's selector takes handler 13, separate from the row's
                    // handler 12, and is drawn with BottomSheetContainer.radioButtonColors.
                    Uuuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(firstSelected, (kotlin.jvm.functions.Function0) firstRadioClick,
                            null, false, BottomSheetContainer.radioButtonColors(composer), null, composer, 0, 44);
                    Material3Text.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131888307, composer, 0), null,
                            theme.AppTheme.colors().textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 3072, 0, 131058);
                    // endNode closes the first option row before the spacer. Without it, the
                    // spacer and the second option would nest inside the first option instead of
                    // sitting beside it in the outer row.
                    composerImpl.endNode();
                    // A spacer of width 24 separates the two options.
                    layout.Spacers.spacer(composer, Sizes.width(modifier, 24));

                    // Second option: selected when enabled
                    Object secondInteractionValue = composerImpl.rememberedValue();
                    androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww secondInteraction = (androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww) (secondInteractionValue
                            == emptyValue
                            ? androidx.collection.HashAndStringSteps.newRememberedInteractionSource(composerImpl)
                            : secondInteractionValue);
                    boolean secondClickChanged = composerImpl.changed(callback);
                    Object secondClick = composerImpl.rememberedValue();
                    if (secondClickChanged || secondClick == emptyValue) {
                        secondClick = new com.lorrovik.solnoro.ui.chapter.compose.ChapterLambda(14, callback);
                        composerImpl.updateRememberedValue(secondClick);
                    }
                    androidx.compose.ui.Modifier secondOptionModifier = androidx.compose.foundation.Wwwwwww_2.HashAndStringSteps(modifier,
                            secondInteraction, null, false, null, null, null, null,
                            (kotlin.jvm.functions.Function0) secondClick, 508);
                    RowPolicy secondRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                    int secondKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap secondLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier secondRowModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                            secondOptionModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer, secondRowPolicy,
                            setMeasurePolicy);
                    app.compose.internal.UpdaterCalls.set(composer, secondLocals, setLocals);
                    com.lorrovik.solnoro.helper.HelperUtils.setCompositeKeyHash(secondKeyHash, composer, setKeyHash, composer,
                            compositeHashSetter);
                    app.compose.internal.UpdaterCalls.set(composer, secondRowModifier,
                            setModifier);
                    boolean secondRadioChanged = composerImpl.changed(callback);
                    Object secondRadioClick = composerImpl.rememberedValue();
                    if (secondRadioChanged || secondRadioClick == emptyValue) {
                        secondRadioClick = new com.lorrovik.solnoro.ui.chapter.compose.ChapterLambda(15, callback);
                        composerImpl.updateRememberedValue(secondRadioClick);
                    }
                    // isEnabled marks this option, the opposite of the first one's value.
                    Uuuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(isEnabled, (kotlin.jvm.functions.Function0) secondRadioClick,
                            null, false, BottomSheetContainer.radioButtonColors(composer), null, composer, 0, 44);
                    Material3Text.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131888306, composer, 0), null,
                            theme.AppTheme.colors().textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 3072, 0, 131058);
                    // Three nodes are still open here: the second option row, the outer row and
                    // the column. Only the first option row was closed with endNode, and this call
                    // follows the last label with three true arguments.
                    androidx.collection.HashAndStringSteps.endGroups(composerImpl, true, true, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    kotlin.jvm.functions.Function1 callback = this.content;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (callbackChanged || rememberedValue
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BottomSheetLambda(1,
                                callback);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) rememberedValue;
                    toggle.ToggleSwitch.toggleSwitch(this.enabled, onChange, null, false, null, composer, 0, 60);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    theme.ThemeDefaults.Companion.getClass();
                    // The card style is derived from the current color scheme on every run.
                    cardstyle.CardStyle cardStyle = cardstyle.CardStyles.from(theme.ThemeValues.currentScheme(composer));
                    ItemContentLambda itemStyle = ItemContentLambda.CardWithoutControl;
                    // Width and height both come from dimension resources; width is applied first
                    // and height on top of it.
                    float cardWidth = units.UnitHelpers.dimension(2131165723, composer, 0);
                    androidx.compose.ui.Modifier cardModifier = Sizes.height(Sizes.width(androidx.compose.ui.Modifier.Companion,
                            cardWidth),
                            units.UnitHelpers.dimension(2131165664, composer, 0));
                    kotlin.jvm.functions.Function1 callback = this.content;
                    boolean callbackChanged = composerImpl.changed(callback);
                    boolean isEnabled = this.enabled;
                    // Bitwise | is used instead of || so both changed() calls always run. Each
                    // call reads and stores its own slot, and short-circuiting would skip the
                    // second one and shift every later slot read.
                    boolean inputsChanged = callbackChanged | composerImpl.changed(isEnabled);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (inputsChanged || rememberedValue
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The action captures both the callback and the enabled value, so it is
                        // rebuilt when either changes. For example, enabled going from false to
                        // true yields a new action that holds true.
                        rememberedValue = new actions.ToggleAction(callback, isEnabled, 17);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The card receives isEnabled as its first argument and the cached action as
                    // its handler, while NoteCards.cardContent supplies what it shows.
                    BottomSheetContainer.optionCard(isEnabled, true, cardStyle, cardModifier,
                            itemStyle, null, 0L, 0L, (kotlin.jvm.functions.Function0) rememberedValue,
                            com.lorrovik.solnoro.ui.note.fragment.NoteCards.cardContent,
                            composer, 805330992, 224);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // updateChangedFlags(1) gives optionRow the same flags on every call, whatever the
                // caller passed in.
                com.lorrovik.solnoro.ui.note.fragment.NoteCards.optionRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        composer, this.content, this.enabled);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // The inner content is a composable lambda obtained through
                    // ComposableLambdas.remember under a fixed key. It wraps enabled and content
                    // in AuthorContentLambda with selector 3, and themedContent gets null as its
                    // first argument.
                    BackupPathScreenKt.themedContent(null,
                            lambdas.ComposableLambdas.remember(1541263206,
                            new com.lorrovik.solnoro.ui.book.author.AuthorContentLambda(this.enabled,
                            this.content, 3), composer), composer, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // Unlike case 2, the callback goes to the checkbox as is, with no cached
                    // wrapper, so the checkbox sees a changed content value directly.
                    O00000_2 checkboxColors = BottomSheetContainer.checkboxColors(composer);
                    Illlllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.enabled, this.content, null, false, null,
                            checkboxColors, composer, 0, 28);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
