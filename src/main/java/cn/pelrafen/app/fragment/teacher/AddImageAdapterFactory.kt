/*
 * Supplies a new AddImageEditeTeacher, built with a null argument, each time this object is
 * invoked as a no-argument function.
 */
package cn.pelrafen.app.fragment.teacher

import cn.pelrafen.app.circle.adapter.AddImageEditeTeacher

internal object AddImageAdapterFactory : () -> AddImageEditeTeacher {

    override fun invoke(): AddImageEditeTeacher {
        return AddImageEditeTeacher(null)
    }
}
