package com.lorrovik.sheets

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.network2.StringResources
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.widget.SafeSheetMenuFragment
import com.lorrovik.start.FragmentHost
import com.lorrovik.start.StartScreen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The safe sheet over an activity of the app's theme, as the start command's fragment host shows it. */
@RunWith(RobolectricTestRunner::class)
class SafeSheetTest {

    @After
    fun tearDown() {
        App.settings.sp.edit().remove(SpSettingHelper.SpKey.IS_PD_LOCK_OPENED).commit()
        NewInstall.close()
    }

    /** Taps the first switch of the Compose tree under [view]. */
    private fun tapSwitch(view: View): Boolean = when (view) {
        is ViewRootForTest -> tapSwitch(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).any { tapSwitch(view.getChildAt(it)) }
        else -> false
    }

    private fun tapSwitch(node: SemanticsNode): Boolean {
        if (node.config.getOrNull(SemanticsProperties.ToggleableState) != null) {
            return node.config[SemanticsActions.OnClick].action!!.invoke()
        }
        return node.children.any { tapSwitch(it) }
    }

    /** The sheet's verify switch turns the app lock on (the flag the lock guard reads); closed, the sheet takes its fragment away. */
    @Test
    fun theVerifySwitchTurnsTheAppLockOn() {
        val intent = Intent(App.instance, FragmentHost::class.java).putExtra("fragment", SafeSheetMenuFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentHost::class.java, intent).setup().get()
        val sheet = host.supportFragmentManager.fragments.single() as SafeSheetMenuFragment
        val screen = host.window.decorView
        NewInstall.idleUntil("the sheet shown") { StartScreen.text(screen).contains("Safe verify") }
        assertFalse(StringResources.isAppLocked(host))

        assertTrue(tapSwitch(screen))
        NewInstall.idleUntil("the lock on") { StringResources.isAppLocked(host) }

        sheet.bottomSheet!!.hide()
        NewInstall.idleUntil("the sheet's fragment removed") { !sheet.isAdded && sheet.bottomSheet == null }
    }
}
