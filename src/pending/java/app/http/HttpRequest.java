/*
 * Gives a read-only view of an HTTP request (path, method, headers, parameters and its body in
 * several forms), plus the attribute storage it inherits.
 */
package app.http;

import java.util.List;

import app.http.body.HttpRequestBody;

public interface HttpRequest extends AttributeHolder {

    String getPath();

    HttpMethod getMethod();

    String getHeader(String str);

    /**
     * HttpHeaderUtil.parseDate treats an IllegalStateException thrown here as its cue to parse the
     * raw header text itself.
     */
    long getDateHeader(String str);

    com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getContentType();

    HttpRequestBody getBody();

    String getBodyText();

    com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getBodyType();

    app.ime.TaggedHolder getBodyData(String str);

    String getParameter(String str);

    List getHeaders();
}
