/*
 * Acts as a deferred action for the book edit screen. The constructor captures an
 * EditOrAddBookActivity and an integer action id, and each call to invoke dispatches on that id.
 * Depending on the id, invoke opens the group management screen, inflates the edit layout and
 * wires its views into a BookEditBinding, builds a fresh list of localized label and integer value
 * pairs, or finishes the activity. The layout inflater, the resources and the strings all come
 * from the captured activity, which the invoker holds by a strong reference. The result is typed
 * Any?, so a caller must know which id it used and cast to match, and it receives Unit from the
 * branches that only cause side effects.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import ui.binding.BookEditBinding
import com.github.florent37.expansionpanel.ExpansionLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder
import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity
import com.lorrovik.solnoro.viewmodel.book.BookEditViewModel as EditOrAddBookViewModel
import function.Provider
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import outcome.Empty
import app.network2.AppUtils
import androidx.viewbinding.ViewBindings
import com.lorrovik.solnoro.R

/**
 * Keeps the activity and the action id as immutable constructor properties and stores nothing
 * else. Repeated invoke calls on one instance therefore redo the whole branch each time, so with
 * id 5 every call inflates a new, separate view tree and returns a new binding.
 */
class EditOrAddBookInvoker(
    private val activity: EditOrAddBookActivity,
    private val actionId: Int,
) : Provider<Any?> {

    /**
     * Each instance is bound to one fixed actionId, and every invoke runs that one branch. Action
     * 4 is run for its side effect; 5 returns a new BookEditBinding; 7 to 9
     * return option lists. Any other value, including negative ones, falls through to finish, so
     * an unexpected id closes out the screen instead of failing.
     */
    override fun invoke(): Any? = when (actionId) {
// startActivity returns Unit, so this branch gives the caller Unit rather than null. The explicit
// Intent names GroupManageActivity directly and carries no extras, so the target screen receives
// no book data from here. Nothing in this branch finishes the edit screen.
4 -> activity.startActivity(Intent(activity, GroupManageActivity::class.java))
// The explicit BookEditBinding type argument makes the block's value the binding. The labelled
// return@run at the end leaves only this lambda, not invoke, so that binding becomes the value
// invoke returns.
5 -> run<BookEditBinding> {
        // Looks up every required view in order and fails on the first one that is missing
        val root = activity.layoutInflater.inflate(2131492904, null, false)
        // Every lookup has the same shape. findChildViewById searches the inflated tree for the
        // id, and the elvis operator turns a null result into a NullPointerException. Its message
        // appends the name from getResourceName in the package:type/entry form, so the failure
        // names the id. Once one lookup throws, no later lookup runs and invoke returns no
        // binding.
        val relativeLayout1 = ViewBindings.findChildViewById<RelativeLayout>(root, 2131296498) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296498))
        )
        // The numbered local names only count lookups of one type in order. What matters is the
        // position each reference takes in the constructor call at the end, because the binding
        // receives its arguments positionally.
        val relativeLayout2 = ViewBindings.findChildViewById<RelativeLayout>(root, 2131296501) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296501))
        )
        // The three ImageButton references reach the binding in lookup order. Changing the id in
        // one of these lookups changes which button lands in which binding field, without any
        // error at build or run time.
        val imageButton1 = ViewBindings.findChildViewById<ImageButton>(root, 2131296536) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296536))
        )
        val imageButton2 = ViewBindings.findChildViewById<ImageButton>(root, 2131296568) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296568))
        )
        val imageButton3 = ViewBindings.findChildViewById<ImageButton>(root, 2131296579) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296579))
        )
        // CollapsingToolbarLayout comes from the Material library imported above. This typed
        // lookup hands the binding a reference of that type.
        val collapsingToolbarLayout = ViewBindings.findChildViewById<CollapsingToolbarLayout>(root, 2131296667) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296667))
        )
        // The ComposeView is only located here. Nothing in this branch sets Compose content on it,
        // so that has to happen wherever the binding is used.
        val composeView = ViewBindings.findChildViewById<ComposeView>(root, 2131296678) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296678))
        )
        // This coordinator lookup keeps no reference. The call still makes invoke fail when the id
        // is missing, but the binding has no slot for this view, so the line acts purely as a
        // presence check.
        ViewBindings.findChildViewById<CoordinatorLayout>(root, 2131296693) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296693))
        )
        val linearLayout1 = ViewBindings.findChildViewById<LinearLayout>(root, 2131296696) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296696))
        )
        val relativeLayout3 = ViewBindings.findChildViewById<RelativeLayout>(root, 2131296703) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296703))
        )
        // Twelve EditText lookups follow with ascending ids. The binding receives them as
        // editText1 through editText12 in this same order, directly after relativeLayout3.
        val editText1 = ViewBindings.findChildViewById<EditText>(root, 2131296805) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296805))
        )
        val editText2 = ViewBindings.findChildViewById<EditText>(root, 2131296806) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296806))
        )
        val editText3 = ViewBindings.findChildViewById<EditText>(root, 2131296808) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296808))
        )
        val editText4 = ViewBindings.findChildViewById<EditText>(root, 2131296809) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296809))
        )
        val editText5 = ViewBindings.findChildViewById<EditText>(root, 2131296818) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296818))
        )
        val editText6 = ViewBindings.findChildViewById<EditText>(root, 2131296831) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296831))
        )
        val editText7 = ViewBindings.findChildViewById<EditText>(root, 2131296845) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296845))
        )
        val editText8 = ViewBindings.findChildViewById<EditText>(root, 2131296846) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296846))
        )
        val editText9 = ViewBindings.findChildViewById<EditText>(root, 2131296847) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296847))
        )
        val editText10 = ViewBindings.findChildViewById<EditText>(root, 2131296864) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296864))
        )
        val editText11 = ViewBindings.findChildViewById<EditText>(root, 2131296865) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296865))
        )
        val editText12 = ViewBindings.findChildViewById<EditText>(root, 2131296869) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296869))
        )
        // ExpansionLayout is the class from the expansion panel library imported above. Both
        // panels are required, so the layout must contain both ids for the binding to be built.
        val expansionLayout1 = ViewBindings.findChildViewById<ExpansionLayout>(root, 2131296902) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296902))
        )
        val expansionLayout2 = ViewBindings.findChildViewById<ExpansionLayout>(root, 2131296903) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296903))
        )
        // Like the coordinator check, this FrameLayout lookup and the two ImageView lookups after
        // it only confirm that the view exists and then discard it. Only the ImageView assigned to
        // imageView below reaches the binding.
        ViewBindings.findChildViewById<FrameLayout>(root, 2131296951) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296951))
        )
        ViewBindings.findChildViewById<ImageView>(root, 2131296996) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296996))
        )
        ViewBindings.findChildViewById<ImageView>(root, 2131296997) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131296997))
        )
        val imageView = ViewBindings.findChildViewById<ImageView>(root, 2131297087) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297087))
        )
        // linearLayout2 and linearLayout3 go into the binding right after imageView, while
        // linearLayout1 sits much earlier, next to relativeLayout3. The numbering follows lookup
        // order; it does not group the views by type or place in the layout.
        val linearLayout2 = ViewBindings.findChildViewById<LinearLayout>(root, 2131297308) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297308))
        )
        val linearLayout3 = ViewBindings.findChildViewById<LinearLayout>(root, 2131297316) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297316))
        )
        // The three card lookups are typed as MaterialCardViewWithBorder from the app's common
        // widget package. The binding therefore exposes them with that type rather than as plain
        // card views.
        val cardView1 = ViewBindings.findChildViewById<MaterialCardViewWithBorder>(root, 2131297383) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297383))
        )
        val cardView2 = ViewBindings.findChildViewById<MaterialCardViewWithBorder>(root, 2131297384) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297384))
        )
        val cardView3 = ViewBindings.findChildViewById<MaterialCardViewWithBorder>(root, 2131297387) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297387))
        )
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, 2131297547) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297547))
        )
        val relativeLayout4 = ViewBindings.findChildViewById<RelativeLayout>(root, 2131297548) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297548))
        )
        val relativeLayout5 = ViewBindings.findChildViewById<RelativeLayout>(root, 2131297553) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297553))
        )
        val relativeLayout6 = ViewBindings.findChildViewById<RelativeLayout>(root, 2131297554) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297554))
        )
        // MaterialRatingBar comes from the materialratingbar library. It sits among the
        // RelativeLayout lookups and goes into the binding between relativeLayout6 and
        // relativeLayout7, matching its place in lookup order.
        val ratingBar = ViewBindings.findChildViewById<MaterialRatingBar>(root, 2131297566) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297566))
        )
        val relativeLayout7 = ViewBindings.findChildViewById<RelativeLayout>(root, 2131297581) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297581))
        )
        val relativeLayout8 = ViewBindings.findChildViewById<RelativeLayout>(root, 2131297669) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297669))
        )
        val relativeLayout9 = ViewBindings.findChildViewById<RelativeLayout>(root, 2131297678) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297678))
        )
        // The NestedScrollView lookup is another presence-only check. The layout must contain this
        // id, although no binding field receives the view.
        ViewBindings.findChildViewById<NestedScrollView>(root, 2131297725) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297725))
        )
        val relativeLayout10 = ViewBindings.findChildViewById<RelativeLayout>(root, 2131297754) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297754))
        )
        val relativeLayout11 = ViewBindings.findChildViewById<RelativeLayout>(root, 2131297779) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297779))
        )
        val relativeLayout12 = ViewBindings.findChildViewById<RelativeLayout>(root, 2131297812) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297812))
        )
        // Toolbar here is the AppCompat class from androidx.appcompat.widget, as imported above,
        // so the binding field carries that type.
        val toolbar = ViewBindings.findChildViewById<Toolbar>(root, 2131297913) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297913))
        )
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(root, 2131297914) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297914))
        )
        // relativeLayout13 follows toolbar and appBarLayout in both the lookups and the
        // constructor arguments, which keeps the two orders aligned.
        val relativeLayout13 = ViewBindings.findChildViewById<RelativeLayout>(root, 2131297923) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297923))
        )
        // From here on, kept and discarded TextView lookups alternate. Only the results assigned
        // to textView1 through textView19 enter the binding, in their numbered order after
        // relativeLayout13. The others serve only as existence checks.
        ViewBindings.findChildViewById<TextView>(root, 2131297948) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297948))
        )
        val textView1 = ViewBindings.findChildViewById<TextView>(root, 2131297977) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297977))
        )
        ViewBindings.findChildViewById<TextView>(root, 2131297980) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297980))
        )
        val textView2 = ViewBindings.findChildViewById<TextView>(root, 2131297985) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297985))
        )
        ViewBindings.findChildViewById<TextView>(root, 2131297988) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297988))
        )
        ViewBindings.findChildViewById<TextView>(root, 2131297989) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297989))
        )
        val textView3 = ViewBindings.findChildViewById<TextView>(root, 2131297990) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297990))
        )
        ViewBindings.findChildViewById<TextView>(root, 2131297991) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131297991))
        )
        val textView4 = ViewBindings.findChildViewById<TextView>(root, 2131298010) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298010))
        )
        val textView5 = ViewBindings.findChildViewById<TextView>(root, 2131298016) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298016))
        )
        ViewBindings.findChildViewById<TextView>(root, 2131298044) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298044))
        )
        val textView6 = ViewBindings.findChildViewById<TextView>(root, 2131298056) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298056))
        )
        ViewBindings.findChildViewById<TextView>(root, 2131298063) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298063))
        )
        val textView7 = ViewBindings.findChildViewById<TextView>(root, 2131298096) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298096))
        )
        ViewBindings.findChildViewById<TextView>(root, 2131298138) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298138))
        )
        ViewBindings.findChildViewById<TextView>(root, 2131298140) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298140))
        )
        val textView8 = ViewBindings.findChildViewById<TextView>(root, 2131298143) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298143))
        )
        ViewBindings.findChildViewById<TextView>(root, 2131298144) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298144))
        )
        val textView9 = ViewBindings.findChildViewById<TextView>(root, 2131298146) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298146))
        )
        ViewBindings.findChildViewById<TextView>(root, 2131298147) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298147))
        )
        val textView10 = ViewBindings.findChildViewById<TextView>(root, 2131298150) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298150))
        )
        ViewBindings.findChildViewById<TextView>(root, 2131298151) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298151))
        )
        val textView11 = ViewBindings.findChildViewById<TextView>(root, 2131298152) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298152))
        )
        ViewBindings.findChildViewById<TextView>(root, 2131298154) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298154))
        )
        val textView12 = ViewBindings.findChildViewById<TextView>(root, 2131298165) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298165))
        )
        ViewBindings.findChildViewById<TextView>(root, 2131298166) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298166))
        )
        val textView13 = ViewBindings.findChildViewById<TextView>(root, 2131298196) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298196))
        )
        val textView14 = ViewBindings.findChildViewById<TextView>(root, 2131298200) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298200))
        )
        ViewBindings.findChildViewById<TextView>(root, 2131298201) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298201))
        )
        val textView15 = ViewBindings.findChildViewById<TextView>(root, 2131298222) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298222))
        )
        val textView16 = ViewBindings.findChildViewById<TextView>(root, 2131298228) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298228))
        )
        val textView17 = ViewBindings.findChildViewById<TextView>(root, 2131298229) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298229))
        )
        val textView18 = ViewBindings.findChildViewById<TextView>(root, 2131298261) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298261))
        )
        ViewBindings.findChildViewById<TextView>(root, 2131298267) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298267))
        )
        val textView19 = ViewBindings.findChildViewById<TextView>(root, 2131298271) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298271))
        )
        ViewBindings.findChildViewById<TextView>(root, 2131298281) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298281))
        )
        // This last numeric-id lookup uses the plain View type, so any view class at that id
        // satisfies it. The result is not kept.
        ViewBindings.findChildViewById<View>(root, 2131298333) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(2131298333))
        )
        // From this point, ids are referenced through the generated R.id constants instead of
        // integer literals. Both forms must equal the ids that the inflated layout actually
        // assigns, or the lookup returns null and the exception above is thrown.
        val editRatingRow = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.editRatingRow) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.editRatingRow))
        )
        val rowPress = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rowPress) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rowPress))
        )
        // coverMask is typed as a plain View, so the binding offers only View methods on it.
        val coverMask = ViewBindings.findChildViewById<View>(root, R.id.coverMask) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.coverMask))
        )
        val rowSource = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rowSource) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rowSource))
        )
        val editTagRow = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.editTagRow) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.editTagRow))
        )
        val editStatusRow = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.editStatusRow) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.editStatusRow))
        )
        val editReadingRow = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.editReadingRow) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.editReadingRow))
        )
        val rowDate = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rowDate) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rowDate))
        )
        val rowNote = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rowNote) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rowNote))
        )
        val layoutBookHide = ViewBindings.findChildViewById<LinearLayout>(root, R.id.layoutBookHide) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.layoutBookHide))
        )
        val rowGroup = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rowGroup) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rowGroup))
        )
        val rowRemark = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rowRemark) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rowRemark))
        )
        val rowSummary = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rowSummary) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rowSummary))
        )
        val rowPurchase = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rowPurchase) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rowPurchase))
        )
        // These named text inputs are EditText lookups separate from editText1 through editText12.
        // They are passed to the binding directly after rowPurchase, in this same order.
        val textInputName = ViewBindings.findChildViewById<EditText>(root, R.id.textInputName) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textInputName))
        )
        val textInputRawName = ViewBindings.findChildViewById<EditText>(root, R.id.textInputRawName) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textInputRawName))
        )
        val textInputAuthor = ViewBindings.findChildViewById<EditText>(root, R.id.textInputAuthor) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textInputAuthor))
        )
        val textInputTranslator = ViewBindings.findChildViewById<EditText>(root, R.id.textInputTranslator) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textInputTranslator))
        )
        val textInputPublisher = ViewBindings.findChildViewById<EditText>(root, R.id.textInputPublisher) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textInputPublisher))
        )
        val textInputIsbn = ViewBindings.findChildViewById<EditText>(root, R.id.textInputIsbn) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textInputIsbn))
        )
        val textInputAuthorIntro = ViewBindings.findChildViewById<EditText>(root, R.id.textInputAuthorIntro) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textInputAuthorIntro))
        )
        val textInputSummary = ViewBindings.findChildViewById<EditText>(root, R.id.textInputSummary) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textInputSummary))
        )
        val textInputPrice = ViewBindings.findChildViewById<EditText>(root, R.id.textInputPrice) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textInputPrice))
        )
        val textWordCount = ViewBindings.findChildViewById<TextView>(root, R.id.textWordCount) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textWordCount))
        )
        val editPositionValue = ViewBindings.findChildViewById<TextView>(root, R.id.editPositionValue) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.editPositionValue))
        )
        val editPositionTotal = ViewBindings.findChildViewById<TextView>(root, R.id.editPositionTotal) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.editPositionTotal))
        )
        // rowStatus is a separate lookup from editStatusRow. The binding receives both, with
        // rowStatus placed after editPositionTotal.
        val rowStatus = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rowStatus) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rowStatus))
        )
        val rowProgressInfo = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rowProgressInfo) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rowProgressInfo))
        )
        val readRow = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.readRow) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.readRow))
        )
        val sourceRowRank = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.sourceRowRank) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.sourceRowRank))
        )
        val purchaseInfoRow = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.purchaseInfoRow) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.purchaseInfoRow))
        )
        val rowSourceName = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rowSourceName) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rowSourceName))
        )
        val layoutOtherInfo = ViewBindings.findChildViewById<LinearLayout>(root, R.id.layoutOtherInfo) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.layoutOtherInfo))
        )
        val pressRow = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.pressRow) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.pressRow))
        )
        // cover is an ImageView separate from coverMask, and both are required.
        val cover = ViewBindings.findChildViewById<ImageView>(root, R.id.cover) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.cover))
        )
        val textRating = ViewBindings.findChildViewById<TextView>(root, R.id.textRating) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textRating))
        )
        // textInputDate is typed as TextView, unlike the EditText textInput lookups before it. The
        // binding therefore exposes it as a TextView, and EditText-only methods need a cast.
        val textInputDate = ViewBindings.findChildViewById<TextView>(root, R.id.textInputDate) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textInputDate))
        )
        val textGroupName = ViewBindings.findChildViewById<TextView>(root, R.id.textGroupName) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textGroupName))
        )
        // layoutReadStatus, and layoutProgress further down, are looked up as TextView, which is
        // not a ViewGroup. Code that uses these binding fields can set their text but cannot add
        // child views to them.
        val layoutReadStatus = ViewBindings.findChildViewById<TextView>(root, R.id.layoutReadStatus) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.layoutReadStatus))
        )
        val textStatusDesc = ViewBindings.findChildViewById<TextView>(root, R.id.textStatusDesc) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textStatusDesc))
        )
        val textChangeStatusDate = ViewBindings.findChildViewById<TextView>(root, R.id.textChangeStatusDate) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textChangeStatusDate))
        )
        val bookType = ViewBindings.findChildViewById<TextView>(root, R.id.bookType) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bookType))
        )
        val editSourceValue = ViewBindings.findChildViewById<TextView>(root, R.id.editSourceValue) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.editSourceValue))
        )
        val textPurchaseDate = ViewBindings.findChildViewById<TextView>(root, R.id.textPurchaseDate) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textPurchaseDate))
        )
        // rowCreateDate and rowUpdateDate are TextViews, unlike the RelativeLayout row lookups
        // above, so the binding gives direct access to their text.
        val rowCreateDate = ViewBindings.findChildViewById<TextView>(root, R.id.rowCreateDate) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rowCreateDate))
        )
        val rowUpdateDate = ViewBindings.findChildViewById<TextView>(root, R.id.rowUpdateDate) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rowUpdateDate))
        )
        val layoutBook = ViewBindings.findChildViewById<LinearLayout>(root, R.id.layoutBook) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.layoutBook))
        )
        val layoutHide = ViewBindings.findChildViewById<LinearLayout>(root, R.id.layoutHide) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.layoutHide))
        )
        val textLabelPage = ViewBindings.findChildViewById<TextView>(root, R.id.textLabelPage) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textLabelPage))
        )
        val textLabelTotal = ViewBindings.findChildViewById<TextView>(root, R.id.textLabelTotal) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textLabelTotal))
        )
        val layoutProgress = ViewBindings.findChildViewById<TextView>(root, R.id.layoutProgress) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.layoutProgress))
        )
        // textTagCount is the final lookup and the final constructor argument. Control reaches the
        // binding constructor below only if every lookup above has succeeded.
        val textTagCount = ViewBindings.findChildViewById<TextView>(root, R.id.textTagCount) ?: throw java.lang.NullPointerException(
          "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.textTagCount))
        )
        // The root is cast to LinearLayout. If the layout's top element were another class, this
        // cast would throw ClassCastException after all the lookups had passed. The arguments are
        // positional and must follow BookEditBinding's parameter order exactly. Presence-only
        // lookups have no slot here, so adding a field to the binding means adding both a kept
        // lookup and an argument at the matching position.
        return@run BookEditBinding(root as LinearLayout,
          relativeLayout1, relativeLayout2, imageButton1, imageButton2,
          imageButton3, collapsingToolbarLayout, composeView, linearLayout1,
          relativeLayout3, editText1, editText2, editText3, editText4,
          editText5, editText6, editText7, editText8, editText9,
          editText10, editText11, editText12, expansionLayout1, expansionLayout2,
          imageView, linearLayout2, linearLayout3, cardView1,
          cardView2, cardView3, progressBar, relativeLayout4,
          relativeLayout5, relativeLayout6, ratingBar, relativeLayout7,
          relativeLayout8, relativeLayout9, relativeLayout10, relativeLayout11,
          relativeLayout12, toolbar, appBarLayout, relativeLayout13,
          textView1, textView2, textView3, textView4, textView5,
          textView6, textView7, textView8, textView9, textView10,
          textView11, textView12, textView13, textView14, textView15,
          textView16, textView17, textView18, textView19, editRatingRow, rowPress, coverMask,
          rowSource, editTagRow, editStatusRow, editReadingRow, rowDate, rowNote, layoutBookHide,
          rowGroup, rowRemark, rowSummary, rowPurchase, textInputName, textInputRawName,
          textInputAuthor, textInputTranslator, textInputPublisher, textInputIsbn,
          textInputAuthorIntro, textInputSummary, textInputPrice, textWordCount, editPositionValue,
          editPositionTotal, rowStatus, rowProgressInfo, readRow, sourceRowRank, purchaseInfoRow,
          rowSourceName, layoutOtherInfo, pressRow, cover, textRating, textInputDate, textGroupName,
          layoutReadStatus, textStatusDesc, textChangeStatusDate, bookType, editSourceValue,
          textPurchaseDate, rowCreateDate, rowUpdateDate, layoutBook, layoutHide, textLabelPage,
          textLabelTotal, layoutProgress, textTagCount)
      }
