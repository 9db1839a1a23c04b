/*
 * Routes one callback type either to a form-state write or to building a content transition,
 * selected by the fixed index given at construction.
 */
package com.lorrovik.solnoro.ui.vip.account

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.IIllllll_2
import androidx.compose.animation.togetherWith
import com.lorrovik.data.dao.DaoQueryFunction2
import com.lorrovik.solnoro.viewmodel.vip.account.AccountDeleteAction

// Shared callback: index picks the form field to update, or (3) builds the AnimatedContent transition.
class ForgotPasswordFieldUpdater(
    val activity: ForgotPasswordActivity,
    val index: Int
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        val groupState = activity.viewModel.groupState
        // Each index expects a matching value type; a mismatched value throws ClassCastException
        // from the cast, and indexes above 5 write the code field.
        when (index) {
            0 -> groupState.account = value as String
            1 -> groupState.password = value as String
            2 -> groupState.isLoading = value as Boolean
            3 -> {
                // The same sign feeds both halves, so the transition direction flips with the
                // delete-action state.
                val dir = if (groupState.verificationState.value is AccountDeleteAction) 1 else -1
                val transform: ContentTransform =
                    IIllllll_2.Wwwwwwwwwwwwwwwwwwwww(DaoQueryFunction2(dir, 19)) togetherWith
                        IIllllll_2.Wwwwwwwwwwwwwwwww(DaoQueryFunction2(dir, 20))
                return transform
            }
            4 -> groupState.message = value as String
            5 -> groupState.email = value as String
            else -> groupState.code = value as String
        }
        // Only index 3 returns something other than Unit.
        return Unit
    }
}
