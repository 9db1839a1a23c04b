/*
 * Read-only view of one source: its id, name, URL and enabled flag.
 */
package app.stream.source;

public interface SourceEntry {

    String getSourceId();

    String getName();

    String getUrl();

    boolean isEnabled();
}
