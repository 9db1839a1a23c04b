package com.lorrovik.solnoro.ui.main.fragment.book;

import PairHolder.Unit;

/**
 * Compose content callback for ReadingStatusBookListFragment; the type fixed at construction picks
 * one of three behaviours in invoke.
 */
public final class ReadingStatusBookListContent implements functions.Function2 {

    public final ReadingStatusBookListFragment fragment;
    public final int type;

    // 此构造方法固定使用第 0 种行为
    public ReadingStatusBookListContent(ReadingStatusBookListFragment readingStatusBookListFragment, int i) {
        // The int argument is never read, so every instance made here takes the case 0 path.
        this.type = 0;
        this.fragment = readingStatusBookListFragment;
    }

    /**
     * The byte argument only tells this overload apart; any type other than 0 or 1 runs the
     * default branch.
     */
    public ReadingStatusBookListContent(ReadingStatusBookListFragment fragment, int i, byte b) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int handler = this.type;
        androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwww composer = (androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwww) composerObject;
        // Both arguments are cast unchecked; a null changed value fails when unboxed in case 1 and
        // the default branch.
        Integer changed = (Integer) changedObject;
        switch (handler) {
            case 0: {
                // This path passes the result of Kkkkkkkkkkkkkkkkkkkk(1) as flags and makes no
                // changed-bit check, unlike the other branches.
                fragment.ReadingStatusContent(composer, androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkk(1));
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = changed;
                // Only the low two bits decide: changed 2 or 6 gives false, while 0, 1 or 3 gives
                // true; bit 0 is passed separately.
                boolean shouldExecute = (changedFlags & 3) != 2;
                int skipBit = changedFlags & 1;
                androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkkk_2 composerImpl = (androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkkk_2) composer;
                if (composerImpl.Kkkkkkkkkkk(skipBit, shouldExecute)) {
                    // 以 weight(1f) 的 Box 包裹内容
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwww_2 _row = app.compose.internal.ComposeLayoutHelper.weight(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 1.0f);
                    androidx.compose.ui.layout.Kkkkkkkk_2 measurePolicy = composelayout.BoxMeasurePolicies.boxMeasurePolicy(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.Kkkkkkkkkkkkk);
                    androidx.compose.runtime.Illl_2 currentCompositionLocalMap = composerImpl.Wwwwwwwwwwwwwwwwwwwwwww();
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwww_2 materializedModifier = composeutil.ClosingKt.materialize(composer, _row);
                    androidx.compose.ui.node.Kkkkkkkkkkkkkkkkkkkkkk_2 factory = androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    composerImpl.Illlllllllllllllllllllllll();
                    if (composerImpl.Kkkkkkkkkkkkkk) {
                        composerImpl.Wwwwwwwwwwwwwwwwwwwwwwww(factory);
                    } else {
                        composerImpl.Illlllllllllllll();
                    }
                    androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkkk(composer, measurePolicy, androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkkk(composer, currentCompositionLocalMap, androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkkk(composer, compositeKeyHash, androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Www(composer, androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww);
                    androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkkk(composer, materializedModifier, androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    // The inner lambda is built with type 2, which falls to the default branch, so
                    // the box holds ReadingStatusContent called with flags 0.
                    composeutil.ClosingKt.Container(
                            0.0f,
                            ObneRen.ComposableLambdaFactory.rememberLambda(1289703267, new ReadingStatusBookListContent(fragment, 2, (byte) 0), composer),
                            composer,
                            48
                    );
                    composerImpl.Wwwwwwwwwwwwwwwwww(true);
                } else {
                    composerImpl.Kkkkkkkk();
                }
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = changed;
                boolean shouldExecute = (changedFlags & 3) != 2;
                int skipBit = changedFlags & 1;
                androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkkk_2 composerImpl = (androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkkk_2) composer;
                if (composerImpl.Kkkkkkkkkkk(skipBit, shouldExecute)) {
                    fragment.ReadingStatusContent(composer, 0);
                } else {
                    composerImpl.Kkkkkkkk();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
