/*
 * Gathers the server endpoint URLs that callers request as string constants in one interface,
 * grouped by feature area: room choice, staff records, door access, housing, colleges,
 * dictionaries, documents, takeout delivery, dining and feedback. Each constant is a complete
 * absolute URL with the same scheme, host and port prefix, so pointing at another server means
 * editing every string. The values are compile-time constants, so Java copies them into each class
 * that reads them, and those classes must be recompiled after a change. Nothing here sends a
 * request or keeps state. Several names hold identical URLs, and the expression-wall URL ends in a
 * slash so that callers can append an id.
 */
package com.brabeno.app.util;

/**
 * As interface members, these fields are implicitly public, static and final, whatever modifiers
 * each line spells out. Because the type declares no methods, an implementing class only gains
 * unqualified access to the names, and other classes read them as UrlsGetChoiceToGetGoods.NAME.
 */
public interface UrlsGetChoiceToGetGoods {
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

	/**
	 * Unlike the six statistics URLs above it, which share the onLineChoiceRoomTask path, this one
	 * is under onLineChangeRoom, so an edit to the room-task path prefix must leave it alone.
	 */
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

	/**
	 * The education history, employee-by-type and family URLs share the orgMember path with the
	 * department and employee URLs above, so a move of that service prefix touches all of them.
	 */
	public static final String GET_EDU_EXP_LIST = "http://api.campus-app.example:8080/api/app/orgMember/getEducationExpList";//获取人员教育经历
	/**
	 * The URL carries no type value, so any filter has to travel as a request parameter.
	 */
	public static final String GET_EMPLOYEE_BY_TYPE = "http://api.campus-app.example:8080/api/app/orgMember/getEmployeeByType";//根据人员类型获取人员
	/**
	 * The family URL nests one level deeper, under orgMember/empFamily, than the other orgMember
	 * URLs.
	 */
	public static final String GET_EMP_FAMILY = "http://api.campus-app.example:8080/api/app/orgMember/empFamily/getByEmpId";//获取人员家庭信息
	
	//公共信息 公共维修地点
	public static final String GET_COMMON_SCHOOL_REPAIR_ADDRESS_LIST = "http://api.campus-app.example:8080/api/app/repair/address/get";
	//电能查询
	public static final String GET_COLLEGE_NENGHAO_DETIAL = "http://api.campus-app.example:8080/api/app/energy/devInfo/queryByLoginName";
	

	// 分房管理
	public static final String GET_EDIT_REPAIR_ACCEPT_AREA_LIST = "http://api.campus-app.example:8080/api/app/repair/setting/area/getContainPremisesList";//获取编辑报修接单范围所有楼栋
	/**
	 * The area list and the premises list URLs below both sit under houseManage and end in
	 * RateList, so they are told apart only by the area/premises segment.
	 */
	public static final String GET_COLLEGE_HOUSE_MANAGE_AREALIST = "http://api.campus-app.example:8080/api/app/houseManage/getAreaRateList";//获取学校分区列表

	/**
	 * The name keeps its existing spelling PERMIESSLIST, and any reference must use it exactly as
	 * written.
	 */
	public static final String GET_COLLEGE_HOUSE_MANAGE_PERMIESSLIST = "http://api.campus-app.example:8080/api/app/houseManage/getPremisesRateList";//获取建筑分区列表
	/**
	 * This URL is in the same houseManage service as the two rate lists, while the distribution
	 * rule on the next line comes from a separate housingRule path.
	 */
	public static final String GET_FLOOR_ROOM_LIST = "http://api.campus-app.example:8080/api/app/houseManage/getFloorRoomCountList";//获取楼层宿舍list
	/**
	 * The housingRule URL ends in get with no id in the path, so whatever selects a rule must go
	 * in the request.
	 */
	public static final String GET_DISTRIBUTE_RULE = "http://api.campus-app.example:8080/api/app/housingRule/get";//获取分配规则

	//开夜楼
	public static final String GET_FLOOR_RETREAT_ROOM = "http://api.campus-app.example:8080/api/app/retreatRoom/getRetreatRoom";//获取开夜楼
	/**
	 * This shares the retreatRoom prefix with the line above; only the last segment separates the
	 * room list from the person list.
	 */
	public static final String GET_FLOOR_RETREAT_ROOM_PERSON = "http://api.campus-app.example:8080/api/app/retreatRoom/getRetreatPersonList";//获取以开夜楼学生
	
