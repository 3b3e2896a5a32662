/*
 * Holds the server paths as string constants and works out the base addresses from one JVM system
 * property. serverUrl() reads that property on every call, while WEATHER_URL is computed once when
 * the class initialises, so only serverUrl() follows a property set later. Every path constant
 * starts with a slash and names its module first: user-web, agriculture-web, mall-web or pay-web.
 * Many names are aliases of an earlier constant, so several names share one string.
 */
package com.project.yuyang.lib.business.constans;

/**
 * Paths on the app's one server. The server's address, and the weather service's, follow the
 * system property yuyang.server (e.g. "http://127.0.0.1:54321", set by the backend stand-in);
 * without it they are placeholder hosts.
 */
public class NetConstants {
    /**
     * serverUrl() and WEATHER_URL both look up this property key. Setting it puts the main server
     * and the weather base on the same host, and when it is unset each falls back to its own
     * default host.
     */
    public static final String SERVER_PROPERTY = "yuyang.server";

    /**
     * Looks the property up on every call, so a value set with System.setProperty after this class
     * has loaded is seen here. The default host has no trailing slash and every path below begins
     * with one, so joining the two leaves exactly one slash between them.
     */
    public static String serverUrl() {
        return System.getProperty(SERVER_PROPERTY, "https://api.yuyang.example");
    }

    /** Read once, when this class loads; the app appends "?data_type=all&ak=...&district_id=...". */
    public static final String WEATHER_URL = System.getProperty(SERVER_PROPERTY, "https://weather.yuyang.example") + "/weather/v1/";

    // dictionaries: {dictCode[, dictValueStatus]} -> the dictionary with its dictValuePOList; {dictId} -> its values
    public static final String dictUrl = "/user-web/user/dict/queryByDictCode";
    /**
     * DICT_URL and the four names after it are all the same string as dictUrl, whatever their
     * names say, so they all reach the dictionary path. The separate value-list path is
     * dictValueListUrl below.
     */
    public static final String DICT_URL = dictUrl;
    public static final String DICT_VALUE_LIST = dictUrl;
    public static final String QUERY_DICT = dictUrl;
    public static final String QUERY_DICT_VALUE_LIST = dictUrl;
    public static final String Q = dictUrl;
    /**
     * This is the value-list path of the dictionary module, and dictValueQueryUrl is a second name
     * for the same string.
     */
    public static final String dictValueListUrl = "/user-web/user/dictValue/queryForList";
    public static final String dictValueQueryUrl = dictValueListUrl;

    // the signed-in user
    public static final String USER_INFO = "/user-web/user/queryThisUserInfo";
    /**
     * QUERY_USER_INFO and userInfoUrl both equal USER_INFO. Like every alias here, they are
     * compile-time constants, so other classes compiled against them keep the string itself and
     * must be rebuilt when it changes.
     */
    public static final String QUERY_USER_INFO = USER_INFO;
    public static final String userInfoUrl = USER_INFO;

    // cameras
    public static final String CAMERA_LIST = "/user-web/user/camera/queryForPageList";
    /**
     * Another name for CAMERA_LIST. The bind, update and delete paths after it share the same
     * /user-web/user/camera prefix.
     */
    public static final String USER_CAMERA_LIST = CAMERA_LIST;
    public static final String BIND_CAMERA = "/user-web/user/camera/bind";
    public static final String UPDATE_CAMERA = "/user-web/user/camera/update";
    public static final String DELETE_CAMERA = "/user-web/user/camera/delete";

    // receiving addresses
    public static final String ADDRESS_LIST = "/user-web/user/receiveAddress/queryForPageList";
    /**
     * Each address path has a camel-case alias on the line after it that refers to the upper-case
     * constant, so editing the upper-case literal changes both names.
     */
    public static final String receiveAddressListUrl = ADDRESS_LIST;
    public static final String ADD_ADDRESS = "/user-web/user/receiveAddress/insert";
    public static final String receiveAddressInsertUrl = ADD_ADDRESS;
    public static final String UPDATE_ADDRESS = "/user-web/user/receiveAddress/update";
    public static final String receiveAddressUpdateUrl = UPDATE_ADDRESS;
    public static final String DELETE_ADDRESS = "/user-web/user/receiveAddress/delete";
    public static final String deleteReceiveAddressUrl = DELETE_ADDRESS;

    public static final String BANNER_LIST = "/user-web/user/banner/queryForPageList";

