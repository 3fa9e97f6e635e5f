package com.pelrafen.chatim.common.util.storage

/** Sub-directories of the kit's storage root. */
enum class StorageType(val storageDirectoryPath: String) {
    TYPE_LOG("log/"),
    TYPE_TEMP("temp/"),
    TYPE_FILE("file/"),
    TYPE_IMAGE("image/"),
    TYPE_THUMB_IMAGE("thumb/"),
}