	//表白墙评论
	public static final String GET_EXPRESSION_WALL_COMMENTS_BY_ID = "http://api.campus-app.example:8080/api/social/lovewalls/comment/getByLoveWallId";
	/**
	 * Although it is grouped under the expression-wall heading, this URL and the next one point to
	 * compustours comments, not to the lovewalls service.
	 */
	public static final String GET_COMMENTS_BY_SCHOOL_GUIDE_ID = "http://api.campus-app.example:8080/api/social/compustours/comments/findLatest";
        /**
         * The path name shows the lookup takes both a tour id and a comment id, so one comment id
         * alone does not identify the call.
         */
        public static final String GET_COMMENT_BY_COMMENT_ID = "http://api.campus-app.example:8080/api/social/compustours/comments/getCommentByTourIdAndId";
	
	/**
	 * The string is identical to GET_CONFIGED_CHILDS_SERVICE_BY_COLLGEE_ID, so both names reach
	 * one endpoint, and changing one does not change the other.
	 */
	public static final String GET_FEEDBACK_SERVICE_CHILDS = "http://api.campus-app.example:8080/api/app/feedback/getFeedbackServiceChilds";
	/**
	 * The string is identical to GET_CONFIGED_SERVICE_PROJECT_BY_COLLEGE_ID. The two constants are
	 * separate, so an edit to either must be repeated in the other to keep them in step.
	 */
	public static final String GET_FEEDBACK_SERVICES = "http://api.campus-app.example:8080/api/app/feedback/getFeedbackServices";
	
	/**
	 * This is the only class lookup in the file, and it sits under social/college, not under the
	 * app/orgMember paths used for staff.
	 */
	public static final String GET_CLASS_BY_CID = "http://api.campus-app.example:8080/api/social/college/class/getByCollegeId"; // 获取机构下的班级
	
	/**
	 * The three vitality URLs share the manage/vitality prefix, which is different from the app,
	 * social, business and common prefixes used elsewhere in this file.
	 */
	public static final String GET_COLLEGE_USER_LIST = "http://api.campus-app.example:8080/api/manage/vitality/getCollegeUser"; // 获取学校普通用户列表
	/**
	 * It differs from the line above only by Active in the last segment.
	 */
	public static final String GET_COLLEGE_USER_LIFE_LIST = "http://api.campus-app.example:8080/api/manage/vitality/getCollegeActiveUser"; // 获取学校活跃用户列表
	/**
	 * It ends the manage/vitality group, and every URL in that group has the college-scoped
	 * getCollege prefix in its last segment.
	 */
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
	/**
	 * The string is identical to GET_CITYS, so either name reaches the same endpoint. An edit to
	 * one leaves the other unchanged.
	 */
	public final static String GET_CITY = "http://api.campus-app.example:8080/api/admin/business/getCityCount";// 获取城市列表（全国）
	/**
	 * The string is identical to GET_CITY_AREA two lines below.
	 */
	public final static String GET_DISTRICTS = "http://api.campus-app.example:8080/api/admin/business/getDistrictCount";// 获取地区列表（城市）
	/**
	 * It repeats the GET_DISTRICTS URL, so the two names are interchangeable until one is edited.
	 */
	public final static String GET_CITY_AREA = "http://api.campus-app.example:8080/api/admin/business/getDistrictCount";// 获取地区列表（城市）
	/**
	 * The nation, province and city lookups form three levels of one college path, each with its
	 * own last segment.
	 */
	public final static String GET_COLLEGE_BY_NATION = "http://api.campus-app.example:8080/api/social/college/getCollegeByNation";// 获取全国所有学校排名
	/**
	 * The name keeps its existing spelling PROVEINCE, and the province code travels as a request
	 * parameter, not in the path.
	 */
	public final static String GET_COLLEGE_BY_PROVEINCE_CODE = "http://api.campus-app.example:8080/api/social/college/getCollegeByProvinceCode";// 根据省份code获取学校列表
	/**
	 * GET_CITY_COLLEGE_INFO below holds exactly this string.
	 */
	public final static String GET_COLLEGE_BY_CITY_CODE = "http://api.campus-app.example:8080/api/social/college/getCollegeByCityCode";// 根据城市code获取学校列表
	/**
	 * The id lookup and the name lookup at GET_COLLEGE_BY_NAME end in getById and getByName under
	 * the same social/college path.
	 */
	public final static String GET_COLLEGE_INFO_BYID = "http://api.campus-app.example:8080/api/social/college/getById";// 根据学校的id获取学校的信息
	/**
	 * Despite the similar prefix, this count URL does not match GET_CITYS, which counts cities
	 * under the admin/business path.
	 */
	public final static String GET_CITY_COLLEGE_COUNT = "http://api.campus-app.example:8080/api/social/college/getCityCollegeCount";// 获取城市的学校个数
	/**
	 * It is identical to GET_COLLEGE_BY_CITY_CODE, so the two constants reach the same endpoint.
	 */
	public final static String GET_CITY_COLLEGE_INFO = "http://api.campus-app.example:8080/api/social/college/getCollegeByCityCode";// 获取指定城市学校详细信息(根据城市列表)
	
