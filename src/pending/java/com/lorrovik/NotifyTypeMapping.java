/*
 * Holds a table that maps the ordinals of an enum's NOTIFY_* constants to case numbers 1 through
 * 5. The table is filled once in the static initializer, and the slot of any constant not listed
 * stays 0.
 */
package com.lorrovik;

public abstract class NotifyTypeMapping {
    // ordinal lookup table for switches over the notify type
    public static final int[] $SwitchMap$com$alicloud$databox$opensdk$Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

    static {
        // The table is sized by the enum's constant count at run time, so every ordinal indexes
        // within bounds.
        int[] table = new int[com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError, leaves only its own slot at 0, and the rest still fill.
        try {
            table[com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.NOTIFY_LOGIN_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.NOTIFY_LOGOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.NOTIFY_LOGIN_CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.NOTIFY_LOGIN_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.NOTIFY_RESET_STATUS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$alicloud$databox$opensdk$Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = table;
    }
}
