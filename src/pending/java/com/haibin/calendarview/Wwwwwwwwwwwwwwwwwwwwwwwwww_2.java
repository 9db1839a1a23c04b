/*
 * Listener for a WeekViewPager that reacts only to page selection. When the pager is visible and
 * its QQOOOOOOO flag is clear, it finds the week view tagged with the new position and passes it a
 * value chosen from the pager's QQOOOOOOOOO object. Every path out of onPageSelected clears the
 * flag.
 */
package com.haibin.calendarview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww_2 implements ViewPager.OnPageChangeListener {
	public final WeekViewPager Illllllllllllllllllllllllll;

	public Wwwwwwwwwwwwwwwwwwwwwwwwww_2(final WeekViewPager weekPager) {
		this.Illllllllllllllllllllllllll = weekPager;
	}

	@Override
	public final void onPageScrollStateChanged(final int state) {
	}

	@Override
	public final void onPageScrolled(final int position, final float offset, final int offsetPixels) {
	}

	@Override
	public final void onPageSelected(final int position) {
		if (Illllllllllllllllllllllllll.getVisibility() != View.VISIBLE) {
			Illllllllllllllllllllllllll.QQOOOOOOO = false;
			return;
		}

		// A set flag makes this one selection skip the update, and the flag is then cleared.
		if (Illllllllllllllllllllllllll.QQOOOOOOO) {
			Illllllllllllllllllllllllll.QQOOOOOOO = false;
			return;
		}
		
		final BaseWeekView view = (BaseWeekView) Illllllllllllllllllllllllll.findViewWithTag(position);
		// The lookup returns null when no view carries this position as its tag, and then no view
		// is updated.
		if(view != null) {
			// Passes Illllllllllllllll when Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww is nonzero, else
			// Illlllllllllllllll. The second argument is true here because the flag was clear to
			// get past the check above.
			view.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Illllllllllllllllllllllllll.QQOOOOOOOOO.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != 0 ? Illllllllllllllllllllllllll.QQOOOOOOOOO.Illllllllllllllll : Illllllllllllllllllllllllll.QQOOOOOOOOO.Illlllllllllllllll, !Illllllllllllllllllllllllll.QQOOOOOOO);
			Illllllllllllllllllllllllll.QQOOOOOOOOO.getClass();
		}
		
		Illllllllllllllllllllllllll.QQOOOOOOO = false;
	}
}
