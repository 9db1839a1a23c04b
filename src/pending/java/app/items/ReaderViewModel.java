/*
 * Keeps per-screen state in an Android ViewModel: a loading flag, a chapter list sheet builder, a
 * ParamChecker, a list of MultiItemEntity items, and a repository value created through
 * LazyFactory from PagesFactory.INSTANCE. resolveCurrentChapter() reads the builder field once
 * into a local. It then walks a string-hash state machine whose only data-dependent step is a null
 * check on that local. It ends either by returning the local or by reaching
 * Guards.throwUninitializedProperty("builder") and throw null, so builder has to be assigned
 * before that method is called.
 */
package app.items;

import lang.core.internal.Guards;

import app.data.ParamChecker;

import androidx.lifecycle.ViewModel;

import app.util.LazyFactory;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterListSheetFragment;
import app.main.core.util.LazyValue;

import java.util.ArrayList;
import java.util.List;

public final class ReaderViewModel extends ViewModel {
    public boolean isLoading2;
    /**
     * Starts null and has no setter here; callers assign it directly before
     * resolveCurrentChapter(), which treats null as not yet set.
     */
    public ChapterListSheetFragment.Builder builder;
    public final ParamChecker checker = new ParamChecker();
    /**
     * The reference is final, but the ArrayList itself stays mutable and unsynchronized, so code
     * filling it from more than one thread needs its own coordination.
     */
    public final List<MultiItemEntity> transactionLock = new ArrayList<>();
    /**
     * Built once with the view model; PagesFactory.INSTANCE is the producer whose invoke() yields
     * the empty MutableLiveData.
     */
    public final LazyValue repository = LazyFactory.create(PagesFactory.INSTANCE);

