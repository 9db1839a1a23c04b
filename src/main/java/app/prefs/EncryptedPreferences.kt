/*
 * Wraps a SharedPreferences file so that keys and values are stored as Base64 AES ciphertext. Each
 * read encrypts the lookup key and the default, fetches a string from the wrapped preferences,
 * then decrypts and parses the result. The AES key bytes come from the ProgressTextFormatter
 * singleton, which generateKey must fill from secretKey before every cipher call. Writes go
 * through EncryptedEditor. Both properties must be set, by the four-argument constructor or by
 * hand, before any method runs.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import app.shape.ProgressTextFormatter
import java.util.HashMap
import java.util.HashSet
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * An implementation of SharedPreferences that encrypts all its data.
 */
class EncryptedPreferences : SharedPreferences {

    /**
     * The wrapped store that holds the encrypted entries. The empty constructor leaves it and
     * secretKey unset, so any call before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences
    lateinit var secretKey: String

    constructor()

    /** Over the app's preferences file [name], opened in [mode], its keys and values encrypted with [secretKey]. */
    constructor(context: Context, name: String, mode: Int, secretKey: String) {
        this.sharedPreferences = context.getSharedPreferences(name, mode)
        this.secretKey = secretKey
    }

    fun encrypt(plainText: String): String {
        var encryptedString: String? = null
        // Reseeds the shared formatter from this instance's secretKey, because its cache is read
        // below as the AES key bytes.
        ProgressTextFormatter.getInstance().generateKey(secretKey)

        try {
            // ECB under a fixed key maps equal plaintexts to equal ciphertexts, so an encrypted
            // key can be looked up again.
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            val key = SecretKeySpec(ProgressTextFormatter.getInstance().cache.toByteArray(), "AES")

            cipher.init(Cipher.ENCRYPT_MODE, key)
            val bytes = plainText.toByteArray()
            encryptedString = Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP)
        } catch (ignored: Exception) {
        }
        // Any exception leaves the result null, so a failure surfaces here as a
        // NullPointerException.
        return encryptedString!!
    }

    fun decrypt(encryptedString: String): String {
        var decryptedString: String? = null
        ProgressTextFormatter.getInstance().generateKey(secretKey)

        try {
            val enc = Base64.decode(encryptedString, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            val key = SecretKeySpec(ProgressTextFormatter.getInstance().cache.toByteArray(), "AES")
            cipher.init(Cipher.DECRYPT_MODE, key)
            decryptedString = String(cipher.doFinal(enc))
        } catch (ignored: Exception) {
        }
        return decryptedString!!
    }

    override fun contains(key: String): Boolean {
        return sharedPreferences.contains(encrypt(key))
    }

    override fun edit(): SharedPreferences.Editor {
        return EncryptedEditor(this)
    }

    /**
     * Returns entries as stored, with keys still encrypted and non-null values turned into
     * strings.
     */
    override fun getAll(): Map<String, *> {
        val result = HashMap<String, String>()
        val prefs = sharedPreferences.all
        for ((key, value1) in prefs) {
            val value = value1 ?: continue
            result[key] = value.toString()
        }
        return result
    }

    override fun getBoolean(key: String, b: Boolean): Boolean {
        val value = sharedPreferences.getString(encrypt(key), encrypt(b.toString()))
        return decrypt(value!!).toBoolean()
    }

    override fun getFloat(key: String, v: Float): Float {
        val value = sharedPreferences.getString(encrypt(key), encrypt(v.toString()))
        return decrypt(value!!).toFloat()
    }

    override fun getInt(key: String, i: Int): Int {
        // The default is encrypted too, so a missing key decrypts to it: getInt("n", 5) with no
        // entry yields encrypt("5"), which decrypts to "5" and parses to 5.
        val value = sharedPreferences.getString(encrypt(key), encrypt(i.toString()))
        return decrypt(value!!).toInt()
    }

    override fun getLong(key: String, l: Long): Long {
        val value = sharedPreferences.getString(encrypt(key), encrypt(l.toString()))
        return decrypt(value!!).toLong()
    }

    override fun getString(s: String?, s2: String?): String? {
        // A null key or a null default returns null without reading storage.
        if (s == null || s2 == null) {
            return null
        }
        val value = sharedPreferences.getString(encrypt(s), encrypt(s2.toString()))
        return decrypt(value!!)
    }

    override fun getStringSet(key: String, set: Set<String>?): Set<String>? {
        // Each stored element is decrypted in turn. When no set is stored, the caller's set is
        // returned unchanged.
        val encryptedSet = sharedPreferences.getStringSet(encrypt(key), null)
        var resultSet = set
        if (encryptedSet != null) {
            resultSet = HashSet()
            for (e in encryptedSet) {
                resultSet.add(decrypt(e))
            }
        }
        return resultSet
    }

    override fun registerOnSharedPreferenceChangeListener(
        onSharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener
    ) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(
        onSharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener
    ) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
    }


}
