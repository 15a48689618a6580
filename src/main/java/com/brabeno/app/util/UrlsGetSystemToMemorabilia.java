/*
 * Collects endpoint URLs for the social.campus.example host as string constants, grouped by
 * feature under banner comments. It also holds one media base on port 8088, and every other entry
 * targets port 8080 under /api. The host is not the server.example host used by
 * UrlsGetOtherToGetStudent, so choosing a constant also chooses the server. No entry is built from
 * another, so a host change means editing each line, and a few values end in a slash or repeat
 * another constant's string exactly.
 */
package com.brabeno.app.util;

/**
 * Declares constants only. A class that implements it sees them unqualified; any other class uses
 * UrlsGetSystemToMemorabilia.NAME.
 */
public interface UrlsGetSystemToMemorabilia {

	//新增报修区域
	public static final String POST_ADD_AREA = "http://social.campus.example:8080/api/app/repair/setting/area/create";
	/**
	 * Despite the generic name, the path is the repair system setting,
	 * /api/app/repair/system/setting/getSystemSetting.
	 */
	public static final String GET_SYSTEM_SETTING = "http://social.campus.example:8080/api/app/repair/system/setting/getSystemSetting";
	/**
	 * Preinstalled pictures come from the common config branch, via getPreinstalled.
	 */
	public static final String GET_SYSTEM_PICTURES = "http://social.campus.example:8080/api/common/config/getPreinstalled";
	//媒体文件地址
	public static final String MEDIA_BASE_URL = "http://social.campus.example:8088/media";
	/**
	 * Ends in a slash, so concatenated text becomes a new segment: LOSTS plus 5 gives .../losts/5.
	 * LOSTS_ADD_UPDATE holds the same path without the slash.
	 */
	public static final String LOSTS = "http://social.campus.example:8080/api/app/losts/";
	/**
	 * The name is used as it stands; the path is flea/getMyFleaMarkinfo.
	 */
	public static final String Get_myfubu = "http://social.campus.example:8080/api/app/flea/getMyFleaMarkinfo";
	/**
	 * Creates a flea entry via flea/create, on the same branch as Get_myfubu.
	 */
	public static final String Markt_fabu = "http://social.campus.example:8080/api/app/flea/create";
	/**
	 * The name has a double underscore, and references must spell it exactly; the path is
	 * losts/getMyLostList.
	 */
	public static final String Get__lost_myfubu = "http://social.campus.example:8080/api/app/losts/getMyLostList";
	/**
	 * Same path as LOSTS minus the trailing slash, so appended text would run into the losts
	 * segment instead of starting a new one.
	 */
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
    /**
     * Business hours check on the business client branch, via inBusinessHours.
     */
    public static final String IN_BUSINESS_HOUR = "http://social.campus.example:8080/api/business/client/inBusinessHours";
    /**
     * Despite URL in the name it is an API path like the rest, takeout/commitments/getHealth.
     */
    public static final String HEALTH_PROTOCOL_URL = "http://social.campus.example:8080/api/business/takeout/commitments/getHealth";

	//获得下属轨迹
	public static final String GET_WORKER_LOC = "http://social.campus.example:8080/api/app/repair/getWorkerLocation";
	//获取未打卡人员列表
	public static final String GET_UNSIGN_DETAIL_BY_TYPE = "http://social.campus.example:8080/api/sign/record/unsigned";

	//获取群组未读数量
	public static final String GET_UNREAD_COUNT_BY_GROUPID = "http://social.campus.example:8080/api/social/group/findUnReadCount";

	/**
	 * Timeout statements on the entrance statement branch.
	 */
	public static final String GET_TIMEOUT_STATEMENT_LIST = "http://social.campus.example:8080/api/app/entrance/statement/getTimeoutStatement";

	/**
	 * Unnormal statements, on the same branch as GET_TIMEOUT_STATEMENT_LIST.
	 */
	public static final String GET_UNNORMAL_STATEMENT_LIST = "http://social.campus.example:8080/api/app/entrance/statement/getUnnormalStatement";

	/**
	 * Count from college/display/getSetCount.
	 */
	public static final String GET_VISIBLE_COLLEGE_COUNT = "http://social.campus.example:8080/api/social/college/display/getSetCount";

