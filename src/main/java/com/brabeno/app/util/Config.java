package com.brabeno.app.util;

/**
 * 项目配置类
 */
public class Config {

    public static final String APP_BASE_URL = "http://api.campus.example:8080/api";

	//校历接口
	public static final String CALENDAR_GET_BY_COLLEGEID = APP_BASE_URL + "/app/kalendar/getCalendarByCollegeId";
	public static final String CALENDAR_GET_DATE_DETAIL = APP_BASE_URL + "/app/kalendar/getFestivalAndMemByDate";
	public static final String CALENDAR_GET_DETAIL_BY_TERM_ID = APP_BASE_URL + "/app/kalendar/getCalendarById";
	public static final String CALENDAR_GET_FESTIVAL_DETAIL = APP_BASE_URL + "/app/kalendar/getFestivalById";
	public static final String CALENDAR_GET_TERM_AND_NAME_BY_COLLEGEID = APP_BASE_URL + "/app/kalendar/getNameByCollegeId";
	public static final String CALENDAR_CREATE = APP_BASE_URL + "/app/kalendar/createCalendar";
	public static final String CALENDAR_DELETE_TERM = APP_BASE_URL + "/app/kalendar/deleteCalendar";
	public static final String CALENDAR_DELETE_FESTIVAL = APP_BASE_URL + "/app/kalendar/deleteFestival";
    public static final String CALENDAR_DELETE_VACATION = APP_BASE_URL + "/app/kalendar/deleteVacation";
    public static final String CALENDAR_CREATE_TYPE = APP_BASE_URL + "/app/calendar/createType";
	public static final String CALENDAR_CREATE_CALENDAR_DATA = APP_BASE_URL + "/app/calendar/createCalendar";
	public static final String CALENDAR_DELETE_TYPE = APP_BASE_URL + "/app/calendar/deleteCalendarType";
	public static final String CALENDAR_GET_TYPE_LIST = APP_BASE_URL + "/app/calendar/calendarTypeGetByCollegeId";
	public static final String CALENDAR_GET_DETAIL_BY_ID = APP_BASE_URL + "/app/calendar/calendarGetById";
    public static final String CALENDAR_GET_LIST_BY_APPLY_STATUS = APP_BASE_URL + "/app/calendar/getListByApplyStatus";
    public static final String CALENDAR_DO_AUDIT = APP_BASE_URL + "/app/calendar/updateApplyStatus";
	//身体Check接口
	public static final String BODYCHECK_CANCEL_CHECK = APP_BASE_URL + "/app/physicalExam/revokeExamination";
	public static final String BODYCHECK_CREATE_EXAM = APP_BASE_URL + "/app/physicalExam/createPhysicalExam";
	public static final String BODYCHECK_DO_ORDER_APPLY = APP_BASE_URL + "/app/physicalExam/physicalExamApply";
	public static final String BODYCHECK_GET_APPLY_LIST_BY_STATUS = APP_BASE_URL + "/app/physicalExam/getStuApplyByStatus";
	public static final String BODYCHECK_GET_EXAM_DETAIL_BY_PROJECT_ID = APP_BASE_URL + "/app/physicalExam/getExamDetailByProjectId";
	public static final String BODYCHECK_GET_EXAM_TASK = APP_BASE_URL + "/app/physicalExam/getExamTask";
	public static final String BODYCHECK_GET_EXAM_TASK_BY_ID = APP_BASE_URL + "/app/physicalExam/getExamTaskById";
	public static final String BODYCHECK_GET_IN_PROGRESS_EXAM_TASKS = APP_BASE_URL + "/app/physicalExam/getInProcessExamTask";
	public static final String BODYCHECK_GET_ITEM_DETAIL_BY_ID = APP_BASE_URL + "/app/physicalExam/getPhysicalExamById";
	public static final String BODYCHECK_GET_ITEM_STU_LIST_BY_TIME = APP_BASE_URL + "/app/physicalExam/getStuApplyByProjectId";
	public static final String BODYCHECK_GET_MY_RECORD = APP_BASE_URL + "/app/physicalExam/getMineExams";
	public static final String BODYCHECK_GET_ORDER_INFO_BY_ITEM_ID = APP_BASE_URL + "/app/physicalExam/getDetailByExamId";
	public static final String BODYCHECK_GET_STU_BY_SEARCH_CONTENT = APP_BASE_URL + "/app/physicalExam/getStuBySearchContent";
	public static final String BODYCHECK_MULTIPLE_USE_NUMBER = APP_BASE_URL + "/app/physicalExam/updateStuStatus";
	public static final String BODYCHECK_START_CHECK = APP_BASE_URL + "/app/physicalExam/startExamination";

    public static final String ACCEPT_FRIEND_REQUEST =  APP_BASE_URL+"/social/friend/accept";
    public static final String ADD_FRIEND_AND_SEND_REQUEST =  APP_BASE_URL+"/social/friend/create";
    public static final String ADD_FRIENDS_TO_GROUP = APP_BASE_URL+"/social/group/member/addList";
    public static final String ADD_FRIENDS_TO_GROUP_FOR_STEP_SET = APP_BASE_URL+"/social/group/step/set";
    public static final String AGREE_JOIN_GROUP = APP_BASE_URL+"/social/group/member/accept";
    public static final String APPLY_GROUP_GET_IN = APP_BASE_URL+"/social/group/member/request";

    public static final String ACTIVITY_GET_LIST = APP_BASE_URL + "/social/activity/getPage";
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
    public static final String ACTIVITY_LIST_FINISHED = APP_BASE_URL + "/social/activity/getClosedRegistration";
    public static final String ACTIVITY_LIST_ALL = APP_BASE_URL + "/social/activity/get";
    public static final String ACTIVITY_ALL_LIKED_USER = APP_BASE_URL + "/social/activity/getLikedUsers";
    public static final String ACTIVITY_PROCESSING = APP_BASE_URL + "/social/activity/member/getProcessing";
    public static final String ACTIVITY_SIGN_COMMIT = APP_BASE_URL + "/social/activity/sign";
    public static final String ACTIVITY_GET_INVITE = APP_BASE_URL + "/social/activity/member/getInvite";
    public static final String ACTIVITY_ACCEPT_INVITE = APP_BASE_URL + "/social/activity/member/acceptInvite";
    public static final String ACTIVITY_DECLINE_INVITE = APP_BASE_URL + "/social/activity/member/declineInvite";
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
    public static final String ALLOW_HOUSE_MANAGE = APP_BASE_URL + "/common/role/allowHouseManage";
    public static final String ALLOW_MANAGE = APP_BASE_URL + "/common/role/allowManage";
    public static final String ALLOW_ORG = APP_BASE_URL + "/common/role/allowOrg";
    public static final String ADD_SCORE_CONFIG = APP_BASE_URL + "/common/module/score/record";
    public static final String ADD_UPDATE_CONFIG = APP_BASE_URL + "/common/config/updateConfigDetails";
    //反馈接口
    public static final String BATCH_SET_FEEDBACK_ACCEPT_INFO = APP_BASE_URL + "/app/feedback/batchSetFeedbackAcceptInfo";

    //组织
    public static final String ADD_EMP_FAMILY = APP_BASE_URL + "/app/orgMember/empFamily/add";
    public static final String ADD_ORG = APP_BASE_URL + "/app/orgMember/insertOrganization";
    //用户认证
    public static final String APPROVE = APP_BASE_URL + "/social/user/auth/appeal/approve";
    public final static String AUTH_APPEAL = APP_BASE_URL + "/social/user/auth/appeal";
    public static final String AUTH_APPEAL_REAPPLY = APP_BASE_URL + "/social/user/auth/appeal/update";
    public final static String AUTH_ALUMNI_ADD_UPDATE = APP_BASE_URL + "/social/user/auth/alumni";
    public final static String AUTH_EMPLOYEE_ADD_UPDATE = APP_BASE_URL + "/social/user/auth/employee";
    public final static String AUTH_GET_AUTH_LIST = APP_BASE_URL + "/social/user/auth/getAuthList";
    public final static String AUTH_GETINFOBYUSERID = APP_BASE_URL + "/social/user/auth";
    public final static String AUTH_GET_SUCCESSINFO_BYUSERID = APP_BASE_URL + "/social/user/auth/success";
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
    public static final String ADD_OR_UPDATE_CAMPUS = APP_BASE_URL + "/social/college/insertOrUpdateCampuses";
    //报修接口
    public static final String ADD_COLLEGE_COMMEN_PHONE = APP_BASE_URL + "/app/schoolPhone/insertSchoolPhone";
    public static final String ADD_MESSAGE_DETAIL_SETTING = APP_BASE_URL + "/app/repair/system/setting/insertMessageDetailSetting";
    //餐馆
    //餐馆-菜单
    public static final String ADD_OR_EDIT_RECIPE= APP_BASE_URL + "/app/repast/recipe/save";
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
    public static final String APPLY_DELIVERY_COLLEGE = APP_BASE_URL + "/business/takeout/deliverymanApply/college";
    public static final String APPLY_DELIVERY_NATION = APP_BASE_URL + "/business/takeout/deliverymanApply/nation";
    public static final String APPLY_DELIVERY_PROVINCE = APP_BASE_URL + "/business/takeout/deliverymanApply/province";
    public static final String APPLY_REFUND = APP_BASE_URL + "/business/client/dishes/status/applyRefund";
    public static final String BUSINESS_COMPLAIN = APP_BASE_URL + "/business/client/dishes/status/complain";

    // ---- Config.2 ----
/**
 * Endpoint URL constants for the social, campus car and business client APIs.
 */
	//更新日历类型
	public static final String CALENDAR_UPDATE_TYPE = "http://campus-api.example:8080/api/app/calendar/updateCalendarType";

	//报警
	public static final String CANCEL_ALARM = "http://campus-api.example:8080/api/social/alarm/cancel";//取消报警
	/**
	 * Every URL in this class repeats the full scheme, host and port, and none is built from a
	 * shared base. Moving the server therefore means editing each constant.
	 */
	public static final String CANCEL_ALARM_HELPER = "http://campus-api.example:8080/api/social/alarm/alarmHelper/cancel";//取消报警协助

	//请假加班
	public static final String CHECKIN_LEAVE = "http://campus-api.example:8080/api/social/checkin/user/leaveOvertime/ask";//申请请假加班
	/**
	 * A separate route from CHECKIN_LEAVE, under /api/sign/ instead of /api/social/checkin/user/.
	 * Both remain in use as constants, so each caller picks one explicitly and they are not
	 * interchangeable.
	 */
	public static final String CHECKIN_LEAVE_NEW = "http://campus-api.example:8080/api/sign/leaveOvertime/ask";//申请请假加班（新）
	/**
	 * The last path segment is spelled cancle while the constant name says CANCEL. URL paths must
	 * match character for character, so the segment stays as written.
	 */
	public static final String CANCEL_CHECKIN_LEAVE = "http://campus-api.example:8080/api/social/checkin/user/leaveOvertime/cancle";//取消请假加班
	/**
	 * The /api/sign/ counterpart of CANCEL_CHECKIN_LEAVE. It keeps the cancle spelling in its last
	 * segment.
	 */
	public static final String CANCEL_CHECKIN_LEAVE_NEW = "http://campus-api.example:8080/api/sign/leaveOvertime/cancle";//取消请假加班（新）
	public static final String CHANGE_CHECKIN_LEAVE_OVERTIME_READ_STATE = "http://campus-api.example:8080/api/social/checkin/user/leaveOvertime/read";//设置请假加班为已读
	/**
	 * Unlike the older read route, this one has an extra approler segment before read. The path
	 * cannot be derived from CHANGE_CHECKIN_LEAVE_OVERTIME_READ_STATE.
	 */
	public static final String CHANGE_CHECKIN_LEAVE_OVERTIME_READ_STATE_NEW = "http://campus-api.example:8080/api/sign/leaveOvertime/approler/read";//设置请假加班为已读（新）

	//校园导览
	public static final String CANCEL_COMMENT_LIKE_FOR_SCHOOL_GUIDE = "http://campus-api.example:8080/api/social/compustours/comments/";//取消校园导览评论点赞
	/**
	 * Holds the same prefix as CANCEL_STEP_FOR_SCHOOL_GUIDE and ends in a slash. The caller
	 * appends the rest of the path, and that suffix alone decides whether a like or a step is
	 * cancelled.
	 */
	public static final String CANCEL_LIKE_FOR_SCHOOL_GUIDE = "http://campus-api.example:8080/api/social/compustours/";//取消校园导览点赞
	/**
	 * Equal in value to CANCEL_LIKE_FOR_SCHOOL_GUIDE, so an equals check cannot tell the two
	 * apart. Editing one constant does not change the other.
	 */
	public static final String CANCEL_STEP_FOR_SCHOOL_GUIDE = "http://campus-api.example:8080/api/social/compustours/";//取消校园导览踩
	public static final String CANCEL_SCHOOL_VIEW = "http://campus-api.example:8080/api/social/campusview/cancel";//取消校园风景

	//外卖、菜品
	public static final String CANCEL_DELIVERY = "http://campus-api.example:8080/api/business/client/delivery/cancelDelivery";//取消外送
	/**
	 * Lives under /takeout/client/ rather than /client/delivery/ like CANCEL_DELIVERY, and ends in
	 * cancle. The two routes are distinct, so neither path should be rewritten to match the other.
	 */
	public static final String CANCEL_DELIVERY_NEW = "http://campus-api.example:8080/api/business/takeout/client/cancle";//取消外卖
	/**
	 * Ends in cancle, not cancel. The path has to be kept exactly as written.
	 */
	public static final String CANCEL_DISHES = "http://campus-api.example:8080/api/business/client/dishes/status/cancle";//取消菜品

	//跳蚤市场
	public static final String CANCEL_LIKE_MARKET = "http://campus-api.example:8080/api/app/flea/action/cancleLike";//取消点赞
	/**
	 * Uses the cancle spelling in cancleLikeComment. The path has to be kept exactly as written.
	 */
	public static final String CANCEL_LIKE_MARKET_COMMENT = "http://campus-api.example:8080/api/app/flea/action/cancleLikeComment";//取消评论点赞

	//用户反馈
	public static final String CANCLE_LIKE_COMMENT = "http://campus-api.example:8080/api/app/feedback/userFeedback/action/cancleLikeComment";//取消评论点赞
	/**
	 * The cancleLikeFeedback segment must stay spelled as written for the request to reach this
	 * route.
	 */
	public static final String CANCLE_LIKE_FEEDBACK = "http://campus-api.example:8080/api/app/feedback/userFeedback/action/cancleLikeFeedback";//取消反馈点赞
	/**
	 * The cancleStepComment segment must stay spelled as written for the request to reach this
	 * route.
	 */
	public static final String CANCLE_STEP_COMMENT = "http://campus-api.example:8080/api/app/feedback/userFeedback/action/cancleStepComment";//取消评论踩
	
	// CAR
//  车辆
	public static final String CAR_TRAVEL_GROUP_UPDATE_LOCATION = "http://campus-api.example:8080/api/app/schoolcar/updateLocation";

  	//车辆班次计划相关
  	public static final String CAR_OUTWARD_RUNNING_LIST = "http://campus-api.example:8080/api/app/schoolcar/getArriveListByUserId";//获取校车司机出行跟踪里的校车外出和回校列表
  	/**
  	 * Creating and editing a departure point share this one URL. The constant does not distinguish
  	 * the two cases.
  	 */
  	public static final String CAR_CREATE_OR_UPDATE_CAMPUS_POINT = "http://campus-api.example:8080/api/app/schoolcar/createDeparture";//新建或编辑校园出发点
  	public static final String CAR_DELETE_CAMPUS_POINT = "http://campus-api.example:8080/api/app/schoolcar/deleteDepartureSetting";//删除校园出发点
  	public static final String CAR_GET_CAMPUS_POINT_LIST = "http://campus-api.example:8080/api/app/schoolcar/getDepartureSettingByCollegeId";//获取校园出发点列表
  	public static final String CAR_GET_DRIVER_ACCOUNTING_BY_DATE = "http://campus-api.example:8080/api/app/schoolcar/getDriverAccountByDate";//根据当月日期获取司机收入明细（按年月）
	/**
	 * Shares the getDetailBy prefix with CAR_GET_CAR_ACCOUNTING_DETAIL_BY_CARID. The two differ
	 * only in the ByUserId versus ByCarId suffix.
	 */
	public static final String CAR_GET_DRIVER_ACCOUNTING_DETAIL_BY_USERID = "http://campus-api.example:8080/api/app/schoolcar/getDetailByUserId";//根据当月日期获取司机具体收入明细（按年月和日）
  	public static final String CAR_GET_CAR_ACCOUNTING_BY_DATE = "http://campus-api.example:8080/api/app/schoolcar/getCarAccountByDate";//根据当月日期获取车辆收入明细（按年月）
	/**
	 * Shares the getDetailBy prefix with the driver detail route. The two differ only in the
	 * ByCarId versus ByUserId suffix.
	 */
	public static final String CAR_GET_CAR_ACCOUNTING_DETAIL_BY_CARID = "http://campus-api.example:8080/api/app/schoolcar/getDetailByCarId";//根据当月日期获取车辆具体收入明细（按年月和日）

  	public static final String CAR_GET_COLLEGE_ALL_BUS_CARNUM = "http://campus-api.example:8080/api/app/schoolcar/getCarNumByCollegeId";//根据用户所在学院，获取学院里所有的校车车牌号
  	public static final String CAR_GET_COLLEGE_ALL_BUS_DRIVER = "http://campus-api.example:8080/api/app/schoolcar/getDriverNameByCollegeId";//根据用户所在学院，获取学院里所有校车司机
	public static final String CAR_GET_BUS_LOCATIONS_BY_COLLEGE_ID = "http://campus-api.example:8080/api/app/schoolcar/getLocationsByCollegeId";//根据学院id，产商所有校车实时位置

  	public static final String CAR_GET_FREE_RIDE_CAR_INFOS = "http://campus-api.example:8080/api/app/schoolcar/getCarpoolByUserId";//获取用户名下拼车打车信息列表
  	public static final String CAR_GET_FREE_RIDE_CAR_INFOS_READY_ARRIVE = "http://campus-api.example:8080/api/app/schoolcar/getCarpoolInfoByUserId";//获取司机端的拼车打车信息列表
  	public static final String CAR_GET_FREE_RIDE_INFOS_BY_USER_ID = "http://campus-api.example:8080/api/app/schoolcar/getInformationsByUserId";//根据用户id获取拼车信息
	
  	public static final String CAR_GET_RUNNING_STATE_BY_DATE = "http://campus-api.example:8080/api/app/schoolcar/getRunningStateByDate";//根据日期获取校车网管端当日的运行状态
  	
  	/**
  	 * Posts to updateDrivingRecordLocation. It is a different route from the travel group's
  	 * updateLocation constant above.
  	 */
  	public static final String CAR_BUS_UPDATE_LOCATION = "http://campus-api.example:8080/api/app/schoolcar/updateDrivingRecordLocation";//更新大客车的实时位置
  	
	// CAR
	public static final String CAR_ALL_DISPATCHING = "http://campus-api.example:8080/api/app/schoolcar/getAllCarDispatching";//查询所有车辆调度信息
	public static final String CAR_TEMP_DISPATCHING = "http://campus-api.example:8080/api/app/schoolcar/getTemporaryList";//查询随机车辆调度信息
	public static final String CAR_DISPATCH_GET_CAR_LIST = "http://campus-api.example:8080/api/app/schoolcar/getCarList";//调度时获取车辆列表
	public static final String CAR_DISPATCH_GET_DRIVER_LIST = "http://campus-api.example:8080/api/app/schoolcar/getDriverList";//调度时获取司机列表
	public static final String CAR_CREATE_FREE_RIDE_APPLY_RECORD = "http://campus-api.example:8080/api/app/schoolcar/createApplyRecord";//申请拼车权限
	public static final String CAR_GET_FREE_RIDE_APPLY_STATUS = "http://campus-api.example:8080/api/app/schoolcar/getApplyRecordByStatus";//获得拼车权限信息
	public static final String CAR_DO_MGR_APPLY_STATUS = "http://campus-api.example:8080/api/app/schoolcar/updateApplyStatus";//管理员通过审请
	public static final String CAR_DO_SET_APPLY_STATUS_UNPASS = "http://campus-api.example:8080/api/app/schoolcar/updateApplyStatusByUserId";//设置申请的拼车权限为不通过
	public static final String CAR_GET_SCHEDULE = "http://campus-api.example:8080/api/app/schoolcar/getSchedule";//获得班次信息
	/**
	 * The route is insertSchedule even though the constant name and its comment also cover
	 * updating. A single URL serves both cases.
	 */
	public static final String CAR_INSERT_OR_UPDATE_SCHEDULE = "http://campus-api.example:8080/api/app/schoolcar/insertSchedule";//新增或更新班次信息
	public static final String CAR_DELETE_SCHEDULE = "http://campus-api.example:8080/api/app/schoolcar/deleteSchedule";//删除班次信息
	public static final String CAR_INSERT_STATIONS = "http://campus-api.example:8080/api/app/schoolcar/insertStations";//更新途经站点信息
	public static final String CAR_GET_VIA_SCHEDULE_LIST = "http://campus-api.example:8080/api/app/schoolcar/getViaSchedule";//获得途经站点信息
	public static final String CAR_INDEX_GET_ORDER_SEAT_LIST = "http://campus-api.example:8080/api/app/schoolcar/getBookConfirm";//获得预约确认信息
	public static final String CAR_GET_SEAT_TO_BOOK = "http://campus-api.example:8080/api/app/schoolcar/bookTicket";//预约车票
	public static final String CAR_CONFIRM_THE_PLAN = "http://campus-api.example:8080/api/app/schoolcar/updateBookTypeAndTeacherBookTime";//确认计划
	public static final String CAR_CONFIRMED_LIST = "http://campus-api.example:8080/api/app/schoolcar/getAlreadyConfirmListByUserId";//获取已确认列表
	public static final String CAR_CANCEL_THE_PLAN = "http://campus-api.example:8080/api/app/schoolcar/cancelScheduledRecord";//取消计划
	
	public static final String CAR_GET_MY_TICKET_LIST = "http://campus-api.example:8080/api/app/schoolcar/getNotTakeRecordByUserId";//获得我的车票信息(未乘坐)
	public static final String CAR_GET_TAKE_RECORD_BY_USERID = "http://campus-api.example:8080/api/app/schoolcar/getTakeRecordByUserId";//获取搭车记录
	
	//统计
	public static final String CAR_GET_CAR_STATE_LIST = "http://campus-api.example:8080/api/app/schoolcar/getOnlineCarState";//获取车辆状态列表
	public static final String CAR_GET_CAR_STATE_DETAIL = "http://campus-api.example:8080/api/app/schoolcar/getOnlineCarStateById";//获取车辆状态信息
	/**
	 * The capitalised CarGetByCarNum segment is case-sensitive in the URL path. It cannot be
	 * lower-cased to match the other schoolcar routes.
	 */
	public static final String CAR_GET_CAR_INFO_BY_CARNUM = "http://campus-api.example:8080/api/app/schoolcar/CarGetByCarNum";//根据车牌号获取车牌信息
	public static final String CAR_GET_DRIVER_STATE_LIST = "http://campus-api.example:8080/api/app/schoolcar/getOnlineDriverState";//获取司机状态列表
    public static final String CAR_GET_MY_TICKET_DETAIL = "http://campus-api.example:8080/api/app/schoolcar/getMineTicket";//获取我的车票信息
    
    public static final String CAR_DELETE = "http://campus-api.example:8080/api/app/schoolcar/deleteCar";//删除车辆信息
    /**
     * CarGetById starts with a capital letter, unlike most schoolcar routes. Path case has to be
     * preserved.
     */
    public static final String CAR_GET_BYID = "http://campus-api.example:8080/api/app/schoolcar/CarGetById";//根据车辆id获取车辆信息
    public static final String CAR_INSERT = "http://campus-api.example:8080/api/app/schoolcar/insertCar";//插入车辆信息
    
    public static final String CAR_GET_ALL_STATION = "http://campus-api.example:8080/api/app/schoolcar/getAllStation";//获取所有站点信息
    public static final String CAR_GET_RECORD_BY_USERID = "http://campus-api.example:8080/api/app/schoolcar/getRecordByUserId";//获取发车或到达记录
    public static final String CAR_GO_OUT = "http://campus-api.example:8080/api/app/schoolcar/setOut";//发车
    public static final String CAR_ARRIVE_TARGET = "http://campus-api.example:8080/api/app/schoolcar/arriveStation";//到达目的地
    public static final String CAR_UPDATE = "http://campus-api.example:8080/api/app/schoolcar/updateCar";//更新车辆信息
    /**
     * Posts to insertSeats. It is a different route from CAR_INSERT_OR_UPDATE_SCHEDULE, which
     * posts to insertSchedule, even though both comments describe updating schedules.
     */
    public static final String CAR_SET_SEAT = "http://campus-api.example:8080/api/app/schoolcar/insertSeats";//更新班次信息
    public static final String CAR_DELELE_STATION = "http://campus-api.example:8080/api/app/schoolcar/deleteStation";//删除站点
    public static final String CAR_GET_SEAT = "http://campus-api.example:8080/api/app/schoolcar/getAllSeat";//获取所有座位信息
    public static final String CAR_GET_LAST_READING = "http://campus-api.example:8080/api/app/schoolcar/getPetrolLastReading";//获取上一次耗油记录的里程数
    public static final String CAR_INSERT_PETROL = "http://campus-api.example:8080/api/app/schoolcar/insertPetrol";//插入耗油信息
    public static final String CAR_GET_ALL_FEUL_UP_RECORD_BY_USERID = "http://campus-api.example:8080/api/app/schoolcar/getAllRecordByUserId";//获取用户的所有加油记录
    public static final String CAR_GET_RECENT_DRIVING_RECORD_LIST_FOR_FEUL_UP = "http://campus-api.example:8080/api/app/schoolcar/getLastTimeRecordByUserId";//获取用于填写加油的最近三次出车信息
    public static final String CAR_GET_PETROL_RECORD_BY_ID = "http://campus-api.example:8080/api/app/schoolcar/getPetrolById";//根据耗油记录id获取耗油信息
    public static final String CAR_DELETE_PETROL = "http://campus-api.example:8080/api/app/schoolcar/deletePetrolById";//删除耗油信息
    public static final String CAR_UPDATE_INSURANCE = "http://campus-api.example:8080/api/app/schoolcar/updateInsurance";//修改保险信息
    public static final String CAR_INSERT_INSURANCE = "http://campus-api.example:8080/api/app/schoolcar/insertInsurance";//插入保险信息
    public static final String CAR_DELETE_INSURANCE = "http://campus-api.example:8080/api/app/schoolcar/deleteInsurance";//删除保险信息
    public static final String CAR_GET_INSURANCE = "http://campus-api.example:8080/api/app/schoolcar/getInsuranceByCarId";//获取处于某一月份内的所有保险信息

    /**
     * The three-day window is fixed in the route name checkIfHaveInNext3Days. It is not part of
     * this URL as a parameter.
     */
    public static final String CAR_CHECK_IF_NEED_SCHEDULE_DISPATCH = "http://campus-api.example:8080/api/app/schoolcar/checkIfHaveInNext3Days";//查询学校是否需要签到
    
    public static final String CAR_GET_PLAN_LIST_BY_DRIVERID = "http://campus-api.example:8080/api/app/schoolcar/getPlanListByDriverId";//根据司机id获取已安排计划

    public static final String CAR_GET_MAINTAIN_RECORD_LIST_BY_CONDITION = "http://campus-api.example:8080/api/app/schoolcar/getCarMaintenanceByCondition";//获取校车保养记录
    public static final String CAR_DELETE_MAINTAIN_RECORD = "http://campus-api.example:8080/api/app/schoolcar/deleteCarMaintenance";//删除校车保养记录
    public static final String CAR_INSERT_MAINTAIN_RECORD = "http://campus-api.example:8080/api/app/schoolcar/insertCarMaintenance";//插入校车保养记录
    public static final String CAR_GET_LAST_MAINTAIN_DATE_AND_READING = "http://campus-api.example:8080/api/app/schoolcar/getLastMaintenanceDate";//获取上一次的保养里程数与保养结束时间
    public static final String CAR_AUDIT_CLUB_CAR = "http://campus-api.example:8080/api/app/schoolcar/auditingVipCar";//审核车辆挂牌
    public static final String CAR_AUDIT_CLUB_LICENSE = "http://campus-api.example:8080/api/app/schoolcar/auditingVipDriver";//审核驾驶证挂牌
    public static final String CAR_GET_CAR_CLUB_APPLY_LIST = "http://campus-api.example:8080/api/app/schoolcar/getVipCarListByStatus";//按状态获取车辆挂牌申请列表
    public static final String CAR_GET_LICENSE_CLUB_APPLY_LIST = "http://campus-api.example:8080/api/app/schoolcar/getVipDriverListByStatus";//按状态获取驾驶证挂牌申请列表
    
    //户车资券用车记录相关
    public static final String CAR_DELETE_SEAT_BILL = "http://campus-api.example:8080/api/app/schoolcar/deleteCarBill";//删除用车记录
    /**
     * Pairs with CAR_INSERT_SEAT_BILL_ZERO_FEE. This route is the one for bills with a nonzero
     * cost.
     */
    public static final String CAR_INSERT_SEAT_BILL = "http://campus-api.example:8080/api/app/schoolcar/insertCarBill";
    /**
     * A separate route from CAR_INSERT_SEAT_BILL for bills whose cost is zero. The caller has to
     * choose between the two constants by the fee before posting.
     */
    public static final String CAR_INSERT_SEAT_BILL_ZERO_FEE = "http://campus-api.example:8080/api/app/schoolcar/insertCarBillWhenCostZero";
    
