/*
 * Pairs a parameter spec with a key value, as KeyParserFactory.parse returns. Both fields are
 * final and unchecked, so either may be null.
 */
package security.codec.parse;

import security.codec.asn1.keys.KeyValue;
import security.codec.asn1.params.ParameterSpec;

public class NoteEntry {
    public final ParameterSpec parameters;
    public final KeyValue keyValue;

    public NoteEntry(ParameterSpec parameters, KeyValue keyValue) {
        this.parameters = parameters;
        this.keyValue = keyValue;
    }
}
