/*
 * Recovers the GA4 measurement id and API secret by AES-decrypting the production byte arrays from
 * GA4Keys. The key comes from the feature flag provider's analytics config. Each property read
 * rebuilds the key and decrypts again, so a changed flag value applies on the next read. When the
 * flag value is empty, both properties are null.
 */
package com.bc.analytics.helpers

import app.localization.FeatureFlagProvider
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class GA4KeysImpl @Inject constructor(private val featureFlagProvider: FeatureFlagProvider) : GA4Keys {

    private fun decryptKeys(encrypted: ByteArray): String? {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        val secretKey = generateKey() ?: return null
        // The key must be 16, 24 or 32 bytes long, or init throws InvalidKeyException; a wrong key
        // or corrupt data makes doFinal throw instead of returning.
        cipher?.init(Cipher.DECRYPT_MODE, secretKey)
        val plainText = cipher?.doFinal(encrypted)
        return String(plainText ?: ByteArray(0), Charset.forName("UTF-8"))
    }

    // The AES key comes from the second value of the feature flag pair; empty means no key
    private fun generateKey(): SecretKey? {
        val themeFeatureFlagValueString = featureFlagProvider.getAnalyticsConfig().component2()
        val secretValueString = if (themeFeatureFlagValueString.isNotEmpty()) {
            themeFeatureFlagValueString.toByteArray(Charsets.UTF_8).let {
                SecretKeySpec(it, "AES")
            }
        } else {
            null
        }
        return secretValueString
    }

    override val measurementId: String? get() = decryptKeys(encryptedMeasurementIdProduction)
    override val secretKey: String? get() = decryptKeys(encryptedSecretKeyProduction)

}
