/*
 * Collects endpoint URLs as string constants for alarms, check-ins and leave, colleges and majors,
 * roles and permissions, repair analysis, apartments and online room choice, energy charges, and
 * business, coupon and takeout data. There are no methods and no shared state. Each field is
 * implicitly public, static and final however it is declared, so the two modifier orders used here
 * mean the same thing. All values point at one host on port 8080, and as compile-time constants
 * they are copied into referencing classes at compile time, so those classes must be recompiled to
 * pick up a change.
 */
package com.brabeno.app.util;

public interface UrlsGetAlarmToGetBusiness {
	/**
	 * The plain get and the paged getPage are separate actions, and the paged one is chosen when
	 * the list must be fetched in pieces.
	 */
	public static final String GET_ALL_ALARM = "http://server.example:8080/api/social/alarm/get";
	public static final String GET_ALL_ALARM_BY_PAGE = "http://server.example:8080/api/social/alarm/getPage";// 获取分页闹铃
	public static final String GET_ALARM_HELPER_LIST = "http://server.example:8080/api/social/alarm/alarmHelper/get";
	/**
	 * The identifier contains a full-width low line between BY and ALARM rather than an ASCII
	 * underscore, so references must reproduce that character exactly.
	 */
	public static final String GET_ALARM_BY＿ALARM_ID = "http://server.example:8080/api/social/alarm/getById";
	public static final String GET_ALARM_LIST_BY_LOCATION = "http://server.example:8080/api/social/alarm/getByLocation";

	public static final String GET_ATTENDANCES = "http://server.example:8080/api/social/attendance/get";// 获取考勤申请

	public final static String GET_CHECKIN = "http://server.example:8080/api/social/checkin/get";// 获取签到列表

	// 最近签到
	public final static String GET_CHECKIN_LAST_DETAIL = "http://server.example:8080/api/social/checkin/user/getById";

	/**
	 * Three constants carry the same trailing label yet reach different actions: statistics by
	 * time, lookup by creator and user ids, and statistics by user. Choose by the path, not the
	 * label.
	 */
	public final static String GET_ALL_CHECKIN = "http://server.example:8080/api/social/checkin/statistics/byTime";// 签到统计
	public final static String GET_ALL_CHECHIN = "http://server.example:8080/api/social/checkin/getByCreatorIdUserId";// 签到统计
	public final static String GET_CHECKIN_BY_USER_ID = "http://server.example:8080/api/social/checkin/statistics/byUser";// 签到统计

	/**
	 * Repeating check-in tasks are read from the repeat sub-path, not from the plain check-in
	 * list.
	 */
	public final static String GET_CHECK_IN_TASK_LIST = "http://server.example:8080/api/social/checkin/repeat/get";

	/**
	 * The older leave detail sits in the social check-in tree, while the _NEW variant moved to the
	 * separate sign tree; both remain, so the constant chosen decides which server path answers.
	 */
	public final static String GET_CHECKIN_LEAVE = "http://server.example:8080/api/social/checkin/user/leaveOvertime/getByCheckinIdAndUserId";// 学生请假获取详情
	public final static String GET_CHECKIN_LEAVE_NEW = "http://server.example:8080/api/sign/leaveOvertime/getById";// 学生请假获取详情

	public final static String GET_CHECKIN_LEAVE_OVERTIME_DETAIL = "http://server.example:8080/api/social/checkin/user/leaveOvertime/getApprove";// 获取待审核人员请假
	public final static String GET_CHECKIN_LEAVE_OVERTIME_COUNT = "http://server.example:8080/api/social/checkin/user/leaveOvertime/getNeedApproveCount";// 获取审批人待审核数量
	/**
	 * The pending-approval count exists in both trees as well, and
	 * GET_CHECKIN_LEAVE_OVERTIME_NEW_BY_USER below exists only under sign.
	 */
	public final static String GET_CHECKIN_LEAVE_OVERTIME_COUNT_NEW = "http://server.example:8080/api/sign/leaveOvertime/getNeedApproveCount";// 获取审批人待审核数量
	public final static String GET_CHECKIN_LEAVE_OVERTIME_NEW_BY_USER = "http://server.example:8080/api/sign/leaveOvertime/getByUser";

	public final static String GET_CAR_LIST = "http://server.example:8080/api/app/apartment/onLineChoiceGoods/getCarList";

