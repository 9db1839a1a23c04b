/*
 * Turns a stored integer into one value on demand, handed back through Provider.invoke. Each call
 * runs only the branch that matches the stored number. Most branches build a fresh object on every
 * call. A few only read a static field and then return null, Unit or a fixed value. The three API
 * branches store their service in ApiServices and their Retrofit instance in RetrofitClients, so
 * later calls reuse them. Any number without its own case gets an okhttp3 builder set up with
 * fixed time values.
 */
package asn1

import android.graphics.Paint
import android.text.TextUtils
import androidx.compose.foundation.O0_2
import androidx.compose.foundation.QQOO_2
import androidx.compose.foundation.gestures.Kkkkkkkkkkk_2
import androidx.compose.foundation.lazy.staggeredgrid.Wwwww_2
import androidx.compose.foundation.text.selection.Illllllll_2
import androidx.compose.ui.graphics.Illlllllllllllllllllllllllll_2
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.window.extensions.layout.WindowLayoutComponent
import com.lorrovik.common.widget.CropScreenView
import kotlin.Unit
import dispatch.DispatchDefaults
import durations.Durations
import extensions.ClassLoaderAdapter
import extensions.ExtensionsVersion
import factories.ViewModelCreator
import app.storage.Provider
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Kkkkkkkkkkkkkkkkk_2
import locals.UiLocals
import lunar.LunarCalendar
import lunar.LunarConverter
import model.StateContainer
import model.StateDefaults
import network.ApiServices
import network.RetrofitClients
import okhttp3.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
import okhttp3.Kkkkkkkkkkkkkkkkkkkkkkkkkk_2
import app.remote.FlomoApi
import app.remote.InBoxApi
import app.remote.WriteathonApi
import store.Store
import values.LongValue
import viewmodels.AppViewModel
import windowbackend.LayoutBackendV0
import windowbackend.LayoutBackendV1
import windowbackend.LayoutBackendV2
import windowbackend.LayoutBackendV6
import windowbackend.LayoutBackendV9

/**
 * arity picks the branch in invoke: 0 to 27 each have a case, and any other value, negative ones
 * included, falls to the last branch.
 */
