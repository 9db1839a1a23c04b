/*
 * Runs one of three list-screen actions, chosen by the actionIndex fixed at construction. Index 0
 * performs a back press through the activity's dispatcher. Index 1 opens the mosaic editor. Any
 * other index returns whatever MosaicUpdateObserverCoroutine.provide yields for the activity.
 */
package com.lorrovik.solnoro.ui.design.mosaic;

import android.content.Intent;

/**
 * 马赛克画廊列表的外部动作回调集合。
 */
public final class CoverMosaicListActionLambda implements kotlin.jvm.functions.Function0 {
    public final int actionIndex;
    public final CoverMosaicListActivity activity;

    public CoverMosaicListActionLambda(CoverMosaicListActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CoverMosaicListActivity activity = this.activity;
        switch (actionIndex) {
            case 0:
                int i = CoverMosaicListActivity.defaultPosition;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 1:
                int i2 = CoverMosaicListActivity.defaultPosition;
                // The explicit intent carries no extras, so the editor starts with no data from
                // the list.
                Intent intent = new Intent(activity, CoverMosaicEditorActivity.class);
                activity.startActivity(intent);
                return unit;
            default:
                // This branch returns provide's result to the caller, while the first two branches
                // return Unit.
                return MosaicUpdateObserverCoroutine.provide(activity);
        }
    }
}
