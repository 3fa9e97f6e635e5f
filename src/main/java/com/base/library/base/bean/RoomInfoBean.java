/*
 * Describes one room for four uses: Android Parcel transport, sorting by online count, typed items
 * in a multi-type list adapter, and set or map keys by roomId. Parcel reading and writing share
 * one field order. itemType and isPublic are not written, so a copy rebuilt from a Parcel holds 0
 * and false there.
 */
package com.base.library.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 房间信息
 */
public class RoomInfoBean implements Parcelable, Comparable<RoomInfoBean>, MultiItemEntity {
    /**
     * Returned by getItemType to choose the item's view type; it stays 0 unless a caller sets it.
     */
    public int itemType = 0;
    public int id;
    public String roomId;
    public int roomMemberNum;
    public String roomName;
    public int isAdmin;
    public int onlineNum;
    //大厅房间
    public boolean isPublic = false;
    //头像
    public String avatar;

    public RoomInfoBean() {
    }

    public RoomInfoBean(String roomId, String roomName) {
        this.roomId = roomId;
        this.roomName = roomName;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a change to either side must be mirrored in
     * the other.
     */
    public RoomInfoBean(Parcel in) {
        id = in.readInt();
        onlineNum = in.readInt();
        roomMemberNum = in.readInt();
        isAdmin = in.readInt();
        roomId = in.readString();
        roomName = in.readString();
        avatar = in.readString();
    }

    public static final Creator<RoomInfoBean> CREATOR = new Creator<RoomInfoBean>() {
        @Override
        public RoomInfoBean createFromParcel(Parcel in) {
            return new RoomInfoBean(in);
        }

        @Override
        public RoomInfoBean[] newArray(int size) {
            return new RoomInfoBean[size];
        }
    };

    //描述内容
    @Override
    public int describeContents() {
        return 0;
    }

    //把Bean类做序列化 写入parcel进行输出
    //参数1：输出的数据封装成Parcel对象；参数2：额外的附加参数
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(onlineNum);
        dest.writeInt(roomMemberNum);
        dest.writeInt(isAdmin);
        dest.writeString(roomId);
        dest.writeString(roomName);
        dest.writeString(avatar);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomInfoBean)) {
            return false;
        }
        RoomInfoBean roomInfoBean = (RoomInfoBean) obj;
        // Only roomId decides equality, so beans that differ in name or counts still match; two
        // null roomIds also match.
        return this.roomId == null ? roomInfoBean.roomId == null : this.roomId.equals(roomInfoBean.roomId);
    }

    @Override
    public int hashCode() {
        // Hashes roomId alone, 0 when it is null, which keeps it consistent with equals.
        return roomId == null ? 0 : roomId.hashCode();
    }

    @Override
    public String toString() {
        return "RoomInfoBean{" +
                "id=" + id +
                ", roomId='" + roomId + '\'' +
                ", isAdmin='" + isAdmin + '\'' +
                ", roomMemberNum='" + roomMemberNum + '\'' +
                ", roomName='" + roomName + '\'' +
                ", onlineNum='" + onlineNum + '\'' +
                '}';
    }

    @Override
    public int compareTo(@NonNull RoomInfoBean o) {
        // Sorts by onlineNum in descending order: with this=8 and o=5 the result is -3, so this
        // comes first. It can return 0 for beans that equals treats as different.
        return o.onlineNum - onlineNum;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
