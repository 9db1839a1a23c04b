/*
 * Payload with a MIME type, storing bytes passed through AppUtils.cloneByteArray.
 */
package app.payload;

import app.util4.AppUtils;

public final class BinaryPayload extends model.Payload
{

    public final byte[] bytes;

    public BinaryPayload(byte[] bytes, String mime)
    {
        super(mime);
        this.bytes = AppUtils.cloneByteArray(bytes);
    }
}
