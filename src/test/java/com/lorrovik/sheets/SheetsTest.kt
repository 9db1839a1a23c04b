package com.lorrovik.sheets

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.widget.BadgeView
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.sheet.ImagePickerSheetFragment
import com.lorrovik.solnoro.ui.tag.adapter.SheetTagListAdapter
import com.lorrovik.solnoro.ui.tag.sheet.TagPickerSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The bottom sheets on BaseSuperBottomSheetFragment, shown over an activity of the app's theme on a new install. */
@RunWith(RobolectricTestRunner::class)
class SheetsTest {
    private val observers = mutableListOf<Pair<String, Observer<Any>>>()

    @After
    fun tearDown() {
        observers.forEach { (key, observer) -> LiveEventBus.get<Any>(key).removeObserver(observer) }
        NewInstall.close()
    }

    private fun received(key: String): MutableList<Any> {
        val events = mutableListOf<Any>()
        val observer = Observer<Any> { events.add(it) }
        LiveEventBus.get<Any>(key).observeForever(observer)
        observers.add(key to observer)
        return events
    }

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** The tag picker lists the saved tags of its type; the one tapped comes back with the confirm. */
    @Test
    fun tagPickerHandsBackTheCheckedTag() {
        NewInstall.temporaryUser()
        val tags = TagRepository(App.instance)
        val names = listOf("Ecology", "Politics")
        NewInstall.offMain {
            names.forEach { name -> tags.appendTag(Tag().apply { this.name = name; type = 2 }).blockingGet() }
        }
        val picked = received("action_select_tag")
        val sheet = TagPickerSheetFragment(TagPickerSheetFragment.Builder().apply { type = 2; title = "Tags" })
        sheet.show(host().supportFragmentManager, "tags")
        val list = NewInstall.run {
            idleUntil("the tags listed") { sheet.view?.findViewById<RecyclerView>(R.id.rvTagList)?.adapter?.itemCount == 2 }
            sheet.requireView().findViewById<RecyclerView>(R.id.rvTagList)
        }
        assertEquals("Tags", sheet.requireView().findViewById<TextView>(R.id.tvSheetTitle).text.toString())
        NewInstall.idleUntil("the rows laid out") { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.requireView().findViewById<TextView>(R.id.tvConfirm).performClick()
        NewInstall.idleUntil("the picked tags posted") { picked.isNotEmpty() }

        val (type, chosen) = picked.single() as Pair<*, *>
        assertEquals(2, type)
        assertEquals(listOf("Politics"), (chosen as List<*>).map { (it as Tag).name })
    }

    /** A tag typed in the picker's add dialog is saved under the picker's type and listed with the others. */
    @Test
    fun tagPickerSavesTheTypedTag() {
        NewInstall.temporaryUser()
        val tags = TagRepository(App.instance)
        NewInstall.offMain { tags.appendTag(Tag().apply { name = "Politics"; type = 2 }).blockingGet() }
        val sheet = TagPickerSheetFragment(TagPickerSheetFragment.Builder().apply { type = 2; allowCreate = true; title = "Tags" })
        sheet.show(host().supportFragmentManager, "tags")
        val list = NewInstall.run {
            idleUntil("the tags listed") { sheet.view?.findViewById<RecyclerView>(R.id.rvTagList)?.adapter?.itemCount == 1 }
            sheet.requireView().findViewById<RecyclerView>(R.id.rvTagList)
        }
        sheet.requireView().findViewById<ImageView>(R.id.btnCreateTag).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.findViewById<EditText>(R.id.edtTag).setText("Ecology")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        NewInstall.idleUntil("the new tag listed") { (list.adapter as SheetTagListAdapter).data.any { it.name == "Ecology" } }

        val stored = NewInstall.offMain { tags.queryTagsByType(2).blockingGet() }
        assertEquals(listOf("Politics", "Ecology"), stored.map { it.name })
    }

    /** The image picker lists the stored images of its mode; on a new install only the free ones show no pro badge. */
    @Test
    fun imagePickerListsTheImagesOfItsMode() {
        NewInstall.temporaryUser()
        val sheet = ImagePickerSheetFragment(ImagePickerSheetFragment.PickerConfig().apply { mode = 1 })
        sheet.show(host().supportFragmentManager, "images")
        val list = NewInstall.run {
            idleUntil("the images listed") { (sheet.view?.findViewById<RecyclerView>(R.id.image_picker_recycler_view)?.adapter?.itemCount ?: 0) > 0 }
            sheet.requireView().findViewById<RecyclerView>(R.id.image_picker_recycler_view)
        }
        assertEquals(31, list.adapter!!.itemCount)
        val badges = (0..5).map { position ->
            list.scrollToPosition(position)
            NewInstall.idleUntil("the image at $position") { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<BadgeView>(R.id.badge_view).visibility
        }
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE), badges)
    }
}