	/**
	 * College lookups split into all colleges and only those marked for display, under the college
	 * display path.
	 */
	public final static String GET_ALL_USER_COLLEGE = "http://server.example:8080/api/social/college/display/getAllCollege";// 获取所有学校
	public final static String GET_CAN_VISIBLE_COLLEGE = "http://server.example:8080/api/social/college/display/getDisplayColleges";
	public final static String GET_CAMPUSES_BY_COLLEGE_ID = "http://server.example:8080/api/social/college/getCampusesByCollegeId";
	/**
	 * The four faculty lookups differ only in key: none, by college, by department, and by college
	 * together with department.
	 */
	public final static String GET_ALL_MAJORS = "http://server.example:8080/api/social/college/faculty/getFaculty";
	public final static String GET_ALL_MAJORS_BY_COLLEGE_ID = "http://server.example:8080/api/social/college/faculty/getByCollege";
	public final static String GET_ALL_MAJOR_BY_FACUTLY = "http://server.example:8080/api/social/college/faculty/getByDepartment";
	public final static String GET_ALL_MAJOR_BY_FACULTLY_ID = "http://server.example:8080/api/social/college/faculty/getByCollegeAndDepartment";
	public final static String GET_ALL_NATION = "http://server.example:8080/api/social/college/getAllNation";// 获取所有民族

	public final static String GET_ALL_MEMBERS_BY_LEADER_ID = "http://server.example:8080/api/social/diaries/config/leadership/user/getAvailableUsersForLeader";

	/**
	 * Role user and role permission reads share the common role prefix, keyed by role id or user
	 * id respectively.
	 */
	public final static String GET_AUTHORISED_USERS_BY_ROLEID = "http://server.example:8080/api/common/role/user/getByRoleId";// 所有授权用户

	public static final String GET_BY_USER_ID = "http://server.example:8080/api/common/role/permission/getByUserId";// 通过用户id获取用户授权功能

	public static final String GET_ALL_PERMISSION = "http://server.example:8080/api/common/role/permission/getDefault";
	public static final String GET_ALL_CONFIG_DETAIL = "http://server.example:8080/api/common/config/getAllConfigDetail";
	public static final String GET_CAN_SET_AD_COLLEGE_LIST = "http://server.example:8080/api/common/ad/getAdProvinceCollege";
	public static final String GET_APP_HOME = "http://server.example:8080/api/app/home";
	public static final String GET_APP_HOME_MODULE_COUNT = "http://server.example:8080/api/app/home/count";

	public static final String GET_APP_HOME_HAS_DATA = "http://server.example:8080/api/app/home/hasData";// 有数据的模块

	/**
	 * Business operating data has a single-record get and a record-list getRecord under the repast
	 * path.
	 */
	public static final String GET_BUSINESS_OPERATING = "http://server.example:8080/api/app/repast/business/operating/get";
	public static final String GET_BUSINESS_OPERATING_LIST = "http://server.example:8080/api/app/repast/business/operating/getRecord";
	public static final String GET_BUSINESS_COME_IN = "http://server.example:8080/api/app/repast/onecard/getBusinessIncome";
	public static final String GET_BMI_LIST = "http://server.example:8080/api/app/repast/health/bmi/get";

	/**
	 * GET_ALL_PERMISTE_DATA21 and GET_ALL_PERMISTE_DATA31 hold the same premises analysis string.
	 */
	public static final String GET_ALL_PERMISTE_DATA21 = "http://server.example:8080/api/app/repair/analysis/premises/get";

	/**
	 * Repair analysis endpoints come in get and getByType forms for team, worker, premises,
	 * project and parts. GET_ALL_OFFICE_DATA2 and GET_ALL_OFFICE_DATA5 hold the same worker
	 * getByType string.
	 */
	public static final String GET_ALL_OFFICE_DATA = "http://server.example:8080/api/app/repair/analysis/team/getByType";
	public static final String GET_ALL_OFFICE_DATA2 = "http://server.example:8080/api/app/repair/analysis/worker/getByType";
	public static final String GET_ALL_OFFICE_DATA3 = "http://server.example:8080/api/app/repair/analysis/premises/getByType";
	public static final String GET_ALL_OFFICE_DATA11 = "http://server.example:8080/api/app/repair/analysis/team/get";

