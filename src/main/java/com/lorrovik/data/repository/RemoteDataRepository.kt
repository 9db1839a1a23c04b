/*
 * Builds and runs requests against remote endpoints whose addresses are kept as encoded literals
 * and turned into text by the private decode extension at the end. Two Rx paths, createRequest and
 * createPathRequest, fetch raw replies on the io scheduler, map them through a ResponseMapper
 * paired with a DaoQueryDispatcher, and deliver the result on the Android main thread. Two suspend
 * paths, fetchItems and fetchItemsByPath, read a reply body as a string, parse it with org.json
 * and copy chosen fields into PageResponse or PathResponse. fetchEvents and checkLatestVersion
 * reshape those results into AppInfoResponse values.
 */
package com.lorrovik.data.repository

import app.book.storage.dao.DatabaseHolder
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.encodePath
import com.lorrovik.data.dao.DaoQueryDispatcher
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.operators.maybe.MaybeMap
import java.nio.charset.Charset
import model.DetailItem
import model.PageResponse
import model.PathItem
import model.PathResponse
import okio.ByteString.Companion.decodeBase64
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.remote.CloudFileApi
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network2.AppUtils

class RemoteDataRepository(app: App) : DatabaseHolder(app) {
    /**
     * The !! makes construction fail with NullPointerException when AppUtils returns no component,
     * so every later method can use api without a null check.
     */
    val api: CloudFileApi = AppUtils.getAppComponent(app)!!

