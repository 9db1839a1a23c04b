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
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ui.binding.RefreshListBinding3
import ui.binding.SearchLayout
import ui.binding.NoteEditLayout
import ui.binding.ListSearchHolder
import bindings.NoteListOfChapterBinding
import ui.binding.RecyclerLayoutBinding
import ui.binding.PagerLayoutBinding
import ui.binding.ConstraintRootBinding
import ui.binding.RefreshScrollBinding
import ui.binding.TagsContentHolder
import app.dispatch2.Callback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.common.widget.SearchField
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment
import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment
import com.lorrovik.solnoro.ui.main.fragment.book.DefaultBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.book.ReplaceBookListContinuation
import com.lorrovik.solnoro.ui.main.fragment.note.NoteTagsFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.lorrovik.solnoro.ui.note.activity.CategoryManagerActivity
import com.lorrovik.solnoro.ui.note.activity.FullScreenNoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NoteBookHeaderHolder
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity
import com.lorrovik.solnoro.ui.note.activity.QuickExcerptActivity
import com.lorrovik.solnoro.ui.note.activity.ShareCardActivity
import com.lorrovik.solnoro.ui.note.compose.NotesListUiState
import com.lorrovik.solnoro.ui.note.compose.ReviewListUiState
import com.lorrovik.solnoro.ui.note.compose.RelevantListUiState
import com.lorrovik.solnoro.ui.note.fragment.ReviewRefreshSuspendLambda
import com.lorrovik.solnoro.ui.note.fragment.NotesMergeSortDialogFragment
import com.lorrovik.solnoro.ui.note.fragment.ReviewListFragment
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.ReadCalendarSettingActivity
import com.lorrovik.solnoro.ui.setting.fragment.WebDavRemindFragment
import com.lorrovik.solnoro.viewmodel.book.BookCollectionViewModel
import com.lorrovik.solnoro.viewmodel.book.HomeInput
import com.lorrovik.solnoro.viewmodel.main.note.NoteTagsViewModel
import com.lorrovik.solnoro.viewmodel.main.note.NoteReviewViewModel
import com.lorrovik.solnoro.viewmodel.note.NoteDetailViewModel
import com.lorrovik.solnoro.viewmodel.note.RelatedNoteCategoriesViewModel
import com.lorrovik.solnoro.viewmodel.note.StarredChaptersViewModel
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState
import com.lorrovik.solnoro.viewmodel.setting.PaperSettingViewModel
import com.lorrovik.solnoro.viewmodel.setting.PaperSyncTask
import com.lorrovik.solnoro.viewmodel.data.ImportDataViewModel
import com.lorrovik.solnoro.viewmodel.main.home.HomeSyncManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.github.mthli.knife.KnifeText
import java.time.ZoneId
import kotlinx.coroutines.launch
import kotlin.Unit
import androidx.viewbinding.ViewBindings
import app.wrapper.TypedHolder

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
        when (kind) {
            // Binding branches share one pattern. They inflate with a null parent and attachToRoot
            // false, so the returned root is detached and carries no parent layout params. They
            // then look up each required child in a fixed order, and the first one that is absent
            // throws a NullPointerException naming that resource. Editing a layout means keeping
            // every ID checked here, including ones that are checked but not kept.
            0 -> {
                val activity = target as EditCollectionActivity
                val inflated = activity.layoutInflater.inflate(2131492905, null, false)
                // This view is only checked for presence and is not passed to the binding, so the
                // layout must still contain it even though nothing here holds a reference to it.
                if ((ViewBindings.findChildViewById<View>(inflated, 2131296693) as CoordinatorLayout?) != null) {
                    val editText1 = ViewBindings.findChildViewById<View>(inflated, 2131296822) as TextInputEditText?
                    if (editText1 != null) {
                        val editText2 = ViewBindings.findChildViewById<View>(inflated, 2131296861) as TextInputEditText?
                        if (editText2 != null) {
                            val recyclerView = ViewBindings.findChildViewById<View>(inflated, 2131297691) as RecyclerView?
                            if (recyclerView != null) {
                                // This view and the next are required by the check but dropped
                                // afterwards; removing either from the layout breaks inflation of
                                // this screen.
                                if ((ViewBindings.findChildViewById<View>(inflated, 2131297874) as TextInputLayout?) != null) {
                                    if ((ViewBindings.findChildViewById<View>(inflated, 2131297882) as TextInputLayout?) != null) {
                                        val maskView = ViewBindings.findChildViewById<View>(inflated, 2131297914)
                                        if (maskView != null) {
                                            val textView1 = ViewBindings.findChildViewById<View>(inflated, 2131297940) as TextView?
                                            if (textView1 != null) {
                                                val textView2 = ViewBindings.findChildViewById<View>(inflated, 2131297967) as TextView?
                                                if (textView2 != null) {
                                                    // The root cast happens only after every child
                                                    // lookup has passed, so a layout whose root is not a
                                                    // RelativeLayout fails here with a
                                                    // ClassCastException rather than a missing-view
                                                    // error.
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
                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296693)))
                }
            }
            // The longest chain: twenty-nine lookups in this order. The error always reports the
            // first missing ID in that order, not all missing ones.
            1 -> {
                val activity = target as NoteReviewSettingActivity
                val inflated = activity.layoutInflater.inflate(2131492926, null, false)
                val relativeLayout1 = ViewBindings.findChildViewById<View>(inflated, 2131296467) as RelativeLayout?
                if (relativeLayout1 != null) {
                    val relativeLayout2 = ViewBindings.findChildViewById<View>(inflated, 2131296469) as RelativeLayout?
                    if (relativeLayout2 != null) {
                        val relativeLayout3 = ViewBindings.findChildViewById<View>(inflated, 2131296471) as RelativeLayout?
                        if (relativeLayout3 != null) {
                            val linearLayout1 = ViewBindings.findChildViewById<View>(inflated, 2131296490) as LinearLayout?
                            if (linearLayout1 != null) {
                                val relativeLayout4 = ViewBindings.findChildViewById<View>(inflated, 2131296960) as RelativeLayout?
                                if (relativeLayout4 != null) {
                                    val imageView1 = ViewBindings.findChildViewById<View>(inflated, 2131297084) as ImageView?
                                    if (imageView1 != null) {
                                        val imageView2 = ViewBindings.findChildViewById<View>(inflated, 2131297100) as ImageView?
                                        if (imageView2 != null) {
                                            val imageView3 = ViewBindings.findChildViewById<View>(inflated, 2131297103) as ImageView?
                                            if (imageView3 != null) {
                                                val progressBar = ViewBindings.findChildViewById<View>(inflated, 2131297547) as ProgressBar?
                                                if (progressBar != null) {
                                                    val recyclerView = ViewBindings.findChildViewById<View>(inflated, 2131297690) as RecyclerView?
                                                    if (recyclerView != null) {
                                                        val relativeLayout5 = ViewBindings.findChildViewById<View>(inflated, 2131297778) as RelativeLayout?
                                                        if (relativeLayout5 != null) {
                                                            val refreshLayout = ViewBindings.findChildViewById<View>(inflated, 2131297789) as SmartRefreshLayout?
                                                            if (refreshLayout != null) {
                                                                val relativeLayout6 = ViewBindings.findChildViewById<View>(inflated, 2131297838) as RelativeLayout?
                                                                if (relativeLayout6 != null) {
                                                                    val linearLayout2 = ViewBindings.findChildViewById<View>(inflated, 2131297840) as LinearLayout?
                                                                    if (linearLayout2 != null) {
                                                                        val relativeLayout7 = ViewBindings.findChildViewById<View>(inflated, 2131297865) as RelativeLayout?
                                                                        if (relativeLayout7 != null) {
                                                                            val relativeLayout8 = ViewBindings.findChildViewById<View>(inflated, 2131297867) as RelativeLayout?
                                                                            if (relativeLayout8 != null) {
                                                                                val maskView = ViewBindings.findChildViewById<View>(inflated, 2131297914)
                                                                                if (maskView != null) {
                                                                                    // Several TextViews in this branch, this one
                                                                                    // included, are required to exist but are not stored
                                                                                    // in the binding. They are checked so the layout
                                                                                    // cannot silently lose them.
                                                                                    if ((ViewBindings.findChildViewById<View>(inflated, 2131297961) as TextView?) != null) {
                                                                                        val textView1 = ViewBindings.findChildViewById<View>(inflated, 2131297963) as TextView?
                                                                                        if (textView1 != null) {
                                                                                            if ((ViewBindings.findChildViewById<View>(inflated, 2131297964) as TextView?) != null) {
                                                                                                val textView2 = ViewBindings.findChildViewById<View>(inflated, 2131297977) as TextView?
                                                                                                if (textView2 != null) {
                                                                                                    if ((ViewBindings.findChildViewById<View>(inflated, 2131297980) as TextView?) != null) {
                                                                                                        val textView3 = ViewBindings.findChildViewById<View>(inflated, 2131298196) as TextView?
                                                                                                        if (textView3 != null) {
                                                                                                            val textView4 = ViewBindings.findChildViewById<View>(inflated, 2131298206) as TextView?
                                                                                                            if (textView4 != null) {
                                                                                                                val textView5 = ViewBindings.findChildViewById<View>(inflated, 2131298220) as TextView?
                                                                                                                if (textView5 != null) {
                                                                                                                    if ((ViewBindings.findChildViewById<View>(inflated, 2131298221) as TextView?) != null) {
                                                                                                                        val textView6 = ViewBindings.findChildViewById<View>(inflated, 2131298231) as TextView?
                                                                                                                        if (textView6 != null) {
                                                                                                                            if ((ViewBindings.findChildViewById<View>(inflated, 2131298232) as TextView?) != null) {
                                                                                                                                val textView7 = ViewBindings.findChildViewById<View>(inflated, 2131298233) as TextView?
                                                                                                                                if (textView7 != null) {
                                                                                                                                    if ((ViewBindings.findChildViewById<View>(inflated, 2131298234) as TextView?) != null) {
                                                                                                                                        val textView8 = ViewBindings.findChildViewById<View>(inflated, 2131298238) as TextView?
                                                                                                                                        if (textView8 != null) {
                                                                                                                                            if ((ViewBindings.findChildViewById<View>(inflated, 2131298239) as TextView?) != null) {
                                                                                                                                                val textView9 = ViewBindings.findChildViewById<View>(inflated, 2131298240) as TextView?
                                                                                                                                                if (textView9 != null) {
                                                                                                                                                    if ((ViewBindings.findChildViewById<View>(inflated, 2131298241) as TextView?) != null) {
                                                                                                                                                        val dividerView = ViewBindings.findChildViewById<View>(inflated, 2131298323)
                                                                                                                                                        if (dividerView != null) {
                                                                                                                                                            // Argument order must match the binding constructor
                                                                                                                                                            // exactly. Many arguments share a type (eight
                                                                                                                                                            // RelativeLayouts, nine TextViews), so a swap would
                                                                                                                                                            // still compile and would only show up at runtime.
                                                                                                                                                            return RecyclerLayoutBinding(
                                                                                                                                                                (inflated as LinearLayout),
                                                                                                                                                                relativeLayout1,
                                                                                                                                                                relativeLayout2,
                                                                                                                                                                relativeLayout3,
                                                                                                                                                                linearLayout1,
                                                                                                                                                                relativeLayout4,
                                                                                                                                                                imageView1,
                                                                                                                                                                imageView2,
                                                                                                                                                                imageView3,
                                                                                                                                                                progressBar,
                                                                                                                                                                recyclerView,
                                                                                                                                                                relativeLayout5,
                                                                                                                                                                refreshLayout,
                                                                                                                                                                relativeLayout6,
                                                                                                                                                                linearLayout2,
                                                                                                                                                                relativeLayout7,
                                                                                                                                                                relativeLayout8,
                                                                                                                                                                maskView,
                                                                                                                                                                textView1,
                                                                                                                                                                textView2,
                                                                                                                                                                textView3,
                                                                                                                                                                textView4,
                                                                                                                                                                textView5,
                                                                                                                                                                textView6,
                                                                                                                                                                textView7,
                                                                                                                                                                textView8,
                                                                                                                                                                textView9,
                                                                                                                                                                dividerView
                                                                                                                                                            )
                                                                                                                                                        } else {
                                                                                                                                                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298323)))
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298241)))
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298240)))
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298239)))
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298238)))
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298234)))
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298233)))
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298232)))
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298231)))
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298221)))
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298220)))
                                                                                                                }
                                                                                                            } else {
                                                                                                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298206)))
                                                                                                            }
                                                                                                        } else {
                                                                                                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298196)))
                                                                                                        }
                                                                                                    } else {
                                                                                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297980)))
                                                                                                    }
                                                                                                } else {
                                                                                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297977)))
                                                                                                }
                                                                                            } else {
                                                                                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297964)))
                                                                                            }
                                                                                        } else {
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297963)))
                                                                                        }
                                                                                    } else {
                                                                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297961)))
                                                                                    }
                                                                                } else {
                                                                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297914)))
                                                                                }
                                                                            } else {
                                                                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297867)))
                                                                            }
                                                                        } else {
                                                                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297865)))
                                                                        }
                                                                    } else {
                                                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297840)))
                                                                    }
                                                                } else {
                                                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297838)))
                                                                }
                                                            } else {
                                                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297789)))
                                                            }
                                                        } else {
                                                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297778)))
                                                        }
                                                    } else {
                                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297690)))
                                                    }
                                                } else {
                                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297547)))
                                                }
                                            } else {
                                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297103)))
                                            }
                                        } else {
                                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297100)))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297084)))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296960)))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296490)))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296471)))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296469)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296467)))
                }
            }
            // skipReload works as a one-shot flag. When it is set, or a reload is already running,
            // no reload starts and the flag is cleared. The next call with no reload in progress
            // will reload.
            2 -> {
                val noteContainerFragment: NoteContainerFragment = target as NoteContainerFragment
                // Both conditions must hold to reload. If isReloading is true, this call does
                // nothing beyond clearing skipReload, so a request made during a reload is dropped
                // rather than queued.
                if (noteContainerFragment.skipReload.not()
                    && noteContainerFragment.mainViewModel.isReloading.not()
                ) {
                    // The early return skips the reset below; skipReload is already false on this
                    // path, so it needs no clearing.
                    noteContainerFragment.reload(true)
                    return Unit
                }
                // Reached both when skipReload was true and when a reload was in progress; in the
                // second case this only reasserts false.
                noteContainerFragment.skipReload = false
                return Unit
            }
            3 -> {
                val collectionListFragment: CollectionListFragment = target as CollectionListFragment
                collectionListFragment.loadCollections()
                return Unit
            }
            4 -> {
                return ReplaceBookListContinuation.create((target as DefaultBookListFragment))
            }
            // The root must be a FrameLayout. The AppBarLayout and CoordinatorLayout lookups exist
            // only to require those views; the binding keeps just the ComposeView, RecyclerView
            // and SearchField.
            5 -> {
                val inflated = (target as NoteTagsFragment).layoutInflater.inflate(2131493050, null, false)
                if ((ViewBindings.findChildViewById<View>(inflated, 2131296444) as AppBarLayout?) != null) {
                    val composeView = ViewBindings.findChildViewById<View>(inflated, 2131296678) as ComposeView?
                    if (composeView != null) {
                        if ((ViewBindings.findChildViewById<View>(inflated, 2131296693) as CoordinatorLayout?) != null) {
                            val recyclerView = ViewBindings.findChildViewById<View>(inflated, 2131297705) as RecyclerView?
                            if (recyclerView != null) {
                                val searchField = ViewBindings.findChildViewById<View>(inflated, 2131297728) as SearchField?
                                if (searchField != null) {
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
            6 -> {
                val readingFragment: SimpleFragment = target as ReadingFragment
                // Uses the fragment's context for the Intent, so this should run only while the
                // fragment is attached.
                val context: Context = readingFragment.context
                context.startActivity(Intent(context, HeatChartSettingActivity::class.java))
                return Unit
            }
            // The view under the last ID is required but not kept, and it is looked up without a
            // type, so any view class satisfies it.
            7 -> {
                val activity = target as CategoryManagerActivity
                val inflated = activity.layoutInflater.inflate(2131492901, null, false)
                val recyclerView = ViewBindings.findChildViewById<View>(inflated, 2131297709) as RecyclerView?
                if (recyclerView != null) {
                    val refreshLayout = ViewBindings.findChildViewById<View>(inflated, 2131297789) as SmartRefreshLayout?
                    if (refreshLayout != null) {
                        val maskView = ViewBindings.findChildViewById<View>(inflated, 2131297914)
                        if (maskView != null) {
                            // This untyped lookup only asserts the view exists; its class is never
                            // checked.
                            if (ViewBindings.findChildViewById<View>(inflated, 2131298333) != null) {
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
            // Of the seven views looked up, only five reach the binding: the card and the
            // LinearLayout are presence checks only.
            8 -> {
                val activity = target as FullScreenNoteEditActivity
                val inflated = activity.layoutInflater.inflate(2131492908, null, false)
                val imageButton = ViewBindings.findChildViewById<View>(inflated, 2131296539) as ImageButton?
                if (imageButton != null) {
                    val knifeText = ViewBindings.findChildViewById<View>(inflated, 2131296816) as KnifeText?
                    if (knifeText != null) {
                        // The presence check also casts, so a view under this ID that is not a
                        // MaterialCardViewWithBorder fails with a ClassCastException, not the
                        // missing-view error.
                        if ((ViewBindings.findChildViewById<View>(inflated, 2131296817) as MaterialCardViewWithBorder?) != null) {
                            if ((ViewBindings.findChildViewById<View>(inflated, 2131297330) as LinearLayout?) != null) {
                                val toolbarView = ViewBindings.findChildViewById<View>(inflated, 2131297886) as TextEditToolbarView?
                                if (toolbarView != null) {
                                    val bottomView = ViewBindings.findChildViewById<View>(inflated, 2131298321)
                                    if (bottomView != null) {
                                        if (ViewBindings.findChildViewById<View>(inflated, 2131298334) != null) {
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
            // Seven buttons are looked up in a fixed order and passed in that same order. They are
            // all typed Button, so reordering either list would compile and mis-wire the buttons.
            9 -> {
                val activity = target as NoteListOfChapterActivity
                val inflated = activity.layoutInflater.inflate(2131492924, null, false)
                val button1 = ViewBindings.findChildViewById<View>(inflated, 2131296524) as Button?
                if (button1 != null) {
                    val button2 = ViewBindings.findChildViewById<View>(inflated, 2131296534) as Button?
                    if (button2 != null) {
                        val button3 = ViewBindings.findChildViewById<View>(inflated, 2131296545) as Button?
                        if (button3 != null) {
                            val button4 = ViewBindings.findChildViewById<View>(inflated, 2131296548) as Button?
                            if (button4 != null) {
                                val button5 = ViewBindings.findChildViewById<View>(inflated, 2131296561) as Button?
                                if (button5 != null) {
                                    val button6 = ViewBindings.findChildViewById<View>(inflated, 2131296583) as Button?
                                    if (button6 != null) {
                                        val button7 = ViewBindings.findChildViewById<View>(inflated, 2131296589) as Button?
                                        if (button7 != null) {
                                            val fabView = ViewBindings.findChildViewById<View>(inflated, 2131296879)
                                            if (fabView != null) {
                                                // The cast to ExtendedFloatingActionButton happens
                                                // only after the null check, so a wrong view type
                                                // here gives a ClassCastException instead of the
                                                // missing-view message. The holder, not the raw
                                                // view, is what the binding receives.
                                                val fabHolder = TypedHolder(27, (fabView as ExtendedFloatingActionButton))
                                                // The fragment container is required to exist but is
                                                // not stored; whatever occupies it is not reached
                                                // through this binding.
                                                if ((ViewBindings.findChildViewById<View>(inflated, 2131296962) as FragmentContainerView?) != null) {
                                                    val relativeLayout = ViewBindings.findChildViewById<View>(inflated, 2131297479) as RelativeLayout?
                                                    if (relativeLayout != null) {
                                                        val toolbar = ViewBindings.findChildViewById<View>(inflated, 2131297913) as Toolbar?
                                                        if (toolbar != null) {
                                                            // Presence-only check on an untyped view; its class
                                                            // does not matter.
                                                            if (ViewBindings.findChildViewById<View>(inflated, 2131298334) != null) {
                                                                return NoteListOfChapterBinding(
                                                                    (inflated as LinearLayout),
                                                                    button1,
                                                                    button2,
                                                                    button3,
                                                                    button4,
                                                                    button5,
                                                                    button6,
                                                                    button7,
                                                                    fabHolder,
                                                                    relativeLayout,
                                                                    toolbar
                                                                )
                                                            } else {
                                                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131298334)))
                                                            }
                                                        } else {
                                                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297913)))
                                                        }
                                                    } else {
                                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131297479)))
                                                    }
                                                } else {
                                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296962)))
                                                }
                                            } else {
                                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296879)))
                                            }
                                        } else {
                                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296589)))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296583)))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296561)))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296548)))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296545)))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296534)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(2131296524)))
                }
            }
            10 -> {
                val noteBookHeaderHolder: NoteBookHeaderHolder = target as NoteBookHeaderHolder
                // Re-sends the current selection through the callback. The value is read at call
                // time, so it reflects whatever selectedIndex holds now, not what it held when
                // this dispatcher was built.
                noteBookHeaderHolder.onIndexSelected.invoke(noteBookHeaderHolder.selectedIndex.intValue)
                return Unit
            }
            11 -> {
                val noteViewActivity: NoteViewActivity = target as NoteViewActivity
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
                                                val relativeLayout = ViewBindings.findChildViewById<View>(inflated, 2131297631) as RelativeLayout?
                                                if (relativeLayout != null) {
                                                    // Unlike the other binding branches, this root cast
                                                    // runs before the remaining lookups, so a wrong root
                                                    // type fails before any later missing-view check.
                                                    val rootLayout = inflated as RelativeLayout
                                                    // In this layout the view under this shared ID must
                                                    // be a LinearLayout, whereas the other branches look
                                                    // the same ID up without a type. It is checked but
                                                    // not passed on.
                                                    if ((ViewBindings.findChildViewById<View>(inflated, 2131297914) as LinearLayout?) != null) {
                                                        val textView1 = ViewBindings.findChildViewById<View>(inflated, 2131298142) as TextView?
                                                        if (textView1 != null) {
                                                            val textView2 = ViewBindings.findChildViewById<View>(inflated, 2131298257) as TextView?
                                                            if (textView2 != null) {
                                                                if (ViewBindings.findChildViewById<View>(inflated, 2131298334) != null) {
                                                                    val viewPager = ViewBindings.findChildViewById<View>(inflated, 2131298325) as ViewPager?
                                                                    if (viewPager != null) {
                                                                        // Thirteen arguments are passed positionally,
                                                                        // several of them the same type (six LinearLayouts),
                                                                        // so the order has to match the constructor.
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
            // This layout has no required children, so only the root is validated.
            12 -> {
                val inflated = (target as QuickExcerptActivity).layoutInflater.inflate(2131492932, null, false)
                    ?: throw NullPointerException("rootView")
                return ConstraintRootBinding((inflated as ConstraintLayout))
            }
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
                                // A second ScrollView must exist but only the first is kept. The
                                // two lookups use different IDs and are not interchangeable.
                                if ((ViewBindings.findChildViewById<View>(inflated, 2131297822) as ScrollView?) != null) {
                                    val textView1 = ViewBindings.findChildViewById<View>(inflated, 2131297996) as TextView?
                                    if (textView1 != null) {
                                        val textView2 = ViewBindings.findChildViewById<View>(inflated, 2131298211) as TextView?
                                        if (textView2 != null) {
                                            // Arguments follow the lookup order; the root must be
                                            // a FrameLayout.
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
            14 -> {
                // Branches 14 through 16 all pass initialState to the same call, differing only in
                // the UI state type the target is cast to. The result is returned without being
                // stored.
                return androidx.compose.runtime.mutableStateOf((target as NotesListUiState).initialState)
            }
            15 -> {
                return androidx.compose.runtime.mutableStateOf((target as RelevantListUiState).initialState)
            }
            16 -> {
                return androidx.compose.runtime.mutableStateOf((target as ReviewListUiState).initialState)
            }
            17 -> {
                // The root is cast to LinearLayout right after the two buttons pass, before the
                // list and title lookups.
                val inflated = (target as NotesMergeSortDialogFragment).layoutInflater.inflate(2131493052, null, false)
                val button1 = ViewBindings.findChildViewById<View>(inflated, 2131296530) as Button?
                if (button1 != null) {
                    val button2 = ViewBindings.findChildViewById<View>(inflated, 2131296538) as Button?
                    if (button2 != null) {
                        val rootLayout: LinearLayout = (inflated as LinearLayout)
                        val recyclerView = ViewBindings.findChildViewById<View>(inflated, 2131297703) as RecyclerView?
                        if (recyclerView != null) {
                            val titleView = ViewBindings.findChildViewById<View>(inflated, 2131298248) as TextView?
                            if (titleView != null) {
                                // rootLayout fills two constructor slots, the root and a second
                                // LinearLayout parameter, so both refer to the same view.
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
            18 -> {
                val reviewListFragment: ReviewListFragment = target as ReviewListFragment
                // The refresh runs in the fragment's lifecycleScope and is cancelled when that
                // lifecycle is destroyed. This call does not wait for it and returns at once.
                reviewListFragment.lifecycleScope.launch(block = ReviewRefreshSuspendLambda(reviewListFragment, null))
                return Unit
            }
            19 -> {
                // Returns only the current item count, boxed as Any. An empty list gives 0.
                return (target as ReadCalendarUiState).items.size
            }
            20 -> {
                (target as ReadCalendarSettingActivity).onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            21 -> {
                val webDavRemindFragment: WebDavRemindFragment = target as WebDavRemindFragment
                // The callback is cleared before the attach check, so it is dropped even when the
                // fragment is no longer added and nothing else happens.
                webDavRemindFragment.callback = null
                // The transaction steps run only when the fragment is still added to a manager.
                if (webDavRemindFragment.isAdded) {
                    val activity1: Activity? = webDavRemindFragment.activity
                    // They are skipped while the host activity is being recreated for a
                    // configuration change. When the activity reference is already null, they
                    // still run.
                    if (activity1 == null || activity1.isChangingConfigurations.not()) {
                        val parentFragmentManager = webDavRemindFragment.parentFragmentManager
                        // The transaction is built on the parent fragment manager, the one that
                        // added this fragment, rather than on a child manager.
                        val transaction = androidx.fragment.app.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(parentFragmentManager)
                        transaction.Wwwwwwwwwwwwwwwwwwwwwww(webDavRemindFragment)
                        transaction.Wwwwwwwwwwwwwwwwwwwwwwwwwww(true, true)
                    }
                }
                return Unit
            }
            22 -> {
                // The zone is read from the system when this runs, so a later change to the device
                // time zone is not reflected in the HomeInput built here.
                return HomeInput(
                    (target as BookCollectionViewModel).isEnabled,
                    ZoneId.systemDefault()
                )
            }
            23 -> {
                // Every call creates a new MutableLiveData seeded with the current initialValue.
                // Observers of an earlier instance do not see values set on this one.
                return MutableLiveData((target as ImportDataViewModel).initialValue)
            }
            24 -> {
                val noteTagsViewModel: NoteTagsViewModel = target as NoteTagsViewModel
                // The manager's work is tied to viewModelScope, so it is cancelled when this
                // ViewModel is cleared. This variant passes four arguments, with no Callback,
                // unlike branches 25, 26 and 28.
                return HomeSyncManager(noteTagsViewModel.viewModelScope,
                    NoteTagsViewModel.PageKeyFunction(noteTagsViewModel),
                    NoteTagsViewModel.ApplyHomePageFunction(noteTagsViewModel, null),
                    ReadCalendarLambda2(16, noteTagsViewModel)
                )
            }
            25 -> {
                val noteReviewViewModel: NoteReviewViewModel = target as NoteReviewViewModel
                // Same Callback(17) argument as branches 26 and 28. Only three functions follow it
                // here, against four in those branches.
                return HomeSyncManager(noteReviewViewModel.viewModelScope,
                    Callback(17),
                    NoteReviewViewModel.ApplyHomePageFunction(noteReviewViewModel, null),
                    NoteReviewViewModel.LoadPreparedPagesFunction(noteReviewViewModel)
                )
            }
            26 -> {
                val relatedNoteCategoriesViewModel: RelatedNoteCategoriesViewModel = target as RelatedNoteCategoriesViewModel
                // Five arguments: the Callback, two functions bound to this ViewModel, and a
                // ReadCalendarLambda2 whose first argument is 19.
                return HomeSyncManager(relatedNoteCategoriesViewModel.viewModelScope,
                    Callback(17),
                    RelatedNoteCategoriesViewModel.ApplyHomePageReference(relatedNoteCategoriesViewModel, null),
                    RelatedNoteCategoriesViewModel.PreparePageSuspendLambda(relatedNoteCategoriesViewModel),
                    ReadCalendarLambda2(19, relatedNoteCategoriesViewModel)
                )
            }
            27 -> {
                // Seeded with the current items. Each call yields a separate LiveData instance.
                return MutableLiveData((target as NoteDetailViewModel).items)
            }
            28 -> {
                val starredChaptersViewModel: StarredChaptersViewModel = target as StarredChaptersViewModel
                // Mirrors branch 26 in shape. It differs in the ViewModel the functions are bound
                // to and in the first ReadCalendarLambda2 argument, which is 20.
                return HomeSyncManager(starredChaptersViewModel.viewModelScope,
                    Callback(17),
                    StarredChaptersViewModel.ApplyHomePageFunction(starredChaptersViewModel, null),
                    StarredChaptersViewModel.LoadPreparedPagesContinuation(starredChaptersViewModel),
                    ReadCalendarLambda2(20, starredChaptersViewModel)
                )
            }
            else -> {
                return PaperSyncTask.create((target as PaperSettingViewModel))
            }
        }
    }
}
