package com.lorrovik.common.helper.crawler;

/**
 * 爬虫流程异常。
 */
public final class CrawlerException extends Exception {
}
