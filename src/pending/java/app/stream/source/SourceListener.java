/*
 * Callback that receives the request and entry on a source change and may throw SourceException.
 */
package app.stream.source;

import app.stream.error.SourceException;
import app.stream.request.SourceRequest;

public interface SourceListener {
    void onSourceChanged(SourceRequest request, SourceEntry entry) throws SourceException;
}
