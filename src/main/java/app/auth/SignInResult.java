/*
 * Two outcomes of a sign-in attempt, with the entries list built once and reused.
 */
package app.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SignInResult {
    SUCCESS,
    ALREADY_SIGN;

    private static final EnumEntries<SignInResult> _entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SignInResult> getEntries() {
        return _entries;
    }
}
