/*
 * Declares per-path float measure and existence checks, plus label style, raw entry list and name
 * lookups, each of which may throw IOException.
 */
package app.storage;

import analytics.LabelStyle;

import java.io.IOException;
import java.util.List;

public interface FileSource {
    float measure(String path) throws IOException;
    boolean exists(String path) throws IOException;
    LabelStyle getLabelStyle() throws IOException;
    List listEntries() throws IOException;
    String getName() throws IOException;
}
