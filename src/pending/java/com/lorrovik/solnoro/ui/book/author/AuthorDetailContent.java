/*
 * Draws Compose content through one Function2 whose invoke picks a body from the arity field.
 * Three constructors fill the same four payload fields and two flags, and invoke casts each
 * payload back to the type its case expects, so a constructor and a case must agree on what every
 * field holds. Cases 0 and 1 build a clickable list row by driving the composer directly: they
 * remember click handlers, open layout nodes, set each node's measure policy, locals, key hash and
 * modifier, emit children, then close the nodes. Case 2 and the default case pass the stored
 * values to another composable with forced change flags.
 */
package com.lorrovik.solnoro.ui.book.author;

import IIlllll.Kkkkkkkk_2;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import Kkkkkkkkkkkk.O000000000_2;

import android.content.Context;

import androidx.compose.material.Ssssss_2;
import androidx.compose.foundation.text.Sssssssss_2;
import androidx.compose.material.MaterialText;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lorrovik.common.base.BaseModel;
import com.lorrovik.common.model.vo.BookCollection;
import com.lorrovik.solnoro.ui.book.press.PressManagementActivity;
import com.lorrovik.solnoro.ui.compose.temporal.NoteWithChapterPinned;

/**
 * The Compose runtime calls instances with a Composer and a changed-flags Integer, and every case
 * returns Unit.
 */
