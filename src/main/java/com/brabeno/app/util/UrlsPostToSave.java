/*
 * Holds the absolute server addresses for write-style requests as String constants in an
 * interface, so any class can read them as UrlsPostToSave.NAME or, by implementing the interface,
 * by bare name. Every value repeats the same scheme, host and port, followed by a path under /api;
 * the paths fall into areas such as /api/app, /api/business, /api/social, /api/admin, /api/sign
 * and /api/common. The constants hold no state and need no call order. The HTTP verb is picked by
 * whatever code sends the request, so a POST_, PUT_ or SAVE_ prefix is only part of the name. Each
 * field is a compile-time constant, so Java copies its value into every class that reads it, and
 * an edited value takes effect there only after those classes are recompiled.
 */
package com.brabeno.app.util;

/**
 * Server endpoint URL constants for POST, PUT, and other requests.
 */
public interface UrlsPostToSave {
    /**
     * Interface fields are implicitly public static final, so spelling out the modifiers here and
     * on every later constant changes nothing. The value is a complete URL, so callers can use it
     * as it stands without joining a base address.
     */
    public static final String POST_CHIOCE_GOODS_CAR= "http://server.example:8080/api/app/apartment/onLineChoiceGoods/saveChoiceGoodsCar";


    /**
     * POST_CANCEL_CARD on the next line is this same path plus one more segment, so moving this
     * route means editing both strings.
     */
    public static final String POST_CARD_BY_ID = "http://server.example:8080/api/business/client/concern";
    public static final String POST_CANCEL_CARD = "http://server.example:8080/api/business/client/concern/cancle";
    /**
     * Adds members under the entrance area; POST_REMOTE_OPEN, PUT_LOCK_UPDATE_ENABLE and
     * POST_SET_IN_OUT further down share the same /api/app/entrance prefix.
     */
    public static final String POST_ADD_AUTH_MEMBERS = "http://server.example:8080/api/app/entrance/addMembers";
    /**
     * Creates premises under the repair setting area. Its path begins like POST_PRICE and
     * PUT_PRICE below, which use labor instead of area/premises.
     */
    public static final String POST_ADD_HORSER = "http://server.example:8080/api/app/repair/setting/area/premises/create";


