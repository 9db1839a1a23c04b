/*
 * Hands a captured note to the timeline presenter when this function object is invoked.
 * TimelineNoteAction is a one-argument Kotlin function object that holds a note and the fragment
 * it belongs to. Its generic invoke casts its argument to TimelineItem, runs the typed invoke and
 * returns Unit. The typed invoke reads the fragment's presenter, takes the note, checks both for
 * null, then calls setNoteId with the note's id on the presenter's item value and subscribes to
 * the result. The subscription is registered with the presenter. Both methods step through a state
 * machine in which a string key's hash picks each next case, so steps run in the order the keys
 * set, not in the order the cases are written.
 */
package app.base.ui.main.fragment.statistics.common;

import app.base.common.data.TimelineNoteItem;
import app.base.model.entity.app.NoteEntity;
import app.base.ui.common.model.rx.rx.ErrorConsumer;
import app.base.ui.common.model.rx.rx.NoteClickConsumer;
import app.item.item.TimelineItem;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda and implements Function1, so Kotlin code can call an instance as a
 * function of one argument.
 */
public final class TimelineNoteAction extends Lambda implements Function1 {
    /**
     * The note whose id is passed to setNoteId and which is given to NoteClickConsumer.
     */
    public final NoteEntity $note;
    /**
     * The fragment whose presenter the typed invoke fetches on each call.
     */
    public final TimelineFragment this$0;

    public TimelineNoteAction(NoteEntity $note, TimelineFragment this$0) {
        this.$note = $note;
        this.this$0 = this$0;
        // Passes arity 1 to Kotlin's Lambda base, matching the single parameter of Function1.
        super(1);
    }

