/*
 * Builds, once at class load, an int array indexed by ReaderApp ordinal. It gives four apps case
 * numbers 1 to 4, and every other ordinal stays 0.
 */
package com.lorrovik.web.service;

// Ordinal lookup table used by switch statements over ReaderApp
public abstract class ReaderTypeSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$web$service$ReaderType;

    static {
        // Sized from the enum at run time, so every current ordinal is a valid index.
        int[] mapping = new int[ReaderApp.values().length];
        // Each entry has its own try, so a constant missing at run time leaves just its slot at 0.
        try {
            mapping[ReaderApp.READEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReaderApp.REEDEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReaderApp.NEAT_READER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReaderApp.KO_READER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lorrovik$web$service$ReaderType = mapping;
    }
}
