/*
 * Feeds latest-version data to an About screen. The presenter holds an AboutActivity, an
 * AboutRepository built from the application component, and an AboutViewModel obtained through
 * ViewModelFactory. The static handleLatestVersion receives a presenter and a LatestVersionDto and
 * reads the DTO's data list. In separate steps it stores the first entry's version code and
 * version name on an UpdateDialogHelper instance and passes the first entry to the presenter's
 * view through showLatestVersion. It runs as a loop over a string state: each pass performs one
 * step, assigns the next state and continues until a return case is reached.
 */
package com.lorrovik.solnoro.mvp.presenter.setting;

import app.core.data.about.update.UpdateDialogHelper;
import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigContract;
import app.core.data.repository.AboutRepository;
import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigView;
import app.core.ui.viewmodel.setting.AboutViewModel;
import app.ui.common.common.ViewModelFactory;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.model.dto.pay.LatestVersionDto;

import feature.settings.app.AboutActivity;

import java.util.Collection;

/**
 * Views of type CosConfigView are attached through the RxPresenter base. The view field that
 * handleLatestVersion reads on a presenter instance is not declared here, so it comes from that
 * base.
 */
public final class AboutPresenter extends RxPresenter<CosConfigView> implements CosConfigContract {

    /**
     * Created once in the constructor from the application component and never reassigned, since
     * the field is final.
     */
    public final AboutRepository repository;
    /**
     * Activity passed to the constructor. It also acts as the owner handed to ViewModelFactory
     * when the view model is fetched.
     */
    public final AboutActivity activity;
    /**
     * Fetched in the constructor and cast to AboutViewModel. If the factory returned an object of
     * another type, construction would fail with ClassCastException.
     */
    public final AboutViewModel viewModel;

    public AboutPresenter(AboutActivity activity) {
        this.activity = activity;
        // Reads the component from App.AppComponentHolder at construction time. The holder must
        // already be populated when the presenter is built.
        repository = new AboutRepository(App.AppComponentHolder.getComponent());
        // Uses this.activity, which is assigned on the line above. The activity field must be set
        // before this call, so the two lines cannot be swapped. The string argument is passed as
        // given to ViewModelFactory.get.
        viewModel = (AboutViewModel) ViewModelFactory.get(this.activity, AboutViewModel.class,
                "of(activity).get(AboutViewModel::class.java)");
    }