	/**
	 * This sits one level deeper, under college/faculty, than the other college lookups in this
	 * group.
	 */
	public final static String GET_COLLEGE_BY_FACULTY = "http://api.campus-app.example:8080/api/social/college/faculty/getCollegeByFaculty";// 获取当前城市的按院系分类的学校信息
	/**
	 * It ends in getByName, so the name to match has to be sent as a request parameter.
	 */
	public final static String GET_COLLEGE_BY_NAME = "http://api.campus-app.example:8080/api/social/college/getByName";// 根据名称获取学校信息

        /**
         * It is a sibling of GET_COLLEGE_BASE_DATA_BY_COLLEGE_ID under college/basic; only the
         * generalSituation and data segments differ.
         */
        public final static String GET_COLLEGE_GENERAL_SITUATION = "http://api.campus-app.example:8080/api/social/college/basic/generalSituation/getByCollegeId";//获取学校概况
	
	// 学习系统
	public static final String GET_DIARY_RECORD = "http://api.campus-app.example:8080/api/social/diaries/statisticsDiary";//获取学习记录
	/**
	 * The daily report and its display state share the social/diaries prefix with the statistics
	 * URL above.
	 */
	public static final String GET_DIARY_BY_USER = "http://api.campus-app.example:8080/api/social/diaries/getDailyReport";//获取个人某天的日报
	/**
	 * It ends in getDailyDiaryDisplay, which separates it from the report itself on the line
	 * above.
	 */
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

	
	/**
	 * The string is identical to GET_CONFIG_DETAIL_BY_MODEL above, under common/config, not under
	 * the social/dictionary path that the other GET_DIC names use.
	 */
	public final static String GET_DIC = "http://api.campus-app.example:8080/api/common/config/getConfigDetailByModel";//获取字典配置

	/**
	 * The string is identical to GET_DIC_UPLOAD, so both names reach the same endpoint.
	 */
	public final static String GET_DIC_INDEX = "http://api.campus-app.example:8080/api/social/dictionary/get";//获取首页字典开放状态
	/**
	 * The index count and the favorite list are under social/dictionary without the auth segment.
	 */
	public final static String GET_DIC_INDEX_COUNT = "http://api.campus-app.example:8080/api/social/dictionary/getIndexCount";//获取首页字典开放专业个数
	/**
	 * The name keeps its existing spelling FAVARITE, while the path segment reads getFavorite.
	 */
	public final static String GET_DIC_FAVARITE = "http://api.campus-app.example:8080/api/social/dictionary/getFavorite";//获取收藏的字典
	/**
	 * The auth segment puts this count with the review and detail URLs, not with the plain
	 * dictionary lookups above.
	 */
	public final static String GET_DIC_COUNT = "http://api.campus-app.example:8080/api/social/dictionary/auth/getCount";//获取字典个数
	/**
	 * The name lookup and the id lookup on the next line are both direct children of
	 * social/dictionary.
	 */
	public final static String GET_DIC_BY_NAME = "http://api.campus-app.example:8080/api/social/dictionary/getByName";// 根据字典名称查询字典
	/**
	 * It ends in getById like GET_DIC_DETAIL, but without the auth segment, so swapping the two
	 * changes which service path is called.
	 */
	public final static String GET_DIC_BY_ID = "http://api.campus-app.example:8080/api/social/dictionary/getById";// 根据字典id查询字典

