/*
 * Captures the inputs of ReadSessionSection and replays that composable when called with a
 * Composer and an Integer changed value. The incoming changed value is only checked, not used. The
 * flags passed on are always derived from the constant 513, and both switch branches make the same
 * call.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import com.lorrovik.common.model.vo.ReadSession;

import java.util.List;

// 两种情况都渲染同一个阅读记录区块
public final class ReadingDetailHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final List callback;
    public final List stateHolder;
    public final ReadSession bookInfo;
    public final EditorHeightCalculator.Transformer extras;
    public final kotlin.jvm.functions.Function0 items;

    /**
     * Fields keep constructor order: callback gets list, stateHolder gets list2, bookInfo the
     * session, extras the holder and items the action. invoke hands them to ReadSessionSection in
     * that same order.
     */
    public ReadingDetailHeaderLambda(List list, List list2, ReadSession readSession, EditorHeightCalculator.Transformer holder, kotlin.jvm.functions.Function0 action, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = list;
        this.stateHolder = list2;
        this.bookInfo = readSession;
        this.extras = holder;
        this.items = action;
    }

    @Override
    public final Object invoke(Object uiStates, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.runtime.Composer readingDetailDialogState = (androidx.compose.runtime.Composer) uiStates;
                ((Integer) changedArg).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513);
                ReadingDetailSections.ReadSessionSection(this.callback, this.stateHolder, this.bookInfo, this.extras, this.items, readingDetailDialogState, changed);
                break;
            default:
                androidx.compose.runtime.Composer readingDetailDialogState2 = (androidx.compose.runtime.Composer) uiStates;
                ((Integer) changedArg).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513);
                ReadingDetailSections.ReadSessionSection(this.callback, this.stateHolder, this.bookInfo, this.extras, this.items, readingDetailDialogState2, changed2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
