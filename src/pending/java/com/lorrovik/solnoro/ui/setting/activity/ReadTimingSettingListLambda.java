/*
 * Renders a settings group in one of two ways, chosen by the kind field that the constructors set.
 * Kind 0 builds a vertical column and emits each SettingHomeItem of the group as a SettingItem,
 * with a divider between items. Kind 1 calls SettingScreens.SettingGroup again with the same group
 * and click handler. Both paths only read the final state and onItemClick fields.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadTimingSettingListLambda implements Function2 {
    public final int kind;
    public final SettingHomeGroup state;
    public final Function1 onItemClick;

    /**
     * The int argument is not stored; this overload always sets kind 1, so invoke takes the
     * default branch and calls SettingGroup.
     */
    public ReadTimingSettingListLambda(SettingHomeGroup settingHomeGroup, Function1 onItemClick, int i) {
        this.kind = 1;
        this.state = settingHomeGroup;
        this.onItemClick = onItemClick;
    }

    /**
     * Sets kind 0, the branch that lays out the items itself.
     */
    public ReadTimingSettingListLambda(SettingHomeGroup settingHomeGroup, Function1 onItemClick) {
        this.kind = 0;
        this.state = settingHomeGroup;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Only kinds 0 and 1 are ever set, and every value other than 0 goes to the default
        // branch.
        switch (i) {
            case 0: {
                int intValue = num;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must come before createNode or useNode, and endNode at the
                    // end of the branch closes it. A new node is built on the first composition
                    // (getInserting true) and the existing node is reused after that.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, composition locals, composite key hash and modifier are
                    // each handed over with the matching ComposeUiNode setter, so a reused node
                    // picks up the current values.
                    app.compose.internal.UpdaterCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // A replace group around the loop lets the number of items differ between
                    // compositions. It is closed after the loop, just before endNode.
                    composerImpl.startReplaceGroup(1497581239);
                    SettingHomeGroup settingHomeGroup = this.state;
                    int i2 = 0;
                    // i2 holds the index of the current item and i3 the next one. i2 moves forward
                    // only at the end of each pass.
                    for (Object obj3 : settingHomeGroup.items) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllllllllll();
                            throw null;
                        }
                        SettingHomeItem settingHomeItem = (SettingHomeItem) obj3;
                        Function1 onItemClick = this.onItemClick;
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // each item reads the same slots each time and the slot layout stays in
                        // step.
                        boolean changed = composerImpl.changed(onItemClick) | composerImpl.changed(settingHomeItem);
                        Object nextSlotForCache = composerImpl.rememberedValue();
                        // A new ClickLambda is built and remembered only when the handler or the
                        // item changed, or when the slot is still empty. Otherwise SettingItem
                        // gets the same callback instance as before.
                        if (changed || nextSlotForCache == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            nextSlotForCache = new com.lorrovik.solnoro.ui.search.compose.ClickLambda(14, onItemClick, settingHomeItem);
                            composerImpl.updateRememberedValue(nextSlotForCache);
                        }
                        SettingScreens.SettingItem(settingHomeItem, (Function0) nextSlotForCache, composer, 0);
                        // Divider between items, none after the last one
                        if (i2 != app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwww(settingHomeGroup.items)) {
                            // The divider case and the no-divider case use different group keys,
                            // so Compose keeps the two shapes apart when an item becomes, or stops
                            // being, the last one.
                            composerImpl.startReplaceGroup(-2122198498);
                            SettingScreens.SettingDivider(composer, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            // The empty group keeps the group structure balanced even when no
                            // divider is drawn.
                            composerImpl.startReplaceGroup(-2122140838);
                            composerImpl.endReplaceGroup();
                        }
                        i2 = i3;
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                num.intValue();
                // The flags passed to SettingGroup come from updateChangedFlags(1), not from the
                // incoming mask.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingScreens.SettingGroup(this.state, this.onItemClick, composer, updatedFlags);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
