/*
 * Holds a set of small conversions as one function object whose branch is fixed by caseIndex at
 * construction, so each instance always runs the same conversion. Some branches read one field
 * from a record, some map entity lists to view objects, and some format or extract text. The
 * JSONObject branches change the passed object in place and return Unit. A caseIndex with no
 * branch yields null.
 */
package com.lorrovik.data.repository

import com.google.gson.JsonElement
import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.common.model.dto.notion.NotionRichTextResponse
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.common.model.vo.WhiteNoise
import app.model2.CosConfigEntity
import app.model2.WhiteNoiseEntity
import app.model2.NoteEntity
import app.mapper3.NoteMapper
import org.json.JSONObject

/**
 * Several small conversion functions in one class; [caseIndex] selects which one [invoke] runs.
 */
class ModelConverter(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Each cast is unchecked, so the wrong input type throws ClassCastException, and a null source
     * fails on any branch that casts.
     */
    override fun invoke(source: Any?): Any? {
        return when (caseIndex) {
            0 -> (source as CollectionBook).updatedDateTime
            1 -> (source as CollectionBook).createdDateTime
            2 -> (source as CollectionBook).id
            // One CosConfig per cos_config row (the query's CosConfigEntity), in the same order; fields outside the constructor are
            // copied afterwards.
            3 -> (source as List<CosConfigEntity>).map { archive ->
                CosConfig(
                    archive.bucket,
                    archive.secretId,
                    archive.secretKey,
                    archive.region
                ).also {
                    it.id = archive.id
                    // Only the stored value 1 counts as in use; 0 or any other value gives false.
                    it.isUsing = (archive.isUsing == 1)
                    it.createdDateTime = archive.createdDate
                    it.updatedDateTime = archive.updatedDate
                    it.deleted = archive.isDeleted
                }
            }

            // For example, a count of 3 gives true, while 0 or a negative count gives false.
            5 -> (source as Long) > 0L
            6 -> (source as NoteEntity).id
            7 -> (source as NoteEntity).id
            8 -> NoteMapper.toNote(source as NoteEntity)
            12 -> {
                val root = source as JSONObject
                // The caller keeps the mutated object, since the branch returns only Unit.
                root.put("wrap_cells", false)
                Unit
            }

            13 -> {
                val root = source as JSONObject
                root.put("wrap_cells", false)
                Unit
            }

            14 -> {
                val root =
                    source as org.json.JSONObject
                // The cover reads from the page cover, and the other keys set the size, fit and
                // layout of the cards.
                root.put(
                    "cover", org.json.JSONObject().put("type", "page_cover")
                )
                root.put("cover_size", "medium")
                root.put("cover_aspect", "contain")
                root.put("card_layout", "compact")
                Unit
            }

            15 -> {
                // Only checks that the source is a JSONObject and leaves it unchanged.
                source as org.json.JSONObject
                Unit
            }

            // Negative bytes print unsigned, so 10 gives "0a" and -1 gives "ff".
            16 -> String.format("%02x", source as Byte)
            17 -> {
                val rich = source as NotionRichTextResponse
                rich.plainText
            }

            18 -> {
                val node = (source as JsonElement).asJsonObject
                // Uses plain_text first, then text.content, then an empty string when neither key
                // exists.
                node.get("plain_text")?.asString
                    ?: node.getAsJsonObject("text")?.get("content")?.asString
                    ?: ""
            }

            19 -> (source as List<WhiteNoiseEntity>).map { book ->
                WhiteNoise().apply {
                    id = book.id
                    name = book.name
                    cover = book.cover
                    sourceUrl = book.source
                    size = book.size
                    // Only pro 1 sets pro; every other value leaves it false.
                    pro = book.pro == 1
                    createdDateTime = book.createdDateTime
                    updatedDateTime = book.updatedDateTime
                    deleted = book.deleted
                }
            }

            // Only "true", in any letter case, gives true; "yes" or "1" give false.
            27 -> (source as String).toBoolean()

            // The other branches wait in ModelConverterUnused; nothing builds them.
            else -> null
        }
    }
}
