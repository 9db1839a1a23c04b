/*
 * Declares a final class whose only member is one public, mutable String field.
 */
package com.tencent.cloud.libqcloudtts;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
}
