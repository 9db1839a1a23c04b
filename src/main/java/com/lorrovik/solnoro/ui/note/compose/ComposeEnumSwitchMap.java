/*
 * Builds two lookup tables, filled once in the static initializer, that turn an enum constant's
 * ordinal into a fixed case number for switch statements over SelectAllAction and TextRole. Slots
 * left unset read as 0, which matches no numbered case.
 */
package com.lorrovik.solnoro.ui.note.compose;

import com.lorrovik.solnoro.ui.compose.components.TextRole;

public abstract class ComposeEnumSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$note$compose$SelectAllAction;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$components$TextRole;

    static {
        // Sized to values().length so every ordinal of the current enum is a valid index.
        // SELECT_ALL maps to 1 and CANCEL_SELECT_ALL to 2.
        int[] selectAllMapping = new int[SelectAllAction.values().length];
        try {
            // A NoSuchFieldError here is swallowed, so if the constant is absent at run time only
            // its slot stays 0 and the other mappings still load.
            selectAllMapping[SelectAllAction.SELECT_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            selectAllMapping[SelectAllAction.CANCEL_SELECT_ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$note$compose$SelectAllAction = selectAllMapping;
        int[] textRoleMapping = new int[TextRole.values().length];
        try {
            // Title gives 1, Body 2 and Secondary 3, so any other TextRole constant reads 0.
            textRoleMapping[TextRole.Title.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            textRoleMapping[TextRole.Body.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            textRoleMapping[TextRole.Secondary.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$compose$components$TextRole = textRoleMapping;
    }
}
