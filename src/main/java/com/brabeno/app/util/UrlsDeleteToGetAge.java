/*
 * Holds the endpoint URLs that the app's HTTP code sends requests to, as string constants grouped
 * loosely by feature: deletions, school-car drivers and battery cars, moments with their comments
 * and likes, edits, parcel delivery, person lookup, and housing authority. There are no methods
 * and no mutable state. Each field is implicitly public, static and final, so code reads a value
 * by qualified name or by implementing the interface. Most entries point at one API host on port
 * 8080, while the express entries target a separate host whose single script picks its operation
 * from query parameters. The values are compile-time constants, so referencing classes copy the
 * text when they are compiled and see a changed URL only after they are recompiled.
 */
package com.brabeno.app.util;

public interface UrlsDeleteToGetAge {

	/**
	 * The string ends at the action name with no trailing slash or query separator, so a caller
	 * adding an identifier must supply its own separator, a question mark for a query parameter or
	 * a slash for a path segment.
	 */
	public static final String DELETE_SERVICE_PROJECT_BY_ID = "http://api.campus-app.example:8080/api/app/feedback/deleteFeedbackService";
	public static final String DELETE_SIGN_BY_ID = "http://api.campus-app.example:8080/api/sign/delete";
	/**
	 * Space-type and room-type deletions share the apartment setting prefix and differ only in the
	 * segment before type/delete, so a typo there silently reaches the other resource.
	 */
	public static final String DELETE_SPACE_TYPE = "http://api.campus-app.example:8080/api/app/apartment/setting/space/type/delete";

	/**
	 * Student and work-experience deletions live under the orgMember path, while teacher and
	 * teacher-category deletions sit under the college basic path, so person records are removed
	 * through two separate path trees.
	 */
	public static final String DELETE_STUDENT_INFO = "http://api.campus-app.example:8080/api/app/orgMember/deleteStudent";
	public static final String DELETE_TEACHER_BY_ID = "http://api.campus-app.example:8080/api/social/college/basic/teacher/deleteById";
	public static final String DELETE_TEACHER_CATEGORY_BY_CID = "http://api.campus-app.example:8080/api/social/college/basic/teacherCategory/deleteById";
	/**
	 * Repair team and repair worker deletion share the repair setting team prefix; the worker
	 * endpoint is nested one level deeper under team.
	 */
	public static final String DELETE_TEAM = "http://api.campus-app.example:8080/api/app/repair/setting/team/delete";
	public static final String DELETE_USED_ROOM = "http://api.campus-app.example:8080/api/app/apartment/setting/room/type/delete";
	/**
	 * Unlike its neighbours this value ends in a slash, so concatenating an identifier such as 42
	 * gives a URL ending user/delete/42; prepending another slash to the identifier would produce
	 * an empty path segment.
	 */
	public static final String DELETE_USER =  "http://api.campus-app.example:8080/api/social/user/delete/";
	public static final String DELETE_USER_COLLEGE = "http://api.campus-app.example:8080/api/common/role/deleteUserCollege";
	public static final String DELETE_USER_HEALTH_INFO =  "http://api.campus-app.example:8080/api/app/repast/health/result/delete";
	public static final String DELETE_WORKER = "http://api.campus-app.example:8080/api/app/repair/setting/team/worker/delete";
	public static final String DELETE_WORK_EXP =  "http://api.campus-app.example:8080/api/app/orgMember/deleteWorkExpById";

