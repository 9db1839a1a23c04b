/*
 * Turns a page number into a coroutine launched in the given scope against the stored PagerState;
 * arity picks which coroutine body is launched.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen;

import app.model2.ChapterEntity;
import com.lorrovik.solnoro.ui.setting.activity.PromptEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PagerPageChangeLambda implements Function1 {
    public final int arity;
    public final CoroutineScope scope;
    public final androidx.compose.foundation.pager.PagerState pagerState;

    public PagerPageChangeLambda(CoroutineScope coroutineScope, androidx.compose.foundation.pager.PagerState pagerState, int classId) {
        this.arity = classId;
        this.scope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        switch (this.arity) {
            case 0:
                // The argument must be a Number. The launch mask 3 leaves context and start at
                // their defaults, and the body receives the pager state and the page.
                kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new ScrollToPageContinuation(this.pagerState, ((Number) it).intValue(), null), 3, null);
                return Unit.INSTANCE;
            default:
                int page = ((Number) it).intValue();
                // Reading the static field makes sure PromptEditActivity is initialized.
                int activityFlags = PromptEditActivity.stateFlags;
                // Does the same launch as branch 0, but uses a ChapterEntity built from the pager
                // state and page as the coroutine body.
                kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new ChapterEntity(this.pagerState, page, null), 3, null);
                return Unit.INSTANCE;
        }
    }
}
