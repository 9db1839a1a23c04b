/*
 * An RxJava Consumer that forwards each received error, cast to Throwable, with the captured
 * presenter to PersonalContainerPresenter.handleError.
 */
package app.feature.note.personal;

import io.reactivex.functions.Consumer;

import com.lorrovik.solnoro.mvp.presenter.main.personal.PersonalContainerPresenter;

public final class PersonalErrorConsumer implements Consumer {

    public final PersonalContainerPresenter activity;

    public PersonalErrorConsumer(PersonalContainerPresenter activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object throwable) {
        // A non-Throwable argument fails this cast with ClassCastException.
        PersonalContainerPresenter.handleError(activity, (Throwable) throwable);
    }
}
