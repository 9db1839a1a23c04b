/*
 * Shows a cascading dropdown menu for a book group and decides its width, its dismiss action and
 * its items. The width comes from a pixel value held in state, converted to dp and widened by
 * 36dp; for example, 240 px at density 2 gives 120 + 36 = 156dp. GroupBooksContentLambda2 builds
 * the items from the same callbacks, flags and activity. Fields are fixed at construction, but
 * state is read again on each run, so the width follows its current value.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.ActionDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import me.saket.cascade.CascadeDropdownMenuKt;

public final class GroupBooksContentLambda implements Function2 {
	public final GroupBooksActivity activity;
	public final int index;
	public final boolean expanded;
	public final Function0 onDismiss;
	public final Function0 onSelect;
	public final Function0 onLongPress;
	public final boolean enabled;
	public final Function0 onBack;
	public final boolean visible;
	public final Function0 onEdit;
	public final Function0 onDelete;
	public final Function0 onShare;
	public final Function0 onMove;
	public final Function0 onCopy;
	public final Function0 onRename;
	public final Function0 onFilter;
	public final Function0 onSort;
	public final MutableIntState state;

	public GroupBooksContentLambda(boolean expanded, Function0 onDismiss, MutableIntState state, int index, Function0 onSelect, Function0 onLongPress, boolean enabled, Function0 onBack, boolean visible, Function0 onEdit, Function0 onDelete, Function0 onShare, Function0 onMove, Function0 onCopy, Function0 onRename, Function0 onFilter, Function0 onSort, GroupBooksActivity activity) {
		this.expanded = expanded;
		this.onDismiss = onDismiss;
		this.state = state;
		this.index = index;
		this.onSelect = onSelect;
		this.onLongPress = onLongPress;
		this.enabled = enabled;
		this.onBack = onBack;
		this.visible = visible;
		this.onEdit = onEdit;
		this.onDelete = onDelete;
		this.onShare = onShare;
		this.onMove = onMove;
		this.onCopy = onCopy;
		this.onRename = onRename;
		this.onFilter = onFilter;
		this.onSort = onSort;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int changed = (Integer) obj2;
		int stable = GroupBooksActivity.$stable;
		// The body is skipped only when composer.shouldExecute returns false; shouldRun is true
		// unless the low two bits of changed equal 2, and forceFlag is bit 0 of changed.
		boolean shouldRun = (changed & 3) != 2;
		int forceFlag = changed & 1;
		ComposerImpl composerImpl = (ComposerImpl) composer;
		if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
			// Menu width: the stored pixel size in dp plus 36dp
			float width = ((Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity()))
					.toDp(state.getIntValue()) + 36;
			Function0 dismiss = onDismiss;
			boolean dismissChanged = composerImpl.changed(dismiss);
			// Reads the slot stored at this point in the composition; Empty means nothing has been
			// stored yet, as on the first composition.
			Object remembered = composerImpl.rememberedValue();
			// Rebuild the remembered dismiss action only when onDismiss changes
			if (dismissChanged || remembered == Composer.Companion.getEmpty()) {
				// The wrapper is kept across recompositions so the menu receives the same dismiss
				// instance until onDismiss itself changes.
				remembered = new ActionDispatcher(12, dismiss);
				composerImpl.updateRememberedValue(remembered);
			}
			Function0 dismissAction = (Function0) remembered;
			// The fixed key ties this content lambda to one remembered instance that is refreshed
			// with the new block each time. The items get the raw onDismiss, not the remembered
			// wrapper.
			ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-2064849046,
					new GroupBooksContentLambda2(index, onSelect, dismiss, onLongPress, enabled, onBack, visible,
					onEdit, onDelete, onShare, onMove, onCopy, onRename, onFilter, onSort, activity),
					composer);
			CascadeDropdownMenuKt.CascadeDropdownMenu(expanded, dismissAction, null, width, 0.0F, null, null, null,
					content, composer, 805306368, 492);
		} else {
			// When skipped, the output from the last run of this group is kept as it is.
			composerImpl.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