    //车辆的拼车、修改座位、司机编辑功能
    public static final String CAR_CANCEL_FREE_RIDE_CAR_DISPATCH = "http://campus-api.example:8080/api/app/schoolcar/cancleCarpoolRecord";//取消拼车上车记录
    public static final String CAR_INSERT_DRIVING_RECORD = "http://campus-api.example:8080/api/app/schoolcar/insertDrivingRecord";//插入出车记录
    public static final String CAR_UPDATE_DRIVING_RECORD = "http://campus-api.example:8080/api/app/schoolcar/updateDrivingRecord";//更新出车记录
    public static final String CAR_DELETE_DRIVING_RECORD = "http://campus-api.example:8080/api/app/schoolcar/deleteDrivingRecordById";//删除出车记录
    public static final String CAR_FREE_RIDE_CAR_GET_DISPATCH_LIST = "http://campus-api.example:8080/api/app/schoolcar/getLiftListByUserId";//获取等待上车的拼车用户列表
    public static final String CAR_FREE_RIDE_CAR_GET_FINISHED_LIST = "http://campus-api.example:8080/api/app/schoolcar/getLiftArriveListByUserId";//获取拼车已经搭车的用户列表
    public static final String CAR_GET_CARPOOL_SIGN_BY_USERID = "http://campus-api.example:8080/api/app/schoolcar/getCarPoolSignByUserId";//司机接客查看拼车上车数量
    public static final String CAR_FREE_RIDE_CAR_DISPATCH = "http://campus-api.example:8080/api/app/schoolcar/insertCarpoolRecords";//拼车确认上车
    public static final String CAR_GET_TRAVEL_GROUP_BY_USERID = "http://campus-api.example:8080/api/app/schoolcar/getGroupByUserId";//获取旅游团组
    public static final String CAR_CREATE_TRAVEL_GROUP = "http://campus-api.example:8080/api/app/schoolcar/createCarTravelGroups";//新建旅游团组
    public static final String CAR_TRAVEL_GROUP_UPDATE_SETTING = "http://campus-api.example:8080/api/app/schoolcar/updateNameEtc";//修改旅游团组设置
    public static final String CAR_JOIN_TRAVEL_GROUP = "http://campus-api.example:8080/api/app/schoolcar/createCarTravelGroupUser";//加入旅游团组
    /**
     * The quiteCarTravelGroup segment has to be sent exactly as written.
     */
    public static final String CAR_QUIT_TRAVEL_GROUP = "http://campus-api.example:8080/api/app/schoolcar/quiteCarTravelGroup";//退出旅游团组
    public static final String CAR_DISSOLVE_TRAVEL_GROUP = "http://campus-api.example:8080/api/app/schoolcar/deleteCarTravelGroup";//解散旅游团组
    public static final String CAR_GET_DISCUSSID_BY_GROUP_ID = "http://campus-api.example:8080/api/app/schoolcar/getDiscussIdByGroupId";//根据groupId获取拼车信息
    public static final String CAR_UPDATE_DISCUSSID_BY_GROUP_ID = "http://campus-api.example:8080/api/app/schoolcar/updateDiscussId";//拼车信息更新到拼车信息
    public static final String CAR_GET_ALL_CLUB_NOTICE_LIST = "http://campus-api.example:8080/api/app/schoolcar/getAllCarNoticeByPage";//获取校车部落全部公告
    public static final String CAR_GET_CLUB_NOTICE_BY_ID = "http://campus-api.example:8080/api/app/schoolcar/getByCarNoticeId";//获取校车部落部落公告详情
    public static final String CAR_GET_ALL_CLUB_NOTICE_COMMENT_LIST = "http://campus-api.example:8080/api/app/schoolcar/getCommentsByCarNoticeId";//获取校车部落部落公告详情评论列表
    /**
     * The cancleLikeCarNotice segment must stay spelled as written. Only the constant name uses
     * CANCEL.
     */
    public static final String CAR_CANCEL_LIKE_CLUB_NOTICE = "http://campus-api.example:8080/api/app/schoolcar/cancleLikeCarNotice";//取消点赞校车部落部落公告
    /**
     * The cancleCarNoticeCommentLike segment must stay spelled as written. Note that its word
     * order differs from likeCarNoticeComment.
     */
    public static final String CAR_CANCEL_LIKE_CLUB_NOTICE_COMMENT = "http://campus-api.example:8080/api/app/schoolcar/cancleCarNoticeCommentLike";//取消点赞校车部落部落公告评论
    public static final String CAR_CREATE_CLUB_NOTICE = "http://campus-api.example:8080/api/app/schoolcar/insertCarNotice";//创建校车部落部落公告
    public static final String CAR_DELETE_CLUB_NOTICE = "http://campus-api.example:8080/api/app/schoolcar/deleteCarNotice";//删除校车部落部落公告
    public static final String CAR_LIKE_CLUB_NOTICE = "http://campus-api.example:8080/api/app/schoolcar/likeCarNotice";//点赞校车部落部落公告
    public static final String CAR_LIKE_CLUB_NOTICE_COMMENT = "http://campus-api.example:8080/api/app/schoolcar/likeCarNoticeComment";//点赞校车部落部落公告评论
    public static final String CAR_CREATE_CLUB_NOTICE_COMMENT = "http://campus-api.example:8080/api/app/schoolcar/createCarNoticeComment";//创建校车部落部落公告评论
    public static final String CAR_DELETE_CLUB_NOTICE_COMMENT = "http://campus-api.example:8080/api/app/schoolcar/deleteCarNoticeComment";//删除校车部落部落公告评论
    
    //订票的时候，对时间和座位进行逻辑校对
    public static final String CAR_CHECK_IF_CAN_EDIT_SEATS = "http://campus-api.example:8080/api/app/schoolcar/checkIfCanEditSeats";//如果被预定了是否可以修改座位
    
    //校园部落
    public static final String CIRCLE_GROUPS_COUNT = "http://campus-api.example:8080/api/social/group/getGroupCount";//发现-兴趣群找-兴趣群展示
    public static final String CIRCLE_GROUPS_INFOS_GET = "http://campus-api.example:8080/api/social/group/getGroup";//根据群id获取群信息

    //区域
    public static final String CHANGE_AREA_THING = "http://campus-api.example:8080/api/app/areaPremises/updateArea";//修改区域

    //检查
    public static final String CHECK_ADMIN = "http://campus-api.example:8080/api/common/role/checkAdmin";//检查是否为管理员
    public static final String CHECK_AUTH_MANAGE = "http://campus-api.example:8080/api/common/role/authManager";//检查管理权限
    public static final String CHECK_DIC_BY_NAME = "http://campus-api.example:8080/api/social/dictionary/checkByName";//按名称检查字典
    /**
     * Ends in a slash, so this is a prefix rather than a complete route. The caller must append
     * the final path segment before sending.
     */
    public static final String CHECK_IS_AUTO_ACTIVATE = "http://campus-api.example:8080/api/social/login/checkActive/";//检查是否自动激活
    public static final String CHECK_NEW_VERSION = "http://campus-api.example:8080/api/appFile/version/check";//检查新版本
    /**
     * Same prefix form as CHECK_IS_AUTO_ACTIVATE but under /login/check/ instead of
     * /login/checkActive/. It also needs a trailing segment appended.
     */
    public static final String CHECK_PHONE = "http://campus-api.example:8080/api/social/login/check/";//检查手机号

    public static final String CLEAN_LOCATION_BY_USER_ID = "http://campus-api.example:8080/api/social/user/clearLocation";//清除用户位置

    //商家（客户端）
    public static final String CLIENT_BUSINESS_CONCERN = "http://campus-api.example:8080/api/business/client/concern";//关注商家
    /**
     * The last segment is cancle, appended to the same path as CLIENT_BUSINESS_CONCERN. The path
     * has to be kept exactly as written.
     */
    public static final String CLIENT_BUSINESS_CONCERN_CANCEL = "http://campus-api.example:8080/api/business/client/concern/cancle";//取消关注商家
    public static final String CLIENT_BUSINESS_MY_CONCERNED = "http://campus-api.example:8080/api/business/client/concern/getMyBusinessList";//获取我关注的商家列表
    public static final String CLIENT_CANCEL_RESEVATION = "http://campus-api.example:8080/api/business/client/reservation/cancel";//取消预订
    public static final String CLIENT_GET_ALL_PHOTO_BY_BUSINESSID = "http://campus-api.example:8080/api/business/client/photo/getAllByBusinessId";//获取商家所有照片
    public static final String CLIENT_GET_ANNOUNCEMENT_LIST = "http://campus-api.example:8080/api/business/client/announcement/getByCollege";//获取学院的商家公告列表
    public static final String CLIENT_GET_BUSINESS_BY_ID = "http://campus-api.example:8080/api/business/client/getById";//根据id获取商家信息
    public static final String CLIENT_GET_BUSINESS_CARD_DETAIL = "http://campus-api.example:8080/api/business/client/card/getCardById";//获取商家卡详情
    public static final String CLIENT_GET_BUSINESS_INDUSTRY = "http://campus-api.example:8080/api/business/client/industry/get";//获取商家行业
    public static final String CLIENT_GET_BUSINESS_LIST = "http://campus-api.example:8080/api/business/client/get";//获取商家列表
    public static final String CLIENT_GET_BUSINESS_RECOMMEND_LIST = "http://campus-api.example:8080/api/business/client/getHome";//获取推荐商家列表
    public static final String CLIENT_GET_CATEGORY_AND_PRODUCTS = "http://campus-api.example:8080/api/business/client/product/category/get";//获取商品分类及商品
	

    // ---- Config.3 ----
/**
 * Every constant is an absolute URL with the scheme, host and port written out in full. None is
 * built from a shared base, so moving the server means editing each literal. Because they are
 * public static final String compile-time constants, their values are inlined into calling
 * classes, and those classes must be recompiled after a change.
 */
	
	/**
	 * 客户端获取指定大学可领取的优惠券
	 */
	public static final String CLIENT_GET_DISCOUNT_LIST_NEAR_COLLEGE = "http://api.campus.example:8080/api/business/client/card/getCardsByCollegeId";
	/**
	 * 客户端获取我的优惠券详情
	 */
	public static final String CLIENT_GET_MY_DISCOUNT_DETAIL = "http://api.campus.example:8080/api/business/client/card/getMyCardById";
	/**
	 * 客户端获取我的优惠券
	 */
	public static final String CLIENT_GET_MY_DISCOUNT_LIST = "http://api.campus.example:8080/api/business/client/card/getCards";
	/**
	 * 客户端根据商品id获取商品详情
	 */
	public static final String CLIENT_GET_PROCUCT_BY_ID = "http://api.campus.example:8080/api/business/client/product/getById";
	/**
	 * 获取商品列表
	 */
	public static final String CLIENT_GET_PRODUCTS = "http://api.campus.example:8080/api/business/client/product/get";
	/**
	 * 客户端根据分类获取商品/套餐列表
	 */
	public static final String CLIENT_GET_SORT_PRODUCT_LIST = "http://api.campus.example:8080/api/business/client/product/getList";
	/**
	 * 客户端领取优惠券
	 */
	public static final String CLIENT_GRAB_CARD = "http://api.campus.example:8080/api/business/client/card/grab";
	/**
	 * 客户端获取未领取的优惠券
	 */
	public static final String CLIENT_NOT_GET_DISCOUNT_LIST = "http://api.campus.example:8080/api/business/client/card/getUnObtainCards";
	/**
	 * Ends in a slash so an id can be appended directly. This base, an id and DELETE_LOST
	 * concatenate to a path like .../api/app/losts/42/delete for id 42.
	 */
	public static final String CLOSE_LOST = "http://api.campus.example:8080/api/app/losts/";
	public static final String COLLEGE_CONFIG_GET = "http://api.campus.example:8080/api/social/college/config/get";
	public static final String COLLEGE_CONFIG_GET_ALL = "http://api.campus.example:8080/api/social/college/config/lists";
	/**
	 * Despite the COLLEGE_CONFIG prefix, this points at /api/common/postauth rather than
	 * /api/social/college/config. It is a different endpoint from COLLEGE_CONFIG_GET, not the same
	 * path with a new name.
	 */
	public static final String COLLEGE_CONFIG_GET_NEW = "http://api.campus.example:8080/api/common/postauth/check";
	public static final String COLLEGE_CONFIG_UPDATE = "http://api.campus.example:8080/api/social/college/config/updates";
	/**
	 * Pairs with postauth/check above rather than with config/updates, so it is not
	 * interchangeable with COLLEGE_CONFIG_UPDATE.
	 */
	public static final String COLLEGE_CONFIG_UPDATE_NEW = "http://api.campus.example:8080/api/common/postauth/edit";
	public static final String COLOSE_OUTSIDE_CHECKIN = "http://api.campus.example:8080/api/social/checkin/user/goout/end";
	/**
	 * Lives under /api/sign, not /api/social/checkin like COLOSE_OUTSIDE_CHECKIN, so the two
	 * constants reach different endpoints.
	 */
	public static final String COLOSE_OUTSIDE_CHECKIN_NEW = "http://api.campus.example:8080/api/sign/goout/end";
	/**
	 * The COMPLAIN_ constants are split by path. Those with /admin/ go to admin endpoints; insert,
	 * delete, getByUserIdAndModuleId and getReportCount do not.
	 */
	public static final String COMPLAIN = "http://api.campus.example:8080/api/social/user/reports/insert";
	/**
	 * Plain reports/delete, while COMPLAIN_DELETE_CONTENT uses reports/admin/delete; the two are
	 * distinct endpoints.
	 */
	public static final String COMPLAIN_DELETE = "http://api.campus.example:8080/api/social/user/reports/delete";
	public static final String COMPLAIN_DELETE_CONTENT = "http://api.campus.example:8080/api/social/user/reports/admin/delete";
	public static final String COMPLAIN_GET_ALL_COUNT_INFO = "http://api.campus.example:8080/api/social/user/reports/admin/getReportCountInfo";
	public static final String COMPLAIN_GET_AUTO_LIST = "http://api.campus.example:8080/api/social/user/reports/admin/getAutoCloseList";
	public static final String COMPLAIN_GET_BY_MODULE_CODE = "http://api.campus.example:8080/api/social/user/reports/admin/getByModuleCode";
	public static final String COMPLAIN_GET_BY_MODULE_ID = "http://api.campus.example:8080/api/social/user/reports/admin/getByModuleId";
	public static final String COMPLAIN_GET_BY_USERID_AND_MODULEID = "http://api.campus.example:8080/api/social/user/reports/getByUserIdAndModuleId";
	public static final String COMPLAIN_GET_COUNT = "http://api.campus.example:8080/api/social/user/reports/getReportCount";
	public static final String COMPLAIN_GET_COUNT_INFO = "http://api.campus.example:8080/api/social/user/reports/admin/getCountInfo";
	public static final String COMPLAIN_GET_MANUAL_LIST = "http://api.campus.example:8080/api/social/user/reports/admin/getManualList";
	public static final String COMPLAIN_OPEN_CONTENT = "http://api.campus.example:8080/api/social/user/reports/admin/open";
	public static final String COMPLAIN_REPLY = "http://api.campus.example:8080/api/social/user/reports/admin/reply";
	/**
	 * 客户端关注（必要时领取）优惠券
	 */
	public static final String CONCERN_AND_OBTAIN_CARD = "http://api.campus.example:8080/api/business/client/concern";
	/**
	 * 客户端确认送达
	 */
	public static final String CONFIRM_GOODS = "http://api.campus.example:8080/api/business/client/dishes/status/confirmGoods";
	public static final String CREATE_ACTIVITY = "http://api.campus.example:8080/api/social/activity/create";
	public static final String CREATE_AD_IMAGE = "http://api.campus.example:8080/api/common/ad/create";
	public static final String CREATE_ARCHIVE_CATEGORY = "http://api.campus.example:8080/api/app/workflow/createCatalog";
	public static final String CREATE_DISHES_NEW = "http://api.campus.example:8080/api/business/client/dishes/status/saveDish";
	public static final String CREATE_GROUP = "http://api.campus.example:8080/api/social/group/createAndAddUsers";
	public static final String CREATE_HOUSE_MANAGER = "http://api.campus.example:8080/api/app/houseManage/manager/create";
	public static final String CREATE_HOUSE_MANAGER_PREMISES_FLOOR = "http://api.campus.example:8080/api/app/houseManage/floor/create";
	public static final String CREATE_ITEM_AREA = "http://api.campus.example:8080/api/app/areaPremises/createArea";
	public static final String CREATE_ITEM_PREMISE = "http://api.campus.example:8080/api/app/areaPremises/createPremises";
	/**
	 * Uses the separate path createPremisesNew. CREATE_ITEM_PREMISE still points at
	 * createPremises, so both endpoints remain referenced.
	 */
	public static final String CREATE_ITEM_PREMISE_NEW = "http://api.campus.example:8080/api/app/areaPremises/createPremisesNew";
	public static final String CREATE_ITEM_ROOM = "http://api.campus.example:8080/api/app/houseManage/room/create";
	public static final String CREATE_MANAGER_TYPE = "http://api.campus.example:8080/api/app/apartment/setting/apartment/manage/type/create";
	public static final String CREATE_MEMBER = "http://api.campus.example:8080/api/social/user/auth/appeal/memberCreate";
	public static final String CREATE_NOTE = "http://api.campus.example:8080/api/social/notes";
	public static final String CREATE_NOTIFIER_TO_ALARM = "http://api.campus.example:8080/api/social/alarm/notifier/create";
	/**
	 * Ends in saveTask, while CREATE_PROCESS on the same onLineChoiceRoomTask base ends in save;
	 * they are different endpoints.
	 */
	public static final String CREATE_ONLINE_SELECT_ROOM_TASK = "http://api.campus.example:8080/api/app/apartment/onLineChoiceRoomTask/saveTask";
	public static final String CREATE_OREDIT_DICTIONARY = "http://api.campus.example:8080/api/social/dictionary/auth/create";
	public static final String CREATE_PARTS = "http://api.campus.example:8080/api/app/repair/setting/parts/create";
	public static final String CREATE_POST_TITLE = "http://api.campus.example:8080/api/social/postName/insert";
	public static final String CREATE_PREMISE_TYPE = "http://api.campus.example:8080/api/app/apartment/setting/premises/type/create";
	public static final String CREATE_PROCESS = "http://api.campus.example:8080/api/app/apartment/onLineChoiceRoomTask/save";
	public static final String CREATE_REPEAT_SIGN = "http://api.campus.example:8080/api/social/checkin/repeat/create";
	public static final String CREATE_ROLE = "http://api.campus.example:8080/api/common/role/create";
	public static final String CREATE_SCHOOL_REPAIR__MATERIAL_PARENT = "http://api.campus.example:8080/api/app/repair/setting/project/category/create";
	public static final String CREATE_SCHOOL_REPAIR__PROJECT = "http://api.campus.example:8080/api/app/repair/setting/project/create";
	public static final String CREATE_SERVICE_PROJECT = "http://api.campus.example:8080/api/app/feedback/insertFeedbackService";
	/**
	 * No trailing slash here. DELETE_SCHOOL_GUIDE_BY_ID uses the same path with one so that an id
	 * can be appended.
	 */
	public static final String CREATE_SHOOL_GUIDE = "http://api.campus.example:8080/api/social/compustours";
	public static final String CREATE_SIGN = "http://api.campus.example:8080/api/social/checkin/create";
	public static final String CREATE_SPACE_TYPE = "http://api.campus.example:8080/api/app/apartment/setting/space/type/create";
	public static final String CREATE_USED_ROOM = "http://api.campus.example:8080/api/app/apartment/setting/room/type/create";
	/**
	 * 客户创建反馈意见
	 */
	public static final String CREATE_USER_FADEBACK = "http://api.campus.example:8080/api/business/client/feedback";
	public static final String CREATE__ATTENDANCE = "http://api.campus.example:8080/api/social/attendance/create";
	public static final String CREAT_SCHOOL_VIEW = "http://api.campus.example:8080/api/social/campusview/create";
	/**
	 * 删除商品规格
	 */
	public static final String DELELT_CHILD_GOODS = "http://api.campus.example:8080/api/app/apartment/goods/deleteStandardById";
	/**
	 * 删除商品
	 */
	public static final String DELELT_GOODS = "http://api.campus.example:8080/api/app/apartment/goods/deleteGoodsById";
	/**
	 * 客户端删除收货地址
	 */
	public static final String DELETE_ADDRESS = "http://api.campus.example:8080/api/business/client/deliveryAddress/deleteAddress";
	public static final String DELETE_AD_BY_ID = "http://api.campus.example:8080/api/common/ad/delete";
	public static final String DELETE_ALARM = "http://api.campus.example:8080/api/social/alarm/delete";
	public static final String DELETE_ALUMNI_INFO = "http://api.campus.example:8080/api/app/orgMember/alumni/delete";
	public static final String DELETE_ARCHIVE_CATEGORY = "http://api.campus.example:8080/api/app/workflow/deleteCatalog";
	/**
	 * Same URL as DELETE_ITEM_AREA. The constants are independent, so editing one leaves the other
	 * unchanged.
	 */
	public static final String DELETE_AREA = "http://api.campus.example:8080/api/app/areaPremises/deleteArea";
	public static final String DELETE_ATTENDANCE_BY_ATTENDANCE_ID = "http://api.campus.example:8080/api/social/attendance/delete";
	public static final String DELETE_ATTENDANCE_BY_SETID = "http://api.campus.example:8080/api/social/attendance/deleteBySetId";
	public static final String DELETE_AUTH_BED = "http://api.campus.example:8080/api/app/housingAuthority/removeBedAuthority";
	public static final String DELETE_AUTH_DIC = "http://api.campus.example:8080/api/social/dictionary/auth/delete";
	public static final String DELETE_AUTH_FLOOR = "http://api.campus.example:8080/api/app/housingAuthority/removeBedAuthorityByFloorId";
	public static final String DELETE_AWARD = "http://api.campus.example:8080/api/app/orgMember/deleteAwardById";
	public static final String DELETE_BMI_BY_ID = "http://api.campus.example:8080/api/app/repast/health/bmi/delete";
	public static final String DELETE_CAMPUS_BY_ID = "http://api.campus.example:8080/api/social/college/deleteCampusById";
	/**
	 * The only constant in this class under /api/admin/ rather than /api/app, /api/social,
	 * /api/common or /api/business.
	 */
	public static final String DELETE_CARD_CONFIG_BY_ID = "http://api.campus.example:8080/api/admin/business/collegeMessHallName/delete";
	public static final String DELETE_CAR_BY_ID = "http://api.campus.example:8080/api/app/apartment/onLineChoiceGoods/deleteCarById";
	public static final String DELETE_CENTER_COORD = "http://api.campus.example:8080/api/social/compustours/campuscoords/deleteCampusCoord";
	/**
	 * Ends in deletePoint like DELETE_PROCESS, but under onLineChangeRoomTask instead of
	 * onLineChoiceRoomTask. The two are not interchangeable.
	 */
	public static final String DELETE_CHANGE_ROOM_TASK_PREOCESS = "http://api.campus.example:8080/api/app/apartment/onLineChangeRoomTask/deletePoint";
	public static final String DELETE_CHECK_IN_USER = "http://api.campus.example:8080/api/social/checkin/user/delete";
	public static final String DELETE_CLASS_BY_CID = "http://api.campus.example:8080/api/social/college/class/delete";
	public static final String DELETE_COLLEGE = "http://api.campus.example:8080/api/social/college/delete";
	public static final String DELETE_COLLEGE_MESSHALL_RECIPE_BY_ID = "http://api.campus.example:8080/api/app/repast/onecard/recipe/delete";
	public static final String DELETE_COMMENT = "http://api.campus.example:8080/api/app/feedback/userFeedback/comment/delete";
	public static final String DELETE_CONFIG = "http://api.campus.example:8080/api/common/config/deleteConfigDetail";
	public static final String DELETE_CONFIGED_SCORE_MODULE = "http://api.campus.example:8080/api/common/module/score/delete";
	public static final String DELETE_DIARYUSER_BY_ID = "http://api.campus.example:8080/api/social/diaries/config/leadership/user/delete";
	public static final String DELETE_DIC = "http://api.campus.example:8080/api/social/dictionary/delete";
	/**
	 * Same URL as DELETE_FAVARITE; each constant must be edited on its own.
	 */
	public static final String DELETE_DIC_FAVARITE = "http://api.campus.example:8080/api/social/favorites/cancel";
	public static final String DELETE_DISTRIBUTE_BED = "http://api.campus.example:8080/api/app/houseManage/deleteBedById";
	public static final String DELETE_DISTRIBUTE_RULE = "http://api.campus.example:8080/api/app/housingRule/delete";
	public static final String DELETE_DOOR_LOCK = "http://api.campus.example:8080/api/app/entrance/delete";
	public static final String DELETE_EDU_EXP = "http://api.campus.example:8080/api/app/orgMember/deleteEducationExpById";
	public static final String DELETE_EMPLOYEE_INFO = "http://api.campus.example:8080/api/app/orgMember/deleteEmployee";
	public static final String DELETE_EMP_FAMILY = "http://api.campus.example:8080/api/app/orgMember/empFamily/delete";
	public static final String DELETE_EVALUATE_OBJECT_SETTING = "http://api.campus.example:8080/api/app/repair/system/setting/deleteEvaluateObjectSetting";
	/**
	 * Trailing slash; the id is appended directly, e.g. id 7 gives .../lovewalls/admin/7.
	 */
	public static final String DELETE_EXPRESSION_BY_ID = "http://api.campus.example:8080/api/social/lovewalls/admin/";
	public static final String DELETE_EXPRESSION_WALL_COMMENT = "http://api.campus.example:8080/api/social/lovewalls/comment/delete";
	public static final String DELETE_FAVARITE = "http://api.campus.example:8080/api/social/favorites/cancel";
	public static final String DELETE_FEEDBACK = "http://api.campus.example:8080/api/app/feedback/userFeedback/delete";
	/**
	 * 根据id删除我的反馈意见
	 */
	public static final String DELETE_FEED_BACK_BY_ID = "http://api.campus.example:8080/api/business/client/feedback/delete";
	public static final String DELETE_FILE_BY_ID = "http://api.campus.example:8080/api/app/document/delete";
	public static final String DELETE_FILE_MENU = "http://api.campus.example:8080/api/app/document/column/delete";
	public static final String DELETE_FILE_TYPE_BY_ID = "http://api.campus.example:8080/api/app/document/type/delete";
	public static final String DELETE_FIXASSETS_BY_ID = "http://api.campus.example:8080/api/app/houseManage/deleteFixedAssetsById";
	public static final String DELETE_FLEA_MARK = "http://api.campus.example:8080/api/app/flea/deleteFleaMarkInfo";
	/**
	 * 删除食品材料
	 */
	public static final String DELETE_FOOD_MATERIAL = "http://api.campus.example:8080/api/app/repast/foodmaterial/delete";
	/**
	 * 删除食品分类
	 */
	public static final String DELETE_FOOD_TYPE = "http://api.campus.example:8080/api/app/repast/foodtype/delete";
	public static final String DELETE_FRIEND = "http://api.campus.example:8080/api/social/friend/delete";
	public static final String DELETE_FWJD_SMS = "http://api.campus.example:8080/api/app/feedback/setting/remindSms/delete";
	public static final String DELETE_GRADE_BY_CID = "http://api.campus.example:8080/api/social/college/grade/delete";
	public static final String DELETE_HEALTH_PARAM = "http://api.campus.example:8080/api/app/repast/health/parameter/delete";
	public static final String DELETE_HORSER = "http://api.campus.example:8080/api/app/areaPremises/deletePremises";
	public static final String DELETE_HOUSE_MANAGER = "http://api.campus.example:8080/api/app/houseManage/deleteManagerById";
	public static final String DELETE_HOUSE_MANAGER_PREMISES_FLOOR = "http://api.campus.example:8080/api/app/houseManage/deleteFloorById";
	public static final String DELETE_ITEM_AREA = "http://api.campus.example:8080/api/app/areaPremises/deleteArea";
	public static final String DELETE_ITEM_ROOM = "http://api.campus.example:8080/api/app/houseManage/deleteRoomById";
	/**
	 * 路径后缀，拼接在失物id之后
	 */
	public static final String DELETE_LOST = "/delete";
	/**
	 * A complete URL, unlike DELETE_LOST, which is only a suffix, so it is used without a lost id
	 * prefix.
	 */
	public static final String DELETE_LOST_COMMENT = "http://api.campus.example:8080/api/app/losts/comments/deleteById";
	public static final String DELETE_MAJOR_BY_ID = "http://api.campus.example:8080/api/social/college/faculty/delete";
	public static final String DELETE_MANAGER_TYPE = "http://api.campus.example:8080/api/app/apartment/setting/apartment/manage/type/delete";
	public static final String DELETE_MARKET_COMMENT = "http://api.campus.example:8080/api/app/flea/comment/delete";
	public static final String DELETE_MEMBER = "http://api.campus.example:8080/api/social/group/member/delete";
	public static final String DELETE_MEMBERS = "http://api.campus.example:8080/api/app/entrance/deleteMembers";
	public static final String DELETE_MESSAGE_DETAIL_SETTING = "http://api.campus.example:8080/api/app/repair/system/setting/deleteMessageDetailSetting";
	/**
	 * Trailing slash; an id is appended to form the full path, e.g. .../arrangements/received/7.
	 */
	public static final String DELETE_MYRECEIVED_PLAN = "http://api.campus.example:8080/api/social/group/works/arrangements/received/";
	public static final String DELETE_MY_CARD_LIST = "http://api.campus.example:8080/api/business/client/coupon/delete";
	/**
	 * Trailing slash; an id is appended, e.g. .../lovewalls/sent/7. It differs from
	 * DELETE_EXPRESSION_BY_ID only in the sent segment.
	 */
	public static final String DELETE_MY_EXPRESSION_BY_ID = "http://api.campus.example:8080/api/social/lovewalls/sent/";
	/**
	 * Trailing slash; an id is appended, e.g. .../arrangements/sent/7. It mirrors
	 * DELETE_MYRECEIVED_PLAN with sent in place of received.
	 */
	public static final String DELETE_MY_SEND_PLAN = "http://api.campus.example:8080/api/social/group/works/arrangements/sent/";
	public static final String DELETE_NOTICE_BY_ID = "http://api.campus.example:8080/api/app/notice/delete";
	public static final String DELETE_NOTIFIER_TO_ALARM = "http://api.campus.example:8080/api/social/alarm/notifier/delete";
	public static final String DELETE_NO_REPEAT_CHECK_IN = "http://api.campus.example:8080/api/social/checkin/delete";
	/**
	 * 删除营养元素
	 */
	public static final String DELETE_NUTRIENT_ELEMENT = "http://api.campus.example:8080/api/app/repast/nutrientelement/delete";
	public static final String DELETE_OFFICER = "http://api.campus.example:8080/api/app/repair/setting/team/officer/delete";
	/**
	 * Ends in deleteTask, while DELETE_PROCESS on the same onLineChoiceRoomTask base ends in
	 * deletePoint; they are different endpoints.
	 */
	public static final String DELETE_ONLINE_SELECT_ROOM_TASK = "http://api.campus.example:8080/api/app/apartment/onLineChoiceRoomTask/deleteTask";
	public static final String DELETE_ORG = "http://api.campus.example:8080/api/app/orgMember/deleteOrganization";
	public static final String DELETE_ORG_OFFICER = "http://api.campus.example:8080/api/app/orgMember/deleteAccept";
	public static final String DELETE_PHOTO = "http://api.campus.example:8080/api/social/photo/delete";
	public static final String DELETE_POST_TITLE = "http://api.campus.example:8080/api/social/postName/delete";
	public static final String DELETE_PREMISES_PERSON_DETIAL = "http://api.campus.example:8080/api/app/houseManage/removeStudentBatch";
	public static final String DELETE_PREMISE_TYPE = "http://api.campus.example:8080/api/app/apartment/setting/premises/type/delete";
	public static final String DELETE_PRICE = "http://api.campus.example:8080/api/app/repair/setting/labor/delete";
	public static final String DELETE_PROCESS = "http://api.campus.example:8080/api/app/apartment/onLineChoiceRoomTask/deletePoint";
	public static final String DELETE_PROJECT_BY_TEAM = "http://api.campus.example:8080/api/app/repair/setting/premisesProjectOfficer/delete";
	/**
	 * Same URL as DELETE_PROJECT_CATOGARY; editing one leaves the other unchanged.
	 */
	public static final String DELETE_PROJECT_CATEGORY = "http://api.campus.example:8080/api/app/repair/setting/project/category/delete";
	public static final String DELETE_PROJECT_CATOGARY = "http://api.campus.example:8080/api/app/repair/setting/project/category/delete";
	/**
	 * Singular project/delete, unlike the project/category/delete pair above, so it targets items
	 * rather than categories.
	 */
	public static final String DELETE_PROJECT_CATOGARY_ITEM = "http://api.campus.example:8080/api/app/repair/setting/project/delete";
	public static final String DELETE_PROJECT_PARTS = "http://api.campus.example:8080/api/app/repair/setting/parts/delete";
	public static final String DELETE_RECEIVE_NOTE_BY_ID = "http://api.campus.example:8080/api/social/notes/deleteMyReceivedNoteById";
	public static final String DELETE_RECIPE_BY_ID = "http://api.campus.example:8080/api/app/repast/recipe/delete";
	public static final String DELETE_REPAIR = "http://api.campus.example:8080/api/app/repair/delete";
	/**
	 * Same URL as DELETE_PROJECT_BY_TEAM; each constant must be edited on its own.
	 */
	public static final String DELETE_REPAIR_PROJECT = "http://api.campus.example:8080/api/app/repair/setting/premisesProjectOfficer/delete";
	public static final String DELETE_REPAIR_TIME = "http://api.campus.example:8080/api/app/repair/hour/delete";
	public static final String DELETE_REPEAT_CHECK_IN = "http://api.campus.example:8080/api/social/checkin/repeat/delete";
	public static final String DELETE_REPLY = "http://api.campus.example:8080/api/social/group/replies/delete";
	public static final String DELETE_REPORT = "http://api.campus.example:8080/api/social/user/advices/delete";
	public static final String DELETE_ROLE = "http://api.campus.example:8080/api/common/role/delete";
	/**
	 * Same URL as DELETE_ROLE; editing one leaves the other unchanged.
	 */
	public static final String DELETE_ROLE_BY_ID = "http://api.campus.example:8080/api/common/role/delete";
	public static final String DELETE_ROLE_USER = "http://api.campus.example:8080/api/common/role/deleteRoleUser";
	/**
	 * Trailing slash; a guide id is appended, e.g. .../compustours/7. It shares its path with
	 * CREATE_SHOOL_GUIDE except for the slash.
	 */
	public static final String DELETE_SCHOOL_GUIDE_BY_ID = "http://api.campus.example:8080/api/social/compustours/";
	/**
	 * Trailing slash; a comment id is appended, e.g. .../compustours/comments/7.
	 */
	public static final String DELETE_SCHOOL_GUIDE_COMMENT_BY_COMMENT_ID = "http://api.campus.example:8080/api/social/compustours/comments/";
	public static final String DELETE_SCHOOL_PHONE_BY_ID = "http://api.campus.example:8080/api/app/schoolPhone/deleteSchoolPhone";
	public static final String DELETE_SCHOOL_VIEW = "http://api.campus.example:8080/api/social/campusview/delete";
	public static final String DELETE_SEND_NOTE_BY_ID = "http://api.campus.example:8080/api/social/notes/deleteMySentNoteById";

