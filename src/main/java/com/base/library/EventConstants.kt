/*
 * Holds the tags this library's code uses to label messages passed between components, plus keys
 * for stored data and a few fixed values. It is one object with no state and no methods, so
 * callers read each value as EventConstants.NAME and all behaviour lives in the code that sends
 * and compares these tags. Banner comments group the members by area: network, routing, chat and
 * square, storage, payment, circles, persisted settings, shortcuts and analytics. String tags and
 * Int tags sit side by side, so a receiver must compare a tag against a value of the same type it
 * was sent with.
 */
package com.base.library

/**
 * @ Description: handler传输信息常量
 */
object EventConstants {
    /**
     * 网络相关常量
     */
    const val EVENT_SHOW_NONET = "showno_net"//显示无网
/////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 路由接口相关常量
     */
    const val EVENT_REFRESH_TEACHERINFO = "SUCC"
    /**
     * Differs from EVENT_REFRESH_TEACHERINFO only by an underscore but carries another string,
     * "refresh_info" against "SUCC". A receiver matching on one will not react to the other, so
     * pick the constant whose value the receiving side checks.
     */
    const val EVENT_REFRESH_TEACHER_INFO = "refresh_info"
    /**
     * The Int tags in this block use the codes 1 through 20. A new Int tag needs a code that no
     * other Int tag here already uses, because a receiver branching on the number cannot tell two
     * tags with the same code apart.
     */
    const val EVENT_HAS_JOINED_PRIVATE_TABLE = 9 //已经进入过私属房间
    const val EVENT_PRIVATE_TABLE_IS_DELETE = 8 //私属房间已经被删除
    const val EVENT_PRIVATE_TABLE_REMOVE = 7//私属房间被移除
    const val EVEN_YOU_ACCOUNT_DISABLED = 6//你的号码被禁用
    const val EVENT_YOU_PROHIBIT_POSTING = 5 //你已经被禁止在此房间发表言论
    const val EVENT_PRIVATE_INVITES_TABLE_APPLY = 4//申请加入私属房间
    const val EVENT_PRIVATE_TABLE_JOIN_APPLY = 3//加入私有房间的申请被通过
    const val EVENT_PAUSE_USER_SET_TABLE = 2 //设置房间暂离
    const val EVENT_USER_FOLLOW = 1//用户关注或者取消关注
    const val EVENT_APPLY_JOIN_CIRCLE = 10//用户申请加入圈子被通过
    const val EVENT_SOMEONE_VOTED_FOR_YOU = 11//有人给你投票
    const val EVENT_SOMEONE_COMMENTED_YOU_VOTE = 12// 有人评论了我的投票
    const val EVENT_SOMEONE_LIKED_YOU_COMMENT = 13//有人赞了你点评视频
    const val EVENT_CIRCLE_AGREE_JOIN = 14//同意加入圈子申请
    const val EVENT_CIRCLE_NEW_MSG = 15//圈主更新新消息
    const val EVENT_CIRCLE_MEMBER_STATUS_CHANGE = 16//圈成员状态变化
    const val EVENT_HAS_NEW_CIRCLE_REPLY = 17//圈子有新的帖子回复提醒
    const val EVENT_HAS_NEW_LIKED = 18//圈子有新的帖子被人喜欢
    const val EVENT_NEW_CIRCLE_MESSAGE = 19//圈子有新消息 将圈子作为首页红点
    const val EVENT_PUBLISH_DYNAMIC = 20//发布动态
    /**
     * From here on most tags are Strings whose value repeats the constant name. Matching is done
     * on the value alone, so the name may be changed freely but the string may not.
     */
    const val EVENT_USER_LOGOUT = "EVENT_USER_LOGOUT"//用户登出
    const val EVENT_USER_LOGIN_SUC = "EVENT_USER_LOGIN_SUC"//用户登录成功
    const val EVENT_USER_REGISTER_SUC = "EVENT_USER_REGISTER_SUC"//用户注册成功
    const val EVENT_USER_CHANGE = "EVENT_USER_CHANGE"//用户变化
    const val EVENT_USER_LOGOUT_UNAUTHORIZED = "EVENT_USER_LOGOUT_UNAUTHORIZED"//用户登出 无权限
    const val EVENT_KICK_OUT = "KICK_OUT"//踢出
    const val EVENT_GET_WE_CHAT_AUTHENTIACTION_STATUS = "EVENT_GET_WE_CHAT_AUTHENTIACTION_STATUS"//微信认证状态
    const val EVENT_ACTIVITY_WAIT_OPEN_OPEND = "EVENT_ACTIVITY_WAIT_OPEN_OPEND"//活动等待页提示已经开始
    const val EVENT_ACTIVITY_OPENED = 25//活动页面已经开启
    const val EVENT_ACTIVITY_WAIT_OPEN = 22//活动等待页面提示
    const val EVENT_WX_AUTH_SUCCESS = "EVENT_WX_AUTH_SUCCESS"//微信授权成功
    const val EVENT_WX_AUTH_FAIL = "EVENT_WX_AUTH_FAIL"//微信授权失败
    const val EVENT_PUBLISH_Forum = 25//版块发帖消息
    /**
     * 聊天/广场相关常量
     */
    const val CATEGORY_REFRESH_TABLE = "CATEGORY_REFRESH_TABLE"//刷新聊天房间列表
    /**
     * Receivers compare these strings for exact equality, so a change in case or spelling on one
     * side only means the event is silently ignored.
     */
    const val EVENT_CUSTOM_NOTIFY_CLICK = "EVENT_CUSTOM_NOTIFY_CLICK"//房间消息界面点击消息体
    const val EVENT_POST_REFRESH_CIRCLE = "EVENT_POST_REFRESH_CIRCLE"//聊天页面设置刷新圈数
    const val EVENT_POST_REFRESH_SQUARE = "EVENT_POST_REFRESH_SQUARE"//刷新广场数据
    const val EVENT_POST_FILTER_NOTIFY = "EVENT_POST_FILTER_NOTIFY"//广场数量变化监听通知
    const val EVENT_POST_REFRESH_P2P = "EVENT_POST_REFRESH_P2P"//刷新私聊列表
    const val EVENT_POST_MESSAGE = "EVENT_POST_MESSAGE"//消息击后刷新显示的tab页
    const val EVENT_POST_MSG_ACTION = "EVENT_POST_MSG_ACTION"//消息操作
    const val EVENT_MSG_ACTION_RESULT = "EVENT_MSG_ACTION_RESULT"//消息操作结果
    const val EVENT_POST_CHAT_TABLE = "EVENT_POST_CHAT_TABLE"//进入之家房间
    const val EVENT_POST_CHAT_TABLE_CLOSE_PLAYER = "EVENT_POST_CHAT_TABLE_CLOSE_PLAYER"//钓鱼房间隐藏选手
    const val EVENT_POST_CHAT_TABLE_VACANCY = "EVENT_POST_CHAT_TABLE_VACANCY"//钓鱼房间显示空位
    const val EVENT_POST_CHAT_TABLE_ALL = "EVENT_POST_CHAT_TABLE_ALL"//我的房间
    const val EVENT_POST_CHAT_TABLE_HOT = "EVENT_POST_CHAT_TABLE_HOT"//观察房间
    const val EVENT_POST_CHAT_TABLE_GAME = "EVENT_POST_CHAT_TABLE_GAME"//游戏房间
    const val EVENT_POST_SQUARE = "EVENT_POST_SQUARE"//广场界面
    const val EVENT_POST_CHAT_GAME = "EVENT_POST_CHAT_GAME"//持牌房间
    const val EVENT_POST_CHAT_TOPIC = "EVENT_POST_CHAT_TOPIC"//主题房间
    const val EVENT_POST_CHAT_TABLE_FOLLOW = "EVENT_POST_CHAT_TABLE_FOLLOW"//关注房间
    const val EVENT_POST_CHAT_TABLE_CREATE_TIME = "EVENT_POST_CHAT_TABLE_CREATE_TIME"//房间创建时间排序
    const val EVENT_POST_CIRCLE_ALL_CIRCLE = "EVENT_POST_CIRCLE_ALL_CIRCLE"//全部圈子
    const val EVENT_POST_NAVIGATION_CHANGE = "EVENT_POST_NAVIGATION_CHANGE"//底部切换
    const val EVENT_POST_NAVIGATION_SCROLL_TOP = "EVENT_POST_NAVIGATION_SCROLL_TOP"//广场房间菜单栏顶部切换
    const val EVENT_POST_MESSAGE_NOTIFY = "EVENT_POST_MESSAGE_NOTIFY"//消息列表界面通知
    const val EVENT_AVATAR_CLICK = "EVENT_AVATAR_CLICK"//头像点击
    /**
     * The constant name begins with EVNET, but callers only see the value "DYNAMIC", so this
     * spelling has no effect at runtime.
     */
    const val EVNET_DYNAMIC = "DYNAMIC"//动态
    /////////////////////////////////////////////////////////////////////////////////////////////////////
    const val KEY_NOTIFY_CLICK = "KEY_NOTIFY_CLICK"//消息标题点击
    const val EVENT_NOTIFY_SHOW_HAS_NEWS = "EVENT_NOTIFY_SHOW_HAS_NEWS"//设置是否有新消息
    const val EVENT_NOTIFY_FORCE_SHOW = "EVENT_NOTIFY_FORCE_SHOW"//并不是跳转到通知页面 而是直接打开通知页面
    const val EVENT_NOTIFY_CHANGE="EVENT_NOTIFY_CHANGE"
    const val EVENT_NOTIFY_CLEAR_TAB_BADGE = "EVENT_NOTIFY_CLEAR_TAB_BADGE"//清除tab角标
    const val EVENT_NOTIFY_AUTHEN_STATUS = "EVENT_NOTIFY_AUTHEN_STATUS"//认证状态通知
    /**
     * Carries the short value "refresh". It is a different tag from KEY_REFRESH_DUE_NET
     * ("refresh_ui_due_net"), so the two cannot stand in for each other.
     */
    const val EVENT_REFRESH_UI = "refresh"//刷新界面
    /////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 数据存储相关常量
     */
    const val SHARED_PREF_NAME = "spName"
    const val LOGIN_SHUO_USER_ENCODED="userinfo"
    const val LOGIN_IMTOKEN_ENCODED="im_token"
    const val LOGIN_ACCESS_TOKEN_ENCODED="access_token"
    const val PROPS_SHUO_MARKET_ENCODED="PROPS_SHUO_MARKET_ENCODED"
    /**
     * The stored value ends in "_suc" while the name ends in SUCC. Readers and writers must both
     * use this constant so they agree on the exact key.
     */
    const val KEY_OBTAIN_HONGBAO_SUCC = "obtain_hongbao_suc"
    const val CATEGORY_MESSAGE = "CATEGORY_MESSAGE"
    const val CATEGORY_ROOM_CHANGE = "CATEGORY_ROOM_CHANGE"
    const val CATEGORY_CHANGE_INFO = "CATEGORY_CHANGE_INFO"
    /***pay***/
    const val EVENT_PAY = "EVENT_PAY"
    const val EVENT_PAY_FAIL = "EVENT_PAY_FAIL"
    const val EVENT_PAY_CANCEL = "EVENT_PAY_CANCEL"
    const val EVENT_PAY_WX_FAIL = "EVENT_PAY_WX_FAIL"
    const val EVENT_SIGN = "EVENT_SIGN"
    const val EVENT_PAY_MEMBER_SUCCESS = "EVENT_PAY_MEMBER_SUCCESS"
    const val EVENT_PAY_MEMBER_FAIL = "EVENT_PAY_MEMBER_FAIL"
    const val EVENT_SIGN_SUCCESS = "EVENT_SIGN_SUCCESS"
    const val EVENT_SIGN_FAIL = "EVENT_SIGN_FAIL"
    /**
     * The name starts with EVENT_ but the value starts with KEY_. Only the value takes part in
     * comparisons, so this tag stays distinct from KEY_OBTAIN_HONGBAO_INFO further down.
     */
    const val EVENT_OBTAIN_HONGBAO_START = "KEY_OBTAIN_HONGBAO_START"
    const val EVENT_PAY_RECHARGE_PROTOCOL = "EVENT_PAY_RECHARGE_PROTOCOL"
    const val EVENT_PAY_YUFU_FEE_SUCCESS = "EVENT_PAY_YUFUFEI_SUCCESS";
    const val EVENT_PAY_BUJIAO_FEE_SUCCESS = "EVENT_PAY_BUJIAO_SUCCESS";
    /**
     * Selects the unit a size is reported in. The codes rise with the unit, B = 1, KB = 2, MB = 3,
     * GB = 4, even though they are declared out of that order.
     */
    const val SIZETYPE_KB = 2 // 获取文件大小单位为KB的double值
    const val SIZETYPE_B = 1 // 获取文件大小单位为B的double值
    const val SIZETYPE_MB = 3 // 获取文件大小单位为MB的double值
    const val SIZETYPE_GB = 4 // 获取文件大小单位为GB的double值
    const val KEY_ISHOWTIP = "isshowedTip"
    /**
     * Because this is const, the number 145 is copied into each caller when it is compiled. Code
     * compiled against another value keeps the old number until it is rebuilt.
     */
    const val CURRENT_VERSION_CODE = 145 //当前版本号
    const val KEY_REFRESH_TEACHERINFO = "key_refresh_teacheInfo"
    const val KEY_OBTAIN_TEACHER_EDITE_SUCC = "KEY_OBTAIN_TEACHER_EDITE_SUCC" //修改资料
    const val KEY_OBTAIN_TEACHER_EDITE_CLOSE = "KEY_OBTAIN_TEACHER_EDITE_CLOSE" //修改不想修改的回调
    const val CHAT_EVENT_MSG_ITEM_CLICK = "CHAT_EVENT_MSG_ITEM_CLICK" //聊天中点击消息
    const val CHAT_NOTIFY_FOLLOW_USER = "WWSLFollowNotification" //消息页面关注广播
    const val ORDER_REFRESH = "ORDER_REFRSH" //刷新订单
    const val PROPS_MARKET = "PROPS_MARKET" //跳转道具市场
    const val PROPS_MARKET_DETAILS = "PROPS_MARKET_DETAILS" //跳转道具市场
    const val PUBLISH_TEACHER_FAIL = "publish_fail" //服务端定制东西时候发布失败
    const val CHAT_P2P_SCROLL_BOTTOM = "CHAT_P2P_SCROLL_BOTTOM" //私聊中下滑
    const val CHAT_P2P_SHOW_TIP = "CHAT_P2P_SHOW_TIP" //私聊中见证弹窗
    const val COIN_MARKET = "COIN_MARKET" //币种市场
    const val COIN_GET_MORE = "COIN_GET_MORE" //币种详情
    const val CHAT_P2P_IM_URL_OPEN = "CHAT_P2P_IM_URL_OPEN" //私聊中IM url打开权限
    const val CHAT_P2P_LOAD_SESSION_FIRST = "CHAT_P2P_LOAD_SESSION_FIRST" //进入私聊首先加载本地会话
    const val CHAT_P2P_GROUP_KEY = "CHAT_P2P_GROUP_KEY" //进入群聊
    /**
     * Unlike its neighbours, this holds a whole sentence rather than an identifier, so editing it
     * changes shown text and not which events match.
     */
    const val CHAT_CURRENT_NOT_SUPPORT_TIP = "这是一个投票，需要升级到最新版本才能查看" //暂时不支持的协议
    const val CATEGORY_NOTIFY_CHANGE_USER_INFO = "CATEGORY_NOTIFY_CHANGE_USER_INFO" //通知有用户信息修改
    const val CATEGORY_IM_URL_OPEN = "CATEGORY_IM_URL_OPEN" //IM协议权限
    const val CATEGORY_SEARCH_NOTIFY = "CATEGORY_SEARCH_NOTIFY" //通知搜索
    const val EVENT_SEARCH_NOTIFY_PRIVATE_JOINED_STATUS = "EVENT_SEARCH_NOTIFY_PRIVATE_JOINED_STATUS" //搜索通知私有房间加入状态
    /**
     * The value is "EVENT_POST_DOUBLE_CLICK", which does not equal EVENT_DOUBLE_CLICK's
     * "double_click". Code that sends one of these tags and listens for the other will not meet.
     */
    const val CATEGORY_DOUBLE_CLICK = "EVENT_POST_DOUBLE_CLICK" //广场双击
    const val CATEGORY_TABLE_CLICK_NOTIFY = "CATEGORY_TABLE_CLICK_NOTIFY" //点击房间的事件
    const val CATEGORY_PRIVATE_DELETE_TABLE = "CATEGORY_PRIVATE_DELETE_TABLE" //私有房间解散通知
    const val CATEGORY_PRIVATE_CHANGE_NAME = "CATEGORY_PRIVATE_CHANGE_NAME" //私有房间修改房间名称通知
    const val CATEGORY_PRIVATE_DELETE_MEMBER = "CATEGORY_PRIVATE_DELETE_MEMBER" //删除人员的通知
    const val CATEGORY_APP_JOIN_TABLE = "CATEGORY_APP_JOIN_TABLE" //应用唤起进入房间
    const val CATEGORY_USER = "CATEGORY_USER" //用户中心刷新
    const val CATEGORY_COPY_MESSAGE_CLIPBOARD = "CATEGORY_COPY_MESSAGE_CLIPBOARD"//复制到剪贴版
    const val CATEGORY_COPY_MESSAGE_CLIPBOARD_P2P = "CATEGORY_COPY_MESSAGE_CLIPBOARD_P2P"//复制到剪贴版 P2P消息模板
    const val CATEGORY_CUSTOM_MESSAGE = "CATEGORY_CUSTOM_MESSAGE " // 自定义消息类型广播
    const val CATEGORY_ENTER_ROOM_SUCCESS = "CATEGORY_ENTER_ROOM_SUCCESS" // 进入房间成功广播
    const val CATEGORY_ENTER_ROOM_ERROR = "CATEGORY_ENTER_ROOM_ERROR" // 进入房间错误广播
    const val CATEGORY_HOME_SWITCH = "CATEGORY_HOME_SWITCH" // 首页切换
    const val CATEGORY_CHAT_TABLE_POPUP = "CATEGORY_CHAT_TABLE_POPUP"//点击聊天房间头像
    const val CATEGORY_CHAT_CREATE_ROOM = "CATEGORY_CHAT_CREATE_ROOM"//点击聊天房间创建房间
    const val CATEGORY_CHAT_FRAGMENT = "CATEGORY_CHAT_FRAGMENT"//聊天房间界面
    const val CATEGORY_REFRESH_SQUARE_TABLE = "CATEGORY_REFRESH_SQUARE_TABLE"//刷新广场列表中的房间数据（死数据）
    const val CATEGORY_MESSAGE_LIST = "CATEGORY_MESSAGE_LIST"//消息列表界面
    const val CATEGORY_EXIT_ROOM_REFRESH = "CATEGORY_EXIT_ROOM_REFRESH"//退出房间后刷新
    const val CATEGORY_FOREGROUND_SQUARE_REFRESH = "CATEGORY_FOREGROUND_SQUARE_REFRESH"//前台刷新房间数据
    const val CATEGORY_REAL_LOGOUT_REFRESH= "CATEGORY_REAL_LOGOUT_REFRESH"//真正登出刷新
    const val CATEGORY_REFRESH_STAND = "CATEGORY_REFRESH_STAND"//刷新站立状态
    const val CATEGORY_CIRCLE_NOTIFY = "CATEGORY_CIRCLE_NOTIFY"//圈子相关的操作的广播通知
    const val CATEGORY_ROOM_USER_CHANGE = "CATEGORY_ROOM_USER_CHANGE"//房间用户发生变化