class AppSingletonFactory(
    val arity: Int,
) : Provider<Any?> {

    /**
     * flag is not read, so this constructor fixes arity at 23 and invoke returns the calendar text
     * for the current date.
     */
    constructor(flag: Boolean) : this(23)

    @Suppress("LiftReturnOrAssignment")
    override fun invoke(): Any? {
        // The when result is the return value, except in case 23, whose return inside let leaves
        // invoke directly.
        return when (arity) {
            0 -> {
                // Reading the field initialises its holder class.
                LocalDefaults.current
                null
            }
            1 -> {
                UiLocals.current
                null
            }
            2 -> SavedStateViewModelFactory()
            3 -> {
                val builder = InitializerViewModelFactoryBuilder()
                val initializer = ViewModelCreator(13)
                builder.addInitializer(AppViewModel::class, initializer)
                builder.build()
            }
            4 -> StateContainer(StateDefaults.DEFAULT)
            5 -> Store()
            6 -> {
                // The field is read and its value dropped before the anti-aliased Paint is built
                // and returned.
                CropScreenView.DEFAULT_MODE
                val paint = Paint()
                paint.isAntiAlias = true
                paint
            }
            // A new random UUID string comes back on each call, so a caller that needs a stable id
            // must keep the first one it gets.
            7 -> UUID.randomUUID().toString()
            8 -> {
                // Cases 8 and 9 each read a different static field and both return null.
                androidx.activity.compose.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                null
            }
            9 -> {
                androidx.activity.compose.Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                null
            }
            10 -> O0_2()
            11 -> QQOO_2(0)
            12 -> {
                // Cases 12 and 13 read the same field, but 12 returns Unit and 13 returns true.
                Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                Unit
            }
            13 -> {
                Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                true
            }
            14 -> Wwwww_2(intArrayOf(0), intArrayOf(0))
            15 -> Illlllllllllllllllllllllllll_2(Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1308617531))
            // Cases 16 and 17 each return a new, separate LongValue starting at 0.
            16 -> LongValue(0L)
            17 -> LongValue(0L)
            18 -> {
                androidx.compose.foundation.text.contextmenu.provider.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                null
            }
            19 -> {
                // After the field read, this returns the shared DispatchDefaults.DEFAULT rather
                // than a new object.
                Kkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                DispatchDefaults.DEFAULT
            }
            20 -> Illllllll_2(1L)
            21 -> {
                var backend: Any? = null
                try {
                    val classLoader = androidx.window.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2::class.java.classLoader
                    // With no class loader, or with no layout component from the extensions
                    // service, backend stays null and null is returned.
                    if (classLoader != null) {
                        val extensionsService = androidx.window.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                            classLoader,
                            ClassLoaderAdapter(classLoader)
                        )
                        val activityEmbeddingService: WindowLayoutComponent? =
                            extensionsService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        if (activityEmbeddingService != null) {
                            val verifier = ClassLoaderAdapter(classLoader)
                            // The checks run from the highest level down, so a level of 7 fails
                            // the 9 check and gets LayoutBackendV6, while 0 or a negative level
                            // gets LayoutBackendV0.
                            val vendorApiVersion = ExtensionsVersion.level()

                            // Picks the backend matching the extensions vendor level
                            backend = when {
                                vendorApiVersion >= 9 -> LayoutBackendV9(activityEmbeddingService, verifier)
                                vendorApiVersion >= 6 -> LayoutBackendV6(activityEmbeddingService, verifier)
                                vendorApiVersion >= 2 -> LayoutBackendV2(activityEmbeddingService, verifier)
                                vendorApiVersion == 1 -> LayoutBackendV1(activityEmbeddingService, verifier)
                                else -> LayoutBackendV0()
                            }
                        }
                    }
                } catch (t: Throwable) {
                    // Any failure leaves the backend null.
                }
                backend
            }
            22 -> Kkkkkkkkkkkkkkkkkkkkkkkkk_2(Kkkkkkkkkkkkkkkkkkkkkkkkkk_2())
            23 -> {
                Calendar.getInstance().let {
                    val year = it[Calendar.YEAR]
                    // Calendar.MONTH counts from 0, so January becomes 1 here and December becomes
                    // 12.
                    val month = it[Calendar.MONTH] + 1
                    val day = it[Calendar.DATE]
                    // The solar holiday is fetched first but is returned only when no entry in
                    // items matches the month-day key.
                    var chineseCalendar = LunarCalendar.getSolarHoliday(year, month, day)
                    val md = LunarCalendar.getMonthDayKey(month, day)
                    var solar = ""
                    // The first entry that contains the key wins, and its text minus the key
                    // becomes the result.
                    for (h in LunarCalendar.items) {
                        if (h.contains(md)) {
                            solar = h.replace(md, "")
                            break
                        }
                    }
                    // Order of preference: matched item text, then the solar holiday, then the
                    // lunar holiday, then the lunar day text.
                    return if (!TextUtils.isEmpty(solar)) {
                        solar
                    } else {
                        if (TextUtils.isEmpty(chineseCalendar)) {
                            // The date is converted only when both solar lookups come back empty;
                            // the holiday lookup takes elements 0 to 2 of the result and the day
                            // text takes elements 1 to 3.
                            val lunar = LunarConverter.solarToLunar(year, month, day)
                            chineseCalendar = LunarCalendar.getLunarHoliday(lunar[0], lunar[1], lunar[2])
                            if (TextUtils.isEmpty(chineseCalendar)) {
                                chineseCalendar = LunarCalendar.getLunarDayText(lunar[1], lunar[2], lunar[3])
                            }
                        }
                        chineseCalendar
                    }
                }
            }
            24 -> {
                // The service is checked once without the lock and again inside it, so a thread
                // that waited on the lock reuses the service the first thread stored instead of
                // building another.
                if (ApiServices.flomoApi == null) {
                    synchronized(ApiServices::class.java) {
                        if (ApiServices.flomoApi == null) {
                            if (RetrofitClients.flomoRetrofit == null) {
                                // The Retrofit lock is taken only while the ApiServices lock is
                                // held, and cases 24 and 26 take the two locks in the same order.
                                synchronized(RetrofitClients::class.java) {
                                    if (RetrofitClients.flomoRetrofit == null) {
                                        RetrofitClients.flomoRetrofit = RetrofitClients.build(
                                            "https://flomoapp.com/",
                                            RetrofitClients.httpClient()
                                        )
                                    }
                                }
                            }
                            ApiServices.flomoApi = RetrofitClients.flomoRetrofit
                                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(FlomoApi::class.java) as FlomoApi
                        }
                    }
                }
                ApiServices.flomoApi
            }
            25 -> {
                if (ApiServices.writeathonApi == null) {
                    synchronized(ApiServices::class.java) {
                        if (ApiServices.writeathonApi == null) {
                            // Unlike the other two API branches, this one gets its Retrofit
                            // instance from a call to writeathonRetrofit() rather than from a
                            // field it checks first.
                            ApiServices.writeathonApi = RetrofitClients.writeathonRetrofit()
                                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(WriteathonApi::class.java) as WriteathonApi
                        }
                    }
                }
                ApiServices.writeathonApi
            }
            26 -> {
                if (ApiServices.inboxApi == null) {
                    synchronized(ApiServices::class.java) {
                        if (ApiServices.inboxApi == null) {
                            // Uses the same two-lock scheme as case 24, but with the inbox base
                            // address and the inboxRetrofit field.
                            if (RetrofitClients.inboxRetrofit == null) {
                                synchronized(RetrofitClients::class.java) {
                                    if (RetrofitClients.inboxRetrofit == null) {
                                        RetrofitClients.inboxRetrofit = RetrofitClients.build(
                                            "https://inbox.example/api/inbox/",
                                            RetrofitClients.httpClient()
                                        )
                                    }
                                }
                            }
                            ApiServices.inboxApi = RetrofitClients.inboxRetrofit
                                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(InBoxApi::class.java) as InBoxApi
                        }
                    }
                }
                ApiServices.inboxApi
            }
            27 -> Unit
            else -> {
                // The first setter gets 10 seconds, the field gets 30 seconds converted by
                // Durations.toMillis, and the last setter gets 30 seconds, all before the builder
                // is passed to the constructor.
                val builder = Kkkkkkkkkkkkkkkkkkkkkkkkkk_2()
                val unit = TimeUnit.SECONDS
                builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(10L, unit)
                builder.Wwwwwwwwwww = Durations.toMillis(30L, unit)
                builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(30L, unit)
                Kkkkkkkkkkkkkkkkkkkkkkkkk_2(builder)
            }
        }
    }
}
