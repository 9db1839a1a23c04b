/*
 * Holds an array indexed by TextRole ordinal that maps Title, Body and Secondary to 1, 2 and 3,
 * while any other role keeps the default 0.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import com.lorrovik.solnoro.ui.compose.components.TextRole;

public abstract class TextStyleSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$components$TextRole;

    static {
        int[] map = new int[TextRole.values().length];
        // A NoSuchFieldError from a role absent at run time is caught, so that slot stays 0.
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
