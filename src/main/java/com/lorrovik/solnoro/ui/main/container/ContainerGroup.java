/*
 * Lists the two container groups and exposes them as a Kotlin EnumEntries list, built once from
 * values() in declaration order.
 */
package com.lorrovik.solnoro.ui.main.container;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContainerGroup {
    DESKTOP_GROUP,
    AI_GROUP;

    private static final EnumEntries<ContainerGroup> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContainerGroup> getEntries() {
        return entries;
    }
}
