// Stand-in for AmneziaWG's Curve25519 key (org.amnezia.awg:tunnel, crypto.Key): 32 bytes in
// base64.
package org.amnezia.awg.crypto

import java.util.Base64

class Key private constructor(private val bytes: ByteArray) {

    fun toBase64(): String = Base64.getEncoder().encodeToString(bytes)

    override fun equals(other: Any?): Boolean = other is Key && other.bytes.contentEquals(bytes)
    override fun hashCode(): Int = bytes.contentHashCode()

    companion object {
        const val KEY_LENGTH = 32

        @JvmStatic
        fun fromBase64(str: String): Key {
            val bytes = try {
                // Trims input here; the library rejects any string that is not exactly 44
                // characters.
                Base64.getDecoder().decode(str.trim())
            } catch (e: IllegalArgumentException) {
                throw KeyFormatException("Key is not base64")
            }
            if (bytes.size != KEY_LENGTH) throw KeyFormatException("Key is not $KEY_LENGTH bytes")
            return Key(bytes)
        }
    }
}

class KeyFormatException(message: String) : Exception(message)
