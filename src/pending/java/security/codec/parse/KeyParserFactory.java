/*
 * A single method turns raw bytes into a NoteEntry holding parameters and a key value.
 */
package security.codec.parse;

public interface KeyParserFactory {
    NoteEntry parse(byte[] data);
}
