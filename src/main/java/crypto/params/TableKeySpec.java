/*
 * Mutable KeySpec holding a size and short tables; nothing checks their consistency.
 */
package crypto.params;

import java.security.spec.KeySpec;

public final class TableKeySpec implements KeySpec {
    public int size;
    public short[] keys;
    public short[][] extra;
    public short[][] grid;
}
