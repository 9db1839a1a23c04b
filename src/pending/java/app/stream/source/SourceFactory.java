/*
 * Builds a source collection from signed sources and also supplies credentials.
 */
package app.stream.source;

public interface SourceFactory extends SourceCredentialsProvider {
    SourceCollection createSources(SignedSource[] sources);
}
