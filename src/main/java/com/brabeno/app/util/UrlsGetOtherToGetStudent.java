/*
 * Holds absolute endpoint URLs as string constants. Every one targets port 8080 of server.example
 * under /api. As interface fields each is implicitly public, static and final, so the written
 * modifiers change nothing, and each value is a compile-time constant that referencing classes
 * copy in, so callers must be rebuilt after an edit. No base URL is shared between entries, so
 * moving the server means editing every string, and several constants hold exactly the same string
 * as another, so editing one leaves its twin untouched.
 */
package com.brabeno.app.util;

/**
 * Server API endpoint URLs.
 */
public interface UrlsGetOtherToGetStudent {

    /**
     * 学校备餐细单内维护的其他配置列表接口（杂费、水电费）
     */
    public static final String GET_OTHER_CONFIG_LIST = "http://server.example:8080/api/app/repast/foodmaterial/cost/get";


    /**
     * 已读用户未签到列表
     */
    public static final String GET_READ_UNCHECKIN =
            "http://server.example:8080/api/social/checkin/user/getReadUncheckin";
    /**
     * 外出记录列表
     */
    public static final String GET_OUTSIDE_CHECKIN_RECORD =
            "http://server.example:8080/api/social/checkin/user/goout/getLocationList";

    /**
     * Points at the /api/sign tree, while GET_OUTSIDE_CHECKIN_RECORD above stays on
     * /api/social/checkin. Both remain defined, a reference to either reaches only its own path,
     * and retiring one means checking its references first.
     */
    public static final String GET_OUTSIDE_CHECKIN_RECORD_NEW =
            "http://server.example:8080/api/sign/goout/getBatchByUserId";


    /**
     * 已读有效签到用户列表
     */
    public static final String GET_READ_VALID_CHECKIN =
            "http://server.example:8080/api/social/checkin/user/getReadValidCheckin";
    /**
     * 已读无效签到列表
     */
    public static final String GET_READ_INVALID_CHECKIN =
            "http://server.example:8080/api/social/checkin/user/getReadInvalidCheckin";


    /**
     * 外出签到人员列表
     */
    public static final String GET_READ_OUTSIDE_CHECKIN =
            "http://server.example:8080/api/social/checkin/user/goout/getUser";

    /**
     * 同一设备签到用户列表
     */
    public static final String GET_SAME_USERS_WITH_SAME_DEVICE =
            "http://server.example:8080/api/social/checkin/user/getSameDeviceCheckin";

    /**
     * Same pairing as the outside-record constants: the older value ends in
     * checkin/user/getSameDeviceCheckin and this one in sign/record/getSameDevice. Nothing links
     * the two, so updating one leaves the other as it was.
     */
    public static final String GET_SAME_USERS_WITH_SAME_DEVICE_NEW =
            "http://server.example:8080/api/sign/record/getSameDevice";


    /**
     * 已读签到的人员列表
     */
    public static final String GET_READ_CHECH_IN_USERS =
            "http://server.example:8080/api/social/checkin/user/getReadCheckin";

    /**
     * 系统信息插入点
     */
    public static final String GET_SYSTEM_INSERT =
            "http://server.example:8080/api/app/feedback/setting/system/getByCollegeId";
    /**
     * 提醒短信设置
     */
    public static final String GET_SMS =
            "http://server.example:8080/api/app/feedback/setting/remindSms/getByCollegeId";
    /**
     * 饼图数据1
     **/
    public static final String GET_PIE_DATA =
            "http://server.example:8080/api/app/feedback/statistics/getTypeStatistics";
    /**
     * 饼图数据2
     **/
    public static final String GET_PIE_DATA2 =
            "http://server.example:8080/api/app/feedback/statistics/getDeptStatistics";
    /**
     * 饼图数据3
     **/
    public static final String GET_PIE_DATA3 =
            "http://server.example:8080/api/app/feedback/statistics/getServiceStatistics";
    /**
     * 饼图数据5
     **/
    public static final String GET_PIE_DATA5 =
            "http://server.example:8080/api/app/feedback/statistics/getDeptSatisfaction";
    /**
     * 已接收记录
     **/
    public static final String GET_RECEIVE_DATA =
            "http://server.example:8080/api/app/feedback/userFeedback/accept/getFeedbackAccepts";
    /**
     * 已设置的反馈服务
     **/
    public static final String GET_SETED_FEEDBACK_SERVICES =
            "http://server.example:8080/api/app/feedback/getSetedFeedbackServices";



