/*
 * Drives an edit screen for related content. The constructor looks up a RelevantEditViewModel
 * scoped to the given activity and builds a NoteRepository from the application component. The
 * static helpers take the presenter as an explicit receiver and work on its shared state: the view
 * model's selection and edit entry, the dataSource's items, source, backup and book, and the view,
 * which receives reset notices, bound books and error text. applyRelevantId, handleError,
 * handleError2 and newInstance run their steps through a string-hash dispatch loop. In that loop a
 * case does at most one step and names the next state, so the state strings, not the case order in
 * the source, set the run order.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import core.common.data.repository.NoteRepository;
import core.common.data.repository.NoteHelper;
import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerContract;
import core.common.mvp.view.note.RelevantEditView;
import com.lorrovik.solnoro.viewmodel.note.RelevantEditViewModel;
import core.support.lifecycle.ext.ViewModels;
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;
import kotlin.jvm.internal.Intrinsics;
import app.export.notion.block.ParamChecker;
import support.logging.core.output.impl.Logger3;
import common.util.data.model.tuple.pair.ValuePair;

/**
 * Typed on RelevantEditView through RxPresenter and also a NoteManagerContract. It keeps the
 * activity, a repository and the view model, which the static helpers below read through the
 * presenter reference passed to them.
 */
public final class RelevantEditPresenter extends RxPresenter<RelevantEditView> implements NoteManagerContract {

    /**
     * Public and not final, so it can be reassigned after construction. The constructor uses it as
     * the owner when it looks up the view model.
     */
    public RelevantEditActivity activity;
    /**
     * Built once per presenter from the application component that App.AppComponentHolder hands
     * out.
     */
    public final NoteRepository interactor;
    /**
     * This edit state is shared by resetSelection and applyRelevantId. Both read it and write back
     * into it through the presenter they receive.
     */
    public final RelevantEditViewModel model;

    /**
     * The activity must be assigned before the view model lookup, because that lookup reads
     * this.activity rather than the parameter. Reversing those two steps would pass null as the
     * owner.
     */
    public RelevantEditPresenter(RelevantEditActivity activity) {
        this.activity = activity;
        // Takes whatever component the holder returns at construction time. A later change to the
        // holder does not reach this repository.
        this.interactor = new NoteRepository(App.AppComponentHolder.getComponent());
        new NoteHelper(App.AppComponentHolder.getComponent());
        // The lookup result is cast to RelevantEditViewModel. That cast throws ClassCastException
        // if another type comes back. The third argument is the text of the lookup expression,
        // passed along as a label.
        this.model = (RelevantEditViewModel) ViewModels.of(this.activity,
                RelevantEditViewModel.class, "of(activity).get(Relevan\u2026ditViewModel::class.java)");
    }

    // Stores a copy of the current selection back into the view model, then notifies the view
    public static final void resetSelection(final RelevantEditPresenter receiver) {
        // This is a local alias for the view model. The value handed to model(...) is whatever
        // copy() returns on the current selection, not the selection reference itself.
        RelevantEditViewModel model = receiver.model;
        model.model(model.getSelection().copy());
        // This runs after the model write, so a view that reads the model in its callback sees the
        // updated value.
        receiver.view.onSelectionReset();
    }

