/*
 * Holds one immutable font description: a URI, a TTC collection index, weight, italic flag, style
 * string and result code. One constructor requires a non-null URI, and the other builds a
 * systemfont-scheme URI with fixed defaults.
 */
package concurrent;

import android.net.Uri;

public final class FontInfo
{
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final String style;
    public final int resultCode;

    public FontInfo(final Uri aUri, final int aTtcIndex, final int aWeight, final boolean aItalic, final String aStyle, final int aResultCode)
    {
        // getClass() throws NullPointerException on a null URI before any field is assigned.
        aUri.getClass();
        uri = aUri;
        ttcIndex = aTtcIndex;
        weight = aWeight;
        italic = aItalic;
        style = aStyle;
        resultCode = aResultCode;
    }

    public FontInfo(final String provider, final String aStyle)
    {
        uri = new Uri.Builder().scheme("systemfont").authority(provider).build();
        ttcIndex = 0;
        weight = 400;
        italic = false;
        style = aStyle;
        resultCode = 0;
    }
}
