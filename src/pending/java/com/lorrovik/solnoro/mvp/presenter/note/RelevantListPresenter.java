/*
 * Connects a note-list screen to shared state and storage: the constructor fetches a view model
 * through the hosting activity, copies an optional book id into it from the fragment's arguments,
 * and the field initializers open two repositories on the application database. Three static
 * helpers take the presenter as an explicit argument and each runs a loop that switches on a
 * string's hash combined with constant masks, where each case performs one step and then picks the
 * next state string. updateContentList refreshes the view model's content list and its LiveData,
 * reportError2 builds an error text and hands it to the view, and showRelevantList stores a menu
 * list in the note repository and forwards it to the view. The helpers depend on the constructor
 * having filled dataModel and on the presenter's view field being set.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerContract;
import app.core.data.repository.BookRepository;
import app.core.data.repository.NoteRepository;
import app.core.ui.mvp.view.note.RelevantListView;
import app.core.ui.viewmodel.note.ApiImportClickListener;
import support.ui.activity.BaseActivity;
import androidx.lifecycle.MutableLiveData;
import core.common.BookDao;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ui.base.mvp.view.feedback.ErrorMessageView;

/**
 * Presenter typed to RelevantListView through RxPresenter, and also implementing
 * NoteManagerContract; every field is final, so the model and both repositories stay fixed for the
 * life of one presenter instance.
 */
