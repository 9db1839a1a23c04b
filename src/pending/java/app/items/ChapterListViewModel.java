/*
 * Keeps a list of chapters, two long ids and a LiveData holder inside an androidx ViewModel. The
 * holder comes from a factory call given ChapterListViewModel$chaptersLiveData$1.INSTANCE, whose
 * invoke builds an empty MutableLiveData. setChapters is the shown writer: among the cases of its
 * state-driven switch, one clears the list, one copies in the given chapters and one sets the list
 * as the LiveData value so observers are notified.
 */
package app.items;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2;

import app.model2.ChapterEntity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ChapterListViewModel extends ViewModel {

    public long chapterId;

    public long lastId;

    /**
     * 数据
     */
    public final List<ChapterEntity> chapters = new ArrayList();

    /**
     * Built once per view model. setChapters casts its getValue() result to MutableLiveData, so
     * the factory must yield such a holder or that cast fails.
     */
    public final Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 chaptersLiveData = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.O00000(ChapterListViewModel$chaptersLiveData$1.INSTANCE);

    // Replaces the chapter list and publishes it; the steps are chained through the state string.
    public final void setChapters(List<ChapterEntity> chapters2) {
        String state = "\u06e4\u06ec\u06e5\u06d8\u06e8\u06e0\u06eb\u06d9\u06da\u06e5\u06d8\u06d6\u06e6\u06dc\u06e0\u06d7\u06eb\u06dc\u06d9\u06db\u06da\u06e1\u06d7\u06d8\u06e1\u06d6\u06eb\u06e4\u06eb\u06eb\u06d6\u06d8";
        while (true) {
            // Each case either does one step and assigns the next state, or returns. A state whose
            // mixed hash matches no label keeps looping in default.
            switch (state.hashCode() ^ 0x37b ^ 0x32 ^ 0x32f ^ 0x8e9f597c) {
                case -2017225149:
                    // addAll keeps the argument's order, and an empty argument adds nothing.
                    this.chapters.addAll(chapters2);
                    state = "\u06db\u06eb\u06d7\u06eb\u06e5\u06e5\u06d8\u06eb\u06e1\u06ec\u06e8\u06d9\u06e5\u06df\u06df\u06e1\u06d8\u06e5\u06d8\u06dc\u06d8\u06e4\u06d7\u06e5\u06e7\u06da\u06e8\u06d8\u06dc\u06e7\u06e5\u06d6\u06e6\u06e0\u06df\u06da\u06e4\u06e6\u06da\u06d8\u06e1\u06e4\u06d7\u06da\u06dc\u06e7\u06d8\u06e6\u06d7\u06db\u06dc\u06dc\u06dc\u06e6\u06e8\u06d8\u06e5\u06e7\u06e5";
                    continue;
                case -1702602255:
                    // Without this clear, addAll would stack the new chapters onto earlier entries
                    // instead of replacing them.
                    this.chapters.clear();
                    state = "\u06e7\u06d7\u06ec\u06e4\u06d9\u06e5\u06d8\u06e8\u06e2\u06d8\u06dc\u06d8\u06e1\u06e2\u06e1\u06d8\u06e4\u06d8\u06e2\u06dc\u06e5\u06d7\u06d9\u06e4\u06da\u06db\u06e1\u06e8\u06d8\u06d7\u06dc\u06e1\u06d8\u06e2\u06e8\u06e6\u06dc\u06e4\u06e5\u06e0\u06dc\u06e8\u06d8\u06d9\u06e0\u06dc\u06d8\u06e4\u06e4\u06e8\u06d8\u06d6\u06df\u06db\u06d9\u06e8\u06eb";
                    continue;
                case -594629114:
                    return;
                case 70462298:
                    state = "\u06e1\u06e5\u06dc\u06d8\u06eb\u06d9\u06e6\u06e4\u06e2\u06e8\u06d8\u06eb\u06db\u06e7\u06d7\u06d6\u06ec\u06ec\u06ec\u06e7\u06e5\u06e8\u06ec\u06db\u06e1\u06dc\u06d8\u06e1\u06e2\u06e1\u06e1\u06dc\u06e2\u06d9\u06d8\u06d8\u06e4";
                    continue;
                // LiveData.setValue must run on the main thread, so setChapters carries the same
                // rule. It publishes the chapters field itself, so observers hold the list this
                // class keeps editing.
                case 1450471330:
                    ((MutableLiveData) this.chaptersLiveData.getValue()).setValue(this.chapters);
                    state = "\u06db\u06d8\u06d9\u06e2\u06e2\u06e8\u06d8\u06d8\u06e1\u06e6\u06d8\u06e1\u06eb\u06df\u06d7\u06d8\u06db\u06e8\u06dc\u06eb\u06df\u06da\u06e1\u06db\u06e2\u06eb\u06e7\u06da\u06e6\u06d8\u06eb\u06da\u06e6\u06d9\u06e4\u06d8\u06e6\u06eb\u06d7\u06ec\u06e8\u06ec\u06df\u06e2\u06e5\u06dc\u06e2\u06dc\u06e4\u06da\u06e8";
                    continue;
                case 1618156440:
                    state = "\u06e6\u06e7\u06e1\u06d8\u06da\u06db\u06e1\u06d8\u06e5\u06ec\u06e0\u06eb\u06ec\u06d7\u06e4\u06db\u06e0\u06e1\u06e6\u06e5\u06eb\u06db\u06e1\u06d8\u06d9\u06d8\u06e2\u06e2\u06d6\u06e1\u06d8\u06eb\u06db\u06da\u06e1\u06e5\u06dc\u06d8\u06d6\u06df\u06e2\u06e0\u06e5\u06e7\u06e6\u06dc\u06df\u06e4\u06e6\u06e8\u06d8\u06eb\u06dc\u06dc";
                    continue;
                case 1949751176:
                    // Passes the argument, plus the text chapters as a label, to a library helper.
                    Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(chapters2, "chapters");
                    state = "\u06e2\u06db\u06e6\u06db\u06ec\u06d9\u06dc\u06e1\u06eb\u06e4\u06d7\u06d9\u06e0\u06da\u06e2\u06e0\u06e5\u06e5\u06e0\u06ec\u06d8\u06d8\u06dc\u06e7\u06e8\u06db\u06e5\u06e8\u06da\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }
}
