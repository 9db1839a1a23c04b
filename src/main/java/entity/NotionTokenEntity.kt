package entity

import android.content.Context
import com.lorrovik.common.helper.notion.NotionOAuthTokenStore

/**
 * The stored Notion authorisation as the token dialogs read it. Its [id] is the access token, the
 * key under which the Notion library target and its pending name are kept for a connection.
 */
class NotionTokenEntity(val id: String) {
    companion object {
        /** The authorisation stored on this device; null when no Notion account is linked. */
        fun fromContext(context: Context): NotionTokenEntity? =
            NotionOAuthTokenStore(context).load().tokenBundle?.let { NotionTokenEntity(it.accessToken) }
    }
}
