/*
 * Holds the suspended state of WenquBookCrawler2.searchDoubanBooks: two saved ints, four saved
 * objects, label and result. invokeSuspend records the resumed value and re-enters
 * searchDoubanBooks with itself as the continuation.
 */
package com.lorrovik.common.helper.crawler;

public final class CrawlerListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    int savedInt0;
    int savedInt1;
    Object result;
    final WenquBookCrawler2 crawler;
    Object savedLocal0;
    Object savedLocal1;
    Object savedLocal2;
    Object savedLocal3;

    public CrawlerListContinuation(WenquBookCrawler2 crawler, kotlin.coroutines.Continuation<? super CrawlerListContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.crawler = crawler;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws app.error.SearchStateException {
        this.result = obj;
        // 标记为恢复调用，再次进入挂起函数
        this.label |= Integer.MIN_VALUE;
        // The null and 0 arguments are placeholders; the resumed call draws its inputs from the
        // saved fields.
        return crawler.searchDoubanBooks(null, null, 0, this);
    }
}
