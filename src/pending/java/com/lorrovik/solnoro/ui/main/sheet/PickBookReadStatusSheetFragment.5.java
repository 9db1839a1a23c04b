package com.lorrovik.solnoro.ui.main.sheet;

import android.view.View;
import androidx.fragment.app.FragmentManager;
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment;
import com.lorrovik.common.model.vo.ReadStatus;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.PickBookReadStatusPresenter;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet for picking a book's read status. Its presenter is a PickBookReadStatusPresenter,
 * and it serves as the ReadStatusSheetView for it.
 */
public final class PickBookReadStatusSheetFragment extends BaseSuperBottomSheetFragment<PickBookReadStatusPresenter>
        implements ReadStatusSheetView {

    /**
     * Maps Integer keys to views. It is emptied in onDestroyView, so no entry outlives the
     * destroyed view hierarchy.
     */
    public Map<Integer, View> views;

    /**
     * Collects the title and read status, then creates and shows the sheet.
     */
    public static final class Builder {
        /**
         * There is no default, so this stays null until setStatus is called. show hands the whole
         * builder to the fragment either way.
         */
        public ReadStatus status;
        /**
         * Starts as a non-null empty string, so a builder that never calls setTitle still passes a
         * non-null title.
         */
        public String title = "";

        /**
         * Stores the status and returns this builder so calls can be chained. A null status fails
         * the Kotlin parameter check with the name "status" and is not stored.
         */
        public final Builder setStatus(ReadStatus status) {
            String th= "\u06dc\u06ec\u06eb\u06df\u06e6\u06e8\u06e8\u06dc\u06d8\u06d8\u06d6\u06d9\u06d7\u06e6\u06e4\u06ec\u06d9\u06d7\u06d8\u06da\u06e8\u06e4\u06d7\u06e2\u06d7\u06d9\u06e0\u06dc\u06e0\u06e4\u06e2\u06d9\u06da\u06e0\u06ec\u06d9\u06d8\u06e8\u06e5\u06e7\u06df\u06d8\u06e2\u06eb\u06e1\u06e4\u06e6\u06e2\u06e1";
            // Each pass runs the case chosen by the current value of th. Every case except the
            // return sets th to choose the next case, so the loop ends only at the return.
            while (true) {
                switch (th.hashCode() ^ 0x192 ^ 0x58 ^ 0xf1 ^ 0x95660ff0) {
                    case 183407793:
                        this.status = status;
                        th = "\u06ec\u06da\u06e5\u06d6\u06ec\u06e5\u06d8\u06d8\u06d7\u06e7\u06ec\u06e4\u06e6\u06da\u06e1\u06eb\u06e7\u06e4\u06e6\u06da\u06e2\u06dc\u06e7\u06e5\u06e1\u06d8\u06df\u06d6\u06df\u06dc\u06e2\u06d7\u06dc\u06e1\u06d8\u06e1\u06e7\u06e4";
                        continue;
                    case 249117004:
                        th = "\u06d6\u06e0\u06dc\u06d8\u06eb\u06e0\u06e1\u06d8\u06e7\u06e5\u06eb\u06db\u06ec\u06dc\u06d8\u06e7\u06e4\u06df\u06eb\u06d6\u06e4\u06da\u06d9\u06e0\u06d7\u06ec\u06e8\u06e4\u06eb\u06df\u06e1\u06e4\u06e2\u06e0\u06e5\u06d7\u06da\u06d9\u06df\u06e1\u06e0\u06d8\u06ec\u06d7\u06e6\u06dc\u06eb\u06d7\u06e4\u06da\u06e5\u06d8";
                        continue;
                    case 392185822:
                        Intrinsics.checkNotNullParameter(status, "status");
                        th = "\u06e5\u06e6\u06db\u06e2\u06e1\u06e7\u06d8\u06e5\u06dc\u06d8\u06d8\u06e0\u06e5\u06dc\u06d8\u06df\u06ec\u06db\u06e4\u06e4\u06eb\u06e2\u06d7\u06e2\u06d6\u06dc\u06df\u06e0\u06e4\u06d6\u06ec\u06d9\u06d6\u06d8\u06e0\u06d8\u06d6\u06d8\u06ec\u06d6\u06d7\u06df\u06d6\u06dc\u06e0\u06da\u06dc";
                        continue;
                    case 676525634:
                        th = "\u06e0\u06eb\u06e4\u06e2\u06e1\u06e8\u06d8\u06e5\u06d8\u06e8\u06e4\u06db\u06da\u06ec\u06ec\u06d6\u06d8\u06da\u06e5\u06d6\u06d8\u06d9\u06e5\u06df\u06e5\u06e4\u06e5\u06e7\u06e8\u06ec\u06e1\u06d8\u06d7\u06e8\u06e4\u06d7\u06e5\u06e8\u06e6\u06dc\u06e8\u06e2\u06d7\u06e0\u06df\u06d9\u06da\u06e5\u06db\u06dc\u06e6\u06d8\u06e0\u06eb\u06e8\u06d8\u06d7\u06d8\u06e1\u06d8";
                        continue;
                    case 1182221465:
                        return this;
                    default:
                }
            }
        }

        /**
         * Stores the title and returns this builder for chaining. A null title fails the Kotlin
         * parameter check with the name "title".
         */
        public final Builder setTitle(String title) {
            String th= "\u06e6\u06e1\u06e4\u06d6\u06df\u06da\u06df\u06e5\u06d7\u06d8\u06da\u06e7\u06e2\u06d9\u06d8\u06d8\u06e2\u06e2\u06e5\u06dc\u06d8\u06db\u06db\u06e1\u06d8\u06e7\u06da\u06df\u06e4\u06df\u06dc\u06d8\u06d7\u06e0\u06e7\u06da\u06d9\u06da";
            while (true) {
                switch (th.hashCode() ^ 0x173 ^ 0x337 ^ 0x393 ^ 0xdabeedfe) {
                    case -1626598226:
                        return this;
                    case -200182504:
                        Intrinsics.checkNotNullParameter(title, "title");
                        th = "\u06e2\u06e5\u06db\u06e2\u06da\u06e5\u06d8\u06df\u06da\u06eb\u06d8\u06e0\u06dc\u06d8\u06d9\u06d9\u06d8\u06d8\u06e5\u06da\u06eb\u06e6\u06d7\u06d7\u06d9\u06ec\u06e6\u06d8\u06db\u06e2\u06e1\u06e0\u06ec\u06e1\u06d8\u06e4\u06d6\u06e4\u06e0\u06e4\u06e8\u06df\u06e8\u06e1\u06e5\u06df\u06e1\u06d8";
                        continue;
                    case 522575625:
                        this.title = title;
                        th = "\u06d6\u06df\u06d9\u06e7\u06dc\u06d8\u06e0\u06df\u06e8\u06e4\u06e2\u06dc\u06d8\u06df\u06eb\u06e6\u06d8\u06e5\u06e0\u06d8\u06e2\u06e8\u06e2\u06db\u06e1\u06e2\u06d8\u06e4\u06d6\u06dc\u06d7\u06d6\u06d8\u06e0\u06db\u06e5\u06db\u06dc\u06da";
                        continue;
                    case 1996527630:
                        th = "\u06e0\u06e1\u06e4\u06eb\u06d7\u06dc\u06da\u06eb\u06d8\u06e5\u06ec\u06dc\u06d8\u06e4\u06d9\u06d7\u06e0\u06e8\u06e6\u06da\u06d9\u06e8\u06d8\u06d6\u06e7\u06e5\u06e4\u06db\u06e1\u06df\u06e8\u06e5\u06e6\u06ec\u06e4\u06eb\u06dc";
                        continue;
                    case 2000719122:
                        th = "\u06ec\u06df\u06e6\u06d8\u06dc\u06dc\u06e6\u06d8\u06e1\u06e0\u06e4\u06d6\u06eb\u06e5\u06df\u06d8\u06e2\u06e6\u06e8\u06e7\u06d8\u06ec\u06da\u06ec\u06eb\u06d8\u06d6\u06e6\u06d7\u06e7\u06e4\u06df\u06dc\u06e5\u06df\u06dc\u06eb\u06e8\u06d9\u06e8\u06d9\u06d8\u06d8\u06db\u06da\u06e1";
                        continue;
                    default:
                }
            }
        }

        /**
         * Creates the sheet from this builder's current status and title, shows it and returns it
         * so the caller can keep a reference. Each call creates a new instance, so calling it
         * twice shows two sheets.
         */
        public final PickBookReadStatusSheetFragment show(FragmentManager fragmentManager) {
            PickBookReadStatusSheetFragment instance = null;
            String th= "\u06df\u06e7\u06e1\u06eb\u06db\u06e0\u06e8\u06db\u06da\u06e7\u06d9\u06e6\u06d8\u06df\u06e5\u06d8\u06d8\u06eb\u06d9\u06d6\u06d8\u06d6\u06df\u06e6\u06e1\u06df\u06d7\u06db\u06eb\u06e1\u06e8\u06e4\u06df\u06dc\u06e5\u06da\u06ec\u06d7\u06da\u06eb\u06e2\u06d8\u06e4\u06df\u06eb\u06dc\u06da\u06dc\u06e1\u06d8\u06ec\u06e2\u06d8\u06d8\u06ec\u06e6\u06d8";
            while (true) {
                switch (th.hashCode() ^ 5 ^ 0x360 ^ 0x2c5 ^ 0xb6cf95e5) {
                    case -1828061379:
                        th = "\u06d8\u06dc\u06dc\u06d8\u06e1\u06d9\u06d9\u06e7\u06e4\u06eb\u06e5\u06e4\u06d6\u06e1\u06df\u06d7\u06e2\u06db\u06d6\u06d8\u06d8\u06df\u06da\u06d6\u06e0\u06eb\u06d6\u06e5\u06ec\u06e8\u06d9\u06df\u06d9\u06e6\u06d6\u06d8\u06e0\u06da\u06e6\u06e1\u06e0\u06d6\u06e7\u06d7\u06e4\u06e6\u06df\u06d8\u06e7\u06d7\u06e2";
                        continue;
                    case -1301272158:
                        // The class's canonical name is the fragment tag, so
                        // FragmentManager.findFragmentByTag can look the sheet up later.
                        instance.show(fragmentManager, PickBookReadStatusSheetFragment.class.getCanonicalName());
                        th = "\u06d6\u06d8\u06d6\u06d8\u06e7\u06da\u06e1\u06d8\u06dc\u06eb\u06e0\u06e7\u06d6\u06db\u06da\u06e8\u06ec\u06e5\u06ec\u06e7\u06e4\u06ec\u06eb\u06d7\u06eb\u06ec\u06da\u06e1\u06d7\u06db\u06e0\u06e8";
                        continue;
                    case -1287924487:
                        instance = new PickBookReadStatusSheetFragment(this);
                        th = "\u06e5\u06e6\u06d8\u06e2\u06df\u06eb\u06e2\u06e7\u06e8\u06d8\u06e8\u06d6\u06e6\u06e8\u06d6\u06e5\u06d8\u06e1\u06db\u06e1\u06d8\u06e7\u06e1\u06da\u06e6\u06db\u06e1\u06d8\u06da\u06d7\u06e4\u06ec\u06dc\u06d8\u06da\u06dc\u06ec\u06ec\u06dc\u06e2\u06d9\u06e5\u06e4\u06e8\u06ec\u06ec";
                        continue;
                    case 1305432737:
                        // A null manager fails here with the name "manager", so no fragment gets
                        // created for it.
                        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
                        th = "\u06e8\u06eb\u06d8\u06ec\u06dc\u06d9\u06e0\u06d9\u06d8\u06d8\u06e0\u06e4\u06d8\u06e4\u06d8\u06e5\u06d8\u06d9\u06dc\u06d9\u06e2\u06d7\u06df\u06e2\u06d6\u06e1\u06d8\u06df\u06d8\u06d8\u06d8\u06e0\u06df\u06e1";
                        continue;
                    case 1667528182:
                        return instance;
                    case 1778853889:
                        th = "\u06df\u06d8\u06df\u06e6\u06eb\u06e0\u06e2\u06e8\u06e5\u06d6\u06df\u06d9\u06d8\u06da\u06d6\u06dc\u06eb\u06d6\u06d8\u06dc\u06dc\u06d8\u06df\u06df\u06dc\u06d8\u06ec\u06d6\u06dc\u06d8\u06e7\u06e0\u06d8";
                        continue;
                    default:
                }
            }
        }
    }

    /**
     * Runs the base class teardown and empties the views map. After this, views holds no
     * references into the destroyed view hierarchy.
     */
    @Override
    public void onDestroyView() {
        String th= "\u06e7\u06e2\u06e6\u06d8\u06dc\u06d7\u06ec\u06df\u06eb\u06d7\u06e7\u06da\u06d7\u06d7\u06e7\u06e0\u06da\u06df\u06d7\u06d8\u06e6\u06d7\u06eb\u06d8\u06e7\u06df\u06df\u06eb\u06d7\u06d7\u06e1\u06d8\u06e5\u06d7\u06dc\u06ec\u06e7\u06e5\u06d8";
        while (true) {
            switch (th.hashCode() ^ 0x1fd ^ 0x322 ^ 0x92 ^ 0xfbd8c173) {
                case -181237416:
                    th = "\u06da\u06d6\u06d9\u06d6\u06e2\u06e6\u06e4\u06db\u06e1\u06e7\u06e5\u06dc\u06d8\u06e7\u06d9\u06dc\u06db\u06dc\u06e6\u06d8\u06d7\u06d8\u06d8\u06df\u06e7\u06d6\u06e5\u06eb\u06dc\u06e4\u06eb\u06e5\u06d8\u06ec\u06eb\u06eb\u06df\u06ec\u06d8\u06e0\u06e5\u06e0\u06ec\u06e5\u06d8";
                    continue;
                case 404856547:
                    views.clear();
                    th = "\u06e2\u06e7\u06e2\u06e4\u06db\u06e1\u06e7\u06e7\u06e0\u06e5\u06db\u06e0\u06e6\u06d6\u06df\u06da\u06dc\u06d9\u06d9\u06e5\u06d8\u06d8\u06df\u06d7\u06e4\u06d8\u06db\u06e1\u06df\u06e0\u06d7\u06d7\u06e1\u06d8\u06d9\u06e0\u06d8\u06d8\u06d6\u06e4\u06e0\u06d6\u06e7\u06e6\u06e6\u06eb\u06e5\u06e2\u06e8\u06d6";
                    continue;
                case 1258663672:
                    super.onDestroyView();
                    th = "\u06d9\u06db\u06e8\u06d8\u06d8\u06d6\u06d6\u06d8\u06da\u06dc\u06e0\u06eb\u06d8\u06d8\u06e8\u06db\u06e4\u06e1\u06dc\u06e7\u06e5\u06e4\u06d7\u06df\u06dc\u06e6\u06d8\u06e1\u06eb\u06e5\u06e7\u06e2\u06e0\u06eb\u06da\u06e1\u06d8\u06d9\u06df\u06e8\u06d8\u06e4\u06db\u06e6\u06ec\u06eb\u06d8\u06e5\u06e2\u06e6\u06d7\u06d8\u06e1\u06d9\u06e5\u06e0\u06e1\u06ec\u06e8";
                    continue;
                case 1955466609:
                    return;
                default:
            }
        }
    }
}
