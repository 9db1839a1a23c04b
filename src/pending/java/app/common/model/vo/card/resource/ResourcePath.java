/*
 * Wraps a path string and reports through isLocal how it should be treated, choosing a check based
 * on a test of its lowercased form.
 */
package app.common.model.vo.card.resource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.Locale;

public final class ResourcePath {
    public final String path;

    public ResourcePath(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
    }

    /**
     * The no-argument form uses an empty path.
     */
    public ResourcePath() {
        this("");
    }

    public final boolean isLocal() {
        // Using Locale.ROOT keeps the lowercasing independent of the default locale, so the
        // comparison with http gives the same result everywhere.
        var lowerCase = path.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        boolean isRemote = StringsKt.Kkkkkkkkkkkkkkkkkkkkkkkkk(lowerCase, "http", false, 2);

        // When the first check passes, the answer comes from a second check of the original, not
        // lowercased, path against -v3. Otherwise the result is true only if a regular file exists
        // at the path, so a directory, a missing path or an empty path gives false.
        return isRemote ? StringsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(path, "-v3", false, 2) : new File(path).isFile();
    }
}
