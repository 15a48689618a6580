/*
 * Holds absolute endpoint URLs as string constants for calendar, alarm, leave and overtime, campus
 * guide, takeout, flea market, feedback, school car, group, area, role and login checks and
 * business client requests. Every value repeats the scheme, host and port, so moving to another
 * server means editing each constant. Fields of an interface are implicitly public static final,
 * and these literal strings are compile-time constants that Java inlines into the classes that use
 * them, so those classes must be recompiled after a value changes.
 */
package com.brabeno.app.util;

/**
 * Endpoint URL constants for the social, campus car and business client APIs.
 */
public interface UrlsCalendarToClient {

	//更新日历类型
	public static final String CALENDAR_UPDATE_TYPE = "http://campus-api.example:8080/api/app/calendar/updateCalendarType";

	//报警
	public static final String CANCEL_ALARM = "http://campus-api.example:8080/api/social/alarm/cancel";//取消报警
	/**
	 * Shares the social/alarm root with CANCEL_ALARM; the extra alarmHelper segment separates
	 * cancelling help on an alarm from cancelling the alarm itself.
	 */
	public static final String CANCEL_ALARM_HELPER = "http://campus-api.example:8080/api/social/alarm/alarmHelper/cancel";//取消报警协助

	//请假加班
	public static final String CHECKIN_LEAVE = "http://campus-api.example:8080/api/social/checkin/user/leaveOvertime/ask";//申请请假加班
	/**
	 * CHECKIN_LEAVE_NEW and CANCEL_CHECKIN_LEAVE_NEW swap the social/checkin/user root for the
	 * sign root and keep leaveOvertime/ask and leaveOvertime/cancle unchanged, so each old and new
	 * pair differs only in that prefix.
	 */
	public static final String CHECKIN_LEAVE_NEW = "http://campus-api.example:8080/api/sign/leaveOvertime/ask";//申请请假加班（新）
	public static final String CANCEL_CHECKIN_LEAVE = "http://campus-api.example:8080/api/social/checkin/user/leaveOvertime/cancle";//取消请假加班
	public static final String CANCEL_CHECKIN_LEAVE_NEW = "http://campus-api.example:8080/api/sign/leaveOvertime/cancle";//取消请假加班（新）
	public static final String CHANGE_CHECKIN_LEAVE_OVERTIME_READ_STATE = "http://campus-api.example:8080/api/social/checkin/user/leaveOvertime/read";//设置请假加班为已读
	/**
	 * Unlike the other two new variants, this one also inserts an approler segment before read, so
	 * it is not the old path with only its root swapped.
	 */
	public static final String CHANGE_CHECKIN_LEAVE_OVERTIME_READ_STATE_NEW = "http://campus-api.example:8080/api/sign/leaveOvertime/approler/read";//设置请假加班为已读（新）

	//校园导览
	public static final String CANCEL_COMMENT_LIKE_FOR_SCHOOL_GUIDE = "http://campus-api.example:8080/api/social/compustours/comments/";//取消校园导览评论点赞
	/**
	 * Holds exactly the same string as CANCEL_STEP_FOR_SCHOOL_GUIDE: a compustours prefix ending
	 * in a slash, like CANCEL_COMMENT_LIKE_FOR_SCHOOL_GUIDE above, open for a further path
	 * segment.
	 */
	public static final String CANCEL_LIKE_FOR_SCHOOL_GUIDE = "http://campus-api.example:8080/api/social/compustours/";//取消校园导览点赞
	public static final String CANCEL_STEP_FOR_SCHOOL_GUIDE = "http://campus-api.example:8080/api/social/compustours/";//取消校园导览踩
	/**
	 * Unlike the three guide entries, this is a complete path under campusview with no trailing
	 * slash.
	 */
	public static final String CANCEL_SCHOOL_VIEW = "http://campus-api.example:8080/api/social/campusview/cancel";//取消校园风景

