/*
 * Turns a tag event callback into a save request for the tag-management screen. When called with a
 * TagEvent, the handler fetches the fragment's presenter, runs each element of the constructor's
 * list through presenter.tagRepository.toTagItem, and collects the results in a new ArrayList. It
 * then passes IoUtils.wrap(list).zip(...), built with a SaveTagAction and a CheckTagAction that
 * both hold the presenter, to presenter.saveTags. Both invoke methods are loops in which a String
 * state's hashCode, XORed with constants, selects the switch case to run, and each case stores the
 * next state before it continues. Locals start as null and are filled by some cases and read by
 * others, so the cases depend on the order in which the state strings chain them.
 */
package app.tag.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.solnoro.mvp.presenter.tag.TagManagePresenter;
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment;

import app.event.TagEvent;
import app.tag.action.CheckTagAction;
import app.tag.action.SaveTagAction;
import common.model.vo.TagItem;
import app.util.ListUtils;
import rx.core.IoUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Converts the captured tags through the presenter's repository and hands the result to the presenter.
public final class TagSelectionHandler extends Lambda implements Function1 {

    /**
     * The fragment whose presenter receives the saved tags; it is read once per event through
     * TagManageFragment.presenterOf.
     */
    public final TagManageFragment fragment;

    /**
     * The tags to be converted and saved. The list is read on every event and never modified here,
     * so the same list is converted again each time the handler fires.
     */
    public final List<TagItem> tags;

    /**
     * Both arguments are stored as given. A null tags list is caught only later, when an event
     * arrives and the parameter check on the local copy throws.
     */
    public TagSelectionHandler(TagManageFragment fragment, List<TagItem> tags) {
        // The 1 passed to the Kotlin Lambda base sets the declared arity, which matches the
        // single-argument Function1 contract.
        super(1);
        this.fragment = fragment;
        this.tags = tags;
    }