    /**
     * Keeps a copy of the current entry, gives the current entry the new id and refreshes.
     */
    public static final void applyRelevantId(RelevantEditPresenter presenter, Long id) {
        // This is the start state of the dispatch loop. On each pass the loop hashes state, XORs
        // the hash with fixed constants and runs the matching case. That case sets state to the
        // next string and continues. The order of the steps therefore follows the strings, not the
        // case order shown.
        String state = "\u06e1\u06d6\u06dc\u06d8\u06e1\u06ec\u06d9\u06db\u06e7\u06e4\u06e5\u06db\u06e2\u06e8\u06e6\u06e0\u06df\u06e4\u06e6\u06df\u06d6\u06d8\u06dc\u06e7\u06d6\u06e6\u06e1\u06df\u06df\u06e1\u06d8\u06df\u06dc\u06ec\u06ec\u06d9";
        // writer stays null until the case that copies presenter.model into it runs. The case that
        // calls setSelectedIds depends on that assignment having run first.
        RelevantEditViewModel writer = null;
        // entity stays null until the case that calls getEditView assigns it. The setId step needs
        // that assignment to have happened earlier in the run.
        RelevantEntity entity = null;
        while (true) {
            // Because XOR is associative, 142 ^ 398 ^ 374 folds to 118. 0x8E ^ 0x18E gives 0x100,
            // and 0x100 ^ 0x176 gives 0x76. So the selector is the hash XOR 118 XOR -805134669.
            switch (state.hashCode() ^ 142 ^ 398 ^ 374 ^ -805134669) {
                case -1231908523:
                    // This case does no work. It only moves the loop to another state.
                    state = "\u06e4\u06e7\u06da\u06d9\u06e7\u06d6\u06db\u06e1\u06d7\u06eb\u06d8\u06e4\u06e4\u06e6\u06e5\u06d8\u06e1\u06e4\u06e5\u06e0\u06d7\u06e8\u06d9\u06e4\u06e1\u06d9\u06db\u06da\u06dc\u06d9\u06d6\u06e7\u06e0\u06e6\u06df\u06db\u06e6\u06e0\u06e6\u06ec\u06d6\u06db\u06e2\u06e1\u06db\u06e6\u06d8\u06e1\u06e2\u06e5\u06d8\u06e1\u06e2\u06eb\u06d7\u06ec";
                    continue;
                case -706562641:
                    // Reads the entry currently being edited from the view model. A later case
                    // changes its id in place.
                    entity = presenter.model.getEditView();
                    state = "\u06e1\u06e7\u06e8\u06d8\u06e5\u06e7\u06d6\u06d8\u06e7\u06e2\u06e4\u06d6\u06d9\u06d6\u06d8\u06da\u06e7\u06e1\u06d8\u06e5\u06e5\u06e7\u06d8\u06ec\u06d6\u06d7\u06ec\u06eb\u06e0\u06e7\u06e5\u06e8\u06d7\u06e7\u06d6\u06d8\u06eb\u06da\u06e8\u06d8\u06e1\u06ec\u06d8\u06d8";
                    continue;
                case -591032380:
                    // This is the only return statement in the method. Besides a thrown null
                    // check, it is the only way out of the loop.
                    return;
                case -484881172:
                    // Stores the result of copy() on the current edit view as the selected ids.
                    // This happens on the same view model object the entity came from.
                    writer.setSelectedIds(writer.getEditView().copy());
                    state = "\u06eb\u06d6\u06e5\u06d8\u06d7\u06db\u06e5\u06e2\u06e7\u06d8\u06e8\u06d6\u06d8\u06e4\u06d7\u06db\u06e0\u06e5\u06e6\u06d8\u06e0\u06e7\u06db\u06d9\u06e0\u06e4\u06eb\u06e1\u06e2\u06e2\u06ec\u06e6\u06d9\u06db\u06dc\u06eb\u06e4\u06e8\u06d8\u06d9\u06e5\u06d8\u06e2\u06db\u06d6\u06e0\u06d7\u06e6\u06d8\u06d6\u06e6\u06d9";
                    continue;
                case -397060945:
                    // Asks the presenter's dataStore to reload. This is the step described as the
                    // refresh.
                    presenter.dataStore.refresh();
                    state = "\u06df\u06dc\u06e5\u06d8\u06e8\u06e4\u06e7\u06e1\u06dc\u06e4\u06e2\u06dc\u06e5\u06d8\u06e5\u06e4\u06e6\u06d8\u06e5\u06da\u06e2\u06e7\u06d6\u06ec\u06dc\u06df\u06e4\u06e7\u06da\u06ec\u06eb\u06d8\u06e5\u06d8\u06e6\u06df\u06da\u06e2\u06ec\u06d8";
                    continue;
                case 167110752:
                    // The Kotlin intrinsic throws if presenter is null, naming this$0 in the
                    // message. It stops the steps that dereference the presenter from failing
                    // later with a bare NullPointerException.
                    Intrinsics.checkParameterIsNotNull(presenter, "this$0");
                    state = "\u06df\u06d7\u06e8\u06d8\u06d7\u06e8\u06e8\u06d8\u06e7\u06dc\u06e7\u06d7\u06e6\u06d6\u06e1\u06ec\u06e6\u06d7\u06e7\u06d6\u06e4\u06e1\u06e5\u06eb\u06dc\u06e8\u06dc\u06ec\u06e6\u06d8\u06db\u06da\u06e2\u06d9\u06e6\u06d7\u06e2\u06eb\u06e1\u06d8\u06d6\u06e8\u06e7\u06d8\u06d9\u06e2\u06d7";
                    continue;
                case 245426636:
                    // Throws if id is null, naming it as it in the message. That way a null id
                    // never reaches setId.
                    Intrinsics.checkExpressionValueIsNotNull(id, "it");
                    state = "\u06db\u06ec\u06e5\u06e4\u06d8\u06e7\u06d9\u06e6\u06db\u06dc\u06d6\u06d8\u06d6\u06d7\u06e8\u06e6\u06e7\u06ec\u06d6\u06d6\u06d7\u06e0\u06e1\u06d8\u06e4\u06df\u06d6\u06d8\u06dc\u06d7\u06da\u06e0\u06e8\u06d9\u06e7\u06db\u06e6\u06dc\u06d9\u06dc\u06d8\u06dc\u06e5\u06eb\u06e2\u06db\u06d8\u06d9\u06db\u06e7";
                    continue;
                case 995029993:
                    // writer is the same object as presenter.model, not a separate instance.
                    // Writes through writer are seen by anything holding the model.
                    writer = presenter.model;
                    state = "\u06e0\u06da\u06df\u06ec\u06e8\u06ec\u06e1\u06da\u06d6\u06e6\u06dc\u06d8\u06d6\u06e4\u06e8\u06ec\u06e6\u06d8\u06d8\u06e2\u06df\u06eb\u06d7\u06d8\u06d8\u06e6\u06e8\u06d8\u06d8\u06d7\u06e1\u06d6\u06d6\u06e8\u06e4\u06e4\u06e8\u06d8\u06d8\u06eb\u06e1\u06d6\u06e1\u06d6\u06e8\u06d8\u06e0\u06da\u06da\u06ec\u06e2\u06e1\u06d8\u06db\u06e4\u06da\u06e8\u06e1\u06d8\u06d8";
                    continue;
                case 1724882106:
                    // Mutates the entity obtained from getEditView, so the new id is visible to
                    // any holder of that entity.
                    entity.setId(id);
                    state = "\u06df\u06d8\u06da\u06da\u06d8\u06e1\u06e6\u06e8\u06df\u06db\u06dc\u06e0\u06d6\u06db\u06e2\u06e2\u06e5\u06e2\u06ec\u06e2\u06d9\u06db\u06e5\u06dc\u06d8\u06e6\u06df\u06e2\u06e5\u06da\u06eb\u06e5\u06d6\u06e4\u06e7\u06d9\u06e5\u06dc\u06e1\u06da\u06db\u06d7\u06eb\u06df\u06db\u06e6\u06e7\u06da\u06d8\u06e1\u06d8\u06e6\u06d7\u06d9";
                    continue;
                case 1934778762:
                    // This case is another state change with no side effect.
                    state = "\u06eb\u06df\u06e6\u06d8\u06e6\u06da\u06ec\u06da\u06db\u06dc\u06d8\u06e6\u06e1\u06e1\u06d8\u06e2\u06e8\u06dc\u06ec\u06ec\u06ec\u06d8\u06eb\u06e1\u06d6\u06e5\u06d8\u06e5\u06d7\u06e2\u06d6\u06d6\u06df\u06e0\u06d7\u06d7\u06d6\u06e8\u06e7\u06e1\u06e0\u06ec\u06d6\u06d8\u06eb\u06e2\u06e1\u06e1\u06d9\u06e0\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Presenter for editing related content; this part only reports errors to the view.
     */
    // Passes "出错了：" followed by the error's message to the view's D method.
    public static final void handleError(RelevantEditPresenter relevantEditPresenter, Throwable th) {
        // This is the start state of the outer dispatch loop. The outer loop is labelled outer so
        // that nested loops can return control to it with continue outer.
        String str3 = "\u06d6\u06e6\u06e1\u06d8\u06eb\u06ec\u06da\u06db\u06e1\u06d8\u06d9\u06e1\u06e8\u06e6\u06e2\u06e7\u06e2\u06ec\u06e2\u06dc\u06da\u06e6\u06da\u06d8\u06d8\u06e2\u06db\u06dc\u06d8\u06d7\u06ec\u06d8\u06d8\u06e0\u06e8\u06d8\u06da\u06e2\u06e1";
        // The builder, the view reference and the message are filled in by separate cases. Each
        // use depends on its assigning case having run earlier in the state sequence.
        StringBuilder sb2 = null;
        Logger3 logger3 = null;
        String message = null;
        outer: while (true) {
            // 0xd6 ^ 0x27f ^ 0x1e1 folds to 0x348. 0xd6 ^ 0x27f gives 0x2a9, and 0x2a9 ^ 0x1e1
            // gives 0x348. So the selector is the hash XOR 0x348 XOR 0x41611e5d.
            switch (str3.hashCode() ^ 0xd6 ^ 0x27f ^ 0x1e1 ^ 0x41611e5d) {
                case -1243040494:
                    {
                        // StringBuilder.append(String) writes the four characters null when given
                        // a null String. The message != null test in the nested check decides
                        // which path reaches the later steps.
                        sb2.append(message);
                        str3 = "\u06d7\u06ec\u06e5\u06d9\u06d8\u06e0\u06e1\u06e7\u06d9\u06eb\u06eb\u06e5\u06d8\u06e5\u06ec\u06dc\u06d8\u06e0\u06df\u06e6\u06d8\u06e7\u06d6\u06ec\u06e6\u06ec\u06dc\u06e4\u06d7\u06e1\u06d8\u06d6\u06d8\u06e5\u06d8\u06e7\u06e6\u06e2\u06e5\u06e5\u06e8\u06d9\u06e7\u06d6\u06e0\u06e7\u06dc\u06d8\u06e1\u06e1\u06e2\u06d9\u06d6\u06df\u06d6\u06e5\u06dc\u06d8\u06e1\u06e8\u06da";
                        continue;
                    }
                case -1132961441:
                    str3 = "\u06d7\u06db\u06da\u06db\u06d7\u06e0\u06e6\u06ec\u06da\u06eb\u06eb\u06e1\u06d8\u06e6\u06e1\u06e1\u06e4\u06d7\u06e5\u06e6\u06da\u06e2\u06e0\u06e1\u06d9\u06d6\u06e2\u06db\u06e8\u06dc\u06df\u06eb\u06da\u06d7\u06e2\u06d7\u06e5\u06d8\u06e8\u06df\u06d9\u06d8\u06e0\u06dc\u06d8";
                    continue;
                case -924811253:
                    // Holds the presenter's view in a local typed as Logger3. The text built here
                    // is later handed to its D method.
                    logger3 = relevantEditPresenter.view;
                    str3 = "\u06d9\u06db\u06eb\u06da\u06dc\u06e6\u06d8\u06dc\u06da\u06d6\u06e0\u06db\u06db\u06df\u06df\u06e0\u06d6\u06e1\u06d8\u06ec\u06e8\u06d8\u06e1\u06e7\u06e5\u06e1\u06e8\u06e7\u06d8\u06e1\u06ec\u06e2\u06df\u06df\u06e4\u06e5\u06e6\u06dc\u06db\u06e5\u06df\u06d9\u06e0";
                    continue;
                case -703354250:
                    // Sends the finished text, label first and message after, in one call. The
                    // state set next is the same string as the one the nested check can jump to at
                    // the non-D exit.
                    logger3.D(sb2.toString());
                    str3 = "\u06e1\u06e7\u06da\u06e0\u06ec\u06e6\u06e6\u06ec\u06e0\u06e2\u06eb\u06e5\u06d8\u06db\u06d7\u06db\u06df\u06ec\u06d8\u06e2\u06e1\u06dc\u06d8\u06e7\u06d7\u06e5\u06d8\u06dc\u06ec\u06eb\u06d7\u06da\u06d6\u06e7\u06e5\u06d8\u06df\u06d7\u06d6\u06e4\u06e1\u06d9\u06df\u06df\u06d9\u06da\u06da\u06eb\u06eb\u06db\u06e5\u06d9\u06d7\u06e8\u06d8\u06e4\u06e8\u06ec";
                    continue;
                case -488558502:
                    // Throwable.getMessage() may return null, for example for an exception built
                    // with no message. The nested check below branches on that.
                    message = th.getMessage();
                    str3 = "\u06e6\u06da\u06ec\u06e5\u06df\u06da\u06e8\u06e4\u06e4\u06d8\u06eb\u06e2\u06e5\u06dc\u06e7\u06d8\u06d9\u06e2\u06d7\u06e4\u06d6\u06d6\u06d8\u06d8\u06da\u06dc\u06d8\u06e5\u06d9\u06e5\u06e1\u06da\u06e7\u06eb\u06e8\u06d8\u06d9\u06e4\u06e5\u06ec\u06d6\u06d6\u06d8\u06df\u06df\u06df\u06db\u06e7\u06e4\u06e7\u06df\u06e6\u06e6\u06df\u06e1\u06d8\u06d7\u06df\u06d7";
                    continue;
                case 297600040:
                    // A new builder is made for every call, so text from earlier errors never
                    // carries over.
                    sb2 = new StringBuilder();
                    str3 = "\u06da\u06d7\u06dc\u06d8\u06e7\u06d6\u06e6\u06d8\u06db\u06e7\u06e0\u06e6\u06e8\u06d8\u06ec\u06db\u06db\u06e4\u06e6\u06e7\u06d8\u06db\u06eb\u06e8\u06d8\u06eb\u06e6\u06e8\u06db\u06da\u06d8\u06ec\u06d6\u06ec\u06e0\u06eb\u06e4\u06db\u06d6\u06d7";
                    continue;
                case 487845966:
                    // Hands the message to ParamChecker with the receiver label <this>. This
                    // happens before it is used as a string.
                    ParamChecker.checkNotNullParameter(message, "<this>");
                    str3 = "\u06d8\u06da\u06e1\u06d8\u06da\u06da\u06db\u06e1\u06e7\u06db\u06e7\u06d6\u06dc\u06d9\u06ec\u06e8\u06db\u06d7\u06e8\u06e5\u06ec\u06d8\u06d8\u06e7\u06d7\u06e7\u06d7\u06e2\u06e4\u06df\u06db\u06eb\u06df\u06ec\u06e0\u06e6\u06e5";
                    continue;
                case 1139249799:
                    str3 = "\u06e2\u06dc\u06e8\u06d8\u06d7\u06d6\u06d6\u06e1\u06e6\u06e8\u06e7\u06e4\u06e1\u06d8\u06d8\u06e1\u06d9\u06da\u06d6\u06dc\u06d9\u06e0\u06e7\u06e8\u06dc\u06d6\u06d8\u06e4\u06d8\u06e1\u06d8\u06e0\u06e8\u06eb\u06d8\u06eb\u06e2\u06eb\u06e6\u06db\u06e4\u06e2\u06d7\u06d8\u06d9\u06e8\u06e5\u06da\u06e5\u06d7\u06d9\u06db\u06d8\u06e0\u06d8\u06e4\u06e2";
                    continue;
                case 1411380904:
                    return;
                case 1417269198:
                    {
                        // The nested loop has its own start state and XOR constant. It returns
                        // control to the outer loop only through continue outer. This gives the
                        // outer loop a new str3 chosen by the path taken here.
                        String str = "\u06e1\u06e2\u06e2\u06eb\u06e5\u06d7\u06e7\u06ec\u06e2\u06e0\u06e8\u06e6\u06e1\u06eb\u06db\u06eb\u06da\u06e5\u06ec\u06e6\u06e6\u06ec\u06d8\u06d6\u06e8\u06d7\u06e6\u06d8\u06d7\u06ec\u06d6";
                        messageCheck: while (true) {
                            // The nested loop keys on str.hashCode() XOR 0xee9c5f9, which is
                            // independent of the outer selector.
                            switch (str.hashCode() ^ 0xee9c5f9) {
                                case -1108203731:
                                    str3 = "\u06eb\u06ec\u06d8\u06d8\u06e0\u06e1\u06e6\u06df\u06eb\u06eb\u06e1\u06d9\u06d9\u06e1\u06e8\u06e5\u06d8\u06eb\u06e8\u06e6\u06d8\u06db\u06e2\u06e5\u06d8\u06e7\u06d7\u06e8\u06da\u06e0\u06e8\u06dc\u06d6\u06e8\u06d8\u06e7\u06df\u06ec\u06e8\u06e1\u06dc\u06d8\u06dc\u06e7\u06e8\u06d8\u06e0\u06d7\u06e2\u06da\u06e8\u06e7\u06e5\u06d6\u06e4";
                                    // Leaves both nested loops and starts the next outer pass with
                                    // the new outer state.
                                    continue outer;
                                case 24636345:
                                    {
                                        // This innermost loop holds the one data-dependent
                                        // decision in the method. Its cases go back to the middle
                                        // loop through continue messageCheck.
                                        String str2 = "\u06d9\u06e5\u06d7\u06e5\u06e0\u06e5\u06d8\u06d6\u06d9\u06d6\u06d8\u06d7\u06e4\u06d9\u06d7\u06dc\u06db\u06e4\u06d7\u06eb\u06df\u06eb\u06e5\u06d8\u06da\u06df\u06e4\u06e0\u06eb\u06e0\u06df\u06d8\u06d8\u06d8";
                                        while (true) {
                                            switch (str2.hashCode() ^ 0x6d256380) {
                                                case -1812718626:
                                                    // The null test on the message picks one of two next
                                                    // states. That choice is what makes a missing
                                                    // message take a different route through the outer
                                                    // steps from a present one.
                                                    str2 = message != null
                                                            ? "\u06e6\u06dc\u06dc\u06ec\u06e5\u06e0\u06dc\u06db\u06e0\u06db\u06ec\u06e7\u06e1\u06d8\u06e1\u06e4\u06d8\u06e0\u06db\u06d8\u06e5\u06d8\u06e2\u06e7\u06d8\u06e6\u06eb\u06d8\u06d8\u06d9\u06d9\u06df\u06e1\u06e6\u06eb\u06da\u06eb\u06df"
                                                            : "\u06da\u06d6\u06e0\u06df\u06e2\u06e8\u06dc\u06d7\u06e1\u06ec\u06ec\u06e6\u06db\u06d8\u06ec\u06e0\u06e1\u06e8\u06d8\u06e6\u06d8\u06db\u06e0\u06e8\u06e8\u06d8\u06e4\u06eb\u06dc\u06d8\u06e5\u06e1\u06e2\u06e0\u06da\u06d9\u06e4\u06d6\u06d9\u06dc\u06e2\u06e1\u06d8\u06e0\u06e8\u06d8\u06eb\u06e2\u06e4\u06dc\u06e7\u06d7\u06dc\u06ec\u06e4\u06e5\u06d9";
                                                    continue;
                                                case 38124063:
                                                    str = "\u06eb\u06e6\u06d7\u06d9\u06e5\u06e7\u06e6\u06d6\u06e6\u06d8\u06eb\u06d6\u06e5\u06db\u06e0\u06d6\u06d6\u06df\u06e5\u06d8\u06d6\u06e6\u06d7\u06e0\u06e6\u06d6\u06e8\u06d7\u06d6\u06d8\u06d9\u06da\u06e8\u06d8\u06d6\u06e5\u06e7\u06d8\u06dc\u06d9\u06d8\u06d8\u06e1\u06e7\u06e4\u06d9\u06da\u06dc\u06e4\u06dc\u06dc\u06d8\u06da\u06e5\u06d9";
                                                    // Jumps back to the middle loop with a new str,
                                                    // skipping the rest of this innermost loop.
                                                    continue messageCheck;
                                                case 563855703:
                                                    str2 = "\u06e8\u06d7\u06dc\u06e2\u06e2\u06e1\u06e5\u06df\u06e8\u06d8\u06e7\u06d8\u06da\u06da\u06db\u06e1\u06e4\u06e4\u06db\u06e0\u06e5\u06e7\u06d8\u06e1\u06e1\u06e4\u06e8\u06d8\u06d6\u06d8\u06ec\u06e8\u06db\u06d7\u06e5\u06e4\u06e7\u06e8\u06dc\u06d8\u06e8\u06dc\u06e7\u06e4\u06e2\u06e5";
                                                    continue;
                                                case 1271039426:
                                                    str = "\u06d7\u06da\u06d8\u06e5\u06e4\u06dc\u06d8\u06da\u06e0\u06e5\u06d8\u06e2\u06e0\u06d9\u06df\u06e7\u06dc\u06d8\u06e0\u06d6\u06e7\u06d6\u06d8\u06e6\u06dc\u06d6\u06d8\u06d7\u06e1\u06dc\u06d8\u06e5\u06e7\u06db\u06e6\u06d9\u06da\u06e0\u06db\u06e6\u06d8\u06d9\u06ec\u06eb\u06e4\u06e1\u06df";
                                                    // This is the other way back to the middle loop,
                                                    // used for the other branch of the null test.
                                                    continue messageCheck;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // The block above cannot fall through into this case, because its
                                // while (true) has no break and leaves only by labelled continue.
                                case 1887681464:
                                    // This is the same outer state string as the one set right
                                    // after the D call. Taking this exit leads to the same next
                                    // outer step as finishing the send.
                                    str3 = "\u06e1\u06e7\u06da\u06e0\u06ec\u06e6\u06e6\u06ec\u06e0\u06e2\u06eb\u06e5\u06d8\u06db\u06d7\u06db\u06df\u06ec\u06d8\u06e2\u06e1\u06dc\u06d8\u06e7\u06d7\u06e5\u06d8\u06dc\u06ec\u06eb\u06d7\u06da\u06d6\u06e7\u06e5\u06d8\u06df\u06d7\u06d6\u06e4\u06e1\u06d9\u06df\u06df\u06d9\u06da\u06da\u06eb\u06eb\u06db\u06e5\u06d9\u06d7\u06e8\u06d8\u06e4\u06e8\u06ec";
                                    continue outer;
                                case 1917725625:
                                    // Only changes str and loops again inside the middle loop.
                                    str = "\u06d6\u06d7\u06e5\u06d8\u06e1\u06d9\u06e1\u06e0\u06d6\u06dc\u06d8\u06d6\u06d7\u06e1\u06d8\u06e6\u06ec\u06ec\u06ec\u06ec\u06d8\u06e4\u06e7\u06e1\u06df\u06eb\u06e1\u06d8\u06e8\u06eb\u06d6\u06db\u06e8\u06ec\u06eb\u06d7\u06e1\u06df\u06e8\u06eb\u06df\u06e7\u06da\u06da\u06e6\u06e7\u06d7\u06e1\u06e6\u06db\u06e0\u06da\u06d6\u06e7\u06db\u06e6\u06db";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                // The block above ends in a while (true) with no break, so control cannot fall
                // through into this null check.
                case 1429820080:
                    // Rejects a null presenter, labelled this$0, before any step reads its view.
                    ParamChecker.checkNotNullParameter(relevantEditPresenter, "this$0");
                    str3 = "\u06db\u06d8\u06df\u06e2\u06e0\u06e6\u06e1\u06e6\u06d7\u06ec\u06da\u06db\u06e4\u06e0\u06dc\u06d8\u06d9\u06db\u06d7\u06e8\u06e4\u06e2\u06e8\u06e1\u06dc\u06d8\u06e2\u06d6\u06df\u06e8\u06e6\u06dc\u06d8\u06df\u06e2\u06e6\u06d8\u06e2\u06d8\u06e0";
                    continue;
                case 1969458339:
                    {
                        // The fixed label must go into the builder before the message. Otherwise
                        // the view would receive the message followed by the label.
                        sb2.append("出错了：");
                        str3 = "\u06d7\u06d7\u06db\u06dc\u06df\u06e1\u06e7\u06e2\u06df\u06d7\u06da\u06eb\u06e7\u06df\u06dc\u06d8\u06ec\u06ec\u06d7\u06d6\u06d9\u06e1\u06d8\u06eb\u06db\u06e4\u06e4\u06e6\u06e7\u06d8\u06e4\u06e0\u06e8\u06ec\u06e2\u06e1\u06d8\u06e2\u06e1";
                        continue;
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Passes the error's message, after a fixed label, to the view.
     */
    public static final void handleError2(RelevantEditPresenter relevantEditPresenter, Throwable it) {
        // This is the start state for the outer loop, labelled outer. As in handleError, the
        // nested loops below return to it with continue outer.
        String strR = "\u06e6\u06d7\u06d8\u06e0\u06eb\u06ec\u06e4\u06e2\u06dc\u06d8\u06e1\u06dc\u06d6\u06d8\u06e7\u06e2\u06e8\u06d8\u06e5\u06e0\u06e7\u06e4\u06eb\u06e5\u06e1\u06e7\u06e6\u06e4\u06e6\u06e6\u06d8\u06d9\u06e8\u06da\u06e6\u06e4\u06da\u06e2\u06df\u06e8\u06e7\u06db\u06eb\u06ec\u06ec\u06ec";
        StringBuilder sb = null;
        // The view is held as CategoryContentDao, cast from the presenter's mView, and not as the
        // Logger3 used in handleError.
        CategoryContentDao view = null;
        String str = null;
        outer:
        while (true) {
            // 691 ^ 514 ^ 958 folds to 783. 691 ^ 514 gives 177 (0xb1), and 0xb1 ^ 0x3be gives
            // 0x30f, which is 783. The selector is the hash XOR 783 XOR 0x8719830b.
            switch ((((strR.hashCode() ^ 691) ^ 514) ^ 958) ^ 0x8719830b) {
                case -2033153336:
                    // The Kotlin intrinsic throws when the presenter is null, naming this$0. That
                    // stops later mView reads from failing without context.
                    Intrinsics.checkNotNullParameter(relevantEditPresenter, "this$0");
                    strR = "\u06dc\u06e2\u06e8\u06e7\u06d8\u06dc\u06e0\u06e8\u06ec\u06e6\u06d8\u06e1\u06d8\u06e4\u06e5\u06e2\u06e2\u06d8\u06dc\u06da\u06d6\u06dc\u06d8\u06d6\u06e0\u06e1\u06d7\u06da\u06d8\u06d8\u06dc\u06d7\u06d6\u06d8\u06e1\u06e6\u06e0\u06da\u06e5\u06e6\u06d8\u06e0\u06d9\u06d7\u06e0\u06d9\u06e0\u06ec\u06ec\u06e8\u06d8\u06df\u06d9\u06e1";
                    continue;
                case -1860399257:
                    // A fresh builder is made per call, so no text from earlier errors is kept.
                    sb = new StringBuilder();
                    strR = "\u06db\u06d8\u06dc\u06d8\u06dc\u06e5\u06d7\u06e1\u06e5\u06ec\u06e4\u06eb\u06e2\u06d8\u06d6\u06d6\u06d8\u06d9\u06e5\u06d8\u06d8\u06e4\u06e0\u06ec\u06dc\u06e2\u06e2\u06e1\u06d8\u06d6\u06d8\u06d8\u06df\u06e8\u06d8\u06e0\u06dc\u06e8\u06d8\u06d8\u06e4\u06e1\u06d8";
                    continue;
                case -1798935192:
                    // getMessage() can return null. The null test in the innermost loop reads this
                    // same str.
                    str = it.getMessage();
                    strR = "\u06db\u06df\u06d7\u06e8\u06dc\u06e7\u06d8\u06d7\u06da\u06e0\u06e1\u06ec\u06da\u06ec\u06d9\u06d8\u06e7\u06e7\u06e5\u06e4\u06e6\u06da\u06d8\u06da\u06da\u06e8\u06dc\u06eb\u06e0\u06d8\u06df\u06d8\u06e2\u06d6\u06dc\u06d8\u06e8\u06d8\u06e8\u06df\u06e1\u06d8\u06df\u06d8\u06e6\u06ec\u06e0\u06df\u06e1\u06e0\u06d9\u06d7\u06dc\u06db\u06dc\u06da\u06e0";
                    continue;
                case -1240399067:
                    // This is the single return statement of the method.
                    return;
                case -662024730:
                    strR = "\u06e1\u06da\u06d8\u06d8\u06da\u06e1\u06dc\u06d8\u06e7\u06e6\u06eb\u06e6\u06e7\u06e7\u06e2\u06df\u06d6\u06d8\u06d9\u06dc\u06d6\u06d8\u06d7\u06d6\u06d9\u06e2\u06e2\u06e8\u06d8\u06e2\u06e2\u06da\u06d7\u06d9\u06d8\u06d8";
                    continue;
                case -511861390:
                    {
                        // The middle loop has its own start state and XOR constant, and is
                        // labelled inner. Its exits set strR and continue outer.
                        String strR2 = "\u06d8\u06df\u06d6\u06d8\u06dc\u06d7\u06e1\u06d8\u06e7\u06db\u06e6\u06d8\u06ec\u06e8\u06e1\u06e5\u06da\u06e0\u06e8\u06dc\u06ec\u06e8\u06db\u06e8\u06d8\u06ec\u06d6\u06dc\u06d8\u06e1\u06d8\u06d8\u06df\u06e1\u06e4\u06db\u06d6\u06d8\u06e1\u06ec\u06e5\u06d8\u06e7\u06e0\u06e8\u06d8\u06e7\u06df\u06e6";
                        inner:
                        while (true) {
                            switch (strR2.hashCode() ^ 0xc0f15d18) {
                                case -1742845491:
                                    // This is the same outer state as the one set right after
                                    // view.D, so this exit goes on to the same next step as a
                                    // finished send.
                                    strR = "\u06e5\u06e0\u06ec\u06e6\u06df\u06dc\u06e8\u06ec\u06e7\u06df\u06e0\u06e2\u06e5\u06da\u06e4\u06d9\u06da\u06e8\u06d8\u06db\u06df\u06dc\u06e4\u06db\u06e4\u06db\u06d6\u06e6\u06db\u06eb\u06e2\u06d7\u06e1\u06da\u06d9\u06d8\u06d8\u06ec\u06e8\u06e8\u06e8\u06d7\u06e8\u06d8\u06e0\u06eb\u06dc\u06d8\u06e0\u06e4\u06d8\u06d8";
                                    continue outer;
                                case 1023883293:
                                    {
                                        String strR3 = "\u06d7\u06e7\u06dc\u06d8\u06d6\u06dc\u06d6\u06d8\u06e7\u06e5\u06e2\u06ec\u06df\u06d8\u06d8\u06d9\u06e0\u06db\u06e2\u06e0\u06e7\u06e4\u06db\u06e5\u06ec\u06d6\u06e1\u06df\u06ec\u06e6\u06e6\u06e4\u06dc\u06d8\u06e5\u06e7\u06e5\u06df\u06e0\u06e5\u06d8\u06eb\u06d8\u06db\u06e1\u06e7\u06eb\u06e5\u06df\u06eb\u06eb\u06db\u06e1\u06d8\u06e7\u06d9\u06df\u06e7\u06d7";
                                        while (true) {
                                            // The innermost loop keys on strR3.hashCode() XOR
                                            // 0xc31dda08. It holds the message null test.
                                            switch (strR3.hashCode() ^ 0xc31dda08) {
                                                case -2076614711:
                                                    // This is the one data-dependent branch. A null
                                                    // message and a present message lead to different
                                                    // next states, and through them to different outer
                                                    // paths.
                                                    strR3 = str != null
                                                            ? "\u06d7\u06d8\u06da\u06d9\u06df\u06e1\u06ec\u06dc\u06dc\u06d8\u06db\u06e8\u06d8\u06d8\u06e1\u06e2\u06e7\u06d8\u06df\u06d9\u06d7\u06d7\u06ec\u06d6\u06e8\u06d7\u06dc\u06e5\u06e2\u06ec\u06e8\u06e6\u06da\u06e8\u06d8\u06e1\u06dc\u06e7\u06d8\u06e1\u06ec\u06e1\u06d6\u06e5\u06dc\u06e5\u06d6\u06d7\u06ec\u06ec\u06e5"
                                                            : "\u06e7\u06e5\u06e1\u06d8\u06eb\u06e1\u06e1\u06e1\u06e0\u06e1\u06d8\u06e2\u06e4\u06d8\u06d8\u06e5\u06e2\u06e4\u06e1\u06dc\u06da\u06e0\u06d7\u06d7\u06e7\u06e5\u06e0\u06ec\u06e8\u06d6\u06d8\u06e0\u06eb\u06e2\u06e5\u06d7\u06e6\u06d8\u06e8\u06e2\u06d7";
                                                    continue;
                                                case -1900951365:
                                                    strR2 = "\u06dc\u06e8\u06e6\u06e2\u06e4\u06d9\u06e1\u06eb\u06db\u06e8\u06e2\u06dc\u06d8\u06e0\u06dc\u06e7\u06e0\u06e2\u06e6\u06d6\u06d8\u06da\u06eb\u06e5\u06d7\u06e7\u06e2\u06d6\u06d8\u06e0\u06d7\u06e1\u06e4\u06e0\u06e1\u06d8\u06d7\u06e1\u06dc\u06d8";
                                                    // Returns to the middle loop with a new strR2 and
                                                    // drops the rest of the innermost loop.
                                                    continue inner;
                                                case -1442930112:
                                                    strR2 = "\u06e8\u06d9\u06d9\u06db\u06e8\u06da\u06ec\u06e4\u06e8\u06e2\u06e4\u06d6\u06ec\u06df\u06eb\u06e7\u06e6\u06e6\u06d8\u06e5\u06d9\u06e6\u06eb\u06d6\u06da\u06d7\u06e5\u06e6\u06d9\u06e2\u06dc\u06eb\u06e8\u06e7\u06d8\u06e7\u06da\u06d8\u06d8\u06dc\u06e0\u06d6\u06d8\u06e1\u06e0\u06e1\u06d8";
                                                    continue inner;
                                                case -589109517:
                                                    strR3 = "\u06e5\u06eb\u06e8\u06d6\u06d9\u06e5\u06d8\u06d7\u06e5\u06e7\u06d8\u06eb\u06db\u06d8\u06e6\u06d7\u06dc\u06eb\u06e0\u06d6\u06e8\u06e2\u06e7\u06e2\u06e8\u06e4\u06eb\u06db\u06e5\u06d8\u06da\u06dc\u06e2\u06e5\u06e1\u06e6\u06db\u06df\u06d7\u06e5\u06ec\u06e5\u06d8\u06dc\u06e5\u06dc\u06d8\u06d7\u06db\u06e8\u06da\u06e8\u06d6\u06d9\u06e1\u06e2\u06eb\u06e5\u06e8\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // The block above ends in a while (true) with no break, so this
                                // case is reached only by dispatch and never by falling through.
                                case 1145729549:
                                    strR = "\u06d7\u06da\u06d6\u06d8\u06dc\u06da\u06d8\u06db\u06d7\u06e8\u06d8\u06e5\u06d9\u06e6\u06d8\u06d8\u06e1\u06ec\u06db\u06e2\u06e1\u06e0\u06db\u06db\u06ec\u06e0\u06ec\u06ec\u06df\u06df\u06e6\u06dc\u06d8\u06da\u06e6\u06d8\u06e7\u06e5\u06e4";
                                    continue outer;
                                case 1210028838:
                                    strR2 = "\u06df\u06ec\u06d6\u06e7\u06db\u06d8\u06d8\u06d9\u06e6\u06dc\u06d8\u06d9\u06dc\u06d9\u06d9\u06e1\u06d7\u06df\u06e4\u06d9\u06e1\u06e2\u06e6\u06d8\u06d7\u06df\u06d7\u06d6\u06df\u06ec\u06d8\u06e7\u06e0";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                // The middle loop above also has no break, so control cannot fall through from it
                // into this send step.
                case -511785013:
                    // Sends the built text to the view. The cast made when view was assigned
                    // decides which D method runs.
                    view.D(sb.toString());
                    strR = "\u06e5\u06e0\u06ec\u06e6\u06df\u06dc\u06e8\u06ec\u06e7\u06df\u06e0\u06e2\u06e5\u06da\u06e4\u06d9\u06da\u06e8\u06d8\u06db\u06df\u06dc\u06e4\u06db\u06e4\u06db\u06d6\u06e6\u06db\u06eb\u06e2\u06d7\u06e1\u06da\u06d9\u06d8\u06d8\u06ec\u06e8\u06e8\u06e8\u06d7\u06e8\u06d8\u06e0\u06eb\u06dc\u06d8\u06e0\u06e4\u06d8\u06d8";
                    continue;
                case -446225484:
                    // The Kotlin intrinsic throws NullPointerException when str is null, naming
                    // <this>. If this step runs on a missing message, the call ends in an
                    // exception instead of appending.
                    Intrinsics.checkNotNullParameter(str, "<this>");
                    strR = "\u06d6\u06dc\u06d6\u06d8\u06ec\u06e4\u06dc\u06dc\u06e4\u06da\u06dc\u06e5\u06db\u06d8\u06e7\u06df\u06e2\u06ec\u06d9\u06e1\u06db\u06d8\u06d8\u06da\u06e8\u06d8\u06d8\u06d9\u06df\u06e6\u06d8\u06e1\u06da\u06d7";
                    continue;
                case -422202637:
                    // Appends the message after the label. The label case must have run earlier
                    // for the text to read label-then-message.
                    sb.append(str);
                    strR = "\u06d9\u06d8\u06e5\u06d8\u06da\u06e4\u06d6\u06e6\u06ec\u06d6\u06d8\u06df\u06d9\u06d6\u06d8\u06e8\u06e5\u06d7\u06e4\u06e5\u06e5\u06d9\u06e1\u06d8\u06d8\u06db\u06e8\u06e7\u06ec\u06df\u06e2\u06e2\u06e6\u06eb\u06e0\u06e0\u06d8\u06d6\u06ec\u06db";
                    continue;
                case 138698957:
                    strR = "\u06d6\u06e4\u06e7\u06d7\u06eb\u06e0\u06df\u06e6\u06e5\u06d8\u06e1\u06df\u06e4\u06db\u06e6\u06d8\u06e4\u06e1\u06d8\u06d9\u06e6\u06dc\u06d8\u06db\u06df\u06da\u06d9\u06da\u06df\u06e7\u06e4\u06dc\u06da\u06e4\u06e8\u06e8\u06e7\u06d8";
                    continue;
                case 858792667:
                    // Puts the fixed label at the front of the builder.
                    sb.append("出错了：");
                    strR = "\u06e0\u06e7\u06d8\u06e7\u06e8\u06d6\u06d8\u06d6\u06da\u06d8\u06e1\u06e8\u06e6\u06e7\u06e8\u06e1\u06da\u06d6\u06eb\u06e7\u06e0\u06d6\u06e5\u06e5\u06e1\u06d8\u06d7\u06e7\u06e1\u06d8\u06d7\u06e6\u06df\u06e0\u06e8\u06e1\u06e6\u06da\u06e1";
                    continue;
                case 1073897058:
                    // The cast throws ClassCastException if mView holds something that is not a
                    // CategoryContentDao.
                    view = (CategoryContentDao) relevantEditPresenter.mView;
                    strR = "\u06e8\u06da\u06df\u06e1\u06da\u06e2\u06eb\u06d9\u06e1\u06db\u06e4\u06e5\u06d9\u06dc\u06d8\u06e8\u06e2\u06dc\u06d8\u06eb\u06eb\u06db\u06e5\u06ec\u06eb\u06e5\u06df\u06da\u06db\u06d9\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Holds the loaded items, the current source, its backup and the book. onBookEntryLoaded
     * writes all of them from one loaded pair.
     */
    public final RelevantEditDataSource dataSource;

    /**
     * entry.first is cast to Book and entry.second to RelevantSource. Either cast throws
     * ClassCastException on another type. This pair type is the lib.support ValuePair, not the
     * imported common.util one that newInstance returns.
     */
    public static final void onBookEntryLoaded(RelevantEditPresenter presenter,
            lib.support.util.data.tuple.pair.ValuePair entry) {
        // Uses the presenter's relevantEditView field as the target that receives the book.
        RelevantEditView view = presenter.relevantEditView;
        // The view is bound with the items present before the new source is set. Any items tied to
        // the new source are not part of this call.
        view.bindBook((Book) entry.first, presenter.dataSource.getItems());
        // This must come before the backup below, which reads getSource(). Doing it afterwards
        // would back up the previous source instead.
        presenter.dataSource.setSource((RelevantSource) entry.second);
        RelevantEditDataSource source = presenter.dataSource;
        // keep a copy of the source as it was loaded
        source.sourceBackup = source.getSource().copy();
        // The book is stored last, after the view is bound and the source and backup are set.
        presenter.dataSource.book = (Book) entry.first;
    }

    // Combines the two values into one pair.
    public static final ValuePair newInstance(RelevantEditItem view,
            BookDaoImpl bookDao) {
        // This is the start state of the dispatch loop. Two of its cases null-check the arguments
        // and one builds the result.
        String s = "\u06e0\u06dc\u06dc\u06d8\u06eb\u06df\u06e8\u06d8\u06e4\u06d6\u06e7\u06d8\u06e6\u06d8\u06e8\u06d8\u06e7\u06db\u06eb\u06da\u06e7\u06d8\u06eb\u06d7\u06d6\u06d8\u06eb\u06e8\u06e4\u06e7\u06db\u06d6\u06e8\u06e7\u06e8\u06d8\u06e2\u06df\u06d7\u06e5\u06d8\u06dc\u06e4\u06d7\u06e8\u06e5\u06d9\u06e5\u06da\u06eb\u06eb\u06e1\u06dc\u06e1\u06ec\u06ec\u06ec\u06d6\u06e8\u06df";
        while (true) {
            // 0x2ec ^ 0x3c2 ^ 0xf5 folds to 0x1db. 0x2ec ^ 0x3c2 gives 0x12e, and 0x12e ^ 0xf5
            // gives 0x1db. So the selector is the hash XOR 0x1db XOR 0x464d2d94.
            switch (s.hashCode() ^ 0x2ec ^ 0x3c2 ^ 0xf5 ^ 0x464d2d94) {
                case -1456834262:
                    // view goes in first and bookDao second. Callers reading first and second get
                    // them in that order. This is the only return statement in the method.
                    return new ValuePair<>(view, bookDao);
                case -1149105501:
                    s = "\u06e4\u06e7\u06d9\u06d9\u06df\u06e1\u06db\u06df\u06da\u06e7\u06e5\u06dc\u06e5\u06db\u06e7\u06d6\u06e5\u06d9\u06e5\u06e8\u06d6\u06e8\u06d8\u06d7\u06d8\u06e4\u06d7\u06e7\u06e6\u06d8\u06d6\u06e0\u06e4\u06e2\u06e6\u06e8\u06d8\u06e4\u06e8\u06d9\u06db\u06eb\u06e1";
                    continue;
                case -148936979:
                    // Throws if view is null, naming it t1 in the message.
                    Intrinsics.checkNotNullParameter(view, "t1");
                    s = "\u06eb\u06df\u06d8\u06e2\u06ec\u06d8\u06e6\u06e5\u06d9\u06e0\u06dc\u06e2\u06e7\u06d6\u06db\u06eb\u06e8\u06d8\u06e6\u06eb\u06db\u06d8\u06e1\u06d6\u06d8\u06e7\u06e2\u06e5\u06e8\u06e1\u06e5\u06d8";
                    continue;
                case 342477738:
                    s = "\u06eb\u06db\u06d6\u06d8\u06d8\u06db\u06df\u06e7\u06d9\u06ec\u06db\u06dc\u06dc\u06d8\u06e2\u06e4\u06eb\u06e2\u06e5\u06e8\u06d8\u06e6\u06dc\u06d7\u06df\u06e2\u06e1\u06d8\u06eb\u06d7\u06dc\u06d8\u06d6\u06da\u06e8\u06df\u06e8\u06e6\u06d8\u06e0\u06d7\u06e6\u06d8\u06d9\u06e5\u06e1\u06d6\u06e1\u06d8";
                    continue;
                case 712095221:
                    // Throws if bookDao is null, naming it t2 in the message.
                    Intrinsics.checkNotNullParameter(bookDao, "t2");
                    s = "\u06df\u06d9\u06e5\u06d8\u06d9\u06e6\u06e1\u06d9\u06e4\u06e6\u06e8\u06d8\u06e6\u06ec\u06dc\u06d8\u06e1\u06df\u06db\u06da\u06e0\u06e5\u06d9\u06e4\u06d6\u06eb\u06e6\u06e6\u06dc\u06db\u06e6\u06d8\u06ec\u06d9\u06e2\u06d6\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
