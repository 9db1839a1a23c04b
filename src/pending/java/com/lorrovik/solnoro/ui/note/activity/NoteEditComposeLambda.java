/*
 * One Function2 class stands in for three nested composable lambdas, and index selects which body
 * runs. Index 0 places a remembered index-1 lambda in a content container. Index 1 passes a
 * remembered index-2 lambda, with a padded modifier, to a Wwwwwwwwwwwwwwwwwwwwwwwww_2 call. Index
 * 2 builds a row node by hand. Each level passes density and content down unchanged. In every
 * case, invoke casts its arguments to the composer and the changed bits, and skips to the group
 * end when shouldExecute declines.
 */
package com.lorrovik.solnoro.ui.note.activity;

import androidx.compose.material.Mmm_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoteEditComposeLambda implements Function2 {
    /**
     * Only 0 and 1 are matched explicitly, and any other value runs the row body.
     */
    public final int index;
    /**
     * Handed down unchanged, and used only as the first argument of the Mmm_2 call in the row
     * body.
     */
    public final float density;
    /**
     * Used in the row body to build the remembered BottomSheetLambda that becomes the Mmm_2
     * handler.
     */
    public final Function1 content;

    /**
     * The argument order here, density then content then index, differs from the field order, so
     * the nested constructions below follow it.
     */
    public NoteEditComposeLambda(float density, Function1 content, int index) {
        this.index = index;
        this.density = density;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object marker) {
        int kind = index;
        float value = density;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        boolean falseValue = false;
        Function1 onValueChanged = content;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) scope;
                    int changed = (Integer) marker;
                    int setting = NoteEditSettingActivity.defaultFlag;
                    // Only when the low two bits equal 2 is shouldRun false. For example, changed
                    // 2 gives false and changed 3 gives true, while forced takes bit 0.
                    boolean shouldRun = (changed & 3) != 2 ? true : falseValue;
                    int forced = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        // Wrapping the index-1 lambda in remember lets the same instance be reused
                        // for this composer position across recompositions.
                        composeui.ComposeLayouts.contentContainer(0.0F,
                                lambdas.ComposableLambdas.remember(1264384209,
                                new NoteEditComposeLambda(value, onValueChanged, 1),
                                composer), composer, 48);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) scope;
                    int changed = (Integer) marker;
                    int setting = NoteEditSettingActivity.defaultFlag;
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        // The modifier is padded with dimension resource 2131165894 before being
                        // passed, and the remembered index-2 lambda goes in as the last content
                        // argument.
                        androidx.compose.material.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(layout.Paddings.paddingDefault(modifier,
                                resource.ResourceValues.dimension(2131165894, composer,
                                0), 0.0F, 2), null, androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwww_2,
                                0L, null, 0.0F,
                                lambdas.ComposableLambdas.remember(-216327411,
                                new NoteEditComposeLambda(value, onValueChanged, 2),
                                composer), composer, 1573248, 58);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) scope;
                    int changed = (Integer) marker;
                    int setting = NoteEditSettingActivity.defaultFlag;
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        // Row holding an icon, a spacer and a weighted slider
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.Modifier fullWidth = layout.Sizes.fillMaxWidth(modifier,
                                1.0F);
                        theme.AppTheme.INSTANCE.getClass();
                        // Modifiers apply in order: clip to a rounded shape using the theme corner
                        // size, then the Wwwwwww_2 call with color resource 2131099983, then
                        // padding from two dimension resources.
                        androidx.compose.ui.Modifier rowModifier = layout.Paddings.padding(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.draw.ClipKt.clip(fullWidth, shape.Shapes.rounded(theme.ThemeValues.cornerSize(composer))),
                                resource.ResourceValues.color(2131099983),
                                androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                                resource.ResourceValues.dimension(2131165891, composer,
                                0),
                                resource.ResourceValues.dimension(2131165892, composer,
                                0));
                        // Children start at the left and are centered vertically.
                        layout.RowPolicy rowPolicy = layout.RowPolicies.rowPolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                                verticalAlignment, composer, 48);
                        // The key hash and the locals map are captured before the node starts, so
                        // they can be written into it below.
                        int compoundKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = composeui.ComposeLayouts.materialize(composer,
                                rowModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // A new node is created from the factory only while inserting; on
                        // recomposition the existing node is reused.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy, locals, key hash and modifier are written to the
                        // current node before its children are emitted.
                        app.compose.internal.UpdaterCalls.set(composer,
                                rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.compose.internal.UpdaterCalls.set(composer,
                                compoundKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.compose.internal.UpdaterCalls.init(composer,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compose.internal.UpdaterCalls.set(composer,
                                materialized,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        androidx.compose.ui.Modifier iconModifier = layout.Sizes.size(modifier,
                                resource.ResourceValues.dimension(2131165552, composer,
                                0));
                        // The painter is loaded from drawable resource 2131231371, an empty string
                        // is passed as the second argument, and the call is tinted with color
                        // resource 2131100757.
                        androidx.compose.material3.Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(painter.Painters.load(2131231371,
                                composer, 6), "", iconModifier,
                                resource.ResourceValues.color(2131100757),
                                composer, 48, 0);
                        // Spacer between the icon and the weighted child, sized from dimension
                        // resource 2131166161.
                        com.lorrovik.solnoro.helper.ComposeHelper.horizontalSpacer(2131166161, composer, 0,
                                modifier, composer);
                        // The weight is the constant 1.0, so this check always passes.
                        if (!(1.0F > 0.0)) {
                            check.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Weight 1.0 gives the following child the row width left after the icon
                        // and spacer.
                        layout.WeightModifier weightModifier = new layout.WeightModifier(true, 1.0F);
                        // The handler is rebuilt only when content has changed or nothing is
                        // remembered yet, which shows as the Empty sentinel. Otherwise the same
                        // instance is passed again and the child sees no new argument.
                        boolean contentChanged = composerImpl.changed(onValueChanged);
                        Object remembered = composerImpl.rememberedValue();
                        if (contentChanged || remembered
                                == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BottomSheetLambda(6,
                                    onValueChanged);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function1 onSliderChange = (Function1) remembered;
                        // The current value is density, the change handler is the remembered
                        // lambda, and the remaining arguments are left at their shown defaults.
                        Mmm_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(density, onSliderChange,
                                weightModifier, false, null, 0, null, null, null, composer, 0, 504);
                        // This closes the row node opened by startReusableNode, so the icon,
                        // spacer and weighted child become its children.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
