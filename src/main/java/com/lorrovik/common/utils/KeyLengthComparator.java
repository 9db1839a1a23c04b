/*
 * Sorts map entries whose keys are Strings so that longer keys come first, by comparing the second
 * argument's key length against the first's; mode is stored but both branches give the same order.
 */
package com.lorrovik.common.utils;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by descending key length.
 */
public final class KeyLengthComparator implements Comparator {
  public final int mode;

    public KeyLengthComparator(int mode) {
        this.mode = mode;
    }

  @Override
  public final int compare(Object obj, Object obj2) {
    switch (mode) {
      case 0:
        Map.Entry entry = (Map.Entry) obj2;
        Map.Entry entry2 = (Map.Entry) obj;
        // Arguments are swapped to get descending order: for keys "ab" and "abcd", compare gives
        // Integer.compare(4, 2) = 1, so "abcd" sorts first; keys that are null or not Strings
        // throw.
        return Integer.compare(((String) entry.getKey()).length(), ((String) entry2.getKey()).length());
      default:
        Map.Entry entry3 = (Map.Entry) obj2;
        Map.Entry entry4 = (Map.Entry) obj;
        return Integer.compare(((String) entry3.getKey()).length(), ((String) entry4.getKey()).length());
    }
  }
}
