/*
 * Provides a JsonParseException subtype whose three constructors pass a message, a cause, or both
 * unchanged to the superclass.
 */
package com.google.gson;

public final class Wwwwwwwwwwwwwwwww_2 extends JsonParseException {
    private static final long serialVersionUID = 1;

    public Wwwwwwwwwwwwwwwww_2(Throwable th) {
        super(th);
    }

    public Wwwwwwwwwwwwwwwww_2(String str) {
        super(str);
    }

    public Wwwwwwwwwwwwwwwww_2(String str, Throwable th) {
        super(str, th);
    }
}