    /**
     * 业务类客户端是否支持在线支付
     */
    public static final String GET_SUPPORT_ONLINE_PAY =
            "http://server.example:8080/api/business/client/getSupportOnlinePay";

    /**
     * 询单状态数量
     **/
    public static final String GET_STATE_COUNT =
            "http://server.example:8080/api/business/client/dishes/status/getStatusCount";


    /**
     * 钱包-流水记录-查看详情
     */
    public static final String GET_PAY_DETAIL =
            "http://server.example:8080/api/social/user/account/record/getDetail";
    /**
     * 钱包-流水记录-平台流水
     */
    public static final String GET_PLATFORM_BILL =
            "http://server.example:8080/api/social/user/account/record/view";


    /**
     * 平台使用积分详情列表
     */
    public static final String GET_PLATFORM_USE_SCORE_RECORD =
            "http://server.example:8080/api/common/scoreRedeem/platform/getRecord";
    /**
     * 平台使用积分权限规则
     */
    public static final String GET_PLATFORM_USE_SCORE_ROLE =
            "http://server.example:8080/api/common/scoreRedeem/set/get";
    /**
     * 平台使用积分记录详情
     */
    public static final String GET_PLATFORM_USE_SCORE_INFO =
            "http://server.example:8080/api/common/scoreRedeem/platform/getRecordInfo";

    /**
     * 普通分配房间操作：房间列表
     **/
    public static final String GET_ROOMS_AUTH =
            "http://server.example:8080/api/app/housingAuthority/getFacultyListByUserIdAndCollegeId";

    /**
     * Differs from GET_ROOMS_AUTH only by the trailing Last in the final path segment, so a
     * one-word edit to either string switches which server path is hit.
     */
    public static final String GET_ROOMS_AUTH_NEW =
            "http://server.example:8080/api/app/housingAuthority/getFacultyListByUserIdAndCollegeIdLast";

    /**
     * 查询学生信息
     */
    public static final String GET_STUDENT_INFO =
            "http://server.example:8080/api/app/orgMember/getStudent";
    /**
     * 普通分配房间操作：下一步
     **/
    public static final String GET_ROOMS_AUTH_NEXT =
            "http://server.example:8080/api/app/housingAuthority/getNextFacultyListById";
    /**
     * 获取学校电话列表
     */
    public static final String GET_SCHOOL_PHONE_LIST =
            "http://server.example:8080/api/app/schoolPhone/getSchoolPhone";


    /**
     * 楼盘列表（新）
     **/
    public static final String GET_PREMISE_LIST_NEW =
            "http://server.example:8080/api/app/areaPremises/getPremisesNew";

    /**
     * 实名认证申诉-全国级别查询
     **/
    public static final String GET_SOCIAL_USER_AUTH_APPEAL_NATION =
            "http://server.example:8080/api/social/user/auth/appeal/nation";

    /**
     * 实名认证申诉-省级查询
     **/
    public static final String GET_SOCIAL_USER_AUTH_APPEAL_PROVINCE =
            "http://server.example:8080/api/social/user/auth/appeal/province";

    /**
     * 实名认证申诉-学校级别查询
     **/
    public static final String GET_SOCIAL_USER_AUTH_APPEAL_COLLEGE =
            "http://server.example:8080/api/social/user/auth/appeal/college";

    /**
     * 维修记录信息
     */
    public static final String GET_REPAIR_BY_ID =
            "http://server.example:8080/api/app/repair/getById";
    /**
     * 用户积分来源列表
     */
    public static final String GET_SCORE_COME_FROM =
            "http://server.example:8080/api/common/user/score/getList";

    /**
     * 维修设置-快捷配置-损坏物件
     */
    public static final String GET_SCHOOL_FAST_REPAIR_MATERIAL_PARENT =
            "http://server.example:8080/api/app/repair/setting/project/category/getForQuickConfig";
    /**
     * 用户权限配置-角色
     * 按角色获取权限列表
     */
    public static final String GET_PERMISSION_BY_ROLEID =
            "http://server.example:8080/api/common/role/permission/getByRoleId";

    /**
     * Repair hours keyed by college, per the getByCollegeId segment; it sits under
     * /api/app/repair/hour rather than the /api/app/repair/setting branch most repair lookups here
     * use.
     */
    public static final String GET_REPAIR_TIME =
            "http://server.example:8080/api/app/repair/hour/getByCollegeId";
    /**
     * 教职工公寓楼层明细列表
     */
    public static final String GET_STAFF_FLOOR_DETAIL_LIST =
            "http://server.example:8080/api/app/houseManage/getStaffApartmentFloorDetailList";

