/*
 * AuthorResult that carries a name and a raw authors list, both fixed at construction.
 */
package com.lorrovik.solnoro.viewmodel.author;

import java.util.List;

public final class AuthorSuccess extends AuthorResult {

    public final String name;
    public final List authors;

    /**
     * Stores both arguments as given, with no null check and no copy, so later changes to the
     * passed list show through authors.
     */
    public AuthorSuccess(String str, List list) {
        this.name = str;
        this.authors = list;
    }
}
