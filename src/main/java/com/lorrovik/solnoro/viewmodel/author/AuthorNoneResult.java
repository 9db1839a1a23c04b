/*
 * Stateless AuthorResult carrying no data, reused through the shared INSTANCE constant.
 */
package com.lorrovik.solnoro.viewmodel.author;

public final class AuthorNoneResult extends AuthorResult {

    public static final AuthorNoneResult INSTANCE = new AuthorNoneResult();
}