	//外卖、菜品
	public static final String CANCEL_DELIVERY = "http://campus-api.example:8080/api/business/client/delivery/cancelDelivery";//取消外送
	/**
	 * Both takeout cancel URLs are kept: CANCEL_DELIVERY uses client/delivery/cancelDelivery, this
	 * one takeout/client/cancle, under the same business root.
	 */
	public static final String CANCEL_DELIVERY_NEW = "http://campus-api.example:8080/api/business/takeout/client/cancle";//取消外卖
	public static final String CANCEL_DISHES = "http://campus-api.example:8080/api/business/client/dishes/status/cancle";//取消菜品

	//跳蚤市场
	public static final String CANCEL_LIKE_MARKET = "http://campus-api.example:8080/api/app/flea/action/cancleLike";//取消点赞
	/**
	 * The flea-market cancel actions sit under app/flea/action and differ only in the last
	 * segment, cancleLike versus cancleLikeComment.
	 */
	public static final String CANCEL_LIKE_MARKET_COMMENT = "http://campus-api.example:8080/api/app/flea/action/cancleLikeComment";//取消评论点赞

	//用户反馈
	public static final String CANCLE_LIKE_COMMENT = "http://campus-api.example:8080/api/app/feedback/userFeedback/action/cancleLikeComment";//取消评论点赞
	/**
	 * The three feedback cancel entries share app/feedback/userFeedback/action and differ in the
	 * last segment only.
	 */
	public static final String CANCLE_LIKE_FEEDBACK = "http://campus-api.example:8080/api/app/feedback/userFeedback/action/cancleLikeFeedback";//取消反馈点赞
	public static final String CANCLE_STEP_COMMENT = "http://campus-api.example:8080/api/app/feedback/userFeedback/action/cancleStepComment";//取消评论踩
	
	// CAR
//  车辆
	public static final String CAR_TRAVEL_GROUP_UPDATE_LOCATION = "http://campus-api.example:8080/api/app/schoolcar/updateLocation";

  	//车辆班次计划相关
  	public static final String CAR_OUTWARD_RUNNING_LIST = "http://campus-api.example:8080/api/app/schoolcar/getArriveListByUserId";//获取校车司机出行跟踪里的校车外出和回校列表
  	/**
  	 * No separate update path for departure points is listed; createDeparture is the one write
  	 * endpoint for them besides deleteDepartureSetting.
  	 */
  	public static final String CAR_CREATE_OR_UPDATE_CAMPUS_POINT = "http://campus-api.example:8080/api/app/schoolcar/createDeparture";//新建或编辑校园出发点
  	public static final String CAR_DELETE_CAMPUS_POINT = "http://campus-api.example:8080/api/app/schoolcar/deleteDepartureSetting";//删除校园出发点
  	public static final String CAR_GET_CAMPUS_POINT_LIST = "http://campus-api.example:8080/api/app/schoolcar/getDepartureSettingByCollegeId";//获取校园出发点列表
  	/**
  	 * Accounting comes in two levels for both drivers and cars: the ByDate path gives a month, and
  	 * the Detail path keyed by user id or car id gives that month day by day.
  	 */
  	public static final String CAR_GET_DRIVER_ACCOUNTING_BY_DATE = "http://campus-api.example:8080/api/app/schoolcar/getDriverAccountByDate";//根据当月日期获取司机收入明细（按年月）
	public static final String CAR_GET_DRIVER_ACCOUNTING_DETAIL_BY_USERID = "http://campus-api.example:8080/api/app/schoolcar/getDetailByUserId";//根据当月日期获取司机具体收入明细（按年月和日）
  	public static final String CAR_GET_CAR_ACCOUNTING_BY_DATE = "http://campus-api.example:8080/api/app/schoolcar/getCarAccountByDate";//根据当月日期获取车辆收入明细（按年月）
	public static final String CAR_GET_CAR_ACCOUNTING_DETAIL_BY_CARID = "http://campus-api.example:8080/api/app/schoolcar/getDetailByCarId";//根据当月日期获取车辆具体收入明细（按年月和日）

