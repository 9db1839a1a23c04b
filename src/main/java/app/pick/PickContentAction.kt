package app.pick

import com.lorrovik.solnoro.ui.main.container.BookContainerFragment

/**
 * What a tab does when the main screen shows the current pick. The index picks the body: 12 is
 * the books tab, which goes to its shelf page, where the picked book stands.
 */
class PickContentAction(
    private val index: Int,
    private val target: Any,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            else -> {
                val fragment = target as BookContainerFragment
                if (fragment.isAdded) fragment.binding.viewPager.setCurrentItem(0, false)
            }
        }
    }
}