    // videos, experts, favourites
    public static final String VIDEO_LIST = "/agriculture-web/agriculture/expertVideo/queryForPageList";
    /**
     * Uses queryForList on the same expertVideo entity whose queryForPageList path is VIDEO_LIST
     * just above. expertVideoHomeUrl is a second name for this one.
     */
    public static final String HOME_VIDEO_LIST = "/agriculture-web/agriculture/expertVideo/queryForList";
    public static final String expertVideoHomeUrl = HOME_VIDEO_LIST;
    public static final String EXPERT_VIDEO_LIST = "/agriculture-web/agriculture/expertVideo/queryByExpert";
    public static final String VIDEO_DETAILS = "/agriculture-web/agriculture/expertVideo/queryById";
    public static final String EXPERT_LIST = "/agriculture-web/agriculture/expert/queryForPageList";
    public static final String EXPERT_DETAILS = "/agriculture-web/agriculture/expert/queryById";
    /**
     * COLLECT_LIST, COLLECT_VIDEO and DELETE_COLLECT_VIDEO all act on followVideo, not on
     * expertVideo.
     */
    public static final String COLLECT_LIST = "/agriculture-web/agriculture/followVideo/queryForPageList";
    public static final String COLLECT_VIDEO = "/agriculture-web/agriculture/followVideo/insert";
    public static final String DELETE_COLLECT_VIDEO = "/agriculture-web/agriculture/followVideo/delete";

    // prices, information hall
    public static final String AGRICULTURE_PRICE_LIST = "/agriculture-web/agriculture/priceRecord/queryForPageList";
    /**
     * A second name for AGRICULTURE_PRICE_LIST; the other six paths in this group have one name
     * each.
     */
    public static final String priceRecordPageUrl = AGRICULTURE_PRICE_LIST;
    public static final String categoryTreeUrl = "/agriculture-web/agriculture/category/queryTree";
    public static final String logisticsPageUrl = "/agriculture-web/agriculture/logistics/queryForPageList";
    public static final String logisticsDetailUrl = "/agriculture-web/agriculture/logistics/queryById";
    public static final String appletOrderPageUrl = "/agriculture-web/agriculture/appletOrder/queryForPageList";
    public static final String orderDetailUrl = "/agriculture-web/agriculture/appletOrder/queryById";
    public static final String orderTakingUrl = "/agriculture-web/agriculture/appletOrder/updateOrderTaking";

    // storage
    public static final String STORAGE_LIST = "/agriculture-web/agriculture/storageEnterprise/queryForPageList";
    public static final String STORAGE_DETAILS = "/agriculture-web/agriculture/storageEnterprise/queryById";
    public static final String WAREHOUSE_LIST = "/agriculture-web/agriculture/warehouse/queryForList";
    /**
     * WAREHOUSE_RESERVATION_LIST, RESERVE_WAREHOUSE, UPDATE_STORAGE and DELETE_STORAGE all act on
     * warehouseReservation. The update and delete paths therefore work on reservations, not on
     * storageEnterprise.
     */
    public static final String WAREHOUSE_RESERVATION_LIST = "/agriculture-web/agriculture/warehouseReservation/queryForPageList";
    public static final String RESERVE_WAREHOUSE = "/agriculture-web/agriculture/warehouseReservation/insert";
    public static final String UPDATE_STORAGE = "/agriculture-web/agriculture/warehouseReservation/update";
    public static final String DELETE_STORAGE = "/agriculture-web/agriculture/warehouseReservation/delete";

    // finance and insurance
    public static final String FINANCIAL_LIST = "/agriculture-web/financial/financialCredit/queryForPageList";
    /**
     * FINANCIAL_BY_ID holds the financialCredit queryForList path, on the same entity as
     * FINANCIAL_LIST above.
     */
    public static final String FINANCIAL_BY_ID = "/agriculture-web/financial/financialCredit/queryForList";
    public static final String APPLY_LOAN = "/agriculture-web/financial/loanApply/insert";
    public static final String INSURANCE_LIST = "/agriculture-web/financial/insurance/queryForPageList";
    public static final String INSURANCE_APPOINT_LIST = "/agriculture-web/financial/insuranceApply/queryForList";
    public static final String APPLY_INSURANCE = "/agriculture-web/financial/insuranceApply/insert";

    public static final String CIVILIAN_HOUSE_LIST = "/agriculture-web/agriculture/civilianHouse/queryForPageList";
    public static final String LIFE_SERVICE_LIST = "/agriculture-web/agriculture/lifeService/queryForPageList";
    public static final String INFORMATION_CONSULT_LIST = "/agriculture-web/agriculture/informationConsult/queryForPageList";
    public static final String VILLAGE_STAGE_LIST = "/agriculture-web/agriculture/villageStage/queryForPageList";

