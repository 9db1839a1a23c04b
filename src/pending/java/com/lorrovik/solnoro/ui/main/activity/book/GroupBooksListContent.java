/*
 * Reruns GroupBooksActivity.renderList with the arguments captured when that call was first made,
 * so the composer can compose the list again on its own. All 24 list arguments and three
 * changed-flag words are stored unchanged at construction and passed through in the same order.
 * Only the flag words are adjusted before the call.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GroupBooksListContent implements Function2 {
	public final GroupBooksActivity activity;
	public final List books;
	public final List sections;
	public final int count;
	public final int position;
	public final int offset;
	public final int limit;
	public final String title;
	public final int style;
	public final List tags;
	public final boolean selectable;
	public final boolean multiSelect;
	public final Function1 onItemClick;
	public final Function1 onItemLongClick;
	public final Function0 onHeaderClick;
	public final Function0 onFooterClick;
	public final Function1 onScroll;
	public final Function1 onRefresh;
	public final Function1 onLoadMore;
	public final Function1 onError;
	public final Function1 onEmpty;
	public final Function1 onLoading;
	public final Function1 onSuccess;
	public final Function2 onCancel;
	public final Function1 onConfirm;
	/**
	 * renderList has too many parameters for their changed bits to fit in one int, so the bits are
	 * carried as three words in order.
	 */
	public final int flagsA;
	public final int flagsB;
	public final int flagsC;

	public GroupBooksListContent(GroupBooksActivity activity, List books, List sections, int count, int position, int offset, int limit, String title, int style, List tags, boolean selectable, boolean multiSelect, Function1 onItemClick, Function1 onItemLongClick, Function0 onHeaderClick, Function0 onFooterClick, Function1 onScroll, Function1 onRefresh, Function1 onLoadMore, Function1 onError, Function1 onEmpty, Function1 onLoading, Function1 onSuccess, Function2 onCancel, Function1 onConfirm, int changed, int changed1, int changed2) {
		this.activity = activity;
		this.books = books;
		this.sections = sections;
		this.count = count;
		this.position = position;
		this.offset = offset;
		this.limit = limit;
		this.title = title;
		this.style = style;
		this.tags = tags;
		this.selectable = selectable;
		this.multiSelect = multiSelect;
		this.onItemClick = onItemClick;
		this.onItemLongClick = onItemLongClick;
		this.onHeaderClick = onHeaderClick;
		this.onFooterClick = onFooterClick;
		this.onScroll = onScroll;
		this.onRefresh = onRefresh;
		this.onLoadMore = onLoadMore;
		this.onError = onError;
		this.onEmpty = onEmpty;
		this.onLoading = onLoading;
		this.onSuccess = onSuccess;
		this.onCancel = onCancel;
		this.onConfirm = onConfirm;
		this.flagsA = changed;
		this.flagsB = changed1;
		this.flagsC = changed2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int stable = GroupBooksActivity.$stable;
		// Only the first word gets bit 0 set. That bit is the force flag, so the rerun executes
		// instead of skipping. Each word then goes through updateChangedFlags before reuse.
		int updatedFlagsA = RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
		int updatedFlagsB = RecomposeScopeImplKt.updateChangedFlags(flagsB);
		int updatedFlagsC = RecomposeScopeImplKt.updateChangedFlags(flagsC);
		// The arguments must follow renderList's parameter order exactly, with the composer and
		// then the three flag words last. A misordered list would hand values to the wrong
		// parameters.
		activity.renderList(books, sections, count, position, offset, limit, title, style, tags, selectable,
				multiSelect, onItemClick, onItemLongClick, onHeaderClick, onFooterClick, onScroll, onRefresh,
				onLoadMore, onError, onEmpty, onLoading, onSuccess, onCancel, onConfirm, composer, updatedFlagsA,
				updatedFlagsB, updatedFlagsC);
		return Unit.INSTANCE;
	}
}
