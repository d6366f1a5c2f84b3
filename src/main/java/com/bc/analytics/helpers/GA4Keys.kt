/*
 * Declares the GA4 measurement id and API secret, plus encrypted production and stage byte arrays;
 * GA4KeysImpl decrypts the production pair to produce them.
 */
package com.bc.analytics.helpers

interface GA4Keys {
    val measurementId: String?
    val secretKey: String?



    val encryptedMeasurementIdProduction: ByteArray
        get() = ByteArray(16)


    val encryptedSecretKeyProduction: ByteArray
        get() = ByteArray(32)


    val encryptedMeasurementIdStage: ByteArray
        get() = ByteArray(16)
    val encryptedSecretKeyStage: ByteArray
        get() = ByteArray(32)
}
