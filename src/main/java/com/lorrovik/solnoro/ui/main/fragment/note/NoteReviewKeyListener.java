/*
 * Lets the hardware volume keys page through the note review card stack. Key code 24 (volume up)
 * scrolls to the card before the current top card, and 25 (volume down) scrolls to the card after
 * it. Every other key is left unhandled, so the view's normal key handling still runs for it.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

public final class NoteReviewKeyListener implements View.OnKeyListener {
    public final NoteReviewFragment fragment;

    public NoteReviewKeyListener(NoteReviewFragment noteReviewFragment) {
        this.fragment = noteReviewFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        NoteReviewFragment this_NoteReviewFragment = this.fragment;
        if (i == 24) {
            RecyclerView cardStackView = this_NoteReviewFragment.getBinding().cardStackView;
            // Only a CardStackLayoutManager reports a top position. With any other layout manager
            // the key is still consumed, but nothing scrolls.
            if (cardStackView.getLayoutManager() instanceof CardStackLayoutManager) {
                cardStackView.smoothScrollToPosition(((CardStackLayoutManager) cardStackView.getLayoutManager()).getTopPosition() - 1);
            }
            return true;
        }
        if (i != 25) {
            return false;
        }
        RecyclerView cardStackView2 = this_NoteReviewFragment.getBinding().cardStackView;
        if (cardStackView2.getLayoutManager() instanceof CardStackLayoutManager) {
            cardStackView2.smoothScrollToPosition(((CardStackLayoutManager) cardStackView2.getLayoutManager()).getTopPosition() + 1);
        }
        return true;
    }
}
