package com.lorrovik.sheets

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Group
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.group.sheet.GroupSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The group sheet lists the saved groups; a group named in its create dialog is saved and listed. */
@RunWith(RobolectricTestRunner::class)
class GroupSheetTest {
    @After
    fun tearDown() = NewInstall.close()

    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { position ->
        list.scrollToPosition(position)
        NewInstall.idleUntil("the row at $position") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_group).text.toString()
    }

    @Test
    fun groupSheetListsAndCreatesGroups() {
        NewInstall.temporaryUser()
        val groups = BookGroupRepository(App.instance)
        NewInstall.offMain { listOf("Essays", "Poetry").forEach { groups.saveGroup(Group().apply { name = it }).blockingGet() } }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = GroupSheetFragment(GroupSheetFragment.Builder().apply { title = "Move to group"; cancelable = true })
        sheet.show(host.supportFragmentManager, "groups")
        val list = NewInstall.run {
            idleUntil("the groups listed") { sheet.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 2 }
            sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        }
        assertEquals("Move to group", sheet.requireView().findViewById<TextView>(R.id.tvSheetTitle).text.toString())
        assertEquals(setOf("Essays", "Poetry"), names(list).toSet())

        sheet.requireView().findViewById<TextView>(R.id.llCreate).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.findViewById<EditText>(R.id.etName).setText("  Travel ")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        NewInstall.idleUntil("the new group listed") { list.adapter!!.itemCount == 3 }
        assertEquals(setOf("Essays", "Poetry", "Travel"), names(list).toSet())
    }

    /** A long press on a group opens the name dialog on that group's own name. */
    @Test
    fun groupSheetLongPressEditsTheGroupsName() {
        NewInstall.temporaryUser()
        NewInstall.offMain { BookGroupRepository(App.instance).saveGroup(Group().apply { name = "Essays" }).blockingGet() }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = GroupSheetFragment(GroupSheetFragment.Builder().apply { title = "Move to group"; cancelable = true })
        sheet.show(host.supportFragmentManager, "groups")
        val list = NewInstall.run {
            idleUntil("the group listed") { sheet.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1 }
            sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        }
        assertEquals(listOf("Essays"), names(list))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Essays", dialog.findViewById<EditText>(R.id.etName).text.toString())
    }
}
