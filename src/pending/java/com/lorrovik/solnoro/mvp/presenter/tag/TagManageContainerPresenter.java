/*
 * Presenter holding the hosting activity and a TagManageContainerViewModel obtained for it once in
 * the constructor; both are public final fields, so callers read them directly.
 */
package com.lorrovik.solnoro.mvp.presenter.tag;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

import app.common.lifecycle.viewmodel.ViewModelLoader;
import app.core.mvp.contract.base.IPresenter;
import app.core.ui.viewmodel.tag.TagManageContainerViewModel;

import com.lorrovik.common.base.RxPresenter;

public final class TagManageContainerPresenter extends RxPresenter<Object> implements IPresenter {

    public final AppCompatActivity activity;
    public final TagManageContainerViewModel viewModel;

    public TagManageContainerPresenter(@NotNull AppCompatActivity activity) {
        super();
        this.activity = activity;
        // Reads this.activity, so the field must be assigned first; the result of
        // ViewModelLoader.load is cast to TagManageContainerViewModel.
        this.viewModel = (TagManageContainerViewModel) ViewModelLoader.load(this.activity, TagManageContainerViewModel.class,
                "of(activity).get(TagMana\u2026nerViewModel::class.java)");
    }

}
