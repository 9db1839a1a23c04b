/*
 * A stateless PairFunction singleton that casts its two inputs to Long and List and returns the
 * result of ReadingPresenter.buildNoteCountData. Inputs of any other type throw
 * ClassCastException.
 */
package ui.statistics.presenter.main.rx.internal.callback;

import app.mvp.base.PairFunction;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingPresenter;

import java.util.List;

public final class ChapterKeywordHandler implements PairFunction {
    public static final ChapterKeywordHandler INSTANCE = new ChapterKeywordHandler();

    private ChapterKeywordHandler() {
    }

    @Override // app.mvp.base.PairFunction
    public final Object apply(Object obj, Object obj2) {
        return ReadingPresenter.buildNoteCountData((Long) obj, (List) obj2);
    }
}
