/*
 * Holds the app's string constants. Most are relative request paths that begin with rest/ and are
 * grouped by a second segment such as user, message, card or cash. A few are plain keys rather
 * than paths: push_hook, ICON_KEY, the login and register keys, and authorization. Because the
 * class extends the common base Constant, references through it also reach the base class's
 * constants, and a field declared here with the same name would hide the base one. The paths have
 * no leading slash, the same form as the @POST paths in TeamApi.
 */
package com.galbevo.yashua;

/**
 * 接口路径
 */
public class Constant extends com.galbevo.commonbase.Constant {

    /**
     * Uses the same rest/upload/file prefix as UPLOAD_IMG further down; only the final segment
     * tells the two apart.
     */
    public static final String UPLOAD_IMG_SIGN_CHECK = "rest/upload/file/imagesigncheck";

    /**
     * A plain digit string rather than a rest/ path, with no separators, so any formatting for
     * display has to happen where it is used.
     */
    public static final String COMPANY_PHONE = "4000000000";

    /**
     * 用户登录接口
     */
    public static final String APP_LOGIN = "rest/user/login";
    /**
     * 静态文件资源及版本号
     */
    public static final String STATIC_RESOURCES = "rest/common/statisresources";
    /**
     * 系统消息列表
     */
    public static final String MSG_SYS = "rest/message/sysmessage";
    /**
     * 用户消息列表
     */
    public static final String MSG_USER = "rest/message/usermessage";
    /**
     * 单条信息已读
     */
    public static final String MSG_READ = "rest/message/messageread";
    /**
     * 全部一键已读
     */
    public static final String MSG_ALL_READ = "rest/message/messageallread";

    /**
     * 查询版信息
     */
    public static final String RESOURCE_VERSION = "rest/app/resourcesversion";
    /**
     * 图片上传接口
     */
    public static final String UPLOAD_IMG = "rest/upload/file/image";
    /**
     * 重置登录密码
     */
    public static final String FIND_PWD = "rest/user/resetloginpwd";

    /**
     * 修改登录名
     */
    public static final String MODIFY_LOGIN_NAME = "rest/user/updateloginname";

    /**
     * 修改登录密码
     */
    public static final String MODIFY_PWD = "rest/user/updatepwd";

    /**
     * 注册
     */
    public static final String REGISTER = "rest/user/register";
    /**
     * 检查登录密码
     */
    public static final String CHEACK_LOGIN_PWD = "rest/user/checkpwd";

    /**
     * 实名认证
     */
    public static final String VRITFY_NAME = "rest/auth/realname";
    /**
     * 请求验证码
     */
    public static final String GET_CODE = "rest/user/mobile";
    /**
     * 检查是合伙人
     */
    public static final String CHECK_BUDDYINFO = "rest/user/checkbuddyinfo";

    /**
     * 退出登录
     */
    public static final String USER_LOGOUT = "rest/user/logout";

    /**
     * 检查支付密码（密码是否设置 ）
     */
    public static final String CHECK_PAY_PWD = "rest/user/checkpaypwd";
    /**
     * 设置支付密码
     */
    public static final String SET_PAY_PWD = "rest/user/setpaypwd";
    /**
     * 重置支付密码
     */
    public static final String RESET_PAY_PWD = "rest/user/resetpaypwd";

    /**
     * 推送方式的key
     */
    public static final String PUSH_COUSTOM = "push_hook";

    /**
     * 查询合伙人收益汇总
     */
    public static final String ACCOUNT_PROFIT = "rest/profit/account";

    /**
     * 合伙人详情
     */
    public static final String PARTNER_DETAIL = "rest/buddy/buddydetail";

    /**
     * 查询合伙人列表
     */
    public static final String PARTNER_LIST = "rest/buddy/buddylist";

    /**
     * 查询所有产品线收益列表
     */
    public static final String PROFIT_DATA = "rest/profit/productprofit";

    /**
     * 查询合伙人收益列表
     */
    public static final String INCOME_LIST = "rest/profit/accountdetail";

    /**
     * 领带卡政策信息
     */
    public static final String CARD_POLIY = "rest/card/cardconfiglist";
    /**
     * 领带卡记录
     */
    public static final String CARD_RECORD = "rest/card/cardrecordlist";
    /**
     * 查询刷卡达标奖励列表
     */
    public static final String CARD_REWARD_LIST = "rest/card/cardrewardlist";


    /**
     * 合伙人商城平台
     */
    public static final String BUDDY_STORE = "rest/buddy/store/buddystore";
    /**
     *公告轮播列表
     */
    public static final String HEADLINE_LIST = "rest/buddy/headlinesList";

    /**
     * 个人收益排行榜
     */
    public static final String INCOME_RANK = "rest/buddy/profitrankinglist";
    /**
     * 个人排行榜
     */
    public static final String PERSONAL_RANK = "rest/buddy/activeandprofit";


