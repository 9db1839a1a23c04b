/*
 * Hands a received list to the static ReadTimingPresenter.mapList with the stored presenter and
 * returns whatever that method produces.
 */
package app.presenter.timing.callback;

import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter;

import java.util.List;

public final class ReadTimingListFunction implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    
    public final ReadTimingPresenter presenter;

    public ReadTimingListFunction(ReadTimingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object books) {

        // The raw List cast checks no element type, so only a non-List argument fails here, with
        // ClassCastException.
        return ReadTimingPresenter.mapList(presenter, (List) books);
    }
}
