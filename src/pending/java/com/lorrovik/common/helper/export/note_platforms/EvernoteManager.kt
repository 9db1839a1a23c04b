/*
 * Uploads titled notes to an Evernote account and creates the target notebook when no notebook of
 * that name exists. One lazily built EvernoteSession is shared by login, logout and upload. Its
 * consumer key and secret come from a JSON setting, or from a fallback decoded from embedded hex
 * text. uploadNotes looks up the notebook through an in-memory name cache, then creates each note
 * in turn inside a suspending block. login clears that cache before it opens the login screen.
 */
package com.lorrovik.common.helper.export.note_platforms

import android.content.Context
import android.content.Intent
import android.util.Base64
import base.BaseActivity
import com.evernote.client.android.EvernoteSession
import com.evernote.client.android.login.EvernoteLoginActivity
import com.evernote.edam.type.Note
import com.evernote.edam.type.Notebook
import com.lorrovik.common.helper.setting.SettingHelper
import com.lorrovik.common.model.config.EvernoteConfig
import com.lorrovik.common.utils.SingletonHolder
import com.google.gson.Gson
import kotlinx.coroutines.suspendCancellableCoroutine
import java.nio.charset.Charset
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Evernote API 适配
 */
class EvernoteManager(context: Context) {
    private val service = EvernoteSession.EvernoteService.PRODUCTION
    /**
     * The session is built only on the first getSession call, so the settings are read once per
     * instance, and later changes to the setting are ignored.
     */
    private val sessionHolder: Lazy<EvernoteSession> = lazy {
        val mPrefs = SettingHelper.getInstance(context).prefs
        val encodedConfig =
            "657941695130394f5531564e52564a665330565a496a6f67496e6468626d64725a5330334d44493249697767496b4e50546c4e565455565358314e4651314a4656434936494349314d44566b596a4a6a5a6a5a6b596a63774e445a6a49694239"
        // hex text -> bytes
        val bytes = ByteArray(96)
        // The loop makes 96 steps over 192 hex characters, and each pair becomes one byte. The
        // first digit is shifted left by 4 and the second is added, so digits 3 and 10 give 58.
        for (i in 0..190 step 2) {
            bytes[i / 2] = (Character.digit(encodedConfig[i + 1], 16) +
                    (Character.digit(encodedConfig[i], 16) shl 4)).toByte()
        }
        // The bytes are read as UTF-8 text, which is then Base64-decoded into the default JSON.
        val defaultConfig = String(
            Base64.decode(String(bytes, Charsets.UTF_8), Base64.DEFAULT),
            Charset.defaultCharset()
        )
        // A stored "evernoteConfig" string replaces the default. getString returns the default
        // when the key is missing.
        val configJson =
            mPrefs.getString("evernoteConfig", defaultConfig) ?: defaultConfig
        // If the stored JSON fails to parse, the default is used instead. A null result from Gson
        // also lands here, because the !! throws inside the try.
        val config = try {
            Gson().fromJson(configJson, EvernoteConfig::class.java)!!
        } catch (e: Exception) {
            e.printStackTrace()
            Gson().fromJson(defaultConfig, EvernoteConfig::class.java)!!
        }
        // Linked notebooks are turned off and the locale is fixed. login copies these values into
        // its intent.
        EvernoteSession.Builder(context)
            .setEvernoteService(service)
            .setSupportAppLinkedNotebooks(false)
            .setLocale(Locale.SIMPLIFIED_CHINESE)
            .build(config.consumerKey, config.consumerSecret)
            .asSingleton()
    }
    /**
     * The cache maps a notebook name to its Notebook, so repeated uploads skip listNotebooks.
     */
    private val notebookCache = HashMap<String, Notebook>()

    companion object : SingletonHolder<EvernoteManager, Context>(::EvernoteManager)

    /**
     * The note goes into the notebook given by its guid. Errors from createNote reach the caller.
     */
    private fun uploadNote(notebookGuid: String, title: String, content: String) {
        val noteStoreClient = getSession().evernoteClientFactory.noteStoreClient
        val note = Note()
        note.title = title
        note.content = content
        note.notebookGuid = notebookGuid
        noteStoreClient.createNote(note)
    }

    fun logout() {
        getSession().logOut()
    }

    fun getSession(): EvernoteSession {
        return sessionHolder.value
    }

    /**
     * 上传笔记到指定名称的笔记本，笔记本不存在时创建。
     * 每个 Pair 为 (标题, 内容)。
     */
    suspend fun uploadNotes(
        notes: List<Pair<String, String>>,
        notebookName: String,
    ) {
        // All network calls run on the calling thread inside this block. The coroutine resumes
        // once every note is sent, or when the first one fails.
        suspendCancellableCoroutine<Unit> { continuation ->
            var notebook = notebookCache[notebookName]
            if (notebook == null) {
                val notebooks: List<Notebook> =
                    getSession().evernoteClientFactory.noteStoreClient.listNotebooks()
                notebook = notebooks.firstOrNull { it.name == notebookName }
                if (notebook == null) {
                    val newNotebook = Notebook()
                    newNotebook.name = notebookName
                    val created: Notebook =
                        getSession().evernoteClientFactory.noteStoreClient.createNotebook(newNotebook)
                    notebook = created
                }
                // Found and newly created notebooks are both cached under the requested name.
                notebookCache[notebookName] = notebook
            }
            for (note in notes) {
                // Cancellation stops the upload before the next note, and notes already sent
                // remain.
                if (!continuation.isActive) {
                    break
                }
                try {
                    val notebookGuid: String = notebook.guid
                    uploadNote(notebookGuid, note.first, note.second)
                } catch (e: Exception) {
                    // The first failure ends the upload, and notes created before it are not
                    // rolled back.
                    continuation.resumeWithException(e)
                    return@suspendCancellableCoroutine
                }
            }
            continuation.resume(Unit)
        }
    }


    fun login(activity: BaseActivity) {
        // Cached guids may belong to the previous account, so they are dropped before a new login.
        notebookCache.clear()
        val session = getSession()
        val consumerKey = session.consumerKey
        val consumerSecret = session.consumerSecret
        val linkedNotebooks = session.supportAppLinkedNotebooks
        val locale = session.locale
        val intent = Intent(activity, EvernoteLoginActivity::class.java).apply {
            putExtra("EXTRA_CONSUMER_KEY", consumerKey)
            putExtra("EXTRA_CONSUMER_SECRET", consumerSecret)
            putExtra("EXTRA_SUPPORT_APP_LINKED_NOTEBOOKS", linkedNotebooks)
            putExtra("EXTRA_LOCALE", locale)
        }
        // The login result comes back to the activity under this request code.
        activity.startActivityForResult(intent, 14390)
    }

}
