/*
 * Final subclass with only the chunk-taking constructor; the inherited equals matches any
 * ForwardingSource over an equal chunk.
 */
package app.wrapper2;

import kk.MutableChunk;

public final class ForwardingSourceView extends ForwardingSource {
  public ForwardingSourceView(MutableChunk source) {
    super(source);
  }
}
