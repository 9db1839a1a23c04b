package com.lorrovik.solnoro.helper

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.Ssssssss_2
import app.compose.internal.ComposeLayoutHelper
import layout.ComposeNodeScope
import layout.FloatFlag
import dimens.DimensionResources
import app.network2.StringResources
import app.theme4.DimenResources
import bytes.ByteContent
import org.jsoup.select.QueryParser
import units.Dimension
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.solnoro.viewmodel.book.BookShelfViewModel
import com.microsoft.identity.common.logging.Logger
import com.umeng.commonsdk.debug.UMLogUtils
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import freemarker.core.Mmmmmmmmm_2
import freemarker.core.QQO_2
import freemarker.core.Zz_2
import java.nio.charset.Charset
import style.ColorState
import style.ColorStates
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
fun applyComposeValue(index: Int, composer: Composer, changed: Int, modifier: androidx.compose.ui.Modifier.Companion, composerForValue: Composer) { ComposeNodeScope.setValue(composerForValue, ComposeLayoutHelper.sizeModifier(modifier, DimensionResources.dimensionResource(index, composer, changed))) }
@JvmStatic
fun parseString(text: String): QueryParser { return QueryParser(text).parse() }
@JvmStatic
fun resolveDimen(dimen: DimenResources, composer: Composer): ColorState { return ColorStates.of(dimen.resolve(composer)) }
@JvmStatic
fun wrapValue(dimen: DimenResources, composer: Composer): ColorState { return ColorStates.of(dimen.resolveSecondary(composer)) }
@JvmStatic
fun doNothing() {}
/**
 * FloatFlag takes the flag first, the reverse of this function's parameter order.
 */
@JvmStatic
fun setFloatAndFlag(value: Float, flag: Boolean, composer: Composer) { ComposeNodeScope.setValue(composer, FloatFlag(flag, value)) }
@JvmStatic
fun setComposeNode(value: Int, composer1: Composer, update: androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwww_2, applierAndNode: Composer, finalUpdate: androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwwww_2) { app.compose.internal.NodeCalls.set(composer1, value, update); app.compose.internal.NodeCalls.init(applierAndNode, finalUpdate) }
@JvmStatic
fun showLockedDialog(context: Context, dialog: MaterialDialog, title: Int?, message: String, action: Int) { MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(dialog, title, message, LockedDialogAction(context), action) }
/**
 * Color is a resource id resolved through the context; the text colour is set before the dialog
 * shows.
 */
@JvmStatic
fun tintButtonAndShow(context: Context, color: Int, button: DialogActionButton, dialog: MaterialDialog) { button.updateTextColor(context.getColor(color)); dialog.show() }
// expression is only the text of the null check on the default charset
@JvmStatic
fun showDialogMessage(expression: String, content: ByteContent, dialog: MaterialDialog, title: Int?, action: Int) { val charset = Charset.defaultCharset(); MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwww(dialog, title, content.string(charset), action) }
/**
 * The returned set is always a new empty one. A repeated key replaces its value but keeps its
 * first insertion position.
 */
@JvmStatic
fun putIntoMap(map: LinkedHashMap<String, androidx.room.util.Wwwwwwwwwwwwwwwwwwwwwwwwww_2>, key: String, value: androidx.room.util.Wwwwwwwwwwwwwwwwwwwwwwwwww_2): LinkedHashSet<Any> { map.put(key, value); return LinkedHashSet<Any>() }
/**
 * A duplicate item is not added again. The returned set is always new and empty, not the one
 * passed in.
 */
