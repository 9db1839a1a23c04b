package com.lorrovik.solnoro.ui.main.activity.book

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.lorrovik.common.widget.BadgeView
import com.lorrovik.common.widget.StackImageView
import com.lorrovik.solnoro.mvp.presenter.book.BooksOfCollectionPresenter
import databinding.BooksOfCollectionBinding
import layoutbinding.ScrollContentBinding
// arity selects which action this instance runs.
class BooksOfCollectionBindingFactory(
    val activity: BooksOfCollectionActivity,
    val arity: Int,
) : () -> Any {

    /**
     * arity 0 loads the collection only if extra content is not yet initialized, and arity 1
     * always reloads it. Both return Unit. Any other arity inflates the layout and returns a
     * BooksOfCollectionBinding.
     */
    override fun invoke(): Any {
        val www = Unit
        when (arity) {
            0 -> {
                val bindingHost: BooksOfCollectionActivity = activity
                run {
                    // Once extraContentInitialized is true, the reload is skipped and this branch
                    // returns Unit without touching the presenter.
                    if (bindingHost.extraContentInitialized) {
                        return@run
                    }
                    // The presenter must be a BooksOfCollectionPresenter, or this cast throws
                    // ClassCastException.
                    val presenter = bindingHost.presenter as BooksOfCollectionPresenter
                    presenter.loadBooksOfCollection(bindingHost.viewModel.collectionId)
                }
                return www
            }
            1 -> {
                val bindingHost: BooksOfCollectionActivity = activity
                run {
                    val presenter = bindingHost.presenter as BooksOfCollectionPresenter
                    presenter.loadBooksOfCollection(bindingHost.viewModel.collectionId)
                }
                return www
            }
            else -> {
                val bindingHost: BooksOfCollectionActivity = activity
                val layoutInflater: LayoutInflater = bindingHost.layoutInflater
                // The layout is inflated with no parent and not attached, so the caller is
                // responsible for placing root in the window.
                val root: View = layoutInflater.inflate(2131492900, null, false)
                // Every required view follows this pattern. If the lookup fails, a
                // NullPointerException naming the resource is thrown, so a layout mismatch fails
                // here rather than at first use.
                val badgeViewEmpty = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, 2131296458) as BadgeView?
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296458)}")
                val collapsingToolbarLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, 2131296667) as CollapsingToolbarLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296667)}")
                // The layout's root view must be a CoordinatorLayout. A different root type throws
                // ClassCastException.
                val clBookDetailTop: CoordinatorLayout = root as CoordinatorLayout
                val coverPanelBlurImage = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, 2131297082) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297082)}")
                val coverPanelCover = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, 2131297637) as RelativeLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297637)}")
                val coverPanelName = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, 2131297647) as RelativeLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297647)}")
                val bookList = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, 2131297693) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297693)}")
                // Kept as a plain View so that the nested lookups below can be scoped to this
                // group.
                val groupBookInfoView: View = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, 2131297753)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297753)}")
                // Views inside the included group are looked up in the group itself.
                val clContentFrame = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(groupBookInfoView, 2131297321) as LinearLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            groupBookInfoView.resources.getResourceName(2131297321)
                        }"
                    )
                // The result is discarded, but the lookup still makes binding fail if this view is
                // absent from the group.
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(groupBookInfoView, 2131297322) as LinearLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            groupBookInfoView.resources.getResourceName(2131297322)
                        }"
                    )
                // The included group's root must itself be a ScrollView, or this cast throws.
                val scrollRoot: ScrollView = groupBookInfoView as ScrollView
                val scrollContentBookName = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(groupBookInfoView, 2131298212) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            groupBookInfoView.resources.getResourceName(2131298212)
                        }"
                    )
                val scrollContentFrom = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(groupBookInfoView, 2131298213) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            groupBookInfoView.resources.getResourceName(2131298213)
                        }"
                    )
                val scrollContentAuthors = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(groupBookInfoView, 2131298214) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            groupBookInfoView.resources.getResourceName(2131298214)
                        }"
                    )
                val groupBookInfo = ScrollContentBinding(
                    clContentFrame,
                    scrollRoot,
                    scrollContentBookName,
                    scrollContentFrom,
                    scrollContentAuthors,
                    10,
                )
                val ivBookCover = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, 2131297796) as StackImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            root.resources.getResourceName(2131297796)
                        }"
                    )
                val mLayoutContent = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, 2131297797) as FrameLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            root.resources.getResourceName(2131297797)
                        }"
                    )
                val toolbar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, 2131297913) as Toolbar?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            root.resources.getResourceName(2131297913)
                        }"
                    )
                val appbar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, 2131297914) as AppBarLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            root.resources.getResourceName(2131297914)
                        }"
                    )
                val tvBookName = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, 2131298030) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            root.resources.getResourceName(2131298030)
                        }"
                    )
                val tvBookAuthor = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, 2131298169) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            root.resources.getResourceName(2131298169)
                        }"
                    )
                val tvBookCount = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, 2131298248) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            root.resources.getResourceName(2131298248)
                        }"
                    )
                // No cast is applied here, so any view type is accepted for this ID.
                val coverPanelFrame: View = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, 2131298319)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            root.resources.getResourceName(2131298319)
                        }"
                    )
                val coverPanelNameFrame: View = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, 2131298327)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            root.resources.getResourceName(2131298327)
                        }"
                    )
                // Arguments are positional and must follow the constructor's parameter order.
                // Several share a type (TextView, RelativeLayout, View), so swapping two of them
                // still compiles but binds the wrong views.
                return BooksOfCollectionBinding(
                    clBookDetailTop,
                    badgeViewEmpty,
                    collapsingToolbarLayout,
                    coverPanelBlurImage,
                    coverPanelCover,
                    coverPanelName,
                    bookList,
                    groupBookInfo,
                    ivBookCover,
                    mLayoutContent,
                    toolbar,
                    appbar,
                    tvBookName,
                    tvBookAuthor,
                    tvBookCount,
                    coverPanelFrame,
                    coverPanelNameFrame,
                )
            }
        }
    }
}
