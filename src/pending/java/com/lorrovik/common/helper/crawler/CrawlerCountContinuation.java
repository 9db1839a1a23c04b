/*
 * Holds the suspended state of WenquBookCrawler2.findCoverUrl: one saved int, three saved objects,
 * label and result. invokeSuspend records the resumed value and re-enters findCoverUrl with itself
 * as the continuation.
 */
package com.lorrovik.common.helper.crawler;

public final class CrawlerCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    int savedInt0;
    Object result;
    final WenquBookCrawler2 crawler;
    Object savedLocal0;
    Object savedLocal1;
    Object savedLocal2;

    public CrawlerCountContinuation(WenquBookCrawler2 crawler, kotlin.coroutines.Continuation<? super CrawlerCountContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.crawler = crawler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 标记为恢复调用，再次进入挂起函数
        this.label |= Integer.MIN_VALUE;
        // The null and 0 arguments only stand in for the parameters; a resumed call works from the
        // saved fields instead.
        return crawler.findCoverUrl(null, 0, this);
    }
}
