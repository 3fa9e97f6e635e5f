/*
 * Describes one room member. It travels through Android Parcels in a fixed field order, counts as
 * the same member when uuid matches, and sorts by its online value.
 */
package com.base.library.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 房间成员
 */
public class RoomMemberBean implements Parcelable, Comparable<RoomMemberBean> {
    public int id;
    public String roomId;
    public String uuid;
    public int online;
    public String nickname;
    public String img;
    public String status;

    public RoomMemberBean(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The field order here (id, roomId, uuid, online, nickname, img, status) must match
     * writeToParcel exactly.
     */
    public RoomMemberBean(Parcel in) {
        id = in.readInt();
        roomId = in.readString();
        uuid = in.readString();
        online = in.readInt();
        nickname = in.readString();
        img = in.readString();
        status = in.readString();
    }

    public static final Creator<RoomMemberBean> CREATOR = new Creator<RoomMemberBean>() {
        @Override
        public RoomMemberBean createFromParcel(Parcel in) {
            return new RoomMemberBean(in);
        }

        @Override
        public RoomMemberBean[] newArray(int size) {
            return new RoomMemberBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(roomId);
        dest.writeString(uuid);
        dest.writeInt(online);
        dest.writeString(nickname);
        dest.writeString(img);
        dest.writeString(status);
    }

    @Override
    public String toString() {
        return "RoomMemberBean{" +
                "online=" + online +
                ", nickname='" + nickname + '\'' +
                ", img='" + img + '\'' +
                '}';
    }

    public boolean isOnline() {
        // Only the value 1 counts as online; 0, 2 or any other value reads as offline.
        return online == 1;
    }


    //按uuid判断是否为同一成员
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomMemberBean)) {
            return false;
        }
        RoomMemberBean roomMemberBean = (RoomMemberBean) obj;
        // A null uuid never matches another bean, not even one whose uuid is also null; only the
        // identity check above makes such a bean equal to itself.
        return this.uuid != null && this.uuid.equals(roomMemberBean.uuid);
    }

    @Override
    public int hashCode() {
        // The same uuid gives the same hash, in line with equals; a null uuid hashes to 0.
        return uuid != null ? uuid.hashCode() : 0;
    }

    //对集合里面的房间成员按在线状态升序排序
    @Override
    public int compareTo(@NonNull RoomMemberBean o) {
        // Ascending by online: this.online=0 and o.online=1 give -1, so this member comes first.
        return online - o.online;
    }

}
