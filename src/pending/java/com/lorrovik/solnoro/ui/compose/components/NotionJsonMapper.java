/*
 * A Compose content lambda with two shapes, chosen by kind, which each constructor fixes: 0 for
 * the haze constructor and 1 for the metric constructor. invoke takes the Composer and the changed
 * bit mask. When Compose reports the inputs unchanged and nothing forces a run, invoke skips to
 * the group end. Otherwise, kind 0 emits a full-width Spacer whose height comes from cornerRadius,
 * with a haze modifier and a remembered graphics-layer block keyed on alpha. Kind 1 forwards all
 * fields to ReadCalendarComposables.SummaryMetricCard. Both paths return Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.read_calendar.compose.SummaryMetricUiModel;

import dev.chrisbanes.haze.Kkk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import layout.SizeModifiers;
import layout.Spacers;

/**
 * 合并的 Compose 内容 lambda。
 * <p>
 * kind 为 0 时，在 blurRadius 大于 0 的情况下绘制带 haze 效果的占位区域；
 * 其余情况绘制阅读日历的指标卡片。
 */
public final class NotionJsonMapper implements Function2 {
    public final int kind;
    public final float cornerRadius;
    /**
     * Holds a Kkk haze state for kind 0 or a SummaryMetricUiModel for kind 1, and invoke casts it
     * to match kind.
     */
    public final Object state;
    public final float alpha;
    public final int blurRadius;

    /**
     * The two constructors order their parameters differently, with blurRadius first here and last
     * in the other, so the overload is chosen by the type of the first argument.
     */
    public NotionJsonMapper(int blurRadius, float cornerRadius, Kkk hazeState, float alpha) {
        this.kind = 0;
        this.blurRadius = blurRadius;
        this.cornerRadius = cornerRadius;
        this.state = hazeState;
        this.alpha = alpha;
    }

    public NotionJsonMapper(SummaryMetricUiModel model, float cornerRadius, float alpha, int blurRadius) {
        this.kind = 1;
        this.state = model;
        this.cornerRadius = cornerRadius;
        this.alpha = alpha;
        this.blurRadius = blurRadius;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Kkk hazeState = (Kkk) this.state;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                // The low two bits of changed equal 2 when Compose knows the parameters are
                // unchanged. For example, 2 or 6 gives shouldRender false, while 0 or 3 gives
                // true; bit 0 is passed on as force.
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    if (this.blurRadius > 0) {
                        // The blurred branch and the empty branch use distinct group keys, so
                        // Compose replaces the content when blurRadius crosses zero instead of
                        // mixing the slots.
                        composerImpl.startReplaceGroup(1350384210);
                        androidx.compose.ui.Modifier modifier = SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion,
                                1.0F), this.cornerRadius);
                        float f = this.alpha;
                        // changed(f) and rememberedValue must run on every pass in the same order,
                        // or the remembered slots would shift.
                        boolean invalid = composerImpl.changed(f);
                        Object block = composerImpl.rememberedValue();
                        // 仅在 alpha 变化或尚未缓存时重新创建图层块
                        if (invalid || block
                                == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The block is built from the current alpha and the constant 1, and is
                            // then passed to the haze modifier as its Function1.
                            block = new GraphicsLayerBlock(f, 1);
                            composerImpl.updateRememberedValue(block);
                        }
                        Spacers.Spacer(dev.chrisbanes.haze.Kkkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifier,
                                hazeState, (Function1) block), composer, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // An empty group is still opened and closed, so this position in the slot
                        // table always holds a group.
                        composerImpl.startReplaceGroup(1351118414);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // The spacer or card emitted last time is kept as it was, without running this
                    // body.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SummaryMetricUiModel summaryMetricUiModel = (SummaryMetricUiModel) this.state;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    // The null, the false and the mask 1575942 are passed to SummaryMetricCard as
                    // they stand, along with the stored model, radius, alpha and blur.
                    ReadCalendarComposables.SummaryMetricCard(summaryMetricUiModel,
                            this.cornerRadius, null, this.alpha, this.blurRadius, false, composer, 1575942);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
