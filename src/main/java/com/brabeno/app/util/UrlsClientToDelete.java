/*
 * Holds the server endpoint addresses the app calls, as string constants in an interface with no
 * methods, so any class can refer to them by name. Every value except DELETE_LOST is a full
 * address on one shared host and port, grouped under path families such as business/client,
 * social, app, common and admin/business. A few values end with a slash and take an id appended by
 * the caller, and DELETE_LOST is a bare suffix meant to follow such an id. Each constant is a
 * compile-time constant String, so classes that use one get the literal compiled into them, and
 * changing a value means recompiling those classes too.
 */
package com.brabeno.app.util;

/**
 * Fields declared in an interface are implicitly public, static and final, so the explicit
 * modifiers here change nothing. The constants appear in ASCII order of their names, with an
 * underscore sorting after letters, so a new constant belongs at the point that keeps that order.
 */
public interface UrlsClientToDelete {
	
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
	 * Ends with a slash, so a value appended to it becomes the next path segment: appending id 42
	 * gives a path ending in losts/42, and appending DELETE_LOST after that gives losts/42/delete.
	 */
	public static final String CLOSE_LOST = "http://api.campus.example:8080/api/app/losts/";
	/**
	 * COLLEGE_CONFIG_GET and COLLEGE_CONFIG_GET_ALL share the social/college/config prefix and
	 * differ only in the last segment, get versus lists.
	 */
	public static final String COLLEGE_CONFIG_GET = "http://api.campus.example:8080/api/social/college/config/get";
	public static final String COLLEGE_CONFIG_GET_ALL = "http://api.campus.example:8080/api/social/college/config/lists";
	/**
	 * Although its name starts like COLLEGE_CONFIG_GET, this _NEW value points at the
	 * common/postauth family rather than social/college/config, so the two variants reach
	 * different server paths and cannot be swapped for each other.
	 */
	public static final String COLLEGE_CONFIG_GET_NEW = "http://api.campus.example:8080/api/common/postauth/check";
	public static final String COLLEGE_CONFIG_UPDATE = "http://api.campus.example:8080/api/social/college/config/updates";
	/**
	 * The _NEW update ends in common/postauth/edit, on the same prefix as COLLEGE_CONFIG_GET_NEW,
	 * while COLLEGE_CONFIG_UPDATE above ends in a plural updates segment under
	 * social/college/config.
	 */
	public static final String COLLEGE_CONFIG_UPDATE_NEW = "http://api.campus.example:8080/api/common/postauth/edit";
	/**
	 * Ends the outside check-in on the social/checkin/user/goout path. The _NEW variant on the
	 * next line reaches sign/goout/end instead, which has a different prefix but the same final
	 * end segment.
	 */
	public static final String COLOSE_OUTSIDE_CHECKIN = "http://api.campus.example:8080/api/social/checkin/user/goout/end";
	public static final String COLOSE_OUTSIDE_CHECKIN_NEW = "http://api.campus.example:8080/api/sign/goout/end";
	/**
	 * Only COMPLAIN, COMPLAIN_DELETE, COMPLAIN_GET_BY_USERID_AND_MODULEID and COMPLAIN_GET_COUNT
	 * sit directly under social/user/reports. Every other COMPLAIN_ constant adds an admin segment
	 * before its action.
	 */
	public static final String COMPLAIN = "http://api.campus.example:8080/api/social/user/reports/insert";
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
	/**
	 * Most CREATE_ constants end in a create segment, but several use other action words, such as
	 * createAndAddUsers, memberCreate, insert, saveTask, save and saveDish. The path therefore
	 * cannot be worked out from the constant's name.
	 */
	public static final String CREATE_ACTIVITY = "http://api.campus.example:8080/api/social/activity/create";
	public static final String CREATE_AD_IMAGE = "http://api.campus.example:8080/api/common/ad/create";
	/**
	 * Pairs with DELETE_ARCHIVE_CATEGORY: both sit under app/workflow, with createCatalog and
	 * deleteCatalog as their last segments.
	 */
	public static final String CREATE_ARCHIVE_CATEGORY = "http://api.campus.example:8080/api/app/workflow/createCatalog";
	/**
	 * Unlike most CREATE_ values, this one sits under business/client/dishes/status, the same
	 * prefix as CONFIRM_GOODS.
	 */
	public static final String CREATE_DISHES_NEW = "http://api.campus.example:8080/api/business/client/dishes/status/saveDish";
	public static final String CREATE_GROUP = "http://api.campus.example:8080/api/social/group/createAndAddUsers";
	public static final String CREATE_HOUSE_MANAGER = "http://api.campus.example:8080/api/app/houseManage/manager/create";
	public static final String CREATE_HOUSE_MANAGER_PREMISES_FLOOR = "http://api.campus.example:8080/api/app/houseManage/floor/create";
	public static final String CREATE_ITEM_AREA = "http://api.campus.example:8080/api/app/areaPremises/createArea";
	public static final String CREATE_ITEM_PREMISE = "http://api.campus.example:8080/api/app/areaPremises/createPremises";
	public static final String CREATE_ITEM_PREMISE_NEW = "http://api.campus.example:8080/api/app/areaPremises/createPremisesNew";
	public static final String CREATE_ITEM_ROOM = "http://api.campus.example:8080/api/app/houseManage/room/create";
	public static final String CREATE_MANAGER_TYPE = "http://api.campus.example:8080/api/app/apartment/setting/apartment/manage/type/create";
	public static final String CREATE_MEMBER = "http://api.campus.example:8080/api/social/user/auth/appeal/memberCreate";
	/**
	 * Ends at the notes collection with no action segment. DELETE_RECEIVE_NOTE_BY_ID and
	 * DELETE_SEND_NOTE_BY_ID add their own action segments under the same social/notes prefix.
	 */
	public static final String CREATE_NOTE = "http://api.campus.example:8080/api/social/notes";
	public static final String CREATE_NOTIFIER_TO_ALARM = "http://api.campus.example:8080/api/social/alarm/notifier/create";
	public static final String CREATE_ONLINE_SELECT_ROOM_TASK = "http://api.campus.example:8080/api/app/apartment/onLineChoiceRoomTask/saveTask";
	public static final String CREATE_OREDIT_DICTIONARY = "http://api.campus.example:8080/api/social/dictionary/auth/create";
	public static final String CREATE_PARTS = "http://api.campus.example:8080/api/app/repair/setting/parts/create";
	public static final String CREATE_POST_TITLE = "http://api.campus.example:8080/api/social/postName/insert";
	public static final String CREATE_PREMISE_TYPE = "http://api.campus.example:8080/api/app/apartment/setting/premises/type/create";
	/**
	 * CREATE_PROCESS and CREATE_ONLINE_SELECT_ROOM_TASK share the
	 * app/apartment/onLineChoiceRoomTask prefix and differ only in save versus saveTask.
	 * DELETE_PROCESS and DELETE_ONLINE_SELECT_ROOM_TASK pair with them in the same way, through
	 * deletePoint and deleteTask.
	 */
	public static final String CREATE_PROCESS = "http://api.campus.example:8080/api/app/apartment/onLineChoiceRoomTask/save";
	public static final String CREATE_REPEAT_SIGN = "http://api.campus.example:8080/api/social/checkin/repeat/create";
	public static final String CREATE_ROLE = "http://api.campus.example:8080/api/common/role/create";
	public static final String CREATE_SCHOOL_REPAIR__MATERIAL_PARENT = "http://api.campus.example:8080/api/app/repair/setting/project/category/create";
	public static final String CREATE_SCHOOL_REPAIR__PROJECT = "http://api.campus.example:8080/api/app/repair/setting/project/create";
	public static final String CREATE_SERVICE_PROJECT = "http://api.campus.example:8080/api/app/feedback/insertFeedbackService";
	/**
	 * Ends at compustours with no trailing slash. DELETE_SCHOOL_GUIDE_BY_ID is the same string
	 * with a slash added, ready for an id.
	 */
	public static final String CREATE_SHOOL_GUIDE = "http://api.campus.example:8080/api/social/compustours";
	public static final String CREATE_SIGN = "http://api.campus.example:8080/api/social/checkin/create";
	public static final String CREATE_SPACE_TYPE = "http://api.campus.example:8080/api/app/apartment/setting/space/type/create";
	public static final String CREATE_USED_ROOM = "http://api.campus.example:8080/api/app/apartment/setting/room/type/create";
	/**
	 * 客户创建反馈意见
	 */
	public static final String CREATE_USER_FADEBACK = "http://api.campus.example:8080/api/business/client/feedback";
	/**
	 * Pairs with DELETE_ATTENDANCE_BY_ATTENDANCE_ID and DELETE_ATTENDANCE_BY_SETID, all under
	 * social/attendance.
	 */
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
	/**
	 * Pairs with CREATE_AD_IMAGE on the common/ad prefix.
	 */
	public static final String DELETE_AD_BY_ID = "http://api.campus.example:8080/api/common/ad/delete";
	public static final String DELETE_ALARM = "http://api.campus.example:8080/api/social/alarm/delete";
	public static final String DELETE_ALUMNI_INFO = "http://api.campus.example:8080/api/app/orgMember/alumni/delete";
	public static final String DELETE_ARCHIVE_CATEGORY = "http://api.campus.example:8080/api/app/workflow/deleteCatalog";
	/**
	 * DELETE_AREA and DELETE_ITEM_AREA hold the same string. Each is its own constant, so editing
	 * one leaves the other pointing at the old path.
	 */
	public static final String DELETE_AREA = "http://api.campus.example:8080/api/app/areaPremises/deleteArea";
	public static final String DELETE_ATTENDANCE_BY_ATTENDANCE_ID = "http://api.campus.example:8080/api/social/attendance/delete";
	public static final String DELETE_ATTENDANCE_BY_SETID = "http://api.campus.example:8080/api/social/attendance/deleteBySetId";
	/**
	 * DELETE_AUTH_BED and DELETE_AUTH_FLOOR both sit under app/housingAuthority. They differ only
	 * by the ByFloorId ending on the floor variant.
	 */
	public static final String DELETE_AUTH_BED = "http://api.campus.example:8080/api/app/housingAuthority/removeBedAuthority";
	public static final String DELETE_AUTH_DIC = "http://api.campus.example:8080/api/social/dictionary/auth/delete";
	public static final String DELETE_AUTH_FLOOR = "http://api.campus.example:8080/api/app/housingAuthority/removeBedAuthorityByFloorId";
	public static final String DELETE_AWARD = "http://api.campus.example:8080/api/app/orgMember/deleteAwardById";
	public static final String DELETE_BMI_BY_ID = "http://api.campus.example:8080/api/app/repast/health/bmi/delete";
	public static final String DELETE_CAMPUS_BY_ID = "http://api.campus.example:8080/api/social/college/deleteCampusById";
	/**
	 * This is the only value under the admin/business prefix.
	 */
	public static final String DELETE_CARD_CONFIG_BY_ID = "http://api.campus.example:8080/api/admin/business/collegeMessHallName/delete";
	public static final String DELETE_CAR_BY_ID = "http://api.campus.example:8080/api/app/apartment/onLineChoiceGoods/deleteCarById";
	public static final String DELETE_CENTER_COORD = "http://api.campus.example:8080/api/social/compustours/campuscoords/deleteCampusCoord";
	/**
	 * Has the same last segment, deletePoint, as DELETE_PROCESS, but sits under
	 * onLineChangeRoomTask rather than onLineChoiceRoomTask, so the two reach different server
	 * paths.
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
	 * Holds the same string as DELETE_FAVARITE further down. Both reach social/favorites/cancel,
	 * and changing one does not change the other.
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
	 * Ends with a slash so that an id can be appended: with id 7 the path ends in
	 * lovewalls/admin/7. DELETE_MY_EXPRESSION_BY_ID uses a sent segment in the same way.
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
	/**
	 * DELETE_FLEA_MARK and DELETE_MARKET_COMMENT both sit under app/flea, one for the entry itself
	 * and one under its comment path.
	 */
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
	public static final String DELETE_LOST_COMMENT = "http://api.campus.example:8080/api/app/losts/comments/deleteById";
	public static final String DELETE_MAJOR_BY_ID = "http://api.campus.example:8080/api/social/college/faculty/delete";
	public static final String DELETE_MANAGER_TYPE = "http://api.campus.example:8080/api/app/apartment/setting/apartment/manage/type/delete";
	public static final String DELETE_MARKET_COMMENT = "http://api.campus.example:8080/api/app/flea/comment/delete";
	public static final String DELETE_MEMBER = "http://api.campus.example:8080/api/social/group/member/delete";
	public static final String DELETE_MEMBERS = "http://api.campus.example:8080/api/app/entrance/deleteMembers";
	public static final String DELETE_MESSAGE_DETAIL_SETTING = "http://api.campus.example:8080/api/app/repair/system/setting/deleteMessageDetailSetting";
	/**
	 * DELETE_MYRECEIVED_PLAN and DELETE_MY_SEND_PLAN end with a slash under
	 * social/group/works/arrangements, after received and sent respectively, so an appended id
	 * forms the last segment.
	 */
	public static final String DELETE_MYRECEIVED_PLAN = "http://api.campus.example:8080/api/social/group/works/arrangements/received/";
	/**
	 * Sits under business/client/coupon, not the business/client/card prefix used by the CLIENT_
	 * card constants.
	 */
	public static final String DELETE_MY_CARD_LIST = "http://api.campus.example:8080/api/business/client/coupon/delete";
	public static final String DELETE_MY_EXPRESSION_BY_ID = "http://api.campus.example:8080/api/social/lovewalls/sent/";
	public static final String DELETE_MY_SEND_PLAN = "http://api.campus.example:8080/api/social/group/works/arrangements/sent/";
	public static final String DELETE_NOTICE_BY_ID = "http://api.campus.example:8080/api/app/notice/delete";
	public static final String DELETE_NOTIFIER_TO_ALARM = "http://api.campus.example:8080/api/social/alarm/notifier/delete";
	/**
	 * Ends in social/checkin/delete and pairs with CREATE_SIGN. DELETE_REPEAT_CHECK_IN adds a
	 * repeat segment and pairs with CREATE_REPEAT_SIGN.
	 */
	public static final String DELETE_NO_REPEAT_CHECK_IN = "http://api.campus.example:8080/api/social/checkin/delete";
	/**
	 * 删除营养元素
	 */
	public static final String DELETE_NUTRIENT_ELEMENT = "http://api.campus.example:8080/api/app/repast/nutrientelement/delete";
	public static final String DELETE_OFFICER = "http://api.campus.example:8080/api/app/repair/setting/team/officer/delete";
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
	public static final String DELETE_PROJECT_CATEGORY = "http://api.campus.example:8080/api/app/repair/setting/project/category/delete";
	/**
	 * Holds the same string as DELETE_PROJECT_CATEGORY on the line above. Both pair with
	 * CREATE_SCHOOL_REPAIR__MATERIAL_PARENT on the project/category path.
	 */
	public static final String DELETE_PROJECT_CATOGARY = "http://api.campus.example:8080/api/app/repair/setting/project/category/delete";
	/**
	 * Drops the category segment, so it pairs with CREATE_SCHOOL_REPAIR__PROJECT on
	 * repair/setting/project.
	 */
	public static final String DELETE_PROJECT_CATOGARY_ITEM = "http://api.campus.example:8080/api/app/repair/setting/project/delete";
	public static final String DELETE_PROJECT_PARTS = "http://api.campus.example:8080/api/app/repair/setting/parts/delete";
	public static final String DELETE_RECEIVE_NOTE_BY_ID = "http://api.campus.example:8080/api/social/notes/deleteMyReceivedNoteById";
	public static final String DELETE_RECIPE_BY_ID = "http://api.campus.example:8080/api/app/repast/recipe/delete";
	public static final String DELETE_REPAIR = "http://api.campus.example:8080/api/app/repair/delete";
	/**
	 * Holds the same premisesProjectOfficer/delete string as DELETE_PROJECT_BY_TEAM, as a separate
	 * constant.
	 */
	public static final String DELETE_REPAIR_PROJECT = "http://api.campus.example:8080/api/app/repair/setting/premisesProjectOfficer/delete";
	public static final String DELETE_REPAIR_TIME = "http://api.campus.example:8080/api/app/repair/hour/delete";
	public static final String DELETE_REPEAT_CHECK_IN = "http://api.campus.example:8080/api/social/checkin/repeat/delete";
	public static final String DELETE_REPLY = "http://api.campus.example:8080/api/social/group/replies/delete";
	public static final String DELETE_REPORT = "http://api.campus.example:8080/api/social/user/advices/delete";
	public static final String DELETE_ROLE = "http://api.campus.example:8080/api/common/role/delete";
	/**
	 * Holds the same string as DELETE_ROLE on the line above, so either name reaches
	 * common/role/delete.
	 */
	public static final String DELETE_ROLE_BY_ID = "http://api.campus.example:8080/api/common/role/delete";
	public static final String DELETE_ROLE_USER = "http://api.campus.example:8080/api/common/role/deleteRoleUser";
	/**
	 * Ends with a slash: appending id 15 gives a path ending in compustours/15.
	 * DELETE_SCHOOL_GUIDE_COMMENT_BY_COMMENT_ID works the same way one level down, giving
	 * compustours/comments/15.
	 */
	public static final String DELETE_SCHOOL_GUIDE_BY_ID = "http://api.campus.example:8080/api/social/compustours/";
	public static final String DELETE_SCHOOL_GUIDE_COMMENT_BY_COMMENT_ID = "http://api.campus.example:8080/api/social/compustours/comments/";
	public static final String DELETE_SCHOOL_PHONE_BY_ID = "http://api.campus.example:8080/api/app/schoolPhone/deleteSchoolPhone";
	public static final String DELETE_SCHOOL_VIEW = "http://api.campus.example:8080/api/social/campusview/delete";
	public static final String DELETE_SEND_NOTE_BY_ID = "http://api.campus.example:8080/api/social/notes/deleteMySentNoteById";
}
