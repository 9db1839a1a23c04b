/*
 * Reruns GroupBooksActivity.BookGroupItem with the group id, book id, name and update time
 * captured at construction. The stored changed flags are passed along with the call.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GroupBooksRenameAction implements Function2 {
	public final GroupBooksActivity activity;
	public final int groupId;
	public final long bookId;
	public final String name;
	public final long updateTime;
	public final int flags;

	public GroupBooksRenameAction(GroupBooksActivity activity, int groupId, long bookId, String name, long updateTime, int changed) {
		this.activity = activity;
		this.groupId = groupId;
		this.bookId = bookId;
		this.name = name;
		this.updateTime = updateTime;
		this.flags = changed;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int stable = GroupBooksActivity.$stable;
		// Setting bit 0, the force flag, makes the rerun execute instead of skipping.
		// updateChangedFlags then adjusts the word for reuse.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
		activity.BookGroupItem(groupId, bookId, name, updateTime, composer, updatedFlags);
		return Unit.INSTANCE;
	}
}
