/*
 * Maps an integer index, fixed at construction, to a dependency that invoke builds on demand: HTTP
 * clients, an image loader, repositories, mappers, a main-thread handler and speech playback
 * objects. Some branches take their context from DatabaseProvider and fail fast when it is unset,
 * while the others use App.app. playService reads PlayService.running whatever the index, so the
 * no-argument instance serves that use.
 */
package com.lorrovik.web.service

import android.app.Application
import android.os.Handler
import android.os.Looper
import coil.ImageLoader
import com.lorrovik.App
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.data.repository.BookGroupRepository2
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.CalendarRepository
import com.lorrovik.data.repository.NoteRepository3
import com.lorrovik.data.repository.NoteRepository4
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.data.repository.RemoteDataRepository
import com.lorrovik.solnoro.helper.DialogHelper
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudMediaPlayer
import com.tencent.cloud.libqcloudtts.TtsController
import provider.DatabaseProvider
import app.mapper2.DigestMapper
import app.mapper3.NoteMapper
import okhttp3.OkHttpClient
import function.Provider
import mapper.ReadingSessionVoMapper
import app.settings.PreferenceStore
import java.util.concurrent.TimeUnit

// Creates the dependency selected by index.
class ServiceProvider(val index: Int) : Provider<Any> {

    /** For callers that read only [playService]; [invoke] then gives the default branch. */
    constructor() : this(-1)

    /** The service that plays now (the reading timer), or null when none runs. */
    val playService: PlayService?
        get() = PlayService.running

    /**
     * Every branch except 12 and 16 builds a new object on each call. The result is typed Any, so
     * callers cast it to the type their index maps to. Any index outside 0..28, negatives
     * included, yields BookRepository2.
     */
    override fun invoke(): Any = when (index) {
        // Redirects are not followed, so a 3xx response comes back to the caller as it is; this
        // client allows 15 seconds per read, against 10 in branch 1.
        0 -> OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).followRedirects(false).followSslRedirects(false).build()
        1 -> OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).followRedirects(false).followSslRedirects(false).build()
        // Uses the stored context itself, while branches 3, 4, 8 and 9 take its
        // applicationContext; a null context throws IllegalStateException before anything is
        // built.
        2 -> ImageLoader.Builder(DatabaseProvider.context ?: throw IllegalStateException("DatabaseProvider not initialized")).build()
        3 -> BookRepository2((DatabaseProvider.context ?: throw IllegalStateException("DatabaseProvider not initialized")).applicationContext as Application)
        4 -> NoteRepository4((DatabaseProvider.context ?: throw IllegalStateException("DatabaseProvider not initialized")).applicationContext as Application)
        // No constructor call here: the value returned is NoteMapper itself, as with
        // ReadingSessionVoMapper in branch 7.
        5 -> NoteMapper
        // Anything posted to this Handler runs on the main thread.
        6 -> Handler(Looper.getMainLooper())
        7 -> ReadingSessionVoMapper
        // Indices 4, 8 and 9 yield the same kind of object, and each call creates a separate
        // NoteRepository4.
        8 -> NoteRepository4((DatabaseProvider.context ?: throw IllegalStateException("DatabaseProvider not initialized")).applicationContext as Application)
        9 -> NoteRepository4((DatabaseProvider.context ?: throw IllegalStateException("DatabaseProvider not initialized")).applicationContext as Application)
        10 -> DigestMapper()
        // From here on, construction takes App.app instead of DatabaseProvider.context, so these
        // branches do not need DatabaseProvider to be set.
        11 -> BookRepository2(App.app)
        12 -> PreferenceStore.getInstance(App.app)
        13 -> RemoteDataRepository(App.app)
        14 -> ReadTimeRecordRepository(App.app)
        15 -> BookRepository2(App.app)
        16 -> TtsController.getInstance()
        17 -> QCloudMediaPlayer(DialogHelper(0))
        18 -> NoteRepository3(App.app)
        19 -> BookRepository2(App.app)
        // Index 20 has no branch, so it reaches else and yields BookRepository2.
        21 -> BookRepository2(App.app)
        22 -> BookGroupRepository2(App.app)
        23 -> BookGroupRepository2(App.app)
        24 -> CalendarRepository(App.app)
        25 -> BookGroupRepository(App.app)
        26 -> BookRepository2(App.app)
        27 -> BookRepository2(App.app)
        28 -> BookRepository2(App.app)
        else -> BookRepository2(App.app)
    }
}