	public static final String GET_ALL_PERMISTE_DATA31 =
			"http://server.example:8080/api/app/repair/analysis/premises/get";
	public static final String GET_ALL_PROJECT_DATA41 = "http://server.example:8080/api/app/repair/analysis/project/get";
	public static final String GET_ALL_PROJECT_DATA51 = "http://server.example:8080/api/app/repair/analysis/worker/get";
	/**
	 * Parts are the only analysis subject whose plain read is getByTime instead of get.
	 */
	public static final String GET_ALL_PROJECT_DATA61 = "http://server.example:8080/api/app/repair/analysis/parts/getByTime";
	public static final String GET_ALL_OFFICE_DATA4 = "http://server.example:8080/api/app/repair/analysis/project/getByType";
	public static final String GET_ALL_OFFICE_DATA6 = "http://server.example:8080/api/app/repair/analysis/parts/getByType";
	public static final String GET_ALL_OFFICE_DATA5 = "http://server.example:8080/api/app/repair/analysis/worker/getByType";
	public static final String GET_ALL_OFFICE_DETAIL = "http://server.example:8080/api/app/repair/analysis/repairDetail/get";
	/**
	 * GET_ALL_EMPLOYEE_BY_ORGID and GET_ALL_MEMBER below hold the identical getAllEmpByOrgId
	 * string.
	 */
	public static final String GET_ALL_EMPLOYEE_BY_ORGID = "http://server.example:8080/api/app/orgMember/getAllEmpByOrgId";// 组织员工
	public static final String GET_ALL_STUDENT_BY_ORGID = "http://server.example:8080/api/app/orgMember/getAllStudentByOrgId";// 获取组织学生组织成员
	public static final String GET_AUTH_STUDENT_BY_ORGID = "http://server.example:8080/api/app/apartment/onLineChoiceRoomTask/getAuthorityStudentByOrgId";

	/**
	 * Served by the online room-choice task path, beside GET_AUTH_STUDENT_BY_ORGID.
	 */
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
	/**
	 * Drivers and cars are both paged reads under schoolcar, and GET_ALL_COLLEGE_BUS_DIC supplies
	 * their configuration dictionary.
	 */
	public static final String GET_ALL_DRIVERS_PAGE = "http://server.example:8080/api/app/schoolcar/getAllDriverByPage";// 分页获取所有司机
	public static final String GET_ALL_COLLEGE_BUS_DIC = "http://server.example:8080/api/app/schoolcar/getCarConfig";// 班车配置字典

	public static final String GET_ALL_CARS_PAGE = "http://server.example:8080/api/app/schoolcar/getAllCarByPage";// 获取所有班车
	public static final String GET_ALL_STUDENT_ORG = "http://server.example:8080/api/app/orgMember/getAllStudentOrganization";// 获取自己已经加入的学生组织

	public static final String GET_ALL_ORG_EMPLOYEE_BY_ORGID = //获取所有组织下的教职工加现存的
			"http://server.example:8080/api/app/orgMember/getAllOrgEmployeeByOrgId";// 获取所有组织下的教职工加现存的
	public static final String GET_ALL_ORG_MEMBERS_BY_COLLEGE = "http://server.example:8080/api/app/orgMember/getOrganizationVoByCollege";// 通过学校id获取该学校所有组织

	public static final String GET_APARTMENT_INDEX = "http://server.example:8080/api/app/apartment/index/getApartmentIndex";// 寝室首页
	public static final String GET_APARTMENT_AIR = "http://server.example:8080/api/app/apartment/air/get";

	/**
	 * GET_AREA_LIST reads the areaPremises tree, whereas GET_AREA below reads the repair setting
	 * area, so the two return area data from different modules.
	 */
	public static final String GET_AREA_LIST = "http://server.example:8080/api/app/areaPremises/getArea";// 区域名称列表

	public static final String GET_AREA_MAX_SORT = "http://server.example:8080/api/app/areaPremises/getAreaMaxSort";

	public static final String GET_AREA = "http://server.example:8080/api/app/repair/setting/area/get";// 区域

	/**
	 * These three walk premises, floor by premises id, and room by floor id for already-granted
	 * authority. The GET_ADD_AUTH_AREA_PREMISES family in UrlsDeleteToGetAge covers the
	 * not-yet-granted side.
	 */
	public static final String GET_AUTH_AREA_PREMISES = "http://server.example:8080/api/app/housingAuthority/getAlreadyAuthorityAreaPremises";
	public static final String GET_AUTH_AREA_PREMISES_FLOOR = "http://server.example:8080/api/app/housingAuthority/getAlreadyAuthorityFloorByPremisesId";
	public static final String GET_AUTH_AREA_PREMISES_FLOOR_ROOM = "http://server.example:8080/api/app/housingAuthority/getAlreadyAuthorityRoomByFloorId";

	public static final String GET_ALL_FEEDBACK_DUTYS = "http://server.example:8080/api/app/feedback/getFeedbackDutys";
	public static final String GET_ALL_NOTES = "http://server.example:8080/api/app/feedback/userFeedback/admin/postManager";
	public static final String GET_ARCHIVE_CATEGORY_LIST = "http://server.example:8080/api/app/workflow/getCatalogByUserId";

