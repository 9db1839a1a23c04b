/*
 * A LabelledItem that only passes its title to the base constructor.
 */
package com.lorrovik.solnoro.viewmodel.setting;

public final class PrimaryItem extends LabelledItem {
    public PrimaryItem(String title) {
        super(title);
    }
}
