/*
 * Supplies the share-card screen with its built-in card styles and the fonts it can offer. Card
 * styles come from a companion function that builds a fresh list of grouped Card objects from
 * resource IDs on every call, with no disk access. Fonts start with two built-in entries. When the
 * storage mode allows, getFontList also walks a font directory under the lazily created
 * ExportPathProvider's root. isStrictStorage decides whether that scan happens, and
 * collectFontFiles recursively gathers non-empty ttf/otf/ttc files into a list owned by the
 * caller.
 */
package com.lorrovik.data.repository

import android.content.Context
import android.os.Build
import app.card.*
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.model.vo.FontItem
import com.lorrovik.common.model.vo.SelectableItems
import com.lorrovik.common.utils.ExportPathProvider
import java.util.Locale
import com.lorrovik.data.R

/**
 * @desc 分享卡片Repository
 */
class ShareCardRepository(context: Context) {

    /**
     * The provider is not built until the first .value access. On API ≤ Q isStrictStorage skips
     * it, so getFontList's scan is the first thing to create it there; Kotlin's default lazy is
     * synchronized, so concurrent first calls still share one instance.
     */
    val exportPathProvider: Lazy<ExportPathProvider> = lazy {
        ExportPathProvider(context)
    }


    /**
     * Lives in the companion so callers can read the card catalogue without a Context or
     * repository instance.
     */
    companion object {

        /**
         * 内置卡片样式列表
         */
        fun getBuiltinCardStyles(): ArrayList<SelectableItems<Card>> {
            // A new ArrayList is returned on each call, so a caller may reorder or mutate it
            // without affecting later calls. Group order (illustration, texture, solid) and card
            // order within each group are kept as written.
            val builtinCardStyleList: ArrayList<SelectableItems<Card>> = ArrayList()
            // Illustration group of 17 cards. Each uses the same drawable for backgroundRes and
            // iconRes, and all share the default background colour.
            builtinCardStyleList.add(SelectableItems("插画", arrayListOf(
                Card(id = "C", count = 3, backgroundRes = R.drawable.card_c, backgroundColorRes = R.color.card_default_background).apply {
                    // The first five cards (C, A, B, D, moon) never assign isPremium, so they keep
                    // whatever default Card declares.
                    iconRes = R.drawable.card_c
                    titleRes = R.string.card_c_title
                    subtitleRes = R.string.card_c_subtitle
                    previewRes = R.string.card_c_preview
                    descRes = R.string.card_c_desc
                },
                Card(id = "A", count = 3, backgroundRes = R.drawable.card_a, backgroundColorRes = R.color.card_default_background).apply {
                    iconRes = R.drawable.card_a
                    titleRes = R.string.card_a_title
                    subtitleRes = R.string.card_a_subtitle
                    previewRes = R.string.card_a_preview
                    descRes = R.string.card_a_desc
                },
                Card(id = "B", count = 3, backgroundRes = R.drawable.card_b, backgroundColorRes = R.color.card_default_background).apply {
                    iconRes = R.drawable.card_b
                    titleRes = R.string.card_b_title
                    subtitleRes = R.string.card_b_subtitle
                    previewRes = R.string.card_b_preview
                    descRes = R.string.card_b_desc
                },
                Card(id = "D", count = 3, backgroundRes = R.drawable.card_d, backgroundColorRes = R.color.card_default_background).apply {
                    iconRes = R.drawable.card_d
                    titleRes = R.string.card_d_title
                    subtitleRes = R.string.card_d_subtitle
                    previewRes = R.string.card_d_preview
                    descRes = R.string.card_d_desc
                },
                Card(id = "moon", count = 3, backgroundRes = R.drawable.card_moon, backgroundColorRes = R.color.card_default_background).apply {
                    iconRes = R.drawable.card_moon
                    titleRes = R.string.card_moon_title
                    subtitleRes = R.string.card_moon_subtitle
                    previewRes = R.string.card_moon_preview
                    descRes = R.string.card_moon_desc
                },
                Card(id = "desert", count = 3, backgroundRes = R.drawable.card_desert, backgroundColorRes = R.color.card_default_background).apply {
                    iconRes = R.drawable.card_desert
                    titleRes = R.string.card_desert_title
                    subtitleRes = R.string.card_desert_subtitle
                    previewRes = R.string.card_desert_preview
                    descRes = R.string.card_desert_desc
                    // From this card to the end of the group, every entry sets isPremium = true,
                    // which makes twelve cards.
                    isPremium = true
                },
                Card(id = "girl_with_cat", count = 3, backgroundRes = R.drawable.card_girl_with_cat, backgroundColorRes = R.color.card_default_background).apply {
                    iconRes = R.drawable.card_girl_with_cat
                    titleRes = R.string.card_girl_with_cat_title
                    subtitleRes = R.string.card_girl_with_cat_subtitle
                    previewRes = R.string.card_girl_with_cat_preview
                    descRes = R.string.card_girl_with_cat_desc
                    isPremium = true
                },
                Card(id = "desert_sunset", count = 3, backgroundRes = R.drawable.card_desert_sunset, backgroundColorRes = R.color.card_default_background).apply {
                    iconRes = R.drawable.card_desert_sunset
                    titleRes = R.string.card_desert_sunset_title
                    subtitleRes = R.string.card_desert_sunset_subtitle
                    previewRes = R.string.card_desert_sunset_preview
                    descRes = R.string.card_desert_sunset_desc
                    isPremium = true
                },
                Card(id = "sunrise", count = 3, backgroundRes = R.drawable.card_sunrise, backgroundColorRes = R.color.card_default_background).apply {
                    iconRes = R.drawable.card_sunrise
                    titleRes = R.string.card_sunrise_title
                    subtitleRes = R.string.card_sunrise_subtitle
                    previewRes = R.string.card_sunrise_preview
                    descRes = R.string.card_sunrise_desc
                    isPremium = true
                },
                Card(id = "sunset", count = 3, backgroundRes = R.drawable.card_sunset, backgroundColorRes = R.color.card_default_background).apply {
                    iconRes = R.drawable.card_sunset
                    titleRes = R.string.card_sunset_title
                    subtitleRes = R.string.card_sunset_subtitle
                    previewRes = R.string.card_sunset_preview
                    descRes = R.string.card_sunset_desc
                    isPremium = true
                },
                Card(id = "dhjGirl", count = 3, backgroundRes = R.drawable.card_dhjgirl, backgroundColorRes = R.color.card_default_background).apply {
                    iconRes = R.drawable.card_dhjgirl
                    titleRes = R.string.card_dhjgirl_title
                    subtitleRes = R.string.card_dhjgirl_subtitle
                    previewRes = R.string.card_dhjgirl_preview
                    descRes = R.string.card_dhjgirl_desc
                    isPremium = true
                },
                Card(id = "dhjBoy", count = 3, backgroundRes = R.drawable.card_dhjboy, backgroundColorRes = R.color.card_default_background).apply {
                    iconRes = R.drawable.card_dhjboy
                    titleRes = R.string.card_dhjboy_title
                    subtitleRes = R.string.card_dhjboy_subtitle
                    previewRes = R.string.card_dhjboy_preview
                    descRes = R.string.card_dhjboy_desc
                    isPremium = true
                },
                Card(id = "dhjGrassland", count = 3, backgroundRes = R.drawable.card_dhjgrassland, backgroundColorRes = R.color.card_default_background).apply {
                    iconRes = R.drawable.card_dhjgrassland
                    titleRes = R.string.card_dhjgrassland_title
                    subtitleRes = R.string.card_dhjgrassland_subtitle
                    previewRes = R.string.card_dhjgrassland_preview
                    descRes = R.string.card_dhjgrassland_desc
                    isPremium = true
                },
                Card(id = "dhjCat", count = 3, backgroundRes = R.drawable.card_dhjcat, backgroundColorRes = R.color.card_default_background).apply {
                    iconRes = R.drawable.card_dhjcat
                    titleRes = R.string.card_dhjcat_title
                    subtitleRes = R.string.card_dhjcat_subtitle
                    previewRes = R.string.card_dhjcat_preview
                    descRes = R.string.card_dhjcat_desc
                    isPremium = true
                },
                Card(id = "dhjTrain", count = 3, backgroundRes = R.drawable.card_dhjtrain, backgroundColorRes = R.color.card_default_background).apply {
                    iconRes = R.drawable.card_dhjtrain
                    titleRes = R.string.card_dhjtrain_title
                    subtitleRes = R.string.card_dhjtrain_subtitle
                    previewRes = R.string.card_dhjtrain_preview
                    descRes = R.string.card_dhjtrain_desc
                    isPremium = true
                },
                Card(id = "dhjYahahaOne", count = 3, backgroundRes = R.drawable.card_dhjyahahaone, backgroundColorRes = R.color.card_default_background).apply {
                    iconRes = R.drawable.card_dhjyahahaone
                    titleRes = R.string.card_dhjyahahaone_title
                    subtitleRes = R.string.card_dhjyahahaone_subtitle
                    previewRes = R.string.card_dhjyahahaone_preview
                    descRes = R.string.card_dhjyahahaone_desc
                    isPremium = true
                },
                Card(id = "dhjYahahaTwo", count = 3, backgroundRes = R.drawable.card_dhjyahahatwo, backgroundColorRes = R.color.card_default_background).apply {
                    iconRes = R.drawable.card_dhjyahahatwo
                    titleRes = R.string.card_dhjyahahatwo_title
                    subtitleRes = R.string.card_dhjyahahatwo_subtitle
                    previewRes = R.string.card_dhjyahahatwo_preview
                    descRes = R.string.card_dhjyahahatwo_desc
                    isPremium = true
                },
            )))

            // Texture group holds a single card with its own ic_ icon, distinct from its
            // background drawable, and the plain background colour.
            builtinCardStyleList.add(SelectableItems("质感", arrayListOf(
                Card(
                    id = "便签",
                    count = 2,
                    backgroundRes = R.drawable.card_texture_1,
                    backgroundColorRes = R.color.card_plain_background,
                ).apply {
                    // previewRes and colorRes both point at the subtitle string, and
                    // secondaryColorRes at the title string, reusing the same two texts across
                    // several fields.
                    iconRes = R.drawable.ic_card_texture_1
                    titleRes = R.string.card_texture_1_title
                    subtitleRes = R.string.card_texture_1_subtitle
                    secondaryColorRes = R.string.card_texture_1_title
                    previewRes = R.string.card_texture_1_subtitle
                    colorRes = R.string.card_texture_1_subtitle
                }
            )))

            // Solid-colour group. backgroundRes is 0 rather than a drawable, so the look comes
            // from solidColorRes. No iconRes is assigned.
            builtinCardStyleList.add(SelectableItems("纯色", arrayListOf(
                Card(id = "米色", count = 1, backgroundRes = 0, backgroundColorRes = R.color.card_plain_background).apply {
                    // The title and subtitle string resources are shared with the texture card
                    // above, so editing those strings changes both cards.
                    solidColorRes = R.color.card_texture_1_background_color
                    titleRes = R.string.card_texture_1_title
                    subtitleRes = R.string.card_texture_1_subtitle
                    secondaryColorRes = R.string.card_texture_1_title
                    previewRes = R.string.card_texture_1_subtitle
                    colorRes = R.string.card_texture_1_subtitle
                }
            )))
            // Always holds exactly three groups.
            return builtinCardStyleList
        }

    }