    /**
     * Bridge entry point that Kotlin callers reach through Function1. It forwards to the typed
     * overload and always returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object o) {
        // The state key. Only its hashCode matters, because the switch below compares that hash
        // after XOR with fixed constants.
        String dispatchKey = "\u06eb\u06d7\u06d8\u06d8\u06eb\u06e6\u06d8\u06d8\u06e7\u06d8\u06eb\u06e6\u06e4\u06dc\u06e1\u06e5\u06d9\u06e7\u06eb\u06d8\u06e7\u06e4\u06eb\u06d9\u06eb\u06e8\u06d8\u06d6\u06d6\u06e1\u06d8";
        while (true) {
            // The hash is XORed with four constants in turn, and the result is compared with the
            // case labels. Every case except the return sets a new key and breaks out of the
            // switch only, so the while loop goes round again with that key.
            switch (dispatchKey.hashCode() ^ 0x135 ^ 0x1c1 ^ 0x20b ^ 0x2ef0fa8b) {
                case -166866885:
                    // Unit.INSTANCE is the value Kotlin expects from a function that returns Unit.
                    return Unit.INSTANCE;
                case 337930377:
                    dispatchKey = "\u06e4\u06db\u06d6\u06d8\u06d7\u06e1\u06db\u06d9\u06e5\u06e1\u06da\u06e4\u06e7\u06e8\u06e7\u06e8\u06e0\u06d8\u06e1\u06d8\u06da\u06e1\u06e8\u06e2\u06d6\u06db\u06dc\u06e0\u06e0\u06d9\u06e1\u06d9\u06dc\u06d6\u06e0\u06e8\u06da\u06e1\u06d8\u06e7\u06da\u06d8\u06df\u06e6\u06e8";
                    break;
                case 744389868:
                    dispatchKey = "\u06e0\u06e6\u06d6\u06eb\u06e7\u06e2\u06e2\u06d8\u06d9\u06e1\u06e7\u06db\u06e2\u06e4\u06e4\u06da\u06ec\u06e1\u06ec\u06d7\u06e4\u06d6\u06e8\u06e5\u06db\u06d9\u06e6\u06e0";
                    break;
                case 1340129907:
                    // The cast throws ClassCastException if o is not a TimelineItem, before any of
                    // the typed invoke's work starts.
                    invoke((TimelineItem) o);
                    dispatchKey = "\u06eb\u06e7\u06e1\u06d8\u06d8\u06eb\u06d9\u06d9\u06d7\u06d6\u06e7\u06e4\u06d6\u06e5\u06e6\u06d8\u06d9\u06e2\u06e1\u06eb\u06e5\u06db\u06e7\u06e5\u06e8\u06e2\u06d6\u06d7\u06df\u06e8\u06e8\u06d8\u06da\u06d8\u06d8\u06d8\u06db\u06da\u06d8\u06da\u06da\u06dc\u06e2\u06dc\u06e7\u06d8\u06eb\u06e1\u06e1\u06d7\u06e5";
                    break;
            }
        }
    }

    /**
     * Does the real work on each invocation. It fills p and newNote in separate steps, checks each
     * in its own nested block, and then subscribes. The item argument itself is not read.
     */
    public final void invoke(TimelineItem it) {
        // Each step picks the next one through the hash of dispatchKey.
        String dispatchKey = "\u06e4\u06e2\u06e1\u06d8\u06e6\u06da\u06d8\u06e4\u06d6\u06e0\u06e4\u06d8\u06d8\u06dc\u06eb\u06eb\u06d7\u06e0\u06d8\u06d8\u06e7\u06db\u06e5\u06e5\u06e7\u06dc\u06e7\u06dc\u06e8\u06d8\u06db\u06e2\u06e6\u06d8\u06e6\u06d6\u06e0\u06da\u06e0\u06d8\u06d8\u06d9\u06d6\u06d7\u06d8\u06e1\u06d8";
        // Both locals start as null and are filled by their own cases, so the null checks in the
        // nested blocks test whatever the earlier steps stored.
        TimelinePresenter p = null;
        NoteEntity newNote = null;
        // The label lets the nested check loops set dispatchKey and jump straight back to this
        // loop with continue outer.
        outer:
        while (true) {
            // Uses the same pattern as the bridge method but a different set of XOR constants, so
            // the hash results map to these case labels.
            switch ((dispatchKey.hashCode() ^ 485 ^ 138 ^ 469) ^ 1207018347) {
                case -1744101504:
                    // Throwing a null reference raises a NullPointerException at this point.
                    throw null;
                case -1660397900:
                    dispatchKey = "\u06e4\u06eb\u06da\u06e8\u06dc\u06d7\u06ec\u06eb\u06d6\u06db\u06e6\u06da\u06d7\u06da\u06e8\u06d8\u06da\u06e7\u06df\u06eb\u06e6\u06e6\u06e6\u06d9\u06e0\u06d9\u06dc\u06e5\u06e0\u06e0\u06eb\u06e1\u06d9\u06e0\u06db\u06d6\u06e2\u06e5\u06d8\u06e1\u06dc\u06e5\u06df\u06db\u06e1\u06d8\u06da\u06d9\u06da";
                    break;
                case -430134557:
                    dispatchKey = "\u06da\u06e6\u06dc\u06dc\u06d8\u06eb\u06e1\u06e0\u06e6\u06db\u06d7\u06da\u06dc\u06e8\u06d8\u06e2\u06df\u06d6\u06d6\u06e7\u06e5\u06d8\u06e7\u06e6\u06d8\u06d8\u06eb\u06eb\u06d7\u06e6\u06db\u06e2";
                    break;
                case -73980528:
                    // The only normal exit from the typed invoke.
                    return;
                case 231881069:
                    // Copies the captured note into a local, so the null check and the subscribe
                    // step use the same value.
                    newNote = this.$note;
                    dispatchKey = "\u06d9\u06e7\u06e2\u06e4\u06e8\u06d8\u06d8\u06d6\u06eb\u06da\u06ec\u06e0\u06dc\u06d8\u06ec\u06ec\u06e4\u06d9\u06dc\u06e2\u06d9\u06e6\u06da\u06e4\u06eb\u06d6\u06d8\u06ec\u06e6\u06ec\u06d6\u06e4\u06d7\u06e1\u06d8\u06e4\u06e8\u06e8\u06e7\u06d8";
                    break;
                case 257847102:
                    // Needs p and newNote to be non-null, and itemsLazy.getValue() to return a
                    // TimelineNoteItem. Otherwise this line throws NullPointerException or
                    // ClassCastException. The object returned by subscribe goes to
                    // p.addDisposable. NoteClickConsumer gets the presenter and the note, and
                    // ErrorConsumer gets the presenter.
                    p.addDisposable(((TimelineNoteItem) p.itemsLazy.getValue()).setNoteId(newNote.getId()).subscribe(new NoteClickConsumer(p, newNote), new ErrorConsumer(p)));
                    dispatchKey = "\u06d8\u06e8\u06d8\u06d8\u06e8\u06e6\u06e1\u06e8\u06e0\u06e4\u06ec\u06d8\u06d8\u06db\u06db\u06d7\u06e6\u06e1\u06eb\u06da\u06d9\u06e7\u06e0\u06e4\u06e0\u06e8\u06e5\u06e0\u06e0\u06e4\u06e6\u06d8\u06eb\u06dc\u06d6\u06dc\u06e5\u06d9\u06d7\u06d6\u06e8\u06ec\u06d9\u06e4";
                    break;
                case 385061859:
                    // Reads the fragment's presenter through a static accessor on TimelineFragment
                    // and casts it to TimelinePresenter. The result may be null, which is why a
                    // later block tests it.
                    p = (TimelinePresenter) TimelineFragment.access$getPresenter$p(this.this$0);
                    dispatchKey = "\u06da\u06d8\u06e8\u06d8\u06d6\u06d7\u06e6\u06e5\u06e8\u06e2\u06e8\u06d8\u06e1\u06eb\u06e6\u06e1\u06e4\u06e1\u06e7\u06d8\u06d9\u06db\u06e1\u06d8\u06ec\u06e5\u06d6\u06d8\u06e6\u06e1\u06eb\u06df\u06eb\u06dc\u06e4\u06dc\u06d7\u06d9\u06da\u06eb\u06d9\u06e7\u06db\u06dc\u06e1\u06e5\u06d8\u06da\u06e2\u06e5\u06e0\u06e6\u06ec";
                    break;
                case 604218933:
                    dispatchKey = "\u06e2\u06d8\u06e8\u06ec\u06e5\u06db\u06e1\u06ec\u06e1\u06d8\u06e2\u06df\u06d8\u06d8\u06d9\u06da\u06da\u06eb\u06ec\u06dc\u06db\u06d6\u06e6\u06d8\u06e2\u06dc\u06db\u06da\u06d7\u06d7\u06dc\u06ec\u06df\u06d6\u06d9\u06e8\u06d8\u06d7\u06db\u06df\u06e7\u06e4\u06dc\u06d8\u06eb\u06ec\u06e0\u06e6\u06db\u06dc\u06d8\u06d9\u06e1\u06e6\u06d6\u06e1\u06e5\u06ec\u06e8\u06e4";
                    break;
                case 762924277: {
                    // Branches on whether the presenter is present.
                    String checkKey = "\u06d6\u06da\u06e6\u06d8\u06e4\u06e0\u06e7\u06d8\u06d7\u06da\u06d7\u06eb\u06d6\u06df\u06d6\u06e8\u06d8\u06da\u06e5\u06e4\u06e8\u06e6\u06eb\u06eb\u06e0\u06e1\u06e4\u06e6\u06e5\u06db\u06d9\u06e8\u06e5\u06e8\u06d8\u06ec\u06e7\u06d8\u06d8\u06eb\u06df\u06e0\u06d8\u06e4\u06d9\u06da\u06ec\u06d9\u06ec\u06d8\u06e0";
                    // Middle loop for the presenter check. It dispatches on checkKey and either
                    // steps to another checkKey or leaves through continue outer with a new
                    // dispatchKey.
                    presenterCheck:
                    while (true) {
                        // This level XORs the checkKey hash with a single constant.
                        switch (checkKey.hashCode() ^ 0x2a446c43) {
                            case -2126480752:
                                dispatchKey = "\u06eb\u06d9\u06e5\u06d8\u06d8\u06da\u06e7\u06d8\u06e2\u06e1\u06e8\u06d8\u06db\u06dc\u06df\u06e4\u06e0\u06e7\u06e2\u06e1\u06d6\u06e2\u06e7\u06df\u06d6\u06e0\u06dc\u06d8\u06d8\u06da\u06eb\u06e8\u06df\u06e6\u06da\u06da\u06dc\u06d6\u06da\u06dc\u06d8\u06e8\u06d7\u06e5\u06d8\u06d6\u06e0\u06ec\u06e4\u06d8\u06d8\u06d8";
                                // Using continue outer instead of break goes straight back to the
                                // outer loop with the dispatchKey just set, leaving both inner
                                // loops.
                                continue outer;
                            case -906451528:
                                dispatchKey = "\u06e8\u06d8\u06d8\u06e5\u06da\u06dc\u06d6\u06e1\u06d9\u06d7\u06d6\u06e6\u06d8\u06e4\u06d8\u06eb\u06db\u06da\u06d6\u06d8\u06d6\u06e2\u06d9\u06e2\u06e8\u06d8\u06e1\u06d8\u06e4\u06d7\u06d8";
                                continue outer;
                            case 975816609: {
                                // The innermost loop owns its own key, branchKey, and only changes
                                // checkKey for the middle loop.
                                String branchKey = "\u06e0\u06da\u06d6\u06d9\u06d6\u06d7\u06d9\u06e5\u06e5\u06d8\u06e5\u06eb\u06dc\u06d8\u06d7\u06e2\u06da\u06eb\u06e2\u06db\u06e5\u06da\u06e1\u06e0\u06ec\u06e0\u06e6\u06da\u06db\u06da\u06d6\u06d6\u06e5\u06dc\u06dc\u06d8\u06d7\u06e7\u06e6\u06d8\u06eb\u06ec\u06eb\u06db\u06e0\u06d8\u06d8\u06d8\u06d6\u06e8\u06df\u06ec\u06e1\u06dc\u06eb\u06da\u06d9\u06e2\u06e5";
                                while (true) {
                                    switch (branchKey.hashCode() ^ 0xf0f13c76) {
                                        case -1245231185:
                                            checkKey = "\u06df\u06d7\u06d9\u06e5\u06e7\u06dc\u06ec\u06df\u06d6\u06eb\u06e5\u06d6\u06e0\u06e4\u06e6\u06e6\u06d6\u06e7\u06d8\u06df\u06e1\u06d8\u06d8\u06d7\u06d6\u06e6\u06d8\u06e0\u06e6\u06d8\u06d8\u06eb\u06dc";
                                            // Jumps back to the middle loop, which then switches
                                            // on the checkKey just set.
                                            continue presenterCheck;
                                        case -1092190643:
                                            branchKey = "\u06e8\u06eb\u06e8\u06d8\u06d7\u06da\u06e5\u06e1\u06da\u06e1\u06e1\u06d6\u06d6\u06d6\u06e7\u06d8\u06e2\u06e2\u06d7\u06e2\u06e6\u06e1\u06e8\u06d7\u06e2\u06ec\u06e4\u06d6\u06d6\u06dc\u06e7\u06e2\u06ec\u06e5\u06d8\u06e8\u06e5\u06df\u06eb\u06eb\u06db\u06da\u06dc\u06db\u06eb\u06d9\u06d6\u06d7\u06d6\u06e2\u06e5\u06d7\u06d7\u06d9\u06e6";
                                            continue;
                                        case -384070669:
                                            checkKey = "\u06e7\u06e5\u06e6\u06d8\u06eb\u06e4\u06d7\u06d6\u06df\u06d6\u06e5\u06eb\u06e5\u06d9\u06da\u06e6\u06df\u06e5\u06d8\u06d8\u06df\u06e8\u06df\u06e2\u06df\u06d8\u06d8\u06e5\u06df\u06e2\u06eb\u06da\u06dc\u06e5\u06df\u06db\u06df\u06e0\u06e6\u06d8\u06dc\u06e1\u06d8\u06d7\u06db\u06dc\u06d8\u06e7\u06d8\u06e7\u06dc\u06e5\u06d6";
                                            continue presenterCheck;
                                        case 363844656:
                                            // The only step in this block that depends on data.
                                            // Which of the two keys branchKey receives depends on
                                            // whether p is null, and the hash of that key decides
                                            // the path from here.
                                            branchKey = p != null
                                                    ? "\u06db\u06e6\u06e8\u06da\u06df\u06e4\u06df\u06e5\u06e1\u06d7\u06dc\u06e1\u06e8\u06e4\u06d8\u06da\u06d7\u06e8\u06d6\u06db\u06d7\u06db\u06e6\u06e0\u06e5\u06da\u06df\u06eb\u06e2\u06e8\u06dc\u06db\u06e5\u06e6\u06e0\u06df"
                                                    : "\u06d6\u06dc\u06d9\u06e5\u06e4\u06e5\u06e1\u06e6\u06da\u06e4\u06da\u06e1\u06d8\u06ec\u06d6\u06e4\u06e1\u06df\u06df\u06e6\u06e2\u06d8\u06d8\u06d9\u06db\u06e5\u06d8\u06dc\u06e4\u06e2\u06e2\u06d8\u06e2";
                                            continue;
                                        // A hash that matches no label goes round this loop again
                                        // with the same branchKey.
                                        default:
                                            continue;
                                    }
                                }
                            }
                            // Only changes checkKey and stays in the middle loop.
                            case 1844189184:
                                checkKey = "\u06e8\u06e7\u06e1\u06d8\u06d9\u06e1\u06e2\u06e0\u06ec\u06d7\u06d9\u06e1\u06d8\u06e5\u06d9\u06df\u06da\u06ec\u06d8\u06d8\u06df\u06e1\u06d7\u06df\u06e4\u06eb\u06e5\u06df\u06dc\u06d7\u06e2\u06e7\u06eb\u06e8\u06df\u06eb\u06d7\u06d9\u06e1\u06d8\u06eb\u06e2\u06e1\u06e0\u06d6\u06dc\u06e8\u06e4\u06d6\u06e2\u06e2\u06d6\u06d8\u06e4\u06e5\u06e5\u06d8";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 983497286:
                    dispatchKey = "\u06d9\u06ec\u06dc\u06d8\u06e6\u06da\u06e6\u06d8\u06d8\u06e0\u06e5\u06d8\u06d7\u06dc\u06d7\u06d6\u06df\u06e6\u06d8\u06e6\u06e5\u06e2\u06e2\u06e5\u06dc\u06d9\u06e7\u06eb\u06e0\u06e2\u06d8\u06d8\u06ec\u06ec\u06df\u06e1\u06ec\u06df\u06d8\u06da\u06e1\u06d8\u06e6\u06ec\u06d6\u06e5\u06eb\u06e5\u06d8";
                    break;
                case 1399109827:
                    // This key is the same string that case -8725640 in the note check assigns, so
                    // both of those steps lead to the same next dispatch case.
                    dispatchKey = "\u06eb\u06e1\u06e4\u06e5\u06ec\u06db\u06eb\u06d9\u06e5\u06d8\u06d7\u06e8\u06d7\u06df\u06df\u06e5\u06db\u06dc\u06d6\u06d8\u06e1\u06ec\u06d6\u06d8\u06e2\u06d6\u06d8\u06d8\u06d7\u06df\u06dc\u06d8\u06df\u06e6\u06d8\u06d8\u06e7\u06e5\u06d6\u06dc\u06ec\u06d6\u06d8\u06e1\u06e4\u06e8\u06db\u06dc\u06d8\u06d8\u06e6\u06dc\u06d9\u06df\u06e2\u06d6";
                    break;
                case 2043765144: {
                    // Branches on whether the note is present.
                    String checkKey = "\u06db\u06d8\u06eb\u06ec\u06da\u06e6\u06d8\u06db\u06d7\u06d6\u06df\u06e7\u06d8\u06e5\u06e7\u06d6\u06e8\u06da\u06dc\u06d6\u06ec\u06ec\u06e2\u06e7\u06df\u06d7\u06e4\u06e6\u06d8\u06e8\u06e2\u06da";
                    // Middle loop for the note check, built the same way as the presenter check
                    // but with its own labels and XOR constant.
                    noteCheck:
                    while (true) {
                        // The checkKey hash is XORed with a different constant here than in the
                        // presenter check, so the two blocks' labels are independent.
                        switch (checkKey.hashCode() ^ 0xf4123f97) {
                            case -8725640:
                                // Leaves both check loops with the same dispatchKey that case
                                // 1399109827 sets.
                                dispatchKey = "\u06eb\u06e1\u06e4\u06e5\u06ec\u06db\u06eb\u06d9\u06e5\u06d8\u06d7\u06e8\u06d7\u06df\u06df\u06e5\u06db\u06dc\u06d6\u06d8\u06e1\u06ec\u06d6\u06d8\u06e2\u06d6\u06d8\u06d8\u06d7\u06df\u06dc\u06d8\u06df\u06e6\u06d8\u06d8\u06e7\u06e5\u06d6\u06dc\u06ec\u06d6\u06d8\u06e1\u06e4\u06e8\u06db\u06dc\u06d8\u06d8\u06e6\u06dc\u06d9\u06df\u06e2\u06d6";
                                continue outer;
                            case 852974548: {
                                // Innermost loop for the note check. Its cases either step to
                                // another branchKey or set checkKey and return to noteCheck.
                                String branchKey = "\u06d8\u06e6\u06e0\u06e8\u06e1\u06e5\u06d8\u06d6\u06db\u06eb\u06da\u06e4\u06dc\u06e8\u06dc\u06d6\u06eb\u06e1\u06df\u06e4\u06d7\u06e0\u06dc\u06e6\u06eb\u06eb\u06e0\u06e4\u06dc\u06e4\u06e6\u06e0\u06eb\u06da\u06dc\u06d8";
                                while (true) {
                                    switch (branchKey.hashCode() ^ 0xaaf93b42) {
                                        case -1232647983:
                                            checkKey = "\u06db\u06e1\u06d8\u06d7\u06e5\u06d6\u06e0\u06e5\u06df\u06e0\u06e7\u06d7\u06ec\u06da\u06e7\u06ec\u06dc\u06e0\u06e8\u06e5\u06d8\u06d8\u06da\u06d9\u06d8\u06e6\u06e7\u06e2\u06db\u06e6\u06dc\u06d8\u06e5\u06e4\u06e6\u06e8\u06df";
                                            // Continues the noteCheck loop, not the innermost one,
                                            // so the new checkKey takes effect.
                                            continue noteCheck;
                                        case 266698524:
                                            branchKey = "\u06e8\u06db\u06e1\u06d6\u06df\u06dc\u06e5\u06d6\u06e6\u06d8\u06e0\u06df\u06e4\u06e0\u06d7\u06d8\u06da\u06d6\u06e6\u06d9\u06e5\u06e1\u06e6\u06d8\u06d9\u06e2\u06e2\u06d9\u06e2\u06d9";
                                            continue;
                                        case 584461466:
                                            checkKey = "\u06db\u06e5\u06d8\u06d9\u06da\u06e6\u06e4\u06e5\u06d8\u06e6\u06e2\u06e6\u06d8\u06e8\u06df\u06e6\u06d6\u06e1\u06e7\u06d8\u06d8\u06df\u06df\u06d8\u06da\u06da\u06e5\u06e6\u06e8\u06e2";
                                            continue noteCheck;
                                        case 1799080661:
                                            // Which key branchKey receives here depends on whether
                                            // newNote is null, and that key's hash decides whether
                                            // the path can go on to the subscribe step.
                                            branchKey = newNote != null
                                                    ? "\u06df\u06d8\u06dc\u06d9\u06d8\u06e7\u06dc\u06db\u06e8\u06d6\u06e7\u06dc\u06d8\u06e0\u06e6\u06d6\u06d7\u06e6\u06d6\u06d8\u06df\u06e6\u06e6\u06df\u06e0\u06d6\u06d6\u06e4\u06e4\u06e8\u06d6"
                                                    : "\u06e0\u06da\u06e1\u06da\u06d7\u06eb\u06db\u06e6\u06d7\u06d9\u06d7\u06e8\u06d9\u06e1\u06df\u06d8\u06e7\u06e5\u06d8\u06dc\u06df\u06e8\u06d6\u06df\u06d7\u06d9\u06e0\u06df\u06dc\u06e8\u06ec\u06e6\u06db\u06e2\u06ec\u06dc\u06e5\u06e1\u06e7\u06e5\u06e6\u06da\u06e1\u06df\u06e6\u06e5\u06e6\u06d6";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            // Only moves to another checkKey and stays in the note check loop.
                            case 1752016207:
                                checkKey = "\u06df\u06e7\u06eb\u06da\u06db\u06e6\u06d9\u06e6\u06e8\u06d8\u06dc\u06d8\u06d8\u06da\u06d9\u06d8\u06d8\u06e8\u06d9\u06e5\u06e4\u06eb\u06d9\u06e1\u06df\u06e8\u06db\u06dc\u06e2\u06e4\u06e0\u06d9\u06e8\u06db\u06d9\u06e8\u06d9\u06da\u06e4\u06df\u06e6\u06d8\u06e2\u06e8\u06db\u06ec\u06e0\u06e4\u06da\u06e1\u06dc\u06d8";
                                continue;
                            case 1814179821:
                                // A second way out of the note check. The dispatchKey set here
                                // differs from the one in case -8725640, so the outer loop resumes
                                // at a different step.
                                dispatchKey = "\u06e6\u06da\u06e5\u06e1\u06e0\u06e8\u06e1\u06e2\u06d8\u06e0\u06e0\u06e7\u06df\u06d6\u06e8\u06e8\u06e6\u06e5\u06d8\u06d9\u06e7\u06db\u06e0\u06df\u06e6\u06d8\u06eb\u06d7\u06e8\u06d8\u06d9\u06e0\u06d7\u06eb\u06d8\u06d6\u06d8\u06d9\u06dc\u06d6\u06d9\u06e6\u06e0\u06e6\u06df\u06d8\u06d8\u06da\u06e4\u06e7\u06e8\u06d9\u06e8";
                                continue outer;
                            // A hash that matches no label goes round the note check loop again
                            // with checkKey unchanged.
                            default:
                                continue;
                        }
                    }
                }
            }
        }
    }
}
