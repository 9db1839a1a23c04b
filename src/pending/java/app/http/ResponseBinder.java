/*
 * Forwards status and headers straight to the wrapped InternalResponse and stores the body,
 * wrapped in a new Action, as that response's body.
 */
package app.http;

import boot.Initializer;
import http.InternalResponse;
import task.Action;

public final class ResponseBinder implements HttpResponse {
    public InternalResponse response;

    static {
        // Makes sure Initializer is loaded before this class is used.
        Object initialized = Initializer.instance;
    }
    
    public final void setStatus(int status) {
        this.response.setStatus(status);
    }

    public final void addHeader(String name, String value) {
        this.response.addHeader(name, value);
    }

    public final void setBody(ResponseBody body) {
        // Each setBody call builds a fresh Action, replacing any body set earlier.
        Action action = new Action(26, false);
        action.payload = body;
        this.response.body = action;
    }
}
