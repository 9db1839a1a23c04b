/*
 * An immutable holder: the constructor stores its three arguments in final fields with no checks,
 * so a null mapper is kept as is.
 */
package androidx.activity;

import android.content.res.Resources;

/**
 * Holds two int values and a check that reads a Boolean from Resources.
 */
public final class Kkkkkkkkkkkkkkkkk_2 {

    public static final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {


    }

    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final functions.Mapper<Resources, Boolean>
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    /**
     * The raw Mapper argument goes into the typed field unchecked, so a wrong result type only
     * fails later, when a read result is cast to Boolean.
     */
    public Kkkkkkkkkkkkkkkkk_2(int lightScrim, int darkScrim, functions.Mapper detectDarkMode) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = lightScrim;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = darkScrim;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = detectDarkMode;
    }
}
