/*
 * Exposes one shared, fixed set of the integer status codes 0, 1, 2 and 3.
 */
package com.lorrovik.data.repository;

import java.util.Set;

public abstract class ReadStatusCodes {
  public static final Set<Integer> statusCodes = kotlin.collections.SetsKt.setOf(new Integer[]{0, 1, 2, 3});

  public ReadStatusCodes() {
    super();
  }
}