	/**
	 * Users per college, read from the role branch rather than the user branch.
	 */
	public static final String GET_USERS_BY_COLLEGEID = "http://social.campus.example:8080/api/common/role/getUsersByCollegeId";

	/**
	 * The name is spelled WARNNING, matching GET_WARNNING_COUNT; search with that spelling when
	 * tracing.
	 */
	public static final String INSERT_WARNNING = "http://social.campus.example:8080/api/social/user/warn/insert";

	/**
	 * Warning count per user via countByUserId, on the same warn branch as INSERT_WARNNING.
	 */
	public static final String GET_WARNNING_COUNT = "http://social.campus.example:8080/api/social/user/warn/countByUserId";

	/**
	 * User lookup by phone on /api/social/user.
	 */
	public static final String GET_USER_BY_PHONE = "http://social.campus.example:8080/api/social/user/getByPhone";

	/**
	 * First of four personManage apartment lookups that differ only in the last word: Faculty,
	 * Grade, Class, Major.
	 */
	public static final String GET_THING_APARTMENT_FACULTY = "http://social.campus.example:8080/api/app/personManage/getApartmentFaculty";

	/**
	 * Grade member of the four apartment lookups.
	 */
	public static final String GET_THING_APARTMENT_GRADE = "http://social.campus.example:8080/api/app/personManage/getApartmentGrade";

	/**
	 * Class member of the four apartment lookups.
	 */
	public static final String GET_THING_APARTMENT_CLASS = "http://social.campus.example:8080/api/app/personManage/getApartmentClass";

	/**
	 * Major member of the four apartment lookups.
	 */
	public static final String GET_THING_APARTMENT_MAJOR = "http://social.campus.example:8080/api/app/personManage/getApartmentMajor";

	/**
	 * No GET prefix; the path names an action, houseManage/initBed.
	 */
	public static final String INIT_BED = "http://social.campus.example:8080/api/app/houseManage/initBed";

	/**
	 * Type statistics on houseManage, paired with GET_TYPE_PAGE.
	 */
	public static final String GET_TYPE_STATISTICS = "http://social.campus.example:8080/api/app/houseManage/getTypeStatistics";

	/**
	 * Paged type list beside GET_TYPE_STATISTICS.
	 */
	public static final String GET_TYPE_PAGE = "http://social.campus.example:8080/api/app/houseManage/getTypePage";

	/**
	 * Export conditions sit one level deeper, under personManage/bedStudent.
	 */
	public static final String GET_THING_APARTMENT_EXPORT_CONDITION = "http://social.campus.example:8080/api/app/personManage/bedStudent/getExportCondition";


	/**
	 * First of three /api/manage/vitality constants.
	 */
	public static final String GET_USER_VISIT_BY_ID = "http://social.campus.example:8080/api/manage/vitality/getUserData";

	/**
	 * Visit user numbers; the name says MEMBER where the path says Number.
	 */
	public static final String GET_VISIT_USER_MEMBER = "http://social.campus.example:8080/api/manage/vitality/getVisitUserNumber";

	/**
	 * Visit user times on the same vitality branch.
	 */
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
	/**
	 * Teachers by category id, under teacher rather than the teacherCategory branch of the line
	 * above.
	 */
	public static final String GET_TEACHER_BY_CATEGORY_ID = "http://social.campus.example:8080/api/social/college/basic/teacher/getByCategoryId";
	/**
	 * The path ends at the resource with no action segment, so one string serves both the insert
	 * and update cases the name lists.
	 */
	public static final String INSERT_OR_UPDATE_TEACHER_CATEGORY = "http://social.campus.example:8080/api/social/college/basic/teacherCategory";
	/**
	 * Faculty save-or-update; the name says MAJORS while the path says faculty.
	 */
	public static final String INSERT_OR_UPDATE_COLLEGE_MAJORS = "http://social.campus.example:8080/api/social/college/faculty/saveOrUpdate";