	/**
	 * Workflow postil actions are spread across this interface, with delete here and edit and end
	 * further down, all under the same workflow prefix.
	 */
	public static final String DELETE_WORK_FLOW = "http://api.campus-app.example:8080/api/app/workflow/delete";
	public static final String DELETE_WORK_FLOW_POSTIL = "http://api.campus-app.example:8080/api/app/workflow/deletePostil";
	public static final String DELETE_ZAN = "http://api.campus-app.example:8080/api/social/photo/like/delete";
	public static final String DELET_INDUSTRY_BIG = "http://api.campus-app.example:8080/api/admin/business/industry/delete";
	public static final String DELET_INDUSTRY_SMALL = "http://api.campus-app.example:8080/api/admin/business/industry/update";
	/**
	 * These leadership entries and the two DELET_USER variants below share the diaries leadership
	 * configuration prefix. Removing a leader, removing a single user, and removing users keyed by
	 * a leader configuration id are three different actions.
	 */
	public static final String DELET_LEADER_DELETE = "http://api.campus-app.example:8080/api/social/diaries/config/leadership/leader/delete";
	public static final String DELET_MY_RECEIVE_DIARY = "http://api.campus-app.example:8080/api/social/diaries/deleteReport";
	public static final String DELET_MY_SEND_DIARY = "http://api.campus-app.example:8080/api/social/diaries/deleteDiary";
	public static final String DELET_USER = "http://api.campus-app.example:8080/api/social/diaries/config/leadership/user/delete";
	public static final String DELET_USER_BY_LEADER = "http://api.campus-app.example:8080/api/social/diaries/config/leadership/user/deleteByLeaderConfigId";
	/**
	 * Takeout delivery endpoints sit under the business path rather than the app or social trees
	 * used by most entries here.
	 */
	public static final String DELIVERY_CONFIRM_GOODS = "http://api.campus-app.example:8080/api/business/takeout/client/confirmGoods";
	public static final String DELIVERY_PROTOCOL_URL = "http://api.campus-app.example:8080/api/business/takeout/commitments/getDeliveryProtocol";
	public static final String DISABLED_USER = "http://api.campus-app.example:8080/api/social/user/disabled";
	public static final String DISABLE_MY_SEND_PLAN = "http://api.campus-app.example:8080/api/social/group/works/arrangements/rescind";
	public static final String DISARM_ALARM = "http://api.campus-app.example:8080/api/social/alarm/disarm";
	/**
	 * Dismissing a whole group and a member leaving a group are separate actions under the same
	 * group prefix; the member exit constant appears further down.
	 */
	public static final String DISSMISS_GROUP = "http://api.campus-app.example:8080/api/social/group/dismiss";
	public static final String DOWNLOAD_FILE_BY_ID = "http://api.campus-app.example:8080/api/app/document/download";
	public static final String DO_SET_HOUSE_MODEL = "http://api.campus-app.example:8080/api/app/apartment/property/housetype/setRoomIdsProperty";
	/**
	 * Driver create, read, update and delete share the schoolcar prefix. The two read variants
	 * differ in lookup key: one takes a record id, the other the pair of user id and college id.
	 * URL paths are case-sensitive, and DriverGetById starts with a capital letter unlike its
	 * siblings, so it must be kept exactly as written.
	 */
	public static final String DRIVER_DELETE = "http://api.campus-app.example:8080/api/app/schoolcar/deleteDriver";
	public static final String DRIVER_GET_BYID = "http://api.campus-app.example:8080/api/app/schoolcar/DriverGetById";
	public static final String DRIVER_GET_BY_USERID_AND_COLLEGEID = "http://api.campus-app.example:8080/api/app/schoolcar/driverGetByUserIdAndCollegeId";
	public static final String DRIVER_INSERT = "http://api.campus-app.example:8080/api/app/schoolcar/insertDriver";
	public static final String DRIVER_UPDATE = "http://api.campus-app.example:8080/api/app/schoolcar/updateDriver";
	/**
	 * Moment comment actions nest under moment/comment, and liking a comment nests one level
	 * deeper under comment/like, mirroring the moment-level like create and delete endpoints that
	 * follow.
	 */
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
	/**
	 * This targets a separate action from DYNAMIC_GET_BY_CONDITION; its path names a start and end
	 * time and a keyword as the filter inputs.
	 */
	public static final String DYNAMIC_FILTER_GET_KEY_WORD_LIST_BY_CONDITION = "http://api.campus-app.example:8080/api/social/moment/getStartEndTimeAndKeyword";
	/**  * 查询同院系的动态             */
	public static final String DYNAMIC_GET_BY_COLLEGE = "http://api.campus-app.example:8080/api/social/moment/getByCollege";
	/**  * 查询符合条件的动态             */
	public static final String DYNAMIC_GET_BY_CONDITION = "http://api.campus-app.example:8080/api/social/moment/getByCondition";
	/**  * 查询好友的动态             */
	public static final String DYNAMIC_GET_BY_FRIEND = "http://api.campus-app.example:8080/api/social/moment/getByFriend";
	/** * 分页获取关键字列表 */
	public static final String DYNAMIC_GET_KEY_WORD_LIST = "http://api.campus-app.example:8080/api/social/moment/getAllKeywordPage";
	/**
	 * getByConditionNew is a distinct endpoint from getByCondition, so switching a caller between
	 * this constant and DYNAMIC_GET_BY_CONDITION changes which server action handles the query.
	 */
	public static final String DYNAMIC_GET_LIST_BY_CONDITION = "http://api.campus-app.example:8080/api/social/moment/getByConditionNew";