	public final static String GET_APARTMENT_FLOOR_DETIAL = "http://server.example:8080/api/app/houseManage/getApartmentFloorDetail";// 楼层列表

	public final static String GET_APARTMENT_FLOOR_DETIAL_LIST = "http://server.example:8080/api/app/houseManage/getApartmentFloorDetailList";// 楼层列表

	public final static String GET_CHECK_IN_PERSON_PAGE = "http://server.example:8080/api/app/personManage/getCheckInPersonPage";// 入住人员分页

	/**
	 * The path ends in getApproveList, so any count is derived from the list this action returns.
	 */
	public static final String GET_APPROVE_WAIT_COUNT = "http://server.example:8080/api/app/apartment/choiceRoomApprove/getApproveList";// 代审批数量

	public static final String GET_CAN_CHOICE_PREMISES = "http://server.example:8080/api/app/apartment/onLineChoiceRoom/getCanChoicePremises";// 楼信息

	// 在线选寝
	public static final String GET_APPROVE_ONLINE_SELECT_ROOM_TASK = "http://server.example:8080/api/app/apartment/choiceRoomApprove/getWaitAlreadyApproveList";// 待审批和已审批列表
	// 在线调寝
	public static final String GET_APPROVE_ONLINE_CHANGE_ROOM_TASK = "http://server.example:8080/api/app/apartment/changeRoomApprove/getWaitAlreadyApproveList";// 待审批和已审批列表
	/**
	 * Choice-room approval detail and change-room approval detail use separate approve prefixes.
	 * Agree, disagree and history exist only on the change-room side.
	 */
	public static final String GET_APPROVE_DETIAL = "http://server.example:8080/api/app/apartment/choiceRoomApprove/getApproveDetail";// 选寝审批详情
	public static final String GET_APPROVE_ONLINE_CHANGE_ROOM_DETIAL = "http://server.example:8080/api/app/apartment/changeRoomApprove/getApproveDetail";// 调换寝审批详情
	public static final String GET_APPROVE_ONLINE_CHANGE_ROOM_ROOM_DETIAL = "http://server.example:8080/api/app/apartment/changeRoomApprove/getRoomDetailByBedId";// 房间详情
	public static final String GET_APPROVE_ONLINE_CHANGE_ROOM_DETIAL_AGREE = "http://server.example:8080/api/app/apartment/changeRoomApprove/agreeApprove";// 调换寝同意
	public static final String GET_APPROVE_ONLINE_CHANGE_ROOM_DETIAL_DISAGREE = "http://server.example:8080/api/app/apartment/changeRoomApprove/disAgreeApprove";// 调换寝不同意
	public static final String GET_APPROVE_ONLINE_CHANGE_ROOM_HISTORY = "http://server.example:8080/api/app/apartment/changeRoomApprove/getHistoryChoiceRoomList";// 调换寝已审批列表

	public static final String GET_APARTMENT_FLOOR_WATER_ECL = "http://server.example:8080/api/app/houseManage/getWaterElectricity";// 本月水电一信息

	// 调寝记录
	public final static String GET_CHANGE_ROOM_RECORD = "http://server.example:8080/api/app/apartment/onLineChangeRoom/getChangeRoomRecord";

	/**
	 * Change-room student and task reads are split between the onLineChangeRoom and
	 * onLineChangeRoomTask prefixes.
	 */
	public final static String GET_CHANGE_ROOM_STUDENT = "http://server.example:8080/api/app/apartment/onLineChangeRoom/getChangeRoomStudent";
	public final static String GET_CHANGE_ROOM_TASK = "http://server.example:8080/api/app/apartment/onLineChangeRoomTask/getTask";

	public final static String GET_CHANGE_ROOM_TASK_PREOCESS = "http://server.example:8080/api/app/apartment/onLineChangeRoomTask/getProcessByCollegeId";

	public final static String GET_CHANGE_ROOM_DETIAL = "http://server.example:8080/api/app/apartment/onLineChangeRoomTask/getChangeRoomDetail";

	/**
	 * Charge records come as a full list, a page, and a single detail under the energy device info
	 * path.
	 */
	public final static String GET_CHARGE_RECORD_LIST = "http://server.example:8080/api/app/energy/devInfo/getChargeRecord";// 电费
	public final static String GET_CHARGE_RECORD_PAGE = "http://server.example:8080/api/app/energy/devInfo/getChargeRecordPage";
	public final static String GET_CHARGE_RECORD_DETAIL = "http://server.example:8080/api/app/energy/devInfo/getChargeRecordDetail";

