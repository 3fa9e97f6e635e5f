package cn.pelrafen.app.fragment.square

import cn.pelrafen.app.circle.adapter.CircleDetailAdapter

class DynamicFragmentMCircleLeaveMsgAdapter2(
    val fragment: DynamicFragment
): () -> CircleDetailAdapter {
    /**
     * Each call builds a new adapter whose item clicks go to
     * DynamicFragmentMCircleLeaveMsgAdapter21.
     */
    override fun invoke(): CircleDetailAdapter {
        return CircleDetailAdapter(null, null,false, DynamicFragmentMCircleLeaveMsgAdapter21(this))
    }
}
