/*
 * Starts a scroll of a pager to a stored page when invoked, without waiting for it. invoke
 * launches a coroutine in the captured scope and returns Unit at once, so the scroll runs later in
 * that scope. mode picks which coroutine body is launched.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.foundation.pager.PagerState;
import com.lorrovik.solnoro.ui.search.compose.ScrollToPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * 在协程中让 pager 滚动到指定页，mode 决定使用哪一种滚动实现。
 */
public final class PagerScrollLambda implements Function0 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int page;
    public final int mode;

    public PagerScrollLambda(CoroutineScope coroutineScope, PagerState pagerState, int i, int i2) {
        this.mode = i2;
        this.scope = coroutineScope;
        this.pagerState = pagerState;
        this.page = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 launches PagerScrollToPageEffect. The 3 is Kotlin's default-argument
                // mask, which leaves the context and start at their defaults.
                kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new PagerScrollToPageEffect(this.pagerState, this.page, null), 3, null);
                break;
            default:
                // Any mode other than 0 launches ScrollToPage from the search package, with the
                // same pager and page.
                kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new ScrollToPage(this.pagerState, this.page, null), 3, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
