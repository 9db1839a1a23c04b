/*
 * MIME-typed payload whose bytes go through AppUtils.cloneByteArray.
 */
package app.payload;

import app.util4.AppUtils;

public final class BytePayload extends model.Payload
{

    public final byte[] bytes;

    public BytePayload(byte[] bytes, String mime)
    {
        super(mime);
        this.bytes = AppUtils.cloneByteArray(bytes);
    }
}