	/*************群组 接口***************/
	public static final String GET_TEAM_GROUP_HOME = "http://social.campus.example:8080/api/social/group/getHome";
	/**
	 * Home group variant beside GET_TEAM_GROUP_HOME.
	 */
	public static final String GET_TEAM_GROUP_HOME_GROUP = "http://social.campus.example:8080/api/social/group/getHomeGroup";
	/**
	 * The getHomeMore variant on the same group branch.
	 */
	public static final String GET_TEAM_GROUP_HOME_MORE = "http://social.campus.example:8080/api/social/group/getHomeMore";
	/**
	 * Unread count via homeUnRead; GROUP_HAS_UN_READ below uses hasUnRead instead.
	 */
	public static final String GET_TEAM_GROUP_UNREAD_COUNT = "http://social.campus.example:8080/api/social/group/homeUnRead";
	/**
	 * Groups by location via getGroupByLocation.
	 */
	public static final String GROUP_GET_NEARBY = "http://social.campus.example:8080/api/social/group/getGroupByLocation";
	/**
	 * The hasUnRead check, a separate path from GET_TEAM_GROUP_UNREAD_COUNT.
	 */
	public static final String GROUP_HAS_UN_READ = "http://social.campus.example:8080/api/social/group/hasUnRead";
	/**
	 * The path is stranger/allow, beside the stranger page in UrlsGetOtherToGetStudent.
	 */
	public static final String IS_ADD_STRANGER_PERMISSION = "http://social.campus.example:8080/api/social/group/stranger/allow";
	/**
	 * One path, member/updateSilence, covers both the on and the off the name mentions.
	 */
	public static final String OPEN_OFF_MESSAGE_DISTRUB = "http://social.campus.example:8080/api/social/group/member/updateSilence";
	/**
	 * The owner's exit has its own path, group/ownerExit.
	 */
	public static final String OWNER_EXIT_GROUP = "http://social.campus.example:8080/api/social/group/ownerExit";

	/**
	 * Audit count from the admin business branch.
	 */
	public static final String GET_UNAUDIT_COUNT = "http://social.campus.example:8080/api/admin/business/audit/getUnAuditCount";
	/**
	 * Unobtained card list, beside GET_UNOBTAIN_COUNT on the same card branch.
	 */
	public static final String GET_UNGET_CARD_LIST = "http://social.campus.example:8080/api/business/client/card/getUnObtainCards";
	/**
	 * The name says UNGROUPED while the path is just orgMember/getMember.
	 */
	public static final String GET_UNGROUPED_MEMBER = "http://social.campus.example:8080/api/app/orgMember/getMember";
	/**
	 * Compare GET_PREMISE_DETIAL_BY_ID in UrlsGetOtherToGetStudent: getPremisesById there,
	 * getPremisesHasUnitById here, on a different host.
	 */
	public static final String GET_UNIT_PREMISE_DETIAL_BY_ID = "http://social.campus.example:8080/api/app/areaPremises/getPremisesHasUnitById";
	/**
	 * Worker personnel list via getWorkerPersonnelList.
	 */
	public static final String GET_WORKER_PERSONNEL_LIST = "http://social.campus.example:8080/api/app/workerPersonnel/getWorkerPersonnelList";
	/**
	 * The path repeats repair twice, repair/repair/getCheckTaskIdList; keep it that way when
	 * editing.
	 */
	public static final String GET_USER_TASKIDS = "http://social.campus.example:8080/api/app/repair/repair/getCheckTaskIdList";

	/*************签到 / 请假加班 接口***************/
	public static final String GET_UNCHECKIN = "http://social.campus.example:8080/api/social/checkin/user/getUncheckin";
	/**
	 * Uses the older /api/social/checkin branch, unlike the /api/sign leave-overtime entries that
	 * follow.
	 */
	public static final String GET_UNHANDLE_SIGN_LIST = "http://social.campus.example:8080/api/social/checkin/getByAssignId";
	/**
	 * Count of pending approvals, the count side of LEAVE_OVERTIME_APPROVE_LIST.
	 */
	public static final String LEAVE_OVERTIME_APPROVE_COUNT = "http://social.campus.example:8080/api/sign/leaveOvertime/getNeedApproveCount";
	/**
	 * Paged list via getNeedActionPage.
	 */
	public static final String LEAVE_OVERTIME_APPROVE_LIST = "http://social.campus.example:8080/api/sign/leaveOvertime/getNeedActionPage";
	/**
	 * Paged user history via getUserHistoryPage.
	 */
	public static final String LEAVE_OVERTIME_HISTORY_LIST = "http://social.campus.example:8080/api/sign/leaveOvertime/getUserHistoryPage";
	/**
	 * Older pass path on /api/social/checkin; PASS_CHECKIN_LEAVE_OVERTIME_NEW is the /api/sign
	 * counterpart.
	 */
	public static final String PASS_CHECKIN_LEAVE_OVERTIME = "http://social.campus.example:8080/api/social/checkin/user/leaveOvertime/pass";
	/**
	 * The segment approler is used as it stands.
	 */
	public static final String PASS_CHECKIN_LEAVE_OVERTIME_NEW = "http://social.campus.example:8080/api/sign/leaveOvertime/approler/pass";

