/*
 * Packs the arguments for one of several composable UI blocks into a single Function2 object. When
 * Compose calls invoke with a Composer and change flags, it runs the block chosen by index. Each
 * constructor fixes index and spreads its arguments over the four Object slots and the boolean
 * flag, and invoke reads them back with casts that must match what that constructor stored. Cases
 * 0, 3, 4, 5, 6 and the default branch forward to a composable defined elsewhere with fixed flags.
 * Cases 1, 2, 7 and 8 build their content inline, and first check the flags so they can skip to
 * the group end when nothing changed. All fields are final, and remembered callbacks live in the
 * composition's slot table, not in the instance.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.material.MaterialText;

import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.note.activity.NoteEditSettingActivity;
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationActivity;
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity;

import java.util.List;

/** 多个 Compose 内容回调共用的实现，按 index 分派。 */
public final class ChapterComposeContent implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch of invoke. Values 0 to 8 select the matching case, and any other value goes
     * to the default branch, including the 9 set by the Function4 constructor. Because the field
     * is final, one instance always renders the same block.
     */
    public final int index;
    /**
     * First payload slot. Its type depends on index: the chapter state for 0, the title for 1, the
     * text for 2, an activity for 4 and 8, the option list for 7, and the Function4 content for
     * the default branch.
     */
    public final Object first;
    /**
     * The one boolean that every branch forwards or captures. Case 1 hands it to the checkbox
     * lambda, case 2 passes it into the text input call, case 7 passes it first to the cascade
     * call, and case 8 gives it to the note content.
     */
    public final boolean flag;
    /**
     * Second payload slot. It holds the Modifier for 0, 3 and the default, the item list for 1,
     * the MutableState for 2, a Function0 for 5 and 6, the selected options for 7, and the note
     * string for 8.
     */
    public final Object second;
    /**
     * Third payload slot, mostly the callback a branch forwards or wraps. It holds onAction for 0,
     * the checked-change callback for 1, the value-change callback for 2, a Function1 for 5 and 6,
     * and the option-click callback for 7. Case 8 stores the book id string here.
     */
    public final Object third;
    /**
     * Fourth payload slot. It holds the click callback for 0, the button callback for 1, the hint
     * for 2, the timeline state for 3, the dismiss callback for 4 and 7, the record for 8, and the
     * selected index for the default branch.
     */
    public final Object fourth;

    /**
     * Binds case 4. invoke later calls SettingMenu on this activity with the flag, the menu list
     * and both callbacks, in that order.
     */
    public ChapterComposeContent(NoteEditSettingActivity activity, boolean show, List menuItems,
            kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function0 onDismiss, int changed) {
        index = 4;
        first = activity;
        flag = show;
        second = menuItems;
        third = onItemClick;
        fourth = onDismiss;
    }

    /**
     * Binds case 8 for one reading-time record. The slot order is unusual: record goes to fourth,
     * book id to third, note to second. Case 8 reads them back exactly that way. Swapping the two
     * string slots would compile and run but pass the note as the book id.
     */
    public ChapterComposeContent(ReadingTimeRecordHistoryActivity activity, com.lorrovik.common.model.vo.ReadTimeRecord record,
            String bookId, String note, boolean editable) {
        index = 8;
        first = activity;
        fourth = record;
        third = bookId;
        second = note;
        flag = editable;
    }

    /**
     * General form that takes any index. It is the only constructor that yields 3, 5 or 6. The
     * caller must pass objects whose runtime types match the casts of the chosen case; for 5,
     * state must be a CalendarDayData and primary and secondary must be Function0 values. A
     * mismatch only fails later, when invoke casts the slots.
     */
    public ChapterComposeContent(Object state, boolean flag, Object primary, Object secondary,
            kotlin.Function lambda, int changed, int index) {
        this.index = index;
        first = state;
        this.flag = flag;
        fourth = primary;
        second = secondary;
        third = lambda;
    }

    /**
     * Binds case 2. text and hint go straight into the input call, while textState is read each
     * time to decide whether the clear icon shows and is captured by the change handler.
     */
    public ChapterComposeContent(String text, String hint, boolean enabled,
            kotlin.jvm.functions.Function1 onValueChange,
            androidx.compose.runtime.MutableState textState) {
        index = 2;
        first = text;
        fourth = hint;
        flag = enabled;
        third = onValueChange;
        second = textState;
    }

    /**
     * Binds case 1. items must hold SheetItem values, because case 1 iterates it with that element
     * type. checked and onCheckedChange feed the checkbox, and onButtonClick feeds the bottom
     * button.
     */
    public ChapterComposeContent(String title, List items, kotlin.jvm.functions.Function0 onButtonClick,
            boolean checked, kotlin.jvm.functions.Function1 onCheckedChange) {
        index = 1;
        first = title;
        second = items;
        fourth = onButtonClick;
        flag = checked;
        third = onCheckedChange;
    }

    /**
     * Stores index 9. No case matches 9, so invoke renders this instance through the default
     * branch.
     */
    public ChapterComposeContent(kotlin.jvm.functions.Function4 content, boolean expanded, Integer selectedIndex,
            kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.ui.Modifier modifier, int changed) {
        index = 9;
        first = content;
        flag = expanded;
        fourth = selectedIndex;
        third = onSelect;
        second = modifier;
    }

    /**
     * Binds case 0. The loading flag and the four objects are forwarded unchanged to
     * ChapterScreenKt.ChapterContent.
     */
    public ChapterComposeContent(boolean loading, app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 chapterState,
            kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function1 onAction,
            androidx.compose.ui.Modifier modifier, int changed) {
        index = 0;
        flag = loading;
        first = chapterState;
        fourth = onClick;
        third = onAction;
        second = modifier;
    }

    /**
     * Binds case 7. options goes to first rather than second, and the dismiss callback goes to
     * fourth, matching the casts in case 7.
     */
    public ChapterComposeContent(boolean expanded, kotlin.jvm.functions.Function0 onDismiss,
            List options, kotlin.jvm.functions.Function2 onOptionClick, List selectedOptions) {
        index = 7;
        flag = expanded;
        fourth = onDismiss;
        first = options;
        third = onOptionClick;
        second = selectedOptions;
    }

    /**
     * Called by the Compose runtime with the Composer and the packed change flags as an Integer,
     * and always returns Unit. Every branch unboxes or type-checks the flags before emitting
     * anything, so a null or non-Integer second argument throws first.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int caseIndex = index;
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        boolean flagValue = flag;
        // The sentinel that rememberedValue returns for a slot that was never written. The
        // remember steps compare against it to create their callback on first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object secondValue = second;
        Object thirdValue = third;
        Object fourthValue = fourth;
        Object firstValue = first;
        // The payload locals above are read once, so every branch works from the same snapshot of
        // the fields.
        switch (caseIndex) {
            case 0:
                {
                    app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 chapterState = (app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) firstValue;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) fourthValue;
                    kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) thirdValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                    // The stored flag field, not a parameter of invoke, is the first argument, so
                    // ChapterContent sees the boolean fixed at construction on every call.
                    ChapterScreenKt.ChapterContent(flag, chapterState,
                            onClick, onAction,
                            modifier, composer, changed);
                    return unit;
                }
            case 1:
                {
                    String title = (String) firstValue;
                    List items = (List) secondValue;
                    kotlin.jvm.functions.Function0 onButtonClick = (kotlin.jvm.functions.Function0) fourthValue;
                    kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    // Despite the local's name, this holds start alignment. The item-list column
                    // and the bottom column both use it as their horizontal alignment.
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 centerAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                    // Compose packs a skip hint into the low two bits of the flags, and a value of
                    // 2 there makes shouldCompose false. Flags 2 or 6 give false and flags 3 give
                    // true. shouldExecute combines this with bit 0 to choose between emitting and
                    // skipToGroupEnd.
                    boolean shouldCompose = (intValue & 3) != 2;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    Illllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2 applier = composerImpl.getApplier();
                    // When execution is allowed, the whole sheet is emitted. Otherwise the else
                    // branch skips to the group end and the previously composed sheet stays in
                    // place.
                    if (composerImpl.shouldExecute(shouldCompose, intValue & 1)) {
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        // 标题行
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww(modifier),
                                androidx.compose.foundation.Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwww(composer),
                                false, 14), 1.0F);
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 topAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll;
                        // The outer container is a column with top arrangement. Everything emitted
                        // until the two final endNode calls of this case becomes its content.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                topAlignment, composer, 48);
                        // Long.hashCode folds the 64-bit composite key to an int by XOR of its two
                        // halves; for example 4294967298 becomes 3. The int is then written to the
                        // node through setCompositeKeyHash.
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                rowModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Opens a reusable layout node. On first composition (inserting) a node is
                        // built from the ComposeUiNode constructor, otherwise the existing node is
                        // reused. Each such call needs exactly one matching endNode, and the
                        // node's properties must be set before any child is emitted.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The properties are applied in a fixed order: measure policy, composition
                        // locals, key hash, the init step, and the modifier last. The nested nodes
                        // of this case reuse these same setter functions.
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.compose.internal.UpdaterCalls.set(composer,
                                rowPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, setLocalMap);
                        Integer keyHash = hashCode;
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.compose.internal.UpdaterCalls.set(composer,
                                keyHash, setKeyHash);
                        kotlin.jvm.functions.Function1 applyNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.compose.internal.UpdaterCalls.init(composer,
                                applyNode);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.compose.internal.UpdaterCalls.set(composer,
                                rowMaterialized, setModifier);
                        long titleSize = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(18);
                        // Draws the title with a size built from 18 by the shared converter and a
                        // theme-derived color, using the bare Modifier companion. The trailing
                        // integers are this call's change and default masks and must stay in step
                        // with which arguments are supplied.
                        MaterialText.text(title, modifier,
                                app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww,
                                titleSize, null, IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illllll, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(), composer, 199728, 0,
                                65488);
                        // Vertical space, sized by a dimension resource, between the title and the
                        // item list.
                        com.lorrovik.solnoro.helper.ComposeHelper.verticalSpace(2131165686,
                                composer, 0, modifier, composer);
                        // 列表项
                        androidx.compose.ui.Modifier listModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165552, composer,
                                0), 0.0F, 2);
                        // The list column's arrangement is built from another dimension resource,
                        // and its alignment is the start alignment taken above.
                        androidx.compose.ui.layout.MeasurePolicy listPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165483,
                                composer, 0)), centerAlignment, composer,
                                0);
                        int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap listLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier listMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                listModifier);
                        // Second node, nested in the outer column, holding only the sheet items.
                        // It is closed right after the loop.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                listPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                listLocalMap, setLocalMap);
                        // The key-hash and init steps are handed to ComposeHelper.updateKeyHash,
                        // with the same setter and init function the outer node used inline.
                        com.lorrovik.solnoro.helper.ComposeHelper.updateKeyHash(hashCode1,
                                composer, setKeyHash, composer,
                                applyNode);
                        app.compose.internal.UpdaterCalls.set(composer,
                                listMaterialized, setModifier);
                        // The loop runs inside one replace group with a fixed key, so a list whose
                        // length changes still stays one group. An empty list gives an empty group
                        // and no items. Each element must be a SheetItem, or the loop's cast
                        // fails.
                        composerImpl.startReplaceGroup(-1766232981);
                        for (com.lorrovik.solnoro.ui.compose.model.SheetItem item : (List<com.lorrovik.solnoro.ui.compose.model.SheetItem>) items) {
                            com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetItemKt.BottomSheetItem(item,
                                    composer, 0);
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the list node. The sheet then continues in the outer column with
                        // spacing, a separator and more spacing.
                        composerImpl.endNode();
                        com.lorrovik.solnoro.helper.ComposeHelper.verticalSpace(2131165552,
                                composer, 0, modifier, composer);
                        // Separator between the item list and the bottom section. The spacing on
                        // both sides comes from the same dimension resource.
                        ComponentsKt.Divider(null, 0L, composer, 0, 3);
                        com.lorrovik.solnoro.helper.ComposeHelper.verticalSpace(2131165552,
                                composer, 0, modifier, composer);
                        // 底部：复选框与按钮
                        androidx.compose.ui.Modifier bottomModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165620, composer,
                                0), 0.0F, 2);
                        // Bottom column, full width and start-aligned. It holds the checkbox row,
                        // spacing, the button and trailing spacing.
                        androidx.compose.ui.layout.MeasurePolicy bottomPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                centerAlignment, composer, 0);
                        int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap bottomLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier bottomMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                bottomModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 bottomNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(bottomNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        kotlin.jvm.functions.Function2 bottomSetMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.compose.internal.UpdaterCalls.set(composer,
                                bottomPolicy, bottomSetMeasurePolicy);
                        kotlin.jvm.functions.Function2 bottomSetLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.compose.internal.UpdaterCalls.set(composer,
                                bottomLocalMap, bottomSetLocalMap);
                        Integer bottomKeyHash = hashCode2;
                        kotlin.jvm.functions.Function2 bottomSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.compose.internal.UpdaterCalls.set(composer,
                                bottomKeyHash, bottomSetKeyHash);
                        kotlin.jvm.functions.Function1 bottomApplyNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.compose.internal.UpdaterCalls.init(composer,
                                bottomApplyNode);
                        kotlin.jvm.functions.Function2 bottomSetModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.compose.internal.UpdaterCalls.set(composer,
                                bottomMaterialized, bottomSetModifier);
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 checkAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Row for the checkbox and its label, vertically centred, with start
                        // arrangement. Its modifier is the bare companion rather than a width
                        // modifier.
                        androidx.compose.ui.layout.MeasurePolicy checkRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                                checkAlignment, composer, 48);
                        int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap checkLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier checkMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                modifier);
                        // Fourth node, nested in the bottom column. It is closed after the label
                        // text, before the button is emitted.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(bottomNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                checkRowPolicy, bottomSetMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                checkLocalMap, bottomSetLocalMap);
                        com.lorrovik.solnoro.helper.ComposeHelper.updateKeyHash(hashCode3,
                                composer, bottomSetKeyHash, composer,
                                bottomApplyNode);
                        app.compose.internal.UpdaterCalls.set(composer,
                                checkMaterialized, bottomSetModifier);
                        // The checkbox content is a composable lambda keyed by a fixed integer. It
                        // captures flagValue and onCheckedChange, so the value fixed at
                        // construction and the change callback both go into it.
                        androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.material.Sss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Boolean.FALSE),
                                Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(682537774,
                                new com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailLambda(flagValue,
                                onCheckedChange, 2, (byte) 0), composer),
                                composer, 56);
                        // Horizontal gap, sized by a dimension resource, between the checkbox and
                        // its label.
                        com.lorrovik.solnoro.helper.ComposeHelper.horizontalSpace(2131165722, composer, 0,
                                modifier, composer);
                        long hintSize = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(14);
                        // Label beside the checkbox: a fixed string at size 14 with a resource
                        // color. Unlike the title, it passes null for the modifier.
                        MaterialText.text("\u4e0d\u518d\u81ea\u52a8\u63d0\u793a", null,
                                app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(2131100764), hintSize, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                                131058);
                        composerImpl.endNode();
                        com.lorrovik.solnoro.helper.ComposeHelper.verticalSpace(2131165483,
                                composer, 0, modifier, composer);
                        androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F);
                        // The button gets its label from a string resource, its two colors from
                        // color resources, size 16, and its corner radius from a dimension
                        // resource. Its border width is zero.
                        String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887892,
                                composer, 0);
                        long buttonTextColor = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(2131100607);
                        long buttonColor = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(2131100563);
                        long buttonTextSize = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(16);
                        IIl.Wwwwwwwwwwwwwwwwwwwwwww buttonFontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll;
                        float borderWidth = 0;
                        float cornerRadius = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165439,
                                composer, 0);
                        // 仅在回调变化时重新创建点击处理
                        boolean callbackChanged = composerImpl.changed(onButtonClick);
                        Object onClick = composerImpl.rememberedValue();
                        if (callbackChanged || onClick == empty) {
                            onClick = new com.lorrovik.solnoro.ui.book.press.PressLambda(26,
                                    onButtonClick);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        com.lorrovik.solnoro.ui.compose.components.ButtonsKt.TextButton(buttonModifier,
                                buttonText, buttonColor, buttonTextColor, null, buttonTextSize, buttonFontWeight, borderWidth, cornerRadius, false, false, null,
                                (kotlin.jvm.functions.Function0) onClick, composer, 14352390, 0,
                                3600);
                        com.lorrovik.solnoro.helper.ComposeHelper.verticalSpace(2131165552,
                                composer, 0, modifier, composer);
                        // Closes the bottom column and then the outer column, balancing the first
                        // and third startReusableNode calls of this case.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        // Skip path. The composer jumps past this group and keeps the nodes
                        // emitted last time.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    String text = (String) firstValue;
                    String hint = (String) fourthValue;
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) thirdValue;
                    androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    Illllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2 applier = composerImpl.getApplier();
                    // Emits an outer column holding the bordered input box, spacing, the
                    // clear-icon row and trailing spacing, or skips when the flags allow.
                    if (composerImpl.shouldExecute(shouldCompose, intValue & 1)) {
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F);
                        Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                        // The outer column fills the width, with top arrangement and start
                        // alignment.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(startArrangement,
                                androidx.compose.ui.Alignment.Companion.getStart(),
                                composer, 0);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                rowModifier);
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
                                rowPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, setLocalMap);
                        Integer keyHash = hashCode;
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.compose.internal.UpdaterCalls.set(composer,
                                keyHash, setKeyHash);
                        kotlin.jvm.functions.Function1 applyNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.compose.internal.UpdaterCalls.init(composer,
                                applyNode);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.compose.internal.UpdaterCalls.set(composer,
                                rowMaterialized, setModifier);
                        androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F);
                        // The input box fills the width and gets a border whose width and color
                        // come from resources, with a shape derived from the theme. It is then
                        // wrapped by a call that takes two more dimension resources.
                        float borderWidth = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165392,
                                composer, 0);
                        long borderColor = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(2131100581);
                        app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getClass();
                        androidx.compose.ui.Modifier fieldBoxModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(androidx.compose.foundation.Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(fieldModifier,
                                borderWidth, borderColor,
                                z9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(composer))),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, composer,
                                0),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165461, composer,
                                0));
                        androidx.compose.ui.layout.MeasurePolicy fieldPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(startArrangement,
                                androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll,
                                composer, 48);
                        int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap fieldLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier fieldMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                fieldBoxModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                fieldPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                fieldLocalMap, setLocalMap);
                        com.lorrovik.solnoro.helper.ComposeHelper.updateKeyHash(hashCode1,
                                composer, setKeyHash, composer,
                                applyNode);
                        app.compose.internal.UpdaterCalls.set(composer,
                                fieldMaterialized, setModifier);
                        long textColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww;
                        long hintColor = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(2131100760);
                        long textSize = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(16);
                        androidx.compose.foundation.text.Kk keyboardOptions = androidx.compose.foundation.text.Kk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0,
                                0, 121);
                        // The text-change handler is remembered and keyed on onValueChange alone.
                        // It is rebuilt on first composition or when that callback changes, and it
                        // also captures textState.
                        boolean callbackChanged = composerImpl.changed(onValueChange);
                        Object onTextChange = composerImpl.rememberedValue();
                        if (callbackChanged || onTextChange == empty) {
                            onTextChange = new com.lorrovik.solnoro.ui.compose.components.TextChangeLambda(0, textState,
                                    onValueChange);
                            composerImpl.updateRememberedValue(onTextChange);
                        }
                        kotlin.jvm.functions.Function1 textChangeCallback = (kotlin.jvm.functions.Function1) onTextChange;
                        // Draws the input with text and hint as its two strings, the theme text
                        // color, a resource hint color, size 16 and the keyboard options built
                        // above. flag is passed through, and edits reach textChangeCallback.
                        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(null, text, hint, textColor, hintColor, textSize,
                                false, flag, null, null, keyboardOptions, null, null, textChangeCallback,
                                composer, 196608, 0, 6977);
                        composerImpl.endNode();
                        // Spacing between the input box and the icon row.
                        com.lorrovik.solnoro.helper.ComposeHelper.verticalSpace(2131165507,
                                composer, 0, companion, composer);
                        // 有内容时显示的清除按钮
                        androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F);
                        androidx.compose.ui.layout.MeasurePolicy iconRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                                androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                        int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap iconLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier iconMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                iconModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                iconRowPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                iconLocalMap, setLocalMap);
                        com.lorrovik.solnoro.helper.ComposeHelper.updateKeyHash(hashCode2,
                                composer, setKeyHash, composer,
                                applyNode);
                        app.compose.internal.UpdaterCalls.set(composer,
                                iconMaterialized, setModifier);
                        // Visibility follows textState, not the text argument. The icon shows when
                        // the state's value has any non-whitespace character, so "  " hides it and
                        // "a" shows it. The value is cast to String, so the state must hold one.
                        boolean hasText = !kotlin.text.StringsKt.isBlank((String) textState.getValue());
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 clearIcon = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-2055328779,
                                new com.lorrovik.solnoro.ui.compose.components.ClearIconContent(textState, 0),
                                composer);
                        // Animated visibility inside the row scope, toggled by hasText, with the
                        // remembered icon content as its body.
                        androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE,
                                hasText, null, null, null, null, clearIcon, composer,
                                1572870, 30);
                        composerImpl.endNode();
                        com.lorrovik.solnoro.helper.ComposeHelper.verticalSpace(2131165416,
                                composer, 0, companion, composer);
                        // Closes the outer column. The input box and the icon row were each closed
                        // by their own endNode calls.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Only the general constructor leads here. first must hold the timeline data,
                    // fourth the TimelineState, second a Modifier and third the content lambda,
                    // matching these casts.
                    app.cache2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 timelineData = (app.cache2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) firstValue;
                    com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineState timelineState = (com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineState) fourthValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) secondValue;
                    Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 content = (Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // As in case 0, the flags forwarded to TimelineContent come from a fixed
                    // constant rather than from changedObj.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24585);
                    com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineKt.TimelineContent(timelineData,
                            flag, timelineState, modifier, content,
                            composer, changed);
                    return unit;
                }
            case 4:
                {
                    NoteEditSettingActivity activity = (NoteEditSettingActivity) firstValue;
                    List menuItems = (List) secondValue;
                    kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) thirdValue;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) fourthValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int stableFlags = NoteEditSettingActivity.STABLE_FLAGS;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // SettingMenu is an instance method of the stored activity, so that activity
                    // draws the menu with the stored flag, list and callbacks. A null activity
                    // throws here.
                    activity.SettingMenu(flag, menuItems, onItemClick,
                            onDismiss, composer, changed);
                    return unit;
                }
            case 5:
                {
                    // Cases 5 and 6 share one slot layout. first holds the day or month data,
                    // fourth and second hold two Function0 values forwarded in that order, and
                    // third holds the Function1. Both cases are built only through the general
                    // constructor.
                    com.lorrovik.solnoro.viewmodel.read_calendar.CalendarDayData dayData = (com.lorrovik.solnoro.viewmodel.read_calendar.CalendarDayData) firstValue;
                    kotlin.jvm.functions.Function0 onFirstClick = (kotlin.jvm.functions.Function0) fourthValue;
                    kotlin.jvm.functions.Function0 onSecondClick = (kotlin.jvm.functions.Function0) secondValue;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarScreenKt.DayContent(dayData,
                            flag, onFirstClick, onSecondClick,
                            onSelect, composer, changed);
                    return unit;
                }
            case 6:
                {
                    com.lorrovik.solnoro.viewmodel.read_calendar.CalendarMonthData monthData = (com.lorrovik.solnoro.viewmodel.read_calendar.CalendarMonthData) firstValue;
                    kotlin.jvm.functions.Function0 onFirstClick = (kotlin.jvm.functions.Function0) fourthValue;
                    kotlin.jvm.functions.Function0 onSecondClick = (kotlin.jvm.functions.Function0) secondValue;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) thirdValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Same forwarding as case 5, but to MonthContent with a CalendarMonthData.
                    com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarScreenKt.MonthContent(monthData,
                            flag, onFirstClick, onSecondClick,
                            onSelect, composer, changed);
                    return unit;
                }
            case 7:
                {
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) fourthValue;
                    List options = (List) firstValue;
                    kotlin.jvm.functions.Function2 onOptionClick = (kotlin.jvm.functions.Function2) thirdValue;
                    List selectedOptions = (List) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    int stableFlags = AIConfigurationActivity.STABLE_FLAGS;
                    boolean shouldCompose = (intValue & 3) != 2;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // Can be skipped like case 1. When it runs, it builds popup properties, a
                    // remembered dismiss handler and the menu content, then passes them with flag
                    // to the cascade call.
                    if (composerImpl.shouldExecute(shouldCompose, intValue & 1)) {
                        // The popup properties are created anew on each execution from a fixed
                        // integer argument.
                        androidx.compose.ui.window.Kkkkkkkkk_2 popupProperties = new androidx.compose.ui.window.Kkkkkkkkk_2(31);
                        // The dismiss handler wraps onDismiss in a MosaicLambda and is remembered.
                        // It is rebuilt only on first composition or when onDismiss changes, so
                        // recompositions with the same callback pass the same handler.
                        boolean callbackChanged = composerImpl.changed(onDismiss);
                        Object dismissCallback = composerImpl.rememberedValue();
                        if (callbackChanged || dismissCallback == empty) {
                            dismissCallback = new com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicLambda(28,
                                    onDismiss);
                            composerImpl.updateRememberedValue(dismissCallback);
                        }
                        kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) dismissCallback;
                        // The menu body is a composable lambda keyed by a fixed integer. It
                        // captures the options, the click callback, the selection and onDismiss;
                        // it gets the raw onDismiss, not the remembered wrapper.
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 menuContent = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-871663169,
                                new Kkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(options,
                                onOptionClick, selectedOptions, onDismiss),
                                composer);
                        // flag is the first argument and the remembered handler the second. The
                        // integers after composer are the call's change and default masks.
                        me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(flag,
                                onDismissRequest, null, 0.0F, 0.0F, popupProperties, null, null,
                                menuContent, composer, 806879232, 444);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ReadingTimeRecordHistoryActivity activity = (ReadingTimeRecordHistoryActivity) firstValue;
                    com.lorrovik.common.model.vo.ReadTimeRecord record = (com.lorrovik.common.model.vo.ReadTimeRecord) fourthValue;
                    String bookId = (String) thirdValue;
                    String note = (String) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    int stableFlags = ReadingTimeRecordHistoryActivity.STABLE_FLAGS;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int skipBit = intValue & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                        // The record column's modifier is built from the companion with two
                        // dimension resources. Its column is top-arranged and start-aligned.
                        androidx.compose.ui.Modifier columnModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(companion,
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131166161, composer,
                                0),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, composer,
                                0));
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                androidx.compose.ui.Alignment.Companion.getStart(),
                                composer, 0);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                columnModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Unlike cases 1 and 2, each setter is fetched inline at its call, but the
                        // order is the same: measure policy, locals, key hash, init, modifier.
                        app.compose.internal.UpdaterCalls.set(composer,
                                columnPolicy,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.compose.internal.UpdaterCalls.set(composer,
                                hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.compose.internal.UpdaterCalls.init(composer,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compose.internal.UpdaterCalls.set(composer,
                                materialized,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // Fails fast on a null activity before its static helpers and instance
                        // methods are used below.
                        activity.getClass();
                        // 记录没有可展示的详情时不绘制头部
                        if (ReadingTimeRecordHistoryActivity.primaryDetail(record) == null
                                && ReadingTimeRecordHistoryActivity.secondaryDetail(record) == null) {
                            composerImpl.startReplaceGroup(-1807225300);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1807415578);
                            activity.RecordHeader(record, composer,
                                    com.lorrovik.common.model.vo.ReadTimeRecord.$stable);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwww(companion,
                                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165722,
                                    composer, 0)), composer, 0);
                            composerImpl.endReplaceGroup();
                        }
                        // The third argument of formatDuration is true only below 60 seconds: 45
                        // gives true, while 60 and 3600 give false.
                        long elapsedSeconds = record.getElapsedSeconds();
                        String elapsedText = com.lorrovik.common.utils.extensions.TimeExtensionsKt.formatDuration(elapsedSeconds,
                                false, elapsedSeconds < 60L);
                        long elapsedSeconds1 = record.getElapsedSeconds();
                        // Looks up the largest elapsed time stored for this book id in a map on
                        // the view model. A missing entry counts as 0.
                        Long maxSeconds = (Long) activity.getViewModel().maxElapsedSeconds.get(bookId);
                        long longValue;
                        if (maxSeconds != null) {
                            longValue = maxSeconds;
                        } else {
                            longValue = 0L;
                        }
                        // The progress is elapsed divided by the book's maximum, or 1.0 when the
                        // maximum is 0 or less. For example, 90 of 360 gives 0.25, and a missing
                        // maximum gives 1.0, which also avoids dividing by zero.
                        activity.ElapsedProgress(elapsedText, longValue <= 0L ? 1.0F : (float) elapsedSeconds1 / longValue,
                                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                                0.0F, 0.0F, composer, 384);
                        // The note block is visible only when the note has non-whitespace text.
                        // Its enter and exit transitions are built from specs with the arguments
                        // 180 and 120.
                        boolean hasNote = !kotlin.text.StringsKt.isBlank(note);
                        androidx.compose.animation.O000_2 enterTransition = androidx.compose.animation.IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(180,
                                0, null, 6), 2);
                        androidx.compose.animation.O0_2 exitTransition = androidx.compose.animation.IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(120,
                                0, null, 6), 2);
                        // The note content captures note, activity, flagValue and record, so it
                        // uses the same flag as the rest of this instance.
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 noteContent = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-429298354,
                                new com.lorrovik.solnoro.ui.compose.components.RecordNoteContent(note, activity,
                                flagValue, record), composer);
                        androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                hasNote, null, enterTransition, exitTransition, null, noteContent, composer,
                                1600518, 18);
                        // Closes the record column opened at the start of this case.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Serves index 9 and every index without its own case. first must be the
                    // Function4 content, fourth an Integer, third a Function1 and second a
                    // Modifier.
                    kotlin.jvm.functions.Function4 content = (kotlin.jvm.functions.Function4) firstValue;
                    Integer selectedIndex = (Integer) fourthValue;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) thirdValue;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // The flags come from a fixed constant. The stored content, flag, selected
                    // index, callback and modifier are forwarded unchanged to the cascade call.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(content,
                            flag, selectedIndex, onSelect, modifier,
                            composer, changed);
                    return unit;
                }
        }
    }
}