    /**
     * Untyped Function1 entry point, the one Kotlin callers reach through the interface. It casts
     * its argument to TagEvent and delegates to the typed overload, so a non-TagEvent argument
     * throws ClassCastException. Apart from an exception, the only way out of its loop is
     * returning Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object o) {
        String state = "\u06da\u06da\u06d8\u06d8\u06d9\u06eb\u06e1\u06d8\u06e8\u06d6\u06e8\u06d8\u06d9\u06da\u06e1\u06d8\u06d9\u06da\u06da\u06eb\u06d8\u06e2\u06eb\u06ec\u06e1\u06e0\u06da\u06e2\u06d9\u06d9\u06e5\u06d8\u06eb\u06ec\u06e8\u06e1\u06e8\u06e4\u06da\u06e7\u06eb\u06e7\u06ec\u06db\u06d9\u06e6\u06d6";
        while (true) {
            // The three small constants fold to 0x2a3, and 0x2a3 ^ 0xac22af2a is 0xac22ad89. The
            // case key is therefore state.hashCode() ^ 0xac22ad89. Any edit to a state string must
            // keep that result equal to a case label, because default only re-runs the switch with
            // the same state.
            switch (state.hashCode() ^ 0x7f ^ 0x282 ^ 0x5e ^ 0xac22af2a) {
                case -1032390807:
                    // Delegation happens here. An exception from the typed overload leaves this
                    // method before any Unit.INSTANCE is returned.
                    invoke((TagEvent) o);
                    state = "\u06e1\u06d9\u06e1\u06eb\u06e8\u06e2\u06dc\u06e8\u06df\u06da\u06e2\u06e1\u06d8\u06db\u06e4\u06e1\u06d8\u06ec\u06e6\u06e1\u06eb\u06e5\u06ec\u06d9\u06e2\u06e5\u06d8\u06d8\u06df\u06dc\u06d8\u06d9\u06e8\u06e1\u06e6\u06eb\u06e8\u06e7\u06e1\u06e1\u06e1\u06ec\u06e6\u06d8\u06e2\u06db\u06e1";
                    continue;
                case -697791156:
                    state = "\u06d7\u06e7\u06d9\u06d8\u06e6\u06e4\u06e4\u06eb\u06d7\u06da\u06e1\u06e1\u06d8\u06e0\u06da\u06d6\u06db\u06d6\u06e6\u06d8\u06db\u06e0\u06e4\u06d6\u06e8\u06d6\u06e4\u06e5\u06d8\u06ec\u06d6\u06e7\u06e7\u06e7\u06eb\u06d7\u06e2\u06d8\u06d8";
                    continue;
                case -479541796:
                    return Unit.INSTANCE;
                case 1955288522:
                    state = "\u06e8\u06e1\u06e0\u06d6\u06d7\u06d6\u06d8\u06e0\u06dc\u06d8\u06da\u06e1\u06dc\u06ec\u06e1\u06d9\u06e6\u06e1\u06d8\u06eb\u06da\u06d6\u06d8\u06e5\u06e1\u06d7\u06d7\u06ec\u06d6\u06d8\u06e5\u06e4\u06d9\u06d9\u06ec\u06e5\u06db\u06d8\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Typed handler that does the work for one event. The event itself is only null-checked; its
     * contents are never read, so any TagEvent starts the same conversion and save of the stored
     * tags.
     */
    public final void invoke(TagEvent event) {
        String state = "\u06dc\u06db\u06d9\u06e6\u06d6\u06ec\u06e6\u06e4\u06e1\u06d8\u06db\u06da\u06ec\u06d9\u06e4\u06d7\u06da\u06df\u06db\u06eb\u06ec\u06e7\u06eb\u06df\u06d6\u06d8\u06e0\u06ec\u06d7\u06e7\u06d8\u06e1\u06d8\u06eb\u06df\u06e0\u06e0\u06ec\u06db\u06e8\u06e1\u06d8\u06e8\u06e1\u06df\u06e7\u06dc\u06d8\u06ec\u06d6\u06d8";
        // These locals are shared across switch cases rather than scoped to one step, because each
        // case runs on a separate pass of the loop. Each one stays null until the case that
        // assigns it has run.
        TagItem tag = null;
        Iterator iterator = null;
        ArrayList list = null;
        Iterable iterable = null;
        TagManagePresenter presenter = null;
        loop1: while (true) {
            // 0x215 ^ 0x11b ^ 0x23f folds to 0x131, and 0x4c1ec9b9 ^ 0x131 is 0x4c1ec888. The
            // outer key is therefore state.hashCode() ^ 0x4c1ec888, and unmatched keys spin
            // through default with the state unchanged.
            switch (state.hashCode() ^ 0x215 ^ 0x11b ^ 0x23f ^ 0x4c1ec9b9) {
                case -2080562793:
                    // Needs list, presenter and tag to have been set by earlier cases, or it
                    // throws NullPointerException. Each element is converted and appended on its
                    // own, so duplicate tags yield duplicate entries and the output keeps the
                    // input order.
                    list.add(presenter.tagRepository.toTagItem(tag));
                    state = "\u06db\u06e5\u06e5\u06d8\u06dc\u06da\u06d8\u06d8\u06e0\u06d6\u06eb\u06d8\u06eb\u06e5\u06d8\u06e4\u06df\u06db\u06e5\u06d6\u06db\u06e6\u06df\u06e2\u06e2\u06e0\u06eb\u06da\u06eb\u06d6\u06db\u06d9\u06e4";
                    continue;
                case -2044491008:
                    // Throwing a null reference raises NullPointerException. This case therefore
                    // ends the method with an exception instead of a return.
                    throw null;
                case -1989088028:
                    state = "\u06e2\u06da\u06db\u06e2\u06e5\u06e6\u06d8\u06e1\u06db\u06d7\u06d7\u06dc\u06db\u06d9\u06e7\u06e8\u06e0\u06e4\u06d8\u06da\u06e5\u06e1\u06d8\u06ec\u06e4\u06d6\u06ec\u06e4\u06e2\u06d9\u06da\u06e1\u06d8\u06d6\u06e7\u06d8\u06d8\u06e8\u06e7\u06d8\u06d6\u06d7\u06d6\u06eb\u06e1\u06e1\u06d8";
                    continue;
                case -1925276872:
                    // The initial capacity comes from ListUtils.sizeOrDefault with 10 as the
                    // fallback argument. ArrayList capacity is only a sizing hint, so the list
                    // still grows if more elements are added than the capacity allows.
                    list = new ArrayList<>(ListUtils.sizeOrDefault(iterable, 10));
                    state = "\u06e6\u06df\u06ec\u06dc\u06d6\u06e6\u06da\u06e7\u06e5\u06d8\u06ec\u06ec\u06e1\u06d8\u06db\u06e8\u06ec\u06e1\u06d9\u06dc\u06d6\u06e8\u06dc\u06d8\u06d7\u06e8\u06eb\u06d9\u06dc\u06d8\u06e4\u06ec\u06e8\u06e7\u06e6\u06ec\u06e2\u06e0\u06e7\u06db\u06e4\u06df\u06e7\u06e0\u06eb\u06e1\u06eb\u06e8\u06d7\u06e6\u06dc\u06e2\u06df\u06e4\u06e1\u06d9\u06d6\u06d8";
                    continue;
                case -1895539481:
                    state = "\u06df\u06dc\u06e1\u06ec\u06d6\u06d6\u06d8\u06ec\u06e7\u06e8\u06d8\u06e6\u06da\u06e0\u06d7\u06e6\u06d8\u06d8\u06db\u06df\u06e8\u06d9\u06e6\u06d8\u06e2\u06e0\u06e8\u06d8\u06d9\u06d8\u06e6\u06e6\u06da\u06e1\u06d8\u06d6\u06d6\u06e1\u06d6\u06e5\u06eb\u06db\u06df\u06d9\u06eb\u06e4\u06da";
                    continue;
                case -716299198:
                    return;
                case -675614045:
                    state = "\u06e7\u06e7\u06df\u06ec\u06e8\u06d8\u06d8\u06e4\u06d6\u06d7\u06e0\u06e6\u06d8\u06d7\u06eb\u06dc\u06e0\u06e1\u06e1\u06e5\u06d8\u06d6\u06d8\u06e8\u06d6\u06df\u06ec\u06d7\u06ec\u06eb\u06da\u06d8\u06db\u06d6\u06dc\u06d8\u06db\u06da\u06d6\u06e7\u06db\u06dc\u06e5\u06d9\u06da\u06e0\u06dc\u06d6\u06d8\u06df\u06ec\u06d7\u06dc\u06e7\u06e8\u06d8\u06d7\u06e8\u06e7\u06d8";
                    continue;
                case -465648991:
                    // The iterator is raw, so an element that is not a TagItem fails this cast
                    // with ClassCastException. Calling next without a prior true hasNext would
                    // throw NoSuchElementException.
                    tag = (TagItem) iterator.next();
                    state = "\u06da\u06d6\u06e7\u06ec\u06d9\u06d7\u06e8\u06e4\u06e1\u06dc\u06d7\u06da\u06e7\u06d8\u06e1\u06db\u06d6\u06e7\u06e2\u06dc\u06e5\u06d8\u06e0\u06da\u06e8\u06d9\u06e6\u06e6\u06d8\u06d8\u06da\u06d8\u06d8\u06d7\u06e7\u06e4\u06eb\u06eb\u06e6";
                    continue;
                case -431976153:
                    // The Kotlin intrinsic throws NullPointerException, naming the parameter "it",
                    // when the event is null, before any tag is touched.
                    Intrinsics.checkNotNullParameter(event, "it");
                    state = "\u06d6\u06e4\u06d8\u06db\u06e2\u06ec\u06eb\u06e0\u06e1\u06d8\u06e8\u06e7\u06e2\u06e7\u06d9\u06dc\u06d8\u06e6\u06e1\u06e7\u06d8\u06d7\u06e2\u06e1\u06eb\u06e6\u06e7\u06dc\u06e6\u06d7\u06e0\u06e8\u06dc\u06e7\u06dc\u06df\u06e7\u06e4\u06da\u06e2\u06d6\u06e8\u06e4\u06e8\u06d8";
                    continue;
                case 307168695:
                    // Hands the built list to the presenter. The save and check actions each
                    // receive the same presenter instance that supplied the repository used for
                    // conversion.
                    presenter.saveTags(IoUtils.wrap(list).zip(new SaveTagAction(presenter), new CheckTagAction(presenter)));
                    state = "\u06e1\u06d8\u06e7\u06d8\u06d9\u06e5\u06e1\u06d8\u06ec\u06e4\u06e2\u06eb\u06e1\u06e4\u06d8\u06d8\u06ec\u06dc\u06e2\u06eb\u06d7\u06e0\u06d6\u06ec\u06d9\u06eb\u06d7\u06d8\u06d8\u06e0\u06ec";
                    continue;
                case 422377296:
                    // The iterator is taken from the local copy of the tags field. A change to
                    // that list made after this point, while the iteration is running, is seen by
                    // the iterator.
                    iterator = iterable.iterator();
                    state = "\u06df\u06dc\u06e1\u06ec\u06d6\u06d6\u06d8\u06ec\u06e7\u06e8\u06d8\u06e6\u06da\u06e0\u06d7\u06e6\u06d8\u06d8\u06db\u06df\u06e8\u06d9\u06e6\u06d8\u06e2\u06e0\u06e8\u06d8\u06d9\u06d8\u06e6\u06e6\u06da\u06e1\u06d8\u06d6\u06d6\u06e1\u06d6\u06e5\u06eb\u06db\u06df\u06d9\u06eb\u06e4\u06da";
                    continue;
                case 611219470:
                    // The presenter is fetched through the fragment's static accessor on every
                    // event instead of being cached. The result is cast to TagManagePresenter, so
                    // a presenter of another type throws ClassCastException.
                    presenter = (TagManagePresenter) TagManageFragment.presenterOf(fragment);
                    state = "\u06e2\u06e4\u06d9\u06d8\u06e0\u06e1\u06e0\u06e6\u06dc\u06d8\u06e0\u06ec\u06e8\u06d8\u06e8\u06e7\u06dc\u06d8\u06ec\u06d9\u06d6\u06d7\u06e1\u06e6\u06d8\u06df\u06e5\u06e6\u06d8\u06db\u06e8\u06d6\u06d8\u06e5\u06e6\u06e4\u06d9\u06e8\u06dc\u06e2\u06d8\u06d8";
                    continue;
                case 719668588:
                    {
                        // This nested dispatcher uses its own state and XOR mask. It leaves only
                        // through continue loop1 after setting the outer state, so the block never
                        // completes normally and cannot fall through into the next case.
                        String nestedState = "\u06df\u06da\u06e8\u06d6\u06df\u06dc\u06e6\u06e8\u06e6\u06e4\u06e2\u06e4\u06e6\u06d8\u06dc\u06df\u06d7\u06d8\u06e6\u06e1\u06d8\u06e4\u06eb\u06e8\u06d8\u06e4\u06e0\u06d6\u06d8\u06d7\u06e6\u06df\u06d8\u06e6\u06db\u06da\u06e1\u06d6\u06d8\u06e2\u06d6\u06e1\u06d8\u06e0\u06e6\u06df\u06e5\u06e8\u06d6\u06e2\u06e8\u06dc\u06d8";
                        loop2: while (true) {
                            // The nested key is nestedState.hashCode() ^ 0xf96eedea. The cases
                            // that jump back to loop1 each store a different outer state, which
                            // picks the next outer step.
                            switch (nestedState.hashCode() ^ 0xf96eedea) {
                                case -565855711:
                                    state = "\u06dc\u06d8\u06e6\u06e6\u06da\u06e5\u06d6\u06e0\u06dc\u06d8\u06d8\u06e7\u06e1\u06d8\u06ec\u06e8\u06e8\u06db\u06df\u06d9\u06e5\u06e2\u06d6\u06d8\u06db\u06dc\u06db\u06e2\u06e2\u06e4\u06eb\u06e1\u06e7\u06d8\u06da\u06dc\u06e5\u06d8\u06e7\u06d6\u06d9";
                                    continue loop1;
                                case 591373843:
                                    state = "\u06da\u06e7\u06e8\u06d8\u06ec\u06d7\u06e2\u06d9\u06db\u06dc\u06db\u06d6\u06d8\u06e0\u06e0\u06dc\u06d8\u06df\u06d7\u06da\u06e4\u06d6\u06db\u06d6\u06e8\u06e1\u06db\u06e0\u06e5\u06d8\u06dc\u06e2\u06e6\u06d8";
                                    continue loop1;
                                case 808188747:
                                    {
                                        // The innermost dispatcher holds the loop test. It exits
                                        // only by continuing loop2 with a new nestedState, and
                                        // from there loop2 jumps back to the outer loop.
                                        String nestedState1 = "\u06da\u06da\u06e5\u06d8\u06d8\u06e7\u06db\u06e1\u06df\u06e1\u06d8\u06ec\u06da\u06dc\u06d8\u06da\u06e7\u06ec\u06da\u06d6\u06da\u06db\u06df\u06d8\u06ec\u06e6\u06eb\u06eb\u06d6\u06d8\u06da\u06d7\u06d6\u06e1\u06e7\u06eb\u06db\u06eb\u06e1\u06ec\u06d8\u06dc\u06e7\u06e5\u06d8";
                                        while (true) {
                                            switch (nestedState1.hashCode() ^ 0xbdc13d43) {
                                                case -1185789677:
                                                    nestedState1 = "\u06e5\u06e4\u06d6\u06d8\u06d6\u06d7\u06d6\u06d8\u06ec\u06df\u06e1\u06d7\u06d7\u06d8\u06db\u06d8\u06e1\u06e6\u06e7\u06e6\u06d8\u06e1\u06d8\u06df\u06e0\u06e6\u06e0\u06eb\u06df\u06e4\u06e5\u06e6\u06d8\u06e1\u06e2\u06e8\u06df\u06d6\u06e2\u06e4\u06da\u06d6\u06d8\u06dc\u06db\u06e4";
                                                    continue;
                                                case -325296159:
                                                    nestedState = "\u06d6\u06da\u06d7\u06da\u06d9\u06d9\u06df\u06e0\u06d8\u06d8\u06e5\u06d9\u06e1\u06e1\u06e0\u06e8\u06e4\u06e8\u06e7\u06da\u06e2\u06e6\u06ec\u06e4\u06d7\u06d8\u06d8\u06e5\u06d8\u06e5\u06db\u06eb\u06df\u06e0\u06d6\u06d8\u06e6\u06e7\u06e8\u06dc\u06e4\u06dc\u06d6\u06db\u06d6\u06d8";
                                                    continue loop2;
                                                case 502872292:
                                                    nestedState = "\u06da\u06e7\u06da\u06da\u06ec\u06d6\u06e0\u06eb\u06d8\u06d8\u06e1\u06e1\u06e4\u06ec\u06d8\u06e8\u06e7\u06db\u06e5\u06eb\u06e7\u06e6\u06da\u06d8\u06d8\u06d8\u06e0\u06e5\u06da\u06e2\u06e1\u06d8\u06ec\u06d6\u06e8\u06d7\u06e5\u06e6\u06e4\u06d6\u06dc\u06d8\u06d9\u06e4\u06d6\u06e1\u06e6\u06ec\u06ec\u06e8\u06da";
                                                    continue loop2;
                                                case 1213117077:
                                                    // This is the loop condition for the tag conversion.
                                                    // Its two branches store different states, one
                                                    // leading on to take the next element and the other
                                                    // leading away from the element loop. With an empty
                                                    // tags list, hasNext is false on the first test.
                                                    if (iterator.hasNext()) {
                                                        nestedState1 = "\u06e5\u06e0\u06d7\u06e0\u06e6\u06d7\u06e2\u06d6\u06e1\u06e1\u06e4\u06d9\u06eb\u06df\u06dc\u06d7\u06e1\u06e5\u06d8\u06e7\u06e2\u06e1\u06d8\u06dc\u06d8\u06da\u06d8\u06e8\u06e7\u06d8\u06da\u06e6\u06db\u06db\u06e6\u06e8\u06d8\u06e8\u06dc\u06ec\u06d6\u06df\u06d6\u06e4\u06db\u06e8\u06d8\u06e0\u06e5\u06dc\u06da\u06d7\u06dc\u06d8";
                                                    } else {
                                                        nestedState1 = "\u06e4\u06e7\u06e2\u06da\u06d6\u06e7\u06da\u06d7\u06e1\u06d8\u06db\u06dc\u06e6\u06e4\u06da\u06e6\u06d9\u06e1\u06e0\u06e5\u06df\u06e8\u06e1\u06e1\u06e4\u06d8\u06eb\u06da\u06e6\u06d8\u06d8";
                                                    }
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 2044421135:
                                    nestedState = "\u06e6\u06e4\u06e0\u06e6\u06d8\u06dc\u06eb\u06df\u06d6\u06e8\u06ec\u06df\u06d7\u06e8\u06db\u06db\u06e6\u06e2\u06df\u06e1\u06dc\u06eb\u06e6\u06dc\u06e6\u06d6\u06e8\u06e4\u06db\u06e4\u06eb\u06e5\u06d8\u06e5\u06e8\u06e1\u06d8\u06e2\u06db\u06df\u06da\u06dc\u06d7\u06e5\u06e2\u06d8\u06d8\u06d8\u06e8\u06d8\u06df\u06e8\u06d7\u06e2\u06df\u06e8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1009924796:
                    // Checks the local copy of the tags field, so a null list given to the
                    // constructor is reported here with the parameter name "tags".
                    Intrinsics.checkNotNullParameter(iterable, "tags");
                    state = "\u06eb\u06e6\u06d9\u06e2\u06e8\u06d6\u06dc\u06db\u06d8\u06d8\u06e7\u06e6\u06db\u06d9\u06e0\u06e1\u06e8\u06db\u06dc\u06d6\u06d6\u06e2\u06e5\u06e7\u06dc\u06e6\u06e7\u06dc\u06e5\u06d8\u06e7\u06eb\u06d9\u06d9\u06e8\u06d8";
                    continue;
                case 1064573243:
                    {
                        // A second nested dispatcher with mask 0xb271834b. Like the one above, it
                        // can only leave by continuing loop1 with a new outer state.
                        String nestedState = "\u06da\u06e6\u06e4\u06eb\u06db\u06e1\u06e7\u06d7\u06e4\u06e5\u06d9\u06e5\u06db\u06e4\u06eb\u06e8\u06d9\u06e2\u06e1\u06df\u06df\u06df\u06eb\u06dc\u06da\u06d8\u06d8\u06e6\u06da\u06e5\u06db\u06eb\u06e4\u06e7\u06d8\u06e6\u06d8";
                        loop2: while (true) {
                            switch (nestedState.hashCode() ^ 0xb271834b) {
                                case -2130242027:
                                    state = "\u06eb\u06d6\u06e1\u06d8\u06d8\u06df\u06d8\u06e8\u06d9\u06e8\u06d8\u06d7\u06eb\u06db\u06dc\u06d9\u06e1\u06eb\u06dc\u06e4\u06d8\u06d7\u06d6\u06d7\u06e5\u06ec\u06d9\u06e5\u06d8\u06d8\u06eb\u06d8\u06d6\u06d8";
                                    continue loop1;
                                case -1146270606:
                                    state = "\u06e6\u06eb\u06d9\u06e0\u06db\u06da\u06e2\u06e1\u06e7\u06d8\u06df\u06df\u06e6\u06d8\u06e4\u06e5\u06da\u06e7\u06e6\u06d6\u06e0\u06e5\u06ec\u06e5\u06e2\u06e5\u06dc\u06e2\u06e5\u06e1\u06db\u06db\u06e0\u06dc\u06d6\u06d8\u06db\u06db\u06e8\u06d8\u06e7\u06eb\u06d7\u06d9\u06e6\u06d8";
                                    continue loop1;
                                case 951175148:
                                    nestedState = "\u06eb\u06e7\u06d6\u06e8\u06e1\u06e7\u06e1\u06ec\u06ec\u06e4\u06e7\u06e1\u06d8\u06d8\u06dc\u06e4\u06e2\u06e5\u06d6\u06da\u06ec\u06e0\u06eb\u06d6\u06e5\u06e2\u06d6\u06df\u06e8\u06e8\u06e4\u06eb\u06e2\u06dc\u06e0\u06db\u06d7\u06dc\u06e5\u06e8\u06d8\u06ec\u06d8\u06d8\u06e4\u06e7\u06d6\u06d8\u06eb\u06db\u06eb";
                                    continue;
                                case 2031657031:
                                    {
                                        // This innermost step holds the presenter null test. Its
                                        // two branches pick different nestedState continuations,
                                        // and through them different outer states.
                                        String nestedState1 = "\u06e0\u06d6\u06dc\u06d8\u06e2\u06da\u06d7\u06dc\u06d8\u06e6\u06eb\u06dc\u06dc\u06d8\u06e2\u06d7\u06d7\u06e6\u06da\u06dc\u06e2\u06eb\u06e6\u06d8\u06ec\u06eb\u06d6\u06d8\u06e0\u06e1\u06dc\u06e7\u06eb\u06e2\u06e8\u06e4\u06e6\u06e1\u06d7\u06e4\u06e1\u06d8\u06e8\u06ec\u06e1\u06d8\u06d8\u06db\u06df\u06d7\u06e2\u06d9";
                                        while (true) {
                                            switch (nestedState1.hashCode() ^ 0x975a5234) {
                                                case -600055965:
                                                    // The presenter is null here when the case that
                                                    // assigns it has not yet run, or when the fragment's
                                                    // accessor returned null.
                                                    if (presenter != null) {
                                                        nestedState1 = "\u06e8\u06d7\u06e0\u06e6\u06e4\u06e4\u06db\u06da\u06e5\u06e7\u06ec\u06e6\u06d8\u06dc\u06e8\u06d8\u06e1\u06da\u06e2\u06e5\u06eb\u06e6\u06d9\u06ec\u06e5\u06d8\u06df\u06e6\u06e5\u06d8\u06ec\u06e6\u06d9\u06d7\u06d8\u06e5\u06d8\u06d8\u06d7\u06e2\u06db\u06e0\u06e0\u06e0\u06df\u06d7";
                                                    } else {
                                                        nestedState1 = "\u06e6\u06e5\u06e5\u06e6\u06d7\u06df\u06dc\u06da\u06da\u06e6\u06e6\u06dc\u06d8\u06d8\u06e5\u06e2\u06db\u06e4\u06d9\u06d6\u06dc\u06dc\u06d8\u06e8\u06e8\u06e5\u06d8\u06e5\u06e7\u06e5\u06e8\u06db\u06dc\u06d8\u06d9\u06d8\u06da\u06d6\u06e6\u06e6";
                                                    }
                                                    continue;
                                                case -530976615:
                                                    nestedState = "\u06e2\u06ec\u06e4\u06e5\u06da\u06d6\u06e2\u06d6\u06d6\u06d8\u06df\u06e2\u06e6\u06df\u06eb\u06e5\u06da\u06e6\u06d7\u06d9\u06d9\u06df\u06da\u06ec\u06d7\u06e4\u06ec\u06e8\u06d7\u06db\u06ec\u06ec\u06da\u06d9\u06ec\u06db\u06e1\u06d8\u06da\u06d9\u06eb\u06e1\u06ec\u06e6\u06d8";
                                                    continue loop2;
                                                case 1440328092:
                                                    nestedState1 = "\u06e1\u06da\u06d8\u06d8\u06d8\u06e7\u06e1\u06d8\u06e0\u06e5\u06da\u06ec\u06d8\u06d6\u06e7\u06e1\u06e6\u06d8\u06d6\u06ec\u06e5\u06d8\u06e7\u06db\u06e7\u06eb\u06e6\u06d6\u06e2\u06e2\u06e0\u06eb\u06e2\u06d8\u06d8\u06e1\u06e8\u06e5\u06df\u06ec\u06e8\u06d8\u06e1\u06d9\u06d8\u06d8\u06e1\u06d8\u06e8\u06d8\u06e2\u06e6\u06e2\u06d6\u06e4\u06dc";
                                                    continue;
                                                case 1714233104:
                                                    nestedState = "\u06eb\u06e2\u06d6\u06e0\u06ec\u06d6\u06d8\u06e5\u06d9\u06d6\u06d8\u06df\u06d9\u06e8\u06e7\u06da\u06e2\u06ec\u06d6\u06d6\u06e1\u06df\u06e1\u06eb\u06e6\u06e5\u06e1\u06e0\u06e8\u06d8\u06d9\u06e7\u06e8\u06e7\u06df\u06dc\u06d8\u06d8\u06dc\u06df\u06eb\u06d6\u06e8\u06d8\u06e2\u06e0\u06e7\u06eb\u06d8\u06db\u06dc\u06ec\u06e2";
                                                    continue loop2;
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
                case 1525219727:
                    // The field is copied into a local so that the null check and the iterator
                    // both work on the same reference for the rest of this call.
                    iterable = tags;
                    state = "\u06e0\u06d9\u06d8\u06da\u06ec\u06e8\u06d9\u06e1\u06ec\u06e5\u06d9\u06e5\u06d8\u06eb\u06e0\u06d9\u06d7\u06e8\u06da\u06d9\u06e6\u06e6\u06d8\u06db\u06e0\u06da\u06db\u06e6\u06d8\u06d8\u06db";
                    continue;
                // An unmatched hash leaves the state as it is and loops again, so every state
                // string reachable from the start must hash to a listed case.
                default:
                    continue;
            }
        }
    }

}