	public final static String GET_CAN_CHOICE_Floor_AND_BED_COUNT = "http://server.example:8080/api/app/apartment/onLineChoiceRoom/getCanChoiceFloorAndBedCount";// 可选楼层及床位数

	public final static String GET_CHANGE_ROOM_NOTICE = "http://server.example:8080/api/app/apartment/changeRoomNotice/getNotice";// 调寝须知

	/**
	 * Although named GET_, the path ends in cancelApply, an action on the change-room application.
	 */
	public final static String GET_CHANGE_CANCEL_APPLY = "http://server.example:8080/api/app/apartment/onLineChangeRoom/cancelApply";

	public static final String GET_BED_NUM_PRINT = "http://server.example:8080/api/app/apartment/print/getBedNumPrint";// 床位号打印信息

	public static final String GET_CAN_CHOICE_ROOM = "http://server.example:8080/api/app/apartment/onLineChoiceRoom/getCanChoiceRoom";// 房间信息

	/**
	 * GET_CAN_CHOICE_PREMISES and this only-can-choose variant are distinct actions under the same
	 * online room-choice prefix.
	 */
	public static final String GET_CAN_CHOICE_NEW_NEW_PREMISES = "http://server.example:8080/api/app/apartment/onLineChoiceRoom/getOnlyCanChoicePremises";// 可选楼
	public static final String GET_CAN_CHOICE_PREMISES_AND_BED_COUNT = "http://server.example:8080/api/app/apartment/onLineChoiceRoom/getCanChoicePremisesAndBedCount";// 有无床位

	public static final String GET_CHOICE_PREMISES_CHANGE_ROOM = "http://server.example:8080/api/app/apartment/onLineChangeRoom/getOnlyCanChoicePremises";// 调寝可选楼

	public static final String GET_CHOICE_FLOOR_CHANGE_ROOM = "http://server.example:8080/api/app/apartment/onLineChangeRoom/getCanChangeFloorAndBedCount";// 调寝可选楼层及床位数

	/**
	 * Although prefixed GET_BED_NUM_PRINT_, these six constants point at goodssell print actions
	 * rather than the bed-number print above.
	 */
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

	/**
	 * Auth and appeal reads sit under the user auth path, while GET_CASH calls the user account
	 * transfer action.
	 */
	public static final String GET_ALL_AUTH_INFOR = "http://server.example:8080/api/social/user/auth/all/success";
	public static final String GET_APPEAL_PAGE = "http://server.example:8080/api/social/user/auth/getAppealPage";
	public static final String GET_CASH = "http://server.example:8080/api/social/user/account/transfer";

	/**
	 * GET_BIZ_LIST and GET_BUSINESS_LIST hold the identical getWithAuditCount string.
	 */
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
	/**
	 * GET_CARD_COUPON_COUNT and GET_CARD_COUPON__COUNT differ only by a doubled underscore in name
	 * but reach different actions: getMyCardAndCoupon versus getCardAndCouponList.
	 */
	public static final String GET_CARD_COUPON_COUNT = "http://server.example:8080/api/business/client/dishes/getMyCardAndCoupon";
	public static final String GET_CARD_COUPON__COUNT = "http://server.example:8080/api/business/client/dishes/getCardAndCouponList";
	public static final String GET_CARD_DETAIL_BY_ID = "http://server.example:8080/api/business/client/coupon/getById";
	public static final String GET_CARD_LIST = "http://server.example:8080/api/business/client/coupon/getCouponsByCollegeId";

	/**
	 * Deliveryman application reads are keyed by user id, paged, or a check call. The grab-count
	 * check sits under deliveryman rather than deliverymanApply.
	 */
	public static final String GET_APPLY_DELIVERY_INFO_BY_UID = "http://server.example:8080/api/business/takeout/deliverymanApply/getByUserId";
	public static final String GET_APPLY_DELIVERY_LIST = "http://server.example:8080/api/business/takeout/deliverymanApply/getPage";
	public static final String GET_APPLY_DELIVERY_STATE = "http://server.example:8080/api/business/takeout/deliverymanApply/checkApply";
	public static final String GET_BOOLEAN_DELIVERY_AND_COUNT = "http://server.example:8080/api/business/takeout/deliveryman/checkGrabCount";
	public static final String GET_BUSINESS_TAKEOUT_TIME = "http://server.example:8080/api/business/takeout/set/time/businessGet";
}
