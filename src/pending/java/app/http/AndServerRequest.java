/*
 * Adapts a parsed HTTP request (request line, raw message and socket) to HttpRequest, reading
 * headers from the wrapped raw message and parsing the URL, query and form parameters lazily on
 * first use. Three flag and field pairs cache that work: parseUrl fills url, parseQueryParams
 * builds queryParams on top of it, and getParameter fills params from a form-urlencoded body
 * before falling back to the query. route unwraps RequestWrapper layers to the innermost request,
 * rewrites its URL path to the target and asks the dispatcher's adapters for a match.
 */
package app.http;

import adapter.WrappedRequest;
import okhttp3.RequestBody;
import boot.Initializer;
import codec.Encodings;
import entity.BodyEntity;
import com.yanzhenjie.andserver.error.NotFoundException;
import handler.RouteAdapter;
import http.EntityRequest;
import http.InternalRequest;
import http.RawMessage;
import org.apache.httpcore.RequestLine;
import task.Action;
import text.StringFormatter;
import url.Url;
import com.yanzhenjie.andserver.http.RequestWrapper;
import android.text.TextUtils;
import androidx.collection.HashAndStringSteps;
import com.yanzhenjie.andserver.DispatcherHandler;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import org.apache.httpcore.Wwwwwwwwwwwwwwwwwww_2;

public final class AndServerRequest implements HttpRequest {
    public RequestLine requestInfo;
    public DispatcherHandler dispatcher;
    public AttributeStore attributes;

    public InternalRequest rawRequest;

    /**
     * Set together with url in parseUrl; route later replaces url without clearing this flag, so a
     * rewritten URL is not reparsed from the request line.
     */
    public boolean urlParsed;
    public Url url;

    /**
     * Set only after queryParams is assigned, so queryParams stays null until getParams,
     * getParameter or parseQueryParams runs.
     */
    public boolean queryParsed;
    public com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 queryParams;

    /**
     * Set only in the body-allowing branch of getParameter; for methods without a body it stays
     * false, so params is rebuilt as an empty map on every call.
     */
    public boolean paramsParsed;
    public com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params;

    static {
        // Makes sure Initializer is loaded before this class is used.
        Object initialized = Initializer.instance;
    }

    /**
     * Parses a query string.
     *
     * @param query query string.
     *
     * @return the object of {@link com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2}.
     */
    public static com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 parseQueryString(String query) {
        // Splits on "&" and keeps a pair only when "=" has at least one character on each side, so
        // "a=1&b=&=c&d" yields just a -> "1".
        com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 queryMap = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2();
        StringTokenizer queryTokens = new StringTokenizer(query, "&");
        while (queryTokens.hasMoreElements()) {
            String oneQuery = queryTokens.nextToken();
            int seperator = oneQuery.indexOf("=");
            if (seperator > 0 && seperator < oneQuery.length() - 1) {
                String key = oneQuery.substring(0, seperator);
                String value = oneQuery.substring(seperator + 1);

                int encodingId = Encodings.DEFAULT;
                String charset = Charset.forName("utf-8").name();
                try {
                    // Only the value is URL-decoded as UTF-8 ('+' becomes a space, %XX escapes are
                    // resolved); the key is stored as written, and a malformed escape such as
                    // "%zz" throws IllegalArgumentException, which is not caught here.
                    value = URLDecoder.decode(value, charset);
                } catch (UnsupportedEncodingException e) {
                    // ignore
                }

                queryMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(key, value);
            }
        }
        return queryMap;
    }

    @Override
    public final long getDateHeader(String name) {
        // Only the first header with this name is read; an absent header gives -1.
        Wwwwwwwwwwwwwwwwwww_2 header = ((RawMessage) ((WrappedRequest) this.rawRequest).message).getFirstHeader(name);
        if (header == null) {
            return -1;
        }
        long date = -1;
        String value = header.getValue();
        // Every format is tried and the loop never stops early, so a later format that also parses
        // overwrites the result of an earlier one.
        for (DateFormat format : com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            try {
                date = format.parse(value)
                    .getTime();
            } catch (ParseException ignored) {
            }
        }
        // A present but unparseable value throws instead of returning -1, so -1 is returned only
        // for a missing header.
        if (date == -1) {
            throw new IllegalStateException(HashAndStringSteps
                .Wwwwwwwwwwwwwwwwwwwwwww("The ", value, " cannot be converted to date."));
        }
        return date;
    }

    @Override
    public final String getHeader(String name) {
        Wwwwwwwwwwwwwwwwwww_2 header = ((RawMessage) ((WrappedRequest) this.rawRequest).message).getFirstHeader(name);
        return header == null ? null : header.getValue();
    }

    @Override
    public final String getRemoteHost() {
        // The resolved address is cached on the InternalRequest, so the socket is asked at most
        // once after a successful lookup.
        InternalRequest request = this.rawRequest;
        String address = request.remoteAddress;
        if (address != null) {
            return address;
        }
        SocketAddress remoteSocketAddress = request.socket.getRemoteSocketAddress();
        // For any other SocketAddress type the field stays null and null is returned.
        if (remoteSocketAddress instanceof InetSocketAddress) {
            request.remoteAddress = ((InetSocketAddress) remoteSocketAddress).getAddress()
                .getHostAddress();
        }
        return request.remoteAddress;
    }

