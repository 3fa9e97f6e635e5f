package cn.pelrafen.app.fragment.square

import cn.pelrafen.app.circle.adapter.CircleDetailAdapter

class CircleDetailAdapterFactory(
    val fragment: DynamicFragment
): () -> CircleDetailAdapter {
    /**
     * Each call builds a new adapter whose item clicks go to CircleReplyClickHandler.
     */
    override fun invoke(): CircleDetailAdapter {
        return CircleDetailAdapter(null, null,false, CircleReplyClickHandler(this))
    }
}
