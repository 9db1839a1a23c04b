// Small stand-in for CardStackView (com.yuyakaido.android.cardstackview): a stack of RecyclerView
// cards; the top one follows the finger and leaves the stack when dragged past the threshold.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Direction {
  Left,
  Right,
  Top,
  Bottom;

  public static final List<Direction> HORIZONTAL = Collections.unmodifiableList(Arrays.asList(Left, Right));
  public static final List<Direction> VERTICAL = Collections.unmodifiableList(Arrays.asList(Top, Bottom));
  public static final List<Direction> FREEDOM = Collections.unmodifiableList(Arrays.asList(values()));
}
