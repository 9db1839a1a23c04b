/*
 * Builds once a regular expression for slash-led path strings and stores it as an interface
 * constant.
 */
package com.yanzhenjie.andserver.util;

public interface Authors {
  static String buildSelectorItemList() {
    return "((/[a-zA-Z0-9_\\-\\.]*)|((/[a-zA-Z0-9_\\-\\.]+)+))|((/[a-zA-Z0-9_\\-\\.]+)+/)";
  }
  String selectorItemList = buildSelectorItemList();
}