public final class AuthorDetailContent implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies runs in invoke.
    public final int arity;
    /**
     * Every case reads this flag. In cases 0 and 1 it goes to the selection call and
     * ItemClickHandler, and it chooses between the icon-button branch and the book-count branch.
     * Case 2 passes it as the second argument, the default case as the first.
     */
    public final boolean enabled;
    /**
     * Cases 0 and 1 give this to SelectionContent and ItemClickHandler. Cases 2 and default pass
     * it through unchanged as the third argument.
     */
    public final boolean showHeader;
    /**
     * In cases 0 and 1 invoke casts this to the Function1 click callback. In case 2 and the
     * default case it becomes the first Function0 action.
     */
    public final jo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 binding;
    /**
     * Holds the row's item (an Author in case 0, a BookCollection in case 1) or, in the other
     * cases, the second Function0 action.
     */
    public final Object callback;
    /**
     * In cases 0 and 1 this holds the activity whose avatar or logo composable and view model the
     * row uses. Otherwise it holds the third Function0 action.
     */
    public final Object bookRepository;
    /**
     * Holds the selection Function1 in cases 0 and 1, the ColorSchemeSpec in case 2, and the
     * String in the default case.
     */
    public final Object firstArg;

    /**
     * Builds content for the default case of invoke. arity is fixed, so the trailing int parameter
     * is not read, and the string is kept in firstArg.
     */
    public AuthorDetailContent(boolean z, String str, boolean z2,
            kotlin.jvm.functions.Function0 function1,
            kotlin.jvm.functions.Function0 function12,
            kotlin.jvm.functions.Function0 function13, int i) {
        // 3 lies outside cases 0 to 2, so invoke takes its default branch, which casts firstArg
        // back to String and the three function fields to Function0.
        this.arity = 3;
        this.enabled = z;
        this.firstArg = str;
        this.showHeader = z2;
        this.binding = function1;
        this.callback = function12;
        this.bookRepository = function13;
    }

    /**
     * Builds content for case 2 of invoke, with the ColorSchemeSpec in firstArg. As in the first
     * constructor, the trailing int is not read.
     */
    public AuthorDetailContent(app.book.edit.ColorSchemeSpec colorSchemeSpec, boolean z,
            boolean z2, kotlin.jvm.functions.Function0 function2,
            kotlin.jvm.functions.Function0 function22,
            kotlin.jvm.functions.Function0 function23, int i) {
        this.arity = 2;
        this.firstArg = colorSchemeSpec;
        this.enabled = z;
        this.showHeader = z2;
        this.binding = function2;
        this.callback = function22;
        this.bookRepository = function23;
    }

    /**
     * Builds a list-row lambda whose case is the caller's i. The casts in invoke expect 0 (an
     * Author with an AuthorManagementActivity) or 1 (a BookCollection with a
     * PressManagementActivity), so the object passed as handler must at run time be the activity
     * that case casts it to. Any other i reaches a case that casts firstArg, which holds a
     * Function1 here, to a different type.
     */
    public AuthorDetailContent(boolean z, kotlin.jvm.functions.Function1 function1, boolean z2,
            kotlin.jvm.functions.Function1 function12, BaseModel baseModel,
            app.ui3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 handler, int i) {
        // Only this constructor takes the case from its caller rather than fixing it.
        this.arity = i;
        this.enabled = z;
        this.firstArg = function1;
        this.showHeader = z2;
        this.binding = function12;
        this.callback = baseModel;
        this.bookRepository = handler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int id = arity;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // rememberedValue returns this marker for a slot that has never been written, so comparing
        // against it detects the first composition of each remembered handler.
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object owner = bookRepository;
        Object item = callback;
        jo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 action = binding;
        Object first = firstArg;
        // One class backs several lambdas through this switch, so each case's casts must match
        // what its constructor stored.
        switch (id) {
            case 0:
                {
                    // If firstArg, binding, callback or bookRepository do not hold these four
                    // types, the casts throw ClassCastException before anything is composed.
                    kotlin.jvm.functions.Function1 selectCallback = (kotlin.jvm.functions.Function1) first;
                    kotlin.jvm.functions.Function1 clickCallback = (kotlin.jvm.functions.Function1) action;
                    com.lorrovik.common.model.vo.Author author = (com.lorrovik.common.model.vo.Author) item;
                    AuthorManagementActivity activity = (AuthorManagementActivity) owner;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    // Only the value 2 in the lowest two bits gives false. For example, changed =
                    // 2 gives (2 & 3) = 2 and false, while changed = 0 or 3 gives true.
                    // shouldExecute can then allow skipping only in the first case.
                    boolean shouldCompose = (changed & 3) != 2;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // When shouldExecute returns false, the else branch calls skipToGroupEnd and
                    // the row emitted last time is kept. The lowest bit of changed is passed as
                    // the force flag.
                    if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                        // The Android Context is read from a composition local here, in composable
                        // code, so the icon handler built later can capture it without reading the
                        // local itself.
                        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3);
                        androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F);
                        // The width is filled before clipping, so the clip shape derived from the
                        // theme applies to the whole row width.
                        androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(fullWidth, z9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(composer)));
                        boolean isEnabled = enabled;
                        // Each input the click handler captures is checked. The non-short-circuit
                        // | makes every changed call run, because each call also stores its value
                        // in the slot table, and skipping one would shift the slots read after it.
                        boolean changedFirst = composerImpl.changed(isEnabled)
                                | composerImpl.changed(selectCallback);
                        boolean isHeaderShown = showHeader;
                        boolean invalid = changedFirst | composerImpl.changed(isHeaderShown)
                                | composerImpl.changed(clickCallback)
                                | composerImpl.changedInstance(author);
                        // The row's click handler is remembered until one of its inputs changes.
                        Object onClick = composerImpl.rememberedValue();
                        // A new handler is built and stored when any captured input changed or
                        // nothing was stored yet. Otherwise the stored instance is reused, so the
                        // click modifier receives the same object across recompositions.
                        if (invalid || onClick == emptyMarker) {
                            // The trailing 0 here is the argument that case 1 replaces with 1 when
                            // it builds the handler for a BookCollection.
                            onClick = new ItemClickHandler(isEnabled, selectCallback, isHeaderShown, clickCallback,
                                    author, 0);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The remembered handler is passed as the Function0 action together with
                        // the clipped modifier, so the row's click modifier wraps the full-width,
                        // clipped bounds.
                        androidx.compose.ui.Modifier clickable = androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(clipped,
                                false, null, null, null, (kotlin.jvm.functions.Function0) onClick, 15);
                        // 12 is reused for the row padding, the spacer after the avatar and the
                        // spacer that opens either trailing branch.
                        float padding = 12;
                        // Three of the four padding values are 12 and one is 0.
                        androidx.compose.ui.Modifier padded = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwww(clickable,
                                padding, padding, 0, padding);
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // The arrangement and vertical alignment stay in locals because the info
                        // row and both trailing rows reuse them with the same measure-policy call.
                        Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwww_2 arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement,
                                verticalAlignment, composer, 48);
                        // getCompositeKeyHashCode returns a long, and Long.hashCode folds it to an
                        // int by XORing its upper and lower 32 bits. For example,
                        // 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        // The hash, the locals and the materialized modifier are read before the
                        // node starts, so they belong to the row's own position rather than to a
                        // child.
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                padded);
                        // This factory and the setters fetched below are reused for every nested
                        // node in this case.
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Every node here follows the same sequence: startReusableNode; createNode
                        // on first insertion, or useNode when an existing node is reused; then
                        // measure policy, locals, key hash and modifier; then the children; then
                        // endNode. Both arms of the if are required, or the composer has no
                        // current node to update.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Properties go on in this order: measure policy first, then locals and
                        // key hash, with the modifier last. The nested nodes below follow the same
                        // order.
                        app.compose.internal.UpdaterCalls.set(composer,
                                rowPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.compose.internal.UpdaterCalls.set(composer,
                                rowLocalMap, setLocalMap);
                        Integer rowKeyHashValue = rowKeyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.compose.internal.UpdaterCalls.set(composer,
                                rowKeyHashValue, setKeyHash);
                        // The deactivated-node assertion goes through init rather than set. It is
                        // the only property in this sequence applied that way.
                        kotlin.jvm.functions.Function1 nodeUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.compose.internal.UpdaterCalls.init(composer,
                                nodeUpdate);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.compose.internal.UpdaterCalls.set(composer,
                                rowModifier, setModifier);
                        // The selection content is a SelectionContent built from showHeader and
                        // the select callback. It is wrapped with a fixed integer key and the
                        // composer, and case 1 uses a different key.
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 selectionContent = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-1680964082,
                                new SelectionContent(isHeaderShown, selectCallback, 0),
                                composer);
                        RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                        // The row scope, isEnabled and the wrapped selection content are passed
                        // together here. The same row scope later supplies the text column's
                        // modifier.
                        androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(rowScope, isEnabled, null,
                                null, null, null, selectionContent, composer, 1572870, 30);
                        // 40 is the avatar size argument, and case 1 passes the same value for the
                        // press logo.
                        activity.AuthorAvatar(author.getPhotoUrl(), 40, composer,
                                48);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(O000000000_2.Wwwwwwwwwwwwwwwwww(modifier, padding), composer, 0);
                        // The column's modifier comes from the row scope, given 1.0 and true. Its
                        // materialized form is applied to the column node below.
                        androidx.compose.ui.Modifier weighted = rowScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1.0F,
                                modifier, true);
                        // The column stacks the name, a spacer and the info row from the top,
                        // aligned to the start.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                androidx.compose.ui.Alignment.Companion.getStart(),
                                composer, 0);
                        int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        // Materializing here, after the outer row node was opened, ties the
                        // modifier to the column's position in the tree.
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                weighted);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                columnPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                columnLocalMap, setLocalMap);
                        // This helper receives the key hash, the key-hash setter and the
                        // deactivation init function. It takes the place of the separate set and
                        // init calls made for the outer row.
                        com.lorrovik.solnoro.helper.HelperUtils.setCompositeKeyHash(columnKeyHash,
                                composer, setKeyHash, composer,
                                nodeUpdate);
                        app.compose.internal.UpdaterCalls.set(composer,
                                columnModifier, setModifier);
                        String name = author.getName();
                        // The view model's keyword is read on each execution, so the name is
                        // rebuilt with whatever keyword the view model holds at that moment.
                        String keyword = activity.getViewModel().keyword;
                        // The annotated name comes from a theme value, the author's name and the
                        // keyword. The result is drawn by annotatedText rather than plain text.
                        IIlllll.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 highlightedName = app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkk(app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Kkkk,
                                name, keyword);
                        long nameSize = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        long nameColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww;
                        Kkkkkkkk_2 nameStyle = new Kkkkkkkk_2(0L, 0L, null, 0L, 0, 0L, new IIlllll.Wwwww_2(false),
                                16252927);
                        // The annotated name is drawn with the theme's name color, the theme size
                        // and the nameStyle built above.
                        MaterialText.annotatedText(highlightedName,
                                androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(modifier,
                                Integer.MAX_VALUE, 0, 58), nameColor, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, null, nameStyle, composer, 3120, 3120, 120816);
                        // 6 separates the name from the info row and the icon from the birthdate,
                        // and it is the spacing this case gives appendSpacerAndEnd in both
                        // branches.
                        float spacing = 6;
                        androidx.compose.foundation.layout.SpacerKt.Spacer(O000000000_2.Wwwwwwwwwwwwwwwwww(modifier, spacing), composer, 0);
                        // A nested row under the name holds an icon and the birthdate. Its node is
                        // opened with the same sequence as the outer row, reusing the arrangement
                        // and alignment.
                        MeasurePolicy infoRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement,
                                verticalAlignment, composer, 48);
                        int infoKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap infoLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier infoModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                modifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                infoRowPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                infoLocalMap, setLocalMap);
                        com.lorrovik.solnoro.helper.HelperUtils.setCompositeKeyHash(infoKeyHash,
                                composer, setKeyHash, composer,
                                nodeUpdate);
                        app.compose.internal.UpdaterCalls.set(composer,
                                infoModifier, setModifier);
                        // The info-row icon has an empty content description and a modifier built
                        // with 16.
                        Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(2131231236,
                                composer, 6), "",
                                O000000000_2.Wwwwwwwwwwwwwwwwww(modifier, 16),
                                app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwww,
                                composer, 432, 0);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(O000000000_2.Wwwwwwwwwwwwww(modifier, spacing), composer, 0);
                        // The replace group is needed because stringResource is called only when
                        // the birthdate is blank. The group keeps the slots that follow it in
                        // place whether or not that call happens.
                        composerImpl.startReplaceGroup(-2043712956);
                        // isBlank treats empty text and whitespace-only text the same way, so a
                        // birthdate of three spaces also shows the placeholder.
                        String birthdate = author.getBirthdate();
                        // A blank birthdate falls back to a placeholder string resource.
                        String birthdateText = kotlin.text.StringsKt.isBlank(birthdate)
                                ? androidx.compose.ui.res.StringResources_androidKt.stringResource(2131889302,
                                composer, 0) : birthdate;
                        composerImpl.endReplaceGroup();
                        long birthdateSize = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        // The birthdate uses its own theme size, with the same text style
                        // arguments as the count text in the disabled branch.
                        MaterialText.text(birthdateText, null,
                                app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwww,
                                birthdateSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                new Kkkkkkkk_2(0L, 0L, null, 0L, 0, 0L, new IIlllll.Wwwww_2(false), 16252927),
                                composer, 3072, 0, 65522);
                        // These two endNode calls close, in order, the info row and the text
                        // column. The outer row's node is still open for the trailing branch.
                        composerImpl.endNode();
                        composerImpl.endNode();
                        // When enabled is true the row ends with an icon button; when false it
                        // ends with the book count and an icon. Each branch has its own replace
                        // group with a distinct key, so the composer tells them apart when enabled
                        // flips.
                        if (isEnabled) {
                            composerImpl.startReplaceGroup(708782815);
                            MeasurePolicy actionPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement,
                                    verticalAlignment, composer, 48);
                            // The trailing row opens its node the same way as the other rows, with
                            // an unmodified base modifier.
                            int actionKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap actionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier actionModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                    modifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            app.compose.internal.UpdaterCalls.set(composer,
                                    actionPolicy, setMeasurePolicy);
                            app.compose.internal.UpdaterCalls.set(composer,
                                    actionLocalMap, setLocalMap);
                            com.lorrovik.solnoro.helper.HelperUtils.setCompositeKeyHash(actionKeyHash,
                                    composer, setKeyHash, composer,
                                    nodeUpdate);
                            app.compose.internal.UpdaterCalls.set(composer,
                                    actionModifier, setModifier);
                            // The branch begins with a spacer built with 12, the padding value.
                            androidx.compose.foundation.layout.SpacerKt.Spacer(O000000000_2.Wwwwwwwwwwwwww(modifier, padding), composer, 0);
                            // The icon handler captures only the Context and the author, so only
                            // those two inputs decide whether it is rebuilt.
                            boolean iconInvalid = composerImpl.changedInstance(context)
                                    | composerImpl.changedInstance(author);
                            Object onIconClick = composerImpl.rememberedValue();
                            if (iconInvalid || onIconClick == emptyMarker) {
                                // The trailing 1 here is where case 1 passes 3 with a
                                // BookCollection.
                                onIconClick = new IconClickHandler(context, author, 1);
                                composerImpl.updateRememberedValue(onIconClick);
                            }
                            // The button's content is the shared
                            // AuthorComposables.iconButtonContent, not a lambda built in this
                            // method.
                            Sssssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((kotlin.jvm.functions.Function0) onIconClick,
                                    null, false, null, AuthorComposables.iconButtonContent,
                                    composer, 24576, 14);
                            // appendSpacerAndEnd gets the 6 spacing and true. This branch writes
                            // no endNode of its own for the row it started.
                            com.lorrovik.solnoro.helper.HelperUtils.appendSpacerAndEnd(modifier, spacing,
                                    composer, composerImpl, true);
                            composerImpl.endReplaceGroup();
                        } else {
                            // The key differs from the enabled branch's key, so switching enabled
                            // replaces the group instead of reusing its slots.
                            composerImpl.startReplaceGroup(709591481);
                            MeasurePolicy countPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement,
                                    verticalAlignment, composer, 48);
                            int countKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap countLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier countModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                    modifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            app.compose.internal.UpdaterCalls.set(composer,
                                    countPolicy, setMeasurePolicy);
                            app.compose.internal.UpdaterCalls.set(composer,
                                    countLocalMap, setLocalMap);
                            com.lorrovik.solnoro.helper.HelperUtils.setCompositeKeyHash(countKeyHash,
                                    composer, setKeyHash, composer,
                                    nodeUpdate);
                            app.compose.internal.UpdaterCalls.set(composer,
                                    countModifier, setModifier);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(O000000000_2.Wwwwwwwwwwwwww(modifier, padding), composer, 0);
                            // The count is the size of the author's book list, so three books show
                            // "3". getBooks must return a non-null list, or size() throws
                            // NullPointerException.
                            MaterialText.text(String.valueOf(author.getBooks()
                                    .size()), null,
                                    app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwww,
                                    app.network2.StringResources.getTextUnit(12.0F, 4294967296L), null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null,
                                    new Kkkkkkkk_2(0L, 0L, null, 0L, 0, 0L, new IIlllll.Wwwww_2(false), 16252927),
                                    composer, 0, 0, 65522);
                            // A spacer built with 3 separates the count from its icon.
                            androidx.compose.foundation.layout.SpacerKt.Spacer(O000000000_2.Wwwwwwwwwwwwww(modifier, 3), composer, 0);
                            // The icon size comes from a dimension resource, unlike the literal 16
                            // used for the info-row icon.
                            androidx.compose.ui.Modifier iconSize = O000000000_2.Wwwwwwwwwwwwwwwwww(modifier,
                                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131166145,
                                    composer, 0));
                            Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(2131231045,
                                    composer, 6), "", iconSize,
                                    app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwww,
                                    composer, 48, 0);
                            // This is the same call, with the same arguments, that ends the
                            // enabled branch.
                            com.lorrovik.solnoro.helper.HelperUtils.appendSpacerAndEnd(modifier, spacing,
                                    composer, composerImpl, true);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endNode();
                    } else {
                        // When skipping, nothing in the row is emitted again, and the remembered
                        // handlers stay as stored.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Builds the same row for a BookCollection shown by a PressManagementActivity. The
            // text column holds only the name, with no info row or birthdate.
            case 1:
                {
                    kotlin.jvm.functions.Function1 selectCallback = (kotlin.jvm.functions.Function1) first;
                    kotlin.jvm.functions.Function1 clickCallback = (kotlin.jvm.functions.Function1) action;
                    BookCollection press = (BookCollection) item;
                    PressManagementActivity activity = (PressManagementActivity) owner;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldCompose = (changed & 3) != 2;
                    // Bit 0 of changed is kept as forceFlag, the same value case 0 computes
                    // inline.
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3);
                        androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F);
                        androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(fullWidth, z9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(composer)));
                        boolean isEnabled = enabled;
                        boolean changedFirst = composerImpl.changed(isEnabled)
                                | composerImpl.changed(selectCallback);
                        boolean isHeaderShown = showHeader;
                        boolean invalid = changedFirst | composerImpl.changed(isHeaderShown)
                                | composerImpl.changed(clickCallback)
                                | composerImpl.changedInstance(press);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == emptyMarker) {
                            // The trailing 1 is where case 0 passes 0 with an Author.
                            onClick = new ItemClickHandler(isEnabled, selectCallback, isHeaderShown, clickCallback,
                                    press, 1);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        androidx.compose.ui.Modifier clickable = androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(clipped,
                                false, null, null, null, (kotlin.jvm.functions.Function0) onClick, 15);
                        float padding = 12;
                        androidx.compose.ui.Modifier padded = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwww(clickable,
                                padding, padding, 0, padding);
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwww_2 arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement,
                                verticalAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                padded);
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
                                rowLocalMap, setLocalMap);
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
                        // The key differs from case 0's key, and SelectionContent gets 1 where
                        // case 0 passes 0.
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 selectionContent = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(295197508,
                                new SelectionContent(isHeaderShown, selectCallback, 1),
                                composer);
                        RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                        androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(rowScope, isEnabled, null,
                                null, null, null, selectionContent, composer, 1572870, 30);
                        // PressLogo receives the logo URL and the same size 40 as the author
                        // avatar.
                        activity.PressLogo(press.getLogoUrl(), 40, composer, 48);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(O000000000_2.Wwwwwwwwwwwwwwwwww(modifier, padding), composer, 0);
                        androidx.compose.ui.Modifier weighted = rowScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1.0F,
                                modifier, true);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                androidx.compose.ui.Alignment.Companion.getStart(),
                                composer, 0);
                        int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                weighted);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                columnPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                columnLocalMap, setLocalMap);
                        com.lorrovik.solnoro.helper.HelperUtils.setCompositeKeyHash(columnKeyHash,
                                composer, setKeyHash, composer,
                                nodeUpdate);
                        app.compose.internal.UpdaterCalls.set(composer,
                                columnModifier, setModifier);
                        String name = press.getName();
                        // As in case 0, the keyword is read from the press activity's view model
                        // on every execution.
                        String keyword = activity.getViewModel().keyword;
                        IIlllll.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 highlightedName = app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkk(app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Kkkk,
                                name, keyword);
                        long nameSize = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        long nameColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww;
                        Kkkkkkkk_2 nameStyle = new Kkkkkkkk_2(0L, 0L, null, 0L, 0, 0L, new IIlllll.Wwwww_2(false),
                                16252927);
                        MaterialText.annotatedText(highlightedName,
                                androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(modifier,
                                Integer.MAX_VALUE, 0, 58), nameColor, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, null, nameStyle, composer, 3120, 3120, 120816);
                        // A single endNode closes the column here, because the column holds only
                        // the name, unlike case 0, which also closes an info row.
                        composerImpl.endNode();
                        // The branch keys differ from case 0's, so the press row and the author
                        // row never share group keys.
                        if (isEnabled) {
                            composerImpl.startReplaceGroup(335827387);
                            MeasurePolicy actionPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement,
                                    verticalAlignment, composer, 48);
                            int actionKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap actionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier actionModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                    modifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            app.compose.internal.UpdaterCalls.set(composer,
                                    actionPolicy, setMeasurePolicy);
                            app.compose.internal.UpdaterCalls.set(composer,
                                    actionLocalMap, setLocalMap);
                            com.lorrovik.solnoro.helper.HelperUtils.setCompositeKeyHash(actionKeyHash,
                                    composer, setKeyHash, composer,
                                    nodeUpdate);
                            app.compose.internal.UpdaterCalls.set(composer,
                                    actionModifier, setModifier);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(O000000000_2.Wwwwwwwwwwwwww(modifier, padding), composer, 0);
                            // Only the Context and the press are captured, so only they trigger a
                            // new icon handler.
                            boolean iconInvalid = composerImpl.changedInstance(context)
                                    | composerImpl.changedInstance(press);
                            Object onIconClick = composerImpl.rememberedValue();
                            if (iconInvalid || onIconClick == emptyMarker) {
                                // IconClickHandler gets 3 here where case 0 passes 1.
                                onIconClick = new IconClickHandler(context, press, 3);
                                composerImpl.updateRememberedValue(onIconClick);
                            }
                            // The button content comes from PressComposables rather than
                            // AuthorComposables.
                            Sssssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((kotlin.jvm.functions.Function0) onIconClick,
                                    null, false, null,
                                    com.lorrovik.solnoro.ui.book.press.PressComposables.iconButtonContent,
                                    composer, 24576, 14);
                            // The literal 6 here is the same value case 0 passes as spacing to
                            // this call.
                            com.lorrovik.solnoro.helper.HelperUtils.appendSpacerAndEnd(modifier, 6,
                                    composer, composerImpl, true);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(336634100);
                            MeasurePolicy countPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement,
                                    verticalAlignment, composer, 48);
                            int countKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap countLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier countModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                    modifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            app.compose.internal.UpdaterCalls.set(composer,
                                    countPolicy, setMeasurePolicy);
                            app.compose.internal.UpdaterCalls.set(composer,
                                    countLocalMap, setLocalMap);
                            com.lorrovik.solnoro.helper.HelperUtils.setCompositeKeyHash(countKeyHash,
                                    composer, setKeyHash, composer,
                                    nodeUpdate);
                            app.compose.internal.UpdaterCalls.set(composer,
                                    countModifier, setModifier);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(O000000000_2.Wwwwwwwwwwwwww(modifier, padding), composer, 0);
                            // Shows the number of books in the collection, for example "0" for an
                            // empty list. getBooks must not return null.
                            MaterialText.text(String.valueOf(press.getBooks().size()),
                                    null,
                                    app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwww,
                                    app.network2.StringResources.getTextUnit(12.0F, 4294967296L), null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null,
                                    new Kkkkkkkk_2(0L, 0L, null, 0L, 0, 0L, new IIlllll.Wwwww_2(false), 16252927),
                                    composer, 0, 0, 65522);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(O000000000_2.Wwwwwwwwwwwwww(modifier, 3), composer, 0);
                            // As in case 0, the icon size comes from the same dimension resource.
                            androidx.compose.ui.Modifier iconSize = O000000000_2.Wwwwwwwwwwwwwwwwww(modifier,
                                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131166145,
                                    composer, 0));
                            Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(2131231045,
                                    composer, 6), "", iconSize,
                                    app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwww,
                                    composer, 48, 0);
                            com.lorrovik.solnoro.helper.HelperUtils.appendSpacerAndEnd(modifier, 6,
                                    composer, composerImpl, true);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards the stored values to NoteWithChapterPinned.Content. The ColorSchemeSpec
            // comes from firstArg, and binding, callback and bookRepository become its three
            // actions in that order.
            case 2:
                {
                    app.book.edit.ColorSchemeSpec colorSchemeSpec = (app.book.edit.ColorSchemeSpec) first;
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) action;
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) item;
                    kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) owner;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // o1 is not read here. The flags come from the constant 1, the lowest bit that
                    // cases 0 and 1 pass on as the force flag, through updateChangedFlags.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    NoteWithChapterPinned.Content(colorSchemeSpec, enabled,
                            showHeader, firstAction, secondAction,
                            thirdAction, composer, flags);
                    return unit;
                }
            // Reached for arity 3 from the first constructor, and for any other value outside 0 to
            // 2.
            default:
                {
                    // Only the first constructor stores a String in firstArg, so any other arity
                    // that lands here fails this cast.
                    String text = (String) first;
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) action;
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) item;
                    kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) owner;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // As in case 2, the flags are forced and o1 is ignored.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // enabled comes first here, then the text, then showHeader, the same order as
                    // the first constructor's parameters, followed by the three actions.
                    concurrent2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(enabled, text, showHeader,
                            firstAction, secondAction,
                            thirdAction, composer, flags);
                    return unit;
                }
        }
    }
}
