/*
 * Builds a lookup table from NoteType ordinals to the small codes 1 to 5 for five named constants,
 * so a switch on a NoteType can use fixed integers. Every other ordinal stays 0.
 */
package com.lorrovik.data.repository;

import detail.NoteType;

public abstract class NoteTypeSwitchMap {

    static {
        // Each entry sits in its own try block, so if one constant is missing at runtime and
        // throws NoSuchFieldError, only that entry stays 0 and the table still loads.
        int[] mappings = new int[NoteType.values().length];
        try {
            mappings[NoteType.NOTE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[NoteType.REVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[NoteType.RELEVANT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[NoteType.BOOK_INFO.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[NoteType.STRUCTURE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        MAP = mappings;
    }

    public static final int[] MAP;
}
