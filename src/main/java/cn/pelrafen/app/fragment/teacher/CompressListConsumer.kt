/*
 * Wraps a Kotlin callback as an RxJava Consumer, handing each emitted file list straight to it.
 */
package cn.pelrafen.app.fragment.teacher

import io.reactivex.functions.Consumer

import java.io.File

internal class CompressListConsumer(val compress: (List<File>) -> Unit) : Consumer<List<File>> {

    override fun accept(t: List<File>) {
        compress(t)
    }
}
