/*
 * Routes taps on the camera screen's controls to one action, chosen by the actionId given at
 * construction, so each button gets its own listener sharing the same fragment. Ids 0 to 4 open
 * the image picker, toggle flash, start a one-shot tap-to-focus, open OCR settings or finish the
 * activity, and any other id captures a photo. Every action reads or writes state on the fragment,
 * such as its camera objects, view binding and executor, and the guidelineShown and
 * permissionGranted flags block repeat focus or capture while set.
 */
package app.camera.action

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.extensions.startMatisse
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment
import com.lorrovik.solnoro.ui.setting.activity.openOcrSetting
import com.lorrovik.solnoro.viewmodel.main.personal.MultiTaskAdapter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class CameraActionListener(val fragment: CameraFragment, val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val title = fragment.getString(app.core.R.string.picker_select_image_title)
                fragment.lifecycleScope.launch {
                    // Runs in the fragment's lifecycle scope, so the coroutine is cancelled when
                    // that lifecycle is destroyed.
                    startMatisse(fragment, title, 1, false)
                }
            }
            // 闪光灯开关
            1 -> {
                fragment.cameraInfo?.run {
                    // 在两种闪光灯模式之间切换
                    if (flashMode == 1) {
                        fragment.binding.flashButton.setImageResource(app.ime.R.drawable.ic_flash_off)
                        flashMode = 2
                    } else {
                        fragment.binding.flashButton.setImageResource(app.ime.R.drawable.ic_flash_on)
                        flashMode = 1
                    }
                }
            }

            // 对焦指导
            2 -> {
                // 处理对焦的标识状态
                if (!fragment.guidelineShown) {
                    // Set before focusing so later taps do nothing while the flag stays true.
                    fragment.guidelineShown = true
                    if (!fragment.binding.focusView.isSuccess && !fragment.binding.focusView.hasFocused) {
                        fragment.binding.focusView.frameView.visibility = View.VISIBLE
                        fragment.binding.focusView.frameView
                            .setBorderColor(fragment.binding.focusView.accentColor)
                        fragment.binding.focusView.isSuccess = true
                    }
                    val pointF = fragment.binding.focusView.getFocusCenterPos()
                    // Dividing by the preview size gives 0–1 coordinates to match the 1x1 factory,
                    // e.g. center (540, 960) on a 1080x1920 preview gives (0.5, 0.5).
                    val x = pointF.x / fragment.binding.previewView.width.toFloat()
                    val y = pointF.y / fragment.binding.previewView.height.toFloat()
                    val focusRequest = SurfaceOrientedMeteringPointFactory(1f, 1f).createPoint(
                        x, // 屏幕上的焦点X坐标（从0到1）
                        y, // 屏幕上的焦点Y坐标（从0到1）
                        // 焦点计量表区域的大小（长宽）（从0到1）
                        0.15f
                    )
                    val focusAction = FocusMeteringAction.Builder(focusRequest)
                    focusAction.setAutoCancelDuration(TimeUnit.SECONDS.toMillis(5), TimeUnit.MILLISECONDS)
                    val listenableFuture =
                        fragment.cameraController?.startFocusAndMetering(focusAction.build())
                    // With no camera controller the future is null and no listener is added;
                    // otherwise the callback runs on the fragment's executor.
                    listenableFuture?.addListener(
                        dev.jeziellago.compose.markdowntext.FutureResultCallback(
                            1,
                            fragment,
                            listenableFuture
                        ), fragment.executor
                    )
                }
            }
            // 打开 OCR 设置
            3 -> {
                fragment.requireActivity().openOcrSetting()
            }
            // 关闭识别任务
            4 -> {
                fragment.requireActivity().finish()
            }

            // 拍摄
            else -> {
                // permissionGranted acts as a guard here, set before capture so repeated taps
                // start no second picture while it stays true.
                if (!fragment.permissionGranted) {
                    v.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                    fragment.permissionGranted = true
                    // The same cache file is passed to the capture callback, so it can find the
                    // saved photo.
                    val tmpFile = PathUtils.getCacheFile(
                        fragment.requireContext(),
                        null,
                        "jpeg"
                    )
                    val outputFileOptions =
                        ImageCapture.OutputFileOptions.Builder(tmpFile).build()
                    fragment.cameraInfo?.takePicture(
                        outputFileOptions,
                        fragment.executor,
                        MultiTaskAdapter(20, fragment, tmpFile)
                    )
                }
            }
        }
    }
}
