// Small stand-in for CardStackView (com.yuyakaido.android.cardstackview): a stack of RecyclerView
// cards; the top one follows the finger and leaves the stack when dragged past the threshold.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
  void onCardDragging(Direction direction, float ratio);

  void onCardSwiped(Direction direction);

  void onCardRewound();

  void onCardCanceled();

  void onCardAppeared(View view, int position);

  void onCardDisappeared(View view, int position);
}
