package com.lorrovik.solnoro.mvp.presenter.note;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import core.notes.share.card.ShareSettingData;
import core.notes.data.repository.impl.CardSettingRepositoryImpl;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;
import java.util.List;

import core.notes.ui.viewmodel.card.ShareCardViewModel;
import core.notes.ui.mvp.contract.ShareSettingContract;
import core.notes.data.model.setting.CardSetting;
import core.notes.data.model.setting.CardSettingSection;
import core.tools.android.viewmodel.ViewModelHelper;

public final class ShareSettingPresenter extends RxPresenter<ShareSettingContract.View> implements ShareSettingContract.Presenter {

    public final List<CardSetting> shareSettings;
    public final List<CardSettingSection> shareItems;
    public final ShareSettingData shareCardData;
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww activity;
    public final ShareCardViewModel viewModel;
    public final CardSettingRepositoryImpl cardSettings;

    public ShareSettingPresenter(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww activity) {
        super();
        this.activity = activity;

        // Created before the two lists below, which are read from it. The preselection at the end
        // calls get(0) on its section list and on the first section's item list, so it throws if
        // either is empty.
        shareCardData = new ShareSettingData();
        shareItems = shareCardData.getSectionList();
        shareSettings = shareCardData.getSettingList();
        cardSettings = CardSettingRepositoryImpl.Companion.getInstance(App.Companion.instance());
        // The cast fixes the result to ShareCardViewModel; the view model is looked up with the
        // given activity.
        viewModel = (ShareCardViewModel) ViewModelHelper.getViewModel(activity,
                ShareCardViewModel.class, "of(activity).get(ShareCardViewModel::class.java)");
        // preselect the first section and its first item
        shareItems.get(0).selected = true;
        (shareItems.get(0)).itemList.get(0).selected = true;


    }

}