    // ---- Config.4 ----
	public static final String DELETE_SERVICE_PROJECT_BY_ID = "http://api.campus-app.example:8080/api/app/feedback/deleteFeedbackService";
	public static final String DELETE_SIGN_BY_ID = "http://api.campus-app.example:8080/api/sign/delete";
	public static final String DELETE_SPACE_TYPE = "http://api.campus-app.example:8080/api/app/apartment/setting/space/type/delete";

	public static final String DELETE_STUDENT_INFO = "http://api.campus-app.example:8080/api/app/orgMember/deleteStudent";
	public static final String DELETE_TEACHER_BY_ID = "http://api.campus-app.example:8080/api/social/college/basic/teacher/deleteById";
	public static final String DELETE_TEACHER_CATEGORY_BY_CID = "http://api.campus-app.example:8080/api/social/college/basic/teacherCategory/deleteById";
	public static final String DELETE_TEAM = "http://api.campus-app.example:8080/api/app/repair/setting/team/delete";
	public static final String DELETE_USED_ROOM = "http://api.campus-app.example:8080/api/app/apartment/setting/room/type/delete";
	public static final String DELETE_USER =  "http://api.campus-app.example:8080/api/social/user/delete/";
	public static final String DELETE_USER_COLLEGE = "http://api.campus-app.example:8080/api/common/role/deleteUserCollege";
	public static final String DELETE_USER_HEALTH_INFO =  "http://api.campus-app.example:8080/api/app/repast/health/result/delete";
	public static final String DELETE_WORKER = "http://api.campus-app.example:8080/api/app/repair/setting/team/worker/delete";
	public static final String DELETE_WORK_EXP =  "http://api.campus-app.example:8080/api/app/orgMember/deleteWorkExpById";

	public static final String DELETE_WORK_FLOW = "http://api.campus-app.example:8080/api/app/workflow/delete";
	public static final String DELETE_WORK_FLOW_POSTIL = "http://api.campus-app.example:8080/api/app/workflow/deletePostil";
	public static final String DELETE_ZAN = "http://api.campus-app.example:8080/api/social/photo/like/delete";
	public static final String DELET_INDUSTRY_BIG = "http://api.campus-app.example:8080/api/admin/business/industry/delete";
	public static final String DELET_INDUSTRY_SMALL = "http://api.campus-app.example:8080/api/admin/business/industry/update";
	public static final String DELET_LEADER_DELETE = "http://api.campus-app.example:8080/api/social/diaries/config/leadership/leader/delete";
	public static final String DELET_MY_RECEIVE_DIARY = "http://api.campus-app.example:8080/api/social/diaries/deleteReport";
	public static final String DELET_MY_SEND_DIARY = "http://api.campus-app.example:8080/api/social/diaries/deleteDiary";
	public static final String DELET_USER = "http://api.campus-app.example:8080/api/social/diaries/config/leadership/user/delete";
	public static final String DELET_USER_BY_LEADER = "http://api.campus-app.example:8080/api/social/diaries/config/leadership/user/deleteByLeaderConfigId";
	public static final String DELIVERY_CONFIRM_GOODS = "http://api.campus-app.example:8080/api/business/takeout/client/confirmGoods";
	public static final String DELIVERY_PROTOCOL_URL = "http://api.campus-app.example:8080/api/business/takeout/commitments/getDeliveryProtocol";
	public static final String DISABLED_USER = "http://api.campus-app.example:8080/api/social/user/disabled";
	public static final String DISABLE_MY_SEND_PLAN = "http://api.campus-app.example:8080/api/social/group/works/arrangements/rescind";
	public static final String DISARM_ALARM = "http://api.campus-app.example:8080/api/social/alarm/disarm";
	public static final String DISSMISS_GROUP = "http://api.campus-app.example:8080/api/social/group/dismiss";
	public static final String DOWNLOAD_FILE_BY_ID = "http://api.campus-app.example:8080/api/app/document/download";
	public static final String DO_SET_HOUSE_MODEL = "http://api.campus-app.example:8080/api/app/apartment/property/housetype/setRoomIdsProperty";
	public static final String DRIVER_DELETE = "http://api.campus-app.example:8080/api/app/schoolcar/deleteDriver";
	public static final String DRIVER_GET_BYID = "http://api.campus-app.example:8080/api/app/schoolcar/DriverGetById";
	public static final String DRIVER_GET_BY_USERID_AND_COLLEGEID = "http://api.campus-app.example:8080/api/app/schoolcar/driverGetByUserIdAndCollegeId";
	public static final String DRIVER_INSERT = "http://api.campus-app.example:8080/api/app/schoolcar/insertDriver";
	public static final String DRIVER_UPDATE = "http://api.campus-app.example:8080/api/app/schoolcar/updateDriver";
	public static final String DYNAMIC_COMMENT_DELETE = "http://api.campus-app.example:8080/api/social/moment/comment/delete";
	/** * 取消动态评论点赞 */
	public static final String DYNAMIC_COMMENT_DELETE_ZAN = "http://api.campus-app.example:8080/api/social/moment/comment/like/delete";
	/** * 分页查询动态评论ID */
	public static final String DYNAMIC_COMMENT_PAGE = "http://api.campus-app.example:8080/api/social/moment/comment/get";
	/** * 动态评论点赞 */
	public static final String DYNAMIC_COMMENT_ZAN = "http://api.campus-app.example:8080/api/social/moment/comment/like/create";
	/** * 评论动态 */
	public static final String DYNAMIC_CREAT_COMMENT = "http://api.campus-app.example:8080/api/social/moment/comment/create";
	/**  * 动态点赞 */
	public static final String DYNAMIC_CREAT_DIANZAN = "http://api.campus-app.example:8080/api/social/moment/like/create";

	/** * 取消动态点赞 */
	public static final String DYNAMIC_DELITE_ZAN = "http://api.campus-app.example:8080/api/social/moment/like/delete";
	/**  * 获取有动态的院系已经动态数             */
	public static final String DYNAMIC_FILTER_GET_COLLEGE_LIST = "http://api.campus-app.example:8080/api/social/moment/getCollegeAndCommentCount";
	public static final String DYNAMIC_FILTER_GET_KEY_WORD_LIST_BY_CONDITION = "http://api.campus-app.example:8080/api/social/moment/getStartEndTimeAndKeyword";
	/**  * 查询同院系的动态             */
	public static final String DYNAMIC_GET_BY_COLLEGE = "http://api.campus-app.example:8080/api/social/moment/getByCollege";
	/**  * 查询符合条件的动态             */
	public static final String DYNAMIC_GET_BY_CONDITION = "http://api.campus-app.example:8080/api/social/moment/getByCondition";
	/**  * 查询好友的动态             */
	public static final String DYNAMIC_GET_BY_FRIEND = "http://api.campus-app.example:8080/api/social/moment/getByFriend";
	/** * 分页获取关键字列表 */
	public static final String DYNAMIC_GET_KEY_WORD_LIST = "http://api.campus-app.example:8080/api/social/moment/getAllKeywordPage";
	public static final String DYNAMIC_GET_LIST_BY_CONDITION = "http://api.campus-app.example:8080/api/social/moment/getByConditionNew";

	public static final String DYNAMIC_GET_PART_IN_BY_USERID = "http://api.campus-app.example:8080/api/social/moment/getPartInByUserId";
	/**  * 删除动态             */
	public static final String DYNAMIC_ID_DELETE = "http://api.campus-app.example:8080/api/social/moment/delete";
	/*** * 查询个人动态 */
	public static final String DYNAMIC_ID_PUBLISH_INFO = "http://api.campus-app.example:8080/api/social/moment/getByUserId";
	/*** * 查询所有动态 */
	public static final String DYNAMIC_LIST_NEW = "http://api.campus-app.example:8080/api/social/moment/getAll";
	/**  * 获取单条动态             */
	public static final String DYNAMIC_MASSAGE_ID = "http://api.campus-app.example:8080/api/social/moment/getById";
	/**  * 获取与我相关的动态的消息数目             */
	public static final String DYNAMIC_MY_RELATE_COUNT = "http://api.campus-app.example:8080/api/social/user/related/getUnreadCount";
	/**  * 查询与自己相关的动态             */
	public static final String DYNAMIC_MY_RELATE_INFO = "http://api.campus-app.example:8080/api/social/user/related/getByUserId";

	/*** * 动态未读*/
	public static final String DYNAMIC_MY_RELATE_INFO_NO = "http://api.campus-app.example:8080/api/social/user/related/getUnreadByUserId";
	/* * 获取点赞用户 */
	public static final String DYNAMIC_ZAN_ALL = "http://api.campus-app.example:8080/api/social/moment/getLikedUser";
	public static final String Del_myfubu = "http://api.campus-app.example:8080/api/app/flea/closeFleaMarkInfo";

	public static final String EDIT_ARCHIVE_CATEGORY = "http://api.campus-app.example:8080/api/app/workflow/updateCatalog";
	public static final String EDIT_ATTENDANCE = "http://api.campus-app.example:8080/api/social/attendance/update";
	/** * 编辑行业分类 */
	public static final String EDIT_BIZ_MENU = "http://api.campus-app.example:8080/api/admin/business/industry/edit";
	/** * 修改卡名称配置 */
	public static final String EDIT_CARD_CONFIG = "http://api.campus-app.example:8080/api/admin/business/collegeMessHallName/edit";
	public static final String EDIT_CLASS_BY_CID =  "http://api.campus-app.example:8080/api/social/college/class/update";
	public static final String EDIT_FILE = "http://api.campus-app.example:8080/api/app/document/edit";
	/** * 修改菜料配置 */
	public static final String EDIT_FOOD_MATERIAL = "http://api.campus-app.example:8080/api/app/repast/foodmaterial/edit";
	public static final String EDIT_GRADE_BY_CID =  "http://api.campus-app.example:8080/api/social/college/grade/update";
	public static final String EDIT_REPAIR_ACCEPT_AREA_LIST = "http://api.campus-app.example:8080/api/app/repair/setting/premisesProjectOfficer/createRepairAreaPremises";
	public static final String EDIT_REPAIR_ACCEPT_PEOPLE_LIST = "http://api.campus-app.example:8080/api/app/repair/setting/premisesProjectOfficer/updateOfficerAndType";

	/* * 修改星级投诉配置 */
	public static final String EDIT_START_RATE = "http://api.campus-app.example:8080/api/app/repast/starrate/edit";

	/* * 保存星级投诉配置 */
	public static final String EDIT_START_RATE_SECTION = "http://api.campus-app.example:8080/api/app/repast/starrate/editSection";
	public static final String EDIT_WORK_FLOW_POSTIL = "http://api.campus-app.example:8080/api/app/workflow/editPostil";

	/** 检查站点是否在使用 */
	public static final String ELE_CAR_CHECK_STOP_IF_IN_USE =  "http://api.campus-app.example:8080/api/app/schoolBatteryCar/checkStationIfInUse";

	/** 资金管理中心根据院系获取所有班车 */
	public static final String ELE_CAR_GET_ALL_CAR_FOR_PAYMENT_MGR =  "http://api.campus-app.example:8080/api/app/schoolBatteryCar/getBatteryCarByCollegeId";

	/** 获取所有站点 */
	public static final String ELE_CAR_GET_ALL_STATION = "http://api.campus-app.example:8080/api/app/schoolcar/getAllBatteryCarStations";

	/** 根据记录id获取班车记录 */
	public static final String ELE_CAR_GET_CAR_BY_RECORDID =  "http://api.campus-app.example:8080/api/app/schoolBatteryCar/getBatteryCarRecordByRecordId";

	/** 根据用户id获取班车信息 */
	public static final String ELE_CAR_GET_CAR_BY_USERID =  "http://api.campus-app.example:8080/api/app/schoolBatteryCar/getBatteryCarByUserId";

	/** 根据院系及日期查询班车 */
	public static final String ELE_CAR_GET_CAR_RECORDS_BY_DATE = "http://api.campus-app.example:8080/api/app/schoolBatteryCar/getBatteryCarRecordsByDate";

	/** 根据用户id获取驾驶员信息 */
	public static final String ELE_CAR_GET_DRIVER_LICENSE_BY_USERID = "http://api.campus-app.example:8080/api/app/schoolcar/getdDriverByUserId";

	/** 获取参数信息 */
	public static final String ELE_CAR_GET_DRIVER_LOC_PARAMS =  "http://api.campus-app.example:8080/api/app/schoolcar/getBatteryCarLocationSetting";

	/** 获取出车信息 */
	public static final String ELE_CAR_GET_GO_OUT_INFO = "http://api.campus-app.example:8080/api/app/schoolcar/getBatteryCarOut";

	/** 获取支付记录列表根据记录id */
	public static final String ELE_CAR_GET_PAY_RECORD_LIST_BY_RECORDID = "http://api.campus-app.example:8080/api/app/schoolcar/getBatteryPayRecordByRecordId";

	/** 根据调度id获取站点信息 */
	public static final String ELE_CAR_GET_STOPS_BY_SCHEDULEID =  "http://api.campus-app.example:8080/api/app/schoolBatteryCar/getCarWayStationsByScheduleId";

	/** 出车 */
	public static final String ELE_CAR_GO_OUT =  "http://api.campus-app.example:8080/api/app/schoolcar/batteryCarOut";

	/** 保存参数信息 */
	public static final String ELE_CAR_SET_DRIVER_LOC_PARAMS =  "http://api.campus-app.example:8080/api/app/schoolcar/insertBatteryCarLocationSetting";

	/** 停止运营 */
	public static final String ELE_CAR_STOP_RUNNING =  "http://api.campus-app.example:8080/api/app/schoolBatteryCar/arriveBatteryCar";

	/** 修改票价 */
	public static final String ELE_CAR_UDPATE_TICKET_PRICE =  "http://api.campus-app.example:8080/api/app/schoolBatteryCar/updateBatteryCarPrice";

	public static final String END_WORK_FLOW_POSTIL = "http://api.campus-app.example:8080/api/app/workflow/endPostil";
	public static final String EXIT_GROUP =  "http://api.campus-app.example:8080/api/social/group/memberExit";
	public static final String EXPRESSION_ADD_LIKE =  "http://api.campus-app.example:8080/api/social/lovewalls/";
	public static final String EXPRESSION_CANCEL_LIKE =  "http://api.campus-app.example:8080/api/social/lovewalls/";
	/** 取消派件 */
	public static final String EXPRESS_CANCLE_PAI_JIAN = "http://uniexpress.com.cn/mapi/index.php?act=uc_waybill&act_2=do_cancel_paijian";
	public static final String EXPRESS_GET_AREA = "http://uniexpress.com.cn/mapi/index.php?act=conf&act_2=region";
	public static final String EXPRESS_GET_COUNT =	"http://uniexpress.com.cn/mapi/index.php?act=uc_center";
	public static final String EXPRESS_GET_DETAIL_BY_ID =  "http://uniexpress.com.cn/mapi/index.php?act=uc_waybill&act_2=paijian";
	public static final String EXPRESS_GET_MY_EXPRESS =  "http://uniexpress.com.cn/mapi/index.php?act=uc_waybill";
	public static final String EXPRESS_GET_MY_SEND =  "http://uniexpress.com.cn/mapi/index.php?act=uc_sendbill";
	public static final String EXPRESS_GET_PICK_TIME = "http://uniexpress.com.cn/mapi/index.php?act=conf&act_2=pick_time";
	public static final String EXPRESS_GET_SEND_COMPANYS = "http://uniexpress.com.cn/mapi/index.php?act=conf&act_2=delivery_fee";
	public static final String EXPRESS_GET_SEND_EXPRESS_DETAIL_BY_ID =  "http://uniexpress.com.cn/mapi/index.php?act=uc_sendbill&act_2=detail";
	public static final String EXPRESS_GET_SEND_POINT = "http://uniexpress.com.cn/mapi/index.php?act=conf&act_2=fwz";
	public static final String EXPRESS_GET_TOKEN =	"http://uniexpress.com.cn/mapi/index.php?act=user&act_2=get_token";
	public static final String EXPRESS_PAI_JIAN =	"http://uniexpress.com.cn/mapi/index.php?act=uc_waybill&act_2=do_paijian";
	/** * 保存寄件 */
	public static final String EXPRESS_SAVE =  "http://uniexpress.com.cn/mapi/index.php?act=uc_sendbill&act_2=save";
	public static final String FAIL =  "http://api.campus-app.example:8080/api/social/user/auth/appeal/fail";
	public static final String FANGLE_COMMENT_DELETE =  "http://api.campus-app.example:8080/api/social/fangles/comment/delete";
	public static final String FANGLE_COMMENT_INSERT = "http://api.campus-app.example:8080/api/social/fangles/comment/insert";
	public static final String FANGLE_COMMENT_INSERT_BEAN =  "http://api.campus-app.example:8080/api/social/fangles/comment/insertBean";

	public static final String FANGLE_COMMENT_LIKE =  "http://api.campus-app.example:8080/api/social/fangles/action/likeComment";
	public static final String FANGLE_COMMENT_LIKE_CANCEL = "http://api.campus-app.example:8080/api/social/fangles/action/cancleLikeComment";
	public static final String FANGLE_COMMENT_LIST = "http://api.campus-app.example:8080/api/social/fangles/comment/getByFangleId";
	public static final String FANGLE_FINDBYCOLLEGE = "http://api.campus-app.example:8080/api/social/fangles/findByCollegeId";
	public static final String FANGLE_FINDBYCOLLEGETYPE = "http://api.campus-app.example:8080/api/social/fangles/findByCollegeIdAndType";
	/** type筛选查询 */
	public static final String FANGLE_FINDBYTYPE = "http://api.campus-app.example:8080/api/social/fangles/findByType";
	public static final String FANGLE_FINDBYUSERID = "http://api.campus-app.example:8080/api/social/fangles/findByUserId";
	public static final String FANGLE_FINDBYUSERIDCOLLEGE = "http://api.campus-app.example:8080/api/social/fangles/findByUserIdAndCollegeId";
	/** 查询最新 */
	public static final String FANGLE_FINDLATEST =  "http://api.campus-app.example:8080/api/social/fangles/findLatest";
	public static final String FANGLE_FINDNEXTBYCOLLEGE = "http://api.campus-app.example:8080/api/social/fangles/findNextByCollegeId";
	public static final String FANGLE_FINDNEXTBYUSERID = "http://api.campus-app.example:8080/api/social/fangles/findNextByUserId";
	public static final String FANGLE_FINDNEXTLATEST =  "http://api.campus-app.example:8080/api/social/fangles/findNextLatest";
	public static final String FANGLE_FINDTOP =  "http://api.campus-app.example:8080/api/social/fangles/findTop";

	public static final String FANGLE_NEW_UPDATE =  "http://api.campus-app.example:8080/api/social/fangles/";
	public static final String FANGLE_READ_DELETE =  "http://api.campus-app.example:8080/api/social/fangles/";
	/** 确定受理员 */
	public static final String FEEDBACK_SERVICE_LIST_SET_ACCEPT_INFO = "http://api.campus-app.example:8080/api/app/feedback/feedbackServiceListSetAcceptInfo";
	/** * 根据姓名查找用户 */
	public static final String FIND_AUTH_USER =  "http://api.campus-app.example:8080/api/social/user/findUsersByName";
	public static final String FIND_PERSON_ADD_TAG =  "http://api.campus-app.example:8080/api/social/user/lookup/tag/set";
	/** * 高级搜索 */
	public static final String FIND_PERSON_BY_ADVANCED =  "http://api.campus-app.example:8080/api/social/user/lookup/findPersonByAdvanced";
	public static final String FIND_PERSON_BY_CONTENT =  "http://api.campus-app.example:8080/api/social/user/lookup/findPersonByContent";
	public static final String FIND_PERSON_BY_ID =  "http://api.campus-app.example:8080/api/social/user/lookup/findPersonById";
	public static final String FIND_PERSON_BY_USERID =  "http://api.campus-app.example:8080/api/social/user/lookup/findPersonByUserId";
	public static final String FIND_PERSON_DELETE_TAG =  "http://api.campus-app.example:8080/api/social/user/lookup/tag/deleteSome";
	public static final String FIND_PERSON_DISLIKE =  "http://api.campus-app.example:8080/api/social/user/lookup/like/dislike";
	/** * 自己定义MayKnow */
	public static final String FIND_PERSON_DIY_MAY_INTEREST =  "http://api.campus-app.example:8080/api/social/user/lookup/findPersonByType";
	public static final String FIND_PERSON_GET_ALL_TAG =  "http://api.campus-app.example:8080/api/social/user/lookup/tag/getTags";
	public static final String FIND_PERSON_GET_MY_TAG_HISTORY =  "http://api.campus-app.example:8080/api/social/user/lookup/tag/getHistoryTagList";
	public static final String FIND_PERSON_GET_PREFER_SETTING =  "http://api.campus-app.example:8080/api/social/user/lookup/preference/getByUserId";
	public static final String FIND_PERSON_LIKE =  "http://api.campus-app.example:8080/api/social/user/lookup/like";
	/** * 被人喜欢列表 */
	public static final String FIND_PERSON_LIKEMELIST =  "http://api.campus-app.example:8080/api/social/user/lookup/like/getLikedMeList";
	/** * 我喜欢列表 */
	public static final String FIND_PERSON_MY_LIKELIST =  "http://api.campus-app.example:8080/api/social/user/lookup/like/getMyLikeList";
	public static final String FIND_PERSON_SET_PREFER_SETTING =  "http://api.campus-app.example:8080/api/social/user/lookup/preference/set";
	/** * 按条件搜索人的社交基本信息 */
	public static final String FIND_USERBYCONDITION =  "http://api.campus-app.example:8080/api/social/user/getUserByDetail";
	public static final String FIND_USER_INFO =  "http://api.campus-app.example:8080/api/social/user/get/";
	public static final String FORGETPASS_SEND_CODE =  "http://api.campus-app.example:8080/api/social/login/code/notCheck/";
	public static final String FORGETPASS_UPDATE_USER_PWD =  "http://api.campus-app.example:8080/api/social/login/forgetPassword";
	public static final String GET_ACCEPT =  "http://api.campus-app.example:8080/api/app/orgMember/getAcceptByOrgId";
	public static final String GET_ACCEPT_BY_ORG_ID =  "http://api.campus-app.example:8080/api/app/orgMember/getAcceptByOrgId";
	/** 受理效率统计 */
	public static final String GET_ACCEPT_EFF = "http://api.campus-app.example:8080/api/app/feedback/statistics/getAcceptEff";
	/** * 根据模块的url获取模块下的所有活动          */
	public static final String GET_ACTION_LIST_BY_MODULE_URL = "http://api.campus-app.example:8080/api/common/module/score/getActionByModuleUrl";
	public static final String GET_ADDRESS_PAGE = "http://api.campus-app.example:8080/api/business/client/deliveryAddress/getAddressPage";
	/** * 获取宿舍楼 */
	public static final String GET_ADD_AUTH_AREA_PREMISES =  "http://api.campus-app.example:8080/api/app/housingAuthority/getAuthorityAreaPremises";
	/** * 获取楼层信息 */
	public static final String GET_ADD_AUTH_AREA_PREMISES_FLOOR =  "http://api.campus-app.example:8080/api/app/housingAuthority/getAuthorityFloorByPremisesId";
	/** * 根据楼层id查询床铺 */
	public static final String GET_ADD_AUTH_AREA_PREMISES_FLOOR_PICTRUE = "http://api.campus-app.example:8080/api/app/housingAuthority/getBedByFloorId";
	/** * 根据楼层id查询床铺看看有没有宿舍 */
	public static final String GET_ADD_AUTH_AREA_PREMISES_FLOOR_PICTRUE_LOOK = "http://api.campus-app.example:8080/api/app/housingAuthority/getBedByFloorIdLook";
	public static final String GET_ADVICE_TYPE_COUNT =  "http://api.campus-app.example:8080/api/social/user/advices/admin/getAdviceTypeCount";
	/** * 根据key获取配置 */
	public static final String GET_AD_COUNT_CONFIG =  "http://api.campus-app.example:8080/api/common/config/global/getByKey";
	/** * 获取广告列表        */
	public static final String GET_AD_LIST =  "http://api.campus-app.example:8080/api/common/ad/get";
	/** * 分页获取年代管理 */
	public static final String GET_AGE_PAGE =  "http://api.campus-app.example:8080/api/app/houseManage/getAgePage";
	public static final String GET_AGE_STATISTICS =  "http://api.campus-app.example:8080/api/app/houseManage/getAgeStatistics";

