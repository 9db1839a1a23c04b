/*
 * Supplies RecyclerView's DiffUtil with the sizes of two book lists and answers, per position
 * pair, whether two books are the same item (by id) and whether their contents match (by string
 * form). DiffUtil reads the two sizes and then asks the two per-position questions only for
 * positions inside them. Each method runs a loop whose state is a string, and the switch value is
 * that string's hash XORed with fixed constants. Each case moves to another state, loads a book
 * from a list, or returns. The two lists are set once by the constructor and are only read
 * afterwards.
 */
package com.app.ui.library.books.list.adapter;

import androidx.recyclerview.widget.DiffUtil;

import common.model.vo.Book;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Each method walks a state string; the hash of the current state picks the next step.
public final class BookDiffCallback extends DiffUtil.Callback {
    
    /**
     * Snapshot before the update, and oldItemPosition indexes into it. The reference is stored as
     * given, so changes other code makes to this list during a diff are seen here.
     */
    public final List<Book> oldList;
    /**
     * Target list, and newItemPosition indexes into it. Its size bounds every such position.
     */
    public final List<Book> newList;

    /**
     * Both lists are stored with no null check, so a null list fails at the first size() or get()
     * call rather than here.
     */
    public BookDiffCallback(List<Book> oldList, List<Book> newList) {
        // Calls the DiffUtil.Callback no-argument constructor; no other setup happens.
        super();
        this.oldList = oldList;
        this.newList = newList;
    }


    /**
     * DiffUtil reads this size to bound every old position it passes to the two item checks.
     */
    @Override
    public int getOldListSize() {
        // Start state; its hash, after the XOR chain below, selects the first case to run.
        String s = "\u06e7\u06e2\u06ec\u06d8\u06ec\u06dc\u06d8\u06da\u06e5\u06dc\u06e2\u06d6\u06d7\u06eb\u06e6\u06e2\u06d9\u06dc\u06db\u06e5\u06eb\u06e7\u06d7\u06ec\u06e2\u06dc\u06d8\u06d7\u06d8\u06d6";
        while (true) {
            // The XOR chain is applied on every pass, so a state string reaches a case only
            // through this combined value. Changing a string or a constant changes which case it
            // reaches.
            switch (s.hashCode() ^ 0x24d ^ 0x9a ^ 0x7b ^ 0x728b6617) {
                case 241507042:
                    
                    // Only exit of this method; returns the old list's length at call time, so an
                    // empty list gives 0.
                    return oldList.size();
                case 2048330994:
                    s = "\u06e8\u06df\u06da\u06e7\u06d6\u06dc\u06d8\u06d8\u06e2\u06e2\u06d7\u06d9\u06e8\u06d8\u06e4\u06dc\u06e2\u06d9\u06e2\u06eb\u06eb\u06dc\u06e1\u06d8\u06e2\u06db\u06e6\u06d8\u06db\u06d6\u06e5\u06d7\u06d6\u06db";
                    // This break leaves only the switch, not the while loop, so the loop runs
                    // again with the new state.
                    break;
            }
        }
    }

