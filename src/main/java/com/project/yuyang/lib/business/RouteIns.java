/*
 * Holds the route path strings used for page navigation, grouped by feature: top-level constants
 * for main, login, camera, field, home, sheep, web and personal pages, plus the nested Mine and
 * Home interfaces for order, storage, service and shop pages. Apart from EMPTY, each value starts
 * with a slash and has at least two segments, and ARouter treats the first segment as the route
 * group, so "/mine/camera/modify" falls in the mine group even though it is listed with the sheep
 * routes. Each value must stay unique across the class and both interfaces, or two pages would
 * claim the same route.
 */
package com.project.yuyang.lib.business;

/**
 * 存放所有的Arouter路由常量
 */
public class RouteIns {

    public static final String EMPTY = "";

    /*--------------------主模块--------------------*/
    /*首页*/
    public static final String MAIN_SHOW = "/main/show";

    /*--------------------登陆注册--------------------*/
    /*登陆*/
    public static final String MINE_LOGIN_SHOW = "/mine/login/show";

    /*--------------------摄像机--------------------*/
    /*摄像头列表*/
    public static final String MINE_CAMERA_LIST_SHOW = "/mine/cameraList/show";
    /*摄像头详情*/
    public static final String MINE_CAMERA_PLAY_SHOW = "/mine/cameraPlay/show";
    /*摄像头详情*/
    public static final String MINE_YS_CAMERA_PLAY_SHOW = "/mine/yscameraPlay/show";

    /*--------------------田地模块路由--------------------*/
    /*添加田地*/
    public static final String LAND_ADD_SHOW = "/land/add/show";
    /*种植计划*/
    public static final String LAND_PROGRAMME_SHOW = "/land/programme/show";
    /*农机预约*/
    public static final String LAND_MACHINE_APPOINT_SHOW = "/land/machine_appoint/show";
    /*农机预约成功*/
    public static final String LAND_APPOINT_SUCCESS_SHOW = "/land/appoint_success/show";
    /*预约列表*/
    public static final String LAND_APPOINT_LIST_SHOW = "/land/appoint_list/show";
    /*农田查看详情*/
    public static final String LAND_CHECK_DETAILS_SHOW = "/land/check_details/show";

    /*--------------------首页路由--------------------*/
    /*仓储服务*/
    public static final String HOME_STORAGE_SERVICE_SHOW = "/home/storage_service/show";
    /*摄像头列表*/
    public static final String HOME_CAMERA_ALL_SHOW = "/home/camearaall/show";

    /*--------------------羊路由--------------------*/
    /*修改摄像头*/
    public static final String CAMERA_MODIFY = "/mine/camera/modify";
    /*选择羊*/
    public static final String SHEEP_ALL_CHOOSE = "/sheep/sheep_all/choose";
    /*我的羊圈--全部*/
    public static final String SHEEP_ALL_SHOW = "/sheep/sheep_all/show";
    /*我的羊圈--待屠宰*/
    public static final String SHEEP_SLAUGHTER_SHOW = "/sheep/sheep_Slaughter/show";
    /*我的羊圈--修改羊信息*/
    public static final String SHEEP_MODIFY_INFO = "/sheep/modify/sheep/info";
    /*我的羊圈--圈室*/
    public static final String SHEEP_SHED_ALL_SHOW = "/sheep/shed_all/show";
    /**
     * These three sheep-shed routes differ only in their middle segment, shed_pro, shed_pro_show2
     * and shed_pro_show; the DETAIL constant maps to shed_pro_show rather than to a detail
     * segment.
     */
    public static final String SHEEP_SHED_PRO_SHOW = "/sheep/shed_pro/show";
    public static final String SHEEP_SHED_PRO_SHOW2 = "/sheep/shed_pro_show2/show";
    public static final String SHEEP_SHED_PRO_DETAIL_SHOW = "/sheep/shed_pro_show/show";
    /*我的羊圈--圈室编辑*/
    public static final String SHEEP_MODIFY_HOUSE = "/sheep/modify/house";

    /*网页*/
    public static final String COMMON_WEB_SHOW = "/common/web/show";
    /**
     * A second web route beside COMMON_WEB_SHOW, in the same common group with a different last
     * segment.
     */
    public static final String COMMON_WEB_DEFAULT = "/common/web/default_webview";



    /*--------------------我的主模块路由--------------------*/
    /*个人主页*/
    public static final String USER_INFO = "/mine/user/info";
    /*个人设置*/
    public static final String MINE_PERSONALIZATION = "/mine/personalization";
    /*意见建议*/
    public static final String FEEDBACK = "/mine/feedback";
    /*添加摄像头*/
    public static final String MINE_CAMERA_ADD = "/mine/camera/add";


