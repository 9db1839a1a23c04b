/*
 * Handles entity-tag and date header values: quoteEtag wraps a bare tag in double quotes, and
 * parseDate reads a date header from the request stored in the date field, which must be set
 * before parseDate is called.
 */
package app.http;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.regex.Pattern;

public final class HttpHeaderUtil {

    /**
     * The request that parseDate reads from; if it is still null, parseDate throws
     * NullPointerException.
     */
    public HttpRequest date;
    public static final Pattern etag = Pattern.compile("\\*|\\s*((W\\/)?(\"[^\"]*\"))\\s*,?");
    public HttpHeaderName etagValue;
    public boolean weak;

    /**
     * Null or empty input comes back unchanged. A bare abc is returned wrapped in double quotes,
     * while W/"abc" or "abc" is kept as is because it starts with a quote or W/ plus a quote and
     * ends with a quote.
     */
    public static String quoteEtag(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        if (s.startsWith("\"") || s.startsWith("W/\"")) {
            if (s.endsWith("\"")) {
                return s;
            }
        }
        return "\"" + s + "\"";
    }

    public final long parseDate(String s) {
        HttpRequest request = this.date;
        try {
            return request.getDateHeader(s);
        } catch (IllegalStateException e) {
            // Fall back to parsing the part before ';' with the known date formats.
            String s2 = request.getHeader(s);

            if (TextUtils.isEmpty(s2)) {
                return -1L;
            }
            // Only the text before the first semicolon is parsed, so a value with no semicolon, or
            // with fewer than three characters before it, gives -1.
            int semicolon = s2.indexOf(';');
            if (semicolon == -1) {
                return -1L;
            }
            String timeString = s2.substring(0, semicolon);
            if (timeString == null || timeString.length() < 3) {
                return -1L;
            }
            Date formatedDate = null;
            // The loop tries every format, and a later success overwrites an earlier one; if none
            // of them parses the text, the result is -1.
            for (DateFormat format : com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                try {
                    formatedDate = format.parse(timeString);
                } catch (ParseException ignored) {
                    // ignored
                }
            }
            return formatedDate != null ? formatedDate.getTime() : -1;
        }
    }
}
