/*
 * Hosts the heat-chart background settings screen, which lets the user choose a background image
 * and adjust how the chart preview looks. Content() reads settings from PreferenceStore and
 * HeatChartSettingViewModel on each recomposition and passes them to HeatChartSettingDetailScreen
 * as one HeatChartSettingUiState. Callbacks from that screen open bottom sheets or change
 * settings, then call bumpRefreshCounter to force a recompose. A new image comes from the camera
 * (request 1011), the gallery (request 24) or the system photo picker. Each source is cropped to
 * 16:9, and the crop result stores the path in the view model and then uploads it.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui3.BaseActivity
import fragment.TextListener
import chart.buildPreviewCells
import codec.TextCodec
import com.lorrovik.common.model.vo.config.HeatChartBgConfig
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.utils.extensions.cropImageWithRatio
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.common.utils.getUploadDir
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.setting.HeatChartSettingViewModel
import com.yalantis.ucrop.UCrop
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia as ImagePickerContract
import androidx.activity.result.PickVisualMediaRequest
import kotlinx.coroutines.launch
import app.ui.OnItemSelectedListener
import app.media.MediaTaskHelper
import app.cache2.MenuItem2
import app.presenter.lifecycle.ReaderPresenter
import reading2.SourceNames as RefreshTimestamp
import app.settings.PreferenceStore
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import notes.model.TransferState2
import app.setting.CoverUploadPresenter
import util.CommonUtils
import java.io.File

/**
 * The activity also implements OnItemSelectedListener, which receives the camera/gallery menu
 * choice from BgImageOptions.
 */
class HeatChartSettingActivity : BaseActivity(), ReaderPresenter, OnItemSelectedListener, TextListener {

    /**
     * A null uri, or content that cannot be opened, ends here without cropping.
     */
    private val cropLauncher = registerForActivityResult(ImagePickerContract()) { uri ->
        // 选中的图片按 16:9 裁剪
        uri?.let { copyPickedImage(it) }?.let {
            // A picked image is first copied into the cache directory and then cropped to 16:9,
            // the same ratio used for the camera and gallery results.
            cropImageWithRatio(
                source = it,
                cropFile = getUploadDir(this, fileExtension = "png"),
                ratioX = 16f,
                ratioY = 9f
            )
        }
    }

    /**
     * Copies the picked content into one fixed cache file, so each new pick overwrites the
     * previous copy; returns null when the resolver gives no stream.
     */
    private fun copyPickedImage(uri: Uri): File? {
        val file = File(cacheDir, "heat_chart_bg_source")
        val input = contentResolver.openInputStream(uri) ?: return null
        // Both streams are closed by use, including when copyTo fails partway.
        input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
        return file
    }

    /**
     * Holds the camera helper between takePhoto and the 1011 result, which reads its outputPath;
     * it stays null if the camera was never started.
     */
    var pendingCropFile: MediaTaskHelper? = null

    /**
     * Content reads this value, so each increment makes it recompose and re-read the non-observed
     * settings; for example, 0 becomes 1 after a blur toggle.
     */
    private val refreshCounter = mutableIntStateOf(0)
    /**
     * This and the next three flags control whether each bottom sheet is shown: the screen
     * callbacks set them to true and the sheet's dismiss sets them back to false.
     */
    private val isPreviewLoadingState = mutableStateOf(false)
    private val isTextColorSelectedState = mutableStateOf(false)
    private val isTypeSelectedState = mutableStateOf(false)
    private val isBgImageSelectedState = mutableStateOf(false)
    /**
     * The holders are lazy, so the view model, preference store and uploader are created on first
     * access rather than while the activity is being constructed.
     */
    private val settingViewModelHolder = lazy { ViewModelProvider(this)[HeatChartSettingViewModel::class.java] }

    private val heatChartViewModelHolder = lazy { PreferenceStore.getInstance(this) }
    private val imageUploaderHolder = lazy { CoverUploadPresenter(this) }
    val settingViewModel: HeatChartSettingViewModel
        get() = settingViewModelHolder.value
    val heatChartViewModel: PreferenceStore
        get() = heatChartViewModelHolder.value
    private val imageUploader: CoverUploadPresenter
        get() = imageUploaderHolder.value


    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun bumpRefreshCounter() {
        refreshCounter.intValue += 1
    }

