/*
 * Declares no methods, so it serves only to mark implementing types.
 */
package app.http;

public interface ResponseHolder {
}