	/*************日志 接口***************/
	public static final String GET_UNREPORT_MEMBER_LIST = "http://social.campus.example:8080/api/social/diaries/getUnReportList";
	/**
	 * The path is spelled getYesDailyDiaryByDate.
	 */
	public static final String GET_YESTODAY_DIARY_BY_ID = "http://social.campus.example:8080/api/social/diaries/getYesDailyDiaryByDate";
	/**
	 * Despite the generic name, the path is the diary leadership user lookup, not a general user
	 * fetch.
	 */
	public static final String GET_USER_BY_ID = "http://social.campus.example:8080/api/social/diaries/config/leadership/user/getById";
	/**
	 * Users available for a leader, on the diary leadership branch.
	 */
	public static final String GET_USER_BY_LEADER = "http://social.campus.example:8080/api/social/diaries/config/leadership/user/getAvailableUsersForLeader";
	/**
	 * Leader config on the same diary leadership branch.
	 */
	public static final String GET_USER_LEADER_CONFIG = "http://social.campus.example:8080/api/social/diaries/config/leadership/user/getLeaderConfig";

	/*************用户与权限 接口***************/
	public static final String GET_USER_COLLEGE_ORG_MANAGER_ALL_USER_IDS = "http://social.campus.example:8080/api/common/role/getAllManagerUserIds";
	/**
	 * Differs from GET_USER_COLLEGE_ORG_MANAGER_ALL_USER_IDS only by the missing All in
	 * getManagerUserIds.
	 */
	public static final String GET_USER_COLLEGE_ORG_MANAGER_USER_IDS = "http://social.campus.example:8080/api/common/role/getManagerUserIds";
	/**
	 * User permission from the role branch.
	 */
	public static final String GET_USER_PERMISSION = "http://social.campus.example:8080/api/common/role/getUserPermission";
	/**
	 * FID lookup via findUserDetailAndDbInfo.
	 */
	public static final String GET_USER_DETAIL_BY_FID = "http://social.campus.example:8080/api/social/user/lookup/findUserDetailAndDbInfo";
	/**
	 * Paged users via getUserPage.
	 */
	public static final String GET_USER_PAGE = "http://social.campus.example:8080/api/social/user/getUserPage";
	/**
	 * The name is used as it stands; the path is user/invite.
	 */
	public static final String INVITE_NOT_TAIXUE_USER = "http://social.campus.example:8080/api/social/user/invite";

	/*************餐饮 接口***************/
	public static final String GET_USER_CAN_EAT = "http://social.campus.example:8080/api/app/repast/recipe/estimate";
	/**
	 * Count form, paired with GET_USER_HEALTH_INFO_LIST on the same branch.
	 */
	public static final String GET_USER_HEALTH_INFO_COUNT = "http://social.campus.example:8080/api/app/repast/health/result/getCount";
	/**
	 * List form, paired with the health count above.
	 */
	public static final String GET_USER_HEALTH_INFO_LIST = "http://social.campus.example:8080/api/app/repast/health/result/get";
	/**
	 * The path ends in getWindowNo.
	 */
	public static final String GET_WINDOWCARD_OPERATING_LIST = "http://social.campus.example:8080/api/app/repast/business/operating/getWindowNo";
	/**
	 * Older one-card comment path.
	 */
	public static final String ONE_CARD_COMMENT = "http://social.campus.example:8080/api/app/repast/onecard/comment";
	/**
	 * The newComment variant of ONE_CARD_COMMENT.
	 */
	public static final String ONE_CARD_COMMENT_NEW = "http://social.campus.example:8080/api/app/repast/onecard/newComment";

