/*
 * Groups timeline screen state in public mutable fields that stay null, false or zero until a
 * caller assigns them.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import java.util.Map;

public final class TimelineUiState {
    public TimelineDisplayConfig displayConfig;
    public TimelineCalendarHeaderRange headerRange;
    public boolean isLoading;
    public TimelineAdapterItems items;
    public TimelineContentState contentState;
    public int selectedIndex;
    public Map cache;
}