    // ---- Config.5 ----
	public static final String GET_ALL_ALARM = "http://server.example:8080/api/social/alarm/get";
	public static final String GET_ALL_ALARM_BY_PAGE = "http://server.example:8080/api/social/alarm/getPage";// 获取分页闹铃
	public static final String GET_ALARM_HELPER_LIST = "http://server.example:8080/api/social/alarm/alarmHelper/get";
	public static final String GET_ALARM_BY＿ALARM_ID = "http://server.example:8080/api/social/alarm/getById";
	public static final String GET_ALARM_LIST_BY_LOCATION = "http://server.example:8080/api/social/alarm/getByLocation";

	public static final String GET_ATTENDANCES = "http://server.example:8080/api/social/attendance/get";// 获取考勤申请

	public final static String GET_CHECKIN = "http://server.example:8080/api/social/checkin/get";// 获取签到列表

	// 最近签到
	public final static String GET_CHECKIN_LAST_DETAIL = "http://server.example:8080/api/social/checkin/user/getById";

	public final static String GET_ALL_CHECKIN = "http://server.example:8080/api/social/checkin/statistics/byTime";// 签到统计
	public final static String GET_ALL_CHECHIN = "http://server.example:8080/api/social/checkin/getByCreatorIdUserId";// 签到统计
	public final static String GET_CHECKIN_BY_USER_ID = "http://server.example:8080/api/social/checkin/statistics/byUser";// 签到统计

	public final static String GET_CHECK_IN_TASK_LIST = "http://server.example:8080/api/social/checkin/repeat/get";

	public final static String GET_CHECKIN_LEAVE = "http://server.example:8080/api/social/checkin/user/leaveOvertime/getByCheckinIdAndUserId";// 学生请假获取详情
	public final static String GET_CHECKIN_LEAVE_NEW = "http://server.example:8080/api/sign/leaveOvertime/getById";// 学生请假获取详情

	public final static String GET_CHECKIN_LEAVE_OVERTIME_DETAIL = "http://server.example:8080/api/social/checkin/user/leaveOvertime/getApprove";// 获取待审核人员请假
	public final static String GET_CHECKIN_LEAVE_OVERTIME_COUNT = "http://server.example:8080/api/social/checkin/user/leaveOvertime/getNeedApproveCount";// 获取审批人待审核数量
	public final static String GET_CHECKIN_LEAVE_OVERTIME_COUNT_NEW = "http://server.example:8080/api/sign/leaveOvertime/getNeedApproveCount";// 获取审批人待审核数量
	public final static String GET_CHECKIN_LEAVE_OVERTIME_NEW_BY_USER = "http://server.example:8080/api/sign/leaveOvertime/getByUser";

	public final static String GET_CAR_LIST = "http://server.example:8080/api/app/apartment/onLineChoiceGoods/getCarList";

	public final static String GET_ALL_USER_COLLEGE = "http://server.example:8080/api/social/college/display/getAllCollege";// 获取所有学校
	public final static String GET_CAN_VISIBLE_COLLEGE = "http://server.example:8080/api/social/college/display/getDisplayColleges";
	public final static String GET_CAMPUSES_BY_COLLEGE_ID = "http://server.example:8080/api/social/college/getCampusesByCollegeId";
	public final static String GET_ALL_MAJORS = "http://server.example:8080/api/social/college/faculty/getFaculty";
	public final static String GET_ALL_MAJORS_BY_COLLEGE_ID = "http://server.example:8080/api/social/college/faculty/getByCollege";
	public final static String GET_ALL_MAJOR_BY_FACUTLY = "http://server.example:8080/api/social/college/faculty/getByDepartment";
	public final static String GET_ALL_MAJOR_BY_FACULTLY_ID = "http://server.example:8080/api/social/college/faculty/getByCollegeAndDepartment";
	public final static String GET_ALL_NATION = "http://server.example:8080/api/social/college/getAllNation";// 获取所有民族

	public final static String GET_ALL_MEMBERS_BY_LEADER_ID = "http://server.example:8080/api/social/diaries/config/leadership/user/getAvailableUsersForLeader";

	public final static String GET_AUTHORISED_USERS_BY_ROLEID = "http://server.example:8080/api/common/role/user/getByRoleId";// 所有授权用户

	public static final String GET_BY_USER_ID = "http://server.example:8080/api/common/role/permission/getByUserId";// 通过用户id获取用户授权功能

	public static final String GET_ALL_PERMISSION = "http://server.example:8080/api/common/role/permission/getDefault";
	public static final String GET_ALL_CONFIG_DETAIL = "http://server.example:8080/api/common/config/getAllConfigDetail";
	public static final String GET_CAN_SET_AD_COLLEGE_LIST = "http://server.example:8080/api/common/ad/getAdProvinceCollege";
	public static final String GET_APP_HOME = "http://server.example:8080/api/app/home";
	public static final String GET_APP_HOME_MODULE_COUNT = "http://server.example:8080/api/app/home/count";

	public static final String GET_APP_HOME_HAS_DATA = "http://server.example:8080/api/app/home/hasData";// 有数据的模块

	public static final String GET_BUSINESS_OPERATING = "http://server.example:8080/api/app/repast/business/operating/get";
	public static final String GET_BUSINESS_OPERATING_LIST = "http://server.example:8080/api/app/repast/business/operating/getRecord";
	public static final String GET_BUSINESS_COME_IN = "http://server.example:8080/api/app/repast/onecard/getBusinessIncome";
	public static final String GET_BMI_LIST = "http://server.example:8080/api/app/repast/health/bmi/get";

	public static final String GET_ALL_PERMISTE_DATA21 = "http://server.example:8080/api/app/repair/analysis/premises/get";

	public static final String GET_ALL_OFFICE_DATA = "http://server.example:8080/api/app/repair/analysis/team/getByType";
	public static final String GET_ALL_OFFICE_DATA2 = "http://server.example:8080/api/app/repair/analysis/worker/getByType";
	public static final String GET_ALL_OFFICE_DATA3 = "http://server.example:8080/api/app/repair/analysis/premises/getByType";
	public static final String GET_ALL_OFFICE_DATA11 = "http://server.example:8080/api/app/repair/analysis/team/get";

	public static final String GET_ALL_PERMISTE_DATA31 =
			"http://server.example:8080/api/app/repair/analysis/premises/get";
	public static final String GET_ALL_PROJECT_DATA41 = "http://server.example:8080/api/app/repair/analysis/project/get";
	public static final String GET_ALL_PROJECT_DATA51 = "http://server.example:8080/api/app/repair/analysis/worker/get";
	public static final String GET_ALL_PROJECT_DATA61 = "http://server.example:8080/api/app/repair/analysis/parts/getByTime";
	public static final String GET_ALL_OFFICE_DATA4 = "http://server.example:8080/api/app/repair/analysis/project/getByType";
	public static final String GET_ALL_OFFICE_DATA6 = "http://server.example:8080/api/app/repair/analysis/parts/getByType";
	public static final String GET_ALL_OFFICE_DATA5 = "http://server.example:8080/api/app/repair/analysis/worker/getByType";
	public static final String GET_ALL_OFFICE_DETAIL = "http://server.example:8080/api/app/repair/analysis/repairDetail/get";
	public static final String GET_ALL_EMPLOYEE_BY_ORGID = "http://server.example:8080/api/app/orgMember/getAllEmpByOrgId";// 组织员工
	public static final String GET_ALL_STUDENT_BY_ORGID = "http://server.example:8080/api/app/orgMember/getAllStudentByOrgId";// 获取组织学生组织成员
	public static final String GET_AUTH_STUDENT_BY_ORGID = "http://server.example:8080/api/app/apartment/onLineChoiceRoomTask/getAuthorityStudentByOrgId";

	public static final String GET_ALREADY_AND_WAIT_AUTH_STUDENT =
			"http://server.example:8080/api/app/apartment/onLineChoiceRoomTask/getAlreadyAndWaitChoice";//  已申请未申请的成员
	public static final String GET_ALL_ORG_STUDENT_BY_ORGID = "http://server.example:8080/api/app/orgMember/getAllOrgStudentByOrgId";// 获取所有组织下的学生加成员

	public static final String GET_ALL_COLLEGE_PHONE = "http://server.example:8080/api/app/schoolPhone/getWorkPhone";// 学校工作电话

	public static final String GET_ALL_RELATED = "http://server.example:8080/api/app/repair/getAllRelated";

	public static final String GET_ALL_MEMBER = "http://server.example:8080/api/app/orgMember/getAllEmpByOrgId";// 获取所有成员
	public static final String GET_ALL_EMP_FAMILY = "http://server.example:8080/api/app/orgMember/empFamily/getPage";
	public static final String GET_ALUMNI_INFO_BY_ID = "http://server.example:8080/api/app/orgMember/alumni/getById";
	public static final String GET_ALUMNI_STATISTICS_COUNT = "http://server.example:8080/api/app/orgMember/alumni/getAlumniStatisticsCount";
	public static final String GET_AWARD_LIST = "http://server.example:8080/api/app/orgMember/getAwardList";
	public static final String GET_ALL_DRIVERS_PAGE = "http://server.example:8080/api/app/schoolcar/getAllDriverByPage";// 分页获取所有司机
	public static final String GET_ALL_COLLEGE_BUS_DIC = "http://server.example:8080/api/app/schoolcar/getCarConfig";// 班车配置字典

	public static final String GET_ALL_CARS_PAGE = "http://server.example:8080/api/app/schoolcar/getAllCarByPage";// 获取所有班车
	public static final String GET_ALL_STUDENT_ORG = "http://server.example:8080/api/app/orgMember/getAllStudentOrganization";// 获取自己已经加入的学生组织

	public static final String GET_ALL_ORG_EMPLOYEE_BY_ORGID = //获取所有组织下的教职工加现存的
			"http://server.example:8080/api/app/orgMember/getAllOrgEmployeeByOrgId";// 获取所有组织下的教职工加现存的
	public static final String GET_ALL_ORG_MEMBERS_BY_COLLEGE = "http://server.example:8080/api/app/orgMember/getOrganizationVoByCollege";// 通过学校id获取该学校所有组织

	public static final String GET_APARTMENT_INDEX = "http://server.example:8080/api/app/apartment/index/getApartmentIndex";// 寝室首页
	public static final String GET_APARTMENT_AIR = "http://server.example:8080/api/app/apartment/air/get";

	public static final String GET_AREA_LIST = "http://server.example:8080/api/app/areaPremises/getArea";// 区域名称列表

	public static final String GET_AREA_MAX_SORT = "http://server.example:8080/api/app/areaPremises/getAreaMaxSort";

	public static final String GET_AREA = "http://server.example:8080/api/app/repair/setting/area/get";// 区域

	public static final String GET_AUTH_AREA_PREMISES = "http://server.example:8080/api/app/housingAuthority/getAlreadyAuthorityAreaPremises";
	public static final String GET_AUTH_AREA_PREMISES_FLOOR = "http://server.example:8080/api/app/housingAuthority/getAlreadyAuthorityFloorByPremisesId";
	public static final String GET_AUTH_AREA_PREMISES_FLOOR_ROOM = "http://server.example:8080/api/app/housingAuthority/getAlreadyAuthorityRoomByFloorId";

	public static final String GET_ALL_FEEDBACK_DUTYS = "http://server.example:8080/api/app/feedback/getFeedbackDutys";
	public static final String GET_ALL_NOTES = "http://server.example:8080/api/app/feedback/userFeedback/admin/postManager";
	public static final String GET_ARCHIVE_CATEGORY_LIST = "http://server.example:8080/api/app/workflow/getCatalogByUserId";

	public final static String GET_APARTMENT_FLOOR_DETIAL = "http://server.example:8080/api/app/houseManage/getApartmentFloorDetail";// 楼层列表

	public final static String GET_APARTMENT_FLOOR_DETIAL_LIST = "http://server.example:8080/api/app/houseManage/getApartmentFloorDetailList";// 楼层列表

	public final static String GET_CHECK_IN_PERSON_PAGE = "http://server.example:8080/api/app/personManage/getCheckInPersonPage";// 入住人员分页

	public static final String GET_APPROVE_WAIT_COUNT = "http://server.example:8080/api/app/apartment/choiceRoomApprove/getApproveList";// 代审批数量

	public static final String GET_CAN_CHOICE_PREMISES = "http://server.example:8080/api/app/apartment/onLineChoiceRoom/getCanChoicePremises";// 楼信息

	// 在线选寝
	public static final String GET_APPROVE_ONLINE_SELECT_ROOM_TASK = "http://server.example:8080/api/app/apartment/choiceRoomApprove/getWaitAlreadyApproveList";// 待审批和已审批列表
	// 在线调寝
	public static final String GET_APPROVE_ONLINE_CHANGE_ROOM_TASK = "http://server.example:8080/api/app/apartment/changeRoomApprove/getWaitAlreadyApproveList";// 待审批和已审批列表
	public static final String GET_APPROVE_DETIAL = "http://server.example:8080/api/app/apartment/choiceRoomApprove/getApproveDetail";// 选寝审批详情
	public static final String GET_APPROVE_ONLINE_CHANGE_ROOM_DETIAL = "http://server.example:8080/api/app/apartment/changeRoomApprove/getApproveDetail";// 调换寝审批详情
	public static final String GET_APPROVE_ONLINE_CHANGE_ROOM_ROOM_DETIAL = "http://server.example:8080/api/app/apartment/changeRoomApprove/getRoomDetailByBedId";// 房间详情
	public static final String GET_APPROVE_ONLINE_CHANGE_ROOM_DETIAL_AGREE = "http://server.example:8080/api/app/apartment/changeRoomApprove/agreeApprove";// 调换寝同意
	public static final String GET_APPROVE_ONLINE_CHANGE_ROOM_DETIAL_DISAGREE = "http://server.example:8080/api/app/apartment/changeRoomApprove/disAgreeApprove";// 调换寝不同意
	public static final String GET_APPROVE_ONLINE_CHANGE_ROOM_HISTORY = "http://server.example:8080/api/app/apartment/changeRoomApprove/getHistoryChoiceRoomList";// 调换寝已审批列表

	public static final String GET_APARTMENT_FLOOR_WATER_ECL = "http://server.example:8080/api/app/houseManage/getWaterElectricity";// 本月水电一信息

	// 调寝记录
	public final static String GET_CHANGE_ROOM_RECORD = "http://server.example:8080/api/app/apartment/onLineChangeRoom/getChangeRoomRecord";

	public final static String GET_CHANGE_ROOM_STUDENT = "http://server.example:8080/api/app/apartment/onLineChangeRoom/getChangeRoomStudent";
	public final static String GET_CHANGE_ROOM_TASK = "http://server.example:8080/api/app/apartment/onLineChangeRoomTask/getTask";

	public final static String GET_CHANGE_ROOM_TASK_PREOCESS = "http://server.example:8080/api/app/apartment/onLineChangeRoomTask/getProcessByCollegeId";

	public final static String GET_CHANGE_ROOM_DETIAL = "http://server.example:8080/api/app/apartment/onLineChangeRoomTask/getChangeRoomDetail";

	public final static String GET_CHARGE_RECORD_LIST = "http://server.example:8080/api/app/energy/devInfo/getChargeRecord";// 电费
	public final static String GET_CHARGE_RECORD_PAGE = "http://server.example:8080/api/app/energy/devInfo/getChargeRecordPage";
	public final static String GET_CHARGE_RECORD_DETAIL = "http://server.example:8080/api/app/energy/devInfo/getChargeRecordDetail";

	public final static String GET_CAN_CHOICE_Floor_AND_BED_COUNT = "http://server.example:8080/api/app/apartment/onLineChoiceRoom/getCanChoiceFloorAndBedCount";// 可选楼层及床位数

	public final static String GET_CHANGE_ROOM_NOTICE = "http://server.example:8080/api/app/apartment/changeRoomNotice/getNotice";// 调寝须知

	public final static String GET_CHANGE_CANCEL_APPLY = "http://server.example:8080/api/app/apartment/onLineChangeRoom/cancelApply";

	public static final String GET_BED_NUM_PRINT = "http://server.example:8080/api/app/apartment/print/getBedNumPrint";// 床位号打印信息

	public static final String GET_CAN_CHOICE_ROOM = "http://server.example:8080/api/app/apartment/onLineChoiceRoom/getCanChoiceRoom";// 房间信息

	public static final String GET_CAN_CHOICE_NEW_NEW_PREMISES = "http://server.example:8080/api/app/apartment/onLineChoiceRoom/getOnlyCanChoicePremises";// 可选楼
	public static final String GET_CAN_CHOICE_PREMISES_AND_BED_COUNT = "http://server.example:8080/api/app/apartment/onLineChoiceRoom/getCanChoicePremisesAndBedCount";// 有无床位

	public static final String GET_CHOICE_PREMISES_CHANGE_ROOM = "http://server.example:8080/api/app/apartment/onLineChangeRoom/getOnlyCanChoicePremises";// 调寝可选楼

	public static final String GET_CHOICE_FLOOR_CHANGE_ROOM = "http://server.example:8080/api/app/apartment/onLineChangeRoom/getCanChangeFloorAndBedCount";// 调寝可选楼层及床位数

	public static final String GET_BED_NUM_PRINT_BY_BUY_STUCOUNT = "http://server.example:8080/api/app/apartment/goodssell/print/buildingGoodsStuCount";// 各楼购买物品学生数

	public static final String GET_BED_NUM_PRINT_BY_AREA = "http://server.example:8080/api/app/apartment/goodssell/print/area";// 按区域统计物品销售

	public static final String GET_BED_NUM_PRINT_BY_FACULTY = "http://server.example:8080/api/app/apartment/goodssell/print/faculty";// 按院系统计物品销售

	public static final String GET_BED_NUM_PRINT_BY_FACULTY_STUCOUNT = "http://server.example:8080/api/app/apartment/goodssell/print/facultyStuCount";// 各院系学生数

	public static final String GET_BED_NUM_PRINT_BY_STUCOUNT = "http://server.example:8080/api/app/apartment/goodssell/print/buildingAllStuCount";// 各楼学生总数

	public static final String GET_BED_NUM_PRINT_BY_GOODS = "http://server.example:8080/api/app/apartment/goodssell/print/goodsSell";// 物品销售统计

	public final static String GET_ALL_GROUP_MEMBERS_BY_ID = "http://server.example:8080/api/social/group/member/getAll";// 群成员

	public static final String GET_ALL_SCHOOL_GUIDES_COORDS = "http://server.example:8080/api/social/compustours/getAllCoordinate";// 轨迹导航

	public final static String GET_CHECK_INFO = "http://server.example:8080/api/app/repair/getLastCheckinInfo";// 报修最近签到信息

	public final static String GET_ALL_PHOTO = "http://server.example:8080/api/social/photo/getAll";

	public static final String GET_ALL_AUTH_INFOR = "http://server.example:8080/api/social/user/auth/all/success";
	public static final String GET_APPEAL_PAGE = "http://server.example:8080/api/social/user/auth/getAppealPage";
	public static final String GET_CASH = "http://server.example:8080/api/social/user/account/transfer";

	public static final String GET_BIZ_LIST = "http://server.example:8080/api/admin/business/getWithAuditCount";
	public static final String GET_BUSINESS_LIST = "http://server.example:8080/api/admin/business/getWithAuditCount";
	public static final String GET_BUSINESS_BY_ID = "http://server.example:8080/api/admin/business/audit/getById";
	public static final String GET_CAN_CHOOSE_COLLEGE_FOR_BIZ = "http://server.example:8080/api/admin/business/collegeApproval/get";
	public static final String GET_CARD_CONFIG_BY_CID = "http://server.example:8080/api/admin/business/collegeMessHallName/get";

	public static final String GET_ALL_PAY_TOP_COUNT = "http://server.example:8080/api/business/client/getUserCount";
	public static final String GET_ANNOUNCEMENT_BY_ID = "http://server.example:8080/api/business/client/announcement/getById";
	public static final String GET_BUSINESS_FEEDBACK_LIST = "http://server.example:8080/api/business/client/feedback/getByBusinessIdAndUserId";
	public static final String GET_BUSINESS_RESERVATION = "http://server.example:8080/api/business/client/reservation/getPage";
	public static final String GET_CAN_USE_COUPON = "http://server.example:8080/api/business/client/dishes/getCouponList";
	public static final String GET_CAN_USE_DISCOUNT = "http://server.example:8080/api/business/client/dishes/getCardList";
	public static final String GET_CARD = "http://server.example:8080/api/business/client/coupon/obtain";
	public static final String GET_CARD_COUPON_COUNT = "http://server.example:8080/api/business/client/dishes/getMyCardAndCoupon";
	public static final String GET_CARD_COUPON__COUNT = "http://server.example:8080/api/business/client/dishes/getCardAndCouponList";
	public static final String GET_CARD_DETAIL_BY_ID = "http://server.example:8080/api/business/client/coupon/getById";
	public static final String GET_CARD_LIST = "http://server.example:8080/api/business/client/coupon/getCouponsByCollegeId";

	public static final String GET_APPLY_DELIVERY_INFO_BY_UID = "http://server.example:8080/api/business/takeout/deliverymanApply/getByUserId";
	public static final String GET_APPLY_DELIVERY_LIST = "http://server.example:8080/api/business/takeout/deliverymanApply/getPage";
	public static final String GET_APPLY_DELIVERY_STATE = "http://server.example:8080/api/business/takeout/deliverymanApply/checkApply";
	public static final String GET_BOOLEAN_DELIVERY_AND_COUNT = "http://server.example:8080/api/business/takeout/deliveryman/checkGrabCount";
	public static final String GET_BUSINESS_TAKEOUT_TIME = "http://server.example:8080/api/business/takeout/set/time/businessGet";

    // ---- Config.6 ----
	/**
	 * 宿舍统计
	 */
	//已选宿舍人数统计
	public static final String GET_CHOICE_ROOM_PREMISES_TJ = "http://api.campus-app.example:8080/api/app/apartment/onLineChoiceRoomTask/getPremisesStatistics";
	//学生住宿记录
	public static final String GET_CHOICE_ROOM_PREMISES_TJ_STUDENT_DETIAL = "http://api.campus-app.example:8080/api/app/apartment/onLineChoiceRoomTask/getChoiceRoomStudentDetailByPremisesId";
	//宿舍分配任务统计
	public static final String GET_CHOICE_ROOM_TIME_TJ = "http://api.campus-app.example:8080/api/app/apartment/onLineChoiceRoomTask/getSendTimeStatistics";
	//学生查看记录
	public static final String GET_CHOICE_ROOM_TIME_TJ_STUDENT_DETIAL = "http://api.campus-app.example:8080/api/app/apartment/onLineChoiceRoomTask/getChoiceRoomStudentDetailBySendTime";
	//学院分配详情
	public static final String GET_CHOICE_ROOM_YUAN_XI_TJ = "http://api.campus-app.example:8080/api/app/apartment/onLineChoiceRoomTask/getChoiceRoomFacultyStatistics";
	//学生住宿记录
	public static final String GET_CHOICE_ROOM_YUAN_XI_TJ_STUDENT_DETIAL = "http://api.campus-app.example:8080/api/app/apartment/onLineChoiceRoomTask/getChoiceRoomStudentDetailByFacultyId";

	public static final String GET_CHOICE_ROOM_CHANGE_ROOM = "http://api.campus-app.example:8080/api/app/apartment/onLineChangeRoom/getCanChangeRoom";
	//常用电话
	public final static String GET_COMMON_PHONE = "http://api.campus-app.example:8080/api/app/schoolPhone/getCommonPhone";
	//获取院系所有部门
	public final static String GET_DEPARTMENT_BY_COLLEGE = "http://api.campus-app.example:8080/api/app/orgMember/getDepartment";
	//获取部门所有人员
	public final static String GET_EMPLOYEE_BY_ORGID = "http://api.campus-app.example:8080/api/app/orgMember/getEmpByOrgId";
	//获取部门所有人员(授权用)
	public final static String GET_EMPLOYEE_BY_ORGID_FOR_AUTH = "http://api.campus-app.example:8080/api/app/orgMember/getEmpByOrgIdForAuth";
	//获取人员信息
	public final static String GET_EMPLOYEE_INFO = "http://api.campus-app.example:8080/api/app/orgMember/getEmployee";

	//根据建筑获取寝室安防设备
	public static final String GET_ENTRANCE_LIST_BY_PREMISESID = "http://api.campus-app.example:8080/api/app/entrance/getByPremisesId";
	//根据建筑获取寝室安防设备(建筑没有数据时用)controllerRoom
	public static final String GET_DOOR_LOCK_COUNT_BY_ENTRANCE = "http://api.campus-app.example:8080/api/app/entrance/countByEntrance";
	//根据编号查询寝室门禁设备
	public static final String GET_ENTRANCE_DOOR_LOCK_GET_BY_SN = "http://api.campus-app.example:8080/api/app/entrance/getBySn";
	//新增寝室门禁
	public static final String GET_ENTRANCE_DOOR_LOCK_INSERT = "http://api.campus-app.example:8080/api/app/entrance/insert";
	//按建筑统计寝室门禁
	public static final String GET_ENTRANCE_DOOR_LOCK_SET_AREA_PREMISES = "http://api.campus-app.example:8080/api/app/entrance/countByPremises";
	//新增寝室门禁-编号
	public static final String GET_ENTRANCE_DOOR_LOCK_INSERT_BY_SN = "http://api.campus-app.example:8080/api/app/entrance/insertBySn";
	//安防管理
	//寝室安防设备统计
	public static final String GET_ENTRANCE_COUNT = "http://api.campus-app.example:8080/api/app/entrance/count";
	//寝室门禁设备详细列表
	public static final String GET_ENTRANCE_DOOR_LOCK_DETIAL_LIST = "http://api.campus-app.example:8080/api/app/entrance/getPage";
	//查询个分区中建筑类型个数
	public static final String GET_ENTRANCE_DOOR_LOCK_SHOW_AREA_PREMISES = "http://api.campus-app.example:8080/api/app/entrance/showByPremises";
	//修改寝室门禁编号
	public static final String GET_ENTRANCE_DOOR_LOCK_UPDATE = "http://api.campus-app.example:8080/api/app/entrance/update";
	//30天内进出人员情况
	public static final String GET_ENTRANCE_EMPLOYEE_LIST = "http://api.campus-app.example:8080/api/app/entrance/getEntranceEmployee";
	//30天内进出学生情况
	public static final String GET_ENTRANCE_STUDENT_LIST = "http://api.campus-app.example:8080/api/app/entrance/getEntranceStudnet";
	//根据寝室门禁编号查询学生宿舍的进出情况
	public static final String GET_ENTRANCE_STUDENT_LIST_BY_CONTROLLER = "http://api.campus-app.example:8080/api/app/entrance/getStudnetBySn";

	public static final String GET_EDU_EXP_LIST = "http://api.campus-app.example:8080/api/app/orgMember/getEducationExpList";//获取人员教育经历
	public static final String GET_EMPLOYEE_BY_TYPE = "http://api.campus-app.example:8080/api/app/orgMember/getEmployeeByType";//根据人员类型获取人员
	public static final String GET_EMP_FAMILY = "http://api.campus-app.example:8080/api/app/orgMember/empFamily/getByEmpId";//获取人员家庭信息
	
	//公共信息 公共维修地点
	public static final String GET_COMMON_SCHOOL_REPAIR_ADDRESS_LIST = "http://api.campus-app.example:8080/api/app/repair/address/get";
	//电能查询
	public static final String GET_COLLEGE_NENGHAO_DETIAL = "http://api.campus-app.example:8080/api/app/energy/devInfo/queryByLoginName";
	

	// 分房管理
	public static final String GET_EDIT_REPAIR_ACCEPT_AREA_LIST = "http://api.campus-app.example:8080/api/app/repair/setting/area/getContainPremisesList";//获取编辑报修接单范围所有楼栋
	public static final String GET_COLLEGE_HOUSE_MANAGE_AREALIST = "http://api.campus-app.example:8080/api/app/houseManage/getAreaRateList";//获取学校分区列表

	public static final String GET_COLLEGE_HOUSE_MANAGE_PERMIESSLIST = "http://api.campus-app.example:8080/api/app/houseManage/getPremisesRateList";//获取建筑分区列表
	public static final String GET_FLOOR_ROOM_LIST = "http://api.campus-app.example:8080/api/app/houseManage/getFloorRoomCountList";//获取楼层宿舍list
	public static final String GET_DISTRIBUTE_RULE = "http://api.campus-app.example:8080/api/app/housingRule/get";//获取分配规则

	//开夜楼
	public static final String GET_FLOOR_RETREAT_ROOM = "http://api.campus-app.example:8080/api/app/retreatRoom/getRetreatRoom";//获取开夜楼
	public static final String GET_FLOOR_RETREAT_ROOM_PERSON = "http://api.campus-app.example:8080/api/app/retreatRoom/getRetreatPersonList";//获取以开夜楼学生
	
	//表白墙评论
	public static final String GET_EXPRESSION_WALL_COMMENTS_BY_ID = "http://api.campus-app.example:8080/api/social/lovewalls/comment/getByLoveWallId";
	public static final String GET_COMMENTS_BY_SCHOOL_GUIDE_ID = "http://api.campus-app.example:8080/api/social/compustours/comments/findLatest";
        public static final String GET_COMMENT_BY_COMMENT_ID = "http://api.campus-app.example:8080/api/social/compustours/comments/getCommentByTourIdAndId";
	
