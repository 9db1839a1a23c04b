/*
 * Presenter for a share-settings screen. The constructor builds a ShareSettingData and reads its
 * section list and setting list into fields. It also fetches the card-setting repository through
 * the application instance and a ShareCardViewModel looked up against the activity, then marks the
 * first section and that section's first item as selected. applyShareCardSettings hands its four
 * arguments on as one ShareCardRequest posted on MessageBus under a fixed action key, so whichever
 * receiver listens on that key gets them. The presenter keeps no reference to that receiver.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import core.notes.share.card.ShareSettingData;
import core.notes.data.repository.impl.CardSettingRepositoryImpl;

import com.lorrovik.App;
import messaging.bus.MessageBus;
import com.lorrovik.common.base.RxPresenter;
import java.util.List;

import core.notes.ui.viewmodel.card.ShareCardViewModel;
import core.notes.ui.mvp.contract.ShareSettingContract;
import core.notes.data.model.setting.CardSetting;
import core.notes.data.model.setting.CardSettingSection;
import core.tools.android.viewmodel.ViewModelHelper;

public final class ShareSettingPresenter extends RxPresenter<ShareSettingContract.View> implements ShareSettingContract.Presenter {

    /**
     * Taken from shareCardData's getSettingList once, at construction.
     */
    public final List<CardSetting> shareSettings;
    /**
     * Taken from shareCardData's getSectionList once, at construction; the constructor writes the
     * selected flags of its first entry.
     */
    public final List<CardSettingSection> shareItems;
    public final ShareSettingData shareCardData;
    /**
     * The only non-final field; the constructor passes it to ViewModelHelper to find the view
     * model.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww activity;
    public final ShareCardViewModel viewModel;
    public final CardSettingRepositoryImpl cardSettings;

    public ShareSettingPresenter(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww activity) {
        super();
        this.activity = activity;

        shareCardData = new ShareSettingData();
        shareItems = shareCardData.getSectionList();
        shareSettings = shareCardData.getSettingList();
        // The repository comes from the Companion's getInstance, given the App instance rather
        // than the activity.
        cardSettings = CardSettingRepositoryImpl.Companion.getInstance(App.Companion.instance());
        // The helper's result is cast to ShareCardViewModel, so it must return an instance of the
        // class passed in.
        viewModel = (ShareCardViewModel) ViewModelHelper.getViewModel(activity,
                ShareCardViewModel.class, "of(activity).get(ShareCardViewModel::class.java)");
        // preselect the first section and its first item
        shareItems.get(0).selected = true;
        (shareItems.get(0)).itemList.get(0).selected = true;


    }

    /**
     * Posts the chosen card, typeface and display flags on the share card presenter action.
     */
    public final void applyShareCardSettings(sharing.ui.card.model.data.cards.ShareCard card, ActivatedDeviceModel typeface,
            boolean showCard, boolean showTypeface) {
        // Starting state string for the dispatch loop below.
        String state = "\u06da\u06e2\u06d7\u06d8\u06dc\u06db\u06e8\u06e6\u06df\u06e7\u06e5\u06e4\u06eb\u06d7\u06e4\u06e7\u06e8\u06d8\u06e1\u06e1\u06eb\u06e1\u06d7\u06e2\u06eb\u06e4\u06d9\u06df\u06e2\u06e1\u06e5\u06e5\u06d6\u06dc\u06e1\u06d6\u06d8\u06da\u06e5\u06d8\u06e1\u06d6\u06e5\u06dc\u06df\u06e1\u06db\u06e8\u06d9";
        while (true) {
            // Each pass computes a key from the current state's hashCode XORed with fixed
            // constants and picks a case. A case either replaces state and loops again, posts the
            // request, or returns, so the post happens only as often as the fixed state sequence
            // reaches it.
            switch (state.hashCode() ^ 0x5b ^ 0x29 ^ 0x6e ^ 0xa6dfb291) {
                case -1508839439:
                    state = "\u06d8\u06e8\u06eb\u06da\u06e1\u06e7\u06d8\u06e1\u06eb\u06dc\u06d8\u06e1\u06ec\u06e5\u06d8\u06e8\u06e0\u06dc\u06d8\u06da\u06dc\u06e8\u06d8\u06d8\u06e2\u06e8\u06dc\u06e8\u06da\u06e4\u06e7\u06eb\u06e4\u06e6\u06d6\u06d8\u06eb\u06d8\u06da\u06d9\u06dc\u06d6\u06ec\u06d7\u06e7\u06e6\u06df\u06e5\u06d8\u06df\u06eb\u06e7\u06db\u06d7\u06e7";
                    continue;
                case -883693260:
                    state = "\u06e8\u06e0\u06e5\u06d8\u06e6\u06d9\u06e1\u06d8\u06da\u06e0\u06e1\u06d8\u06e6\u06eb\u06d8\u06e6\u06e1\u06e4\u06d8\u06e4\u06da\u06e6\u06e2\u06da\u06da\u06e6\u06d8\u06d8\u06e8\u06d8\u06df\u06e7\u06dc\u06d8\u06d8\u06e0\u06e6\u06e0\u06e5\u06eb\u06e4\u06e1\u06e6\u06d9\u06e2\u06d9";
                    continue;
                case -830646410:
                    state = "\u06d7\u06e2\u06e1\u06d6\u06d8\u06db\u06d6\u06e8\u06d7\u06ec\u06dc\u06ec\u06ec\u06dc\u06e6\u06e7\u06e4\u06e0\u06e8\u06e2\u06d7\u06d8\u06dc\u06d8\u06da\u06e6\u06e1\u06d9\u06e5\u06d8\u06d8\u06d6\u06e2\u06e6\u06dc\u06d9\u06e8\u06e6\u06e7\u06eb\u06d7\u06e8\u06e4\u06e2\u06e0\u06d7\u06eb\u06d7\u06d8";
                    continue;
                case -411195222:
                    // The card, typeface and both flags go into the request unchanged; any
                    // receiver must be registered on this exact action string to get it.
                    MessageBus.post("action_share_setting_sheet_fragment_2_share_card_presenter",
                            new sharing.ui.card.model.data.events.ShareCardRequest(card, typeface, showCard, showTypeface));
                    state = "\u06d7\u06d7\u06db\u06e2\u06e6\u06e5\u06d8\u06e0\u06dc\u06e2\u06e2\u06e2\u06d7\u06d7\u06e5\u06d6\u06d8\u06e1\u06d9\u06eb\u06d6\u06db\u06d7\u06e8\u06e5\u06e6\u06ec\u06ec\u06e1\u06df\u06d6\u06e8\u06e5\u06e1\u06e7\u06d8\u06df\u06dc\u06d6\u06d8\u06e4\u06e4\u06da\u06e2\u06e6\u06d6\u06d8\u06df\u06e8\u06e8\u06e1\u06df\u06d9\u06e2\u06df\u06db\u06e1\u06eb\u06db";
                    continue;
                case 1032782673:
                    // The only case that leaves the loop and ends the method.
                    return;
                case 1188894589:
                    state = "\u06d6\u06e0\u06dc\u06d9\u06db\u06e1\u06d8\u06e1\u06e0\u06ec\u06e5\u06df\u06e5\u06d8\u06d6\u06df\u06d9\u06dc\u06d6\u06d8\u06e7\u06d9\u06e0\u06d7\u06e2\u06e6\u06d8\u06db\u06e6\u06e1\u06e6\u06d9\u06e2\u06e0\u06e1\u06da\u06df\u06db\u06e2\u06db\u06e0\u06e4\u06e1\u06dc\u06d8\u06db\u06df\u06da\u06db\u06e0\u06eb\u06d8\u06ec\u06e5\u06d8\u06e7\u06dc\u06ec";
                    continue;
                case 1517492035:
                    state = "\u06e1\u06d9\u06e4\u06ec\u06dc\u06e7\u06d9\u06db\u06da\u06eb\u06e1\u06e0\u06e8\u06da\u06ec\u06ec\u06d6\u06d9\u06d8\u06df\u06dc\u06eb\u06d9\u06e8\u06e0\u06d8\u06e1\u06e6\u06eb\u06e1\u06e6\u06da\u06dc\u06e0\u06d7\u06e1\u06d8\u06e0\u06e2\u06e6\u06d8\u06df\u06e7\u06e1";
                    continue;
                case 1653323534:
                    state = "\u06d8\u06e6\u06e7\u06d8\u06e4\u06eb\u06db\u06e2\u06e5\u06e8\u06d8\u06eb\u06d9\u06d6\u06e2\u06e0\u06dc\u06e5\u06e5\u06e6\u06e2\u06e5\u06dc\u06d8\u06d7\u06d9\u06e2\u06e8\u06da\u06e1\u06d7\u06e7\u06e8\u06d9\u06e8\u06df\u06e0\u06e1\u06eb";
                    continue;
                case 1773808638:
                    state = "\u06e5\u06d6\u06dc\u06ec\u06e0\u06e2\u06d7\u06e6\u06e1\u06d8\u06eb\u06e4\u06dc\u06d6\u06d8\u06d7\u06da\u06dc\u06d6\u06e0\u06e8\u06e2\u06df\u06d6\u06d8\u06db\u06e8\u06e1\u06e6\u06ec\u06df\u06e1\u06e2\u06d7\u06e1\u06db\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
