/*
 * Draws one of two Compose UIs, chosen by the constructor used: a full-width column of info rows,
 * or a cascade dropdown menu shown from a boolean state. invoke() reads the shared fields, casts
 * them to the types its constructor stored and emits layout nodes through the composer, bracketing
 * each conditional part in replace groups. Rows whose title is not the edit label show a clickable
 * title and subtitle pair. The row whose title matches the edit label shows that label and a
 * clickable cover image loaded from the item's subtitle.
 */
package com.lorrovik.solnoro.ui.book.activity;

import app.compose.internal.Arrangements;
import app.compose.internal.BoxMeasurePolicyFactory;
import app.compose.internal.ChipPainter;
import app.compose.internal.ColumnMeasurePolicies;
import app.compose.internal.ColumnMeasurePolicy;
import app.compose.internal.LayoutModifiers;
import app.compose.internal.RatioModifiers;

import android.content.Context;

import androidx.compose.material.MaterialText;
import androidx.compose.runtime.CompositionLocalMap;

import lambdas.ComposableLambdas;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.helper.HelperUtils;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterMosaicToggleAction;
import config.ImageConfig;
import app.network2.AppUtils;
import ext.ModifierUtils;
import image.AsyncImages;
import androidx.compose.runtime.ComposableContent;
import lambda.ComposableContents;
import app.compose.internal.ComposeLayoutHelper;
import model.InfoItem;
import nodes.NodeApplier;
import app.ui.util3.ComposeHelpers;
import shape.RoundedShapes;
import app.ui.util2.TextViewUtils;
import com.lorrovik.solnoro.ui.compose.theme.AppDimens;
import com.lorrovik.solnoro.ui.compose.theme.AppTheme;

import java.util.Iterator;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer and the change-flag integer arrive as the two arguments to invoke(), which always
 * returns Unit.
 */
public final class TagListContent implements Function2 {
    /**
     * Fixed by the constructor: 0 for the list form and 1 for the menu form. invoke() switches on
     * it, and every value other than 0 takes the menu branch.
     */
    public final int switchIndex;
    public final float padding;
    /**
     * data, handler and content are reused across both forms with different runtime types, so each
     * branch's casts only hold for the constructor that set switchIndex.
     */
    public final Object data;
    public final Function handler;
    public final Object content;

    /**
     * List form: the items to draw, a handler kept for row clicks, the text padding, and a Context
     * used for image loading and the cover click.
     */
    public TagListContent(List list, Function2 function2, float f, Context context) {
        this.switchIndex = 0;
        this.data = list;
        this.handler = function2;
        this.padding = f;
        this.content = context;
    }

    /**
     * Menu form: the padding forwarded to the menu, the MutableState holding the expanded flag,
     * and two callbacks handed to the menu item content.
     */
    public TagListContent(float f, androidx.compose.runtime.MutableState mutableState, Function0 function0, Function0 function02) {
        this.switchIndex = 1;
        this.padding = f;
        this.data = mutableState;
        this.handler = function0;
        this.content = function02;
    }

