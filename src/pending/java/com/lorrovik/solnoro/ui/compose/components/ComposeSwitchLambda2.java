/*
 * Runs one of six composable bodies chosen by an index, all built around the same three captured
 * zero-argument functions. Index 0, index 3 and any value above 4 pass those functions to
 * ActionsCard, ActionsSection and ActionsContent with fixed flags. Index 1 places a new index-2
 * instance inside ThemeKtKt.AppTheme, and index 2 places a new index-4 instance inside a padded
 * Material call, so a call with index 1 leads through 2 down to 4. Index 4 emits the UI itself: a
 * column holding a title, a subtitle and three rows, each row with an icon, a label and a
 * remembered handler built from one captured function, in field order. Each nested instance gets
 * the same three functions, so the rows use the functions given to the outermost instance.
 */
package com.lorrovik.solnoro.ui.compose.components;

import com.lorrovik.solnoro.ui.compose.theme.ThemeKtKt;
import androidx.compose.material.MaterialText;
import appliers.NodeApplier;
import com.lorrovik.solnoro.helper.HelperUtils;
import composition.ComposableLambdas;
import corners.CornerShapes;
import fonts.ContentColorRole;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import layout.Arrangements;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.HorizontalArrangement;
import layout.Paddings;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.SizeModifiers;
import painters.PainterResources;
import app.network2.StringResources;
import shapes.ClipShape;
import shapes.ClipShapes;
import support.ComposeSupport;
import app.ui.util3.ComposeHelpers;
import com.lorrovik.solnoro.ui.compose.theme.AppTheme;
import theme.ThemeDimens;
import app.theme4.ThemeHolder;
import values.PairHolder;

/**
 * Holds no state beyond four final fields set in a constructor, so the same instance can be
 * invoked again on each recomposition.
 */
public final class ComposeSwitchLambda2 implements Function2 {
    /**
     * Each of 0 to 4 has its own case in invoke, and every other value, negative ones included,
     * falls to the default branch.
     */
    public final int index;
    /**
     * Passed unchanged to the called composables in cases 0, 3 and default, handed to nested
     * instances in cases 1 and 2, and wrapped in the first row's handler in case 4.
     */
    public final Function0 firstCaptured;
    /**
     * Used at the second position everywhere; in case 4 it backs the second row's handler.
     */
    public final Function0 secondCaptured;
    /**
     * Used at the third position everywhere; in case 4 it backs the third row's handler.
     */
    public final Function0 thirdCaptured;

    /**
     * Cases 1 and 2 use this form with a fixed index to build the next level over the same three
     * functions.
     */
    public ComposeSwitchLambda2(Function0 provider, Function0 provider2, Function0 provider3, int i) {
        this.index = i;
        this.firstCaptured = provider;
        this.secondCaptured = provider2;
        this.thirdCaptured = provider3;
    }

    /**
     * Sets the same fields as the other constructor, but the index comes from the last int
     * argument.
     */
    public ComposeSwitchLambda2(Function0 provider, Function0 provider2, Function0 provider3, int i, int i2) {
        this.index = i2;
        this.firstCaptured = provider;
        this.secondCaptured = provider2;
        this.thirdCaptured = provider3;
    }

