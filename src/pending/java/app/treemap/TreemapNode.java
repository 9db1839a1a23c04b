/*
 * Immutable value of four ints, a width, a height and an x/y offset, with equality, hashing and
 * text form all based on those four fields.
 */
package app.treemap;

import com.lorrovik.solnoro.ui.compose.components.StringFormatter;

import androidx.collection.HashAccumulator;

public final class TreemapNode {
    public final int width;
    public final int height;
    public final int offsetX;
    public final int offsetY;

    public TreemapNode(int width, int height, int offsetX, int offsetY) {
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof TreemapNode)) {
            return false;
        }
        TreemapNode treemapNode = (TreemapNode) obj;
        if (this.width != treemapNode.width) {
            return false;
        }
        if (this.height != treemapNode.height) {
            return false;
        }
        if (this.offsetX != treemapNode.offsetX) {
            return false;
        }
        return this.offsetY == treemapNode.offsetY;
    }

    @Override
    public final int hashCode() {
        // Folds width, then height, then offsetX through combineHash with multiplier 31, then adds
        // offsetY's hash, so any nodes that equals matches get the same hash.
        return Integer.hashCode(this.offsetY) + HashAccumulator.combineHash(this.offsetX, HashAccumulator.combineHash(this.height, Integer.hashCode(this.width) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // startFormat gets the leading labels with width and height, and finishFormat adds
        // offsetX, offsetY, the last label and the closing parenthesis to the same builder.
        StringBuilder builder = StringFormatter.startFormat("TreemapNode(width=", ", height=", ", offsetX=", this.width, this.height);
        return StringFormatter.finishFormat(this.offsetX, this.offsetY, ", offsetY=", ")", builder);
    }
}
