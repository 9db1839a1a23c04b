// Small stand-in for CardStackView (com.yuyakaido.android.cardstackview): a stack of RecyclerView
// cards; the top one follows the finger and leaves the stack when dragged past the threshold.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
  None,
  Top,
  Bottom,
  Left,
  Right
}
