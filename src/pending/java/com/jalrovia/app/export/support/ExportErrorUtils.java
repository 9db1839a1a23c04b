/*
 * Turns a failed export into one user-facing message and passes it to the caller's callback
 * instead of returning it. The HTTP path maps common status codes to fixed texts. For any other
 * code, it tries to read a "message" field from the JSON error body, and falls back to a generic
 * text when the response, the body or the field is missing or unreadable. The Evernote path picks
 * a message by EDAM exception type, building the rate-limit text from a string resource. Any other
 * exception gets its own message in parentheses after a fixed prefix.
 */
package com.jalrovia.app.export.support;

import retrofit2.HttpException;
import retrofit2.Response;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

import com.lorrovik.solnoro.R;
import com.evernote.edam.error.EDAMUserException;
import com.evernote.edam.error.EDAMSystemException;
import com.evernote.edam.error.EDAMNotFoundException;

import android.content.Context;

import java.util.Arrays;

import org.json.JSONObject;

public final class ExportErrorUtils {
    /**
     * Only codes other than 429, 400, 401, 403, 404 and 500 reach the error-body parsing below.
     * For a non-HTTP exception whose getMessage() is null, StringBuilder appends the literal text
     * "null" inside the parentheses.
     */
    public static final void getExportErrorMessage(Exception exception, Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (exception instanceof HttpException) {
            HttpException httpException;
            if ((httpException = (HttpException)exception).code() == 429) {
                callback.invoke("API \u8d85\u51fa\u8bbf\u95ee\u9891\u7387\u9650\u5236");
            }
            else if (httpException.code() == 400) {
                callback.invoke("\u8bf7\u6c42\u7684\u53c2\u6570\u4e0d\u6b63\u786e");
            }
            else if (httpException.code() == 401) {
                callback.invoke("token \u4e0d\u6b63\u786e\uff0c\u7528\u6237\u4fe1\u606f\u8ba4\u8bc1\u5931\u8d25");
            }
            else if (httpException.code() == 403) {
                callback.invoke("\u7f3a\u5c11\u5bf9\u5e94\u529f\u80fd\u7684\u6743\u9650");
            }
            else if (httpException.code() == 404) {
                callback.invoke("\u6570\u636e\u4e0d\u5b58\u5728\uff0c\u6216\u672a\u5f00\u653e");
            }
            else if (httpException.code() == 500) {
                callback.invoke("\u8bed\u96c0\u670d\u52a1\u5668\u5f02\u5e38");
            }
            else {
                // response() may be null, so the generic text is used instead of dereferencing it.
                final Response<?> response = httpException.response();
                if (response == null) {
                    callback.invoke("\u8bed\u96c0\u5bfc\u51fa\u5f02\u5e38");
                    return;
                }
                final int code = response.raw().code();
                final ResponseBody errorBody = response.errorBody();
                if (errorBody == null) {
                    callback.invoke("\u8bed\u96c0\u5bfc\u51fa\u5f02\u5e38");
                    return;
                }
                // A non-JSON body, a missing "message" key or an I/O error while reading the body
                // all land in the catch and yield the generic text. string() consumes the body, so
                // it cannot be read a second time.
                try {
                    final String value = new JSONObject(errorBody.string()).getString("message");
                    Intrinsics.checkNotNullExpressionValue(value, "message");
                    if (StringsKt.isBlank(value)) {
                        callback.invoke("\u8bed\u96c0\u5bfc\u51fa\u5f02\u5e38");
                    }
                    else {
                        // Example: a 502 response with body {"message":"quota"} produces the fixed
                        // prefix followed by quota(502).
                        callback.invoke("\u8bed\u96c0\u5bfc\u51fa\u5f02\u5e38\uff0c" + value + '(' + code + ')');
                    }
                }
                catch (Exception e) {
                    callback.invoke("\u8bed\u96c0\u5bfc\u51fa\u5f02\u5e38");
                }
            }
        }
        else {
            callback.invoke(new StringBuilder().append("\u8bed\u96c0\u5bfc\u51fa\u5f02\u5e38(").append(exception.getMessage()).append(')').toString());
        }
    }
    
    /**
     * An EDAMUserException is reported with its parameter text as it stands and returns early. The
     * other types go through the else-if chain below, and anything unrecognised ends in the
     * generic fallback.
     */
    public static final void getEvernoteExportErrorMessage(final Context context, final Exception exception, final Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (exception instanceof EDAMUserException) {
            final String parameter = ((EDAMUserException)exception).getParameter();
            Intrinsics.checkNotNullExpressionValue(parameter, "exception.parameter");
            callback.invoke(parameter);
            return;
        }
        if (exception instanceof EDAMSystemException) {
            final String string = context.getResources().getString(R.string.text_request_evernote_api_out_rate_limit);
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr\u2026rnote_api_out_rate_limit)");
            // Rate limit duration is given in seconds and shown in minutes
            final String format = String.format(string, Arrays.copyOf(new Object[] { (int)(((EDAMSystemException)exception).getRateLimitDuration() / 60.0f) }, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
            callback.invoke(format);
        }
        else if (exception instanceof EDAMNotFoundException) {
            callback.invoke("\u8bf7\u6c42\u7684\u6570\u636e\u5bf9\u8c61\u4e0d\u5b58\u5728");
        }
        else {
            callback.invoke(new StringBuilder().append("\u5370\u8c61\u7b14\u8bb0\u5bfc\u51fa\u5f02\u5e38(").append(exception.getMessage()).append(')').toString());
        }
    }
}
