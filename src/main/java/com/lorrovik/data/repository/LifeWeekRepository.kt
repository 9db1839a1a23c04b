/*
 * Signs a user in to the LifeWeek service to get a ticket. With that ticket it fetches the user's
 * magazines and their underlined notes, turns each magazine into a Book holding Note entries, and
 * stores the books through BookRepository2. Building the repository sets up one API service in
 * process-wide holders, which every later call uses. login must succeed first, because
 * loadMagazineNotes needs the ticket it returns.
 */
package com.lorrovik.data.repository

import app.book.storage.dao.DatabaseHolder

import android.app.Application
import android.content.Context
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.R
import error2.MessageException
import network.LifeWeekApiHolder
import network.RetrofitFactory
import app.remote.LifeWeekApi
import java.net.URLEncoder

class LifeWeekRepository(app: App) : DatabaseHolder(app) {

    private val apiService: LifeWeekApi

    init {
        // 双重检查锁创建 API 服务单例
        if (LifeWeekApiHolder.instance == null) {
            // The outer null check skips locking once the service exists. The inner check under
            // the lock stops two threads that both saw null from each creating a service, and the
            // Retrofit block below repeats this pattern.
            synchronized(LifeWeekApiHolder::class.java) {
                if (LifeWeekApiHolder.instance == null) {
                    if (RetrofitFactory.retrofit == null) {
                        synchronized(RetrofitFactory::class.java) {
                            if (RetrofitFactory.retrofit == null) {
                                RetrofitFactory.retrofit = RetrofitFactory.createRetrofit(
                                    "https://apis.lifeweek.com.cn",
                                    RetrofitFactory.createClient()
                                )
                            }
                        }
                    }
                    // If RetrofitFactory.retrofit was already set, that instance and its base
                    // address and client are reused instead of the ones given above.
                    LifeWeekApiHolder.instance = RetrofitFactory.retrofit.create(LifeWeekApi::class.java)
                }
            }
        }
        // Read after the block, so every repository instance gets the same service whether or not
        // this constructor created it.
        apiService = LifeWeekApiHolder.instance
    }

    /**
     * Built only on first use, which is when loadMagazineNotes inserts books.
     */
    private val bookRepository: BookRepository2 by lazy { BookRepository2(app) }

    suspend fun login(phone: String, password: String): String {
        // Encoding stops characters such as & or = in the phone or password from breaking the
        // query string; for example, the password a&b is sent as a%26b.
        val encodedPhone = URLEncoder.encode(phone, "UTF-8")
        val encodedPassword = URLEncoder.encode(password, "UTF-8")
        val response = apiService.login("https://www.lifeweek.com.cn/api/login/login?phone=${encodedPhone}&countryCode=86&password=${encodedPassword}")
        // On failure the server's message is thrown as a MessageException, and no ticket is
        // returned.
        if (!response.success) {
            throw MessageException(response.resultMsg)
        }
        return response.model.ticket
    }

    /**
     * LifeWeek's phone and password sign-in, as the import screen calls it (LoginCoroutine). A sign-in service is not
     * rebuilt (README, plain stand-ins): it answers not signed in, so no ticket is had and no magazine is loaded.
     */
    suspend fun loginWithPhone(phone: String, password: String): String {
        throw MessageException((app as Application).getString(R.string.text_life_week_not_signed_in))
    }

    suspend fun loadMagazineNotes(ticket: String): List<Book> {
        val context: Context = app as Application
        val data = ArrayList<Book>()
        // Page size Int.MAX_VALUE asks for every entry on the first page, so each list needs only
        // one request.
        val response = apiService.fetchMagazine("https://apis.lifeweek.com.cn/speedReding/note?ticket=${ticket}&pageNo=1&pageSize=${Int.MAX_VALUE}&type=5")
        if (!response.success) {
            throw MessageException(response.resultMsg)
        }
        val magazines = response.model.list
        // Each magazine costs one more request. Any failure throws out of the loop before the
        // insert, so nothing is stored.
        for (magazine in magazines) {
            val book = Book().apply {
                this.name = magazine.title
                this.cover = magazine.pic
                this.rawName = this.name
                this.summary = magazine.subTitle
                this.author = context.getString(R.string.lifeweek_author)
                this.press = context.getString(R.string.lifeweek_press)
                this.type = 1
                this.positionUnit = 1
                this.currentPositionUnit = this.positionUnit
            }
            val notesResponse = apiService.fetchMagazineNote("https://apis.lifeweek.com.cn/user/myNotes/${magazine.id}?ticket=${ticket}&currPage=1&pageSize=${Int.MAX_VALUE}&type=5")
            if (!notesResponse.success) {
                throw MessageException(notesResponse.resultMsg)
            }
            // Each underlined passage becomes its own Note, with the article title as its chapter.
            // A magazine with no notes still yields a book.
            for (note in notesResponse.model.underlined.list) {
                val articleTitle = note.title
                for (it in note.articleUnderlined) {
                    val content = it.underlinedContent
                    val idea = it.contentComment
                    book.noteList.add(Note().apply {
                        this.content = content
                        this.idea = idea
                        this.chapter = Chapter().apply {
                            title = articleTitle
                        }
                        isIncludeTime = false
                    })
                }
            }
            data.add(book)
        }
        // 设定时间差
        var startTimeMillis = System.currentTimeMillis()
        // Times fall by one millisecond per book, so list order survives a sort by creation time;
        // for example, three books get t, t-1 and t-2.
        data.forEach {
            it.createdDateTime = startTimeMillis
            startTimeMillis = startTimeMillis.minus(1)
        }
        // 插入数据库
        bookRepository.insertBooks(data)
        return data
    }

}
