/*
 * Item-content callback for a lazy list in which each item index selects one Author from the
 * captured list and renders that author's books through AuthorBookListFragment.renderAuthorBooks.
 * The title style comes from the fragment's view model each time an item runs, and the $$dirty1
 * value and the four book callbacks are passed through unchanged. Every invoke computes change
 * bits for the item scope and index, then either renders inside a keyed replace group or tells the
 * Composer to skip to the group end.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.lorrovik.common.model.vo.Author;
import com.lorrovik.common.model.vo.TitleStyle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AuthorBookListItemsLambda implements Function4 {
    /**
     * 0 selects the first branch of invoke, and any other value selects the default branch; the
     * two differ only in group key.
     */
    public final int variant;
    /**
     * Indexed by the lazy-list item position, so its size bounds the valid indices.
     */
    public final List<Author> $authorList;
    public final AuthorBookListFragment this$0;
    public final int $$dirty1;
    public final Function1 $onClickBook;
    public final Function1 $onClickEditBook;
    public final Function1 $onClickDeleteBook;
    public final Function1 $onLongClickBook;

    public AuthorBookListItemsLambda(List<Author> $authorList2, AuthorBookListFragment $receiver, int $dirty1, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int variant) {
        this.variant = variant;
        this.$authorList = $authorList2;
        this.this$0 = $receiver;
        this.$$dirty1 = $dirty1;
        this.$onClickBook = function1;
        this.$onClickEditBook = function12;
        this.$onClickDeleteBook = function13;
        this.$onLongClickBook = function14;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Both variants render the same author item and differ only in the composition group key.
        switch (this.variant) {
            case 0: {
                LazyItemScope $this$items = (LazyItemScope) p1;
                int it = ((Number) p2).intValue();
                Composer $composer = (Composer) p3;
                int $changed = ((Number) p4).intValue();
                int $dirty;
                // When the caller gave no scope bits (mask 6), the Composer decides: 4 if the
                // scope changed, 2 if it is the same.
                if (($changed & 6) == 0) {
                    $dirty = (((ComposerImpl) $composer).changed($this$items) ? 4 : 2) | $changed;
                } else {
                    $dirty = $changed;
                }
                // Index bits (mask 0x30) are set to 32 on change or 16 when unchanged, unless the
                // caller already supplied them.
                if (($changed & 0x30) == 0) {
                    $dirty |= ((ComposerImpl) $composer).changed(it) ? 32 : 16;
                }
                // Only a masked value of exactly 146 is treated as unchanged. For example, an
                // unchanged scope and index with $changed = 0 give 2|16 = 18, which is not 146, so
                // rendering happens.
                boolean parametersChanged = ($dirty & 0x93) != 146;
                int flags = $dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // An index outside the list makes get throw before any group is started.
                    Author author = this.$authorList.get(it);
                    // Opening the group before rendering and closing it after keeps the Composer's
                    // group structure balanced across runs.
                    composerImpl.startReplaceGroup(-1317567015);
                    AuthorBookListFragment this$02 = this.this$0;
                    TitleStyle titleStyle = this$02.getViewModel().getTitleStyle();
                    // Author.$stable is passed as the changed-flags argument, where the group
                    // callback passes 0.
                    this$02.renderAuthorBooks(author, titleStyle, this.$$dirty1, this.$onClickBook, this.$onClickEditBook, this.$onClickDeleteBook, this.$onLongClickBook, $composer, Author.$stable);
                    composerImpl.endReplaceGroup();
                } else {
                    // Skipping reuses what the last run emitted, so renderAuthorBooks is not
                    // called.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Mirrors case 0 step for step, with only the startReplaceGroup key differing.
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
                    Author author = this.$authorList.get(it);
                    composerImpl.startReplaceGroup(1330815887);
                    AuthorBookListFragment this$02 = this.this$0;
                    TitleStyle titleStyle = this$02.getViewModel().getTitleStyle();
                    this$02.renderAuthorBooks(author, titleStyle, this.$$dirty1, this.$onClickBook, this.$onClickEditBook, this.$onClickDeleteBook, this.$onLongClickBook, $composer, Author.$stable);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
