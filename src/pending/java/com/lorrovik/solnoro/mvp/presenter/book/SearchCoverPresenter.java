package com.lorrovik.solnoro.mvp.presenter.book;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import app.core.common.base.mvp.IPresenter;
import app.core.data.repository.CoverRepository;
import app.core.ui.mvp.view.book.SearchCoverView;
import app.core.ui.viewmodel.book.SearchCoverViewModel;

import h.d0.w_2;

/**
 * 搜索图书封面的Presenter
 */
public final class SearchCoverPresenter extends RxPresenter<SearchCoverView> implements IPresenter {
    public final CoverRepository coverRepository = new CoverRepository(App.instance.getContext());
    public final SearchCoverViewModel sharedViewModel;

    public SearchCoverPresenter(FragmentActivity hostActivity) {
        super();
        // Scoped to the host activity, so fragments of that activity share this instance and see
        // the covers published here.
        this.sharedViewModel = ViewModelProviders.of(hostActivity).get(SearchCoverViewModel.class);
    }

    public void search(String word) {
        //@formatter:off
        addSubscription(
          coverRepository.searchCovers(word)
                  .compose(w_2::b2)
                  .doOnSubscribe(ignored -> mView.showLoading())
                  .subscribe(covers -> {
                      // 搜索成功
                      mView.hideLoading();
                      // 分享查询结果
                      sharedViewModel.setCovers(covers);
                  }, throwable -> {
                      // Errors also end the loading state; on success loading is hidden before the
                      // covers are published.
                      mView.showError(throwable.getMessage());
                      mView.hideLoading();
                  })
        );
        //@formatter:on
    }

}
