/*
 * Sheet action that carries a single platform number. Equality and hashing use only that number,
 * and toString formats it with a fixed label.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import app.dispatch2.EmbeddingUtils;

public final class UpdateSearchSource extends SheetAction {
    public final int platform;

    public UpdateSearchSource(int platform) {
        this.platform = platform;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof UpdateSearchSource) && this.platform == ((UpdateSearchSource) obj).platform);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.platform);
    }

    @Override
    public final String toString() {
        return EmbeddingUtils.formatToString(this.platform, "UpdateSearchSource(platform=", ")");
    }
}
