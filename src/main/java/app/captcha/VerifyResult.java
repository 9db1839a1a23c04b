/*
 * Lists the four outcomes a verification can end with; getEntries returns one immutable list built
 * at class load.
 */
package app.captcha;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerifyResult {
    Success,
    Cancelled,
    Failed,
    Timeout;

    private static final EnumEntries<VerifyResult> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VerifyResult> getEntries() {
        return ENTRIES;
    }
}
