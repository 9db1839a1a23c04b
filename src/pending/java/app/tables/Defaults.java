/*
 * Builds, once at class initialization, a shared lookup table from KeyNames constants to instances
 * of the two final subclasses, Fallbacks and Overrides. Seventeen keys map to sixteen instances,
 * because K1 and K2 share one. Neither subclass adds fields or overrides equality, so the values
 * differ only by identity. The class itself holds no instance state.
 */
package app.tables;

import java.util.HashMap;

import kk.KeyNames;

public abstract class Defaults {
    public static final HashMap lookupTable;

    static {
        // Each new instance is created inside Defaults' own static initializer; the subclass can
        // still initialize because this same thread is already initializing Defaults.
        var fallback1 = new Fallbacks();
        var fallback2 = new Fallbacks();
        var fallback3 = new Fallbacks();
        var fallback4 = new Fallbacks();
        var fallback5 = new Fallbacks();
        var fallback6 = new Fallbacks();
        var fallback7 = new Fallbacks();
        var fallback8 = new Fallbacks();
        var fallback9 = new Fallbacks();
        var fallback10 = new Fallbacks();
        var fallback11 = new Fallbacks();
        var fallback12 = new Fallbacks();
        var override1 = new Overrides();
        var override2 = new Overrides();
        var override3 = new Overrides();
        var override4 = new Overrides();

        var K1 = KeyNames.K1;
        var K3 = KeyNames.K3;
        var K4 = KeyNames.K4;
        var K5 = KeyNames.K5;
        var K6 = KeyNames.K6;
        var K7 = KeyNames.K7;
        var K8 = KeyNames.K8;
        var K9 = KeyNames.K9;
        var K10 = KeyNames.K10;
        var K11 = KeyNames.K11;
        var K12 = KeyNames.K12;
        var K13 = KeyNames.K13;
        var K14 = KeyNames.K14;
        var K15 = KeyNames.K15;
        var K16 = KeyNames.K16;
        var K17 = KeyNames.K17;

        // A capacity of 13 rounds up to 16, and with the default 0.75 load factor the threshold is
        // 12, so the map resizes once when the thirteenth of its seventeen entries goes in.
        var table = new HashMap(13);

        table.put(K1, fallback1);
        // K2 is read straight from KeyNames and shares fallback1 with K1, so a lookup of either
        // key returns the same object.
        table.put(KeyNames.K2, fallback1);
        table.put(K3, fallback2);
        table.put(K4, fallback3);
        table.put(K5, fallback4);
        table.put(K6, fallback5);
        table.put(K7, fallback6);
        table.put(K8, fallback7);
        table.put(K9, fallback8);
        table.put(K10, fallback9);
        table.put(K11, fallback10);
        table.put(K12, fallback11);
        table.put(K13, fallback12);
        table.put(K14, override1);
        table.put(K15, override2);
        table.put(K16, override4);
        table.put(K17, override3);

        lookupTable = table;

        // The reverse mapping is built but not kept.
        var reverse = new HashMap(13);

        reverse.put(fallback1, K1);
        // Repeats the previous put with the same key and value, so the map keeps sixteen entries
        // and K2 gets no reverse entry.
        reverse.put(fallback1, K1);
        reverse.put(fallback2, K3);
        reverse.put(fallback3, K4);
        reverse.put(fallback4, K5);
        reverse.put(fallback5, K6);
        reverse.put(fallback6, K7);
        reverse.put(fallback7, K8);
        reverse.put(fallback8, K9);
        reverse.put(fallback9, K10);
        reverse.put(fallback10, K11);
        reverse.put(fallback11, K12);
        reverse.put(fallback12, K13);
        reverse.put(override1, K14);
        reverse.put(override2, K15);
        reverse.put(override4, K16);
        reverse.put(override3, K17);
    }
}
