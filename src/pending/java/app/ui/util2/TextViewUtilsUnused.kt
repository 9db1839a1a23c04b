package app.ui.util2

import android.graphics.drawable.Drawable
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.Wwwww_2
import androidx.compose.foundation.gestures.Kk
import androidx.compose.foundation.gestures.Ssss_2
import androidx.compose.foundation.text.Kkk
import androidx.compose.material3.Material3Text
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Ssssss_2
import androidx.compose.ui.focus.Wwwwww_2
import androidx.compose.ui.graphics.Illlllllllllllllllllllllllll_2
import androidx.compose.ui.node.Kkkkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.QQOOO_2
import androidx.compose.ui.text.input.Kkkkkkkkkkkkkkkk_2
import androidx.compose.ui.text.input.Kkkkkkkkkkkkkkkkk_2
import com.google.android.material.elevation.ElevationOverlayProvider
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.StateUpdater
import com.lorrovik.solnoro.ui.book.press.ValueChangeAdapter
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposeLambda
import com.lorrovik.solnoro.ui.compose.components.AlphaPulse
import com.lorrovik.solnoro.ui.compose.components.HintDecorationBox
import com.lorrovik.solnoro.ui.compose.components.HintTextFieldRestart
import com.lorrovik.solnoro.ui.compose.components.LayoutChangeEffect
import com.lorrovik.solnoro.ui.compose.components.OutlineFieldRestart
import com.lorrovik.solnoro.ui.compose.components.TextLabelRestart
import composelambda.ObneRen
import core.CornerTreatmentBase
import fonts.FontResolver
import androidx.compose.ui.unit.fontscaling.FontScaleConverter as ScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory as ScaleConverterTable
import layoutkit.BoxLayout
import layoutkit.IntrinsicModifiers
import layoutkit.IntrinsicSizeMode
import layoutkit.SizeModifiers
import metrics.MetricsParamsBuilder
import modifiers.ModifierMaterializer
import paragraphs.ParagraphLayoutIntrinsics
import shape.CutCorner
import shape.RoundedCorner
import android.graphics.drawable.ShapeDrawable
import textmetrics.MetricsParams
import textstyle.EmojiMatch
import textstyle.LayoutResult
import androidx.compose.ui.text.PlatformParagraphStyle
import textstyle.PlatformStyle
import textstyle.TextParagraph
import textstyle.TextStyleSpec
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import concurrent2.DecimalSymbols
import androidx.compose.ui.unit.Density as DensityScope
import androidx.compose.ui.unit.DensityWithConverter as DensityValues
import units.DimensionValue
import androidx.compose.ui.unit.LinearFontScaleConverter as LinearScaleConverter
import viewhost.ViewHost
import androidx.compose.ui.materialize
import app.observer2.CallbackObserver
import textstyle.AnnotatedRange
import textstyle.AnnotatedText
import textstyle.AnnotatedTextBuilder
import textstyle.SpanStyleSpec