public final class RelevantListPresenter extends RxPresenter<RelevantListView>
    implements NoteManagerContract {

  /**
   * View model taken in the constructor; updateContentList reads its contentList and
   * contentLiveData, so those helpers only work on a presenter built through this constructor.
   */
  public final ApiImportClickListener dataModel;
  /**
   * Built during field initialization, before the constructor body runs, from the database handle
   * returned by App.AppComponentHolder.getDatabase(); showRelevantList overwrites its menuItems
   * field.
   */
  public final NoteRepository dataSource = new NoteRepository(
      App.AppComponentHolder.getDatabase());
  /**
   * Created the same way as dataSource and from the same database accessor, so both repositories
   * are ready by the time the constructor body starts.
   */
  public final BookRepository repository = new BookRepository(
      App.AppComponentHolder.getDatabase());

  /**
   * Both arguments are dereferenced without checks, so a null activity or fragment fails here; the
   * repositories already exist when this body runs because field initializers come first.
   */
  public RelevantListPresenter(BaseActivity activity, Fragment fragment) {
    // The lookup result is cast to ApiImportClickListener, so a different type coming back from
    // getViewModel throws ClassCastException; the third argument is passed unchanged as the label
    // string for that call.
    this.dataModel = (ApiImportClickListener) app.lifecycle.viewmodel.provider.ViewModelProviderKt
        .getViewModel(activity,
            ApiImportClickListener.class, "of(activity).get(Relevan\u2026istViewModel::class.java)");
    // Fragment.getArguments() returns null when no arguments bundle was set on the fragment, which
    // is why the book id copy below is guarded.
    Bundle arguments = fragment.getArguments();
    // With no bundle, bookId is left at whatever value the view model already holds instead of
    // being reset.
    if (arguments != null) {
      // Bundle.getLong returns the default when the key is missing or holds a non-long value, so a
      // bundle without "bookId" stores -1 and a bundle with bookId 42 stores 42.
      dataModel.bookId = arguments.getLong("bookId", -1L);
    }
  }

    /**
     * Replaces the model's content list with the given list and publishes a converted copy to its LiveData.
     */
    public static final void updateContentList(final RelevantListPresenter relevantListPresenter, List list) {
        // Starting state for the dispatch loop below; each case assigns a new state string and
        // continues, and the loop ends only at the return case or through an exception.
        String noteBookContentList = "\u06d7\u06e8\u06d7\u06eb\u06e2\u06e0\u06e5\u06dc\u06e4\u06e4\u06e6\u06db\u06e8\u06dc\u06e6\u06e2\u06e0\u06e2\u06d9\u06ec\u06e6\u06d8\u06ec\u06d6\u06e7\u06e6\u06e8\u06dc\u06e5\u06d8\u06dc";
        // Remains null until the case that copies relevantListPresenter.dataModel runs; the clear,
        // addAll and LiveData cases dereference it, so they rely on that copy having happened
        // earlier in the sequence.
        ApiImportClickListener model = null;
        outer: while (true) {
            // String.hashCode is fixed by the Java specification, so a given state string always
            // selects the same case; the XOR constants merge into a single mask, and a value that
            // matches no case falls to default, which continues with the string unchanged.
            switch (noteBookContentList.hashCode() ^ 0x16a ^ 0x3e8 ^ 0x47 ^ 0xaa2d1296) {
                case -1795513833:
                    // Kotlin's Intrinsics.checkNotNullParameter throws a NullPointerException
                    // naming "categoryContentWithPinnedList" when list is null, before anything is
                    // written into the model.
                    Intrinsics.checkNotNullParameter(list, "categoryContentWithPinnedList");
                    noteBookContentList = "\u06e1\u06e1\u06e7\u06d9\u06e7\u06e5\u06e8\u06e4\u06da\u06df\u06e7\u06e4\u06e5\u06e5\u06db\u06e7\u06d6\u06e0\u06d6\u06d7\u06e6\u06e4\u06e8\u06d8\u06da\u06e4\u06e1\u06d8\u06db\u06e2\u06e6\u06d9\u06e2\u06d7\u06d7\u06db\u06e6\u06d8\u06e0\u06e5\u06df\u06dc\u06e0\u06dc\u06d8";
                    continue;
                case -1507796302:
                    // Empties the shared content list in place rather than replacing the object,
                    // so other holders of that list see the change; with the addAll step
                    // afterwards this leaves exactly the given entries instead of adding to
                    // earlier ones.
                    model.contentList.clear();
                    noteBookContentList = "\u06dc\u06da\u06df\u06da\u06dc\u06d8\u06d8\u06eb\u06eb\u06e6\u06d8\u06db\u06df\u06e2\u06dc\u06d9\u06e2\u06e7\u06e2\u06e8\u06e8\u06e0\u06e8\u06d9\u06dc\u06e5\u06d8\u06d9\u06d6\u06df\u06e7\u06e0\u06df";
                    continue;
                case -692594905:
                    throw null;
                case -521034842:
                    noteBookContentList = "\u06dc\u06e2\u06df\u06e8\u06e8\u06dc\u06d8\u06e8\u06e1\u06dc\u06d8\u06d7\u06ec\u06da\u06e6\u06da\u06d6\u06e1\u06e1\u06e8\u06e1\u06ec\u06e8\u06e8\u06e6\u06e7\u06d8\u06e4\u06df\u06e0\u06dc\u06db\u06d6\u06d8";
                    continue;
                case 123874634:
                    {
                        // Appends every element of list in its original order, keeping duplicates;
                        // the elements themselves are shared with the caller's list, not copied.
                        model.contentList.addAll(list);
                        noteBookContentList = "\u06e8\u06d7\u06eb\u06da\u06e4\u06d6\u06d9\u06e0\u06dc\u06e8\u06d8\u06d6\u06e0\u06e7\u06eb\u06e8\u06e6\u06e5\u06d8\u06e7\u06e5\u06e1\u06d6\u06db\u06dc\u06d8\u06e5\u06db\u06db\u06da\u06e6\u06e1";
                        continue;
                    }
                case 282200089:
                    {
                        // Nested dispatcher with its own mask; its cases either move its own state
                        // along or assign the outer state and jump back with continue outer, which
                        // is the only way control leaves it.
                        String bookContentList = "\u06e8\u06d6\u06eb\u06e6\u06d7\u06df\u06e8\u06e6\u06db\u06e4\u06e2\u06e6\u06d6\u06d8\u06d8\u06e1\u06ec\u06d9\u06d9\u06e1\u06df\u06d8\u06e2\u06db\u06d6\u06df\u06eb\u06d9\u06d9\u06ec\u06d8\u06dc\u06e0\u06d6\u06e1\u06e6";
                        inner: while (true) {
                            // Separate XOR constant, so the same string hashes to a different case
                            // number here than in the outer switch.
                            switch (bookContentList.hashCode() ^ 0xa67b7993) {
                                case -1702248403:
                                    bookContentList = "\u06d7\u06d8\u06e2\u06e5\u06e7\u06e0\u06dc\u06e8\u06db\u06dc\u06d9\u06d8\u06d8\u06e5\u06d8\u06e0\u06eb\u06e8\u06e2\u06e8\u06e6\u06e8\u06d8\u06d6\u06ec\u06d6\u06d8\u06e2\u06e0\u06eb\u06db\u06ec\u06e5\u06e5\u06db\u06eb\u06e0\u06e5";
                                    continue;
                                case -720868907:
                                    noteBookContentList = "\u06d9\u06dc\u06e5\u06d7\u06e4\u06e1\u06e6\u06e1\u06d8\u06d8\u06ec\u06e6\u06df\u06e1\u06e8\u06eb\u06d7\u06d7\u06e5\u06d8\u06df\u06ec\u06e8\u06d8\u06e2\u06ec\u06df\u06d6\u06da\u06e7\u06ec\u06d9\u06db";
                                    continue outer;
                                case 431760917:
                                    noteBookContentList = "\u06e6\u06e7\u06e8\u06d8\u06d8\u06da\u06d9\u06e1\u06df\u06eb\u06e1\u06d7\u06e7\u06e0\u06e1\u06df\u06e4\u06e1\u06d8\u06e8\u06e1\u06e1\u06d8\u06ec\u06eb\u06d7\u06db\u06da\u06e5\u06db\u06e4\u06d6\u06db\u06e0\u06d6\u06eb\u06d6\u06e4\u06e4\u06e2\u06e5\u06d7\u06e5\u06d9";
                                    continue outer;
                                case 744595684:
                                    {
                                        // Innermost dispatcher; it leaves only through continue
                                        // inner, handing control back to the middle level with a
                                        // new bookContentList.
                                        String contentList = "\u06df\u06e2\u06e6\u06d8\u06e4\u06e0\u06eb\u06db\u06ec\u06d9\u06d7\u06e1\u06d7\u06e1\u06d9\u06d9\u06dc\u06db\u06da\u06da\u06ec\u06e1\u06e4\u06dc\u06e0\u06db\u06e6\u06d7\u06d7\u06da\u06ec\u06d6\u06e5\u06df\u06e5\u06db\u06e1\u06e8\u06e0\u06ec\u06e7\u06eb\u06dc\u06d8\u06e1\u06e4\u06e5\u06d8\u06d7\u06d9\u06d6";
                                        while (true) {
                                            switch (contentList.hashCode() ^ 0x2056e95) {
                                                case -2068101567:
                                                    // The only branch in this method that depends on
                                                    // data: a null model and a non-null model lead to
                                                    // different next states, and so to different paths
                                                    // out through the middle and outer loops.
                                                    contentList = model != null
                                                            ? "\u06e7\u06e6\u06e4\u06e0\u06df\u06d6\u06d7\u06e2\u06df\u06d9\u06d6\u06e0\u06e0\u06e7\u06d8\u06d8\u06d9\u06d9\u06e4\u06d7\u06df\u06e6\u06e6\u06da\u06e4\u06e4\u06e8\u06d8\u06d8\u06e5\u06d9\u06d8\u06d6\u06e8\u06d7\u06eb\u06d7\u06e1\u06d8\u06e2\u06e2\u06dc\u06d8\u06e4\u06d8\u06e1\u06ec\u06d6\u06e7\u06d8\u06e7\u06ec\u06e6\u06d8"
                                                            : "\u06da\u06e7\u06e1\u06d8\u06e2\u06dc\u06d7\u06df\u06d6\u06e1\u06da\u06ec\u06eb\u06d9\u06eb\u06e4\u06d9\u06e5\u06dc\u06d6\u06e0\u06d8\u06d8\u06e1\u06e7\u06d8\u06d8\u06e0\u06eb\u06da\u06eb\u06df\u06dc\u06e0\u06da\u06e0\u06d6\u06d8\u06e6\u06e6\u06d7\u06dc\u06d8\u06e1\u06dc\u06e7\u06d8\u06da\u06d6\u06e7\u06eb\u06e7";
                                                    continue;
                                                case -1226534408:
                                                    contentList = "\u06e0\u06e1\u06e6\u06e0\u06eb\u06e6\u06d8\u06db\u06d6\u06dc\u06e7\u06d6\u06df\u06db\u06d8\u06e5\u06d6\u06da\u06dc\u06db\u06e5\u06d9\u06df\u06e4\u06e4\u06d9\u06e2\u06e5\u06db\u06e4\u06ec\u06db\u06df\u06d8\u06d8\u06d8\u06e1\u06e6\u06d8\u06e1\u06d9\u06dc\u06da\u06df\u06eb";
                                                    continue;
                                                case -602657396:
                                                    bookContentList = "\u06e1\u06df\u06d6\u06d8\u06d9\u06eb\u06e8\u06da\u06e7\u06db\u06e7\u06dc\u06e6\u06e6\u06dc\u06e0\u06d9\u06e1\u06d9\u06eb\u06dc\u06e1\u06d7\u06d6\u06d6\u06e8\u06e2\u06dc\u06e5\u06d6\u06e5\u06d8\u06ec\u06eb\u06d9\u06d9\u06e4\u06e8\u06e6\u06e6\u06d8\u06d9\u06d7\u06d9\u06e5\u06e0\u06d7\u06d9\u06db\u06d7";
                                                    continue inner;
                                                case 743643188:
                                                    bookContentList = "\u06e8\u06d6\u06d8\u06e5\u06d7\u06e1\u06e0\u06e7\u06e1\u06e6\u06e5\u06da\u06d9\u06db\u06e2\u06eb\u06dc\u06d7\u06d7\u06dc\u06e6\u06d8\u06d8\u06db\u06e5\u06e6\u06db\u06e7\u06e4\u06d8\u06d6\u06e5\u06da\u06e8\u06d8\u06e7\u06e1\u06e2\u06d7\u06dc\u06db\u06e7\u06d8\u06d8\u06e7\u06d7\u06db\u06db\u06db";
                                                    continue inner;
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
                case 324643571:
                    ((MutableLiveData) model.contentLiveData.getValue())
                            .setValue(BookDao.convertList(list));
                    noteBookContentList = "\u06e0\u06df\u06e6\u06d8\u06dc\u06e8\u06e1\u06d8\u06e5\u06ec\u06d6\u06d8\u06e7\u06da\u06df\u06d6\u06e5\u06e7\u06e2\u06d9\u06df\u06e6\u06e8\u06d8\u06dc\u06e1\u06d9\u06d6\u06e8\u06e7\u06d8\u06d7\u06e6\u06e0\u06da\u06db\u06dc\u06d8\u06e5\u06d6\u06e0\u06eb\u06df\u06e2\u06e7\u06d8";
                    continue;
                case 389592040:
                    // Throws a NullPointerException reporting the name "this$0" when the presenter
                    // argument is null.
                    Intrinsics.checkNotNullParameter(relevantListPresenter, "this$0");
                    noteBookContentList = "\u06ec\u06d9\u06e6\u06d8\u06dc\u06db\u06d9\u06e2\u06d7\u06da\u06e5\u06e4\u06e6\u06d8\u06d7\u06e5\u06e4\u06d7\u06e4\u06db\u06e2\u06e8\u06dc\u06d8\u06e0\u06e5\u06d8\u06db\u06e2\u06e2\u06ec\u06d7\u06d9\u06e8\u06d6\u06e6\u06d8\u06e8\u06eb\u06e1\u06d8\u06da\u06e5\u06eb\u06d7\u06ec\u06e5\u06d8\u06d7\u06eb\u06d9\u06ec\u06e6\u06ec";
                    continue;
                case 410254165:
                    noteBookContentList = "\u06d8\u06d7\u06d7\u06dc\u06df\u06e1\u06e5\u06d9\u06e8\u06d8\u06e4\u06e2\u06d8\u06d7\u06da\u06da\u06dc\u06e0\u06e8\u06e0\u06e2\u06d7\u06d7\u06eb\u06e2\u06e1\u06d9\u06df\u06e6";
                    continue;
                case 471387309:
                    // Only normal exit from the loop; any other way out of this method is an
                    // exception.
                    return;
                case 555225742:
                    // Second null check on the same list, reported under the name "it" through
                    // checkNotNullExpressionValue.
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    noteBookContentList = "\u06e4\u06d9\u06e6\u06da\u06e6\u06e8\u06e4\u06e1\u06e6\u06d8\u06eb\u06d7\u06e2\u06e8\u06ec\u06db\u06e2\u06ec\u06da\u06da\u06d7\u06d8\u06d8\u06d7\u06e7\u06d6\u06e4\u06e6\u06ec\u06d9\u06e2\u06eb\u06ec\u06e7\u06dc\u06d8\u06e4\u06e7\u06e1\u06d8\u06e0\u06e5\u06e7\u06d6\u06db\u06e0\u06e4\u06e1\u06df\u06e1\u06e5\u06da";
                    continue;
                case 1801125209:
                    // Copies the presenter's view model into a local so later cases can use it
                    // without reading through the presenter again.
                    model = relevantListPresenter.dataModel;
                    noteBookContentList = "\u06e4\u06dc\u06d9\u06e2\u06e0\u06d6\u06d8\u06e4\u06e0\u06e1\u06e6\u06da\u06d6\u06d8\u06e8\u06d9\u06e5\u06d8\u06d7\u06d6\u06d8\u06e7\u06e4\u06dc\u06e5\u06d9\u06e8\u06e5\u06df\u06dc\u06d8\u06e6\u06d9\u06e1\u06d8\u06e0\u06ec\u06e2\u06e6\u06df\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Flattened control flow: the hash of the current state string selects the next step.
    public static final void reportError2(RelevantListPresenter relevantListPresenter, Throwable throwable) {
        // Starting state; sb, errorView and message stay null until their own cases assign them,
        // and the step that shows the message needs sb and errorView both set.
        String state = "\u06d8\u06d9\u06e1\u06d8\u06e1\u06e0\u06dc\u06dc\u06e0\u06e5\u06e0\u06df\u06d8\u06d8\u06e6\u06db\u06db\u06da\u06da\u06d7\u06e6\u06e6\u06e7\u06d8\u06df\u06df\u06ec\u06d6\u06eb\u06db\u06d6\u06e4\u06e0\u06da\u06e6\u06e7\u06db";
        // A fresh builder is made per call, so no text carries over from one reported error to the
        // next.
        StringBuilder sb = null;
        ErrorMessageView errorView = null;
        String message = null;
        outer:
        while (true) {
            // Same dispatch scheme as updateContentList but with its own mask, so case numbers are
            // not shared between the methods.
            switch (state.hashCode() ^ 0x33f ^ 0x243 ^ 0x1bc ^ 0x8b45b7cf) {
                case -1845384342:
                    // Receives the message string together with the label "<this>" and is placed
                    // in the path that handles the extracted message.
                    Intrinsics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(message, "<this>");
                    state = "\u06dc\u06e4\u06e4\u06e7\u06d9\u06e6\u06e7\u06dc\u06e7\u06e5\u06da\u06d6\u06d8\u06e2\u06e2\u06e8\u06d6\u06eb\u06e1\u06d8\u06d9\u06eb\u06e2\u06e5\u06e5\u06df\u06e4\u06da\u06d6\u06d8\u06db\u06d8\u06e1\u06d8\u06e6\u06d8\u06e1\u06e1\u06d8\u06dc\u06d9\u06e2\u06dc\u06e2\u06d9\u06e0\u06d7\u06e1\u06d9\u06d9\u06e6\u06d8\u06db\u06da\u06dc\u06e7\u06e7\u06db";
                    continue;
                case -1235558892:
                    state = "\u06d7\u06ec\u06d7\u06e1\u06d9\u06e0\u06db\u06d7\u06ec\u06e1\u06e1\u06da\u06ec\u06d9\u06e6\u06e6\u06e6\u06e7\u06e0\u06eb\u06e8\u06e4\u06e6\u06e2\u06e0\u06dc\u06eb\u06da\u06d7\u06e6";
                    continue;
                case -1150574517:
                    // Created inside the loop, so the builder only exists once this case has run;
                    // the append cases dereference sb and depend on it.
                    sb = new StringBuilder();
                    state = "\u06d8\u06e8\u06e6\u06d8\u06e5\u06e7\u06e6\u06d8\u06e1\u06dc\u06df\u06d9\u06e0\u06dc\u06d8\u06e2\u06df\u06d8\u06ec\u06eb\u06d6\u06d8\u06e0\u06e7\u06e0\u06db\u06e0\u06e1\u06d8\u06d7\u06db\u06e8\u06d8\u06db\u06e7\u06d9";
                    continue;
                case -144176736:
                    // Appends a fixed prefix literal; when this runs before the message is
                    // appended, the shown text is that prefix directly followed by the throwable's
                    // message.
                    sb.append("出错了：");
                    state = "\u06dc\u06e4\u06e0\u06e2\u06da\u06e0\u06d7\u06d9\u06e6\u06d8\u06e6\u06ec\u06e5\u06d8\u06d8\u06e1\u06e8\u06e2\u06df\u06e6\u06e5\u06e4\u06ec\u06d9\u06e7\u06e6\u06d6\u06d8\u06d8\u06e0\u06e6\u06e6";
                    continue;
                case 738980438:
                    // Throwable.getMessage() returns null for throwables made without a message; a
                    // null throwable fails here with a NullPointerException.
                    message = throwable.getMessage();
                    state = "\u06e7\u06e5\u06db\u06e4\u06dc\u06e0\u06d8\u06e2\u06d8\u06d8\u06df\u06e0\u06e5\u06d8\u06da\u06e8\u06e1\u06d8\u06e0\u06eb\u06d6\u06d8\u06e0\u06d9\u06e0\u06e8\u06e1\u06db\u06d7\u06da\u06e6\u06e2\u06e2\u06e5\u06d8\u06d7\u06d8\u06d9\u06d8\u06d8\u06d7\u06e0\u06da\u06eb\u06df\u06e6\u06dc\u06d8";
                    continue;
                case 821295380:
                    state = "\u06dc\u06eb\u06e4\u06d9\u06d6\u06d6\u06d8\u06db\u06d7\u06d6\u06d8\u06df\u06db\u06e8\u06d8\u06d6\u06e2\u06e5\u06d7\u06e5\u06e2\u06ec\u06d9\u06d8\u06d8\u06eb\u06e1\u06e5\u06d8\u06ec\u06e6\u06df\u06eb\u06d7\u06dc\u06d8\u06e7\u06d6\u06e5\u06d9\u06e8\u06e5\u06ec\u06e0\u06e1\u06eb\u06e4\u06e6\u06e7\u06d7\u06d6\u06df\u06e8\u06d8\u06e7\u06e7\u06e7\u06e4\u06db\u06da";
                    continue;
                case 914559450: {
                    // Middle dispatcher: it selects the next outer state and returns through
                    // continue outer, or passes control to the innermost check below.
                    String innerState = "\u06e4\u06e6\u06e4\u06dc\u06e6\u06dc\u06d8\u06eb\u06e6\u06e4\u06da\u06da\u06d8\u06d8\u06d6\u06e1\u06d8\u06d8\u06e7\u06e0\u06d6\u06d8\u06dc\u06d6\u06d9\u06d9\u06df\u06ec\u06d6\u06e5\u06d8\u06da\u06dc\u06e1\u06d8\u06dc\u06e4\u06d8\u06d8\u06e2\u06e4\u06e7\u06e7\u06e8\u06d8\u06e7\u06e4\u06e8\u06e2\u06d9\u06e0\u06e0\u06da\u06df";
                    middle:
                    while (true) {
                        switch (innerState.hashCode() ^ 0x4f9e17f9) {
                            case -1034065662:
                                state = "\u06e6\u06e2\u06e7\u06da\u06e0\u06db\u06ec\u06e4\u06e4\u06eb\u06e1\u06e6\u06d6\u06e8\u06e7\u06d8\u06e2\u06e2\u06db\u06e5\u06e4\u06e7\u06db\u06df\u06df\u06e1\u06eb\u06e8\u06d8\u06e4\u06e6\u06e6\u06e0\u06d7\u06ec\u06d9\u06d6\u06e6\u06e2\u06d8\u06e1\u06d7\u06ec\u06e4";
                                continue outer;
                            case -365810240:
                                state = "\u06db\u06d6\u06d8\u06d8\u06e6\u06e5\u06e1\u06d8\u06e1\u06d8\u06d6\u06e0\u06d6\u06d6\u06d8\u06eb\u06d9\u06eb\u06da\u06e6\u06e7\u06d8\u06e6\u06d6\u06df\u06d9\u06e2\u06e6\u06e8\u06e2\u06eb\u06e6\u06dc\u06e2\u06d8\u06e2\u06e8\u06d8\u06d6\u06e8\u06d8\u06d8\u06d9\u06d8\u06d8\u06eb\u06d6\u06e6\u06e1\u06e4\u06e5\u06d8\u06d9\u06e7\u06eb\u06d9\u06e2\u06db\u06d9\u06df\u06e1\u06d8";
                                continue outer;
                            case -255088576: {
                                // Innermost check whose outcome depends on whether message is
                                // null; it leaves only by assigning innerState and continuing the
                                // middle loop.
                                String checkState = "\u06dc\u06e4\u06ec\u06e4\u06dc\u06e6\u06d8\u06da\u06e1\u06d9\u06d6\u06d7\u06df\u06d8\u06da\u06d6\u06eb\u06d8\u06e1\u06d8\u06e4\u06e2\u06d8\u06d8\u06ec\u06e4\u06e4\u06eb\u06e2\u06e4\u06e5\u06e7\u06d8\u06d8\u06ec\u06da\u06d8\u06d8\u06dc\u06d6\u06e6\u06d8\u06d7\u06e8\u06df\u06eb\u06db\u06d7";
                                while (true) {
                                    switch (checkState.hashCode() ^ 0xa98d36ae) {
                                        case -1474129130:
                                            innerState = "\u06db\u06e5\u06e5\u06d8\u06e7\u06e4\u06e2\u06d9\u06e8\u06d8\u06eb\u06db\u06e7\u06da\u06e4\u06e1\u06d8\u06d9\u06d6\u06e0\u06df\u06d8\u06d8\u06e4\u06d8\u06ec\u06eb\u06db\u06eb\u06eb\u06d6\u06e6\u06d8\u06d9\u06d6\u06e1\u06d9\u06d6\u06d6\u06d8\u06df\u06e8\u06df\u06e1\u06e6\u06d6\u06df\u06e2\u06e6\u06d6\u06eb\u06d8\u06d8";
                                            continue middle;
                                        case -1241879142:
                                            innerState = "\u06e6\u06ec\u06d6\u06e1\u06d9\u06d9\u06da\u06dc\u06d8\u06da\u06dc\u06eb\u06ec\u06dc\u06d6\u06d8\u06e2\u06eb\u06e8\u06d7\u06e4\u06e8\u06d8\u06e7\u06d8\u06e6\u06e5\u06d8\u06e1\u06d8\u06ec\u06d8\u06d6\u06d8\u06db\u06eb\u06d8\u06d6\u06e5\u06e2\u06d9\u06eb\u06e0\u06da\u06dc\u06e7\u06e7\u06e4\u06e8\u06d8\u06da\u06e1\u06dc\u06d8";
                                            continue middle;
                                        case 514384316:
                                            // Null test on message; StringBuilder.append(String)
                                            // writes the four characters "null" for a null
                                            // argument, so this branch decides which path runs
                                            // when the throwable has no message.
                                            checkState = message != null
                                                    ? "\u06db\u06dc\u06ec\u06e2\u06df\u06e7\u06eb\u06dc\u06e7\u06eb\u06e5\u06d9\u06dc\u06db\u06ec\u06e5\u06e5\u06db\u06d7\u06e5\u06d8\u06da\u06e7\u06da\u06d7\u06d7\u06e2\u06e7\u06d8\u06e8\u06dc\u06db\u06df\u06df\u06e0\u06e6\u06d8\u06eb\u06db\u06d9\u06d9\u06e8\u06e5\u06d9\u06e4\u06d8\u06eb\u06e5\u06da"
                                                    : "\u06e0\u06e8\u06ec\u06eb\u06d7\u06e2\u06eb\u06eb\u06d7\u06e7\u06e0\u06ec\u06df\u06d6\u06e4\u06df\u06e0\u06ec\u06e2\u06df\u06e1\u06d8\u06d7\u06d9\u06d6\u06d9\u06dc\u06e6\u06d8\u06e6\u06eb\u06dc\u06d8\u06d9\u06e4\u06d9\u06e4\u06d8\u06ec";
                                            continue;
                                        case 1585153963:
                                            checkState = "\u06eb\u06df\u06e5\u06d8\u06d8\u06ec\u06db\u06e1\u06e0\u06dc\u06d8\u06e5\u06e1\u06e0\u06da\u06d7\u06ec\u06d8\u06e5\u06e1\u06d8\u06e0\u06db\u06d6\u06d9\u06dc\u06da\u06ec\u06ec\u06dc\u06da\u06ec\u06d8\u06d8\u06e1\u06e8\u06e8\u06e8\u06d8\u06da\u06e2\u06d7\u06e0\u06df\u06e2\u06e1\u06d8\u06e5\u06d8\u06db\u06d9\u06d8\u06e4\u06dc\u06dc\u06e7\u06d8\u06e5\u06d7\u06ec";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 1151149940:
                                innerState = "\u06ec\u06eb\u06d9\u06d6\u06e8\u06db\u06e0\u06e1\u06eb\u06e6\u06e6\u06e2\u06d6\u06db\u06ec\u06d8\u06eb\u06e4\u06df\u06d6\u06e0\u06db\u06e8\u06e1\u06d8\u06dc\u06d9\u06e1\u06e5\u06d8\u06e5\u06e1\u06d7\u06e1\u06e0\u06dc\u06d8";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 1071400298:
                    // Sends the built text to the view; errorView and sb must both have been set
                    // by earlier states, since neither is null-checked here.
                    errorView.showErrorMessage(sb.toString());
                    state = "\u06db\u06d6\u06d8\u06d8\u06e6\u06e5\u06e1\u06d8\u06e1\u06d8\u06d6\u06e0\u06d6\u06d6\u06d8\u06eb\u06d9\u06eb\u06da\u06e6\u06e7\u06d8\u06e6\u06d6\u06df\u06d9\u06e2\u06e6\u06e8\u06e2\u06eb\u06e6\u06dc\u06e2\u06d8\u06e2\u06e8\u06d8\u06d6\u06e8\u06d8\u06d8\u06d9\u06d8\u06d8\u06eb\u06d6\u06e6\u06e1\u06e4\u06e5\u06d8\u06d9\u06e7\u06eb\u06d9\u06e2\u06db\u06d9\u06df\u06e1\u06d8";
                    continue;
                case 1150322332:
                    return;
                case 1248265194:
                    // Reads the presenter's view field and casts it to CategoryContentDaoImpl
                    // before storing it as an ErrorMessageView, so a view of another type throws
                    // ClassCastException here.
                    errorView = (CategoryContentDaoImpl) relevantListPresenter.view;
                    state = "\u06d7\u06e1\u06dc\u06ec\u06df\u06d8\u06d8\u06e4\u06e5\u06d8\u06e5\u06e5\u06d6\u06e5\u06da\u06ec\u06d6\u06df\u06e8\u06d7\u06e7\u06d7\u06e8\u06e1\u06e1\u06dc\u06eb\u06db\u06da\u06d6\u06db\u06d9\u06d9\u06e5\u06e0\u06e0\u06d8\u06d8";
                    continue;
                case 1389631660:
                    // Receives the presenter with the label "this$0" before its view is read.
                    Intrinsics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(relevantListPresenter, "this$0");
                    state = "\u06d7\u06df\u06e2\u06dc\u06dc\u06e5\u06d8\u06d8\u06e7\u06d8\u06d7\u06d6\u06ec\u06e6\u06d7\u06d6\u06e4\u06d9\u06e6\u06e2\u06d6\u06d6\u06d8\u06d7\u06e5\u06e5\u06d8\u06dc\u06eb\u06eb\u06eb\u06e5\u06d8\u06ec\u06eb\u06ec\u06e4\u06d6\u06d6\u06d8\u06e2\u06d8\u06e2\u06e1\u06d8\u06db\u06d9\u06db\u06e5\u06d8\u06da\u06db";
                    continue;
                case 1879227475:
                    // Adds the raw message after whatever the builder already holds; for a
                    // throwable whose message is "timeout", the builder gains exactly that text.
                    sb.append(message);
                    state = "\u06da\u06df\u06db\u06e4\u06e2\u06e6\u06db\u06e4\u06e8\u06d8\u06df\u06eb\u06e4\u06db\u06e7\u06d8\u06d8\u06e8\u06e4\u06dc\u06d8\u06dc\u06e6\u06e7\u06d9\u06da\u06e5\u06d8\u06e7\u06e6\u06e8\u06e6\u06d9\u06da\u06e2\u06d6\u06e1\u06e7\u06e8\u06d8\u06db\u06e5\u06d8\u06e7\u06e1\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores a menu list in the presenter's note repository and forwards the same list to the
     * presenter's view, stepping through its cases by the hash dispatch used in the other helpers.
     */
    public static final void showRelevantList(RelevantListPresenter relevantListPresenter, List list) {
        // View reference loaded in its own case; the showMenuItems case dereferences it and so
        // relies on that load having run first.
        CategoryContentDaoImpl categoryContentDaoImpl = null;
        // Starting state; the loop exits only through the return case or an exception.
        String state = "\u06d7\u06d6\u06e1\u06d6\u06e2\u06e0\u06e6\u06e8\u06d8\u06d8\u06d6\u06d7\u06da\u06e5\u06dc\u06eb\u06db\u06db\u06d8\u06e5\u06e4\u06d8\u06d8\u06e7\u06d6\u06db\u06d9\u06e8\u06e2\u06e8\u06e4\u06e1\u06d8\u06da\u06dc\u06dc\u06d8\u06ec\u06e5\u06d8\u06dc\u06da\u06d8\u06e4\u06d9\u06e5\u06d8\u06e0\u06d6\u06d8\u06d9\u06e2\u06d9\u06da\u06e8\u06e8\u06e6\u06d8\u06e7\u06d8";
        while (true) {
            // Mask specific to this method; cases with no match continue through default with the
            // state unchanged.
            switch (state.hashCode() ^ 0x25a ^ 0x3ec ^ 0x351 ^ 0xe3db4a83) {
                case -2092491495:
                    state = "\u06dc\u06db\u06e5\u06e6\u06da\u06da\u06e8\u06ec\u06e8\u06d7\u06eb\u06e1\u06d8\u06d6\u06db\u06e6\u06d9\u06e2\u06d6\u06e8\u06eb\u06da\u06e2\u06eb\u06dc\u06e4\u06e5\u06dc\u06e2\u06db\u06e0";
                    continue;
                case -1700942297:
                    // Passes the very list instance that is also stored in dataSource.menuItems,
                    // so the repository and the view are given one shared reference.
                    categoryContentDaoImpl.showMenuItems(list);
                    state = "\u06d9\u06ec\u06e2\u06e5\u06d8\u06d8\u06d8\u06e7\u06da\u06e0\u06e2\u06e1\u06d8\u06e2\u06e2\u06d8\u06df\u06e8\u06d7\u06e1\u06e8\u06e5\u06e4\u06eb\u06e6\u06d8\u06e6\u06e1\u06db\u06e0\u06d9\u06d8\u06d8\u06dc\u06e5\u06e5\u06d9\u06ec\u06e5";
                    continue;
                case -1296940552:
                    return;
                case -256699911:
                    // Receives the incoming list with the label "menuItemList".
                    Intrinsics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(list, "menuItemList");
                    state = "\u06e0\u06e6\u06db\u06dc\u06e5\u06e1\u06d8\u06e5\u06e0\u06da\u06e2\u06db\u06eb\u06e7\u06d9\u06e0\u06ec\u06d8\u06d8\u06dc\u06d6\u06e4\u06eb\u06e1\u06e7\u06e6\u06da\u06e1\u06e7\u06da\u06e8\u06e1\u06e4\u06e4\u06da\u06e2\u06d7";
                    continue;
                case 217799:
                    // Reads the presenter's view field into the local that the showMenuItems case
                    // uses.
                    categoryContentDaoImpl = relevantListPresenter.view;
                    state = "\u06e7\u06d6\u06d6\u06d8\u06d6\u06d9\u06e1\u06d8\u06e8\u06e0\u06db\u06d6\u06db\u06d9\u06d7\u06db\u06e1\u06d8\u06e4\u06dc\u06e4\u06d6\u06e4\u06dc\u06d8\u06db\u06d8\u06d8\u06e2\u06e4\u06da\u06e6\u06e5\u06d8";
                    continue;
                case 1251532535:
                    // Replaces the repository's menuItems with the caller's list by reference;
                    // later changes the caller makes to that list are visible through dataSource.
                    relevantListPresenter.dataSource.menuItems = list;
                    state = "\u06eb\u06d6\u06e7\u06d8\u06e5\u06eb\u06eb\u06d7\u06eb\u06e2\u06e4\u06e4\u06ec\u06e1\u06d7\u06e0\u06d8\u06eb\u06eb\u06da\u06e4\u06da\u06e6\u06dc\u06d8\u06df\u06e8\u06e4\u06d7\u06d6\u06d9\u06e7\u06dc\u06d8\u06d9\u06eb\u06e7\u06d6\u06d9\u06e8\u06d8\u06e5\u06e6\u06e1\u06d8";
                    continue;
                case 1399934408:
                    state = "\u06d6\u06e6\u06e1\u06df\u06da\u06d6\u06d6\u06d8\u06d9\u06d9\u06d6\u06e1\u06d6\u06e7\u06d9\u06e6\u06e6\u06d9\u06db\u06e5\u06d8\u06d7\u06df\u06e0\u06d7\u06e0\u06dc\u06df\u06e8\u06e5\u06d8";
                    continue;
                case 2012210791:
                    // Receives the presenter with the label "this$0", matching the checks at the
                    // start of the other two helpers.
                    Intrinsics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(relevantListPresenter, "this$0");
                    state = "\u06e4\u06e7\u06d6\u06e1\u06e7\u06e4\u06eb\u06e5\u06e7\u06d8\u06e2\u06d6\u06d9\u06e5\u06dc\u06e6\u06dc\u06e6\u06d6\u06d9\u06d7\u06d6\u06d8\u06e5\u06e2\u06d8\u06e0\u06db\u06e5\u06d8\u06d9\u06e1\u06da\u06e4\u06dc\u06e5\u06e2\u06e7\u06d9\u06d8\u06df\u06d8\u06d7\u06df\u06dc\u06d8\u06ec\u06e2\u06e6\u06d8\u06df\u06e0\u06e5\u06d9\u06eb\u06d9\u06e1\u06e0\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
