/*
 * Static helpers for random strings, in-place array shuffling, string chunking, and SHA-256 and
 * Triple-DES output as single-line Base64, plus read-only values for the HTTP agent and the
 * current time. Each function stands alone. The only step they share is removing the line breaks
 * that Base64.DEFAULT inserts, so each result fits in one header or field.
 */
package app.utils

import android.util.Base64

import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Random
import java.util.TimeZone

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object CryptoUtils {
    val utf8: Charset = Charset.forName("UTF-8")

    // Pads the key with '0' or cuts it so that it is exactly len characters long
    private fun fixLength(key: String, len: Int): String {
        var key = key
        // Example with len 24: "abc" gains 21 '0' characters, and a 30-character key loses its
        // last 6. Length is counted in chars, not bytes.
        if (key.length < len) {
            while (key.length < len) {
                key = "$key" + "0"
            }
            return key
        } else if (key.length > len) {
            return key.substring(0, len)
        }
        return key
    }

    fun randomString(len: Int): String {
        var str = ""
        val rd = Random()
        for (i in 0 until len) {
            // Each position is a digit or a letter with even odds, and a letter is upper or lower
            // case with even odds. The result always has exactly len characters, and a len of 0 or
            // less gives "".
            val scope = if (rd.nextInt(2) % 2 == 0) "num" else "char"
            if ("char".equals(scope, ignoreCase = true)) {
                str += ((if (rd.nextInt(2) % 2 == 0) 65 else 97) + rd.nextInt(26)).toChar()
            } else if ("num".equals(scope, ignoreCase = true)) {
                str += rd.nextInt(10).toString()
            }
        }
        return str
    }

    fun sha256Base64(source: String): String {
        try {
            val md = MessageDigest.getInstance("SHA-256")
            val digest = md.digest(source.toByteArray())
            // A 32-byte digest encodes to 44 Base64 characters. DEFAULT adds a trailing newline,
            // which the replace removes.
            val base64 = Base64.encodeToString(digest, Base64.DEFAULT)
            return base64.replace("\n", "")
        } catch (nsae: NoSuchAlgorithmException) {
            throw RuntimeException(nsae)
        }
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun desEncrypt(message: String, password: String): String {
        // The password is forced to 24 characters, so an ASCII password yields the 24 key bytes
        // that DESede uses.
        val key = fixLength(password, 24)
        val messageBytes = message.toByteArray()
        val keyBytes = key.toByteArray()
        val secretKeySpec = SecretKeySpec(keyBytes, "DESede")
        val cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
        // PKCS5 padding rounds up to the next 8-byte block. A 5-byte message gives 8 bytes of
        // ciphertext, or 12 Base64 characters, and an empty message still gives one full padding
        // block.
        val cipherText = cipher.doFinal(messageBytes)
        val base64 = Base64.encodeToString(cipherText, Base64.DEFAULT)
        return base64.replace("\n", "")
    }

    fun shuffleArray(array: IntArray) {
        val rnd = Random()
        // Walks from the end and swaps each slot with a random slot at or before it. Arrays of
        // zero or one element are left as they are.
        for (i in array.lastIndex downTo 1) {
            val index = rnd.nextInt(i + 1)
            // Simple swap
            val a = array[index]
            array[index] = array[i]
            array[i] = a
        }
    }

    fun splitIntoChunks(src: String, len: Int): Array<String?> {
        // Ceiling division: a length of 10 with len 4 gives 3 chunks, [0,4), [4,8) and [8,10).
        // Only the last chunk may be shorter, and an empty string gives an empty array.
        val result = arrayOfNulls<String>((src.length + len - 1) / len)
        for (i in result.indices) {
            if (i < result.size - 1) {
                result[i] = src.substring(i * len, (i + 1) * len)
            } else {
                result[i] = src.substring(i * len)
            }
        }
        return result
    }

    /**
     * Falls back to the literal property name when the system property is unset.
     */
    val httpAgent get() = System.getProperty("http.agent") ?: "http.agent"

    val gmt8TimeMillis get() = Calendar.getInstance().apply { timeZone = TimeZone.getTimeZone("GMT-8") }.timeInMillis
}
