package com.lorrovik.common.widget

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorrovik.solnoro.R

/** The safe settings' navigation actions, as the navigation's Safe Args writes them. */
class SafeSettingFragmentDirections private constructor() {

    private data class ActionOpenVerifyPage(val menuType: VerifyMenuType) : NavDirections {
        override val actionId: Int = R.id.action_open_verify_page
        override val arguments: Bundle get() = Bundle().apply { putSerializable("menuType", menuType) }
    }

    companion object {
        /** Opens the verify page for [menuType]. */
        fun actionOpenVerifyPage(menuType: VerifyMenuType): NavDirections = ActionOpenVerifyPage(menuType)
    }
}