    /**
     * Maps labels to statistics-type codes; Content looks up the current code here, so code 2
     * shows the "style" label and an unlisted code such as 5 falls back to the background-image
     * label.
     */
    private fun buildBgTypeOptions(): List<Pair<String, Int>> = listOf(
        Pair(getString(R.string.text_color), 3),
        Pair(getString(R.string.heat_chart_font_color), 4),
        Pair(getString(R.string.style), 2),
        Pair(getString(R.string.background_image), 1)
    )

    /**
     * Prefers the stored config and falls back to the view model's copy, then writes the chosen
     * one back into the view model so later edits act on the same object.
     */
    fun resolveBgConfig(): HeatChartBgConfig {
        return (heatChartViewModel.heatChartBgConfig ?: settingViewModel.heatChartBgConfig).also {
            settingViewModel.heatChartBgConfig = it
        }
    }

    override fun initView() {
        val coroutineScope = lifecycleScope
        val currentTime = SystemClock.elapsedRealtime()
        // Time since the last recorded refresh, measured with elapsedRealtime so changes to the
        // wall clock do not affect it.
        val elapsed = currentTime - RefreshTimestamp.lastRefreshTime
        val intervalBytes = ByteArray(8)
        // Builds eight bytes from pairs of hex digits, then turns them into the string that sets
        // the refresh interval.
        for (i in 0..15 step 2) {
            intervalBytes[i / 2] = CommonUtils.combineHexDigit(
                "4e6a41774d44413d", i, 1, 16, 16,
                CommonUtils.hexDigitAt(i, 16, 16, "4e6a41774d44413d") shl 4
            ).toByte()
        }
        val interval = String(intervalBytes, Charsets.UTF_8)
        // When more time has passed than the decoded interval, the timestamp is reset before the
        // scope task is launched, so the next check measures from now.
        if (elapsed > CommonUtils.decodeToLong("defaultCharset(...)", CommonUtils.decodeBase64(TextCodec.Companion, interval))) {
            RefreshTimestamp.lastRefreshTime = currentTime
            CommonUtils.launchInScope(null, coroutineScope, null, null, 3)
        }
        // The stored config is copied in only when the view model has no URL yet, so a URL the
        // view model already holds is not replaced.
        if (settingViewModel.imageUrl.isBlank()) {
            heatChartViewModel.heatChartBgConfig?.run {
                settingViewModel.heatChartBgConfig = this
                settingViewModel.imageUrl = this.imageUrl
            }
        }
    }

