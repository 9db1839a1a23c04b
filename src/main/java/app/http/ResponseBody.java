package app.http;

import java.io.IOException;
import java.io.OutputStream;

/**
 * getContentType returns the same type as HttpRequest.getContentType.
 */
public interface ResponseBody {

    /**
     * Content type of this body.
     */
    com.yanzhenjie.andserver.util.MediaType getContentType();

    /**
     * Reports whether this body is written in chunks.
     */
    boolean isChunked();

    /**
     * Length of this body in bytes.
     */
    long getContentLength();

    /**
     * Writes this body to the given stream.
     *
     * @param os the target stream.
     */
    void writeTo(OutputStream os) throws IOException;
}
