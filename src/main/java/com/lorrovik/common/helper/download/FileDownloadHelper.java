/*
 * Downloads a URL into a local file for Java callers of Kotlin coroutines. Both entry points take
 * the caller's continuation. downloadFile hands a DownloadFileCoroutine block to withContext on
 * the IO dispatcher, so the work runs off the calling thread and the caller suspends until it
 * ends.
 */
package com.lorrovik.common.helper.download;

import lambdas.DispatcherFactory;

import java.io.File;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.LazyKt;

import okhttp3.OkHttpClient;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 通过 URL 下载文件到指定位置
 */
public final class FileDownloadHelper {

    /**
     * Built on the first call to getValue, not when the class loads.
     */
    public static final Lazy downloadDispatcher = LazyKt.lazy(new DispatcherFactory(22));

    /**
     * 下载文件到指定的本地目录
     *
     * @param url  下载的文件 Url.
     * @param file 目标文件.
     */
    static public Object download(final String url,
                                  final File file,
                                  ContinuationImpl $completion) {
        return FileDownloadHelper.downloadFile(url, file, null, $completion);

    }

    /**
     * 下载文件到指定的本地目录
     */
    static public Object downloadFile(final String url,
                                      final File file,
                                      OkHttpClient client,
            ContinuationImpl $completion) {
       CoroutineDispatcher dispatcher = Dispatchers.getIO();
       // As with any suspending call, this returns either the block's result or the suspended
       // marker.
       return BuildersKt.withContext(dispatcher, new DownloadFileCoroutine(client, url, file, null), $completion);
    }
}
