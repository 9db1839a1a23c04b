/*
 * Press command carrying a title and an untyped item list, both stored as given in public final
 * fields.
 */
package com.lorrovik.solnoro.viewmodel.press;

import java.util.List;

public final class PressTextGroup extends PressCommand {
    public final List items;
    public final String title;

    public PressTextGroup(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