  	public static final String CAR_GET_COLLEGE_ALL_BUS_CARNUM = "http://campus-api.example:8080/api/app/schoolcar/getCarNumByCollegeId";//根据用户所在学院，获取学院里所有的校车车牌号
  	public static final String CAR_GET_COLLEGE_ALL_BUS_DRIVER = "http://campus-api.example:8080/api/app/schoolcar/getDriverNameByCollegeId";//根据用户所在学院，获取学院里所有校车司机
	/**
	 * Reads positions for every car of one college, whereas CAR_BUS_UPDATE_LOCATION and
	 * CAR_TRAVEL_GROUP_UPDATE_LOCATION are the two write paths for a position.
	 */
	public static final String CAR_GET_BUS_LOCATIONS_BY_COLLEGE_ID = "http://campus-api.example:8080/api/app/schoolcar/getLocationsByCollegeId";//根据学院id，产商所有校车实时位置

  	/**
  	 * The three carpool reads keyed by user, getCarpoolByUserId, getCarpoolInfoByUserId and
  	 * getInformationsByUserId, are distinct paths, so the passenger and driver lists come from
  	 * different endpoints.
  	 */
  	public static final String CAR_GET_FREE_RIDE_CAR_INFOS = "http://campus-api.example:8080/api/app/schoolcar/getCarpoolByUserId";//获取用户名下拼车打车信息列表
  	public static final String CAR_GET_FREE_RIDE_CAR_INFOS_READY_ARRIVE = "http://campus-api.example:8080/api/app/schoolcar/getCarpoolInfoByUserId";//获取司机端的拼车打车信息列表
  	public static final String CAR_GET_FREE_RIDE_INFOS_BY_USER_ID = "http://campus-api.example:8080/api/app/schoolcar/getInformationsByUserId";//根据用户id获取拼车信息
	
  	public static final String CAR_GET_RUNNING_STATE_BY_DATE = "http://campus-api.example:8080/api/app/schoolcar/getRunningStateByDate";//根据日期获取校车网管端当日的运行状态
  	
  	/**
  	 * Writes through updateDrivingRecordLocation, a different path from updateLocation used by
  	 * CAR_TRAVEL_GROUP_UPDATE_LOCATION, so a bus position and a travel-group position go to
  	 * separate endpoints.
  	 */
  	public static final String CAR_BUS_UPDATE_LOCATION = "http://campus-api.example:8080/api/app/schoolcar/updateDrivingRecordLocation";//更新大客车的实时位置
  	