    /**
     * 获取学校报修最新地址
     */
    public static final String GET_SCHOOL_REPAIR_LAST_ADDRESS =
            "http://server.example:8080/api/app/repair/address/getLast";

    /**
     * 查询学校维修部件
     */
    public static final String GET_SCHOOL_REPAIT_PARTS =
            "http://server.example:8080/api/app/repair/setting/parts/get";

    /**
     * 服务机构-我的服务对象
     */
    public static final String GET_SERVICE_ORGANIZATION =
            "http://server.example:8080/api/app/orgMember/getServiceOrganization";

    /**
     * 获取房间基本信息
     */
    public static final String GET_ROOM_DETIAL_BY_ID =
            "http://server.example:8080/api/app/houseManage/getRoomDetailByRoomId";
    /**
     * 学生住宿地址
     */
    public static final String GET_STUDENT_PREMISES =
            "http://server.example:8080/api/app/houseManage/getPremisesAddress";
    /**
     * 查询在线选房已选房信息
     */
    public static final String GET_ROOM_DETIAL_BY_CHOICEROOMID =
            "http://server.example:8080/api/app/apartment/choiceRoomApprove/getRoomDetailByChoiceRoomId";

    /**
     * 按部件查询维修记录
     */
    public static final String GET_PARTS_LIST_BYID =
            "http://server.example:8080/api/app/repair/analysis/parts/getRepairsByPartsId";

    /**
     * 按楼盘和班组查询维修项目
     */
    public static final String GET_REPAIR_PROJECT_LIST_BY_TEAM =
            "http://server.example:8080/api/app/repair/setting/area/getProjectByPremisesIdAndTeamId";

    /*********按缴费时间打印**********/
    public static final String GET_PAY_TIME_PRINT =
            "http://server.example:8080/api/app/apartment/print/getPayTimePrint";
    /**********获取供应商************/
    public static final String GET_SUPPLIER_PRINT =
            "http://server.example:8080/api/app/apartment/print/getSupplier";
    /***********按发放时间打印********/
    public static final String GET_PRINT_TIME =
            "http://server.example:8080/api/app/apartment/print/getSendTimePrint";
    /**********按楼盘打印**********/
    public static final String GET_PRINT_PREMISES =
            "http://server.example:8080/api/app/apartment/print/getPremisesPrint";
    /******************按学号打印 ************/
    public static final String GET_STU_NO_PRINT =
            "http://server.example:8080/api/app/apartment/print/getStudentNoPrint";
    /******************按院系打印 ************/
    public static final String GET_PRINT_FACULTY =
            "http://server.example:8080/api/app/apartment/print/getFacultyPrint";

    /**
     * 楼盘详情
     */
    public static final String GET_PREMISE_DETIAL_BY_ID =
            "http://server.example:8080/api/app/areaPremises/getPremisesById";
    /**
     * 按控制器查询通知列表
     */
    public static final String GET_STATEMENT_LIST_BY_CONTROLLER =
            "http://server.example:8080/api/app/entrance/statement/getBySn";
    /**
     * 按班组查询受理列表
     */
    public static final String GET_REPAIR_ACCEPT_LIST =
            "http://server.example:8080/api/app/repair/setting/premisesProjectOfficer/getOrderByTeamId";

    /**
     * 按楼盘查询维修班组
     */
    public static final String GET_REPAIR_TEAM_LIST_BY_PREMISES =
            "http://server.example:8080/api/app/repair/setting/area/getTeamAndProjectCountByPremisesId";

    /**
     * 按班组查询受理区域
     */
    public static final String GET_REPAIR_ACCEPT_AREA_LIST =
            "http://server.example:8080/api/app/repair/setting/premisesProjectOfficer/getDetailByTeamId";

    /**
     * 维修承包小区单位列表
     */
    public static final String GET_REPAIR_ACCEPT_LIST_BY_AREA =
            "http://server.example:8080/api/app/repair/setting/area/getAreaAndPremisesTeam";

    /**
     * 获取项目类别及项目
     */
    public static final String GET_PROJECT_CATEGORY_LIST =
            "http://server.example:8080/api/app/repair/setting/project/category/getCategoryAndProject";

    /**
     * 新建维修--获取项目归类
     */
    public static final String GET_PROJECT_CATEGORY_FOR_CREATE_REPAIR =
            "http://server.example:8080/api/app/repair/setting/project/category/getCategoryAndProjectByPremisesId";