	/**
	 * Keyed by user id like DYNAMIC_ID_PUBLISH_INFO, but it reaches the getPartInByUserId action
	 * rather than getByUserId.
	 */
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
	/**
	 * The path calls a close action on flea market info, not a delete action.
	 */
	public static final String Del_myfubu = "http://api.campus-app.example:8080/api/app/flea/closeFleaMarkInfo";

	/**
	 * Archive category edits are sent to the workflow updateCatalog action, so they share the
	 * workflow prefix with the postil endpoints.
	 */
	public static final String EDIT_ARCHIVE_CATEGORY = "http://api.campus-app.example:8080/api/app/workflow/updateCatalog";
	public static final String EDIT_ATTENDANCE = "http://api.campus-app.example:8080/api/social/attendance/update";
	/** * 编辑行业分类 */
	public static final String EDIT_BIZ_MENU = "http://api.campus-app.example:8080/api/admin/business/industry/edit";
	/** * 修改卡名称配置 */
	public static final String EDIT_CARD_CONFIG = "http://api.campus-app.example:8080/api/admin/business/collegeMessHallName/edit";
	/**
	 * Class and grade updates use the same college path shape and differ only in the class or
	 * grade segment.
	 */
	public static final String EDIT_CLASS_BY_CID =  "http://api.campus-app.example:8080/api/social/college/class/update";
	/**
	 * Document edits share the document prefix with DOWNLOAD_FILE_BY_ID above.
	 */
	public static final String EDIT_FILE = "http://api.campus-app.example:8080/api/app/document/edit";
	/** * 修改菜料配置 */
	public static final String EDIT_FOOD_MATERIAL = "http://api.campus-app.example:8080/api/app/repast/foodmaterial/edit";
	public static final String EDIT_GRADE_BY_CID =  "http://api.campus-app.example:8080/api/social/college/grade/update";
	/**
	 * Both repair-acceptance edits go under the premises project officer prefix: the area list
	 * uses a create action and the people list an update action.
	 */
	public static final String EDIT_REPAIR_ACCEPT_AREA_LIST = "http://api.campus-app.example:8080/api/app/repair/setting/premisesProjectOfficer/createRepairAreaPremises";
	public static final String EDIT_REPAIR_ACCEPT_PEOPLE_LIST = "http://api.campus-app.example:8080/api/app/repair/setting/premisesProjectOfficer/updateOfficerAndType";

	/* * 修改星级投诉配置 */
	public static final String EDIT_START_RATE = "http://api.campus-app.example:8080/api/app/repast/starrate/edit";

	/* * 保存星级投诉配置 */
	public static final String EDIT_START_RATE_SECTION = "http://api.campus-app.example:8080/api/app/repast/starrate/editSection";
	/**
	 * Completes the pair with DELETE_WORK_FLOW_POSTIL; the end action follows further down.
	 */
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