    /***事件触发key**/
    const val EVENT_CIRCLE_JOINED_NOTIFY = "EVENT_CIRCLE_JOINED_NOTIFY" //圈子通知
    const val EVENT_CIRCLE_NOTIFY_READ = "EVENT_CIRCLE_NOTIFY_READ" //标记已读
    const val EVENT_CIRCLE_NOTIFY_DATA = "EVENT_CIRCLE_NOTIFY_DATA" //圈子更新数据
    const val EVENT_CIRCLE_CHANGE_INFO = "EVENT_CIRCLE_CHANGE_INFO" //圈子更新信息
    const val EVENT_CIRCLE_REMOVE_DATA = "EVENT_CIRCLE_REMOVE_DATA" //圈子解散移除数据
    const val EVENT_CIRCLE_CREATED = "EVENT_CIRCLE_CREATED" //创建圈子
    const val EVENT_CIRCLE_EXIT= "EVENT_CIRCLE_EXIT" //退出圈子
    const val EVENT_CIRCLE_FILTER= "EVENT_CIRCLE_FILTER" //圈子过滤
    const val EVENT_OPEN_CIRCLE_ALL = "EVENT_OPEN_CIRCLE_ALL" //打开我的圈子

    ///////////////////////////////////////////////////////////////////////////
    // 数据持久化键 ,增加该上面的键
    ///////////////////////////////////////////////////////////////////////////
    const val SETTING_P2P_FLOAT = "p2p_float"
    const val SETTING_AUDIO_PROFILE = "audio_profile"
    const val SETTING_CHAT_STATUS = "chat_status"

