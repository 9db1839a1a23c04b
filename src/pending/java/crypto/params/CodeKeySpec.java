/*
 * Mutable KeySpec bundling offset, length and flag arrays, short tables and KeyEntry records,
 * without validation.
 */
package crypto.params;

import crypto.KeyEntry;

import java.security.spec.KeySpec;

public final class CodeKeySpec implements KeySpec {
    public int[] offsets;
    public short[] lengths;
    public short[] flags;
    public short[][] rows;
    public short[][] pairs;
    public KeyEntry[] entries;
}
