/*
 * An RxJava Consumer that forwards each emitted value, cast to PersonalData, with the captured
 * presenter to PersonalContainerPresenter.subscribeData.
 */
package app.feature.note.personal;

import io.reactivex.functions.Consumer;

import app.feature.model.PersonalData;

import com.lorrovik.solnoro.mvp.presenter.main.personal.PersonalContainerPresenter;

public final class PersonalDataConsumer implements Consumer {

    public final PersonalContainerPresenter activity;

    public PersonalDataConsumer(PersonalContainerPresenter activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object personalData) {
        // A value of any other type throws ClassCastException here, before subscribeData is
        // reached.
        PersonalContainerPresenter.subscribeData(activity, (PersonalData) personalData);
    }
}