	// CAR
	public static final String CAR_ALL_DISPATCHING = "http://campus-api.example:8080/api/app/schoolcar/getAllCarDispatching";//查询所有车辆调度信息
	/**
	 * All and temporary dispatching are separate reads, getAllCarDispatching versus
	 * getTemporaryList.
	 */
	public static final String CAR_TEMP_DISPATCHING = "http://campus-api.example:8080/api/app/schoolcar/getTemporaryList";//查询随机车辆调度信息
	/**
	 * Cars and drivers offered for dispatching come from two paths, getCarList and getDriverList.
	 */
	public static final String CAR_DISPATCH_GET_CAR_LIST = "http://campus-api.example:8080/api/app/schoolcar/getCarList";//调度时获取车辆列表
	public static final String CAR_DISPATCH_GET_DRIVER_LIST = "http://campus-api.example:8080/api/app/schoolcar/getDriverList";//调度时获取司机列表
	/**
	 * The carpool permission flow: createApplyRecord files a request, getApplyRecordByStatus reads
	 * requests, updateApplyStatus approves one and updateApplyStatusByUserId marks one as not
	 * passed.
	 */
	public static final String CAR_CREATE_FREE_RIDE_APPLY_RECORD = "http://campus-api.example:8080/api/app/schoolcar/createApplyRecord";//申请拼车权限
	public static final String CAR_GET_FREE_RIDE_APPLY_STATUS = "http://campus-api.example:8080/api/app/schoolcar/getApplyRecordByStatus";//获得拼车权限信息
	public static final String CAR_DO_MGR_APPLY_STATUS = "http://campus-api.example:8080/api/app/schoolcar/updateApplyStatus";//管理员通过审请
	public static final String CAR_DO_SET_APPLY_STATUS_UNPASS = "http://campus-api.example:8080/api/app/schoolcar/updateApplyStatusByUserId";//设置申请的拼车权限为不通过
	public static final String CAR_GET_SCHEDULE = "http://campus-api.example:8080/api/app/schoolcar/getSchedule";//获得班次信息
	/**
	 * One write path, insertSchedule, serves both new and changed schedules, beside getSchedule
	 * and deleteSchedule.
	 */
	public static final String CAR_INSERT_OR_UPDATE_SCHEDULE = "http://campus-api.example:8080/api/app/schoolcar/insertSchedule";//新增或更新班次信息
	public static final String CAR_DELETE_SCHEDULE = "http://campus-api.example:8080/api/app/schoolcar/deleteSchedule";//删除班次信息
	/**
	 * Via stations are written through insertStations and read through getViaSchedule; the read
	 * path is named after schedules, not stations.
	 */
	public static final String CAR_INSERT_STATIONS = "http://campus-api.example:8080/api/app/schoolcar/insertStations";//更新途经站点信息
	public static final String CAR_GET_VIA_SCHEDULE_LIST = "http://campus-api.example:8080/api/app/schoolcar/getViaSchedule";//获得途经站点信息
	public static final String CAR_INDEX_GET_ORDER_SEAT_LIST = "http://campus-api.example:8080/api/app/schoolcar/getBookConfirm";//获得预约确认信息
	/**
	 * Booking runs through getBookConfirm, bookTicket, updateBookTypeAndTeacherBookTime to confirm
	 * a plan, getAlreadyConfirmListByUserId for confirmed plans and cancelScheduledRecord to
	 * cancel.
	 */
	public static final String CAR_GET_SEAT_TO_BOOK = "http://campus-api.example:8080/api/app/schoolcar/bookTicket";//预约车票
	public static final String CAR_CONFIRM_THE_PLAN = "http://campus-api.example:8080/api/app/schoolcar/updateBookTypeAndTeacherBookTime";//确认计划
	public static final String CAR_CONFIRMED_LIST = "http://campus-api.example:8080/api/app/schoolcar/getAlreadyConfirmListByUserId";//获取已确认列表
	public static final String CAR_CANCEL_THE_PLAN = "http://campus-api.example:8080/api/app/schoolcar/cancelScheduledRecord";//取消计划
	
	/**
	 * Untaken tickets and taken rides are separate reads, getNotTakeRecordByUserId and
	 * getTakeRecordByUserId.
	 */
	public static final String CAR_GET_MY_TICKET_LIST = "http://campus-api.example:8080/api/app/schoolcar/getNotTakeRecordByUserId";//获得我的车票信息(未乘坐)
	public static final String CAR_GET_TAKE_RECORD_BY_USERID = "http://campus-api.example:8080/api/app/schoolcar/getTakeRecordByUserId";//获取搭车记录
	
	//统计
	public static final String CAR_GET_CAR_STATE_LIST = "http://campus-api.example:8080/api/app/schoolcar/getOnlineCarState";//获取车辆状态列表
	public static final String CAR_GET_CAR_STATE_DETAIL = "http://campus-api.example:8080/api/app/schoolcar/getOnlineCarStateById";//获取车辆状态信息
	/**
	 * CarGetByCarNum finds one car by plate number and CarGetById (CAR_GET_BYID) by id; both paths
	 * start with a capital letter, unlike the rest of schoolcar, and the case must stay as
	 * written.
	 */
	public static final String CAR_GET_CAR_INFO_BY_CARNUM = "http://campus-api.example:8080/api/app/schoolcar/CarGetByCarNum";//根据车牌号获取车牌信息
	public static final String CAR_GET_DRIVER_STATE_LIST = "http://campus-api.example:8080/api/app/schoolcar/getOnlineDriverState";//获取司机状态列表
    /**
     * getMineTicket reads one ticket's detail, while CAR_GET_MY_TICKET_LIST returns the list of
     * untaken tickets.
     */
    public static final String CAR_GET_MY_TICKET_DETAIL = "http://campus-api.example:8080/api/app/schoolcar/getMineTicket";//获取我的车票信息
    