	/**
	 * It ends in auth/get, one segment away from GET_DIC_INDEX, which ends in dictionary/get.
	 */
	public static final String GET_DIC_REVIEW = "http://api.campus-app.example:8080/api/social/dictionary/auth/get";//获取字典基本配置
	/**
	 * This is the auth counterpart of GET_DIC_BY_ID; only the auth segment separates them.
	 */
	public static final String GET_DIC_DETAIL = "http://api.campus-app.example:8080/api/social/dictionary/auth/getById";//获取字典详情
	/**
	 * This repeats the GET_DIC_INDEX string, so the upload list and the index lookup reach one
	 * endpoint.
	 */
	public static final String GET_DIC_UPLOAD = "http://api.campus-app.example:8080/api/social/dictionary/get";//获取字典列表

	/**
	 * The type, list, menu and by-id document URLs share the app/document prefix, and the type and
	 * column lookups add their own segment before get.
	 */
	public final static String GET_FILE_TYPE = "http://api.campus-app.example:8080/api/app/document/type/get";//获取文档类型
	/**
	 * Both this and GET_FILE_MENU_TYPE list documents. This one ends in get, while that one ends
	 * in page.
	 */
	public final static String GET_FILE_LIST = "http://api.campus-app.example:8080/api/app/document/get";//获取文档列表
	/**
	 * The column segment in the path reads menu in the constant name.
	 */
	public final static String GET_FILE_MENU = "http://api.campus-app.example:8080/api/app/document/column/get";//获取文档栏目
	/**
	 * It is the only document URL in this group that is declared public static final, not final
	 * static. The order of modifiers does not change the meaning.
	 */
	public static final String GET_FILE_BY_ID = "http://api.campus-app.example:8080/api/app/document/getById";//根据id获取文档

	/**
	 * The name mentions menu type, but the path is app/document/page, a direct child of the
	 * document prefix.
	 */
	public final static String GET_FILE_MENU_TYPE = "http://api.campus-app.example:8080/api/app/document/page";//分页获取文档

	/**
	 * The header URL is the statistics URL on the next line plus a trailing header segment, so
	 * editing one path probably means editing the other.
	 */
	public final static String GET_FILE_STATISTICS_HEADER = "http://api.campus-app.example:8080/api/app/document/statistics/header";//文档统计表头

	/**
	 * This shorter URL is a prefix of GET_FILE_STATISTICS_HEADER, and it ends at statistics with
	 * nothing after it.
	 */
	public final static String GET_FILE_STATISTICS_LIST = "http://api.campus-app.example:8080/api/app/document/statistics";//文档统计列表

	/**
	 * The path ends in getList and carries no user id, even though the name ends in BY_USERID.
	 */
	public static final String GET_DISHES_PAGE_BY_USERID = "http://api.campus-app.example:8080/api/business/client/dishes/status/getList";//获取菜品状态列表

	/**
	 * It differs from the line above only by the ByBusinessId suffix under the same dishes/status
	 * prefix.
	 */
	public static final String GET_DISHES_PAGE_BY_BUSID = "http://api.campus-app.example:8080/api/business/client/dishes/status/getListByBusinessId";//根据商家获取菜品状态列表

	/**
	 * The dishes by-id URL ends in getById, the same last segment as many other URLs here, so the
	 * business/client/dishes prefix is what identifies it.
	 */
	public static final String GET_DISHES_DETAIL_BY_ID = "http://api.campus-app.example:8080/api/business/client/dishes/status/getById";//根据id获取菜品状态详情

	/**
	 * The URL is in the business/takeout/set path, apart from the delivery URLs further down.
	 */
	public final static String GET_DISTANCE_BY_ADDRESSID = "http://api.campus-app.example:8080/api/business/takeout/set/getByAddressId";//根据地址获取配送设置

