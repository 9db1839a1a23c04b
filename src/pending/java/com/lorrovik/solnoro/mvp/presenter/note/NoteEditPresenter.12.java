package com.lorrovik.solnoro.mvp.presenter.note;

import com.lorrovik.web.service.NoteService;
import com.lorrovik.common.base.RxPresenter;
import core.db.GroupBookDao;
import core.ui.app.TimelineView;

/**
 * Presenter for editing a note. It drives the save through NoteService and registers every stream
 * with addSubscription, so the RxPresenter base holds each Subscription that saveNote starts.
 */
public final class NoteEditPresenter extends RxPresenter<TimelineView> implements NoteManagerContract {

    /**
     * The note being saved. Its id and detailId are read when a query is built, so they must be
     * set before saveNote runs.
     */
    public final NoteModel note;
    public final NoteService noteService;

    /**
     * Every case sets the next state and continues, except the single bare return. An unmatched
     * hash takes the default branch and loops again with the same state, so any edited state
     * string must still hash to one of the case labels below.
     */
    public void saveNote() {
        // Control flow is dispatched on the hash of the current state string.
        String state = "\u06db\u06e0\u06e8\u06e2\u06e1\u06e2\u06e5\u06df\u06d9\u06d7\u06db\u06e6\u06d6\u06e7\u06d8\u06d8\u06d8\u06dc\u06ec\u06e1\u06d8\u06d9\u06e2\u06df\u06e8\u06e0\u06e5\u06d6\u06dc\u06e7\u06e6\u06d8\u06e7\u06e7\u06e0\u06da\u06eb\u06e8\u06d8\u06e8\u06e8\u06e7\u06e4\u06d6\u06d8\u06d8\u06e6\u06dc\u06e8\u06e6\u06d7\u06e0";
        // idSet is the flag tested in the flag loop (any nonzero value counts). idSetValue holds
        // the value that is later copied into it.
        int idSet = 0;
        int idSetValue = 0;
        outer: while (true) {
            // The three small constants fold into one mask: 0x19b ^ 0x1f1 ^ 0xcf = 0xa5, and
            // 0x63b45b91 ^ 0xa5 = 0x63b45b34. Changing any constant here shifts every case label
            // in this switch.
            switch (state.hashCode() ^ 0x19b ^ 0x1f1 ^ 0xcf ^ 0x63b45b91) {
                case -1659074503:
                    state = "\u06e0\u06e6\u06d8\u06e2\u06e6\u06eb\u06d8\u06dc\u06d6\u06d9\u06d7\u06eb\u06d7\u06e8\u06d8\u06da\u06e0\u06e8\u06d8\u06e2\u06ec\u06e0\u06e7\u06ec\u06e8\u06da\u06d8\u06d8\u06e7\u06ec";
                    // This copies whatever idSetValue holds at this point, so it only yields 1 if
                    // the case that sets idSetValue to 1 ran earlier.
                    idSet = idSetValue;
                    continue;
                case -517795236:
                    state = "\u06db\u06e6\u06e6\u06e0\u06e0\u06d8\u06da\u06db\u06e6\u06d7\u06da\u06d7\u06e0\u06e6\u06e1\u06d8\u06e4\u06e6\u06ec\u06db\u06d8\u06d8\u06e0\u06e6\u06ec\u06ec\u06ec\u06e5\u06d8\u06e2\u06e2\u06e1\u06d8\u06e6\u06e0\u06e1\u06e2\u06d7\u06e5";
                    continue;
                case 536692493:
                    {
                        String checkState = "\u06e4\u06d7\u06e2\u06d9\u06e2\u06d9\u06e4\u06e4\u06d7\u06e7\u06e4\u06dc\u06d8\u06d6\u06e7\u06e5\u06d8\u06eb\u06e5\u06e8\u06e4\u06e6\u06e6\u06d8\u06d8\u06d9\u06e8\u06d8\u06d8\u06df\u06e8\u06d8\u06db\u06d6\u06ec\u06e5\u06db\u06e2\u06eb\u06e4\u06e4\u06d9\u06ec\u06eb\u06e2\u06da\u06e0\u06da\u06e7\u06d6\u06db\u06d9\u06df";
                        // The labeled loops decide where control goes next. continue checkLoop
                        // re-runs this check switch, and continue outer hands the new state back
                        // to the main switch.
                        checkLoop: while (true) {
                            switch (checkState.hashCode() ^ 0xbd98f107) {
                                case -1752355066:
                                    {
                                        String conditionState = "\u06d6\u06e2\u06db\u06e4\u06ec\u06e8\u06e5\u06d7\u06d6\u06d8\u06e1\u06e5\u06e7\u06d8\u06dc\u06ec\u06d6\u06d6\u06dc\u06da\u06d9\u06df\u06e0\u06ec\u06e4\u06e7\u06e8\u06d7\u06d6\u06d8\u06d6\u06eb\u06db\u06d7\u06eb\u06d7\u06e4\u06d7";
                                        // This loop leaves only through a labeled continue, so
                                        // control never falls through into the next case of the
                                        // enclosing switch.
                                        while (true) {
                                            switch (conditionState.hashCode() ^ 0xd0c0a38b) {
                                                case -464166683:
                                                    conditionState = "\u06e2\u06eb\u06e6\u06d8\u06d7\u06e6\u06e7\u06eb\u06da\u06d8\u06d8\u06e5\u06d7\u06da\u06df\u06d8\u06e6\u06d8\u06e8\u06e7\u06ec\u06d8\u06db\u06dc\u06e0\u06e7\u06e0\u06e5\u06d8\u06e1\u06e4\u06d7\u06e2\u06e0\u06d8\u06d8\u06ec\u06db\u06d8\u06d8\u06d7\u06e7\u06d6\u06e2\u06e2\u06e8\u06e5\u06dc\u06d8\u06e7\u06da\u06e1\u06d8\u06e1\u06ec\u06e1\u06d8\u06eb\u06e7\u06e1\u06d8";
                                                    continue;
                                                case -62535939:
                                                    checkState = "\u06df\u06e1\u06e6\u06d8\u06da\u06d7\u06d8\u06d7\u06d7\u06e7\u06db\u06df\u06e5\u06d8\u06e6\u06ec\u06d6\u06d8\u06e1\u06df\u06d6\u06d9\u06e7\u06e8\u06d8\u06d8\u06e8\u06db\u06da\u06da\u06da\u06d9\u06e0\u06dc\u06d8\u06e8\u06d8\u06df\u06e6\u06d6\u06d8\u06d9\u06e6\u06ec\u06d9\u06e4\u06e1\u06d8\u06e0\u06d6\u06d8\u06e1\u06eb\u06e5\u06d8";
                                                    continue checkLoop;
                                                case 1833832533:
                                                    // Whether the note already carries a nonzero id
                                                    // selects between the two next states. An id of
                                                    // exactly 0L takes the second string.
                                                    conditionState = note.id != 0L
                                                            ? "\u06e7\u06db\u06da\u06e7\u06e2\u06e4\u06d7\u06e6\u06d6\u06e7\u06e5\u06df\u06d7\u06db\u06dc\u06e6\u06eb\u06e6\u06d9\u06e7\u06db\u06e8\u06d8\u06d8\u06d8\u06d6\u06e0\u06e1\u06d8\u06e6\u06e2\u06d8\u06da\u06e8\u06d9\u06e5\u06ec\u06e2\u06ec\u06df\u06d8\u06d8\u06db\u06e0\u06da"
                                                            : "\u06df\u06e4\u06dc\u06d8\u06e5\u06e0\u06e4\u06e0\u06e1\u06d8\u06e5\u06da\u06e8\u06d8\u06e4\u06d6\u06e1\u06e0\u06d6\u06d6\u06e0\u06da\u06eb\u06eb\u06dc\u06e7\u06d8\u06dc\u06eb\u06e0\u06d6\u06e4\u06dc\u06e6\u06e8\u06e5\u06d8\u06db\u06db\u06db\u06e2\u06db\u06e0\u06e0\u06eb\u06db\u06dc\u06d8\u06ec\u06d6\u06da\u06eb";
                                                    continue;
                                                case 2042148880:
                                                    checkState = "\u06da\u06e8\u06d7\u06da\u06e2\u06df\u06e8\u06e4\u06db\u06dc\u06e2\u06e8\u06dc\u06d9\u06d7\u06ec\u06e1\u06e8\u06d8\u06d9\u06d7\u06df\u06db\u06d8\u06d7\u06dc\u06e7\u06da\u06ec\u06dc\u06dc\u06e1\u06eb\u06e1\u06d8\u06df\u06e4\u06dc\u06d8\u06e6\u06d6\u06e8\u06d8";
                                                    continue checkLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // This case and the one at 63 both set state and return to the
                                // main switch. They differ only in which state they hand back.
                                case -1590171473:
                                    state = "\u06e4\u06da\u06e6\u06d8\u06d9\u06d9\u06da\u06eb\u06e8\u06e2\u06e2\u06dc\u06df\u06d7\u06e5\u06ec\u06db\u06e5\u06dc\u06df\u06d6\u06d8\u06e5\u06da\u06d8\u06d8\u06dc\u06e5\u06d8\u06da\u06db\u06e8\u06e1\u06ec\u06d6\u06e0\u06d9\u06e0\u06d6\u06da\u06e5\u06df\u06d8\u06e6\u06d8";
                                    continue outer;
                                case -381133497:
                                    checkState = "\u06e2\u06dc\u06e1\u06d8\u06e1\u06db\u06e6\u06d8\u06eb\u06e5\u06d7\u06df\u06df\u06d8\u06d8\u06e4\u06d8\u06e1\u06e8\u06eb\u06e8\u06d8\u06d8\u06eb\u06e8\u06da\u06e0\u06e2\u06e5\u06e1\u06d6\u06d8\u06e5\u06e7\u06e5\u06d8\u06eb\u06ec\u06d6\u06d7\u06e4";
                                    continue;
                                case 1309657857:
                                    state = "\u06e6\u06d6\u06ec\u06d6\u06dc\u06d8\u06d7\u06d7\u06e8\u06db\u06d8\u06e0\u06e8\u06e8\u06e6\u06e4\u06d9\u06e5\u06d8\u06e7\u06da\u06e7\u06e5\u06e1\u06e5\u06e2\u06da\u06e1\u06d8\u06d8\u06e2\u06db\u06ec\u06e6\u06dc\u06e2\u06e8\u06e8\u06e1\u06ec\u06dc\u06da\u06d8\u06e7";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 815925244:
                    idSetValue = 1;
                    state = "\u06e1\u06e8\u06ec\u06e5\u06ec\u06e0\u06d9\u06eb\u06d7\u06eb\u06e1\u06d8\u06e7\u06e6\u06d6\u06db\u06e6\u06e0\u06e6\u06dc\u06e8\u06d8\u06e5\u06d9\u06e5\u06d8\u06e5\u06e6\u06da\u06dc\u06dc\u06e8\u06d8";
                    continue;
                case 1146503835:
                    return;
                case 1272597170:
                    {
                        // As with the check block, this block exits only by labeled continue, so
                        // it never runs into the case that follows it.
                        String branchState = "\u06ec\u06e1\u06e2\u06e0\u06e0\u06eb\u06e6\u06d8\u06dc\u06e1\u06eb\u06da\u06da\u06e0\u06e0\u06e4\u06e8\u06e7\u06d8\u06e1\u06db\u06e1\u06d8\u06e1\u06e5\u06d8\u06d8\u06eb\u06ec\u06da\u06e2\u06d8\u06df\u06d6\u06e6\u06e5\u06dc\u06d8\u06e2\u06d7\u06d7\u06e1\u06e5\u06dc\u06d9\u06df\u06d6\u06db\u06d8\u06dc\u06ec\u06d6\u06e2\u06eb\u06d8\u06e0\u06e1";
                        branchLoop: while (true) {
                            switch (branchState.hashCode() ^ 0xb99aec37) {
                                case -1876954549:
                                    state = "\u06d6\u06d7\u06d6\u06d8\u06e4\u06df\u06e8\u06d8\u06e7\u06d6\u06d6\u06d8\u06e2\u06df\u06e5\u06d8\u06dc\u06da\u06d9\u06ec\u06df\u06d8\u06e7\u06d7\u06d8\u06d8\u06e1\u06eb\u06e2\u06e0\u06e2\u06eb\u06db\u06e8\u06e7\u06d8";
                                    continue outer;
                                case -711363923:
                                    branchState = "\u06e4\u06e4\u06dc\u06e5\u06d8\u06e4\u06da\u06df\u06e0\u06dc\u06eb\u06d8\u06e1\u06e0\u06e1\u06db\u06d6\u06eb\u06dc\u06eb\u06d8\u06d8\u06df\u06e6\u06d6\u06d9\u06e7\u06d9\u06d7\u06e6\u06e7\u06d8";
                                    continue;
                                case 562091515:
                                    state = "\u06e1\u06e8\u06ec\u06d9\u06e2\u06d8\u06e0\u06e4\u06db\u06dc\u06db\u06ec\u06e2\u06e1\u06e8\u06d8\u06dc\u06d6\u06dc\u06e5\u06d8\u06df\u06df\u06e1\u06ec\u06e1\u06d6\u06e8\u06d7\u06e1\u06e5\u06ec\u06e6\u06dc\u06da\u06d6\u06e1\u06e2\u06d9\u06ec\u06e4\u06d9\u06e8";
                                    continue outer;
                                case 1471045303:
                                    {
                                        String flagState = "\u06d6\u06e2\u06db\u06e2\u06dc\u06ec\u06e8\u06df\u06d9\u06d9\u06d6\u06db\u06df\u06e2\u06e5\u06e0\u06d7\u06eb\u06e0\u06d6\u06d8\u06e0\u06e0\u06e1\u06e0\u06e7\u06d8\u06e1\u06d9\u06d7";
                                        while (true) {
                                            switch (flagState.hashCode() ^ 0x743dc1fa) {
                                                case -1594956476:
                                                    // The flag set earlier from idSetValue (or reset to
                                                    // 0) chooses the branch. Any nonzero value takes the
                                                    // first string.
                                                    flagState = idSet != 0
                                                            ? "\u06d9\u06e6\u06eb\u06df\u06e6\u06e2\u06e2\u06d9\u06e5\u06d8\u06d8\u06d7\u06e6\u06d8\u06d6\u06ec\u06e0\u06e8\u06db\u06eb\u06dc\u06df\u06d8\u06d9\u06e4\u06d7\u06e8\u06d6\u06e5\u06d8\u06e5\u06d6\u06dc\u06d8\u06e4\u06e5\u06e2\u06d9\u06e5\u06d6\u06d8\u06e8\u06e0\u06d7\u06ec\u06e8\u06e7\u06dc\u06d6\u06d6\u06d8\u06d9\u06e4\u06e8\u06d8"
                                                            : "\u06e2\u06e1\u06e8\u06dc\u06e5\u06e2\u06e2\u06d7\u06e4\u06d7\u06e2\u06d9\u06ec\u06d8\u06d8\u06d8\u06e4\u06df\u06d7\u06df\u06e6\u06eb\u06e1\u06e7\u06d8\u06e0\u06e2\u06e5\u06d8\u06d7\u06e2\u06d9\u06dc\u06ec\u06d8\u06d8\u06d9\u06e1\u06db\u06d7\u06db\u06df\u06d7\u06d7\u06da\u06d7\u06e5\u06db\u06d9\u06e8";
                                                    continue;
                                                case -204144066:
                                                    branchState = "\u06d9\u06dc\u06d9\u06d9\u06e1\u06e7\u06e0\u06e8\u06ec\u06e0\u06dc\u06da\u06e1\u06ec\u06e1\u06d8\u06d7\u06e4\u06e5\u06d8\u06e5\u06e6\u06eb\u06da\u06e1\u06d6\u06d8\u06d7\u06e2\u06e0\u06d8\u06e8\u06e5\u06e1\u06df\u06d8\u06e7\u06e5\u06d6\u06d8";
                                                    continue branchLoop;
                                                case 818252770:
                                                    branchState = "\u06d9\u06db\u06da\u06ec\u06df\u06e6\u06d8\u06d7\u06ec\u06d7\u06e8\u06d6\u06e5\u06d6\u06d7\u06dc\u06d8\u06eb\u06dc\u06e6\u06dc\u06e8\u06e5\u06d8\u06ec\u06e1\u06e6\u06da\u06e1\u06ec\u06e2\u06d8\u06d9\u06da\u06e5\u06d7\u06d6\u06e4\u06d7\u06e0\u06e7\u06e5\u06e5\u06df\u06e8\u06d8\u06e7\u06e6\u06e1\u06eb\u06e0\u06e6\u06e6\u06eb\u06e1\u06d8\u06dc\u06ec\u06d6";
                                                    continue branchLoop;
                                                case 1429852861:
                                                    flagState = "\u06e5\u06dc\u06e7\u06d8\u06e4\u06dc\u06d6\u06e8\u06da\u06e6\u06d8\u06d9\u06e6\u06dc\u06e5\u06e2\u06e5\u06d8\u06db\u06d9\u06e4\u06e4\u06db\u06e5\u06d8\u06e4\u06ec\u06e4\u06e4\u06e1\u06db\u06e8\u06e1\u06e6\u06d8";
                                                    continue;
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
                case 1282638508:
                    // Queries the note by note.id. NoteSaveMapper receives the output of
                    // NoteQueryMapper, so swapping the two maps changes what gets saved. The first
                    // subscribe argument receives each item and the second receives errors.
                    addSubscription(noteService.queryNote(note.id)
                            .map(new NoteQueryMapper(this))
                            .map(new app.data.presenter.edit.function.core.NoteSaveMapper(this))
                            .compose(GroupBookDao::transform)
                            .subscribe(new NoteQueryConsumer(this), new ErrorConsumer(this)));
                    state = "\u06e4\u06e1\u06d7\u06db\u06d6\u06df\u06da\u06ec\u06e7\u06db\u06d9\u06e6\u06d8\u06e4\u06eb\u06e8\u06e8\u06dc\u06eb\u06ec\u06d8\u06d8\u06e8\u06e4\u06e1\u06df\u06d7\u06e6\u06e2\u06dc\u06e5\u06d8\u06df\u06e8\u06eb\u06ec\u06e8\u06e7\u06df\u06d8\u06d8\u06e5\u06e4\u06e8\u06ec\u06d8\u06e7\u06d8\u06e1\u06df";
                    continue;
                case 1358053554:
                    state = "\u06db\u06dc\u06d9\u06eb\u06d9\u06e6\u06d8\u06d8\u06db\u06e7\u06e5\u06d7\u06d7\u06d7\u06db\u06d9\u06dc\u06dc\u06d9\u06e0\u06e6\u06d8\u06e8\u06db\u06e2\u06e2\u06e6\u06d8\u06d8\u06dc\u06dc\u06d6\u06d8\u06eb\u06dc\u06eb\u06d9\u06d8";
                    continue;
                // This case and the one at 141 hand back the same state string, so both paths
                // continue from the same point.
                case 1510419883:
                    state = "\u06da\u06eb\u06d6\u06d8\u06da\u06d9\u06d7\u06e6\u06eb\u06da\u06e2\u06e1\u06d9\u06e4\u06d7\u06d9\u06db\u06e5\u06dc\u06d8\u06e7\u06e6\u06ec\u06eb\u06e6\u06d8\u06e8\u06d8\u06e5\u06e5\u06ec\u06e7\u06ec\u06e6\u06e7\u06d8\u06e6\u06e6\u06d7";
                    continue;
                case 1535693742:
                    // Queries the detail record by note.detailId, with QueryMode.NOTE_DETAIL set
                    // before mapping. ArrayUnwrapFunction runs after NoteDetailMapper and sees its
                    // result.
                    addSubscription(queryNoteDetail(note.detailId)
                            .withMode(common.edit.option.QueryMode.NOTE_DETAIL)
                            .map(new NoteDetailMapper(this))
                            .map(new ArrayUnwrapFunction(this))
                            .compose(GroupBookDao::transform)
                            .subscribe(new ErrorConsumer2(this), new NoteDetailConsumer(this)));
                    state = "\u06da\u06eb\u06d6\u06d8\u06da\u06d9\u06d7\u06e6\u06eb\u06da\u06e2\u06e1\u06d9\u06e4\u06d7\u06d9\u06db\u06e5\u06dc\u06d8\u06e7\u06e6\u06ec\u06eb\u06e6\u06d8\u06e8\u06d8\u06e5\u06e5\u06ec\u06e7\u06ec\u06e6\u06e7\u06d8\u06e6\u06e6\u06d7";
                    continue;
                case 1893687883:
                    state = "\u06e1\u06e5\u06e6\u06d8\u06e5\u06e4\u06d6\u06e0\u06e1\u06d8\u06e2\u06d9\u06e5\u06e4\u06eb\u06e2\u06e8\u06df\u06e5\u06d8\u06e1\u06e6\u06e1\u06d9\u06db\u06d8\u06e7\u06eb\u06da\u06e2\u06e5\u06dc\u06d8\u06d6\u06e1\u06db\u06da\u06ec\u06da";
                    idSet = 0;
                    continue;
                case 2098110769:
                    // Shares its next state with the case at 144. That case also resets idSet,
                    // while this one leaves it as it is.
                    state = "\u06e1\u06e5\u06e6\u06d8\u06e5\u06e4\u06d6\u06e0\u06e1\u06d8\u06e2\u06d9\u06e5\u06e4\u06eb\u06e2\u06e8\u06df\u06e5\u06d8\u06e1\u06e6\u06e1\u06d9\u06db\u06d8\u06e7\u06eb\u06da\u06e2\u06e5\u06dc\u06d8\u06d6\u06e1\u06db\u06da\u06ec\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }
}