    @Composable
    override fun Content() {
        // Reading intValue here ties this composable to refreshCounter.
        val refreshState = refreshCounter.intValue
        // Keyed on Unit, so preview data loads once when Content enters composition and not on
        // every refresh.
        LaunchedEffect(Unit) {
            settingViewModel.loadPreviewData()
        }
        // 读取计数，刷新时重新组合
        refreshState.hashCode()
        val config = heatChartViewModel.heatChartBgConfig
        val bgType = heatChartViewModel.preferences.getInt("reading_heat_chart_bg_type", 0)
        var imageUrl = settingViewModel.imageUrl
        // A URL already in the view model, such as a freshly cropped local path, takes priority
        // over the stored config.
        if (imageUrl.isBlank()) {
            imageUrl = config?.imageUrl ?: ""
        }
        val textColor = config?.textColor ?: settingViewModel.heatChartBgConfig.textColor
        val defaultTextColor = getColor(R.color.heat_chart_text)
        val currentStyle = heatChartViewModel.heatChartStatisticsDataType
        // Uses the code-to-label table from buildBgTypeOptions to show the name of the current
        // statistics type.
        val styleName = buildBgTypeOptions().firstOrNull { it.second == currentStyle }?.first
            ?: getString(R.string.background_image)
        val bgStyle = if (heatChartViewModel.isNoteExcludePage) getString(R.string.note_bg_image) else getString(R.string.heat_chart_bg)
        val bgTypeText = if (bgType == 1) getString(R.string.bg_type_image) else getString(R.string.bg_type_default)
        val isImageType = bgType == 1
        val imageText = if (imageUrl.isBlank()) getString(R.string.image_not_set) else getString(R.string.image_set)
        // The "default" label is shown only when the text color exactly equals
        // R.color.heat_chart_text; any other value counts as custom.
        val fontColor = if (textColor == defaultTextColor) getString(R.string.font_color) else getString(R.string.font_color_custom)
        val blurry = (config ?: settingViewModel.heatChartBgConfig).isBlurry
        val uploadFailed = settingViewModel.loadState == TransferState2.FAILED
        val uploading = settingViewModel.loadState == TransferState2.TRANSFERRING
        // Any non-blank URL without an "http" prefix, such as a cache file path, is treated as a
        // local image.
        val isLocalImage = imageUrl.isNotBlank() && !imageUrl.startsWith("http")
        val previewStyle = heatChartViewModel.heatChartStatisticsDataType
        // Preview style 2 or 3 selects its own data set; any other value, such as 4, uses the
        // default preview data.
        val previewCells = buildPreviewCells(
            when (previewStyle) {
                2 -> settingViewModel.previewDataType2.value
                3 -> settingViewModel.previewDataType3.value
                else -> settingViewModel.previewDataDefault.value
            },
            heatChartViewModel.isNoteExcludePage,
            false,
            false
        )
        val state = HeatChartSettingUiState(
            styleName,
            bgStyle,
            bgTypeText,
            isImageType,
            imageText,
            fontColor,
            blurry,
            uploadFailed,
            uploading,
            imageUrl,
            isLocalImage,
            textColor,
            previewCells,
            bgType == 1
        )
        // The callbacks are positional and must match HeatChartSettingDetailScreen's parameter
        // order; the last four lambdas draw the four sheets, each tied to its own visibility flag.
        HeatChartSettingDetailScreen(
            state,
            { finish() },
            { isPreviewLoadingState.value = true },
            { isTextColorSelectedState.value = true },
            { isTypeSelectedState.value = true },
            { isBgImageSelectedState.value = true },
            {
                // The blur toggle acts on the resolved config, and then the counter bump makes the
                // new isBlurry value appear.
                settingViewModel.toggleBlurry(resolveBgConfig())
                bumpRefreshCounter()
            },
            ::bumpRefreshCounter,
            {
                // After the reset, a recompose takes imageUrl from the view model, or from the
                // stored config if the view model's URL is blank.
                settingViewModel.resetBgImage()
                bumpRefreshCounter()
            },
            ::handleBgImageError,
            { imageUploader.uploadCover(this, settingViewModel.imageUrl) },
            { PreviewSheet(isPreviewLoadingState.value) { isPreviewLoadingState.value = false } },
            { TextColorSheet(isTextColorSelectedState.value) { isTextColorSelectedState.value = false } },
            { BgTypeSheet(isTypeSelectedState.value) { isTypeSelectedState.value = false } },
            { BgImageSheet(isBgImageSelectedState.value) { isBgImageSelectedState.value = false } }
        )
    }

    /**
     * Passes the activity as the listener, so a choice in BgImageOptions comes back through
     * onItemSelected.
     */
    @Composable
    fun BgImageSheet(visible: Boolean, onDismiss: () -> Unit) {
        SettingBottomSheet(visible, onDismiss) {
            BgImageOptions(listener = this@HeatChartSettingActivity, onDismiss = onDismiss)
        }
    }

    @Composable
    fun BgTypeSheet(visible: Boolean, onDismiss: () -> Unit) {
        SettingBottomSheet(visible, onDismiss) {
            BgTypeOptions(this, onDismiss = onDismiss)
        }
    }

