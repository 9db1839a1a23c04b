/*
 * Renders one entry of a lazy list of months as a four-argument function taking the item scope,
 * the index, a composer and changed bits. It folds whether the scope and index changed into dirty
 * bits, and the composer then decides whether to run or skip. A run looks up the MonthData at that
 * index and emits a layout node holding a dated title and a MonthGrid fed from the captured
 * colors, sizes and day values. After that node it adds a trailing element for every month except
 * the last.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.treemap.Orientation;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import app.compose.internal.ComposeLayoutHelper;
import app.compose.internal.ComposeUiState;
import layout.ComposeUiStateFactory;
import layout.LayoutSlots;
import layout.ListItemScopes;
import modifiers.ClosingKt;
import app.book.edit.BorderSpec;
import app.book.edit.ColorSchemeSpec;
import theme.BorderSpecBox;
import typography.AreaRankMap;
import app.network2.StringResources;

public final class MonthListItemLambda implements kotlin.jvm.functions.Function4 {
    public final List monthDataList;
    public final List monthList;
    public final long titleColor;
    /**
     * Declared as Object but assigned from the Map constructor argument, and cast back to Map when
     * handed to MonthGrid.
     */
    public final Object dayValues;
    public final long firstGridColor;
    public final long secondGridColor;
    public final long thirdGridColor;
    public final float firstGridSize;
    public final float secondGridSize;
    public final float thirdGridSize;

    public MonthListItemLambda(List monthDataList, List monthList, long titleColor, Map dayValues, long firstGridColor, long secondGridColor, long thirdGridColor, float firstGridSize, float secondGridSize, float thirdGridSize) {
        this.monthDataList = monthDataList;
        this.monthList = monthList;
        this.titleColor = titleColor;
        this.dayValues = dayValues;
        this.firstGridColor = firstGridColor;
        this.secondGridColor = secondGridColor;
        this.thirdGridColor = thirdGridColor;
        this.firstGridSize = firstGridSize;
        this.secondGridSize = secondGridSize;
        this.thirdGridSize = thirdGridSize;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // If the caller left bits 1 and 2 clear, the composer is asked whether the scope changed:
        // 4 if it did, 2 if not. Otherwise the caller's bits are taken as given.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index uses the same scheme in bits 4 and 5: 32 when it differs from the last
        // composition, 16 when it is equal.
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // 0x93 masks bits 0, 1, 4 and 7, and skipping needs exactly 146: scope same, index same,
        // bit 7 set and bit 0 clear. Example: changed 128 with both unchanged gives dirty 146, so
        // shouldRun is false; changed 0 gives 18, so the item runs.
        boolean shouldRun = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // An index outside monthDataList throws IndexOutOfBoundsException.
            MonthData monthData = (MonthData) this.monthDataList.get(index);
            // Opens the group that wraps the whole item; the endReplaceGroup after the divider
            // branch closes it.
            composerImpl.startReplaceGroup(-1955944183);
            YearMonth month = monthData.yearMonth;
            ArrayList items = monthData.items;
            // Column holding the month title, the day grid and the divider
            ComposeUiState measurePolicy = ComposeUiStateFactory.create(ListItemScopes.DEFAULT,
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            Modifier materializedModifier = ClosingKt.applyModifier(composer, baseModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Node work must sit between startReusableNode and endNode. On first insertion a node
            // is built from the factory; on recomposition the existing one is reused, and the
            // following set calls update it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.compose.internal.UpdaterCalls.set(composer, measurePolicy,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.compose.internal.UpdaterCalls.set(composer, localMap,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            app.compose.internal.UpdaterCalls.set(composer, keyHash,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            app.compose.internal.UpdaterCalls.init(composer,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            app.compose.internal.UpdaterCalls.set(composer, materializedModifier,
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The month number is not zero-padded, so the third month gives the suffix -3, not
            // -03.
            String text = month.getYear() + "-" + month.getMonth().getValue();
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            AreaRankMap fontWeight = AreaRankMap.TITLE;
            ColorSchemeSpec style = BorderSpecBox.createDefaultBookState();
            androidx.compose.material.TextKt.Text(text, null, this.titleColor, fontSize, null, fontWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, 199680, 0, 65490);
            LayoutSlots.place(composer, ComposeLayoutHelper.paddingOf(baseModifier, 6));
            ColorSchemeSpec dayStyle = new ColorSchemeSpec(0L, androidx.compose.ui.unit.TextUnitKt.getSp(10), null, 0L, 0, 0L,
                    new BorderSpec(false), 16252925);
            float gridSize = this.thirdGridSize;
            // The grid receives the month's items, the 10 sp day style and all captured colors and
            // sizes, in that order.
            MonthGridKt.MonthGrid(month, items, dayStyle, (Map) this.dayValues, this.firstGridColor,
                    this.secondGridColor, this.thirdGridColor, this.firstGridSize, this.secondGridSize, gridSize,
                    composer, 0);
            composerImpl.endNode();
            // Every month but the last one is followed by a divider
            if (index != this.monthList.size() - 1) {
                composerImpl.startReplaceGroup(-1954740051);
                Orientation.appendUrl(baseModifier, 3, composer, composerImpl, false);
            } else {
                // Each branch has its own group key, so the composer can tell which branch ran
                // last time; this branch opens and closes an empty group.
                composerImpl.startReplaceGroup(-1954671820);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
        } else {
            // With no relevant change, the content composed last time for this item is kept as it
            // is.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
