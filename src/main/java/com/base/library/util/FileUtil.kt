/*
 * Provides string extensions that split a path into its name and extension and look up a MIME
 * type, helpers that copy asset files or content URIs into local files, and routines that measure
 * and format file sizes. Asset copies go into the application cache directory, reached through
 * BaseApplication.mApplication, so that object must be set before these run. A size lookup takes a
 * path and either sums a directory recursively through getFileSizes or reads one file through
 * getFileSize. It then passes the byte count to a FormetFileSize overload, which returns either a
 * number in a chosen unit or a label with the unit picked automatically. formatFileSize is a
 * separate formatter with its own unit steps.
 */
package com.base.library.util

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.base.library.BaseApplication
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * True only when a dot exists and is not the last character, so "a.txt" gives true while "a." and
 * "abc" give false.
 */
fun String.hasExtentsion() = lastIndexOf('.') > -1 && lastIndexOf('.') < length - 1

/**
 * 获取文件扩展名
 */
fun String?.getExtensionName() = if (this != null && length > 0 && lastIndexOf('.') > -1 && lastIndexOf('.') < length - 1) {
    // Takes the text after the last dot, so "dir/a.tar.gz" yields "gz"; a null, empty, dotless or
    // dot-ending string yields an empty string.
    this.substring(lastIndexOf('.') + 1)
} else {
    ""
}

/**
 * Java文件操作 获取文件名
 */
fun String?.getFileNameFromPath() = if (this != null && length > 0 && lastIndexOf('/') > -1 && lastIndexOf('/') < length - 1) {
    // Keeps what follows the last slash, so "/sdcard/a.png" gives "a.png"; without a slash, or
    // with a trailing slash, the input comes back unchanged, null included.
    this.substring(lastIndexOf('/') + 1)
} else {
    this
}

/**
 * Java文件操作 获取不带扩展名的文件名
 */
fun String?.getFileNameNoEx() = if (this != null && length > 0 && lastIndexOf('.') > -1 && lastIndexOf('.') < length) {
    // Cuts at the last dot, so "a.tar.gz" gives "a.tar"; a string without a dot is returned as is.
    this.substring(0, lastIndexOf('.'))
} else {
    this
}

fun String.getMimeType(): String? {
    // An empty receiver returns an empty string rather than null.
    if (TextUtils.isEmpty(this)) return ""
    var mimeType: String? = null
    // Lowercasing first lets "A.MP3" and "a.mp3" resolve the same way.
    val extensionName = this.lowercase().getExtensionName()
    if (!TextUtils.isEmpty(extensionName)) {
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionName)
    }

    logi(this, "url:$this type:$mimeType")
    if (!mimeType.isNullOrEmpty()) {
        // When a type was found and the receiver ends with "aac", the type is forced to
        // "audio/aac"; endsWith is case-sensitive, so "X.AAC" keeps the map's result.
        if (this.endsWith("aac")) {
            mimeType = "audio/aac"
        }
    }
    return mimeType
}

/**
 * 将asset文件写入缓存
 * @return 缓存文件的绝对路径
 */
fun String.getAssetsCacheFile(): String {
    // The asset name is used as a path relative to the cache directory, so any subfolders in it
    // must already exist for the output stream to open.
    val cacheFile = File(BaseApplication.mApplication.getCacheDir(), this)
    try {
        BaseApplication.mApplication.assets.open(this).use { inputStream ->
            FileOutputStream(cacheFile).use { outputStream ->
                val buf = ByteArray(1024)
                var len: Int
                while (true) {
                    len = inputStream.read(buf)
                    if (len <= 0) {
                        break
                    }
                    outputStream.write(buf, 0, len)
                }
            }
        }
    } catch (e: IOException) {
        // The error is only printed and the path is still returned, so the file there may be
        // missing or partly written.
        e.printStackTrace()
    }
    return cacheFile.absolutePath
}

/**
 * 将asset文件复制到缓存目录
 * @return 是否复制成功
 */