	// 使用时在末尾拼接表白墙id
	public static final String GET_EXPRESSION_WALL_BY_ID = "http://api.campus-app.example:8080/api/social/lovewalls/";

	/**
	 * The two food material URLs share the repast/foodmaterial prefix and differ only in getById
	 * and get.
	 */
	public final static String GET_FOODMATERIAL_BY_ID = "http://api.campus-app.example:8080/api/app/repast/foodmaterial/getById";//根据食材id查询食材信息
	/**
	 * It ends in get with no filter in the path, so any narrowing has to be done with request
	 * parameters.
	 */
	public final static String GET_FOOD_MATERIAL = "http://api.campus-app.example:8080/api/app/repast/foodmaterial/get";//获取食材列表

	/**
	 * The food type URL is a sibling of foodmaterial under app/repast.
	 */
	public final static String GET_FOOD_TYPE = "http://api.campus-app.example:8080/api/app/repast/foodtype/get";//获取品类

	/**
	 * The face statement photo URL sits alone under app/face.
	 */
	public final static String GET_FACE_RECOGNITION_PHOTO = "http://api.campus-app.example:8080/api/app/face/statement/photo";//获取拍照是否成功的说明照

	/**
	 * It shares the repast/onecard prefix with the dining comment and recipe URLs below.
	 */
	public final static String GET_CONSUMPTION_LEVEL = "http://api.campus-app.example:8080/api/app/repast/onecard/getConsumptionLevel";//获取消费等级

	//我的订单
	public final static String GET_DELIVERY_PAGE = "http://api.campus-app.example:8080/api/business/client/delivery/getPage";//获取配送订单列表
	/**
	 * The order-page URL above is under business/client/delivery, but this count is under
	 * business/takeout/client, so the two come from different path families.
	 */
	public final static String GET_DELIVERY_STATE_COUNT = "http://api.campus-app.example:8080/api/business/takeout/client/getStatusCount";//new交易(新版本外卖接口)

	//我的接单
	public final static String GET_DELIVERY_PAGE_FOR_DELIVERY_MAN = "http://api.campus-app.example:8080/api/business/takeout/deliveryman/getPage";//new交易(新版本外卖接口)
	/**
	 * It mirrors GET_DELIVERY_STATE_COUNT with deliveryman in place of client.
	 */
	public final static String GET_DELIVERY_STATE_COUNT_FOR_DELIVERY_MAN = "http://api.campus-app.example:8080/api/business/takeout/deliveryman/getStatusCount";//new交易(新版本外卖接口)

	/**
	 * This is the takeout/client counterpart of GET_DELIVERY_PAGE, and it pairs with
	 * GET_DELIVERY_BY_ID_NEW.
	 */
	public final static String GET_DELIVERY_PAGE_NEW = "http://api.campus-app.example:8080/api/business/takeout/client/getPage";//new交易(新版本外卖接口)
	/**
	 * It ends in getByIdUser under client/delivery, not getById, so it matches the older page URL,
	 * not the NEW pair.
	 */
	public final static String GET_DELIVERY_BY_ID = "http://api.campus-app.example:8080/api/business/client/delivery/getByIdUser";//根据id获取配送订单

	/**
	 * It pairs with GET_DELIVERY_PAGE_NEW under business/takeout/client.
	 */
	public final static String GET_DELIVERY_BY_ID_NEW = "http://api.campus-app.example:8080/api/business/takeout/client/getById";//new交易(新版本外卖接口)

	/**
	 * Unlike the deliveryman URLs around it, this log URL is under takeout/business.
	 */
	public final static String GET_DELIVERY_LOG_BY_ID = "http://api.campus-app.example:8080/api/business/takeout/business/getDeliveryLog";//new交易-配送日志(达达配送)

	/**
	 * The location, count, statistics and payoff URLs all share the takeout/deliveryman prefix.
	 */
	public final static String GET_DELIVERY_LOCATION_BY_ID = "http://api.campus-app.example:8080/api/business/takeout/deliveryman/getLocation";//new交易-配送员和客户、商家坐标(达达配送)

	/**
	 * It ends in getCanGrabCount, which is apart from getStatusCount on the same deliveryman
	 * prefix.
	 */
	public final static String GET_DELIVERY_COUNT = "http://api.campus-app.example:8080/api/business/takeout/deliveryman/getCanGrabCount";//new交易-当前可抢单数(达达配送)