    /**
     * 退房详情
     */
    public static final String GET_RETREAT_DETIAL_BY_ID =
            "http://server.example:8080/api/app/retreatRoom/getRetreatDetailById";

    /**
     * 获取不良举报列表
     */
    public static final String GET_REPORT =
            "http://server.example:8080/api/social/user/advices/admin/getByLatest";
    /**
     * 未处理不良举报数量
     */
    public static final String GET_REPORT_COUNT =
            "http://server.example:8080/api/social/user/advices/admin/getAdviceCount";

    /**
     * 楼盘通知列表
     */
    public static final String GET_PREMISES_STATEMENT_LIST =
            "http://server.example:8080/api/app/entrance/statement/getPremisesStatement";
    /**
     * 获取全部访客通知
     */
    public static final String GET_STRANGER_STATEMENT_LIST =
            "http://server.example:8080/api/app/entrance/statement/getStrangerStatement";

    /**
     * 待毕业学生列表
     */
    public static final String GET_READY_GRADUATE_LIST =
            "http://server.example:8080/api/app/retreatRoom/getGraduate";
    /**
     * 楼盘退房人员列表
     */
    public static final String GET_PREMISES_RETREAT_ROOM_PERSON =
            "http://server.example:8080/api/app/retreatRoom/getPremisesRetreatPersonList";
    /**
     * 退房分页列表
     */
    public static final String GET_RETREAT_PAGE =
            "http://server.example:8080/api/app/retreatRoom/getRetreatPage";

    /**
     * 统计用户在组中单个组件的签到效能
     */
    public static final String GET_SIGN_RECORD_STATISTICS_BY_USER =
            "http://server.example:8080/api/sign/record/byUser";

    /**
     * 员工-查询指定日期员工在班状态
     */
    public static final String GET_SIGN_COLLECT_BY_USERID =
            "http://server.example:8080/api/sign/record/collectUser";

    /**
     * 以范围、天、周、月形式统计签到
     */
    public static final String GET_SIGN_COLLECT_MANAGE =
            "http://server.example:8080/api/sign/record/collect";

    /**
     * 签到信息详情
     */
    public static final String GET_SIGN_DETAIL =
            "http://server.example:8080/api/social/checkin/getById";

    /**
     * 签到详情
     */
    public static final String GET_SIGN_DETAIL_NEW =
            "http://server.example:8080/api/sign/getById";

    /**
     * 拉取指定类型签到记录
     */
    public static final String GET_SIGN_DETAIL_BY_TYPE =
            "http://server.example:8080/api/sign/record/single";
    /**
     * 拉取指定类型签到按人员统计
     */
    public static final String GET_SIGN_RECORD_RANK =
            "http://server.example:8080/api/sign/record/single";
    /**
     * 查询指定签到签到记录
     */
    public static final String GET_SIGN_RECORD =
            "http://server.example:8080/api/sign/record/singleByUser";

    /**
     * Work-arrangement detail under /api/social/group/works/arrangements/sent; it is the only
     * constant in this interface on that branch.
     */
    public static final String GET_PLAN_DETAIL_BY_ID =
            "http://server.example:8080/api/social/group/works/arrangements/sent/findWorkArrangeDetail";

    /**
     * The path segment is spelled compustours and the constant GUIDS; both are matched literally,
     * by the server and by Java references, so keep them exactly as written. The path ends in
     * ByPage.
     */
    public static final String GET_SCHOOL_GUIDS_BY_COLLEGE_ID =
            "http://server.example:8080/api/social/compustours/findByCollegeIdByPage";

    /**
     * Lives one level deeper, under compustours/campuscoords, than its sibling campus-tour
     * lookups, so a change to the campus-tour prefix must be repeated here too.
     */
    public static final String GET_SCHOOL_GUIDE_CENTER_COORD_BY_COLLEGE_ID =
            "http://server.example:8080/api/social/compustours/campuscoords/findCampusCoords";

    /**
     * Coordinate-based lookup on the compustours branch; it and GET_SCHOOL_GUIDS_BY_COLLEGE_ID are
     * two distinct paths, not one path with options.
     */
    public static final String GET_SCHOOL_GUIDES_BY_LOCATION =
            "http://server.example:8080/api/social/compustours/findByCoordinate";

