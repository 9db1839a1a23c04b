/*
 * Holds the suspended state of SearchCrawler.fetchList, keeping four saved ints and four saved
 * objects along with label and result. invokeSuspend stores the resumed value and calls fetchList
 * again, passing itself.
 */
package com.lorrovik.common.helper.crawler;

public final class CrawlerParseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    int savedInt0;
    int savedInt1;
    int savedInt2;
    int savedInt3;
    Object savedLocal0;
    Object savedLocal1;
    Object savedLocal2;
    Object savedLocal3;
    Object result;
    final SearchCrawler crawler;

    public CrawlerParseContinuation(SearchCrawler crawler, kotlin.coroutines.Continuation<? super CrawlerParseContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.crawler = crawler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 标记为恢复调用，再次进入挂起函数
        this.label |= Integer.MIN_VALUE;
        // Both real arguments are null, so a resumed fetchList relies entirely on the state saved
        // in this object.
        return crawler.fetchList(null, null, this);
    }
}