@JvmStatic
fun addToSet(set: LinkedHashSet<androidx.room.util.Wwwwwwwwwwwwwwwwwwwwwwwww_2>, item: androidx.room.util.Wwwwwwwwwwwwwwwwwwwwwwwww_2): LinkedHashSet<Any> { set.add(item); return LinkedHashSet<Any>() }
@JvmStatic
fun postErrorMessage(exception: Exception, viewModel: BookShelfViewModel) { viewModel.postError(errorMessage(exception.message)) }
@JvmStatic
fun applyComposeInsets(index: Int, composer: Composer, changed: Int, modifier: androidx.compose.ui.Modifier.Companion, composerForInsets: Composer) { ComposeNodeScope.setValue(composerForInsets, ComposeLayoutHelper.paddingModifier(modifier, DimensionResources.dimensionResource(index, composer, changed))) }
@JvmStatic
fun appendConcatenated(prefix: String, value: String, suffix: String, builder: StringBuilder) { val str = StringBuilder(prefix).append(value).append(suffix).toString(); builder.append(str) }
// sum of the first three, rotated left by bitCount, plus x
@JvmStatic
fun rotateLeftAndAdd(first: Int, second: Int, third: Int, bitCount: Int, x: Int): Int { var value = first + second + third; val shiftRange = 32 - bitCount; val rotated = (value ushr shiftRange) or (value shl bitCount); val sum = rotated + x; return sum }
/**
 * Returns range unless it compares below value; on a tie, range itself is returned.
 */
@JvmStatic
fun maxDimension(value: Float, range: Dimension): Comparable<Dimension> { val bound = Dimension(value); return if (range.compareTo(bound) < 0) bound else range }
@JvmStatic
fun wrapModifier(dimen: DimenResources, composer: Composer, modifier: Modifier): Modifier { val colorState = ColorStates.of(dimen.resolve(composer)); return modifier.clip(colorState) }
@JvmStatic
fun resolveString(composer1: Composer, key: Int, resId: Int, applierAndNode: Composer, flag: Boolean): String { composer1.startReplaceGroup(key); val result = StringResources.stringResource(applierAndNode, resId); composer1.Wwwwwwwwwwwwwwwwww(flag); return result }
@JvmStatic
fun applyDpModifier(modifier: androidx.compose.ui.Modifier.Companion, size: Float, applier: Composer, module: Composer, flag: Boolean) { ComposeNodeScope.setValue(applier, ComposeLayoutHelper.sizeModifier(modifier, size)); module.Wwwwwwwwwwwwwwwwww(flag) }
@Throws(Zz_2::class)
@JvmStatic
fun createTemplateException(source: QQO_2, index: Int): Zz_2 { source.Kkkkkkkkkkk(index); return Zz_2() }
@JvmStatic
fun resolveStringFromState(composer1: Composer, key: Int, resId: Int, applierAndNode: Composer, flag: Boolean): String { composer1.startReplaceGroup(key); val result = StringResources.stringResource(applierAndNode, resId); composer1.Wwwwwwwwwwwwwwwwww(flag); return result }
/**
 * The list is appended through its toString, so "a", [1, 2] and "b" give "a[1, 2]b".
 */
@JvmStatic
fun joinList(prefix: String, suffix: String, list: List<*>): String { return StringBuilder(prefix).append(list).append(suffix).toString() }
/**
 * The padded modifier is only stored through the applier. The returned modifier is otherModifier
 * offset, not the padded one.
 */
@JvmStatic
fun applyDpPadding(modifier: androidx.compose.ui.Modifier.Companion, padding: Float, applier: Composer, otherModifier: androidx.compose.ui.Modifier.Companion, offset: Float): Modifier { ComposeNodeScope.setValue(applier, ComposeLayoutHelper.paddingModifier(modifier, padding)); return ComposeLayoutHelper.offsetModifier(otherModifier, offset) }
/**
 * Number is appended in decimal with no separator, so "id" and 42 give the label "id42".
 */
@JvmStatic
fun withLabel(prefix: String, number: Long, modifier: Modifier): Modifier { val label = StringBuilder(prefix).append(number).toString(); return Ssssssss_2.Wwwwww(modifier, label) }
@JvmStatic
fun appendFormattedSum(base: Int, offset: Int, freemarkerTemplate: Mmmmmmmmm_2, builder: StringBuilder) { val sum = base + offset; val formatted = freemarkerTemplate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(sum); builder.append(formatted) }
@JvmStatic
fun logWarn(builder: StringBuilder, filePath: String, suffix: String, message: String) { builder.append(filePath); builder.append(suffix); Logger.warn(builder.toString(), message) }
/**
 * Returns the builder's whole content, including anything it held before the url.
 */
@JvmStatic
fun appendUrl(url: String, builder: StringBuilder): String { val formattedUrl = UMLogUtils.makeUrl(url); builder.append(formattedUrl); return builder.toString() }
}