    /**
     * Ends with a slash, unlike its neighbours, so text joined to it by concatenation becomes a
     * new path segment: appending 42 yields .../compustours/42. The same path appears in
     * GIVE_LIKE_FOR_SCHOOL_GUIDE and GIVE_STEP_FOR_SCHOOL_GUIDE in UrlsGetSystemToMemorabilia, but
     * those use the social.campus.example host.
     */
    public static final String GET_SCHOOL_GUIDE_BY_CAMPUSTOUR_ID =
            "http://server.example:8080/api/social/compustours/";

    /**
     * 获取学校维修设置--项目类别
     */
    public static final String GET_SCHOOL_REPAIR_MATERIAL_PARENT =
            "http://server.example:8080/api/app/repair/setting/project/category/get";


    /**
     * Despite the generic name, the path reads labor settings from the repair configuration tree,
     * /api/app/repair/setting/labor/get.
     */
    public static final String GET_PRICE =
            "http://server.example:8080/api/app/repair/setting/labor/get";

    /**
     * First of three constants on /api/social/group/replies; a change to that branch has to be
     * made in each of them.
     */
    public static final String GET_REPLY =//按模块获取回复
            "http://server.example:8080/api/social/group/replies/findRepliesByModuleId";

    /**
     * The GET_ prefix does not match the path, whose final segment is update; the name says
     * nothing about which HTTP method a caller sends.
     */
    public static final String GET_REPLY_UPDATA =//更新回复
            "http://server.example:8080/api/social/group/replies/update";

    /**
     * Third replies endpoint, ending in findRepliesByBothId rather than the module-keyed lookup
     * above.
     */
    public static final String GET_REPLY_LIST_BY_ID =//按双方ID获取回复
            "http://server.example:8080/api/social/group/replies/findRepliesByBothId";

    /**
     * Friend requests come from /api/social/friend, not from the group tree used by the next
     * constant.
     */
    public static final String GET_REQUEST_FRIENDS_LIST = // 获取好友请求列表菜单
            "http://server.example:8080/api/social/friend/getFriendRequestList";

    /**
     * Group join requests come from /api/social/group/member/getRequest, a separate branch from
     * the friend requests above.
     */
    public static final String GET_REQUEST_JOIN_GROUP_MEMBERS = //获取群请求列表菜单
            "http://server.example:8080/api/social/group/member/getRequest";


    /**
     * 查询学校维修项目列表
     */
    public static final String GET_SCHOOL_REPAIR_PROJECT =
            "http://server.example:8080/api/app/repair/setting/project/get";

    /**
     * 未设置区域权限的项目
     */
    public static final String GET_SCHOOL_PERMISS_UNSET =
            "http://server.example:8080/api/app/repair/setting/team/project/getNotSetAreaPermission";


    /**
     * 按班组获取项目列表
     */
    public static final String GET_PROJECT_LIST_BY_TEAM_ID =
            "http://server.example:8080/api/app/repair/setting/team/getProjectsByTeamId";
    /**
     * 用户维修身份
     */
    public static final String GET_SCHOOL_REPAIR_COUNT =
            "http://server.example:8080/api/app/repair/setting/team/userIdentity";

    /**
     * 维修复核详情
     */
    public static final String GET_SCHOOL_REPAIR_REVIEW_DETAIL =
            "http://server.example:8080/api/app/repairReview/getReviewById";


    /**
     * 维修工人统计
     */
    public static final String GET_RANK_PERSON_SCORE =
            "http://server.example:8080/api/app/repair/analysis/worker/get";


    /**
     * 查询指定月份学生信息是否可充值
     */
    public static final String GET_STUDENT_CHARGE_STATE =
            "http://server.example:8080/api/app/energy/getStudentIfCanRecharge";

    /**
     * 个人维修统计
     */
    public static final String GET_RANK_PERSON =
            "http://server.example:8080/api/app/repair/analysis/officer/getByType";


    /**
     * 班组维修统计
     */
    public static final String GET_RANK_TEAM =
            "http://server.example:8080/api/app/repair/analysis/team/get";

    /**
     * Recipe cost list; GET_RECIPE_PRICE_BY_ID appends ById to the same /api/app/repast/cost path.
     */
    public static final String GET_RECIPE_PRICE_LIST =
            "http://server.example:8080/api/app/repast/cost/get";

    /**
     * Single-entry counterpart of GET_RECIPE_PRICE_LIST on the same repast cost branch.
     */
    public static final String GET_RECIPE_PRICE_BY_ID =
            "http://server.example:8080/api/app/repast/cost/getById";

