/*
 * Item-content callback for a lazy list in which each item index picks one author group (a List)
 * from the captured ArrayList and renders it through AuthorBookListFragment.renderAuthorGroup. The
 * title style is read fresh from the fragment's view model on each run, while $$dirty1 and the
 * four book callbacks are passed through as captured. Each invoke first works out, with the
 * Composer, whether the item scope or index changed, and either renders the group inside a replace
 * group or skips to the group end.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.lorrovik.common.model.vo.TitleStyle;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AuthorBookListGroupsLambda implements Function4 {
    /**
     * Chooses the branch in invoke: 0 uses one group key, and any other value uses the other.
     */
    public final int variant;
    public final ArrayList $authorGroupList;
    public final AuthorBookListFragment this$0;
    public final int $$dirty1;
    public final Function1 $onClickBook;
    public final Function1 $onClickEditBook;
    public final Function1 $onClickDeleteBook;
    public final Function1 $onLongClickBook;

    public AuthorBookListGroupsLambda(ArrayList $authorGroupList2, AuthorBookListFragment $receiver, int $dirty1, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int variant) {
        this.variant = variant;
        this.$authorGroupList = $authorGroupList2;
        this.this$0 = $receiver;
        this.$$dirty1 = $dirty1;
        this.$onClickBook = function1;
        this.$onClickEditBook = function12;
        this.$onClickDeleteBook = function13;
        this.$onLongClickBook = function14;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Both variants render the same author group and differ only in the composition group key.
        switch (this.variant) {
            case 0: {
                LazyItemScope $this$items = (LazyItemScope) p1;
                int it = ((Number) p2).intValue();
                Composer $composer = (Composer) p3;
                int $changed = ((Number) p4).intValue();
                int $dirty;
                // Mask 6 covers the item-scope bits. When the caller left them unset, the Composer
                // is asked and 4 (changed) or 2 (same) is recorded; otherwise the caller's bits
                // are kept.
                if (($changed & 6) == 0) {
                    $dirty = (((ComposerImpl) $composer).changed($this$items) ? 4 : 2) | $changed;
                } else {
                    $dirty = $changed;
                }
                // Mask 0x30 does the same for the index, adding 32 if it changed and 16 if it did
                // not.
                if (($changed & 0x30) == 0) {
                    $dirty |= ((ComposerImpl) $composer).changed(it) ? 32 : 16;
                }
                // Mask 0x93 keeps the low bit, both "same" bits and bit 0x80, and only 146
                // (0x80|0x10|0x02) counts as unchanged. For example, with $changed = 0 and both
                // inputs the same, $dirty is 18, and 18 != 146, so the body still runs.
                boolean parametersChanged = ($dirty & 0x93) != 146;
                // The low bit is passed to shouldExecute together with the comparison result.
                int flags = $dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The index must lie within the list, or ArrayList.get throws
                    // IndexOutOfBoundsException.
                    List authorGroup = (List) this.$authorGroupList.get(it);
                    // The replace group brackets the render call so the Composer can match this
                    // content between runs, and endReplaceGroup must close it before returning.
                    composerImpl.startReplaceGroup(1366677936);
                    AuthorBookListFragment this$02 = this.this$0;
                    TitleStyle titleStyle = this$02.getViewModel().getTitleStyle();
                    this$02.renderAuthorGroup(authorGroup, titleStyle, this.$$dirty1, this.$onClickBook, this.$onClickEditBook, this.$onClickDeleteBook, this.$onLongClickBook, $composer, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // Leaves the previously emitted content in place without calling
                    // renderAuthorGroup.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as case 0, differing only in the key given to startReplaceGroup.
            default: {
                LazyItemScope $this$items = (LazyItemScope) p1;
                int it = ((Number) p2).intValue();
                Composer $composer = (Composer) p3;
                int $changed = ((Number) p4).intValue();
                int $dirty;
                if (($changed & 6) == 0) {
                    $dirty = (((ComposerImpl) $composer).changed($this$items) ? 4 : 2) | $changed;
                } else {
                    $dirty = $changed;
                }
                if (($changed & 0x30) == 0) {
                    $dirty |= ((ComposerImpl) $composer).changed(it) ? 32 : 16;
                }
                boolean parametersChanged = ($dirty & 0x93) != 146;
                int flags = $dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    List authorGroup = (List) this.$authorGroupList.get(it);
                    composerImpl.startReplaceGroup(838965891);
                    AuthorBookListFragment this$02 = this.this$0;
                    TitleStyle titleStyle = this$02.getViewModel().getTitleStyle();
                    this$02.renderAuthorGroup(authorGroup, titleStyle, this.$$dirty1, this.$onClickBook, this.$onClickEditBook, this.$onClickDeleteBook, this.$onLongClickBook, $composer, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
