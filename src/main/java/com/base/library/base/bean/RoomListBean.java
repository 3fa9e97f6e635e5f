package com.base.library.base.bean;

import java.util.List;

/**
 * 房间列表
 */
public class RoomListBean {
    //总数
    public int total;
    //数据
    public List<RoomInfoBean> data;
}
