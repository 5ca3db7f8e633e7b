/*
 * Reports the device's total RAM and the total size of the data partition, both in bytes, as
 * strings. @JvmStatic lets Java callers use these methods directly.
 */
package qualador.aihuishouapp.recycle.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs

import kotlin.jvm.JvmStatic

object RomUtils {
    private fun readTotalMemory(context: Context): Long {
        return (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).run {
            val info = ActivityManager.MemoryInfo()
            getMemoryInfo(info)
            info.totalMem
        }
    }

    private fun readTotalStorage(context: Context): Long {
        val f = Environment.getDataDirectory()
        val fs = StatFs(f.path)
        val blockSize = fs.blockSizeLong
        val blockCount = fs.blockCountLong
        // Example: a block size of 4096 times 1,000,000 blocks gives 4,096,000,000 bytes.
        return blockSize * blockCount
    }

    @JvmStatic
    fun getTotalMemory(context: Context): String? {
        // A reading of zero or less yields null. The memory query runs twice, once for the check
        // and once for the value.
        return if (readTotalMemory(context) > 0) {
            readTotalMemory(context).toString()
        } else {
            null
        }
    }

    @JvmStatic
    fun getTotalStorage(context: Context): String? {
        // Unlike getTotalMemory, this returns the text even for 0.
        return readTotalStorage(context).toString()
    }

    @JvmStatic
    fun hasStorage(context: Context): Boolean {
        return readTotalStorage(context) > 0
    }
}
