package com.lorrovik.solnoro.helper

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.testTag
import app.compose.internal.ComposeLayoutHelper
import app.network2.StringResources
import app.theme4.DimenResources
import okio.ByteString
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.solnoro.ui.compose.model.message
import com.microsoft.identity.common.logging.Logger
import com.umeng.commonsdk.debug.UMLogUtils
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import java.nio.charset.Charset
import com.lorrovik.common.utils.extensions.errorMessage
import androidx.compose.ui.draw.clip

object HelperUtils {
/**
 * The builder keeps the appended tag and path after the call, and earlier content stays in front
 * of them.
 */
@JvmStatic
fun logVerbose(tag: String, filePath: String, message: String, builder: StringBuilder) { builder.append(tag); builder.append(filePath); Logger.verbose(builder.toString(), message) }
/**
 * Throws IndexOutOfBoundsException when position lies outside the adapter's data; errorMessage is
 * not read here.
 */
@JvmStatic
fun getAdapterItem(adapter: BaseQuickAdapter<*, *>, position: Int, errorMessage: String): Any? { return adapter.data[position] }
@JvmStatic
fun applyComposeValue(index: Int, composer: Composer, changed: Int, modifier: androidx.compose.ui.Modifier.Companion, composerForValue: Composer) { app.compose.internal.NodeCalls.spacer(ComposeLayoutHelper.size(modifier, ComposeLayoutHelper.dimension(index, composer, changed)), composerForValue) }
@JvmStatic
fun doNothing() {}
@JvmStatic
fun setComposeNode(value: Int, composer1: Composer, update: Any, applierAndNode: Composer, finalUpdate: Any) { app.compose.internal.NodeCalls.set(composer1, value, update); app.compose.internal.NodeCalls.init(applierAndNode, finalUpdate) }
@JvmStatic
fun showLockedDialog(context: Context, dialog: MaterialDialog, title: Int?, message: String, action: Int) { dialog.positiveButton(title, message, PremiumLockedDialogCallback(context)) }
/**
 * Color is a resource id resolved through the context; the text colour is set before the dialog
 * shows.
 */
@JvmStatic
fun tintButtonAndShow(context: Context, color: Int, button: DialogActionButton, dialog: MaterialDialog) { button.updateTextColor(context.getColor(color)); dialog.show() }
// expression is only the text of the null check on the default charset
@JvmStatic
fun showDialogMessage(expression: String, content: ByteString, dialog: MaterialDialog, title: Int?, action: Int) { val charset = Charset.defaultCharset(); dialog.title(title, content.string(charset)) }
/** The form whose caller hands the text's bytes (TextCodec.decode): the same title, from those bytes. */
@JvmStatic
fun showDialogMessage(expression: String, content: ByteArray, dialog: MaterialDialog, title: Int?, action: Int) = showDialogMessage(expression, ByteString.of(*content), dialog, title, action)
@JvmStatic
fun postErrorMessage(exception: Throwable, viewModel: message) { viewModel.showError(errorMessage(exception.message)) }
/** The same gap as a composable calls it (the Kindle sheet between its entries): a spacer padded by the dimension [index]. */
@JvmStatic @androidx.compose.runtime.Composable
fun applyComposeInsets(index: Int, modifier: Modifier) = androidx.compose.foundation.layout.Spacer(modifier.padding(androidx.compose.ui.res.dimensionResource(index)))
/** The gap applyComposeValue lays out, as the timeline's status row calls it: a spacer the size of the dimension [index]. */
@JvmStatic @androidx.compose.runtime.Composable
fun DrawableIcon(index: Int, modifier: Modifier) = androidx.compose.foundation.layout.Spacer(modifier.size(androidx.compose.ui.res.dimensionResource(index)))
@JvmStatic
fun applyComposeInsets(index: Int, composer: Composer, changed: Int, modifier: androidx.compose.ui.Modifier.Companion, composerForInsets: Composer) { app.compose.internal.NodeCalls.spacer(ComposeLayoutHelper.padding(modifier, ComposeLayoutHelper.dimension(index, composer, changed)), composerForInsets) }
@JvmStatic
fun appendConcatenated(prefix: String, value: String, suffix: String, builder: StringBuilder) { val str = StringBuilder(prefix).append(value).append(suffix).toString(); builder.append(str) }
// sum of the first three, rotated left by bitCount, plus x
@JvmStatic
fun rotateLeftAndAdd(first: Int, second: Int, third: Int, bitCount: Int, x: Int): Int { var value = first + second + third; val shiftRange = 32 - bitCount; val rotated = (value ushr shiftRange) or (value shl bitCount); val sum = rotated + x; return sum }
@JvmStatic
fun resolveString(composer1: Composer, key: Int, resId: Int, applierAndNode: Composer, flag: Boolean): String { composer1.startReplaceGroup(key); val result = StringResources.stringResource(applierAndNode, resId); if (flag) composer1.endNode() else composer1.endReplaceGroup(); return result }
@JvmStatic
fun applyDpModifier(modifier: androidx.compose.ui.Modifier.Companion, size: Float, applier: Composer, module: Composer, flag: Boolean) { app.compose.internal.NodeCalls.spacer(ComposeLayoutHelper.size(modifier, size), applier); if (flag) module.endNode() else module.endReplaceGroup() }
/**
 * The list is appended through its toString, so "a", [1, 2] and "b" give "a[1, 2]b".
 */
@JvmStatic
fun joinList(prefix: String, suffix: String, list: List<*>): String { return StringBuilder(prefix).append(list).append(suffix).toString() }
/**
 * Number is appended in decimal with no separator, so "id" and 42 give the label "id42".
 */
@JvmStatic
fun withLabel(prefix: String, number: Long, modifier: Modifier): Modifier { val label = StringBuilder(prefix).append(number).toString(); return modifier.testTag(label) }
@JvmStatic
fun logWarn(builder: StringBuilder, filePath: String, suffix: String, message: String) { builder.append(filePath); builder.append(suffix); Logger.warn(builder.toString(), message) }
/**
 * Returns the builder's whole content, including anything it held before the url.
 */
@JvmStatic
fun appendUrl(url: String, builder: StringBuilder): String { val formattedUrl = UMLogUtils.makeUrl(url); builder.append(formattedUrl); return builder.toString() }

/** Sets the composite key hash on the node being emitted, then applies its modifier update (as [setComposeNode]). */
@JvmStatic
fun applyKeyHash(keyHash: Int, composer: Composer, setKeyHash: Any, applier: Composer, update: Any) = setComposeNode(keyHash, composer, setKeyHash, applier, update)
@JvmStatic
fun setCompositeKeyHash(keyHash: Int, composer: Composer, setKeyHash: Any, applier: Composer, update: Any) = setComposeNode(keyHash, composer, setKeyHash, applier, update)
@JvmStatic
fun applyCompositeKeyHash(keyHash: Int, composer: Composer, setKeyHash: Any, applier: Composer, update: Any) = setComposeNode(keyHash, composer, setKeyHash, applier, update)
/** A spacer as tall as the dimension resource [id]. */
@JvmStatic
fun heightSpacer(id: Int, composer: Composer, changed: Int, modifier: Modifier, spacerComposer: Composer) = app.compose.internal.NodeCalls.spacer(ComposeLayoutHelper.height(modifier, ComposeLayoutHelper.dimension(id, composer, changed)), spacerComposer)
/** A spacer as wide as the dimension resource [id]. */
@JvmStatic
fun widthSpacer(id: Int, composer: Composer, changed: Int, modifier: Modifier, spacerComposer: Composer) = app.compose.internal.NodeCalls.spacer(ComposeLayoutHelper.width(modifier, ComposeLayoutHelper.dimension(id, composer, changed)), spacerComposer)
/** A square spacer the size of the dimension resource [id] (as [applyComposeValue]). */
@JvmStatic
fun dimenSpacer(id: Int, composer: Composer, changed: Int, modifier: Modifier, spacerComposer: Composer) = app.compose.internal.NodeCalls.spacer(ComposeLayoutHelper.size(modifier, ComposeLayoutHelper.dimension(id, composer, changed)), spacerComposer)
@JvmStatic
fun spacer(id: Int, composer: Composer, changed: Int, modifier: Modifier, spacerComposer: Composer) = dimenSpacer(id, composer, changed, modifier, spacerComposer)
/** The string resource [resId] read in its own replace group (as [resolveString]). */
@JvmStatic
fun groupedString(composer: Composer, key: Int, resId: Int, stringComposer: Composer, endNode: Boolean): String = resolveString(composer, key, resId, stringComposer, endNode)
/** Rounded corners of [corner], remembered while the corner stays the same. */
@JvmStatic
@androidx.compose.runtime.Composable
fun rememberShape(corner: androidx.compose.ui.unit.Dp): androidx.compose.ui.graphics.Shape =
    androidx.compose.runtime.remember(corner) { androidx.compose.foundation.shape.RoundedCornerShape(corner) }

/** The theme's colour for [key]. */
@JvmStatic
fun getColor(key: theme.ColorKey): androidx.compose.ui.graphics.Color = key.color

/** A shape with all four corners rounded by [radius]. */
@JvmStatic
fun roundedShape(radius: androidx.compose.ui.unit.Dp): androidx.compose.ui.graphics.Shape =
    androidx.compose.foundation.shape.RoundedCornerShape(radius)
}
