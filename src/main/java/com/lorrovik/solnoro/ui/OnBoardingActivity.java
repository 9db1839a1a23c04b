/*
 * Builds a Compose onboarding screen: a full-screen column that holds a snapping, vertically
 * scrolling list backed by 23 drawable ids, with a horizontally centred footer below it made of
 * three text lines, spacers and an action control. Content remembers the id list, a suspend block
 * launched with the list state, the list's item builder and the click callback, so recompositions
 * reuse them and rebuild the last three only when the list state or activity instance changes.
 * showImage draws one image cropped to fill its slot. Both methods use the Compose restart-group
 * protocol: open a group, skip when inputs are unchanged, then close it and register a restart
 * lambda.
 */
package com.lorrovik.solnoro.ui;

import app.compose.internal.TextCalls;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.ui3.BaseActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import com.lorrovik.data.repository.SuspendActionLambda;
import com.lorrovik.solnoro.mvp.presenter.data.DataBindingDispatcher;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;
import androidx.compose.foundation.OverscrollEffect;
import kotlin.Unit;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.gestures.snapping.LazyListSnapLayoutInfoProviderKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.internal.ComposeLayoutHelper;
import app.compose.internal.ContentPadding;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.compose.internal.ImageCalls;
import app.compose.internal.ThemeCalls;
import app.compose.internal.UpdaterCalls;
import restart.RestartLambda;
import app.network2.StringResources;
import com.lorrovik.solnoro.ui.compose.theme.AppColors;
import app.compose.internal.ComposeLayoutHelper;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.OverscrollKt;
import typography.TextStyles;

/**
 * Activity whose UI comes entirely from the composable Content override; it keeps no fields beyond
 * one static constant.
 */
public final class OnBoardingActivity extends BaseActivity {

    public static final int INITIAL_INDEX;

    static {
        // Assigned in the static initializer rather than at the declaration, so the field is not a
        // compile-time constant and is not inlined into callers.
        INITIAL_INDEX = 0;
    }

