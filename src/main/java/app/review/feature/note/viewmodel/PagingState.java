/*
 * Holds mutable paging fields: start and end ids that begin at -1, a more-data flag starting true,
 * and a position.
 */
package app.review.feature.note.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * 分页游标状态。
 */
public final class PagingState extends ViewModel {
    public long startId = -1;
    public long endId = -1;
    public boolean hasMore = true;
    @SuppressWarnings("unused")
    public int position = 0;
}
