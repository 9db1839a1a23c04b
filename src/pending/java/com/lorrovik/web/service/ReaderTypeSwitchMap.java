package com.lorrovik.web.service;

// Ordinal lookup table used by switch statements over ReaderType
public abstract class ReaderTypeSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$web$service$ReaderType;

    static {
        // The table is indexed by ordinal. Entries left at 0 match no case, so switches fall to
        // their default branch.
        int[] mapping = new int[ReaderType.values().length];
        try {
            // NoSuchFieldError is swallowed so a missing constant leaves its slot at 0. Example:
            // ordinal 0 gives mapping[0] = 1.
            mapping[ReaderType.READEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReaderType.REEDEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReaderType.NEAT_READER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReaderType.KO_READER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lorrovik$web$service$ReaderType = mapping;
    }
}
