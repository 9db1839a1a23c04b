/*
 * Builds the reading-detail screen as a Compose content lambda that the runtime calls with a
 * Composer and change flags. It emits an outer box that fills the screen. That box holds a layered
 * box with the scrolling column of book sections, a top bar, and a bottom overlay whose visibility
 * animates. The values captured in the constructor are read only inside invoke. The MutableState
 * in visibleState is shared by the column's pointer handler, the top bar's toggle action and the
 * overlay. Each node must be started with startReusableNode and closed with endNode in strict
 * nesting order, or the composer's node tree goes out of step.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import Kkkkkkkkkkkk.O000000000_2;

import androidx.compose.animation.Kkkkkkkkkkkk_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Sssssss_2;
import androidx.compose.ui.input.pointer.Kkkkkkkkkkkkk_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.Kkkkkkkk_2;

import com.lorrovik.common.model.vo.ReadSession;

import java.util.List;

/**
 * Instances are immutable holders of every value the screen body needs, so the same object can be
 * invoked again on each recomposition.
 */
public final class ReadingDetailScreenContent2 implements kotlin.jvm.functions.Function2 {
    /**
     * May be null; invoke checks it before adding it to the layered box's modifier, and it is also
     * handed unchanged to the top bar and the overlay.
     */
    public final app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 readingDetailState;
    public final kotlin.jvm.functions.Function1 onEditClick;
    public final com.lorrovik.common.model.vo.Book book;
    public final kotlin.jvm.functions.Function1 onAddNote;
    public final kotlin.jvm.functions.Function0 onEditNote;
    public final SizeConfig sizeConfig;
    /**
     * Only used for a boolean check that decides whether expandedState affects the background
     * modifier, and passed into the overlay content.
     */
    public final okhttp3.Wwwwwwwwwwwwwww_2 httpClient;
    /**
     * Holds a Number read as a float, consulted only when the httpClient check returns true.
     */
    public final Sssssss_2 expandedState;
    /**
     * Holds a Boolean that drives the overlay's animated visibility; the pointer handler and the
     * toggle action are built around this same state object.
     */
    public final MutableState visibleState;
    public final List tags;
    public final List notes;
    public final ReadSession readingConfig;
    public final List menuItems;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final kotlin.jvm.functions.Function1 onDrag;

