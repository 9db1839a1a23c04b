/*
 * Pairs a status code with a font list: the no-argument constructor gives status 1 and a
 * one-element list holding null, while the ArrayList constructor gives status 0.
 */
package concurrent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FontResult
{
    public final int statusCode;
    public final List fonts;

    public FontResult(final int code, final List files)
    {
        statusCode = code;
        fonts = files;
    }

    public FontResult() {
        statusCode = 1;
        fonts = Collections.singletonList(null);
    }

    public FontResult(final ArrayList files) {
        statusCode = 0;
        fonts = files;
    }
}
