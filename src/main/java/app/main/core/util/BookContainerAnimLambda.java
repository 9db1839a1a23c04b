/*
 * Plain string helpers: a null-safe trim, and a splice that joins two strings over a shared run of
 * characters so the overlapping text appears once.
 */
package app.main.core.util;

import kotlin.jvm.internal.Intrinsics;

public  class BookContainerAnimLambda {
    public static String trimOrEmpty(String str) {
        return str == null? "": str.trim();
    }

    // Looks for the longest part of from that also occurs in dst and joins the two over it
    public static String mergeOverlap(String dst, String from) {
        String subStr = "";
        boolean flag = false;

        // Pass i fixes the window length at from.length()-i, longest first, and the inner loop
        // slides that window rightward, so the first hit is the longest substring of from found
        // anywhere in dst.
        for(int i = 0; i < from.length(); ++i) {
            int endIndex = from.length() - i;
            int startIndex = 0;

            for (; endIndex != from.length() + 1; ++endIndex) {
                String matchStr = from.substring(startIndex, endIndex);
                if (dst.contains(matchStr)) {
                    subStr = matchStr;
                    flag = true;
                    break;
                }

                ++startIndex;
            }

            if (flag) {
                break;
            }
        }

        // Splices only when that match both ends dst and starts from, e.g. "hello wor" and "world"
        // give "hello world"; otherwise, including when nothing matched, the strings are simply
        // concatenated.
        return  !dst.endsWith(subStr) || !from.startsWith(subStr) ? Intrinsics.stringPlus(dst, from): dst.substring(0, dst.length() - subStr.length()) + from;
    }
}
