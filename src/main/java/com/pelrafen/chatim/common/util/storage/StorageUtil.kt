package com.pelrafen.chatim.common.util.storage

import android.content.Context
import java.io.File

/** Directories of the kit under one root (the option appCacheDir, else the app's cache dir). */
object StorageUtil {
    private var root: String? = null

    @JvmStatic
    fun init(context: Context, rootPath: String?) {
        root = if (rootPath.isNullOrEmpty()) context.cacheDir.absolutePath else rootPath
        StorageType.values().forEach { File(root, it.storageDirectoryPath).mkdirs() }
    }

    @JvmStatic
    fun getDirectoryByDirType(type: StorageType): String {
        return File(root, type.storageDirectoryPath).absolutePath + "/"
    }
}
