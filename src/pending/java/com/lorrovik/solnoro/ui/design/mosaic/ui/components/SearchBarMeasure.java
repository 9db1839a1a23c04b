/*
 * Serves as a two-argument function whose behaviour is picked by kind. With kind 0 it takes two
 * Float values and hands them to the view model as the canvas height extension and the lastAction
 * value. With any other kind it runs as a composable body. That body emits a full-size canvas box
 * from the view model's background colour and optional background image, then one sized, z-indexed
 * box per visible sticker that loads the sticker's image. The view model is the state both
 * branches read or update, and every node and group the body opens on the composer is closed
 * before it returns.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.QQOOO_2;

import com.lorrovik.solnoro.ui.chapter.compose.ComposeLambdaDispatcher;
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker;
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel;

import composition.ComposerData;
import extensions.ImageModels;
import extensions.ZIndexModifier;
import functions.OneArgFunction;
import kotlin.jvm.functions.Function2;
import layout.BoxMeasurePolicies;
import layout.SizeModifiers;
import nodes.ModifierMaterializer;
import resources.PainterResources;
import kotlin.Unit;
import com.lorrovik.common.utils.ThemeUtils;
import units.DensityConverter;

import java.util.Iterator;

public final class SearchBarMeasure implements Function2 {
    /**
     * Selects the branch in invoke: 0 forwards two floats to the view model, and any other value
     * composes the canvas.
     */
    public final int kind;
    /**
     * Supplies the background colour, the background image and the sticker list when composing,
     * and receives the kind 0 updates.
     */
    public final MosaicEditorViewModel viewModel;

    public SearchBarMeasure(MosaicEditorViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    // Both casts throw ClassCastException unless kind 0 is called with boxed
                    // Floats; the height extension is set before lastAction receives the second
                    // value.
                    float heightExtension = (Float) o;
                    float actionValue = (Float) o1;
                    MosaicEditorViewModel editorViewModel = viewModel;
                    editorViewModel.setCanvasHeightExtension(heightExtension);
                    editorViewModel.lastAction(actionValue);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In the composable branch the first argument is the composer and the second
                    // the changed bitmask; the cast to ComposerImpl assumes that implementation.
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
                    // parametersChanged is false only when the low two bits equal 2: changed = 6
                    // gives 6 & 3 = 2, so false with flags 0, while changed = 1 gives true with
                    // flags 1; shouldExecute weighs both to decide whether the body runs or is
                    // skipped.
                    boolean parametersChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    ComposerData composerData = composerImpl.getApplier();
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        MosaicEditorViewModel editorViewModel = viewModel;
                        androidx.compose.ui.graphics.Wwwwwwwwww_2 backgroundColor = editorViewModel.getBackgroundColor();
                        // A null background colour falls back to the constant on Wwwwwwwwww_2;
                        // otherwise the colour's own long field is used.
                        long color = backgroundColor != null ? backgroundColor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                : androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        String backgroundImage = editorViewModel.getBackgroundImage();
                        // The Context is read once here and reused by every sticker below to build
                        // its image model.
                        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3);
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // Canvas box: filled with the background colour
                        androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion,
                                1.0F), color,
                                androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                        androidx.compose.ui.layout.Kkkkkkkk_2 measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(alignment,
                                false);
                        // Long.hashCode folds the 64-bit composite key hash into the int that is
                        // stored on the node as its key hash.
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = ModifierMaterializer.materialize(composer,
                                backgroundModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // A reusable node is started and created from the factory while the
                        // composer is inserting, otherwise the existing node is reused; the
                        // setters below then apply the measure policy, locals, key hash and
                        // materialized modifier before endNode closes it.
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
                                hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.compose.internal.UpdaterCalls.init(composer,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compose.internal.UpdaterCalls.set(composer,
                                materializedModifier,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // Optional background image over the colour
                        if (backgroundImage != null) {
                            // Each branch opens a replace group with its own key, so the group
                            // structure stays consistent whether the image is present or not; the
                            // else branch opens and closes an empty one.
                            composerImpl.startReplaceGroup(-878938106);
                            // The image gets an empty content description and the same full-size
                            // modifier as the box; the two trailing ints are passed through as
                            // given.
                            coil.compose.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(backgroundImage, "",
                                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F),
                                    androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                    composer, 1573296, 440);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-878598191);
                            composerImpl.endReplaceGroup();
                        }
                        // Closing the canvas node here means the sticker boxes below are emitted
                        // as its siblings, not as its children.
                        composerImpl.endNode();
                        // The stickers field is read directly from the view model, and its
                        // iteration order is the order in which the sticker nodes are emitted.
                        Iterator iterator = editorViewModel.stickers.iterator();
                        while (iterator.hasNext()) {
                            // A replace group is opened for every sticker before the visibility
                            // check, so both branches must close it; an invisible sticker leaves
                            // an empty group and no node.
                            composerImpl.startReplaceGroup(-1692472766);
                            Sticker sticker = (Sticker) iterator.next();
                            if (!sticker.isVisible()) {
                                composerImpl.endReplaceGroup();
                            } else {
                                // Density is read per visible sticker and converts its width and
                                // height through toDp; the resulting size is then wrapped with the
                                // sticker's zIndex.
                                DensityConverter density = (DensityConverter) composerImpl.consume(QQOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww);
                                androidx.compose.ui.Modifier stickerModifier = ZIndexModifier.zIndex(SizeModifiers.size(modifierCompanion,
                                        density.toDp(sticker.getWidth()),
                                        density.toDp(sticker.getHeight())),
                                        sticker.getZIndex());
                                // The layer block is rebuilt only when the composer reports the
                                // sticker as changed or the remembered slot is still empty, so an
                                // unchanged sticker keeps the same ComposeLambdaDispatcher (kind
                                // 18) across recompositions.
                                boolean stickerChanged = composerImpl.changed(sticker);
                                Object layerBlock = composerImpl.rememberedValue();
                                if (stickerChanged || layerBlock
                                        == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                    layerBlock = new ComposeLambdaDispatcher(18,
                                            sticker);
                                    composerImpl.updateRememberedValue(layerBlock);
                                }
                                // The remembered block is cast to OneArgFunction and applied on
                                // top of the sized, z-indexed modifier.
                                androidx.compose.ui.Modifier layerModifier = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwww(stickerModifier,
                                        (OneArgFunction) layerBlock);
                                androidx.compose.ui.layout.Kkkkkkkk_2 stickerMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(alignment,
                                        false);
                                int stickerHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                                CompositionLocalMap stickerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                                androidx.compose.ui.Modifier stickerMaterializedModifier = ModifierMaterializer.materialize(composer,
                                        layerModifier);
                                kotlin.jvm.functions.Function0 stickerNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                // This follows the same node steps as the canvas: it creates the
                                // node when inserting and reuses it otherwise, then sets the
                                // policy, locals, key hash and modifier.
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(stickerNodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                app.compose.internal.UpdaterCalls.set(composer,
                                        stickerMeasurePolicy,
                                        androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                                app.compose.internal.UpdaterCalls.set(composer,
                                        stickerLocalMap,
                                        androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                app.compose.internal.UpdaterCalls.set(composer,
                                        stickerHashCode,
                                        androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                                app.compose.internal.UpdaterCalls.init(composer,
                                        androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                                app.compose.internal.UpdaterCalls.set(composer,
                                        stickerMaterializedModifier,
                                        androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                                // Placeholder and error image follow the current theme
                                int placeholderRes;
                                // The resource id is chosen once per sticker from
                                // ThemeUtils.isDarkTheme and passed to both painter slots.
                                if (ThemeUtils.isDarkTheme()) {
                                    placeholderRes = 2131231003;
                                } else {
                                    placeholderRes = 2131231004;
                                }
                                // The image model is built from the shared Context and the
                                // sticker's image, and the image fills the sticker box.
                                coil.compose.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ImageModels.create(context,
                                        sticker.getImage()), "",
                                        androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F),
                                        PainterResources.painterResource(placeholderRes,
                                        composer, 0),
                                        PainterResources.painterResource(placeholderRes,
                                        composer, 0),
                                        androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                        0.0F, composer, 37296, 6, 7136);
                                // endNode must come before endReplaceGroup so that the sticker
                                // node stays nested inside its per-sticker group.
                                composerImpl.endNode();
                                composerImpl.endReplaceGroup();
                            }
                        }
                    } else {
                        // When shouldExecute declines, the whole group is skipped and the canvas
                        // and stickers emitted earlier stay as they were.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
