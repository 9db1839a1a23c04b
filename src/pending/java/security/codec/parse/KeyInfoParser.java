/*
 * Parses key info bytes with a StreamParser and wraps the public key's encoding. It parses the
 * parameters' encoding as a sequence only when parameters are present.
 */
package security.codec.parse;

import security.codec.asn1.ParameterSet;
import security.codec.asn1.StreamParser;
import security.codec.structs.EncodedValue;

import java.io.IOException;

public class KeyInfoParser {
    public KeyInfoParser(byte[] data) throws IOException {
        StreamParser parser = new StreamParser(data);
        new EncodedValue(parser.getPublicKey().getEncoded());
        ParameterSet parameters = parser.getParameters();
        // A null parameter set skips the sequence parsing.
        if (parameters != null) new ParsedSequence(parameters.getEncoded());
    }
}
