/*
 * Owns one access-ordered remote cache, created with initial capacity 8 and a back reference to
 * this holder.
 */
package com.lorrovik.data.repository;

public final class LruCacheHolder {
  public final LruRemoteCache cache = new LruRemoteCache(this, 8);

  public LruCacheHolder() {
    super();
  }
}