	public static final String GET_FEEDBACK_SERVICE_CHILDS = "http://api.campus-app.example:8080/api/app/feedback/getFeedbackServiceChilds";
	public static final String GET_FEEDBACK_SERVICES = "http://api.campus-app.example:8080/api/app/feedback/getFeedbackServices";
	
	public static final String GET_CLASS_BY_CID = "http://api.campus-app.example:8080/api/social/college/class/getByCollegeId"; // 获取机构下的班级
	
	public static final String GET_COLLEGE_USER_LIST = "http://api.campus-app.example:8080/api/manage/vitality/getCollegeUser"; // 获取学校普通用户列表
	public static final String GET_COLLEGE_USER_LIFE_LIST = "http://api.campus-app.example:8080/api/manage/vitality/getCollegeActiveUser"; // 获取学校活跃用户列表
	public static final String GET_COLLEGE_VISIT_RANK = "http://api.campus-app.example:8080/api/manage/vitality/getCollegeVisit"; // 获取学校访问排名
                
        // 根据坐标点查询校内导游信息
        public static final String GET_FIRST_SCHOOL_GUIDE_BY_COORD = "http://api.campus-app.example:8080/api/social/compustours/getFirstByCoordinate";
        
        //根据院校id获取首页数据
        public static final String GET_COLLEGE_BASE_DATA_BY_COLLEGE_ID = "http://api.campus-app.example:8080/api/social/college/basic/data/getByCollegeId";
        //根据院校id获取地图二级导航
        public static final String GET_COLLEGE_MAP_TYPE_WITHOUT_COUNT = "http://api.campus-app.example:8080/api/social/compustours/type/getAll"; 
        
        //根据院校id获取地图二级导航（有数量的）
        public static final String GET_COLLEGE_MAP_TYPE_WITH_COUNT = "http://api.campus-app.example:8080/api/social/compustours/type/getAllAndCount";
        
        //根据院校id查询地图定位点
        public static final String GET_COLLEGE_MAP_BY_CID = "http://api.campus-app.example:8080/api/social/compustours/map/findByCollegeId";
        
        //  获取学校教职工列表
        public static final String GET_COLLEGE_USER = "http://api.campus-app.example:8080/api/common/role/getCollegeUser"; 
        //  获取学校管理员分页列表
        public static final String GET_COLLEGE_ADMIN_PAGE = "http://api.campus-app.example:8080/api/common/role/getCollegeAdminPage";
        // 获取学校管理员列表
        public static final String GET_COLLEGE_ADMIN_BY_COLLEGEID = "http://api.campus-app.example:8080/api/common/role/getCollegeAdminByCollegeId";
        
	
	// 所在地区
	public final static String GET_CITYS = "http://api.campus-app.example:8080/api/admin/business/getCityCount";// 获取城市列表（全国）
	public final static String GET_CITY = "http://api.campus-app.example:8080/api/admin/business/getCityCount";// 获取城市列表（全国）
	public final static String GET_DISTRICTS = "http://api.campus-app.example:8080/api/admin/business/getDistrictCount";// 获取地区列表（城市）
	public final static String GET_CITY_AREA = "http://api.campus-app.example:8080/api/admin/business/getDistrictCount";// 获取地区列表（城市）
	public final static String GET_COLLEGE_BY_NATION = "http://api.campus-app.example:8080/api/social/college/getCollegeByNation";// 获取全国所有学校排名
	public final static String GET_COLLEGE_BY_PROVEINCE_CODE = "http://api.campus-app.example:8080/api/social/college/getCollegeByProvinceCode";// 根据省份code获取学校列表
	public final static String GET_COLLEGE_BY_CITY_CODE = "http://api.campus-app.example:8080/api/social/college/getCollegeByCityCode";// 根据城市code获取学校列表
	public final static String GET_COLLEGE_INFO_BYID = "http://api.campus-app.example:8080/api/social/college/getById";// 根据学校的id获取学校的信息
	public final static String GET_CITY_COLLEGE_COUNT = "http://api.campus-app.example:8080/api/social/college/getCityCollegeCount";// 获取城市的学校个数
	public final static String GET_CITY_COLLEGE_INFO = "http://api.campus-app.example:8080/api/social/college/getCollegeByCityCode";// 获取指定城市学校详细信息(根据城市列表)
	
	public final static String GET_COLLEGE_BY_FACULTY = "http://api.campus-app.example:8080/api/social/college/faculty/getCollegeByFaculty";// 获取当前城市的按院系分类的学校信息
	public final static String GET_COLLEGE_BY_NAME = "http://api.campus-app.example:8080/api/social/college/getByName";// 根据名称获取学校信息

        public final static String GET_COLLEGE_GENERAL_SITUATION = "http://api.campus-app.example:8080/api/social/college/basic/generalSituation/getByCollegeId";//获取学校概况
	
	// 学习系统
	public static final String GET_DIARY_RECORD = "http://api.campus-app.example:8080/api/social/diaries/statisticsDiary";//获取学习记录
	public static final String GET_DIARY_BY_USER = "http://api.campus-app.example:8080/api/social/diaries/getDailyReport";//获取个人某天的日报
	public static final String GET_DIARY_RECEIVE_STATE = "http://api.campus-app.example:8080/api/social/diaries/getDailyDiaryDisplay";//获取领导是否点阅某一天的日报
	
	//跳蚤市场 
	/**获取商品类别信息*/
	public static final String GET_FLEA_MARKET_CATEGORY_LIST = "http://api.campus-app.example:8080/api/app/flea/getCategory";
	/**获取商品列表*/
	public static final String GET_FLEA_MARKET_LIST = "http://api.campus-app.example:8080/api/app/flea/getPage";
	/**获取商品评论列表*/
	public static final String GET_COMMENT_MARKET = "http://api.campus-app.example:8080/api/app/flea/comment/getByFleaMarketId";

	//联系人
	/**获取联系人列表*/
	public static final String GET_FRIENDS_LIST_BY_USERID = "http://api.campus-app.example:8080/api/social/friend/getContactList";
	/**查询指定联系人详细信息*/
	public static final String GET_FRIEND_DETAIL_BY_FID = "http://api.campus-app.example:8080/api/social/friend/getFriendDetail";
	/**获取附近联系人列表*/
	public static final String GET_FRIENDS_BY_LOCATION = "http://api.campus-app.example:8080/api/social/user/getUserByLocation";
	/**搜索用户*/
	public static final String GET_FRIENDS_BY_SEARCH_CONTENT = "http://api.campus-app.example:8080/api/social/user/getBySearchContent";
	
	
        
        //收藏
        /**获取全部数据，某一模块支持参数moduleName过滤获取*/
        public static final String GET_FIND_FAVORITE = "http://api.campus-app.example:8080/api/social/favorites";
        
        //群成员
        /**根据群成员member id拿群成员信息*/
        public static final String GET_GEOUP_MEMBER_BY_MEMBER_ID = "http://api.campus-app.example:8080/api/social/group/member/getById";
        
        //公告
        /**根据id获取一条通知信息*/
        public static final String GET_FIND_NOTICE_DETAIL_BY_ID = "http://api.campus-app.example:8080/api/social/group/works/notices/sent/findNoticeDetailById";
        //已读用户回复列表
        public static final String GET_FIND_NOTICE_READ_REPLY = "http://api.campus-app.example:8080/api/social/group/works/notices/received/findReadList";
        //未读用户回复列表
        public static final String GET_FIND_NOTICE_UNREAD_REPLY = "http://api.campus-app.example:8080/api/social/group/works/notices/received/findUnReadList";
        //已读和未读用户回复列表
        public static final String GET_FIND_NOTICE_ALL_REPLY = "http://api.campus-app.example:8080/api/social/group/works/notices/received/findAllList";
        
        //任务
        /**获取我收到的工作安排*/
        public static final String GET_FIND_PLAN_LIST_BY_ID = "http://api.campus-app.example:8080/api/social/group/works/arrangements/received/findMyReceivedWork";
        
        //查看维修记录
        public static final String GET_FINISHED_REPAIR_LIST = "http://api.campus-app.example:8080/api/app/repair/repair/getPrintRepairPage";
        //监督移交  获取所有服务机构
        public static final String GET_FWJD_TRANSFORM_LIST = "http://api.campus-app.example:8080/api/app/orgMember/getAllServiceOrganization";
        //监督界面数据统计
        public static final String GET_FWJD_ALL = "http://api.campus-app.example:8080/api/app/feedback/statistics/getDeptReplyEff";
        //督办移交的反馈信息
        public static final String GET_FWJD_TRANSFORM = "http://api.campus-app.example:8080/api/app/feedback/userFeedback/accept/transfer";
        //根据数据的ID获取反馈数据
        public static final String GET_FWJD_TRANSFORM_DETIAL = "http://api.campus-app.example:8080/api/app/feedback/userFeedback/accept/getById";
        /**根据机构ID获取受理单位列表*/
        public static final String GET_FWJD_DANWEI_LIST = "http://api.campus-app.example:8080/api/app/orgMember/getAcceptByOrgId";
        //根据类型获取报修和维修的量
	public static final String GET_FWJD_COUNT_APP_HOME = "http://api.campus-app.example:8080/api/app/feedback/userFeedback/getTypeCountInfo";
	/**根据配置的服务项目ID获取对应该配置的单位列表*/
	public static final String GET_FWJD_GET_DEPT_SERVICE = "http://api.campus-app.example:8080/api/app/feedback/userFeedback/getFeedbackDeptService";
	/**根据类型获取当前登入用户所辖范围内的反馈单据列表*/
	public static final String GET_FEEDBACK_LIST_BY_CONDITION = "http://api.campus-app.example:8080/api/app/feedback/userFeedback/getPageByCondition";
	
	/**根据类型获取反馈项目列表*/
	public static final String GET_FEEDBACK_SERVICES_BY_TYPE = "http://api.campus-app.example:8080/api/app/feedback/getFeedbackServicesByType";
	
	/**根据单据ID获取单据详情*/
	public static final String GET_FEEDBACK_DETAIL_BY_ID = "http://api.campus-app.example:8080/api/app/feedback/userFeedback/getById";
	
	/**获取当前登入用户配置服务项目*/
	public static final String GET_CONFIGED_SERVICE_PROJECT_BY_COLLEGE_ID = "http://api.campus-app.example:8080/api/app/feedback/getFeedbackServices";
	/**获取当前登入用户配置二级菜单服务项目*/
	public static final String GET_CONFIGED_CHILDS_SERVICE_BY_COLLGEE_ID = "http://api.campus-app.example:8080/api/app/feedback/getFeedbackServiceChilds";
	
	/**获取当前服务项目对应部门排名*/
	public static final String GET_DANWEI_AND_TYPE = "http://api.campus-app.example:8080/api/app/feedback/statistics/getDeptStatisticsByType";
	/**获取评分信息列表*/
	public static final String GET_CONFIGED_SCORE_LIST = "http://api.campus-app.example:8080/api/common/module/score/getAll";
	/**根据学校获取配置文件内容*/
	public static final String GET_CONFIG_DETAIL_BY_MODEL = "http://api.campus-app.example:8080/api/common/config/getConfigDetailByModel";

	
	public final static String GET_DIC = "http://api.campus-app.example:8080/api/common/config/getConfigDetailByModel";//获取字典配置

	public final static String GET_DIC_INDEX = "http://api.campus-app.example:8080/api/social/dictionary/get";//获取首页字典开放状态
	public final static String GET_DIC_INDEX_COUNT = "http://api.campus-app.example:8080/api/social/dictionary/getIndexCount";//获取首页字典开放专业个数
	public final static String GET_DIC_FAVARITE = "http://api.campus-app.example:8080/api/social/dictionary/getFavorite";//获取收藏的字典
	public final static String GET_DIC_COUNT = "http://api.campus-app.example:8080/api/social/dictionary/auth/getCount";//获取字典个数
	public final static String GET_DIC_BY_NAME = "http://api.campus-app.example:8080/api/social/dictionary/getByName";// 根据字典名称查询字典
	public final static String GET_DIC_BY_ID = "http://api.campus-app.example:8080/api/social/dictionary/getById";// 根据字典id查询字典

	public static final String GET_DIC_REVIEW = "http://api.campus-app.example:8080/api/social/dictionary/auth/get";//获取字典基本配置
	public static final String GET_DIC_DETAIL = "http://api.campus-app.example:8080/api/social/dictionary/auth/getById";//获取字典详情
	public static final String GET_DIC_UPLOAD = "http://api.campus-app.example:8080/api/social/dictionary/get";//获取字典列表

	public final static String GET_FILE_TYPE = "http://api.campus-app.example:8080/api/app/document/type/get";//获取文档类型
	public final static String GET_FILE_LIST = "http://api.campus-app.example:8080/api/app/document/get";//获取文档列表
	public final static String GET_FILE_MENU = "http://api.campus-app.example:8080/api/app/document/column/get";//获取文档栏目
	public static final String GET_FILE_BY_ID = "http://api.campus-app.example:8080/api/app/document/getById";//根据id获取文档

	public final static String GET_FILE_MENU_TYPE = "http://api.campus-app.example:8080/api/app/document/page";//分页获取文档

	public final static String GET_FILE_STATISTICS_HEADER = "http://api.campus-app.example:8080/api/app/document/statistics/header";//文档统计表头

	public final static String GET_FILE_STATISTICS_LIST = "http://api.campus-app.example:8080/api/app/document/statistics";//文档统计列表

	public static final String GET_DISHES_PAGE_BY_USERID = "http://api.campus-app.example:8080/api/business/client/dishes/status/getList";//获取菜品状态列表

	public static final String GET_DISHES_PAGE_BY_BUSID = "http://api.campus-app.example:8080/api/business/client/dishes/status/getListByBusinessId";//根据商家获取菜品状态列表

	public static final String GET_DISHES_DETAIL_BY_ID = "http://api.campus-app.example:8080/api/business/client/dishes/status/getById";//根据id获取菜品状态详情

	public final static String GET_DISTANCE_BY_ADDRESSID = "http://api.campus-app.example:8080/api/business/takeout/set/getByAddressId";//根据地址获取配送设置

	// 使用时在末尾拼接表白墙id
	public static final String GET_EXPRESSION_WALL_BY_ID = "http://api.campus-app.example:8080/api/social/lovewalls/";

	public final static String GET_FOODMATERIAL_BY_ID = "http://api.campus-app.example:8080/api/app/repast/foodmaterial/getById";//根据食材id查询食材信息
	public final static String GET_FOOD_MATERIAL = "http://api.campus-app.example:8080/api/app/repast/foodmaterial/get";//获取食材列表

	public final static String GET_FOOD_TYPE = "http://api.campus-app.example:8080/api/app/repast/foodtype/get";//获取品类

	public final static String GET_FACE_RECOGNITION_PHOTO = "http://api.campus-app.example:8080/api/app/face/statement/photo";//获取拍照是否成功的说明照

	public final static String GET_CONSUMPTION_LEVEL = "http://api.campus-app.example:8080/api/app/repast/onecard/getConsumptionLevel";//获取消费等级

	//我的订单
	public final static String GET_DELIVERY_PAGE = "http://api.campus-app.example:8080/api/business/client/delivery/getPage";//获取配送订单列表
	public final static String GET_DELIVERY_STATE_COUNT = "http://api.campus-app.example:8080/api/business/takeout/client/getStatusCount";//new交易(新版本外卖接口)

	//我的接单
	public final static String GET_DELIVERY_PAGE_FOR_DELIVERY_MAN = "http://api.campus-app.example:8080/api/business/takeout/deliveryman/getPage";//new交易(新版本外卖接口)
	public final static String GET_DELIVERY_STATE_COUNT_FOR_DELIVERY_MAN = "http://api.campus-app.example:8080/api/business/takeout/deliveryman/getStatusCount";//new交易(新版本外卖接口)

	public final static String GET_DELIVERY_PAGE_NEW = "http://api.campus-app.example:8080/api/business/takeout/client/getPage";//new交易(新版本外卖接口)
	public final static String GET_DELIVERY_BY_ID = "http://api.campus-app.example:8080/api/business/client/delivery/getByIdUser";//根据id获取配送订单

	public final static String GET_DELIVERY_BY_ID_NEW = "http://api.campus-app.example:8080/api/business/takeout/client/getById";//new交易(新版本外卖接口)

	public final static String GET_DELIVERY_LOG_BY_ID = "http://api.campus-app.example:8080/api/business/takeout/business/getDeliveryLog";//new交易-配送日志(达达配送)

	public final static String GET_DELIVERY_LOCATION_BY_ID = "http://api.campus-app.example:8080/api/business/takeout/deliveryman/getLocation";//new交易-配送员和客户、商家坐标(达达配送)

	public final static String GET_DELIVERY_COUNT = "http://api.campus-app.example:8080/api/business/takeout/deliveryman/getCanGrabCount";//new交易-当前可抢单数(达达配送)

	public final static String GET_DELIVERY_INCOME_STATISTICS = "http://api.campus-app.example:8080/api/business/takeout/deliveryman/getStatistics";//new交易-当前配送员收入统计(达达配送)

	public final static String GET_DELIVERY_INCOME_STATISTICS_LIST = "http://api.campus-app.example:8080/api/business/takeout/deliveryman/getPayoffPage";//new交易-获取当前配送员结算单列表(达达配送)

	//反馈和维修
	public final static String GET_FEEDBAKC_LIST_BY_BUSID = "http://api.campus-app.example:8080/api/business/client/feedback/getByBusinessId";//获取反馈列表

	//餐厅评论
	public final static String GET_DINING_COMMENT_LIST_BY_ID = "http://api.campus-app.example:8080/api/app/repast/onecard/comment/getByWindowNo";

	public final static String GET_DINING_COMMENT_LIST = "http://api.campus-app.example:8080/api/app/repast/onecard/comment/getAmountPage";

	public final static String GET_DINING_COMMENT_BY_COMMENT_ID = "http://api.campus-app.example:8080/api/app/repast/onecard/comment/getById";

	public final static String GET_COMMENT_PRODUCT_LIST = "http://api.campus-app.example:8080/api/business/client/product/comment/get";

	public final static String GET_COMMENT_BUSINESS_LIST = "http://api.campus-app.example:8080/api/business/client/comment/get";

	public final static String GET_CONCERN_CARD_LIST = "http://api.campus-app.example:8080/api/business/client/coupon/getCouponsByConcern";

	public final static String GET_COLLEGE_MESSHALL_LIST = "http://api.campus-app.example:8080/api/app/repast/onecard/recipe/getAllCollegeMessHall";

	public final static String GET_COLLEGE_MESSHALL_RECIPE_BY_ID = "http://api.campus-app.example:8080/api/app/repast/onecard/recipe/getById";

	public final static String GET_COLLEGE_MESSHALL_RECIPE_LIST = "http://api.campus-app.example:8080/api/app/repast/onecard/recipe/get";

	public final static String GET_DRIVE_MODELS = "http://api.campus-app.example:8080/api/app/schoolcar/getAllDriverType";

	public final static String GET_COMMENTS = "http://api.campus-app.example:8080/api/app/feedback/userFeedback/comment/getByFeedbackId";

	//商品类别
	public static final String GET_GOODS_CATEGORY = "http://api.campus-app.example:8080/api/business/merchant/product/category/get";

    // ---- Config.7 ----
	public static final String GET_GOODS_DETIAL = "http://social.app.example:8080/api/app/apartment/goods/getById";
	public static final String GET_GOODS_DETIAL_BY_ID = "http://social.app.example:8080/api/app/apartment/onLineChoiceGoods/getById";
	public static final String GET_GOODS_DETIAL_BY_STANDARDID = "http://social.app.example:8080/api/app/apartment/goods/getStandardByStandardId";
	public static final String GET_GOODS_FOR_DELIVERY_MAN = "http://social.app.example:8080/api/business/takeout/deliveryman/claim";
	public static final String GET_GOODS_LIST = "http://social.app.example:8080/api/app/apartment/goods/getGoodsListByCollegeId";
	public static final String GET_GOODS_LIST_AND_CAR_COUNT = "http://social.app.example:8080/api/app/apartment/onLineChoiceGoods/getGoodsListAndCarCount";
	public static final String GET_GOODS_SALE_PRINT = "http://social.app.example:8080/api/app/apartment/print/getGoodsSalePrint";
	public static final String GET_GRADE_BY_CID = "http://social.app.example:8080/api/social/college/grade/getByCollegeId";
	public static final String GET_GRADE_BY_GROUP_ID = "http://social.app.example:8080/api/social/diaries/config/grade/getByGroup";
	public static final String GET_GRADE_BY_ID = "http://social.app.example:8080/api/social/diaries/config/grade/getById";
	public static final String GET_GRADE_PAGE = "http://social.app.example:8080/api/app/houseManage/getGradePage";
	public static final String GET_GRADE_STATISTICS = "http://social.app.example:8080/api/app/houseManage/getGradeStatistics";
	public static final String GET_GROUPS_BY_USER_ID = "http://social.app.example:8080/api/social/group/getGroupByUserId";
	public static final String GET_GROUP_COUNT_BY_USER_ID = "http://social.app.example:8080/api/social/group/getUserGroupCount";
	public static final String GET_GROUP_INFO_BY_GROUP_ID = "http://social.app.example:8080/api/social/group/getGroupById";
	public static final String GET_GROUP_MEMBERS = "http://social.app.example:8080/api/social/group/member/getAll";
	public static final String GET_GROUP_MEMBERS_BY_LEADER_ID = "http://social.app.example:8080/api/social/diaries/config/leadership/user/getByLeaderId";
	public static final String GET_HAND_ONLINE_CHANGE_ROOM_BED_DETIAL = "http://social.app.example:8080/api/app/apartment/onLineChangeRoom/getBedDetail";
	public static final String GET_HAND_ONLINE_CHANGE_ROOM_DETIAL = "http://social.app.example:8080/api/app/apartment/onLineChangeRoom/getManualChangeRoom";
	public static final String GET_HEALTH_PARAMS_LIST = "http://social.app.example:8080/api/app/repast/health/parameter/get";
	public static final String GET_HFXL_DANWEIID = "http://social.app.example:8080/api/app/feedback/statistics/getDeptUserReplyEff";
	public static final String GET_HISTORY_APPROVE_LIST = "http://social.app.example:8080/api/app/apartment/choiceRoomApprove/getHistoryChoiceRoomList";
	public static final String GET_HOME_COUNT = "http://social.app.example:8080/api/common/role/homeCount";
	public static final String GET_HOME_COUPONS_LIST = "http://social.app.example:8080/api/business/client/coupon/getHomeCoupons";
	/*** 根据Id获取全校概况，特色专业等 **/
	public static final String GET_HOME_DATA_BY_COLLEGE_ID = "http://social.app.example:8080/api/social/home/get";
	/*** 根据Id获取全校概况（新地址） **/
	public static final String GET_HOME_DATA_BY_COLLEGE_ID_NEW = "http://social.app.example:8080/api/common/postauth/get";
	public static final String GET_HOME_DIALOG_CONTENT = "http://social.app.example:8080/api/social/ballute/getLatest";
	/*** 获取新版本的首页app，区分老版本和新版本 **/
	public static final String GET_HOME_MENU_COUNT_NEW = "http://social.app.example:8080/api/social/home/homeNew";
	/*** 查询学校列表或者是是以市为单位的学校列表 **/
	public static final String GET_HOME_PAGE_SELECT_COLLEGE = "http://social.app.example:8080/api/social/college/display/getHomeColleges";
	public static final String GET_HORSER = "http://social.app.example:8080/api/app/repair/setting/area/premises/get";
	public static final String GET_HOT_COLLEGE = "http://social.app.example:8080/api/social/college/getHot";
	public static final String GET_HOT_COLLEGE_BY_PAGE = "http://social.app.example:8080/api/social/college/getHotByPage";
	public static final String GET_HOT_FACULTY = "http://social.app.example:8080/api/social/college/faculty/getHotFaculty";
	public static final String GET_HOT_GROUPS_BY_USER_ID = "http://social.app.example:8080/api/social/group/getFrequentlyGroup";
	public static final String GET_HOUSE_MANAGER_BY_PRIMISE_ID = "http://social.app.example:8080/api/app/houseManage/getManagerByPremisesId";
	public static final String GET_HOUSE_MANAGE_DETIAL_PREMISES = "http://social.app.example:8080/api/app/houseManage/getApartmentPremisesDetail";
	public static final String GET_HOUSE_MANAGE_MEMBER_BY_ROOM_NUM = "http://social.app.example:8080/api/app/houseManage/getRoomListByRoomNum";
	public static final String GET_HOUSE_NENGHAO_DETIAL = "http://social.app.example:8080/api/app/energy/devInfo/queryByNum";
	public static final String GET_HOUSE_NENGHAO_HISTORY = "http://social.app.example:8080/api/app/energy/devInfo/getMeterUseData";
	public static final String GET_HOUSE_NENGHAO_QUERY_BY_USERID_AND_COLLEGEID = "http://social.app.example:8080/api/app/energy/devInfo/queryByUserIdAndCollegeId";
	public static final String GET_HOUSE_RES_LIST = "http://social.app.example:8080/api/app/houseManage/getAreaRoomCountList";
	public static final String GET_HOUSE_RES_PREMISES_LIST = "http://social.app.example:8080/api/app/houseManage/getPremisesRoomCountList";
	public static final String GET_IF_USER_ACCOUNT = "http://social.app.example:8080/api/app/apartment/goods/getIfUserAndAccountList";
	public static final String GET_INDUSTRY = "http://social.app.example:8080/api/business/merchant/industry/get";
	public static final String GET_INDUSTRY_DETAIL = "http://social.app.example:8080/api/admin/business/getById";
	public static final String GET_INDUSTRY_FOR_COUPON = "http://social.app.example:8080/api/business/client/coupon/getCouponIndustry";
	public static final String GET_ISOLATE_CAMPUSES_BY_COLLEGE_ID = "http://social.app.example:8080/api/social/college/getDependentCampusesByCollegeId";
	public static final String GET_IS_ALLOW_SEE_EACHOTHER = "http://social.app.example:8080/api/social/friend/hidden/get";
	public static final String GET_IS_REPAIR_SET = "http://social.app.example:8080/api/app/repair/isset";
	public static final String GET_LAST_ADDRESS_BY_USERID = "http://social.app.example:8080/api/business/takeout/set/getLastAddress";
	public static final String GET_LEADER_BY_ID = "http://social.app.example:8080/api/social/diaries/config/leadership/leader/getById";
	public static final String GET_LEADER_BY_USER_ID = "http://social.app.example:8080/api/social/diaries/config/leadership/leader/getLeaderConfigByUserId";
	public static final String GET_LEADER_CONFIG = "http://social.app.example:8080/api/social/diaries/config/leadership/leader/getLeaderConfig";
	public static final String GET_LEAVE_OVERTIME_LIST = "http://social.app.example:8080/api/sign/leaveOvertime/getList";
	public static final String GET_LEIBIE_AND_ID = "http://social.app.example:8080/api/app/feedback/statistics/getTypeStatisticsByDeptId";
	public static final String GET_LEIBIE_AND_SERVICEID = "http://social.app.example:8080/api/app/feedback/statistics/getTypeStatisticsByServiceId";
	public static final String GET_LIST_BY_INDUSTRY = "http://social.app.example:8080/api/app/orgMember/alumni/getListByIndustry";
	public static final String GET_LOCK_BED_STUDENT = "http://social.app.example:8080/api/app/apartment/onLineChoiceRoom/getLockBedStudent";
	public static final String GET_LOGIN_GUIDE_BUTTON = "http://social.app.example:8080/api/social/welcome/getLatest";
	public static final String GET_LOSTS_BY_COLLEGEID = "http://social.app.example:8080/api/app/losts/getLostsByCollegeId";
	public static final String GET_LOVE_WALL_BLACK_LIST = "http://social.app.example:8080/api/social/lovewalls/blacklist/get";
	public static final String GET_LOW_COST_AVAGE = "http://social.app.example:8080/api/app/repast/onecard/getLowConsumptionAverage";
	public static final String GET_LOW_COST_PAY_RECORD = "http://social.app.example:8080/api/app/repast/onecard/getPersonConsumption";
	public static final String GET_LOW_COST_PEOPLE = "http://social.app.example:8080/api/app/repast/onecard/getLowConsumptionPerson";
	public static final String GET_MAJOR_PAGE = "http://social.app.example:8080/api/app/houseManage/getMajorPage";
	public static final String GET_MAJOR_STATISTICS = "http://social.app.example:8080/api/app/houseManage/getMajorStatistics";
	public static final String GET_MANAGER_TYPE = "http://social.app.example:8080/api/app/apartment/setting/apartment/manage/type/get";
	public static final String GET_MANAGE_ATTENDANCE = "http://social.app.example:8080/api/social/attendance/record/getByCreatorId";
	public static final String GET_MANAGE_CHANGE_ROOM_PAGE = "http://social.app.example:8080/api/app/apartment/onLineChangeRoomTask/getManageChangeRoomPage";
	public static final String GET_MANAGE_COUNT = "http://social.app.example:8080/api/social/user/manageCount";
	public static final String GET_MANAGE_DELIVERY_APPLY_COUNT = "http://social.app.example:8080/api/business/takeout/deliverymanApply/getNeedManageCount";
	public static final String GET_MANAGE_USER = "http://social.app.example:8080/api/social/user/manageUser";
	public static final String GET_MEMBERS = "http://social.app.example:8080/api/app/repair/setting/team/officer/get";
	public static final String GET_MEMBER_EXPAND_COUNT = "http://social.app.example:8080/api/app/orgMember/getExpandCount";
	public static final String GET_MEMBER_LIST_ALL = "http://social.app.example:8080/api/app/orgMember/all";
	public static final String GET_MEMBER_MAX_ORDERNUM = "http://social.app.example:8080/api/app/orgMember/getMemberMaxOrderNum";
	public static final String GET_MEMBER_MGR_COUNT = "http://social.app.example:8080/api/app/orgMember/getMemberCountByCollegeId";
	public static final String GET_MEMBER_ORG_COUNT = "http://social.app.example:8080/api/app/orgMember/getMemberOrgCountByCollegeId";
	public static final String GET_MEMBER_STATEMENT_LIST = "http://social.app.example:8080/api/app/entrance/statement/getMemberStatement";
	public static final String GET_MESSAGE_DETAILS = "http://social.app.example:8080/api/app/repair/system/setting/getMessageDetails";
	public static final String GET_MESSAGE_SWITCH_SETTING = "http://social.app.example:8080/api/app/repair/system/setting/getMessageSwitchSetting";
	public static final String GET_METER_NO = "http://social.app.example:8080/api/business/merchant/energy/getMeterNo";
	/*** 微校园模块访问排名 **/
	public static final String GET_MODULE_VISIT_RANK = "http://social.app.example:8080/api/platform/statistics";
	public static final String GET_MY_ACCEPT_REPAIR = "http://social.app.example:8080/api/app/repair/getToDoList";
	public static final String GET_MY_ATTENDANCE = "http://social.app.example:8080/api/social/attendance/record/getByAssignId";
	public static final String GET_MY_BILL = "http://social.app.example:8080/api/social/user/account/record/get";
	public static final String GET_MY_CARD_INFO = "http://social.app.example:8080/api/app/repast/onecard/getUserConsumption";
	public static final String GET_MY_CARD_LIST = "http://social.app.example:8080/api/business/client/coupon/getMyCoupons";
	public static final String GET_MY_CASH_BY_BID = "http://social.app.example:8080/api/social/user/account/getBanlance";
	/***  获取我的评论列表*/
	public static final String GET_MY_COMMENT_LIST = "http://social.app.example:8080/api/app/repast/business/comment/getComment";
	public static final String GET_MY_DINING_LIST = "http://social.app.example:8080/api/app/repast/business/comment/get";
	public static final String GET_MY_FEED_BACK_COUNT = "http://social.app.example:8080/api/app/feedback/userFeedback/getMyFeedbackCount";
	public static final String GET_MY_FILE_STATISTICS_LIST = "http://social.app.example:8080/api/app/document/statistics/getUserRecord";
	public static final String GET_MY_GROUP_COUN = "http://social.app.example:8080/api/social/group/getMyGroupCount";
	public static final String GET_MY_HEALTH_INFO = "http://social.app.example:8080/api/app/repast/health/user/get";
	public static final String GET_MY_MANAGE_SIGN = "http://social.app.example:8080/api/sign/myManage";
	public static final String GET_MY_MANAGE_SIGN_DETAIL = "http://social.app.example:8080/api/sign/signInfo";
	public static final String GET_MY_PAY_AMOUNT = "http://social.app.example:8080/api/app/repast/user/consumption/getAmount";
	public static final String GET_MY_PAY_LIST = "http://social.app.example:8080/api/app/repast/user/consumption/get";
	public static final String GET_MY_RECEIVED_PLAN_LIST = "http://social.app.example:8080/api/social/group/works/arrangements/received/findMyReceivedWorks";
	public static final String GET_MY_RECEIVE_DIARY_DETAIL_BY_ID = "http://social.app.example:8080/api/social/diaries/getReportById";
	public static final String GET_MY_RECEIVE_DIARY_LIST = "http://social.app.example:8080/api/social/diaries/getReports";
	public static final String GET_MY_RECEIVE_NOTE = "http://social.app.example:8080/api/social/notes/findMyReceivedNotes";
	public static final String GET_MY_REPAIR_BY_USER_ID = "http://social.app.example:8080/api/app/repair/getByCreatorUserId";
	public static final String GET_MY_ROOM_DETIAL_BY_USER_ID = "http://social.app.example:8080/api/app/myRoom/getMyRoomDetailByUserId";
	public static final String GET_MY_SCHOOL_GUIDES = "http://social.app.example:8080/api/social/compustours/findMine";
	public static final String GET_MY_SCHOOL_REPAIR_REVIEW_LIST = "http://social.app.example:8080/api/app/repairReview/getMyReviewPage";
	public static final String GET_MY_SEND_DIARY_DETAIL_BY_ID_AND_TYPE = "http://social.app.example:8080/api/social/diaries/getDiaryById";
	public static final String GET_MY_SEND_DIARY_LIST = "http://social.app.example:8080/api/social/diaries/getDiaries";
	/*** 我发帖的表白墙 **/
	public static final String GET_MY_SEND_EXPRESSION_WALL_LIST = "http://social.app.example:8080/api/social/lovewalls/findMySentList";
	public static final String GET_MY_SEND_NOTE = "http://social.app.example:8080/api/social/notes/findMySentNotes";
	public static final String GET_MY_SEND_NOTICE = "http://social.app.example:8080/api/social/group/works/notices/sent/findMySentNoticeList";
	public static final String GET_MY_SEND_NOTICE_LIST = "http://social.app.example:8080/api/social/group/works/notices/received/findMyReceivedNoticeList";
	public static final String GET_MY_SEND_PLAN = "http://social.app.example:8080/api/social/group/works/arrangements/sent/findMySentWorks";
	public static final String GET_MY_SIGN = "http://social.app.example:8080/api/sign/mySign";
	public static final String GET_MY_SIGN_LIST = "http://social.app.example:8080/api/social/checkin/get";
	public static final String GET_MY_STATEMENT_LIST = "http://social.app.example:8080/api/app/entrance/statement/getMyStatement";
	public static final String GET_MY_TASK_COUNT = "http://social.app.example:8080/api/social/user/taskCount";
	public static final String GET_MY_TO_DO_LIST = "http://social.app.example:8080/api/social/user/task";
	public static final String GET_MY_TRANSFER_RECORD_LIST = "http://social.app.example:8080/api/social/user/account/getTransferRecord";
	public static final String GET_MY_UNSIGN = "http://social.app.example:8080/api/app/repair/getUnassigned";
	public static final String GET_NATION_PAGE = "http://social.app.example:8080/api/app/houseManage/getNationPage";
	public static final String GET_NATION_STATISTICS = "http://social.app.example:8080/api/app/houseManage/getNationStatistics";
	public static final String GET_NEED_AUTH_SEARCH_EMPLOYEE = "http://social.app.example:8080/api/app/entrance/searchEmployee";
	public static final String GET_NEED_AUTH_SEARCH_STUDENT = "http://social.app.example:8080/api/app/entrance/searchStudent";
	/*** 最新表白墙 **/
	public static final String GET_NEW_EXPRESSION_WALL_LIST = "http://social.app.example:8080/api/social/lovewalls/findLatestList";
	public static final String GET_NEXT_ALREADY_AND_WAIT_AUTH_STUDENT = "http://social.app.example:8080/api/app/apartment/onLineChoiceRoomTask/getNextAlreadyAndWaitChoice";
	public static final String GET_NEXT_MEMBER_ALL = "http://social.app.example:8080/api/app/orgMember/getNextMemberAll";
	public static final String GET_NEXT_ORG = "http://social.app.example:8080/api/app/orgMember/getNextOrganization";
	public static final String GET_NEXT_ORG_AUTH_STUDENT = "http://social.app.example:8080/api/app/apartment/onLineChoiceRoomTask/getNextOrganizationAuthorityStudent";
	public static final String GET_NOTE_COUNT = "http://social.app.example:8080/api/app/feedback/userFeedback/getTypeCountInfo";
	public static final String GET_NOTE_DATA = "http://social.app.example:8080/api/app/feedback/userFeedback/getFeedbackListByCondition";
	public static final String GET_NOTICE_BY_ID = "http://social.app.example:8080/api/app/notice/getById";
	public static final String GET_NOTICE_COUNT = "http://social.app.example:8080/api/social/notes/findMyUnReadCount";
	public static final String GET_NOTICE_PAGE = "http://social.app.example:8080/api/app/notice/getPage";
	public static final String GET_NOTIFIER_TO_ALARM = "http://social.app.example:8080/api/social/alarm/notifier/get";
	public static final String GET_NUTRIENT_ELEMENT = "http://social.app.example:8080/api/app/repast/nutrientelement/get";
	public static final String GET_NUTRIENT_ELEMENT_RANK = "http://social.app.example:8080/api/app/repast/nutrientelement/getRank";
	public static final String GET_NUTRIENT_UNIT = "http://social.app.example:8080/api/app/repast/unit/get";
	public static final String GET_ONLINE_SELECT_ROOM_NOTICE = "http://social.app.example:8080/api/app/apartment/choiceRoomNotice/getNotice";
	public static final String GET_ONLINE_SELECT_ROOM_STUDENT_THINGS = "http://social.app.example:8080/api/app/apartment/onLineChoiceRoom/getChoiceRoomStudent";
	public static final String GET_ONLINE_SELECT_ROOM_TASK = "http://social.app.example:8080/api/app/apartment/onLineChoiceRoomTask/getTask";
	public static final String GET_ONLINE_SELECT_ROOM_TASK_IF_START = "http://social.app.example:8080/api/app/apartment/onLineChoiceRoomTask/getTaskIfStart";
	public static final String GET_ORG_AUTH_STUDENT = "http://social.app.example:8080/api/app/apartment/onLineChoiceRoomTask/getOrganizationAuthorityStudent";
	public static final String GET_ORG_BY_COLLEGE = "http://social.app.example:8080/api/app/orgMember/getOrganizationByCollege";
	public static final String GET_ORG_BY_COLLEGE_FOR_AUTH = "http://social.app.example:8080/api/app/orgMember/getOrganizationByCollegeForAuth";
	public static final String GET_ORG_COLLEGE_PHONE = "http://social.app.example:8080/api/app/schoolPhone/getWorkPhoneByLevel";
	public static final String GET_ORG_EXPAND_COLLEGE_PHONE = "http://social.app.example:8080/api/app/schoolPhone/getPhoneByLevel";
	public static final String GET_ORG_MAX_ORDERNUM = "http://social.app.example:8080/api/app/orgMember/getMaxOrderNum";
	public static final String GET_ORG_MEMBER_BY_USER_ID = "http://social.app.example:8080/api/app/orgMember/getMemberByUserId";
	public static final String GET_ORG_NOT_HAS_BED = "http://social.app.example:8080/api/app/orgMember/getOrganizationNotHasBedByCollege";
	public static final String GET_ORG_NOT_HAS_BED_NEXT = "http://social.app.example:8080/api/app/orgMember/getNextOrganizationNotHasBed";
	public static final String GET_ORG_PEOPLE = "http://social.app.example:8080/api/app/orgMember/getAllMemberByOrgId";
	public static final String GET_ORG_STUDENT = "http://social.app.example:8080/api/app/houseManage/searchStudent";