    /**
     * 处理最新版本信息：记录最新版本号与版本名，并交给界面显示
     */
    public static final void handleLatestVersion(AboutPresenter presenter, LatestVersionDto apk) {
        // Starting state of the step loop. Only its hash value matters: it selects the first case
        // that runs.
        String state = "\u06e8\u06eb\u06dc\u06d8\u06e7\u06e1\u06eb\u06d6\u06e0\u06da\u06e2\u06d7\u06e6\u06d8\u06d6\u06e0\u06e1\u06e8\u06d9\u06e6\u06d7\u06da\u06e2\u06e2\u06d8\u06d8\u06df\u06e0\u06e1\u06d8\u06e5\u06da\u06e7\u06e0\u06dc\u06da\u06e8\u06e5\u06e4\u06e7\u06d6\u06d9\u06d8\u06d7\u06ec";
        // Working values shared across loop passes. Each one starts as null and is filled by a
        // specific case. Any case that reads a value depends on the case that assigns it having
        // run on an earlier pass, otherwise the dereference throws NullPointerException.
        Object firstApk = null;
        LatestVersionDto.Apk latestApk = null;
        String latestVersion = null;
        UpdateDialogHelper update = null;
        CosConfigView view = null;
        Collection data = null;
        // Labeled so the nested loops below can jump straight back here with continue outer after
        // choosing the next outer state. The method has a single exit: the return case further
        // down.
        outer: while (true) {
            // Each pass dispatches on the state string's hashCode, mixed with fixed XOR constants,
            // so the next step depends only on the string last assigned to state.
            switch (state.hashCode() ^ 0x251 ^ 0x396 ^ 0x17a ^ 0x8244abae) {
                case -1861461861:
                    state = "\u06d6\u06db\u06d8\u06db\u06d6\u06ec\u06ec\u06e7\u06e5\u06d8\u06eb\u06e0\u06dc\u06e0\u06df\u06df\u06e5\u06e1\u06da\u06d9\u06df\u06dc\u06e1\u06e8\u06d8\u06e6\u06e1\u06dc\u06db\u06d7\u06e2\u06da\u06e6\u06d6\u06d8\u06e4\u06e1\u06ec\u06e8\u06d6\u06d8\u06e6\u06d8\u06e7\u06eb\u06df\u06e4\u06e1\u06d9\u06db\u06e6\u06d8\u06e8\u06da\u06d8\u06d8";
                    continue;
                case -1692528686:
                    // Ends the method. No value is returned and no exception is thrown from this
                    // branch.
                    return;
                case -1615648915:
                    {
                        // Nested state string for a second-level dispatch. It is local to this
                        // block, so every entry into this case starts again from this same value.
                        String middleState = "\u06db\u06d8\u06ec\u06e4\u06e5\u06e7\u06e5\u06ec\u06df\u06d6\u06d7\u06e4\u06e6\u06d7\u06d8\u06eb\u06e0\u06e4\u06db\u06da\u06e0\u06d6\u06eb\u06e5\u06dc\u06d8\u06d8\u06e8\u06d7\u06e5\u06d9\u06e4\u06d8\u06df\u06e6\u06d8\u06dc\u06ec\u06dc\u06d8\u06e4\u06d8\u06dc\u06d8\u06e7\u06df\u06e7\u06e8\u06ec\u06d9";
                        middle: while (true) {
                            // Same dispatch scheme as the outer switch, with its own XOR constant.
                            // Its cases either update middleState and loop again or set the outer
                            // state and continue outer.
                            switch (middleState.hashCode() ^ 0xf37b1930) {
                                case -1592235856:
                                    state = "\u06dc\u06d9\u06e7\u06df\u06e1\u06eb\u06da\u06e7\u06d8\u06d8\u06df\u06e8\u06d8\u06e1\u06e1\u06df\u06e7\u06d6\u06d8\u06ec\u06e8\u06d9\u06d8\u06e1\u06e6\u06d8\u06d9\u06da\u06d9\u06eb\u06e8\u06df\u06d7\u06d6\u06e4\u06e5\u06eb\u06da\u06df\u06e7\u06db\u06e1\u06d8\u06e7";
                                    continue outer;
                                case -1198554086:
                                    state = "\u06e1\u06e1\u06e5\u06d8\u06e4\u06d8\u06dc\u06d8\u06e8\u06e7\u06dc\u06d8\u06ec\u06d9\u06e4\u06da\u06e2\u06e1\u06e8\u06e4\u06e5\u06e8\u06e1\u06e8\u06e1\u06e5\u06d8\u06dc\u06eb\u06e1\u06d8\u06e5\u06d9\u06e1\u06d8\u06d9\u06e7\u06db\u06e2\u06d9\u06e5\u06d8\u06e8\u06e5\u06da\u06e7\u06dc\u06e1";
                                    continue outer;
                                case -1008652311:
                                    {
                                        // Third-level state for the emptiness check below. Like
                                        // middleState, it is re-initialised each time this block
                                        // is entered.
                                        String innerState = "\u06e5\u06dc\u06e2\u06e4\u06dc\u06d8\u06eb\u06ec\u06e6\u06db\u06d9\u06e5\u06db\u06db\u06d6\u06d8\u06d7\u06d6\u06e1\u06d8\u06df\u06d8\u06e8\u06d8\u06e6\u06da\u06dc\u06e5\u06d8\u06e4\u06e6\u06df\u06e7\u06e5\u06d7\u06df\u06e8\u06d8\u06e6\u06d8\u06e8\u06e7\u06e1\u06d8\u06d9\u06d7\u06e8";
                                        while (true) {
                                            switch (innerState.hashCode() ^ 0x432d71f3) {
                                                case -1988120175:
                                                    middleState = "\u06d9\u06da\u06d6\u06d8\u06ec\u06e6\u06e7\u06e7\u06e6\u06ec\u06e2\u06e0\u06e7\u06e8\u06e6\u06d8\u06e7\u06e8\u06d9\u06e8\u06dc\u06df\u06eb\u06d9\u06e4\u06e4\u06df\u06d7\u06e0\u06e1\u06e6\u06d8";
                                                    continue middle;
                                                case -1319027639:
                                                    middleState = "\u06df\u06e8\u06e7\u06d8\u06e0\u06e4\u06eb\u06d8\u06d7\u06d6\u06d8\u06e7\u06df\u06db\u06dc\u06d9\u06eb\u06d6\u06e1\u06e5\u06d8\u06eb\u06d6\u06e7\u06ec\u06eb\u06da\u06d8\u06d9\u06da\u06e6\u06db\u06e6\u06d8\u06d6\u06d8\u06db\u06eb\u06ec";
                                                    continue middle;
                                                case 1517309394:
                                                    innerState = "\u06e6\u06d7\u06d8\u06d8\u06df\u06e8\u06e6\u06e0\u06e6\u06da\u06ec\u06df\u06e0\u06e4\u06db\u06e7\u06d8\u06e7\u06e6\u06ec\u06e2\u06e5\u06da\u06e1\u06e7\u06d8\u06db\u06e4\u06ec\u06db\u06db\u06e6\u06d8";
                                                    continue;
                                                case 1919431841:
                                                    // Picks one of two successor states depending on
                                                    // whether the data list from apk.getData() has
                                                    // elements. data must already have been assigned by
                                                    // the getData step before this case runs, or isEmpty
                                                    // throws NullPointerException.
                                                    innerState = !data.isEmpty()
                                                            ? "\u06eb\u06e7\u06e8\u06e8\u06d8\u06ec\u06df\u06da\u06e2\u06e7\u06e0\u06d9\u06db\u06e8\u06e7\u06d7\u06df\u06d8\u06d8\u06e8\u06d7\u06db\u06df\u06dc\u06e1\u06d8\u06e8\u06db\u06e6\u06eb\u06d9\u06d8\u06db\u06dc\u06e6\u06d8\u06d9\u06e1\u06da"
                                                            : "\u06eb\u06d6\u06eb\u06df\u06ec\u06e5\u06e2\u06e0\u06e4\u06df\u06da\u06e2\u06eb\u06e6\u06eb\u06e8\u06e1\u06e4\u06ec\u06ec\u06e4\u06dc\u06db\u06eb\u06d7\u06dc\u06d8\u06d7\u06dc\u06d8\u06da\u06d6\u06e1\u06d8\u06eb\u06e5\u06eb";
                                                    continue;
                                                // Hash values with no matching case loop again with
                                                // the state unchanged.
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1577240672:
                                    middleState = "\u06d6\u06e1\u06d8\u06dc\u06e7\u06db\u06d9\u06e0\u06e4\u06db\u06ec\u06e7\u06df\u06d7\u06d7\u06e1\u06e4\u06e5\u06d8\u06eb\u06d8\u06d7\u06dc\u06d8\u06da\u06eb\u06e7\u06d9\u06e6\u06d6\u06e4\u06d9\u06ec\u06e1\u06df\u06e1\u06db\u06e0\u06d9\u06e5\u06e7\u06da\u06e5\u06d8\u06e4\u06e4\u06e6\u06d8\u06db\u06e8\u06ec";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1593297584:
                    // Takes the version name from the first data entry. latestApk must have been
                    // set by the get(0) cast step first; that value is then copied into the helper
                    // by setLatestVersionName.
                    latestVersion = latestApk.getVersionName();
                    state = "\u06ec\u06df\u06d6\u06d8\u06e0\u06db\u06da\u06e2\u06e1\u06d9\u06d6\u06dc\u06e6\u06d8\u06df\u06e4\u06df\u06e5\u06d6\u06e7\u06da\u06e7\u06e1\u06d8\u06e7\u06df\u06e4\u06e1\u06ec\u06d8\u06d8\u06eb\u06d6\u06da\u06ec\u06e8\u06dc\u06e8\u06e1\u06e7\u06d8";
                    continue;
                case -1509109203:
                    state = "\u06d6\u06da\u06d6\u06e6\u06db\u06e5\u06d9\u06e1\u06d8\u06d8\u06e1\u06d6\u06d8\u06df\u06d6\u06d8\u06df\u06e1\u06e4\u06d7\u06dc\u06d8\u06da\u06e4\u06e6\u06e6\u06e0\u06df\u06e6\u06d7\u06eb\u06da\u06e5\u06e4\u06d8\u06df\u06e0\u06d9\u06df\u06eb\u06e8\u06e1\u06d8\u06df\u06d9\u06e4\u06ec\u06d6\u06d8";
                    continue;
                case -1060836269:
                    state = "\u06d8\u06dc\u06da\u06df\u06e7\u06ec\u06e0\u06eb\u06d7\u06d6\u06e1\u06d8\u06d8\u06df\u06d6\u06e1\u06d8\u06e2\u06e2\u06df\u06d7\u06d7\u06e8\u06e7\u06da\u06e1\u06d8\u06e1\u06e1\u06e1\u06d8\u06d7\u06e5\u06d8\u06dc\u06e6\u06d8\u06e1\u06e8\u06e5\u06d9\u06df\u06d8\u06df\u06e5\u06e6\u06d8\u06eb\u06db\u06d6\u06d8\u06d8\u06d8\u06e7\u06d8\u06d7\u06df\u06da\u06e4\u06ec";
                    continue;
                case -977089383:
                    // Caches the DTO's data collection in the raw-typed local so the emptiness
                    // check in the nested loop can read it.
                    data = apk.getData();
                    state = "\u06e7\u06d7\u06e8\u06d8\u06e7\u06e8\u06e8\u06df\u06e4\u06e5\u06d8\u06da\u06d8\u06ec\u06e5\u06e1\u06dc\u06d8\u06db\u06db\u06df\u06d8\u06dc\u06d8\u06e4\u06e7\u06da\u06e6\u06d8\u06d7\u06e6\u06d6\u06d8\u06d8\u06e8\u06e5\u06d8\u06d8\u06d8\u06e2\u06d7\u06e6\u06ec\u06dc\u06da\u06e6\u06e0\u06e8\u06d7\u06ec\u06e2\u06ec\u06da\u06e6\u06d6\u06e1";
                    continue;
                case -933165799:
                    state = "\u06d6\u06df\u06db\u06d7\u06dc\u06e2\u06da\u06df\u06d8\u06e5\u06d7\u06e6\u06da\u06e1\u06e8\u06d7\u06e6\u06e7\u06e5\u06e4\u06ec\u06e1\u06e6\u06e5\u06e6\u06d6\u06e1\u06d9\u06e8\u06df\u06e4\u06da\u06dc\u06d8\u06e8\u06da\u06e7";
                    continue;
                case -322507255:
                    // Casts the stored first element to LatestVersionDto.Apk before handing it to
                    // the view. A null view, or an element of another type, would throw here.
                    view.showLatestVersion((LatestVersionDto.Apk) firstApk);
                    state = "\u06dc\u06d9\u06e7\u06df\u06e1\u06eb\u06da\u06e7\u06d8\u06d8\u06df\u06e8\u06d8\u06e1\u06e1\u06df\u06e7\u06d6\u06d8\u06ec\u06e8\u06d9\u06d8\u06e1\u06e6\u06d8\u06d9\u06da\u06d9\u06eb\u06e8\u06df\u06d7\u06d6\u06e4\u06e5\u06eb\u06da\u06df\u06e7\u06db\u06e1\u06d8\u06e7";
                    continue;
                case 286445713:
                    // Copies the version code from the first entry onto the helper. Both update
                    // and latestApk must be non-null when this step runs.
                    update.setLatestVersionCode(latestApk.getVersionCode());
                    state = "\u06df\u06e2\u06e1\u06e0\u06e8\u06e1\u06d8\u06e2\u06e4\u06e0\u06e7\u06e1\u06d8\u06e5\u06d8\u06e8\u06d7\u06df\u06eb\u06ec\u06e7\u06d8\u06d8\u06dc\u06e8\u06eb\u06e8\u06e8\u06db\u06e0\u06e1\u06d6\u06d8";
                    continue;
                case 440900469:
                    state = "\u06da\u06da\u06d9\u06e0\u06ec\u06dc\u06d8\u06ec\u06e2\u06df\u06db\u06df\u06e6\u06e7\u06e5\u06ec\u06d7\u06da\u06e5\u06d8\u06dc\u06da\u06e2\u06db\u06e5\u06e2\u06e8\u06e0\u06e6\u06dc\u06e8\u06d8\u06e5\u06e0\u06da\u06e1\u06dc\u06e6";
                    continue;
                case 883279321:
                    state = "\u06e4\u06d6\u06e7\u06e7\u06d6\u06db\u06d8\u06e0\u06da\u06ec\u06d6\u06e4\u06ec\u06d9\u06d8\u06d8\u06eb\u06d7\u06e8\u06d8\u06d6\u06e4\u06da\u06db\u06ec\u06d6\u06d8\u06eb\u06df\u06eb\u06da\u06d8\u06d6\u06d8\u06e7\u06dc\u06d9\u06da\u06e4\u06e8\u06d8";
                    continue;
                case 1320933718:
                    // Reads element 0 of the data list again, independently of latestApk, and
                    // keeps it uncast as Object. On an empty list, get(0) throws
                    // IndexOutOfBoundsException.
                    firstApk = apk.getData().get(0);
                    state = "\u06db\u06e6\u06e6\u06e6\u06e1\u06e1\u06e7\u06e6\u06df\u06eb\u06ec\u06db\u06d6\u06da\u06e8\u06e0\u06d9\u06db\u06e7\u06e8\u06e6\u06d8\u06eb\u06e1\u06d6\u06d9\u06e2\u06d9\u06d7\u06d7\u06e4\u06df\u06ec\u06e6\u06e0\u06db\u06dc\u06ec\u06e2\u06e2\u06ec\u06e7\u06e8\u06e0\u06dc\u06d8\u06d8\u06d7\u06eb\u06e1\u06dc\u06df\u06e2\u06ec\u06e0\u06e7";
                    continue;
                case 1669325501:
                    // Stores the version name captured earlier in latestVersion. It is not re-read
                    // from the DTO here.
                    update.setLatestVersionName(latestVersion);
                    state = "\u06e8\u06e5\u06d6\u06d8\u06eb\u06e6\u06dc\u06d8\u06e7\u06d8\u06e5\u06d9\u06e2\u06e7\u06e6\u06e1\u06da\u06ec\u06e6\u06e1\u06e0\u06e7\u06e0\u06e0\u06db\u06db\u06e1\u06d7\u06e8\u06e5";
                    continue;
                case 1731509075:
                    // Obtains the helper through the Kotlin companion's getInstance, using the
                    // same application component as the constructor. The code and name are set on
                    // whatever instance this returns.
                    update = UpdateDialogHelper.Companion.getInstance(App.AppComponentHolder.getComponent());
                    state = "\u06da\u06e0\u06e1\u06d8\u06df\u06d9\u06e2\u06d8\u06e8\u06da\u06e5\u06e6\u06d8\u06e8\u06e0\u06e0\u06d8\u06d6\u06e6\u06d8\u06db\u06da\u06d6\u06d7\u06e6\u06e6\u06d8\u06dc\u06e7\u06e8\u06e8\u06e2\u06e2";
                    continue;
                case 1874984374:
                    // Reads the view currently attached to the given presenter. A later step calls
                    // showLatestVersion on this reference.
                    view = presenter.view;
                    state = "\u06e7\u06e5\u06d9\u06d7\u06e0\u06e5\u06eb\u06e6\u06d8\u06e5\u06e1\u06e2\u06e6\u06e4\u06e0\u06d7\u06d8\u06e8\u06db\u06dc\u06e4\u06e1\u06ec\u06e1\u06e7\u06e2\u06e7\u06e6\u06db\u06e0\u06d6\u06e4\u06e6\u06d8\u06ec\u06e7\u06e8\u06df\u06dc\u06d8\u06e2\u06e4\u06d6";
                    continue;
                case 2131921460:
                    // Casts the first data entry to LatestVersionDto.Apk. Both the version code
                    // and the version name are read from this cast object.
                    latestApk = (LatestVersionDto.Apk) apk.getData().get(0);
                    state = "\u06d8\u06e7\u06d8\u06d8\u06e8\u06dc\u06dc\u06d8\u06e5\u06e7\u06da\u06e4\u06db\u06e6\u06d8\u06e2\u06db\u06e6\u06e0\u06e5\u06d8\u06d7\u06df\u06e5\u06d8\u06eb\u06e2\u06d8\u06d8\u06e0\u06d9\u06eb\u06e4\u06e0\u06e0\u06d9\u06e0\u06dc\u06d7\u06e1\u06d9\u06d7\u06e2\u06e8\u06d8\u06e1\u06da\u06e2\u06da\u06db\u06e8\u06e2\u06e8\u06dc\u06e5\u06da\u06e8\u06dc";
                    continue;
                default:
                    // Unmatched outer hash values re-enter the loop without changing state.
                    continue;
            }
        }
    }
}