    /**
     * 获取字体列表：内置字体 + 字体目录下的字体文件（非仅内置模式时扫描）
     * 通过 [ExportPathProvider.getRootDir] 获取字体目录。
     *
     * 文件以 [StorageFile] 形式存储在 [FontItem] 中。
     */
    fun getFontList(): ArrayList<FontItem> {
        // 内置字体
        val fontList = arrayListOf(
            FontItem("系统", null, false),
            FontItem("思源宋体", null, true)
        )
        // When only built-in fonts are allowed, the two built-in entries are returned and the
        // provider is never asked for a root directory.
        if (isStrictStorage()) {
            return fontList
        }
        // 通过 rootDir 查找字体目录下的字体文件，扫描失败时忽略
        val fileList = ArrayList<StorageFile>()
        // Any exception from reading rootDir, creating the directory or recursing is swallowed.
        // Files that collectFontFiles already appended before the failure stay in fileList, so a
        // scan that fails part-way still yields a partial list.
        runCatching {
            val provider = exportPathProvider.value
            val root = provider.rootDir
            // A null result is turned into an exception, so the catch above handles it and only
            // the built-in fonts are returned.
            val fontDir = root.createDirectory(provider.fontDirName)
                ?: throw IllegalStateException("Failed to create font dir")
            collectFontFiles(fileList, fontDir)
        }.exceptionOrNull()
        // Each scanned file becomes a non-built-in FontItem named after the file, including its
        // extension, appended after the two built-in entries. Discovery order from the recursive
        // walk is kept, and duplicate names are not merged.
        fileList.forEach { storageFile ->
            fontList.add(FontItem(storageFile.name, storageFile, false))
        }
        return fontList
    }

