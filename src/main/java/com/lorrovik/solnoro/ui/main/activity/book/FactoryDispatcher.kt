/*
 * Picks one of several tasks by an integer kind and runs it against a caller-supplied object. Most
 * tasks inflate a layout through the target's layoutInflater, look up its child views by id and
 * bundle them into a holder. A few only trigger a side effect: reloading collections, starting an
 * activity or dispatching back. Two build values from view-model fields. Kind and target are fixed
 * at construction, so an instance runs the same task on every invoke, and nothing is cached: each
 * call inflates or builds afresh. Inflation tasks need every looked-up id to exist in the layout.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.view.View
import function.Provider
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ui.binding.RefreshListBinding3
import ui.binding.SearchLayout
import ui.binding.NoteEditLayout
import ui.binding.ListSearchHolder
import ui.binding.PagerLayoutBinding
import ui.binding.ConstraintRootBinding
import ui.binding.RefreshScrollBinding
import ui.binding.TagsContentHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.common.widget.SearchField
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder
import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment
import com.lorrovik.solnoro.ui.main.fragment.note.NoteTagsFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.lorrovik.solnoro.ui.note.activity.CategoryManagerActivity
import com.lorrovik.solnoro.ui.note.activity.FullScreenNoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NoteBookHeaderHolder
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity
import com.lorrovik.solnoro.ui.note.activity.QuickExcerptActivity
import com.lorrovik.solnoro.ui.note.activity.ShareCardActivity
import com.lorrovik.solnoro.ui.note.fragment.NotesMergeSortDialogFragment
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.ReadCalendarSettingActivity
import com.lorrovik.solnoro.ui.setting.fragment.WebDavRemindFragment
import com.lorrovik.solnoro.viewmodel.book.BookCollectionViewModel
import com.lorrovik.solnoro.viewmodel.book.HomeInput
import com.lorrovik.solnoro.viewmodel.note.NoteDetailViewModel
import com.lorrovik.solnoro.viewmodel.setting.PaperSettingViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.github.mthli.knife.KnifeText
import java.time.ZoneId
import kotlin.Unit
import androidx.viewbinding.ViewBindings

/**
 * Runs one of several deferred actions on [target], picked by [kind], and returns its result.
 */
class FactoryDispatcher(val kind: Int, val target: Any?) : Provider<Any?> {