    /**
     * Batch form of POST_SUBMIT_RETREAT below; the two paths differ only in the last segment,
     * submitRetreatBatch versus submitRetreat.
     */
    public static final String POST_SUBMIT_RETREAT_BATCH= "http://server.example:8080/api/app/retreatRoom/submitRetreatBatch";
    //退宿提交
    public static final String POST_SUBMIT_RETREAT= "http://server.example:8080/api/app/retreatRoom/submitRetreat";
    /**
     * Shares the choiceRoomApprove base with the next constant; only agreeApprove versus
     * disAgreeApprove tells them apart.
     */
    public static final String POST_AGREE_APPROVE_DETIAL= "http://server.example:8080/api/app/apartment/choiceRoomApprove/agreeApprove";
    public static final String POST_DISAGREE_APPROVE_DETIAL= "http://server.example:8080/api/app/apartment/choiceRoomApprove/disAgreeApprove";
    /**
     * Create and update on the same labor resource: this one ends in create, PUT_PRICE on the next
     * line ends in update.
     */
    public static final String POST_PRICE="http://server.example:8080/api/app/repair/setting/labor/create";
    public static final String PUT_PRICE="http://server.example:8080/api/app/repair/setting/labor/update";
    //业务相关
    public static final String PUT_BUSINESS_ADD_RESERVATION="http://server.example:8080/api/business/client/reservation/create";
    /**
     * The path ends in getById, a read by its name, though the constant has a POST_ prefix; the
     * request method comes from the sending code, not from this string.
     */
    public static final String POST_RESERVATION_BY_ID="http://server.example:8080/api/business/client/reservation/getById";
    public static final String POST_DISHES_COMMENT = "http://server.example:8080/api/business/client/dishes/status/comment";
    /**
     * Two outside check-in routes sit in different areas: this one under /api/social/checkin, the
     * _NEW one on the next line under /api/sign.
     */
    public static final String RECORD_OUTSIDE_CHECKIN="http://server.example:8080/api/social/checkin/user/goout/checkin";
    public static final String RECORD_OUTSIDE_CHECKIN_NEW="http://server.example:8080/api/sign/goout/insert";
    public static final String SAVE_DISTRIBUTE_RULE="http://server.example:8080/api/app/housingRule/saveBatch";
    public static final String SAVE_AUTH_BED="http://server.example:8080/api/app/housingAuthority/saveBedAuthority";
    /**
     * Shares the /api/sign area with RECORD_OUTSIDE_CHECKIN_NEW and POST_NEW_SIGN_RECORD, which
     * lives under /api/sign/record.
     */
    public static final String SAVE_UPDATE_SIGN_NEW="http://server.example:8080/api/sign/saveOrUpdate";
    public static final String POST_REMOTE_OPEN="http://server.example:8080/api/app/entrance/remoteOpen";
    public static final String POST_NEW_SIGN_RECORD="http://server.example:8080/api/sign/record/insert";
    public static final String POST_GRADE_EDIT="http://server.example:8080/api/social/diaries/config/grade/edit";
    /**
     * This constant and the next two share /api/social/diaries/config/leadership. The leader
     * sub-path takes updateWeight or create, and the user sub-path takes createList.
     */
    public static final String PUT_LEADER_UPDATE="http://server.example:8080/api/social/diaries/config/leadership/leader/updateWeight";
    public static final String POST_LEADER_CREATE="http://server.example:8080/api/social/diaries/config/leadership/leader/create";
    public static final String POST_CREATE_USER="http://server.example:8080/api/social/diaries/config/leadership/user/createList";
    public static final String PUT_LOCK_UPDATE_ENABLE="http://server.example:8080/api/app/entrance/updateEnabled";
    public static final String POST_SET_IN_OUT="http://server.example:8080/api/app/entrance/set/set";
    /**
     * Paired with PUT_HOUSE_CANCEL_DON; both sit under /api/app/houseManage and differ only in
     * setDon versus cancelDon.
     */
    public static final String PUT_HOUSE_SET_DON="http://server.example:8080/api/app/houseManage/setDon";
    public static final String PUT_HOUSE_CANCEL_DON="http://server.example:8080/api/app/houseManage/cancelDon";
    /**
     * List form of the bed-student create; the next constant uses bedStudent instead of
     * bedStudentList for the single form.
     */
    public static final String POST_ORG_BED_STUDENT="http://server.example:8080/api/app/houseManage/bedStudentList/create";
    public static final String POST_ORG_BED_SINGLE_STUDENT="http://server.example:8080/api/app/houseManage/bedStudent/create";
    public static final String POST_DISTRIBUTE_BED="http://server.example:8080/api/app/houseManage/bed/empty";
    public static final String PUT_UPDATA_KEY_WORDS="http://server.example:8080/api/app/feedback/setting/system/keyword/insert";
    /**
     * This constant and PUT_GET_MY_RECEIVE_DIARY, PUT_REPLY_AND_SOCRE_DIARY and PUT_REPLY_DIARY
     * below all end in a /api/social/diaries action: scoreReport, readReport,
     * scoreReportAndComment, commentReport.
     */
    public static final String PUT_SCORE_MY_RECEIVE_DIARY="http://server.example:8080/api/social/diaries/scoreReport";
    public static final String PUT_GET_MY_RECEIVE_DIARY="http://server.example:8080/api/social/diaries/readReport";
    /**
     * Ends in getProcessCountByCollegeId; POST_GET_PROCESS further down uses the same task path
     * ending in getProcessByCollegeId.
     */
    public static final String PUT_GET_PROCESS_COUNT="http://server.example:8080/api/app/apartment/onLineChoiceRoomTask/getProcessCountByCollegeId";
    public static final String PUT_REPLY_AND_SOCRE_DIARY="http://server.example:8080/api/social/diaries/scoreReportAndComment";
    public static final String PUT_REPLY_DIARY="http://server.example:8080/api/social/diaries/commentReport";
    public static final String PUT_UPDATA_DIARY="http://server.example:8080/api/social/diaries/updateDailyDiary";
    public static final String REMIND_UNREPORT_MEMBER="http://server.example:8080/api/social/diaries/remind";
    public static final String POST_GET_PROCESS="http://server.example:8080/api/app/apartment/onLineChoiceRoomTask/getProcessByCollegeId";
    /**
     * Single form of the service-organization open status setter; the _NEW constant on the next
     * line points at the batch route, batchSetServiceOrganizationOpenStatus.
     */
    public static final String PUT_SERVICE_ORGANIZATION="http://server.example:8080/api/app/orgMember/setServiceOrganizationOpenStatus";
    public static final String PUT_SERVICE_ORGANIZATION_NEW="http://server.example:8080/api/app/orgMember/batchSetServiceOrganizationOpenStatus";
    public static final String POST_ADD_DUTYS="http://server.example:8080/api/app/feedback/insertFeedbackDuty";
    public static final String POST_SYSTEM_INSERT="http://server.example:8080/api/app/feedback/setting/system/insert";
    /**
     * Diary sending is split by period: this constant and the next two end in sentDailyDiary,
     * sentWeeklyDiary and sentMonthlyDiary.
     */
    public static final String POST_SEND_DIARY_DAY="http://server.example:8080/api/social/diaries/sentDailyDiary";
    public static final String POST_SEND_DIARY_WEEK="http://server.example:8080/api/social/diaries/sentWeeklyDiary";
    public static final String POST_SEND_DIARY_MONTH="http://server.example:8080/api/social/diaries/sentMonthlyDiary";
    /**
     * This constant and the three below share /api/app/feedback/setting/remindSms or /system;
     * insert, update and setTemplate are the last segments.
     */
    public static final String PUT_INSERT_SMS="http://server.example:8080/api/app/feedback/setting/remindSms/insert";
    public static final String PUT_UPDATA_SYSTEM_INSERT="http://server.example:8080/api/app/feedback/setting/system/update";
    public static final String PUT_UPDATA_SMS="http://server.example:8080/api/app/feedback/setting/remindSms/update";
    public static final String PUT_UPDATA_SMS_TEMP="http://server.example:8080/api/app/feedback/setting/remindSms/setTemplate";
    /**
     * Accept settings under /api/app/orgMember: insertAccepts here, then updateAccepts and
     * setDefault on the next two lines.
     */
    public static final String POST_INSERT_ACCEPT="http://server.example:8080/api/app/orgMember/insertAccepts";
    public static final String PUT_UPDATA_ACCEPT="http://server.example:8080/api/app/orgMember/updateAccepts";
    public static final String PUT_SETDEFAULT_ACCEPT="http://server.example:8080/api/app/orgMember/setDefault";
    /**
     * The only route here under /api/common/abnormal. SAVE_PLATFORM_USE_SCORE_ROLE is the other
     * constant under /api/common.
     */
    public static final String REPORT_EXCEPTION="http://server.example:8080/api/common/abnormal/insert";
    public static final String SAVE_COLLEGE_MESSHALL_RECIPE="http://server.example:8080/api/app/repast/onecard/recipe/save";
    public static final String SAVE_COLLEGE_MESSHALL_RECIPE_LIST="http://server.example:8080/api/app/repast/onecard/recipe/saveList";
    /**
     * Paired with POST_WORKER_UNZAN on the next line: the same like path, ending in create here
     * and delete there.
     */
    public static final String POST_WORKER_ZAN="http://server.example:8080/api/app/repair/worker/like/create";
    public static final String POST_WORKER_UNZAN="http://server.example:8080/api/app/repair/worker/like/delete";
    public static final String POST_UPDATE_WORKERS="http://server.example:8080/api/app/repair/setting/team/worker/update";
    /**
     * Unlike every other value here, this one ends in a slash, so appending a value such as 42
     * gives .../received/read/42, while appending text that starts with a slash would give two
     * slashes in a row.
     */
    public static final String PUT_MY_RECEIVED_PLAN="http://server.example:8080/api/social/group/works/arrangements/received/read/";
    public static final String POST_REPLY_NOTE="http://server.example:8080/api/social/notes/replyLoveWall";
    public static final String PUT_REPLY_MY_RECEIVED_PLAN="http://server.example:8080/api/social/group/works/arrangements/received/addReply";
    /**
     * Both delivery-man routes sit under /api/business/takeout/deliveryman and end in
     * recordLocation and delivery.
     */
    public static final String RECORD_LOCATION_DELIVERY_MAN="http://server.example:8080/api/business/takeout/deliveryman/recordLocation";
    public static final String RECEIVE_FOR_DELIVERY_MAN="http://server.example:8080/api/business/takeout/deliveryman/delivery";
    public static final String PUT_NOTE_CLOSE="http://server.example:8080/api/app/feedback/userFeedback/admin/close";
    public static final String PUT_CREAT_PROJECT_SET="http://server.example:8080/api/app/repair/setting/premisesProjectOfficer/update";
    /**
     * Paired with PUT_OPEN_CHECKIN three lines below: deactiveRepeat here, activeRepeat there,
     * both under /api/social/checkin/repeat.
     */
    public static final String PUT_CLOSE_CHECKIN="http://server.example:8080/api/social/checkin/repeat/deactiveRepeat";
    /**
     * Lock and unlock of a business share /api/admin/business and differ only in the last segment.
     */
    public static final String PUT_BUSINESS_LOCK="http://server.example:8080/api/admin/business/lock";
    public static final String PUT_BUSINESS_UNLOCK="http://server.example:8080/api/admin/business/unlock";
    public static final String PUT_OPEN_CHECKIN="http://server.example:8080/api/social/checkin/repeat/activeRepeat";
    /**
     * Disapprove and approve share /api/social/dictionary/auth; the next constant is the approve
     * side.
     */
    public static final String PUT_DIC_DISACCESS="http://server.example:8080/api/social/dictionary/auth/disapprove";
    public static final String PUT_DIC_ACCESS="http://server.example:8080/api/social/dictionary/auth/approve";
    /**
     * Business audit pair: approve here, disapprove on the next line, both under
     * /api/admin/business/audit.
     */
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
    /**
     * Named QUERY_ and ending in queryUserConsumption, yet kept with the save routes; which verb
     * it travels with is decided by the calling code.
     */
    public static final String QUERY_USER_CARD_INFO="http://server.example:8080/api/app/repast/onecard/queryUserConsumption";
    public static final String SAVE_CARD_CONFIG="http://server.example:8080/api/admin/business/collegeMessHallName/save";
    public static final String SAVE_DELIVERY = "http://server.example:8080/api/business/takeout/client/saveDish";
    public static final String SAVE_DELIVERY_COMMENT = "http://server.example:8080/api/business/client/delivery/saveDeliveryComment";
    /**
     * Edits a product category under /api/business/merchant. POST_UPDATE_INDUSTRY further down
     * edits an industry under /api/admin/business instead.
     */
    public static final String POST_INDUSTRY_EDIT ="http://server.example:8080/api/business/merchant/product/category/edit";
    public static final String SAVE_FILE_TYPE ="http://server.example:8080/api/app/document/type/save";
    public static final String SAVE_FILE_MENU ="http://server.example:8080/api/app/document/column/save";
    public static final String SAVE_FILE ="http://server.example:8080/api/app/document/upload";
    /**
     * Property house types: get here, save on the next line, delete on the one after, all under
     * /api/app/apartment/property/housetype.
     */
    public static final String PROPERTY_HOUSE_MODEL_LIST ="http://server.example:8080/api/app/apartment/property/housetype/get";
    public static final String PROPERTY_HOUSE_MODEL_ADD_OR_UPDATE ="http://server.example:8080/api/app/apartment/property/housetype/save";
    public static final String PROPERTY_HOUSE_MODEL_DELETE ="http://server.example:8080/api/app/apartment/property/housetype/delete";
    /**
     * Batch counterpart of POST_CREAT_PROJECT_SET further down: createAll versus create on the
     * same premisesProjectOfficer path, which PUT_CREAT_PROJECT_SET and POST_GET_PROJECT_SET also
     * use with update and get.
     */
    public static final String POST_CREAT_PROJECT_SET_ALL="http://server.example:8080/api/app/repair/setting/premisesProjectOfficer/createAll";
    /**
     * Industry create and edit under /api/admin/business/industry; the next constant is the edit.
     */
    public static final String POST_INDUSTRY_ADD ="http://server.example:8080/api/admin/business/industry/create";
    public static final String POST_UPDATE_INDUSTRY ="http://server.example:8080/api/admin/business/industry/edit";
    public static final String POST_ADD_FAVORITE ="http://server.example:8080/api/social/favorites";
    public static final String SAVE_APARTMENT_AIR ="http://server.example:8080/api/app/apartment/air/save";
    public static final String SAVE_GOODS = "http://server.example:8080/api/app/apartment/goods/save";
    public static final String SAVE_CHOICE_ROOM = "http://server.example:8080/api/app/apartment/onLineChoiceRoom/sendApply";
    public static final String PUT_ONLINE_SELECT_ROOM_NOTICE = "http://server.example:8080/api/app/apartment/choiceRoomNotice/update";
    /**
     * Class and grade saves share /api/social/college and differ only in class versus grade.
     */
    public static final String SAVE_CLASS_BY_CID = "http://server.example:8080/api/social/college/class/save";
    public static final String SAVE_GRADE_BY_CID = "http://server.example:8080/api/social/college/grade/save";
    public static final String SAVE_CHANGE_ROOM_TASK_PREOCESS = "http://server.example:8080/api/app/apartment/onLineChangeRoomTask/save";
    public static final String POST_SET_PUBLIC_IMG = "http://server.example:8080/api/app/houseManage/room/setPublicImage";
    /**
     * Saves a change-room entry under onLineChangeRoom, while SAVE_CHANGE_ROOM_TASK_PREOCESS two
     * lines up saves under onLineChangeRoomTask.
     */
    public static final String POST_SAVE_CHANGE_ROOM = "http://server.example:8080/api/app/apartment/onLineChangeRoom/saveChangeRoom";
    public static final String POST_CREATE_PHOTO = "http://server.example:8080/api/social/photo/create";
    public static final String POST_CREATE_LIKE = "http://server.example:8080/api/social/photo/like/create";
    public static final String PUT_PHOTO_BY_ID = "http://server.example:8080/api/social/photo/update";
    public static final String POST_CREATE_ATTENDANCE = "http://server.example:8080/api/social/attendance/record/create";
    /**
     * Team creation has two routes: create here and createHasProject on the next line.
     * POST_UPDATE_TEAM_NEW is the update route that matches the latter.
     */
    public static final String POST_CREAT_TEAM = "http://server.example:8080/api/app/repair/setting/team/create";
    public static final String POST_CREAT_TEAM_NEW = "http://server.example:8080/api/app/repair/setting/team/createHasProject";
    public static final String POST_UPDATE_MEMBER = "http://server.example:8080/api/app/repair/setting/team/officer/update";
    public static final String POST_CREAT_PROJECT_SET = "http://server.example:8080/api/app/repair/setting/premisesProjectOfficer/create";
    /**
     * The repair routes here and on the next four lines share /api/app/repair. Only create changes
     * data by name; get, getCount, getByTaskName and getCountByTask are lookups.
     */
    public static final String POST_CREATE_REPAIR = "http://server.example:8080/api/app/repair/create";
    public static final String POST_REPAIR = "http://server.example:8080/api/app/repair/get";
    public static final String POST_REPAIR_COUNT = "http://server.example:8080/api/app/repair/getCount";
    public static final String POST_REPAIR_GET_BY_NAME = "http://server.example:8080/api/app/repair/getByTaskName";
    public static final String POST_REPAIR_STATE = "http://server.example:8080/api/app/repair/getCountByTask";
    /**
     * The single route under /api/app/repairReview, separate from the /api/app/repair tree used by
     * its neighbours.
     */
    public static final String POST_SCHOOL_REPAIR_REVIEW = "http://server.example:8080/api/app/repairReview/review";
    public static final String PUT_REPAIR_BY_ID = "http://server.example:8080/api/app/repair/complete";
    /**
     * Two worker location routes: updateWorkerLocation here and updateWorkerLocationNew on the
     * next line. Callers must pick one explicitly, since nothing here links them.
     */
    public static final String PUT_WORKER_LOC = "http://server.example:8080/api/app/repair/updateWorkerLocation";
    public static final String PUT_WORKER_LOC_NEW = "http://server.example:8080/api/app/repair/updateWorkerLocationNew";
    public static final String POST_UPDATE_TEAM_NEW= "http://server.example:8080/api/app/repair/setting/team/updateHasProject";
    public static final String POST_GET_PROJECT_SET = "http://server.example:8080/api/app/repair/setting/premisesProjectOfficer/get";
    public static final String POST_CREAT_WORKERS = "http://server.example:8080/api/app/repair/setting/team/worker/create";
    public static final String POST_CREAT_MEMBER = "http://server.example:8080/api/app/repair/setting/team/officer/create";
    /**
     * Arrangements and notices under /api/social/group/works: newSent here, sent for notices next,
     * then readMyReceivedNotice for reading a received notice.
     */
    public static final String POST_SEND_PLAN = "http://server.example:8080/api/social/group/works/arrangements/newSent";
    public static final String POST_SEND_NOTICE = "http://server.example:8080/api/social/group/works/notices/sent";
    public static final String PUT_MY_RECEIVED_NOTICE = "http://server.example:8080/api/social/group/works/notices/received/readMyReceivedNotice";

