/*
 * Packs four unrelated callback bodies into one function object, picking the behavior by kind and
 * casting value and the four untyped slots back to concrete types inside invoke. Kind 0 builds and
 * binds a DateTimePicker for a temporal view model. Kind 1 registers a reorderable mosaic item
 * list on a lazy list scope. Kind 2 configures an item selector dialog for a note review fragment,
 * and every other kind draws a blur layer with an optional noise overlay, blur areas and a mask.
 * Callers must fill the slots in the order each branch casts them, because a mismatch only shows
 * up as a ClassCastException at invoke time.
 */
package com.lorrovik.solnoro.ui.compose.temporal

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Shader
import androidx.compose.runtime.MutableState
import com.loper7.date_time_picker.DateTimePicker
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.compose.bottomsheet.FragmentActionLambda
import com.lorrovik.solnoro.ui.compose.bottomsheet.KeyedItemLambda
import com.lorrovik.solnoro.ui.compose.components.ComposableDispatchLambda
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.StickerReorderItem
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicUiState
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSheetLambda
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewDialogLambda
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewLambda
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2
import composition.ComposableLambdaHolder
import dev.chrisbanes.haze.Illllllllllllllllllllll_2
import effects.BlurRenderer
import geometry.OffsetOps
import geometry.SizeOps
import handlers.MosaicItemController
import handlers.MosaicItemHandler
import kotlin.jvm.internal.Ref
import listeners.DateTimeChangedLambda
import lists.ListItemLambda
import pools.PaintPool
import shapes.RectFactory
import textures.NoiseTexture
import transforms.CanvasTransform
import java.time.ZoneId

/**
 * 合并的多个 lambda 实现，按 [kind] 分派到各自的动作。
 */
