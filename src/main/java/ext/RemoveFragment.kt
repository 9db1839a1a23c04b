package ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Removes [fragment] from [fragmentManager]: at once when [now] is set (else with the next
 * transactions), allowing state loss when [allowStateLoss] is set.
 */
fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment, now: Boolean, allowStateLoss: Boolean) {
    val transaction = fragmentManager.beginTransaction().remove(fragment)
    when {
        now && allowStateLoss -> transaction.commitNowAllowingStateLoss()
        now -> transaction.commitNow()
        allowStateLoss -> transaction.commitAllowingStateLoss()
        else -> transaction.commit()
    }
}
