/*
 * Renders one captured title string as Compose UI, with the integer id fixed at construction
 * choosing which layout invoke emits. Each call receives the Composer and a boxed change mask.
 * Some ids pass the title to title composables in other classes. Others draw text, a padded card
 * or a column node themselves. Ids 7 and 11 build nested instances of this same class with other
 * ids, so id 7 leads through 8 to 12 and id 11 through 9 to 10. The only state is the immutable
 * title and id, which every nested instance copies.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import com.lorrovik.solnoro.ui.compose.theme.ThemeKtKt;
import androidx.compose.material.MaterialText;

import com.lorrovik.solnoro.helper.Helper;
import com.lorrovik.solnoro.ui.compose.bottomsheet.LottieProgressLambda;
import com.lorrovik.solnoro.ui.search.compose.SearchTitles;
import com.lorrovik.solnoro.ui.setting.activity.ApiIntegrationActivity;
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity;
import com.lorrovik.solnoro.ui.setting.activity.SettingsActivityHelper;
import com.lorrovik.solnoro.ui.vip.VipJoin;
import com.lorrovik.solnoro.ui.vip.account.AccountTitles;

import common.Titles;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambda.ComposableLambdas;
import kotlin.Unit;
import layout.Arrangements;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.Paddings;
import layout.Sizes;
import app.network2.StringResources;
import shape.Shapes;
import text.FontWeight;
import app.data.category.Colors;
import app.theme4.Dimens;
import com.lorrovik.solnoro.ui.compose.theme.FontSizes;
import concurrent2.ComposeUtils;
import units.TextUnits;
import widget.Labels;

/**
 * Acts as a two-argument Compose lambda: the first argument must be a Composer and the second a
 * boxed Integer, and both casts throw ClassCastException otherwise. Holding no mutable state, one
 * instance can be invoked again on every recomposition with the same result for the same inputs.
 */
public final class CalendarSectionContent implements Function2 {
    /**
     * Branch selector read on every invoke; values 0 to 15 have their own cases, and any other
     * value, including a negative one, falls through to the label in the default branch.
     */
    public final int classId;
    /**
     * Text shown by whichever branch runs; ids 7, 8, 9 and 11 hand it unchanged to the nested
     * instances they build, so a whole chain shows the same string.
     */
    public final String $title;

    public CalendarSectionContent(String title, int classId) {
        this.classId = classId;
        this.$title = title;
    }

