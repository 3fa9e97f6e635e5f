/*
 * Pairs a total count with a list of room member entries.
 */
package com.base.library.base.bean;

import java.util.List;

public class MemberListBean {
    public int total;
    public List<RoomMemberBean> data;
}