    public static final String CAR_DELETE = "http://campus-api.example:8080/api/app/schoolcar/deleteCar";//删除车辆信息
    public static final String CAR_GET_BYID = "http://campus-api.example:8080/api/app/schoolcar/CarGetById";//根据车辆id获取车辆信息
    /**
     * Car records have separate insertCar, updateCar, deleteCar and CarGetById paths.
     */
    public static final String CAR_INSERT = "http://campus-api.example:8080/api/app/schoolcar/insertCar";//插入车辆信息
    
    public static final String CAR_GET_ALL_STATION = "http://campus-api.example:8080/api/app/schoolcar/getAllStation";//获取所有站点信息
    public static final String CAR_GET_RECORD_BY_USERID = "http://campus-api.example:8080/api/app/schoolcar/getRecordByUserId";//获取发车或到达记录
    /**
     * setOut and arriveStation record the departure and the arrival of a trip, and
     * getRecordByUserId reads those records back.
     */
    public static final String CAR_GO_OUT = "http://campus-api.example:8080/api/app/schoolcar/setOut";//发车
    public static final String CAR_ARRIVE_TARGET = "http://campus-api.example:8080/api/app/schoolcar/arriveStation";//到达目的地
    public static final String CAR_UPDATE = "http://campus-api.example:8080/api/app/schoolcar/updateCar";//更新车辆信息
    /**
     * Posts to the insertSeats path of the schoolcar API.
     */
    public static final String CAR_SET_SEAT = "http://campus-api.example:8080/api/app/schoolcar/insertSeats";//更新班次信息
    public static final String CAR_DELELE_STATION = "http://campus-api.example:8080/api/app/schoolcar/deleteStation";//删除站点
    public static final String CAR_GET_SEAT = "http://campus-api.example:8080/api/app/schoolcar/getAllSeat";//获取所有座位信息
    /**
     * getPetrolLastReading gives the mileage of the previous fuel record, which a new insertPetrol
     * entry follows; getLastTimeRecordByUserId supplies the recent trips offered when filling one
     * in.
     */
    public static final String CAR_GET_LAST_READING = "http://campus-api.example:8080/api/app/schoolcar/getPetrolLastReading";//获取上一次耗油记录的里程数
    public static final String CAR_INSERT_PETROL = "http://campus-api.example:8080/api/app/schoolcar/insertPetrol";//插入耗油信息
    public static final String CAR_GET_ALL_FEUL_UP_RECORD_BY_USERID = "http://campus-api.example:8080/api/app/schoolcar/getAllRecordByUserId";//获取用户的所有加油记录
    public static final String CAR_GET_RECENT_DRIVING_RECORD_LIST_FOR_FEUL_UP = "http://campus-api.example:8080/api/app/schoolcar/getLastTimeRecordByUserId";//获取用于填写加油的最近三次出车信息
    public static final String CAR_GET_PETROL_RECORD_BY_ID = "http://campus-api.example:8080/api/app/schoolcar/getPetrolById";//根据耗油记录id获取耗油信息
    public static final String CAR_DELETE_PETROL = "http://campus-api.example:8080/api/app/schoolcar/deletePetrolById";//删除耗油信息
    /**
     * Insurance has separate insert, update and delete paths, and its read is keyed by car id
     * through getInsuranceByCarId.
     */
    public static final String CAR_UPDATE_INSURANCE = "http://campus-api.example:8080/api/app/schoolcar/updateInsurance";//修改保险信息
    public static final String CAR_INSERT_INSURANCE = "http://campus-api.example:8080/api/app/schoolcar/insertInsurance";//插入保险信息
    public static final String CAR_DELETE_INSURANCE = "http://campus-api.example:8080/api/app/schoolcar/deleteInsurance";//删除保险信息
    public static final String CAR_GET_INSURANCE = "http://campus-api.example:8080/api/app/schoolcar/getInsuranceByCarId";//获取处于某一月份内的所有保险信息

