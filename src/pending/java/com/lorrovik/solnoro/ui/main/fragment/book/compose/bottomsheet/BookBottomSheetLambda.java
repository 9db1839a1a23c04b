/*
 * Composes the rows of a book bottom sheet through one Function2 lambda type that takes a composer
 * and changed flags. The constructor that is used fixes kind, and invoke switches on it. Kind 0
 * emits a full option row itself: an icon and title group, a weighted spacer, an optional tag chip
 * and a radio control. Kind 1 calls BookSheetOptions.SelectableOptionItem again with the stored
 * arguments, and kind 2 does the same with ChapterSheetItems.ChapterSheetItem. The eight final
 * fields are reused across kinds, so a field's meaning depends on which constructor set it.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet;

import androidx.compose.foundation.Illlllllllllllllllllllllllll_2;
import androidx.compose.material.Ssssss_2;
import androidx.compose.material.Zzzzzzzzz_2;
import androidx.compose.material3.Material3Text;
import androidx.compose.runtime.CompositionLocalMap;

import checks.Preconditions;

import com.lorrovik.solnoro.helper.HelperUtils;
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.BottomSheetItem;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ToggleLambda;

import layout.Arrangements;
import layout.HorizontalArrangement;
import layout.LayoutModifiers;
import layout.LayoutWeightModifier;
import layout.RowMeasurePolicies;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.SizeModifiers;

import nodes.ModifierMaterializer;

import painters.PainterResources;

import resources.DimensionResources;

import shapes.RoundedShapes;

import sheetitems.ChapterSheetItems;

import app.network2.StringResources;

import theme.TextSpecs;
import theme.ThemeColors;
import theme.ThemeCorners;

import typography.TextStyles;

// Lambda class shared by three composables; kind selects which body runs.
public final class BookBottomSheetLambda implements Function2 {
    /**
     * Set only to 0, 1 or 2 by the three constructors and never changed afterwards, so the default
     * branch in invoke runs only for kind 2.
     */
    public final int kind;
    /**
     * Holds a BottomSheetItem for kind 2 and the onCheckedChange Function1 for kinds 0 and 1;
     * invoke casts it on that basis, so a constructor and its kind must stay paired or the cast
     * throws ClassCastException.
     */
    public final Object target;
    public final boolean checked;
    public final boolean showTag;
    public final boolean tagActive;
    /**
     * Holds the Function0 onClick for kind 2 and the Function1 onTagClick for kinds 0 and 1.
     */
    public final Function action;
    /**
     * Holds a Modifier for kind 2 and the title String for kinds 0 and 1.
     */
    public final Object labelOrModifier;
    /**
     * Holds the caller's changed flags for kind 2 and a painter resource id for kinds 0 and 1.
     */
    public final int iconOrFlags;

    /**
     * Kind 2 stores the caller's changed bits in iconOrFlags so they can be passed on, with the
     * force bit added, when ChapterSheetItem is called again.
     */
    public BookBottomSheetLambda(BottomSheetItem item,
            boolean checked, boolean showTag, boolean tagActive,
            Function0 onClick,
            androidx.compose.ui.Modifier modifier, int changed) {
        kind = 2;
        target = item;
        this.checked = checked;
        this.showTag = showTag;
        this.tagActive = tagActive;
        action = onClick;
        labelOrModifier = modifier;
        iconOrFlags = changed;
    }

    /**
     * Kind 1 keeps the same field mapping as kind 0 but takes its parameters in a different order,
     * so check that order when adding call sites.
     */
    public BookBottomSheetLambda(String title, int icon, boolean checked, boolean showTag, boolean tagActive,
            Function1 onCheckedChange,
            Function1 onTagClick, int changed) {
        kind = 1;
        labelOrModifier = title;
        iconOrFlags = icon;
        this.checked = checked;
        this.showTag = showTag;
        this.tagActive = tagActive;
        target = onCheckedChange;
        action = onTagClick;
    }

    /**
     * Kind 0 stores everything the inline row in invoke reads, in the same slots that kind 1 uses.
     */
    public BookBottomSheetLambda(boolean checked, Function1 onCheckedChange,
            boolean showTag, Function1 onTagClick, boolean tagActive, int icon,
            String title) {
        kind = 0;
        this.checked = checked;
        target = onCheckedChange;
        this.showTag = showTag;
        action = onTagClick;
        this.tagActive = tagActive;
        iconOrFlags = icon;
        labelOrModifier = title;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Function1 onCheckedChange = (Function1) target;
                    Function1 onTagClick = (Function1) action;
                    String title = (String) labelOrModifier;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    // The low two bits equal to 2 mean the composer may skip this body and bit 0
                    // forces it to run. For example, changed=2 gives shouldCompose false and
                    // forceFlag 0, while changed=3 gives true and 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // When the composer declines to execute, skipToGroupEnd keeps the row it
                    // emitted before, so none of the remembered values or nodes below are touched.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        boolean isChecked = checked;
                        // Each remember follows the same pattern: reuse the cached object unless
                        // an input changed or the slot still holds Empty on first composition.
                        boolean rowInputsChanged = composerImpl.changed(isChecked)
                                | composerImpl.changed(onCheckedChange);
                        // rememberedValue reads the composer's slots in order, so the row click,
                        // tag click and radio click lookups must stay in this order or each would
                        // pick up another's cached lambda.
                        Object rowClick = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (rowInputsChanged || rowClick == empty) {
                            // A new ToggleLambda is built whenever checked or onCheckedChange
                            // changes, so the row click never holds stale values.
                            rowClick = new ToggleLambda(isChecked, onCheckedChange, 9);
                            composerImpl.updateRememberedValue(rowClick);
                        }
                        Function0 onRowClick = (Function0) rowClick;
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // The outer row fills the full width (fraction 1.0), wraps Modifier with
                        // onRowClick through the Wwwwwww_2 call, and is padded by two dimension
                        // resources.
                        androidx.compose.ui.Modifier rowModifier = LayoutModifiers.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(modifierCompanion,
                                false, null, null, null, onRowClick, 15), 1.0F),
                                DimensionResources.dimensionResource(2131165416, composer,
                                0),
                                DimensionResources.dimensionResource(2131165461, composer,
                                0));
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        HorizontalArrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        // Start arrangement with center-vertical alignment; the same pair is used
                        // for the inner icon and title group below.
                        RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement,
                                verticalAlignment, composer, 48);
                        // The key hash and the local map are captured before startReusableNode, so
                        // they describe this call site rather than the new node.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedRow = ModifierMaterializer.materialize(composer,
                                rowModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Each node is created on first insertion and reused on recomposition,
                        // then its measure policy, locals, key hash and modifier are set before
                        // any children are emitted.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        // UpdaterCalls.set applies each value to the current node; the setters
                        // fetched here are reused for the two nested nodes.
                        app.compose.internal.UpdaterCalls.set(composer,
                                rowPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.compose.internal.UpdaterCalls.set(composer,
                                boxedKeyHash, setKeyHash);
                        kotlin.jvm.functions.Function1 reuseUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.compose.internal.UpdaterCalls.init(composer,
                                reuseUpdate);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.compose.internal.UpdaterCalls.set(composer,
                                materializedRow, setModifier);
                        // Inner group that wraps its content size and holds only the icon, a
                        // spacer and the title.
                        androidx.compose.ui.Modifier contentModifier = SizeModifiers.wrapContentSize(modifierCompanion,
                                null, 3);
                        RowMeasurePolicy contentPolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement,
                                verticalAlignment, composer, 48);
                        int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedContent = ModifierMaterializer.materialize(composer,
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
                        // The nested nodes pass the key hash setter and the reuse init function
                        // through this helper instead of setting them one by one as the outer row
                        // does.
                        HelperUtils.applyCompositeKeyHash(contentKeyHash,
                                composer, setKeyHash, composer,
                                reuseUpdate);
                        app.compose.internal.UpdaterCalls.set(composer,
                                materializedContent, setModifier);
                        androidx.compose.ui.Modifier iconModifier = SizeModifiers.size(modifierCompanion,
                                DimensionResources.dimensionResource(2131165508, composer,
                                0));
                        // The painter is loaded from the resource id held in iconOrFlags and
                        // passed with an empty content description, a sized modifier and the
                        // theme's iconTint.
                        Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PainterResources.painterResource(iconOrFlags,
                                composer, 6), "", iconModifier,
                                ThemeColors.current().iconTint,
                                composer, 48, 0);
                        // Gap between icon and title, sized by the same dimension resource the row
                        // uses for its first padding value.
                        LayoutModifiers.spacer(composer,
                                SizeModifiers.width(modifierCompanion,
                                DimensionResources.dimensionResource(2131165416, composer,
                                0)));
                        long titleColor = ThemeColors.current().titleText;
                        // Title drawn in the theme's titleText color with the TITLE text spec.
                        Material3Text.text(title, null, titleColor,
                                TextSpecs.TITLE, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, TextStyles.defaultStyle(),
                                composer, 3072, 0, 65522);
                        // Closing the inner node here makes the weighted spacer, tag and radio
                        // siblings of the icon and title group inside the outer row.
                        composerImpl.endNode();
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // A spacer with weight 1.0 separates the leading group from the trailing
                        // tag and radio controls.
                        LayoutModifiers.spacer(composer,
                                new LayoutWeightModifier(true, 1.0F));
                        // Both branches open a replace group with a different key, so toggling
                        // showTag swaps the tag's slots cleanly instead of misaligning the
                        // remember calls that follow.
                        if (showTag) {
                            composerImpl.startReplaceGroup(1797592014);
                            HelperUtils.widthSpacer(2131165416, composer,
                                    0, modifierCompanion, composer);
                            androidx.compose.ui.Modifier tagClip = androidx.compose.ui.draw.ClipKt.clip(modifierCompanion, RoundedShapes.rounded(ThemeCorners.tagCorner(composer)));
                            // The tag click lives inside the showTag group, so its cached lambda
                            // is dropped when the tag is hidden and rebuilt when it comes back.
                            boolean tagCallbackChanged = composerImpl.changed(onTagClick);
                            boolean isTagActive = tagActive;
                            boolean tagInputsChanged = tagCallbackChanged | composerImpl.changed(isTagActive);
                            Object tagClick = composerImpl.rememberedValue();
                            if (tagInputsChanged || tagClick == empty) {
                                tagClick = new ToggleLambda(onTagClick,
                                        isTagActive, 12);
                                composerImpl.updateRememberedValue(tagClick);
                            }
                            // The tag chip is clipped to the theme's tag corner shape, wraps
                            // Modifier with tagClick, passes a dimension, the tagBorder color and
                            // the same shape to the Illlllllllllllllllllllllllll_2 call, and is
                            // then padded.
                            androidx.compose.ui.Modifier tagModifier = LayoutModifiers.padding(Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(tagClip,
                                    false, null, null, null, (Function0) tagClick, 15),
                                    DimensionResources.dimensionResource(2131165392,
                                    composer, 0),
                                    ThemeColors.current().tagBorder,
                                    RoundedShapes.rounded(ThemeCorners.tagCorner(composer))),
                                    DimensionResources.dimensionResource(2131165748,
                                    composer, 0),
                                    DimensionResources.dimensionResource(2131165694,
                                    composer, 0));
                            RowMeasurePolicy tagPolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement,
                                    androidx.compose.ui.Alignment.Companion.getTop(), composer,
                                    0);
                            int tagKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap tagLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materializedTag = ModifierMaterializer.materialize(composer,
                                    tagModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            app.compose.internal.UpdaterCalls.set(composer,
                                    tagPolicy, setMeasurePolicy);
                            app.compose.internal.UpdaterCalls.set(composer,
                                    tagLocalMap, setLocalMap);
                            HelperUtils.applyCompositeKeyHash(tagKeyHash,
                                    composer, setKeyHash, composer,
                                    reuseUpdate);
                            app.compose.internal.UpdaterCalls.set(composer,
                                    materializedTag, setModifier);
                            androidx.compose.ui.Modifier tagTextModifier = androidx.compose.animation.Kkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifierCompanion,
                                    null, 3);
                            // The label's color follows tagActive: true picks tagActiveText, false
                            // picks tagInactiveText.
                            Material3Text.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887161, composer, 0), tagTextModifier,
                                    isTagActive
                                    ? ThemeColors.current().tagActiveText
                                    : ThemeColors.current().tagInactiveText,
                                    TextSpecs.TAG, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null,
                                    TextStyles.defaultStyle(), composer, 3072, 0,
                                    65520);
                            // The tag node is closed before its replace group so the node and
                            // group nesting stay matched.
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            // The empty group keeps the slot structure symmetric with the showTag
                            // branch.
                            composerImpl.startReplaceGroup(1799002762);
                            composerImpl.endReplaceGroup();
                        }
                        // Fixed gap before the radio control, emitted whether or not the tag is
                        // shown.
                        HelperUtils.widthSpacer(2131165483, composer, 0,
                                modifierCompanion, composer);
                        // This uses the same inputs as the row click but keeps a separate
                        // remembered ToggleLambda in its own slot, built with a different trailing
                        // constant.
                        boolean radioInputsChanged = composerImpl.changed(isChecked)
                                | composerImpl.changed(onCheckedChange);
                        Object radioClick = composerImpl.rememberedValue();
                        if (radioInputsChanged || radioClick == empty) {
                            radioClick = new ToggleLambda(isChecked, onCheckedChange, 13);
                            composerImpl.updateRememberedValue(radioClick);
                        }
                        // The radio control shows isChecked and uses colors from
                        // BottomSheetContainer.radioButtonColors.
                        Zzzzzzzzz_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(isChecked, (Function0) radioClick,
                                null, false, null, BottomSheetContainer.radioButtonColors(composer),
                                composer, 0, 28);
                        // Closes the outer row node opened at the start of this case.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String title = (String) labelOrModifier;
                    Function1 onCheckedChange = (Function1) target;
                    Function1 onTagClick = (Function1) action;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // Only bit 0 is set, so the call below is forced to run no matter what flags
                    // the caller passed.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // The stored fields are passed back in the composable's own parameter order,
                    // which differs from this class's kind 1 constructor order.
                    BookSheetOptions.SelectableOptionItem(title, iconOrFlags, checked, showTag, tagActive,
                            onCheckedChange, onTagClick,
                            composer, updatedFlags);
                    break;
                }
            default:
                {
                    BottomSheetItem item = (BottomSheetItem) target;
                    Function0 onClick = (Function0) action;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) labelOrModifier;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // Keeps the original changed bits and adds the force bit; for example, stored
                    // flags 6 become 7.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(iconOrFlags | 1);
                    ChapterSheetItems.ChapterSheetItem(item, checked,
                            showTag, tagActive, onClick, modifier,
                            composer, updatedFlags);
                    break;
                }
        }
        // Cases 1 and 2 break out to here, so every kind returns Unit.
        return Unit.INSTANCE;
    }
}
