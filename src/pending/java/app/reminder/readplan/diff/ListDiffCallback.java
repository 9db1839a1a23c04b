/*
 * Compares an old and a new list of BackupDateConsumer entries and answers questions about them by
 * position: how long each list is, whether two positions hold the same entry, and whether their
 * contents match. Each method runs a loop whose switch picks its next step from the hash of a
 * string held in a local, so steps run in the order the strings chain to, not in source order. The
 * two lists are fixed at construction and only read afterwards. No method writes a field, so the
 * methods share no mutable state and their answers do not depend on which was called first.
 */
package app.reminder.readplan.diff;

import app.model2.BackupDateConsumer;
import app.reading.model.ReadingState;
import common.model.vo.ActivateKeyHandler;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses ActivateKeyHandler.DiffCallback and overrides four of its methods. Every answer comes
 * from the two lists held in the fields and the positions passed in.
 */
public final class ListDiffCallback extends ActivateKeyHandler.DiffCallback {
    /**
     * The earlier snapshot, which getOldListSize and every oldItemPosition index into. It is held
     * by reference, so a change the caller makes to this list after construction shows up in later
     * answers.
     */
    public final List<BackupDateConsumer> oldList;
    /**
     * The later snapshot, which getNewListSize and every newItemPosition index into. Like oldList
     * it is the caller's own object, not a copy.
     */
    public final List<BackupDateConsumer> newList;

    /**
     * Stores both lists after rejecting null. Empty lists are accepted: the size methods then
     * return 0, and no position is valid for the two comparison methods.
     */
    public ListDiffCallback(List<BackupDateConsumer> oldList, List<BackupDateConsumer> newList) {
        // checkNotNullParameter throws, naming the parameter, when the argument is null. A null
        // list therefore fails here at construction instead of later inside a size or get call.
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        // Plain field assignment makes no copy. The objects passed in become the fields, and both
        // fields are final, so they can never be pointed at other lists.
        this.oldList = oldList;
        this.newList = newList;
    }

    /**
     * Reports the length of the old list. The only exit of its loop returns oldList.size(), so
     * whenever the method returns, the result is that size: 3 for a three-entry list, 0 for an
     * empty one.
     */
    @Override // common.model.vo.ActivateKeyHandler.DiffCallback
    public int getOldListSize() {
        // Starting state. Its hash, mixed with the constants in the selector below, decides which
        // case runs on the first pass.
        String str = "\u06e1\u06eb\u06dc\u06d8\u06df\u06eb\u06e8\u06d8\u06e1\u06e5\u06eb\u06e5\u06db\u06e0\u06e1\u06e7\u06db\u06da\u06e8\u06e4\u06e0\u06e6\u06d8\u06da\u06db\u06e6\u06d8\u06e7\u06d6\u06e7\u06ec\u06da\u06e2\u06d9\u06e0\u06e4\u06e0\u06d7\u06d8\u06d6\u06d6\u06e1\u06e5\u06e1\u06e8\u06d8\u06e1\u06db\u06e8\u06db\u06e2\u06d9";
        while (true) {
            // The selector XORs the hash with four fixed constants. Because XOR is associative,
            // this equals the hash XORed with one combined constant, and each case label is a
            // value the selector is compared against.
            switch (str.hashCode() ^ 0x3e ^ 0x17c ^ 0x3c0 ^ 0xa9b8fcfd) {
                case -1849225075:
                    // Moves to another state string and touches no data. The next pass of the loop
                    // hashes the new string again.
                    str = "\u06e6\u06d9\u06e5\u06e6\u06d8\u06dc\u06d8\u06e7\u06e1\u06d8\u06da\u06da\u06dc\u06eb\u06d9\u06e5\u06e5\u06ec\u06dc\u06d8\u06e8\u06da\u06da\u06e7\u06e0\u06e7\u06e7\u06e5\u06d8\u06e8\u06da\u06d9\u06e2\u06d8\u06d6\u06d8\u06e2\u06df\u06d6";
                    break;
                // Sole exit. The size is read at the time of the call, so it reflects any change
                // made to oldList since construction.
                case 169024493:
                    return this.oldList.size();
                // A selector value that matches no label leaves str unchanged, and the loop
                // evaluates the same string again.
                default:
                    break;
            }
        }
    }

    /**
     * Reports the length of the new list. As in getOldListSize, the only return gives
     * newList.size(): for example 5 for five entries, 0 for an empty list.
     */
    @Override // common.model.vo.ActivateKeyHandler.DiffCallback
    public int getNewListSize() {
        // Starting state for this method's loop. It uses its own strings and constants, separate
        // from those of getOldListSize.
        String str = "\u06eb\u06e6\u06da\u06e2\u06e8\u06d8\u06eb\u06eb\u06d8\u06db\u06da\u06d6\u06da\u06eb\u06e4\u06e8\u06e4\u06e0\u06eb\u06db\u06e1\u06d8\u06e2\u06e8\u06d8\u06d8\u06d8\u06e7\u06e6\u06e4\u06d9\u06e2";
        while (true) {
            // Hash of the current state XORed with fixed constants. Each label below is one value
            // this can take.
            switch (str.hashCode() ^ 0x30f ^ 0x3bc ^ 0x1ee ^ 0x10eadc1b) {
                case -1649980960:
                    str = "\u06e6\u06df\u06e4\u06db\u06d9\u06e5\u06d8\u06d7\u06dc\u06d6\u06d9\u06e6\u06e7\u06d8\u06d8\u06da\u06db\u06eb\u06d7\u06d8\u06d8\u06e1\u06d6\u06eb\u06ec\u06d9\u06e5\u06d8\u06e0\u06e0\u06e0\u06d6\u06e4\u06dc";
                    break;
                // Only exit. It reads the live size of the list stored at construction.
                case -1196641996:
                    return this.newList.size();
                default:
                    break;
            }
        }
    }