    /**
     * The names say START where the path says starrate, so search by path when tracing uses. This
     * one ends in getSection, beside the plain get of GET_START_RATE.
     */
    public static final String GET_START_RATE_SECTION =
            "http://server.example:8080/api/app/repast/starrate/getSection";

    /**
     * The get sibling of GET_START_RATE_SECTION on /api/app/repast/starrate.
     */
    public static final String GET_START_RATE =
            "http://server.example:8080/api/app/repast/starrate/get";

    /**
     * Diary reports by date. It differs from GET_PAGE_DIARY_REPORTS_BY_DATE only by the missing
     * Page infix in the last segment.
     */
    public static final String GET_RECEIVED_DIARY_LIST_DATE =
            "http://server.example:8080/api/social/diaries/getDailyReportsByDate";

    /**
     * Paged counterpart of GET_RECEIVED_DIARY_LIST_DATE, told apart only by getPage in the last
     * segment.
     */
    public static final String GET_PAGE_DIARY_REPORTS_BY_DATE =
            "http://server.example:8080/api/social/diaries/getPageDailyReportsByDate";


    /**
     * Single recipe by id under /api/app/repast/recipe, next to the list form below.
     */
    public static final String GET_RECIPE_BY_ID =
            "http://server.example:8080/api/app/repast/recipe/getById";

    /**
     * Recipe list form: the same branch as GET_RECIPE_BY_ID, ending in get instead of getById.
     */
    public static final String GET_RECIPE_LIST =
            "http://server.example:8080/api/app/repast/recipe/get";

    /**
     * Shares the /api/common/role/permission branch with GET_PERMISSION_BY_ROLEID, which ends in
     * getByRoleId instead of get.
     */
    public static final String GET_PERMISSIONS_BY_USERID_AND_COLLEGEID =
            "http://server.example:8080/api/common/role/permission/get";

    /**
     * The constant name is used as it stands; its path is /api/app/houseManage/getPersonDetail.
     */
    public static final String GET_PERSON_DIMPLE_DETIAL = //获取住宿人员资料
            "http://server.example:8080/api/app/houseManage/getPersonDetail";


    /**
     * Older premises list ending in getPremises. GET_PREMISE_LIST_NEW points at getPremisesNew on
     * the same areaPremises branch, and both stay defined.
     */
    public static final String GET_PREMISE_LIST = //获取住宿小区列表
            "http://server.example:8080/api/app/areaPremises/getPremises";

    /**
     * Reached through checkNew on the entrance statement branch, which it shares with
     * GET_PREMISES_STATEMENT_LIST and GET_STRANGER_STATEMENT_LIST.
     */
    public static final String GET_PREMISES_STATEMENT_CHECK_NEW = //检查楼盘新通知
            "http://server.example:8080/api/app/entrance/statement/checkNew";

    /**
     * First of three apartment setting type lookups; each ends in /type/get and differs only in
     * its premises, space or room segment.
     */
    public static final String GET_PREMISE_LIST_TYPE =
            "http://server.example:8080/api/app/apartment/setting/premises/type/get";

    /**
     * The space member of the three apartment setting type lookups.
     */
    public static final String GET_SPACE_LIST_TYPE =
            "http://server.example:8080/api/app/apartment/setting/space/type/get";

    /**
     * Room type list; the name says USED while the path just says room/type.
     */
    public static final String GET_ROOM_USED_TYPE =
            "http://server.example:8080/api/app/apartment/setting/room/type/get";

    /**
     * Sits under /api/social/notes even though the final segment names the love wall, whose other
     * constants live under /api/social/lovewalls in UrlsGetSystemToMemorabilia.
     */
    public static final String GET_REPLY_NOTE =
            "http://server.example:8080/api/social/notes/findReplyFromLoveWall";

    /**
     * Entrance settings at /api/app/entrance/set/get, the only set branch among the entrance
     * constants.
     */
    public static final String GET_SET_IN_OUT_DATA =
            "http://server.example:8080/api/app/entrance/set/get";

    /**
     * Staff housing room counts per floor. GET_STAFF_HOUSE_RES_LIST and
     * GET_STAFF_HOUSE_RES_PREMISES_LIST follow the same staffHouseManage pattern, per area and per
     * premises.
     */
    public static final String GET_STAFF_FLOOR_ROOM_LIST =
            "http://server.example:8080/api/app/staffHouseManage/getFloorRoomCountList";
    /**
     * Stranger list on the group tree; the path ends in a bare page segment, unlike the getPage
     * style used elsewhere.
     */
    public static final String GET_STRANGER_LIST =
            "http://server.example:8080/api/social/group/stranger/page";

