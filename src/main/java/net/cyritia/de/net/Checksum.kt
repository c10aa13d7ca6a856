/*
 * Holds the same key text twice, as a GenKey-marked String and as a char array.
 */
package net.cyritia.de.net

object Checksum {

    @GenKey
    val key: String = "CHECKSUM_KEY_PLACEHOLDER"
    val obfuscatedSecretKey: CharArray = "CHECKSUM_KEY_PLACEHOLDER".toCharArray()
}
