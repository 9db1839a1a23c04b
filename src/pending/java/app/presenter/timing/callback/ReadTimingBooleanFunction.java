/*
 * Adapts a Boolean result into a call to the static ReadTimingPresenter.mapBooleanResult,
 * supplying the presenter and Book captured at construction with each value.
 */
package app.presenter.timing.callback;

import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import common.model.vo.Book;
import app.data.error.DataException;
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter;

public final class ReadTimingBooleanFunction implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    
    public final ReadTimingPresenter presenter;
    
    public final Book book;

    public ReadTimingBooleanFunction(ReadTimingPresenter presenter, Book book) {
        this.presenter = presenter;
        this.book = book;
    }

    @Override
    public final Object apply(Object aBoolean) throws DataException {

        // The cast throws ClassCastException for a non-Boolean argument, and null passes through
        // unchanged; a DataException from the mapping propagates to the caller.
        return ReadTimingPresenter.mapBooleanResult(presenter, book, (Boolean) aBoolean);
    }
}
