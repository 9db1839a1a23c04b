/*
 * Holds a source's id, name, URL and relative path in public final fields, and compares two
 * instances field by field. The constructor normalizes the path before storing it.
 */
package app.stream.source;

import android.text.TextUtils;

public class SignedSource {
    public final String sourceId;
    public final String name;
    public final String url;
    public final String path;

    public SignedSource(String sourceId, String name, String url, String path) {
        this.sourceId = sourceId;
        this.name = name;
        this.url = url;
        // Paths are kept relative: a leading slash is dropped
        if (path != null && !path.isEmpty() && path.charAt(0) == '/') {
            this.path = path.substring(1);
        } else {
            this.path = path;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SignedSource)) {
            return false;
        } else {
            SignedSource rhs = (SignedSource) obj;
            // The path was normalized in the constructor, so paths "/a" and "a" compare equal.
            // TextUtils.equals also counts two nulls as equal.
            return TextUtils.equals(this.sourceId, rhs.sourceId) &&
                    TextUtils.equals(this.name, rhs.name) &&
                    TextUtils.equals(this.path, rhs.path) &&
                    TextUtils.equals(this.url, rhs.url);
        }
    }
}