    /**
     * obj must be the composer and obj2 an Integer. A null obj2 or one of another type throws
     * before anything is emitted. Every branch returns kotlin.Unit, so callers get no value
     * back.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // index selects which composable body this lambda runs
        switch (this.index) {
            case 0:
                // The caller's flags are not used: getClass only forces the null check on obj2.
                // The flags passed on are derived from the constant 1 instead.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Argument order follows the fields, so ActionsCard gets firstCaptured first and
                // thirdCaptured last.
                ComponentsKt.ActionsCard(this.firstCaptured, this.secondCaptured, this.thirdCaptured, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the low two bits matter for this test. For example, flags 2 give 2 & 3 = 2
                // and so false, while 0, 1 and 3 give true. shouldExecute gets this result and bit
                // 0 and decides whether the body runs.
                boolean changed = (intValue & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer2;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // The new index-2 instance becomes the content of AppTheme, so on this path
                    // the padded card of case 2 is composed inside that theme call.
                    ThemeKtKt.AppTheme(ComposableLambdas.composableLambda(-1511384768, new ComposeSwitchLambda2(this.firstCaptured, this.secondCaptured, this.thirdCaptured, 2), composer2), composer2, 6);
                } else {
                    // When the body is skipped, skipToGroupEnd keeps what the previous composition
                    // emitted for this group rather than leaving it empty.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same skip rule as case 1: flags whose low two bits are 2 let shouldExecute skip
                // the body.
                boolean changed2 = (intValue2 & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer3;
                if (composerImpl2.shouldExecute(changed2, intValue2 & 1)) {
                    // Read through the composer at composition time. It becomes the first padding
                    // argument of paddingWithDefaults, with 0 for the second.
                    float horizontalPadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165894, composer3, 0);
                    // The content argument is a new index-4 instance, so the card built in case 4
                    // is emitted inside this call.
                    androidx.compose.material.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Paddings.paddingWithDefaults(androidx.compose.ui.Modifier.Companion, horizontalPadding, 0.0f, 2), null, androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwww_2, 0L, null, 0.0f, ComposableLambdas.composableLambda(-651258756, new ComposeSwitchLambda2(this.firstCaptured, this.secondCaptured, this.thirdCaptured, 4), composer3), composer3, 1573248, 58);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // As in case 0, the caller's flags are only null-checked, and a fixed value, 385
                // here, goes through updateChangedFlags.
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                ComponentsKt.ActionsSection(this.firstCaptured, this.secondCaptured, this.thirdCaptured, composer4, changedFlags2);
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                boolean changed3 = (intValue3 & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer5;
                NodeApplier applier = composerImpl3.getApplier();
                if (composerImpl3.shouldExecute(changed3, intValue3 & 1)) {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // The card modifier is built outward. It starts at full width, is clipped to a
                    // rounded shape whose radius ThemeDimens reads for this composer, then goes
                    // through the Wwwwwww_2 call with cardColor, then gets padding from two
                    // dimension resources. Modifiers apply in call order, so reordering these
                    // steps changes the result.
                    androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    AppTheme.INSTANCE.getClass();
                    androidx.compose.ui.Modifier clippedCard = androidx.compose.ui.draw.ClipKt.clip(fullWidth, CornerShapes.rounded(ThemeDimens.cornerRadius(composer5)));
                    long cardColor = StringResources.color(2131099983);
                    androidx.compose.ui.graphics.Kkkkkkkkk_2 rectangleShape = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    androidx.compose.ui.Modifier cardModifier = Paddings.padding(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(clippedCard, cardColor, rectangleShape), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165891, composer5, 0), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165892, composer5, 0));
                    // Top arrangement with start alignment. This policy is set on the column node
                    // opened below.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer5, 0);
                    // The composer's long key hash is folded to an int with Long.hashCode before
                    // it is written to the node.
                    int hashCode = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl3.getCurrentCompositionLocalMap();
                    // materialize resolves the card modifier against this composer before it is
                    // set on the column node.
                    androidx.compose.ui.Modifier columnModifier = ComposeSupport.materialize(composer5, cardModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // The factory and the setter functions fetched below are reused for the three
                    // row nodes, so they are read once per pass.
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Each startReusableNode must be matched by one endNode. This column stays
                    // open through the title, the subtitle and all three rows, and is closed by
                    // the last endNode of this case.
                    composerImpl3.startReusableNode();
                    // On first composition a node is created from the factory. On recomposition
                    // the existing node is reused, and the setters below update it.
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each set pairs a value with its ComposeUiNode setter. Measure policy,
                    // locals, key hash and modifier are all written before any child is emitted
                    // into the node.
                    app.compose.internal.UpdaterCalls.set(composer5, columnPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.internal.UpdaterCalls.set(composer5, localMap, setLocalMap);
                    Integer valueOf = Integer.valueOf(hashCode);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.compose.internal.UpdaterCalls.set(composer5, valueOf, setCompositeKeyHash);
                    kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    app.compose.internal.UpdaterCalls.init(composer5, applyKeyHash);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.internal.UpdaterCalls.set(composer5, columnModifier, setModifier);
                    // First child of the column: text in the theme's textPrimary at 24 sp with
                    // ContentColorRole.TITLE. Every text call here passes the same three trailing
                    // ints.
                    MaterialText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886236, composer5, 0), null, ThemeHolder.current().textPrimary, androidx.compose.ui.unit.TextUnitKt.getSp(24), null, ContentColorRole.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199680, 0, 131026);
                    HelperUtils.verticalSpacer(2131165552, composer5, 0, modifierCompanion, composer5);
                    String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886232, composer5, 0);
                    long subtitleColor = ThemeHolder.current().textPrimary;
                    long subtitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    // This role is reused for the subtitle and for all three row labels.
                    ContentColorRole bodyWeight = ContentColorRole.BODY;
                    MaterialText.text(subtitle, null, subtitleColor, subtitleSize, null, bodyWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199680, 0, 131026);
                    HelperUtils.verticalSpacer(2131165686, composer5, 0, modifierCompanion, composer5);
                    androidx.compose.ui.Modifier firstRowWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    // All three rows start from full width clipped to this shared shape.
                    ClipShape itemShape = ClipShapes.itemShape;
                    androidx.compose.ui.Modifier firstRowClipped = androidx.compose.ui.draw.ClipKt.clip(firstRowWidth, itemShape);
                    Function0 firstAction = this.firstCaptured;
                    // changed compares the captured function with the value recorded at this
                    // position in the last composition. With the Empty check below, the handler is
                    // rebuilt only on first composition or when the function differs, and
                    // otherwise the remembered one is reused.
                    boolean firstChanged = composerImpl3.changed(firstAction);
                    // changed and rememberedValue both read slots by position, so each row must
                    // call them in this order and the rows must keep their order on every pass.
                    // Adding a conditional step between them would shift every later slot.
                    Object firstOnClick = composerImpl3.rememberedValue();
                    // Empty is what rememberedValue returns for a slot never written. It is
                    // fetched once and compared against for all three rows.
                    Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (firstChanged || firstOnClick == emptyValue) {
                        // Each row wraps its own captured function, passing its own int: 13 here,
                        // 14 and 15 for the next rows.
                        firstOnClick = new IndexedAction(13, firstAction);
                        composerImpl3.updateRememberedValue(firstOnClick);
                    }
                    // The remembered handler goes into the inner Wwwwwww_2 call, a color resource
                    // into the outer one, and paddingAll then applies a dimension resource. All
                    // three rows use the same colors and padding.
                    androidx.compose.ui.Modifier firstRowModifier = Paddings.paddingAll(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(firstRowClipped, false, null, null, null, (Function0) firstOnClick, 15), StringResources.color(2131100756), rectangleShape), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, composer5, 0));
                    HorizontalArrangement rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 rowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // Start arrangement with vertical centering. All three rows build their policy
                    // from the same inputs and the same flag, 54.
                    RowMeasurePolicy firstRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composer5, 54);
                    int hashCode2 = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composerImpl3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier firstRowMaterialized = ComposeSupport.materialize(composer5, firstRowModifier);
                    // Opens the first row as a child of the still-open column. It is closed by the
                    // endNode after its label.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer5, firstRowPolicy, setMeasurePolicy);
                    app.compose.internal.UpdaterCalls.set(composer5, localMap2, setLocalMap);
                    // Rows write the key hash through HelperUtils.updateCompositeKeyHash, passing
                    // the same setter and applyKeyHash that the column used.
                    HelperUtils.updateCompositeKeyHash(hashCode2, composer5, setCompositeKeyHash, composer5, applyKeyHash);
                    app.compose.internal.UpdaterCalls.set(composer5, firstRowMaterialized, setModifier);
                    // Icon size comes from one dimension resource shared by all three rows; only
                    // the painter resource differs per row.
                    androidx.compose.ui.Modifier firstIconModifier = SizeModifiers.size(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165620, composer5, 0));
                    androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PainterResources.painter(2131231360, composer5, 0), null, firstIconModifier, null, null, 0.0f, null, composer5, 56, 120);
                    HelperUtils.horizontalSpacer(2131165722, composer5, 0, modifierCompanion, composer5);
                    String firstItemLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886283, composer5, 0);
                    long firstItemSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    // Label text at 16 sp in a color resource shared by the rows, using the body
                    // role fetched earlier.
                    MaterialText.text(firstItemLabel, null, StringResources.color(2131100757), firstItemSize, null, bodyWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199680, 0, 131026);
                    // Closes the first row, so the spacer and the second row that follow are
                    // siblings inside the column.
                    composerImpl3.endNode();
                    HelperUtils.verticalSpacer(2131165461, composer5, 0, modifierCompanion, composer5);
                    // The second row repeats the first. Only its slot, captured function, int,
                    // icon and label differ.
                    androidx.compose.ui.Modifier secondRowClipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), itemShape);
                    Function0 secondAction = this.secondCaptured;
                    boolean secondChanged = composerImpl3.changed(secondAction);
                    Object secondOnClick = composerImpl3.rememberedValue();
                    if (secondChanged || secondOnClick == emptyValue) {
                        // 14 sets this row's wrapper apart from the first row's 13, around
                        // secondCaptured.
                        secondOnClick = new IndexedAction(14, secondAction);
                        composerImpl3.updateRememberedValue(secondOnClick);
                    }
                    androidx.compose.ui.Modifier secondRowModifier = Paddings.paddingAll(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(secondRowClipped, false, null, null, null, (Function0) secondOnClick, 15), StringResources.color(2131100756), rectangleShape), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, composer5, 0));
                    RowMeasurePolicy secondRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composer5, 54);
                    int hashCode3 = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap3 = composerImpl3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier secondRowMaterialized = ComposeSupport.materialize(composer5, secondRowModifier);
                    // Opens the second row inside the column; it is closed after its label.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer5, secondRowPolicy, setMeasurePolicy);
                    app.compose.internal.UpdaterCalls.set(composer5, localMap3, setLocalMap);
                    HelperUtils.updateCompositeKeyHash(hashCode3, composer5, setCompositeKeyHash, composer5, applyKeyHash);
                    app.compose.internal.UpdaterCalls.set(composer5, secondRowMaterialized, setModifier);
                    androidx.compose.ui.Modifier secondIconModifier = SizeModifiers.size(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165620, composer5, 0));
                    androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PainterResources.painter(2131231361, composer5, 0), null, secondIconModifier, null, null, 0.0f, null, composer5, 56, 120);
                    HelperUtils.horizontalSpacer(2131165722, composer5, 0, modifierCompanion, composer5);
                    String secondItemLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886284, composer5, 0);
                    long secondItemSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    MaterialText.text(secondItemLabel, null, StringResources.color(2131100757), secondItemSize, null, bodyWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199680, 0, 131026);
                    // Closes the second row before the spacer that separates it from the third.
                    composerImpl3.endNode();
                    HelperUtils.verticalSpacer(2131165461, composer5, 0, modifierCompanion, composer5);
                    // The third row follows the same steps, backed by thirdCaptured.
                    androidx.compose.ui.Modifier thirdRowClipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), itemShape);
                    Function0 thirdAction = this.thirdCaptured;
                    boolean thirdChanged = composerImpl3.changed(thirdAction);
                    Object thirdOnClick = composerImpl3.rememberedValue();
                    if (thirdChanged || thirdOnClick == emptyValue) {
                        // 15 goes with the third row's wrapper around thirdCaptured.
                        thirdOnClick = new IndexedAction(15, thirdAction);
                        composerImpl3.updateRememberedValue(thirdOnClick);
                    }
                    androidx.compose.ui.Modifier thirdRowModifier = Paddings.paddingAll(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(thirdRowClipped, false, null, null, null, (Function0) thirdOnClick, 15), StringResources.color(2131100756), rectangleShape), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, composer5, 0));
                    RowMeasurePolicy thirdRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composer5, 54);
                    int hashCode4 = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap4 = composerImpl3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier thirdRowMaterialized = ComposeSupport.materialize(composer5, thirdRowModifier);
                    // Opens the third row; it is the last child emitted into the column.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer5, thirdRowPolicy, setMeasurePolicy);
                    app.compose.internal.UpdaterCalls.set(composer5, localMap4, setLocalMap);
                    HelperUtils.updateCompositeKeyHash(hashCode4, composer5, setCompositeKeyHash, composer5, applyKeyHash);
                    app.compose.internal.UpdaterCalls.set(composer5, thirdRowMaterialized, setModifier);
                    androidx.compose.ui.Modifier thirdIconModifier = SizeModifiers.size(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165620, composer5, 0));
                    androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PainterResources.painter(2131231282, composer5, 0), null, thirdIconModifier, null, null, 0.0f, null, composer5, 56, 120);
                    HelperUtils.horizontalSpacer(2131165722, composer5, 0, modifierCompanion, composer5);
                    String thirdItemLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886282, composer5, 0);
                    long thirdItemSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    MaterialText.text(thirdItemLabel, null, StringResources.color(2131100757), thirdItemSize, null, bodyWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199680, 0, 131026);
                    // Closes the third row.
                    composerImpl3.endNode();
                    // Closes the column opened before the title. Dropping either of these two
                    // endNode calls would leave a started node without its end.
                    composerImpl3.endNode();
                } else {
                    // Nothing in the card is emitted or remembered on this path, and the earlier
                    // output of the group stays in place.
                    composerImpl3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Reached for any index other than 0 to 4. The caller's flags are only
                // null-checked, and the fixed value 7 goes through updateChangedFlags.
                int changedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ComponentsKt.ActionsContent(this.firstCaptured, this.secondCaptured, this.thirdCaptured, composer6, changedFlags3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