    /**
     * Its path, checkIfHaveInNext3Days, limits the check to the next three days.
     */
    public static final String CAR_CHECK_IF_NEED_SCHEDULE_DISPATCH = "http://campus-api.example:8080/api/app/schoolcar/checkIfHaveInNext3Days";//查询学校是否需要签到
    
    public static final String CAR_GET_PLAN_LIST_BY_DRIVERID = "http://campus-api.example:8080/api/app/schoolcar/getPlanListByDriverId";//根据司机id获取已安排计划

    /**
     * Maintenance mirrors petrol: getLastMaintenanceDate returns the previous reading and end date
     * that a new insertCarMaintenance record follows.
     */
    public static final String CAR_GET_MAINTAIN_RECORD_LIST_BY_CONDITION = "http://campus-api.example:8080/api/app/schoolcar/getCarMaintenanceByCondition";//获取校车保养记录
    public static final String CAR_DELETE_MAINTAIN_RECORD = "http://campus-api.example:8080/api/app/schoolcar/deleteCarMaintenance";//删除校车保养记录
    public static final String CAR_INSERT_MAINTAIN_RECORD = "http://campus-api.example:8080/api/app/schoolcar/insertCarMaintenance";//插入校车保养记录
    public static final String CAR_GET_LAST_MAINTAIN_DATE_AND_READING = "http://campus-api.example:8080/api/app/schoolcar/getLastMaintenanceDate";//获取上一次的保养里程数与保养结束时间
    /**
     * Club applications come in two kinds, cars and driver licenses, each with its own audit path
     * and its own list-by-status path.
     */
    public static final String CAR_AUDIT_CLUB_CAR = "http://campus-api.example:8080/api/app/schoolcar/auditingVipCar";//审核车辆挂牌
    public static final String CAR_AUDIT_CLUB_LICENSE = "http://campus-api.example:8080/api/app/schoolcar/auditingVipDriver";//审核驾驶证挂牌
    public static final String CAR_GET_CAR_CLUB_APPLY_LIST = "http://campus-api.example:8080/api/app/schoolcar/getVipCarListByStatus";//按状态获取车辆挂牌申请列表
    public static final String CAR_GET_LICENSE_CLUB_APPLY_LIST = "http://campus-api.example:8080/api/app/schoolcar/getVipDriverListByStatus";//按状态获取驾驶证挂牌申请列表
    
    //户车资券用车记录相关
    public static final String CAR_DELETE_SEAT_BILL = "http://campus-api.example:8080/api/app/schoolcar/deleteCarBill";//删除用车记录
    /**
     * The two bill inserts differ only in the last segment; the second, insertCarBillWhenCostZero,
     * is named for the zero-cost case.
     */
    public static final String CAR_INSERT_SEAT_BILL = "http://campus-api.example:8080/api/app/schoolcar/insertCarBill";
    public static final String CAR_INSERT_SEAT_BILL_ZERO_FEE = "http://campus-api.example:8080/api/app/schoolcar/insertCarBillWhenCostZero";
    
