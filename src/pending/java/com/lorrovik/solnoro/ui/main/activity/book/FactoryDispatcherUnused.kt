package com.lorrovik.solnoro.ui.main.activity.book

import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import bindings.NoteListOfChapterBinding
import ui.binding.RecyclerLayoutBinding
import app.dispatch2.Callback
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment
import com.lorrovik.solnoro.ui.main.fragment.book.DefaultBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.book.ReplaceBookListContinuation
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity
import com.lorrovik.solnoro.ui.note.compose.NotesListUiState
import com.lorrovik.solnoro.ui.note.compose.ReviewListUiState
import com.lorrovik.solnoro.ui.note.compose.RelevantListUiState
import com.lorrovik.solnoro.ui.note.fragment.ReviewRefreshSuspendLambda
import com.lorrovik.solnoro.ui.note.fragment.ReviewListFragment
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2
import com.lorrovik.solnoro.viewmodel.main.note.NoteTagsViewModel
import com.lorrovik.solnoro.viewmodel.main.note.NoteReviewViewModel
import com.lorrovik.solnoro.viewmodel.note.RelatedNoteCategoriesViewModel
import com.lorrovik.solnoro.viewmodel.note.StarredChaptersViewModel
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState
import com.lorrovik.solnoro.viewmodel.setting.PaperSyncTask
import com.lorrovik.solnoro.viewmodel.data.ImportDataViewModel
import com.lorrovik.solnoro.viewmodel.main.home.HomeSyncManager
import kotlinx.coroutines.launch
import app.wrapper.TypedHolder

// Branches of FactoryDispatcher that no caller constructs; they need names no file declares and stay out of the build.
internal object FactoryDispatcherUnused {
    fun case1(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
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
        }
        return Unit
    }

    fun case2(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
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
        }
        return Unit
    }

    fun case4(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            4 -> {
                return ReplaceBookListContinuation.create((target as DefaultBookListFragment))
            }
            // The root must be a FrameLayout. The AppBarLayout and CoordinatorLayout lookups exist
            // only to require those views; the binding keeps just the ComposeView, RecyclerView
            // and SearchField.
        }
        return Unit
    }

    fun case9(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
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
        }
        return Unit
    }

    fun case14(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            14 -> {
                // Branches 14 through 16 all pass initialState to the same call, differing only in
                // the UI state type the target is cast to. The result is returned without being
                // stored.
                return androidx.compose.runtime.mutableStateOf((target as NotesListUiState).initialState)
            }
        }
        return Unit
    }

    fun case15(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            15 -> {
                return androidx.compose.runtime.mutableStateOf((target as RelevantListUiState).initialState)
            }
        }
        return Unit
    }

    fun case16(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            16 -> {
                return androidx.compose.runtime.mutableStateOf((target as ReviewListUiState).initialState)
            }
        }
        return Unit
    }

    fun case18(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            18 -> {
                val reviewListFragment: ReviewListFragment = target as ReviewListFragment
                // The refresh runs in the fragment's lifecycleScope and is cancelled when that
                // lifecycle is destroyed. This call does not wait for it and returns at once.
                reviewListFragment.lifecycleScope.launch(block = ReviewRefreshSuspendLambda(reviewListFragment, null))
                return Unit
            }
        }
        return Unit
    }

    fun case19(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            19 -> {
                // Returns only the current item count, boxed as Any. An empty list gives 0.
                return (target as ReadCalendarUiState).items.size
            }
        }
        return Unit
    }

    fun case23(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            23 -> {
                // Every call creates a new MutableLiveData seeded with the current initialValue.
                // Observers of an earlier instance do not see values set on this one.
                return MutableLiveData((target as ImportDataViewModel).initialValue)
            }
        }
        return Unit
    }

    fun case24(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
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
        }
        return Unit
    }

    fun case25(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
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
        }
        return Unit
    }

    fun case26(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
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
        }
        return Unit
    }

    fun case28(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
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
        }
        return Unit
    }

    fun caseElse(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            else -> {
                return PaperSyncTask.create((target as PaperSettingViewModel))
            }
        }
        return Unit
    }


    fun case10(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            // Seven buttons are looked up in a fixed order and passed in that same order. They are
            // all typed Button, so reordering either list would compile and mis-wire the buttons.
            10 -> {
                val noteBookHeaderHolder: NoteBookHeaderHolder = target as NoteBookHeaderHolder
                // Re-sends the current selection through the callback. The value is read at call
                // time, so it reflects whatever selectedIndex holds now, not what it held when
                // this dispatcher was built.
                noteBookHeaderHolder.onIndexSelected.invoke(noteBookHeaderHolder.selectedIndex.intValue)
                return Unit
            }
        }
        return Unit
    }

    fun case21(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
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
        }
        return Unit
    }
}