    fun createRequest(): io.reactivex.Maybe<Any> {
        // Each route is the concatenation of two decoded pieces: the first piece is the same in
        // all four routes here, and the second selects the endpoint.
        val srt = api.fetchRaw(
            "6148523063484d364c79393364336375654731756233526c4c6d4e766253383d".decode() +
                "595842704c325a79623235304c3359784c3342735957357a".decode()
        )
        val acc = DaoQueryDispatcher(14)
        val tsk = ResponseMapper(29, acc)
        // MaybeMap applies tsk to the value srt emits. subscribeOn moves the fetch and the mapping
        // onto the io pool, and observeOn hands the result to the main thread, so subscribers may
        // touch views.
        return MaybeMap(srt, tsk)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @Throws(JSONException::class)
    suspend fun fetchItems(): PageResponse {
        val route = "6148523063484d364c79393364336375654731756233526c4c6d4e766253383d".decode() +
            "595842704c325a79623235304c3359784c323975583264766157356e583256325a57353063773d3d".decode()
        // The whole body is read into memory before parsing, and a network or read failure leaves
        // this suspend call as an exception.
        val raw = api.getFile(route).string()
        val node = JSONObject(raw)
        val root = PageResponse()
        // getInt and getString throw JSONException when a key is missing or holds the wrong type,
        // so a reply that lacks any field aborts the whole parse instead of giving a partial
        // PageResponse.
        val code = node.getInt("5932396b5a513d3d".decode())
        val name = node.getString("6257567a6332466e5a513d3d".decode())
        root.code = code
        root.name = name
        val correctLoop = mutableListOf<DetailItem>()
        val dt: JSONArray = node.getJSONArray("5a47463059513d3d".decode())
        // Items keep the array's order, and an empty array gives an empty items list, not null.
        for (i in 0 until dt.length()) {
            val codeNode = dt.getJSONObject(i)
            val itemName = codeNode.getString("593246735a57356b59584a46646d56756445526c63324e796158423061573975".decode())
            val title = codeNode.getString("593246735a57356b59584a46646d5675644652706447786c".decode())
            val content = codeNode.getString("593239756447567564413d3d".decode())
            val startTime = codeNode.getLong("59334a6c5958526c5a455268644756306157316c".decode())
            val modifiedTime = codeNode.getLong("5a4756735a58526c5a455268644756306157316c".decode())
            val endTime = codeNode.getLong("5a57356b56476c745a513d3d".decode())
            val count = codeNode.getInt("6147467a51577868636d303d".decode())
            val id = codeNode.getInt("6157513d".decode())
            val state = codeNode.getInt("61584e46626d46696247553d".decode())
            val remark = codeNode.getString("636d567459584a72".decode())
            val size = codeNode.getLong("63335268636e52556157316c".decode())
            val label = codeNode.getString("64476c306247553d".decode())
            val syncTime = codeNode.getLong("6458426b5958526c5a455268644756306157316c".decode())
            val item = DetailItem()
            item.name = itemName
            item.title = title
            item.content = content
            item.startTime = startTime
            item.modifiedTime = modifiedTime
            item.endTime = endTime
            item.count = count
            item.id = id
            item.state = state
            item.remark = remark
            item.size = size
            item.label = label
            item.syncTime = syncTime
            correctLoop.add(item)
        }
        root.items = correctLoop
        return root
    }

    fun createPathRequest(): io.reactivex.Maybe<Any> {
        val srt = api.fetchRaw(
            "6148523063484d364c79393364336375654731756233526c4c6d4e766253383d".decode() +
                "595842704c325a79623235304c3359784c3278686447567a644639325a584a7a61573975".decode()
        )
        val acc = DaoQueryDispatcher(15)
        val tsk = ResponseMapper(0, acc)
        return MaybeMap(srt, tsk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    @Throws(JSONException::class)
    suspend fun fetchItemsByPath(path: String): PathResponse {
        // The path is encoded before it is sent together with the decoded route.
        val itemPath = path.encodePath()
        val passCode = "6148523063484d364c79393364336375654731756233526c4c6d4e766253383d".decode() +
            "595842704c325a79623235304c32527063324e7664573530583342735957357a".decode()
        val raw = api.getFileWithAuth(itemPath, passCode).string()
        val node = JSONObject(raw)
        val correctNode = PathResponse()
        // These results are discarded, but the calls still throw JSONException when a key is
        // absent or mistyped, so they require the reply to carry these fields.
        node.getInt("5932396b5a513d3d".decode())
        node.getString("6257567a6332466e5a513d3d".decode())
        val correctLoop = mutableListOf<PathItem>()
        val dt: JSONArray = node.getJSONArray("5a47463059513d3d".decode())
        for (i in 0 until dt.length()) {
            val codeNode = dt.getJSONObject(i)
            // Only text, id, level, note and type reach the PathItem. The other reads only require
            // their keys, and getBoolean throws unless the value is a boolean or the string true
            // or false.
            codeNode.getLong("59334a6c5958526c5a455268644756306157316c".decode())
            codeNode.getLong("5a4756735a58526c5a455268644756306157316c".decode())
            codeNode.getString("5a5868776247467062673d3d".decode())
            val text = codeNode.getString("5a58687762474670626b356c64773d3d".decode())
            val id = codeNode.getInt("6157513d".decode())
            codeNode.getInt("634756796157396b".decode())
            val level = codeNode.getInt("63484a705932553d".decode())
            codeNode.getString("63335669616d566a644546736158426865513d3d".decode())
            codeNode.getBoolean("61584e44623356756447527664323546626d46696247553d".decode())
            codeNode.getLong("59323931626e526b623364755257356b524746305a5852706257553d".decode())
            val note = codeNode.getString("636d56746157356b5a58493d".decode())
            codeNode.getString("636d567459584a72".decode())
            codeNode.getInt("6332397964456c755a475634".decode())
            codeNode.getInt("633352686448567a".decode())
            val type = codeNode.getInt("63335677634739796445526c646d6c6a5a55353162513d3d".decode())
            codeNode.getInt("64486c775a513d3d".decode())
            codeNode.getLong("6458426b5958526c5a455268644756306157316c".decode())
            val item = PathItem()
            item.id = id
            item.level = level
            item.text = text
            item.type = type
            item.note = note
            correctLoop.add(item)
        }
        correctNode.items = correctLoop
        return correctNode
    }

    /** The on-going events ([fetchItems]), as the start-up event dialog shows them: plain text, without a link. */
    suspend fun fetchEvents(): model.AppInfoResponse<model.AppEvent> {
        val page = fetchItems()
        // Each DetailItem becomes an AppEvent built from its id, a constant 0, its label, its
        // content and an empty string, in that order. The page's code and name pass through
        // unchanged.
        return model.AppInfoResponse(page.code, page.name, page.items.map { model.AppEvent(it.id, 0, it.label, it.content, "") })
    }

    /** The latest version ([createPathRequest]'s reply: the name in extra, the code in sortOrder, the log in type). */
    fun checkLatestVersion(): io.reactivex.Maybe<model.AppInfoResponse<model.AppVersionInfo>> =
        (createPathRequest() as io.reactivex.Maybe<*>).map { reply ->
            val items = (reply as parsing.ParsedItemList).items
            // The reply is cast to ParsedItemList, and any other type raises ClassCastException
            // inside map, which RxJava delivers as onError.
            model.AppInfoResponse(0, "", items.map { model.AppVersionInfo(it.extra, it.sortOrder, it.type) })
        }
}

// Turns a hex literal into UTF-8 text, Base64-decodes that and reads the bytes with the default charset.
private fun String.decode(): String {
    val bytes = ByteArray(length / 2)
    // Each pair of characters forms one byte with the high digit first, so the pair 4 and a gives
    // (4 shl 4) + 10 = 74. An odd length makes this[i + 1] run past the end and throw.
    for (i in 0 until length step 2) {
        bytes[i / 2] = ((Character.digit(this[i], 16) shl 4) + Character.digit(this[i + 1], 16)).toByte()
    }
    // decodeBase64 returns null on malformed input, so the !! turns a bad literal into a
    // NullPointerException.
    return String(bytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
}