    ///////////////////////////////////////////////////////////////////////////
    // 固定其他键
    ///////////////////////////////////////////////////////////////////////////
    const val KEY_SHORTCUT = "KEY_SHORTCUT"

    /**
     * Shortcut kinds are short lowercase words. A receiver must compare against these exact
     * strings, for example "atHome" with its capital H.
     */
    const val EVENT_SHORTCUT_ONLINE = "online"
    const val EVENT_SHORTCUT_ATHOME = "atHome"
    const val EVENT_SHORTCUT_ALL = "all"
    const val EVENT_SHORTCUT_SHANG_MEN = "shangmen"
    const val ONCE_IN_DAY_LAST_CHECK = "ONCE_IN_DAY_LAST_CHECK" //考试上一次检查结果
    const val EVENT_DOUBLE_CLICK = "double_click"


    ///////////////////////////////////////////////////////////////////////////
    // newFrame
    ///////////////////////////////////////////////////////////////////////////
    val KEY_FORUM_REFRESH = "KEY_FORUM_REFRESH"
    val KEY_FORUM_MINE_REFRESH = "KEY_FORUM_MINE_REFRESH"
    val KEY_FORUM_REFRESH_DETAIL = "KEY_FORUM_REFRESH_DETAIL"
    val KEY_FORUM_REFRESH_STAUTEBAR = "KEY_FORUM_REFRESH_STATUT_BAR"
    val KEY_SETTING_LOCALTION = "KEY_SETTING_LOCALTION"
    val KEY_SETTING_FINISH_MID_ACT = "KEY_SETTING_FINISH_MID_ACT"
    /**
     * This member is const while the ones around it are plain val, so only it can appear where
     * Kotlin requires a compile-time constant.
     */
    const val KEY_FORUM_CATEGORY_LIST = "KEY_FORUM_CATEGORY_LIST"
    val EVENT_FINISH_BY_BACK = "EVENT_FINISH_BY_BACK"
    val KEY_ALTER_GOLABAL = "KEY_ALTER_GOLABAL"
    val KEY_REFRESH_MY_DEMAND = "KEY_REFRESH_MY_DEMAND"
    val EVENT_REFRESH_MY_DEMAND = "EVENT_REFRESH_MY_DEMAND"
    val KEY_LOCAL_CUSTOMER_MSG_CLICK = "KEY_LOCAL_CUSTOMER_MSG_CLICK"
    val KEY_ORDER_INSTRO_MSG_CLICK = "KEY_ORDER_INSTRO_MSG_CLICK"
    const val KEY_WITH_DRAW_CONFIG_ENITY = "KEY_WITH_DRAW_CONFIG_ENITY"
    const val EVENT_SEND_STICKER_LIMIT_KEY = "EVENT_SEND_STICKER_LIMIT_KEY"

