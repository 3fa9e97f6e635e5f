/*
 * BannerEntity holds one banner record, serves its image to a banner widget through
 * SimpleBannerInfo, and derives the display image, action title and button visibility from its
 * fields. It is Parcelable: writeToParcel writes every field in one fixed order, with the nested
 * BannerInfoEntity behind a 1/0 presence flag. CREATOR reads the values back in that same order,
 * so any field added, removed or reordered must change both methods together.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable
import cn.pelrafen.app.R
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.getStringExtra
import com.stx.xhb.androidx.entity.SimpleBannerInfo

data class BannerEntity(var /*首页跳转的地址*/go_to_url: String = "",
                        val id: Int = -1,
                        val img_url: String = "" /*首页图片*/,
                        val is_go: Int = -1, /*首页是否跳转*/
                        val jump_type: Int, /*发现的跳转 1-跳转到 话题列表  2-跳转到 房间*/
                        val info: BannerInfoEntity?, /*信息*/val cid: Int = -1 /*跳转到圈子传的参数*/,
                        val roomid: Int = -1, /*跳转到房间的房间信息*/val cover: String = "" /*跳转到房间的 封面*/,
                        val page_url: String = "" /*圈子跳端外 的url地址*/,
                        val redirect: Int = -1 /*圈子是否跳端外 1-跳转*/,
                        val begin_at_timestamp: Long = -1 /* 开始时间戳*/,
                        val end_at_timestamp: Long = -1 /*结束时间戳*/,
                        val begin_at: String = "" /*banner展示开始时间*/,
                        val end_at: String = "" /*banner展示结束时间*/,
                        val is_show: Int = -1 /*是否在banner列表展示*/,
                        val created_at: String = "",
                        val updated_at: String = "", val img_width: Int = 0 /*图宽*/,
                        val img_height: Int = 0 /*图高*/,
                        val cover_width: Int = 0 /*封面宽*/,
                        val cover_height: Int = 0 /*封面高*/,
                        val app_type: Int = 2 /*app类型*/
) : SimpleBannerInfo(), Parcelable {

    /**
     * Falls back to cover when img_url is empty, e.g. img_url "" and cover "a.jpg" yields "a.jpg".
     */
    override fun getXBannerUrl(): Any {
        return if (img_url.isEmpty()) cover else img_url
    }

    /**
     * Applies the same fallback as getXBannerUrl, but typed as String.
     */
    val bannerUrl get() = if (img_url.isEmpty()) cover else img_url

    val joinedTypeTitle: String
        get() {
            // Branch order sets priority: jump_type is checked before redirect, so jump_type 1
            // with redirect 1 gives the topic-list title; no match gives "".
            return when {
                jump_type == 1 -> getStringExtra(R.string.banner_topic_list)
                jump_type == 2 -> getStringExtra(R.string.banner_enter_room)

                redirect == 1 -> getStringExtra(R.string.banner_enter_circle_detail)

                else -> ""
            }
        }

    /**
     * Mutates go_to_url in place and appends on every call, so a second call adds a second uid
     * query; an empty URL is left unchanged.
     */
    fun formatEndYearUrl() {
        if (go_to_url.isNotEmpty()) {
            go_to_url += "?uid=${LiangShiUser.getUUid()}"
        }
    }

    /**
     * True if either is_go or redirect equals 1, e.g. is_go 0 and redirect 1 shows the button.
     */
    val showButton get() = is_go == 1 || redirect == 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(go_to_url)
            writeInt(id)
            writeString(img_url)
            writeInt(is_go)
            writeInt(jump_type)
            // run returns Unit from writeToParcel, which is non-null, so the elvis branch writes 0
            // only when info is null.
            info?.run {
                writeInt(1)
                // The nested fields go inline into this same parcel, so the reader must consume
                // them before reading cid.
                info.writeToParcel(parcel, 0)
            } ?: writeInt(0)
            writeInt(cid)
            writeInt(roomid)
            writeString(cover)
            writeString(page_url)
            writeInt(redirect)
            writeLong(begin_at_timestamp)
            writeLong(end_at_timestamp)
            writeString(begin_at)
            writeString(end_at)
            writeInt(is_show)
            writeString(created_at)
            writeString(updated_at)
            writeInt(img_width)
            writeInt(img_height)
            writeInt(cover_width)
            writeInt(cover_height)
            writeInt(app_type)
        }
    }

    companion object CREATOR : Parcelable.Creator<BannerEntity> {
        override fun createFromParcel(parcel: Parcel): BannerEntity {
            // The `!!` relies on writeToParcel having written a non-null value for every String
            // field.
            val go_to_url = parcel.readString()!!
            val id = parcel.readInt()
            val img_url = parcel.readString()!!
            val is_go = parcel.readInt()
            val jump_type = parcel.readInt()
            // Mirrors the flag written in writeToParcel: non-zero means the nested entity's fields
            // follow inline.
            val info = if (parcel.readInt() != 0) BannerInfoEntity.createFromParcel(parcel) else null
            val cid = parcel.readInt()
            val roomid = parcel.readInt()
            val cover = parcel.readString()!!
            val pageUrl = parcel.readString()!!
            val redirect = parcel.readInt()
            val beginAtTimeStamp = parcel.readLong()
            val endAtTimeStamp = parcel.readLong()
            val beginAt = parcel.readString()!!
            val endAt = parcel.readString()!!
            val isShow = parcel.readInt()
            val createdAt = parcel.readString()!!
            val updatedAt = parcel.readString()!!
            val imgWidth = parcel.readInt()
            val imgHeight = parcel.readInt()
            val coverWidth = parcel.readInt()
            val coverHeight = parcel.readInt()
            val appType = parcel.readInt()
            // Arguments are positional and must match the constructor's parameter order.
            return BannerEntity(go_to_url, id, img_url, is_go, jump_type, info, cid,  roomid, cover, pageUrl, redirect, beginAtTimeStamp, endAtTimeStamp, beginAt, endAt, isShow, createdAt, updatedAt, imgWidth, imgHeight, coverWidth, coverHeight, appType)
        }

        override fun newArray(size: Int): Array<BannerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
