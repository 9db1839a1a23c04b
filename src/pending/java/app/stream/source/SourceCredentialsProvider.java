/*
 * Supplies a source entry as credentials, or throws SourceException on failure.
 */
package app.stream.source;

import app.stream.error.SourceException;

public interface SourceCredentialsProvider {
    SourceEntry getCredentials() throws SourceException;
}
