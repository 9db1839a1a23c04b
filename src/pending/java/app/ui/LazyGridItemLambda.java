/*
 * Draws one entry of a lazy grid (kind 0) or lazy list (other kinds): Compose passes the scope, a
 * position, the composer and a changed-flags mask, and the mask decides whether the body runs or
 * is skipped. The body looks up the MenuItem2 at that position and renders it with SheetMenuItem.
 * Its action is a CallbackInvoker around content, cached in the composer and rebuilt when
 * callback, position or item changes.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.lorrovik.common.widget.SheetMenuKt;

import java.util.ArrayList;

import kotlin.Unit;
import app.cache2.MenuItem2;
import app.network2.StringResources;

/**
 * Composable item content showing one {@link MenuItem2} of {@link #items}, in a grid (kind 0) or a list.
 */
public final class LazyGridItemLambda implements kotlin.jvm.functions.Function4 {

	public final int kind;
	public final ArrayList items;
	public final kotlin.jvm.functions.Function2 content;

	public LazyGridItemLambda(ArrayList items, kotlin.jvm.functions.Function2 content, int kind) {
		this.kind = kind;
		this.items = items;
		this.content = content;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		switch (kind) {
			case 0: {
				LazyGridItemScope scope = (LazyGridItemScope) obj;
				int scrollState = ((Number) obj2).intValue();
				Composer composableHolder = (Composer) obj3;
				int dirty = ((Number) obj4).intValue();
				// Bits 2 and 4 record whether the scope changed; if the caller left both clear,
				// the composer is asked and 4 (changed) or 2 (same) is set.
				if ((dirty & 6) == 0) {
					dirty |= ((ComposerImpl) composableHolder).changed(scope) ? 4 : 2;
				}
				// The same for the position with 16 and 32: a caller mask of 0 with nothing
				// changed becomes 2, then 18.
				if ((dirty & 48) == 0) {
					dirty |= ((ComposerImpl) composableHolder).changed(scrollState) ? 32 : 16;
				}
				// Skips the body when the inputs are unchanged and skipping is allowed
				if (((ComposerImpl) composableHolder).shouldExecute((dirty & 147) != 146, dirty & 1)) {
					// scrollState is used as the index into items, so it must lie in 0..size-1 or
					// get throws.
					Object item = items.get(scrollState);
					MenuItem2 menuItem = (MenuItem2) item;
					((ComposerImpl) composableHolder).startReplaceGroup(755195198);
					float padding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131166154, composableHolder, 0);
					kotlin.jvm.functions.Function2 callback = content;
					// The non-short-circuit | runs every outer check on each pass. The middle term
					// is true when dirty & 48 is exactly 32; otherwise it asks the composer again
					// if bit 64 is set, else it is false, e.g. 16 gives 16 ^ 48 = 32, not above
					// 32.
					boolean invalid = ((ComposerImpl) composableHolder).changed(callback) | !((((dirty & 112) ^ 48) <= 32 || !((ComposerImpl) composableHolder).changed(scrollState)) && (dirty & 48) != 32) | ((ComposerImpl) composableHolder).changedInstance(menuItem);
					Object remembered = ((ComposerImpl) composableHolder).rememberedValue();
					// The cached invoker is reused while nothing it captures changed; the empty
					// marker on first composition forces one to be built and stored.
					if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
						remembered = new CallbackInvoker(callback, scrollState, menuItem, 0);
						((ComposerImpl) composableHolder).updateRememberedValue(remembered);
					}
					// The mask passed on moves the position's bits down by 3 into the first
					// parameter's slot, e.g. 18 >> 3 = 2 (same), and adds MenuItem2's stability
					// for the second.
					SheetMenuKt.SheetMenuItem(scrollState, menuItem, padding, (kotlin.jvm.functions.Function0) remembered, composableHolder, ((dirty >> 3) & 14) | (MenuItem2.$stable << 3));
					((ComposerImpl) composableHolder).endReplaceGroup();
				} else {
					((ComposerImpl) composableHolder).skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				// Other kinds repeat the steps with a LazyItemScope, their own group key and kind
				// 1 for the invoker.
				LazyItemScope scope = (LazyItemScope) obj;
				int scrollState = ((Number) obj2).intValue();
				Composer composableHolder = (Composer) obj3;
				int dirty = ((Number) obj4).intValue();
				if ((dirty & 6) == 0) {
					dirty |= ((ComposerImpl) composableHolder).changed(scope) ? 4 : 2;
				}
				if ((dirty & 48) == 0) {
					dirty |= ((ComposerImpl) composableHolder).changed(scrollState) ? 32 : 16;
				}
				// Skips the body when the inputs are unchanged and skipping is allowed
				if (((ComposerImpl) composableHolder).shouldExecute((dirty & 147) != 146, dirty & 1)) {
					Object item = items.get(scrollState);
					MenuItem2 menuItem = (MenuItem2) item;
					((ComposerImpl) composableHolder).startReplaceGroup(-989064611);
					float padding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131166154, composableHolder, 0);
					kotlin.jvm.functions.Function2 callback = content;
					boolean invalid = ((ComposerImpl) composableHolder).changed(callback) | !((((dirty & 112) ^ 48) <= 32 || !((ComposerImpl) composableHolder).changed(scrollState)) && (dirty & 48) != 32) | ((ComposerImpl) composableHolder).changedInstance(menuItem);
					Object remembered = ((ComposerImpl) composableHolder).rememberedValue();
					if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
						remembered = new CallbackInvoker(callback, scrollState, menuItem, 1);
						((ComposerImpl) composableHolder).updateRememberedValue(remembered);
					}
					SheetMenuKt.SheetMenuItem(scrollState, menuItem, padding, (kotlin.jvm.functions.Function0) remembered, composableHolder, ((dirty >> 3) & 14) | (MenuItem2.$stable << 3));
					((ComposerImpl) composableHolder).endReplaceGroup();
				} else {
					((ComposerImpl) composableHolder).skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
