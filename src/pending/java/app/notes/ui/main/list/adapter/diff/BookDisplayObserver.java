/*
 * Compares two snapshots of NoteItem lists for androidx DiffUtil, so that a RecyclerView adapter
 * is told only which rows were inserted, removed, moved or changed. The constructor captures both
 * lists. DiffUtil then asks for the two sizes and, for pairs of positions, whether the rows are
 * the same item by id. Only for pairs that match does it ask whether their contents match by
 * string form. Each method runs a loop that switches on a hash of a string state and leaves only
 * through a return, so the answer is whatever the returning case computes.
 */
package app.notes.ui.main.list.adapter.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.notes.data.local.entity.NoteItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The only state is the two final list references, so one instance describes exactly one diff;
 * build a new callback for each new pair of snapshots.
 */
public final class BookDisplayObserver extends DiffUtil.Callback {
    /**
     * The list being diffed towards; every newItemPosition passed in below indexes into it.
     */
    public final List<NoteItem> newList;
    /**
     * The list the adapter currently shows; every oldItemPosition passed in below indexes into it.
     */
    public final List<NoteItem> oldList;

    public BookDisplayObserver(List<? extends NoteItem> oldList, List<? extends NoteItem> newList) {
        // The cast only narrows the wildcard so that get() yields NoteItem. The caller's list
        // object itself is stored, not copied, so any change the caller makes to it later is seen
        // by this callback while the diff runs.
        this.oldList = (List<NoteItem>) oldList;
        this.newList = (List<NoteItem>) newList;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getOldListSize() {
        String str = "\u06e6\u06ec\u06e5\u06d8\u06e7\u06e5\u06e4\u06d6\u06e7\u06e8\u06d8\u06e6\u06e7\u06da\u06eb\u06e2\u06e2\u06d7\u06e6\u06e6\u06d8\u06e0\u06d9\u06e4\u06e7\u06d6\u06da\u06ec\u06e2\u06da\u06ec\u06eb\u06e8\u06d7\u06e2\u06e5\u06da\u06dc\u06ec\u06d8\u06e8\u06e4\u06e1\u06e0\u06db";
        // The loop can only be left through the case that returns. The other listed case replaces
        // str and goes round again.
        while (true) {
            switch (str.hashCode() ^ 0x62e0568f) {
                case -412117647:
                    str = "\u06db\u06d7\u06e2\u06eb\u06e2\u06eb\u06e6\u06eb\u06e2\u06d9\u06df\u06d8\u06d9\u06df\u06d8\u06d8\u06e2\u06e1\u06e8\u06e6\u06ec\u06d7\u06e1\u06e1\u06df\u06da\u06e8\u06e6\u06e1\u06db\u06da\u06d7\u06ec\u06e1\u06d7\u06e5\u06e1\u06d7\u06e7\u06e7\u06eb\u06e2\u06d6\u06d8\u06d8\u06d7\u06e2\u06d8\u06df\u06d8\u06e5\u06da\u06e5\u06d8\u06d9\u06d6\u06d6";
                    break;
                case 1069697151:
                    // Example: an old snapshot of three notes gives 3, so DiffUtil passes old
                    // positions 0 to 2 to the comparison methods.
                    return this.oldList.size();
            }
        }
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getNewListSize() {
        String str = "\u06dc\u06e1\u06e7\u06d8\u06d7\u06dc\u06da\u06e4\u06eb\u06da\u06da\u06e5\u06ec\u06e7\u06e6\u06d7\u06eb\u06e6\u06e5\u06e4\u06e7\u06e6\u06e4\u06ec\u06e0\u06ec\u06e1\u06ec\u06d8\u06e1\u06d9\u06d6\u06d7\u06db\u06db\u06e8\u06e5\u06d8\u06db\u06d9\u06ec\u06dc\u06d9\u06d6\u06eb\u06dc\u06d8\u06eb\u06d6\u06d7";
        // Same shape as getOldListSize: str is rewritten until the dispatch reaches the case that
        // returns.
        while (true) {
            switch (str.hashCode() ^ 0x8e7b980c) {
                case -1232045135:
                    str = "\u06e1\u06d9\u06e4\u06da\u06da\u06e2\u06e7\u06dc\u06d8\u06e2\u06ec\u06da\u06d8\u06e5\u06e1\u06d8\u06e8\u06e7\u06e6\u06d9\u06e2\u06e4\u06e4\u06e0\u06e5\u06e8\u06e7\u06d8\u06d8\u06ec\u06d6";
                    break;
                case -928810373:
                    // Example: with four notes in the new snapshot this returns 4, so new
                    // positions run 0 to 3.
                    return this.newList.size();
            }
        }
    }

    // Items are the same when their ids are equal.
    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String str = "\u06ec\u06db\u06ec\u06db\u06d6\u06ec\u06e2\u06e6\u06d8\u06d8\u06db\u06e6\u06d8\u06ec\u06d8\u06dc\u06e7\u06e1\u06e4\u06d8\u06ec\u06db\u06e7\u06dc\u06e6\u06e1\u06e2\u06d8\u06d8\u06e1\u06d9\u06e4\u06dc\u06eb\u06e5\u06e8\u06ec\u06d8\u06d8\u06da\u06e8\u06db\u06e0\u06dc\u06d8\u06d8\u06eb\u06ec\u06da\u06db\u06da\u06e4";
        // This is the value handed back. It starts false and is only ever assigned false or the
        // value of same, so it can be true only after the case that sets same has run.
        boolean result = false;
        boolean same = false;
        // Both items start null and are filled by their own cases. The id comparison below
        // dereferences them, so it relies on those loads having run first, or it throws
        // NullPointerException.
        NoteItem newItem = null;
        NoteItem oldItem = null;
        // The label lets the nested dispatch below jump back to this loop with a new state through
        // continue outer.
        outer:
        while (true) {
            switch (str.hashCode() ^ 0x0e449fb6) {
                case -1851934373:
                    str = "\u06e4\u06d7\u06dc\u06d8\u06e1\u06ec\u06ec\u06da\u06e7\u06e6\u06d8\u06e6\u06d9\u06e6\u06d8\u06da\u06d8\u06d6\u06d8\u06e7\u06d7\u06df\u06df\u06e6\u06e6\u06df\u06da\u06e1\u06d8\u06eb\u06d8\u06e8\u06d6\u06e6\u06e2\u06e6\u06e4\u06e2\u06e6\u06db\u06d6\u06e7\u06e5\u06d8\u06eb\u06e1\u06dc\u06d8";
                    break;
                case -1788255980:
                    // get() throws IndexOutOfBoundsException if oldItemPosition falls outside 0 to
                    // getOldListSize() minus 1. DiffUtil only passes positions below the sizes
                    // reported above.
                    oldItem = this.oldList.get(oldItemPosition);
                    str = "\u06d6\u06d9\u06dc\u06d8\u06e7\u06e5\u06d6\u06df\u06e1\u06df\u06e7\u06d8\u06e5\u06d8\u06e5\u06db\u06e1\u06d7\u06e6\u06e0\u06e2\u06d9\u06e6\u06e5\u06d9\u06e5\u06d8\u06e8\u06e2\u06d6\u06df\u06eb\u06e1\u06d6\u06da\u06d9\u06e1\u06eb\u06d6\u06da\u06d9\u06df\u06e8\u06eb\u06e6\u06d8\u06d8\u06e8\u06eb\u06e1\u06e7\u06d9";
                    break;
                case -1078284600:
                    str = "\u06d9\u06eb\u06d9\u06e1\u06df\u06e8\u06d8\u06df\u06d9\u06ec\u06ec\u06e8\u06e1\u06dc\u06eb\u06d8\u06d8\u06d6\u06e0\u06e8\u06e2\u06e0\u06e5\u06d8\u06d8\u06d6\u06d8\u06d6\u06e8\u06d9\u06e8\u06d7\u06d6\u06d8\u06ec\u06dc\u06e6\u06d8\u06db\u06e5\u06db\u06e8\u06d7\u06d8\u06da\u06eb\u06ec\u06eb\u06e1\u06eb\u06d8\u06e2";
                    // Resets the answer to "different". This keeps a stale true from being
                    // returned if this case runs after same was copied in.
                    result = false;
                    break;
                case -791329989:
                    str = "\u06d9\u06e6\u06e5\u06d8\u06dc\u06e1\u06e4\u06dc\u06e2\u06e5\u06d7\u06e8\u06e8\u06d8\u06da\u06e7\u06e6\u06e8\u06da\u06d6\u06e4\u06e6\u06e0\u06e6\u06d7\u06e6\u06da\u06d6\u06dc\u06e2\u06d6\u06d8\u06ec\u06d6\u06d8\u06ec\u06e2\u06da\u06e1\u06ec\u06e4\u06e5\u06ec\u06db\u06d8\u06ec\u06e5\u06d8\u06db\u06da";
                    break;
                case -348798581:
                    // Records that the ids matched; result only picks this up in the case that
                    // copies same into it.
                    same = true;
                    str = "\u06d7\u06e1\u06dc\u06d8\u06dc\u06d9\u06e0\u06e5\u06db\u06e7\u06e7\u06eb\u06e6\u06d8\u06d9\u06e0\u06e1\u06d8\u06e4\u06da\u06e0\u06e0\u06d9\u06dc\u06ec\u06e2\u06df\u06ec\u06e7\u06dc\u06d8\u06df\u06d6\u06eb\u06e2\u06da\u06d6\u06e2\u06e5\u06e8\u06ec\u06e8\u06dc\u06d8\u06d9\u06e7\u06e8\u06d8\u06e4\u06e5\u06d8\u06d8\u06dc\u06d9\u06dc\u06d8";
                    break;
                case -132662086:
                    str = "\u06e7\u06d6\u06db\u06e4\u06ec\u06d7\u06d6\u06da\u06dc\u06d8\u06e8\u06e7\u06e1\u06dc\u06e1\u06dc\u06d8\u06da\u06e2\u06e4\u06e0\u06e4\u06db\u06e2\u06e1\u06e7\u06ec\u06e2\u06e6\u06d9\u06eb\u06dc\u06d8\u06df\u06dc\u06eb\u06d9\u06e6\u06da\u06d9\u06e6\u06d9\u06eb\u06eb\u06db\u06d9\u06df\u06eb\u06d7\u06e7\u06e2";
                    // Copies the match flag into the returned value. Until this runs, result still
                    // holds false.
                    result = same;
                    break;
                case 615829530:
                    str = "\u06d9\u06eb\u06d9\u06e1\u06df\u06e8\u06d8\u06df\u06d9\u06ec\u06ec\u06e8\u06e1\u06dc\u06eb\u06d8\u06d8\u06d6\u06e0\u06e8\u06e2\u06e0\u06e5\u06d8\u06d8\u06d6\u06d8\u06d6\u06e8\u06d9\u06e8\u06d7\u06d6\u06d8\u06ec\u06dc\u06e6\u06d8\u06db\u06e5\u06db\u06e8\u06d7\u06d8\u06da\u06eb\u06ec\u06eb\u06e1\u06eb\u06d8\u06e2";
                    break;
                case 699356886:
                    str = "\u06d9\u06db\u06e8\u06e6\u06eb\u06d6\u06d8\u06e1\u06da\u06d6\u06d8\u06ec\u06db\u06d8\u06d8\u06e4\u06e4\u06da\u06e1\u06d6\u06ec\u06e0\u06e5\u06da\u06e0\u06e6\u06e5\u06d8\u06dc\u06d6\u06d8\u06d9\u06d6\u06e8\u06d8\u06d8\u06d8\u06d8\u06d9\u06da\u06d6\u06e1\u06d7\u06e1\u06e8\u06d9\u06e4\u06d8\u06dc\u06df\u06e0\u06e6\u06eb";
                    break;
                case 942366403:
                    // Same bounds rule as the old item: newItemPosition must be below
                    // getNewListSize().
                    newItem = this.newList.get(newItemPosition);
                    str = "\u06e5\u06e0\u06d8\u06d8\u06e2\u06d7\u06dc\u06d8\u06dc\u06d6\u06d6\u06d8\u06ec\u06d6\u06e5\u06ec\u06dc\u06e7\u06e5\u06e8\u06ec\u06d7\u06eb\u06db\u06e8\u06dc\u06e1\u06dc\u06e6\u06d7\u06d8\u06e0\u06e2\u06e1\u06d9\u06e6\u06d8\u06dc\u06db\u06e1\u06e5\u06d6\u06d8\u06eb\u06e0\u06e8\u06d9\u06dc\u06da\u06d9\u06e1\u06d8";
                    break;
                case 962641395: {
                    // A nested dispatch with its own state string. It leaves either by restarting
                    // itself (continue inner) or by handing a new state back to the outer loop
                    // (continue outer).
                    String innerStr = "\u06da\u06e5\u06d9\u06d8\u06db\u06d7\u06da\u06e0\u06e8\u06d8\u06dc\u06d6\u06e0\u06e8\u06e7\u06df\u06d9\u06e1\u06d8\u06e1\u06e7\u06e5\u06dc\u06e4\u06e5\u06e8\u06d9\u06e2\u06d6\u06e5\u06df\u06da\u06e8\u06df\u06d7\u06e4";
                    inner:
                    while (true) {
                        switch (innerStr.hashCode() ^ 0xc380915c) {
                            case -2047746149: {
                                String compareStr = "\u06da\u06da\u06da\u06e4\u06d8\u06d7\u06e7\u06e6\u06df\u06d9\u06e2\u06d7\u06e1\u06d6\u06e7\u06d9\u06e6\u06d6\u06d8\u06d7\u06e2\u06e6\u06d8\u06db\u06db\u06df\u06eb\u06e2\u06d7\u06e4\u06df\u06d7\u06e2\u06e2\u06e8\u06d8\u06dc\u06ec\u06e1";
                                while (true) {
                                    switch (compareStr.hashCode() ^ 0x14ec84d0) {
                                        case -2115224867:
                                            // The next state is chosen from the id test, so equal
                                            // and unequal ids lead to different cases. Example: an
                                            // old id of 7 against a new id of 7 takes the first
                                            // string, while 7 against 9 takes the second. A null
                                            // element in either list makes getId() throw
                                            // NullPointerException here.
                                            compareStr = oldItem.getId() == newItem.getId()
                                                    ? "\u06e7\u06d6\u06da\u06e2\u06da\u06d8\u06d7\u06e4\u06e1\u06df\u06ec\u06e2\u06d6\u06d7\u06d7\u06ec\u06dc\u06ec\u06ec\u06e4\u06e4\u06da\u06ec\u06df\u06e0\u06e7\u06d8\u06eb\u06e8\u06d9\u06e2\u06e5\u06e8\u06d8\u06d6\u06da\u06e7\u06e5\u06d9\u06e7\u06e0\u06e8\u06e8\u06d8\u06eb\u06eb\u06e5\u06d8\u06dc\u06e1\u06dc"
                                                    : "\u06ec\u06e7\u06dc\u06df\u06d7\u06eb\u06dc\u06dc\u06db\u06e2\u06e7\u06d6\u06d8\u06df\u06e4\u06e0\u06d6\u06da\u06d6\u06d8\u06e0\u06e2\u06eb\u06d6\u06e6\u06ec\u06ec\u06d9\u06d9\u06e7\u06e0\u06dc\u06d8\u06dc\u06eb\u06e2\u06dc\u06eb\u06d6";
                                            break;
                                        case -1025284191:
                                            // Ends this comparison step and restarts the inner
                                            // dispatch with a new state, leaving compareStr
                                            // behind.
                                            innerStr = "\u06d6\u06d6\u06e6\u06df\u06e0\u06ec\u06d6\u06eb\u06e1\u06e8\u06e1\u06dc\u06da\u06d9\u06d9\u06d7\u06d7\u06e5\u06d8\u06db\u06e6\u06d8\u06d8\u06eb\u06d9\u06d6\u06d8\u06e5\u06df\u06e5\u06ec\u06e7\u06e5\u06e4\u06eb\u06d8\u06da\u06d6\u06d8\u06d7\u06e6\u06df\u06e7\u06e8\u06d8\u06df\u06db\u06df\u06d6\u06e0\u06d6\u06d8";
                                            continue inner;
                                        case 218975889:
                                            compareStr = "\u06eb\u06da\u06d6\u06da\u06e6\u06df\u06d7\u06ec\u06e5\u06d8\u06e5\u06df\u06eb\u06d6\u06df\u06e8\u06ec\u06e8\u06da\u06dc\u06dc\u06e5\u06db\u06e8\u06d7\u06e2\u06e5\u06d8\u06ec\u06e5\u06e0\u06e8\u06e2\u06d6\u06d8\u06e6\u06e4\u06e4\u06d7\u06d7\u06e8\u06d8\u06d6\u06e0\u06e0";
                                            break;
                                        case 1609505247:
                                            // A second way out of the comparison step, again by
                                            // restarting the inner dispatch under a different
                                            // state.
                                            innerStr = "\u06e6\u06d7\u06e1\u06d8\u06e6\u06e2\u06dc\u06d8\u06d8\u06d8\u06da\u06e5\u06e8\u06e2\u06eb\u06da\u06ec\u06e6\u06da\u06e0\u06d9\u06db\u06d9\u06e5\u06e6\u06d8\u06e5\u06e5\u06e5\u06dc\u06d6\u06e6\u06ec\u06e2\u06d7\u06eb\u06e7\u06e5\u06df\u06e6\u06df\u06d8\u06db\u06e0\u06d8\u06d9\u06e8\u06e7\u06d7\u06e4\u06e8\u06d6\u06e5\u06e5\u06e5\u06d8";
                                            continue inner;
                                    }
                                }
                            }
                            // Hands control back to the outer loop with a new state once the inner
                            // work is done.
                            case -804688981:
                                str = "\u06dc\u06eb\u06d8\u06d9\u06da\u06dc\u06e2\u06e8\u06e5\u06d8\u06da\u06e8\u06d9\u06d9\u06ec\u06ec\u06e6\u06e2\u06d8\u06e1\u06dc\u06e0\u06e8\u06df\u06df\u06eb\u06e8\u06d8\u06dc\u06d9\u06e8\u06d8\u06d7\u06df\u06da\u06e4\u06df\u06e6\u06d8";
                                continue outer;
                            case 569465390:
                                str = "\u06eb\u06e4\u06e6\u06d8\u06e5\u06e1\u06d7\u06eb\u06e1\u06e4\u06d9\u06ec\u06e1\u06d8\u06e0\u06e1\u06e8\u06d7\u06da\u06d8\u06d8\u06e4\u06d7\u06e1\u06d8\u06e4\u06eb\u06df\u06dc\u06dc\u06dc\u06db\u06d6\u06dc\u06e4\u06df\u06d8\u06e2\u06d9\u06d9\u06d9\u06dc\u06eb\u06df\u06e6\u06e8\u06d9\u06e0\u06ec\u06d8\u06dc\u06e7";
                                continue outer;
                            case 876509002:
                                innerStr = "\u06df\u06d6\u06e8\u06e0\u06eb\u06d9\u06eb\u06e8\u06e5\u06d8\u06e4\u06e0\u06db\u06dc\u06e0\u06e5\u06d8\u06eb\u06d6\u06d9\u06dc\u06d9\u06ec\u06da\u06da\u06e4\u06db\u06df\u06eb\u06e8\u06d9\u06e0\u06e2\u06d9\u06e7\u06df\u06e7\u06d7\u06d9\u06e7\u06d6\u06d8\u06dc\u06ec\u06d8";
                                break;
                        }
                    }
                }
                // Like most outer cases, this only advances str. The values it carries are set in
                // the cases above.
                case 1407910678:
                    str = "\u06e2\u06dc\u06e0\u06e4\u06e1\u06e8\u06d6\u06e6\u06eb\u06d8\u06e8\u06e6\u06d8\u06db\u06e1\u06dc\u06ec\u06db\u06d6\u06d8\u06d7\u06da\u06e6\u06ec\u06e1\u06d9\u06e6\u06d7\u06d9\u06db\u06db\u06d6\u06e5\u06d8\u06e1\u06e6\u06e5\u06db\u06e1\u06e4\u06e6\u06d8\u06eb\u06db\u06eb\u06df\u06e0\u06e6\u06d8\u06ec\u06d8\u06db";
                    break;
                case 1983835266:
                    // The only way out of the loop. When this is true, DiffUtil treats the two
                    // positions as one row and then calls areContentsTheSame for the same pair.
                    // When it is false, the rows count as a removal and an insertion.
                    return result;
            }
        }
    }

    // Contents are the same when both items have the same string form.
    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        String str = "\u06dc\u06db\u06d7\u06eb\u06e1\u06e0\u06dc\u06e8\u06d8\u06d8\u06e7\u06d6\u06d8\u06d8\u06e4\u06e8\u06db\u06e8\u06e6\u06eb\u06e0\u06e8\u06dc\u06ec\u06ec\u06e7\u06e8\u06e7\u06df\u06e8\u06d6\u06e2";
        while (true) {
            // The loop exits only through the case that performs the string comparison. The other
            // three cases just move str on.
            switch (str.hashCode() ^ 0xe10f213e) {
                case -1767307541:
                    str = "\u06d9\u06e5\u06dc\u06d6\u06e8\u06eb\u06e4\u06d6\u06e7\u06e7\u06e0\u06e0\u06dc\u06dc\u06d9\u06e0\u06da\u06df\u06ec\u06e0\u06d6\u06d8\u06e7\u06e2\u06e6\u06d8\u06eb\u06ec\u06d8\u06eb\u06d8\u06e2\u06eb\u06d8\u06e2\u06e4\u06dc\u06e7\u06d8\u06e2\u06db\u06dc\u06e6\u06db\u06e7";
                    break;
                case -1013449141:
                    // Intrinsics.areEqual is Kotlin's null-tolerant equality, but the elements
                    // themselves must be non-null, or toString() throws first. Example: if two
                    // notes with id 7 have identical string forms, the result is true and DiffUtil
                    // leaves the row as it is. If the string forms differ in any character, it
                    // returns false and the row is reported as changed.
                    return Intrinsics.areEqual(this.oldList.get(oldItemPosition).toString(), this.newList.get(newItemPosition).toString());
                case -51074412:
                    str = "\u06e6\u06eb\u06e4\u06d6\u06e6\u06da\u06d9\u06e1\u06d6\u06d8\u06ec\u06d7\u06e8\u06d8\u06d8\u06e1\u06e1\u06d8\u06e6\u06e8\u06e4\u06e8\u06e6\u06e5\u06eb\u06e0\u06e7\u06d6\u06da\u06e6\u06d8\u06e7\u06e5\u06e4\u06db\u06d7\u06d8\u06e5\u06e6\u06df";
                    break;
                case 1258961531:
                    str = "\u06e6\u06e8\u06d6\u06d8\u06e2\u06e6\u06e0\u06da\u06d9\u06db\u06eb\u06e8\u06e8\u06d8\u06e4\u06d6\u06d6\u06e1\u06e6\u06d7\u06e4\u06e6\u06e4\u06da\u06d8\u06d8\u06d8\u06ec\u06d6\u06ec\u06e0\u06e6\u06d7\u06e7\u06df\u06e2\u06e0\u06e6\u06d8\u06db\u06e6\u06d6\u06d8\u06d7\u06d9\u06dc";
                    break;
            }
        }
    }
}
