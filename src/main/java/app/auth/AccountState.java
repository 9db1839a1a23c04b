/*
 * Three states an account can be in, with the entries list built once and reused.
 */
package app.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountState {
    LOADED,
    UN_LOADED,
    ACCOUNT_CHANGED;

    private static final EnumEntries<AccountState> _entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AccountState> getEntries() {
        return _entries;
    }
}
