/*
 * Wraps a byte array in a final field, keeping the caller's array without copying it.
 */
package app.core.io.buffer.chunk;

public class NoteEntry {
    public final byte[] bytes;

    public NoteEntry(byte[] bytes) {
        this.bytes = bytes;
    }
}
