/*
 * Produces a new ReportImage, built from an empty string and 1, on every invocation.
 */
package cn.pelrafen.app.fragment.teacher

import cn.pelrafen.app.base.entity.ReportImage

internal object ReportImageFactory : () -> ReportImage {

    override fun invoke(): ReportImage {
        return ReportImage("", 1)
    }
}
