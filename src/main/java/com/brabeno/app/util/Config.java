/*
 * Holds endpoint addresses as public static final String constants, each made by appending a path
 * to one shared base address. Callers read a constant such as Config.ACTIVITY_GET_LIST and send
 * their request there. The class has no methods or mutable state, so no call order applies.
 * Constants are grouped by server path prefix (/app, /social, /common, /platform, /business,
 * /admin). Config also implements ten interfaces, so any fields those interfaces declare can be
 * reached through Config as well. A field declared here hides an inherited field of the same name.
 * A name inherited from two of the interfaces and not hidden here is an ambiguous reference and
 * will not compile.
 */
package com.brabeno.app.util;

/**
 * 项目配置类
 */
public class Config implements UrlsCalendarToClient, UrlsClientToDelete, UrlsDeleteToGetAge,
        UrlsGetAlarmToGetBusiness, UrlsGetChoiceToGetGoods, UrlsGetGoodsToGetOrg, UrlsGetOtherToGetStudent,
        UrlsGetSystemToMemorabilia, UrlsPostToSave, UrlsSendToUpdate {

    /**
     * Every other constant is this value plus a path beginning with "/", so the base must not end
     * with a slash. If it were "…/api/", CALENDAR_CREATE would contain
     * "/api//app/kalendar/createCalendar". All these fields are compile-time constants, which Java
     * inlines into the classes that read them, so any class using them must be recompiled after a
     * change here.
     */
    public static final String APP_BASE_URL = "http://api.campus.example:8080/api";

	//校历接口
	public static final String CALENDAR_GET_BY_COLLEGEID = APP_BASE_URL + "/app/kalendar/getCalendarByCollegeId";
	/**
	 * These calendar endpoints sit under /app/kalendar, while the block starting at
	 * CALENDAR_CREATE_TYPE uses /app/calendar. The two prefixes are separate server paths and must
	 * not be merged.
	 */
	public static final String CALENDAR_GET_DATE_DETAIL = APP_BASE_URL + "/app/kalendar/getFestivalAndMemByDate";
	public static final String CALENDAR_GET_DETAIL_BY_TERM_ID = APP_BASE_URL + "/app/kalendar/getCalendarById";
	public static final String CALENDAR_GET_FESTIVAL_DETAIL = APP_BASE_URL + "/app/kalendar/getFestivalById";
	public static final String CALENDAR_GET_TERM_AND_NAME_BY_COLLEGEID = APP_BASE_URL + "/app/kalendar/getNameByCollegeId";
	/**
	 * CALENDAR_CREATE and CALENDAR_CREATE_CALENDAR_DATA share the trailing segment createCalendar
	 * but differ in prefix (kalendar vs calendar), so swapping them would send requests to the
	 * other handler.
	 */
	public static final String CALENDAR_CREATE = APP_BASE_URL + "/app/kalendar/createCalendar";
	public static final String CALENDAR_DELETE_TERM = APP_BASE_URL + "/app/kalendar/deleteCalendar";
	public static final String CALENDAR_DELETE_FESTIVAL = APP_BASE_URL + "/app/kalendar/deleteFestival";
    public static final String CALENDAR_DELETE_VACATION = APP_BASE_URL + "/app/kalendar/deleteVacation";
    /**
     * Calendar type management, single-entry lookup and the apply/audit flow live under
     * /app/calendar. CALENDAR_DO_AUDIT posts to updateApplyStatus, the status that
     * CALENDAR_GET_LIST_BY_APPLY_STATUS filters on.
     */
    public static final String CALENDAR_CREATE_TYPE = APP_BASE_URL + "/app/calendar/createType";
	public static final String CALENDAR_CREATE_CALENDAR_DATA = APP_BASE_URL + "/app/calendar/createCalendar";
	public static final String CALENDAR_DELETE_TYPE = APP_BASE_URL + "/app/calendar/deleteCalendarType";
	public static final String CALENDAR_GET_TYPE_LIST = APP_BASE_URL + "/app/calendar/calendarTypeGetByCollegeId";
	public static final String CALENDAR_GET_DETAIL_BY_ID = APP_BASE_URL + "/app/calendar/calendarGetById";
    public static final String CALENDAR_GET_LIST_BY_APPLY_STATUS = APP_BASE_URL + "/app/calendar/getListByApplyStatus";
    public static final String CALENDAR_DO_AUDIT = APP_BASE_URL + "/app/calendar/updateApplyStatus";
	//身体Check接口
	public static final String BODYCHECK_CANCEL_CHECK = APP_BASE_URL + "/app/physicalExam/revokeExamination";
	/**
	 * The whole block shares the /app/physicalExam prefix. Constant names do not always mirror
	 * path segments, so check the path before reusing a constant.
	 */
	public static final String BODYCHECK_CREATE_EXAM = APP_BASE_URL + "/app/physicalExam/createPhysicalExam";
	public static final String BODYCHECK_DO_ORDER_APPLY = APP_BASE_URL + "/app/physicalExam/physicalExamApply";
	public static final String BODYCHECK_GET_APPLY_LIST_BY_STATUS = APP_BASE_URL + "/app/physicalExam/getStuApplyByStatus";
	public static final String BODYCHECK_GET_EXAM_DETAIL_BY_PROJECT_ID = APP_BASE_URL + "/app/physicalExam/getExamDetailByProjectId";
	public static final String BODYCHECK_GET_EXAM_TASK = APP_BASE_URL + "/app/physicalExam/getExamTask";
	public static final String BODYCHECK_GET_EXAM_TASK_BY_ID = APP_BASE_URL + "/app/physicalExam/getExamTaskById";
	public static final String BODYCHECK_GET_IN_PROGRESS_EXAM_TASKS = APP_BASE_URL + "/app/physicalExam/getInProcessExamTask";
	public static final String BODYCHECK_GET_ITEM_DETAIL_BY_ID = APP_BASE_URL + "/app/physicalExam/getPhysicalExamById";
	/**
	 * Despite BY_TIME in the name, this path selects student applications by project id
	 * (getStuApplyByProjectId).
	 */
	public static final String BODYCHECK_GET_ITEM_STU_LIST_BY_TIME = APP_BASE_URL + "/app/physicalExam/getStuApplyByProjectId";
	public static final String BODYCHECK_GET_MY_RECORD = APP_BASE_URL + "/app/physicalExam/getMineExams";
	public static final String BODYCHECK_GET_ORDER_INFO_BY_ITEM_ID = APP_BASE_URL + "/app/physicalExam/getDetailByExamId";
	public static final String BODYCHECK_GET_STU_BY_SEARCH_CONTENT = APP_BASE_URL + "/app/physicalExam/getStuBySearchContent";
	/**
	 * The name says MULTIPLE_USE_NUMBER, but the path points at updateStuStatus.
	 */
	public static final String BODYCHECK_MULTIPLE_USE_NUMBER = APP_BASE_URL + "/app/physicalExam/updateStuStatus";
	public static final String BODYCHECK_START_CHECK = APP_BASE_URL + "/app/physicalExam/startExamination";

    /**
     * Friend requests go under /social/friend and group membership under /social/group. The accept
     * paths differ only by that prefix.
     */
    public static final String ACCEPT_FRIEND_REQUEST =  APP_BASE_URL+"/social/friend/accept";
    public static final String ADD_FRIEND_AND_SEND_REQUEST =  APP_BASE_URL+"/social/friend/create";
    public static final String ADD_FRIENDS_TO_GROUP = APP_BASE_URL+"/social/group/member/addList";
    /**
     * Sends to the group step/set path rather than member/addList, although the name closely
     * matches ADD_FRIENDS_TO_GROUP.
     */
    public static final String ADD_FRIENDS_TO_GROUP_FOR_STEP_SET = APP_BASE_URL+"/social/group/step/set";
    public static final String AGREE_JOIN_GROUP = APP_BASE_URL+"/social/group/member/accept";
    public static final String APPLY_GROUP_GET_IN = APP_BASE_URL+"/social/group/member/request";

    /**
     * Activity endpoints under /social/activity, with likes, comments, signing, surveys and member
     * handling as sub-paths. The three gift constants further down use /social/gift instead.
     */
    public static final String ACTIVITY_GET_LIST = APP_BASE_URL + "/social/activity/getPage";
    /**
     * ACTIVITY_MEMBER_DELETE targets member/delete, while ACTIVITY_REGISTER_CANCEL targets
     * member/remove. They are distinct server paths.
     */
    public static final String ACTIVITY_MEMBER_DELETE = APP_BASE_URL + "/social/activity/member/delete";
    public static final String ACTIVITY_REGISTER = APP_BASE_URL + "/social/activity/member/register";
    public static final String ACTIVITY_REGISTER_CANCEL = APP_BASE_URL + "/social/activity/member/remove";
    public static final String ACTIVITY_LIKE_CREATE = APP_BASE_URL + "/social/activity/like/create";
    public static final String ACTIVITY_LIKE_DELETE = APP_BASE_URL + "/social/activity/like/delete";
    public static final String ACTIVITY_GET_RECOMMEND_LIST = APP_BASE_URL + "/social/activity/getRecommendPage";
    public static final String ACTIVITY_COMMENT_LIKE_CREATE = APP_BASE_URL + "/social/activity/comment/like/create";
    public static final String ACTIVITY_COMMENT_LIKE_DELETE = APP_BASE_URL + "/social/activity/comment/like/delete";
    public static final String ACTIVITY_GET_MEMBER_LIST = APP_BASE_URL + "/social/activity/getMemberPage";
    public static final String ACTIVITY_GET_BY_MEMBERID = APP_BASE_URL + "/social/activity/getByMemberId";
    public static final String ACTIVITY_COMMENT_CREATE = APP_BASE_URL + "/social/activity/comment/create";
    public static final String ACTIVITY_COMMENT_DELETE = APP_BASE_URL + "/social/activity/comment/delete";
    public static final String ACTIVITY_COMMENT_GET = APP_BASE_URL + "/social/activity/comment/get";
    public static final String ACTIVITY_SIGN_LIST = APP_BASE_URL + "/social/activity/sign/getFriendSignPage";
    public static final String ACTIVITY_SHARE = APP_BASE_URL + "/social/activity/share/create";
    public static final String ACTIVITY_LIST_ONGOING = APP_BASE_URL + "/social/activity/getOngoing";
    /**
     * FINISHED maps to getClosedRegistration, and ACTIVITY_LIST_ONGOING maps to getOngoing.
     */
    public static final String ACTIVITY_LIST_FINISHED = APP_BASE_URL + "/social/activity/getClosedRegistration";
    public static final String ACTIVITY_LIST_ALL = APP_BASE_URL + "/social/activity/get";
    public static final String ACTIVITY_ALL_LIKED_USER = APP_BASE_URL + "/social/activity/getLikedUsers";
    public static final String ACTIVITY_PROCESSING = APP_BASE_URL + "/social/activity/member/getProcessing";
    public static final String ACTIVITY_SIGN_COMMIT = APP_BASE_URL + "/social/activity/sign";
    public static final String ACTIVITY_GET_INVITE = APP_BASE_URL + "/social/activity/member/getInvite";
    public static final String ACTIVITY_ACCEPT_INVITE = APP_BASE_URL + "/social/activity/member/acceptInvite";
    public static final String ACTIVITY_DECLINE_INVITE = APP_BASE_URL + "/social/activity/member/declineInvite";
    /**
     * The approve and disapprove flows each have a getter path (getApprove, getDisapprove) and an
     * action path (approve, disapprove) under /social/activity/member.
     */
    public static final String ACTIVITY_GET_APPROVE = APP_BASE_URL + "/social/activity/member/getApprove";
    public static final String ACTIVITY_APPROVE = APP_BASE_URL + "/social/activity/member/approve";
    public static final String ACTIVITY_GET_DISAPPROVE = APP_BASE_URL + "/social/activity/member/getDisapprove";
    public static final String ACTIVITY_DISAPPROVE = APP_BASE_URL + "/social/activity/member/disapprove";
    public static final String ACTIVITY_DELETE = APP_BASE_URL + "/social/activity/delete";
    public static final String ACTIVITY_GET_MY_LIST = APP_BASE_URL + "/social/activity/getMyPage";
    public static final String ACTIVITY_DETAIL_BYID = APP_BASE_URL + "/social/activity/getById";
    public static final String ACTIVITY_GET_MEMBER_COUNT = APP_BASE_URL + "/social/activity/member/getCount";
    public static final String ACTIVITY_SIGN_USER_MAP = APP_BASE_URL + "/social/activity/sign/userList";
    public static final String ACTIVITY_GET_INVITED_LIST = APP_BASE_URL + "/social/activity/member/getByUserId";
    /**
     * Gift listing, checking and receiving sit under /social/gift, not /social/activity.
     * ACTIVITY_GIFT_TAKE sends to gift/receive.
     */
    public static final String ACTIVITY_GIFT_GET_LIST = APP_BASE_URL + "/social/gift/activity/list";
    public static final String ACTIVITY_GIFT_CHECK = APP_BASE_URL + "/social/gift/check";
    public static final String ACTIVITY_GIFT_TAKE = APP_BASE_URL + "/social/gift/receive";
    public static final String ACTIVITY_SIGN_MANAGE = APP_BASE_URL + "/social/activity/member/getSignPage";
    public static final String ACTIVITY_SURVEY_COMMIT = APP_BASE_URL + "/social/activity/survey/save";
    public static final String ACTIVITY_SURVEY_STATISTICS = APP_BASE_URL + "/social/activity/survey/statistics";
    public static final String ACTIVITY_GETBYAUTHORID = APP_BASE_URL + "/social/activity/getByAuthorId";
    public static final String ACTIVITY_UPDATE_MEMBER_LIMIT = APP_BASE_URL + "/social/activity/activity/updateMemberLimit";

    //公共接口
    public static final String ALLOW_HOUSE = APP_BASE_URL + "/common/role/allowHouse";
    /**
     * Role checks share /common/role, and each constant names a single allow* path segment.
     */
    public static final String ALLOW_HOUSE_MANAGE = APP_BASE_URL + "/common/role/allowHouseManage";
    public static final String ALLOW_MANAGE = APP_BASE_URL + "/common/role/allowManage";
    public static final String ALLOW_ORG = APP_BASE_URL + "/common/role/allowOrg";
    /**
     * Despite the CONFIG suffix, this path ends in score/record under /common/module.
     */
    public static final String ADD_SCORE_CONFIG = APP_BASE_URL + "/common/module/score/record";
    public static final String ADD_UPDATE_CONFIG = APP_BASE_URL + "/common/config/updateConfigDetails";
    //反馈接口
    public static final String BATCH_SET_FEEDBACK_ACCEPT_INFO = APP_BASE_URL + "/app/feedback/batchSetFeedbackAcceptInfo";

    //组织
    public static final String ADD_EMP_FAMILY = APP_BASE_URL + "/app/orgMember/empFamily/add";
    /**
     * Both organisation constants use /app/orgMember. ADD_EMP_FAMILY nests one level deeper under
     * empFamily.
     */
    public static final String ADD_ORG = APP_BASE_URL + "/app/orgMember/insertOrganization";
    //用户认证
    public static final String APPROVE = APP_BASE_URL + "/social/user/auth/appeal/approve";
    /**
     * Mixing "final static" and "static final" here changes nothing, since Java modifier order has
     * no effect.
     */
    public final static String AUTH_APPEAL = APP_BASE_URL + "/social/user/auth/appeal";
    public static final String AUTH_APPEAL_REAPPLY = APP_BASE_URL + "/social/user/auth/appeal/update";
    public final static String AUTH_ALUMNI_ADD_UPDATE = APP_BASE_URL + "/social/user/auth/alumni";
    public final static String AUTH_EMPLOYEE_ADD_UPDATE = APP_BASE_URL + "/social/user/auth/employee";
    public final static String AUTH_GET_AUTH_LIST = APP_BASE_URL + "/social/user/auth/getAuthList";
    /**
     * This is the bare /social/user/auth prefix with nothing appended. Every other constant in
     * this group extends it with a further segment.
     */
    public final static String AUTH_GETINFOBYUSERID = APP_BASE_URL + "/social/user/auth";
    public final static String AUTH_GET_SUCCESSINFO_BYUSERID = APP_BASE_URL + "/social/user/auth/success";
    /**
     * Photo review endpoints share /social/user/auth/inchPhoto. They are scoped by college,
     * province or nation, plus approve/fail actions for managers and userUpdate for the user's own
     * change.
     */
    public final static String AUTH_PORTRAIT_COLLEGE = APP_BASE_URL + "/social/user/auth/inchPhoto/college";
    public final static String AUTH_PORTRAIT_GET_PAGE = APP_BASE_URL + "/social/user/auth/inchPhoto/getPage";
    public final static String AUTH_PORTRAIT_MGR_APPROVE = APP_BASE_URL + "/social/user/auth/inchPhoto/approve";
    public final static String AUTH_PORTRAIT_MGR_FAIL = APP_BASE_URL + "/social/user/auth/inchPhoto/fail";
    public final static String AUTH_PORTRAIT_NATION = APP_BASE_URL + "/social/user/auth/inchPhoto/nation";
    public final static String AUTH_PORTRAIT_PROVINCE = APP_BASE_URL + "/social/user/auth/inchPhoto/province";
    public final static String AUTH_PORTRAIT_USER_UPDATE = APP_BASE_URL + "/social/user/auth/inchPhoto/userUpdate";
    public final static String AUTH_POST_THREE_AUTH = APP_BASE_URL + "/social/user/auth/threeAuth";
    public static final String AUTH_SET_DEFAULT_AUTH = APP_BASE_URL + "/social/user/auth/setDefaultAuth";
    public final static String AUTH_STUDENT_ADD_UPDATE = APP_BASE_URL + "/social/user/auth/student";
    //工作流
    public static final String ADD_WORK_FLOW_POSTIL = APP_BASE_URL + "/app/workflow/postil";
    public static final String APPROVE_WORK_FLOW = APP_BASE_URL + "/app/workflow/approve";
    //大学校区
    public static final String ADD_SCHOOL_INTRODUCE = APP_BASE_URL + "/social/college/basic/generalSituation";
    public static final String ADD_TEACHERS_FOR_CATEGORY = APP_BASE_URL + "/social/college/basic/teacher";
    public static final String ADD_CAMPUS = APP_BASE_URL + "/social/college/insertCampus";
    public static final String ADD_COLLEGE = APP_BASE_URL + "/social/college/create";
    /**
     * insertOrUpdateCampuses is a separate path from insertCampus used by ADD_CAMPUS, not an
     * alias.
     */
    public static final String ADD_OR_UPDATE_CAMPUS = APP_BASE_URL + "/social/college/insertOrUpdateCampuses";
    //报修接口
    public static final String ADD_COLLEGE_COMMEN_PHONE = APP_BASE_URL + "/app/schoolPhone/insertSchoolPhone";
    public static final String ADD_MESSAGE_DETAIL_SETTING = APP_BASE_URL + "/app/repair/system/setting/insertMessageDetailSetting";
    //餐馆
    //餐馆-菜单
    public static final String ADD_OR_EDIT_RECIPE= APP_BASE_URL + "/app/repast/recipe/save";
    /**
     * Despite the name, this saves food material cost under /app/repast/foodmaterial.
     */
    public static final String ADD_OR_UPDATE_OTHER_CONFIG= APP_BASE_URL + "/app/repast/foodmaterial/cost/save";
    //电费缴纳
    public static final String BIND_METER_NO = APP_BASE_URL + "/business/merchant/energy/bindingMeterNo";

	// 体检项目管理
	public static final String BODYCHECK_CHECK_CREATE_PROJECT_EXAM = APP_BASE_URL + "/app/physicalExam/createProjectExam";
	public static final String BODYCHECK_CHECK_UPDATE_NOTICE = APP_BASE_URL + "/app/physicalExamNotice/update";
	public static final String BODYCHECK_CHECK_GET_NOTICE = APP_BASE_URL + "/app/physicalExamNotice/getNotice";
	public static final String BODYCHECK_CHECK_DELETE_PHYSICAL_BY_ID = APP_BASE_URL + "/app/physicalExam/deletePhysicalByIdAndCollegeId";
	public static final String BODYCHECK_CHECK_DELETE_PROJECT_BY_ID = APP_BASE_URL + "/app/physicalExam/deleteProjectById";
	public static final String BODYCHECK_CHECK_DELETE_APPLY_RECORD = APP_BASE_URL + "/app/physicalExam/deleteApplyRecord";
	public static final String BODYCHECK_CHECK_IF_CONFLICT = APP_BASE_URL + "/app/physicalExam/checkIfConflict";
	public static final String BODYCHECK_CHECK_STUDENT_CHECK_IF_PAY = APP_BASE_URL + "/app/physicalExam/checkIfPay";

	// 体检异常
	public static final String BODYCHECK_CHECK_CHECK_IF_HAVE_ABNORMAL_INFO = APP_BASE_URL + "/app/physicalAbnormal/checkIfHaveAbnormalInfo";
	public static final String BODYCHECK_CHECK_CREATE_ABNORMAL_INFO = APP_BASE_URL + "/app/physicalAbnormal/createAbnormalInfo";
	public static final String BODYCHECK_CHECK_GET_ABNORMAL_COUNT_BY_USER_ID = APP_BASE_URL + "/app/physicalAbnormal/getAbnormalCountByUserId";
	public static final String BODYCHECK_CHECK_GET_ABNORMAL_INFO_BY_USERID = APP_BASE_URL + "/app/physicalAbnormal/getAbnormalMessageByUserId";
	public static final String BODYCHECK_CHECK_GET_PHYSICAL_ABNORMAL = APP_BASE_URL + "/app/physicalAbnormal/getPhysicalAbnormal";
	public static final String BODYCHECK_CHECK_IF_SEND_ABNORMAL_INFO = APP_BASE_URL + "/app/physicalAbnormal/checkIfSendAbnormalInfo";
	public static final String BODYCHECK_CHECK_SEND_ABNORMAL_INFO_MSG = APP_BASE_URL + "/app/physicalAbnormal/sendAbnormalMessage";

	// 体检校区统计
	public static final String BODYCHECK_CHECK_GET_ACCOUNT_BY_PHYSICAL_ID = APP_BASE_URL + "/app/physicalCampusCount/getAccountByPhysicalId";
	public static final String BODYCHECK_CHECK_GET_ALREADY_AND_WAIT_STUDENT_BY_ORGID = APP_BASE_URL + "/app/physicalCampusCount/getAlreadyAndWaitChoiceStudentByOrgId";
	public static final String BODYCHECK_CHECK_GET_PHYSICAL_ALREADY_AND_WAIT_CHOICE = APP_BASE_URL + "/app/physicalCampusCount/getPhysicalAlreadyAndWaitChoice";
	public static final String BODYCHECK_CHECK_GET_PHYSICAL_NEXT_ALREADY_AND_WAIT_CHOICE = APP_BASE_URL + "/app/physicalCampusCount/getPhysicalNextAlreadyAndWaitChoice";

	// 学生扫码
	public static final String BODYCHECK_CHECK_GET_REFRESH_NUM = APP_BASE_URL + "/app/physicalExam/getRefreshNum";
	public static final String BODYCHECK_CHECK_STUDENT_SCAN = APP_BASE_URL + "/app/physicalExam/startExamByStuSelf";

	// 打印订单需要信息
	public static final String BODYCHECK_CHECK_GET_ORDER_INFO_PRINT = APP_BASE_URL + "/app/physicalExamPrint/getPhysicalStuPrint";

    /**
     * The only constant under the /admin prefix.
     */
    public static final String ADMIN_GET_BUSINESS_INDUSTRY =  APP_BASE_URL +"/admin/business/industry/get";

    // 获取所有广告
    public static final String AD_GET_ALL = APP_BASE_URL +"/platform/welcomead/getAll";
    // 弹开启页广告
    public static final String AD_GET = APP_BASE_URL +"/platform/welcomead/pop";
    // 创建广告
    public static final String AD_CREATE = APP_BASE_URL +"/platform/welcomead/create";
    // 修改广告
    public static final String AD_UPDATE = APP_BASE_URL +"/platform/welcomead/update";
    // 删除广告
    public static final String AD_DELETE = APP_BASE_URL +"/platform/welcomead/delete";

    //配送员接单
    public static final String ACCEPT_DELIVERY_FOR_DELIVERY_MAN = APP_BASE_URL +"/business/takeout/deliveryman/receive";
    //外卖申请
    public static final String APPLY_DELIVERY = APP_BASE_URL + "/business/takeout/deliverymanApply/insertOrUpdate";
    /**
     * The three scoped variants (college, nation, province) extend the same deliverymanApply path
     * used by APPLY_DELIVERY for insertOrUpdate.
     */
    public static final String APPLY_DELIVERY_COLLEGE = APP_BASE_URL + "/business/takeout/deliverymanApply/college";
    public static final String APPLY_DELIVERY_NATION = APP_BASE_URL + "/business/takeout/deliverymanApply/nation";
    public static final String APPLY_DELIVERY_PROVINCE = APP_BASE_URL + "/business/takeout/deliverymanApply/province";
    /**
     * Refund and complaint both sit under /business/client/dishes/status and differ only in their
     * last segment.
     */
    public static final String APPLY_REFUND = APP_BASE_URL + "/business/client/dishes/status/applyRefund";
    public static final String BUSINESS_COMPLAIN = APP_BASE_URL + "/business/client/dishes/status/complain";

}
