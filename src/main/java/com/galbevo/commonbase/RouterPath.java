/*
 * Groups route path strings into nested interfaces, one per module; their fields are implicitly
 * public static final. Each path starts with a segment shared by its group, and every string in
 * this class is distinct. App is the exception to the naming, since its paths use the klm prefix
 * rather than the group's own name.
 */
package com.galbevo.commonbase;

public class RouterPath {


    /**
     * Four routes: main, myMerchant, myIncome and myTeam, with no home or maintain path, unlike
     * Mpos, Spos, Dpos and Bpos.
     */
    public interface Xpos {


        String XPOS_MAIN = "/xpos/main";
        String XPOS_MY_MERCHANT = "/xpos/myMerchant";
        String XPOS_MY_INCOME = "/xpos/myIncome";
        String XPOS_MYTEAM = "/xpos/myTeam";
    }

    /**
     * Every path here has two segments except MODIFY_MERHCANT, which adds a merchant segment.
     * POS_MY_PERFORMANCE is the only path whose last segment starts with a capital letter.
     */
    public interface POS {

        String POS_PROFIT_FORM = "/pos/profitForm";


        String POS_MAIN = "/pos/main";
        String POS_MY_MERCHANT = "/pos/myMerchant";
        String POS_MY_PERFORMANCE = "/pos/MyPerformance";
        String POS_FLOW_REWARD = "/pos/flowReward";
        String POS_OPEN_REWARD = "/pos/openReward";
        String POS_PARTNER_LIST = "/pos/partnerList";
        String POS_MY_PARTNER = "/pos/myPartner";
        String POS_OPERATION_ANALYSIS = "/pos/analysis";
        String POS_SUBSIDY = "/pos/subsidy";
        String POS_ACT_REWARD = "/pos/actReward";
        String POS_REACH_REWARD = "/pos/reachReward";
        String POS_TRADE_PROFIT = "/pos/tradeProfit";

        /**
         * 商户维护界面
         */
        String MODIFY_MERHCANT = "/pos/merchant/modifyMerchant";

    }

    /**
     * Both paths start with /klm, not /app.
     */
    public interface App {

        String HAPPY_BIRTHDAY = "/klm/birthday";
        String RANK_UP = "/klm/upGrade";
    }

    /**
     * Host-app screens such as main, login, message detail, web pages, scanning and pay password,
     * all under /hclm.
     */
    public interface Hclm {

        /** app 主界面 */
        String APP_MIAN = "/hclm/main";
        /** 登陆页面 */
        String LOGIN = "/hclm/login";
        /** pos主业务 */
        String MAIN_SERVICE = "/hclm/mainService";
        /** 消息详情 */
        String MSG_DETAIL = "/hclm/msgDetail";
        /** 通用的web 加载h5页面 */
        String COMMON_WEB = "/hclm/commonWeb";
        /** 适配扫一扫摄像头 */
        String ADAPT_CAMARA_WEB = "/hclm/adaptCamaraWeb";
        /** 通用扫一扫摄像头 */
        String COMMON_SCAN = "/hclm/scan";
        /** 设置支付密码 */
        String PAYPWD_SET = "/hclm/payPwd";
    }

    /**
     * Mpos, Spos, Dpos and Bpos declare the same six suffixes under their own prefix: main, home,
     * myTeam, myMerchant, myIncome and maintain.
     */
    public interface Mpos {

        String MPOS_MAIN = "/mpos/main";
        String MPOS_HOME = "/mpos/home";
        String MPOS_MYTEAM = "/mpos/myTeam";
        String MPOS_MY_MERCHANT = "/mpos/myMerchant";
        String MPOS_MY_INCOME = "/mpos/myIncome";
        String MPOS_MAIN_TAIN = "/mpos/maintain";
    }

    public interface Team {

        String TEAM_MAIN = "/team/main";
        String TEAM_CENTER = "/team/teamCenter";
        String CREATE_TEAM = "/team/createTeam";
    }

    public interface Spos {

        String SPOS_MAIN = "/spos/main";
        String SPOS_HOME = "/spos/home";
        String SPOS_MYTEAM = "/spos/myTeam";
        String SPOS_MY_MERCHANT = "/spos/myMerchant";
        String SPOS_MY_INCOME = "/spos/myIncome";
        String SPOS_MAIN_TAIN = "/spos/maintain";

    }

    public interface Dpos {

        String DPOS_MAIN = "/dpos/main";
        String DPOS_HOME = "/dpos/home";
        String DPOS_MYTEAM = "/dpos/myTeam";
        String DPOS_MY_MERCHANT = "/dpos/myMerchant";
        String DPOS_MY_INCOME = "/dpos/myIncome";
        String DPOS_MAIN_TAIN = "/dpos/maintain";

    }

    public interface Bpos {

        String BPOS_MAIN = "/bpos/main";
        String BPOS_HOME = "/bpos/home";
        String BPOS_MYTEAM = "/bpos/myTeam";
        String BPOS_MY_MERCHANT = "/bpos/myMerchant";
        String BPOS_MY_INCOME = "/bpos/myIncome";
        String BPOS_MAIN_TAIN = "/bpos/maintain";
    }

    /**
     * Mall routes only; H5Constant's /mall/detail and /mall/redemption are H5 fragments, not
     * entries here.
     */
    public interface Mall {

        String MALL_HOME = "/mall/home";
        String MALL_STORE_SELECT = "/mall/storeSelect";
        String MALL_ADDRESS_SELECT = "/mall/addressSelect";
        String MALL_ORDER = "/mall/order";
        String MALL_ORDER_SERVICE = "/mall/orderService";
    }

    public interface Machine {

        String MACHINE_MANAGE = "/machine/manage";
        String MACHINE_APPLY = "/machine/apply";
        String MACHINE_RECORD = "/machine/record";
        String MACHINE_ALL = "/machine/allMachine";
        String MACHINE_BIND = "/machine/bindMachine";
        String MACHINE_UNBIND = "/machine/unbindMachine";
        String MACHINE_TRANSFER_RECORD = "/machine/transferRecord";
        String MACHINE_SERVICE = "/machine/machineService";
    }

    /**
     * Has home, myTeam, myMerchant and myIncome, but no main or maintain route.
     */
    public interface Ypos {

        String YPOS_HOME = "/ypos/home";
        String YPOS_MYTEAM = "/ypos/myTeam";
        String YPOS_MY_MERCHANT = "/ypos/myMerchant";
        String YPOS_MY_INCOME = "/ypos/myIncome";

    }
}
