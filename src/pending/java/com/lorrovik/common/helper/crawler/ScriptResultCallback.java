package com.lorrovik.common.helper.crawler;

import android.webkit.ValueCallback;

import kotlinx.coroutines.CancellableContinuation;

public final class ScriptResultCallback implements ValueCallback<String> {
    public final CancellableContinuation<? super String> continuation;
    public final Settings holder;

    public ScriptResultCallback(CancellableContinuation<? super String> cancellableContinuation, Settings settings) {
        this.continuation = cancellableContinuation;
        this.holder = settings;
    }

    @Override
    public final void onReceiveValue(String value) {
        CancellableContinuation<? super String> cont = this.continuation;
        // After the continuation is cancelled or already resumed, later script values are ignored.
        if (cont.isActive()) {
            Settings settings = this.holder;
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
                    parsed = (String) settings.gson.parse(String.class, title);
                    if (parsed == null) {
                        parsed = title;
                    }
                } catch (com.google.gson.Wwwwwwwwwwwwwwwwww_2 | IllegalStateException e) {
                    parsed = title;
                }
            }
            cont.resumeWith(jo.Result.constructor_impl(parsed));
        }
    }
}
