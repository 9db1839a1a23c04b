/*
 * Packs ten bodies into one Function2: cases 0 to 8 and a default, used for detail, calendar,
 * sheet, transform and menu screens. Each constructor records a branch number in stateIndex and
 * spreads its arguments over six untyped capture slots. invoke switches on that number, casts the
 * slots back to the types that branch expects and runs it. Most branches forward their captures
 * plus the composer to a composable defined elsewhere, while branches 1 and 2 build a two-level
 * column of layout nodes inline and branch 4 starts a coroutine from two Float arguments. A
 * constructor and its case must agree on which slot holds which value, or the casts in invoke fail
 * at call time.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import app.dispatch2.EmbeddingUtils;

import app.book.edit.ColorSchemeSpec;

import layout.ListItemScopes;

import androidx.compose.animation.Kkkkkkkkkkkk_2;
import androidx.compose.animation.Kkkkkkkkkkkkkkk_2;
import androidx.compose.foundation.Illlllllllllllllllllllllllll_2;
import androidx.compose.foundation.QQOO_2;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.window.Kkkkkkkkk_2;

import com.lorrovik.solnoro.helper.HelperUtils;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;

import app.util3.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Several composable lambdas compiled into one class; {@link #stateIndex} picks the body that
 * {@link #invoke} runs.
 */
public final class ScreenContentLambda3 implements Function2 {
    /**
     * Branch selector read by invoke. Values 0 to 8 each have their own case. Any other value,
     * negative ones included, runs the default branch, which casts the slots as menu arguments.
     */
    public final int stateIndex;
    /**
     * First untyped slot; its meaning depends on stateIndex. It holds a Modifier for 0, 3, 7 and
     * the default, a title String for 1, 2, 5 and 8, a view model for 6 and a CoroutineScope for
     * 4.
     */
    public final Object capture1;
    /**
     * Third slot, mostly a Function0 callback (close, dismiss, click or action). Case 8 keeps a
     * List here, and case 4 and the default keep objects of the odd-named types they cast to.
     */
    public final Object capture3;
    /**
     * Fourth slot, for example the scroll state in case 1, onAction in case 2, the item list in
     * case 3 and the book in case 7.
     */
    public final Object capture4;
    /**
     * Fifth slot, for example the chat event in case 1, the ContentState in case 2 and the
     * SheetState in cases 3 and 5.
     */
    public final Object capture5;
    /**
     * Second slot: a subtitle for 1, 2 and 8, the title for 3, the item list for 5, the record for
     * 7, onValueChange for 6, the detail model for 0 and a MutableState for 4.
     */
    public final Object capture2;
    /**
     * Sixth slot, usually the content lambda or last callback; case 1 uses it for the MutableState
     * that remembers the last message text.
     */
    public final Object capture6;

    /**
     * Builds branch 6. The slot order differs from the parameter order: onValueChange goes to slot
     * 2 and the three Function0 callbacks to slots 3 to 5, exactly where case 6 reads them back.
     * The changed argument is not stored.
     */
    public ScreenContentLambda3(com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarViewModel viewModel,
            Function0 action,
            Function0 otherAction,
            Function0 extraAction,
            Function1 onValueChange,
            Function2 content, int changed) {
        stateIndex = 6;
        capture1 = viewModel;
        capture3 = action;
        capture4 = otherAction;
        capture5 = extraAction;
        capture2 = onValueChange;
        capture6 = content;
    }

    /**
     * General constructor for any branch: arguments fill slots 1 to 6 in order and index becomes
     * stateIndex. Cases 0, 1, 4, 8 and the default are set by no typed constructor, so they can
     * only be created here or through the next constructor.
     */
    public ScreenContentLambda3(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int index) {
        stateIndex = index;
        capture1 = first;
        capture2 = second;
        capture3 = third;
        capture4 = fourth;
        capture5 = fifth;
        capture6 = sixth;
    }

    /**
     * Same slot order as the previous constructor, but the sixth value is typed as base.Function.
     * The changed argument is not kept; index alone picks the branch.
     */
    public ScreenContentLambda3(Object first, Object second, Object third, Object fourth, Object fifth,
            base.Function block, int changed, int index) {
        stateIndex = index;
        capture1 = first;
        capture2 = second;
        capture3 = third;
        capture4 = fourth;
        capture5 = fifth;
        capture6 = block;
    }

