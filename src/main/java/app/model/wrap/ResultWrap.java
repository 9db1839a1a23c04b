/*
 * Empty abstract base type for result wrappers such as ExceptionResult.
 */
package app.model.wrap;

public abstract class ResultWrap {}