    /**
     * Stores the captured values only; nothing is composed or validated here.
     */
    public ReadingDetailScreenContent2(app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 readingDetailState, kotlin.jvm.functions.Function1 onEditClick, com.lorrovik.common.model.vo.Book book, kotlin.jvm.functions.Function1 onAddNote, kotlin.jvm.functions.Function0 onEditNote, SizeConfig sizeConfig, okhttp3.Wwwwwwwwwwwwwww_2 httpClient, Sssssss_2 expandedState, MutableState visibleState, List tags, List notes, ReadSession readingConfig, List menuItems, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function1 onLongClick, kotlin.jvm.functions.Function1 onDrag) {
        this.readingDetailState = readingDetailState;
        this.onEditClick = onEditClick;
        this.book = book;
        this.onAddNote = onAddNote;
        this.onEditNote = onEditNote;
        this.sizeConfig = sizeConfig;
        this.httpClient = httpClient;
        this.expandedState = expandedState;
        this.visibleState = visibleState;
        this.tags = tags;
        this.notes = notes;
        this.readingConfig = readingConfig;
        this.menuItems = menuItems;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onRefresh = onRefresh;
        this.onLongClick = onLongClick;
        this.onDrag = onDrag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // In the Compose flag encoding, low bits equal to 2 mean the parameters are unchanged. In
        // that case shouldExecute may allow skipping, and the else path at the bottom then jumps
        // over the whole group.
        boolean hasChanges = (changed & 3) != 2;
        int changedBit = changed & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        Illllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2 composerApplier = composerImpl.getApplier();
        boolean shouldExecute = composerImpl.shouldExecute(hasChanges, changedBit);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (shouldExecute) {
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            // The outer box fills all available space and uses top-start alignment; the same
            // alignment is reused for the next two boxes.
            androidx.compose.ui.Modifier fillSizeModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(baseModifier, 1.0f);
            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 boxAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
            Kkkkkkkk_2 outerMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            // The key hash and current locals are captured before the node is started, so they
            // describe this call position and are then written onto the new node.
            int outerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier outerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillSizeModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // One node factory is fetched once and reused for all four layout nodes emitted below.
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On first composition the composer is inserting and must create the node; on later
            // passes the existing node is reused and only the updates below apply.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // These setters must run after the node is started so they target it. The measure
            // policy, locals, key hash, deactivated-node assertion and modifier are applied in the
            // same order for every node.
            app.compose.internal.UpdaterCalls.set(composer, outerMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.internal.UpdaterCalls.set(composer, outerLocals, setLocals);
            Integer outerKeyHashBoxed = outerKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.compose.internal.UpdaterCalls.set(composer, outerKeyHashBoxed, setKeyHash);
            kotlin.jvm.functions.Function1 keyHashUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            app.compose.internal.UpdaterCalls.init(composer, keyHashUpdate);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.internal.UpdaterCalls.set(composer, outerModifier, setModifier);
            app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 detailState = this.readingDetailState;
            // If detailState is non-null, the base modifier is first combined with it through a
            // helper; either way the result is filled to max size and passed through another
            // modifier helper with the composer.
            androidx.compose.ui.Modifier layerModifier = x4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.layout.SizeKt.fillMaxSize(detailState != null ? app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(baseModifier, detailState) : baseModifier, 1.0f), null, composer, 0, 31);
            Kkkkkkkk_2 layerMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int layerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap layerLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier layerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, layerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.compose.internal.UpdaterCalls.set(composer, layerMeasurePolicy, setMeasurePolicy);
            app.compose.internal.UpdaterCalls.set(composer, layerLocals, setLocals);
            // The key hash, its setter and the deactivated-node callback that the outer node
            // applied directly are handed to a helper instead.
            com.lorrovik.solnoro.helper.HelperUtils.applyCompositeKeyHash(layerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            app.compose.internal.UpdaterCalls.set(composer, layerMaterialized, setModifier);
            // The third box takes full width rather than full height; it holds the background
            // layer and the column.
            androidx.compose.ui.Modifier contentModifier = O000000000_2.Wwwwwwwwwww(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0f), 3);
            Kkkkkkkk_2 contentMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.compose.internal.UpdaterCalls.set(composer, contentMeasurePolicy, setMeasurePolicy);
            app.compose.internal.UpdaterCalls.set(composer, contentLocals, setLocals);
            com.lorrovik.solnoro.helper.HelperUtils.applyCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            app.compose.internal.UpdaterCalls.set(composer, contentMaterialized, setModifier);
            okhttp3.Wwwwwwwwwwwwwww_2 client = this.httpClient;
            // Example: if the client check returns true and expandedState holds 0.5, the helper
            // receives 0.5f; if the check returns false, the plain base modifier is used and
            // expandedState is not read.
            androidx.compose.ui.Modifier effectModifier = client.Wwwwwwwwwwwwwwwwwwwwwww() ? androidx.compose.ui.draw.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(baseModifier, ((Number) this.expandedState.getValue()).floatValue()) : baseModifier;
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // matchParentSize makes this layer take the content box's size without affecting how
            // that box measures itself.
            androidx.compose.ui.Modifier matchParentModifier = boxScope.matchParentSize(effectModifier);
            SizeConfig config = this.sizeConfig;
            // Emits the background layer, using a shape built from sizeConfig.cornerRadius and
            // filled with sizeConfig.backgroundColor.
            Kkkkkkkkkkkk.Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(matchParentModifier, media.render.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(config.cornerRadius, 0.0f, 0.0f, 14), null, 6), config.backgroundColor, androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww), composer, 0);
            // The pointer handler is stored in the composer's slot table and built only on first
            // composition, when the slot holds the Empty sentinel. Later passes reuse the same
            // handler, even if visibleState were to change.
            Object pointerHandler = composerImpl.rememberedValue();
            MutableState visible = this.visibleState;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (pointerHandler == empty) {
                pointerHandler = new com.lorrovik.solnoro.ui.book.activity.reading_detail.ShareBookReadingDetailPointerHandler(visible, 1);
                composerImpl.updateRememberedValue(pointerHandler);
            }
            // The remembered handler is attached with Unit as its key argument, a value that never
            // changes between compositions. The result is then filled to full width and passed
            // through further helpers, one of which receives a dimension resource.
            androidx.compose.ui.Modifier columnModifier = Kkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Kkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(baseModifier, unit, (PointerInputEventHandler) pointerHandler), 1.0f)), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165483, composer, 0), 0.0f, 2), null, 3);
            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 horizontalAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll;
            // The column stacks its children from the top and uses horizontalAlignment for their
            // cross-axis placement.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.compose.internal.UpdaterCalls.set(composer, columnMeasurePolicy, setMeasurePolicy);
            app.compose.internal.UpdaterCalls.set(composer, columnLocals, setLocals);
            com.lorrovik.solnoro.helper.HelperUtils.applyCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            app.compose.internal.UpdaterCalls.set(composer, columnMaterialized, setModifier);
            // Children of the column, in order: a spacer sized from a dimension resource, the
            // section start, the book body, and the section end.
            com.lorrovik.solnoro.helper.HelperUtils.dimenSpacer(2131165718, composer, 0, baseModifier, composer);
            ReadingDetailSections.SectionStart(composer, 0);
            int bookFlags = com.lorrovik.common.model.vo.Book.$stable | 32768;
            com.lorrovik.common.model.vo.Book currentBook = this.book;
            // The body receives the book, the tag, note and menu lists, the reading session, and
            // the six callbacks; onSelect through onDrag are forwarded unchanged.
            ReadingDetailSections.BookDetailBody(currentBook, false, this.tags, this.notes, this.readingConfig, this.menuItems, null, this.onSelect, this.onDismiss, this.onConfirm, this.onRefresh, this.onLongClick, this.onDrag, composer, bookFlags, 0, 66);
            ReadingDetailSections.SectionEnd(composer, 0);
            // The three endNode calls close, in order, the column, the content box and the layered
            // box. After them, the top bar and the overlay become children of the outer box.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            // The top bar spans full width and is aligned inside the outer box through the box
            // scope.
            androidx.compose.ui.Modifier topBarModifier = boxScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0f), androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllll);
            kotlin.jvm.functions.Function1 editCallback = this.onEditClick;
            // The non-short-circuit OR makes sure both changed and changedInstance run every time.
            // Each reads and updates its own composer slot, so skipping one would misalign later
            // slot reads.
            boolean editChanged = composerImpl.changed(editCallback) | composerImpl.changedInstance(currentBook);
            Object editAction = composerImpl.rememberedValue();
            // The edit action is rebuilt when either the callback or the book instance differs
            // from the last composition, or on first composition. Otherwise the cached function
            // object is reused.
            if (editChanged || editAction == empty) {
                editAction = new BookActionLambda(editCallback, currentBook, 1);
                composerImpl.updateRememberedValue(editAction);
            }
            kotlin.jvm.functions.Function0 onEditBook = (kotlin.jvm.functions.Function0) editAction;
            kotlin.jvm.functions.Function1 addCallback = this.onAddNote;
            // Same pattern as the edit action: the add-note action is rebuilt when onAddNote or
            // the book changes.
            boolean addChanged = composerImpl.changed(addCallback) | composerImpl.changedInstance(currentBook);
            Object addAction = composerImpl.rememberedValue();
            if (addChanged || addAction == empty) {
                addAction = new BookActionLambda(addCallback, currentBook, 2);
                composerImpl.updateRememberedValue(addAction);
            }
            kotlin.jvm.functions.Function0 onAddBookNote = (kotlin.jvm.functions.Function0) addAction;
            // The toggle action depends only on the visibleState object, so it is created once and
            // never rebuilt. visibleRef ends up pointing at that same state on both branches.
            Object toggleAction = composerImpl.rememberedValue();
            MutableState visibleRef;
            if (toggleAction == empty) {
                toggleAction = new androidx.compose.foundation.lazy.staggeredgrid.ClearStateCallback(visibleRef = visible, 24);
                composerImpl.updateRememberedValue(toggleAction);
            } else {
                visibleRef = visible;
            }
            // The top bar gets the nullable detailState, the two book actions, the toggle action,
            // and onEditNote passed through as is.
            SizeConfig.TopBar(topBarModifier, detailState, onEditBook, onAddBookNote, (kotlin.jvm.functions.Function0) toggleAction, this.onEditNote, composer, 24576);
            // Reading the state during composition subscribes this scope, so a change to the
            // Boolean recomposes this lambda and feeds the new value to the animation below.
            Boolean value = (Boolean) visibleRef.getValue();
            value.booleanValue();
            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 bottomAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illll;
            // The overlay's visibility animates with the Boolean. It is aligned with
            // bottomAlignment inside the outer box and offset by a dimension resource. Its content
            // captures the client, detailState and the shared visible state, and is wrapped by a
            // helper with a fixed integer key and the composer.
            androidx.compose.animation.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value, Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwww(boxScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(baseModifier, bottomAlignment), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165552, composer, 0)), null, bottomAlignment, null, null, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-1994851440, new OverlayContentLambda(client, detailState, visibleRef, 0), composer), composer, 1575936, 52);
            // Closes the outer box opened first, balancing the startReusableNode for the outermost
            // node.
            composerImpl.endNode();
            return unit;
        }
        // When composition can be skipped, no nodes are emitted or updated, and the composer moves
        // past this group, keeping what was built before.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
