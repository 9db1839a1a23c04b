/*
 * Holds the suspended state of SearchCrawler.delayThenRun, with one saved long and one saved
 * object besides label and result. invokeSuspend stores the resumed value and calls delayThenRun
 * again with itself.
 */
package com.lorrovik.common.helper.crawler;

public final class CrawlerFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    long savedLong0;
    Object savedLocal0;
    Object result;
    final SearchCrawler crawler;

    public CrawlerFetchContinuation(SearchCrawler crawler, kotlin.coroutines.Continuation<? super CrawlerFetchContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.crawler = crawler;
    }

    @Override
    public final Object invokeSuspend(Object result) throws app.error.SearchTimeoutException {
        this.result = result;
        // 标记为恢复调用，再次进入挂起函数
        this.label |= Integer.MIN_VALUE;
        return crawler.delayThenRun(0L, null, this);
    }
}