// Builds a new ArrayList of five label and value pairs on each call, with labels taken from string
// resources in the activity's current configuration. List position and value differ here: the
// values run 1, 2, 3, 5, 4, so a selection at index 3 gives value 5 and index 4 gives 4. A caller
// that maps a chosen row back must read the pair's second component rather than use the index. If
// a string resource is absent, getString throws Resources.NotFoundException and invoke stops.
7 -> kotlin.collections.arrayListOf(Pair(activity.getString(2131889514),
          1), Pair(activity.getString(2131888731),
          2), Pair(activity.getString(2131888668),
          3), Pair(activity.getString(2131888255),
          5), Pair(activity.getString(2131886775),
          4))
// Two pairs with the values 0 and 1, so index and value coincide here. As with action 7, a new
// list is built on every call, so a caller can modify it without affecting later results.
8 -> kotlin.collections.arrayListOf(Pair(activity.getString(2131888274),
          0), Pair(activity.getString(2131887683), 1))
// Also the values 0 and 1 in index order, built from two other string resources. All three lists
// hold Pair of String and Int. Because invoke is typed Any?, a caller must recover that element
// type with an unchecked cast.
9 -> kotlin.collections.arrayListOf(Pair(activity.getString(2131888390),
          0), Pair(activity.getString(2131888371),
          1))
else -> activity.finish()
    }
}
