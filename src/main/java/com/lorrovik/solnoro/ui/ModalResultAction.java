/*
 * Holds a small integer and a one-argument callback, and when invoked hands that callback a fixed
 * value picked by the integer, then returns Unit. Indices 0 to 16 pass string constants, 17 passes
 * the integer 0, 18 to 21 pass booleans, 22 and 23 pass ChapterDeleteAction values, and 24 upward
 * pass ItemAction values. The callback is a raw Function1, so the caller must pair each index with
 * a callback that accepts the value type of that index.
 */
package com.lorrovik.solnoro.ui;

import com.lorrovik.data.repository.ChapterDeleteAction;
import com.lorrovik.solnoro.ui.book.activity.BookSourceActivity;
import com.lorrovik.solnoro.ui.book.author.AuthorManagementActivity;
import com.lorrovik.solnoro.ui.book.press.PressManagementActivity;
import com.lorrovik.solnoro.ui.chapter.compose.ItemAction;

/**
 * 按 index 把固定参数传给回调。
 */
public final /* synthetic */ class ModalResultAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects which constant invoke passes; it is fixed at construction, so each instance always
     * passes the same value.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ kotlin.jvm.functions.Function1 callback;

    public /* synthetic */ ModalResultAction(int n, kotlin.jvm.functions.Function1 function1) {
        this.index = n;
        this.callback = function1;
    }

    /**
     * Every branch makes exactly one callback call and returns Unit; whatever the callback returns
     * is discarded.
     */
    @Override
    public final Object invoke() {
        int defaultIndex;
        int defaultIndex2;
        int defaultIndex3;
        int n = this.index;
        Object object = kotlin.Unit.INSTANCE;
        switch (n) {
            // Taken for 29 and above and for negative indices, e.g. 35 or -1 both pass
            // ItemAction.ClearSubChapters.
            default: {
                this.callback.invoke(ItemAction.ClearSubChapters);
                return object;
            }
            case 28: {
                this.callback.invoke(ItemAction.AddSubChapter);
                return object;
            }
            case 27: {
                this.callback.invoke(ItemAction.MultiSelect);
                return object;
            }
            case 26: {
                this.callback.invoke(ItemAction.AdjustPosition);
                return object;
            }
            case 25: {
                this.callback.invoke(ItemAction.Edit);
                return object;
            }
            case 24: {
                this.callback.invoke(ItemAction.Star);
                return object;
            }
            case 23: {
                // Indices 22 and 23 switch to the ChapterDeleteAction type: 23 passes Delete and
                // 22 passes Detach.
                this.callback.invoke(ChapterDeleteAction.Delete);
                return object;
            }
            case 22: {
                this.callback.invoke(ChapterDeleteAction.Detach);
                return object;
            }
            case 21: {
                // Indices 19 to 21 pass true; the static field read into a local beforehand plays
                // no part in the argument.
                defaultIndex3 = PressManagementActivity.DEFAULT_VALUE;
                this.callback.invoke(true);
                return object;
            }
            case 20: {
                defaultIndex2 = AuthorManagementActivity.INITIAL_STATE;
                this.callback.invoke(true);
                return object;
            }
            case 19: {
                defaultIndex = BookSourceActivity.DEFAULT_INDEX;
                this.callback.invoke(true);
                return object;
            }
            case 18: {
                defaultIndex = BookSourceActivity.DEFAULT_INDEX;
                // Index 18 is the only boolean branch that passes false.
                this.callback.invoke(false);
                return object;
            }
            case 17: {
                // Passes a boxed Integer, so the callback receives 0 as a java.lang.Integer.
                this.callback.invoke(0);
                return object;
            }
            case 16: {
                this.callback.invoke("\u56de\u5230\u672c\u6708");
                return object;
            }
            case 15: {
                this.callback.invoke("\u6807\u51c6 Sheet \u786e\u8ba4");
                return object;
            }
            // Indices 12, 13 and 14 share one branch and pass the same string.
            case 14: 
            case 13: 
            case 12: {
                this.callback.invoke("\u6253\u5f00 AI \u8bbe\u7f6e");
                return object;
            }
            case 11: {
                this.callback.invoke("\u52a8\u4f5c\u83dc\u5355\u8bbe\u7f6e");
                return object;
            }
            case 10: {
                this.callback.invoke("\u91cd\u8bd5\u4e66\u5355");
                return object;
            }
            case 9: {
                this.callback.invoke("\u521b\u5efa\u4e66\u5355");
                return object;
            }
            case 8: {
                this.callback.invoke("\u91cd\u8bd5\u5206\u7ec4");
                return object;
            }
            case 7: {
                this.callback.invoke("\u521b\u5efa\u5206\u7ec4");
                return object;
            }
            case 6: {
                this.callback.invoke("\u7ba1\u7406\u5206\u7ec4");
                return object;
            }
            case 5: {
                this.callback.invoke("\u7ba1\u7406\u5206\u7c7b");
                return object;
            }
            case 4: {
                this.callback.invoke("\u91cd\u8bd5\u767d\u566a\u58f0");
                return object;
            }
            case 3: {
                this.callback.invoke("\u91cd\u8bd5\u56fe\u7247\u5217\u8868");
                return object;
            }
            case 2: {
                this.callback.invoke("\u91cd\u8bd5\u641c\u7d22");
                return object;
            }
            case 1: {
                this.callback.invoke("\u786e\u8ba4\u9009\u62e9\u4e66\u7c4d");
                return object;
            }
            // Index 0 has no body here; it leaves the switch and reaches the call after it, which
            // passes the string used only for that index.
            case 0: 
        }
        this.callback.invoke("\u624b\u52a8\u521b\u5efa\u4e66\u7c4d");
        return object;
    }
}