	/*************全局配置 接口***************/
	public static final String GLOBAL_CONFIG_GET_ALL = "http://social.campus.example:8080/api/common/config/global/getAll";
	/**
	 * Single key lookup via getByKey, beside GLOBAL_CONFIG_GET_ALL.
	 */
	public static final String GLOBAL_CONFIG_GET_BY_KEY = "http://social.campus.example:8080/api/common/config/global/getByKey";
	/**
	 * Update path on the same global config branch.
	 */
	public static final String GLOBAL_CONFIG_UPDATE = "http://social.campus.example:8080/api/common/config/global/update";

	/*************外卖配送 接口***************/
	public static final String GRAB_DELIVERY_FOR_DELIVERY_MAN = "http://social.campus.example:8080/api/business/takeout/deliveryman/grab";
	/**
	 * Apply approval via deliverymanApply/approve.
	 */
	public static final String PASS_APPLY_DELIVERY = "http://social.campus.example:8080/api/business/takeout/deliverymanApply/approve";

	/*************作业 接口***************/
	public static final String HOMEWORK_CREATE = "http://social.campus.example:8080/api/social/homework/newCreate";
	/**
	 * Deletion by homework, as opposed to by receive id below.
	 */
	public static final String HOMEWORK_DELETE = "http://social.campus.example:8080/api/social/homework/delete";
	/**
	 * Deletes from the received branch.
	 */
	public static final String HOMEWORK_DELETE_BY_RECEIVE_ID = "http://social.campus.example:8080/api/social/homework/received/delete";
	/**
	 * Named DISABLE but the path says rescind.
	 */
	public static final String HOMEWORK_DISABLE_BY_SEND_ID = "http://social.campus.example:8080/api/social/homework/rescind";
	/**
	 * Homework by assign id.
	 */
	public static final String HOMEWORK_GET_BY_ASSIGNID = "http://social.campus.example:8080/api/social/homework/getHomeworkByAssignId";
	/**
	 * Homework by creator id.
	 */
	public static final String HOMEWORK_GET_BY_CREATORID = "http://social.campus.example:8080/api/social/homework/getHomeworkByCreatorId";
	/**
	 * Single homework by id.
	 */
	public static final String HOMEWORK_GET_BY_ID = "http://social.campus.example:8080/api/social/homework/getHomeworkById";
	/**
	 * Read users, paired with HOMEWORK_GET_UNREADLIST_BY_ID.
	 */
	public static final String HOMEWORK_GET_READLIST_BY_ID = "http://social.campus.example:8080/api/social/homework/getReadByHomeworkId";
	/**
	 * Unread users, paired with the read list.
	 */
	public static final String HOMEWORK_GET_UNREADLIST_BY_ID = "http://social.campus.example:8080/api/social/homework/getUnreadByHomeworkId";
	/**
	 * All users for a homework.
	 */
	public static final String HOMEWORK_GET_USERS_BY_ID = "http://social.campus.example:8080/api/social/homework/getUsersByHomeworkId";
	/**
	 * Read status via updateRead.
	 */
	public static final String HOMEWORK_READ_STATUS = "http://social.campus.example:8080/api/social/homework/updateRead";
	/**
	 * The path is alertUnread.
	 */
	public static final String HOMEWORK_UNREAD_NOTIFY = "http://social.campus.example:8080/api/social/homework/alertUnread";

	/*************报警 接口***************/
	public static final String INSERT_ALARM = "http://social.campus.example:8080/api/social/alarm/create";
	/**
	 * Helper create sits under alarm/alarmHelper.
	 */
	public static final String INSERT_ALARM_HELPER = "http://social.campus.example:8080/api/social/alarm/alarmHelper/create";
	/**
	 * The name is used as it stands; alarms are looked up via getByUserId.
	 */
	public static final String My_ALARM = "http://social.campus.example:8080/api/social/alarm/getByUserId";

	/*************跳蚤市场 / 失物招领 接口***************/
	public static final String INSERT_COMMENT_MARKET = "http://social.campus.example:8080/api/app/flea/comment/insert";
	/**
	 * Uses comment/create, while INSERT_COMMENT_MARKET uses comment/insert.
	 */
	public static final String INSERT_COMMENT_MARKET_NEW = "http://social.campus.example:8080/api/app/flea/comment/create";
	/**
	 * Item like via action/like.
	 */
	public static final String LIKE_MARKET = "http://social.campus.example:8080/api/app/flea/action/like";
	/**
	 * Comment like via action/likeComment.
	 */
	public static final String LIKE_MARKET_COMMENT = "http://social.campus.example:8080/api/app/flea/action/likeComment";
	/**
	 * Lost item comment via losts/comment/insert.
	 */
	public static final String LOSTS_COMMENT = "http://social.campus.example:8080/api/app/losts/comment/insert";

