package com.lorrovik.solnoro.mvp.presenter.tag;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import com.lorrovik.common.model.vo.Tag;
import app.main.common.mvp.contract.MvpPresenter;
import app.main.domain.usecase.TagSaveUseCase;
import com.lorrovik.solnoro.mvp.view.tag.TagPickerView;
import com.lorrovik.solnoro.viewmodel.tag.TagPickerViewModel;

import java.util.ArrayList;
import java.util.List;

public final class TagPickerPresenter extends RxPresenter<TagPickerView> implements MvpPresenter {

    public final TagSaveUseCase repository;
    public final TagPickerViewModel viewModel;

    public TagPickerPresenter(Fragment fragment) {
        super();
        viewModel = ViewModelProviders.of(fragment).get(TagPickerViewModel.class);
        repository = new TagSaveUseCase(App.Companion.getContext());
    }


    public final void loadTags(int bookId) {
        // The last two arguments select the default value for the second parameter.
        addDisposable(
                TagSaveUseCase.queryTags(repository, bookId, false, 2)
                        .subscribe(
                                tags -> mergeTagList(this, tags),
                                throwable -> showLoadError(this, throwable)
                        )
        );
    }

    /**
     * Saves a new tag of the picker's type, then lists the tags again with it.
     */
    public final void addTag(Tag tag) {
        tag.setType(viewModel.getBuilder().getType());
        addDisposable(
                repository.saveTag(tag)
                        .subscribe(
                                id -> loadTags(viewModel.getBuilder().getType()),
                                throwable -> showErrorToast(this, throwable)
                        )
        );
    }

    /**
     * The Long argument is ignored. Any emission reloads the tags for the book in the view model's
     * params.
     */
    public static final void reloadTags(TagPickerPresenter presenter, Long consume) {
        presenter.loadTags(presenter.viewModel.getBuilder().getType());
    }

    public static final void showLoadError(TagPickerPresenter presenter, Throwable throwable) {
        // A throwable with a null message shows nothing.
        String message = throwable.getMessage();
        if (message != null) {
            presenter.getView().showMessage("\u51fa\u9519\u4e86\uff1a" + message);
        }
    }

    // Marks tags from the initial selection as checked, then applies the check state already held in the view model.
    public static final void mergeTagList(TagPickerPresenter presenter, List<Tag> tags) {
        TagPickerViewModel viewModel = presenter.viewModel;
        // The result is built before viewModel.tagList is cleared, because the loop still reads the
        // previous check state from that same list.
        List<Tag> result = new ArrayList<>(tags.size());
        for (Tag tag : tags) {
            for (Tag tag1 : presenter.viewModel.getBuilder().getTags()) {
                if (tag.getId() == tag1.getId()) {
                    tag.setChecked(true);
                    break;
                }
            }
            // This runs after the selection loop, so a state already held in the view model wins,
            // even an unchecked one. Tags not found there keep the state from the initial
            // selection.
            for (Tag tagItem : presenter.viewModel.tagList) {
                if (tagItem.getId() == tag.getId()) {
                    tag.setChecked(tagItem.isChecked());
                    break;
                }
            }
            result.add(tag);
        }
        viewModel.tagList.clear();
        viewModel.tagList.addAll(result);
        // This publishes the viewModel.tagList list itself, not a copy.
        viewModel.tagsLiveData.setValue(viewModel.tagList);
    }

    public static final void showErrorToast(TagPickerPresenter presenter, Throwable throwable) {
        String message = throwable.getMessage();
        if (message != null) {
            presenter.getView().showMessage("\u51fa\u9519\u4e86\uff1a" + message);
        }
    }
}
