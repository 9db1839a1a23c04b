/*
 * Turns a one-argument callback into a no-argument action. The constructor stores a selector and
 * the callback, and each invoke() passes one fixed value, picked by the selector, to the callback
 * and then returns Unit. A given selector always delivers the same value, so one class can stand
 * in for many zero-argument handlers that differ only in what they report: an item action, a
 * number, a flag, a string constant, an editor tab, a shelf action, a calendar target or an event
 * type.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity;
import com.lorrovik.solnoro.ui.design.mosaic.model.EditorTab;
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadEventType;
import reading2.BookShelfAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ChapterActionDispatcher implements Function0 {
    // selects which value is passed to the callback
    public final int lambdaId;
    /**
     * Receives the chosen value. Whatever it returns is discarded, and invoke() always returns
     * Unit.INSTANCE instead.
     */
    public final Function1 callback;

    /**
     * Nothing is checked here. A selector outside 0 to 28 is accepted and later falls to the
     * default branch.
     */
    public ChapterActionDispatcher(int i, Function1 function1) {
        this.lambdaId = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Cases 1 and 25 pass this shared empty string, while cases 5 to 7 pass an equal empty
        // literal of their own.
        String str = "";
        int r2 = this.lambdaId;
        Function1 function1 = this.callback;
        // Each case invokes the callback exactly once and returns, so no case falls through into
        // the next.
        switch (r2) {
            case 0:
                function1.invoke(ItemAction.Delete);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(str);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(kotlin.collections.Wwwwwwwwwww_2.INSTANCE);
                return Unit.INSTANCE;
            // Cases 3 and 4 pass the boxed Integer values 0 and 1, not booleans, so the callback
            // must accept an Integer for these selectors.
            case 3:
                function1.invoke(0);
                return Unit.INSTANCE;
            case 4:
                function1.invoke(1);
                return Unit.INSTANCE;
            case 5:
                function1.invoke("");
                return Unit.INSTANCE;
            case 6:
                function1.invoke("");
                return Unit.INSTANCE;
            case 7:
                function1.invoke("");
                return Unit.INSTANCE;
            // Cases 8 to 15 pass boxed Boolean constants: FALSE for 8, 9, 12 and 13, and TRUE for
            // 10, 11, 14 and 15.
            case 8:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            // Cases 16 to 19 each pass a different fixed string constant, so editing one affects
            // only that selector.
            case 16:
                function1.invoke("https://docs.reading-app.example/#/import/api/api");
                return Unit.INSTANCE;
            case 17:
                function1.invoke("https://docs.reading-app.example/#/import/api/api?id=\ud83d\udc99-\u5bfc\u5165\u300ckoreader\u300d\u7684\u7b14\u8bb0");
                return Unit.INSTANCE;
            case 18:
                function1.invoke("https://docs.reading-app.example/#/import/api/api?id=\ud83e\ude84-\u5bfc\u5165\u300ccalibre\u300d\u7684\u7b14\u8bb0");
                return Unit.INSTANCE;
            case 19:
                function1.invoke("https://docs.reading-app.example/#/import/api/api?id=\ud83e\ude84-\u5bfc\u5165\u300creeden\u300d\u7684\u7b14\u8bb0");
                return Unit.INSTANCE;
            // Cases 20 to 22 report CANVAS, MATERIAL and LAYER in that order. Each reads the
            // activity's static field first, so that read always happens before the callback runs.
            case 20: {
                // reading the static field initializes the activity class
                int classInit = CoverMosaicEditorActivity.classInit;
                function1.invoke(EditorTab.CANVAS);
                return Unit.INSTANCE;
            }
            case 21: {
                int classInit = CoverMosaicEditorActivity.classInit;
                function1.invoke(EditorTab.MATERIAL);
                return Unit.INSTANCE;
            }
            case 22: {
                int classInit = CoverMosaicEditorActivity.classInit;
                function1.invoke(EditorTab.LAYER);
                return Unit.INSTANCE;
            }
            // Cases 23 and 24 do the same static read on GroupBooksActivity, then report
            // BACK_TO_TOP and EXIT in that order.
            case 23: {
                int classInit = GroupBooksActivity.classInit;
                function1.invoke(BookShelfAction.BACK_TO_TOP);
                return Unit.INSTANCE;
            }
            case 24: {
                int classInit = GroupBooksActivity.classInit;
                function1.invoke(BookShelfAction.EXIT);
                return Unit.INSTANCE;
            }
            case 25:
                function1.invoke(str);
                return Unit.INSTANCE;
            case 26:
                function1.invoke(com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarTarget.OpenBook);
                return Unit.INSTANCE;
            case 27:
                function1.invoke(com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarTarget.ReadingDetail);
                return Unit.INSTANCE;
            case 28:
                function1.invoke(ReadEventType.REVIEW);
                return Unit.INSTANCE;
            // Any selector not matched above reports READ_DONE. That includes 29, larger values
            // and negatives; only 28 reports REVIEW.
            default:
                function1.invoke(ReadEventType.READ_DONE);
                return Unit.INSTANCE;
        }
    }
}
