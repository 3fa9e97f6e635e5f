/*
 * Declares the chat service's HTTP endpoints as a Retrofit interface. Each method sends a
 * form-encoded POST to a relative path and yields an RxJava Observable of BaseResult wrapping a
 * response bean. HttpManager turns it into a live client through Retrofit.create, so every path
 * resolves against the base URL chosen there. Path strings are kept as constants beside the
 * methods that use them.
 */
package com.base.library.net;

import com.base.library.base.BaseResult;
import com.base.library.base.bean.AuthBean;
import com.base.library.base.bean.MemberListBean;
import com.base.library.base.bean.RoomInfoBean;
import com.base.library.base.bean.RoomListBean;
import com.base.library.base.bean.UidBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 聊天室API 定义
 */
public
interface ChatApi
{
    String URL_GET_TOKEN = "/chat/getAppToken"; //获取token

    @FormUrlEncoded
    @POST(URL_GET_TOKEN)
    Observable<BaseResult<AuthBean>> getToken(@Field("sn") String sn);


    /**
     * uuid
     */
    String URL_GET_UID = "/gapi/Chat/GetUuid"; //获取uid

    @FormUrlEncoded
    @POST(URL_GET_UID)
    Observable<BaseResult<UidBean>> getUid(@Field("sn") String sn);


    /**
     * 获取房间列表
     */
    String URL_GET_ROOM_LIST = "/chat/getRoomList"; //获取房间列表


    /**
     * 我的房间列表
     */
    String URL_GET_MY_ROOM = "/chat/getMyRooms"; //我的房间

    /**
     * Paging is left to the caller: page and count are sent as given, with no defaults or range
     * checks here, and uuid is sent as an int.
     */
    @FormUrlEncoded
    @POST(URL_GET_MY_ROOM)
    Observable<BaseResult<RoomListBean>> getMyRooms(@Field("page") int page, @Field("count") int count,
            @Field("uuid") int uuid);


    /**
     * 房间详情
     */
    String URL_GET_ROOM_INFO = "/chat/getRoomInfo"; //获取房间详情

    @FormUrlEncoded
    @POST(URL_GET_ROOM_INFO)
    Observable<BaseResult<RoomInfoBean>> getRoomInfo(
            @Field("uuid") int uuid,

            @Field("roomId") String roomId);


    /**
     * 加入房间
     */
    String URL_JOIN_ROOM = "/chat/joinRoom"; //加入房间


    /**
     * 房间成员列表
     */
    String URL_GET_ROOM_MEMBER = "/chat/getRoomMembers"; //房间成员

    /**
     * As with the other methods here, nothing is sent until the returned Observable is subscribed.
     */
    @FormUrlEncoded
    @POST(URL_GET_ROOM_MEMBER)
    Observable<BaseResult<MemberListBean>> getRoomMembers(@Field("uuid") int uuid, @Field("roomId") String roomId,
            @Field("page") int page, @Field("count") int count

    );


    /**
     * 退出房间
     */
    String URL_QUIT_ROOM = "/chat/quitRoom"; //退出房间


    /**
     * 踢人
     */
    String URL_DELETE_MEMBER = "/chat/delMember"; //踢人


    /**
     * 邀请
     */
    String URL_INVITE_CHAT = "/chat/inviteChat"; //邀请


    /**
     * 编辑房间
     */
    String URL_EDIT_ROOM = "/chat/editRoom"; //编辑房间信息


    /**
     * 创建房间
     */
    String URL_CREATE_ROOM = "/chat/addRoom"; //创建房间


    /**
     * 删除房间
     */
    String URL_DELETE_ROOM = "/chat/delRoom"; //删除房间


    /**
     * 线上心跳
     * uuid
     */
    String URL_ONLINE_HEART = "/chat/onlineHeart"; //在线心跳


    /**
     * 线上状态上报
     * uuid
     */
    String URL_STATUS = "/chat/onlineReport"; //在线状态上报
}
