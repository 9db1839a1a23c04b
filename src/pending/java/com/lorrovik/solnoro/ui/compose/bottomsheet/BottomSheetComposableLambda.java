/*
 * Implements a single two-argument Compose function object whose invoke body is chosen at call
 * time by the arity selector, so several sheet and screen bodies share one class. Each constructor
 * fixes the selector (or takes it) and packs its captures into the same eight untyped slots.
 * Invoke then casts those slots back according to the selector. Selector 0 builds a chat-reply
 * sheet from the current chat state. Selector 3 wraps a setting page around a remembered content
 * lambda. Selectors 1, 2 and 4 and the default branch forward the captures to another composable
 * with fixed changed flags.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import android.content.Context;

import androidx.compose.foundation.QQOO_2;
import androidx.compose.material3.SheetState;

import com.lorrovik.common.model.vo.Note;
import com.lorrovik.openai_sdk.ChatFailed;
import com.lorrovik.openai_sdk.ChatPending;
import com.lorrovik.openai_sdk.ChatReply;
import com.lorrovik.openai_sdk.ChatStopped;
import com.lorrovik.openai_sdk.ChatStreaming;
import com.lorrovik.openai_sdk.OpenAiSdkBase;
import com.lorrovik.solnoro.helper.ComposeNodeHelper;
import com.lorrovik.solnoro.helper.book.edit.BookGroupRef;
import com.lorrovik.solnoro.ui.book.activity.NoteActionLambda;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicPanels;
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicViewModel;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.GroupPickerSheetKt;
import com.lorrovik.solnoro.ui.setting.activity.BackupPathScreenKt;
import com.lorrovik.solnoro.ui.vip.account.DeleteAccountActivity;
import com.lorrovik.solnoro.viewmodel.note.NoteResult;

import java.util.List;

import composition.NodeApplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.webkit.ValueCallback;
import lambdas.ComposableLambdas;
import lambdas.RestartableLambda;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.ColumnScopeImpl;
import layout.Insets;
import layout.Sizing;
import layout.Spacing;
import layout.VerticalArrangement;
import modifiers.ModifierMaterializer;
import notes.NoteSheets;
import app.network2.StringResources;
import state.VerificationCodeState;
import text.BasicTexts;
import com.lorrovik.solnoro.ui.compose.theme.AppTheme;
import typography.TextStyleSpec;
import units.TextUnits;
import util.Values;
import widgets.Texts;

/**
 * Invoked by the Compose runtime as (Composer, Integer changed flags). The slots are final, so
 * each instance renders one fixed body for its whole life, and the only per-call input is the
 * composer and its flags.
 */
public final class BottomSheetComposableLambda implements Function2 {

    /**
     * The eight slots are shared by every selector, so a slot's name says nothing reliable about
     * its content. For example, capturedLazyListState holds onRewriteClick under selector 0,
     * toTagEditActivity under selector 3 and onPhoneChanged under selector 4. Each branch of
     * invoke must cast a slot to the type its own constructor stored there, or a
     * ClassCastException follows.
     */
    public final Object capturedTitle;
    public final Object capturedString;
    public final Object capturedViewModel;
    public final Object capturedLazyListState;
    public final Object capturedCallback1;
    public final Object capturedCallback2;
    public final Object capturedCallback3;
    public final Object capturedCallback4;
    // 用于标记具体是哪一个捕获实例
    public final int arity;

    /**
     * Stores each argument in the slot the default branch of invoke reads back: modifier into
     * capturedString, lazyState into capturedLazyListState, data into capturedViewModel, title
     * into capturedTitle, then the four callbacks in order.
     */
    public BottomSheetComposableLambda(androidx.compose.ui.Modifier modifier,
                                       androidx.compose.foundation.lazy.Www_2 lazyState,
                                       NoteResult data, String title, Function1 onUpdateNote,
                                       Function1 onDeleteNote,
                                       Function1 onAddToWaitReadEvent,
                                       Function1 toNoteShareActivity,
                                       int arity) {
        // The arity argument is not read. Every instance built here gets selector 5, which no case
        // label matches, so invoke takes the default branch and renders NoteListSheet.
        this.arity = 5;
        this.capturedString = modifier;
        this.capturedLazyListState = lazyState;
        this.capturedViewModel = data;
        this.capturedTitle = title;
        this.capturedCallback1 = onUpdateNote;
        this.capturedCallback2 = onDeleteNote;
        this.capturedCallback3 = onAddToWaitReadEvent;
        this.capturedCallback4 = toNoteShareActivity;
    }