    /**
     * Decides whether the entry at oldItemPosition and the entry at newItemPosition stand for the
     * same item. Its steps fetch both entries, copy the old type, read each entry's state, turn
     * each state into an id (either the state's getId() or 0L), and test four things: whether the
     * types match, whether the old type is 2, whether it is 1, and whether the ids and the content
     * fields are equal. The outcome is one of two return true steps or the single return false
     * step. Which tests run, and in what order, follows from the chain of state strings.
     */
    @Override // common.model.vo.ActivateKeyHandler.DiffCallback
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Each step runs in its own pass of the loop, so any value a later step needs must live in
        // one of these method-level locals. A step-local variable would be lost between passes.
        BackupDateConsumer oldItem = null;
        BackupDateConsumer newItem = null;
        // oldType holds 0 until the step that copies oldItem.type runs. The type-match test and
        // the type-equals-1 test read this copy; the type-equals-2 test reads oldItem.type
        // directly.
        int oldType = 0;
        ReadingState oldState = null;
        // oldStateId stays 0L until the step that calls oldState.getId() runs. The step that
        // copies it into oldId then carries that value to the id check.
        long oldStateId = 0L;
        // oldId starts at 0L and ends up holding either oldStateId or 0L, depending on which of
        // its two assigning steps runs. newId below follows the same rule with newStateId.
        long oldId = 0L;
        ReadingState newState = null;
        long newStateId = 0L;
        // newId begins equal to oldId's starting value. If neither assigning step runs on one
        // side, the id check compares against this 0L.
        long newId = 0L;
        // Each state string selects the next step through its hash.
        String str = "\u06d6\u06d6\u06e6\u06e1\u06da\u06e4\u06d6\u06d8\u06da\u06db\u06e1\u06e0\u06d8\u06d6\u06db\u06d7\u06e5\u06d6\u06eb\u06e6\u06e6\u06eb\u06eb\u06d6\u06e8\u06e6\u06e5\u06d8\u06dc\u06dc\u06e2\u06db\u06e5\u06dc\u06ec\u06e8\u06e7\u06eb\u06e2\u06e0\u06e2\u06dc\u06dc\u06e6\u06d9\u06ec\u06dc\u06e8\u06d8";
        // Outer state machine. A step that needs a decision hands control to an inner loop keyed
        // on its own string, str2 and then str3. Those loops come back here only by setting str
        // and continuing loop, or by breaking exitBlock or exitSwitch.
        loop: while (true) {
            // exitBlock wraps the switch and the assignment after it. break exitBlock skips that
            // assignment and lands on the final assignment of the loop body. break exitSwitch
            // leaves only the switch, so the assignment right after it runs. The two breaks
            // therefore lead to different next states.
            exitBlock: {
                // Same selector scheme as the size methods: the hash of str XORed with fixed
                // constants picks the case.
                exitSwitch: switch (str.hashCode() ^ 0x228 ^ 0x31c ^ 0x2f8 ^ 0xe2af42cb) {
                    // One of the two steps that report the positions as holding the same item.
                    case -1996512197:
                        return true;
                    case -1967253442:
                        str = "\u06e0\u06d6\u06e8\u06d8\u06e4\u06da\u06d9\u06e0\u06e6\u06e8\u06e7\u06ec\u06d7\u06e5\u06df\u06e4\u06d9\u06e4\u06e6\u06d7\u06e2\u06e2\u06e2\u06e2\u06e6\u06d9\u06d9\u06e2\u06e7\u06e1\u06d8\u06e7\u06e8\u06db\u06e8\u06db\u06e2\u06d8\u06e6\u06dc\u06d9\u06ec\u06e6";
                        continue;
                    // Reads the new entry's state. It relies on the step that fetched newItem
                    // having run first, and the null test on newState relies on this step in turn.
                    case -1725938634:
                        newState = newItem.state;
                        str = "\u06df\u06dc\u06e8\u06d9\u06d6\u06e6\u06d9\u06ec\u06e2\u06e2\u06e6\u06e5\u06ec\u06d7\u06d6\u06e6\u06e0\u06e7\u06d7\u06e2\u06df\u06d8\u06d7\u06d6\u06d8\u06d6\u06da\u06ec\u06df\u06df\u06d9\u06d7\u06e2\u06e7\u06d7\u06dc\u06d6\u06d8\u06e7\u06df\u06d6\u06d8\u06e5\u06d7\u06d9\u06e5\u06e6\u06ec\u06e8\u06e4\u06d6\u06e5\u06e0\u06e2\u06db\u06d8\u06e4";
                        continue;
                    // Calls getId() on the old state, so oldState must hold a state object by the
                    // time this step runs. The null test on oldState is the step that tells the
                    // two cases apart.
                    case -1651494711:
                        oldStateId = oldState.getId();
                        str = "\u06d9\u06e0\u06e5\u06e8\u06d9\u06da\u06d9\u06dc\u06d8\u06d7\u06eb\u06d8\u06d8\u06d7\u06d9\u06d6\u06d8\u06dc\u06d7\u06d7\u06e7\u06db\u06e5\u06e7\u06e2\u06df\u06e4\u06e6\u06df\u06d7\u06eb\u06e2\u06e8\u06da\u06e6\u06d8\u06e4\u06e8\u06e1\u06e1\u06e6\u06e7\u06d9\u06d9\u06d7";
                        continue;
                    case -1561026844:
                        str = "\u06e8\u06e2\u06d8\u06d8\u06df\u06da\u06d7\u06e7\u06e1\u06ec\u06db\u06db\u06e6\u06d8\u06d9\u06e8\u06eb\u06db\u06d9\u06d9\u06d6\u06e8\u06d6\u06d8\u06e8\u06df\u06e0\u06df\u06e0\u06e5\u06d8\u06e8\u06e6\u06da\u06e0\u06e6\u06e7\u06d8\u06e5\u06d9\u06e1\u06d8\u06e8\u06ec\u06e1\u06d8\u06e0\u06e4\u06dc\u06d8\u06eb\u06eb\u06eb\u06e2\u06e8\u06e4\u06eb\u06da\u06d9\u06e4\u06e2\u06e6";
                        continue;
                    // Type-match check. A nested loop compares the copied old type with
                    // newItem.type and routes control based on the result.
                    case -1230268654:
                        {
                            // Inner state for this check. Its cases either set str and continue
                            // the outer loop, break exitBlock, or go down into the innermost loop.
                            String str2 = "\u06e4\u06eb\u06dc\u06d6\u06da\u06db\u06d6\u06d9\u06e0\u06e8\u06db\u06df\u06ec\u06da\u06e5\u06ec\u06e6\u06eb\u06e2\u06d9\u06e0\u06dc\u06d8\u06d7\u06ec\u06dc\u06dc\u06e1\u06e6\u06e7\u06d9\u06e6\u06e8\u06d6\u06d8\u06d7\u06e4\u06dc\u06d8\u06db\u06e1\u06e4\u06e6\u06e0\u06e0\u06dc\u06df\u06da";
                            typeLoop: while (true) {
                                switch (str2.hashCode() ^ 0xcf89d665) {
                                    case -1873638834:
                                        str = "\u06e1\u06df\u06db\u06d7\u06da\u06db\u06e8\u06e5\u06e6\u06d8\u06e1\u06e0\u06d9\u06e5\u06da\u06db\u06e4\u06e4\u06d6\u06d8\u06d6\u06dc\u06e0\u06e5\u06e1\u06d8\u06d8\u06e7\u06d9\u06e1\u06e4\u06e2\u06e1\u06d8\u06e6\u06d9\u06d6\u06d8\u06e6\u06e1\u06e0\u06d8\u06df\u06e4\u06e4\u06e2\u06ec\u06e2\u06e8\u06d8\u06d8\u06d9\u06e0\u06d9\u06e6\u06e4\u06e6\u06db\u06e4\u06d6";
                                        continue loop;
                                    case -1334493747:
                                        str2 = "\u06e6\u06e2\u06e0\u06e1\u06d8\u06e8\u06d8\u06df\u06d8\u06d6\u06d8\u06df\u06d6\u06d8\u06d7\u06ec\u06dc\u06d8\u06e0\u06e8\u06d9\u06e8\u06e0\u06e7\u06e7\u06e4\u06e7\u06da\u06e6\u06e2\u06e5\u06da\u06d8\u06eb\u06e7\u06e4\u06df\u06d9\u06e8\u06ec\u06e6\u06d8\u06ec\u06d8\u06db\u06e7\u06ec\u06dc\u06e6\u06e8\u06e0";
                                        continue;
                                    // Innermost loop. The comparison picks one of two next strings
                                    // for str3. The only cases that leave this loop rewrite str2
                                    // and resume typeLoop.
                                    case 822359385:
                                        {
                                            String str3 = "\u06e5\u06e5\u06d6\u06e7\u06d8\u06e6\u06e1\u06d7\u06d6\u06e1\u06eb\u06d7\u06d8\u06db\u06e8\u06e8\u06e2\u06e5\u06d8\u06df\u06db\u06e6\u06d8\u06e0\u06eb\u06e6\u06e5\u06e2\u06e6\u06d8\u06e5\u06da\u06da\u06e8\u06d7\u06da\u06da\u06df\u06db\u06eb\u06d9\u06e1\u06e4\u06e4\u06e6\u06d8\u06e6\u06ec\u06dc\u06e2\u06d6\u06dc\u06e8\u06d8\u06e6\u06d8\u06e8\u06e8\u06e1\u06d8";
                                            while (true) {
                                                switch (str3.hashCode() ^ 0xf4dad0dd) {
                                                    case -1737885384:
                                                        str2 = "\u06da\u06e0\u06d8\u06d8\u06e5\u06e0\u06e4\u06d7\u06eb\u06eb\u06df\u06d9\u06e1\u06eb\u06d7\u06e8\u06dc\u06e1\u06dc\u06d8\u06e2\u06e8\u06e6\u06d8\u06e1\u06df\u06e5\u06d8\u06d7\u06df\u06e5\u06d8\u06eb\u06e6\u06e5\u06e7\u06ec\u06d8\u06e8\u06e0\u06e6\u06e5\u06d8\u06db\u06db\u06dc\u06e7\u06dc\u06ec\u06eb\u06df\u06e5\u06e8\u06d8\u06d9\u06d9\u06e8\u06d8\u06e8\u06da\u06e6";
                                                        continue typeLoop;
                                                    case -310495855:
                                                        str2 = "\u06db\u06e5\u06e1\u06d8\u06e5\u06e8\u06d9\u06e0\u06dc\u06e1\u06d8\u06dc\u06d7\u06e0\u06da\u06e0\u06d9\u06db\u06d7\u06d8\u06d8\u06e0\u06d6\u06d8\u06d8\u06d6\u06e5\u06df\u06e7\u06ec\u06e8\u06d8\u06d8\u06e0\u06d8\u06db\u06dc\u06eb\u06df\u06df\u06e4";
                                                        continue typeLoop;
                                                    case 704741343:
                                                        str3 = "\u06d7\u06eb\u06e1\u06d8\u06dc\u06df\u06e6\u06d8\u06df\u06d6\u06ec\u06dc\u06e5\u06e4\u06d9\u06df\u06e5\u06d8\u06ec\u06da\u06e6\u06d8\u06e1\u06db\u06da\u06e5\u06e4\u06e4\u06e7\u06ec\u06e5\u06dc\u06e5\u06e5\u06d6\u06e5\u06df\u06d9\u06e6\u06e2";
                                                        continue;
                                                    case 1049277675:
                                                        // Example: old type 1 against new type 1 takes the
                                                        // first string, while old type 1 against new type 2
                                                        // takes the second. oldType is a copy, so this
                                                        // compares the value captured by its copying step,
                                                        // not a fresh read of oldItem.type.
                                                        str3 = oldType == newItem.type
                                                                ? "\u06e4\u06e5\u06d7\u06db\u06e1\u06e5\u06d8\u06da\u06e5\u06eb\u06db\u06e4\u06ec\u06df\u06e6\u06df\u06e5\u06db\u06e1\u06e4\u06e6\u06d7\u06d9\u06ec\u06ec\u06d8\u06d9\u06e4\u06e6\u06e8\u06d7\u06d6\u06e1\u06e6\u06d8\u06df\u06ec\u06e7"
                                                                : "\u06db\u06e0\u06e8\u06d8\u06e0\u06e8\u06d7\u06e7\u06d9\u06e7\u06d7\u06e1\u06e2\u06e4\u06df\u06e6\u06d8\u06e4\u06e2\u06e5\u06dc\u06e1\u06e0\u06db\u06e0\u06e6\u06d8\u06e4\u06e7\u06d8\u06d8\u06df\u06e4\u06d6\u06df\u06eb\u06db\u06df\u06db\u06e5\u06dc\u06d8\u06e5\u06df\u06e6\u06e6\u06db\u06df\u06d6\u06e8\u06eb";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    // Leaves the whole labelled block. The assignment after the
                                    // switch is skipped, and the final assignment of the loop body
                                    // sets the next state.
                                    case 1564261288:
                                        break exitBlock;
                                    default:
                                        continue;
                                }
                            }
                        }
                    // The only step that reports the positions as holding different items.
                    case -1168919994:
                        return false;
                    // Null test on oldState, nested two levels deep like the type check. The
                    // result only chooses the next state string; the test reads no fields.
                    case -1097037581:
                        {
                            String str2 = "\u06d6\u06d8\u06dc\u06d8\u06e2\u06d6\u06e7\u06e0\u06d9\u06e6\u06e7\u06e6\u06e8\u06e7\u06eb\u06d8\u06d8\u06da\u06e5\u06d7\u06db\u06e8\u06d6\u06d8\u06e1\u06da\u06e2\u06e0\u06e7\u06e0\u06e8\u06e5\u06dc\u06da\u06eb\u06e6\u06e5\u06eb\u06e5";
                            oldStateLoop: while (true) {
                                switch (str2.hashCode() ^ 0x3e276856) {
                                    case -2082194633:
                                        str = "\u06d8\u06e7\u06e1\u06df\u06d7\u06e6\u06eb\u06d8\u06e7\u06d8\u06e2\u06db\u06d6\u06eb\u06ec\u06df\u06d7\u06db\u06d7\u06eb\u06d8\u06d6\u06d8\u06e6\u06d7\u06df\u06d8\u06d6\u06d8\u06eb\u06e0\u06dc\u06e1\u06d9\u06d8\u06d8\u06d7\u06d6\u06d8\u06e6\u06e0\u06da\u06da\u06d9\u06e0";
                                        continue loop;
                                    case -470617851:
                                        {
                                            String str3 = "\u06dc\u06d6\u06d6\u06dc\u06e7\u06ec\u06e7\u06e4\u06d7\u06eb\u06d6\u06d7\u06e8\u06d8\u06dc\u06e7\u06e7\u06d8\u06d6\u06e2\u06df\u06e0\u06e5\u06d8\u06e5\u06eb\u06db\u06da\u06e4\u06df\u06e0\u06e8\u06d8\u06e5\u06d8\u06e4\u06df\u06e8\u06d8\u06d8\u06ec\u06e6\u06e2\u06e8\u06ec\u06d6\u06e5\u06e2\u06e1\u06d8";
                                            while (true) {
                                                switch (str3.hashCode() ^ 0x677341c6) {
                                                    case -2067647891:
                                                        // Example: an old entry whose state field is null
                                                        // takes the second string, and one with a state
                                                        // takes the first. No id is read at this point.
                                                        str3 = oldState != null
                                                                ? "\u06e7\u06e0\u06df\u06e4\u06d6\u06dc\u06da\u06da\u06d7\u06e5\u06ec\u06e4\u06dc\u06e2\u06df\u06d9\u06e6\u06e6\u06db\u06e8\u06e1\u06d8\u06d9\u06e0\u06d9\u06e5\u06d8\u06e2\u06d8\u06e6\u06d8\u06ec\u06eb\u06e1\u06d9\u06d9\u06db\u06e6\u06da\u06e6\u06e5\u06dc\u06d6\u06dc\u06e1\u06db\u06e5\u06d8"
                                                                : "\u06e4\u06e2\u06d6\u06e4\u06e0\u06df\u06e8\u06e5\u06d9\u06dc\u06d6\u06ec\u06d6\u06e8\u06e6\u06e8\u06e1\u06e4\u06d7\u06dc\u06e5\u06d8\u06e8\u06e7\u06d8\u06d8\u06e5\u06df\u06dc\u06d8\u06e1\u06eb\u06e1\u06e8\u06d8\u06d7\u06d6\u06dc\u06df\u06e8\u06e0\u06e5\u06e2\u06dc\u06d6\u06d8\u06d8\u06da\u06e1\u06d8\u06e2\u06db\u06d9";
                                                        continue;
                                                    case -427268926:
                                                        str3 = "\u06d9\u06ec\u06ec\u06e6\u06e5\u06e2\u06db\u06e8\u06e7\u06d8\u06e6\u06e4\u06e0\u06da\u06da\u06da\u06e1\u06d9\u06e1\u06d8\u06ec\u06d6\u06e8\u06d8\u06dc\u06d7\u06dc\u06d8\u06e5\u06e8\u06d8\u06e5\u06df\u06e7\u06d9\u06da\u06dc\u06d8\u06e2\u06dc\u06d8\u06d7\u06d9\u06dc\u06e7\u06dc\u06e4\u06d9\u06eb\u06e2\u06e7\u06d8\u06e7\u06d6\u06e0\u06d6\u06d6\u06d9";
                                                        continue;
                                                    case -360048156:
                                                        str2 = "\u06e8\u06e1\u06e1\u06e4\u06d7\u06d6\u06d8\u06e2\u06e6\u06e2\u06dc\u06d6\u06e6\u06eb\u06e1\u06e4\u06e0\u06ec\u06ec\u06ec\u06e0\u06e0\u06e2\u06e1\u06e5\u06e5\u06e8\u06e0\u06e4\u06dc\u06e6\u06db\u06df\u06e8\u06df\u06e7\u06e5\u06d7\u06d8\u06e4\u06e0\u06da\u06e1\u06e4\u06da\u06d9\u06eb\u06d6";
                                                        continue oldStateLoop;
                                                    case -79909875:
                                                        str2 = "\u06e0\u06dc\u06d8\u06e4\u06d8\u06e2\u06eb\u06e6\u06e7\u06d6\u06e4\u06e8\u06e8\u06e8\u06d7\u06d8\u06e8\u06db\u06e2\u06e1\u06dc\u06d9\u06e5\u06d6\u06e0\u06db\u06da\u06e7\u06e1\u06eb";
                                                        continue oldStateLoop;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    // Returns control to the outer loop with a new state, as the
                                    // other continue loop exits of this block do.
                                    case 554944479:
                                        str = "\u06e4\u06db\u06e0\u06e4\u06e6\u06db\u06d9\u06e2\u06e5\u06d8\u06d7\u06ec\u06e8\u06d8\u06e4\u06d9\u06dc\u06d8\u06eb\u06eb\u06d9\u06df\u06d7\u06d8\u06da\u06d6O\u06d7\u06e1\u06eb\u06df\u06dc\u06e0\u06e7\u06e7\u06db";
                                        continue loop;
                                    case 1728172613:
                                        str2 = "\u06da\u06da\u06db\u06e0\u06e4\u06e1\u06d8\u06e7\u06d7\u06d8\u06e5\u06e6\u06d6\u06da\u06e6\u06e0\u06e0\u06e5\u06e5\u06dc\u06d8\u06e5\u06e4\u06dc\u06e5\u06d8\u06df\u06d7\u06e6\u06d7\u06e4\u06db\u06eb\u06ec\u06dc\u06df\u06ec\u06e2\u06e0\u06e1\u06ec\u06ec\u06d8\u06d7\u06e8\u06eb\u06e2\u06e6\u06d6\u06e7\u06d8";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    // Id check. It compares oldId with newId as their assigning steps left them;
                    // both start at 0L.
                    case -1017355287:
                        {
                            String str2 = "\u06e0\u06db\u06e0\u06d8\u06e6\u06e7\u06ec\u06d7\u06e8\u06df\u06e1\u06e7\u06d8\u06df\u06dc\u06e1\u06d8\u06d6\u06e1\u06d7\u06e7\u06e7\u06e8\u06da\u06da\u06dc\u06e6\u06e7\u06d7\u06e7\u06d7\u06ec\u06e5\u06e6\u06ec\u06dc\u06e4\u06dc\u06da\u06db\u06e2\u06e2\u06df\u06d9\u06e1\u06eb\u06e6\u06d8\u06d7\u06e2";
                            idLoop: while (true) {
                                switch (str2.hashCode() ^ 0x39a6a714) {
                                    case -456885611:
                                        {
                                            String str3 = "\u06e1\u06db\u06e8\u06d7\u06d8\u06e6\u06db\u06d8\u06e6\u06d8\u06eb\u06e5\u06e7\u06d8\u06e6\u06e0\u06e8\u06d6\u06d9\u06d9\u06da\u06dc\u06d6\u06d9\u06e1\u06e8\u06db\u06d7\u06e2\u06e0\u06d8\u06ec\u06e2\u06da\u06e5\u06d8\u06e8\u06db\u06d8\u06d9\u06e4\u06e6\u06da\u06d8\u06eb";
                                            while (true) {
                                                switch (str3.hashCode() ^ 0x5289a322) {
                                                    case -608246549:
                                                        str2 = "\u06e7\u06e6\u06e4\u06df\u06e6\u06d9\u06d8\u06e8\u06df\u06dc\u06e6\u06d7\u06e2\u06ec\u06da\u06d7\u06d7\u06e8\u06d8\u06df\u06d7\u06e0\u06e2\u06e0\u06e6\u06d7\u06e0\u06e8\u06d8\u06e8\u06d9\u06e2\u06e8\u06ec\u06ec\u06d9\u06d8\u06e8\u06e1\u06dc\u06e7\u06e4\u06d9\u06e5";
                                                        continue idLoop;
                                                    case 378824869:
                                                        str2 = "\u06db\u06ec\u06d6\u06d8\u06e4\u06e8\u06e8\u06d8\u06d9\u06da\u06db\u06e6\u06ec\u06e4\u06d6\u06e8\u06e5\u06e5\u06e1\u06e5\u06dc\u06e8\u06dc\u06d8\u06e6\u06d8\u06e2\u06ec\u06d8\u06d8\u06eb\u06d6\u06ec\u06df\u06d7\u06e7\u06e8\u06d8\u06db\u06e7\u06eb\u06ec\u06dc\u06d6\u06d8\u06d6\u06ec\u06d8\u06e8\u06e1\u06eb\u06e4\u06e0\u06d9\u06df\u06d6\u06dc\u06d8";
                                                        continue idLoop;
                                                    case 467670619:
                                                        // Example: ids 42 and 42 copied into oldId and newId
                                                        // take the first string, while 42 and 7 take the
                                                        // second. If both ids came from the 0L steps, 0
                                                        // equals 0 and the first string is taken as well.
                                                        str3 = oldId == newId
                                                                ? "\u06e0\u06eb\u06e1\u06d8\u06d9\u06dc\u06dc\u06e7\u06d6\u06dc\u06d8\u06e8\u06df\u06e5\u06d7\u06d8\u06eb\u06e8\u06e0\u06d6\u06d7\u06e0\u06dc\u06e2\u06e5\u06d8\u06d9\u06d7\u06e5\u06e6\u06d9\u06d7\u06d6\u06e5\u06d8\u06d8\u06d7\u06ec\u06d8\u06d9\u06dc\u06e0\u06e4\u06e2\u06dc\u06d8\u06d6\u06d9\u06e6"
                                                                : "\u06eb\u06dc\u06e5\u06db\u06d9\u06db\u06e5\u06d7\u06dc\u06d8\u06d6\u06e0\u06eb\u06e7\u06df\u06e0\u06d6\u06e2\u06e4\u06d7\u06e8\u06d6\u06e6\u06da\u06e8\u06d9\u06d8\u06db\u06e2\u06d8\u06e5\u06d8\u06e1\u06d9\u06d9\u06db\u06e4\u06d7\u06d9\u06d9\u06e1\u06d9\u06e0\u06e6\u06d8\u06db\u06d6\u06db\u06d9\u06da\u06d7";
                                                        continue;
                                                    case 907438403:
                                                        str3 = "\u06d8\u06d7\u06db\u06e5\u06d7\u06da\u06e2\u06d6\u06e6\u06e0\u06d6\u06d7\u06d8\u06d9\u06e2\u06e5\u06e5\u06e6\u06d8\u06dc\u06e1\u06db\u06ec\u06dc\u06df\u06d9\u06db\u06e7\u06df\u06eb\u06e1\u06d8\u06df\u06dc\u06db\u06d8\u06eb\u06dc\u06d8\u06eb\u06eb\u06d6\u06d8\u06e5\u06da\u06d8\u06eb\u06e2\u06d9\u06e5\u06d9\u06da\u06e1\u06e8\u06df\u06d6\u06e5\u06e7\u06d8";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    // Leaves exitBlock. The next state comes from the final
                                    // assignment of the loop body, not from the one right after
                                    // the switch.
                                    case 94795046:
                                        break exitBlock;
                                    case 465212404:
                                        str = "\u06e7\u06e6\u06e7\u06d7\u06d6\u06e4\u06d8\u06e0\u06e4\u06eb\u06eb\u06e1\u06df\u06eb\u06e5\u06d9\u06e4\u06db\u06e6\u06eb\u06e4\u06e2\u06eb\u06e1\u06e4\u06d8\u06e5\u06df\u06e8\u06d6\u06d8\u06d8\u06da\u06e6\u06d8\u06d8\u06d7\u06d7\u06d6\u06e5\u06e2\u06d6\u06da\u06e5\u06e8\u06eb\u06ec\u06d8\u06db\u06e5\u06d8\u06ec\u06e0\u06e5\u06d8\u06e1\u06eb\u06e4";
                                        continue loop;
                                    case 1114955068:
                                        str2 = "\u06df\u06d6\u06e8\u06ec\u06d8\u06da\u06eb\u06e8\u06dc\u06d8\u06e2\u06e6\u06d8\u06d6\u06da\u06da\u06eb\u06d9\u06e2\u06d9\u06e5\u06e6\u06e2\u06e6\u06d6\u06d8\u06e6\u06e8\u06d8\u06db\u06e0\u06d8\u06d8\u06df\u06db\u06df\u06e0\u06df\u06e6\u06e2\u06e2\u06d9\u06e1\u06e8\u06e5";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    // The alternative to copying newStateId. newId becomes 0L, so the id check
                    // then compares oldId against zero.
                    case -860090678:
                        str = "\u06e1\u06e2\u06db\u06df\u06d6\u06e7\u06e8\u06d9\u06da\u06e8\u06e2\u06e6\u06d8\u06d9\u06e0\u06e0\u06e1\u06df\u06dc\u06e0\u06db\u06d7\u06da\u06e8\u06d8\u06e7\u06e7\u06e5\u06d8\u06e0\u06dc\u06da";
                        newId = 0L;
                        continue;
                    // Fetches the new entry. List.get throws IndexOutOfBoundsException for a
                    // position outside 0 to newList.size() - 1, so newItemPosition must fall
                    // within the range getNewListSize reports.
                    case -481522890:
                        newItem = newList.get(newItemPosition);
                        str = "\u06d7\u06dc\u06e5\u06d8\u06e1\u06dc\u06d8\u06d8\u06d6\u06dc\u06d8\u06df\u06e6\u06d8\u06eb\u06da\u06d6\u06e2\u06e0\u06e8\u06e4\u06e5\u06df\u06d6\u06d9\u06e8\u06da\u06e6\u06e1\u06d8\u06d8\u06d9\u06e1\u06d8";
                        continue;
                    case -271791960:
                        str = "\u06dc\u06eb\u06d8\u06d8\u06eb\u06dc\u06e6\u06d8\u06e7\u06e4\u06d6\u06d8\u06d6\u06e6\u06e7\u06e1\u06e4\u06e0\u06eb\u06d8\u06e0\u06da\u06eb\u06d8\u06e4\u06d7\u06dc\u06d8\u06e1\u06db\u06df\u06d7\u06e1\u06e6\u06d8\u06e1\u06d7\u06e5\u06da\u06e1\u06e6\u06d8\u06db\u06db\u06e1\u06d8\u06e4\u06e5\u06d6\u06d8";
                        continue;
                    case -70311148:
                        str = "\u06db\u06d8\u06e4\u06eb\u06e0\u06e5\u06d8\u06db\u06dc\u06d9\u06e5\u06d6\u06e8\u06d8\u06d8\u06d9\u06e7\u06e1\u06e8\u06e2\u06d7\u06e0\u06e7\u06da\u06e4\u06e7\u06e7\u06d8\u06d8\u06d9\u06d8\u06e7\u06e7\u06e0\u06e1\u06dc\u06db\u06d9";
                        continue;
                    // The second step that reports the same item. Reaching either return true ends
                    // the method with the same answer.
                    case 41085176:
                        return true;
                    // Copies the new state's id into newId for the id check. If the getId() step
                    // on the new side has not run, this copies the initial 0L.
                    case 265170673:
                        str = "\u06e8\u06e1\u06ec\u06d6\u06e0\u06e4\u06e6\u06da\u06e6\u06d8\u06db\u06e6\u06e4\u06d8\u06d7\u06e6\u06d8\u06e6\u06e1\u06e6\u06d8\u06e0\u06d8\u06e1\u06d8\u06da\u06db\u06e5\u06d8\u06d6\u06da\u06db\u06ec\u06dc\u06e8\u06e1\u06d9\u06eb\u06e1\u06dc\u06e0\u06e1\u06eb\u06d6\u06d7\u06e2\u06d9\u06d8\u06df\u06e7\u06db\u06e6\u06e0\u06d8\u06e5\u06e5\u06d8\u06db\u06e1\u06e7\u06d8";
                        newId = newStateId;
                        continue;
                    // Fetches the old entry. oldItemPosition must lie within 0 to oldList.size() -
                    // 1, or List.get throws.
                    case 293059591:
                        oldItem = oldList.get(oldItemPosition);
                        str = "\u06ec\u06eb\u06e1\u06d8\u06d7\u06e5\u06dc\u06d8\u06e4\u06e7\u06d8\u06e4\u06e6\u06e5\u06d8\u06eb\u06e1\u06d8\u06e2\u06d7\u06eb\u06e1\u06eb\u06e4\u06db\u06e4\u06d6\u06e4\u06e1\u06e1\u06db\u06d9\u06df\u06eb\u06ec\u06d8\u06d8\u06db\u06e1\u06dc\u06d8";
                        continue;
                    case 817136819:
                        str = "\u06e0\u06d7\u06d7\u06d7\u06eb\u06d9\u06e5\u06df\u06e1\u06d9\u06e5\u06e1\u06e1\u06d8\u06e8\u06d7\u06e0\u06d6\u06e8\u06e5\u06d6\u06d8\u06dc\u06dc\u06e2\u06e0\u06e0\u06eb\u06e6\u06e6\u06e5\u06d8\u06d7\u06eb\u06dc\u06e1\u06d7\u06e8";
                        continue;
                    // Calls getId() on the new state. Like its old-side twin, it needs newState to
                    // be non-null when it runs.
                    case 872559318:
                        newStateId = newState.getId();
                        str = "\u06d7\u06e4\u06e7\u06e8\u06e8\u06d6\u06df\u06d9\u06da\u06db\u06d9\u06e5\u06db\u06ec\u06d8\u06df\u06e0\u06d9\u06e0\u06e1\u06d6\u06d8\u06e2\u06e2\u06e5\u06d8\u06e8\u06ec\u06d6\u06d8\u06e8\u06d6\u06d8\u06ec\u06db\u06e6\u06d8\u06e6\u06db\u06e5\u06ec\u06e2\u06e1\u06d8\u06d7\u06e8\u06d6\u06d9\u06ec\u06dc\u06d8\u06e4\u06e6\u06e8\u06d8\u06db\u06ec\u06e5\u06e6";
                        continue;
                    // Null test on newState, nested the same way as the oldState test. Its only
                    // effect is to choose the next state strings.
                    case 1124504862:
                        {
                            String str2 = "\u06d7\u06e2\u06e0\u06d8\u06d9\u06d9\u06da\u06db\u06e6\u06d8\u06dc\u06e0\u06e1\u06e8\u06e5\u06da\u06e1\u06e2\u06e6\u06d8\u06d7\u06e1\u06da\u06e2\u06e7\u06df\u06d6\u06e6\u06e6\u06eb\u06dc\u06d8\u06d8\u06da\u06e7\u06db\u06ec\u06df\u06e6\u06d8";
                            newStateLoop: while (true) {
                                switch (str2.hashCode() ^ 0x951ae7b) {
                                    case -1761168529:
                                        str = "\u06e0\u06e8\u06d9\u06d7\u06d6\u06d8\u06d8\u06e5\u06eb\u06e6\u06d8\u06ec\u06df\u06e2\u06d8\u06e1\u06d9\u06d7\u06d9\u06e6\u06d8\u06da\u06e1\u06d8\u06eb\u06e2\u06dc\u06d8\u06dc\u06e4\u06df\u06e6\u06e0\u06e6\u06d8\u06d7\u06ec\u06e8\u06d8\u06ec\u06da\u06e7\u06ec\u06e1\u06dc\u06d9\u06dc\u06e0\u06eb\u06e5\u06e8\u06da\u06eb";
                                        continue loop;
                                    case -308003589:
                                        str2 = "\u06e0\u06d7\u06e0\u06ec\u06df\u06e0\u06e8\u06e5\u06da\u06d7\u06d6\u06d6\u06da\u06ec\u06e2\u06dc\u06ec\u06df\u06e8\u06db\u06e0\u06e7\u06e6\u06d8\u06d8\u06e2\u06e2\u06d9\u06e8\u06d6\u06d8\u06ec\u06e1\u06e6\u06e1\u06e2\u06e6";
                                        continue;
                                    case -270664252:
                                        str = "\u06e8\u06e1\u06ec\u06d6\u06e0\u06e4\u06e6\u06da\u06e6\u06d8\u06db\u06e6\u06e4\u06d8\u06d7\u06e6\u06d8\u06e6\u06e1\u06e6\u06d8\u06e0\u06d8\u06e1\u06d8\u06da\u06db\u06e5\u06d8\u06d6\u06da\u06db\u06ec\u06dc\u06e8\u06e1\u06d9\u06eb\u06e1\u06dc\u06e0\u06e1\u06eb\u06d6\u06d7\u06e2\u06d9\u06d8\u06df\u06e7\u06db\u06e6\u06e0\u06d8\u06e5\u06e5\u06d8\u06db\u06e1\u06e7\u06d8";
                                        continue loop;
                                    case 90745508:
                                        {
                                            String str3 = "\u06da\u06e4\u06e6\u06d8\u06e4\u06e0\u06e7\u06ec\u06eb\u06e4\u06db\u06dc\u06e4\u06d8\u06dc\u06dc\u06d8\u06e4\u06ec\u06e5\u06d8\u06d8\u06d9\u06d8\u06d8\u06d9\u06eb\u06ec\u06d9\u06df\u06e5\u06ec\u06e6\u06dc\u06e2\u06e8\u06da\u06e8\u06d6\u06ec\u06e5\u06eb\u06eb\u06e4\u06dc\u06e8\u06d8\u06d8\u06e6\u06e6\u06e0\u06e4\u06e0";
                                            while (true) {
                                                switch (str3.hashCode() ^ 0x777f8b7a) {
                                                    case -1650726199:
                                                        // Example: a new entry whose state field is null
                                                        // takes the second string, and one with a state
                                                        // takes the first.
                                                        str3 = newState != null
                                                                ? "\u06ec\u06d7\u06e6\u06d8\u06e6\u06d9\u06dc\u06d8\u06e4\u06da\u06da\u06e8\u06df\u06d6\u06e2\u06d9\u06e6\u06d8\u06dc\u06e5\u06e8\u06e6\u06d6\u06e7\u06d8\u06e2\u06e1\u06d8\u06d8\u06da\u06e6\u06dc\u06df\u06e2\u06e2\u06d6\u06e8\u06d7\u06e1\u06d9\u06e0"
                                                                : "\u06d6\u06ec\u06e2\u06e0\u06e7\u06d7\u06e1\u06e7\u06d6\u06d8\u06e5\u06e0\u06e5\u06d8\u06e7\u06d9\u06eb\u06ec\u06e6\u06d8\u06e1\u06eb\u06df\u06db\u06e1\u06d6\u06e1\u06d7\u06d7\u06e8\u06eb\u06e1";
                                                        continue;
                                                    case -226191630:
                                                        str2 = "\u06d9\u06eb\u06eb\u06e4\u06dc\u06e1\u06d8\u06d6\u06df\u06e0\u06eb\u06e8\u06e8\u06dc\u06d8\u06da\u06e6\u06db\u06d7\u06d7\u06e4\u06d6\u06d8\u06d8\u06d9\u06e7\u06d8\u06d6\u06df\u06db\u06eb\u06e4\u06eb\u06e8\u06e8\u06e1\u06d8\u06d8";
                                                        continue newStateLoop;
                                                    case 11230363:
                                                        str3 = "\u06e5\u06d6\u06eb\u06d6\u06d8\u06df\u06ec\u06da\u06d6\u06e1\u06df\u06d7\u06dc\u06d9\u06e6\u06d8\u06dc\u06df\u06da\u06e2\u06eb\u06e2\u06e2\u06e4\u06d9\u06ec\u06d7\u06d8\u06d8\u06d7\u06df\u06e1\u06d8\u06eb\u06db\u06ec\u06e6\u06e2\u06d8\u06db\u06e0\u06e4\u06e6\u06d9\u06e6\u06d7\u06d8\u06e4\u06eb\u06e8\u06d8";
                                                        continue;
                                                    case 1870642861:
                                                        str2 = "\u06d8\u06e0\u06ec\u06e5\u06e0\u06db\u06d8\u06d6\u06e2\u06eb\u06e5\u06d7\u06eb\u06e5\u06e1\u06e5\u06e4\u06e6\u06d6\u06eb\u06e1\u06e8\u06eb\u06e4\u06e7\u06d6\u06d8\u06e4\u06dc\u06e6\u06d8\u06d9\u06e4\u06d6\u06da\u06e2\u06dc\u06ec\u06db\u06e4\u06e5\u06e7\u06d8\u06e6\u06eb\u06e8\u06e5\u06e4\u06e1\u06dc\u06d8\u06dc\u06db\u06e4\u06d6";
                                                        continue newStateLoop;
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
                    // Tests whether oldItem.type equals 2, reading the field directly rather than
                    // the oldType copy. This block exits either through break exitBlock or by
                    // continuing loop with a new state.
                    case 1297242827:
                        {
                            String str2 = "\u06dc\u06e2\u06df\u06e7\u06e5\u06e7\u06d8\u06d8\u06d7\u06e6\u06d8\u06e6\u06dc\u06e5\u06d8\u06e7\u06d6\u06e7\u06da\u06e8\u06dc\u06d8\u06da\u06da\u06da\u06d7\u06e8\u06e7\u06eb\u06e4\u06e1\u06d8\u06d9\u06da\u06d8\u06d8\u06e5\u06d8\u06e1\u06d8\u06df\u06e5\u06d8\u06db\u06df\u06e2\u06db\u06df\u06d6\u06d8\u06e1\u06e7\u06d8\u06e5\u06d8\u06dc";
                            stateTypeLoop: while (true) {
                                switch (str2.hashCode() ^ 0xf373f2c7) {
                                    case -99075744:
                                        break exitBlock;
                                    case 635929302:
                                        str = "\u06e7\u06e1\u06e0\u06e7\u06d7\u06e7\u06d9\u06e5\u06dc\u06e5\u06da\u06e4\u06e5\u06e6\u06db\u06db\u06d7\u06e8\u06d8\u06dc\u06d6\u06e5\u06d8\u06e6\u06ec\u06e1\u06d8\u06df\u06dc\u06e6\u06e0\u06ec\u06e4\u06da\u06eb\u06e5\u06d6\u06e2\u06e8\u06d8";
                                        continue loop;
                                    case 702133159:
                                        {
                                            String str3 = "\u06e4\u06d7\u06da\u06e0\u06e8\u06db\u06e1\u06e8\u06d9\u06ec\u06e2\u06e5\u06df\u06df\u06d9\u06e4\u06e4\u06e1\u06ec\u06e6\u06e2\u06e1\u06d8\u06e8\u06d8\u06d6\u06ec\u06d8\u06e1\u06e5\u06e5\u06d8\u06e7\u06e5\u06e0\u06d6\u06d6\u06e5\u06eb\u06df\u06e7\u06e8\u06d6\u06e6\u06d8\u06db\u06e8\u06da\u06d7\u06df\u06e1\u06d8";
                                            while (true) {
                                                switch (str3.hashCode() ^ 0x531385eb) {
                                                    case -1754318656:
                                                        str2 = "\u06e1\u06d8\u06d6\u06d6\u06db\u06e8\u06d8\u06db\u06d6\u06eb\u06eb\u06e8\u06d8\u06d6\u06e2\u06e0\u06dc\u06d9\u06e7\u06db\u06df\u06eb\u06e0\u06e1\u06e8\u06e4\u06e8\u06eb\u06df\u06e4";
                                                        continue stateTypeLoop;
                                                    case -1567577722:
                                                        str2 = "\u06d6\u06e1\u06e5\u06dc\u06e7\u06eb\u06e2\u06ec\u06e2\u06d9\u06ec\u06dc\u06dc\u06e7\u06e4\u06eb\u06db\u06e7\u06d8\u06dc\u06d7\u06d8\u06e5\u06e4\u06e4\u06e4\u06d6\u06d8\u06e5\u06e7\u06db\u06dc\u06da\u06ec\u06db\u06d9\u06dc\u06d8\u06e1\u06db\u06e6\u06e8\u06e5\u06e6";
                                                        continue stateTypeLoop;
                                                    case -135832260:
                                                        // Example: an old entry of type 2 selects the first
                                                        // string. Any other type value, including 0 or 1,
                                                        // selects the second.
                                                        str3 = oldItem.type == 2
                                                                ? "\u06e5\u06d8\u06e0\u06d6\u06d6\u06df\u06d7\u06e8\u06e0\u06d9\u06d8\u06e0\u06e2\u06e4\u06e2\u06e7\u06e5\u06ec\u06d9\u06eb\u06df\u06da\u06e2\u06da\u06d9\u06dc\u06d8\u06dc\u06d6\u06e5\u06d7\u06e8\u06d6\u06d8\u06e8\u06e2\u06dc\u06dc\u06e1\u06d9\u06e0\u06e2\u06d8"
                                                                : "\u06db\u06df\u06ec\u06e0\u06e7\u06e6\u06dc\u06e5\u06e7\u06d9\u06e1\u06df\u06eb\u06ec\u06df\u06e0\u06eb\u06d9\u06d8\u06d7\u06df\u06e0\u06e8\u06dc\u06e0\u06df\u06e4\u06e1\u06d8\u06d6\u06d6\u06df\u06e7\u06eb\u06d9\u06e1\u06d6\u06dc\u06e7\u06da\u06ec\u06e7\u06e7\u06e6\u06d8\u06db\u06da\u06d6\u06d7\u06dc\u06e7\u06da\u06da";
                                                        continue;
                                                    case 2134333391:
                                                        str3 = "\u06dc\u06d8\u06d8\u06d8\u06d9\u06e8\u06d8\u06dc\u06e2\u06dc\u06db\u06da\u06e4\u06d9\u06d6\u06e8\u06d8\u06dc\u06d8\u06e8\u06df\u06db\u06da\u06e4\u06eb\u06eb\u06d6\u06e0\u06e5\u06dc\u06d6\u06e1\u06e0\u06d6\u06e4\u06e7\u06d6\u06e1\u06dc\u06d7\u06e6\u06db\u06e2\u06df\u06d8\u06d8\u06e6\u06eb\u06d6";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 1112765968:
                                        str2 = "\u06e8\u06e7\u06e4\u06e7\u06e8\u06ec\u06ec\u06e6\u06e0\u06e2\u06da\u06db\u06df\u06d8\u06db\u06e6\u06e6\u06e4\u06e4\u06d9\u06e5\u06d8\u06e8\u06d8\u06e7\u06ec\u06e8\u06d8\u06e4\u06e6\u06d7\u06e7\u06e7\u06d8\u06d8\u06df\u06d7\u06ec";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    // Tests whether the copied old type equals 1. This block exits either through
                    // continue loop or through break exitSwitch.
                    case 1461275889:
                        {
                            String str2 = "\u06e6\u06e8\u06e8\u06e8\u06d8\u06df\u06db\u06eb\u06d9\u06dc\u06e8\u06e8\u06d8\u06d8\u06db\u06d6\u06d8\u06df\u06e2\u06ec\u06e0\u06e7\u06e8\u06d8\u06e2\u06da\u06d8\u06e0\u06da\u06eb\u06e0\u06dc\u06e2\u06e7\u06e1\u06dc\u06d7\u06e2\u06e0\u06da\u06dc\u06d7\u06e2\u06e1";
                            contentTypeLoop: while (true) {
                                switch (str2.hashCode() ^ 0xc8f5356b) {
                                    case -1899999264:
                                        {
                                            String str3 = "\u06e4\u06eb\u06d6\u06d9\u06ec\u06d6\u06d8\u06d8\u06d9\u06dc\u06e0\u06e0\u06e1\u06d6\u06dc\u06e4\u06dc\u06d8\u06dc\u06eb\u06d9\u06d9\u06e5\u06e8\u06d6\u06e6\u06d7\u06e7\u06d9\u06e8\u06d8\u06eb\u06d8\u06df\u06d6\u06e5\u06db\u06e5\u06d9\u06ec\u06e1\u06d7\u06d9";
                                            while (true) {
                                                switch (str3.hashCode() ^ 0x48f6a294) {
                                                    case -961731031:
                                                        str2 = "\u06e4\u06ec\u06d6\u06d8\u06e2\u06df\u06db\u06da\u06eb\u06d6\u06d8\u06e6\u06d8\u06d9\u06d8\u06d7\u06e8\u06df\u06e5\u06dc\u06dc\u06e8\u06ec\u06dc\u06dc\u06d8\u06e4\u06e5\u06df\u06da\u06ec\u06ec\u06e2\u06e6\u06e8\u06d8\u06e2\u06d9\u06e6\u06d8\u06e2\u06d6\u06d8\u06da\u06dc\u06d8\u06eb\u06dc\u06d7\u06eb\u06da\u06dc\u06e0\u06e1\u06d9\u06e4\u06d9\u06d6\u06d8";
                                                        continue contentTypeLoop;
                                                    case -867927060:
                                                        str2 = "\u06d9\u06e4\u06dc\u06e8\u06e1\u06db\u06e7\u06d7\u06e8\u06d8\u06eb\u06e7\u06e7\u06e4\u06d6\u06e7\u06eb\u06e2\u06e0\u06e4\u06e2\u06e6\u06eb\u06e0\u06e1\u06e0\u06da\u06e2\u06e7\u06d6\u06d8\u06e8\u06d6\u06d8\u06e4\u06d7\u06e7\u06e4\u06df\u06d6\u06df\u06e5\u06d8";
                                                        continue contentTypeLoop;
                                                    case -173867976:
                                                        // Example: with oldType 1 the first string is
                                                        // chosen. With oldType 0, which is also its value
                                                        // before the copying step runs, the second is
                                                        // chosen.
                                                        str3 = oldType == 1
                                                                ? "\u06e1\u06d8\u06e5\u06d8\u06dc\u06e4\u06d7\u06dc\u06e8\u06e7\u06eb\u06e6\u06e4\u06e0\u06e6\u06e1\u06e5\u06e8\u06d6\u06d8\u06d6\u06e0\u06d6\u06d8\u06db\u06d7\u06e7\u06dc\u06e1\u06d8\u06d8\u06e1\u06e4\u06db\u06d8\u06d6\u06e5\u06d8\u06e8\u06ec\u06dc\u06d8\u06e2\u06db\u06e0\u06df\u06e2"
                                                                : "\u06d6\u06df\u06da\u06d6\u06e1\u06d8\u06e8\u06e1\u06dc\u06d8\u06e2\u06d9\u06e6\u06eb\u06da\u06eb\u06dc\u06ec\u06eb\u06eb\u06da\u06e8\u06d8\u06e7\u06e8\u06d8\u06db\u06df\u06e4\u06ec\u06e8\u06d8\u06d9\u06d9\u06da\u06e0\u06d7\u06d7";
                                                        continue;
                                                    case 698620204:
                                                        str3 = "\u06d9\u06e8\u06e6\u06eb\u06df\u06e1\u06e5\u06e8\u06ec\u06e5\u06df\u06e4\u06ec\u06d6\u06eb\u06dc\u06d6\u06e5\u06d9\u06d7\u06dc\u06d8\u06da\u06e6\u06e2\u06e5\u06df\u06dc\u06e2\u06e1\u06e0\u06da\u06d8\u06e5\u06e5\u06e7\u06da\u06eb\u06d9\u06da\u06d6\u06e2\u06d6\u06d8\u06da\u06e2\u06d8\u06e7\u06d9\u06d6\u06e7\u06e2\u06d6\u06d8\u06dc\u06e4\u06e0";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case -1409929975:
                                        str = "\u06e0\u06da\u06e7\u06e4\u06e2\u06d7\u06e2\u06df\u06d7\u06dc\u06da\u06da\u06e2\u06e0\u06d8\u06dc\u06df\u06e5\u06d8\u06e6\u06e1\u06e7\u06d8\u06e5\u06e7\u06da\u06e8\u06db\u06e8\u06ec\u06e5\u06db\u06e8\u06e1\u06e0\u06e0\u06e0\u06e6\u06da\u06ec\u06d7\u06db\u06df\u06da\u06e5\u06d8\u06e6\u06e6\u06e8\u06e7\u06e0\u06e1\u06e5\u06d9\u06ec";
                                        continue loop;
                                    case 1015791347:
                                        // Leaves only the switch, so the assignment just after it
                                        // sets the next state.
                                        break exitSwitch;
                                    case 1239851999:
                                        str2 = "\u06dc\u06e6\u06ec\u06d8\u06e4\u06dc\u06d8\u06e4\u06e2\u06e8\u06e4\u06d9\u06e6\u06d8\u06d6\u06db\u06d7\u06e1\u06e2\u06dc\u06eb\u06ec\u06db\u06e1\u06e4\u06e0\u06db\u06d7\u06eb\u06eb\u06db\u06ec\u06d6\u06e1\u06d6\u06d8\u06ec\u06df\u06e2";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    // Pure transition: only str changes. No item, type or id is read here.
                    case 1483041477:
                        str = "\u06d6\u06e6\u06d7\u06e7\u06df\u06e5\u06db\u06e8\u06d9\u06db\u06dc\u06db\u06eb\u06e2\u06e0\u06da\u06e5\u06d7\u06dc\u06e4\u06e0\u06e1\u06d6\u06d8\u06e0\u06d8\u06e1\u06e4\u06d9\u06e7\u06d9\u06e6\u06e7\u06dc\u06d6\u06d9\u06e6\u06e5\u06d7\u06db\u06e1\u06e2\u06e0\u06da\u06e8\u06e8\u06d7\u06e1\u06d8";
                        continue;
                    // Copies the old state's id into oldId for the id check. The competing step
                    // sets oldId to 0L instead.
                    case 1825040599:
                        str = "\u06e7\u06e7\u06ec\u06da\u06d9\u06e1\u06d8\u06df\u06e8\u06d6\u06e2\u06da\u06e5\u06d8\u06e4\u06d8\u06e8\u06d8\u06e5\u06e0\u06e5\u06e6\u06e6\u06ec\u06ec\u06df\u06d8\u06dc\u06da\u06e7\u06d8\u06e1\u06e0\u06e0\u06d7\u06d7\u06e8\u06ec\u06e8\u06d8\u06d6\u06da\u06d6\u06d8\u06ec\u06db\u06e1\u06d8\u06df\u06e5\u06df\u06ec\u06df\u06d7\u06e2\u06d6\u06e5\u06d8\u06d6\u06db\u06e5\u06d8";
                        oldId = oldStateId;
                        continue;
                    // Content check. It compares the content fields of the old and new entries and
                    // routes on the result.
                    case 1889778553:
                        {
                            String str2 = "\u06d7\u06ec\u06e8\u06d8\u06d7\u06df\u06d7\u06eb\u06e1\u06e1\u06e7\u06e8\u06e8\u06d8\u06db\u06d7\u06e6\u06e8\u06dc\u06eb\u06e1\u06eb\u06d8\u06d8\u06d7\u06d8\u06d7\u06e2\u06d6\u06e1\u06d8\u06e5\u06e2\u06e1\u06e7\u06e1\u06d7\u06e4\u06dc\u06e6\u06d8\u06da\u06db\u06e1\u06d6\u06e6\u06e1";
                            contentLoop: while (true) {
                                switch (str2.hashCode() ^ 0xa91f82ac) {
                                    case -1879702305:
                                        // Leaves only the switch, like the exitSwitch break in the
                                        // type-equals-1 check. The next state is therefore the one
                                        // assigned right after the switch.
                                        break exitSwitch;
                                    case -743167840:
                                        {
                                            String str3 = "\u06eb\u06d8\u06e1\u06e6\u06e2\u06d7\u06d9\u06ec\u06e0\u06ec\u06db\u06e8\u06d8\u06e2\u06e0\u06df\u06e7\u06e0\u06e1\u06d8\u06e4\u06eb\u06e5\u06da\u06e6\u06e5\u06d8\u06dc\u06e0\u06d9\u06e4\u06e4\u06e7\u06e2\u06d9\u06e5\u06df\u06e8\u06d8";
                                            while (true) {
                                                switch (str3.hashCode() ^ 0x9a166fc8) {
                                                    case -2124577729:
                                                        str2 = "\u06df\u06e1\u06e2\u06e0\u06e4\u06da\u06e6\u06e5\u06db\u06df\u06d7\u06e7\u06db\u06df\u06e2\u06e6\u06e8\u06d6\u06d8\u06df\u06d6\u06da\u06e2\u06e6\u06e0\u06df\u06db\u06e4\u06d9\u06d9\u06d6\u06d8";
                                                        continue contentLoop;
                                                    case -1970157684:
                                                        // Intrinsics.areEqual treats two null contents as
                                                        // equal, treats null against non-null as different,
                                                        // and otherwise uses equals. For example, two
                                                        // contents that are equal under equals take the
                                                        // first string.
                                                        str3 = Intrinsics.areEqual(oldItem.content, newItem.content)
                                                                ? "\u06e6\u06d9\u06e5\u06d8\u06d9\u06ec\u06d7\u06ec\u06d8\u06e1\u06e5\u06d6\u06eb\u06db\u06e5\u06e4\u06ec\u06d9\u06d6\u06e1\u06e0\u06e8\u06d8\u06e8\u06e2\u06e1\u06d7\u06da\u06df\u06d9\u06e1\u06eb\u06dc\u06da\u06e0\u06da\u06eb\u06db\u06db\u06df\u06e4\u06d9\u06db\u06db"
                                                                : "\u06e0\u06e8\u06df\u06e2\u06d8\u06e4\u06e1\u06ec\u06e5\u06d8\u06d8\u06d8\u06d9\u06e6\u06e4\u06e4\u06ec\u06e1\u06e4\u06d7\u06e5\u06eb\u06da\u06e6\u06d8\u06eb\u06ec\u06e6\u06d8\u06d7\u06dc\u06d6\u06d9\u06d8\u06e5\u06ec\u06d7\u06d6\u06e5\u06e0\u06db\u06e8\u06d9\u06da";
                                                        continue;
                                                    case 1505579814:
                                                        str3 = "\u06da\u06d6\u06e2\u06dc\u06e1\u06df\u06e1\u06e4\u06db\u06da\u06e5\u06df\u06eb\u06df\u06e7\u06e4\u06dc\u06dc\u06d8\u06d7\u06d6\u06e8\u06d8\u06d9\u06d6\u06e5\u06eb\u06d6\u06d6\u06eb\u06e0\u06d9\u06da\u06e2\u06df\u06e2\u06e6\u06e8\u06e1\u06e0\u06e1\u06e1\u06e8\u06d8";
                                                        continue;
                                                    case 1685212504:
                                                        str2 = "\u06d9\u06df\u06dc\u06e2\u06e7\u06d8\u06d8\u06e4\u06e8\u06e6\u06db\u06e0\u06e5\u06e7\u06e0\u06e6\u06e2\u06d6\u06db\u06da\u06e6\u06d8\u06e8\u06d8\u06e0\u06e5\u06e0\u06e5\u06df\u06e7\u06e2\u06da\u06e2\u06db\u06df";
                                                        continue contentLoop;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 763904634:
                                        str = "\u06eb\u06df\u06da\u06e2\u06eb\u06d7\u06e1\u06e2\u06d6\u06d8\u06db\u06e0\u06e5\u06e2\u06ec\u06db\u06ec\u06e1\u06e7\u06d8\u06df\u06d9\u06d8\u06e8\u06eb\u06dc\u06d8\u06e1\u06eb\u06e7\u06d9\u06e0\u06dc\u06d8\u06d7\u06e7\u06e5\u06d8\u06d9\u06e2\u06db\u06e0\u06ec\u06e6\u06e4\u06dc\u06e8\u06e5\u06ec\u06dc\u06df\u06e2\u06d7";
                                        continue loop;
                                    case 2128698484:
                                        str2 = "\u06da\u06e6\u06d8\u06d8\u06e7\u06eb\u06e0\u06e6\u06e5\u06eb\u06d6\u06d8\u06df\u06eb\u06e8\u06ec\u06e6\u06d6\u06e2\u06da\u06d9\u06e6\u06d8\u06d9\u06ec\u06da\u06e4\u06da\u06db\u06db\u06e0\u06e4\u06ec\u06e8\u06d8\u06d8\u06eb\u06d9\u06e1\u06d8\u06d9\u06e1\u06e1\u06d8\u06eb\u06e0\u06d8\u06d8\u06e1\u06e4\u06e4\u06e5\u06e7\u06d8";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    // The 0L alternative for oldId. When paired with a 0L newId, the id check
                    // finds the ids equal.
                    case 1895987548:
                        str = "\u06db\u06d8\u06e4\u06eb\u06e0\u06e5\u06d8\u06db\u06dc\u06d9\u06e5\u06d6\u06e8\u06d8\u06d8\u06d9\u06e7\u06e1\u06e8\u06e2\u06d7\u06e0\u06e7\u06da\u06e4\u06e7\u06e7\u06d8\u06d8\u06d9\u06d8\u06e7\u06e7\u06e0\u06e1\u06dc\u06db\u06d9";
                        oldId = 0L;
                        continue;
                    // Reads the old entry's state. Both the oldState null test and the getId()
                    // call on it depend on this step having run.
                    case 2021972102:
                        oldState = oldItem.state;
                        str = "\u06eb\u06d6\u06d8\u06dc\u06e1\u06e5\u06da\u06dc\u06d6\u06d8\u06d7\u06e2\u06e5\u06d8\u06da\u06e6\u06e8\u06e6\u06ec\u06d6\u06e7\u06da\u06d6\u06df\u06d8\u06e7\u06ec\u06e2\u06db\u06d7\u06db\u06e0\u06e2\u06d8\u06e1\u06d9\u06dc\u06d8\u06e8\u06e8\u06e7\u06d8\u06e7\u06d9\u06ec";
                        continue;
                    // Copies the old type for the type-match and type-equals-1 tests. Until this
                    // runs, oldType is 0.
                    case 2109238384:
                        oldType = oldItem.type;
                        str = "\u06da\u06e1\u06d6\u06e5\u06dc\u06d8\u06eb\u06d6\u06e8\u06da\u06d6\u06dc\u06da\u06dc\u06d6\u06d8\u06da\u06d9\u06e8\u06e8\u06d8\u06d7\u06dc\u06d9\u06e8\u06d8\u06ec\u06e8\u06e7\u06d8\u06d6\u06e7\u06e5\u06dc\u06e2\u06dc\u06e5\u06e0\u06dc\u06e7\u06e0\u06e8\u06e8\u06d8\u06ec\u06db\u06dc\u06d8\u06e7\u06e0\u06d8\u06d8";
                        continue;
                    default:
                        continue;
                }
                // Reached only through break exitSwitch, from the type-equals-1 check or the
                // content check. Both share this one next state.
                str = "\u06db\u06e0\u06e2\u06db\u06e0\u06e2\u06eb\u06e4\u06e1\u06d8\u06e8\u06db\u06dc\u06d7\u06dc\u06d6\u06e0\u06e2\u06e5\u06d8\u06e4\u06e4\u06eb\u06d7\u06db\u06db\u06e2\u06e1\u06d6\u06d9\u06e4\u06ec\u06db\u06e7\u06d9\u06dc\u06e2\u06dc\u06d8";
                continue;
            }
            // Reached only through break exitBlock, from the type-match check, the id check or the
            // type-equals-2 check. All three share this one next state.
            str = "\u06ec\u06e7\u06df\u06e5\u06d6\u06d7\u06e7\u06db\u06da\u06ec\u06e6\u06d8\u06db\u06d9\u06e1\u06dc\u06e2\u06e2\u06d8\u06e4\u06e7\u06eb\u06da\u06e6\u06e8\u06e1\u06e1\u06d8\u06e5\u06ec\u06e5\u06d8\u06e2\u06db\u06ec\u06d7\u06e8\u06e6\u06da\u06df\u06dc\u06d8\u06df\u06e4";
        }
    }

    /**
     * Treats the two entries as having the same contents when their toString() results are equal,
     * so the answer covers exactly what BackupDateConsumer's toString includes. Both entries are
     * fetched in separate steps and compared in the only return step.
     */
    @Override // common.model.vo.ActivateKeyHandler.DiffCallback
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Initial state. newItem and oldItem start as null, and the two fetch steps fill them in.
        String str = "\u06d8\u06d6\u06e5\u06e2\u06dc\u06dc\u06e4\u06df\u06e6\u06d8\u06db\u06e2\u06eb\u06d6\u06db\u06e4\u06ec\u06db\u06e0\u06e4\u06e0\u06d6\u06da\u06d6\u06ec\u06e1\u06da\u06ec\u06e8\u06e2\u06d6";
        BackupDateConsumer newItem = null;
        BackupDateConsumer oldItem = null;
        while (true) {
            // Same hash-XOR selector as the other methods, with constants of its own.
            switch (str.hashCode() ^ 0x3a1 ^ 0x2a0 ^ 0x181 ^ 0x6a01d192) {
                case -634009158:
                    // Fetches the new entry. newItemPosition must lie within newList, or List.get
                    // throws.
                    newItem = newList.get(newItemPosition);
                    str = "\u06dc\u06d8\u06e7\u06e4\u06eb\u06e1\u06ec\u06d9\u06d7\u06d6\u06d8\u06e0\u06e2\u06e4\u06ec\u06d6\u06d8\u06db\u06dc\u06e7\u06d8\u06d9\u06da\u06e6\u06d8\u06e7\u06d7\u06e4\u06dc\u06eb\u06d8\u06df\u06df\u06e5\u06d8\u06dc\u06eb\u06d6\u06d8";
                    continue;
                case 371897956:
                    str = "\u06d9\u06e8\u06e6\u06d8\u06e8\u06d6\u06e8\u06d8\u06e4\u06e1\u06e8\u06d8\u06dc\u06e5\u06df\u06e7\u06e2\u06e1\u06d8\u06d7\u06e2\u06db\u06d8\u06d8\u06df\u06db\u06e1\u06e7\u06d8\u06e8\u06d9\u06db\u06e1\u06dc\u06e6\u06d8\u06e7\u06e6\u06e4\u06ec\u06e4\u06e7";
                    continue;
                case 412626178:
                    // Fetches the old entry under the same range rule for oldItemPosition.
                    oldItem = oldList.get(oldItemPosition);
                    str = "\u06e4\u06d7\u06e8\u06d9\u06eb\u06e8\u06d8\u06d8\u06eb\u06e2\u06dc\u06db\u06e0\u06e7\u06d8\u06d6\u06d8\u06e8\u06e8\u06d8\u06d8\u06e5\u06e8\u06e7\u06d8\u06df\u06df\u06e5\u06d9\u06e4\u06e8\u06d8\u06db\u06d7\u06db\u06e4\u06d8\u06db\u06d9\u06d8\u06e2\u06df\u06d7\u06e6\u06d9\u06d6\u06db\u06eb\u06e0\u06e8\u06e5\u06df\u06da";
                    continue;
                case 732593653:
                    // Only exit. Both toString() calls need their entries fetched first. On two
                    // strings, areEqual reduces to String.equals, so two distinct objects that
                    // print the same text count as the same contents.
                    return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
                case 1422801855:
                    str = "\u06e5\u06eb\u06d8\u06d8\u06e6\u06e6\u06dc\u06e2\u06e2\u06e1\u06ec\u06dc\u06e1\u06d8\u06d8\u06d6\u06e7\u06d8\u06dc\u06e2\u06dc\u06d8\u06df\u06df\u06e1\u06d8\u06db\u06d7\u06d9\u06da\u06e0\u06da\u06e1\u06e8\u06e8\u06d7\u06e0\u06d6\u06d8\u06dc\u06eb\u06e0\u06d9\u06d9\u06db\u06d6\u06e7";
                    continue;
                case 1429013549:
                    str = "\u06e4\u06e0\u06da\u06ec\u06d9\u06e8\u06e0\u06d8\u06d8\u06d8\u06db\u06e4\u06d8\u06df\u06e6\u06ec\u06e2\u06e2\u06db\u06e6\u06d8\u06e2\u06e1\u06eb\u06db\u06e5\u06e4\u06d8\u06d8\u06d6\u06db\u06d6\u06d8\u06d9\u06dc\u06d6\u06d8\u06ec\u06e5\u06d9\u06d9\u06e2\u06d6\u06d9\u06e4\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
