/*
 * Reacts to a click only by reading one static value chosen by mode and dropping it, so no branch
 * changes the view or any field.
 */
package app.ui;

import android.view.View;

import com.lorrovik.common.widget.TextEditToolbarView;
import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfFragment;
import com.lorrovik.solnoro.ui.note.view.CelebrationConfettiView;

import java.util.Set;

/**
 * Click listener whose behaviour depends on {@link #mode}; it only reads static fields.
 */
public final class ClickHandler implements View.OnClickListener {

	public final int mode;

	public ClickHandler(int mode) {
		this.mode = mode;
	}

	private final void ignoreClick(View view) {
	}

	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0: {
				int i = TextEditToolbarView.DEFAULT_VALUE;
				break;
			}
			// Mode 1 reads nothing; modes other than 0, 1 and 2 read
			// CelebrationConfettiView.DEFAULT_VALUE.
			case 1:
				break;
			case 2: {
				Set set = BookShelfFragment.BOOK_TYPES;
				break;
			}
			default: {
				int i = CelebrationConfettiView.DEFAULT_VALUE;
			}
		}
	}
}