fun String.copyAssetAndWrite(): Boolean {
    try {
        val cacheDir = BaseApplication.mApplication.getCacheDir()
        if (!cacheDir.exists()) { //如果文件夹不存在，则创建新的文件夹
            cacheDir.mkdirs()
        }
        val outFile = File(cacheDir, this)
        if (!outFile.exists()) {//将文件写入到缓存目录
            val res = outFile.createNewFile()
            if (!res) {
                return false
            }
        } else {
            // A file of 10 bytes or less counts as not yet written, and FileOutputStream then
            // overwrites it from the start.
            if (outFile.length() > 10) { //表示已经写入一次
                return true
            }
        }
        val myInput = BaseApplication.mApplication.assets.open(this)
        val myOutput = FileOutputStream(outFile)
        val buffer = ByteArray(1024)
        var byteCount = 0;
        while (myInput.read(buffer).also { byteCount = it } != -1) { // 循环从输入流读取 buffer字节
            myOutput.write(buffer, 0, byteCount) // 将读取的输入流写入到输出流
        }
        myOutput.flush() // 刷新缓冲区
        myInput.close()
        myOutput.close()
        return true
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // Reached only after an IOException was caught and printed.
    return false
}

fun copyFile(context: Context, srcUri: Uri, dstFile: File?) {
    try {
        // A null stream from the resolver ends the call without copying; any failure is printed
        // and swallowed, leaving the caller no signal.
        val inputStream: InputStream = context.contentResolver.openInputStream(srcUri) ?: return
        val outputStream: OutputStream = FileOutputStream(dstFile)
        // copyStream closes both wrapped streams in its finally block, and closing a buffered
        // wrapper closes the stream beneath it.
        copyStream(inputStream, outputStream)
        inputStream.close()
        outputStream.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@Throws(Exception::class, IOException::class)
fun copyStream(input: InputStream?, output: OutputStream?): Int {
    val buffer_size = 2048
    val buffer = ByteArray(buffer_size)
    val bufferedIn = BufferedInputStream(input, buffer_size)
    val out = BufferedOutputStream(output, buffer_size)
    var count = 0
    var n = 0
    try {
        // Each chunk's size is added to count, so a 5000-byte input read as 2048, 2048 and 904
        // bytes returns 5000.
        while (bufferedIn.read(buffer, 0, buffer_size).also { n = it } != -1) {
            out.write(buffer, 0, n)
            count += n
        }
        out.flush()
    } finally {
        try {
            out.close()
        } catch (e: IOException) {
        }
        try {
            bufferedIn.close()
        } catch (e: IOException) {
        }
    }
    return count
}

/**
 * 获取指定文件大小
 * @return
 */
fun String?.getFileOrFilesSize(sizeType: Int): Double {
    // A null or empty path gives 0.0.
    if (this.isNullOrEmpty()) return "0".toDouble()
    //1：B/2:KB/3:M/4:G
    val file: File = File(this)
    var blockSize: Long = 0
    try {
        // A failure here is printed and leaves blockSize at 0, which formats as 0.0.
        blockSize = if (file.isDirectory()) {
            getFileSizes(file)
        } else {
            getFileSize(file)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // sizeType 1 to 4 selects B, KB, MB or GB; any other value gives 0.0.
    return FormetFileSize(blockSize, sizeType)
}

/**
 * 获取指定文件大小
 * @return
 */
fun String?.getAutoFileOrFilesSize(): String {
    if (this.isNullOrEmpty()) return ""
    //1：B/2:KB/3:M/4:G
    val file: File = File(this)
    var blockSize: Long = 0
    try {
        blockSize = if (file.isDirectory()) {
            getFileSizes(file)
        } else {
            getFileSize(file)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return FormetFileSize(blockSize)
}

/**
 * 获取指定文件大小
 * @param f
 * @return
 * @throws Exception
 */
private fun getFileSize(f: File): Long {
    var size: Long = 0
    if (f.exists()) {
        // The byte count comes from available() on a freshly opened stream; a missing file counts
        // as 0.
        FileInputStream(f).use { fis ->
            size = fis.available().toLong()
        }
    }
    return size
}

/**
 * 获取指定文件夹大小
 * @param f
 * @return
 * @throws Exception
 */
private fun getFileSizes(f: File): Long {
    var size: Long = 0
    val flist = f.listFiles()
    // listFiles returns null for a path it cannot list; that case and an empty folder both add
    // nothing.
    if(!flist.isNullOrEmpty()) {
        for (i in flist) {
            if (i.isDirectory) {
                size = size + getFileSizes(i)
            } else {
                size = size + getFileSize(i)
            }
        }
    }
    return size
}

/**
 * 转换文件大小,指定转换的类型
 * @param fileS
 * @param sizeType
 * @return
 */
private fun FormetFileSize(fileS: Long, sizeType: Int): Double {
    // 固定小数点符号，保证格式化结果能被 toDouble() 解析
    val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
    // Each branch divides by a power of 1024 and rounds to two decimals, so 1536 bytes with type 2
    // formats as "1.50" and parses to 1.5.
    return when(sizeType) {
        1 -> df.format(fileS.toDouble()).toDouble()
        2 -> return df.format(fileS.toDouble() / 1024).toDouble()
        3 -> return df.format(fileS.toDouble() / 1048576).toDouble()
        4 -> return df.format(fileS.toDouble() / 1073741824).toDouble()
        else -> return 0.toDouble()
    }
}

/**
 * 转换文件大小，自动转换
 * @param fileS
 * @return
 */
private fun FormetFileSize(fileS: Long): String {
    // No locale is fixed here, so the decimal mark follows the device locale.
    val df = DecimalFormat("#.00")
    var fileSizeString = ""
    // Zero is special-cased because "#.00" would render it as ".00"; 512 gives "512.00B" and 1536
    // gives "1.50KB".
    if (fileS == 0L) {
        fileSizeString = "0B"
    }else if (fileS < 1024) {
        fileSizeString = df.format(fileS.toDouble()) + "B"
    } else if (fileS < 1048576) {
        fileSizeString = df.format(
            fileS.toDouble() / 1024
        ) + "KB"
    } else if (fileS < 1073741824) {
        fileSizeString = df.format(
            fileS.toDouble() / 1048576
        ) + "MB"
    } else {
        fileSizeString = df.format(
            fileS.toDouble() / 1073741824
        ) + "GB"
    }
    return fileSizeString
}

@JvmOverloads
fun formatFileSize(size: Long, unit: SizeUnit = SizeUnit.Auto): String {
    // Any negative size returns the unknown-size label before units are considered.
    if (size < 0) {
        return "未知大小"
    }
    val MB = (1024 * 1024).toDouble()
    val KB = 1024.toDouble()
    val GB = MB * 1024
    val TB = GB * 1024
    var realUnit = unit
    // Auto picks the largest unit the size reaches, so 1572864 falls below GB, becomes MB and
    // prints "1.50MB".
    if (unit == SizeUnit.Auto) {
        if (size < KB) {
            realUnit = SizeUnit.Byte
        } else if (size < MB) {
            realUnit = SizeUnit.KB
        } else if (size < GB) {
            realUnit = SizeUnit.MB
        } else if (size < TB) {
            realUnit = SizeUnit.GB
        } else {
            realUnit = SizeUnit.TB
        }
    }
    return when (realUnit) {
        SizeUnit.TB -> String.format(Locale.US, "%.2fTB", size / TB)
        SizeUnit.GB -> String.format(Locale.US, "%.2fGB", size / GB)
        SizeUnit.MB -> String.format(Locale.US, "%.2fMB", size / MB)
        SizeUnit.KB -> String.format(Locale.US, "%.2fKB", size / KB)
        // Byte sizes print as whole numbers without decimals, e.g. "512B".
        SizeUnit.Byte -> "${size}B"
        else -> "${size}B"
    }
}
