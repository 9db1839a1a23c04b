/*
 * Zero-argument Kotlin function object whose invoke builds a PersonalViewModelFactory from the
 * component held by App.AppComponentHolder; the presenter hands its shared INSTANCE to
 * LazyHelper.create.
 */
package com.lorrovik.solnoro.mvp.presenter.main.personal;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import lib.app.domain.viewmodel.factory.PersonalViewModelFactory;

import com.lorrovik.App;

/* Supplies the view model factory for the presenter's lazy field. */
public final class PersonalContainerPresenter$ViewModelFactory extends Lambda implements Function0 {
    public static final PersonalContainerPresenter$ViewModelFactory INSTANCE = new PersonalContainerPresenter$ViewModelFactory();

    public PersonalContainerPresenter$ViewModelFactory() {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
    }

    public final PersonalViewModelFactory createFactory() {
        return PersonalViewModelFactory.Companion.create(App.AppComponentHolder.getAppComponent());
    }

    @Override
    public Object invoke() {
        return createFactory();
    }
}