    // ---- Config.8 ----
/**
 * Server API endpoint URLs.
 */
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

    public static final String GET_PLAN_DETAIL_BY_ID =
            "http://server.example:8080/api/social/group/works/arrangements/sent/findWorkArrangeDetail";

    public static final String GET_SCHOOL_GUIDS_BY_COLLEGE_ID =
            "http://server.example:8080/api/social/compustours/findByCollegeIdByPage";

    public static final String GET_SCHOOL_GUIDE_CENTER_COORD_BY_COLLEGE_ID =
            "http://server.example:8080/api/social/compustours/campuscoords/findCampusCoords";

    public static final String GET_SCHOOL_GUIDES_BY_LOCATION =
            "http://server.example:8080/api/social/compustours/findByCoordinate";

    public static final String GET_SCHOOL_GUIDE_BY_CAMPUSTOUR_ID =
            "http://server.example:8080/api/social/compustours/";

    /**
     * 获取学校维修设置--项目类别
     */
    public static final String GET_SCHOOL_REPAIR_MATERIAL_PARENT =
            "http://server.example:8080/api/app/repair/setting/project/category/get";


    public static final String GET_PRICE =
            "http://server.example:8080/api/app/repair/setting/labor/get";

    public static final String GET_REPLY =//按模块获取回复
            "http://server.example:8080/api/social/group/replies/findRepliesByModuleId";

    public static final String GET_REPLY_UPDATA =//更新回复
            "http://server.example:8080/api/social/group/replies/update";

    public static final String GET_REPLY_LIST_BY_ID =//按双方ID获取回复
            "http://server.example:8080/api/social/group/replies/findRepliesByBothId";

    public static final String GET_REQUEST_FRIENDS_LIST = // 获取好友请求列表菜单
            "http://server.example:8080/api/social/friend/getFriendRequestList";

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

    public static final String GET_RECIPE_PRICE_LIST =
            "http://server.example:8080/api/app/repast/cost/get";

    public static final String GET_RECIPE_PRICE_BY_ID =
            "http://server.example:8080/api/app/repast/cost/getById";

    public static final String GET_START_RATE_SECTION =
            "http://server.example:8080/api/app/repast/starrate/getSection";

    public static final String GET_START_RATE =
            "http://server.example:8080/api/app/repast/starrate/get";

    public static final String GET_RECEIVED_DIARY_LIST_DATE =
            "http://server.example:8080/api/social/diaries/getDailyReportsByDate";

    public static final String GET_PAGE_DIARY_REPORTS_BY_DATE =
            "http://server.example:8080/api/social/diaries/getPageDailyReportsByDate";


    public static final String GET_RECIPE_BY_ID =
            "http://server.example:8080/api/app/repast/recipe/getById";

    public static final String GET_RECIPE_LIST =
            "http://server.example:8080/api/app/repast/recipe/get";

    public static final String GET_PERMISSIONS_BY_USERID_AND_COLLEGEID =
            "http://server.example:8080/api/common/role/permission/get";

    public static final String GET_PERSON_DIMPLE_DETIAL = //获取住宿人员资料
            "http://server.example:8080/api/app/houseManage/getPersonDetail";


    public static final String GET_PREMISE_LIST = //获取住宿小区列表
            "http://server.example:8080/api/app/areaPremises/getPremises";

    public static final String GET_PREMISES_STATEMENT_CHECK_NEW = //检查楼盘新通知
            "http://server.example:8080/api/app/entrance/statement/checkNew";

    public static final String GET_PREMISE_LIST_TYPE =
            "http://server.example:8080/api/app/apartment/setting/premises/type/get";

    public static final String GET_SPACE_LIST_TYPE =
            "http://server.example:8080/api/app/apartment/setting/space/type/get";

    public static final String GET_ROOM_USED_TYPE =
            "http://server.example:8080/api/app/apartment/setting/room/type/get";

    public static final String GET_REPLY_NOTE =
            "http://server.example:8080/api/social/notes/findReplyFromLoveWall";

    public static final String GET_SET_IN_OUT_DATA =
            "http://server.example:8080/api/app/entrance/set/get";

    public static final String GET_STAFF_FLOOR_ROOM_LIST =
            "http://server.example:8080/api/app/staffHouseManage/getFloorRoomCountList";
    public static final String GET_STRANGER_LIST =
            "http://server.example:8080/api/social/group/stranger/page";

    //获取融云 token
    public static final String GET_RONG_COULD_TOKEN =
            "http://server.example:8080/api/social/im/getToken";

    public static final String GET_POST_TITLE =
            "http://server.example:8080/api/social/postName/getAllByContent";

    public static final String GET_POST_INFO_BY_TYPE =
            "http://server.example:8080/api/social/postName/getByContent";


    public static final String GET_ROLE_BY_ID =
            "http://server.example:8080/api/common/role/getById";
    public static final String GET_RANK_PERSON_BY_DATE =
            "http://server.example:8080/api/app/repair/analysis/officer/get";

    public static final String GET_RANK_COLLEGES =
            "http://server.example:8080/api/social/college/getRank";
    public static final String GET_PROVINCE_COLLEGE_COUNT =
            "http://server.example:8080/api/social/college/getProvinceCollegeCount";
    public static final String GET_PROVINCE_COLLEGE_INFO =
            "http://server.example:8080/api/social/college/getCollegeByProvinceCode";
    public static final String GET_PROVINCES =
            "http://server.example:8080/api/admin/business/getProvinceCount";

    public static final String GET_PROVINCE =
            "http://server.example:8080/api/admin/business/getProvinceCount";

    public static final String GET_RANK_TEAM_SCORE =
            "http://server.example:8080/api/app/repair/analysis/team/get";

    public static final String GET_PROVINCE_RULE =
            "http://server.example:8080/api/app/housingRule/getProvince";

    public static final String GET_PROVINCE_CITY_RULE =
            "http://server.example:8080/api/app/housingRule/getCityByProvinceCode";

    public static final String GET_PHOTO_BY_ID =
            "http://server.example:8080/api/social/photo/getById";

    public static final String GET_PREMISE_MAX_SORT =
            "http://server.example:8080/api/app/areaPremises/getPremisesMaxSort";

    public static final String GET_PROJECT_BY_TEAM =
            "http://server.example:8080/api/app/repair/setting/team/project/get";

    public static final String GET_RANK_WORKER =
            "http://server.example:8080/api/app/repair/analysis/worker/get";

    public static final String GET_READ_CHECKIN =
            "http://server.example:8080/api/social/checkin/user/getReadCheckin";

    public static final String GET_READ_LEAVEOVERTIME_CHECKIN =
            "http://server.example:8080/api/social/checkin/user/leaveOvertime/getList";

    public static final String GET_REPEAT_BY_ID =
            "http://server.example:8080/api/social/checkin/repeat/getById";

    public static final String GET_RESOURCE =
            "http://server.example:8080/api/common/role/getResource";

    public static final String GET_ROLES =
            "http://server.example:8080/api/common/role/getRoles";

    public static final String GET_ROLE_BY_PARENT_ID =
            "http://server.example:8080/api/common/role/getByParentId";

    public static final String GET_ROLE_BY_ROLEID =
            "http://server.example:8080/api/common/role/getById";

    public static final String GET_ROLE_PAGE =
            "http://server.example:8080/api/common/role/getPage";

    public static final String GET_SALE_DETIAL_BY_STANDARDID =
            "http://server.example:8080/api/app/apartment/onLineChoiceGoods/getSaleDetailByStandardId";

    public static final String GET_SALE_LIST =
            "http://server.example:8080/api/app/apartment/onLineChoiceGoods/getSaleList";

    public static final String GET_SCHOOL_MODULES =
            "http://server.example:8080/api/social/college/module/get";

    public static final String GET_SCHOOL_REPAIR_REVIEW_LIST =
            "http://server.example:8080/api/app/repairReview/getReviewPage";

    public static final String GET_SCORE_BY_USER_ID =
            "http://server.example:8080/api/common/user/score/get";

    public static final String GET_SCORE_MODULE =
            "http://server.example:8080/api/common/module/score/getModule";

    public static final String GET_SELECT_AND_WAIT_AUTH_STUDENT_BY_ORGID =
            "http://server.example:8080/api/app/apartment/onLineChoiceRoomTask/getAlreadyAndWaitChoiceStudentByOrgId";

    public static final String GET_SERVICE_FEE =
            "http://server.example:8080/api/app/alipay/getRate";

    public static final String GET_STAFF_HOUSE_RES_LIST =
            "http://server.example:8080/api/app/staffHouseManage/getAreaRoomCountList";

    public static final String GET_STAFF_HOUSE_RES_PREMISES_LIST =
            "http://server.example:8080/api/app/staffHouseManage/getPremisesRoomCountList";

    public static final String GET_STUDENT_BY_ORGID =
            "http://server.example:8080/api/app/orgMember/getStudentByOrgId";

    public static final String GET_STUDENT_BY_ORGID_FOR_AUTH =
            "http://server.example:8080/api/app/orgMember/getStudentByOrgIdForAuth";

    public static final String GET_STUDENT_CHANGE_ROOM_PAGE =
            "http://server.example:8080/api/app/apartment/onLineChangeRoomTask/getStudentChangeRoomPage";

    // ---- Config.9 ----
	//新增报修区域
	public static final String POST_ADD_AREA = "http://social.campus.example:8080/api/app/repair/setting/area/create";
	public static final String GET_SYSTEM_SETTING = "http://social.campus.example:8080/api/app/repair/system/setting/getSystemSetting";
	public static final String GET_SYSTEM_PICTURES = "http://social.campus.example:8080/api/common/config/getPreinstalled";
	//媒体文件地址
	public static final String MEDIA_BASE_URL = "http://social.campus.example:8088/media";
	public static final String LOSTS = "http://social.campus.example:8080/api/app/losts/";
	public static final String Get_myfubu = "http://social.campus.example:8080/api/app/flea/getMyFleaMarkinfo";
	public static final String Markt_fabu = "http://social.campus.example:8080/api/app/flea/create";
	public static final String Get__lost_myfubu = "http://social.campus.example:8080/api/app/losts/getMyLostList";
	public static final String LOSTS_ADD_UPDATE = "http://social.campus.example:8080/api/app/losts";
	///////////////////朋友圈接口//////////////////////////////////
	public static final String PIPEI_CONTACTS_LIST = "http://social.campus.example:8080/api/social/friend/getFriendByContactList"; //批量匹配通讯录好友   POST

	 /*
     * 获取用户可使用积分
     */
    public static final String GET_USER_ENABLE_SCORE = "http://social.campus.example:8080/api/common/scoreRedeem/user/getScore";
    /*
     * 获取用户使用积分记录
     */
    public static final String GET_USER_USE_SCORE_RECORD = "http://social.campus.example:8080/api/common/scoreRedeem/user/getRecord";
    /**
     * 获取某一条记录使用详情
     */
    public static final String GET_USER_USE_SCORE_INFO = "http://social.campus.example:8080/api/common/scoreRedeem/user/getRecordInfo";

    /**
	 * 获取学生未领取卡的数量
	 */
    public static final String GET_UNOBTAIN_COUNT = "http://social.campus.example:8080/api/business/client/card/getUnObtainCount";
    public static final String IN_BUSINESS_HOUR = "http://social.campus.example:8080/api/business/client/inBusinessHours";
    public static final String HEALTH_PROTOCOL_URL = "http://social.campus.example:8080/api/business/takeout/commitments/getHealth";

	//获得下属轨迹
	public static final String GET_WORKER_LOC = "http://social.campus.example:8080/api/app/repair/getWorkerLocation";
	//获取未打卡人员列表
	public static final String GET_UNSIGN_DETAIL_BY_TYPE = "http://social.campus.example:8080/api/sign/record/unsigned";

	//获取群组未读数量
	public static final String GET_UNREAD_COUNT_BY_GROUPID = "http://social.campus.example:8080/api/social/group/findUnReadCount";

	public static final String GET_TIMEOUT_STATEMENT_LIST = "http://social.campus.example:8080/api/app/entrance/statement/getTimeoutStatement";

	public static final String GET_UNNORMAL_STATEMENT_LIST = "http://social.campus.example:8080/api/app/entrance/statement/getUnnormalStatement";

	public static final String GET_VISIBLE_COLLEGE_COUNT = "http://social.campus.example:8080/api/social/college/display/getSetCount";

	public static final String GET_USERS_BY_COLLEGEID = "http://social.campus.example:8080/api/common/role/getUsersByCollegeId";

	public static final String INSERT_WARNNING = "http://social.campus.example:8080/api/social/user/warn/insert";

	public static final String GET_WARNNING_COUNT = "http://social.campus.example:8080/api/social/user/warn/countByUserId";

	public static final String GET_USER_BY_PHONE = "http://social.campus.example:8080/api/social/user/getByPhone";

	public static final String GET_THING_APARTMENT_FACULTY = "http://social.campus.example:8080/api/app/personManage/getApartmentFaculty";

	public static final String GET_THING_APARTMENT_GRADE = "http://social.campus.example:8080/api/app/personManage/getApartmentGrade";

	public static final String GET_THING_APARTMENT_CLASS = "http://social.campus.example:8080/api/app/personManage/getApartmentClass";

	public static final String GET_THING_APARTMENT_MAJOR = "http://social.campus.example:8080/api/app/personManage/getApartmentMajor";

	public static final String INIT_BED = "http://social.campus.example:8080/api/app/houseManage/initBed";

	public static final String GET_TYPE_STATISTICS = "http://social.campus.example:8080/api/app/houseManage/getTypeStatistics";

	public static final String GET_TYPE_PAGE = "http://social.campus.example:8080/api/app/houseManage/getTypePage";

	public static final String GET_THING_APARTMENT_EXPORT_CONDITION = "http://social.campus.example:8080/api/app/personManage/bedStudent/getExportCondition";


	public static final String GET_USER_VISIT_BY_ID = "http://social.campus.example:8080/api/manage/vitality/getUserData";

	public static final String GET_VISIT_USER_MEMBER = "http://social.campus.example:8080/api/manage/vitality/getVisitUserNumber";

	public static final String GET_VISIT_USER_TIMES = "http://social.campus.example:8080/api/manage/vitality/getVisitUserTime";


	////////////////////// 工作流  /////////////////////////////////////

	//获取我送审的工作流列表
	public static final String GET_WORK_FLOW_SENT_LIST = "http://social.campus.example:8080/api/app/workflow/getMySent";
	//获取发给我的工作流列表
	public static final String GET_WORK_FLOW_RECEIVED_LIST = "http://social.campus.example:8080/api/app/workflow/getMyReceived";
	//获取已经结束工作流列表
	public static final String GET_WORK_FLOW_ARCHIVED_LIST = "http://social.campus.example:8080/api/app/workflow/getArchived";
	//获取工作流审批信息
	public static final String GET_WORK_FLOW_READ_INFO = "http://social.campus.example:8080/api/app/workflow/getWorkflowReadInfo";
	//获取工作流审批批注列表
	public static final String GET_WORK_FLOW_POSTIL_LIST = "http://social.campus.example:8080/api/app/workflow/getWorkflowPostilList";
	//获取工作流详情
	public static final String GET_WORK_FLOW_DETAIL = "http://social.campus.example:8080/api/app/workflow/getById";
	//获取工作流批注详情
	public static final String GET_WORK_FLOW_POSTIL_DETAIL = "http://social.campus.example:8080/api/app/workflow/getWorkflowPostil";
	//归档
	public static final String MOVE_ARCHIVED = "http://social.campus.example:8080/api/app/workflow/moveArchived";
	//获取待归档工作流
	public static final String GET_WAIT_ARCHIVE_LIST = "http://social.campus.example:8080/api/app/workflow/getWaitArchive";
	//获取待归档工作流数量
	public static final String GET_WAIT_ARCHIVE_COUNT = "http://social.campus.example:8080/api/app/workflow/getWaitArchiveCount";
	//获取工作流日志
	public static final String GET_WORK_FLOW_LOGS = "http://social.campus.example:8080/api/app/workflow/getWorkflowLogList";
	///////////////////////////////////////////校务入口//////////////////////////////////////////
	//获取学校更新信息
	public static final String GET_UPDATE_COLLEGE = "http://social.campus.example:8080/api/social/college/getUpdates";

	//////////////////////////////////////////////////////////////
	//获取我的组织 工作经历
	public static final String GET_WORK_EXP_LIST = "http://social.campus.example:8080/api/app/orgMember/getWorkExpList";
	//插入员工信息
	public static final String INSERT_EMPLOYEE = "http://social.campus.example:8080/api/app/orgMember/insertEmployee";
	//插入在校信息
	public static final String INSERT_STUDENT = "http://social.campus.example:8080/api/app/orgMember/insertStudent";
	//插入校友信息
	public static final String INSERT_ALUMNI = "http://social.campus.example:8080/api/app/orgMember/alumni/insert";
	//插入工作履历
	public static final String INSERT_WORK_EXP = "http://social.campus.example:8080/api/app/orgMember/insertWorkExp";
	//插入学习履历(个人基本信息)
	public static final String INSERT_EDU_EXP = "http://social.campus.example:8080/api/app/orgMember/insertEducationExp";
	//插入校内奖信息(个人基本信息)
	public static final String INSERT_AWARD = "http://social.campus.example:8080/api/app/orgMember/insertAward";
	
	
	//获取食堂全部窗口号
	public static final String GET_UNCONFIG_WINDOW_BY_CID = "http://social.campus.example:8080/api/admin/business/collegeMessHallName/getAllWindowNo";

	/*******************报修*****************/
	//查询报修班组
	public static final String GET_TEAMS  = "http://social.campus.example:8080/api/app/repair/setting/team/get";
	//查询班组所属工人列表(TeamID)
	public static final String GET_WORKERS = "http://social.campus.example:8080/api/app/repair/setting/team/worker/get";
	//获取用户所选学校
	public static final String GET_USER_COLLEGE = "http://social.campus.example:8080/api/common/role/getUserCollege";
	//获取用户所选海外学校
	public static final String GET_USER_OVERSEAS_COLLEGE = "http://social.campus.example:8080/api/common/role/getUserOverseasCollege";

	/*************服务与监督 接口***************/
	//是否开通某校的服务与监督
	public static final String IS_CONFIG_FEEDBACK = "http://social.campus.example:8080/api/app/feedback/userFeedback/isset";
	//提交服务与监督
	public static final String INSERT_SERVICE_AND_SUPERVISION = "http://social.campus.example:8080/api/app/feedback/userFeedback/insert";
	//评论服务与监督
	public static final String INSERT_COMMENT = "http://social.campus.example:8080/api/app/feedback/userFeedback/comment/insert";
	//点赞评论
	public static final String LIKE_COMMENT = "http://social.campus.example:8080/api/app/feedback/userFeedback/action/likeComment";
	//点赞服务与监督
	public static final String LIKE_FEEDBACK = "http://social.campus.example:8080/api/app/feedback/userFeedback/action/likeFeedback";
	//获取未设置服务人的服务与监督
	public static final String GET_UNSETED_FEEDBACK_SERVICES = "http://social.campus.example:8080/api/app/feedback/getUnSetedFeedbackServices";
	
	/*************校园美景 接口***************/
	//根据ID获取校园美景
	public static final String ID_SCHOOL_VIEw_MESSAGE = "http://social.campus.example:8080/api/social/campusview/get";
	
	/*************表白墙 接口***************/
	
