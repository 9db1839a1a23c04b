/*
 * Lazily creates one shared holder of volatile offline-engine flags, using double-checked locking
 * on the class.
 */
package com.tencent.cloud.libqcloudtts.engine;

public final class OfflineTtsState {
  public volatile Boolean authorized = false;
  public volatile Long lastCheckTime = -1L;
  public volatile Boolean initialized = false;
  public volatile Boolean loaded = false;

  public volatile static OfflineTtsState instance = null;

  public OfflineTtsState() {
  }

  public static OfflineTtsState getInstance() {
    if (null == instance) {
      synchronized (OfflineTtsState.class) {
        // The second null check stops two threads that both passed the first check from each
        // creating an instance.
        if (null == instance) {
          instance = new OfflineTtsState();
        }
      }
    }

    return instance;
  }
}
