/*
 * Result wrapper that carries an exception, readable as a field or through a getter.
 */
package app.model.wrap;

public final class ExceptionResult extends ResultWrap {

    public ExceptionResult(Exception e) {
        exception = e;
    }
    public final Exception exception;

    public final Exception getException() {
        return exception;
    }
}
