/*
 * Builds two lookup arrays once, when the class initializes, that turn an enum constant's ordinal
 * into a small case number. KindleImportActionType constants map to 1 through 8 and RomVendor
 * constants map to 1 through 5. Code that switches over those enums indexes the array with
 * ordinal() and branches on the stored number. This ties the case numbers to the constant names
 * rather than to their declaration order.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle;

/* Ordinal lookup tables used by switches over ImportAction and RomVendor. */
public abstract class BookQuote {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$data$activity$import_note$kindle$KindleImportActionType;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$data$activity$import_note$kindle$RomVendor;

    static {
        // The array is sized by values().length, so every ordinal is a valid index. A slot whose
        // constant is not listed keeps 0, which matches no case number.
        int[] actionOrdinals = new int[KindleImportActionType.values().length];
        try {
            // If this constant is absent at runtime, a NoSuchFieldError is thrown; it is caught so
            // the remaining slots still get filled.
            actionOrdinals[KindleImportActionType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[KindleImportActionType.RETRY_WITH_MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[KindleImportActionType.ALLOW_WITH_MANUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[KindleImportActionType.ALLOW_AGAIN_WITH_MANUAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[KindleImportActionType.CHOOSE_DIRECTORY_WITH_MANUAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[KindleImportActionType.CHOOSE_DIRECTORY_AGAIN_WITH_MANUAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[KindleImportActionType.IMPORT_ONLY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[KindleImportActionType.MANUAL_ONLY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$data$activity$import_note$kindle$KindleImportActionType = actionOrdinals;
        int[] vendorOrdinals = new int[RomVendor.values().length];
        try {
            // For example, if VIVO were declared first, its ordinal would be 0 but its slot would
            // still hold 3.
            vendorOrdinals[RomVendor.HUAWEI_HONOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            vendorOrdinals[RomVendor.XIAOMI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            vendorOrdinals[RomVendor.VIVO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            vendorOrdinals[RomVendor.OPPO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            vendorOrdinals[RomVendor.DEFAULT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$data$activity$import_note$kindle$RomVendor = vendorOrdinals;
    }
}
