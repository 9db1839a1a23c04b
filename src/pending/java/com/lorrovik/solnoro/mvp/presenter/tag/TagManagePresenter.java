package com.lorrovik.solnoro.mvp.presenter.tag;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import lib.feature.data.contract.TagManageContract;
import com.lorrovik.data.repository.BookRepository2;
import lib.feature.presentation.view.fragment.tags.ITagManageFragment;
import lib.feature.presentation.viewmodel.tag.TagManageFragmentViewModel;
import lib.feature.presentation.viewmodel.tag.TagManageViewModel;
import lib.presentation.util.util.ViewModelOwners;

/**
 * Every field is final and set once in the constructor, so the presenter keeps this fragment and
 * its activity for its whole lifetime.
 */
public final class TagManagePresenter extends RxPresenter<ITagManageFragment>
        implements TagManageContract.ITagManagePresenter {

    public final Fragment fragment;
    public final FragmentActivity activity;
    public final TagManageViewModel activityViewModel;
    public final TagManageFragmentViewModel fragmentViewModel;
    public final BookRepository2 tagRepository;


    public TagManagePresenter(Fragment fragment) {
        this.fragment = fragment;
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // presenter must be built only after attachment.
        FragmentActivity hostActivity = fragment.requireActivity();
        activity = hostActivity;
        // scoped to the hosting activity, shared between its fragments
        activityViewModel = (TagManageViewModel) ViewModelOwners.activityViewModel(activity,
                TagManageViewModel.class,
                "of(activity)\n        .ge\u2026nerViewModel::class.java)");
        // scoped to this fragment only
        fragmentViewModel = (TagManageFragmentViewModel) ViewModelOwners.fragmentViewModel(fragment,
                TagManageFragmentViewModel.class,
                "of(fragment)\n        .ge\u2026ageViewModel::class.java)");
        // Each presenter gets its own repository instance, built from the app-wide component.
        tagRepository = new BookRepository2(App.AppComponentHolder.getAppComponent());
    }


}
