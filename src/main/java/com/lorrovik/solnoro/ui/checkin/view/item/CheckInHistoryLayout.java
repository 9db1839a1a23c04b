/*
 * Builds a full-screen check-in history view as a Contour layout that holds a toolbar and a
 * recycler view, both spanning the parent width with no insets. The toolbar's top and the recycler
 * view's top and bottom come from function objects given to the axis solvers. The children are
 * exposed through getters so callers can configure them after construction.
 */
package com.lorrovik.solnoro.ui.checkin.view.item;

import compat.ViewTags;
import viewutil.ViewBinder;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.note.fragment.ActionDispatcher;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2;
import com.squareup.contour.ContourLayout;


import com.squareup.contour.SizeMode;
import com.squareup.contour.XAxisSolver;
import com.squareup.contour.YAxisSolver;
import kotlin.jvm.functions.Function1;

import pelrebex.StatsQueryFunction;

import java.util.WeakHashMap;

public final class CheckInHistoryLayout extends ContourLayout {
    public static final int $stable = 0;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public CheckInHistoryLayout(Activity activity) {
        super(activity);
        this.toolbar = new Toolbar(activity);
        this.recyclerView = new RecyclerView(activity);
        // Unused read; loads the holder class of the shared map
        WeakHashMap map = ViewTags.viewMap;
        ViewBinder.bind(this, new ActionDispatcher(22, this));
        // The background uses the theme's window color, resolved through the activity.
        setBackgroundColor(activity.getColor(R.color.theme_window_background_color));
        layoutBy(this.toolbar, matchParentX(0, 0), topTo(SizeMode.Exact, (Function1) new StatsQueryFunction(13)), true);
        XAxisSolver xSpec = matchParentX(0, 0);
        YAxisSolver ySpec = topTo(SizeMode.Exact, (Function1) new ReadCalendarLambda2(28, this));
        // The bottom edge is added to the same y solver before layoutBy, so the recycler view's
        // height is set by both its top and its bottom.
        ySpec.bottomTo(SizeMode.Exact, (Function1) new StatsQueryFunction(14));
        layoutBy(this.recyclerView, xSpec, ySpec, true);
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }
}