    /**
     * Builds branch 2, the sheet driven by a ContentState. onAction is placed in slot 4 and the
     * state in slot 5, which is where case 2 reads them.
     */
    public ScreenContentLambda3(String title, String subtitle,
            Function0 onClose,
            sheetstate.ContentState state,
            Function1 onValueSelected,
            Function0 onAction) {
        stateIndex = 2;
        capture1 = title;
        capture2 = subtitle;
        capture3 = onClose;
        capture5 = state;
        capture6 = onValueSelected;
        capture4 = onAction;
    }

    /**
     * Builds branch 5 for the list sheet. onDismiss goes to slot 3, onConfirm to slot 4, the
     * SheetState to slot 5 and onItemClick to slot 6, matching case 5.
     */
    public ScreenContentLambda3(String title, List items, SheetState sheetState,
            Function0 onDismiss,
            Function1 onItemClick,
            Function0 onConfirm, int changed) {
        stateIndex = 5;
        capture1 = title;
        capture2 = items;
        capture5 = sheetState;
        capture3 = onDismiss;
        capture6 = onItemClick;
        capture4 = onConfirm;
    }

    /**
     * Builds branch 3 for the option sheet. The modifier takes slot 1 and the title slot 2, so the
     * title is not in slot 1 as it is in the other sheet constructors.
     */
    public ScreenContentLambda3(String title, List items, androidx.compose.ui.Modifier modifier,
            SheetState sheetState, Function0 onDismiss,
            Function2 itemContent, int changed) {
        stateIndex = 3;
        capture2 = title;
        capture4 = items;
        capture1 = modifier;
        capture5 = sheetState;
        capture3 = onDismiss;
        capture6 = itemContent;
    }

    /**
     * Builds branch 7 for a record item: modifier in slot 1, record in 2, onClick in 3, book in 4,
     * text in 5 and content in 6.
     */
    public ScreenContentLambda3(records.ReadRecord record,
            books.Book book, String text,
            Function0 onClick,
            Function2 content,
            androidx.compose.ui.Modifier modifier, int changed) {
        stateIndex = 7;
        capture2 = record;
        capture4 = book;
        capture5 = text;
        capture3 = onClick;
        capture6 = content;
        capture1 = modifier;
    }

