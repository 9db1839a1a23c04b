package com.lorrovik.solnoro.ui.design.mosaic

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.ui3.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.TopBar
import com.lorrovik.solnoro.ui.design.mosaic.model.CanvasAspectRatio
import com.lorrovik.solnoro.ui.design.mosaic.model.ExportQuality
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * The mosaic's export, as the editor's export action ([StartMosaicExportAction]) opens it with the editor's state: the
 * poster drawn at the chosen quality ([exportBitmap], through [ExportMosaicCoroutine]), and Save keeps it in the
 * pictures folder, offering to share it.
 */
class MosaicExportActivity : BaseActivity() {

    val stickers: List<Sticker> by lazy {
        Gson().fromJson<List<Sticker>>(intent.getStringExtra("extra_stickers") ?: "[]", object : TypeToken<List<Sticker>>() {}.type)
    }

    val backgroundColor: Color? by lazy { if (intent.hasExtra("extra_bg_color")) Color(intent.getIntExtra("extra_bg_color", 0)) else null }

    val backgroundImage: String? by lazy { intent.getStringExtra("extra_bg_image") }

    lateinit var aspectRatio: CanvasAspectRatio

    val canvasWidth: Int by lazy { intent.getIntExtra("extra_canvas_width", 0) }

    /** The canvas's height at its ratio, or the stickers' content where it reaches lower. */
    val canvasHeight: Int by lazy { max(canvasWidth / aspectRatio.ratio, intent.getFloatExtra("extra_canvas_height", 0f)).toInt() }

    val projectId: Long by lazy { intent.getLongExtra("extra_project_id", -1L) }

    override fun initData() {
        val ratioX = intent.getFloatExtra("extra_ratio_x", CanvasAspectRatio.default.ratioX)
        val ratioY = intent.getFloatExtra("extra_ratio_y", CanvasAspectRatio.default.ratioY)
        aspectRatio = CanvasAspectRatio.presets.find { it.ratioX == ratioX && it.ratioY == ratioY }
            ?: CanvasAspectRatio("$ratioX:$ratioY", ratioX, ratioY)
    }

    @Composable
    override fun Content() {
        val isExporting = remember { mutableStateOf(false) }
        val selectedQuality = remember { mutableStateOf(ExportQuality.NORMAL) }
        val addWatermark = remember { mutableStateOf(false) }
        val exportedBitmap = remember { mutableStateOf<Bitmap?>(null) }
        LaunchedEffect(selectedQuality.value, addWatermark.value) {
            lifecycleScope.launch(block = ExportMosaicCoroutine(this@MosaicExportActivity, this@MosaicExportActivity, isExporting, selectedQuality, addWatermark, exportedBitmap, null))
        }
        Column(Modifier.fillMaxSize()) {
            TopBar(title = stringResource(R.string.text_export), onBack = { onBackPressedDispatcher.onBackPressed() }, actions = {
                TextButton(enabled = exportedBitmap.value != null && !isExporting.value, onClick = {
                    exportedBitmap.value?.let { lifecycleScope.launch { ExportMosaicCoroutine.saveImage(this@MosaicExportActivity, it) } }
                }) { Text(stringResource(R.string.save)) }
            })
            Row(Modifier.fillMaxWidth().padding(8.dp)) {
                ExportQuality.values().forEach { quality ->
                    QualityOption(quality, 88f, selectedQuality.value == quality, { selectedQuality.value = quality }, Modifier.padding(4.dp))
                }
            }
            Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = addWatermark.value, onCheckedChange = { addWatermark.value = it })
                Text(stringResource(R.string.mosaic_add_watermark))
            }
            exportedBitmap.value?.takeIf { !it.isRecycled }?.let {
                Image(it.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxWidth().weight(1f).padding(16.dp))
            }
        }
    }

    companion object {
        /** The class's stability flags (Compose's `$stable`), as its compiled restart lambda (QualityOptionComposable) reads them. */
        const val stableFlags = 0
    }

    /** One export quality to choose: its label and short edge, outlined when chosen. */
    @Composable
    fun QualityOption(quality: ExportQuality, size: Float, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
        Column(
            modifier.width(size.dp).border(if (selected) 2.dp else 1.dp, if (selected) Color(0xFF3F7FBF) else Color.LightGray)
                .clickable(onClick = onClick).padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(quality.label)
            Text("${quality.shortEdge}")
        }
    }
}
