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

// Members of HelperUtils that nothing calls; they need library internals and stay out of the build.
internal object HelperUtilsUnused {
@JvmStatic
fun parseString(text: String): QueryParser { return QueryParser(text).parse() }
@JvmStatic
fun resolveDimen(dimen: DimenResources, composer: Composer): ColorState { return ColorStates.of(dimen.resolve(composer)) }
@JvmStatic
fun wrapValue(dimen: DimenResources, composer: Composer): ColorState { return ColorStates.of(dimen.resolveSecondary(composer)) }
/**
 * FloatFlag takes the flag first, the reverse of this function's parameter order.
 */
@JvmStatic
fun setFloatAndFlag(value: Float, flag: Boolean, composer: Composer) { ComposeNodeScope.setValue(composer, FloatFlag(flag, value)) }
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
/**
 * Returns range unless it compares below value; on a tie, range itself is returned.
 */
@JvmStatic
fun maxDimension(value: Float, range: Dimension): Comparable<Dimension> { val bound = Dimension(value); return if (range.compareTo(bound) < 0) bound else range }
@JvmStatic
fun wrapModifier(dimen: DimenResources, composer: Composer, modifier: Modifier): Modifier { val colorState = ColorStates.of(dimen.resolve(composer)); return modifier.clip(colorState) }
@Throws(Zz_2::class)
@JvmStatic
fun createTemplateException(source: QQO_2, index: Int): Zz_2 { source.Kkkkkkkkkkk(index); return Zz_2() }
@JvmStatic
fun resolveStringFromState(composer1: Composer, key: Int, resId: Int, applierAndNode: Composer, flag: Boolean): String { composer1.startReplaceGroup(key); val result = StringResources.stringResource(applierAndNode, resId); composer1.Wwwwwwwwwwwwwwwwww(flag); return result }
@JvmStatic
fun appendFormattedSum(base: Int, offset: Int, freemarkerTemplate: Mmmmmmmmm_2, builder: StringBuilder) { val sum = base + offset; val formatted = freemarkerTemplate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(sum); builder.append(formatted) }
/**
 * The padded modifier is only stored through the applier. The returned modifier is otherModifier
 * offset, not the padded one.
 */
@JvmStatic
fun applyDpPadding(modifier: androidx.compose.ui.Modifier.Companion, padding: Float, applier: Composer, otherModifier: androidx.compose.ui.Modifier.Companion, offset: Float): Modifier { ComposeNodeScope.setValue(applier, ComposeLayoutHelper.paddingModifier(modifier, padding)); return ComposeLayoutHelper.offsetModifier(otherModifier, offset) }
}
