/*
 * Holds a chat peer's profile and their follow relation. isSelf tells whether this peer is the
 * current user by comparing its id with the user record cached in shared storage. Each call to
 * isSelf decrypts and parses that record again. When parcelled, each nullable Int carries a
 * presence flag so that null survives the round trip.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import com.base.library.util.DESUtil
import com.base.library.util.sp
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

data class ChatUserInfoEntity(
        var id:Int?,//用户id
        var accid:String?,//网易云信id
        var nickname:String?,//用户昵称
        var avatar:String?,//用户头像
        var gender:Int?,//用户性别
        var relation: Int? // 1 关注 2关注我  0两者都不是  3相互关注
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * If no cached user can be read, decrypted or parsed, userInfo stays null, and the result is
     * true only when id is also null. For example, id 7 against a cached id 7 gives true.
     */
    fun isSelf(): Boolean {
         val sp=sp()
        val jsonString=sp.getString("userinfo",null)
        var userInfo:UserEntity?=null
        if (!jsonString.isNullOrBlank()){
            // Any decryption failure yields an empty string, which the blank check below treats as
            // no cached user.
            val str=try {
                DESUtil.decrypt(jsonString, DESUtil.getKey()).also {
                    // a failing log call keeps the decrypted value
                    try {
                        Log.e("查询缓存","key--->userinfo")
                    }catch (ex:Exception){
                    }
                }
            }catch (ex:Exception){
                ""
            }
            if (!str.isNullOrBlank()){
                val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                userInfo=gson.fromJson(str,object : TypeToken<UserEntity>() {}.type)
            }
        }
        return id==userInfo?.id
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Int is written as a flag and then its value. For example, id 5 writes 1 and
        // 5, while a null id writes only 0. Gender and relation follow the same scheme.
        if (id!=null){
            dest.writeInt(1)
            dest.writeInt(id!!)
        }else{
            dest.writeInt(0)
        }
        dest.writeString(accid)
        dest.writeString(nickname)
        dest.writeString(avatar)
        if (gender!=null)
        {
            dest.writeInt(1)
            dest.writeInt(gender!!)
        }else{
            dest.writeInt(0)
        }

        if (relation!=null){
            dest.writeInt(1)
            dest.writeInt(relation!!)
        }else{
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatUserInfoEntity> = object : Parcelable.Creator<ChatUserInfoEntity> {
            // Each flag is read before its value, and the value is read only when the flag is
            // nonzero. This mirrors writeToParcel, so the stream stays aligned.
            override fun createFromParcel(source: Parcel): ChatUserInfoEntity =
                    ChatUserInfoEntity(
                        if (source.readInt()!=0)
                            source.readInt()
                        else
                            null,

                        source.readString(),
                        source.readString(), source.readString(),
                        if (source.readInt()!=0)
                            source.readInt()
                        else
                            null,
                        if (source.readInt()!=0)
                            source.readInt()
                        else
                            null
                             )

            override fun newArray(size: Int): Array<ChatUserInfoEntity?> = arrayOfNulls(size)
        }
    }

}