    /**
     * This is the only constructor that keeps a caller-chosen selector, so it is the only way to
     * reach selectors 1 and 2. Arguments shift by one slot from their parameter names: the fourth
     * lands in capturedLazyListState and the eighth in capturedCallback4. Branches 1 and 2 read
     * them in that shifted order. capturedCount is not stored.
     */
    public BottomSheetComposableLambda(Object capturedTitle, Object capturedString, Object capturedViewModel, ValueCallback capturedCallback1, ValueCallback capturedCallback2, Object capturedCallback3, Function1 capturedCallback4, Object capturedModifier, int capturedCount, int arity) {
        this.arity = arity;
        this.capturedTitle = capturedTitle;
        this.capturedString = capturedString;
        this.capturedViewModel = capturedViewModel;
        this.capturedLazyListState = capturedCallback1;
        this.capturedCallback1 = capturedCallback2;
        this.capturedCallback2 = capturedCallback3;
        this.capturedCallback3 = capturedCallback4;
        this.capturedCallback4 = capturedModifier;
    }


    /**
     * Fixes selector 3. bindTag goes to capturedCallback2 and onInitBindingTagStatus to
     * capturedCallback1, which is the crossed order that case 3 reads back.
     */
    public BottomSheetComposableLambda(List tagList,
                                       List favorTag,
                                       ValueCallback toTagEditActivity,
                                       Long tagId,
                                       androidx.compose.runtime.MutableState bindTag,
                                       Function1 onInitBindingTagStatus,
                                       Function1 onClickTag,
                                       Function1 onDismissRequest) {
        this.arity = 3;
        this.capturedTitle = tagList;
        this.capturedString = favorTag;
        this.capturedLazyListState = toTagEditActivity;
        this.capturedViewModel = tagId;
        this.capturedCallback1 = onInitBindingTagStatus;
        this.capturedCallback2 = bindTag;
        this.capturedCallback3 = onClickTag;
        this.capturedCallback4 = onDismissRequest;
    }



    /**
     * Fixes selector 0, the chat sheet. sdkBase is captured once, so a new chat state needs a new
     * instance, which the runtime receives through recomposition of the caller.
     */
    public BottomSheetComposableLambda(String title, String string, ValueCallback onRewriteClick, QQOO_2 chatViewModel, OpenAiSdkBase openAiSdkBase, androidx.compose.runtime.MutableState chatId, Function2 onNoteClick, Note note) {
        this.arity = 0;
        this.capturedTitle = title;
        this.capturedString = string;
        this.capturedLazyListState = onRewriteClick;
        this.capturedViewModel = chatViewModel;
        this.capturedCallback1 = openAiSdkBase;
        this.capturedCallback2 = chatId;
        this.capturedCallback3 = onNoteClick;
        this.capturedCallback4 = note;
    }

    /**
     * Fixes selector 4. The activity goes into capturedViewModel because case 4 calls
     * DeleteAccountContent on that instance.
     */
    public BottomSheetComposableLambda(DeleteAccountActivity deleteAccountActivity, String phone, String verificationCode, String errorMsg, VerificationCodeState codeState, ValueCallback onPhoneChanged, Function1 onCodeChanged, ValueCallback onSendVerificationCode, int arity) {
        this.arity = 4;
        this.capturedViewModel = deleteAccountActivity;
        this.capturedTitle = phone;
        this.capturedString = verificationCode;
        this.capturedCallback1 = errorMsg;
        this.capturedCallback2 = codeState;
        this.capturedLazyListState = onPhoneChanged;
        this.capturedCallback3 = onCodeChanged;
        this.capturedCallback4 = onSendVerificationCode;
    }

