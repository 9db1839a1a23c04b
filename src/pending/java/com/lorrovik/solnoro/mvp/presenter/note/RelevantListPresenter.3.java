package com.lorrovik.solnoro.mvp.presenter.note;

import com.lorrovik.common.base.RxPresenter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ui.base.mvp.view.feedback.ErrorMessageView;

/**
 * Presenter whose static helpers take the instance as an explicit argument and push results to its
 * view, which this code treats both as a CategoryContentDaoImpl and as an ErrorMessageView.
 */
public final class RelevantListPresenter extends RxPresenter<CategoryContentDaoImpl> implements NoteManagerContract {

    /**
     * The reference is final, but showRelevantList still replaces the menuItems field of the
     * object it points to.
     */
    public final ApiImportClickListener dataSource;

    // Flattened control flow: the hash of the current state string selects the next step.
    public static final void reportError2(RelevantListPresenter relevantListPresenter, Throwable throwable) {
        String state = "\u06d8\u06d9\u06e1\u06d8\u06e1\u06e0\u06dc\u06dc\u06e0\u06e5\u06e0\u06df\u06d8\u06d8\u06e6\u06db\u06db\u06da\u06da\u06d7\u06e6\u06e6\u06e7\u06d8\u06df\u06df\u06ec\u06d6\u06eb\u06db\u06d6\u06e4\u06e0\u06da\u06e6\u06e7\u06db";
        StringBuilder sb = null;
        // Both stay null until their assigning cases run, so the append and show cases depend on
        // the state sequence reaching those assignments first.
        ErrorMessageView errorView = null;
        String message = null;
        outer:
        while (true) {
            // The switch key is the state string's hash XORed with fixed constants; 0x33f ^ 0x243
            // ^ 0x1bc folds to 0xc0 before the last XOR. Editing any state string or constant
            // changes which case it reaches.
            switch (state.hashCode() ^ 0x33f ^ 0x243 ^ 0x1bc ^ 0x8b45b7cf) {
                case -1845384342:
                    Intrinsics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(message, "<this>");
                    state = "\u06dc\u06e4\u06e4\u06e7\u06d9\u06e6\u06e7\u06dc\u06e7\u06e5\u06da\u06d6\u06d8\u06e2\u06e2\u06e8\u06d6\u06eb\u06e1\u06d8\u06d9\u06eb\u06e2\u06e5\u06e5\u06df\u06e4\u06da\u06d6\u06d8\u06db\u06d8\u06e1\u06d8\u06e6\u06d8\u06e1\u06e1\u06d8\u06dc\u06d9\u06e2\u06dc\u06e2\u06d9\u06e0\u06d7\u06e1\u06d9\u06d9\u06e6\u06d8\u06db\u06da\u06dc\u06e7\u06e7\u06db";
                    continue;
                case -1235558892:
                    state = "\u06d7\u06ec\u06d7\u06e1\u06d9\u06e0\u06db\u06d7\u06ec\u06e1\u06e1\u06da\u06ec\u06d9\u06e6\u06e6\u06e6\u06e7\u06e0\u06eb\u06e8\u06e4\u06e6\u06e2\u06e0\u06dc\u06eb\u06da\u06d7\u06e6";
                    continue;
                case -1150574517:
                    // This is the only place sb is created; every append and the final toString go
                    // through this one builder.
                    sb = new StringBuilder();
                    state = "\u06d8\u06e8\u06e6\u06d8\u06e5\u06e7\u06e6\u06d8\u06e1\u06dc\u06df\u06d9\u06e0\u06dc\u06d8\u06e2\u06df\u06d8\u06ec\u06eb\u06d6\u06d8\u06e0\u06e7\u06e0\u06db\u06e0\u06e1\u06d8\u06d7\u06db\u06e8\u06d8\u06db\u06e7\u06d9";
                    continue;
                case -144176736:
                    // Fixed prefix placed in front of the throwable's message in the text shown to
                    // the user.
                    sb.append("出错了：");
                    state = "\u06dc\u06e4\u06e0\u06e2\u06da\u06e0\u06d7\u06d9\u06e6\u06d8\u06e6\u06ec\u06e5\u06d8\u06d8\u06e1\u06e8\u06e2\u06df\u06e6\u06e5\u06e4\u06ec\u06d9\u06e7\u06e6\u06d6\u06d8\u06d8\u06e0\u06e6\u06e6";
                    continue;
                case 738980438:
                    // getMessage may return null; the nested check further down branches on that.
                    message = throwable.getMessage();
                    state = "\u06e7\u06e5\u06db\u06e4\u06dc\u06e0\u06d8\u06e2\u06d8\u06d8\u06df\u06e0\u06e5\u06d8\u06da\u06e8\u06e1\u06d8\u06e0\u06eb\u06d6\u06d8\u06e0\u06d9\u06e0\u06e8\u06e1\u06db\u06d7\u06da\u06e6\u06e2\u06e2\u06e5\u06d8\u06d7\u06d8\u06d9\u06d8\u06d8\u06d7\u06e0\u06da\u06eb\u06df\u06e6\u06dc\u06d8";
                    continue;
                case 821295380:
                    state = "\u06dc\u06eb\u06e4\u06d9\u06d6\u06d6\u06d8\u06db\u06d7\u06d6\u06d8\u06df\u06db\u06e8\u06d8\u06d6\u06e2\u06e5\u06d7\u06e5\u06e2\u06ec\u06d9\u06d8\u06d8\u06eb\u06e1\u06e5\u06d8\u06ec\u06e6\u06df\u06eb\u06d7\u06dc\u06d8\u06e7\u06d6\u06e5\u06d9\u06e8\u06e5\u06ec\u06e0\u06e1\u06eb\u06e4\u06e6\u06e7\u06d7\u06d6\u06df\u06e8\u06d8\u06e7\u06e7\u06e7\u06e4\u06db\u06da";
                    continue;
                case 914559450: {
                    String innerState = "\u06e4\u06e6\u06e4\u06dc\u06e6\u06dc\u06d8\u06eb\u06e6\u06e4\u06da\u06da\u06d8\u06d8\u06d6\u06e1\u06d8\u06d8\u06e7\u06e0\u06d6\u06d8\u06dc\u06d6\u06d9\u06d9\u06df\u06ec\u06d6\u06e5\u06d8\u06da\u06dc\u06e1\u06d8\u06dc\u06e4\u06d8\u06d8\u06e2\u06e4\u06e7\u06e7\u06e8\u06d8\u06e7\u06e4\u06e8\u06e2\u06d9\u06e0\u06e0\u06da\u06df";
                    middle:
                    while (true) {
                        // An inner state loop. Its cases leave only by continue outer, after
                        // setting the outer state, or by continue middle from the innermost loop.
                        switch (innerState.hashCode() ^ 0x4f9e17f9) {
                            case -1034065662:
                                state = "\u06e6\u06e2\u06e7\u06da\u06e0\u06db\u06ec\u06e4\u06e4\u06eb\u06e1\u06e6\u06d6\u06e8\u06e7\u06d8\u06e2\u06e2\u06db\u06e5\u06e4\u06e7\u06db\u06df\u06df\u06e1\u06eb\u06e8\u06d8\u06e4\u06e6\u06e6\u06e0\u06d7\u06ec\u06d9\u06d6\u06e6\u06e2\u06d8\u06e1\u06d7\u06ec\u06e4";
                                continue outer;
                            case -365810240:
                                state = "\u06db\u06d6\u06d8\u06d8\u06e6\u06e5\u06e1\u06d8\u06e1\u06d8\u06d6\u06e0\u06d6\u06d6\u06d8\u06eb\u06d9\u06eb\u06da\u06e6\u06e7\u06d8\u06e6\u06d6\u06df\u06d9\u06e2\u06e6\u06e8\u06e2\u06eb\u06e6\u06dc\u06e2\u06d8\u06e2\u06e8\u06d8\u06d6\u06e8\u06d8\u06d8\u06d9\u06d8\u06d8\u06eb\u06d6\u06e6\u06e1\u06e4\u06e5\u06d8\u06d9\u06e7\u06eb\u06d9\u06e2\u06db\u06d9\u06df\u06e1\u06d8";
                                continue outer;
                            case -255088576: {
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
                                            // The only data-dependent branch in this method. Which
                                            // transition follows depends solely on whether the
                                            // message is null.
                                            checkState = message != null
                                                    ? "\u06db\u06dc\u06ec\u06e2\u06df\u06e7\u06eb\u06dc\u06e7\u06eb\u06e5\u06d9\u06dc\u06db\u06ec\u06e5\u06e5\u06db\u06d7\u06e5\u06d8\u06da\u06e7\u06da\u06d7\u06d7\u06e2\u06e7\u06d8\u06e8\u06dc\u06db\u06df\u06df\u06e0\u06e6\u06d8\u06eb\u06db\u06d9\u06d9\u06e8\u06e5\u06d9\u06e4\u06d8\u06eb\u06e5\u06da"
                                                    : "\u06e0\u06e8\u06ec\u06eb\u06d7\u06e2\u06eb\u06eb\u06d7\u06e7\u06e0\u06ec\u06df\u06d6\u06e4\u06df\u06e0\u06ec\u06e2\u06df\u06e1\u06d8\u06d7\u06d9\u06d6\u06d9\u06dc\u06e6\u06d8\u06e6\u06eb\u06dc\u06d8\u06d9\u06e4\u06d9\u06e4\u06d8\u06ec";
                                            continue;
                                        case 1585153963:
                                            checkState = "\u06eb\u06df\u06e5\u06d8\u06d8\u06ec\u06db\u06e1\u06e0\u06dc\u06d8\u06e5\u06e1\u06e0\u06da\u06d7\u06ec\u06d8\u06e5\u06e1\u06d8\u06e0\u06db\u06d6\u06d9\u06dc\u06da\u06ec\u06ec\u06dc\u06da\u06ec\u06d8\u06d8\u06e1\u06e8\u06e8\u06e8\u06d8\u06da\u06e2\u06d7\u06e0\u06df\u06e2\u06e1\u06d8\u06e5\u06d8\u06db\u06d9\u06d8\u06e4\u06dc\u06dc\u06e7\u06d8\u06e5\u06d7\u06ec";
                                            continue;
                                        // The state is unchanged here, so any checkState that
                                        // matches no case makes this loop spin without end.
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
                    // Shows the whole built text in one call, so every append must come before
                    // this step.
                    errorView.showErrorMessage(sb.toString());
                    state = "\u06db\u06d6\u06d8\u06d8\u06e6\u06e5\u06e1\u06d8\u06e1\u06d8\u06d6\u06e0\u06d6\u06d6\u06d8\u06eb\u06d9\u06eb\u06da\u06e6\u06e7\u06d8\u06e6\u06d6\u06df\u06d9\u06e2\u06e6\u06e8\u06e2\u06eb\u06e6\u06dc\u06e2\u06d8\u06e2\u06e8\u06d8\u06d6\u06e8\u06d8\u06d8\u06d9\u06d8\u06d8\u06eb\u06d6\u06e6\u06e1\u06e4\u06e5\u06d8\u06d9\u06e7\u06eb\u06d9\u06e2\u06db\u06d9\u06df\u06e1\u06d8";
                    continue;
                case 1150322332:
                    // This is the method's only normal exit. Every other case either sets a new
                    // state or loops again.
                    return;
                case 1248265194:
                    // The cast result is stored in an ErrorMessageView variable, so this compiles
                    // only while CategoryContentDaoImpl is assignable to that type.
                    errorView = (CategoryContentDaoImpl) relevantListPresenter.view;
                    state = "\u06d7\u06e1\u06dc\u06ec\u06df\u06d8\u06d8\u06e4\u06e5\u06d8\u06e5\u06e5\u06d6\u06e5\u06da\u06ec\u06d6\u06df\u06e8\u06d7\u06e7\u06d7\u06e8\u06e1\u06e1\u06dc\u06eb\u06db\u06da\u06d6\u06db\u06d9\u06d9\u06e5\u06e0\u06e0\u06d8\u06d8";
                    continue;
                case 1389631660:
                    Intrinsics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(relevantListPresenter, "this$0");
                    state = "\u06d7\u06df\u06e2\u06dc\u06dc\u06e5\u06d8\u06d8\u06e7\u06d8\u06d7\u06d6\u06ec\u06e6\u06d7\u06d6\u06e4\u06d9\u06e6\u06e2\u06d6\u06d6\u06d8\u06d7\u06e5\u06e5\u06d8\u06dc\u06eb\u06eb\u06eb\u06e5\u06d8\u06ec\u06eb\u06ec\u06e4\u06d6\u06d6\u06d8\u06e2\u06d8\u06e2\u06e1\u06d8\u06db\u06d9\u06db\u06e5\u06d8\u06da\u06db";
                    continue;
                case 1879227475:
                    sb.append(message);
                    state = "\u06da\u06df\u06db\u06e4\u06e2\u06e6\u06db\u06e4\u06e8\u06d8\u06df\u06eb\u06e4\u06db\u06e7\u06d8\u06d8\u06e8\u06e4\u06dc\u06d8\u06dc\u06e6\u06e7\u06d9\u06da\u06e5\u06d8\u06e7\u06e6\u06e8\u06e6\u06d9\u06da\u06e2\u06d6\u06e1\u06e7\u06e8\u06d8\u06db\u06e5\u06d8\u06e7\u06e1\u06e5";
                    continue;
                // An unmatched state keeps its value and loops forever, so every state string
                // assigned above must hash to one of these cases.
                default:
                    continue;
            }
        }
    }

    /**
     * Records the list on dataSource and hands the same list to the view. Both end up holding one
     * shared reference, not a copy.
     */
    public static final void showRelevantList(RelevantListPresenter relevantListPresenter, List list) {
        // Stays null until the case that reads relevantListPresenter.view runs, and showMenuItems
        // below relies on that step coming first.
        CategoryContentDaoImpl categoryContentDaoImpl = null;
        String state = "\u06d7\u06d6\u06e1\u06d6\u06e2\u06e0\u06e6\u06e8\u06d8\u06d8\u06d6\u06d7\u06da\u06e5\u06dc\u06eb\u06db\u06db\u06d8\u06e5\u06e4\u06d8\u06d8\u06e7\u06d6\u06db\u06d9\u06e8\u06e2\u06e8\u06e4\u06e1\u06d8\u06da\u06dc\u06dc\u06d8\u06ec\u06e5\u06d8\u06dc\u06da\u06d8\u06e4\u06d9\u06e5\u06d8\u06e0\u06d6\u06d8\u06d9\u06e2\u06d9\u06da\u06e8\u06e8\u06e6\u06d8\u06e7\u06d8";
        while (true) {
            // The small constants fold to 0x25a ^ 0x3ec ^ 0x351 = 0x2e7 before the final XOR.
            // Changing a state string changes its case.
            switch (state.hashCode() ^ 0x25a ^ 0x3ec ^ 0x351 ^ 0xe3db4a83) {
                case -2092491495:
                    state = "\u06dc\u06db\u06e5\u06e6\u06da\u06da\u06e8\u06ec\u06e8\u06d7\u06eb\u06e1\u06d8\u06d6\u06db\u06e6\u06d9\u06e2\u06d6\u06e8\u06eb\u06da\u06e2\u06eb\u06dc\u06e4\u06e5\u06dc\u06e2\u06db\u06e0";
                    continue;
                case -1700942297:
                    // Passes the list exactly as received, so later changes to it are visible
                    // through dataSource.menuItems too.
                    categoryContentDaoImpl.showMenuItems(list);
                    state = "\u06d9\u06ec\u06e2\u06e5\u06d8\u06d8\u06d8\u06e7\u06da\u06e0\u06e2\u06e1\u06d8\u06e2\u06e2\u06d8\u06df\u06e8\u06d7\u06e1\u06e8\u06e5\u06e4\u06eb\u06e6\u06d8\u06e6\u06e1\u06db\u06e0\u06d9\u06d8\u06d8\u06dc\u06e5\u06e5\u06d9\u06ec\u06e5";
                    continue;
                case -1296940552:
                    // This is the method's only exit; the other cases set a new state and loop.
                    return;
                case -256699911:
                    Intrinsics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(list, "menuItemList");
                    state = "\u06e0\u06e6\u06db\u06dc\u06e5\u06e1\u06d8\u06e5\u06e0\u06da\u06e2\u06db\u06eb\u06e7\u06d9\u06e0\u06ec\u06d8\u06d8\u06dc\u06d6\u06e4\u06eb\u06e1\u06e7\u06e6\u06da\u06e1\u06e7\u06da\u06e8\u06e1\u06e4\u06e4\u06da\u06e2\u06d7";
                    continue;
                case 217799:
                    categoryContentDaoImpl = relevantListPresenter.view;
                    state = "\u06e7\u06d6\u06d6\u06d8\u06d6\u06d9\u06e1\u06d8\u06e8\u06e0\u06db\u06d6\u06db\u06d9\u06d7\u06db\u06e1\u06d8\u06e4\u06dc\u06e4\u06d6\u06e4\u06dc\u06d8\u06db\u06d8\u06d8\u06e2\u06e4\u06da\u06e6\u06e5\u06d8";
                    continue;
                case 1251532535:
                    // Overwrites any earlier menuItems with no merging, so the latest call always
                    // wins.
                    relevantListPresenter.dataSource.menuItems = list;
                    state = "\u06eb\u06d6\u06e7\u06d8\u06e5\u06eb\u06eb\u06d7\u06eb\u06e2\u06e4\u06e4\u06ec\u06e1\u06d7\u06e0\u06d8\u06eb\u06eb\u06da\u06e4\u06da\u06e6\u06dc\u06d8\u06df\u06e8\u06e4\u06d7\u06d6\u06d9\u06e7\u06dc\u06d8\u06d9\u06eb\u06e7\u06d6\u06d9\u06e8\u06d8\u06e5\u06e6\u06e1\u06d8";
                    continue;
                case 1399934408:
                    state = "\u06d6\u06e6\u06e1\u06df\u06da\u06d6\u06d6\u06d8\u06d9\u06d9\u06d6\u06e1\u06d6\u06e7\u06d9\u06e6\u06e6\u06d9\u06db\u06e5\u06d8\u06d7\u06df\u06e0\u06d7\u06e0\u06dc\u06df\u06e8\u06e5\u06d8";
                    continue;
                case 2012210791:
                    Intrinsics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(relevantListPresenter, "this$0");
                    state = "\u06e4\u06e7\u06d6\u06e1\u06e7\u06e4\u06eb\u06e5\u06e7\u06d8\u06e2\u06d6\u06d9\u06e5\u06dc\u06e6\u06dc\u06e6\u06d6\u06d9\u06d7\u06d6\u06d8\u06e5\u06e2\u06d8\u06e0\u06db\u06e5\u06d8\u06d9\u06e1\u06da\u06e4\u06dc\u06e5\u06e2\u06e7\u06d9\u06d8\u06df\u06d8\u06d7\u06df\u06dc\u06d8\u06ec\u06e2\u06e6\u06d8\u06df\u06e0\u06e5\u06d9\u06eb\u06d9\u06e1\u06e0\u06d6";
                    continue;
                // A state that matches no case leaves the loop running forever, so new state
                // strings must map to a case.
                default:
                    continue;
            }
        }
    }
}
