/*
 * Builds a request token. generateChromosome splits a fresh 32-character random string and
 * interleaves its shuffled pieces with pieces of the signed parameter string from
 * buildRequestParams, then appends the lengths and the piece order. buildRequestParams keeps a
 * persistent device id and signs a query string of version, device type, id, encoded key and
 * timestamp. It returns the signature and a hash joined by '|'. Any exception in either method
 * yields an empty string.
 */
package com.qualador.chromosomesdk

import chromosome.sdk.util.Codec
import chromosome.sdk.util.Identity

import android.content.Context
import android.util.Base64

object Chromosome{
    private var identifyCode:String?=null

    fun generateChromosome(context: Context): String {
        try{
            val str = Codec.randomString(32)
            val dataToken = Codec.split(str, 2)
            // If buildRequestParams fails it returns an empty string, so keyToken is then only the
            // suffix and generation carries on.
            val keyToken = buildRequestParams(str, context)+"|android|1.5"
            // Pads with '0' to a multiple of three: a length of 100 gives sub = 1 and two zeros,
            // reaching 102.
            val sub: Int = keyToken.length%3
            val keyToken2 = if(sub!=0){
                var temp = keyToken
                for( i in 1 until (3-sub)+1)
                    temp+="0"
                temp
            }else{
                keyToken
            }
            val sNumberList = Codec.split(keyToken2,3)
            val keyTokensArr = IntArray(16)
            for(i in 0..15){
                keyTokensArr[i] = i
            }
            Codec.shuffle(keyTokensArr)
            val reverseStr = StringBuilder()
            val sCipherList = arrayOfNulls<String>(16)
            // Slot i takes the dataToken piece at index keyTokensArr[i], so dataToken is indexed
            // at 0..15.
            for (i in 0..15) {
                sCipherList[i] = dataToken[keyTokensArr[i]]
            }
            // Each index 0..15 becomes one hex digit, giving a 16-character record of the order
            // used above.
            for (i in 0..15) {
                reverseStr.append(Integer.toHexString(keyTokensArr[i]))
            }
            //16进制的顺序，作为逆序
            val sb = StringBuilder()
            if (sNumberList.size < dataToken.size) {
                for (i in 1..dataToken.size - sNumberList.size) {
                    // plus 返回新数组，sNumberList 本身长度不变
                    sNumberList.plus("000")
                }
                for (i in 0 until 16) {
                    sb.append(sNumberList[i])
                    sb.append(sCipherList[i])
                }
            } else {
                // The first 16 number pieces are each followed by their cipher piece; any further
                // pieces are appended alone.
                for (i in sNumberList.indices) {
                    if (i <= 15) {
                        sb.append(sNumberList[i])
                        sb.append(sCipherList[i])
                    } else {
                        sb.append(sNumberList[i])
                    }
                }
            }
            // Fields are split by '$'; keyToken.length is the length before padding, so it differs
            // from the padded length by at most two.
            val final = "${sb}\$${str.length}\$$reverseStr\$${keyToken.length}"
            return final
        }catch (e:Exception){
            e.printStackTrace()
            return ""
        }

    }

    @Deprecated("")
    fun buildRequestParams(userToken: String,context: Context): String {
        try{
            val sb = StringBuilder()
            val result = StringBuilder()
            val timestamp = Codec.generateTimestamp()
            var sharePreference = context.getSharedPreferences("com.qualador.chromosomesdk", Context.MODE_PRIVATE)
            // The id is generated once and saved under chromosome_de, so later launches reuse it.
            identifyCode = sharePreference.getString("chromosome_de", "")
            if (identifyCode.isNullOrEmpty()) {
                identifyCode = Identity.generate()
                sharePreference.edit().run {
                    putString("chromosome_de", identifyCode)
                    apply()
                }
            }
            val device = identifyCode
            var sKey = Codec.key()
            val sLen = sKey.toByteArray(Codec.charset()).size
            // Appends '0' by the loop count 3 - sLen % 3; a byte count of 10 gives two zeros.
            if (sLen % 3 != 0) {
                var temp = sKey
                for (i in 1..3 - sLen % 3) {
                    temp += "0"
                }
                sKey = temp
            }
            val decodedKey = String(sKey.toByteArray(), Codec.charset())
            val ua = Base64.encodeToString(decodedKey.toByteArray(), Base64.DEFAULT).replace("\n","")
            sb.append("sdkVersion").append("=")
                .append("1.5").append("&")
                .append("deviceType").append("=")
                .append("android").append("&")
                .append("identifyCode").append("=")
                .append(device).append("&")
                .append("ua").append("=")
                .append(ua).append("&")
                .append("timestamp").append("=")
                .append(timestamp)
            val signature = Codec.sign(sb.toString(), userToken)
            result.append("1.5").append("_")
                .append("android").append("_")
                .append(device).append("_")
                .append(ua).append("_")
                .append(timestamp).append("_")
                .append(userToken)
            val sb2 = result.toString()
            // The hash covers the same fields joined by '_', with userToken appended as a field
            // instead of used as a signing key.
            val finalSignature = Codec.hash(sb2)
            return "$signature|$finalSignature"
        }catch (e:Exception){
            e.printStackTrace()
            return ""
        }

    }


}