class MultiActionLambda(
    @JvmField val kind: Int,
    @JvmField val value: Long,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the drawing callback with kind 3, which falls into the else branch of invoke; value
     * carries two packed floats that the branch negates to get the draw origin.
     */
    constructor(
        value: Long,
        scale: Ref.FloatRef,
        blurNode: dev.chrisbanes.haze.blur.Wwwwwwwwwwwwww_2,
        mask: androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2,
        haze: Illllllllllllllllllllll_2,
    ) : this(3, value, scale, blurNode, mask, haze)

    /**
     * Builds the list callback with kind 1; the slot order differs from the parameter order, so
     * itemHandler lands in the third slot, which invoke reads back as a MosaicItemController.
     */
    constructor(
        mosaicState: MosaicUiState,
        reorderState: sh.calvin.reorderable.Kkkkkkkkkkk_2,
        value: Long,
        itemHandler: MosaicItemHandler,
        state: MutableState,
    ) : this(1, value, mosaicState, reorderState, itemHandler, state)

    /**
     * The argument's type depends on kind: a Context for 0, a lazy list scope for 1, the dialog
     * for 2 and a draw scope otherwise, and a wrong pairing throws on the cast.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = first as TemporalValuePickerViewModel
                val zone = second as ZoneId
                val binder = third as DateTimePickerBinder
                val state = fourth as MutableState
                val context = arg as Context
                val dateTimePicker = DateTimePicker(context)
                dateTimePicker.setThemeColor(context.getColor(R.color.primary))
                dateTimePicker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true)
                dateTimePicker.setTextSize(16)
                // The when has no else, so it must cover every TemporalKind; each array selects
                // picker columns, e.g. DateTimeMinute shows columns 0 to 4 and YearMonth only 0
                // and 1.
                val displayType = when (viewModel.temporalKind) {
                    TemporalKind.ClockTime,
                    TemporalKind.DurationMinute -> intArrayOf(3, 4)

                    TemporalKind.YearMonth -> intArrayOf(0, 1)
                    TemporalKind.Date -> intArrayOf(0, 1, 2)
                    TemporalKind.DateTimeMinute -> intArrayOf(0, 1, 2, 3, 4)
                    TemporalKind.DateTimeSecond -> intArrayOf(0, 1, 2, 3, 4, 5)
                }
                dateTimePicker.setDisplayType(displayType)
                TemporalPickerSupport.pickerConfig(viewModel, zone).applyTo(dateTimePicker)
                // The display type and picker config are applied before the value is bound, so
                // binding sees the final column setup; the bound value is the long given to the
                // constructor.
                binder.bindValue(dateTimePicker, value, null)
                // 设置监听期间标记为更新中，避免回调被当作用户操作
                binder.isUpdating = true
                try {
                    dateTimePicker.setOnDateTimeChangedListener(
                        DateTimeChangedLambda(binder, viewModel, zone, dateTimePicker, state, 5)
                    )
                } finally {
                    // Clearing the flag in finally means a throw while installing the listener
                    // cannot leave the binder with isUpdating still set.
                    binder.isUpdating = false
                }
                return dateTimePicker
            }

            // The same list object feeds the size, key, content type and item content, so all four
            // index into mosaicState.items consistently.
            1 -> {
                val mosaicState = first as MosaicUiState
                val reorderState = second as sh.calvin.reorderable.Kkkkkkkkkkk_2
                val itemController = third as MosaicItemController
                val state = fourth as MutableState
                val scope = arg as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val list = mosaicState.items
                val keyLambda = ComposableDispatchLambda(25)
                val size = list.size
                val key = KeyedItemLambda(keyLambda, list, 6)
                val contentType = ListItemLambda(list, 26)
                val itemContent = StickerReorderItem(
                    list, reorderState, value, mosaicState, itemController, state
                )
                // This branch returns nothing itself; control falls through to the Unit at the end
                // of invoke.
                scope.Wwwwwwwwwwwwwwwww(
                    size, key, contentType,
                    ComposableLambdaHolder(itemContent, true, 2039820996)
                )
            }

            2 -> {
                val selected = first as String
                val items = second as List<*>
                val fragment = third as NoteReviewFragment
                val onChanged = fourth as kotlin.jvm.functions.Function0<Any?>
                val dialog = arg as ItemSelectorDialog
                dialog.setTitle(2131887651)
                dialog.setSubtitle(2131888900)
                dialog.setConfirmText(2131889192)
                dialog.setCancelText(2131889187)
                // The selection is set before the items list is supplied, and both the selection
                // callback and the checked provider read from the fragment.
                dialog.setSelection(selected, NoteReviewLambda(fragment, 5))
                dialog.setItems(items)
                dialog.onItemClick = NoteReviewDialogLambda(fragment, 1)
                // The constructor's value reaches the dialog only through this extra action.
                val extraAction = androidx.compose.foundation.lazy.layout.MultiplexLongObjectFunction(fragment, value, 6)
                dialog.extraActionTextRes = 2131887406
                dialog.onExtraAction = extraAction
                ItemSelectorDialog.setLabelProvider(dialog, BookSheetLambda(7))
                ItemSelectorDialog.setCheckedProvider(dialog, NoteReviewLambda(fragment, 6))
                // onChanged is handed only to the confirm handler; item click and dismiss handlers
                // receive just the fragment.
                dialog.onConfirm = FragmentActionLambda(28, fragment, onChanged)
                dialog.onDismiss = NoteReviewLambda(fragment, 7)
            }

            else -> {
                // mask is the only nullable slot, and when it is null the final mask draw is
                // skipped.
                val scale = first as Ref.FloatRef
                val blurNode = second as dev.chrisbanes.haze.blur.Wwwwwwwwwwwwww_2
                val mask = third as androidx.compose.ui.graphics.Wwwwwwwwwwwwww_2?
                val haze = fourth as Illllllllllllllllllllll_2
                val drawScope = arg as androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // value holds two floats as raw bits, x in the high 32 bits and y in the low 32;
                // for padding (8, 4) the xor below gives topLeft (-8, -4).
                val padding = value
                // 翻转两个分量的符号位，即取反后的 padding 作为绘制起点
                val topLeft = padding xor -0x7fffffff80000000L
                val size = drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwww()
                val scaledSize = SizeOps.scaled(scale.element, size)
                val blurEffect = blurNode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val context = blurNode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // The blur layer is drawn at the negated padding with the draw size multiplied by
                // scale.element, before any noise or areas.
                BlurRenderer.drawBlurLayer(
                    drawScope, topLeft, scaledSize,
                    blurEffect.Wwwwwwwwwwwwwwwwwwww(), ReadCalendarLambda2(24, blurNode)
                )
                val currentSize = drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwww()
                // The size is read again after the blur layer, each padding half is clamped at
                // zero and added twice; with size 100 by 50 and padding (8, 4), width becomes 116
                // and height 58.
                val horizontalPadding = Math.max(Float.fromBits((padding shr 32).toInt()), 0.0f)
                val factor = 2f
                val verticalExtent = Math.max(Float.fromBits((padding and 0xffffffffL).toInt()), 0.0f) * factor
                val width = Float.fromBits((currentSize shr 32).toInt()) + horizontalPadding * factor
                val height = Float.fromBits((currentSize and 0xffffffffL).toInt()) + verticalExtent
                // Width goes in the high 32 bits and height in the low 32, the same layout as the
                // other packed longs here.
                val expandedSize = (width.toRawBits().toLong() shl 32) or
                    (height.toRawBits().toLong() and 0xffffffffL)
                val noiseFactor = blurEffect.Wwwwwwwwwwwwwwwwwwwwwww()
                // The noise pass runs only for a positive factor; zero, negative and NaN values
                // all skip it.
                if (noiseFactor > 0.0f) {
                    // 起点有效且非零时先平移画布再绘制
                    if (((((topLeft and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and
                            -0x7fffffff80000000L) == 0L &&
                        !OffsetOps.areEqual(topLeft, 0L)
                    ) {
                        // Reaching here means both halves of topLeft are finite and it is not
                        // zero: the mask keeps each exponent field, the xor zeroes a field only
                        // when it is all ones, and subtracting 1 per half then borrows into that
                        // half's sign bit, so an infinite or NaN component leaves a nonzero
                        // result.
                        val dx = Float.fromBits((topLeft shr 32).toInt())
                        val dy = Float.fromBits((topLeft and 0xffffffffL).toInt())
                        (drawScope.Illlllllllllllllllllllllll().Illllllllll as CanvasTransform).translate(dx, dy)
                        // The outer finally undoes the translation, so the canvas leaves this
                        // branch with its original transform even if the noise draw throws.
                        try {
                            // The paint is taken from a shared pool and is handed back in the
                            // inner finally after being reset.
                            val pool: PaintPool = dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            val paint = dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(pool)
                            try {
                                paint.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setAntiAlias(true)
                                paint.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(noiseFactor.coerceIn(0.0f, 1.0f))
                                val mode = Shader.TileMode.REPEAT
                                // A new BitmapShader over the noise bitmap is built on every draw
                                // and repeats in both directions.
                                val shader: Shader = BitmapShader(NoiseTexture.bitmap(context), mode, mode)
                                var element = scale.element
                                // A zero, negative or NaN scale is treated as 1, which also keeps
                                // the division below away from zero.
                                if (!(element > 0.0f)) {
                                    element = 1.0f
                                }
                                // 按缩放比例反向缩放纹理，保持纹理的屏幕尺寸不变
                                if (Math.abs(element - 1.0f) >= 0.001f) {
                                    // Scales within 0.001 of 1 leave the shader unscaled; for
                                    // scale 2 the local matrix scales the texture by 0.5.
                                    val matrix = Matrix()
                                    val inverseScale = 1.0f / element
                                    matrix.setScale(inverseScale, inverseScale)
                                    shader.setLocalMatrix(matrix)
                                }
                                paint.Wwwwwwwwwwwwwwwwwwwwwwwwww(shader)
                                paint.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(9)
                                val canvas = drawScope.Illlllllllllllllllllllllll().Wwwwwwwww()
                                // The rectangle starts at the origin of the translated canvas and
                                // spans expandedSize, so it reaches past the draw size by the
                                // padding on every side.
                                val bounds = RectFactory.fromOffsetAndSize(0L, expandedSize)
                                canvas.Wwwwwwwwwwwwwwwwwwwwwww(
                                    bounds.left, bounds.top, bounds.right, bounds.bottom, paint
                                )
                            } finally {
                                // This runs even when drawing throws; the paint is reset first and
                                // is added back to the pool only while the value checked below is
                                // under 3, otherwise it is dropped.
                                androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwww(paint)
                                    .reset()
                                val pooled = pool.items as androidx.collection.Kkkkkkkkkkk_2
                                if (pooled.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww < 3) {
                                    pooled.Wwwwwwwwwwwwwwwwwwwwwwww(paint)
                                }
                            }
                        } finally {
                            (drawScope.Illlllllllllllllllllllllll().Illllllllll as CanvasTransform).translate(-dx, -dy)
                        }
                    } else {
                        // Same noise pass as above but drawn without translation, taken when
                        // topLeft is zero or has a non-finite half.
                        val pool: PaintPool = dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        val paint = dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(pool)
                        val pooled = pool.items as androidx.collection.Kkkkkkkkkkk_2
                        try {
                            paint.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setAntiAlias(true)
                            paint.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(noiseFactor.coerceIn(0.0f, 1.0f))
                            val mode = Shader.TileMode.REPEAT
                            val shader: Shader = BitmapShader(NoiseTexture.bitmap(context), mode, mode)
                            var element = scale.element
                            if (!(element > 0.0f)) {
                                element = 1.0f
                            }
                            if (Math.abs(element - 1.0f) >= 0.001f) {
                                val matrix = Matrix()
                                val inverseScale = 1.0f / element
                                matrix.setScale(inverseScale, inverseScale)
                                shader.setLocalMatrix(matrix)
                            }
                            paint.Wwwwwwwwwwwwwwwwwwwwwwwwww(shader)
                            paint.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(9)
                            val canvas = drawScope.Illlllllllllllllllllllllll().Wwwwwwwww()
                            val bounds = RectFactory.fromOffsetAndSize(0L, expandedSize)
                            canvas.Wwwwwwwwwwwwwwwwwwwwwww(
                                bounds.left, bounds.top, bounds.right, bounds.bottom, paint
                            )
                        } finally {
                            androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwww(paint)
                                .reset()
                            if (pooled.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww < 3) {
                                pooled.Wwwwwwwwwwwwwwwwwwwwwwww(paint)
                            }
                        }
                    }
                }
                // The same finiteness and non-zero test decides whether the blur areas are drawn
                // on a translated canvas, with the translation undone in finally.
                if (((((topLeft and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and
                        -0x7fffffff80000000L) == 0L &&
                    !OffsetOps.areEqual(topLeft, 0L)
                ) {
                    val dx = Float.fromBits((topLeft shr 32).toInt())
                    val dy = Float.fromBits((topLeft and 0xffffffffL).toInt())
                    (drawScope.Illlllllllllllllllllllllll().Illllllllll as CanvasTransform).translate(dx, dy)
                    try {
                        val areas = blurEffect.Wwwwwwwwwwwwwwwwwwwwwwwww()
                        // A null area list is treated as empty so nothing is drawn; each area gets
                        // the original padding, not topLeft, plus expandedSize and the mask.
                        for (area in areas ?: emptyList<Any?>()) {
                            BlurRenderer.drawArea(
                                drawScope,
                                area as dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwww,
                                haze, padding, expandedSize, mask
                            )
                        }
                    } finally {
                        (drawScope.Illlllllllllllllllllllllll().Illllllllll as CanvasTransform).translate(-dx, -dy)
                    }
                } else {
                    // Untranslated path for the areas, with the same null handling.
                    val areas = blurEffect.Wwwwwwwwwwwwwwwwwwwwwwwww()
                    for (area in areas ?: emptyList<Any?>()) {
                        BlurRenderer.drawArea(
                            drawScope,
                            area as dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwww,
                            haze, padding, expandedSize, mask
                        )
                    }
                }
                // The mask is drawn last, at offset 0 over the current draw size, on top of the
                // blur, noise and areas.
                if (mask != null) {
                    androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllll(
                        drawScope, mask, 0L, drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwww(),
                        0.0f, null, 6, 58
                    )
                }
                // The drawing branch returns Unit here, while kinds 1 and 2 reach the Unit after
                // the when.
                return Unit
            }
        }
        return Unit
    }
}