    //获取融云 token
    public static final String GET_RONG_COULD_TOKEN =
            "http://server.example:8080/api/social/im/getToken";

    /**
     * All post names matching content. GET_POST_INFO_BY_TYPE uses getByContent on the same
     * postName branch.
     */
    public static final String GET_POST_TITLE =
            "http://server.example:8080/api/social/postName/getAllByContent";

    /**
     * Despite the TYPE in its name, the path ends in getByContent; it differs from GET_POST_TITLE
     * only by the missing All.
     */
    public static final String GET_POST_INFO_BY_TYPE =
            "http://server.example:8080/api/social/postName/getByContent";


    /**
     * Holds the same string as GET_ROLE_BY_ROLEID further down. They are separate constants, so
     * editing one leaves the other pointing at the old path.
     */
    public static final String GET_ROLE_BY_ID =
            "http://server.example:8080/api/common/role/getById";
    /**
     * Officer repair statistics via officer/get, while GET_RANK_PERSON uses officer/getByType on
     * the same branch.
     */
    public static final String GET_RANK_PERSON_BY_DATE =
            "http://server.example:8080/api/app/repair/analysis/officer/get";

    /**
     * College ranking on /api/social/college, a branch it shares with the two province college
     * lookups below.
     */
    public static final String GET_RANK_COLLEGES =
            "http://server.example:8080/api/social/college/getRank";
    /**
     * Per-province college count. GET_PROVINCES and GET_PROVINCE use a different branch,
     * /api/admin/business/getProvinceCount.
     */
    public static final String GET_PROVINCE_COLLEGE_COUNT =
            "http://server.example:8080/api/social/college/getProvinceCollegeCount";
    /**
     * Colleges for one province, keyed by province code as the last path segment shows.
     */
    public static final String GET_PROVINCE_COLLEGE_INFO =
            "http://server.example:8080/api/social/college/getCollegeByProvinceCode";
    /**
     * Same string as GET_PROVINCE two entries down; both resolve to the admin business
     * getProvinceCount path.
     */
    public static final String GET_PROVINCES =
            "http://server.example:8080/api/admin/business/getProvinceCount";

    /**
     * Identical value to GET_PROVINCES, so either name reaches the same endpoint.
     */
    public static final String GET_PROVINCE =
            "http://server.example:8080/api/admin/business/getProvinceCount";

    /**
     * Same string as GET_RANK_TEAM, the team analysis get path, kept as a separate constant.
     */
    public static final String GET_RANK_TEAM_SCORE =
            "http://server.example:8080/api/app/repair/analysis/team/get";

    /**
     * Provinces from the housingRule branch. It is unrelated to the admin GET_PROVINCE endpoint
     * despite the similar name.
     */
    public static final String GET_PROVINCE_RULE =
            "http://server.example:8080/api/app/housingRule/getProvince";

    /**
     * Cities for a province code, on the same housingRule branch as GET_PROVINCE_RULE.
     */
    public static final String GET_PROVINCE_CITY_RULE =
            "http://server.example:8080/api/app/housingRule/getCityByProvinceCode";

    /**
     * Photo by id on /api/social/photo.
     */
    public static final String GET_PHOTO_BY_ID =
            "http://server.example:8080/api/social/photo/getById";

    /**
     * Premises sort value from areaPremises/getPremisesMaxSort.
     */
    public static final String GET_PREMISE_MAX_SORT =
            "http://server.example:8080/api/app/areaPremises/getPremisesMaxSort";

    /**
     * Team projects at team/project/get. GET_PROJECT_LIST_BY_TEAM_ID uses team/getProjectsByTeamId
     * instead, so the two names reach different paths.
     */
    public static final String GET_PROJECT_BY_TEAM =
            "http://server.example:8080/api/app/repair/setting/team/project/get";

    /**
     * Same string as GET_RANK_PERSON_SCORE, the worker analysis get path.
     */
    public static final String GET_RANK_WORKER =
            "http://server.example:8080/api/app/repair/analysis/worker/get";

    /**
     * Same string as GET_READ_CHECH_IN_USERS: two names for one endpoint.
     */
    public static final String GET_READ_CHECKIN =
            "http://server.example:8080/api/social/checkin/user/getReadCheckin";

    /**
     * Leave and overtime list on the older /api/social/checkin branch; four of the five
     * leave-overtime constants in UrlsGetSystemToMemorabilia use /api/sign instead.
     */
    public static final String GET_READ_LEAVEOVERTIME_CHECKIN =
            "http://server.example:8080/api/social/checkin/user/leaveOvertime/getList";