    @Override
    public int getNewListSize() {
        // Same kind of walk as the old-size method, with its own start string and constants.
        String s = "\u06d9\u06e2\u06db\u06d6\u06e5\u06e0\u06e4\u06e1\u06db\u06e0\u06d9\u06e5\u06d8\u06e7\u06e2\u06e8\u06d8\u06ec\u06d6\u06df\u06e2\u06e8\u06e0\u06e1\u06e6\u06e0\u06e7\u06eb\u06e5\u06e7\u06dc\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x24b ^ 0x2ce ^ 0x37c ^ 0x6368f6a9) {
                case -1800258704:
                    
                    // Only exit; returns the new list's current length.
                    return newList.size();
                case 1217697970:
                    s = "\u06ec\u06e7\u06da\u06df\u06dc\u06d7\u06e0\u06e7\u06e7\u06dc\u06df\u06e1\u06e5\u06e5\u06d7\u06d6\u06e5\u06d6\u06d8\u06db\u06d9\u06db\u06e0\u06e2\u06dc\u06d8\u06e5\u06e1\u06e4\u06dc\u06e8\u06e8\u06e5\u06dc\u06d8\u06d8\u06d7\u06d8\u06d8";
                    // Again ends only the switch, so the while loop repeats with the new state.
                    break;
            }
        }
    }

    /**
     * DiffUtil uses this to match rows across the lists; a true result lets it treat a row as kept
     * or moved rather than removed and inserted.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String s = "\u06db\u06e1\u06eb\u06e7\u06e7\u06e8\u06e0\u06d7\u06d9\u06e2\u06e5\u06e6\u06d8\u06e5\u06d8\u06d9\u06d9\u06e0\u06d6\u06d8\u06d6\u06e6\u06e8\u06d8\u06ec\u06d6\u06e8\u06d8\u06db\u06e6\u06d8\u06df\u06d8\u06d8\u06e4\u06e2\u06e0\u06e0\u06db\u06e8\u06d8\u06d7\u06d6\u06ec\u06d7\u06ec\u06e2\u06df\u06db\u06eb\u06eb\u06e6\u06e2";
        // Both start null and are filled only by the two load cases. The id comparison
        // dereferences both, so it depends on those cases having run first.
        Book oldItem = null;
        Book newItem = null;
        // Labelled so the nested walks can hand a new outer state back with continue outerLoop.
        outerLoop: while (true) {
            // Set only by the two result cases, which are the only ones that break to the return;
            // every other case continues the loop.
            boolean same;
            switch (s.hashCode() ^ 0x313 ^ 0x228 ^ 0xde ^ 0x49a83352) {
                case -1527121054:
                    // Loads the new book. get throws IndexOutOfBoundsException for a position
                    // outside 0 to size minus 1, which DiffUtil avoids by staying within the
                    // reported sizes.
                    newItem = newList.get(newItemPosition);
                    s = "\u06db\u06e5\u06e8\u06d8\u06e5\u06d6\u06e7\u06d8\u06e5\u06d7\u06e6\u06d8\u06eb\u06da\u06e4\u06e6\u06e5\u06e8\u06da\u06ec\u06dc\u06d8\u06e2\u06d9\u06e8\u06d8\u06e2\u06e8\u06e6\u06d8\u06e4\u06d8\u06d6\u06d8\u06dc\u06e1\u06e6\u06d8\u06df\u06e5\u06dc\u06e7\u06db\u06d8";
                    continue;
                case -792865349:
                    // Result case reporting the two positions as the same item.
                    same = true;
                    break;
                case 210430114:
                    s = "\u06d7\u06e1\u06e5\u06eb\u06e6\u06df\u06d6\u06e8\u06e7\u06ec\u06e6\u06e7\u06eb\u06db\u06e0\u06e6\u06e2\u06e6\u06e6\u06d6\u06d8\u06e2\u06df\u06d7\u06db\u06e5\u06ec\u06ec\u06d6\u06d8\u06dc\u06e1\u06d9\u06e7\u06e8\u06d8\u06e0\u06d7\u06e5\u06d8\u06e8\u06ec\u06e6";
                    continue;
                case 547180489:
                    s = "\u06e6\u06e6\u06e2\u06db\u06e4\u06e1\u06d8\u06eb\u06da\u06db\u06eb\u06db\u06d6\u06d8\u06e2\u06ec\u06eb\u06e0\u06d8\u06eb\u06e1\u06e5\u06e6\u06d8\u06eb\u06e1\u06e7\u06d8\u06eb\u06eb\u06e2\u06db\u06d8\u06e8\u06e5\u06d8\u06ec\u06e0\u06da\u06d7\u06d9\u06dc\u06db\u06df\u06e2\u06d9\u06d6\u06e8\u06d8\u06da\u06e6\u06e1\u06e2\u06e7\u06da\u06dc\u06e1";
                    continue;
                // Starts a nested walk with its own state, which leaves only by setting a new
                // outer state and continuing outerLoop.
                case 958863915:
                    {
                        String innerState = "\u06e7\u06d7\u06e0\u06e1\u06d6\u06e7\u06d8\u06e7\u06ec\u06e1\u06d8\u06dc\u06e6\u06e0\u06d9\u06d9\u06e1\u06d8\u06da\u06e5\u06d8\u06d8\u06d9\u06e4\u06e1\u06e8\u06e1\u06e6\u06e4\u06e5\u06e2\u06e5\u06d8\u06d6\u06d8";
                        innerLoop: while (true) {
                            // A single constant here, unlike the outer chain, so inner state
                            // strings are matched against their own case values.
                            switch (innerState.hashCode() ^ 0x9ee82a0a) {
                                case -2137588684:
                                    s = "\u06da\u06d9\u06e5\u06d8\u06e6\u06d8\u06d6\u06d8\u06e4\u06e8\u06e2\u06e8\u06e4\u06e4\u06e4\u06dc\u06e5\u06d8\u06e0\u06d8\u06df\u06e5\u06d8\u06d9\u06e2\u06d7\u06e1\u06d8\u06e8\u06d7\u06d8\u06d8\u06e4\u06e8\u06d8\u06e2\u06dc\u06dc\u06d8\u06e8\u06e8\u06ec";
                                    // Returns control to the outer switch with the state just set.
                                    continue outerLoop;
                                case -2056690685:
                                    innerState = "\u06db\u06ec\u06d9\u06df\u06d7\u06d8\u06d8\u06df\u06e5\u06d8\u06dc\u06e1\u06d8\u06d8\u06e4\u06d9\u06eb\u06eb\u06e0\u06e8\u06d8\u06db\u06e0\u06dc\u06d8\u06d8\u06e5\u06e6\u06d8\u06e4\u06e5\u06e5\u06d8\u06d8\u06df\u06e8\u06d9\u06d6\u06db\u06dc\u06eb\u06ec\u06d6\u06eb\u06df\u06db\u06e5\u06eb\u06e5\u06db\u06e7\u06ec\u06dc\u06d6\u06da\u06d8\u06d8\u06d6\u06e8\u06d8\u06d8";
                                    continue;
                                case -1937050670:
                                    s = "\u06df\u06e5\u06dc\u06d8\u06e1\u06ec\u06d9\u06ec\u06e8\u06e4\u06dc\u06e6\u06d9\u06e5\u06e0\u06dc\u06e8\u06d8\u06e0\u06e7\u06d6\u06d7\u06e8\u06e2\u06e4\u06dc\u06e6\u06e5\u06d8\u06dc\u06e0\u06eb\u06db\u06e4\u06d8\u06d9\u06da\u06d6\u06d8";
                                    continue outerLoop;
                                case 817187347:
                                    {
                                        // Third level of the walk, holding the actual id
                                        // comparison.
                                        String compareState = "\u06e1\u06ec\u06db\u06e6\u06d9\u06e8\u06d8\u06df\u06d8\u06e6\u06d8\u06d9\u06e7\u06e7\u06dc\u06d7\u06e4\u06eb\u06e5\u06d7\u06e2\u06e4\u06e0\u06df\u06df\u06d8\u06e5\u06d9\u06e6\u06d8\u06d7\u06eb\u06e5\u06d8\u06e1\u06d7\u06e8\u06d8\u06e6\u06d8\u06e6\u06d8\u06db\u06dc\u06d6\u06e5\u06e2";
                                        while (true) {
                                            // compareState either moves within this loop or hands
                                            // a new innerState up to innerLoop.
                                            switch (compareState.hashCode() ^ 0x5e66c141) {
                                                case -1106272431:
                                                    innerState = "\u06d7\u06dc\u06d6\u06df\u06d9\u06d6\u06d8\u06ec\u06d7\u06dc\u06d8\u06eb\u06e7\u06d6\u06ec\u06e6\u06eb\u06d6\u06d6\u06e5\u06d6\u06d9\u06e8\u06db\u06dc\u06eb\u06eb\u06e6\u06d8\u06df\u06e6\u06e8\u06d8\u06db\u06da\u06e1\u06d8\u06e6\u06d6\u06e4";
                                                    continue innerLoop;
                                                case -1059912559:
                                                    innerState = "\u06df\u06e0\u06d9\u06db\u06d6\u06df\u06d9\u06e0\u06d7\u06d7\u06e8\u06d9\u06e5\u06d6\u06d6\u06d8\u06e7\u06eb\u06ec\u06e1\u06e7\u06d8\u06e7\u06df\u06dc\u06da\u06e2\u06e8\u06d8\u06df\u06e7\u06e8\u06d7\u06e7\u06e2\u06e0\u06da\u06e5";
                                                    continue innerLoop;
                                                case 313756114:
                                                    compareState = "\u06e1\u06d8\u06d6\u06d8\u06d9\u06d7\u06d7\u06e1\u06db\u06d6\u06d8\u06db\u06e1\u06da\u06dc\u06e8\u06e2\u06df\u06dc\u06d7\u06e2\u06d6\u06d8\u06e8\u06da\u06e5\u06d8\u06e6\u06db\u06e1\u06df\u06da\u06e8\u06d8\u06d8\u06d9\u06e5\u06d8\u06d7\u06e8\u06d6\u06e1\u06e2\u06df\u06d9\u06e1\u06e6\u06d8\u06e6\u06da\u06d6\u06db\u06dc\u06e2";
                                                    continue;
                                                case 1424851411:
                                                    // The id test alone decides which of two states
                                                    // comes next, and so steers the walk toward one of
                                                    // the two result cases. For example, old id 12 and
                                                    // new id 12 pick the first string, while 12 and 13
                                                    // pick the second.
                                                    compareState = oldItem.getId() == newItem.getId()
                                                            ? "\u06d6\u06e6\u06e5\u06d8\u06d8\u06da\u06d8\u06df\u06d9\u06da\u06e0\u06e5\u06df\u06eb\u06d7\u06e7\u06df\u06e7\u06ec\u06e8\u06e7\u06e5\u06d8\u06e7\u06df\u06e2\u06d8\u06df\u06d6\u06d8\u06df\u06d7\u06df\u06e2\u06e8\u06e5\u06d8\u06e4\u06e2"
                                                            : "\u06e0\u06e5\u06e5\u06da\u06d6\u06dc\u06e1\u06d8\u06e7\u06d8\u06da\u06db\u06d8\u06d7\u06e7\u06da\u06d6\u06dc\u06e0\u06e6\u06e6\u06d7\u06eb\u06dc\u06dc\u06ec\u06e1\u06dc\u06df\u06e7\u06eb\u06d9\u06d7\u06d9\u06e8\u06e5\u06d8\u06d7\u06e8\u06e4\u06d6\u06d9\u06d7";
                                                    continue;
                                                // An unmatched hash keeps the current state and
                                                // loops again.
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case 1108068534:
                    // Loads the old book; the same index range rule applies as for the new list.
                    oldItem = oldList.get(oldItemPosition);
                    s = "\u06eb\u06d7\u06dc\u06e4\u06dc\u06db\u06df\u06db\u06e6\u06d9\u06e4\u06e7\u06dc\u06df\u06e2\u06d6\u06d9\u06da\u06da\u06da\u06e1\u06eb\u06d7\u06eb\u06d9\u06dc\u06d8\u06e0\u06df\u06dc\u06d8";
                    continue;
                case 1223956523:
                    s = "\u06e8\u06da\u06eb\u06e7\u06e4\u06d6\u06d8\u06e4\u06d9\u06ec\u06e2\u06df\u06e5\u06df\u06d6\u06e8\u06e4\u06dc\u06e6\u06e1\u06df\u06e5\u06e7\u06eb\u06ec\u06d7\u06db\u06e0\u06eb\u06d7";
                    continue;
                case 1919972000:
                    // Result case reporting the positions as different items.
                    same = false;
                    break;
                default:
                    continue;
            }
            // Reached only from the two result cases.
            return same;
        }
    }


    
    /**
     * DiffUtil calls this only for pairs that areItemsTheSame reported as the same item, to decide
     * whether that row needs a change update.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        String s = "\u06e6\u06dc\u06da\u06d8\u06e5\u06e8\u06e5\u06e2\u06e5\u06d8\u06e7\u06ec\u06d8\u06d8\u06e1\u06eb\u06eb\u06e0\u06e6\u06e8\u06d7\u06d6\u06eb\u06db\u06e5\u06e8\u06e4\u06d9\u06d6\u06d8\u06e1\u06eb\u06da\u06e7\u06e5\u06db\u06e6\u06e7";
        // Filled only by the load case. The return case calls toString on it, so the walk must
        // reach the load first or a NullPointerException follows.
        Book oldItem = null;
        while (true) {
            // Breaks here end only the switch, so every case except the return just loops with its
            // new state.
            switch (s.hashCode() ^ 0x15f ^ 0x4b ^ 0x20b ^ 0xe13e902e) {
                case -1973810853:
                    s = "\u06da\u06e0\u06e4\u06d7\u06da\u06e1\u06e2\u06e5\u06e8\u06d9\u06da\u06da\u06d7\u06d8\u06da\u06da\u06d7\u06e5\u06d8\u06e5\u06dc\u06e7\u06d8\u06e0\u06e8\u06e1\u06d8\u06d9\u06df\u06d6\u06d8\u06db\u06e2\u06e5\u06d7\u06e7\u06da\u06e1\u06df\u06da\u06e1\u06e6\u06d8\u06d6\u06ec\u06eb\u06e2\u06e4\u06e4\u06e7\u06e1\u06d9\u06d9\u06db\u06e7\u06e1\u06eb\u06dc";
                    break;
                case -8161955:
                    // The old book is fetched once here; the new book is fetched directly in the
                    // return case.
                    oldItem = oldList.get(oldItemPosition);
                    s = "\u06e6\u06ec\u06e2\u06d6\u06d7\u06df\u06e8\u06e2\u06d9\u06e7\u06e1\u06e5\u06d8\u06d7\u06e4\u06e5\u06e0\u06e5\u06eb\u06d8\u06eb\u06e8\u06d8\u06dc\u06e7\u06e6\u06e1\u06df\u06dc\u06ec\u06e4\u06dc\u06d8\u06e8\u06d9\u06d9\u06e2\u06d7\u06e4\u06da\u06d7\u06d6\u06d8\u06e1\u06e4\u06e1\u06d8";
                    break;
                case 380675241:
                    s = "\u06d6\u06d8\u06da\u06db\u06e2\u06e5\u06d8\u06e6\u06e2\u06d6\u06d8\u06eb\u06e5\u06e6\u06d8\u06e5\u06da\u06e6\u06d8\u06d8\u06d6\u06e5\u06e4\u06d8\u06d8\u06e7\u06e7\u06e5\u06e0\u06d6\u06dc\u06eb\u06d6\u06e7\u06d8\u06e6\u06dc\u06d6\u06ec\u06dc\u06df";
                    break;
                case 1043268099:
                    // Contents count as the same when the two books' toString results are equal.
                    // Intrinsics.areEqual is Kotlin's null-aware equals: true when both are null,
                    // otherwise equals on the first. Equal strings give true, so DiffUtil reports
                    // no change for that row.
                    return Intrinsics.areEqual(newList.get(newItemPosition).toString(), oldItem.toString());
                case 1946226485:
                    s = "\u06e8\u06e4\u06e6\u06df\u06e5\u06e7\u06e6\u06da\u06e8\u06d8\u06e6\u06eb\u06db\u06e7\u06d8\u06e5\u06d8\u06dc\u06e5\u06d8\u06d8\u06dc\u06ec\u06e4\u06e1\u06e6\u06df\u06d6\u06d7\u06dc\u06d8\u06e1\u06e5\u06e1\u06eb\u06d8\u06d6\u06d9\u06e8\u06d8\u06e4\u06e4\u06dc\u06d8\u06db\u06d9\u06d6";
                    break;
            }
        }
    }
}