    /**
     * Each call composes the UI for one form; both branches skip their body when the change flags
     * and the composer allow it.
     */
    @Override
    public final Object invoke(Object t1, Object t2) {
        int i = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue() returns when nothing is stored yet in the current slot;
        // every remember check below compares against it.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        boolean initialChanged = false;
        Object obj = this.content;
        Function callback = this.handler;
        Object obj2 = this.data;
        switch (i) {
            case 0:
                List list = (List) obj2;
                Function2 function2 = (Function2) callback;
                Context context = (Context) obj;
                androidx.compose.runtime.Composer composeScope = (androidx.compose.runtime.Composer) t1;
                int intValue = ((Integer) t2).intValue();
                int defaultIndex = BookInfoActivity.DEFAULT_INDEX;
                androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                // Low two bits equal to 2 mean nothing changed and skipping is allowed; any other
                // value forces the body to run. Bit 0 is passed along so shouldExecute can decide.
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composeScope;
                NodeApplier applier = composer.getApplier();
                // When this returns false, the previous output is reused through skipToGroupEnd
                // and no nodes are emitted.
                if (composer.shouldExecute(changed, skipFlag)) {
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier columnModifier = LayoutModifiers.fillMaxWidth(companion, 1.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.create(Arrangements.forColumn,
                            androidx.compose.ui.Alignment.Companion.getStart(), composeScope, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materialize(composeScope, columnModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // The column node is reused when it already exists; a new one is built only
                    // while the composer is inserting, which happens on first composition.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written before
                    // any child is emitted, so children attach to a fully configured column.
                    app.compose.internal.UpdaterCalls.set(composeScope, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composeScope, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composeScope, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composeScope, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composeScope, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // One replace group wraps the whole loop, so a change in the item count
                    // replaces this region as a unit.
                    composer.startReplaceGroup(-1292971551);
                    Iterator it = ((Iterable) list).iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        int nextIndex = index + 1;
                        InfoItem infoItem = (InfoItem) it.next();
                        // The edit label is resolved again for each item and compared by exact
                        // string equality. Every item that differs becomes a plain info row, and
                        // every item that matches becomes a cover row.
                        if (!infoItem.title.equals(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.action_edit, composeScope, 0))) {
                            composer.startReplaceGroup(-1425317838);
                            androidx.compose.ui.Modifier rowModifier = LayoutModifiers.fillMaxWidth(companion, 1.0f);
                            // The click lambda is rebuilt only when the handler or the item
                            // changes; otherwise the stored instance is reused, so the clickable
                            // modifier stays stable across recompositions.
                            boolean callbacksChanged = composer.changed(function2) | composer.changed(infoItem);
                            Object rememberedValue = composer.rememberedValue();
                            if (callbacksChanged || rememberedValue == empty) {
                                rememberedValue = new ComposableLambdaFactory(28, function2, infoItem);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            // The whole row is the click target because the clickable wraps the
                            // full-width row modifier.
                            androidx.compose.ui.Modifier clickableModifier = ModifierUtils.clickable(rowModifier, (Function0) rememberedValue, composeScope, 6);
                            ChipPainter rowPolicy = BoxMeasurePolicyFactory.measurePolicy(Arrangements.forRow, alignment, composeScope, 48);
                            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materialize(composeScope, clickableModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 nodeFactory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory2);
                            } else {
                                composer.useNode();
                            }
                            app.compose.internal.UpdaterCalls.set(composeScope, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                            app.compose.internal.UpdaterCalls.set(composeScope, currentCompositionLocalMap2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            app.compose.internal.UpdaterCalls.set(composeScope, compositeKeyHash2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                            app.compose.internal.UpdaterCalls.init(composeScope, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            app.compose.internal.UpdaterCalls.set(composeScope, materializedModifier2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                            // this.padding is applied only to the title; the subtitle below gets
                            // no modifier.
                            androidx.compose.ui.Modifier titleModifier = LayoutModifiers.padding(companion, this.padding);
                            String title = infoItem.title;
                            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                            MaterialText.text(title, titleModifier, AppUtils.colorOf(R.color.text_color_primary), titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextViewUtils.createDefaultBookState(), composeScope, 3072, 0, 65520);
                            // Inserts the small dimension spacing between the title and the
                            // subtitle inside the same row.
                            HelperUtils.applyComposeValue(R.dimen.space_small, composeScope, 0, companion, composeScope);
                            String subtitle = infoItem.subtitle;
                            long subtitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                            MaterialText.text(subtitle, null, AppUtils.colorOf(R.color.text_color_secondary), subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextViewUtils.createDefaultBookState(), composeScope, 3072, 0, 65522);
                            // Closes the row node before its replace group ends; swapping the two
                            // calls would unbalance the composer's group stack.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // Uses a different group key from the plain row, so switching an item
                            // between the two kinds discards the old slots instead of reusing
                            // them.
                            composer.startReplaceGroup(-1427311200);
                            androidx.compose.ui.Modifier rowModifier = LayoutModifiers.fillMaxWidth(companion, 1.0f);
                            ChipPainter rowPolicy = BoxMeasurePolicyFactory.measurePolicy(Arrangements.forRow, alignment, composeScope, 48);
                            int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materializedModifier3 = androidx.compose.ui.ComposedModifierKt.materialize(composeScope, rowModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 nodeFactory3 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory3);
                            } else {
                                composer.useNode();
                            }
                            app.compose.internal.UpdaterCalls.set(composeScope, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                            app.compose.internal.UpdaterCalls.set(composeScope, currentCompositionLocalMap3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            app.compose.internal.UpdaterCalls.set(composeScope, compositeKeyHash3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                            app.compose.internal.UpdaterCalls.init(composeScope, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            app.compose.internal.UpdaterCalls.set(composeScope, materializedModifier3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                            androidx.compose.ui.Modifier labelModifier = LayoutModifiers.padding(companion, this.padding);
                            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.action_edit, composeScope, 0);
                            long labelSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                            MaterialText.text(label, labelModifier, AppUtils.colorOf(R.color.text_color_primary), labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextViewUtils.createDefaultBookState(), composeScope, 3072, 0, 65520);
                            HelperUtils.applyComposeValue(R.dimen.space_small, composeScope, 0, companion, composeScope);
                            // The cover gets a fixed padding of 60 that does not depend on
                            // this.padding.
                            androidx.compose.ui.Modifier coverModifier = LayoutModifiers.padding(companion, 60);
                            // changedInstance compares the Context by reference. The cover click
                            // lambda is rebuilt when either the item or the Context changes.
                            boolean itemChanged = composer.changed(infoItem) | composer.changedInstance(context);
                            Object rememberedValue = composer.rememberedValue();
                            if (itemChanged || rememberedValue == empty) {
                                rememberedValue = new ComposableLambdaFactory(27, infoItem, context);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            androidx.compose.ui.Modifier clickableCover = androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(coverModifier, false, null, null, null, (Function0) rememberedValue, 15);
                            AppTheme.INSTANCE.getClass();
                            // The same rounded shape drives both the shadow and the clip, so the
                            // image corners match its shadow outline.
                            androidx.compose.ui.Modifier clippedCover = androidx.compose.ui.draw.ClipKt.clip(ModifierUtils.shadow(clickableCover, RoundedShapes.create(AppDimens.cornerRadius(composeScope)), 0.0f, 0L, composeScope, 0, 6), RoundedShapes.create(AppDimens.cornerRadius(composeScope)));
                            boolean imageEnabled = ImageConfig.enabled;
                            // The aspect ratio is width over height, so a cover 100 units tall is
                            // laid out 68 wide. The image model is built from the Context and the
                            // item's subtitle, which this branch treats as the image source.
                            AsyncImages.image(RatioModifiers.aspectRatio(clippedCover, 0.68f), ModifierUtils.imageModel(context, infoItem.subtitle),
                                    androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, composeScope, 384);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // A divider is placed after every item except the last. For three items,
                        // indices 0 and 1 get one and index 2 does not.
                        if (index != list.size() - 1) {
                            composer.startReplaceGroup(-1424002508);
                            HelperUtils.applyComposeInsets(R.dimen.divider_layout_padding, composeScope, 0, companion, composeScope);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group with its own key keeps the slot layout the same shape
                            // whether or not a divider was emitted.
                            composer.startReplaceGroup(-1423889110);
                            composer.endReplaceGroup();
                        }
                        index = nextIndex;
                    }
                    // The loop group is closed before the column node, in the reverse of the order
                    // they were opened.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    // Skipping leaves the list and click lambdas from the previous composition in
                    // place.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Menu branch: the same three fields now hold the state and the two callbacks from the
            // second constructor.
            default:
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) obj2;
                Function0 function0 = (Function0) callback;
                Function0 function02 = (Function0) obj;
                androidx.compose.runtime.Composer composeScope2 = (androidx.compose.runtime.Composer) t1;
                int intValue3 = ((Integer) t2).intValue();
                boolean changed2 = (intValue3 & 3) != 2 ? true : initialChanged;
                int skipFlag2 = intValue3 & 1;
                androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composeScope2;
                if (composer2.shouldExecute(changed2, skipFlag2)) {
                    // Reading the state here subscribes this scope, so changing the flag
                    // recomposes the menu with its new expanded value.
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    androidx.compose.ui.window.Kkkkkkkkk_2 popupProperties = new androidx.compose.ui.window.Kkkkkkkkk_2(31);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // Remembered with no keys, so the dismiss action is built once from
                    // mutableState and kept for the life of this slot.
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new ChapterMosaicToggleAction(mutableState, 27);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onDismissRequest = (Function0) rememberedValue2;
                    // The menu item lambda is remembered under a fixed key. The two callbacks and
                    // the state are forwarded so the items can act on them and change the expanded
                    // flag.
                    ComposableContent menuContent = ComposableContents.remember(2081160000,
                            new MenuItemsContent(function0, function02, mutableState, 11), composeScope2);
                    // Passes the expanded flag, the remembered dismiss action, this.padding, the
                    // popup properties and the menu content to the cascade menu call.
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(booleanValue, onDismissRequest, null, this.padding, 0.0f, popupProperties, null, null, menuContent, composeScope2, 806879280, 428);
                } else {
                    // When skipped, the menu and its remembered dismiss action and content are
                    // left as they were.
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
