/*
 * Routes each LiveData change to a callback whose type kind selects; some branches pass the value
 * cast to an expected type, others only invoke the target, and a mismatched value or target makes
 * the cast throw.
 */
package app.observer2

import androidx.lifecycle.Observer
import app.card.Card
import app.ui.ComposeLambda2
import app.util6.Quad
import com.lorrovik.common.model.vo.FontItem
import com.lorrovik.common.model.vo.ProLinkItem
import com.lorrovik.common.model.vo.WhiteNoise
import com.lorrovik.solnoro.ui.main.activity.book.FactoryDispatcher
import com.lorrovik.solnoro.ui.main.container.PersonalRefreshAction
import com.lorrovik.solnoro.ui.reminder.ReadPlanLazyInitializer
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragmentAction
import com.lorrovik.solnoro.ui.time.fragment.TimeFragmentSwitchAction
import com.lorrovik.solnoro.ui.vip.VipUpgradeActionHandler
import com.lorrovik.solnoro.viewmodel.main.home.HomeDataChangeHandler

// kind selects which callback the observed value is forwarded to.
class SwitchObserver(private val target: Function<*>, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 0 accepts any zero-argument function.
            0 -> (target as Function0<*>).invoke()
            1 -> (target as ReadPlanLazyInitializer).invoke()
            2 -> (target as ReadTimingFragmentAction).invoke()
            // The same TimeFragmentSwitchAction target takes a WhiteNoise under kind 3 and a
            // ProLinkItem under kind 4.
            3 -> (target as TimeFragmentSwitchAction).invoke(value as (WhiteNoise))
            4 -> (target as TimeFragmentSwitchAction).invoke(value as (ProLinkItem))
            5 -> (target as PersonalRefreshAction).invoke()
            6 -> (target as ComposeLambda2).let { action ->
                val quad = value as (Quad<Card, FontItem, Boolean, Boolean>?)
                // Null skips the call entirely.
                quad?.let {
                    action.invoke(
                        it.first,
                        it.second,
                        it.third,
                        it.fourth
                    )
                }
            }

            // The value must be a non-null String.
            7 -> (target as HomeDataChangeHandler).invoke(value as (String))
            8 -> (target as FactoryDispatcher).invoke()
            else -> (target as VipUpgradeActionHandler).invoke()
        }
    }
}