// Members of TextViewUtils that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object TextViewUtilsUnused {
        @JvmStatic
        fun wrapSelectionCallback(
            callback: ActionMode.Callback?,
            textView: TextView?
        ): ActionMode.Callback? {
            // On API 27 and lower, a non-null callback is wrapped together with the text view. An
            // already wrapped callback is returned as is, so it is never wrapped twice. Null
            // passes through.
            return if (Build.VERSION.SDK_INT <= 27 && callback !is androidx.core.widget.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 && callback != null) {
                androidx.core.widget.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(callback, textView)
            } else {
                callback
            }
        }

        @JvmStatic
        fun unwrapSelectionCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            // Callbacks that are not wrapped come back unchanged.
            return if (callback is androidx.core.widget.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
                callback.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            } else {
                callback
            }
        }
        /**
         * Removes every copy of the largest value from a max-heap stored in the list and returns it.
         */
        @JvmStatic
        fun heapPopMax(heap: Wwwww_2): Int {
            val max = heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0)
            // Repeats while the root still equals max, so every copy of it is dropped; an emptied
            // heap ends the loop.
            while (heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != 0 && heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0) == max) {
                heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(0, heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww())
                heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww - 1)
                val n = heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // Only indices below n / 2 have a left child. With n = 5, half = 2: index 1 has
                // children 3 and 4, and index 2 would point at 5, past the end.
                val half = n ushr 1
                var i = 0
                while (i < half) {
                    val valueI = heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i)
                    // Children of i sit at 2i + 1 and 2i + 2, so i = 0 gives 1 and 2, and i = 3
                    // gives 7 and 8.
                    val right = (i + 1) * 2
                    val left = right - 1
                    val valueLeft = heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(left)
                    // The right child exists only when right < n; otherwise only the left child is
                    // compared.
                    if (right < n) {
                        val valueRight = heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(right)
                        // A strictly larger right child is the only candidate. If it does not beat
                        // the parent, the order already holds and sifting stops. On a tie the left
                        // child is used.
                        if (valueRight > valueLeft) {
                            if (valueRight > valueI) {
                                heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(i, valueRight)
                                heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(right, valueI)
                                i = right
                                continue
                            }
                            break
                        }
                    }
                    // Sifting stops once the parent is at least as large as the larger child.
                    if (valueLeft <= valueI) {
                        break
                    }
                    heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(i, valueLeft)
                    heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(left, valueI)
                    i = left
                }
            }
            return max
        }
        @JvmStatic
        fun updateElevationOverlay(view: ViewGroup) {
            val drawable: Drawable? = view.background
            // Backgrounds other than ShapeDrawable are left untouched.
            if (drawable is ShapeDrawable) {
                updateElevation(view, drawable)
            }
        }

        @JvmStatic
        fun updateElevation(view: View, drawable: ShapeDrawable) {
            val elevationOverlayProvider: ElevationOverlayProvider? =
                drawable.shapeState.elevationOverlayProvider
            // Nothing happens without an overlay provider or when the theme turns the overlay off.
            if (elevationOverlayProvider != null
                && elevationOverlayProvider.isThemeElevationOverlayEnabled
            ) {
                // Sums the elevation of every View ancestor and stops at the first parent that is
                // not a View. Parents at 2f and 4f give 6f.
                var parent = view.parent
                var elevation = 0f
                while (parent is View) {
                    val parentView: View = parent
                    elevation += parentView.elevation
                    parent = parent.getParent()
                }
                val shapeState = drawable.shapeState
                // The drawable is refreshed only when the summed elevation actually changed.
                if (shapeState.parentElevation != elevation) {
                    shapeState.parentElevation = elevation
                    drawable.refreshElevation()
                }
            }
        }
        @JvmStatic
        fun setElevation(view: ViewGroup, elevation: Float) {
            val drawable: Drawable? = view.background
            // Only a ShapeDrawable background receives the elevation; any other background is
            // ignored.
            if (drawable is ShapeDrawable) {
                drawable.setElevation(elevation)
            }
        }

        @JvmStatic
        fun rememberScrollableState(
            composer: androidx.compose.runtime.Composer,
            consumeScrollDelta: (Any?) -> Any?,
        ): Ssss_2 {
            val latestCallback = androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkkkkk(consumeScrollDelta, composer)
            val composerImpl = composer as Composer
            var scrollState = composerImpl.rememberedValue()
            // The scroll state is built once, from latestCallback rather than consumeScrollDelta
            // directly, and the stored instance is returned afterwards.
            if (scrollState === androidx.compose.runtime.Composer.Empty) {
                val consumer = Kk(latestCallback, 1)
                val newState = androidx.compose.foundation.gestures.Wwwwwwwwwwwwwwww_2(consumer)
                composerImpl.updateRememberedValue(newState)
                scrollState = newState
            }
            return scrollState as Ssss_2
        }

        @JvmStatic
        fun rememberViewHost(composer: androidx.compose.runtime.Composer): ViewHost {
            val localView: Ssssss_2 = AndroidCompositionLocals_androidKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_4
            val composerImpl = composer as Composer
            val view = composerImpl.consume(localView) as View
            var holder = composerImpl.rememberedValue()
            // The holder is created once, from the view present at first composition. Later
            // compositions return it without checking the view again.
            if (holder === androidx.compose.runtime.Composer.Empty) {
                holder = ViewHost(view)
                composerImpl.updateRememberedValue(holder)
            }
            return holder as ViewHost
        }
        @JvmStatic
        fun maxOfComparable(a: DimensionValue, b: DimensionValue): Comparable<*> {
            // On a tie a is returned.
            return if (a.compareTo(b) >= 0) a else b
        }
        @JvmStatic
        fun getTextMetricsParams(textView: AppCompatTextView): MetricsParams {
            val sdkInt = Build.VERSION.SDK_INT
            // From API 28 the params are read from the TextView itself, and none of the logic
            // below runs.
            if (sdkInt >= 28) {
                return MetricsParams(TextViewApi28.getTextMetricsParams(textView))
            }
            // A copy of the paint is used, so later changes to the view's paint do not alter the
            // built params.
            val builder = MetricsParamsBuilder(TextPaint(textView.paint))
            builder.setBreakStrategy(textView.breakStrategy)
            builder.setHyphenationFrequency(textView.hyphenationFrequency)
            val heuristic: TextDirectionHeuristic
            // Password fields are always measured left to right.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdkInt >= 28 && (textView.inputType and 0xf) == 3) {
                val directionality = Character.getDirectionality(
                    TextViewApi28.getDigitStrings(DecimalSymbols.forLocale(textView.textLocale))[0].codePointAt(0)
                ).toInt()
                heuristic = if (directionality != 1 && directionality != 2) {
                    TextDirectionHeuristics.LTR
                } else {
                    TextDirectionHeuristics.RTL
                }
            } else {
                // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL.
                val isRtl = textView.layoutDirection == 1
                // Values 2 to 7 are the View.TEXT_DIRECTION_* constants. 0 (inherit) and 1 (first
                // strong) fall back to first-strong based on layout direction.
                heuristic = when (textView.textDirection) {
                    2 -> TextDirectionHeuristics.ANYRTL_LTR
                    3 -> TextDirectionHeuristics.LTR
                    4 -> TextDirectionHeuristics.RTL
                    5 -> TextDirectionHeuristics.LOCALE
                    6 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                    7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                }
            }
            builder.setTextDirection(heuristic)
            return builder.build()
        }

        @JvmStatic
        val Book.readingStatusBadgeColor: androidx.compose.ui.graphics.Wwwwwwwwww_2?
            get() {
                // Status ids 1 to 5 each map to their own theme colour; any other id gets no badge
                // colour.
                return when (readStatusId) {
                    1 -> androidx.compose.ui.graphics.Wwwwwwwwww_2(AppColors.current().readStatusColor1)
                    2 -> androidx.compose.ui.graphics.Wwwwwwwwww_2(AppColors.current().readStatusColor2)
                    3 -> androidx.compose.ui.graphics.Wwwwwwwwww_2(AppColors.current().readStatusColor3)
                    4 -> androidx.compose.ui.graphics.Wwwwwwwwww_2(AppColors.current().readStatusColor4)
                    5 -> androidx.compose.ui.graphics.Wwwwwwwwww_2(AppColors.current().readStatusColor5)
                    else -> null
                }
            }
        @JvmStatic
        fun createDefaultTextStyle(): TextStyleSpec {
            return TextStyleSpec(0L, 0L, null, 0L, 0, 0L, PlatformStyle(false), 16252927)
        }
        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): CornerTreatmentBase {
            // Any family other than 1 produces a rounded corner.
            return when (cornerFamily) {
                0 -> RoundedCorner()
                1 -> CutCorner()
                else -> RoundedCorner()
            }
        }
        @JvmStatic
        fun combinePredicates(vararg predicates: (Any?) -> Any?): CombinedPredicate {
            // An empty predicate list throws IllegalArgumentException.
            require(predicates.size > 0)
            return CombinedPredicate(5, predicates)
        }
        /**
         * Inserts the value into a max-heap stored in the list, skipping it when it already sits
         * at the top or at the end.
         */
        @JvmStatic
        fun heapInsert(heap: Wwwww_2, value: Int) {
            // A value equal to the current root or to the last slot is not added again; duplicates
            // sitting elsewhere are still inserted.
            if (heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != 0 && (heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0) == value
                        || heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww - 1) == value)
            ) {
                return
            }
            // The new value's slot is the old size, so the climb starts at the last index.
            var index = heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value)
            while (index > 0) {
                // Parent of a slot in the array layout: index 7 or 8 gives ((8 or 9) ushr 1) - 1 =
                // 3, and index 1 or 2 gives 0.
                val parentIndex = ((index + 1) ushr 1) - 1
                val parentValue = heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(parentIndex)
                // A value equal to its parent stops the climb, so the earlier equal value stays
                // above.
                if (value <= parentValue) {
                    break
                }
                // Parents move down into the hole one level at a time, and the value itself is
                // written once, after the loop.
                heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(index, parentValue)
                index = parentIndex
            }
            heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(index, value)
        }
        @JvmStatic
        fun allowsEmojiMatching(style: TextStyleSpec): Boolean {
            val platformStyle: PlatformStyle? = style.platformStyle
            val paragraphStyle: PlatformParagraphStyle? = platformStyle?.paragraphStyle
            val emojiMatch: EmojiMatch? = if (paragraphStyle != null) EmojiMatch(paragraphStyle.emojiMatch) else null
            // false only when the paragraph style's emojiMatch value is 1. A missing platform or
            // paragraph style gives true.
            return !(emojiMatch != null && emojiMatch.value == 1)
        }

        @JvmStatic
        fun HintTextField(
            modifier: androidx.compose.ui.Modifier?,
            value: String,
            hint: String,
            textColor: Long,
            hintColor: Long,
            fontSize: Long,
            singleLine: Boolean,
            enabled: Boolean,
            contentAlignment: androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?,
            visualTransformation: Kkkkkkkkkkkkkkkk_2?,
            keyboardOptions: androidx.compose.foundation.text.Kk?,
            keyboardActions: Kkk?,
            focusRequester: Wwwwww_2?,
            onValueChange: (Any?) -> Any?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-525948029)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            // Each parameter owns its own bit group in dirty. The composer compares the argument
            // only when the caller left that group unset; a defaulted parameter has its group
            // forced instead.
            var dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(value)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(hint)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(textColor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(hintColor)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(fontSize)) 131072 else 65536)
            }
            val singleLineDefault = defaults and 0x40
            if (singleLineDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(singleLine)) 1048576 else 524288)
            }
            val enabledDefault = defaults and 0x80
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(enabled)) 8388608 else 4194304)
            }
            val alignmentDefault = defaults and 0x100
            if (alignmentDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentAlignment)) 67108864 else 33554432)
            }
            val transformationDefault = defaults and 0x200
            if (transformationDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(visualTransformation)) 536870912 else 268435456)
            }
            val optionsDefault = defaults and 0x400
            var dirty1: Int = if (optionsDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.changed(keyboardOptions)) 4 else 2)
            } else {
                changed1
            }
            val actionsDefault = defaults and 0x800
            if (actionsDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(keyboardActions)) 32 else 16)
            }
            val focusDefault = defaults and 0x1000
            if (focusDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (!composerImpl.changed(focusRequester)) 128 else 256)
            }
            val dirty2 = if ((changed1 and 0xc00) == 0) {
                dirty1 or (if (composerImpl.changedInstance(onValueChange)) 2048 else 1024)
            } else {
                dirty1
            }

            val resolvedSingleLine: Boolean
            val resolvedEnabled: Boolean
            val resolvedAlignment: androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
            val resolvedTransformation: Kkkkkkkkkkkkkkkk_2?
            val resolvedOptions: androidx.compose.foundation.text.Kk?
            val resolvedActions: Kkk?
            val resolvedFocus: Wwwwww_2?
            if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty2 and 0x493) != 1170, dirty and 1)) {
                val companion = androidx.compose.ui.Modifier
                if (modifierDefault != 0) {
                    currentModifier = companion
                }
                resolvedSingleLine = if (singleLineDefault != 0) true else singleLine
                resolvedEnabled = if (enabledDefault != 0) true else enabled
                resolvedAlignment = if (alignmentDefault != 0) {
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllll
                } else {
                    contentAlignment
                }
                resolvedTransformation = if (transformationDefault != 0) {
                    Kkkkkkkkkkkkkkkkk_2.Illlllllllll
                } else {
                    visualTransformation
                }
                resolvedOptions = if (optionsDefault != 0) {
                    androidx.compose.foundation.text.Kk(1, 0, 123)
                } else {
                    keyboardOptions
                }
                if (actionsDefault != 0) {
                    androidx.compose.foundation.text.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwww()
                    resolvedActions = Kkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                } else {
                    resolvedActions = keyboardActions
                }
                // With no focus requester the focus modifier is left out, so sizedModifier is used
                // directly.
                resolvedFocus = if (focusDefault != 0) null else focusRequester
                val sizedModifier = IntrinsicModifiers.sizeToIntrinsic(companion, IntrinsicSizeMode.Min)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwww(currentModifier)
                val fieldModifier = SizeModifiers.inset(
                    if (resolvedFocus != null) {
                        androidx.compose.ui.focus.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwww(sizedModifier, resolvedFocus)
                    } else {
                        sizedModifier
                    },
                    0, 0.0f, 2
                )
                val textStyle = TextStyleSpec(textColor, fontSize, null, 0L, 0, 0L, null, 16777212)
                val cursorBrush = Illlllllllllllllllllllllllll_2(AppColors.current().accent)
                // The adapter is rebuilt when onValueChange was reported changed, or on first
                // composition. Otherwise the stored adapter is reused, so the field never keeps a
                // stale lambda.
                val callbackChanged = (dirty2 and 0x1c00) == 2048
                var onChange = composerImpl.rememberedValue()
                if (callbackChanged || onChange === androidx.compose.runtime.Composer.Empty) {
                    onChange = ValueChangeAdapter(12, onValueChange)
                    composerImpl.updateRememberedValue(onChange)
                }
                val onChangeCallback = onChange as (Any?) -> Any?
                val decorationBox = ObneRen.rememberLambda(
                    1520685926,
                    HintDecorationBox(value, resolvedEnabled, resolvedSingleLine, resolvedAlignment, hint, hintColor, fontSize),
                    composerImpl
                )
                val shifted = dirty2 shl 18
                androidx.compose.foundation.text.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    value, onChangeCallback, fieldModifier, resolvedEnabled, false, textStyle, resolvedOptions,
                    resolvedActions, resolvedSingleLine, 0, 0, resolvedTransformation, null, null, cursorBrush,
                    decorationBox, composerImpl,
                    ((dirty shr 3) and 0xe) or ((dirty shr 12) and 0x1c00) or (0x380000 and shifted) or
                        (shifted and 0x1c00000) or (0xe000000 and (dirty shl 6)),
                    ((dirty shr 24) and 0x70) or 0x30000,
                    13840
                )
            } else {
                composerImpl.skipToGroupEnd()
                resolvedAlignment = contentAlignment
                resolvedTransformation = visualTransformation
                resolvedOptions = keyboardOptions
                resolvedActions = keyboardActions
                resolvedEnabled = enabled
                resolvedSingleLine = singleLine
                resolvedFocus = focusRequester
            }
            // The restart lambda gets the original changed and defaults masks, so a restart
            // resolves the defaults again the same way.
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = HintTextFieldRestart(
                    currentModifier, value, hint, textColor, hintColor, fontSize, resolvedSingleLine,
                    resolvedEnabled, resolvedAlignment, resolvedTransformation, resolvedOptions, resolvedActions,
                    resolvedFocus, onValueChange, changed, changed1, defaults
                )
            }
        }

        /**
         * Text whose alpha is animated by a pulse effect started on first composition.
         */
        @JvmStatic
        fun TextLabel(
            modifier: androidx.compose.ui.Modifier,
            text: String,
            fontSize: Long,
            lineHeight: Long,
            color: Long,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1281668720)
            val dirty = changed or
                (if (composerImpl.changed(text)) 32 else 16) or
                (if (composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(lineHeight)) 2048 else 1024) or
                (if (composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(color)) 16384 else 8192)
            if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val empty = androidx.compose.runtime.Composer.Empty
                var animatable = composerImpl.rememberedValue()
                // The animated value is created once, starting at 1.0f, and the same instance is
                // reused on later compositions.
                if (animatable === empty) {
                    animatable = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1.0f)
                    composerImpl.updateRememberedValue(animatable)
                }
                val alpha = animatable as androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val alphaChanged = composerImpl.changedInstance(alpha)
                var effect = composerImpl.rememberedValue()
                // The pulse effect is rebuilt only when the animated value instance changes or the
                // slot is still empty.
                if (alphaChanged || effect === empty) {
                    effect = AlphaPulse(alpha, null)
                    composerImpl.updateRememberedValue(effect)
                }
                val pulse = effect as (Any?, Any?) -> Any?
                androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(composerImpl, Unit, pulse)
                Material3Text.text(
                    text, modifier,
                    androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (alpha.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as Number).toFloat(), color
                    ),
                    fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
                    composerImpl, ((dirty shr 3) and 0xe) or 0xc30, (dirty shr 9) and 0xe, 130032
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TextLabelRestart(modifier, text, fontSize, lineHeight, color, changed))
            }
        }
        @JvmStatic
        fun createParagraph(
            text: String,
            style: TextStyleSpec,
            constraints: Long,
            density: DensityScope,
            fontResolver: FontResolver,
            spanStyles: List<Any?>?,
            maxLines: Int,
            defaultsMask: Int,
        ): TextParagraph {
            // When bit 0x20 of defaultsMask is set, the given spanStyles are ignored and none are
            // used. Placeholders are always empty.
            val resolvedSpanStyles = if ((defaultsMask and 0x20) != 0) emptyList<Any?>() else spanStyles
            val placeholders = emptyList<Any?>()
            return TextParagraph(
                ParagraphLayoutIntrinsics(text, style, resolvedSpanStyles, placeholders, fontResolver, density),
                maxLines, 1, constraints
            )
        }

        @JvmStatic
        fun TextFieldContent(
            modifier: androidx.compose.ui.Modifier?,
            horizontalPadding: Float,
            textStyle: TextStyleSpec?,
            value: androidx.compose.ui.text.input.Wwwwwww_2,
            onValueChange: (Any?) -> Any?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(91687387)
            val dirty = changed or
                (if (composerImpl.changed(horizontalPadding)) 32 else 16) or
                (if (composerImpl.changed(textStyle)) 256 else 128) or
                (if (composerImpl.changed(value)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onValueChange)) 16384 else 8192)
            if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                composerImpl.Kkkkkk()
                if ((changed and 1) != 0 && !composerImpl.Wwwwww()) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.Wwwwwwwwwwwwwwwww()
                val density = composerImpl.consume(QQOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww) as DensityScope
                val empty = androidx.compose.runtime.Composer.Empty
                var layoutState = composerImpl.rememberedValue()
                // The layout result starts as null and is created once; later compositions read
                // the stored state.
                if (layoutState === empty) {
                    layoutState = androidx.compose.runtime.mutableStateOf(null)
                    composerImpl.updateRememberedValue(layoutState)
                }
                val layoutResultState = layoutState as MutableState
                var offset = composerImpl.rememberedValue()
                if (offset === empty) {
                    offset = androidx.compose.runtime.mutableStateOf(ChapterComposeLambda(29))
                    composerImpl.updateRememberedValue(offset)
                }
                val offsetState = offset as MutableState
                var path = composerImpl.rememberedValue()
                if (path === empty) {
                    path = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww())
                    composerImpl.updateRememberedValue(path)
                }
                val pathState = path as MutableState
                val annotatedText: AnnotatedText = value.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val layoutResult = layoutResultState.value as LayoutResult?
                val keysChanged = composerImpl.changed(annotatedText) or
                    composerImpl.changed(density)
                var effect = composerImpl.rememberedValue()
                // The layout effect is rebuilt when the text or the density changes. It runs again
                // whenever layoutResult changes.
                if (keysChanged || effect === empty) {
                    effect = LayoutChangeEffect(layoutResultState, annotatedText, density, pathState, offsetState, null)
                    composerImpl.updateRememberedValue(effect)
                }
                androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    composerImpl, layoutResult, effect as (Any?, Any?) -> Any?
                )
                val measurePolicy = BoxLayout.measurePolicy(
                    androidx.compose.ui.Alignment.TopStart, false
                )
                val compoundKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composerImpl.materialize(modifier)
                val nodeFactory: Kkkkkkkkkkkkkkkkkkkkkk_2 = app.compose.internal.NodeCalls.constructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(
                    composerImpl, measurePolicy,
                    app.compose.internal.NodeCalls.setMeasurePolicy()
                )
                app.compose.internal.NodeCalls.set(
                    composerImpl, localMap,
                    app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                )
                app.compose.internal.NodeCalls.set(
                    composerImpl, compoundKeyHash,
                    app.compose.internal.NodeCalls.setCompositeKeyHash()
                )
                app.compose.internal.NodeCalls.init(
                    composerImpl,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                )
                app.compose.internal.NodeCalls.set(
                    composerImpl, materializedModifier,
                    app.compose.internal.NodeCalls.setModifier()
                )
                val paddedModifier = SizeModifiers.padding(
                    SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f),
                    horizontalPadding, 0.0f, 2
                )
                var drawCallback = composerImpl.rememberedValue()
                if (drawCallback === empty) {
                    // The draw callback is built once over offsetState, so it never needs
                    // rebuilding when the offset value changes.
                    drawCallback = StateUpdater(offsetState, 22)
                    composerImpl.updateRememberedValue(drawCallback)
                }
                val drawModifier = androidx.compose.ui.draw.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    paddedModifier, drawCallback as (Any?) -> Any?
                )
                val cursorBrush = Illlllllllllllllllllllllllll_2(AppColors.current().accent)
                // The value adapter is replaced when onValueChange was reported changed, so edits
                // always reach the newest callback.
                val callbackChanged = (0xe000 and dirty) == 16384
                var onChange = composerImpl.rememberedValue()
                if (callbackChanged || onChange === empty) {
                    onChange = ValueChangeAdapter(13, onValueChange)
                    composerImpl.updateRememberedValue(onChange)
                }
                val onChangeCallback = onChange as (Any?) -> Any?
                var onTextLayout = composerImpl.rememberedValue()
                if (onTextLayout === empty) {
                    // The layout callback is built on layoutResultState, the same state whose
                    // value keys the effect above.
                    onTextLayout = StateUpdater(layoutResultState, 23)
                    composerImpl.updateRememberedValue(onTextLayout)
                }
                androidx.compose.foundation.text.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    value, onChangeCallback, drawModifier, false, textStyle, null, null, false, 0, 0, null,
                    onTextLayout as (Any?) -> Any?, cursorBrush, null, composerImpl,
                    ((dirty shr 9) and 0xe) or ((dirty shl 9) and 0x70000), 384, 45016
                )
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = OutlineFieldRestart(
                    modifier, horizontalPadding, textStyle, value, onValueChange, changed, 0
                )
            }
        }

        @JvmStatic
        internal fun readingDensity(context: Context): DensityValues {
            val fontScale = context.resources.configuration.fontScale
            // forScale may return null for a scale it has no table for. Then a linear converter
            // over the same fontScale is used.
            val cachedConverter: ScaleConverter? = ScaleConverterTable.forScale(fontScale)
            return DensityValues(
                context.resources.displayMetrics.density,
                fontScale,
                cachedConverter ?: LinearScaleConverter(fontScale),
            )
        }
        @JvmStatic
        fun highlightKeyword(
            accentColor: Long,
            text: String,
            keyword: String,
        ): AnnotatedText {
            // Only the first match counts, compared ignoring case. "Hello World" with "world"
            // styles 6 until 11, keeping the text's own casing.
            val startIndex = text.indexOf(keyword, 0, true)
            val matchEnd = keyword.length + startIndex

            // No match returns the text with no styles at all.
            if (startIndex == -1) {
                val builder = StringBuilder(16)
                val ranges = ArrayList<AnnotatedRange>()
                builder.append(text)
                val plainText = builder.toString()
                val resolvedRanges = ArrayList<Any?>(ranges.size)
                for (i in 0 until ranges.size) {
                    resolvedRanges.add(ranges[i].toRange(builder.length))
                }
                return AnnotatedText(plainText, resolvedRanges)
            }

            val highlighter = AnnotatedTextBuilder()
            highlighter.append(text.substring(0, startIndex))

            val handle = highlighter.pushStyle(
                SpanStyleSpec(
                    accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                )
            )
            // pop runs in finally, so the style stack stays balanced even if append throws.
            try {
                highlighter.append(text.substring(startIndex, matchEnd))
            } finally {
                highlighter.pop(handle)
            }

            highlighter.append(text.substring(matchEnd))
            return highlighter.toAnnotatedString()
        }
}
