/*
 * Posts true on the "action_change_bottom_bar_visibility" LiveEventBus channel when invoked with
 * shouldShow false, does nothing when it is true, and returns Unit either way.
 */
package com.lorrovik.solnoro.ui.main.container;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;

/**
 * 底部导航 BottomBar 显隐控制
 */
public final class BottomBarVisibilityTask implements kotlin.jvm.functions.Function0 {

    public final boolean shouldShow;
    public final int type;

    public BottomBarVisibilityTask(boolean shouldShow, int type) {
        this.shouldShow = shouldShow;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Case 0 and every other type run the same step, so the type value does not change the
        // outcome.
        switch (type) {
            case 0:  {

                if (!shouldShow) {
                    LiveEventBus.get("action_change_bottom_bar_visibility").post(true);
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                if (!shouldShow) {
                    LiveEventBus.get("action_change_bottom_bar_visibility").post(true);
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
