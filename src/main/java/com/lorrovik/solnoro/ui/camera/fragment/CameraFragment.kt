/*
 * Camera screen fragment that lazily inflates its preview layout, starts the CameraX process
 * camera provider and hands it to a posted preview task. initData shows or hides the guideline
 * from a saved preference, attaches press-scale animators and posts entrance animations, while
 * initListener routes every control to a shared CameraActionListener told apart by an integer
 * code. A gallery pick returning with request code 24 leads to the note creation graph with the
 * first chosen path, and onResume replays entrance animations for any layout left hidden.
 */
package com.lorrovik.solnoro.ui.camera.fragment

import app.camera.action.CameraActionListener
import app.camera.action.CameraPreviewTask
import app.camera.action.ViewEntranceAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraControl
import androidx.navigation.findNavController
import app.ui.animation.PressScaleAnimator
import androidx.camera.core.ImageCapture
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.fragment.ActionDispatcher
import ui.binding.CameraPreviewBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.ViewCompat

class CameraFragment : SimpleFragment() {
    /**
     * Inflated once on first access, so createCustomView and every later binding read share one
     * view tree.
     */
    val settingsStore by lazy { CameraPreviewBinding.inflate(layoutInflater) }
    val binding: CameraPreviewBinding
        get() {
            return settingsStore
        }
    @JvmField var cameraController: CameraControl? = null
    /**
     * A single worker thread runs submitted tasks one at a time, in submission order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    var photoCount = 0
    lateinit var cameraInfo: ImageCapture
    var requestCode = 0
    var guidelineShown = false
    var permissionGranted = false

    /**
     * Both values travel in the navigation Bundle; a gallery pick, for example, arrives here with
     * what set to 2 and the selected file path.
     */
    fun navigateToPreview(what: Int, picturePath: String) {
        rootView.findNavController().navigate(R.id.create_note_nav_graph, Bundle().apply {
            putString("picturePath", picturePath)
            putInt("what", what)
        })
    }

    override fun onCameraLayout() {
        // 根布局的窗口插入监听
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, ActionDispatcher(13, this))
    }

    override fun initData() {
        val task = ProcessCameraProvider.getInstance(requireContext())
        // The provider future is requested first, and the preview task is queued on the preview
        // view so it runs from the UI thread's message queue.
        binding.previewView.post(CameraPreviewTask(task, this))
        // The preference defaults to false, so the guideline stays hidden until photoGuideline is
        // stored as true.
        if (component.sharedPreferences.getBoolean("photoGuideline", false)) {
            binding.guidelineView.visibility = View.VISIBLE
        } else {
            binding.guidelineView.visibility = View.GONE
        }
        binding.topLayout.post(ViewEntranceAnimator(this, 4))
        binding.bottomLayout.post(ViewEntranceAnimator(this, 5))
        // Each press animator is built for the same view it is attached to.
        binding.topLayout.stateListAnimator = PressScaleAnimator(binding.topLayout)
        binding.bottomLayout.stateListAnimator = PressScaleAnimator(binding.bottomLayout)
        binding.switchCameraButton.stateListAnimator = PressScaleAnimator(binding.switchCameraButton)
        binding.flashButton.stateListAnimator = PressScaleAnimator(binding.flashButton)
        binding.closeButton.stateListAnimator = PressScaleAnimator(binding.closeButton)
        binding.controlsLayout.post(ViewEntranceAnimator(this, 2))
    }

    override fun initListener() {
        // Every control gets its own listener instance bound to this fragment, with the integer
        // code selecting the action.
        binding.switchCameraButton.setOnClickListener(CameraActionListener(this, 5))
        binding.closeButton.setOnClickListener(CameraActionListener(this, 0))
        binding.flashButton.setOnClickListener(CameraActionListener(this, 1))
        binding.focusView.setOnClickListener(CameraActionListener(this, 2))
        binding.bottomLayout.setOnClickListener(CameraActionListener(this, 3))
        binding.topLayout.setOnClickListener(CameraActionListener(this, 4))
    }

    override fun createCustomView(): View {
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null Intent ends handling before the request code or result is checked.
        if (data == null) return
        // 从相册选择图片后返回
        if (requestCode == 24 && resultCode == Activity.RESULT_OK) {
            val result = data.getStringArrayListExtra("extra_result_selection_path")
            // Only the first path is used: a list of three paths navigates with result[0], while a
            // missing or empty list does nothing.
            if (result?.isNotEmpty() == true) {
                navigateToPreview(2, result[0])
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only layouts that are not VISIBLE get an entrance animation, each started 100 ms later;
        // layouts already visible are left as they are.
        if (binding.controlsLayout.visibility != View.VISIBLE) {
            binding.controlsLayout.postDelayed(ViewEntranceAnimator(this, 0), 100)
        }

        if (binding.topLayout.visibility != View.VISIBLE) {
            binding.topLayout.postDelayed(ViewEntranceAnimator(this, 3), 100)
        }
        if (binding.bottomLayout.visibility != View.VISIBLE) {
            binding.bottomLayout.postDelayed(ViewEntranceAnimator(this, 1), 100)
        }
    }
}
