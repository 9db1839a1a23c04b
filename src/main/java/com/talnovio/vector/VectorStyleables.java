/*
 * Holds nine constant arrays of attribute resource ids. Each is meant to be passed as the attrs
 * argument when reading styled attributes, so a value's index in the resulting TypedArray equals
 * its id's position in the array.
 */
package com.talnovio.vector;

public abstract class VectorStyleables {
    /**
     * Each array lists its ids in ascending order. When adding or removing an id, keep that order
     * and update every index that is read against the array.
     */
    public static final int[] ATTRS_1 = {
        0x01010199
    };
    public static final int[] ATTRS_2 = {
        0x01010003,
        0x010101cd
    };
    public static final int[] ATTRS_3 = {
        0x01010141,
        0x01010198,
        0x010101be,
        0x010101bf,
        0x010101c0,
        0x010102de,
        0x010102df,
        0x7f0405fd
    };
    public static final int[] ATTRS_4 = {
        0x0101011d,
        0x7f0405e6,
        0x7f0405e7,
        0x7f0405e8,
        0x7f0405e9,
        0x7f0405ec,
        0x7f0405ed,
        0x7f0405ef
    };
    public static final int[] ATTRS_5 = {
        0x010102e1,
        0x7f0405ee
    };
    public static final int[] ATTRS_6 = {
        0x01010003,
        0x01010155,
        0x01010159,
        0x0101031f,
        0x7f0405e5,
        0x7f0405f6,
        0x7f0405f7,
        0x7f0405fe,
        0x7f0405ff
    };
    public static final int[] ATTRS_7 = {
        0x01010003,
        0x7f0405ee
    };
    public static final int[] ATTRS_8 = {
        0x01010003,
        0x010101b5,
        0x010101b6,
        0x01010324,
        0x01010325,
        0x01010326,
        0x7f0405f8,
        0x7f0405f9
    };
    public static final int[] ATTRS_9 = {
        0x01010003,
        0x7f0405ea,
        0x7f0405eb,
        0x7f0405ee,
        0x7f0405f0,
        0x7f0405f1,
        0x7f0405f2,
        0x7f0405f3,
        0x7f0405f4,
        0x7f0405f5,
        0x7f0405fa,
        0x7f0405fb,
        0x7f0405fc
    };
}