    /**
     * 严格存储模式判断。
     *
     * 此函数决定是否扫描外部存储中的字体目录。
     *
     * 判断逻辑（API ≤ 29 使用传统模式，SAF 可用则使用 SAF，否则仅内置字体）。
     */
    private fun isStrictStorage(): Boolean {
        // The three-way mode is collapsed to one boolean. For example, API 29 gives "legacy" and
        // then false, so the scan runs; API 33 with SAF available gives "saf" and false; API 33
        // without SAF gives "builtin_only" and true. The provider is only touched above API 29.
        val storageMode = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            "legacy"
        } else if (exportPathProvider.value.isSafAvailable()) {
            "saf"
        } else {
            "builtin_only"
        }
        // Only "builtin_only" counts as strict; both "legacy" and "saf" allow scanning.
        return storageMode == "builtin_only"
    }

    /**
     * 递归遍历字体目录，收集所有 ttf/otf/ttc 文件。
     * StorageFile 抽象了内置路径和 SAF Uri 两种来源，调用方无需区分。
     */
    fun collectFontFiles(list: ArrayList<StorageFile>, storageFile: StorageFile) {
        // Only a file whose size is above zero is matched and ends the recursion here. A
        // directory, or a file whose size resolves to 0, falls through to listFiles below.
        if (storageFile.isFile) {
            // Size is taken from the DocumentFile when present, otherwise from the java.io.File,
            // and defaults to 0 when neither exists.
            val fileSize = storageFile.documentFile?.length
                ?: storageFile.file?.length()
                ?: 0L
            // Empty files are never added, so a zero-byte "broken.ttf" is not offered as a font.
            if (fileSize > 0) {
                // The name is lowercased with Locale.ROOT so locale-specific case rules cannot
                // change the letters. For example, "Noto.TTF" becomes "noto.ttf" and matches. The
                // suffix test has no dot, so any name ending in those three letters matches.
                if (storageFile.name.lowercase(Locale.ROOT).endsWith("ttf")
                    || storageFile.name.lowercase(Locale.ROOT).endsWith("otf")
                    || storageFile.name.lowercase(Locale.ROOT).endsWith("ttc")
                ) {
                    list.add(storageFile)
                }
                // A non-empty file that is not a font is dropped here without being listed.
                return
            }
        }
        // Depth-first recursion appends straight into the caller's list, so results arrive in the
        // order listFiles returns them, and no depth limit applies.
        storageFile.listFiles().forEach { child -> collectFontFiles(list, child) }
    }
}
