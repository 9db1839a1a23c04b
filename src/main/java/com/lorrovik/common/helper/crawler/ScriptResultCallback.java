/*
 * Turns the string delivered by a WebView script callback into the result of a suspended
 * coroutine. It unwraps JSON string literals with the launcher's Gson and resumes the continuation
 * only while it is still active.
 */
package com.lorrovik.common.helper.crawler;

import android.webkit.ValueCallback;

import kotlinx.coroutines.CancellableContinuation;

public final class ScriptResultCallback implements ValueCallback<String> {
    public final CancellableContinuation<? super String> continuation;
    /**
     * Used only to supply the Gson instance that decodes the script value.
     */
    public final CrawlerLauncher holder;

    public ScriptResultCallback(CancellableContinuation<? super String> cancellableContinuation, CrawlerLauncher settings) {
        this.continuation = cancellableContinuation;
        this.holder = settings;
    }

    @Override
    public final void onReceiveValue(String value) {
        CancellableContinuation<? super String> cont = this.continuation;
        // If the continuation was cancelled or has already completed, it is no longer active, so a
        // late callback does nothing.
        if (cont.isActive()) {
            CrawlerLauncher settings = this.holder;
            String title = null;
            if (value != null) {
                title = kotlin.text.StringsKt.trim(value).toString();
            }
            String parsed = "";
            if (title == null) {
                title = "";
            }
            // 脚本返回值为 JSON 编码的字符串，解析失败时使用原文
            if (!kotlin.text.StringsKt.isBlank(title) && !title.equals("null")) {
                try {
                    parsed = settings.getGson().fromJson(title, String.class);
                    if (parsed == null) {
                        parsed = title;
                    }
                } catch (com.google.gson.JsonSyntaxException | IllegalStateException e) {
                    parsed = title;
                }
            }
            cont.resumeWith(parsed);
        }
    }
}
