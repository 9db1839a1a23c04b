/*
 * Debounces refresh requests. scheduleRefresh hands refreshTask to the executor to run one second
 * later. The scheduled flag blocks any further submissions until something resets it. The
 * remaining methods read page count, page sizes and capacity from the cache's store.
 */
package refresh;

import app.tasks.TaggedTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import layout.PageTable;
import pages.PageCache;
import settings.RefreshSettings;

public final class ScheduledRefresher {

	public final PageCache cache;
	public final ScheduledExecutorService scheduler;
	public final TaggedTask refreshTask;
	/**
	 * The create factory passes the same cache here and as cache.
	 */
	public final PageCache index;
	public final RefreshSettings config;
	public long lastRefreshTime;
	public boolean scheduled;

	public ScheduledRefresher(PageCache cache, PageCache index, RefreshSettings config, ScheduledExecutorService scheduler) {
		this.cache = cache;
		scheduled = false;
		refreshTask = new TaggedTask(29, this);
		this.index = index;
		this.config = config;
		this.scheduler = scheduler;
	}

	public static ScheduledRefresher create(PageCache cache, RefreshSettings config, ScheduledExecutorService executorService) {
		return new ScheduledRefresher(cache, cache, config, executorService);
	}

	// Schedules the refresh task once; further calls are ignored while it is pending.
	public final synchronized void scheduleRefresh() {
		// Because the method is synchronized, the flag check and set are atomic, so concurrent
		// callers cannot schedule twice.
		if (!scheduled) {
			scheduled = true;
			scheduler.schedule(refreshTask, 1000, TimeUnit.MILLISECONDS);
		}
	}

	public final int getPageCount() {
		// The store's source must be a PageTable, or the cast throws ClassCastException.
		return ((PageTable) cache.store.source).pages.getCount();
	}

	public final int getPageSize(int page) {
		// page must be a valid index into pageSizes, or this throws
		// ArrayIndexOutOfBoundsException.
		return ((PageTable) cache.store.source).pageSizes[page];
	}

	public final int getCapacity() {
		return cache.store.getCapacity();
	}

}
