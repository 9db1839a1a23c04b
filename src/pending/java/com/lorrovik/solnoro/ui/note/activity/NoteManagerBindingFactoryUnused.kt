package com.lorrovik.solnoro.ui.note.activity

import app.ai.AiViewModel
import ui.listeners.DefaultUiState
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ui.binding.DrawerLayoutBinding
import ui.binding.NoteHeaderViews
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.lorrovik.common.widget.BookReadingStatusBadge
import com.lorrovik.common.widget.MarqueeTextView
import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter
import com.evrenor.exclude.ExcludePaddingTextView
import app.wrapper.TypedHolder
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationLauncher

// Members of NoteManagerBindingFactory that nothing calls; they need library internals and stay out of the build.
internal object NoteManagerBindingFactoryUnused {
    @Suppress("UNCHECKED_CAST")
    fun branch0(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
        // The layout is inflated without a parent and not attached, so the caller still has to
        // place the binding's root.
        val view = activity.layoutInflater.inflate(2131492925, null, false)
        // missingId is set just before each lookup, so when a lookup returns null, the exception
        // after the nested checks names the first absent view. Views are checked in this fixed
        // order, and views after a missing one are never looked up.
        var missingId = 2131296630
        // The nullable cast lets a missing view pass as null. A view of another type with this ID
        // throws ClassCastException instead of reaching the missing-view error.
        val composeView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296630) as ComposeView?
        if (composeView != null) {
          missingId = 2131296667
          val collapsingToolbar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296667) as CollapsingToolbarLayout?
          if (collapsingToolbar != null) {
            missingId = 2131296678
            val secondComposeView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296678) as ComposeView?
            if (secondComposeView != null) {
              missingId = 2131296685
              // This FrameLayout must be present but is not passed to the binding, so inflation
              // fails if it is missing even though it is not kept.
              if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296685) as FrameLayout?) != null) {
                missingId = 2131296693
                // Same as above for this CoordinatorLayout: it is required, but only its presence
                // is checked.
                if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296693) as CoordinatorLayout?) != null) {
                  // The inflated root itself is the DrawerLayout and fills both the root and
                  // drawer slots of the binding. A root of another type throws ClassCastException
                  // here.
                  val drawerLayout = view as DrawerLayout
                  missingId = 2131296787
                  val linearLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296787) as LinearLayout?
                  if (linearLayout != null) {
                    missingId = 2131296879
                    // This view is fetched untyped and cast only after the null check. The button
                    // is wrapped in a TypedHolder before going into the binding.
                    val fabView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296879)
                    if (fabView != null) {
                      val fab = fabView as ExtendedFloatingActionButton
                      val fabHolder = TypedHolder(27, fab)
                      missingId = 2131297638
                      val relativeLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297638) as RelativeLayout?
                      if (relativeLayout != null) {
                        missingId = 2131297713
                        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297713) as RecyclerView?
                        if (recyclerView != null) {
                          missingId = 2131297914
                          val appBarLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297914) as AppBarLayout?
                          if (appBarLayout != null) {
                            missingId = 2131298325
                            val viewPager = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298325) as ViewPager2?
                            if (viewPager != null) {
                              return DrawerLayoutBinding(drawerLayout, composeView, collapsingToolbar, secondComposeView,
                                drawerLayout, linearLayout, fabHolder, relativeLayout, recyclerView,
                                appBarLayout, viewPager)
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // This is reached only when some lookup returned null. getResourceName turns the stored ID
        // into its resource name for the message. An ID unknown to the resources would throw here
        // instead.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @Suppress("UNCHECKED_CAST")
    fun branch1(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
        // Header views are looked up inside the collapsing toolbar held by drawerBinding rather
        // than in a freshly inflated layout.
        val view: View = activity.drawerBinding.collapsingToolbar
        var missingId = 2131296480
        val headerLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296480) as RelativeLayout?
        if (headerLayout != null) {
          missingId = 2131296482
          val bookInfoLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296482) as RelativeLayout?
          if (bookInfoLayout != null) {
            missingId = 2131296487
            val badge = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296487) as BookReadingStatusBadge?
            if (badge != null) {
              missingId = 2131296524
              val button1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296524) as Button?
              if (button1 != null) {
                missingId = 2131296534
                val button2 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296534) as Button?
                if (button2 != null) {
                  missingId = 2131296545
                  val button3 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296545) as Button?
                  if (button3 != null) {
                    missingId = 2131296548
                    val button4 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296548) as Button?
                    if (button4 != null) {
                      missingId = 2131296561
                      val button5 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296561) as Button?
                      if (button5 != null) {
                        missingId = 2131296583
                        val button6 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296583) as Button?
                        if (button6 != null) {
                          missingId = 2131296589
                          val button7 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296589) as Button?
                          if (button7 != null) {
                            missingId = 2131296986
                            val backgroundImage = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296986) as NoteManagerHeaderBackgroundImageView?
                            if (backgroundImage != null) {
                              missingId = 2131297087
                              val image1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297087) as ImageView?
                              if (image1 != null) {
                                missingId = 2131297090
                                val image2 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297090) as ImageView?
                                if (image2 != null) {
                                  missingId = 2131297145
                                  val image3 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297145) as ImageView?
                                  if (image3 != null) {
                                    missingId = 2131297162
                                    val image4 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297162) as ImageView?
                                    if (image4 != null) {
                                      missingId = 2131297165
                                      val image5 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297165) as ImageView?
                                      if (image5 != null) {
                                        missingId = 2131297176
                                        val image6 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297176) as ImageView?
                                        if (image6 != null) {
                                          missingId = 2131297246
                                          val linearLayout1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297246) as LinearLayout?
                                          if (linearLayout1 != null) {
                                            missingId = 2131297479
                                            val relativeLayout1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297479) as RelativeLayout?
                                            if (relativeLayout1 != null) {
                                              missingId = 2131297483
                                              val linearLayout2 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297483) as LinearLayout?
                                              if (linearLayout2 != null) {
                                              missingId = 2131297567
                                              val composeView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297567) as ComposeView?
                                              if (composeView != null) {
                                              missingId = 2131297615
                                              // This view is required like the others, but it is
                                              // only checked for presence and is not passed to
                                              // NoteHeaderViews.
                                              if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297615) as RelativeLayout?) != null) {
                                              missingId = 2131297671
                                              val relativeLayout2 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297671) as RelativeLayout?
                                              if (relativeLayout2 != null) {
                                              missingId = 2131297834
                                              val tabLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297834) as TabLayout?
                                              if (tabLayout != null) {
                                              missingId = 2131297835
                                              val linearLayout3 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297835) as LinearLayout?
                                              if (linearLayout3 != null) {
                                              missingId = 2131297913
                                              val toolbar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297913) as Toolbar?
                                              if (toolbar != null) {
                                              missingId = 2131297965
                                              val marqueeText = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297965) as MarqueeTextView?
                                              if (marqueeText != null) {
                                              missingId = 2131297966
                                              val text1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297966) as TextView?
                                              if (text1 != null) {
                                              missingId = 2131297969
                                              val paddingText1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297969) as ExcludePaddingTextView?
                                              if (paddingText1 != null) {
                                              missingId = 2131298107
                                              val paddingText2 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298107) as ExcludePaddingTextView?
                                              if (paddingText2 != null) {
                                              missingId = 2131298148
                                              val text2 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298148) as TextView?
                                              if (text2 != null) {
                                              missingId = 2131298149
                                              val text3 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298149) as TextView?
                                              if (text3 != null) {
                                              missingId = 2131298163
                                              val paddingText3 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298163) as ExcludePaddingTextView?
                                              if (paddingText3 != null) {
                                              missingId = 2131298175
                                              val paddingText4 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298175) as ExcludePaddingTextView?
                                              if (paddingText4 != null) {
                                                return NoteHeaderViews(headerLayout, bookInfoLayout,
                                                  badge, button1, button2, button3,
                                                  button4, button5, button6, button7,
                                                  backgroundImage, image1, image2, image3, image4,
                                                  image5, image6, linearLayout1, relativeLayout1, linearLayout2,
                                                  composeView, relativeLayout2, tabLayout, linearLayout3,
                                                  toolbar, marqueeText, text1, paddingText1, paddingText2,
                                                  text2, text3, paddingText3, paddingText4)
                                              }
                                              }
                                              }
                                              }
                                              }
                                              }
                                              }
                                              }
                                              }
                                              }
                                              }
                                              }
                                              }
                                              }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // As in the drawer case, the message names the first header view that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @Suppress("UNCHECKED_CAST")
    fun branch2(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
          NoteBookHeaderHolder(activity.contentBinding, activity.drawerBinding.appBar,
        activity.drawerBinding.collapsingToolbar, activity.typeface,
        com.lorrovik.solnoro.ui.note.activity.RatingDialogReference())
    }

    @Suppress("UNCHECKED_CAST")
    fun branch3(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
        // The book loads only while none is loaded yet. Case 4 reloads without this check.
        if (!activity.isBookLoaded) {
          (activity.presenter as NoteManagerPresenter).loadBook(activity.viewModel.bookId)
        }
        // Cases 3 onward are callbacks. They return Unit only because invoke must return Any.
        Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch4(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
        (activity.presenter as NoteManagerPresenter).reloadBook(activity.viewModel.bookId)
        Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch5(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
        activity.resetBookInfo()
        Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch6(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
        (activity.bookData.scrollCapture as androidx.compose.ui.scrollcapture.Wwwwwwwwwwwwwwwwwwwww_2)
          .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
        Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch7(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
        activity.bookData.refresh()
        Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch8(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
        AIConfigurationLauncher.start(activity)
        Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch9(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
        val aiViewModel = activity.bookData.aiViewModel as AiViewModel
        aiViewModel.uiState.value = DefaultUiState
        // Besides resetting the AI state to DefaultUiState, this clears the shown message to an
        // empty string.
        activity.viewModel.message.value = ""
        Unit
    }

}