    //车辆的拼车、修改座位、司机编辑功能
    public static final String CAR_CANCEL_FREE_RIDE_CAR_DISPATCH = "http://campus-api.example:8080/api/app/schoolcar/cancleCarpoolRecord";//取消拼车上车记录
    /**
     * Driving records have insert, update and delete-by-id paths, while
     * CAR_CANCEL_FREE_RIDE_CAR_DISPATCH above removes a carpool boarding record instead.
     */
    public static final String CAR_INSERT_DRIVING_RECORD = "http://campus-api.example:8080/api/app/schoolcar/insertDrivingRecord";//插入出车记录
    public static final String CAR_UPDATE_DRIVING_RECORD = "http://campus-api.example:8080/api/app/schoolcar/updateDrivingRecord";//更新出车记录
    public static final String CAR_DELETE_DRIVING_RECORD = "http://campus-api.example:8080/api/app/schoolcar/deleteDrivingRecordById";//删除出车记录
    /**
     * Boarding for carpools: getLiftListByUserId lists waiting riders, insertCarpoolRecords
     * confirms boarding, getLiftArriveListByUserId lists those already carried and
     * getCarPoolSignByUserId gives the boarded count.
     */
    public static final String CAR_FREE_RIDE_CAR_GET_DISPATCH_LIST = "http://campus-api.example:8080/api/app/schoolcar/getLiftListByUserId";//获取等待上车的拼车用户列表
    public static final String CAR_FREE_RIDE_CAR_GET_FINISHED_LIST = "http://campus-api.example:8080/api/app/schoolcar/getLiftArriveListByUserId";//获取拼车已经搭车的用户列表
    public static final String CAR_GET_CARPOOL_SIGN_BY_USERID = "http://campus-api.example:8080/api/app/schoolcar/getCarPoolSignByUserId";//司机接客查看拼车上车数量
    public static final String CAR_FREE_RIDE_CAR_DISPATCH = "http://campus-api.example:8080/api/app/schoolcar/insertCarpoolRecords";//拼车确认上车
    public static final String CAR_GET_TRAVEL_GROUP_BY_USERID = "http://campus-api.example:8080/api/app/schoolcar/getGroupByUserId";//获取旅游团组
    /**
     * Travel groups have create, settings update, join, quit and dissolve paths, and the
     * getDiscussIdByGroupId and updateDiscussId pair reads and writes a group's discussion id.
     */
    public static final String CAR_CREATE_TRAVEL_GROUP = "http://campus-api.example:8080/api/app/schoolcar/createCarTravelGroups";//新建旅游团组
    public static final String CAR_TRAVEL_GROUP_UPDATE_SETTING = "http://campus-api.example:8080/api/app/schoolcar/updateNameEtc";//修改旅游团组设置
    public static final String CAR_JOIN_TRAVEL_GROUP = "http://campus-api.example:8080/api/app/schoolcar/createCarTravelGroupUser";//加入旅游团组
    public static final String CAR_QUIT_TRAVEL_GROUP = "http://campus-api.example:8080/api/app/schoolcar/quiteCarTravelGroup";//退出旅游团组
    public static final String CAR_DISSOLVE_TRAVEL_GROUP = "http://campus-api.example:8080/api/app/schoolcar/deleteCarTravelGroup";//解散旅游团组
    public static final String CAR_GET_DISCUSSID_BY_GROUP_ID = "http://campus-api.example:8080/api/app/schoolcar/getDiscussIdByGroupId";//根据groupId获取拼车信息
    public static final String CAR_UPDATE_DISCUSSID_BY_GROUP_ID = "http://campus-api.example:8080/api/app/schoolcar/updateDiscussId";//拼车信息更新到拼车信息
    /**
     * The notice list is read by page; notices and their comments each have create, delete, like
     * and cancel-like paths.
     */
    public static final String CAR_GET_ALL_CLUB_NOTICE_LIST = "http://campus-api.example:8080/api/app/schoolcar/getAllCarNoticeByPage";//获取校车部落全部公告
    public static final String CAR_GET_CLUB_NOTICE_BY_ID = "http://campus-api.example:8080/api/app/schoolcar/getByCarNoticeId";//获取校车部落部落公告详情
    public static final String CAR_GET_ALL_CLUB_NOTICE_COMMENT_LIST = "http://campus-api.example:8080/api/app/schoolcar/getCommentsByCarNoticeId";//获取校车部落部落公告详情评论列表
    public static final String CAR_CANCEL_LIKE_CLUB_NOTICE = "http://campus-api.example:8080/api/app/schoolcar/cancleLikeCarNotice";//取消点赞校车部落部落公告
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
    /**
     * Reads one group by id under the same social/group root as CIRCLE_GROUPS_COUNT.
     */
    public static final String CIRCLE_GROUPS_INFOS_GET = "http://campus-api.example:8080/api/social/group/getGroup";//根据群id获取群信息

