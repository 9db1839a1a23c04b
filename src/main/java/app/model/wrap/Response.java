/*
 * Empty abstract base type for responses; it declares no members.
 */
package app.model.wrap;

public abstract class Response {}
