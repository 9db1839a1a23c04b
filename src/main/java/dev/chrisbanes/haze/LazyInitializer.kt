/*
 * Builds one of several unrelated objects on demand: invoke() switches on selector, casts owner to
 * the type that branch needs and returns the result as Any?. Three branches inflate a layout
 * through the owner fragment's inflater, look up each required child view and wrap them in a view
 * binding, throwing NullPointerException that names the first absent view. Other branches return
 * owner itself, an iterator over an owner array, a fill Paint coloured from a decoration's
 * context, or a fragment-scoped ViewModel. Nothing is cached in the instance, so every call
 * repeats its work.
 */
package dev.chrisbanes.haze

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.lorrovik.common.widget.CirclePreviewView
import com.lorrovik.common.widget.MaskView
import com.lorrovik.common.widget.PhotoGuidelineView
import com.lorrovik.common.widget.camera.FocusView
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment
import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportNoteListFragment
import com.lorrovik.solnoro.viewmodel.setting.HeatChartSettingViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import ui.binding.CameraPreviewBinding
import ui.binding.ImageParseFragmentBinding
import ui.binding.RefreshListBinding
import app.setting.CoverUploadPresenter as HeatChartSettingHost
import app.calendar.EventGridDecoration

/**
 * Provider whose invoke() picks one of several unrelated tasks by selector and
 * casts owner to the type that task expects. A target of the wrong type throws
 * ClassCastException, and any selector outside 0 to 15 falls through to the Unit descriptor
 * branch.
 */
