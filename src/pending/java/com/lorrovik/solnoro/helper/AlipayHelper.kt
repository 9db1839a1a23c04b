/*
 * Wraps the Alipay SDK payment call and checks SHA256withRSA signatures on returned data. The two
 * functions share no state and can be called in any order.
 */
package com.lorrovik.solnoro.helper

import android.app.Activity
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

object AlipayHelper {

    /**
     * 验证支付结果的签名正确性
     *
     * @param data   支付宝返回的数据
     * @param sign   支付返回数据签名结果
     * @param publicKeyStr 公钥
     */
    @JvmStatic
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        InvalidKeySpecException::class
    )
    fun verifySign(data: String, sign: String, publicKeyStr: String): Boolean {
        // 使用Base64解码
        val publicKeyBytes: ByteArray = Base64.getDecoder().decode(publicKeyStr)

        // 生成公钥对象
        val keyFactory = KeyFactory.getInstance("RSA")
        // The decoded key bytes must be an X.509 SubjectPublicKeyInfo encoding, or generatePublic
        // throws InvalidKeySpecException.
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val publicKey: PublicKey = keyFactory.generatePublic(keySpec)

        // 创建签名对象并验证
        val signer = Signature.getInstance("SHA256withRSA")
        signer.initVerify(publicKey)
        signer.update(data.toByteArray(StandardCharsets.UTF_8))
        // The data is signed over its UTF-8 bytes, and sign must be Base64, so both sides must
        // encode identically.
        return signer.verify(Base64.getDecoder().decode(sign))
    }


    suspend fun payOrder(activity: Activity, orderStr: String): Map<String, String> {
        // payV2 blocks until the payment flow returns. Running it on the IO dispatcher keeps the
        // caller's thread free while the coroutine waits for the result map.
        return withContext(Dispatchers.IO) {
            PayTask(activity).payV2(orderStr, true)
        }
    }

}
