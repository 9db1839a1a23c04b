/*
 * Turns a Response into a value; the nested BodyReader returns the raw body content, or null when
 * there is no body.
 */
package app.core.network.stream.source;

import app.core.network.stream.api.StreamException;
import app.http.ResponseBody;

import java.io.IOException;

public abstract class ResponseReader<T> {
    public abstract T read(Response<T> response);

    public static final class BodyReader extends ResponseReader {

        /**
         * Private, so only code inside ResponseReader can create a BodyReader.
         */
        private BodyReader() {
        }

        @Override
        public Object read(Response response) {
            try {
                ResponseBody body = response.rawResponse.body;
                return body == null ? null : body.content();
            } catch (IOException e) {
                // The checked IOException is wrapped so read can keep its signature without a
                // throws clause.
                throw new StreamException(e);
            }
        }
    }
}
