/*
 * Draws one chapter row as a composable lambda. When the composer lets it run, it builds a
 * card-styled row node that reacts to pointer input and holds two ChapterIcons entries with a thin
 * divider box between them; otherwise it skips the group. The constructor only captures values,
 * and invoke reads them on each pass. The first entry uses level, note, isPinned, isLast,
 * chapterId and onClick, and the second uses count, pageText, isHidden, isExpanded, timestamp and
 * onLongClick. A flags lambda and a gesture handler are cached in composer slots, rebuilt only
 * when their inputs change, and then feed the row's pointer modifier.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

public final class ChapterItemContent2 implements kotlin.jvm.functions.Function2 {

    public final model.Chapter chapter;
    public final boolean isSelected;
    public final int count;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String note;
    public final String title;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final long chapterId;
    public final boolean isLast;
    public final String subtitle;
    public final String dateText;
    public final boolean isHidden;
    public final boolean isPinned;
    public final long timestamp;
    public final String pageText;
    public final boolean isExpanded;
    public final int level;

    /**
     * Stores all seventeen arguments unchanged. The parameter order differs from the field
     * declaration order, so callers must follow this signature rather than the field list.
     */
    public ChapterItemContent2(model.Chapter chapter, boolean isSelected,
                               boolean isPinned, boolean isHidden, kotlin.jvm.functions.Function0 onClick,
                               kotlin.jvm.functions.Function0 onLongClick, String title,
                               String subtitle, int level, String note,
                               boolean isLast, long chapterId, String dateText,
                               int count, String pageText, boolean isExpanded,
                               long timestamp) {
        this.chapter = chapter;
        this.isSelected = isSelected;
        this.isPinned = isPinned;
        this.isHidden = isHidden;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.title = title;
        this.subtitle = subtitle;
        this.level = level;
        this.note = note;
        this.isLast = isLast;
        this.chapterId = chapterId;
        this.dateText = dateText;
        this.count = count;
        this.pageText = pageText;
        this.isExpanded = isExpanded;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits tell whether inputs changed. An argument of 6 gives 6 & 3 = 2, so
        // changed is false and flags is 0. An argument of 7 gives 3 and 1, so changed is true.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composition.ComposerState composerState = composerImpl.getApplier();
        // If shouldExecute declines, the else branch skips to the group end, so the previously
        // emitted nodes stay as they were.
        if (composerImpl.shouldExecute(changed, flags)) {
            ChapterCapsuleStyle capsuleStyle = ChapterComposables.chapterCapsuleStyle(composer);
            long surfaceColor = theme.AppTheme.getColorScheme().surface;
            // The card color is derived from the surface color, with 0.96 as the first argument in
            // dark theme and 0.98 in light theme.
            long cardColor = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(theme.AppTheme.isDarkTheme()
                    ? 0.96F : 0.98F, surfaceColor);
            androidx.compose.ui.Modifier cardModifier = ChapterComposables.ChapterItemCard(this.chapter,
                    capsuleStyle, cardColor, composer);
            float rowHeight = res.Dimens.dimension(2131165408, composer, 0);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Height is applied first, then width, and both are read from dimension resources
            // through the composer.
            androidx.compose.ui.Modifier rowModifier = layout.SizeModifiers.width(layout.SizeModifiers.height(companion,
                    rowHeight), res.Dimens.dimension(2131165707, composer, 0));
            boolean selected = this.isSelected;
            // The changed checks are joined with a non-short-circuit |, so all three run on every
            // pass. Compose compares values in positional slots, and skipping one check would
            // shift every later slot.
            boolean selectedChanged = composerImpl.changed(selected);
            boolean pinned = this.isPinned;
            boolean pinnedChanged = selectedChanged | composerImpl.changed(pinned);
            boolean hidden = this.isHidden;
            boolean flagsChanged = pinnedChanged | composerImpl.changed(hidden);
            Object flagsLambda = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The flags lambda is rebuilt when any of the three flags changed or when the slot
            // still holds the empty marker, as on first composition.
            if (flagsChanged || flagsLambda == empty) {
                flagsLambda = new ChapterFlagsLambda(0, selected, pinned, hidden);
                composerImpl.updateRememberedValue(flagsLambda);
            }
            kotlin.jvm.functions.Function2 flagsContent = (kotlin.jvm.functions.Function2) flagsLambda;
            kotlin.jvm.functions.Function0 firstAction = this.onClick;
            boolean firstActionChanged = composerImpl.changed(firstAction);
            kotlin.jvm.functions.Function0 secondAction = this.onLongClick;
            // The same remember pattern keys the gesture handler on the click and long-click
            // lambdas, so new lambda instances from a caller recreate it.
            boolean actionsChanged = firstActionChanged | composerImpl.changed(secondAction);
            Object gestureLambda = composerImpl.rememberedValue();
            if (actionsChanged || gestureLambda == empty) {
                gestureLambda = new androidx.compose.foundation.text.selection.Illllllllll_2(firstAction,
                        secondAction, 2);
                composerImpl.updateRememberedValue(gestureLambda);
            }
            // The same three objects go both into this keys array and into the pointer lambda, so
            // the modifier's keys match what the lambda captures.
            Object[] keys = new Object[3];
            keys[0] = capsuleStyle;
            keys[1] = flagsContent;
            functions.GestureHandler gestureHandler = (functions.GestureHandler) gestureLambda;
            keys[2] = gestureHandler;
            ChapterPointerLambda pointerLambda = new ChapterPointerLambda(flagsContent,
                    capsuleStyle, gestureHandler, 0);
            androidx.compose.ui.input.pointer.Wwwwwwwwwwwwwwwwww_2 pointerKey = androidx.compose.ui.input.pointer.Kkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            // Pointer handling is attached to the row modifier before cardModifier is chained on.
            // The result is then passed, together with the title, to a platform helper.
            androidx.compose.ui.Modifier taggedRowModifier = androidx.compose.ui.platform.Ssssssss_2.Wwwwww(rowModifier.then(new androidx.compose.ui.input.pointer.Kkkkkkkkkkkkkkk_2(null,
                    null, keys, pointerLambda, 3)).Wwwwwwwwwwwwwwwwwwwwwwwwwww(cardModifier), this.title);
            // Row holding the two entries with a divider between them
            layout.RowPolicy rowPolicy = layout.RowLayouts.rowPolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                    androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            // The key hash and locals are captured before the node opens, so they describe the
            // composer's position and the locals in scope at that point.
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedRow = modifier.ModifierMaterializer.materialize(composer,
                    taggedRowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // This opens the row node. A node is created only while inserting; otherwise the
            // existing one is reused. Its matching endNode is the last call in this branch, after
            // the second entry.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // These ComposeUiNode setters are held in locals so the divider box node below applies
            // its values with the same setters.
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.internal.UpdaterCalls.set(composer, rowPolicy,
                    setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.internal.UpdaterCalls.set(composer, rowLocals,
                    setLocals);
            Integer rowKey = rowKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.compose.internal.UpdaterCalls.set(composer, rowKey,
                    setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            app.compose.internal.UpdaterCalls.init(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.internal.UpdaterCalls.set(composer,
                    materializedRow, setModifier);
            androidx.compose.ui.Modifier firstItemModifier = androidx.compose.ui.platform.Ssssssss_2.Wwwwww(layout.SizeModifiers.fillFraction(layout.SizeModifiers.height(companion,
                    res.Dimens.dimension(2131165714, composer, 0)), 1.0F),
                    this.subtitle);
            // The first entry receives onClick, the same lambda that was captured in the row's
            // gesture handler.
            ChapterComposables.ChapterIcons(this.level, this.note, pinned, this.isLast, this.chapterId,
                    firstAction, firstItemModifier, composer, 0);
            // Divider between the two entries
            androidx.compose.ui.Modifier boxModifier = layout.SizeModifiers.fillFraction(layout.SizeModifiers.height(companion,
                    res.Dimens.dimension(2131165748, composer, 0)), 1.0F);
            // The divider box repeats the row's node sequence with its own policy, locals and key
            // hash. Here the key hash goes through ComposeNodeHelper.updateKeyHash instead of
            // separate set and init calls.
            androidx.compose.ui.layout.Kkkkkkkk_2 boxPolicy = layout.BoxLayouts.boxPolicy(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll,
                    false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedBox = modifier.ModifierMaterializer.materialize(composer,
                    boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.compose.internal.UpdaterCalls.set(composer, boxPolicy,
                    setMeasurePolicy);
            app.compose.internal.UpdaterCalls.set(composer, boxLocals,
                    setLocals);
            com.lorrovik.solnoro.helper.ComposeNodeHelper.updateKeyHash(boxKeyHash, composer,
                    setKeyHash, composer, applyKeyHash);
            app.compose.internal.UpdaterCalls.set(composer,
                    materializedBox, setModifier);
            // The inner box's height and width come from two dimension resources, and its color
            // from the outline color with 0.82 as the first argument.
            layout.BoxLayouts.box(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.SizeModifiers.width(layout.SizeModifiers.height(companion,
                    res.Dimens.dimension(2131165392, composer, 0)),
                    res.Dimens.dimension(2131165508, composer, 0)),
                    androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.82F,
                    theme.AppTheme.getColorScheme().outline),
                    androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                    composer, 0);
            // This closes only the divider box. The row is still open, so the second entry is
            // added as the row's third child.
            composerImpl.endNode();
            androidx.compose.ui.Modifier secondItemModifier = androidx.compose.ui.platform.Ssssssss_2.Wwwwww(layout.SizeModifiers.fillFraction(layout.SizeModifiers.height(companion,
                    res.Dimens.dimension(2131165714, composer, 0)), 1.0F),
                    this.dateText);
            // The second entry mirrors the first with the remaining fields and onLongClick, and
            // reuses the hidden flag read earlier for the remembered lambda.
            ChapterComposables.ChapterIcons(this.count, this.pageText, hidden, this.isExpanded, this.timestamp,
                    secondAction, secondItemModifier, composer, 0);
            // Closes the row node opened before the first entry, balancing the two
            // startReusableNode calls.
            composerImpl.endNode();
        } else {
            // Skipping keeps the slot table aligned without reading any of the captured fields.
            composerImpl.skipToGroupEnd();
        }
        return lang.Unit.INSTANCE;
    }
}
