/*
 * Holds the suspended state of WenquBookCrawler2.searchBook: label, the resumed result and four
 * saved locals that the re-entered method reads and writes. invokeSuspend records the resumed
 * value and re-enters searchBook with itself.
 */
package com.lorrovik.common.helper.crawler;

public final class CrawlerUrlContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final WenquBookCrawler2 crawler;
    Object savedLocal0;
    Object savedLocal1;
    Object savedLocal2;
    Object savedLocal3;

    public CrawlerUrlContinuation(WenquBookCrawler2 crawler, kotlin.coroutines.Continuation<? super CrawlerUrlContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.crawler = crawler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 标记为恢复调用，再次进入挂起函数
        this.label |= Integer.MIN_VALUE;
        // The two null arguments mean a resumed searchBook restores its inputs from this object's
        // saved fields.
        return crawler.searchBook(null, null, this);
    }
}