	/**
	 * End is the third postil action, after delete and edit, under the same workflow prefix.
	 */
	public static final String END_WORK_FLOW_POSTIL = "http://api.campus-app.example:8080/api/app/workflow/endPostil";
	/**
	 * Member exit is the per-user counterpart of DISSMISS_GROUP; both sit under the group prefix.
	 */
	public static final String EXIT_GROUP =  "http://api.campus-app.example:8080/api/social/group/memberExit";
	/**
	 * The add and cancel like constants hold the same string ending in a slash. Any distinction
	 * between them has to come from what the caller appends or how it sends the request, not from
	 * the constant.
	 */
	public static final String EXPRESSION_ADD_LIKE =  "http://api.campus-app.example:8080/api/social/lovewalls/";
	public static final String EXPRESSION_CANCEL_LIKE =  "http://api.campus-app.example:8080/api/social/lovewalls/";
	/** 取消派件 */
	public static final String EXPRESS_CANCLE_PAI_JIAN = "http://uniexpress.com.cn/mapi/index.php?act=uc_waybill&act_2=do_cancel_paijian";
	/**
	 * Each express URL already carries a query string, so further parameters are joined with an
	 * ampersand, not a question mark. For example, adding page=2 to the region lookup gives a URL
	 * ending act_2=region&page=2.
	 */
	public static final String EXPRESS_GET_AREA = "http://uniexpress.com.cn/mapi/index.php?act=conf&act_2=region";
	/**
	 * This entry and the two waybill and sendbill list entries below set only the act parameter,
	 * with no act_2 selector.
	 */
	public static final String EXPRESS_GET_COUNT =	"http://uniexpress.com.cn/mapi/index.php?act=uc_center";
	/**
	 * The plain paijian selector is the detail lookup. The action endpoints use do_paijian and
	 * do_cancel_paijian as their act_2 values.
	 */
	public static final String EXPRESS_GET_DETAIL_BY_ID =  "http://uniexpress.com.cn/mapi/index.php?act=uc_waybill&act_2=paijian";
	public static final String EXPRESS_GET_MY_EXPRESS =  "http://uniexpress.com.cn/mapi/index.php?act=uc_waybill";
	public static final String EXPRESS_GET_MY_SEND =  "http://uniexpress.com.cn/mapi/index.php?act=uc_sendbill";
	public static final String EXPRESS_GET_PICK_TIME = "http://uniexpress.com.cn/mapi/index.php?act=conf&act_2=pick_time";
	public static final String EXPRESS_GET_SEND_COMPANYS = "http://uniexpress.com.cn/mapi/index.php?act=conf&act_2=delivery_fee";
	public static final String EXPRESS_GET_SEND_EXPRESS_DETAIL_BY_ID =  "http://uniexpress.com.cn/mapi/index.php?act=uc_sendbill&act_2=detail";
	public static final String EXPRESS_GET_SEND_POINT = "http://uniexpress.com.cn/mapi/index.php?act=conf&act_2=fwz";
	/**
	 * The only express entry whose act value is user; the others use uc_ or conf values.
	 */
	public static final String EXPRESS_GET_TOKEN =	"http://uniexpress.com.cn/mapi/index.php?act=user&act_2=get_token";
	public static final String EXPRESS_PAI_JIAN =	"http://uniexpress.com.cn/mapi/index.php?act=uc_waybill&act_2=do_paijian";
	/** * 保存寄件 */
	public static final String EXPRESS_SAVE =  "http://uniexpress.com.cn/mapi/index.php?act=uc_sendbill&act_2=save";
	/**
	 * The bare name gives no hint of scope. The value targets the fail action of user
	 * authentication appeals.
	 */
	public static final String FAIL =  "http://api.campus-app.example:8080/api/social/user/auth/appeal/fail";
	/**
	 * Comment insert and insertBean are two distinct actions under the fangles comment prefix,
	 * while deletion sits beside them.
	 */
	public static final String FANGLE_COMMENT_DELETE =  "http://api.campus-app.example:8080/api/social/fangles/comment/delete";
	public static final String FANGLE_COMMENT_INSERT = "http://api.campus-app.example:8080/api/social/fangles/comment/insert";
	public static final String FANGLE_COMMENT_INSERT_BEAN =  "http://api.campus-app.example:8080/api/social/fangles/comment/insertBean";

