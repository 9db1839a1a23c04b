package com.lorrovik.notes

import android.content.Intent
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.ui.ComponentCatalog
import com.lorrovik.solnoro.ui.ComposePlaygroundActivity
import com.lorrovik.start.StartScreen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The development playground, which nothing in the app opens: the start command (and this test) start it. */
@RunWith(RobolectricTestRunner::class)
class ComposePlaygroundTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /** It opens on its catalog of components; a tap on one shows that component's page, with the activity's state. */
    @Test
    fun catalogOpensAComponentPage() {
        val screen = StartScreen.start(Intent(App.instance, ComposePlaygroundActivity::class.java))
        val root = screen.window.decorView
        val catalog = StartScreen.text(root)
        for (entry in ComponentCatalog.values()) assertTrue(entry.name, catalog.contains("\"${entry.name}\""))

        assertTrue(StartScreen.click(root, "Rating"))
        NewInstall.idleUntil("the rating page") { StartScreen.text(root).contains("\"Rating 3.5\"") }
        assertFalse(StartScreen.text(root).contains("\"DailyReadingSampleData\""))
    }
}
