/*
 * Stateless AuthorAction for refresh; callers share the INSTANCE constant.
 */
package com.lorrovik.solnoro.viewmodel.author;

public final class AuthorRefreshAction extends AuthorAction {

    public static final AuthorRefreshAction INSTANCE = new AuthorRefreshAction();
}
