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
import viewutil.ViewFinder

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
                val badgeViewEmpty = ViewFinder.findChildViewById(2131296458, root) as BadgeView?
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296458)}")
                val collapsingToolbarLayout = ViewFinder.findChildViewById(2131296667, root) as CollapsingToolbarLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296667)}")
                // The layout's root view must be a CoordinatorLayout. A different root type throws
                // ClassCastException.
                val clBookDetailTop: CoordinatorLayout = root as CoordinatorLayout
                val coverPanelBlurImage = ViewFinder.findChildViewById(2131297082, root) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297082)}")
                val coverPanelCover = ViewFinder.findChildViewById(2131297637, root) as RelativeLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297637)}")
                val coverPanelName = ViewFinder.findChildViewById(2131297647, root) as RelativeLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297647)}")
                val bookList = ViewFinder.findChildViewById(2131297693, root) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297693)}")
                // Kept as a plain View so that the nested lookups below can be scoped to this
                // group.
                val groupBookInfoView: View = ViewFinder.findChildViewById(2131297753, root)
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297753)}")
                // Views inside the included group are looked up in the group itself.
                val clContentFrame = ViewFinder.findChildViewById(2131297321, groupBookInfoView) as LinearLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            groupBookInfoView.resources.getResourceName(2131297321)
                        }"
                    )
                // The result is discarded, but the lookup still makes binding fail if this view is
                // absent from the group.
                ViewFinder.findChildViewById(2131297322, groupBookInfoView) as LinearLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            groupBookInfoView.resources.getResourceName(2131297322)
                        }"
                    )
                // The included group's root must itself be a ScrollView, or this cast throws.
                val scrollRoot: ScrollView = groupBookInfoView as ScrollView
                val scrollContentBookName = ViewFinder.findChildViewById(2131298212, groupBookInfoView) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            groupBookInfoView.resources.getResourceName(2131298212)
                        }"
                    )
                val scrollContentFrom = ViewFinder.findChildViewById(2131298213, groupBookInfoView) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            groupBookInfoView.resources.getResourceName(2131298213)
                        }"
                    )
                val scrollContentAuthors = ViewFinder.findChildViewById(2131298214, groupBookInfoView) as TextView?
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
                val ivBookCover = ViewFinder.findChildViewById(2131297796, root) as StackImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            root.resources.getResourceName(2131297796)
                        }"
                    )
                val mLayoutContent = ViewFinder.findChildViewById(2131297797, root) as FrameLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            root.resources.getResourceName(2131297797)
                        }"
                    )
                val toolbar = ViewFinder.findChildViewById(2131297913, root) as Toolbar?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            root.resources.getResourceName(2131297913)
                        }"
                    )
                val appbar = ViewFinder.findChildViewById(2131297914, root) as AppBarLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            root.resources.getResourceName(2131297914)
                        }"
                    )
                val tvBookName = ViewFinder.findChildViewById(2131298030, root) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            root.resources.getResourceName(2131298030)
                        }"
                    )
                val tvBookAuthor = ViewFinder.findChildViewById(2131298169, root) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            root.resources.getResourceName(2131298169)
                        }"
                    )
                val tvBookCount = ViewFinder.findChildViewById(2131298248, root) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            root.resources.getResourceName(2131298248)
                        }"
                    )
                // No cast is applied here, so any view type is accepted for this ID.
                val coverPanelFrame: View = ViewFinder.findChildViewById(2131298319, root)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            root.resources.getResourceName(2131298319)
                        }"
                    )
                val coverPanelNameFrame: View = ViewFinder.findChildViewById(2131298327, root)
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
