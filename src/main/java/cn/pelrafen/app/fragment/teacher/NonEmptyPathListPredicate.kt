/*
 * RxJava filter that lets a path list through only when it holds at least one entry.
 */
package cn.pelrafen.app.fragment.teacher

import io.reactivex.functions.Predicate

internal object NonEmptyPathListPredicate : Predicate<List<String>> {
    override fun test(it: List<String>): Boolean {
        return it.isNotEmpty()
    }

}
