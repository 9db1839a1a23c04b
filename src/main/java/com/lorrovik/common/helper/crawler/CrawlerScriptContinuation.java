/*
 * Holds the suspended state of WenquBookCrawler.searchBook across resumptions, with five
 * savedLocal slots plus label and result. invokeSuspend records the resumed value and re-enters
 * searchBook, passing itself as the continuation.
 */
package com.lorrovik.common.helper.crawler;

public final class CrawlerScriptContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final WenquBookCrawler crawler;
    Object savedLocal0;
    Object savedLocal1;
    Object savedLocal2;
    Object savedLocal3;
    Object savedLocal4;

    public CrawlerScriptContinuation(WenquBookCrawler crawler, kotlin.coroutines.Continuation<? super CrawlerScriptContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.crawler = crawler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 标记为恢复调用，再次进入挂起函数
        this.label |= Integer.MIN_VALUE;
        // All four real arguments are null, so a resumed searchBook can only rely on the values
        // saved in this object.
        return crawler.searchBook(null, null, null, null, this);
    }
}