    /**
     * Composable that draws the drawable imageRes at full size with crop scaling. The changed
     * bitmask from the caller is merged with this composer's own check of imageRes to decide
     * whether the body must run again.
     */
    public final void showImage(int imageRes, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-2049317569);
        // Bit 0 of changed forces execution and bits 1 to 3 describe imageRes. For example, with
        // changed 0 and an unchanged imageRes, dirty is 2 and dirty & 3 equals 2, so the body is
        // skipped. If imageRes changed, dirty is 4 and dirty & 3 is 0, so the body runs.
        int dirty = (composerImpl.changed(imageRes) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier imageModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion,
                    1.0F);
            // dirty & 0xe forwards only the imageRes bits to AsyncImage, so it can skip its own
            // work too. The empty string is passed in the content-description slot.
            ImageCalls.AsyncImage(imageRes, "", imageModifier,
                    androidx.compose.ui.layout.ContentScale.Companion.getCrop(),
                    composerImpl, dirty & 0xe | 0x1801b0, 952);
        } else {
            // Nothing changed, so the composer keeps the nodes emitted last time for this group.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group read state that may invalidate it. Registering the
        // lambda lets the runtime re-run only this function with the same arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new androidx.compose.foundation.lazy.staggeredgrid.MultiplexFunction2(imageRes,
                    changed, 3, this));
        }
    }

    /**
     * Emits the whole screen. this is tracked as an input through changedInstance, because the
     * remembered lambdas capture the activity and must be rebuilt if a different instance
     * composes.
     */
    @Override
    public final void Content(androidx.compose.runtime.Composer composer, int changed) {
        // Shared by two slots of the id list below, so the list holds the same value at two
        // positions.
        Integer sharedImage = 2131230946;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1452834286);
        int dirty = changed | (composerImpl.changedInstance(this) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The list state is remembered, so the scroll position survives recomposition. It
            // starts at item 0 with offset 0.
            androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            Object images = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // rememberedValue returns Composer.Empty only on the first composition. The state list
            // is therefore built once and then reused.
            if (images == empty) {
                Integer[] imageIds = {
                        2131230942, 2131230959, 2131230960, 2131230961, 2131230953, 2131230962,
                        2131230963, 2131230964, 2131230943, 2131230957, 2131230944, 2131230945,
                        2131230949, 2131230948, 2131230950, 2131230951, 2131230952, 2131230954,
                        sharedImage, 2131230947, sharedImage, 2131230955, 2131230956
                };
                // A snapshot state list lets readers of it recompose when entries are added or
                // removed.
                images = androidx.compose.runtime.SnapshotStateKt.mutableStateListOf(imageIds);
                composerImpl.updateRememberedValue(images);
            }
            SnapshotStateList imageList = (SnapshotStateList) images;
            boolean listStateChanged = composerImpl.changed(listState);
            Object scrollEffect = composerImpl.rememberedValue();
            // The suspend block captures listState, so it is rebuilt whenever a different
            // LazyListState instance arrives.
            if (listStateChanged || scrollEffect == empty) {
                scrollEffect = new AutoScrollSuspendLambda(listState, null);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            Function2 effectBlock = (Function2) scrollEffect;
            // With the constant key Unit, the effect starts once when Content enters composition
            // and is cancelled when it leaves. A later rebuilt block does not restart it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, effectBlock, composerImpl, 0);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Fill size comes first, and the system-bar padding is applied inside that area, so
            // the children stay clear of the status and navigation bars.
            androidx.compose.ui.Modifier columnModifier = WindowInsetsPadding_androidKt.systemBarsPadding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion,
                    1.0F));
            Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top,
                    androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            // The composite key hash is stored on the node so that saved state can be matched back
            // to this position in the tree.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl,
                    columnModifier);
            // Emits the root column layout node.
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On the first composition the composer is inserting and builds a new layout node from
            // the factory. Later passes reuse the existing node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each UpdaterCalls call pairs a value with a ComposeUiNode setter: measure policy,
            // composition locals, key hash and modifier. Together they configure the node opened
            // above.
            app.compose.internal.UpdaterCalls.set(composerImpl,
                    columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.internal.UpdaterCalls.set(composerImpl, localMap,
                    setLocalMap);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.compose.internal.UpdaterCalls.set(composerImpl, keyHashValue,
                    setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            app.compose.internal.UpdaterCalls.init(composerImpl, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.internal.UpdaterCalls.set(composerImpl,
                    materializedModifier, setModifier);
            androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F);
            // Modifier.weight requires a weight above zero, and the literal 1.0 passes this check.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Column measures unweighted children first. With weight 1 and fill true, the footer
            // gets its natural height and the list takes all the height that is left.
            androidx.compose.ui.Modifier weightedModifier = ColumnScopeInstance.INSTANCE.weight(
                    listModifier, 1.0F, true);
            // Snap fling behaviour makes a fling settle with an item aligned to the list's snap
            // position instead of stopping at an arbitrary offset.
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior = LazyListSnapLayoutInfoProviderKt.rememberSnapFlingBehavior(listState, null,
                    composerImpl, 0, 2);
            float spacing = 24;
            float largeSpacing = 36;
            // The padding is built from the 24 and 36 values. largeSpacing is reused later as an
            // argument to the footer control.
            ContentPadding contentPadding = new ContentPadding(spacing, largeSpacing, spacing, largeSpacing);
            OverscrollEffect overscroll = OverscrollKt.rememberOverscrollEffect(
                    composerImpl, 0);
            boolean activityChanged = composerImpl.changedInstance(this);
            Object listContent = composerImpl.rememberedValue();
            // The item builder captures imageList and the activity, so it is rebuilt only when the
            // activity instance changes or on first composition.
            if (activityChanged || listContent == empty) {
                listContent = new SuspendActionLambda(14, imageList, this);
                composerImpl.updateRememberedValue(listContent);
            }
            // The list scrolls with the shared listState, which lets the launched effect and the
            // snap behaviour act on the same position.
            LazyDslKt.LazyColumn(weightedModifier, listState, contentPadding, false, null, null,
                    flingBehavior, false, overscroll,
                    (Function1) listContent, composerImpl, 12583296, 568);
            androidx.compose.ui.Modifier footerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F);
            // The footer shares the top arrangement with the root but centres its children
            // horizontally.
            MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(top,
                    androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
            int footerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap footerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier footerMaterializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl,
                    footerModifier);
            // Emits the footer column layout node.
            composerImpl.startReusableNode();
            // The footer node is created or reused in the same way as the root node, with the same
            // factory and setters.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.compose.internal.UpdaterCalls.set(composerImpl,
                    footerPolicy, setMeasurePolicy);
            app.compose.internal.UpdaterCalls.set(composerImpl, footerLocalMap,
                    setLocalMap);
            UpdaterCalls.set(composerImpl, footerKeyHash, setKeyHash);
                    UpdaterCalls.init(composerImpl, applyKeyHash);
            app.compose.internal.UpdaterCalls.set(composerImpl,
                    footerMaterializedModifier, setModifier);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131889608, composerImpl, 0);
            long titleColor = ThemeCalls.primaryText(composerImpl, 0);
            FontWeight strongWeight = FontWeight.Companion.getBold();
            // The title uses size 24 in bold, the next line uses 40 in bold with the secondary
            // colour, and the subtitle uses 14 at normal weight. Six-unit spacers separate the
            // lines.
            TextCalls.Text(title, null, titleColor, ComposeLayoutHelper.sp(24),
                    null, strongWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.defaultStyle(), composerImpl, 199680, 0, 65490);
            float smallSpacing = 6;
            SpacerKt.Spacer(
                    ComposeLayoutHelper.height(modifierCompanion, smallSpacing), composerImpl, 0);
            TextCalls.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886156, composerImpl, 0), null,
                    ThemeCalls.secondaryText(composerImpl, 0),
                    ComposeLayoutHelper.sp(40), null, strongWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, TextStyles.defaultStyle(),
                    composerImpl, 199680, 0, 65490);
            SpacerKt.Spacer(
                    ComposeLayoutHelper.height(modifierCompanion, smallSpacing), composerImpl, 0);
            String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886434, composerImpl, 0);
            long subtitleColor = ThemeCalls.secondaryText(composerImpl, 0);
            FontWeight normalWeight = FontWeight.Companion.getNormal();
            TextCalls.Text(subtitle, null, subtitleColor, ComposeLayoutHelper.sp(14),
                    null, normalWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.defaultStyle(), composerImpl, 199680, 0, 65490);
            // A 24-unit gap separates the subtitle from the action control.
            SpacerKt.Spacer(
                    ComposeLayoutHelper.height(modifierCompanion, spacing), composerImpl, 0);
            String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886719, composerImpl, 0);
            long buttonColor = ComposeLayoutHelper.color(2131100563);
            float cornerRadius = 12;
            long buttonTextColor = ComposeLayoutHelper.color(2131099769);
            long buttonTextSize = ComposeLayoutHelper.sp(16);
            boolean clickChanged = composerImpl.changedInstance(this);
            Object onClick = composerImpl.rememberedValue();
            // The click callback captures the activity and follows the same rule as the list
            // builder: it is rebuilt when the instance changes or on first composition.
            if (clickChanged || onClick == empty) {
                onClick = new DataBindingDispatcher(8, this);
                composerImpl.updateRememberedValue(onClick);
            }
            // Receives the label, two resource colours, text size 16, normal weight, 36 and a
            // corner value of 12, plus the remembered callback.
            BottomSheetContainer.Show(buttonText, buttonColor, buttonTextColor, buttonTextSize, normalWeight, largeSpacing, cornerRadius,
                    (Function0) onClick, composerImpl, 1797120, 0);
            SpacerKt.Spacer(
                    ComposeLayoutHelper.height(modifierCompanion, spacing), composerImpl, 0);
            // The two endNode calls close the footer and then the root column, matching the two
            // startReusableNode calls in reverse order. Dropping either one would unbalance the
            // composer's group stack.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda for this activity and the original changed mask, so
            // invalidation re-runs Content alone.
            scope.updateScope(new RestartLambda(this, changed, 19));
            return;
        }
    }
}