    /**
     * logo更换
     */
    public static final String ICON_KEY = "ICON_KEY";

    /**
     * 推送的 服务弹框的key
     */
    public static final String NOTICE_LITS_MSG_KEY = "NOTICE_LIST_MSG_KEY";

    /**
     * 补充认证图片
     */
    public static final String SUPPLY_AUTH_IMG = "rest/auth/supplyauthimg";

    /**
     * Another rest/common path, in the same group as STATIC_RESOURCES; URL paths are matched by
     * exact spelling and case, so the segment must stay exactly as written.
     */
    public static final String HOT_SWITCH = "rest/common/hotrepariswitch";


    /**
     * 查询提现规则
     */
    public static final String CASH_RULE= "rest/cash/cashrule";

    /**
     * 用户申请提现信息
     */
    public static final String CASH_APPLY= "rest/cash/cashapply";
    /**
     * 查询用户提现流水
     */
    public static final String WITHDRAW_RECORD= "rest/cash/cashlist";

    /**
     * 查询用户提现详情
     */
    public static final String WITHDRAW_DETAIL= "rest/cash/cashdetail";

    /**
     * 查询激活排名
     */
    public static final String ACT_RANK= "rest/buddy/activerankinglist";

    /**
     * 查询刷卡排名
     */
    public static final String CARD_RANKING= "rest/card/cardrankinglist";


    /**
     * 首页图标
     */
    public static final String HOMEPAGE_ICON="rest/app/pageicon";


    /**
     * 查询通知
     */
    public static final String HOME_NOTICE_MSG="rest/message/pagenoticemsg";

    /**
     * 查询首页消息列表
     */
    public static final String HOME_NOTICE_LIST="rest/message/pagenoticemsglist";

    /**
     * 权益管理列表
     */
    public static final String PRIVILEGE_LIST="rest/buddy/buddyRankList";

    /**
     * 用户意见反馈问题类型
     */
    public static final String FEEDBACK_PROBLEM_LIST="rest/app/feedtypelist";

    /**
     * 提交用户意见
     */
    public static final String SUBMIT_FEEDBACK="rest/app/feedback";


    /*
    获取反馈记录列表
         */
    public static final String FEEDBACK_LIST="rest/app/feedbacklist";

    /**
     * 获取服务中心帮助列表
     */
    public static final String SERVICE_CENTER_HELP_LIST="rest/app/helplist";

    /**
     * 数据统计
     */
    public static final String DATA_STATISTICS="rest/buddy/datastatistics";

    /**
     * 绑定银行卡
     */
    public static final String MODIFY_BANKNO="rest/auth/upsettlebankno";

    /**
     * 更改支付密码
     */
    public static final String MODIFY_PAY_PWD = "rest/user/updatepaypwd";

    /**
     * 提交评论
     */
    public static final String SERVICE_COMMENT = "rest/app/comment";
    /**
     * 服务问题列表
     */
    public static final String SERVICE_PROBLEM_LIST = "rest/app/answerlist";
    /**
     * Belongs to the rest/app group with SERVICE_COMMENT and SERVICE_PROBLEM_LIST just above, and
     * like them is a relative path.
     */
    public static final String SERVICE_COMMENT_DETAIL = "rest/app/commentdetail";

    /**
     * 提交建议
     */
    public static final String SEND_BOSS_ADVISE = "rest/app/advise";

    /**
     * 检查版本更新
     */
    public static final String UPDATE_APP = "rest/app/checkversion";

    /**
     * 登陆注册政策
     */
    public static final String KEY_PROTOL_LOGIN = "login";
    /**
     * Counterpart of KEY_PROTOL_LOGIN; like it, this is a bare key rather than a rest/ path, so
     * the comment above covers both.
     */
    public static final String KEY_PROTOL_REGISTER = "register";

    /**
     * Unlike most paths here, the last segment is camel case, as in HEADLINE_LIST and
     * PRIVILEGE_LIST; URL paths are case-sensitive, so the capitals must be kept.
     */
    public static final String CANCEL_BUDDY_ACCOUNT="rest/user/cancelBuddyInfo";

    /**
     * A bare key, not a rest/ path, written in snake case like the push_hook value of
     * PUSH_COUSTOM.
     */
    public static final String KEY_PARTNER_RULE="buddy_work_rule";


    /**
     * Another bare lowercase key, in the same family as the KEY_PROTOL_ values.
     */
    public static final String KEY_INTRODUCE="introduce";
    /**
     * 接口鉴权签名字段
     */
    public static final String KEY_AUTH_VERIFY = "authorization";

    /**
     * 每日签到
     */
    public static final String SIGN_IN = "rest/user/signin";

}
