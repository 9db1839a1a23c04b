/*
 * Holds a text string together with a list of offsets. Equality, hashing and toString all use both
 * fields.
 */
package com.lorrovik.solnoro.ui.search.data;

import java.util.ArrayList;

public final class TextProjection {
    public final String text;
    public final ArrayList<?> offsets;

    public TextProjection(String str, ArrayList<?> arrayList) {
        this.text = str;
        this.offsets = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextProjection)) {
            return false;
        }
        TextProjection textProjection = (TextProjection) obj;
        // Neither field is null-checked in the constructor, so a null text or offsets here throws
        // NullPointerException.
        return text.equals(textProjection.text) && offsets.equals(textProjection.offsets);
    }

    public final int hashCode() {
        // Combines the two fields as text.hashCode() * 31 + offsets.hashCode(), which keeps it
        // consistent with equals.
        return offsets.hashCode() + (text.hashCode() * 31);
    }

    public final String toString() {
        return "Projection(text=" + this.text + ", offsets=" + this.offsets + ")";
    }
}
