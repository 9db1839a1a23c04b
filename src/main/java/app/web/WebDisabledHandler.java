/*
 * Server interceptor that, while a shared flag is off, answers requests with 404 except one zip
 * path and the agent API. Returning false lets the request go on to its handler. Returning true
 * ends it here with the prepared response.
 */
package app.web;

import com.lorrovik.web.model.ApiResponse;

import kotlin.text.StringsKt;

import core.PathUtils;

import com.yanzhenjie.andserver.framework.HandlerInterceptor;
import com.yanzhenjie.andserver.framework.body.StringBody;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import flags.MathUtils;

public final class WebDisabledHandler implements HandlerInterceptor {

    @Override
    public final boolean onIntercept(HttpRequest request, HttpResponse response, RequestHandler chain) {
        // When the flag is set, every request passes through.
        if (MathUtils.sharedFlag) {
            return false;
        }
        // All comparisons use the path after PathUtils.normalize.
        String path = PathUtils.normalize(request.getPath());
        if (path.equals("/skills/solnoro-reading.zip")
                || path.equals("/api/agent")
                || StringsKt.startsWith(path, "/api/agent/", false)) {
            return false;
        }
        response.setStatus(404);
        // no-store keeps clients from caching the 404.
        response.addHeader("Cache-Control", "no-store");
        // Paths under /api/v1/ get a JSON error with code 40006; others get the same message as
        // plain text.
        response.setBody(StringsKt.startsWith(PathUtils.normalize(request.getPath()), "/api/v1/", false)
                ? ApiResponse.Companion.error(40006, "\u7f51\u9875\u7aef\u672a\u5f00\u542f").toJsonBody()
                : new StringBody("\u7f51\u9875\u7aef\u672a\u5f00\u542f"));
        return true;
    }
}
