/*
 * Lets a RecyclerView diff work out which chapter keyword entries changed between an old and a new
 * list. DiffUtil first asks for both list sizes, then asks areItemsTheSame for pairs of positions,
 * then asks areContentsTheSame for pairs already matched as the same item. The item test compares
 * ids, and the contents test compares the items' toString() text. Each method runs a loop that
 * switches on the hash of a state string. A case either replaces the string and loops again,
 * performs one step such as fetching an item or setting a flag, or returns. The only state shared
 * across calls is the two lists fixed at construction.
 */
package app.reader.ui.book.chapter.list.diff;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.reader.common.model.vo.ChapterKeywordHandler;

/**
 * The positions DiffUtil passes in index straight into oldList and newList, so each must lie
 * within the size reported for its own list.
 */
public final class BookDiffCallback extends DiffUtil.Callback {
    /**
     * Holds the entries before the update. It is read by getOldListSize and indexed by
     * oldItemPosition in both comparison methods.
     */
    public final List<ChapterKeywordHandler> oldList;
    /**
     * Holds the entries after the update. It is read by getNewListSize and indexed by
     * newItemPosition in both comparison methods.
     */
    public final List<ChapterKeywordHandler> newList;

    /**
     * Both lists are stored as the references given.
     */
    public BookDiffCallback(List<ChapterKeywordHandler> oldList, List<ChapterKeywordHandler> newList) {
        // The Kotlin intrinsic throws at once, naming the parameter, if either list is null, so
        // later calls can index the lists without a null check.
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Both items start as null and are filled in by separate switch cases. The case that
        // returns relies on both fetch cases having run first, since calling toString() on a null
        // item would throw.
        ChapterKeywordHandler newItem = null;
        ChapterKeywordHandler oldItem = null;
        String str = "\u06db\u06eb\u06d6\u06da\u06dc\u06e4\u06e7\u06da\u06da\u06ec\u06ec\u06dc\u06e7\u06ec\u06d7\u06e2\u06d7\u06e5\u06e7\u06da\u06e7\u06d9\u06d7\u06dc\u06e7\u06dc\u06da\u06d9\u06e0\u06da\u06d8\u06d9\u06d7\u06ec\u06e6\u06dc\u06d8\u06df\u06ec\u06e4\u06e6\u06d7\u06e4\u06e6\u06d8\u06d9\u06e4\u06ec\u06db\u06e0\u06d8\u06eb\u06d7";
        // Contents match when both items have the same string form.
        while (true) {
            // The switch key is the state string's hashCode XORed with fixed constants, so each
            // case label matches exactly one state string. A case moves the machine on by
            // assigning a new string and continuing.
            switch (str.hashCode() ^ 0xc6 ^ 0x94 ^ 0x3cf ^ 0xe7b8ae21) {
                case -1529461990:
                    // Only advances the state and does no work.
                    str = "\u06e7\u06db\u06e5\u06e4\u06dc\u06d8\u06e4\u06d9\u06e2\u06d8\u06d7\u06d7\u06e2\u06e5\u06da\u06df\u06d9\u06d8\u06d8\u06d6\u06d8\u06d6\u06e4\u06df\u06e2\u06ec\u06ec\u06d6\u06da\u06e5\u06da\u06ec\u06e5\u06d6\u06e0\u06e0\u06e5\u06e1\u06e0\u06e1\u06e7\u06d8\u06d6\u06e0\u06e0\u06e4\u06ec\u06da\u06e4";
                    continue;
                case -178905875:
                    // Only advances the state and does no work.
                    str = "\u06db\u06dc\u06d6\u06d8\u06ec\u06d9\u06e6\u06e1\u06d8\u06db\u06e2\u06ec\u06d6\u06df\u06dc\u06d6\u06e5\u06e1\u06db\u06df\u06d9\u06e4\u06d8\u06d8\u06d8\u06e6\u06e8\u06eb\u06e1\u06e1\u06e6\u06d8\u06dc\u06e5\u06e7\u06e2\u06d9\u06e1\u06d8\u06d9\u06e8\u06d8\u06e6\u06e6";
                    continue;
                case -102045336:
                    // An out-of-range newItemPosition makes List.get throw here.
                    newItem = newList.get(newItemPosition);
                    str = "\u06dc\u06e7\u06d6\u06e4\u06e4\u06e8\u06d8\u06e8\u06e8\u06eb\u06e6\u06e8\u06e5\u06d8\u06e2\u06df\u06e2\u06e7\u06d8\u06db\u06e2\u06e8\u06d8\u06e4\u06df\u06e8\u06e6\u06d9\u06e8\u06e2\u06e6\u06d8";
                    continue;
                case 1145770264:
                    // Intrinsics.areEqual handles null on either side, so a null toString() result
                    // does not throw. Two distinct objects count as equal when their text matches.
                    // For example, two entries that both print the same text return true even
                    // though they are different instances.
                    return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
                case 1652377037:
                    // An out-of-range oldItemPosition makes List.get throw here.
                    oldItem = oldList.get(oldItemPosition);
                    str = "\u06e1\u06eb\u06dc\u06d8\u06e1\u06d9\u06e0\u06d9\u06df\u06e6\u06d8\u06d7\u06d7\u06d6\u06d8\u06d8\u06d9\u06e2\u06d6\u06e7\u06d8\u06e4\u06d8\u06d8\u06d8\u06d9\u06e4\u06d7\u06db\u06d7\u06da\u06e6\u06df\u06e5\u06d8";
                    continue;
                case 2034520636:
                    // Only advances the state and does no work.
                    str = "\u06e2\u06e6\u06db\u06e2\u06eb\u06d6\u06e4\u06eb\u06d7\u06e4\u06d9\u06e8\u06d8\u06d8\u06e1\u06e7\u06d8\u06e4\u06da\u06e2\u06e8\u06eb\u06e6\u06e1\u06db\u06e5\u06e7\u06e6\u06e8\u06d8\u06eb\u06e7\u06e6\u06e8\u06d8\u06e7\u06d8\u06db\u06d8\u06e5\u06d8";
                    continue;
                // A hash that matches no label goes round the loop again with the state unchanged.
                default:
                    continue;
            }
        }
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The starting string selects the first case to run. From there, each case chooses the
        // next one by the string it assigns.
        String str = "\u06e0\u06e2\u06e8\u06e7\u06e1\u06e6\u06d8\u06e6\u06dc\u06e7\u06d7\u06da\u06db\u06e5\u06e1\u06e1\u06d8\u06ec\u06dc\u06da\u06d9\u06e1\u06dc\u06d8\u06ec\u06e0\u06dc\u06df\u06d8\u06db\u06e7\u06eb\u06d8\u06ec\u06e5\u06d8\u06d8\u06d7\u06db\u06e2";
        // Despite its name, oldListSize is the boolean this method returns.
        boolean oldListSize = false;
        // Records the id match found by the nested comparison. It reaches the result only when the
        // case that copies it into oldListSize runs.
        boolean sameId = false;
        ChapterKeywordHandler newItem = null;
        ChapterKeywordHandler oldItem = null;
        // Items are the same when their ids match.
        outer:
        while (true) {
            // The same hash-and-XOR dispatch as in areContentsTheSame, but with its own constants,
            // so its labels do not carry over from that method.
            switch (str.hashCode() ^ 0x9c ^ 0x2b7 ^ 0x2f9 ^ 0x503468a) {
                case -2030666010:
                    str = "\u06e4\u06d8\u06e7\u06d8\u06da\u06e8\u06e6\u06d8\u06e4\u06e5\u06e6\u06d8\u06e4\u06e5\u06d8\u06d7\u06e2\u06d9\u06da\u06d7\u06e4\u06e7\u06dc\u06e1\u06d8\u06d8\u06d8\u06e2\u06d9\u06dc\u06dc\u06d8\u06e8\u06e4\u06d8\u06d8\u06d6\u06e7\u06eb\u06df\u06e5\u06d8\u06df\u06df\u06ec\u06e0\u06d9\u06e6\u06d8\u06d8\u06d7\u06e1\u06e1\u06d8\u06df\u06df\u06e0\u06e8\u06e7\u06d8\u06eb";
                    continue;
                case -2019741073:
                    // Fetches the new item that the id comparison reads. An out-of-range position
                    // throws from List.get.
                    newItem = newList.get(newItemPosition);
                    str = "\u06d9\u06e2\u06da\u06e6\u06e4\u06e8\u06d8\u06e1\u06dc\u06d8\u06e1\u06df\u06dc\u06d8\u06ec\u06e2\u06db\u06e1\u06e5\u06e0\u06dc\u06d7\u06da\u06dc\u06d6\u06d8\u06da\u06df\u06d6\u06d8\u06e6\u06e5\u06df\u06e0\u06d9\u06e2\u06e7\u06d6\u06e8\u06ec\u06ec\u06df\u06eb\u06d9\u06d7\u06e4\u06e7\u06e2\u06e1\u06e7";
                    continue;
                case -1885953104:
                    str = "\u06e5\u06d8\u06e5\u06e4\u06e0\u06e2\u06e0\u06e8\u06d7\u06df\u06d6\u06e8\u06d9\u06d7\u06d9\u06d7\u06e7\u06e4\u06e5\u06eb\u06d7\u06e0\u06df\u06d6\u06d8\u06ec\u06e4\u06e2\u06e1\u06e4\u06e2\u06d7\u06db\u06e8\u06d8\u06da\u06d6\u06ec\u06e8\u06e7\u06e0\u06e6\u06d7\u06e5\u06e8\u06ec\u06dc\u06d8\u06dc\u06dc\u06e0";
                    continue;
                case -1343521178:
                    // Fetches the old item that the id comparison reads. An out-of-range position
                    // throws from List.get.
                    oldItem = oldList.get(oldItemPosition);
                    str = "\u06da\u06dc\u06d7\u06e4\u06da\u06e7\u06e4\u06e1\u06e4\u06eb\u06e8\u06d6\u06d8\u06e4\u06d7\u06df\u06e4\u06e1\u06e7\u06d7\u06e8\u06d8\u06db\u06d7\u06e7\u06e0\u06e6\u06d6\u06d8\u06da\u06e6\u06e1\u06d8";
                    continue;
                case -1163149305:
                    str = "\u06dc\u06e5\u06eb\u06df\u06e2\u06dc\u06d8\u06e0\u06ec\u06db\u06e0\u06db\u06e5\u06e5\u06da\u06e5\u06d8\u06ec\u06d6\u06eb\u06d7\u06da\u06e8\u06dc\u06dc\u06ec\u06e1\u06eb\u06e0\u06d8\u06da\u06d8\u06d8\u06eb\u06e0\u06da\u06ec\u06d6\u06d9\u06e4\u06e2\u06e7\u06da\u06df\u06e8\u06d9\u06dc\u06e0\u06e4\u06d6\u06dc";
                    // Resets the result to false. It assigns the same next state as the case that
                    // only advances without touching the result.
                    oldListSize = false;
                    continue;
                case -1049250531:
                    // Returns whatever the result flag holds at this point, which is false unless
                    // sameId was copied in after being set.
                    return oldListSize;
                case -992964751:
                    str = "\u06d8\u06df\u06eb\u06e8\u06d8\u06e1\u06d8\u06e1\u06d8\u06e0\u06d9\u06e8\u06ec\u06df\u06db\u06e4\u06da\u06eb\u06e2\u06dc\u06ec\u06d9\u06e2\u06d8\u06e2\u06eb\u06e2\u06e4\u06dc\u06d8";
                    continue;
                case 507573884:
                    str = "\u06e8\u06e2\u06e2\u06e2\u06d8\u06ec\u06d6\u06e5\u06e2\u06e2\u06e8\u06d9\u06e6\u06d9\u06dc\u06e4\u06e2\u06ec\u06e0\u06db\u06e8\u06da\u06e8\u06d8\u06ec\u06dc\u06d8\u06d8\u06e1\u06e8\u06e5\u06ec\u06e0\u06dc\u06d8\u06d9\u06d6\u06e5\u06d8\u06e8\u06da\u06e2\u06db\u06d6\u06e1\u06db\u06d7\u06e7\u06d9\u06e0";
                    // Copies the id-match flag into the returned result.
                    oldListSize = sameId;
                    continue;
                case 1443267896:
                    {
                        // A second state machine nested inside this case. The labels outer and
                        // inner let its cases jump back to either loop.
                        String innerState = "\u06e1\u06e5\u06e6\u06df\u06ec\u06e8\u06d8\u06db\u06e1\u06df\u06e7\u06e4\u06e2\u06da\u06e8\u06e8\u06d8\u06e7\u06e1\u06eb\u06d7\u06e7\u06e0\u06e7\u06d8\u06d6\u06e2\u06e5\u06dc\u06e1\u06d8\u06d8\u06d8\u06d9\u06d9\u06d9\u06d7\u06df";
                        inner:
                        while (true) {
                            // Dispatches on innerState with its own XOR constant, independent of
                            // the outer str.
                            switch (innerState.hashCode() ^ 0x3f35384f) {
                                case -800405512:
                                    innerState = "\u06e6\u06e7\u06e5\u06e0\u06d6\u06e8\u06eb\u06d8\u06e0\u06d9\u06d8\u06e4\u06d8\u06e6\u06d8\u06ec\u06da\u06ec\u06eb\u06da\u06e0\u06d8\u06da\u06d9\u06d6\u06df\u06d6\u06e0\u06dc\u06ec\u06dc\u06d7\u06dc\u06df\u06d8\u06e6\u06d8\u06d9\u06d6\u06e1\u06d8\u06d6\u06e2\u06db";
                                    continue;
                                case 699735587:
                                    str = "\u06df\u06d9\u06dc\u06d8\u06da\u06d7\u06d7\u06e4\u06da\u06e5\u06d8\u06e8\u06e8\u06da\u06df\u06d7\u06e8\u06d8\u06e6\u06e6\u06e8\u06e2\u06d8\u06db\u06d9\u06eb\u06db\u06e7\u06e4\u06d6\u06e1\u06dc\u06d7\u06e5\u06e1\u06e8\u06d8\u06e2\u06ec\u06e2";
                                    // Sets the outer state and resumes the outer loop directly,
                                    // leaving this nested machine.
                                    continue outer;
                                case 1440235265:
                                    {
                                        // A third, innermost machine that performs the actual id
                                        // comparison.
                                        String compareState = "\u06d7\u06e7\u06ec\u06e2\u06da\u06d6\u06d8\u06e1\u06e6\u06da\u06d8\u06e6\u06d6\u06d8\u06d6\u06da\u06e1\u06d8\u06dc\u06e6\u06eb\u06e5\u06ec\u06e5\u06d8\u06e6\u06d6\u06e5\u06df\u06e4\u06e2\u06dc\u06dc\u06d8\u06dc\u06eb\u06e6\u06d8\u06eb\u06e7\u06e5";
                                        while (true) {
                                            switch (compareState.hashCode() ^ 0x43892c74) {
                                                case -2032897507:
                                                    // The outcome is carried by which of two state
                                                    // strings comes next, not by a stored value. Both
                                                    // items must already be fetched, or getId() on a
                                                    // null item throws.
                                                    compareState = oldItem.getId() == newItem.getId()
                                                            ? "\u06d9\u06e0\u06d8\u06d8\u06dc\u06dc\u06e1\u06d8\u06d7\u06e4\u06ec\u06e4\u06d6\u06da\u06e0\u06e6\u06d9\u06ec\u06e4\u06da\u06e5\u06d8\u06e5\u06db\u06e1\u06d8\u06d8\u06e4\u06e1\u06e5\u06d8\u06d7\u06e1\u06dc\u06e2\u06e5\u06dc\u06d8\u06ec\u06e8\u06e0\u06ec\u06df\u06d9\u06d6\u06d6\u06d8\u06db\u06e1\u06e5\u06ec\u06e1\u06d6\u06d8"
                                                            : "\u06e1\u06d8\u06d9\u06d7\u06df\u06d8\u06e7\u06e1\u06eb\u06e2\u06ec\u06eb\u06d8\u06e1\u06e1\u06e6\u06db\u06e5\u06d7\u06dc\u06db\u06e2\u06e6\u06e4\u06d7\u06e1\u06e5\u06ec\u06d8\u06e6\u06db\u06e5\u06e2\u06da\u06da\u06df\u06ec\u06e5\u06e6\u06e8\u06d8\u06dc\u06e2\u06df\u06e1\u06e7\u06e2\u06db\u06df\u06e6\u06d8\u06e6\u06e8";
                                                    continue;
                                                case -1841392035:
                                                    innerState = "\u06e0\u06da\u06e0\u06d8\u06e2\u06ec\u06e7\u06e0\u06e2\u06da\u06e7\u06e2\u06d7\u06eb\u06dc\u06e1\u06e1\u06e4\u06d6\u06d8\u06d8\u06e6\u06db\u06ec\u06e2\u06db\u06d8\u06d8\u06e6\u06e4\u06d8\u06e8\u06df\u06e1\u06e7\u06e0\u06e2\u06db\u06e8\u06db\u06e2\u06eb\u06e8\u06eb\u06e6\u06d8\u06e8\u06dc\u06e4\u06ec\u06d6\u06d6\u06d8\u06db\u06eb\u06dc\u06d8";
                                                    // Hands control back to the middle loop with a new
                                                    // innerState.
                                                    continue inner;
                                                case -1742240149:
                                                    compareState = "\u06e1\u06e5\u06e1\u06d7\u06e4\u06e8\u06e8\u06d8\u06ec\u06dc\u06ec\u06d7\u06e4\u06e0\u06e5\u06df\u06e1\u06e2\u06e7\u06d9\u06e8\u06d8\u06eb\u06ec\u06e5\u06e1\u06eb\u06d8\u06d8\u06e0\u06ec\u06dc\u06d8\u06d8\u06e8\u06d8\u06d8\u06ec\u06e0\u06d6\u06ec\u06e5\u06e1\u06e0\u06e7\u06da";
                                                    continue;
                                                case 610635974:
                                                    innerState = "\u06d6\u06d6\u06e7\u06e5\u06d8\u06d6\u06e2\u06eb\u06e8\u06df\u06df\u06e7\u06d8\u06e7\u06d8\u06d8\u06e1\u06e1\u06d6\u06e8\u06e1\u06d8\u06e0\u06eb\u06e1\u06d8\u06db\u06e5\u06d8\u06da\u06db\u06d6\u06d8";
                                                    // Hands control back to the middle loop with a new
                                                    // innerState.
                                                    continue inner;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // The innermost loop leaves only through continue or continue
                                // inner, so control never falls from the block above into this
                                // case.
                                case 1708792060:
                                    str = "\u06e8\u06dc\u06d8\u06d8\u06d7\u06df\u06d8\u06d8\u06db\u06d8\u06d7\u06e8\u06e1\u06d8\u06da\u06dc\u06e1\u06e1\u06d7\u06d7\u06e5\u06dc\u06e1\u06e1\u06da\u06e6\u06d8\u06da\u06e7\u06e4\u06d8\u06d8\u06e1\u06e1\u06e1\u06e8\u06d8\u06da\u06d6\u06ec\u06e5\u06e5\u06dc\u06d8\u06e5\u06d7\u06e7\u06da\u06e4\u06da\u06e1\u06e8\u06d8\u06dc\u06eb\u06d9\u06e6\u06da\u06e6";
                                    // Resumes the outer loop with a new state string.
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                // The nested loop above leaves only through continue outer, so control never falls
                // through into this case.
                case 1527059989:
                    str = "\u06e6\u06e6\u06db\u06ec\u06d9\u06e6\u06e8\u06e4\u06e7\u06df\u06d6\u06db\u06e5\u06e4\u06d6\u06d8\u06e5\u06e5\u06df\u06e6\u06da\u06df\u06e7\u06e7\u06e8\u06d8\u06e0\u06ec\u06e6\u06d8\u06e0\u06df\u06e1\u06e4\u06e4\u06e7\u06e4\u06e8\u06e7\u06e5\u06da\u06eb\u06ec\u06dc\u06e0\u06d7\u06df\u06ec\u06d9\u06e0\u06ec\u06d9\u06dc\u06d7\u06ec\u06d6\u06e7\u06d8";
                    continue;
                case 1570809546:
                    // Marks the ids as equal. The case that copies this flag into oldListSize
                    // turns it into the return value.
                    sameId = true;
                    str = "\u06d7\u06e2\u06d7\u06e5\u06eb\u06df\u06e5\u06d8\u06d9\u06e7\u06df\u06e2\u06e7\u06e0\u06dc\u06df\u06da\u06d7\u06d8\u06df\u06e5\u06d8\u06e8\u06d6\u06e5\u06d9\u06d6\u06eb\u06df\u06d6\u06e6\u06d8";
                    continue;
                case 1896971206:
                    // Assigns the same state string as the reset case, so both lead to the same
                    // successor.
                    str = "\u06dc\u06e5\u06eb\u06df\u06e2\u06dc\u06d8\u06e0\u06ec\u06db\u06e0\u06db\u06e5\u06e5\u06da\u06e5\u06d8\u06ec\u06d6\u06eb\u06d7\u06da\u06e8\u06dc\u06dc\u06ec\u06e1\u06eb\u06e0\u06d8\u06da\u06d8\u06d8\u06eb\u06e0\u06da\u06ec\u06d6\u06d9\u06e4\u06e2\u06e7\u06da\u06df\u06e8\u06d9\u06dc\u06e0\u06e4\u06d6\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public int getNewListSize() {
        String str = "\u06e8\u06e6\u06e6\u06e2\u06e2\u06e2\u06e2\u06dc\u06eb\u06d7\u06e1\u06eb\u06e2\u06db\u06d6\u06e8\u06ec\u06e0\u06e5\u06dc\u06d8\u06d6\u06db\u06e4\u06e4\u06e7\u06e7\u06d7\u06d9\u06e5\u06d8\u06d8\u06e5\u06e5\u06e4";
        while (true) {
            // Uses its own XOR constants. The case that returns reads the live size of newList at
            // the time of the call.
            switch (str.hashCode() ^ 0x211 ^ 0x128 ^ 0x247 ^ 0xe000427c) {
                case 1190527708:
                    str = "\u06e7\u06e2\u06d6\u06d6\u06d7\u06d7\u06e7\u06eb\u06da\u06d8\u06e6\u06e1\u06d8\u06d6\u06db\u06df\u06df\u06d8\u06e6\u06d8\u06db\u06eb\u06d8\u06d8\u06e2\u06e1\u06e4\u06db\u06e1\u06e7\u06e1\u06dc\u06e6\u06d8\u06ec\u06d7\u06e5\u06e5\u06eb\u06d9\u06d9\u06d9\u06e5\u06eb\u06ec\u06d9";
                    continue;
                case 1791617128:
                    // An empty new list gives zero, so DiffUtil treats every old item as removed.
                    return newList.size();
                default:
                    continue;
            }
        }
    }

    @Override
    public int getOldListSize() {
        String str = "\u06d7\u06e1\u06e2\u06d6\u06d6\u06e1\u06d6\u06eb\u06e7\u06db\u06eb\u06e1\u06e6\u06da\u06e1\u06d6\u06db\u06e6\u06da\u06d6\u06d8\u06d8\u06e2\u06e8\u06df\u06df\u06d8\u06e4\u06d9\u06e8\u06e5\u06e6\u06eb\u06e8\u06eb\u06e8\u06d6\u06d8\u06e2\u06e5\u06ec\u06e6\u06dc\u06e5";
        while (true) {
            // Uses its own XOR constants. The case that returns reads the live size of oldList at
            // the time of the call.
            switch (str.hashCode() ^ 0x307 ^ 0x3e1 ^ 0x206 ^ 0x39b0b984) {
                case -971403656:
                    str = "\u06dc\u06e6\u06e2\u06d8\u06db\u06e7\u06dc\u06e2\u06e1\u06e5\u06e6\u06e7\u06e8\u06e4\u06d9\u06d8\u06db\u06e0\u06eb\u06eb\u06db\u06e2\u06e8\u06e5\u06e8\u06e4\u06e5\u06d7\u06ec\u06d8\u06d9\u06d7\u06d9\u06e7\u06e1\u06d6\u06e6\u06db\u06d8\u06e5\u06dc\u06da\u06e7\u06eb\u06ec\u06d8\u06ec";
                    continue;
                case 1067572162:
                    // An empty old list gives zero, so DiffUtil treats every new item as inserted.
                    return oldList.size();
                default:
                    continue;
            }
        }
    }
}