    /**
     * Behaves exactly like the two-argument constructor; the middle argument is neither stored nor
     * read.
     */
    public CalendarSectionContent(String title, int ignored, int classId) {
        this.classId = classId;
        this.$title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shape passed alongside the background color in ids 10 and 12; it is read up front for
        // every id even though only those two branches use it.
        androidx.compose.ui.graphics.Kkkkkkkkk_2 backgroundShape = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // Starting modifier for the chains built in ids 8 to 12, so each chain begins empty.
        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
        // Each class id selects a different composable body sharing the captured title.
        switch (this.classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The title goes to another composable, which makes its own skip decision; the
                // mask it gets is built from 1 through updateChangedFlags, not from the incoming
                // mask.
                CalendarTitles.CalendarTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$title);
                // Function2 must return a value, so each branch ends by returning Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Same delegation as id 0, but the mask built through updateChangedFlags starts
                // from 49 instead of 1.
                CalendarTitles.CalendarHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), composer, this.$title);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                CalendarTitles.CalendarSubtitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$title);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                SearchTitles.SearchTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$title);
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                int defaultIndex = ApiIntegrationActivity.DEFAULT_INDEX;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // The body runs unless the low two bits of the change mask equal 2, which in
                // Compose means the caller reports no changes; in that case skipToGroupEnd keeps
                // what the previous composition produced. Each id that draws or wraps content
                // itself uses this same gate.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The size 14 is packed together with a unit value into the single long that
                    // Compose uses for text sizes.
                    long fontSize = StringResources.packTextUnit(14.0f, 4294967296L);
                    long color = Colors.current().secondaryText;
                    // Only color and size are set here; no modifier or line height is passed,
                    // unlike id 5.
                    MaterialText.text(this.$title, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                int defaultIndex = DesktopClientActivity.DEFAULT_INDEX;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Bottom spacing is resolved from a dimension resource at composition time, so
                    // it follows the current configuration.
                    float bottomPadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, composer, 0);
                    // Only the bottom edge is padded; the other three edges are given as zero.
                    androidx.compose.ui.Modifier modifier = Paddings.padding(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
                    long color = Colors.current().secondaryText;
                    long fontSize = FontSizes.title;
                    // The size is checked before it is scaled, since the line height below is
                    // derived from it.
                    StringResources.checkTextUnit(fontSize);
                    // Line height is 1.5 times the font size, keeping its unit type.
                    long lineHeight = TextUnits.scale(1.5f, fontSize, 0xff00000000L & fontSize);
                    // With the modifier and line height passed, the title keeps a bottom gap and
                    // taller lines; for example a font size of 16 in some unit yields a line
                    // height of 24 in that same unit.
                    MaterialText.text(this.$title, modifier, color, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 0, 130032);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Delegates the same way as id 0, to the settings title composable.
                SettingsActivityHelper.SettingTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$title);
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Wraps the content in the app theme. The content is a new instance with id 8,
                    // passed through rememberLambda under a fixed key. Id 8 in turn wraps id 12,
                    // so id 7 ends in the card with the VIP logo.
                    ThemeKtKt.AppTheme(ComposableLambdas.rememberLambda(1824104636, new CalendarSectionContent(this.$title, 8), composer), composer, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Adds symmetric padding from a dimension resource and passes the id 12
                    // instance as the content argument. Ids 8 and 9 differ only in that key and
                    // the nested id.
                    androidx.compose.material.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Paddings.symmetricPadding(baseModifier, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165894, composer, 0), 0.0f, 2), null, androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwww_2, 0L, null, 0.0f, ComposableLambdas.rememberLambda(-366540808, new CalendarSectionContent(this.$title, 12), composer), composer, 1573248, 58);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Mirror of id 8 except that its content is the id 10 instance, so id 11 leads
                    // here and then on to the animated card.
                    androidx.compose.material.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Paddings.symmetricPadding(baseModifier, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165894, composer, 0), 0.0f, 2), null, androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwww_2, 0L, null, 0.0f, ComposableLambdas.rememberLambda(-1016329190, new CalendarSectionContent(this.$title, 10), composer), composer, 1573248, 58);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier fullWidth = Sizes.fillMaxWidth(baseModifier, 1.0f);
                    // The chain is built from the inside out: full width, then clip to a rounded
                    // shape whose radius comes from Dimens.cornerRadius, then the color and shape
                    // call, then padding. Because the clip comes before the color step, what later
                    // modifiers draw stays inside the rounded corners.
                    androidx.compose.ui.Modifier columnModifier = Paddings.symmetricPadding(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.draw.ClipKt.clip(fullWidth, Shapes.rounded(Dimens.cornerRadius(composer))), StringResources.color(2131099983), backgroundShape), 0.0f, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165686, composer, 0), 1);
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 horizontalAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll;
                    // Children stack from the top and are aligned horizontally by the value read
                    // on the line above.
                    ColumnMeasurePolicy measurePolicy = Columns.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                    // These values are gathered before the node is started because the setters
                    // below apply them to the node that startReusableNode opens.
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = ComposeUtils.materialize(composer, columnModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emits the column layout node and applies its policy, locals, key hash and modifier.
                    composerImpl.startReusableNode();
                    // On first composition a new layout node is created from the factory, and on
                    // later passes the existing node is reused. The same setters run in both
                    // cases.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Loads the Lottie composition from a raw resource. Its value is read twice,
                    // once for the progress call and once for drawing, and both reads happen in
                    // the same pass.
                    com.airbnb.lottie.compose.Wwwwwww_2 compositionResult = com.airbnb.lottie.compose.Kkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(new com.airbnb.lottie.compose.Wwwwww_2(2131820549), composer);
                    com.airbnb.lottie.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 progress = com.airbnb.lottie.compose.Kkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.airbnb.lottie.Wwwwwwwwwwwwwwwwwwwwwwwww_2) compositionResult.getValue(), false, false, false, 0.0f, Integer.MAX_VALUE, composer, 958);
                    androidx.compose.ui.Modifier animationModifier = Sizes.size(baseModifier, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165462, composer, 0));
                    com.airbnb.lottie.Wwwwwwwwwwwwwwwwwwwwwwwww_2 value = (com.airbnb.lottie.Wwwwwwwwwwwwwwwwwwwwwwwww_2) compositionResult.getValue();
                    boolean progressChanged = composerImpl.changed(progress);
                    Object progressProvider = composerImpl.rememberedValue();
                    // The progress provider is kept in the composer's remembered slot. It is
                    // rebuilt only when progress compares unequal to the last pass or the slot is
                    // still empty on first composition. Otherwise the drawing call receives the
                    // same provider object again.
                    if (progressChanged || progressProvider == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        progressProvider = new LottieProgressLambda(progress, 3);
                        composerImpl.updateRememberedValue(progressProvider);
                    }
                    // Draws the animation at the size set by animationModifier, reading progress
                    // through the cached provider. The remaining options are left at false, null
                    // or zero.
                    com.airbnb.lottie.compose.Kkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value, (Function0) progressProvider, animationModifier, false, false, false, false, null, false, null, null, false, false, null, null, false, composer, 0, 0, 131064);
                    // A spacer sized by a dimension resource separates the animation from the
                    // title below it.
                    Helper.spacer(2131165722, composer, 0, baseModifier, composer);
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    long color = Colors.current().primaryText;
                    FontWeight fontWeight = FontWeight.strong;
                    // The title is 16 sp in the primary text color with strong weight; id 12
                    // instead uses 18 sp and a color resource.
                    MaterialText.text(this.$title, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // Closes the node opened by startReusableNode after all its children are
                    // emitted. Leaving it out would leave the composer's node nesting unbalanced.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same as id 7 except that its themed content is id 9, which leads to the
                    // animated card of id 10.
                    ThemeKtKt.AppTheme(ComposableLambdas.rememberLambda(-1525969706, new CalendarSectionContent(this.$title, 9), composer), composer, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier fullWidth = Sizes.fillMaxWidth(baseModifier, 1.0f);
                    androidx.compose.ui.Modifier columnModifier = Paddings.symmetricPadding(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.draw.ClipKt.clip(fullWidth, Shapes.rounded(Dimens.cornerRadius(composer))), StringResources.color(2131099983), backgroundShape), 0.0f, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165686, composer, 0), 1);
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 horizontalAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll;
                    ColumnMeasurePolicy measurePolicy = Columns.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = ComposeUtils.materialize(composer, columnModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emits the column layout node and applies its policy, locals, key hash and modifier.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Same column setup as id 10, with a fixed-size VIP logo in place of the
                    // animation and no progress state to remember.
                    VipJoin.VipLogo(Sizes.size(baseModifier, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165417, composer, 0)), composer, 0);
                    Helper.spacer(2131165722, composer, 0, baseModifier, composer);
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                    long color = StringResources.color(2131100471);
                    FontWeight fontWeight = FontWeight.strong;
                    MaterialText.text(this.$title, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // Closes the column node on this path as well, after the logo, spacer and
                    // title.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Delegates like id 0. Ids 0 to 3, 6 and 13 to 15 unbox the incoming mask but
                // never use it.
                VipJoin.VipTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$title);
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                AccountTitles.AccountTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$title);
                return Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Delegates the title the same way, to the shared title composable.
                Titles.Title(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$title);
                return Unit.INSTANCE;
            }
            // Reached for any id outside 0 to 15. It is gated like the other direct-drawing ids
            // and then shows the title through Labels.Label with a leading argument of 0.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Labels.Label(0, composer, this.$title);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