    //区域
    public static final String CHANGE_AREA_THING = "http://campus-api.example:8080/api/app/areaPremises/updateArea";//修改区域

    //检查
    public static final String CHECK_ADMIN = "http://campus-api.example:8080/api/common/role/checkAdmin";//检查是否为管理员
    /**
     * Role checks use the common/role root, while the dictionary and login checks sit under
     * social.
     */
    public static final String CHECK_AUTH_MANAGE = "http://campus-api.example:8080/api/common/role/authManager";//检查管理权限
    public static final String CHECK_DIC_BY_NAME = "http://campus-api.example:8080/api/social/dictionary/checkByName";//按名称检查字典
    /**
     * Ends in a slash, like CHECK_PHONE below, so the path is open for a further segment rather
     * than complete.
     */
    public static final String CHECK_IS_AUTO_ACTIVATE = "http://campus-api.example:8080/api/social/login/checkActive/";//检查是否自动激活
    /**
     * The only entry here under the appFile root.
     */
    public static final String CHECK_NEW_VERSION = "http://campus-api.example:8080/api/appFile/version/check";//检查新版本
    public static final String CHECK_PHONE = "http://campus-api.example:8080/api/social/login/check/";//检查手机号

    /**
     * The only entry here under social/user.
     */
    public static final String CLEAN_LOCATION_BY_USER_ID = "http://campus-api.example:8080/api/social/user/clearLocation";//清除用户位置

    //商家（客户端）
    public static final String CLIENT_BUSINESS_CONCERN = "http://campus-api.example:8080/api/business/client/concern";//关注商家
    /**
     * Every business client entry shares business/client; concern, concern/cancle and
     * concern/getMyBusinessList form the follow, unfollow and list set.
     */
    public static final String CLIENT_BUSINESS_CONCERN_CANCEL = "http://campus-api.example:8080/api/business/client/concern/cancle";//取消关注商家
    public static final String CLIENT_BUSINESS_MY_CONCERNED = "http://campus-api.example:8080/api/business/client/concern/getMyBusinessList";//获取我关注的商家列表
    public static final String CLIENT_CANCEL_RESEVATION = "http://campus-api.example:8080/api/business/client/reservation/cancel";//取消预订
    public static final String CLIENT_GET_ALL_PHOTO_BY_BUSINESSID = "http://campus-api.example:8080/api/business/client/photo/getAllByBusinessId";//获取商家所有照片
    /**
     * Announcements are read per college through getByCollege, while businesses are read by id, as
     * a list or, through getHome, as the recommended list.
     */
    public static final String CLIENT_GET_ANNOUNCEMENT_LIST = "http://campus-api.example:8080/api/business/client/announcement/getByCollege";//获取学院的商家公告列表
    public static final String CLIENT_GET_BUSINESS_BY_ID = "http://campus-api.example:8080/api/business/client/getById";//根据id获取商家信息
    public static final String CLIENT_GET_BUSINESS_CARD_DETAIL = "http://campus-api.example:8080/api/business/client/card/getCardById";//获取商家卡详情
    public static final String CLIENT_GET_BUSINESS_INDUSTRY = "http://campus-api.example:8080/api/business/client/industry/get";//获取商家行业
    public static final String CLIENT_GET_BUSINESS_LIST = "http://campus-api.example:8080/api/business/client/get";//获取商家列表
    public static final String CLIENT_GET_BUSINESS_RECOMMEND_LIST = "http://campus-api.example:8080/api/business/client/getHome";//获取推荐商家列表
    /**
     * Fetches categories together with their products through the product/category path, the last
     * entry in the interface.
     */
    public static final String CLIENT_GET_CATEGORY_AND_PRODUCTS = "http://campus-api.example:8080/api/business/client/product/category/get";//获取商品分类及商品
	
}
