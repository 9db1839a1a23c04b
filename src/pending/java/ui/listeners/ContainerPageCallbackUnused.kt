package ui.listeners

import androidx.viewpager2.widget.ViewPager2
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.container.HomeNestedTabMediator
import com.lorrovik.solnoro.ui.main.container.NoteContainerAction
import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment
import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity

// The branch of ContainerPageCallback for a NoteContainerFragment, which no caller constructs (the note container pages through HomeNestedTabMediator); it needs names no file declares and stays out of the build.
internal object ContainerPageCallbackUnused {
    fun caseNoteContainer(kind: Int, target: Any, position: Int) {
        when (kind) {
            else -> {
                val f = target as NoteContainerFragment
                val mainActivity = f.hostActivity as? MainActivity
                val skipBecauseHidden = f.pendingSkip || f.tabFilter.accept(position)
                // pendingSkip is cleared on every selection, so it suppresses at most one reload.
                f.pendingSkip = false

                // Read before NoteContainerAction runs, so the check below sees the tab from
                // before this selection.
                val previousTab = mainActivity?.currentTab()
                NoteContainerAction(f, index = position, mainActivity = mainActivity, 0)()
                if (previousTab == 2 && !skipBecauseHidden && !f.mainViewModel.isLoaded) {
                    // Only after leaving tab 2, when this selection was not skipped and data has
                    // not been loaded yet.
                    f.initViews()
                }
            }
        }
    }
}
