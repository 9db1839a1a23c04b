/*
 * Handles a response by running the base parser's handling first, then storing the response's ETag
 * header in a public field for the caller to read.
 */
package app.sdk.oss.core.api.append;

import app.sdk.net.http.transport.OSSResult;
import app.sdk.oss.core.api.ResponseParser;
import app.sdk.oss.core.exception.ClientException;

public final class CopyPartResponseHandler extends ResponseParser {
    public String eTag;

    @Override
    public void handleResponse(OSSResult result) throws ClientException {
        super.handleResponse(result);
        this.eTag = result.getResponseHeader("ETag");
    }
}
