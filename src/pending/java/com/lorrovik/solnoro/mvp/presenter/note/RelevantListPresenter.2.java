package com.lorrovik.solnoro.mvp.presenter.note;

import androidx.lifecycle.MutableLiveData;
import com.lorrovik.common.base.RxPresenter;
import core.common.BookDao;
import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerContract;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RelevantListPresenter extends RxPresenter<CategoryContentDaoImpl> implements NoteManagerContract {
    /**
     * Holds the model whose contentList and contentLiveData updateContentList replaces and
     * publishes.
     */
    public final ApiImportClickListener dataModel;

    /**
     * Replaces the model's content list with the given list and publishes a converted copy to its LiveData.
     */
    public static final void updateContentList(final RelevantListPresenter relevantListPresenter, List list) {
        // Each case reassigns this string and loops; the switch key is its hashCode mixed with
        // constants, so the string alone picks the next step. Editing any literal or constant
        // reroutes the whole method.
        String noteBookContentList = "\u06d7\u06e8\u06d7\u06eb\u06e2\u06e0\u06e5\u06dc\u06e4\u06e4\u06e6\u06db\u06e8\u06dc\u06e6\u06e2\u06e0\u06e2\u06d9\u06ec\u06e6\u06d8\u06ec\u06d6\u06e7\u06e6\u06e8\u06dc\u06e5\u06d8\u06dc";
        // Starts null and is only set from dataModel; the steps that use contentList or
        // contentLiveData throw NullPointerException if it is still null.
        ApiImportClickListener model = null;
        outer: while (true) {
            switch (noteBookContentList.hashCode() ^ 0x16a ^ 0x3e8 ^ 0x47 ^ 0xaa2d1296) {
                case -1795513833:
                    // Throws a Kotlin null-parameter exception naming
                    // categoryContentWithPinnedList when the list is null.
                    Intrinsics.checkNotNullParameter(list, "categoryContentWithPinnedList");
                    noteBookContentList = "\u06e1\u06e1\u06e7\u06d9\u06e7\u06e5\u06e8\u06e4\u06da\u06df\u06e7\u06e4\u06e5\u06e5\u06db\u06e7\u06d6\u06e0\u06d6\u06d7\u06e6\u06e4\u06e8\u06d8\u06da\u06e4\u06e1\u06d8\u06db\u06e2\u06e6\u06d9\u06e2\u06d7\u06d7\u06db\u06e6\u06d8\u06e0\u06e5\u06df\u06dc\u06e0\u06dc\u06d8";
                    continue;
                case -1507796302:
                    // Clearing is what makes the later addAll a replacement instead of an append,
                    // so the model never holds the old and new entries together.
                    model.contentList.clear();
                    noteBookContentList = "\u06dc\u06da\u06df\u06da\u06dc\u06d8\u06d8\u06eb\u06eb\u06e6\u06d8\u06db\u06df\u06e2\u06dc\u06d9\u06e2\u06e7\u06e2\u06e8\u06e8\u06e0\u06e8\u06d9\u06dc\u06e5\u06d8\u06d9\u06d6\u06df\u06e7\u06e0\u06df";
                    continue;
                case -692594905:
                    // Raises a NullPointerException, ending the method without returning normally.
                    throw null;
                case -521034842:
                    noteBookContentList = "\u06dc\u06e2\u06df\u06e8\u06e8\u06dc\u06d8\u06e8\u06e1\u06dc\u06d8\u06d7\u06ec\u06da\u06e6\u06da\u06d6\u06e1\u06e1\u06e8\u06e1\u06ec\u06e8\u06e8\u06e6\u06e7\u06d8\u06e4\u06df\u06e0\u06dc\u06db\u06d6\u06d8";
                    continue;
                case 123874634:
                    {
                        // The model's list takes the elements, not the list object, so later
                        // structural changes to the argument do not reach the model.
                        model.contentList.addAll(list);
                        noteBookContentList = "\u06e8\u06d7\u06eb\u06da\u06e4\u06d6\u06d9\u06e0\u06dc\u06e8\u06d8\u06d6\u06e0\u06e7\u06eb\u06e8\u06e6\u06e5\u06d8\u06e7\u06e5\u06e1\u06d6\u06db\u06dc\u06d8\u06e5\u06db\u06db\u06da\u06e6\u06e1";
                        continue;
                    }
                case 282200089:
                    {
                        String bookContentList = "\u06e8\u06d6\u06eb\u06e6\u06d7\u06df\u06e8\u06e6\u06db\u06e4\u06e2\u06e6\u06d6\u06d8\u06d8\u06e1\u06ec\u06d9\u06d9\u06e1\u06df\u06d8\u06e2\u06db\u06d6\u06df\u06eb\u06d9\u06d9\u06ec\u06d8\u06dc\u06e0\u06d6\u06e1\u06e6";
                        inner: while (true) {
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
                                        String contentList = "\u06df\u06e2\u06e6\u06d8\u06e4\u06e0\u06eb\u06db\u06ec\u06d9\u06d7\u06e1\u06d7\u06e1\u06d9\u06d9\u06dc\u06db\u06da\u06da\u06ec\u06e1\u06e4\u06dc\u06e0\u06db\u06e6\u06d7\u06d7\u06da\u06ec\u06d6\u06e5\u06df\u06e5\u06db\u06e1\u06e8\u06e0\u06ec\u06e7\u06eb\u06dc\u06d8\u06e1\u06e4\u06e5\u06d8\u06d7\u06d9\u06d6";
                                        while (true) {
                                            switch (contentList.hashCode() ^ 0x2056e95) {
                                                case -2068101567:
                                                    // A null model sends this inner loop to a different
                                                    // state than a non-null one, so the null case is
                                                    // decided here rather than by a dereference.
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
                // The LiveData's value is itself cast to MutableLiveData and written to; a null
                // value throws here. LiveData.setValue must run on the main thread.
                case 324643571:
                    ((MutableLiveData) model.contentLiveData.getValue())
                            .setValue(BookDao.convertList(list));
                    noteBookContentList = "\u06e0\u06df\u06e6\u06d8\u06dc\u06e8\u06e1\u06d8\u06e5\u06ec\u06d6\u06d8\u06e7\u06da\u06df\u06d6\u06e5\u06e7\u06e2\u06d9\u06df\u06e6\u06e8\u06d8\u06dc\u06e1\u06d9\u06d6\u06e8\u06e7\u06d8\u06d7\u06e6\u06e0\u06da\u06db\u06dc\u06d8\u06e5\u06d6\u06e0\u06eb\u06df\u06e2\u06e7\u06d8";
                    continue;
                case 389592040:
                    // Throws a null-parameter exception naming "this$0" when no presenter is
                    // passed.
                    Intrinsics.checkNotNullParameter(relevantListPresenter, "this$0");
                    noteBookContentList = "\u06ec\u06d9\u06e6\u06d8\u06dc\u06db\u06d9\u06e2\u06d7\u06da\u06e5\u06e4\u06e6\u06d8\u06d7\u06e5\u06e4\u06d7\u06e4\u06db\u06e2\u06e8\u06dc\u06d8\u06e0\u06e5\u06d8\u06db\u06e2\u06e2\u06ec\u06d7\u06d9\u06e8\u06d6\u06e6\u06d8\u06e8\u06eb\u06e1\u06d8\u06da\u06e5\u06eb\u06d7\u06ec\u06e5\u06d8\u06d7\u06eb\u06d9\u06ec\u06e6\u06ec";
                    continue;
                case 410254165:
                    noteBookContentList = "\u06d8\u06d7\u06d7\u06dc\u06df\u06e1\u06e5\u06d9\u06e8\u06d8\u06e4\u06e2\u06d8\u06d7\u06da\u06da\u06dc\u06e0\u06e8\u06e0\u06e2\u06d7\u06d7\u06eb\u06e2\u06e1\u06d9\u06df\u06e6";
                    continue;
                case 471387309:
                    // The only normal exit from the method.
                    return;
                case 555225742:
                    // Throws a null-expression exception naming "it" when the list is null.
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    noteBookContentList = "\u06e4\u06d9\u06e6\u06da\u06e6\u06e8\u06e4\u06e1\u06e6\u06d8\u06eb\u06d7\u06e2\u06e8\u06ec\u06db\u06e2\u06ec\u06da\u06da\u06d7\u06d8\u06d8\u06d7\u06e7\u06d6\u06e4\u06e6\u06ec\u06d9\u06e2\u06eb\u06ec\u06e7\u06dc\u06d8\u06e4\u06e7\u06e1\u06d8\u06e0\u06e5\u06e7\u06d6\u06db\u06e0\u06e4\u06e1\u06df\u06e1\u06e5\u06da";
                    continue;
                case 1801125209:
                    model = relevantListPresenter.dataModel;
                    noteBookContentList = "\u06e4\u06dc\u06d9\u06e2\u06e0\u06d6\u06d8\u06e4\u06e0\u06e1\u06e6\u06da\u06d6\u06d8\u06e8\u06d9\u06e5\u06d8\u06d7\u06d6\u06d8\u06e7\u06e4\u06dc\u06e5\u06d9\u06e8\u06e5\u06df\u06dc\u06d8\u06e6\u06d9\u06e1\u06d8\u06e0\u06ec\u06e2\u06e6\u06df\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }
}