    // Returns the builder, failing when it has not been set yet.
    public final ChapterListSheetFragment.Builder resolveCurrentChapter() {
        String s = "\u06d6\u06e8\u06d9\u06e8\u06d8\u06df\u06ec\u06dc\u06d8\u06d8\u06e8\u06e2\u06db\u06ec\u06e4\u06e8\u06d8\u06eb\u06d9\u06e0\u06d9\u06d9\u06dc\u06d6\u06e5\u06dc\u06e1\u06e7\u06d8\u06dc\u06ec\u06da\u06e2\u06e1\u06df\u06eb\u06e5\u06dc\u06e6\u06d9\u06ec\u06e0\u06e7\u06e8\u06d6\u06d8\u06e4\u06d6\u06dc\u06d8";
        // Local snapshot of the field, so the null check and the return both see the same value
        // even if the field is reassigned in between.
        ChapterListSheetFragment.Builder currentBuilder = null;
        l1: while (true) {
            // Each pass masks the hash of the current state string and jumps to the matching
            // label; cases that reassign s move the machine to its next state.
            switch (s.hashCode() ^ 0x12b ^ 0x2d ^ 0x291 ^ 0x3834be43) {
                case -1942800461:
                    currentBuilder = builder;
                    s = "\u06dc\u06d6\u06e6\u06db\u06d7\u06e1\u06d8\u06e4\u06eb\u06e8\u06e7\u06e6\u06eb\u06e1\u06d7\u06da\u06d6\u06eb\u06ec\u06e4\u06e7\u06e5\u06e6\u06e5\u06e4\u06d7\u06d8\u06d8\u06eb\u06da\u06e2";
                    continue;
                case -1228589967:
                    // Returns the snapshot taken from the field, not a fresh read.
                    return currentBuilder;
                case -1171693688:
                    {
                        // Nested machine with its own mask; it never returns on its own and leaves
                        // only by setting s and continuing l1.
                        String s1 = "\u06e5\u06d7\u06e6\u06d8\u06d9\u06ec\u06e2\u06e0\u06e7\u06e6\u06d8\u06e5\u06df\u06e7\u06eb\u06e8\u06dc\u06e1\u06ec\u06e1\u06d8\u06d6\u06eb\u06d8\u06d8\u06e0\u06e6\u06dc\u06e8\u06db\u06e0\u06db\u06e2\u06e5\u06d8";
                        l2: while (true) {
                            switch (s1.hashCode() ^ 0x5d7ab2a3) {
                                case -1361338184:
                                    s1 = "\u06d8\u06dc\u06e7\u06da\u06ec\u06e7\u06e7\u06eb\u06e6\u06d8\u06e4\u06d8\u06e1\u06d8\u06eb\u06e6\u06da\u06ec\u06e0\u06d6\u06d8\u06df\u06eb\u06dc\u06d8\u06d6\u06ec\u06d6\u06df\u06dc\u06e1\u06d8\u06dc\u06e2\u06e7";
                                    continue;
                                case -1115502540:
                                    s = "\u06df\u06e8\u06e5\u06d8\u06e2\u06eb\u06e6\u06e6\u06d6\u06e1\u06da\u06e1\u06d8\u06da\u06e7\u06d6\u06d8\u06dc\u06d6\u06e7\u06db\u06e7\u06d9\u06d8\u06e7\u06dc\u06e2\u06e8\u06d8\u06e1\u06e8\u06e1";
                                    // The labeled continue changes the outer state and drops
                                    // straight back to the outer switch, skipping the rest of the
                                    // inner loop.
                                    continue l1;
                                case -41950563:
                                    {
                                        // Innermost machine; it leaves only by setting s1 and
                                        // continuing l2.
                                        String s2 = "\u06d6\u06e2\u06e0\u06da\u06e6\u06e5\u06db\u06ec\u06e6\u06d6\u06e2\u06d6\u06d8\u06e0\u06e2\u06e1\u06e2\u06da\u06e0\u06d6\u06e6\u06d8\u06d9\u06e2\u06d8\u06e1\u06eb\u06e1\u06e8\u06ec\u06da\u06e0\u06d8\u06d8\u06eb\u06d7\u06eb\u06e8\u06e4\u06eb\u06e0\u06e6\u06d7\u06e8\u06d6\u06d8\u06d6\u06e6\u06dc";
                                        while (true) {
                                            switch (s2.hashCode() ^ 0x95691fbf) {
                                                case -1328940911:
                                                    s1 = "\u06e0\u06e6\u06dc\u06d8\u06e7\u06da\u06e0\u06e8\u06e2\u06e5\u06e5\u06e0\u06da\u06e0\u06d6\u06df\u06e6\u06e7\u06db\u06e5\u06e8\u06d8\u06dc\u06e5\u06e1\u06d8\u06d8\u06da\u06db\u06e4\u06ec\u06dc\u06d8\u06e5\u06ec\u06e0\u06e8\u06e2";
                                                    continue l2;
                                                case 1086295599:
                                                    // The one step that depends on runtime data: the
                                                    // next state is chosen by whether the snapshot is
                                                    // null, so here a set builder and an unset one take
                                                    // different paths.
                                                    s2 = currentBuilder != null
                                                            ? "\u06d6\u06d7\u06d6\u06db\u06d8\u06d7\u06d9\u06d9\u06e0\u06d7\u06e1\u06da\u06dc\u06d6\u06e4\u06e8\u06da\u06df\u06e2\u06db\u06db\u06ec\u06df\u06e6\u06d8\u06d9\u06dc\u06e1\u06d8\u06e0\u06e0\u06e1\u06e6\u06d7\u06e5\u06e5\u06eb\u06db\u06dc\u06d8\u06e1\u06e1\u06e0\u06d7"
                                                            : "\u06d8\u06e4\u06e4\u06e4\u06e0\u06da\u06eb\u06e7\u06d6\u06d8\u06e0\u06ec\u06e8\u06d8\u06eb\u06e6\u06df\u06d9\u06e0\u06e1\u06e6\u06e4\u06dc\u06d8\u06d7\u06d6\u06e5\u06d8\u06d9\u06dc\u06ec\u06df\u06da\u06dc\u06d8\u06e5\u06dc\u06df\u06e7\u06e4\u06db";
                                                    continue;
                                                case 1700320947:
                                                    s2 = "\u06df\u06e7\u06e8\u06d8\u06e7\u06d6\u06d8\u06dc\u06e8\u06dc\u06e6\u06e2\u06da\u06dc\u06e1\u06d8\u06db\u06da\u06dc\u06d7\u06e8\u06dc\u06d8\u06ec\u06d8\u06d7\u06d9\u06db\u06e6\u06d8\u06d7\u06ec\u06db\u06e1\u06e6\u06eb\u06ec\u06d9\u06e4";
                                                    continue;
                                                case 1976246027:
                                                    s1 = "\u06e6\u06da\u06e6\u06d9\u06ec\u06dc\u06e5\u06ec\u06e1\u06eb\u06e6\u06eb\u06d9\u06e8\u06d8\u06d8\u06e1\u06db\u06e7\u06d7\u06e2\u06e1\u06da\u06d6\u06da\u06d9\u06e1\u06d8\u06e6\u06d6";
                                                    continue l2;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // Reached only through a matching state hash, never by
                                // fall-through, since the block above loops until a labeled
                                // continue.
                                case 1207491364:
                                    s = "\u06e1\u06e2\u06d6\u06db\u06d6\u06d8\u06d7\u06e7\u06d8\u06d8\u06e1\u06d8\u06d8\u06e7\u06e2\u06e0\u06db\u06db\u06dc\u06d8\u06e5\u06df\u06d9\u06e1\u06d9\u06db\u06da\u06d7\u06e8\u06df\u06d7\u06e2\u06df\u06d6\u06d6\u06eb";
                                    continue l1;
                                default:
                                    continue;
                            }
                        }
                    }
                case 683816496:
                    s = "\u06dc\u06dc\u06e7\u06e1\u06e6\u06d9\u06e0\u06ec\u06e5\u06d8\u06d6\u06d7\u06e1\u06e0\u06e4\u06db\u06e2\u06e6\u06e6\u06d8\u06db\u06d6\u06df\u06e7\u06e6\u06df\u06ec\u06d6\u06e2\u06e6\u06e0\u06d7\u06d7\u06d8\u06df\u06e1\u06ec\u06e8\u06d8\u06db\u06d8\u06eb\u06e1\u06e8\u06d7\u06ec\u06d6\u06e7\u06d7\u06eb\u06e1\u06d8";
                    continue;
                case 1372235219:
                    // Reports builder by name as an uninitialized property through Guards.
                    Guards.throwUninitializedProperty("builder");
                    s = "\u06da\u06db\u06dc\u06d8\u06e5\u06e1\u06d8\u06d8\u06dc\u06e6\u06e2\u06e5\u06d6\u06d8\u06d7\u06d6\u06e0\u06da\u06e8\u06df\u06eb\u06d6\u06e6\u06d8\u06df\u06e0\u06d8\u06da\u06e7\u06d6\u06d8\u06da\u06da\u06e1\u06d8\u06d9\u06d9\u06e4\u06e5\u06e4\u06e1\u06e5\u06d7\u06e2\u06da\u06e6\u06e5\u06d8\u06d8\u06e8\u06e0\u06d9\u06da\u06e6\u06d8\u06eb\u06e6\u06e6\u06d8";
                    continue;
                case 1931217267:
                    // throw null raises a NullPointerException, so this state ends in an exception
                    // whether or not the Guards call returned.
                    throw null;
                default:
                    continue;
            }
        }
    }
}
