/*
 * Offers one download call that wraps the url and destination file in a DownloadBlock and passes
 * it to CoroutineBuilders.withContext with the caller's continuation. downloadService creates its
 * DownloadHelper lazily, on first access.
 */
package com.lorrovik.common.helper.download;

import java.io.File;

import kotlinx.coroutines.Kkkkkkkkkk_2;

import coroutine.CoroutineBuilders;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.coroutines.Continuation;

/**
 * @Desc:外部文件下载ser实例
 */
public final class FileDownloader {
    public static final Lazy<DownloadHelper> downloadService = LazyKt.lazy(DownloadHelper::new);

    /**
     * 下载文件
     *
     * @param url      文件下载地址
     * @param destFile 文件存放位置
     */
    public static Object download(String url, File destFile, Continuation continuation) {
        return CoroutineBuilders.withContext(Kkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                new DownloadBlock(null, url, destFile, null), continuation);
    }

}
