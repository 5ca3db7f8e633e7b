/*
 * Computes the MD5 digest of a string's UTF-8 bytes as 32 lowercase hex digits.
 */
package qualador.aihuishouapp.basics.utils

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Utils {
    @JvmStatic
    fun md5(input: String): String {
        try {
            val md = MessageDigest.getInstance("MD5")
            val messageDigest = md.digest(input.toByteArray())
            // Signum 1 reads the bytes as unsigned, so the hex text has no minus sign.
            val no = BigInteger(1, messageDigest)
            var md5Str = no.toString(16)
            // A leading 0x0a byte yields only 31 digits, so zeros are padded back on.
            while (md5Str.length < 32) {
                md5Str = "0$md5Str"
            }
            return md5Str
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }
}
