/*
 * Draws one of two composable bodies, picked by the index set at construction. Index 0 builds a
 * full-width row holding a box with a label text and a score text, then a spacer and a RatingStars
 * bar, all driven by the int held in the shared MutableState. Any other index passes that same
 * state to VipComponents.VipStateContent. The Composer and the change flags arrive as the two
 * invoke arguments. Each layout node is opened with startReusableNode and closed with endNode in
 * strict nesting order.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.material.MaterialText;

import com.lorrovik.solnoro.R;

import java.util.Arrays;

/**
 * 按 index 分派的 Compose 内容：0 为评分区，其余转发到会员界面内容。
 */
public final class RatingBarContent implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector read on every invoke: 0 picks the rating row, while 1 and every other value
     * pick the membership content.
     */
    public final int index;
    /**
     * Shared state object; branch 0 reads its value as a Number and treats the int part as the
     * score in tenths.
     */
    public final androidx.compose.runtime.MutableState state;

    /**
     * This form always selects the rating branch.
     */
    public RatingBarContent(androidx.compose.runtime.MutableState state) {
        this.index = 0;
        this.state = state;
    }

    /**
     * The middle int is not stored; only state and index are kept.
     */
    public RatingBarContent(androidx.compose.runtime.MutableState state, int ignored, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0:
                {
                    androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) obj;
                    int that = ((Integer) obj2).intValue();
                    // False only when the low two bits of the flags equal 2; with bit 0 this lets
                    // shouldExecute choose between running the body and keeping the previous
                    // output via skipToGroupEnd.
                    boolean z3 = (that & 3) != 2;
                    androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) scope;
                    Illllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2 applier = composer.getApplier();
                    if (composer.shouldExecute(z3, that & 1)) {
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        // Full-width modifier combined with the dp_16 dimension resource, resolved
                        // through the current composition.
                        androidx.compose.ui.Modifier paddedModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_16, scope, 0), 1);
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Row children start at the leading edge and are centred vertically; this
                        // policy is pushed onto the row node below.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, scope, 48);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(scope, paddedModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // On first composition getInserting is true and a new UI node is built
                        // from the factory; on later passes the existing node is reused, so the
                        // property setters that follow must come after this step.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Each set call applies one property to the current node, in this order:
                        // measure policy, composition locals, key hash, then the modifier after
                        // the init hook.
                        app.compose.internal.UpdaterCalls.set(scope, measurePolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.compose.internal.UpdaterCalls.set(scope, localMap, setLocalMap);
                        Integer valueOf = compositeKeyHash;
                        kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.compose.internal.UpdaterCalls.set(scope, valueOf, setCompositeKeyHash);
                        kotlin.jvm.functions.Function1 nodeUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.compose.internal.UpdaterCalls.init(scope, nodeUpdater);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.compose.internal.UpdaterCalls.set(scope, materializedModifier, setModifier);
                        // Second, nested node: a box that holds the two texts, repeating the row's
                        // create-or-reuse and setter sequence with its own key hash and a plain
                        // modifier.
                        androidx.compose.ui.layout.Kkkkkkkk_2 innerMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllll, false);
                        int that2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(scope, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(scope, innerMeasurePolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(scope, innerLocalMap, setLocalMap);
                        com.lorrovik.solnoro.helper.ComposeHelper.updateCompositeKeyHash(that2, scope, setCompositeKeyHash, scope, nodeUpdater);
                        app.compose.internal.UpdaterCalls.set(scope, innerModifier, setModifier);
                        String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.life_score, scope, 0);
                        long labelFontSize = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(16);
                        IIl.Wwwwwwwwwwwwwwwwwwwwwww fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illllll;
                        MaterialText.text(label, null, androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwww_2, labelFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, scope, 200064, 0, 131026);
                        androidx.compose.runtime.MutableState scoreState = this.state;
                        String scoreText;
                        // A non-zero score is shown in tenths with one decimal place, so a stored
                        // 45 gives "4.5"; String.format uses the default locale, so the decimal
                        // separator can vary.
                        if (((Number) scoreState.getValue()).intValue() != 0) {
                            // The empty replace group keeps the group structure of both branches
                            // aligned, which keeps the slot table consistent when the score moves
                            // between zero and non-zero.
                            composer.startReplaceGroup(-1725116945);
                            composer.endReplaceGroup();
                            scoreText = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(((Number) scoreState.getValue()).intValue() / 10.0f)}, 1));
                        } else {
                            // At zero the text comes from a string resource read inside a group
                            // with a different key instead of a formatted number.
                            scoreText = com.lorrovik.solnoro.helper.ComposeHelper.stringResourceInGroup(composer, -1725011111, R.string.life_score, scope, false);
                        }
                        long scoreFontSize = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(16);
                        MaterialText.text(scoreText, null, app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwww, scoreFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, scope, 199680, 0, 131026);
                        // Closes the box node, so the spacer and stars below become siblings of
                        // the box inside the row.
                        composer.endNode();
                        com.lorrovik.solnoro.helper.ComposeHelper.dimenSpacer(2131166161, scope, 0, companion, scope);
                        // Same tenths scale as the text, so a stored 45 becomes a rating of 4.5.
                        float rating = ((Number) scoreState.getValue()).intValue() / 10.0f;
                        float starSize = 30;
                        float starSpacing = 2;
                        // rememberedValue returns the Empty marker on the first pass, so the
                        // callback is built once and stored, and later passes get the same
                        // instance back. The two remembered slots are matched by position, so
                        // their order must not change.
                        Object valueChangeCallback = composer.rememberedValue();
                        Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (valueChangeCallback == emptySlot) {
                            // The value-change callback is built around the shared state object,
                            // the same one the texts above read.
                            valueChangeCallback = new com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailLambda(scoreState, 21);
                            composer.updateRememberedValue(valueChangeCallback);
                        }
                        kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) valueChangeCallback;
                        Object ratingChangeCallback = composer.rememberedValue();
                        if (ratingChangeCallback == emptySlot) {
                            ratingChangeCallback = new androidx.compose.foundation.gestures.MultiplexFunction(0);
                            composer.updateRememberedValue(ratingChangeCallback);
                        }
                        kotlin.jvm.functions.Function1 onRatingChanged = (kotlin.jvm.functions.Function1) ratingChangeCallback;
                        // Star size 30 and spacing 2 are passed as raw floats, together with the
                        // two remembered callbacks.
                        RatingStars.RatingStars(rating, null, 0, starSize, starSpacing, false, com.gowtham.ratingbar.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 0L, 0L, onValueChange, onRatingChanged, scope, 805530624, 6, 390);
                        // Closes the row node opened first, balancing the two startReusableNode
                        // calls.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // Flags are built from the constant 1, which sets the same bit 0 that
                    // shouldExecute checks in branch 0, instead of forwarding the incoming flags.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    com.lorrovik.solnoro.ui.vip.VipComponents.VipStateContent(state, scope, changedFlags);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Repeats case 1, so any index other than 0 yields the membership content.
                    com.lorrovik.solnoro.ui.vip.VipComponents.VipStateContent(state, scope, changedFlags);
                    break;
                }
        }
        // Cases 1 and default break out to this shared Unit return.
        return kotlin.Unit.INSTANCE;
    }
}