    /**
     * p1 must be a Composer and p2 a boxed Integer of changed flags. Only branches 0 and 3 read
     * p2; the others pass fixed flags to their callee.
     */
    @Override
    public final Object invoke(final Object p1, Object p2) {

        switch (this.arity) {
            case 0: {

                String title = (String) capturedTitle;
                String note = (String) capturedString;
                ValueCallback onRewriteClick = (ValueCallback) capturedLazyListState;
                QQOO_2 chatViewModel = (QQOO_2) capturedViewModel;
                OpenAiSdkBase sdkBase = (OpenAiSdkBase) capturedCallback1;
                androidx.compose.runtime.MutableState chatId = (androidx.compose.runtime.MutableState) capturedCallback2;
                Function2 onUpdateNote = (Function2) capturedCallback3;
                Note bNote = (Note) capturedCallback4;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                int $changed = (Integer) p2;
                // A changed value whose low two bits equal 2 (for example 6, since 6 & 3 = 2)
                // reports no relevant change. The composer may then skip, and skipToGroupEnd keeps
                // the previous output instead of re-emitting nodes.
                boolean shouldRender = ($changed & 3) != 2;
                int forceFlag = $changed & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                NodeApplier applier = composerImpl.getApplier();
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // The outer column fills the width of a padded base modifier. The helper
                    // called around it gets null and 3 as its remaining arguments.
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.animation.Kkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Sizing.fillWidth(Insets.pad(modifierCompanion),
                            1.0F), null, 3);
                    VerticalArrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 alignment = androidx.compose.ui.Alignment.Companion.getStart();
                    // Measure policy, composite key hash and current locals are captured before
                    // the node is started, because the updaters below apply them to whichever node
                    // startReusableNode selects.
                    ColumnPolicy policy = ColumnPolicies.create(arrangement, alignment, $composer, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materialize($composer, columnModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emit the outer column node, creating it on first composition
                    composerImpl.startReusableNode();
                    // On first composition the node is created from the ComposeUiNode constructor;
                    // on recomposition the existing node is reused, so the updaters below only
                    // rewrite values that changed.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setter functions fetched here for the outer node are reused for the
                    // inner node, which is why they are held in locals.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compose.internal.UpdaterCalls.set($composer, policy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.internal.UpdaterCalls.set($composer, localMap, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.compose.internal.UpdaterCalls.set($composer, boxedKeyHash, setCompositeKey);
                    kotlin.jvm.functions.Function1 keyUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    app.compose.internal.UpdaterCalls.init($composer, keyUpdate);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.internal.UpdaterCalls.set($composer, materializedModifier, setModifier);
                    // The header gets the title, the note string and the rewrite callback, and is
                    // followed by an 18 dp spacer before the content area.
                    BottomSheetContainer.SheetHeader(0, $composer, null, title, note, onRewriteClick);
                    Spacing.spacer($composer, Sizing.withHeight(modifierCompanion, 18));
                    androidx.compose.ui.Modifier contentModifier = Sizing.fillWidth(modifierCompanion, 1.0F);
                    float padding = 12;
                    // The content column is full width with 12 dp horizontal padding only
                    // (vertical 0), and chatViewModel is passed into the wrapping modifier, so the
                    // inner column's extent follows that object.
                    androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwww(Spacing.symmetricPadding(contentModifier,
                            padding, 0.0F, 2), chatViewModel, false, 14);
                    ColumnPolicy innerPolicy = ColumnPolicies.create(arrangement, alignment, $composer, 0);
                    int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier innerMaterializedModifier = androidx.compose.ui.ComposedModifierKt.materialize($composer, scrollModifier);
                    // Emit the inner scrollable column node
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set($composer, innerPolicy, setMeasurePolicy);
                    app.compose.internal.UpdaterCalls.set($composer, innerLocalMap, setLocalMap);
                    // The inner node applies its key hash through the helper rather than the
                    // separate set and init pair used for the outer node; both routes receive the
                    // same setter and init function.
                    ComposeNodeHelper.applyCompositeKey(innerKeyHash, $composer, setCompositeKey, $composer, keyUpdate);
                    app.compose.internal.UpdaterCalls.set($composer, innerMaterializedModifier, setModifier);
                    // Each branch opens a replace group with its own fixed key. Switching between
                    // pending, text and empty content then replaces that group instead of
                    // mismatching slots with the previous layout.
                    if (sdkBase instanceof ChatPending) {
                        composerImpl.startReplaceGroup(-784173286);
                        androidx.compose.ui.Modifier pendingModifier = Spacing.paddingAll(modifierCompanion, padding);
                        long fontSize = TextUnits.fromSp(14);
                        // The pending text comes from a string resource and uses 14 sp type. Its
                        // line height is built from a 14 sp base, the factor 1.4 and the base's
                        // masked unit bits.
                        String pendingText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886836, $composer, 0);
                        long lineHeightBase = TextUnits.fromSp(14);
                        TextUnits.requireSpecified(lineHeightBase);
                        Texts.plainText(pendingModifier, pendingText, fontSize,
                                Values.scale(1.4F, lineHeightBase, 0xff00000000L & lineHeightBase),
                                AppTheme.colors().contentColor, $composer, 390);
                        composerImpl.endReplaceGroup();
                    } else {
                        boolean isStreaming = sdkBase instanceof ChatStreaming;
                        // A state that is none of pending, streaming, reply or stopped still opens
                        // and closes an empty group. Every branch therefore leaves the same group
                        // shape.
                        if (!isStreaming && !(sdkBase instanceof ChatReply) && !(sdkBase instanceof ChatStopped)) {
                            composerImpl.startReplaceGroup(-782377518);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-783665258);
                            String content;
                            // Streaming and reply states carry their own text. A stopped state has
                            // none, so it shows the last text saved in chatId, and nothing else in
                            // this branch sets a new value.
                            if (isStreaming) {
                                content = ((ChatStreaming) sdkBase).text;
                            } else if (sdkBase instanceof ChatReply) {
                                content = ((ChatReply) sdkBase).text;
                            } else {
                                content = (String) chatId.getValue();
                            }
                            // Writing the shown text back into the MutableState is what lets a
                            // later stopped state keep it. For example, streaming "Hel" saves
                            // "Hel", and a following stop displays "Hel" without a marker.
                            chatId.setValue(content);
                            androidx.compose.ui.Modifier textModifier = Spacing.paddingAll(Sizing.fillWidth(modifierCompanion,
                                    1.0F), padding);
                            // While streaming, a marker is appended to the partial reply
                            String displayText = isStreaming ? Values.concat(content, "\ud83c\udf12") : content;
                            long color = AppTheme.colors().contentColor;
                            long fontSize = TextUnits.fromSp(14);
                            long lineHeightBase = TextUnits.fromSp(14);
                            TextUnits.requireSpecified(lineHeightBase);
                            // Reply text uses factor 1.5 on the 14 sp base, against 1.4 for the
                            // pending line, with the same unit-bit mask passed alongside.
                            long lineHeight = Values.scale(1.5F, lineHeightBase,
                                    lineHeightBase & 0xff00000000L);
                            // The fixed integers after the composer are the flag words expected by
                            // renderText and stay tied to its parameter list, as does the last
                            // argument of TextStyleSpec.
                            BasicTexts.renderText(displayText,
                                    textModifier, 0L, false, 0, true, null,
                                    new TextStyleSpec(color, fontSize, null, 0L, 4, lineHeight, null, 16613372), null, null,
                                    false, null, 0, false, 0L, 0L, 0L, false, 0, null, null, null, null,
                                    $composer, 196656, 0, 0, 16776924);
                            composerImpl.endReplaceGroup();
                        }
                    }
                    boolean isStopped = sdkBase instanceof ChatStopped;
                    // Each trailing section receives the column scope, a condition from the
                    // current chat state and content remembered under its own fixed key. The
                    // stopped section is given only sdkBase. The failed section also gets
                    // onRewriteClick. The reply section gets onUpdateNote and the captured Note so
                    // it can act on that note.
                    RestartableLambda stoppedContent = ComposableLambdas.rememberLambda(-2022280744,
                            new ChatStateContentLambda(sdkBase, 1),
                            $composer);
                    ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                    androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(columnScope,
                            isStopped, null, null, null, null, stoppedContent, $composer,
                            1572870, 30);
                    androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(columnScope,
                            sdkBase instanceof ChatFailed,
                            null, null, null, null,
                            ComposableLambdas.rememberLambda(-162157887,
                                    new ChatActionLambda(sdkBase, onRewriteClick, 1), $composer),
                            $composer, 1572870, 30);
                    androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(columnScope,
                            sdkBase instanceof ChatReply,
                            null, null, null, null,
                            ComposableLambdas.rememberLambda(1599058784,
                                    new NoteActionLambda(sdkBase, onUpdateNote, bNote, 6), $composer),
                            $composer, 1572870, 30);
                    // The inner scrollable column closes first and the outer column second,
                    // matching the two startReusableNode calls in reverse order.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    // The skip path emits nothing, so the chat state is not re-read and chatId is
                    // not written on a skipped pass.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Slots are read in the shifted order of the general constructor. The incoming flags
            // are ignored and MosaicPanel receives updateChangedFlags(1).
            case 1: {
                Context context = (Context) capturedTitle;
                coil.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 imageLoader = (coil.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2) capturedString;
                MosaicViewModel mosaicViewModel = (MosaicViewModel) capturedViewModel;
                ValueCallback valueCallback = (ValueCallback) capturedLazyListState;
                ValueCallback secondValueCallback = (ValueCallback) capturedCallback1;
                ValueCallback thirdValueCallback = (ValueCallback) capturedCallback2;
                Function1 callback = (Function1) capturedCallback3;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capturedCallback4;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                MosaicPanels.MosaicPanel(context, imageLoader, mosaicViewModel, valueCallback,
                        secondValueCallback, thirdValueCallback, callback, modifier, $composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Also built only through the general constructor. The title, group reference, sheet
            // state and five callbacks go to GroupPickerDisplayContent with
            // updateChangedFlags(24577).
            case 2: {
                final String title = (String) this.capturedTitle;
                final BookGroupRef bookGroup = (BookGroupRef) this.capturedString;
                final SheetState actionState = (SheetState) this.capturedViewModel;
                final ValueCallback onActionSelected = (ValueCallback) this.capturedLazyListState;
                final ValueCallback onDelete = (ValueCallback) this.capturedCallback1;
                final Function1 onNavigateToCreateGroup = (Function1) this.capturedCallback2;
                final Function1 onExportBook = (Function1) this.capturedCallback3;
                final ValueCallback sheetState = (ValueCallback) this.capturedCallback4;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                GroupPickerSheetKt.GroupPickerDisplayContent(title, bookGroup, actionState, onActionSelected, onDelete, onNavigateToCreateGroup, onExportBook, sheetState, $composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
            // Uses the same skip test as selector 0. When composing, it rebuilds the tag captures
            // into a new ComposableLambdaFactoryArgs with selector 3.
            case 3: {
                List tagList = (List) capturedTitle;
                List favorTag = (List) capturedString;
                ValueCallback toTagEditActivity = (ValueCallback) capturedLazyListState;
                Long tagId = (Long) capturedViewModel;
                androidx.compose.runtime.MutableState bindTag = (androidx.compose.runtime.MutableState) capturedCallback2;
                Function1 onInitBindingTagStatus = (Function1) capturedCallback1;
                Function1 onClickTag = (Function1) capturedCallback3;
                Function1 onDismissRequest = (Function1) capturedCallback4;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                int $changed = (Integer) p2;
                boolean shouldRender = ($changed & 3) != 2;
                int forceFlag = $changed & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // rememberLambda with key 143379614 keeps one restartable lambda for this call
                    // site across recompositions. The setting page gets a null first argument,
                    // this content lambda and flags 48.
                    BackupPathScreenKt.SettingPageContent(
                            null,
                            ComposableLambdas.rememberLambda(
                                    143379614,
                                    new ComposableLambdaFactoryArgs(tagList, favorTag, toTagEditActivity, tagId,
                                            bindTag, onInitBindingTagStatus, onClickTag, onDismissRequest, 3),
                                    $composer),
                            $composer, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The phone, code and error strings plus the code state and three callbacks are passed
            // to an instance method of the captured activity, so the screen body runs against that
            // activity.
            case 4: {
                DeleteAccountActivity activity = (DeleteAccountActivity) this.capturedViewModel;
                String phone = (String) this.capturedTitle;
                String verificationCode = (String) this.capturedString;
                String errorMsg = (String) this.capturedCallback1;
                VerificationCodeState codeState = (VerificationCodeState) this.capturedCallback2;
                ValueCallback onPhoneChanged = (ValueCallback) this.capturedLazyListState;
                Function1 onCodeChanged = (Function1) this.capturedCallback3;
                ValueCallback onSendVerificationCode = (ValueCallback) this.capturedCallback4;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                int accountFlags = DeleteAccountActivity.ACCOUNT_FLAGS;
                activity.DeleteAccountContent(
                        phone,
                        verificationCode,
                        errorMsg,
                        codeState,
                        onPhoneChanged,
                        onCodeChanged,
                        onSendVerificationCode,
                        $composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Reached by every instance from the first constructor, because selector 5 has no
            // case. The eight slots are cast back in the same pairing that constructor stored
            // them.
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capturedString;
                androidx.compose.foundation.lazy.Www_2 lazyState = (androidx.compose.foundation.lazy.Www_2) capturedLazyListState;
                NoteResult data = (NoteResult) capturedViewModel;
                String title = (String) capturedTitle;
                Function1 onUpdateNote = (Function1) capturedCallback1;
                Function1 onDeleteNote = (Function1) capturedCallback2;
                Function1 onAddToWaitReadEvent = (Function1) capturedCallback3;
                Function1 toNoteShareActivity = (Function1) capturedCallback4;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                // Forwards the list state and note data with the four note callbacks. p2 is not
                // forwarded; NoteListSheet receives updateChangedFlags(1) instead.
                NoteSheets.NoteListSheet(modifier, lazyState,
                        data, title, onUpdateNote, onDeleteNote,
                        onAddToWaitReadEvent, toNoteShareActivity,
                        $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