    @Override
    public final RequestBody getBody() {
        // Methods that disallow a body throw; null is returned when the raw request is not an
        // EntityRequest or carries no entity.
        HttpMethod method = getMethod();
        if (!method.allowBody()) {
            throw new UnsupportedOperationException("This method does not allow body.");
        }
        if (this.rawRequest instanceof EntityRequest) {
            BodyEntity body = ((EntityRequest) this.rawRequest).entity;
            if (body != null) {
                // Each call wraps the same entity in a new RequestBody.
                RequestBody request = new RequestBody(29, false);
                request.entity = body;
                return request;
            }
        }
        return null;
    }

    @Override
    public final Action route(String target) {
        // Wrappers are peeled off so the rewrite below lands on the innermost request; the cast
        // throws ClassCastException if that request is not an AndServerRequest.
        HttpRequest request = this;
        while (request instanceof RequestWrapper) {
            request = ((RequestWrapper) request).request;
        }
        AndServerRequest origin = (AndServerRequest) request;

        // Ensures origin.url is set before it is copied.
        origin.parseUrl();
        // The copy keeps everything but the path, which becomes the parsed target, and the result
        // replaces the origin's url, so later getPath calls on it return the target.
        Url url = new Url(origin.url.toString());
        url.path = Url.parsePath(target);
        origin.url = new Url(url);

        RouteAdapter matched = null;
        // Adapters are checked in iteration order, and the first whose intercept accepts the
        // unwrapped request stops the search.
        Iterator iterator = this.dispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.iterator();
        while (iterator.hasNext()) {
            RouteAdapter adapter = (RouteAdapter) iterator.next();
            if (adapter.intercept(request)) {
                matched = adapter;
                break;
            }
        }
        if (matched == null) {
            // getPath runs after the rewrite, so when this is the innermost request the message
            // carries the target path.
            throw new NotFoundException(getPath());
        }
        // The returned Action carries the dispatcher rather than the matched adapter.
        return new Action(20, this.dispatcher);
    }

    @Override
    public final com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getParams() {
        // Returns only the URL query map, never form fields from the body.
        parseQueryParams();
        return this.queryParams;
    }

    public final void parseUrl() {
        if (this.urlParsed) {
            return;
        }
        String uri = this.requestInfo.getUri();
        // A null or empty URI is treated as "/".
        uri = TextUtils.isEmpty(uri) ? "/" : uri;
        // A placeholder scheme and host make the request URI parse as an absolute URL.
        Url temp = new Url(StringFormatter.concat("scheme://host:ip", uri));
        this.url = new Url(temp);
        this.urlParsed = true;
    }

    public final void parseQueryParams() {
        if (this.queryParsed) {
            return;
        }
        parseUrl();
        String query = (String) this.url.query;
        this.queryParams = Url.parseQuery(query);
        this.queryParsed = true;
    }

    @Override
    public final void setAttribute(Object o, String name) {
        // Argument order is value first, then name, passed on unchanged.
        this.attributes.setAttribute(o, name);
    }

    @Override
    public final Object getAttribute(String name) {
        return this.attributes.getAttribute(name);
    }

    @Override
    public final com.yanzhenjie.andserver.util.MediaType getContentType() {
        String value = getHeader("Content-Type");
        // A missing or empty Content-Type gives null rather than a parsed media type.
        return TextUtils.isEmpty(value) ? null : com.yanzhenjie.andserver.util.MediaType
            .valueOf(value);
    }

    @Override
    public final List getHeaders() {
        // Only If-None-Match headers are read, ignoring any other name; their values are returned
        // in header order, or an immutable empty list when there are none.
        org.apache.httpcore.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2[] headers = ((RawMessage) ((WrappedRequest) this.rawRequest).message)
            .getHeaders("If-None-Match");
        if (headers == null || headers.length == 0) {
            return Collections.emptyList();
        }
        List<String> values = new ArrayList<>();
        for (org.apache.httpcore.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 header : headers) {
            values.add(header.getValue());
        }
        return values;
    }

    @Override
    public final HttpMethod getMethod() {
        return HttpMethod.reverse(this.requestInfo.getMethod());
    }

    @Override
    public final String getParameter(String name) {
        if (!this.paramsParsed) {
            HttpMethod method = getMethod();
            if (!method.allowBody()) {
                this.params = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2();
            } else {
                com.yanzhenjie.andserver.util.MediaType contentType = getContentType();
                if ((com.yanzhenjie.andserver.util.MediaType.APPLICATION_FORM_URLENCODED
                    .includes(contentType))) {
                    // Any failure while reading or parsing the body is swallowed, leaving params
                    // null so the empty map below replaces it.
                    try {
                        RequestBody body = getBody();
                        String content = body == null ? "" : body.readString();
                        this.params = parseQueryString(content);
                    } catch (Exception e) {
                        // ignore
                    }
                }
                if (this.params == null) {
                    this.params = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2();
                }
                // Caches the form map so the body is read at most once per request.
                this.paramsParsed = true;
            }
        }
        String value = (String) this.params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(name);
        // An empty or absent form value falls back to the query map, whose result may itself be
        // null; for example, with form "a=1" and query "?b=2", "b" returns "2".
        if (TextUtils.isEmpty(value)) {
            parseQueryParams();
            return (String) this.queryParams.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(name);
        }
        return value;
    }

    @Override
    public final String getPath() {
        // Reflects any path rewritten by route.
        parseUrl();
        return (String) this.url.path;
    }
}
