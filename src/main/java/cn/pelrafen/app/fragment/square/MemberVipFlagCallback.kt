/*
 * Stores in the global App map whether the member has any remaining member days as the VIP flag.
 */
package cn.pelrafen.app.fragment.square

import cn.pelrafen.app.App
import cn.pelrafen.app.base.entity.MemberInfoEnity

internal object MemberVipFlagCallback :
    (MemberInfoEnity?) -> Unit {
    override fun invoke(enity: MemberInfoEnity?) {
        App.golabelmap[App.KEY_IS_VIP] = enity?.member_days_count!! > 0
    }
}
