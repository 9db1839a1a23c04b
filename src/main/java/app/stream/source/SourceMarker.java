/*
 * Empty marker interface that adds no methods for implementers to provide.
 */
package app.stream.source;

public interface SourceMarker {}