    /**
     * Each branch casts target to one fixed type, so kind and target must be passed as a matching
     * pair. A mismatched or null target fails at that cast before any work is done. Any kind
     * outside 0..28 falls into the else branch and is treated as a PaperSettingViewModel. Branches
     * that only cause a side effect return Unit; the others return a binding, a holder or
     * a freshly built object.
     */
    override fun invoke(): Any? {
        // Only kinds 0, 3, 5, 6, 7, 8, 11, 12, 13, 17, 20, 22 and 27 have branches. Every other
        // value reaches the final else and throws IllegalArgumentException before target is
        // touched; for example, kind 9 fails with the message "No action 9". The when returns
        // nothing itself, because every branch ends in a return or a throw.
        when (kind) {
            // Inflates one layout and binds seven of its views into a SearchLayout. The nine ids
            // are checked outermost-first, so the first one missing decides which exception
            // message is produced.
            0 -> {
                // A target of any other type, such as a NoteTagsFragment passed with kind 0,
                // throws ClassCastException here, before any layout is inflated.
                val activity = target as EditCollectionActivity
                // With a null parent and attachToRoot false, inflate returns the layout's own root
                // view, detached from any hierarchy. That root is what the lookups below search
                // and what the returned holder wraps.
                val inflated = activity.layoutInflater.inflate(2131492905, null, false)
                // This view is only tested for presence and is not passed to SearchLayout, yet the
                // layout must still contain it. If the id is absent, the throw at the bottom of
                // this branch fires.
                if ((ViewBindings.findChildViewById<View>(inflated, 2131296693) as CoordinatorLayout?) != null) {
                    // The cast is to a nullable type, so a missing view yields null and reaches
                    // the matching else branch. A view that exists but has a different class
                    // throws ClassCastException instead of the "Missing required view" error.
                    val editText1 = ViewBindings.findChildViewById<View>(inflated, 2131296822) as TextInputEditText?
                    if (editText1 != null) {
                        val editText2 = ViewBindings.findChildViewById<View>(inflated, 2131296861) as TextInputEditText?
                        if (editText2 != null) {
                            val recyclerView = ViewBindings.findChildViewById<View>(inflated, 2131297691) as RecyclerView?
                            if (recyclerView != null) {
                                // Both TextInputLayout ids (here and on the next line) are
                                // presence checks only. The holder keeps the edit texts found
                                // above, not these wrapper layouts.
                                if ((ViewBindings.findChildViewById<View>(inflated, 2131297874) as TextInputLayout?) != null) {
                                    if ((ViewBindings.findChildViewById<View>(inflated, 2131297882) as TextInputLayout?) != null) {
                                        // This id is kept as a plain View with no cast, so any
                                        // view class satisfies it. Branch 11 looks up the same id
                                        // and requires a LinearLayout.
                                        val maskView = ViewBindings.findChildViewById<View>(inflated, 2131297914)
                                        if (maskView != null) {
                                            val textView1 = ViewBindings.findChildViewById<View>(inflated, 2131297940) as TextView?
                                            if (textView1 != null) {
                                                val textView2 = ViewBindings.findChildViewById<View>(inflated, 2131297967) as TextView?
                                                if (textView2 != null) {
                                                    // The root is cast to RelativeLayout only at this
                                                    // point, after all nine lookups succeed. A layout
                                                    // whose root has another class passes every check
                                                    // and then fails here with ClassCastException. The
                                                    // argument order must match SearchLayout's
                                                    // constructor.
                                                    return SearchLayout(
                                                        (inflated as RelativeLayout),
                                                        editText1,
                                                        editText2,
                                                        recyclerView,
                                                        maskView,
                                                        textView1,
                                                        textView2
                                                    )
                                                } else {
                                                    // getResourceName turns the id into the
                                                    // "package:type/entry" form, so the message names
                                                    // the missing view rather than a raw number. It
                                                    // throws Resources.NotFoundException itself if the
                                                    // id is unknown to the app's resources.
                                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297967)))
                                                }
                                            } else {
                                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297940)))
                                            }
                                        } else {
                                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297914)))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297882)))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297874)))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297691)))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296861)))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296822)))
                    }
                } else {
                    // This is the outermost else, so it reports the first id checked. For example,
                    // a layout lacking both 2131296693 and 2131296822 reports only 2131296693.
                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296693)))
                }
            }
            // Runs loadCollections on the fragment and returns Unit. Nothing is inflated or
            // returned to the caller.
            3 -> {
                val collectionListFragment: CollectionListFragment = target as CollectionListFragment
                collectionListFragment.loadCollections()
                return Unit
            }
            // Binds four views from this fragment's layout into a ListSearchHolder rooted at a
            // FrameLayout. Five ids are checked, and one of them is kept only as a presence check.
            5 -> {
                // Uses the fragment's layoutInflater, not an activity's. The fragment's own
                // inflater must therefore be available when invoke runs.
                val inflated = (target as NoteTagsFragment).layoutInflater.inflate(2131493050, null, false)
                if ((ViewBindings.findChildViewById<View>(inflated, 2131296444) as AppBarLayout?) != null) {
                    val composeView = ViewBindings.findChildViewById<View>(inflated, 2131296678) as ComposeView?
                    if (composeView != null) {
                        if ((ViewBindings.findChildViewById<View>(inflated, 2131296693) as CoordinatorLayout?) != null) {
                            val recyclerView = ViewBindings.findChildViewById<View>(inflated, 2131297705) as RecyclerView?
                            if (recyclerView != null) {
                                val searchField = ViewBindings.findChildViewById<View>(inflated, 2131297728) as SearchField?
                                if (searchField != null) {
                                    // The root is cast to FrameLayout after all checks pass. The
                                    // three child views go in lookup order: compose view, list,
                                    // then search field.
                                    return ListSearchHolder(
                                        (inflated as FrameLayout),
                                        composeView,
                                        recyclerView,
                                        searchField
                                    )
                                } else {
                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297728)))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297705)))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296693)))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296678)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296444)))
                }
            }
            // Opens the settings activity named in the Intent and returns Unit.
            6 -> {
                val readingFragment: SimpleFragment = target as ReadingFragment
                // The context comes from the fragment at call time. The branch therefore depends
                // on the fragment still having a context when invoke runs.
                val context: Context = readingFragment.context
                // The Intent names its target class directly, so no intent resolution is involved.
                // The new activity is started from whatever context the fragment returned.
                context.startActivity(Intent(context, HeatChartSettingActivity::class.java))
                return Unit
            }
            // Binds a list, a refresh layout and one further view into a RefreshListBinding3. A
            // fourth id is checked but not kept.
            7 -> {
                val activity = target as CategoryManagerActivity
                // Inflated detached from any parent, like the other layout branches. The caller
                // decides where the root goes.
                val inflated = activity.layoutInflater.inflate(2131492901, null, false)
                val recyclerView = ViewBindings.findChildViewById<View>(inflated, 2131297709) as RecyclerView?
                if (recyclerView != null) {
                    // The same refresh-layout id is looked up in branch 13. Each branch casts it
                    // to SmartRefreshLayout independently against its own layout.
                    val refreshLayout = ViewBindings.findChildViewById<View>(inflated, 2131297789) as SmartRefreshLayout?
                    if (refreshLayout != null) {
                        val maskView = ViewBindings.findChildViewById<View>(inflated, 2131297914)
                        if (maskView != null) {
                            // The view with this id only has to exist. It is not passed to
                            // RefreshListBinding3, so its class is never checked.
                            if (ViewBindings.findChildViewById<View>(inflated, 2131298333) != null) {
                                // The RelativeLayout cast comes last, so a root of another class
                                // fails with ClassCastException only after all four ids are found.
                                return RefreshListBinding3(
                                    (inflated as RelativeLayout),
                                    recyclerView,
                                    refreshLayout,
                                    maskView
                                )
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298333)))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297914)))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297789)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297709)))
                }
            }
            // Inflates the note editor layout and binds five of its views into a NoteEditLayout.
            // Seven ids are checked in total.
            8 -> {
                val activity = target as FullScreenNoteEditActivity
                val inflated = activity.layoutInflater.inflate(2131492908, null, false)
                // Each lookup is nested inside the previous success. A missing button here stops
                // the branch before the rich-text view is even searched for.
                val imageButton = ViewBindings.findChildViewById<View>(inflated, 2131296539) as ImageButton?
                if (imageButton != null) {
                    val knifeText = ViewBindings.findChildViewById<View>(inflated, 2131296816) as KnifeText?
                    if (knifeText != null) {
                        // The bordered card here and the LinearLayout on the next line are
                        // presence checks only. Their classes are enforced by the casts, but the
                        // views are dropped afterwards.
                        if ((ViewBindings.findChildViewById<View>(inflated, 2131296817) as MaterialCardViewWithBorder?) != null) {
                            if ((ViewBindings.findChildViewById<View>(inflated, 2131297330) as LinearLayout?) != null) {
                                val toolbarView = ViewBindings.findChildViewById<View>(inflated, 2131297886) as TextEditToolbarView?
                                if (toolbarView != null) {
                                    // This view is kept without a cast, so any View subclass
                                    // satisfies the lookup.
                                    val bottomView = ViewBindings.findChildViewById<View>(inflated, 2131298321)
                                    if (bottomView != null) {
                                        // This id is required but unused, and branch 11 requires
                                        // the same one. Both layouts must keep a view with this id
                                        // for their branches to succeed.
                                        if (ViewBindings.findChildViewById<View>(inflated, 2131298334) != null) {
                                            // The root becomes a RelativeLayout here, after every
                                            // lookup succeeds. The arguments are the five kept
                                            // views, in lookup order.
                                            return NoteEditLayout(
                                                (inflated as RelativeLayout),
                                                imageButton,
                                                knifeText,
                                                toolbarView,
                                                bottomView
                                            )
                                        } else {
                                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298334)))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298321)))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297886)))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297330)))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296817)))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296816)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296539)))
                }
            }
            // Builds the largest holder: thirteen values from a single layout, with fourteen ids
            // checked nested in order. The innermost success returns a PagerLayoutBinding.
            11 -> {
                val noteViewActivity: NoteViewActivity = target as NoteViewActivity
                // Inflated detached from any parent. The returned binding owns a root that is not
                // yet attached to the activity.
                val inflated = noteViewActivity.layoutInflater.inflate(2131492927, null, false)
                val imageView1 = ViewBindings.findChildViewById<View>(inflated, 2131297070) as ImageView?
                if (imageView1 != null) {
                    val imageView2 = ViewBindings.findChildViewById<View>(inflated, 2131297144) as ImageView?
                    if (imageView2 != null) {
                        val linearLayout1 = ViewBindings.findChildViewById<View>(inflated, 2131297241) as LinearLayout?
                        if (linearLayout1 != null) {
                            val linearLayout2 = ViewBindings.findChildViewById<View>(inflated, 2131297243) as LinearLayout?
                            if (linearLayout2 != null) {
                                val linearLayout3 = ViewBindings.findChildViewById<View>(inflated, 2131297276) as LinearLayout?
                                if (linearLayout3 != null) {
                                    val linearLayout4 = ViewBindings.findChildViewById<View>(inflated, 2131297278) as LinearLayout?
                                    if (linearLayout4 != null) {
                                        val linearLayout5 = ViewBindings.findChildViewById<View>(inflated, 2131297320) as LinearLayout?
                                        if (linearLayout5 != null) {
                                            val linearLayout6 = ViewBindings.findChildViewById<View>(inflated, 2131297326) as LinearLayout?
                                            if (linearLayout6 != null) {
                                                // Once this RelativeLayout is found, the root is
                                                // cast before the remaining lookups. A root of the
                                                // wrong class throws ClassCastException even if
                                                // later ids are missing.
                                                val relativeLayout = ViewBindings.findChildViewById<View>(inflated, 2131297631) as RelativeLayout?
                                                if (relativeLayout != null) {
                                                    // The root cast is bound to a name here because it
                                                    // becomes the first argument of PagerLayoutBinding.
                                                    val rootLayout = inflated as RelativeLayout
                                                    // Here this shared id must be a LinearLayout,
                                                    // stricter than branch 0's plain View, and the view
                                                    // is not kept.
                                                    if ((ViewBindings.findChildViewById<View>(inflated, 2131297914) as LinearLayout?) != null) {
                                                        val textView1 = ViewBindings.findChildViewById<View>(inflated, 2131298142) as TextView?
                                                        if (textView1 != null) {
                                                            val textView2 = ViewBindings.findChildViewById<View>(inflated, 2131298257) as TextView?
                                                            if (textView2 != null) {
                                                                if (ViewBindings.findChildViewById<View>(inflated, 2131298334) != null) {
                                                                    // The ViewPager is looked up after the presence-only
                                                                    // check above. A layout missing both reports the
                                                                    // earlier id, 2131298334.
                                                                    val viewPager = ViewBindings.findChildViewById<View>(inflated, 2131298325) as ViewPager?
                                                                    if (viewPager != null) {
                                                                        // Argument order follows lookup order, apart from
                                                                        // the root placed first. Reordering the lookups
                                                                        // above does not change what is passed, but
                                                                        // reordering these arguments would pair views with
                                                                        // the wrong constructor slots.
                                                                        return PagerLayoutBinding(rootLayout, imageView1, imageView2, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, relativeLayout, textView1, textView2, viewPager)
                                                                    } else {
                                                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298325)))
                                                                    }
                                                                } else {
                                                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298334)))
                                                                }
                                                            } else {
                                                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298257)))
                                                            }
                                                        } else {
                                                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298142)))
                                                        }
                                                    } else {
                                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297914)))
                                                    }
                                                } else {
                                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297631)))
                                                }
                                            } else {
                                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297326)))
                                            }
                                        } else {
                                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297320)))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297278)))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297276)))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297243)))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297241)))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297144)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297070)))
                }
            }
            // Wraps the whole inflated layout as a ConstraintRootBinding with no child lookups.
            12 -> {
                val inflated = (target as QuickExcerptActivity).layoutInflater.inflate(2131492932, null, false)
                    ?: throw NullPointerException("rootView")
                // Only the root's class is enforced. A root that is not a ConstraintLayout throws
                // ClassCastException.
                return ConstraintRootBinding((inflated as ConstraintLayout))
            }
            // Binds seven views into a RefreshScrollBinding rooted at a FrameLayout. Eight ids are
            // checked.
            13 -> {
                val shareCardActivity: ShareCardActivity = target as ShareCardActivity
                val inflated = shareCardActivity.layoutInflater.inflate(2131492949, null, false)
                val imageView1 = ViewBindings.findChildViewById<View>(inflated, 2131297082) as ImageView?
                if (imageView1 != null) {
                    val imageView2 = ViewBindings.findChildViewById<View>(inflated, 2131297154) as ImageView?
                    if (imageView2 != null) {
                        val refreshLayout = ViewBindings.findChildViewById<View>(inflated, 2131297789) as SmartRefreshLayout?
                        if (refreshLayout != null) {
                            val scrollView = ViewBindings.findChildViewById<View>(inflated, 2131297821) as ScrollView?
                            if (scrollView != null) {
                                if ((ViewBindings.findChildViewById<View>(inflated, 2131297822) as ScrollView?) != null) {
                                    val textView1 = ViewBindings.findChildViewById<View>(inflated, 2131297996) as TextView?
                                    if (textView1 != null) {
                                        val textView2 = ViewBindings.findChildViewById<View>(inflated, 2131298211) as TextView?
                                        if (textView2 != null) {
                                            // The FrameLayout cast happens inside the return,
                                            // after all eight checks. A root of another class
                                            // fails only at this point.
                                            return RefreshScrollBinding((inflated as FrameLayout), imageView1, imageView2, refreshLayout, scrollView, textView1, textView2)
                                        } else {
                                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298211)))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297996)))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297822)))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297821)))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297789)))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297154)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297082)))
                }
            }
            // Binds two buttons, a list and a title view from the dialog fragment's layout into a
            // TagsContentHolder.
            17 -> {
                val inflated = (target as NotesMergeSortDialogFragment).layoutInflater.inflate(2131493052, null, false)
                val button1 = ViewBindings.findChildViewById<View>(inflated, 2131296530) as Button?
                if (button1 != null) {
                    val button2 = ViewBindings.findChildViewById<View>(inflated, 2131296538) as Button?
                    if (button2 != null) {
                        // The root is cast to LinearLayout before the list and title lookups. A
                        // root of another class throws ClassCastException even when those views
                        // exist.
                        val rootLayout: LinearLayout = (inflated as LinearLayout)
                        val recyclerView = ViewBindings.findChildViewById<View>(inflated, 2131297703) as RecyclerView?
                        if (recyclerView != null) {
                            val titleView = ViewBindings.findChildViewById<View>(inflated, 2131298248) as TextView?
                            if (titleView != null) {
                                // The same root LinearLayout fills both the first and the fourth
                                // slot of TagsContentHolder, so both fields refer to one view.
                                return TagsContentHolder(rootLayout, button1, button2, rootLayout, recyclerView, titleView)
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298248)))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297703)))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296538)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296530)))
                }
            }
            // Triggers the activity's back handling and returns Unit.
            20 -> {
                (target as ReadCalendarSettingActivity).onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            // Builds a new HomeInput from the view model's isEnabled and the device's current time
            // zone.
            22 -> {
                // The zone is read on every invoke, so a device time-zone change between two calls
                // yields two different HomeInput values.
                return HomeInput(
                    (target as BookCollectionViewModel).isEnabled,
                    ZoneId.systemDefault()
                )
            }
            // Wraps the view model's sectionList in a new MutableLiveData on every call.
            27 -> {
                // The field is read once, at construction. The LiveData holds that value as its
                // initial value and delivers it to an observer when the observer becomes active.
                // Later reassignments of sectionList are not pushed into this LiveData.
                return MutableLiveData((target as NoteDetailViewModel).sectionList)
            }
            else -> throw IllegalArgumentException("No action $kind")
        }
    }
}
