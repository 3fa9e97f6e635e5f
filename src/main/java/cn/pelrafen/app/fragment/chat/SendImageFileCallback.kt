/*
 * A single shared function object that sends a picked image file as a chat image message by its
 * absolute path, ignoring null files.
 */
package cn.pelrafen.app.fragment.chat

import cn.pelrafen.app.component.ChatP2PSessionHelper
import java.io.File

internal object SendImageFileCallback : (File?) -> Unit {
    override fun invoke(file: File?) {
        file?.let {
            ChatP2PSessionHelper.instance
                .sendImageMessage(file.absolutePath)
        }
    }
}
