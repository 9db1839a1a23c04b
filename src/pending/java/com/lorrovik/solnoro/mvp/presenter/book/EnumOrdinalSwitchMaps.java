/*
 * Lookup tables that turn the runtime ordinal of fb.DataSource and app.captcha.ResultStatus
 * constants into fixed case numbers 1, 2 and 3, so switches over these enums still match if the
 * constants are reordered.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

public abstract class EnumOrdinalSwitchMaps {
    public static final int[] $SwitchMap$fb$DataSource;
    public static final int[] $SwitchMap$cg$ResultStatus;

    static {
        // Sized to the enum's constant count; any constant not listed keeps 0, which matches no
        // case.
        int[] sourceOrdinals = new int[fb.DataSource.values().length];
        // NoSuchFieldError is swallowed so a constant absent at runtime leaves its slot 0 instead
        // of failing class initialization; e.g. if ONLINE had ordinal 0, sourceOrdinals[0] would
        // become 2.
        try {
            sourceOrdinals[fb.DataSource.BOTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceOrdinals[fb.DataSource.ONLINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sourceOrdinals[fb.DataSource.LOCAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fb$DataSource = sourceOrdinals;
        int[] statusOrdinals = new int[app.captcha.ResultStatus.values().length];
        try {
            statusOrdinals[app.captcha.ResultStatus.Success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[app.captcha.ResultStatus.Cancelled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[app.captcha.ResultStatus.Failed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cg$ResultStatus = statusOrdinals;
    }
}
