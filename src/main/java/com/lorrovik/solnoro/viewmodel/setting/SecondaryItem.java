/*
 * A LabelledItem of the same shape as PrimaryItem, but a distinct type.
 */
package com.lorrovik.solnoro.viewmodel.setting;

public final class SecondaryItem extends LabelledItem {
    public SecondaryItem(String title) {
        super(title);
    }
}
