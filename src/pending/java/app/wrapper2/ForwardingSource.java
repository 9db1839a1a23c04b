/*
 * Exposes a MutableChunk as a ChunkProvider, and getSegments returns that same instance. Both
 * constructors write the default key and value into the chunk, so a passed-in chunk is changed.
 * Equality and hashing delegate to the wrapped chunk.
 */
package app.wrapper2;

import kk.Chunk;
import kk.KeyNames;
import kk.MutableChunk;
import app.geometry.ChunkProvider;

public class ForwardingSource implements ChunkProvider {
  public final MutableChunk source;

  public ForwardingSource() {
    this.source = new MutableChunk();
    source.set(KeyNames.DEFAULT_KEY, KeyNames.DEFAULT_VALUE);
  }

  public ForwardingSource(MutableChunk source) {
    this.source = source;
    source.set(KeyNames.DEFAULT_KEY, KeyNames.DEFAULT_VALUE);
  }

  @Override
  public final Chunk getSegments() {
    return source;
  }

  @Override
  public final boolean equals(Object o) {
    return o == this || o instanceof ForwardingSource && ((ForwardingSource) o).source.equals(source);
  }

  @Override
  public final int hashCode() {
    return source.hashCode();
  }
}