    /**
     * The send side and the receive side of this exchange use two different strings, one for KEY_
     * and one for EVENT_, so each side must use its own constant.
     */
    val KEY_ZHUDONGChat = "KEY_ZHUDONGChat" //专属顾问 主动私聊
    val EVENT_ZHUDONGChat = "EVENT_ZHUDONGChat" //专属顾问 主动私聊
    const val KEY_REFRESH_DUE_NET = "refresh_ui_due_net"

    val KEY_TO_MINE = "KEY_TO_MINE"

    /**
     * The value says ZFB_AUTH_SUCCESS while the name says ZHIFUBAO_AUTH. Comparisons see only the
     * value.
     */
    const val EVENT_ZHIFUBAO_AUTH = "EVENT_ZFB_AUTH_SUCCESS"
    const val EVENT_AI_GAME_GUIDE = "EVENT_AI_GAME_GUIDE"
    const val EVENT_TOTAL_WITHDRAWAL_POP = "EVENT_TOTAL_WITHDRAWAL_POP"
    const val EVENT_TRUTH_DARE_FINISH = "EVENT_TRUTH_DARE_FINISH"

    //穿透事件
    const val KEY_OBTAIN_HONGBAO_INFO = "KEY_OBTAIN_HONGBAO_INFO"
    /**
     * These two tags and the pair starting with BYTE_DANCE_APP_START carry different strings for
     * the same kind of moment, launch and register success. Whoever consumes them matches only the
     * exact string it expects.
     */
    const val EVENT_BYTE_DANCE_APP_START = "ru_zuo_app_launch"//头条开机事件
    const val EVENT_BYTE_DANCE_REGISTER_SUCCESS = "ru_zuo_register_success" //头条注册成功事件

    const val BYTE_DANCE_APP_START = "toutiao_launch" //头条开机事件
    const val BYTE_DANCE_APP_REGISTER_SUCCESS = "toutiao_register_success" //头条注册成功事件

    /**
     * These values are generic words with no prefix, such as "active" and "app_launch". Any other
     * tag compared against the same receiver must avoid these exact strings.
     */
    const val AD_GDT_APP_START = "app_launch"//广点通开机事件
    const val AD_GDT_START_REGISTER = "start_register"//开始注册事件
    const val AD_GDT_REGISTER_SUCCESS = "register_success"//注册成功事件
    const val AD_GDT_ACTIVE="active"//激活事件

}
