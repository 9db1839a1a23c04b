/*
 * Holds three public integer constants, fixed at compile time, for other code to read by name.
 */
package app.book.res;

public final class BookDaoImpl {
    public static final int auth_config_single_account = 2131820544;
    public static final int msal_default_config = 2131820551;
    public static final int msal_ppe_default_config = 2131820552;
}
