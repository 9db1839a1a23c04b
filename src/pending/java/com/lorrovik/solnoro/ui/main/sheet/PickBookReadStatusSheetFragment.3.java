package com.lorrovik.solnoro.ui.main.sheet;

import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.PickBookReadStatusPresenter;

/**
 * Sheet fragment that shows the reading-status picker. It supplies the
 * height mode and the layout resource used when the sheet is displayed.
 */
public final class PickBookReadStatusSheetFragment extends BaseSuperBottomSheetFragment<PickBookReadStatusPresenter> implements ReadStatusSheetView {


    /**
     * Height mode read by the base sheet; this override always yields -2.
     */
    @Override
    public int getHeightMode() {
        String a1="\u06e8\u06eb\u06e2\u06e6\u06e6\u06e4\u06d7\u06dc\u06e8\u06e7\u06e8\u06ec\u06d6\u06e8\u06d8\u06d6\u06e6\u06e5\u06e2\u06e8\u06d8\u06ec\u06d7\u06e2\u06e8\u06dc\u06e5\u06d9\u06e8\u06e8\u06df\u06db\u06da\u06e5\u06d7\u06e6\u06d7\u06df\u06da\u06eb\u06da\u06e6\u06e8\u06e1\u06e4\u06e1\u06ec\u06e7";
        // String-hash state loop; it ends by returning -2.
        while(true){
            // The case values only match hashes of these exact strings XORed with these constants,
            // so editing a string or a constant changes which case runs.
            switch(a1.hashCode()^0x3e2^0x21c^0xd0^0x4922dfef){
                 case 440832340:
                    a1="\u06d6\u06d7\u06e5\u06d6\u06e1\u06e6\u06d8\u06e4\u06e2\u06dc\u06db\u06d6\u06d6\u06d8\u06d9\u06e4\u06d7\u06e5\u06ec\u06d6\u06eb\u06dc\u06db\u06da\u06db\u06d6\u06d8\u06e5\u06e1\u06dc\u06d8\u06df\u06db\u06da\u06e8\u06e1\u06d6\u06d8\u06e4\u06e6\u06ec\u06d9\u06e1\u06df\u06eb\u06e4\u06e5";
                    // This break exits only the switch, so the while loop re-evaluates the switch
                    // with the new string.
                    break;
                case 1788533935:
                    return -2;
            }
        }
    }

    /**
     * 获取 BottomSheetFragment 布局
     *
     * @return layout id
     */
    @Override
    public int getLayoutId() {
        String s1="\u06e5\u06d9\u06e6\u06d8\u06e4\u06e2\u06da\u06db\u06ec\u06d7\u06d8\u06e8\u06d8\u06d7\u06dc\u06d8\u06ec\u06e8\u06e5\u06df\u06d9\u06e4\u06e7\u06da\u06dc\u06d8\u06ec\u06d7\u06df\u06e8\u06ec";
        // String-hash state loop; it ends by returning the layout resource.
        while(true){
            // There is no default case, so a key that matches neither case makes the loop
            // re-evaluate the same string again.
            switch(s1.hashCode()^0x3b4^0x3fd^0x1c9^0x759c9514){
               case 451290798:
                    return com.lorrovik.solnoro.R.layout.fragment_sheet_pick_book_read_status;
                case -324670279:
                    s1="\u06e2\u06ec\u06e8\u06e2\u06da\u06db\u06d9\u06e8\u06d8\u06e7\u06e6\u06db\u06e7\u06d6\u06e6\u06d8\u06db\u06e4\u06e5\u06eb\u06eb\u06e6\u06e6\u06d6\u06d8\u06d8\u06e1\u06df\u06d6\u06e8\u06d9\u06e5\u06dc\u06e7\u06e8\u06d8\u06e2\u06e4\u06e6\u06e0\u06e7\u06e0\u06e6\u06d6\u06dc\u06d8\u06da\u06eb\u06da\u06eb\u06eb\u06dc\u06d8\u06e1\u06d9\u06d8\u06d8\u06e2\u06da\u06e8\u06d8";
                    break;
            }
        }
    }
}