	/**
	 * Liking and cancelling a like on a comment go under the fangles action prefix, not under
	 * comment.
	 */
	public static final String FANGLE_COMMENT_LIKE =  "http://api.campus-app.example:8080/api/social/fangles/action/likeComment";
	public static final String FANGLE_COMMENT_LIKE_CANCEL = "http://api.campus-app.example:8080/api/social/fangles/action/cancleLikeComment";
	public static final String FANGLE_COMMENT_LIST = "http://api.campus-app.example:8080/api/social/fangles/comment/getByFangleId";
	/**
	 * The college, college-and-type, user, and user-and-college finders each reach their own
	 * action, and the filter key is spelled out in the path.
	 */
	public static final String FANGLE_FINDBYCOLLEGE = "http://api.campus-app.example:8080/api/social/fangles/findByCollegeId";
	public static final String FANGLE_FINDBYCOLLEGETYPE = "http://api.campus-app.example:8080/api/social/fangles/findByCollegeIdAndType";
	/** type筛选查询 */
	public static final String FANGLE_FINDBYTYPE = "http://api.campus-app.example:8080/api/social/fangles/findByType";
	public static final String FANGLE_FINDBYUSERID = "http://api.campus-app.example:8080/api/social/fangles/findByUserId";
	public static final String FANGLE_FINDBYUSERIDCOLLEGE = "http://api.campus-app.example:8080/api/social/fangles/findByUserIdAndCollegeId";
	/** 查询最新 */
	public static final String FANGLE_FINDLATEST =  "http://api.campus-app.example:8080/api/social/fangles/findLatest";
	/**
	 * The findNext endpoints pair with finders above: findNextByCollegeId with findByCollegeId,
	 * findNextByUserId with findByUserId, and findNextLatest with findLatest. findTop has no next
	 * counterpart among these constants.
	 */
	public static final String FANGLE_FINDNEXTBYCOLLEGE = "http://api.campus-app.example:8080/api/social/fangles/findNextByCollegeId";
	public static final String FANGLE_FINDNEXTBYUSERID = "http://api.campus-app.example:8080/api/social/fangles/findNextByUserId";
	public static final String FANGLE_FINDNEXTLATEST =  "http://api.campus-app.example:8080/api/social/fangles/findNextLatest";
	public static final String FANGLE_FINDTOP =  "http://api.campus-app.example:8080/api/social/fangles/findTop";

