/*
 * Payment type codes, server response codes and a contact position, plus a mapping from a share
 * platform to the third-party login type string.
 */
package cn.pelrafen.app.util

import com.umeng.socialize.bean.SHARE_MEDIA

object LiangShiConst {
    // 支付类型
    const val PAY_TYPE_ZHIDUBAO = "1"
    const val PAY_TYPE_WEIXIN = "2"

    const val CODE_SHUO_CODE_ERRO = 1001
    const val CODE_SHUO_CODE_TOO_FREQUENTLY = 1002
    const val CODE_SHUO_USER_UNAUTHORIZED = 401
    const val CODE_SHUO_TEL_HAS_BINDED = 406 // 已经绑定
    const val CODE_SHUO_USER_MUTE = 1110
    const val CODE_SHUO_USER_FORBID = 1109

    // 联系人位置：老师
    const val POSITION_TEACHER = 1

    // 根据SHARE_MEDIA，生成第三方登录的字段类型
    fun getThirdType(media: SHARE_MEDIA): String {
        // Any platform other than the three below yields this fallback, spelled unkown.
        var type = "unkown"
        when (media) {
            SHARE_MEDIA.WEIXIN -> type = "weixin"
            SHARE_MEDIA.SINA -> type = "weibo"
            SHARE_MEDIA.QQ -> type = "qq"
        }
        return type
    }
}