	/*************大事记 接口***************/
	public static final String MEMORABILIA_CANCEL_LIKE = "http://social.campus.example:8080/api/social/memorabilia/like/delete";
	/**
	 * The canOperate check on the memorabilia branch.
	 */
	public static final String MEMORABILIA_CHECK_CAN_OPERATE = "http://social.campus.example:8080/api/social/memorabilia/canOperate";
	/**
	 * Removes a comment like; the create side is MEMORABILIA_COMMENT_LIKE.
	 */
	public static final String MEMORABILIA_COMMENT_CANCEL_LIKE = "http://social.campus.example:8080/api/social/memorabilia/comment/like/delete";
	/**
	 * Creates a comment; the delete side is MEMORABILIA_COMMENT_DELETE.
	 */
	public static final String MEMORABILIA_COMMENT_CREATE = "http://social.campus.example:8080/api/social/memorabilia/comment/create";
	/**
	 * Deletes a comment on the memorabilia comment branch.
	 */
	public static final String MEMORABILIA_COMMENT_DELETE = "http://social.campus.example:8080/api/social/memorabilia/comment/delete";
	/**
	 * Comment list via comment/get.
	 */
	public static final String MEMORABILIA_COMMENT_GET_LIST = "http://social.campus.example:8080/api/social/memorabilia/comment/get";
	/**
	 * Adds a comment like via comment/like/create.
	 */
	public static final String MEMORABILIA_COMMENT_LIKE = "http://social.campus.example:8080/api/social/memorabilia/comment/like/create";
	/**
	 * Named CREATE but the path ends in insert.
	 */
	public static final String MEMORABILIA_CREATE = "http://social.campus.example:8080/api/social/memorabilia/insert";
	/**
	 * The name is used as it stands; the path ends in delete.
	 */
	public static final String MEMORABILIA_DELELE = "http://social.campus.example:8080/api/social/memorabilia/delete";
	/**
	 * Single event by id.
	 */
	public static final String MEMORABILIA_GET_BY_ID = "http://social.campus.example:8080/api/social/memorabilia/getById";
	/**
	 * Paged college events.
	 */
	public static final String MEMORABILIA_GET_COLLEGE_EVENT = "http://social.campus.example:8080/api/social/memorabilia/getCollegeEventByPage";
	/**
	 * Paged history events.
	 */
	public static final String MEMORABILIA_GET_HISTORY_EVENT = "http://social.campus.example:8080/api/social/memorabilia/getHistoryEventByPage";
	/**
	 * The path is spelled getIndustyEventByPage, not INDUSTRY; the server path is what gets sent.
	 */
	public static final String MEMORABILIA_GET_INDUSTRY_EVENT = "http://social.campus.example:8080/api/social/memorabilia/getIndustyEventByPage";
	/**
	 * Users who liked, via getLikedUsers.
	 */
	public static final String MEMORABILIA_GET_LIKE_USERS = "http://social.campus.example:8080/api/social/memorabilia/getLikedUsers";
	/**
	 * Search by content, paged.
	 */
	public static final String MEMORABILIA_GET_SEARCH_CONTENT_LIST = "http://social.campus.example:8080/api/social/memorabilia/getEventBySearchContentAndPage";
	/**
	 * Today's events via getTodayEvent.
	 */
	public static final String MEMORABILIA_GET_TODAY_HISTORY = "http://social.campus.example:8080/api/social/memorabilia/getTodayEvent";
	/**
	 * Event like via like/create; MEMORABILIA_CANCEL_LIKE is like/delete.
	 */
	public static final String MEMORABILIA_LIKE = "http://social.campus.example:8080/api/social/memorabilia/like/create";
	/**
	 * Share via share/create.
	 */
	public static final String MEMORABILIA_SHARE_OPERATE = "http://social.campus.example:8080/api/social/memorabilia/share/create";
	/**
	 * Update path, the last memorabilia entry.
	 */
	public static final String MEMORABILIA_UPDATE = "http://social.campus.example:8080/api/social/memorabilia/update";


}
