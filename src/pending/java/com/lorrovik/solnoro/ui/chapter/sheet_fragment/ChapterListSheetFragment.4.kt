package com.lorrovik.solnoro.ui.chapter.sheet_fragment

import android.view.View
import com.core.data.account.manager.UserManager
import com.lorrovik.App
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.solnoro.helper.PremiumHelper.showPremiumLockedDialog
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListSheetPresenter

class ChapterListSheetFragment : BaseSuperBottomSheetFragment<ChapterListSheetPresenter>(), ChapterListSheetView {

    companion object {
        @JvmStatic
        fun onPremiumFeatureClick(fragment: ChapterListSheetFragment, view: View) {
            val userManager = UserManager.getInstance(App.context)
            // Unlocked only for a logged-in user holding a ten-character premium code
            val isUnlocked = userManager.isLogin() &&
                    userManager.getPremiumCode().let { !it.isBlank() && it.length == 10 }
            if (isUnlocked) {
                fragment.showEditChapterDialog2()
            } else {
                fragment.mContext.showPremiumLockedDialog()
            }
        }
    }

}
