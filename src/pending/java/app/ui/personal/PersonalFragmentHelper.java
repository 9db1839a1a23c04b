/*
 * Keeps a PersonalViewModel obtained through ViewModelProviders for the fragment passed in, so the
 * model is scoped to that fragment, together with a Kotlin lazy value built from a
 * ProviderFactory; getViewModel returns the instance stored at construction.
 */
package app.ui.personal;

import androidx.fragment.app.Kkkkkkkkkkkkkkkkkkkk_2;
import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.solnoro.viewmodel.main.personal.PersonalViewModel;

import fragment.ListeningFragmentPresenter;

import kotlin.Lazy;

import app.paging.ProviderFactory;

import lifecycle.DetachableLifecycleObserver;


/**
 * 我的 界面助手
 */

public final class PersonalFragmentHelper extends ListeningFragmentPresenter implements DetachableLifecycleObserver {

    /**
     * 我的界面ViewModel
     */
    public final PersonalViewModel viewModel;

    public final Lazy lazyDependency;

    public PersonalFragmentHelper(Kkkkkkkkkkkkkkkkkkkk_2 fragment) {
        viewModel = ViewModelProviders.of(fragment).get(PersonalViewModel.class);
        // The result of this call is not kept
        kotlin.LazyKt.lazy(new ProviderFactory(19));

        // Kotlin lazy defers running the factory until the value is first read.
        lazyDependency = kotlin.LazyKt.lazy(new ProviderFactory(20));

    }

    public final PersonalViewModel getViewModel() {
        return viewModel;
    }

}