	//表白墙添加黑名单（拉黑、取消拉黑）
	public static final String  LOVE_WALL_ADD_BLACK_LIST = "http://social.campus.example:8080/api/social/lovewalls/blacklist/add";
	
	//表白墙评论点赞
	public static final String GIVE_LIKE_EXPRESSION_WALL_COMMENT = "http://social.campus.example:8080/api/social/lovewalls/comment/like";
	
	//表白墙评论取消点赞
	public static final String GIVE_UNLIKE_EXPRESSION_WALL_COMMENT = "http://social.campus.example:8080/api/social/lovewalls/comment/cancleLike";
	

	/*************学校风采 接口***************/
	
	//给指定的学校风采点赞
	public static final String GIVE_LIKE_FOR_SCHOOL_GUIDE = "http://social.campus.example:8080/api/social/compustours/";
	
	//给指定的学校风采踩
	public static final String GIVE_STEP_FOR_SCHOOL_GUIDE = "http://social.campus.example:8080/api/social/compustours/";
	
	//给指定的学校风采文本评论
	public static final String GIVE_COMMENT_FOR_SCHOOL_GUIDE_BY_ID = "http://social.campus.example:8080/api/social/compustours/comments";
	
	//给指定的学校风采评论点赞
	public static final String GIVE_COMMENT_LIKE_FOR_SCHOOL_GUIDE = "http://social.campus.example:8080/api/social/compustours/comments/";


	/*************教师分类 接口***************/
	public static final String GET_TEACHERS_BY_COLLEGE_ID = "http://social.campus.example:8080/api/social/college/basic/teacherCategory/getByCollegeId";
	public static final String GET_TEACHER_BY_CATEGORY_ID = "http://social.campus.example:8080/api/social/college/basic/teacher/getByCategoryId";
	public static final String INSERT_OR_UPDATE_TEACHER_CATEGORY = "http://social.campus.example:8080/api/social/college/basic/teacherCategory";
	public static final String INSERT_OR_UPDATE_COLLEGE_MAJORS = "http://social.campus.example:8080/api/social/college/faculty/saveOrUpdate";

	/*************群组 接口***************/
	public static final String GET_TEAM_GROUP_HOME = "http://social.campus.example:8080/api/social/group/getHome";
	public static final String GET_TEAM_GROUP_HOME_GROUP = "http://social.campus.example:8080/api/social/group/getHomeGroup";
	public static final String GET_TEAM_GROUP_HOME_MORE = "http://social.campus.example:8080/api/social/group/getHomeMore";
	public static final String GET_TEAM_GROUP_UNREAD_COUNT = "http://social.campus.example:8080/api/social/group/homeUnRead";
	public static final String GROUP_GET_NEARBY = "http://social.campus.example:8080/api/social/group/getGroupByLocation";
	public static final String GROUP_HAS_UN_READ = "http://social.campus.example:8080/api/social/group/hasUnRead";
	public static final String IS_ADD_STRANGER_PERMISSION = "http://social.campus.example:8080/api/social/group/stranger/allow";
	public static final String OPEN_OFF_MESSAGE_DISTRUB = "http://social.campus.example:8080/api/social/group/member/updateSilence";
	public static final String OWNER_EXIT_GROUP = "http://social.campus.example:8080/api/social/group/ownerExit";

	public static final String GET_UNAUDIT_COUNT = "http://social.campus.example:8080/api/admin/business/audit/getUnAuditCount";
	public static final String GET_UNGET_CARD_LIST = "http://social.campus.example:8080/api/business/client/card/getUnObtainCards";
	public static final String GET_UNGROUPED_MEMBER = "http://social.campus.example:8080/api/app/orgMember/getMember";
	public static final String GET_UNIT_PREMISE_DETIAL_BY_ID = "http://social.campus.example:8080/api/app/areaPremises/getPremisesHasUnitById";
	public static final String GET_WORKER_PERSONNEL_LIST = "http://social.campus.example:8080/api/app/workerPersonnel/getWorkerPersonnelList";
	public static final String GET_USER_TASKIDS = "http://social.campus.example:8080/api/app/repair/repair/getCheckTaskIdList";

	/*************签到 / 请假加班 接口***************/
	public static final String GET_UNCHECKIN = "http://social.campus.example:8080/api/social/checkin/user/getUncheckin";
	public static final String GET_UNHANDLE_SIGN_LIST = "http://social.campus.example:8080/api/social/checkin/getByAssignId";
	public static final String LEAVE_OVERTIME_APPROVE_COUNT = "http://social.campus.example:8080/api/sign/leaveOvertime/getNeedApproveCount";
	public static final String LEAVE_OVERTIME_APPROVE_LIST = "http://social.campus.example:8080/api/sign/leaveOvertime/getNeedActionPage";
	public static final String LEAVE_OVERTIME_HISTORY_LIST = "http://social.campus.example:8080/api/sign/leaveOvertime/getUserHistoryPage";
	public static final String PASS_CHECKIN_LEAVE_OVERTIME = "http://social.campus.example:8080/api/social/checkin/user/leaveOvertime/pass";
	public static final String PASS_CHECKIN_LEAVE_OVERTIME_NEW = "http://social.campus.example:8080/api/sign/leaveOvertime/approler/pass";

	/*************日志 接口***************/
	public static final String GET_UNREPORT_MEMBER_LIST = "http://social.campus.example:8080/api/social/diaries/getUnReportList";
	public static final String GET_YESTODAY_DIARY_BY_ID = "http://social.campus.example:8080/api/social/diaries/getYesDailyDiaryByDate";
	public static final String GET_USER_BY_ID = "http://social.campus.example:8080/api/social/diaries/config/leadership/user/getById";
	public static final String GET_USER_BY_LEADER = "http://social.campus.example:8080/api/social/diaries/config/leadership/user/getAvailableUsersForLeader";
	public static final String GET_USER_LEADER_CONFIG = "http://social.campus.example:8080/api/social/diaries/config/leadership/user/getLeaderConfig";

	/*************用户与权限 接口***************/
	public static final String GET_USER_COLLEGE_ORG_MANAGER_ALL_USER_IDS = "http://social.campus.example:8080/api/common/role/getAllManagerUserIds";
	public static final String GET_USER_COLLEGE_ORG_MANAGER_USER_IDS = "http://social.campus.example:8080/api/common/role/getManagerUserIds";
	public static final String GET_USER_PERMISSION = "http://social.campus.example:8080/api/common/role/getUserPermission";
	public static final String GET_USER_DETAIL_BY_FID = "http://social.campus.example:8080/api/social/user/lookup/findUserDetailAndDbInfo";
	public static final String GET_USER_PAGE = "http://social.campus.example:8080/api/social/user/getUserPage";
	public static final String INVITE_NOT_TAIXUE_USER = "http://social.campus.example:8080/api/social/user/invite";

	/*************餐饮 接口***************/
	public static final String GET_USER_CAN_EAT = "http://social.campus.example:8080/api/app/repast/recipe/estimate";
	public static final String GET_USER_HEALTH_INFO_COUNT = "http://social.campus.example:8080/api/app/repast/health/result/getCount";
	public static final String GET_USER_HEALTH_INFO_LIST = "http://social.campus.example:8080/api/app/repast/health/result/get";
	public static final String GET_WINDOWCARD_OPERATING_LIST = "http://social.campus.example:8080/api/app/repast/business/operating/getWindowNo";
	public static final String ONE_CARD_COMMENT = "http://social.campus.example:8080/api/app/repast/onecard/comment";
	public static final String ONE_CARD_COMMENT_NEW = "http://social.campus.example:8080/api/app/repast/onecard/newComment";

	/*************全局配置 接口***************/
	public static final String GLOBAL_CONFIG_GET_ALL = "http://social.campus.example:8080/api/common/config/global/getAll";
	public static final String GLOBAL_CONFIG_GET_BY_KEY = "http://social.campus.example:8080/api/common/config/global/getByKey";
	public static final String GLOBAL_CONFIG_UPDATE = "http://social.campus.example:8080/api/common/config/global/update";

	/*************外卖配送 接口***************/
	public static final String GRAB_DELIVERY_FOR_DELIVERY_MAN = "http://social.campus.example:8080/api/business/takeout/deliveryman/grab";
	public static final String PASS_APPLY_DELIVERY = "http://social.campus.example:8080/api/business/takeout/deliverymanApply/approve";

	/*************作业 接口***************/
	public static final String HOMEWORK_CREATE = "http://social.campus.example:8080/api/social/homework/newCreate";
	public static final String HOMEWORK_DELETE = "http://social.campus.example:8080/api/social/homework/delete";
	public static final String HOMEWORK_DELETE_BY_RECEIVE_ID = "http://social.campus.example:8080/api/social/homework/received/delete";
	public static final String HOMEWORK_DISABLE_BY_SEND_ID = "http://social.campus.example:8080/api/social/homework/rescind";
	public static final String HOMEWORK_GET_BY_ASSIGNID = "http://social.campus.example:8080/api/social/homework/getHomeworkByAssignId";
	public static final String HOMEWORK_GET_BY_CREATORID = "http://social.campus.example:8080/api/social/homework/getHomeworkByCreatorId";
	public static final String HOMEWORK_GET_BY_ID = "http://social.campus.example:8080/api/social/homework/getHomeworkById";
	public static final String HOMEWORK_GET_READLIST_BY_ID = "http://social.campus.example:8080/api/social/homework/getReadByHomeworkId";
	public static final String HOMEWORK_GET_UNREADLIST_BY_ID = "http://social.campus.example:8080/api/social/homework/getUnreadByHomeworkId";
	public static final String HOMEWORK_GET_USERS_BY_ID = "http://social.campus.example:8080/api/social/homework/getUsersByHomeworkId";
	public static final String HOMEWORK_READ_STATUS = "http://social.campus.example:8080/api/social/homework/updateRead";
	public static final String HOMEWORK_UNREAD_NOTIFY = "http://social.campus.example:8080/api/social/homework/alertUnread";

	/*************报警 接口***************/
	public static final String INSERT_ALARM = "http://social.campus.example:8080/api/social/alarm/create";
	public static final String INSERT_ALARM_HELPER = "http://social.campus.example:8080/api/social/alarm/alarmHelper/create";
	public static final String My_ALARM = "http://social.campus.example:8080/api/social/alarm/getByUserId";

	/*************跳蚤市场 / 失物招领 接口***************/
	public static final String INSERT_COMMENT_MARKET = "http://social.campus.example:8080/api/app/flea/comment/insert";
	public static final String INSERT_COMMENT_MARKET_NEW = "http://social.campus.example:8080/api/app/flea/comment/create";
	public static final String LIKE_MARKET = "http://social.campus.example:8080/api/app/flea/action/like";
	public static final String LIKE_MARKET_COMMENT = "http://social.campus.example:8080/api/app/flea/action/likeComment";
	public static final String LOSTS_COMMENT = "http://social.campus.example:8080/api/app/losts/comment/insert";

	/*************大事记 接口***************/
	public static final String MEMORABILIA_CANCEL_LIKE = "http://social.campus.example:8080/api/social/memorabilia/like/delete";
	public static final String MEMORABILIA_CHECK_CAN_OPERATE = "http://social.campus.example:8080/api/social/memorabilia/canOperate";
	public static final String MEMORABILIA_COMMENT_CANCEL_LIKE = "http://social.campus.example:8080/api/social/memorabilia/comment/like/delete";
	public static final String MEMORABILIA_COMMENT_CREATE = "http://social.campus.example:8080/api/social/memorabilia/comment/create";
	public static final String MEMORABILIA_COMMENT_DELETE = "http://social.campus.example:8080/api/social/memorabilia/comment/delete";
	public static final String MEMORABILIA_COMMENT_GET_LIST = "http://social.campus.example:8080/api/social/memorabilia/comment/get";
	public static final String MEMORABILIA_COMMENT_LIKE = "http://social.campus.example:8080/api/social/memorabilia/comment/like/create";
	public static final String MEMORABILIA_CREATE = "http://social.campus.example:8080/api/social/memorabilia/insert";
	public static final String MEMORABILIA_DELELE = "http://social.campus.example:8080/api/social/memorabilia/delete";
	public static final String MEMORABILIA_GET_BY_ID = "http://social.campus.example:8080/api/social/memorabilia/getById";
	public static final String MEMORABILIA_GET_COLLEGE_EVENT = "http://social.campus.example:8080/api/social/memorabilia/getCollegeEventByPage";
	public static final String MEMORABILIA_GET_HISTORY_EVENT = "http://social.campus.example:8080/api/social/memorabilia/getHistoryEventByPage";
	public static final String MEMORABILIA_GET_INDUSTRY_EVENT = "http://social.campus.example:8080/api/social/memorabilia/getIndustyEventByPage";
	public static final String MEMORABILIA_GET_LIKE_USERS = "http://social.campus.example:8080/api/social/memorabilia/getLikedUsers";
	public static final String MEMORABILIA_GET_SEARCH_CONTENT_LIST = "http://social.campus.example:8080/api/social/memorabilia/getEventBySearchContentAndPage";
	public static final String MEMORABILIA_GET_TODAY_HISTORY = "http://social.campus.example:8080/api/social/memorabilia/getTodayEvent";
	public static final String MEMORABILIA_LIKE = "http://social.campus.example:8080/api/social/memorabilia/like/create";
	public static final String MEMORABILIA_SHARE_OPERATE = "http://social.campus.example:8080/api/social/memorabilia/share/create";
	public static final String MEMORABILIA_UPDATE = "http://social.campus.example:8080/api/social/memorabilia/update";

    // ---- Config.10 ----
/**
 * Server endpoint URL constants for POST, PUT, and other requests.
 */
    public static final String POST_CHIOCE_GOODS_CAR= "http://server.example:8080/api/app/apartment/onLineChoiceGoods/saveChoiceGoodsCar";


    public static final String POST_CARD_BY_ID = "http://server.example:8080/api/business/client/concern";
    public static final String POST_CANCEL_CARD = "http://server.example:8080/api/business/client/concern/cancle";
    public static final String POST_ADD_AUTH_MEMBERS = "http://server.example:8080/api/app/entrance/addMembers";
    public static final String POST_ADD_HORSER = "http://server.example:8080/api/app/repair/setting/area/premises/create";


    public static final String POST_SUBMIT_RETREAT_BATCH= "http://server.example:8080/api/app/retreatRoom/submitRetreatBatch";
    //退宿提交
    public static final String POST_SUBMIT_RETREAT= "http://server.example:8080/api/app/retreatRoom/submitRetreat";
    public static final String POST_AGREE_APPROVE_DETIAL= "http://server.example:8080/api/app/apartment/choiceRoomApprove/agreeApprove";
    public static final String POST_DISAGREE_APPROVE_DETIAL= "http://server.example:8080/api/app/apartment/choiceRoomApprove/disAgreeApprove";
    public static final String POST_PRICE="http://server.example:8080/api/app/repair/setting/labor/create";
    public static final String PUT_PRICE="http://server.example:8080/api/app/repair/setting/labor/update";
    //业务相关
    public static final String PUT_BUSINESS_ADD_RESERVATION="http://server.example:8080/api/business/client/reservation/create";
    public static final String POST_RESERVATION_BY_ID="http://server.example:8080/api/business/client/reservation/getById";
    public static final String POST_DISHES_COMMENT = "http://server.example:8080/api/business/client/dishes/status/comment";
    public static final String RECORD_OUTSIDE_CHECKIN="http://server.example:8080/api/social/checkin/user/goout/checkin";
    public static final String RECORD_OUTSIDE_CHECKIN_NEW="http://server.example:8080/api/sign/goout/insert";
    public static final String SAVE_DISTRIBUTE_RULE="http://server.example:8080/api/app/housingRule/saveBatch";
    public static final String SAVE_AUTH_BED="http://server.example:8080/api/app/housingAuthority/saveBedAuthority";
    public static final String SAVE_UPDATE_SIGN_NEW="http://server.example:8080/api/sign/saveOrUpdate";
    public static final String POST_REMOTE_OPEN="http://server.example:8080/api/app/entrance/remoteOpen";
    public static final String POST_NEW_SIGN_RECORD="http://server.example:8080/api/sign/record/insert";
    public static final String POST_GRADE_EDIT="http://server.example:8080/api/social/diaries/config/grade/edit";
    public static final String PUT_LEADER_UPDATE="http://server.example:8080/api/social/diaries/config/leadership/leader/updateWeight";
    public static final String POST_LEADER_CREATE="http://server.example:8080/api/social/diaries/config/leadership/leader/create";
    public static final String POST_CREATE_USER="http://server.example:8080/api/social/diaries/config/leadership/user/createList";
    public static final String PUT_LOCK_UPDATE_ENABLE="http://server.example:8080/api/app/entrance/updateEnabled";
    public static final String POST_SET_IN_OUT="http://server.example:8080/api/app/entrance/set/set";
    public static final String PUT_HOUSE_SET_DON="http://server.example:8080/api/app/houseManage/setDon";
    public static final String PUT_HOUSE_CANCEL_DON="http://server.example:8080/api/app/houseManage/cancelDon";
    public static final String POST_ORG_BED_STUDENT="http://server.example:8080/api/app/houseManage/bedStudentList/create";
    public static final String POST_ORG_BED_SINGLE_STUDENT="http://server.example:8080/api/app/houseManage/bedStudent/create";
    public static final String POST_DISTRIBUTE_BED="http://server.example:8080/api/app/houseManage/bed/empty";
    public static final String PUT_UPDATA_KEY_WORDS="http://server.example:8080/api/app/feedback/setting/system/keyword/insert";
    public static final String PUT_SCORE_MY_RECEIVE_DIARY="http://server.example:8080/api/social/diaries/scoreReport";
    public static final String PUT_GET_MY_RECEIVE_DIARY="http://server.example:8080/api/social/diaries/readReport";
    public static final String PUT_GET_PROCESS_COUNT="http://server.example:8080/api/app/apartment/onLineChoiceRoomTask/getProcessCountByCollegeId";
    public static final String PUT_REPLY_AND_SOCRE_DIARY="http://server.example:8080/api/social/diaries/scoreReportAndComment";
    public static final String PUT_REPLY_DIARY="http://server.example:8080/api/social/diaries/commentReport";
    public static final String PUT_UPDATA_DIARY="http://server.example:8080/api/social/diaries/updateDailyDiary";
    public static final String REMIND_UNREPORT_MEMBER="http://server.example:8080/api/social/diaries/remind";
    public static final String POST_GET_PROCESS="http://server.example:8080/api/app/apartment/onLineChoiceRoomTask/getProcessByCollegeId";
    public static final String PUT_SERVICE_ORGANIZATION="http://server.example:8080/api/app/orgMember/setServiceOrganizationOpenStatus";
    public static final String PUT_SERVICE_ORGANIZATION_NEW="http://server.example:8080/api/app/orgMember/batchSetServiceOrganizationOpenStatus";
    public static final String POST_ADD_DUTYS="http://server.example:8080/api/app/feedback/insertFeedbackDuty";
    public static final String POST_SYSTEM_INSERT="http://server.example:8080/api/app/feedback/setting/system/insert";
    public static final String POST_SEND_DIARY_DAY="http://server.example:8080/api/social/diaries/sentDailyDiary";
    public static final String POST_SEND_DIARY_WEEK="http://server.example:8080/api/social/diaries/sentWeeklyDiary";
    public static final String POST_SEND_DIARY_MONTH="http://server.example:8080/api/social/diaries/sentMonthlyDiary";
    public static final String PUT_INSERT_SMS="http://server.example:8080/api/app/feedback/setting/remindSms/insert";
    public static final String PUT_UPDATA_SYSTEM_INSERT="http://server.example:8080/api/app/feedback/setting/system/update";
    public static final String PUT_UPDATA_SMS="http://server.example:8080/api/app/feedback/setting/remindSms/update";
    public static final String PUT_UPDATA_SMS_TEMP="http://server.example:8080/api/app/feedback/setting/remindSms/setTemplate";
    public static final String POST_INSERT_ACCEPT="http://server.example:8080/api/app/orgMember/insertAccepts";
    public static final String PUT_UPDATA_ACCEPT="http://server.example:8080/api/app/orgMember/updateAccepts";
    public static final String PUT_SETDEFAULT_ACCEPT="http://server.example:8080/api/app/orgMember/setDefault";
    public static final String REPORT_EXCEPTION="http://server.example:8080/api/common/abnormal/insert";
    public static final String SAVE_COLLEGE_MESSHALL_RECIPE="http://server.example:8080/api/app/repast/onecard/recipe/save";
    public static final String SAVE_COLLEGE_MESSHALL_RECIPE_LIST="http://server.example:8080/api/app/repast/onecard/recipe/saveList";
    public static final String POST_WORKER_ZAN="http://server.example:8080/api/app/repair/worker/like/create";
    public static final String POST_WORKER_UNZAN="http://server.example:8080/api/app/repair/worker/like/delete";
    public static final String POST_UPDATE_WORKERS="http://server.example:8080/api/app/repair/setting/team/worker/update";
    public static final String PUT_MY_RECEIVED_PLAN="http://server.example:8080/api/social/group/works/arrangements/received/read/";
    public static final String POST_REPLY_NOTE="http://server.example:8080/api/social/notes/replyLoveWall";
    public static final String PUT_REPLY_MY_RECEIVED_PLAN="http://server.example:8080/api/social/group/works/arrangements/received/addReply";
    public static final String RECORD_LOCATION_DELIVERY_MAN="http://server.example:8080/api/business/takeout/deliveryman/recordLocation";
    public static final String RECEIVE_FOR_DELIVERY_MAN="http://server.example:8080/api/business/takeout/deliveryman/delivery";
    public static final String PUT_NOTE_CLOSE="http://server.example:8080/api/app/feedback/userFeedback/admin/close";
    public static final String PUT_CREAT_PROJECT_SET="http://server.example:8080/api/app/repair/setting/premisesProjectOfficer/update";
    public static final String PUT_CLOSE_CHECKIN="http://server.example:8080/api/social/checkin/repeat/deactiveRepeat";
    public static final String PUT_BUSINESS_LOCK="http://server.example:8080/api/admin/business/lock";
    public static final String PUT_BUSINESS_UNLOCK="http://server.example:8080/api/admin/business/unlock";
    public static final String PUT_OPEN_CHECKIN="http://server.example:8080/api/social/checkin/repeat/activeRepeat";
    public static final String PUT_DIC_DISACCESS="http://server.example:8080/api/social/dictionary/auth/disapprove";
    public static final String PUT_DIC_ACCESS="http://server.example:8080/api/social/dictionary/auth/approve";
    public static final String PUT_BUSINESS_APPROVE="http://server.example:8080/api/admin/business/audit/approve";
    public static final String PUT_BUSINESS_DISAPPROVE="http://server.example:8080/api/admin/business/audit/disapprove";
    public static final String PUT_BUSINESS_UPDATE="http://server.example:8080/api/admin/business/update";
    public static final String SAVE_NOTICE="http://server.example:8080/api/app/notice/saveNotice";
    public static final String PUT_UPDATE_IF_AIR_LOCK="http://server.example:8080/api/app/apartment/onLineChoiceRoom/updateIfAirLock";
    public static final String SAVE_RECIPE_PRICE="http://server.example:8080/api/app/repast/cost/save";
    public static final String SAVE_OR_UPDATE_FOOD_TYPE="http://server.example:8080/api/app/repast/foodtype/save";
    public static final String SAVE_OR_UPDATE_NUTRIENT_ELEMENT="http://server.example:8080/api/app/repast/nutrientelement/save";
    public static final String SAVE_HEALTH_PARAM="http://server.example:8080/api/app/repast/health/parameter/save";
    public static final String SAVE_FOOD_MATTERIAL="http://server.example:8080/api/app/repast/foodmaterial/save";
    public static final String SAVE_USER_HEALTH_INFO="http://server.example:8080/api/app/repast/health/result/save";
    public static final String SAVE_REPAIR_TIME="http://server.example:8080/api/app/repair/hour/save";
    public static final String SAVE_PLATFORM_USE_SCORE_ROLE="http://server.example:8080/api/common/scoreRedeem/set/update";
    public static final String QUERY_USER_CARD_INFO="http://server.example:8080/api/app/repast/onecard/queryUserConsumption";
    public static final String SAVE_CARD_CONFIG="http://server.example:8080/api/admin/business/collegeMessHallName/save";
    public static final String SAVE_DELIVERY = "http://server.example:8080/api/business/takeout/client/saveDish";
    public static final String SAVE_DELIVERY_COMMENT = "http://server.example:8080/api/business/client/delivery/saveDeliveryComment";
    public static final String POST_INDUSTRY_EDIT ="http://server.example:8080/api/business/merchant/product/category/edit";
    public static final String SAVE_FILE_TYPE ="http://server.example:8080/api/app/document/type/save";
    public static final String SAVE_FILE_MENU ="http://server.example:8080/api/app/document/column/save";
    public static final String SAVE_FILE ="http://server.example:8080/api/app/document/upload";
    public static final String PROPERTY_HOUSE_MODEL_LIST ="http://server.example:8080/api/app/apartment/property/housetype/get";
    public static final String PROPERTY_HOUSE_MODEL_ADD_OR_UPDATE ="http://server.example:8080/api/app/apartment/property/housetype/save";
    public static final String PROPERTY_HOUSE_MODEL_DELETE ="http://server.example:8080/api/app/apartment/property/housetype/delete";
    public static final String POST_CREAT_PROJECT_SET_ALL="http://server.example:8080/api/app/repair/setting/premisesProjectOfficer/createAll";
    public static final String POST_INDUSTRY_ADD ="http://server.example:8080/api/admin/business/industry/create";
    public static final String POST_UPDATE_INDUSTRY ="http://server.example:8080/api/admin/business/industry/edit";
    public static final String POST_ADD_FAVORITE ="http://server.example:8080/api/social/favorites";
    public static final String SAVE_APARTMENT_AIR ="http://server.example:8080/api/app/apartment/air/save";
    public static final String SAVE_GOODS = "http://server.example:8080/api/app/apartment/goods/save";
    public static final String SAVE_CHOICE_ROOM = "http://server.example:8080/api/app/apartment/onLineChoiceRoom/sendApply";
    public static final String PUT_ONLINE_SELECT_ROOM_NOTICE = "http://server.example:8080/api/app/apartment/choiceRoomNotice/update";
    public static final String SAVE_CLASS_BY_CID = "http://server.example:8080/api/social/college/class/save";
    public static final String SAVE_GRADE_BY_CID = "http://server.example:8080/api/social/college/grade/save";
    public static final String SAVE_CHANGE_ROOM_TASK_PREOCESS = "http://server.example:8080/api/app/apartment/onLineChangeRoomTask/save";
    public static final String POST_SET_PUBLIC_IMG = "http://server.example:8080/api/app/houseManage/room/setPublicImage";
    public static final String POST_SAVE_CHANGE_ROOM = "http://server.example:8080/api/app/apartment/onLineChangeRoom/saveChangeRoom";
    public static final String POST_CREATE_PHOTO = "http://server.example:8080/api/social/photo/create";
    public static final String POST_CREATE_LIKE = "http://server.example:8080/api/social/photo/like/create";
    public static final String PUT_PHOTO_BY_ID = "http://server.example:8080/api/social/photo/update";
    public static final String POST_CREATE_ATTENDANCE = "http://server.example:8080/api/social/attendance/record/create";
    public static final String POST_CREAT_TEAM = "http://server.example:8080/api/app/repair/setting/team/create";
    public static final String POST_CREAT_TEAM_NEW = "http://server.example:8080/api/app/repair/setting/team/createHasProject";
    public static final String POST_UPDATE_MEMBER = "http://server.example:8080/api/app/repair/setting/team/officer/update";
    public static final String POST_CREAT_PROJECT_SET = "http://server.example:8080/api/app/repair/setting/premisesProjectOfficer/create";
    public static final String POST_CREATE_REPAIR = "http://server.example:8080/api/app/repair/create";
    public static final String POST_REPAIR = "http://server.example:8080/api/app/repair/get";
    public static final String POST_REPAIR_COUNT = "http://server.example:8080/api/app/repair/getCount";
    public static final String POST_REPAIR_GET_BY_NAME = "http://server.example:8080/api/app/repair/getByTaskName";
    public static final String POST_REPAIR_STATE = "http://server.example:8080/api/app/repair/getCountByTask";
    public static final String POST_SCHOOL_REPAIR_REVIEW = "http://server.example:8080/api/app/repairReview/review";
    public static final String PUT_REPAIR_BY_ID = "http://server.example:8080/api/app/repair/complete";
    public static final String PUT_WORKER_LOC = "http://server.example:8080/api/app/repair/updateWorkerLocation";
    public static final String PUT_WORKER_LOC_NEW = "http://server.example:8080/api/app/repair/updateWorkerLocationNew";
    public static final String POST_UPDATE_TEAM_NEW= "http://server.example:8080/api/app/repair/setting/team/updateHasProject";
    public static final String POST_GET_PROJECT_SET = "http://server.example:8080/api/app/repair/setting/premisesProjectOfficer/get";
    public static final String POST_CREAT_WORKERS = "http://server.example:8080/api/app/repair/setting/team/worker/create";
    public static final String POST_CREAT_MEMBER = "http://server.example:8080/api/app/repair/setting/team/officer/create";
    public static final String POST_SEND_PLAN = "http://server.example:8080/api/social/group/works/arrangements/newSent";
    public static final String POST_SEND_NOTICE = "http://server.example:8080/api/social/group/works/notices/sent";
    public static final String PUT_MY_RECEIVED_NOTICE = "http://server.example:8080/api/social/group/works/notices/received/readMyReceivedNotice";