    /**
     * firstArg is the composer for every case except 4, where both arguments are Floats. Cases 1,
     * 2 and 4 return directly; all others break to the shared return. Every path yields
     * kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // Each case reads the six slots back with the casts its constructor implies. A mismatch
        // shows up here as a ClassCastException, not when the object is built.
        switch (stateIndex) {
            case 0:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capture1;
                    detail.DetailModel model = (detail.DetailModel) capture2;
                    Function0 action = (Function0) capture3;
                    Function0 otherAction = (Function0) capture4;
                    Function0 extraAction = (Function0) capture5;
                    Function0 lastAction = (Function0) capture6;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // The whole branch is one forwarding call with all six captures and the
                    // composer, followed by a break to the shared return.
                    ScreenContent.DetailContent(modifier,
                            model, action,
                            otherAction, extraAction,
                            lastAction, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                    break;
                }
            case 1:
                {
                    String title = (String) capture1;
                    String subtitle = (String) capture2;
                    Function0 onClose = (Function0) capture3;
                    QQOO_2 scrollState = (QQOO_2) capture4;
                    com.lorrovik.openai_sdk.ChatEvent event = (com.lorrovik.openai_sdk.ChatEvent) capture5;
                    MutableState lastMessage = (MutableState) capture6;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    int changed = (Integer) secondArg;
                    // The low two bits of changed decide whether skipping may be tried. For
                    // example, changed = 0 gives 0 != 2, so the body runs, while changed = 6 gives
                    // 6 & 3 = 2 and leaves it to shouldExecute. Bit 0 goes along as forceFlag.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    applier.NodeApplier nodeApplier = composerImpl.getApplier();
                    // When shouldExecute returns false, the else branch calls skipToGroupEnd and
                    // the sheet is not emitted again in this pass.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // Outer column modifier: insets padding, then full width, then an
                        // odd-named wrapper called with null and 3.
                        androidx.compose.ui.Modifier columnModifier = Kkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ListItemScopes.fillMaxWidth(layout.InsetsPadding.insetsPadding(modifierCompanion),
                                1.0F), null, 3);
                        layout.VerticalArrangement verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                        // Top arrangement and start alignment are computed once and reused for the
                        // inner column's measure policy as well.
                        layout.ColumnMeasurePolicy measurePolicy = layout.ColumnLayout.measurePolicy(verticalArrangement,
                                horizontalAlignment, composer, 0);
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                                columnModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Opens the outer node. On first insertion createNode runs the
                        // ComposeUiNode constructor; on recomposition useNode reuses the node
                        // already there. Each startReusableNode in this branch is balanced by one
                        // of the two endNode calls at its end.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        // The updater calls copy the measure policy, composition locals, composite
                        // key hash and modifier onto the current node. The setter functions
                        // fetched along the way are kept in locals and reused for the inner node.
                        app.compose.internal.UpdaterCalls.set(composer,
                                measurePolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, setLocalMap);
                        Integer boxedKeyHash = compositeKeyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.compose.internal.UpdaterCalls.set(composer,
                                boxedKeyHash, setKeyHash);
                        kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.compose.internal.UpdaterCalls.init(composer,
                                applyKeyHash);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.compose.internal.UpdaterCalls.set(composer,
                                materializedModifier, setModifier);
                        // Header and an 18-unit spacer come first inside the outer column, before
                        // the inner content column.
                        BottomSheetContainer.SheetHeader(0, composer, null, title, subtitle,
                                onClose);
                        layout.Spacing.Spacer(composer,
                                ListItemScopes.height(modifierCompanion, 18));
                        androidx.compose.ui.Modifier fullWidthModifier = ListItemScopes.fillMaxWidth(modifierCompanion,
                                1.0F);
                        float padding = 12;
                        // Inner column modifier: full width, symmetricPadding with 12 and 0.0F,
                        // then scrollState with the fixed false and 14 passed to an odd-named
                        // helper.
                        androidx.compose.ui.Modifier contentModifier = Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwww(layout.Spacing.symmetricPadding(fullWidthModifier,
                                padding, 0.0F, 2), scrollState, false, 14);
                        layout.ColumnMeasurePolicy contentPolicy = layout.ColumnLayout.measurePolicy(verticalArrangement,
                                horizontalAlignment, composer, 0);
                        int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedContent = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                                contentModifier);
                        // Opens the second node, nested inside the first, with the same factory
                        // and setters. Here HelperUtils.updateCompositeKeyHash replaces the
                        // separate key-hash set and init calls used for the outer node.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                contentPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                contentLocalMap, setLocalMap);
                        HelperUtils.updateCompositeKeyHash(contentKeyHash,
                                composer, setKeyHash, composer,
                                applyKeyHash);
                        app.compose.internal.UpdaterCalls.set(composer,
                                materializedContent, setModifier);
                        // Error events show a resource string. Each event branch opens a replace
                        // group with its own key, so the composer keeps the groups of different
                        // event kinds apart when the event changes.
                        if (event instanceof com.lorrovik.openai_sdk.OnErrorCause) {
                            composerImpl.startReplaceGroup(-464834964);
                            androidx.compose.ui.Modifier messageModifier = layout.Spacing.padding(modifierCompanion,
                                    padding);
                            long fontSize = units.TextUnits.sp(14);
                            String message = resources.Strings.stringResource(composer,
                                    2131886836);
                            long baseLineHeight = units.TextUnits.sp(14);
                            // The 14sp base is checked before the line-height value is derived
                            // from it, the factor 1.4F and its high-byte mask.
                            units.TextUnits.checkArithmetic(baseLineHeight);
                            labels.Labels.MessageText(messageModifier,
                                    message, fontSize, EmbeddingUtils.scale(1.4F, baseLineHeight, 0xff00000000L & baseLineHeight),
                                    theme.AppTheme.colors().textColor,
                                    composer, 390);
                            composerImpl.endReplaceGroup();
                        } else {
                            boolean completed = event instanceof com.lorrovik.openai_sdk.OnCompleted;
                            // Events other than completed, API-key message and stream content get
                            // an empty group, so this position still holds a group.
                            if (!completed && !(event instanceof com.lorrovik.openai_sdk.OnApiKeyMessage)
                                    && !(event instanceof com.lorrovik.openai_sdk.OnStreamContent)) {
                                composerImpl.startReplaceGroup(-463039196);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-464326936);
                                String content;
                                if (completed) {
                                    content = ((com.lorrovik.openai_sdk.OnCompleted) event).content;
                                } else if (event instanceof com.lorrovik.openai_sdk.OnApiKeyMessage) {
                                    content = ((com.lorrovik.openai_sdk.OnApiKeyMessage) event).content;
                                } else {
                                    // A stream event supplies no text here, so the last stored
                                    // message is shown again.
                                    content = (String) lastMessage.getValue();
                                }
                                // Writing back keeps lastMessage equal to the latest full text, so
                                // a later stream event can show it. For stream events this
                                // rewrites the value that was just read.
                                lastMessage.setValue(content);
                                androidx.compose.ui.Modifier textModifier = layout.Spacing.padding(ListItemScopes.fillMaxWidth(modifierCompanion,
                                        1.0F), padding);
                                // Only completed text gets the fixed suffix string. lastMessage
                                // keeps the text without it, so a following stream event does not
                                // show the suffix twice.
                                String displayedText = completed ? EmbeddingUtils.concat(content, "\ud83c\udf12") : content;
                                long textColor = theme.AppTheme.colors().textColor;
                                long fontSize = units.TextUnits.sp(14);
                                long baseLineHeight = units.TextUnits.sp(14);
                                units.TextUnits.checkArithmetic(baseLineHeight);
                                // Body text uses the factor 1.5F against the same 14sp base, where
                                // the error text uses 1.4F.
                                long lineHeight = EmbeddingUtils.scale(1.5F, baseLineHeight, 0xff00000000L & baseLineHeight);
                                // Draws the chosen text with a ColorSchemeSpec that holds the
                                // theme text colour, the 14sp font size and the derived line
                                // height. The other positional arguments and the trailing integers
                                // are fixed values.
                                texts.Texts.Text(displayedText,
                                        textModifier, 0L, false, 0, true, null,
                                        new ColorSchemeSpec(textColor, fontSize, null, 0L, 4, lineHeight, null, 16613372), null, null, false, null,
                                        0, false, 0L, 0L, 0L, false, 0, null, null, null, null, composer,
                                        196656, 0, 0, 16776924);
                                composerImpl.endReplaceGroup();
                            }
                        }
                        // Three calls to the same odd-named helper follow, each with the column
                        // scope, a Boolean from the event type and a content block: stream
                        // content, failure (whose block also gets onClose) and API-key message
                        // (with a shared static block). An API-key event therefore gets both the
                        // text above and the third block.
                        boolean streaming = event instanceof com.lorrovik.openai_sdk.OnStreamContent;
                        lambdas.ComposableBlock streamContent = lambdas.ComposableBlocks.rememberBlock(627677334,
                                new com.lorrovik.solnoro.ui.compose.bottomsheet.ChatEventContent(event,
                                0), composer);
                        layout.ColumnScopeImpl columnScope = layout.ColumnScopeImpl.INSTANCE;
                        Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(columnScope, streaming, null, null,
                                null, null, streamContent, composer, 1572870, 30);
                        Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(columnScope,
                                event instanceof com.lorrovik.openai_sdk.OnFailure,
                                null, null, null, null,
                                lambdas.ComposableBlocks.rememberBlock(-973560883,
                                new com.lorrovik.solnoro.ui.compose.bottomsheet.ChatEventAction(event,
                                onClose, 0), composer),
                                composer, 1572870, 30);
                        Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(columnScope,
                                event instanceof com.lorrovik.openai_sdk.OnApiKeyMessage,
                                null, null, null, null, BottomSheetsKt.apiKeyContent,
                                composer, 1572870, 30);
                        // Closes the inner node and then the outer one, matching the two
                        // startReusableNode calls. Dropping either call unbalances the composer's
                        // node nesting.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    String title = (String) capture1;
                    String subtitle = (String) capture2;
                    Function0 onClose = (Function0) capture3;
                    sheetstate.ContentState state = (sheetstate.ContentState) capture5;
                    Function1 onValueSelected = (Function1) capture6;
                    Function0 onAction = (Function0) capture4;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    int changed = (Integer) secondArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    applier.NodeApplier nodeApplier = composerImpl.getApplier();
                    // Same skip rule and outer and inner column frame as case 1, but the body is
                    // chosen by a ContentState instead of a chat event.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier columnModifier = Kkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ListItemScopes.fillMaxWidth(layout.InsetsPadding.insetsPadding(modifierCompanion),
                                1.0F), null, 3);
                        layout.VerticalArrangement verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                        layout.ColumnMeasurePolicy measurePolicy = layout.ColumnLayout.measurePolicy(verticalArrangement,
                                horizontalAlignment, composer, 0);
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                                columnModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.compose.internal.UpdaterCalls.set(composer,
                                measurePolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, setLocalMap);
                        Integer boxedKeyHash = compositeKeyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.compose.internal.UpdaterCalls.set(composer,
                                boxedKeyHash, setKeyHash);
                        kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.compose.internal.UpdaterCalls.init(composer,
                                applyKeyHash);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.compose.internal.UpdaterCalls.set(composer,
                                materializedModifier, setModifier);
                        BottomSheetContainer.SheetHeader(0, composer, null, title, subtitle,
                                onClose);
                        layout.Spacing.Spacer(composer,
                                ListItemScopes.height(modifierCompanion, 18));
                        androidx.compose.ui.Modifier fullWidthModifier = ListItemScopes.fillMaxWidth(modifierCompanion,
                                1.0F);
                        float padding = 12;
                        // Unlike case 1, the inner column here gets only the padding, with no
                        // scroll state.
                        androidx.compose.ui.Modifier contentModifier = layout.Spacing.symmetricPadding(fullWidthModifier,
                                padding, 0.0F, 2);
                        layout.ColumnMeasurePolicy contentPolicy = layout.ColumnLayout.measurePolicy(verticalArrangement,
                                horizontalAlignment, composer, 0);
                        int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedContent = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                                contentModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                contentPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                contentLocalMap, setLocalMap);
                        HelperUtils.updateCompositeKeyHash(contentKeyHash,
                                composer, setKeyHash, composer,
                                applyKeyHash);
                        app.compose.internal.UpdaterCalls.set(composer,
                                materializedContent, setModifier);
                        // Dispatches on five ContentState kinds, each in its own replace group.
                        // Choice passes onValueSelected, Empty passes onAction and Action passes
                        // onClose; Value and Message only show their value.
                        if (state instanceof sheetstate.ValueState) {
                            composerImpl.startReplaceGroup(1087076290);
                            BottomSheetsKt.ValueContent(0, composer,
                                    ((sheetstate.ValueState) state).value);
                            composerImpl.endReplaceGroup();
                        } else if (state instanceof sheetstate.ChoiceState) {
                            composerImpl.startReplaceGroup(1087268955);
                            BottomSheetsKt.ChoiceContent(((sheetstate.ChoiceState) state).value,
                                    onValueSelected, composer, 0);
                            composerImpl.endReplaceGroup();
                        } else if (state instanceof sheetstate.EmptyState) {
                            composerImpl.startReplaceGroup(1087554930);
                            BottomSheetsKt.EmptyContent(onAction, composer,
                                    0);
                            composerImpl.endReplaceGroup();
                        } else if (state instanceof sheetstate.MessageState) {
                            composerImpl.startReplaceGroup(1087726608);
                            BottomSheetsKt.MessageContent(0, composer,
                                    ((sheetstate.MessageState) state).value);
                            composerImpl.endReplaceGroup();
                        } else {
                            // Any other ContentState, null included since instanceof is false for
                            // null, reaches this throw. Adding a new state kind needs its own
                            // branch above.
                            if (!(state instanceof sheetstate.ActionState)) {
                                throw CommonUtils.noBranchMatched(composerImpl, -1073313701,
                                        false);
                            }
                            composerImpl.startReplaceGroup(1087912453);
                            BottomSheetsKt.ActionContent(0, composer,
                                    ((sheetstate.ActionState) state).value,
                                    onClose);
                            composerImpl.endReplaceGroup();
                        }
                        // The trailing spacer reuses the value 12 from the padding as its height,
                        // before both nodes close.
                        layout.Spacing.Spacer(composer,
                                ListItemScopes.height(modifierCompanion, padding));
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    String title = (String) capture2;
                    List items = (List) capture4;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capture1;
                    SheetState sheetState = (SheetState) capture5;
                    Function0 onDismiss = (Function0) capture3;
                    Function2 itemContent = (Function2) capture6;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Forwards to OptionSheet with the captures in slot order 2, 4, 1, 5, 3, 6 and
                    // a fixed flag value in place of secondArg.
                    BottomSheetsKt.OptionSheet(title, items, modifier, sheetState,
                            onDismiss, itemContent,
                            composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 4:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) capture1;
                    MutableState gestureState = (MutableState) capture2;
                    androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 animatable = (androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) capture3;
                    com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicViewModel viewModel = (com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicViewModel) capture4;
                    androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 secondAnimatable = (androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) capture5;
                    androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 thirdAnimatable = (androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) capture6;
                    // In this branch both arguments are Float values rather than a composer and
                    // flags. A null or non-Float value throws on unboxing.
                    float firstValue = (Float) firstArg;
                    float secondValue = (Float) secondArg;
                    // While isAnimating reports true for gestureState, the incoming pair is
                    // dropped. Otherwise a TransformUpdateJob gets the three animation values, the
                    // view model, both floats and gestureState, and runs on scope. Mask 3 with the
                    // two nulls leaves the launch context and start mode at their defaults.
                    if (!com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponents.isAnimating(gestureState)) {
                        kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new com.lorrovik.solnoro.ui.design.mosaic.ui.components.TransformUpdateJob(animatable,
                                viewModel, secondAnimatable, thirdAnimatable,
                                firstValue, secondValue, gestureState, null), 3, null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    String title = (String) capture1;
                    List items = (List) capture2;
                    SheetState sheetState = (SheetState) capture5;
                    Function0 onDismiss = (Function0) capture3;
                    Function1 onItemClick = (Function1) capture6;
                    Function0 onConfirm = (Function0) capture4;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Forwards to BookSheets.ListSheet, reading the slots in the order the
                    // branch-5 constructor filled them, with a fixed flag value.
                    com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookSheets.ListSheet(title,
                            items, sheetState, onDismiss, onItemClick,
                            onConfirm, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 6:
                {
                    com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarViewModel viewModel = (com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarViewModel) capture1;
                    Function0 action = (Function0) capture3;
                    Function0 otherAction = (Function0) capture4;
                    Function0 extraAction = (Function0) capture5;
                    Function1 onValueChange = (Function1) capture2;
                    Function2 content = (Function2) capture6;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Forwards to CalendarContent. onValueChange comes from slot 2 and the three
                    // Function0 callbacks from slots 3 to 5, as the branch-6 constructor stored
                    // them.
                    com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarScreen.CalendarContent(viewModel,
                            action, otherAction,
                            extraAction, onValueChange,
                            content, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 7:
                {
                    records.ReadRecord record = (records.ReadRecord) capture2;
                    books.Book book = (books.Book) capture4;
                    String text = (String) capture5;
                    Function0 onClick = (Function0) capture3;
                    Function2 content = (Function2) capture6;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capture1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Forwards to RecordItem with the record, book, text, click handler, content
                    // and modifier, passing 9 to updateChangedFlags.
                    com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarScreen.RecordItem(record,
                            book, text, onClick,
                            content, modifier, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                    break;
                }
            case 8:
                {
                    // Branch 8 has no typed constructor, so its slots come from the general
                    // constructor in order: title, subtitle, list, selected Integer, then two
                    // Function1 callbacks.
                    String title = (String) capture1;
                    String subtitle = (String) capture2;
                    List items = (List) capture3;
                    Integer selected = (Integer) capture4;
                    Function1 onValueChange = (Function1) capture5;
                    Function1 onOtherValueChange = (Function1) capture6;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarScreen.SummarySection(title,
                            subtitle, items, selected, onValueChange, onOtherValueChange,
                            composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    // Reached for every stateIndex outside 0 to 8. The slots are cast to the types
                    // of the me.saket.cascade internals and forwarded together with the content
                    // block.
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capture1;
                    androidx.compose.ui.window.Kkkkkkkkkk_2 popupProperties = (androidx.compose.ui.window.Kkkkkkkkkk_2) capture2;
                    me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwww_2 cascadeState = (me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwww_2) capture3;
                    Kkkkkkkkk_2 windowOption = (Kkkkkkkkk_2) capture4;
                    menu.MenuPosition menuPosition = (menu.MenuPosition) capture5;
                    lambdas.ComposableBlock content = (lambdas.ComposableBlock) capture6;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifier,
                            popupProperties, cascadeState, windowOption, menuPosition,
                            content, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609));
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