    /**
     * Repeat settings by id at /api/social/checkin/repeat/getById.
     */
    public static final String GET_REPEAT_BY_ID =
            "http://server.example:8080/api/social/checkin/repeat/getById";

    /**
     * Role resources, first of the run of /api/common/role entries that follows.
     */
    public static final String GET_RESOURCE =
            "http://server.example:8080/api/common/role/getResource";

    /**
     * All roles via getRoles, beside the paged form GET_ROLE_PAGE.
     */
    public static final String GET_ROLES =
            "http://server.example:8080/api/common/role/getRoles";

    /**
     * Roles under a parent, via getByParentId.
     */
    public static final String GET_ROLE_BY_PARENT_ID =
            "http://server.example:8080/api/common/role/getByParentId";

    /**
     * Same value as GET_ROLE_BY_ID above.
     */
    public static final String GET_ROLE_BY_ROLEID =
            "http://server.example:8080/api/common/role/getById";

    /**
     * Paged role list via getPage.
     */
    public static final String GET_ROLE_PAGE =
            "http://server.example:8080/api/common/role/getPage";

    /**
     * Sale detail by standard id under onLineChoiceGoods, paired with GET_SALE_LIST.
     */
    public static final String GET_SALE_DETIAL_BY_STANDARDID =
            "http://server.example:8080/api/app/apartment/onLineChoiceGoods/getSaleDetailByStandardId";

    /**
     * Sale list on the same onLineChoiceGoods branch as the detail lookup.
     */
    public static final String GET_SALE_LIST =
            "http://server.example:8080/api/app/apartment/onLineChoiceGoods/getSaleList";

    /**
     * College modules at /api/social/college/module/get.
     */
    public static final String GET_SCHOOL_MODULES =
            "http://server.example:8080/api/social/college/module/get";

    /**
     * Paged repair reviews; GET_SCHOOL_REPAIR_REVIEW_DETAIL reads a single review on the same
     * repairReview branch.
     */
    public static final String GET_SCHOOL_REPAIR_REVIEW_LIST =
            "http://server.example:8080/api/app/repairReview/getReviewPage";

    /**
     * User score via score/get, while GET_SCORE_COME_FROM uses score/getList on the same branch.
     */
    public static final String GET_SCORE_BY_USER_ID =
            "http://server.example:8080/api/common/user/score/get";

    /**
     * Score modules on the /api/common/module branch.
     */
    public static final String GET_SCORE_MODULE =
            "http://server.example:8080/api/common/module/score/getModule";

    /**
     * The name says AUTH while the path, under onLineChoiceRoomTask, says
     * getAlreadyAndWaitChoiceStudentByOrgId.
     */
    public static final String GET_SELECT_AND_WAIT_AUTH_STUDENT_BY_ORGID =
            "http://server.example:8080/api/app/apartment/onLineChoiceRoomTask/getAlreadyAndWaitChoiceStudentByOrgId";

    /**
     * Rate lookup on the alipay branch, ending in getRate.
     */
    public static final String GET_SERVICE_FEE =
            "http://server.example:8080/api/app/alipay/getRate";

    /**
     * Staff housing room counts per area.
     */
    public static final String GET_STAFF_HOUSE_RES_LIST =
            "http://server.example:8080/api/app/staffHouseManage/getAreaRoomCountList";

    /**
     * Staff housing room counts per premises.
     */
    public static final String GET_STAFF_HOUSE_RES_PREMISES_LIST =
            "http://server.example:8080/api/app/staffHouseManage/getPremisesRoomCountList";

    /**
     * Students by org id on orgMember; GET_STUDENT_BY_ORGID_FOR_AUTH appends ForAuth to the same
     * path.
     */
    public static final String GET_STUDENT_BY_ORGID =
            "http://server.example:8080/api/app/orgMember/getStudentByOrgId";

    /**
     * ForAuth variant of GET_STUDENT_BY_ORGID.
     */
    public static final String GET_STUDENT_BY_ORGID_FOR_AUTH =
            "http://server.example:8080/api/app/orgMember/getStudentByOrgIdForAuth";

    /**
     * Paged change-room records under onLineChangeRoomTask, the last constant; the interface
     * declares no methods.
     */
    public static final String GET_STUDENT_CHANGE_ROOM_PAGE =
            "http://server.example:8080/api/app/apartment/onLineChangeRoomTask/getStudentChangeRoomPage";

}
