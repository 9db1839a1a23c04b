/*
 * Icon description that identifies an icon by a string name.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

public final class IconName extends IconSpec {
    public final String name;

    public IconName(String str) {
        this.name = str;
    }
}