    public static final String POST_ATATION = "http://server.example:8080/api/social/group/works/arrangements/remind";
    public static final String PUT_ASSIGN_ADMIN = "http://server.example:8080/api/social/group/member/assignAdmin";
    public static final String PUT_CANCEL_ADMIN = "http://server.example:8080/api/social/group/member/unassignAdmin";
    public static final String REJEC_FRIEND_REQUEST = "http://server.example:8080/api/social/friend/reject";
    public static final String REPLY = "http://server.example:8080/api/social/group/replies/reply";
    /** 提交用户反馈 */
    public static final  String POST_REPORT="http://server.example:8080/api/social/user/advices/insert";

    /** 管理员回复用户反馈 */
    public static final  String PUT_REPORT="http://server.example:8080/api/social/user/advices/admin/reply";
    public static final  String REPLY_WORK_FLOW="http://server.example:8080/api/app/workflow/reply";
    public static final  String REFUSE_WORK_FLOW="http://server.example:8080/api/app/workflow/refuse";
    /** 实时风采-全国更多 */
    public static final  String SCHOOL_NEXT_QUANGUO="http://server.example:8080/api/social/campusview/getNext";;
    /** 实时风采-全国 */
    public static final  String SCHOOL_QUANGUO="http://server.example:8080/api/social/campusview/getByLike";
    /** 实时风采-最热 */
    public static final  String SCHOOL_BYHOT="http://server.example:8080/api/social/campusview/getByHot";
    /** 实时风采-新留言 */
    public static final  String SCHOOL_VIEw_COMMENT_MESSAGE= "http://server.example:8080/api/social/campusview/comment/getLatest";

    /** 实时风采-留言更多 */
    public static final  String SCHOOL_VIEw_COMMENT_NEXT= "http://server.example:8080/api/social/campusview/comment/getNext";

    /** 实时风采-留言取消赞 */
    public static final String SCHOOL_VIEw_COMMENT_LIKE_DELETE="http://server.example:8080/api/social/campusview/comment/like/delete";

    /** 实时风采-留言点赞 */
    public static final String SCHOOL_VIEw_COMMENT_LIKE="http://server.example:8080/api/social/campusview/comment/like/create";

    /** 实时风采-获取类型及数量 */
    public static final  String SCHOOL_VIEw_ALL_ANDCOUNT= "http://server.example:8080/api/social/compustours/type/getAllAndCount";
    public static final String REMOVE_BLACK = "http://server.example:8080/api/social/lovewalls/blacklist/delete";
    /** 实时风采-请求本校最新 */
    public static final  String SCHOOL_BENXIAO= "http://server.example:8080/api/social/campusview/getLatestByCollege";
    /** 实时风采-本校更多 */
    public static final  String SCHOOL_NEXT_BENXIAO= "http://server.example:8080/api/social/campusview/getNextByCollege";
    /** 拒绝加入集团 */
    public static final String REJEC_JOIN_GROUP = "http://server.example:8080/api/social/group/member/reject";

    /** 拒绝用户 */
    public static final  String REJECT="http://server.example:8080/api/social/user/auth/appeal/reject";

    /** 最美状态 */
    public static final String SCHOOL_BEAUTY_ALL= "http://server.example:8080/api/social/beauty/getByLike";
    /** 最美状态时间 */
    public static final String SCHOOL_BEAUTY_TIME= "http://server.example:8080/api/social/beauty/get";
    /** 最美状态删除 */
    public static final String SCHOOL_BEAUTY_DELETE= "http://server.example:8080/api/social/beauty/delete";
    /** 最美状态获取自己发的*/
    public static final String SCHOOL_BEAUTY_BY_USER_ID= "http://server.example:8080/api/social/beauty/getByUserId";
    /** 最美状态获取当前*/
    public static final String SCHOOL_BEAUTY_BY_INFO_ID= "http://server.example:8080/api/social/beauty/getById";
    /** 最美状态点赞 */
    public static final String SCHOOL_BEAUTY_LIKE= "http://server.example:8080/api/social/beauty/like/create";
    /** 最美状态取消赞 */
    public static final String SCHOOL_BEAUTY_UNLIKE= "http://server.example:8080/api/social/beauty/like/delete";
    /** 最美状态发表 */
    public static final String SCHOOL_BEAUTY_CREATE= "http://server.example:8080/api/social/beauty/create";
    /** 最美状态按学校获取 */
    public static final String SCHOOL_BEAUTY_SCHOOL_ID= "http://server.example:8080/api/social/beauty/getByCollegeId";



    public static final String SAVE_ADDRESS = "http://server.example:8080/api/business/client/deliveryAddress/saveAddress";

    // ---- Config.11 ----
/**
 * 常量类
 */
	public static final String  UPDATE_GROUP_INFO="http://social.campusapp.example:8080/api/social/group/updateGroup";  //修改群信息

	public static final String  SET_IS_ALLOW_SEE_EACHOTHER="http://social.campusapp.example:8080/api/social/friend/hidden/set";  //设置是否允许对方查看自己圈子
	
	public static final String  SCHOOL_VIEw_DELETE="http://social.campusapp.example:8080/api/social/compustours/type/delete";  //删除类型
	public static final String  SCHOOL_VIEw_NEW_UPDATE="http://social.campusapp.example:8080/api/social/compustours/type/update";  //预编辑后的更新记录
	public static final String  SCHOOL_VIEw_NEW_CREATE="http://social.campusapp.example:8080/api/social/compustours/type/create";  //预编辑后的新建记录
	public static final String  SCHOOL_VIEw_GET_ALL="http://social.campusapp.example:8080/api/social/compustours/type/getAll";  //获得所有的标题类型
    public static final String  SCHOOL_VIEw_DIAN_ZAN="http://social.campusapp.example:8080/api/social/campusview/like/create";  //点赞
	public static final String  SCHOOL_VIEw_DIAN_CAI="http://social.campusapp.example:8080/api/social/campusview/step/create";  //踩
	public static final String  SCHOOL_VIEw_UNAUTH_YES="http://social.campusapp.example:8080/api/social/campusview/validate";  //校校景 待审核点已通过
	public static final String  SCHOOL_VIEw_UNAUTH_NO="http://social.campusapp.example:8080/api/social/campusview/invalidate";  //校校景 待审核点不通过
	

	public static final String  SCHOOL_ZUIXIN_COLLEGE="http://social.campusapp.example:8080/api/social/campusview/getLatestByCollege";  //最新
	public static final String  SCHOOL_VIEw_UNAUTH_LIST_NEXT="http://social.campusapp.example:8080/api/social/campusview/getNextUnauth";  //校校景待审核列表 下一页
	public static final String  SCHOOL_VIEw_UNAUTH_LIST="http://social.campusapp.example:8080/api/social/campusview/getLatestUnauth";  //校校景待审核列表
	public static final String  SCHOOL_VIEw_MY_PUBLISH_NEXT="http://social.campusapp.example:8080/api/social/campusview/getNextMine";  //我的发布 下一页
	public static final String  SCHOOL_VIEw_MY_PUBLISH="http://social.campusapp.example:8080/api/social/campusview/getLatestMine";  //我的发布
	public static final String  SCHOOL_VIEw_DIANZAN_INFO="http://social.campusapp.example:8080/api/social/campusview/getLikedUser";  //用户列表点赞信息
	public static final String  SCHOOL_VIEw_DELETE_COMMENT="http://social.campusapp.example:8080/api/social/campusview/comment/delete";  //删除评论
	
	public static final String  SCHOOL_VIEw_DELETE_CAI="http://social.campusapp.example:8080/api/social/campusview/step/delete";  //消息列表的踩的事件
	public static final String  SCHOOL_VIEw_DELETE_ZAN="http://social.campusapp.example:8080/api/social/campusview/like/delete";  //消息列表的赞的事件
	public static final String  SCHOOL_VIEw_GET_ICON="http://social.campusapp.example:8080/api/common/config/getPreinstalled";  //获取预置图标
	public static final String  SCHOOL_VIEw_CREAT_COMMENT="http://social.campusapp.example:8080/api/social/campusview/comment/create";  //回复评论

	public static final String  USER_ACTIVATE="http://social.campusapp.example:8080/api/social/login/active";   //激活接口

	public static final String  SEARCH_COLLEGE_ORGMEMBER_FOR_SELECT="http://social.campusapp.example:8080/api/app/orgMember/lookup";//查询学校教职工信息列表选择专用的

	public static final String  TAIXUE_USER_MANGER_GET_COLLEGE_LIST_AND_USERCOUNT="http://social.campusapp.example:8080/api/social/user/college";  //太学运营按学校获取成员统计

	public static final String  SEARCH_ALUMNI="http://social.campusapp.example:8080/api/app/orgMember/lookupAlumni";  //校友查询

	public static final String  SET_FEEDBACK_SERVICE_DEPT_AND_ACCEPT_USER="http://social.campusapp.example:8080/api/app/feedback/setFeedbackServiceDeptAndAcceptUser";  //是否插入报修服务的服务部门和负责人
	
	/**
	 * 申请单相关
	 */
	public static final String  TO_ARCHIVED="http://social.campusapp.example:8080/api/app/workflow/archive";  //归档

	
	public static final String SEND_CODE = "http://social.campusapp.example:8080/api/social/login/code/";    // 获取验证
	public static final String USER_REGISTER = "http://social.campusapp.example:8080/api/social/login/register";    // 注册用户
	public static final String USER_LOGIN = "http://social.campusapp.example:8080/api/social/login/login";    // 登录
	public static final String USER_LOGOUT = "http://social.campusapp.example:8080/api/social/login/logoff";    //退出登录
	public static final String USER_INTEREST = "http://social.campusapp.example:8080/api/social/user/get/interests";    // 获取体育兴趣  此时设为选学校

	public static final String SELECT_COLLEGES_FOR_ACTIVATE = "http://social.campusapp.example:8080/api/social/login/getActiveColleges";    // 查询教职工和已激活学校学院

	public static final String SOCIAL_BASE_URL = "http://social.campusapp.example:8080/api";
	public static final String SSO_BASE_URL = "http://social.campusapp.example:8080/api";
	public static final String SEND_JPUSH_REGID = SOCIAL_BASE_URL + "/social/login/sendRegId";    // 推送   注册和登陆同时
	public static final String UPDATE_USER_INFO = "http://social.campusapp.example:8080/api/social/user/update/";    // 修改用户头像、姓名、地址、医疗卡号、性别、生日、血型、身高、体重、电话号码、邮箱
	public static final String VALIDATE_PERMISSION = SOCIAL_BASE_URL + "/common/role/validatePermission";    // 查询权限
	
	public static final String SEARCH_COLLEGE_ORGMEMBER ="http://social.campusapp.example:8080/api/app/orgMember/lookupForAuth";    // 查询学校部门（已认证专用）

	
	public static final String  VALIDATE = SOCIAL_BASE_URL + "/common/role/permission/validate";//验证权限是否存在

	public static final String  SEARCH_ORG_MEMBER = "http://social.campusapp.example:8080/api/social/user/auth/searchOrgMember";    // 查询组织中的成员
	public static final String  SEARCH_ORG_MEMBER_FOR_BUSINESS = "http://social.campusapp.example:8080/api/admin/business/audit/matching";    // 查询修改某个用户组织中的成员 商务
	public static final String  UNDISABLED_USER="http://social.campusapp.example:8080/api/social/user/unDisabled";//启用用戶
	public static final String  UPDATE_USER_PWD="http://social.campusapp.example:8080/api/social/user/update/password";//修改用户密码
	public static final String  UPDATE_USER_PHONE="http://social.campusapp.example:8080/api/social/user/update/";//修改用户电话

	
	public static final String  SEARCH_STUDENT="http://social.campusapp.example:8080/api/app/orgMember/lookupStudent";		//学生查询

	public static final String  UPDATE_CHOOSE_COLLEGE_FOR_BIZ = "http://social.campusapp.example:8080/api/admin/business/collegeApproval/update";  //修改学校认证单

	public static final String  UPDATE_CHECKIN="http://social.campusapp.example:8080/api/social/checkin/user/updateCheckin";//更新签到信息
	public static final String  UPDATE_CHECKIN_TASK="http://social.campusapp.example:8080/api/social/checkin/repeat/update";//更新签到信息

	public static final String  UPDATE_STUDENT_CHARGE_SWITCH="http://social.campusapp.example:8080/api/app/energy/updateStudentIfCanRecharge";//修改学生充值开关

	public static final String  SEARCH_EMPLOYEE ="http://social.campusapp.example:8080/api/app/orgMember/lookupEmployee";    //教职工查询

	public static final String  SEARCH_STUDENT_FOR_AUTH ="http://social.campusapp.example:8080/api/app/orgMember/lookupStudentForAuth";    //认证人查询 学生查询

	public static final String  SEARCH_EMPLOYEE_FOR_AUTH = "http://social.campusapp.example:8080/api/app/orgMember/lookupEmployeeForAuth";    // 查询教职工资料（认证专用即可以查询未激活的教职工信息）
	public static final String  UPLOAD_IMAGE = "http://social.campusapp.example:8088/media/upload/image";    //上传图片
	public static final String  UPLOAD_AUDIO = "http://social.campusapp.example:8088/media/upload/voice";    //上传语音
	public static final String  UPLOAD_VIDEO = "http://social.campusapp.example:8088/media/upload/video";    //上传视频

	public static final String  UPLOAD_ATTACHMENT = "http://social.campusapp.example:8088/media/upload/attachment";    //上传

	public static final String  UPLOAD_ATTACHMENT_OTHER = "http://social.campusapp.example:8080/api/app/workflow/create";    //上传

	public static final String  UPDATE_COLLEGE_BASE_DATA_BY_COLLEGE_ID = "http://social.campusapp.example:8080/api/social/college/basic/data";    //更新一个学校的基本信息


	public static final String  UPDATE_COLLEGE = "http://social.campusapp.example:8080/api/social/college/update";    //更新一个学校

	public static final String  SET_VISIBLE_COLLEGE = "http://social.campusapp.example:8080/api/social/college/display/set";    //更新学校是否可见

	public static final String  UPDATE_CAMPUS = "http://social.campusapp.example:8080/api/social/college/updateCampus";    // 更新系统写死的校园风景

	public static final String  UPDATE_EMPLOYEE_INFO = "http://social.campusapp.example:8080/api/app/orgMember/updateEmployee";    //修改员工详细信息

	public static final String  UPDATE_STUDENT_INFO = "http://social.campusapp.example:8080/api/app/orgMember/updateStudent";    //修改用户详细信息

	public static final String  UPDATE_WORK_EXP = "http://social.campusapp.example:8080/api/app/orgMember/updateWorkExp";    //修改工作经验

	public static final String  UPDATE_EDU_EXP = "http://social.campusapp.example:8080/api/app/orgMember/updateEducationExp";    //修改教育经历

	public static final String  UPDATE_AWARD = "http://social.campusapp.example:8080/api/app/orgMember/updateAward";    //修改获奖经历

	public static final String  UPDATE_ALUMNI = "http://social.campusapp.example:8080/api/app/orgMember/alumni/update";    //修改校友

	public static final String  UPDATE_EMPLOYEE_TYPE = "http://social.campusapp.example:8080/api/app/orgMember/updateEmployeeType";    //修改员工类型

	public static final String  UPDATE_POST_TITLE = "http://social.campusapp.example:8080/api/social/postName/update";    //修改职务名称

	public static final String  UPDATE_EMP_FAMILY = "http://social.campusapp.example:8080/api/app/orgMember/empFamily/update";    //修改亲属

	public static final String  UPDATE_ORG = "http://social.campusapp.example:8080/api/app/orgMember/updateOrganization";    //修改组织部门

	public static final String  UPDATE_ORGS="http://social.campusapp.example:8080/api/app/orgMember/updateOrganizations";
	public static final String  UPDATE_EMPLOYEES="http://social.campusapp.example:8080/api/app/orgMember/updateEmployees";

	public static final String  UPDATE_STUDENTS="http://social.campusapp.example:8080/api/app/orgMember/updateStudents";

	/****************************************报修专用*******************************************************/

	public static final String  STEP_COMMENT = "http://social.campusapp.example:8080/api/app/feedback/userFeedback/action/stepComment";    //对报修工单评价(每一步的评价)

	public static final String  UPDATE_SERVICE_PROJECT = "http://social.campusapp.example:8080/api/app/feedback/updateFeedbackService";    // 更新报修模块的报修项目列表

	public static final String UPDATE_FOR_READ_NOTE="http://social.campusapp.example:8080/api/social/notes/updateForReadById";//将记事本标记为读取

	public static final String  UPDATE_FRIEND_ALIAS="http://social.campusapp.example:8080/api/social/friend/updateAlias";//更改或添加好友ex别名;

	public static final String  VOTE_FIND_ALL="http://social.campusapp.example:8080/api/social/votes/findAll";//所有投票

	public static final String  VOTE_MY_PUBLISHED="http://social.campusapp.example:8080/api/social/votes/findIPublished";//所有我发起的投票
	/** 获取过期投票*/
	public static final String VOTE_FIND_FINISHED = SOCIAL_BASE_URL + "/social/votes/findFinished";
	/** 获取正在进行的投票*/
	public static final String VOTE_FIND_ONGOING = SOCIAL_BASE_URL + "/social/votes/findUnderway";





	public static final String  VOTE_RECORD=SOCIAL_BASE_URL+"/social/votes/record";//投票

	public static final String  VOTE_SHARE=SOCIAL_BASE_URL+"/social/votes/share";//分享投票

	public static final String  VOTE_GET_RECORD_BY_ITEMID=SOCIAL_BASE_URL+"/social/votes/record/getByItemId";//获取项目投票记录

	public static final String  VOTE_GET_OR_DELETE=SOCIAL_BASE_URL+"/social/votes/";//获取或删除投票

	public static final String  VOTE_GET_RECORD_BY_VOTEID=SOCIAL_BASE_URL+"/social/votes/record/getByVoteId";//获取投票记录

	public static final String  VOTE_LIKE=SOCIAL_BASE_URL+"/social/votes/like";

	public static final String  VOTE_CANCEL_LIKE=SOCIAL_BASE_URL+"/social/votes/cancleLike";

	public static final String  VOTE_COMMENT=SOCIAL_BASE_URL+"/social/votes/comment";

	public static final String  VOTE_GET_COMMENT_BY_VOTEID=SOCIAL_BASE_URL+"/social/votes/comment/getByVoteId";

	public static final String  VOTE_COMMENT_LIKE=SOCIAL_BASE_URL+"/social/votes/comment/like";

	public static final String  VOTE_COMMENT_CANCEL_LIKE=SOCIAL_BASE_URL+"/social/votes/comment/cancleLike";

	public static final String  VOTE_COMMENT_DELETE=SOCIAL_BASE_URL+"/social/votes/comment/delete";

	public static final String  VOTE_CREATE=SOCIAL_BASE_URL+"/social/votes";



	public static final String  SCHOOL_ZUIXIN=SOCIAL_BASE_URL+"/social/campusview/getLatest";     //最新

	public static final String  UPDATE_ROOM_IF_AIR="http://social.campusapp.example:8080/api/app/houseManage/updateRoomIfAir";//修改是否有空调

	public static final String  UPDATE_ROOM_FEE="http://social.campusapp.example:8080/api/app/houseManage/updateRoomFee";//修改租金

	public static final String  UPDATE_ROOM_IFAIR_FEE="http://social.campusapp.example:8080/api/app/houseManage/updateRoomIfAirAndFee";//修改是否有空调和租金

	public static final String  SET_FIXED_ASSETS_PREMISES=SOCIAL_BASE_URL+"/app/houseManage/room/setFixedAssetsAndPremisesId";//根据宿舍id设置固定资产

	public static final String UPDATA_HOUSE_MANAGER_PREMISESEXTEND=SOCIAL_BASE_URL+"/app/houseManage/updatePremisesExtend";//更新添加宿舍信息

	public static final String  UPLOAD_CURRENT_LOCATION =  SOCIAL_BASE_URL + "/social/user/update/location";//上传用户位置


	//失物招领
	public static final String  Shiwuzhaoling_list = SOCIAL_BASE_URL + "/app/losts/getPage";
	public static final String  leibie_fubu = SOCIAL_BASE_URL + "/app/flea/getCategory";
	public static final String  Xiangqing_fubu = SOCIAL_BASE_URL + "/app/flea/getFleaDetail";
	public static final String  bianji_fubu = SOCIAL_BASE_URL + "/app/flea/edit";

	public static final String  liulancishu = SOCIAL_BASE_URL + "/app/flea/updateReadCount";
	public static final String  UPLOAD_MY_CENTER_COORD = SOCIAL_BASE_URL + "/social/compustours/campuscoords/insertCampusCoord";

	/**
	 * 获取省级和用户信息
	 */
	public static final String TAIXUE_USER_MANGER_GET_PROVINCE_LIST_AND_USERCOUNT = SOCIAL_BASE_URL+"/social/user/province";
	/**
	 * 获取国家级和用户信息
	 */
	public static final String TAIXUE_USER_MANGER_GET_NATION_LIST_AND_USERCOUNT = SOCIAL_BASE_URL+"/social/user/nation";

	public static final String SET_USER_COLLEGE = "http://social.campusapp.example:8080/api/common/role/setUserCollege";//第一次进入选择学校学院APP
	public static final String SET_USER_COLLEGE_ORG = "http://social.campusapp.example:8080/api/common/role/setUserCollegeOrg";//第一次进入选择学校学院部门APP
	public static final String SET_USER_COLLEGE_ORG_USER = "http://social.campusapp.example:8080/api/common/role/setUserCollegeOrgUser";//第一次进入选择学校学院部门用户
	public static final String SET_USER = "http://social.campusapp.example:8080/api/common/role/setUser";//第一次进入选择用户
	public static final String SET_COLLEGE_ADMIN = "http://social.campusapp.example:8080/api/common/role/setCollegeAdmin";//设置学校管理员角色
	/** 更新广告列表 */
	public static final String UPDATE_AD_LIST=SOCIAL_BASE_URL+"/common/ad/update";


	/** 更新字典*/
	public static final String UPDATE_DIC=SSO_BASE_URL+"/common/config/updateConfigDetails";


	public static final String UPDATE_ADDRESS = SOCIAL_BASE_URL+"/business/client/deliveryAddress/updateAddress";
	/** 更新商品是否开放*/
	public static final String UPDATE_GOODS_IFOPEN= SOCIAL_BASE_URL+"/app/apartment/goods/updateGoodsIfOpen";

	public static final String SEND_APPLY_CHOICE_ROOM_CHANGE_ROOM="http://social.campusapp.example:8080/api/app/apartment/onLineChangeRoom/sendApply";//提交在线调宿申请

	public static final String SEND_COMMENT_FOR_EXPRESSION_WALL="http://social.campusapp.example:8080/api/social/lovewalls/comment/insert";//表白墙评论
	public static final String SEND_COMMENT_FOR_EXPRESSION_WALL_NEW="http://social.campusapp.example:8080/api/social/lovewalls/comment/create";//表白墙评论（新）
	public static final String SEND_EXPRESSION_WALL="http://social.campusapp.example:8080/api/social/lovewalls";//发布表白墙

	public static final String SET_PUBLIC_IMG_PREMISES="http://social.campusapp.example:8080/api/app/houseManage/room/setPublicImageByPremisesId";//根据宿舍id设置公共图片
	public static final String SET_STAFF_PUBLIC_IMG_PREMISES="http://social.campusapp.example:8080/api/app/houseManage/room/setStaffPublicImageByPremisesId";//根据宿舍id设置教职工公共图片

	public static final String SHARE_APP_LINK="http://social.campusapp.example:8080/api/shareH5?model=";//分享链接

	public static final String START_OUTSIDE_CHECKIN="http://social.campusapp.example:8080/api/social/checkin/user/goout/start";//开始外出签到
	public static final String START_OUTSIDE_CHECKIN_NEW="http://social.campusapp.example:8080/api/sign/goout/start";//开始外出签到（新）

	public static final String TRANSFER_OWNER="http://social.campusapp.example:8080/api/social/group/member/transferOwnership";//转让群主

	public static final String UNPASS_APPLY_DELIVERY="http://social.campusapp.example:8080/api/business/takeout/deliverymanApply/fail";//配送员申请不通过
	public static final String UNPASS_CHECKIN_LEAVE_OVERTIME="http://social.campusapp.example:8080/api/social/checkin/user/leaveOvertime/reject";//驳回请假加班
	public static final String UNPASS_CHECKIN_LEAVE_OVERTIME_NEW="http://social.campusapp.example:8080/api/sign/leaveOvertime/approler/reject";//驳回请假加班（新）

	public static final String UPDATE_ALARM="http://social.campusapp.example:8080/api/alarm/updateAlarm";//更新提醒
	public static final String UPDATE_APARTMENT_AIR="http://social.campusapp.example:8080/api/app/apartment/air/update";//更新公寓空调
	public static final String UPDATE_BED_COUNT="http://social.campusapp.example:8080/api/app/houseManage/updateBedCount";//修改床位数
	public static final String UPDATE_CHANGE_ROOM_NOTICE="http://social.campusapp.example:8080/api/app/apartment/changeRoomNotice/update";//修改调宿通知
	public static final String UPDATE_CHANGE_ROOM_TASK_IF_OPEN="http://social.campusapp.example:8080/api/app/apartment/onLineChangeRoomTask/updateIfOpen";//修改调宿任务是否开放
	public static final String UPDATE_CHANGE_ROOM_TASK_PREOCESS="http://social.campusapp.example:8080/api/app/apartment/onLineChangeRoomTask/update";//修改调宿任务
	public static final String UPDATE_COLLEGE_COMMEN_PHONE="http://social.campusapp.example:8080/api/app/schoolPhone/updateSchoolPhone";//修改学校常用电话
	public static final String UPDATE_FLOOR_ROOM_SORT="http://social.campusapp.example:8080/api/app/houseManage/updateRoomSort";//修改房间排序
	public static final String UPDATE_FLOOR_ROOM_TYPE_LIST="http://social.campusapp.example:8080/api/app/houseManage/updateRoomType";//修改房间类型
	public static final String UPDATE_STAFF_FLOOR_ROOM_TYPE_LIST="http://social.campusapp.example:8080/api/app/staffHouseManage/updateRoomType";//修改教职工房间类型
	public static final String UPDATE_ROOM_PURPOSE="http://social.campusapp.example:8080/api/app/houseManage/updateRoomPurpose";//修改房间用途
	public static final String UPDATE_GOODS="http://social.campusapp.example:8080/api/app/apartment/goods/updateGoods";//修改商品
	public static final String UPDATE_ITEM_PREMISE="http://social.campusapp.example:8080/api/app/areaPremises/updatePremises";//修改楼宇
	public static final String UPDATE_ITEM_ROOM="http://social.campusapp.example:8080/api/app/houseManage/room/update";//修改房间
	public static final String UPDATE_MODULE_CONFIG="http://social.campusapp.example:8080/api/social/college/module/updateAll";//更新模块配置
	public static final String UPDATE_MY_ALIAS_AT_GROUP="http://social.campusapp.example:8080/api/social/group/member/updateAlias";//修改我在群里的昵称
	public static final String UPDATE_MY_HEALTH_INFO="http://social.campusapp.example:8080/api/app/repast/health/user/update";//修改我的健康信息
	public static final String UPDATE_NOTICE="http://social.campusapp.example:8080/api/app/notice/update";//修改通知
	public static final String UPDATE_ONLINE_SELECT_ROOM_TASK="http://social.campusapp.example:8080/api/app/apartment/onLineChoiceRoomTask/updateTask";//修改在线选房任务
	public static final String UPDATE_PROCESS="http://social.campusapp.example:8080/api/app/apartment/onLineChoiceRoomTask/update";//修改选房流程
	public static final String UPDATE_READ="http://social.campusapp.example:8080/api/social/checkin/user/updateRead";//标记签到为已读
	public static final String UPDATE_REPEAT_CHECK_IN="http://social.campusapp.example:8080/api/social/checkin/repeat/update";//修改重复签到
	public static final String UPDATE_ROLE="http://social.campusapp.example:8080/api/common/role/update";//修改角色
	public static final String UPDATE_SCHOOL_GUIDE="http://social.campusapp.example:8080/api/social/compustours/update";//修改校园导览

	/****************************************报修设置*******************************************************/
	public static final String UPDATA_TEAM="http://social.campusapp.example:8080/api/app/repair/setting/team/update";//修改班组
	public static final String UPDATE_AREA="http://social.campusapp.example:8080/api/app/repair/setting/area/update";//修改区域
	public static final String UPDATE_HORSER="http://social.campusapp.example:8080/api/app/repair/setting/area/premises/update";//修改区域楼宇
	public static final String UPDATE_OFFICER="http://social.campusapp.example:8080/api/app/repair/setting/team/officer/update";//修改管理员
	public static final String UPDATE_WORKER="http://social.campusapp.example:8080/api/app/repair/setting/team/worker/update";//修改维修员
	public static final String UPDATE_PROJECT="http://social.campusapp.example:8080/api/app/repair/setting/project/update";//修改项目
	public static final String UPDATE_PROJECT_CATEGORY="http://social.campusapp.example:8080/api/app/repair/setting/project/category/update";//修改项件类型
	public static final String UPDATE_PROJECT_PARTS="http://social.campusapp.example:8080/api/app/repair/setting/parts/update";//修改项件部位
	public static final String UPDATE_REPAIR_TIME="http://social.campusapp.example:8080/api/app/repair/hour/update";//修改报修工时
	public static final String UPDATE_SYSTEM_SETTING="http://social.campusapp.example:8080/api/app/repair/system/setting/updateSystemSetting";//修改系统设置
	public static final String UPDATE_MESSAGE_DETAIL_SETTING="http://social.campusapp.example:8080/api/app/repair/system/setting/updateMessageDetailSetting";//修改消息详情设置
	public static final String UPDATE_MESSAGE_SWITCH_SETTING="http://social.campusapp.example:8080/api/app/repair/system/setting/updateMessageSwitchSetting";//修改消息开关设置
}
