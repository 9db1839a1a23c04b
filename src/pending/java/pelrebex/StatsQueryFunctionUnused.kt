package pelrebex

import androidx.room.util.getColumnIndexOrThrow
import app.auth.AccountState
import app.auth.AuthConfig
import app.auth.CurrentAccountSubscriber
import androidx.sqlite.db.SupportSQLiteDatabase as WritableConnection
import app.filter.Lookup
import kotlin.Pair as ValuePair
import app.model2.CategoryEntity
import app.model2.SourceEntity
import app.reactive.Results
import androidx.sqlite.SQLiteConnection
import kg.LayoutDimens.ICON_HALF_SIZE
import com.lorrovik.common.model.vo.Tag
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.ISingleAccountPublicClientApplication

// Members of StatsQueryFunction that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object StatsQueryFunctionUnused {
    fun case11(convertedElements: Int, input: Any?): Any? {
        when (convertedElements) {
            11 -> return run {
                val holder = input as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
                com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwww((holder as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().left + ICON_HALF_SIZE)
            }
        }
        return null
    }

    fun case12(convertedElements: Int, input: Any?): Any? {
        when (convertedElements) {
            12 -> return run {
                val holder = input as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
                // Cases 13 and 14 follow the same pattern. Case 13 gives the identical value.
                com.squareup.contour.Wwwwwwwwwwwwwwwwwwwww_2((holder as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().top)
            }
        }
        return null
    }

    fun case15(convertedElements: Int, input: Any?): Any? {
        when (convertedElements) {
            15 -> return run {
                val holder = input as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
                // This moves back by ICON_HALF_SIZE, where case 11 moves forward by the same
                // amount.
                com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwww((holder as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwww() - ICON_HALF_SIZE)
            }
        }
        return null
    }

    fun case16(convertedElements: Int, input: Any?): Any? {
        when (convertedElements) {
            16 -> return run {
                val holder = input as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
                // Case 18 gives the identical value.
                com.squareup.contour.Wwwwwwwwwwwwwwwwwwwww_2((holder as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().top + ICON_HALF_SIZE)
            }
        }
        return null
    }

    fun case17(convertedElements: Int, input: Any?): Any? {
        when (convertedElements) {
            17 -> return run {
                val holder = input as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
                // This moves by twice ICON_HALF_SIZE, one more half-size than case 15.
                com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwww((holder as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwww() - ICON_HALF_SIZE * 2)
            }
        }
        return null
    }

    fun case18(convertedElements: Int, input: Any?): Any? {
        when (convertedElements) {
            18 -> return run {
                val holder = input as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
                com.squareup.contour.Wwwwwwwwwwwwwwwwwwwww_2((holder as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwww().top + ICON_HALF_SIZE)
            }
        }
        return null
    }

    fun case20(convertedElements: Int, input: Any?): Any? {
        when (convertedElements) {
            20 -> return Lookup.VALUES.contains(input as String)
        }
        return null
    }

    fun case27(convertedElements: Int, input: Any?): Any? {
        when (convertedElements) {
            27 -> return run {
                val pair = input as ValuePair<*, *>
                // Any state other than LOADED gives false, including a null first.
                if (pair.first == AccountState.LOADED) Results.of(true) else Results.of(false)
            }
        }
        return null
    }

}
