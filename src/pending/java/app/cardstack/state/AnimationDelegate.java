/*
 * Wraps a ChunkGroup so it can serve as PageBounds, returning the group itself as its segments and
 * reading typed float values out of it by key.
 */
package app.cardstack.state;

import chunks.Chunk;
import chunks.ChunkGroup;
import chunks.ChunkKey;
import chunks.FloatChunk;

import app.geometry.PageBounds;

public final class AnimationDelegate implements PageBounds {

    public final ChunkGroup delegate;

    public AnimationDelegate(final ChunkGroup delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Chunk getSegments() {
        return delegate;
    }

    /**
     * Yields null both when find returns no chunk and when the chunk under the key is not a
     * FloatChunk, so callers cannot tell a missing key from a wrongly typed one.
     */
    public final Float getFloatValue(final ChunkKey animationSetting) {
        final Chunk chunk = delegate.find(animationSetting);
        return chunk instanceof FloatChunk ? ((FloatChunk) chunk).getValue() : null;
    }

}
