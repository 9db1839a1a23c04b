/*
 * Mutable holder of a node's children, comments, fields, headers, line number and commented flag.
 */
package app.config2;

import app.http.HttpMethod;

public final class ParseNode {
    public HttpMethod[] children;
    public String[] comments;
    public String[] fields;
    public long lineNumber;
    public String[] headers;
    public boolean commented;
}
