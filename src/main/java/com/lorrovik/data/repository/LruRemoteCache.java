package com.lorrovik.data.repository;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruRemoteCache extends LinkedHashMap<String, RandomNoteOrderSession> {
  final LruCacheHolder holder;

  public LruRemoteCache(LruCacheHolder holder, int initialCapacity) {
    // With access order, get() counts as a structural change, so concurrent reads also need
    // outside synchronization.
    super(initialCapacity, 0.75F, true);
    this.holder = holder;
  }

  // Access-ordered map: the least recently used entry is dropped once more than 8 are held.
  @Override
  public boolean removeEldestEntry(Map.Entry<String, RandomNoteOrderSession> eldest) {
    return size() > 8;
  }
}
