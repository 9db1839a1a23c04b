/*
 * Maps each TextRole ordinal to a case number (Title 1, Body 2, Secondary 3) so switch statements
 * can branch on a role.
 */
package com.lorrovik.solnoro.ui.compose.components;

public abstract class TextRoleSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$components$TextRole;

    static {
        int[] map = new int[TextRole.values().length];
        // Each entry has its own try, so a constant absent at runtime leaves its slot at 0 without
        // stopping the rest.
        try {
            map[TextRole.Title.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextRole.Body.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextRole.Secondary.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$compose$components$TextRole = map;
    }
}