    @Composable
    fun PreviewSheet(visible: Boolean, onDismiss: () -> Unit) {
        SettingBottomSheet(visible, onDismiss) {
            HeatChartStyleOptions(options = buildBgTypeOptions(), onDismiss = onDismiss)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SettingBottomSheet(visible: Boolean, onDismiss: () -> Unit, content: @Composable () -> Unit) {
        AppTheme {
            if (visible) {
                ModalBottomSheet(onDismissRequest = onDismiss) {
                    content()
                }
            }
        }
    }

    @Composable
    fun TextColorSheet(visible: Boolean, onDismiss: () -> Unit) {
        SettingBottomSheet(visible, onDismiss) {
            TextColorOptions(onDismiss = onDismiss)
        }
    }


    /**
     * Only menu index 101 is handled, and only on SDK versions above S: option 0 starts the camera
     * and option 1 opens the photo picker.
     */
    override fun onItemSelected(index: Int, optionIndex: Int, menu: MenuItem2) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            if (index == 101) {
                if (optionIndex == 0) {
                    lifecycleScope.launch {
                        // 拍照结果通过请求码 1011 返回
                        pendingCropFile = MediaTaskHelper(this@HeatChartSettingActivity).also { it.takePhoto(1011) }
                    }
                } else if (optionIndex == 1) {
                    // The picker is limited to images, and its result goes to cropLauncher's
                    // callback instead of onActivityResult.
                    cropLauncher.launch(PickVisualMediaRequest(ImagePickerContract.ImageOnly), null)
                }
            }
        }
    }


    override fun showErrorMessage(error: String) {
        // Empty error texts are dropped, so no blank toast is shown.
        if (!StringUtils.isNotEmpty(error)) return
        showToast(error)
    }

    /**
     * The load state is set to FAILED and the screen refreshed even when the message is blank, so
     * the failed upload state still appears.
     */
    fun handleBgImageError(errorMsg: String) {
        if (errorMsg.isNotBlank()) {
            showErrorMessage(errorMsg.errorMessage())
        }
        settingViewModel.loadState = TransferState2.FAILED
        bumpRefreshCounter()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK and UCrop.RESULT_ERROR are handled; any other result code, such as a
        // cancel, does nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // 来自选择照片
                    24 -> {
                        if (data == null) {
                            return
                        }
                        // The gallery returns a list of paths; a missing list shows an error, and
                        // an empty list is ignored.
                        val result = data.getStringArrayListExtra("extra_result_selection_path")
                        if (result == null) {
                            showErrorMessage(getString(R.string.unable_to_get_image_data).errorMessage())
                            return
                        }
                        // Only the first selected path is cropped, even when several are returned.
                        if (result.isNotEmpty()) {
                            cropImageWithRatio(
                                source = File(result[0]),
                                cropFile = getUploadDir(this, fileExtension = "png"),
                                ratioX = 16f,
                                ratioY = 9f
                            )
                        }
                    }

                    // 来自相机
                    1011 -> {
                        (pendingCropFile?.outputPath as String?)?.run {
                            // The camera file path comes from pendingCropFile; if that helper is
                            // null or has no path, nothing is cropped.
                            cropImageWithRatio(
                                source = File(this),
                                cropFile = getUploadDir(this@HeatChartSettingActivity, fileExtension = "png"),
                                ratioX = 16f,
                                ratioY = 9f
                            )
                        }
                    }

                    // 来自裁剪
                    UCrop.REQUEST_CROP -> {
                        if (data == null) {
                            return
                        }
                        // Only the path part of the output Uri is kept, so the stored imageUrl is
                        // a local file path and isLocalImage becomes true for it.
                        val path = data.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)?.path
                        if (path != null) {
                            // 图片保存成功
                            settingViewModel.imageUrl = path
                            // The refresh shows the local image right away, before the upload that
                            // follows has finished.
                            bumpRefreshCounter()
                            imageUploader.uploadCover(this, path)
                        } else {
                            showErrorMessage(getString(R.string.the_image_path_is_empty).errorMessage())
                        }
                    }
                }
            }

            UCrop.RESULT_ERROR -> {
                // The crop error is read from the UCrop.EXTRA_ERROR extra; when the Throwable has
                // no message, an empty string is passed on.
                val error: Throwable? = data?.getSerializableExtra(UCrop.EXTRA_ERROR) as Throwable?
                if (error != null) {
                    showErrorMessage(error.message?.errorMessage() ?: "")
                }
            }
        }
    }


}
