package com.pelrafen.chatim.business.session.extension

/**
 * VALUE is the innerType number in the attachment JSON. Declaration order does not follow VALUE,
 * so ordinal cannot stand in for it, and each VALUE must stay unique.
 */
enum class MessageInnerType(val VALUE: Int) {
    NORMAL(1),//普通消息
    SEATED(20),//上麦
    OFFSEAT(21),//下麦
    ADMIN(25),//成为管理员
    LIKE(31),//点赞
    /**
     * 0 is also what getIntValue yields for a missing or null innerType.
     */
    DOUBLE_CLICK(0),//双击
    KICKCHAT(40),//踢出禁言
    KICKROOM(41),//踢出房间
    ENTER(22),//进入房间
    EXIT(23),//退出房间
    CLOSE_SEAT(42),//锁麦
    OPEN_SEAT(44),//开麦
    DEXTORY_EOOM(43),//解散房间
    CLOSE_MICRO(81),//全体禁麦
    CLEAR_CORPSE(50),//清理僵尸
    CLEAR_EMPTY(51),//清理空麦
    TEMP_OFF_LINE(24),//临时离线
    TEMP_ON_LINE(26),//临时在线
    CHANGE_SEAT(27),//调麦
    ROOM_NAME(45),//房间名称
    FORBIT_LISTEN(46),//禁听
    RESUME_LISTEN(47),//恢复监听、
    GAME_WORDS_VOTE_START(71),//文档游戏投票开始
    GAME_WORDS_VOTE_END(72),//文档游戏投票结束
    GAME_WORDS_START(73),//文档游戏开始
    GAME_WORDS_End(74),//文档游戏结束
    GAME_TURN_TABLE(75),//转盘
    TABLE_NOTICE(48),//报麦
    /**
     * The only value the parser maps to StickerAttachment.
     */
    MSG_STAIC(1001), // 贴纸消息
    NEW_NOTICE(201),//新私聊通知
    SEAT_NOTICE(202),//座位通知
    DYNAMIC(80),//发布动态
    SERVER_KICK_USER(90),//服务端发起的踢出房间事件
    SERVER_CLOSR_ROOM(91),//服务端发起的解散房间类型
    PRIVATE_DELETE_USER(49), // 私密房踢出房间
    PRIVATE_DELETE_ROOM(52), // 私密房解散房间
    GAME_TYPE_CHANGE(92),//大厅类型发生切换
    PRIVATE_APP_JOIN(54), // 发起私密房申请
    PRIVATE_APP_AGREE(55), // 同意私密房申请
    CIRCLE_DISMISS(56), // 解散圈子
    CIRCLE_KICK(57), // 移除圈子
    GAME_COVER_READY(100), // 掩护游戏准备
    GAME_COVER_START(101), // 掩护游戏开始
    GAME_COVER_VOTE_START(102), // 投票开始
    GAME_COVER_VOTE_END(103), // 投票结束
    GAME_COVER_VOTE_FLAT(104), // 投票平票
    GAME_COVER_LEAVE(105), // 游戏中离开房间
    GAME_COVER_RE_VOTE(106), // 重新投票
    GAME_COVER_END(107), // 游戏结束
    GAME_COVER_VOTE_COUNTDOWN(108),//掩护游戏投票倒计时，
    FOLLOW(203), // 关注贴子
    TABLE_COLTH(28),//桌布
    TABLE_PRESENTER(29),//桌布呈现
    CLOSE_PRESENTER(62),//关闭全员呈现
    OPEN_PRESENTER(63),//开启全员呈现
    ECO_PROP(301), // 普通工具类消息
    ECO_GIFT(302), // 礼物类消息s
    ECO_RANDOM_PETAL(303), //随机花瓣
    CHRISTMAS_START(320),//圣诞礼物
    GIFTS_CHRISTMAS(321), //圣诞礼物
    NEW_YEAR_COUNTDOWN(322), //新年倒计时
    NEW_YEAR_GIFTS(323), //新年礼物赠送效果
}
