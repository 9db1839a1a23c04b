/*
 * Implements the four queries its superclass ActivateKeyHandler.timingCallback declares: the size
 * of each list, and whether the entries at a pair of positions are the same item or have the same
 * contents. The constructor keeps both list references, and each query reads from them by position
 * when it is called. Each method runs a loop that replaces a state string until it reaches a case
 * that returns. Only the returning cases and the id test in areItemsTheSame read the lists.
 */
package app.feature.home.ui.list.adapter.diff;

import core.runtime.check.ParamChecker;

import widget.list.diff.ActivateKeyHandler;

import app.feature.note.data.model.NoteEntry;

import java.util.List;

/**
 * Compares an old and a new list of notes: items match by id, contents match by their string form.
 */
public final class NoteManagerView extends ActivateKeyHandler.timingCallback {
    /**
     * Holds the old list as passed to the constructor. getOldListSize and the old-position lookups
     * read it.
     */
    public final List<NoteEntry> database;
    /**
     * Holds the new list as passed to the constructor. getNewListSize and the new-position lookups
     * read it.
     */
    public final List<NoteEntry> Logger2;

    /**
     * Both lists are required. Their element type is widened to NoteEntry so that the fields can
     * hold lists of any NoteEntry subtype.
     */
    public NoteManagerView(List<? extends NoteEntry> oldList, List<? extends NoteEntry> newList) {
        super();
        // Each list goes to ParamChecker.checkNotNullParameter with its parameter name before it
        // is stored, so the checks run before either field is assigned.
        ParamChecker.checkNotNullParameter(oldList, "oldList");
        ParamChecker.checkNotNullParameter(newList, "newList");
        // The cast only changes the static type and does not copy the list. Later changes to the
        // caller's lists show up in every query made after construction.
        this.database = (List<NoteEntry>) oldList;
        this.Logger2 = (List<NoteEntry>) newList;
    }