class LazyInitializer(
    @JvmField val selector: Int,
    @JvmField val owner: Any?
) : () -> Any? {
    /**
     * Callers must cast the Any? result to the type they expect. Because nothing is memoized,
     * calling this twice with selector 1 inflates two separate view trees and builds two bindings.
     */
    override fun invoke(): Any? {
        val target = owner
        // Only selectors 1, 2, 3, 5, 7, 11 and 14 have branches. For example, selector 4 or -1
        // reaches else and returns Unit instead of throwing.
        when (selector) {
            1 -> {
                // The cast throws ClassCastException for any owner that is not a CameraFragment,
                // and a null owner also fails this non-null cast.
                val inflater = (target as CameraFragment).layoutInflater
                // Inflating with a null parent and attachToRoot false returns a detached tree
                // whose root layout params are not resolved against any parent, so whoever uses
                // the binding must attach the root view.
                val root: View = inflater.inflate(2131493037, null as ViewGroup?, false)
                val root2: View = root
                // rootId is reassigned before each lookup, so when a lookup fails it still holds
                // the id of the view that was absent. The error path after the nested ifs reads
                // it.
                var rootId = 2131296510
                // findChildViewById searches below root and returns null when no view has the id.
                // The nullable cast means a view that is found but has the wrong class throws
                // ClassCastException rather than taking the missing-view path.
                val bottomBar: LinearLayout? =
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root2, rootId) as LinearLayout?
                if (bottomBar != null) {
                    rootId = 2131296945
                    val captureButtonLayout: FrameLayout? =
                        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root2, rootId) as FrameLayout?
                    if (captureButtonLayout != null) {
                        rootId = 2131296946
                        val flPhotoToggle: FrameLayout? =
                            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root2, rootId) as FrameLayout?
                        if (flPhotoToggle != null) {
                            rootId = 2131296959
                            val focusView: FocusView? =
                                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root2, rootId) as FocusView?
                            if (focusView != null) {
                                rootId = 2131297128
                                val ivCaptureButton: ImageView? =
                                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root2, rootId) as ImageView?
                                if (ivCaptureButton != null) {
                                    rootId = 2131297151
                                    val ivFlash: ImageView? =
                                        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root2, rootId) as ImageView?
                                    if (ivFlash != null) {
                                        rootId = 2131297185
                                        val ivPhotoAlbum: ImageView? =
                                            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root2, rootId) as ImageView?
                                        if (ivPhotoAlbum != null) {
                                            rootId = 2131297534
                                            val photoGuideline: PhotoGuidelineView? =
                                                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root2, rootId) as PhotoGuidelineView?
                                            if (photoGuideline != null) {
                                                // Each nested if runs only when every earlier lookup
                                                // succeeded, so lookups stop at the first absent
                                                // view.
                                                rootId = 2131297543
                                                val previewView: PreviewView? =
                                                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root2, rootId) as PreviewView?
                                                if (previewView != null) {
                                                    rootId = 2131297544
                                                    // Required by the layout but not kept in the binding
                                                    val extraLayout: FrameLayout? =
                                                        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root2, rootId) as FrameLayout?
                                                    if (extraLayout != null) {
                                                        // The root cast throws ClassCastException if the
                                                        // inflated layout's top view is not a
                                                        // RelativeLayout. The binding receives the root
                                                        // followed by nine child views in lookup order.
                                                        return CameraPreviewBinding(
                                                            root as RelativeLayout,
                                                            bottomBar,
                                                            captureButtonLayout,
                                                            flPhotoToggle,
                                                            focusView,
                                                            ivCaptureButton,
                                                            ivFlash,
                                                            ivPhotoAlbum,
                                                            photoGuideline,
                                                            previewView
                                                        )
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
                // This line is reached only when some lookup returned null. getResourceName turns
                // rootId into its package:type/name form. For example, if bottomBar and
                // captureButtonLayout were found but flPhotoToggle was not, rootId is 2131296946
                // and that id's name appears in the message.
                val missingId = root2.resources.getResourceName(rootId)
                // Throwing here instead of returning null means a caller never receives a partly
                // bound layout.
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            2 -> {
                // This follows the same inflate-then-look-up pattern as selector 1, with
                // ImageParseFragment as the required owner type.
                val inflater = (target as ImageParseFragment).layoutInflater
                val root3: View = inflater.inflate(2131493043, null as ViewGroup?, false)
                val root4: View = root3
                // rootId3 plays the role rootId played above: it is updated before each lookup so
                // the failure message can name the first absent view.
                var rootId3 = 2131296504
                val bottomAppBar: BottomAppBar? =
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root4, rootId3) as BottomAppBar?
                if (bottomAppBar != null) {
                    rootId3 = 2131296653
                    val circlePreviewView: CirclePreviewView? =
                        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root4, rootId3) as CirclePreviewView?
                    if (circlePreviewView != null) {
                        rootId3 = 2131296917
                        val fabCapture: FloatingActionButton? =
                            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root4, rootId3) as FloatingActionButton?
                        if (fabCapture != null) {
                            rootId3 = 2131296950
                            val frameLayout: FrameLayout? =
                                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root4, rootId3) as FrameLayout?
                            if (frameLayout != null) {
                                rootId3 = 2131297188
                                val ivCaptureStyle: ImageView? =
                                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root4, rootId3) as ImageView?
                                if (ivCaptureStyle != null) {
                                    rootId3 = 2131297358
                                    val maskView: MaskView? =
                                        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root4, rootId3) as MaskView?
                                    if (maskView != null) {
                                        rootId3 = 2131297623
                                        val maskLayout: RelativeLayout? =
                                            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root4, rootId3) as RelativeLayout?
                                        if (maskLayout != null) {
                                            rootId3 = 2131297638
                                            val tipLayout: RelativeLayout? =
                                                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root4, rootId3) as RelativeLayout?
                                            if (tipLayout != null) {
                                                rootId3 = 2131298038
                                                val tvTip: TextView? =
                                                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root4, rootId3) as TextView?
                                                if (tvTip != null) {
                                                    // The root must be a CoordinatorLayout, otherwise
                                                    // the cast throws ClassCastException. All nine
                                                    // looked-up views are passed on in lookup order.
                                                    return ImageParseFragmentBinding(
                                                        root3 as CoordinatorLayout,
                                                        bottomAppBar,
                                                        circlePreviewView,
                                                        fabCapture,
                                                        frameLayout,
                                                        ivCaptureStyle,
                                                        maskView,
                                                        maskLayout,
                                                        tipLayout,
                                                        tvTip
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if every lookup up to maskView succeeded but maskLayout was absent,
                // rootId3 is 2131297623 when this runs.
                val missingId2 = root4.resources.getResourceName(rootId3)
                throw NullPointerException("Missing required view with ID: $missingId2")
            }

            3 -> {
                // Selector 3 hands back owner unchanged, including null, with no cast or check.
                return target
            }

            5 -> {
                // Here owner must be an ImportNoteListFragment, and its inflater builds the list
                // layout.
                val inflater = (target as ImportNoteListFragment).layoutInflater
                val root5: View = inflater.inflate(2131493045, null as ViewGroup?, false)
                val root6: View = root5
                // id3 records the id of the current lookup so the error message below can report
                // the one that failed.
                var id3 = 2131297704
                val id4: RecyclerView? = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root6, id3) as RecyclerView?
                if (id4 != null) {
                    id3 = 2131297711
                    val id5: RecyclerView? = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root6, id3) as RecyclerView?
                    if (id5 != null) {
                        id3 = 2131297789
                        val id6: SmartRefreshLayout? = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root6, id3) as SmartRefreshLayout?
                        if (id6 != null) {
                            id3 = 2131297834
                            val layout: TabLayout? = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root6, id3) as TabLayout?
                            if (layout != null) {
                                id3 = 2131297914
                                // This lookup has no cast, so any View subclass with this id
                                // satisfies it.
                                val id7: View? = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root6, id3)
                                if (id7 != null) {
                                    // The root must be a LinearLayout. The five children follow in
                                    // lookup order, so the two RecyclerViews reach the binding in
                                    // the order they were found.
                                    return RefreshListBinding(root5 as LinearLayout, id4, id5, id6, layout, id7)
                                }
                            }
                        }
                    }
                }
                // For example, if both RecyclerViews and the refresh layout were found but the
                // TabLayout was not, id3 is 2131297834 here.
                val missingId3 = root6.resources.getResourceName(id3)
                throw NullPointerException("Missing required view with ID: $missingId3")
            }

            7 -> {
                // The star-projected cast accepts an array of any element type but throws
                // ClassCastException for a non-array owner. The element type is erased, so callers
                // get an Iterator<*>.
                val array = target as Array<*>
                // The iterator walks the array's elements in index order. An empty array yields an
                // iterator whose hasNext() is false at once.
                return array.iterator()
            }

            11 -> {
                val decoration = target as EventGridDecoration
                // A new Paint is created on every call, so callers that want to reuse it must keep
                // the returned instance.
                val backgroundPaint = Paint()
                backgroundPaint.setAntiAlias(true)
                // FILL style makes shapes drawn with this Paint painted solid rather than
                // outlined.
                backgroundPaint.style = Paint.Style.FILL
                val context = decoration.context
                // Context.getColor resolves the colour resource against the decoration's context
                // and its theme, and throws if the id is not a colour resource there.
                backgroundPaint.setColor(context.getColor(2131099780))
                return backgroundPaint
            }

            14 -> {
                // The host must be a HeatChartSettingHost, otherwise the cast throws
                // ClassCastException. Only its fragment is used.
                val host = target as HeatChartSettingHost
                // ViewModelProviders.of(fragment).get returns the HeatChartSettingViewModel
                // already stored for that fragment, or creates and stores one. Repeated calls
                // while the fragment's ViewModelStore lives therefore yield the same instance.
                return ViewModelProviders.of(host.fragment).get(
                    HeatChartSettingViewModel::class.java
                )
            }

            // The tasks of the selectors that nothing in the build creates stand in LazyInitializerUnused.
            else -> return Unit
        }
    }
}
