/*
 * Converts Embedding to and from JSON with Moshi, passing each field to a nested adapter built
 * once from the Moshi instance. fromJson reads keys in any order into nullable locals, skips
 * unknown keys and rejects explicit nulls. It builds the Embedding only after the object closes,
 * failing if any field never appeared. toJson writes the four fields in a fixed order and rejects
 * a null value.
 */
package com.lorrovik.openai_sdk.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EmbeddingJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Embedding>() {
	/**
	 * Each key's position here is the index that selectName returns, so reordering it must be
	 * matched in the when branches of fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"data",
		"model",
		"object",
		"usage"
	)
	private val listOfDataAdapter: JsonAdapter<List<Embedding.Data>> =
		moshi.adapter(
			Types.newParameterizedType(
				List::class.java,
				Embedding.Data::class.java
			), emptySet(), "data"
		)
	/**
	 * One String adapter serves both model and object.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
		"model"
	)
	private val usageAdapter: JsonAdapter<Embedding.Usage> = moshi.adapter(Embedding.Usage::class.java, emptySet(),
		"usage"
	)

	override fun toJson(writer: JsonWriter, value_: Embedding?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("data")
		listOfDataAdapter.toJson(writer, value_.data)
		writer.name("model")
		stringAdapter.toJson(writer, value_.model)
		writer.name("object")
		stringAdapter.toJson(writer, value_.objectX)
		writer.name("usage")
		usageAdapter.toJson(writer, value_.usage)
		writer.endObject()
	}

	override fun fromJson(reader: JsonReader): Embedding {
		var data_: List<Embedding.Data>? = null
		var model: String? = null
		var objectX: String? = null
		var usage: Embedding.Usage? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> data_ = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"data_", "data", reader
				)
				1 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
					"model", reader
				)
				2 -> objectX = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"objectX", "object", reader
				)
				3 -> usage = usageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usage",
					"usage", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A field sent as null already failed through unexpectedNull in the loop, so a null left
		// here means the key was missing.
		return Embedding(
			data = data_ ?: throw Util.missingProperty("data_", "data", reader),
			model = model ?: throw Util.missingProperty("model", "model", reader),
			objectX = objectX ?: throw Util.missingProperty("objectX", "object", reader),
			usage = usage ?: throw Util.missingProperty("usage", "usage", reader)
		)
	}

	override fun toString(): String = buildString(31) {
		append("GeneratedJsonAdapter(").append("Embedding").append(')')
	}
}