    /**
     * Fields in an interface are implicitly public, static and final, so these behave like the
     * top-level constants and are read as RouteIns.Mine.NAME; every value here has two segments
     * with mine as the group.
     */
    public interface Mine {
        /*我的订单*/
        String MY_ORDER_LIST = "/mine/my_order_list";
        /*我的订单详情页*/
        String MY_ORDER_LIST_DETAILS = "/mine/my_order_list_details";
        /*我的订单完成评价*/
        String POST_COMMENTS = "/mine/post_comments";
        /*我的收藏*/
        String MY_COLLECT = "/mine/my_collect";
        /*我的发贴*/
        String COMMENTS_LIST = "/mine/comments_list";
        /*农机评价*/
        String MACHINE_EVALUATE = "/mine/machine_evaluate";
        /*仓储预约订单*/
        String WAREHOUSE_ORDER = "/mine/warehouse_order";
        /*编辑仓储预约*/
        String WAREHOUSE_EDIT = "/mine/warehouse_edit";
        /*评价仓储预约*/
        String WAREHOUSE_EVALUATE = "/mine/warehouse_evaluate";
    }

    /**
     * Same nesting as Mine, read as RouteIns.Home.NAME; every value here has exactly two segments,
     * with home as the group.
     */
    public interface Home {

        /*短视频播放*/
        String VIDEO_PLAY_SHOW = "/home/video_play_show";
        /**
         * The two TikTok routes differ only in word order, video_play_tiktok_show versus
         * video_tiktok_play_show, so they are separate routes that are easy to confuse.
         */
        String VIDEO_PLAY_TIKTOK_SHOW = "/home/video_play_tiktok_show";
        String VIDEO_TIKTOK_PLAY_SHOW = "/home/video_tiktok_play_show";

        /*仓储列表详情*/
        String STORAGE_DETAILS = "/home/storage_details";
        /*预约存货*/
        String APPOINT_STORAGE = "/home/appoint_storage";
        /*信息大厅*/
        String INFORMATION_HALL = "/home/informationn_hall";

        /*农产品价格指数*/
        String AGRICULTURE_PRO_PRICE_INDEX = "/home/agriculture_pro_price_index";
        /*预约订单*/
        String AGRICULTURE_RESERVATION_ORDER = "/home/agriculture_reservation_order";
        /*接单*/
        String AGRICULTURE_RECEIVE_ORDER = "/home/agriculture_receive_order";
        /*预约中详情*/
        String AGRICULTURE_RESERVATION_ORDER_DETAILS = "/home/agriculture_reservation_order_details";

        /*加工大厅*/
        String PROCESSING_HALL = "/home/processing_hall";
        /*加工详情*/
        String PROCESS_HALL_DETAILS = "/home/process_hall_details";

        /*物流大厅*/
        String LOGISTICS_HALL = "/home/logistics_hall";
        /*金融保险*/
        String FINANCIAL_INSURANCE = "/home/financial_insurance";
        /*申请融资服务*/
        String APPLY_FINANCIAL_LOAN = "/home/apply_financial_loan";
        /*农业保险*/
        String APPLY_INSURANCE = "/home/apply_insurance";
        /*乡村舞台*/
        String VILLAGE_STAGE = "/home/volliage_stage";
        /*信息咨询*/
        String INFORMATION_CONSULT = "/home/information_consult";
        /*本地生活*/
        String LIFE_SERVICES = "/home/life_services";
        /**
         * Sits beside LIFE_SERVICES under the local life heading without a label of its own.
         */
        String HOUSE_KEEPERS = "/home/house_keepers";
        /*乡村招聘*/
        String VILLAGE_RECRUIT = "/home/village_recruit";
        /**
         * Recruitment routes that follow VILLAGE_RECRUIT; each is its own page in the home group.
         */
        String PUBLISH_RECRUIT_INFO = "/home/publish_recruit_info";
        String PUBLISH_FIND_JOB_INFO = "/home/publish_find_job_info";
        String PERSONAL_RESUME = "/home/personal_resume";
        /*站点管理*/
        String STATION_MANAGEMENT = "/home/station_management";
        /*农资商城*/
        String AGRICULTURE_SHOP = "/home/agriculture_shop";
        /**
         * Goods detail and goods evaluation routes that follow the shop entry AGRICULTURE_SHOP.
         */
        String GOODS_DETAILS = "/home/goods_details";
        String GOODS_EVALUATE = "/home/goods_evaluate";
        /*地址管理*/
        String ADDRESS_MANAGE = "/home/address_manage";
        /*编辑地址*/
        String ADDRESS_EDIT = "/home/address_edit";
        /*入驻*/
        String RESIDENCY_APPLY = "/home/residency_apply";
        /*购物车*/
        String SHOP_CART = "/home/shop_cart";
        /*提交订单*/
        String SUBMIT_ORDER = "/home/submit_order";
        /**
         * Follows SUBMIT_ORDER in the shop section and has no label of its own.
         */
        String PAY_COMPLETE = "/home/pay_complete";
        /*商品搜索*/
        String SEARCH_GOODS = "/home/search_goods";
        /*农事服务*/
        String AGRICULTURAL_SERVICE = "/home/agricultural_service";
        /*视频专家搜索*/
        String VIDEO_EXPERT_SEARCH = "/home/video_expert_search";
        /*更多视频专家*/
        String VIDEO_EXPERT_MORE = "/home/video_expert_more";
        /*视频专家个人介绍*/
        String VIDEO_EXPERT_INTRO_DETAILS = "/home/video_expert_intro_details";
    }


}
