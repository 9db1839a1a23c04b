package app.url.normalize.scheme.strip;

import app.core.text.chars.util.CharComparison;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class UrlNormalizer extends Lambda implements Function1 {
    /**
     * Single shared instance, reusable because the class keeps no state.
     */
    public static final UrlNormalizer INSTANCE;

    static {
        INSTANCE = new UrlNormalizer();
    }

    public UrlNormalizer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException.
        return invoke((String) obj);
    }

    public final String invoke(String originUrl) {
        String url;
        // A trailing '/' is cut off at the last slash of the url
        if (originUrl.length() > 0
                && CharComparison.charsEqual(originUrl.charAt(StringsKt.getLastIndex(originUrl)), '/', false)) {
            // The last character is a slash, so the scan stops at once; for "a.com/b//" slashIndex
            // is 8, leaving "a.com/b/", so only one slash goes.
            int slashIndex = -1;
            for (int index = originUrl.length() - 1; index >= 0; index--) {
                if (originUrl.charAt(index) == '/') {
                    slashIndex = index;
                    break;
                }
            }
            url = originUrl.substring(0, slashIndex);
        } else {
            url = originUrl;
        }
        // Strip the scheme, checked against the original url
        if (StringsKt.startsWith(originUrl, "https://", false)) {
            url = StringsKt.removePrefix(url, "https://");
        }
        if (StringsKt.startsWith(originUrl, "HTTPS://", false)) {
            url = StringsKt.removePrefix(url, "HTTPS://");
        }
        if (StringsKt.startsWith(originUrl, "http://", false)) {
            url = StringsKt.removePrefix(url, "http://");
        }
        if (StringsKt.startsWith(originUrl, "HTTP://", false)) {
            url = StringsKt.removePrefix(url, "HTTP://");
        }
        return url;
    }
}
