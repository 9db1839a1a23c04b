/*
 * Summarises a book group: its title, subtitle, description, book list and expanded flag, which
 * are fixed at construction.
 */
package com.lorrovik.common.model.vo;

import java.util.ArrayList;

public final class GroupSummary {

    public final String title;

    public final String subtitle;
    public final String description;

    public final ArrayList books;

    public final boolean expanded;
    /**
     * The constructor never sets this flag, so it starts false and is changed afterwards.
     */
    public boolean selected;

    public GroupSummary(String title, String subtitle, String description, ArrayList books, boolean expanded) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.books = books;
        this.expanded = expanded;
    }

}
