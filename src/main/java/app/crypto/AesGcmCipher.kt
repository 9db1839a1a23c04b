/*
 * Encrypts and decrypts byte arrays with AES in GCM mode under one fixed key, and binds every
 * message to a constant associated-data string. encrypt lets the cipher choose a fresh IV and puts
 * a version byte and the IV length in front of it. decrypt reads and checks that header, then
 * rebuilds the GCM parameters from the stored IV before it authenticates and decrypts. Each call
 * creates its own Cipher, so calls share only the key.
 */
package app.crypto

import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class AesGcmCipher(@JvmField val key: SecretKey) {
    // Output layout: version byte, IV length byte, IV, ciphertext with tag.
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(plainText: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        cipher.updateAAD(AAD)
        val cipherText = cipher.doFinal(plainText)
        // The buffer size is exact: a 12-byte IV and a 5-byte plaintext with the default 16-byte
        // tag give 2 + 12 + 21 = 35 bytes.
        return ByteBuffer.allocate(2 + cipher.iv.size + cipherText.size)
            .put(VERSION)
            .put(cipher.iv.size.toByte())
            .put(cipher.iv)
            .put(cipherText)
            .array()
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(cipherBlob: ByteArray): ByteArray {
        val buffer = ByteBuffer.wrap(cipherBlob)
        // A blob from another version fails here with IllegalArgumentException, and an empty array
        // fails earlier with BufferUnderflowException from get.
        require(buffer.get() == VERSION)
        // Masking with 0xFF reads the length as unsigned, so a stored 0x90 gives 144 instead of
        // -112, and the range check below rejects it.
        val ivLength = buffer.get().toInt() and 0xFF
        require(ivLength in 12..16)
        // Strictly greater means at least one byte must follow the IV, so a blob that ends right
        // after the IV is rejected here.
        require(buffer.remaining() > ivLength)
        val iv = ByteArray(ivLength)
        buffer.get(iv)
        val cipherText = ByteArray(buffer.remaining())
        buffer.get(cipherText)

        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The tag length is fixed at 128 bits. A tampered blob or a wrong key makes doFinal throw
        // instead of returning data.
        val spec = GCMParameterSpec(16 * 8, iv)
        cipher.init(Cipher.DECRYPT_MODE, key, spec)
        // The AAD must match what encrypt supplied, and it has to be given before doFinal, or
        // authentication fails.
        cipher.updateAAD(AAD)
        return cipher.doFinal(cipherText)
    }

    companion object {
        private const val VERSION = 1.toByte()
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        @JvmField
        val AAD = "sampleapp:notion-oauth-secure:v1".toByteArray(Charsets.UTF_8)
    }
}
