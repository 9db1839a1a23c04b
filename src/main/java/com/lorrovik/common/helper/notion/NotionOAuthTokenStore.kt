/*
 * Keeps the OAuth state, an optional token bundle plus an optional pending exchange, as one
 * encrypted entry in app-private SharedPreferences. The state is turned into JSON, encrypted with
 * AES-GCM under an Android Keystore key made on first use, and stored as Base64; load runs the
 * same path in reverse. The instance methods are @Synchronized on the store, so the
 * read-modify-write in savePending and clearPending is not interleaved with other calls on the
 * same instance.
 */
package com.lorrovik.common.helper.notion

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.crypto.AesGcmCipher
import app.notion.auth.NotionOAuthSecureState
import app.notion.auth.PendingExchange
import app.notion.auth.TokenBundle
import org.json.JSONObject
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class NotionOAuthTokenStore(context: Context) {

    val prefs: SharedPreferences = context.applicationContext.getSharedPreferences(
        "notion_oauth_secure",
        Context.MODE_PRIVATE
    )

    /**
     * Base64 with NO_WRAP keeps the stored value on one line. commit() writes synchronously and
     * its result becomes the return value. Any exception from the key, the cipher or the JSON
     * turns into false instead of propagating.
     */
    @Synchronized fun save(state: NotionOAuthSecureState): Boolean = try {
        val payload = AesGcmCipher(getOrCreateKey()).encrypt(serialize(state))
        prefs.edit().putString(
            KEY_ENCRYPTED_STATE,
            Base64.encodeToString(payload, Base64.NO_WRAP)
        ).commit()
    } catch (e: Exception) {
        false
    }

    /**
     * Keeps the stored token bundle and replaces only the pending exchange. If the stored entry
     * can't be read, load wipes it first, so the saved state then has a null token bundle.
     */
    @Synchronized fun savePending(pendingExchange: PendingExchange): Boolean =
        save(NotionOAuthSecureState(load().tokenBundle, pendingExchange))

    @Synchronized fun load(): NotionOAuthSecureState {
        // With no entry stored, this returns an empty state without touching the keystore.
        val stored = prefs.getString(KEY_ENCRYPTED_STATE, null) ?: return NotionOAuthSecureState(null, null)
        return try {
            deserialize(
                AesGcmCipher(getOrCreateKey())
                    .decrypt(Base64.decode(stored, Base64.NO_WRAP))
            )
        } catch (e: Exception) {
            // Unreadable state: drop it together with the key so a fresh one is created
            prefs.edit().remove(KEY_ENCRYPTED_STATE).commit()
            // Keystore errors are swallowed. Once the alias is deleted, the next getOrCreateKey
            // call generates a new key, so the next save does not reuse the key that failed.
            runCatching {
                val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                keyStore.deleteEntry(KEY_ALIAS)
            }
            NotionOAuthSecureState(null, null)
        }
    }

    /**
     * Same read-modify-write as savePending, but it keeps only the token bundle.
     */
    @Synchronized fun clearPending(): Boolean =
        save(NotionOAuthSecureState(load().tokenBundle, null))

    /**
     * Removes only the encrypted entry. The keystore key stays and is reused by the next save.
     */
    @Synchronized fun clear(): Boolean = prefs.edit().remove(KEY_ENCRYPTED_STATE).commit()

    companion object {
        const val KEY_ENCRYPTED_STATE = "encrypted_state"

        // Returns the existing key under KEY_ALIAS, or else generates an AES key limited to GCM
        // with no padding. Randomized encryption is required, so the keystore rejects a
        // caller-chosen IV when encrypting.
        fun getOrCreateKey(): SecretKey {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            (keyStore.getKey(KEY_ALIAS, null) as? SecretKey)?.let { return it }
            val generator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )
            generator.init(
                KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(true)
                    .build()
            )
            return generator.generateKey()
        }

        // A part that is null is left out entirely rather than written, so a state holding only a
        // pending exchange serializes with a "pending" object and no "token" key.
        fun serialize(state: NotionOAuthSecureState): ByteArray = JSONObject().apply {
            state.tokenBundle?.let { token ->
                put(
                    "token",
                    JSONObject().apply {
                        put("accessToken", token.accessToken)
                        put("refreshToken", token.refreshToken)
                        put("botId", token.botId)
                        put("workspaceId", token.workspaceId)
                        put("workspaceName", token.workspaceName)
                        put("workspaceIcon", token.workspaceIcon)
                    }
                )
            }
            state.pendingExchange?.let { pending ->
                put(
                    "pending",
                    JSONObject().apply {
                        put("exchangeId", pending.exchangeId)
                        put("deliverySecret", pending.deliverySecret)
                        put("type", pending.type)
                        put("awaitingAck", pending.awaitingAck)
                    }
                )
            }
        }.toString().toByteArray(Charsets.UTF_8)

        // getString throws if a required field is missing; load catches this and treats the entry
        // as unreadable. The workspace fields use optString and awaitingAck uses optBoolean, which
        // defaults to false, so a missing value there does not fail.
        fun deserialize(payload: ByteArray): NotionOAuthSecureState {
            val root = JSONObject(String(payload, Charsets.UTF_8))
            val token = root.optJSONObject("token")?.let {
                TokenBundle(
                    accessToken = it.getString("accessToken"),
                    refreshToken = it.getString("refreshToken"),
                    botId = it.getString("botId"),
                    workspaceId = it.getString("workspaceId"),
                    workspaceName = it.optString("workspaceName"),
                    workspaceIcon = it.optString("workspaceIcon")
                )
            }
            val pending = root.optJSONObject("pending")?.let {
                PendingExchange(
                    exchangeId = it.getString("exchangeId"),
                    deliverySecret = it.getString("deliverySecret"),
                    type = it.getString("type"),
                    awaitingAck = it.optBoolean("awaitingAck")
                )
            }
            return NotionOAuthSecureState(token, pending)
        }

        const val KEY_ALIAS = "solnoro_notion_oauth_v1"
    }
}
