package com.tencent.cloud.libqcloudtts.engine;

/**
 * 字符串对
 */
public final class StringPair {
  /**
   * Both fields are final, so a pair cannot change after construction.
   */
  public final String first;
  public final String second;

  /**
   * 构造函数
   * @param first str1
   * @param second str2
   */
  public StringPair(final String first, final String second) {
    this.first = first;
    this.second = second;
  }
}
