/*
 * The constructor takes a name, two byte arrays and a parser factory, but keeps none of them.
 */
package security.codec.parse;

public class KeyMaterial {
    public KeyMaterial(String name, byte[] data, byte[] extra, KeyParserFactory factory) {}
}
