/*
 * Renders one row of a Compose lazy list for one of four item kinds, chosen by the caseId fixed at
 * construction. Each invoke call reads the item at the given index from the shared items list and
 * computes change flags for the scope and index. It then either skips the group or emits a replace
 * group. Inside that group, a no-argument action built from content and the item is remembered,
 * rebuilt only when either of them changes, and passed with the item to that kind's composable.
 */
package com.lorrovik.solnoro.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.gestures.MultiplexFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.lorrovik.common.model.vo.NewFeatureAnnouncement;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import layout.PaddingModifiers;
import app.network2.StringResources;
import app.theme4.ThemeHolder;

import java.util.List;

public final class ItemsContentLambda implements Function4 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 each pick a spec type, and any other value falls
     * through to the announcement branch.
     */
    public final int caseId;
    /**
     * Raw list indexed by the lazy-list index. Its elements must match the type cast in the chosen
     * branch or invoke throws ClassCastException, and an out-of-range index throws from get.
     */
    public final List items;
    /**
     * Handed unchanged to every ItemActionLambda built here. Because it is checked with changed, a
     * new instance forces the remembered action to be rebuilt.
     */
    public final Function1 content;

    public ItemsContentLambda(int caseId, List list, Function1 function1) {
        this.caseId = caseId;
        this.items = list;
        this.content = function1;
    }

    // Item content of a lazy list: (scope, index, composer, $changed); caseId selects which list it renders.
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (caseId) {
            case 0: {
                LazyItemScope item = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int changed2;
                // The bits under mask 6 describe the scope argument. When the caller left them
                // zero, the composer is asked and stores 4 (changed) or 2 (same) there.
                if ((changed & 6) == 0) {
                    changed2 = (((ComposerImpl) composer).changed(item) ? 4 : 2) | changed;
                } else {
                    changed2 = changed;
                }
                // The same check for the index under mask 48, giving 32 or 16. Example: the caller
                // passes 0, the scope is new and the index is unchanged, so changed2 is 4 | 16 =
                // 20.
                if ((changed & 48) == 0) {
                    changed2 |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute gets whether the bits under mask 147 differ from 146, plus the low
                // bit. With 20, 20 & 147 = 16, which is not 146, so the row is composed. Skipping
                // needs the masked bits to equal exactly 146.
                if (composerImpl.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
                    BottomSheetDemoSpec spec = (BottomSheetDemoSpec) items.get(index);
                    // The group key keeps this branch's remembered slot apart from the other
                    // branches' slots.
                    composerImpl.startReplaceGroup(1193641148);
                    Function1 callback = content;
                    // The non-short-circuit | runs both changed calls on every pass, so the
                    // composer records both the callback and the spec each time.
                    boolean invalid = composerImpl.changed(callback)
                            | composerImpl.changed(spec);
                    Object remembered = composerImpl.rememberedValue();
                    // An empty value means nothing has been stored in this slot yet, as on the
                    // first composition.
                    if (invalid || remembered
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The action is kept in the slot so the composable receives the same
                        // Function0 instance across recompositions until content or spec changes.
                        remembered = new ItemActionLambda(0, callback, spec);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    BottomSheetDefinition.BottomSheetPlaygroundDemo(spec, (Function0) remembered, composer, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // Skipping leaves the earlier output in place without reading from items.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same flow as case 0, for a ComposePlaygroundProjectSpec rendered with EnterBar.
            case 1: {
                LazyItemScope item2 = (LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed3 = ((Number) obj4).intValue();
                int changed4;
                if ((changed3 & 6) == 0) {
                    changed4 = (((ComposerImpl) composer2).changed(item2) ? 4 : 2) | changed3;
                } else {
                    changed4 = changed3;
                }
                if ((changed3 & 48) == 0) {
                    changed4 |= ((ComposerImpl) composer2).changed(index2) ? 32 : 16;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((changed4 & 147) != 146, changed4 & 1)) {
                    ComposePlaygroundProjectSpec spec2 = (ComposePlaygroundProjectSpec) items.get(index2);
                    composerImpl2.startReplaceGroup(-523896061);
                    Function1 callback2 = content;
                    boolean invalid2 = composerImpl2.changed(callback2)
                            | composerImpl2.changed(spec2);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (invalid2 || remembered2
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered2 = new ItemActionLambda(1, callback2, spec2);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    OverscrollPlaygroundKt.EnterBar(spec2, (Function0) remembered2, composer2, 0);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same flow as case 0, for an OverscrollScenarioSpec rendered with EnterButtonRow.
            case 2: {
                LazyItemScope item3 = (LazyItemScope) obj;
                int index3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int changed5 = ((Number) obj4).intValue();
                int changed6;
                if ((changed5 & 6) == 0) {
                    changed6 = (((ComposerImpl) composer3).changed(item3) ? 4 : 2) | changed5;
                } else {
                    changed6 = changed5;
                }
                if ((changed5 & 48) == 0) {
                    changed6 |= ((ComposerImpl) composer3).changed(index3) ? 32 : 16;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute((changed6 & 147) != 146, changed6 & 1)) {
                    OverscrollScenarioSpec scenario = (OverscrollScenarioSpec) items.get(index3);
                    composerImpl3.startReplaceGroup(2087119307);
                    Function1 callback3 = content;
                    boolean invalid3 = composerImpl3.changed(callback3)
                            | composerImpl3.changed(scenario);
                    Object remembered3 = composerImpl3.rememberedValue();
                    if (invalid3 || remembered3
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered3 = new ItemActionLambda(2, callback3, scenario);
                        composerImpl3.updateRememberedValue(remembered3);
                    }
                    OverscrollPlaygroundKt.EnterButtonRow(scenario, (Function0) remembered3, composer3, 0);
                    composerImpl3.endReplaceGroup();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for any caseId other than 0, 1 and 2.
            default: {
                LazyItemScope item4 = (LazyItemScope) obj;
                int index4 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int changed7 = ((Number) obj4).intValue();
                int changed8;
                if ((changed7 & 6) == 0) {
                    changed8 = (((ComposerImpl) composer4).changed(item4) ? 4 : 2) | changed7;
                } else {
                    changed8 = changed7;
                }
                if ((changed7 & 48) == 0) {
                    changed8 |= ((ComposerImpl) composer4).changed(index4) ? 32 : 16;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute((changed8 & 147) != 146, changed8 & 1)) {
                    NewFeatureAnnouncement announcement = (NewFeatureAnnouncement) items.get(index4);
                    composerImpl4.startReplaceGroup(-1425808693);
                    Function1 callback4 = content;
                    // The announcement is checked with changedInstance, which compares by
                    // reference, whereas the spec branches use changed.
                    boolean invalid4 = composerImpl4.changed(callback4)
                            | composerImpl4.changedInstance(announcement);
                    Object remembered4 = composerImpl4.rememberedValue();
                    if (invalid4 || remembered4
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Builds ItemActionLambda with case 8 rather than the value matching this
                        // branch's position.
                        remembered4 = new ItemActionLambda(8, callback4, announcement);
                        composerImpl4.updateRememberedValue(remembered4);
                    }
                    BottomSheetsKt.SheetContent(announcement, (Function0) remembered4, composer4, 0);
                    // A dimension read by resource id in the current composition, passed as the
                    // first value to PaddingModifiers.padding.
                    float horizontalPadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165461, composer4, 0);
                    // Called after SheetContent inside the same replace group, with the padded
                    // modifier, 0.5f, the current theme's dividerColor and the flags 48 and 0.
                    MultiplexFunction.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PaddingModifiers.padding(androidx.compose.ui.Modifier.Companion,
                            horizontalPadding, 0.0F, 2), 0.5f, ThemeHolder.current().dividerColor, composer4, 48, 0);
                    composerImpl4.endReplaceGroup();
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
