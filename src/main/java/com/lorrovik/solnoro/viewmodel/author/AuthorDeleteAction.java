/*
 * Stateless AuthorAction for delete; callers share the INSTANCE constant.
 */
package com.lorrovik.solnoro.viewmodel.author;

public final class AuthorDeleteAction extends AuthorAction {

    public static final AuthorDeleteAction INSTANCE = new AuthorDeleteAction();
}