	/**
	 * FANGLE_NEW_UPDATE and FANGLE_READ_DELETE hold the same slash-terminated fangles prefix, so
	 * the appended text or the request method decides what each call does.
	 */
	public static final String FANGLE_NEW_UPDATE =  "http://api.campus-app.example:8080/api/social/fangles/";
	public static final String FANGLE_READ_DELETE =  "http://api.campus-app.example:8080/api/social/fangles/";
	/** 确定受理员 */
	public static final String FEEDBACK_SERVICE_LIST_SET_ACCEPT_INFO = "http://api.campus-app.example:8080/api/app/feedback/feedbackServiceListSetAcceptInfo";
	/** * 根据姓名查找用户 */
	public static final String FIND_AUTH_USER =  "http://api.campus-app.example:8080/api/social/user/findUsersByName";
	/**
	 * Adding a tag uses tag/set, while removing tags uses tag/deleteSome. Both sit under the
	 * lookup tag prefix together with getTags and getHistoryTagList.
	 */
	public static final String FIND_PERSON_ADD_TAG =  "http://api.campus-app.example:8080/api/social/user/lookup/tag/set";
	/** * 高级搜索 */
	public static final String FIND_PERSON_BY_ADVANCED =  "http://api.campus-app.example:8080/api/social/user/lookup/findPersonByAdvanced";
	public static final String FIND_PERSON_BY_CONTENT =  "http://api.campus-app.example:8080/api/social/user/lookup/findPersonByContent";
	public static final String FIND_PERSON_BY_ID =  "http://api.campus-app.example:8080/api/social/user/lookup/findPersonById";
	public static final String FIND_PERSON_BY_USERID =  "http://api.campus-app.example:8080/api/social/user/lookup/findPersonByUserId";
	public static final String FIND_PERSON_DELETE_TAG =  "http://api.campus-app.example:8080/api/social/user/lookup/tag/deleteSome";
	/**
	 * Dislike is nested under like, whereas FIND_PERSON_LIKE stops at the like segment itself.
	 */
	public static final String FIND_PERSON_DISLIKE =  "http://api.campus-app.example:8080/api/social/user/lookup/like/dislike";
	/** * 自己定义MayKnow */
	public static final String FIND_PERSON_DIY_MAY_INTEREST =  "http://api.campus-app.example:8080/api/social/user/lookup/findPersonByType";
	public static final String FIND_PERSON_GET_ALL_TAG =  "http://api.campus-app.example:8080/api/social/user/lookup/tag/getTags";
	public static final String FIND_PERSON_GET_MY_TAG_HISTORY =  "http://api.campus-app.example:8080/api/social/user/lookup/tag/getHistoryTagList";
	/**
	 * The preference read is keyed by user id, and FIND_PERSON_SET_PREFER_SETTING writes through
	 * the set action of the same preference prefix.
	 */
	public static final String FIND_PERSON_GET_PREFER_SETTING =  "http://api.campus-app.example:8080/api/social/user/lookup/preference/getByUserId";
	public static final String FIND_PERSON_LIKE =  "http://api.campus-app.example:8080/api/social/user/lookup/like";
	/** * 被人喜欢列表 */
	public static final String FIND_PERSON_LIKEMELIST =  "http://api.campus-app.example:8080/api/social/user/lookup/like/getLikedMeList";
	/** * 我喜欢列表 */
	public static final String FIND_PERSON_MY_LIKELIST =  "http://api.campus-app.example:8080/api/social/user/lookup/like/getMyLikeList";
	public static final String FIND_PERSON_SET_PREFER_SETTING =  "http://api.campus-app.example:8080/api/social/user/lookup/preference/set";
	/** * 按条件搜索人的社交基本信息 */
	public static final String FIND_USERBYCONDITION =  "http://api.campus-app.example:8080/api/social/user/getUserByDetail";
	/**
	 * Ends with a slash, so an appended user id becomes the last path segment directly.
	 */
	public static final String FIND_USER_INFO =  "http://api.campus-app.example:8080/api/social/user/get/";
	/**
	 * Also slash-terminated, so whatever is appended, presumably the account identifier, becomes a
	 * path segment under code/notCheck.
	 */
	public static final String FORGETPASS_SEND_CODE =  "http://api.campus-app.example:8080/api/social/login/code/notCheck/";
	public static final String FORGETPASS_UPDATE_USER_PWD =  "http://api.campus-app.example:8080/api/social/login/forgetPassword";
	/**
	 * GET_ACCEPT and GET_ACCEPT_BY_ORG_ID hold identical strings but are separate constants, so
	 * editing one leaves the other unchanged.
	 */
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
	/**
	 * Advice type counts come from the admin branch of the user advices path.
	 */
	public static final String GET_ADVICE_TYPE_COUNT =  "http://api.campus-app.example:8080/api/social/user/advices/admin/getAdviceTypeCount";
	/** * 根据key获取配置 */
	public static final String GET_AD_COUNT_CONFIG =  "http://api.campus-app.example:8080/api/common/config/global/getByKey";
	/** * 获取广告列表        */
	public static final String GET_AD_LIST =  "http://api.campus-app.example:8080/api/common/ad/get";
	/** * 分页获取年代管理 */
	public static final String GET_AGE_PAGE =  "http://api.campus-app.example:8080/api/app/houseManage/getAgePage";
	/**
	 * Statistics pair with GET_AGE_PAGE above; both sit under the houseManage prefix.
	 */
	public static final String GET_AGE_STATISTICS =  "http://api.campus-app.example:8080/api/app/houseManage/getAgeStatistics";
}
