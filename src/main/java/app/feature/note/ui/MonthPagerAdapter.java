/*
 * Supplies ViewPager2 pages for a calendar, with one fragment per month counted from the view
 * model's createdAt date. The view model sets the page count, and each page gets the start of its
 * month as a millisecond argument.
 */
package app.feature.note.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.feature.note.NoteManagerView;

import com.lorrovik.solnoro.ui.common.fragment.read_calendar.ReadCalendarFragment;

import java.util.Calendar;

/**
 * <p>
 * 阅读日历的月份pager页面适配器，每页对应从起始日期算起的一个月
 * </p>
 */
public final class MonthPagerAdapter extends FragmentStateAdapter {
    public final NoteManagerView COS_CONFIG;

    public MonthPagerAdapter(FragmentActivity fragmentActivity, NoteManagerView viewModel) {
        super(fragmentActivity);
        COS_CONFIG = viewModel;
    }

    @Override
    public int getItemCount() {
        return COS_CONFIG.getMonthCount();
    }

    @Override
    public Fragment createFragment(int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(COS_CONFIG.createdAt);
        // The date is shifted by whole months and the year rolls over, so from a March start
        // position 13 gives April of the next year.
        calendar.add(Calendar.MONTH, position);
        // 定位到该月第一天的零点
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long monthMillis = calendar.getTimeInMillis();

        Bundle bundle = new Bundle();
        // The month goes in the arguments Bundle, which Android restores when the fragment is
        // recreated after a state restore.
        bundle.putLong("ARG_MONTH_TIME_MILLIS", monthMillis);

        Fragment fragment = new ReadCalendarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