	/**
	 * The name's INCOME_STATISTICS maps to the getStatistics segment.
	 */
	public final static String GET_DELIVERY_INCOME_STATISTICS = "http://api.campus-app.example:8080/api/business/takeout/deliveryman/getStatistics";//new交易-当前配送员收入统计(达达配送)

	/**
	 * The list name maps to getPayoffPage, so the results are paged.
	 */
	public final static String GET_DELIVERY_INCOME_STATISTICS_LIST = "http://api.campus-app.example:8080/api/business/takeout/deliveryman/getPayoffPage";//new交易-获取当前配送员结算单列表(达达配送)

	//反馈和维修
	public final static String GET_FEEDBAKC_LIST_BY_BUSID = "http://api.campus-app.example:8080/api/business/client/feedback/getByBusinessId";//获取反馈列表

	//餐厅评论
	public final static String GET_DINING_COMMENT_LIST_BY_ID = "http://api.campus-app.example:8080/api/app/repast/onecard/comment/getByWindowNo";

	/**
	 * Unlike the line above, which uses getByWindowNo, this comment list ends in getAmountPage
	 * under the same onecard/comment prefix.
	 */
	public final static String GET_DINING_COMMENT_LIST = "http://api.campus-app.example:8080/api/app/repast/onecard/comment/getAmountPage";

	/**
	 * Both this and GET_COLLEGE_MESSHALL_RECIPE_BY_ID end in getById under repast/onecard. Only
	 * the comment and recipe segments tell them apart.
	 */
	public final static String GET_DINING_COMMENT_BY_COMMENT_ID = "http://api.campus-app.example:8080/api/app/repast/onecard/comment/getById";

	/**
	 * Product and business comments are under business/client, not the repast/onecard path used
	 * for dining comments.
	 */
	public final static String GET_COMMENT_PRODUCT_LIST = "http://api.campus-app.example:8080/api/business/client/product/comment/get";

	/**
	 * It differs from GET_COMMENT_PRODUCT_LIST only by leaving out the product segment.
	 */
	public final static String GET_COMMENT_BUSINESS_LIST = "http://api.campus-app.example:8080/api/business/client/comment/get";

	/**
	 * The concern card URL is under business/client/coupon and ends in getCouponsByConcern.
	 */
	public final static String GET_CONCERN_CARD_LIST = "http://api.campus-app.example:8080/api/business/client/coupon/getCouponsByConcern";

	/**
	 * The three mess hall URLs share repast/onecard/recipe and differ only in
	 * getAllCollegeMessHall, getById and get.
	 */
	public final static String GET_COLLEGE_MESSHALL_LIST = "http://api.campus-app.example:8080/api/app/repast/onecard/recipe/getAllCollegeMessHall";

	/**
	 * The recipe by-id URL needs the recipe segment to tell it apart from
	 * GET_DINING_COMMENT_BY_COMMENT_ID.
	 */
	public final static String GET_COLLEGE_MESSHALL_RECIPE_BY_ID = "http://api.campus-app.example:8080/api/app/repast/onecard/recipe/getById";

	/**
	 * The recipe list ends in get with no id, the same last segment as several other list URLs
	 * here.
	 */
	public final static String GET_COLLEGE_MESSHALL_RECIPE_LIST = "http://api.campus-app.example:8080/api/app/repast/onecard/recipe/get";

	/**
	 * The driver type URL is the only one under app/schoolcar.
	 */
	public final static String GET_DRIVE_MODELS = "http://api.campus-app.example:8080/api/app/schoolcar/getAllDriverType";

	/**
	 * Feedback comments are under app/feedback/userFeedback/comment, beside the
	 * GET_FEEDBACK_DETAIL_BY_ID path, not under the dining or business comment paths.
	 */
	public final static String GET_COMMENTS = "http://api.campus-app.example:8080/api/app/feedback/userFeedback/comment/getByFeedbackId";

	//商品类别
	public static final String GET_GOODS_CATEGORY = "http://api.campus-app.example:8080/api/business/merchant/product/category/get";
}