    // Each method steps through states keyed by the hash of a state string.
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // String.hashCode is fixed by the Java specification for a given string. The order of
        // cases visited here therefore depends on the state strings and never on the positions or
        // list contents.
        String state = "\u06d8\u06e5\u06e7\u06d8\u06e1\u06df\u06e5\u06d8\u06d9\u06ec\u06eb\u06df\u06e5\u06e4\u06eb\u06e0\u06d8\u06df\u06d9\u06db\u06e8\u06e8\u06e2\u06e8\u06db\u06d6\u06eb\u06ec\u06e8\u06e4\u06d6\u06db\u06e7\u06df\u06e6\u06e4\u06db";
        while (true) {
            // The hash is XORed with four constants, and the case labels are matched against that
            // combined value rather than the raw hash.
            switch (state.hashCode() ^ 0xa8 ^ 0x24e ^ 0x202 ^ 0xd4ac06fc) {
                // This case and the next two do not read the lists. Each only installs a new state
                // string and re-enters the loop.
                case -1742258003:
                    state = "\u06d8\u06d7\u06d6\u06d8\u06e7\u06da\u06dc\u06d8\u06df\u06e7\u06eb\u06e1\u06da\u06e6\u06d8\u06e7\u06e7\u06ec\u06e7\u06e4\u06e4\u06e0\u06dc\u06db\u06ec\u06e8\u06e0\u06e2\u06e0\u06d7\u06e8\u06d7\u06ec\u06e0\u06e2\u06ec\u06e0\u06e4\u06db\u06d8\u06d7\u06df\u06e7\u06ec\u06e5\u06d8";
                    continue;
                case -1370574697:
                    state = "\u06d8\u06dc\u06e0\u06e2\u06e7\u06d6\u06d8\u06dc\u06e1\u06dc\u06d8\u06e5\u06da\u06e0\u06dc\u06df\u06da\u06dc\u06e7\u06e1\u06e4\u06e2\u06e6\u06d7\u06e8\u06e5\u06df\u06e6\u06db\u06e1\u06d6\u06e6\u06d6\u06d8\u06d8\u06d6\u06e0\u06e0\u06dc\u06da\u06e5\u06d8\u06d9\u06db\u06e5\u06d8";
                    continue;
                case 178047313:
                    state = "\u06df\u06da\u06e1\u06d8\u06e8\u06ec\u06e4\u06e1\u06e5\u06da\u06e7\u06e6\u06dc\u06d8\u06e4\u06e7\u06e6\u06d8\u06e0\u06e7\u06e1\u06eb\u06e7\u06e7\u06d8\u06e8\u06db\u06e4\u06df\u06db\u06e4\u06d7\u06dc\u06d8\u06eb\u06d9\u06e2\u06d6\u06dc\u06d8\u06d9\u06e2\u06e7\u06d7\u06d6\u06d9";
                    continue;
                case 1349688831:
                    // Contents are compared on the strings returned by each entry's toString(),
                    // not through NoteEntry.equals. Both positions must be valid indexes of their
                    // lists, or List.get throws IndexOutOfBoundsException. A null entry here
                    // throws NullPointerException at toString().
                    return ParamChecker.areEqual(this.database.get(oldItemPosition).toString(), this.Logger2.get(newItemPosition).toString());
                // A value that matches no case keeps the same state and loops again. Progress
                // depends on every state that is reached matching one of the labelled cases.
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the current size of the new list. Because the list is not copied, the value reflects
     * any change made to it after construction.
     */
    @Override
    public int getNewListSize() {
        String state = "\u06d7\u06db\u06eb\u06e1\u06eb\u06d6\u06d8\u06eb\u06e7\u06d8\u06df\u06e6\u06e5\u06d8\u06e6\u06d7\u06d9\u06e7\u06d6\u06db\u06e6\u06ec\u06db\u06e2\u06d8\u06d6\u06d8\u06e7\u06d9\u06d6\u06e6\u06eb\u06dc\u06d8\u06e1\u06d6\u06e6\u06d8\u06db\u06ec\u06e5\u06df\u06eb\u06e8\u06e7\u06d9\u06e8\u06d8";
        while (true) {
            // The only case that replaces the state does not touch the list. The single list
            // access is the size() call in the returning case.
            switch (state.hashCode() ^ 0xfc ^ 0x213 ^ 0x1ed ^ 0xa32a349c) {
                case -1290363319:
                    return this.Logger2.size();
                case 709995406:
                    state = "\u06e7\u06eb\u06eb\u06e5\u06df\u06e1\u06e4\u06e2\u06e7\u06db\u06ec\u06e6\u06d8\u06df\u06e2\u06e7\u06d7\u06e0\u06eb\u06e6\u06d8\u06d8\u06e0\u06df\u06e8\u06d8\u06da\u06e7\u06da\u06d7\u06e4\u06e0\u06e5\u06d9\u06e8\u06d8\u06ec\u06e2\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the current size of the old list, read live from the stored reference in the same
     * way as getNewListSize.
     */
    @Override
    public int getOldListSize() {
        String state = "\u06db\u06ec\u06d8\u06d8\u06dc\u06d8\u06e8\u06e6\u06e5\u06e4\u06d8\u06da\u06e6\u06eb\u06db\u06e1\u06ec\u06e0\u06ec\u06eb\u06d9\u06ec\u06ec\u06d7\u06db\u06d7\u06e5\u06d8\u06e8\u06e0\u06e1";
        while (true) {
            // As in the other size method, one case swaps the state and the other returns
            // database.size().
            switch (state.hashCode() ^ 0x7b ^ 0x19f ^ 0x236 ^ 0x872adcd8) {
                case -1943503912:
                    state = "\u06e2\u06d8\u06eb\u06e6\u06e6\u06db\u06e0\u06df\u06e8\u06d8\u06e6\u06d9\u06e0\u06e5\u06db\u06e5\u06dc\u06e5\u06d6\u06d8\u06e6\u06d8\u06e4\u06d8\u06e1\u06da\u06eb\u06e6\u06e7\u06eb\u06d8";
                    continue;
                case 819067442:
                    return this.database.size();
                default:
                    continue;
            }
        }
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String state = "\u06eb\u06e5\u06e4\u06e4\u06e6\u06d6\u06e0\u06e2\u06d7\u06e7\u06e8\u06e0\u06dc\u06d9\u06d7\u06d7\u06e2\u06e6\u06d8\u06db\u06dc\u06da\u06e8\u06d7\u06e6\u06d8\u06df\u06e7\u06dc\u06e2\u06d6\u06d6\u06df\u06d7\u06e0\u06e6\u06da";
        // This is the value returned at the final case. It starts false, and only two steps change
        // it: one copies sameId and the other clears it.
        boolean result = false;
        // This starts false, and only the case that sets it to true changes it. The method can
        // return true only if the states visit that case, then the copy into result, before the
        // return.
        boolean sameId = false;
        // Both entries start as null and are loaded in separate states. Whichever states reach the
        // id test must already have loaded both, or getId() throws NullPointerException.
        NoteEntry newItem = null;
        NoteEntry oldItem = null;
        // The inner loops jump back here with continue outer after setting state, so the outer
        // switch resumes with the new state.
        outer:
        while (true) {
            switch (state.hashCode() ^ 0x1a3 ^ 0x293 ^ 0x2cb ^ 0xa89d2475) {
                case -1586466987:
                    // This reads the entry at newItemPosition, which must be a valid index of the
                    // new list.
                    newItem = this.Logger2.get(newItemPosition);
                    state = "\u06d6\u06e5\u06da\u06eb\u06e8\u06da\u06e4\u06df\u06e7\u06d8\u06e7\u06d6\u06d8\u06e2\u06d9\u06e6\u06d8\u06eb\u06dc\u06e5\u06e0\u06e0\u06db\u06d8\u06e5\u06e5\u06d8\u06e7\u06e2\u06e7\u06d7\u06e7\u06e6\u06df\u06e4\u06e2\u06db\u06e5\u06d6\u06dc\u06da\u06e0\u06ec\u06e8\u06e6\u06e0\u06e6\u06d8\u06e2\u06e2\u06e8\u06d8\u06e7\u06d9\u06e2\u06e1\u06df\u06d8";
                    continue;
                case -1562514850:
                    // This reads the entry at oldItemPosition, which must be a valid index of the
                    // old list.
                    oldItem = this.database.get(oldItemPosition);
                    state = "\u06e0\u06d8\u06e0\u06e1\u06d8\u06e7\u06d7\u06d8\u06e0\u06dc\u06dc\u06e1\u06e1\u06d9\u06dc\u06ec\u06dc\u06df\u06e6\u06e4\u06d8\u06d8\u06ec\u06d6\u06d6\u06d8\u06e2\u06eb\u06d8\u06d8\u06e5\u06e1\u06e5\u06df\u06d6\u06e2\u06eb\u06e4\u06d9\u06d6\u06e8\u06db\u06d8\u06e2\u06e7\u06dc\u06e7\u06e1\u06d9\u06e8";
                    continue;
                case -1548555947:
                    state = "\u06e0\u06e4\u06d6\u06d8\u06eb\u06d7\u06e5\u06e1\u06ec\u06d8\u06e7\u06d9\u06e2\u06e8\u06e2\u06d6\u06d8\u06d6\u06df\u06e8\u06e2\u06dc\u06ec\u06d7\u06e4\u06ec\u06e2\u06e2\u06e0\u06e1\u06e2\u06d8\u06d8\u06ec\u06e5\u06e2\u06ec\u06d6\u06e2\u06e8\u06d6\u06eb\u06e1\u06e4\u06d9\u06e6\u06da\u06e5\u06e7\u06e1\u06d6\u06d8";
                    // This copies the current sameId into result. It yields true only if the case
                    // that sets sameId ran earlier in this call.
                    result = sameId;
                    continue;
                case -698664185:
                    sameId = true;
                    state = "\u06d6\u06e5\u06d7\u06e8\u06e6\u06e1\u06d8\u06d9\u06d8\u06e1\u06d8\u06e7\u06d9\u06e2\u06e1\u06da\u06d9\u06df\u06d9\u06e1\u06eb\u06e0\u06dc\u06d8\u06d9\u06d8\u06d6\u06e2\u06d7\u06dc\u06d9\u06da\u06df\u06e4\u06d9\u06da\u06ec\u06db";
                    continue;
                // This block uses its own innerState. Its loop is infinite and can leave only
                // through continue outer, so control never falls through into the next case label.
                case -460486274: {
                    String innerState = "\u06d9\u06df\u06e8\u06e6\u06e2\u06d9\u06e6\u06eb\u06ec\u06e7\u06e1\u06d8\u06dc\u06e8\u06d9\u06dc\u06db\u06e8\u06d8\u06e6\u06e5\u06d6\u06d8\u06db\u06e1\u06df\u06e4\u06d6\u06e1\u06d6\u06d8\u06d6\u06d9\u06e8\u06df\u06e2\u06ec\u06e6\u06d7\u06d6\u06e5\u06dc\u06d7";
                    // The innermost loop exits to this label with continue inner after changing
                    // innerState.
                    inner:
                    while (true) {
                        // The inner switch mixes the hash with a single constant instead of the
                        // chain used by the outer switch.
                        switch (innerState.hashCode() ^ 0xa2cd6853) {
                            case 761714378:
                                innerState = "\u06e2\u06e1\u06ec\u06dc\u06e0\u06e6\u06d8\u06eb\u06d8\u06e0\u06e1\u06e0\u06e1\u06d8\u06e8\u06e0\u06e7\u06d6\u06e7\u06e8\u06d8\u06e0\u06db\u06e5\u06e0\u06e4\u06e2\u06e8\u06d9\u06d8\u06d8\u06d8\u06d7\u06e8\u06d6\u06d8\u06ec\u06e4\u06e7\u06da\u06e6\u06d9\u06e8\u06ec\u06eb\u06d7\u06e2\u06e0\u06e4\u06d9\u06e2\u06df\u06db\u06ec\u06e8\u06dc\u06e4";
                                continue;
                            // This sets the outer state and abandons the inner loop in one step.
                            case 997638590:
                                state = "\u06e8\u06da\u06da\u06d8\u06e2\u06dc\u06d8\u06e2\u06ec\u06d6\u06d8\u06d6\u06d8\u06d6\u06d8\u06dc\u06d9\u06d6\u06e8\u06da\u06d6\u06e7\u06e0\u06e7\u06dc\u06df\u06da\u06eb\u06e4\u06d6\u06e8\u06ec\u06e0\u06df\u06eb\u06dc\u06d8\u06e7\u06e0\u06e8\u06d8\u06df\u06ec\u06d7\u06e6\u06e5\u06ec\u06e7\u06d8\u06e1\u06e7";
                                continue outer;
                            // This nested block's loop leaves only by continue inner, so it cannot
                            // fall through to the next inner case.
                            case 1281358513: {
                                String idState = "\u06e5\u06dc\u06d8\u06d8\u06e2\u06db\u06e6\u06e0\u06dc\u06d8\u06d8\u06dc\u06ec\u06e4\u06d6\u06dc\u06d9\u06d6\u06e6\u06e7\u06d8\u06e8\u06e5\u06e8\u06d8\u06e0\u06e5\u06db\u06e7\u06e4\u06dc";
                                while (true) {
                                    switch (idState.hashCode() ^ 0x9a78d879) {
                                        case -2121861871:
                                            idState = "\u06eb\u06e8\u06e6\u06d8\u06e2\u06e1\u06d8\u06d8\u06d7\u06e1\u06e8\u06d8\u06e5\u06eb\u06ec\u06e5\u06da\u06e5\u06d8\u06e4\u06dc\u06e7\u06e7\u06d7\u06d6\u06e1\u06d9\u06eb\u06e4\u06d8\u06d7\u06ec\u06e0\u06d6\u06d7\u06e5\u06e6\u06e5\u06e5\u06df\u06e8\u06e7\u06d8\u06d6\u06e7\u06dc\u06d8";
                                            continue;
                                        case -1117210797:
                                            innerState = "\u06ec\u06d9\u06e1\u06d8\u06d6\u06db\u06e0\u06df\u06da\u06d6\u06d8\u06e1\u06dc\u06d6\u06d8\u06e0\u06d8\u06df\u06e0\u06eb\u06d9\u06e4\u06d6\u06e7\u06dc\u06eb\u06d6\u06d8\u06d8\u06d8\u06e6\u06d8\u06d7\u06d9\u06e6\u06db\u06d7\u06df\u06e2\u06eb\u06e4\u06e0\u06ec\u06dc\u06ec\u06d6\u06d7";
                                            continue inner;
                                        case -752829583:
                                            // The id comparison only chooses which idState string
                                            // comes next. Its boolean is not stored, so the
                                            // outcome reaches result only through the states that
                                            // follow.
                                            idState = oldItem.getId() == newItem.getId()
                                                    ? "\u06dc\u06e1\u06dc\u06d8\u06e2\u06e2\u06e5\u06e2\u06e0\u06d6\u06d6\u06ec\u06e1\u06d8\u06d7\u06e8\u06dc\u06d8\u06e8\u06e8\u06e1\u06d8\u06e6\u06d6\u06dc\u06e5\u06da\u06d8\u06d9\u06e8\u06da\u06db\u06da\u06e4\u06d8\u06e8\u06d9\u06d6\u06dc\u06d6\u06ec\u06da\u06d6\u06d8\u06db\u06d6\u06d8\u06d8"
                                                    : "\u06eb\u06d8\u06e2\u06e2\u06d7\u06d8\u06d8\u06d8\u06ec\u06d6\u06d8\u06df\u06e6\u06e1\u06e7\u06da\u06e0\u06df\u06d7\u06e0\u06ec\u06d6\u06e0\u06db\u06df\u06e4\u06ec\u06d9\u06e1\u06df\u06e5\u06e0\u06d9\u06e8\u06dc\u06d8\u06db";
                                            continue;
                                        case 248312082:
                                            innerState = "\u06d8\u06e1\u06eb\u06eb\u06ec\u06ec\u06dc\u06db\u06e8\u06d8\u06df\u06e1\u06e8\u06d8\u06eb\u06e2\u06d6\u06d8\u06d6\u06eb\u06e8\u06d8\u06e1\u06e2\u06e6\u06eb\u06e6\u06e0\u06dc\u06ec\u06e1\u06d7\u06da\u06e6\u06d8\u06d7\u06e7\u06d8\u06d8\u06dc\u06e1\u06e2\u06e5\u06e4\u06e2\u06ec\u06e4\u06d9";
                                            continue inner;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            // This is the second way out of the inner loop back to the outer
                            // switch, using a different state string from the one set earlier.
                            case 1817490870:
                                state = "\u06d8\u06e2\u06d9\u06e2\u06e1\u06e5\u06d8\u06d6\u06e0\u06dc\u06d9\u06dc\u06e6\u06e6\u06e1\u06e7\u06e1\u06e4\u06e2\u06eb\u06dc\u06e6\u06dc\u06eb\u06d8\u06da\u06da\u06e2\u06e7\u06e2\u06d7\u06d7\u06da\u06e5\u06e0\u06df\u06e5\u06df\u06e6\u06ec\u06db\u06dc\u06d8";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                case 145353812:
                    state = "\u06d9\u06e5\u06e5\u06d8\u06e2\u06e2\u06d6\u06e4\u06ec\u06e4\u06d8\u06e0\u06e6\u06d8\u06df\u06e7\u06db\u06e6\u06d9\u06d7\u06e8\u06e1\u06e8\u06d8\u06ec\u06d6\u06e0\u06e5\u06e7\u06e7\u06da\u06e7\u06e1\u06eb\u06e4\u06e6\u06d8\u06e0\u06dc\u06df\u06e7\u06e1\u06db\u06dc\u06d7";
                    continue;
                case 355891026:
                    state = "\u06dc\u06ec\u06db\u06ec\u06e0\u06d9\u06e6\u06d7\u06e0\u06e4\u06d9\u06d6\u06dc\u06d9\u06e5\u06e0\u06e4\u06e5\u06dc\u06e6\u06e5\u06ec\u06db\u06e1\u06db\u06d8\u06e4\u06dc\u06e6\u06e5\u06d8\u06d9\u06da\u06e5\u06d6\u06e0\u06d6";
                    continue;
                // This installs the same state string as the case that clears result, but it
                // leaves result unchanged.
                case 603772304:
                    state = "\u06d7\u06e1\u06eb\u06ec\u06e0\u06e8\u06da\u06e4\u06df\u06d9\u06d8\u06d9\u06db\u06eb\u06d7\u06e1\u06db\u06e8\u06da\u06ec\u06dc\u06ec\u06e0\u06df\u06d7\u06d6\u06e6\u06e5\u06d8\u06e6\u06e4\u06e1\u06d8\u06e0\u06da\u06e1\u06d9\u06e4\u06d6\u06d8\u06d6\u06e0\u06da";
                    continue;
                case 715749906:
                    state = "\u06e7\u06e4\u06df\u06da\u06d6\u06e1\u06d9\u06d8\u06d8\u06e2\u06e5\u06e2\u06e6\u06e6\u06d9\u06e1\u06e4\u06db\u06e8\u06dc\u06df\u06e0\u06e2\u06dc\u06d8\u06d8\u06ec\u06e7\u06e5\u06ec\u06e4\u06e8\u06e6\u06e1\u06d8\u06ec\u06e2\u06e2\u06d6\u06e7\u06e2\u06e7\u06dc";
                    continue;
                case 1044232805:
                    // This is the only exit from the method. It returns whatever the earlier
                    // states left in result.
                    return result;
                case 1600446905:
                    state = "\u06dc\u06d6\u06e0\u06e7\u06dc\u06da\u06d7\u06db\u06e5\u06df\u06e6\u06d8\u06d9\u06dc\u06d7\u06df\u06dc\u06e2\u06d9\u06da\u06da\u06eb\u06e4\u06d6\u06db\u06dc\u06d8\u06d8\u06e5\u06e4\u06eb\u06d9\u06dc\u06d6\u06d8\u06d9\u06d8\u06df\u06e5\u06d6\u06d6\u06db\u06e7\u06d9";
                    continue;
                // This moves to the same next state as the case above, but first forces result to
                // false and discards any earlier copy of sameId.
                case 1688528958:
                    state = "\u06d7\u06e1\u06eb\u06ec\u06e0\u06e8\u06da\u06e4\u06df\u06d9\u06d8\u06d9\u06db\u06eb\u06d7\u06e1\u06db\u06e8\u06da\u06ec\u06dc\u06ec\u06e0\u06df\u06d7\u06d6\u06e6\u06e5\u06d8\u06e6\u06e4\u06e1\u06d8\u06e0\u06da\u06e1\u06d9\u06e4\u06d6\u06d8\u06d6\u06e0\u06da";
                    result = false;
                    continue;
                default:
                    continue;
            }
        }
    }
}