    // village recruitment: recruitment and job-seeking posts
    public static final String RECRUIT_LIST = "/agriculture-web/agriculture/recruit/queryForPageList";
    public static final String RECRUIT_BY_ID = "/agriculture-web/agriculture/recruit/queryById";
    public static final String RECRUIT_INSERT = "/agriculture-web/agriculture/recruit/insert";
    public static final String RECRUIT_UPDATE = "/agriculture-web/agriculture/recruit/update";
    public static final String RECRUIT_DELETE = "/agriculture-web/agriculture/recruit/delete";

    // mall orders and payment
    public static final String EVALUATE_LIST = "/mall-web/mall/commodityEvaluate/queryForPageList";
    public static final String ORDER_LIST = "/mall-web/mall/order/queryForPageList";
    public static final String ORDER_DETAILS = "/mall-web/mall/order/queryById";
    public static final String UPDATE_ORDER_STATUS = "/mall-web/mall/order/updateStatus";
    public static final String DELETE_ORDER = "/mall-web/mall/order/delete";
    /**
     * WX_PAY and ALI_PAY share their names with the pay-type strings in SelectPayTypeDialog but
     * hold different values, so a file that uses both must qualify them by class.
     */
    public static final String WX_PAY = "/pay-web/pay/wxPay";
    public static final String QUERY_WX_PAY_STATUS = "/pay-web/pay/queryWxPayStatus";
    public static final String ALI_PAY = "/pay-web/pay/aliPay";
    public static final String QUERY_ALI_PAY_STATUS = "/pay-web/pay/queryAliPayStatus";
    // mall goods, cart and order submit
    public static final String GOODS_LIST = "/mall-web/mall/commoditySpu/queryForPageList";
    public static final String GOODS_DETAILS = "/mall-web/mall/commoditySpu/queryById";
    public static final String GOODS_CATEGORY_LIST = "/mall-web/mall/commodityCategory/queryForList";
    /**
     * The four cart paths act on shoppingCart. SUBMIT_ORDER below sits under mall/order, with
     * ORDER_LIST and the other order paths.
     */
    public static final String CART_LIST = "/mall-web/mall/shoppingCart/queryForList";
    public static final String ADD_CART = "/mall-web/mall/shoppingCart/insert";
    public static final String UPDATE_CART = "/mall-web/mall/shoppingCart/update";
    public static final String DELETE_CART = "/mall-web/mall/shoppingCart/delete";
    public static final String SUBMIT_ORDER = "/mall-web/mall/order/submitOrder";

    // sheep
    public static final String sheepSaleOrderPageUrl = "/agriculture-web/sheep/saleOrder/queryForPageList";
    public static final String houseAndSheepUrl = "/agriculture-web/sheep/houseAndSheep/queryUniqueObject";
    public static final String brokerDetailUrl = "/agriculture-web/sheep/broker/queryById";
    public static final String houseListUrl = "/agriculture-web/sheep/house/queryForList";
    public static final String houseInsertUrl = "/agriculture-web/sheep/house/insert";
    public static final String houseUpdateUrl = "/agriculture-web/sheep/house/update";
    public static final String sheepListUrl = "/agriculture-web/sheep/sheep/queryForList";
    public static final String sheepInsertUrl = "/agriculture-web/sheep/sheep/insert";
    public static final String sheepUpdateUrl = "/agriculture-web/sheep/sheep/update";
    public static final String sheepDeleteUrl = "/agriculture-web/sheep/sheep/delete";
    public static final String earMarkListUrl = "/agriculture-web/sheep/earMark/queryForList";
    public static final String sheepSaleOrderInsertUrl = "/agriculture-web/sheep/saleOrder/insert";
    public static final String sheepSaleOrderUpdateUrl = "/agriculture-web/sheep/saleOrder/update";
    public static final String sheepSaleOrderDeleteUrl = "/agriculture-web/sheep/saleOrder/delete";
    public static final String feedRecordListUrl = "/agriculture-web/sheep/feedRecord/queryForList";
    public static final String feedRecordInsertUrl = "/agriculture-web/sheep/feedRecord/insert";
    /**
     * This is the queryStatistics action on feedRecord, beside the list and insert paths for the
     * same entity.
     */
    public static final String feedSelfStatisticsUrl = "/agriculture-web/sheep/feedRecord/queryStatistics";
    /**
     * The two professional-farmer application paths sit under agriculture-web/agriculture rather
     * than the sheep module. professionalVersionUrl is the same string as QUERY_PRO_APPLY, the
     * queryUniqueObject path.
     */
    public static final String professionalApplyInsertUrl = "/agriculture-web/agriculture/professionalFarmerApplication/insert";
    public static final String QUERY_PRO_APPLY = "/agriculture-web/agriculture/professionalFarmerApplication/queryUniqueObject";
    public static final String professionalVersionUrl = QUERY_PRO_APPLY;
}