    /**
     * Shares the arrangements path with POST_SEND_PLAN and PUT_MY_RECEIVED_PLAN but ends in
     * remind.
     */
    public static final String POST_ATATION = "http://server.example:8080/api/social/group/works/arrangements/remind";
    /**
     * Admin assignment pair under /api/social/group/member: assignAdmin here, unassignAdmin next.
     * REJEC_JOIN_GROUP uses the same member path with reject.
     */
    public static final String PUT_ASSIGN_ADMIN = "http://server.example:8080/api/social/group/member/assignAdmin";
    public static final String PUT_CANCEL_ADMIN = "http://server.example:8080/api/social/group/member/unassignAdmin";
    /**
     * Rejects a friend request under /api/social/friend; REJECT further down is a different route,
     * under /api/social/user/auth/appeal.
     */
    public static final String REJEC_FRIEND_REQUEST = "http://server.example:8080/api/social/friend/reject";
    /**
     * The only constant whose name is a bare verb, REPLY. Its path ends in replies/reply under the
     * group area.
     */
    public static final String REPLY = "http://server.example:8080/api/social/group/replies/reply";
    /** 提交用户反馈 */
    public static final  String POST_REPORT="http://server.example:8080/api/social/user/advices/insert";

    /** 管理员回复用户反馈 */
    public static final  String PUT_REPORT="http://server.example:8080/api/social/user/advices/admin/reply";
    /**
     * Workflow actions under /api/app/workflow: reply here and refuse on the next line.
     */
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
    /**
     * Placed among the campus view routes but points at the love-wall blacklist delete under
     * /api/social/lovewalls.
     */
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



    /**
     * Saves a delivery address under /api/business/client/deliveryAddress. Like every value above,
     * it carries the full host and port, so a change of server means editing each string.
     */
    public static final String SAVE_ADDRESS = "http://server.example:8080/api/business/client/deliveryAddress/saveAddress";
}
