/*
 * Collects the endpoint strings the app sends its requests to, as constants on an interface so any
 * class can read them by name. Most are full literals on port 8080 under one /api root. Others are
 * built by joining SOCIAL_BASE_URL or SSO_BASE_URL with a path, and the media uploads use port
 * 8088. A few end in a slash or an open query parameter and are only complete once the caller
 * appends a value.
 */
package com.brabeno.app.util;

/**
 * 常量类
 */
public interface UrlsSendToUpdate {



	/**
	 * Group endpoint; TRANSFER_OWNER and UPDATE_MY_ALIAS_AT_GROUP sit one level deeper under the
	 * same group path, in group/member.
	 */
	public static final String  UPDATE_GROUP_INFO="http://social.campusapp.example:8080/api/social/group/updateGroup";  //修改群信息

	/**
	 * Under social/friend, the same path root as UPDATE_FRIEND_ALIAS.
	 */
	public static final String  SET_IS_ALLOW_SEE_EACHOTHER="http://social.campusapp.example:8080/api/social/friend/hidden/set";  //设置是否允许对方查看自己圈子
	
	/**
	 * The type endpoints here use the compustours/type path, and UPDATE_SCHOOL_GUIDE and
	 * UPLOAD_MY_CENTER_COORD also use compustours, while the like, step and review constants that
	 * follow use campusview.
	 */
	public static final String  SCHOOL_VIEw_DELETE="http://social.campusapp.example:8080/api/social/compustours/type/delete";  //删除类型
	public static final String  SCHOOL_VIEw_NEW_UPDATE="http://social.campusapp.example:8080/api/social/compustours/type/update";  //预编辑后的更新记录
	public static final String  SCHOOL_VIEw_NEW_CREATE="http://social.campusapp.example:8080/api/social/compustours/type/create";  //预编辑后的新建记录
	public static final String  SCHOOL_VIEw_GET_ALL="http://social.campusapp.example:8080/api/social/compustours/type/getAll";  //获得所有的标题类型
    /**
     * Like and step each have a create path here and a delete path further down in
     * SCHOOL_VIEw_DELETE_ZAN and SCHOOL_VIEw_DELETE_CAI; each pair differs only in the last
     * segment.
     */
    public static final String  SCHOOL_VIEw_DIAN_ZAN="http://social.campusapp.example:8080/api/social/campusview/like/create";  //点赞
	public static final String  SCHOOL_VIEw_DIAN_CAI="http://social.campusapp.example:8080/api/social/campusview/step/create";  //踩
	/**
	 * Validate and invalidate are a pair on the campusview path; their last segments differ only
	 * by the in prefix.
	 */
	public static final String  SCHOOL_VIEw_UNAUTH_YES="http://social.campusapp.example:8080/api/social/campusview/validate";  //校校景 待审核点已通过
	public static final String  SCHOOL_VIEw_UNAUTH_NO="http://social.campusapp.example:8080/api/social/campusview/invalidate";  //校校景 待审核点不通过
	

	/**
	 * A per-college form of the getLatest path, which SCHOOL_ZUIXIN further down builds from
	 * SOCIAL_BASE_URL instead of writing it out.
	 */
	public static final String  SCHOOL_ZUIXIN_COLLEGE="http://social.campusapp.example:8080/api/social/campusview/getLatestByCollege";  //最新
	/**
	 * Unauth and Mine each come as a getLatest/getNext pair of paths, with the Next constant
	 * declared first; keep both halves of a pair on the same root when editing.
	 */
	public static final String  SCHOOL_VIEw_UNAUTH_LIST_NEXT="http://social.campusapp.example:8080/api/social/campusview/getNextUnauth";  //校校景待审核列表 下一页
	public static final String  SCHOOL_VIEw_UNAUTH_LIST="http://social.campusapp.example:8080/api/social/campusview/getLatestUnauth";  //校校景待审核列表
	public static final String  SCHOOL_VIEw_MY_PUBLISH_NEXT="http://social.campusapp.example:8080/api/social/campusview/getNextMine";  //我的发布 下一页
	public static final String  SCHOOL_VIEw_MY_PUBLISH="http://social.campusapp.example:8080/api/social/campusview/getLatestMine";  //我的发布
	public static final String  SCHOOL_VIEw_DIANZAN_INFO="http://social.campusapp.example:8080/api/social/campusview/getLikedUser";  //用户列表点赞信息
	/**
	 * Deletes through comment/delete on the same path where SCHOOL_VIEw_CREAT_COMMENT below uses
	 * comment/create.
	 */
	public static final String  SCHOOL_VIEw_DELETE_COMMENT="http://social.campusapp.example:8080/api/social/campusview/comment/delete";  //删除评论
	
	public static final String  SCHOOL_VIEw_DELETE_CAI="http://social.campusapp.example:8080/api/social/campusview/step/delete";  //消息列表的踩的事件
	public static final String  SCHOOL_VIEw_DELETE_ZAN="http://social.campusapp.example:8080/api/social/campusview/like/delete";  //消息列表的赞的事件
	/**
	 * Unlike every other SCHOOL_VIEw_ constant, this one points under common/config instead of
	 * social, the same path UPDATE_DIC reaches through SSO_BASE_URL.
	 */
	public static final String  SCHOOL_VIEw_GET_ICON="http://social.campusapp.example:8080/api/common/config/getPreinstalled";  //获取预置图标
	public static final String  SCHOOL_VIEw_CREAT_COMMENT="http://social.campusapp.example:8080/api/social/campusview/comment/create";  //回复评论

	/**
	 * Shares the social/login path with SEND_CODE, USER_REGISTER, USER_LOGIN, USER_LOGOUT,
	 * SELECT_COLLEGES_FOR_ACTIVATE and SEND_JPUSH_REGID.
	 */
	public static final String  USER_ACTIVATE="http://social.campusapp.example:8080/api/social/login/active";   //激活接口

	/**
	 * One of seven app/orgMember lookup endpoints here (plain, Alumni, ForAuth, Student, Employee,
	 * StudentForAuth, EmployeeForAuth); they differ only in the last segment.
	 */
	public static final String  SEARCH_COLLEGE_ORGMEMBER_FOR_SELECT="http://social.campusapp.example:8080/api/app/orgMember/lookup";//查询学校教职工信息列表选择专用的

	/**
	 * Forms a three-level set under social/user with the province and nation constants further
	 * down; this one is a full literal, while those two are built from SOCIAL_BASE_URL.
	 */
	public static final String  TAIXUE_USER_MANGER_GET_COLLEGE_LIST_AND_USERCOUNT="http://social.campusapp.example:8080/api/social/user/college";  //太学运营按学校获取成员统计

	public static final String  SEARCH_ALUMNI="http://social.campusapp.example:8080/api/app/orgMember/lookupAlumni";  //校友查询

	/**
	 * Under app/feedback, as are STEP_COMMENT and UPDATE_SERVICE_PROJECT in the repair block
	 * below.
	 */
	public static final String  SET_FEEDBACK_SERVICE_DEPT_AND_ACCEPT_USER="http://social.campusapp.example:8080/api/app/feedback/setFeedbackServiceDeptAndAcceptUser";  //是否插入报修服务的服务部门和负责人
	
	/**
	 * 申请单相关
	 */
	public static final String  TO_ARCHIVED="http://social.campusapp.example:8080/api/app/workflow/archive";  //归档

	
	/**
	 * Ends with a slash, so it is only a prefix: the caller appends the last path segment before
	 * sending.
	 */
	public static final String SEND_CODE = "http://social.campusapp.example:8080/api/social/login/code/";    // 获取验证
	public static final String USER_REGISTER = "http://social.campusapp.example:8080/api/social/login/register";    // 注册用户
	public static final String USER_LOGIN = "http://social.campusapp.example:8080/api/social/login/login";    // 登录
	public static final String USER_LOGOUT = "http://social.campusapp.example:8080/api/social/login/logoff";    //退出登录
	public static final String USER_INTEREST = "http://social.campusapp.example:8080/api/social/user/get/interests";    // 获取体育兴趣  此时设为选学校

	public static final String SELECT_COLLEGES_FOR_ACTIVATE = "http://social.campusapp.example:8080/api/social/login/getActiveColleges";    // 查询教职工和已激活学校学院

	/**
	 * SOCIAL_BASE_URL and SSO_BASE_URL hold the same string, which is also the root that most full
	 * literals here start with. Changing a base moves only the constants built from it, not those
	 * written out in full.
	 */
	public static final String SOCIAL_BASE_URL = "http://social.campusapp.example:8080/api";
	public static final String SSO_BASE_URL = "http://social.campusapp.example:8080/api";
	public static final String SEND_JPUSH_REGID = SOCIAL_BASE_URL + "/social/login/sendRegId";    // 推送   注册和登陆同时
	/**
	 * Same value as UPDATE_USER_PHONE, trailing slash included, so the caller appends the rest of
	 * the path. The two are separate literals, and editing one leaves the other as it is.
	 */
	public static final String UPDATE_USER_INFO = "http://social.campusapp.example:8080/api/social/user/update/";    // 修改用户头像、姓名、地址、医疗卡号、性别、生日、血型、身高、体重、电话号码、邮箱
	public static final String VALIDATE_PERMISSION = SOCIAL_BASE_URL + "/common/role/validatePermission";    // 查询权限
	
	public static final String SEARCH_COLLEGE_ORGMEMBER ="http://social.campusapp.example:8080/api/app/orgMember/lookupForAuth";    // 查询学校部门（已认证专用）

	
	/**
	 * Both this and VALIDATE_PERMISSION hang off SOCIAL_BASE_URL under common/role and differ only
	 * in path shape: permission/validate here, validatePermission there.
	 */
	public static final String  VALIDATE = SOCIAL_BASE_URL + "/common/role/permission/validate";//验证权限是否存在

	public static final String  SEARCH_ORG_MEMBER = "http://social.campusapp.example:8080/api/social/user/auth/searchOrgMember";    // 查询组织中的成员
	public static final String  SEARCH_ORG_MEMBER_FOR_BUSINESS = "http://social.campusapp.example:8080/api/admin/business/audit/matching";    // 查询修改某个用户组织中的成员 商务
	public static final String  UNDISABLED_USER="http://social.campusapp.example:8080/api/social/user/unDisabled";//启用用戶
	public static final String  UPDATE_USER_PWD="http://social.campusapp.example:8080/api/social/user/update/password";//修改用户密码
	/**
	 * Identical to UPDATE_USER_INFO; UPDATE_USER_PWD above extends the same update path with a
	 * fixed password segment instead of leaving it open.
	 */
	public static final String  UPDATE_USER_PHONE="http://social.campusapp.example:8080/api/social/user/update/";//修改用户电话

	
	public static final String  SEARCH_STUDENT="http://social.campusapp.example:8080/api/app/orgMember/lookupStudent";		//学生查询

	public static final String  UPDATE_CHOOSE_COLLEGE_FOR_BIZ = "http://social.campusapp.example:8080/api/admin/business/collegeApproval/update";  //修改学校认证单

	public static final String  UPDATE_CHECKIN="http://social.campusapp.example:8080/api/social/checkin/user/updateCheckin";//更新签到信息
	/**
	 * Holds the same string as UPDATE_REPEAT_CHECK_IN further down; they are separate literals, so
	 * editing one leaves the other unchanged.
	 */
	public static final String  UPDATE_CHECKIN_TASK="http://social.campusapp.example:8080/api/social/checkin/repeat/update";//更新签到信息

	public static final String  UPDATE_STUDENT_CHARGE_SWITCH="http://social.campusapp.example:8080/api/app/energy/updateStudentIfCanRecharge";//修改学生充值开关

	public static final String  SEARCH_EMPLOYEE ="http://social.campusapp.example:8080/api/app/orgMember/lookupEmployee";    //教职工查询

	public static final String  SEARCH_STUDENT_FOR_AUTH ="http://social.campusapp.example:8080/api/app/orgMember/lookupStudentForAuth";    //认证人查询 学生查询

	public static final String  SEARCH_EMPLOYEE_FOR_AUTH = "http://social.campusapp.example:8080/api/app/orgMember/lookupEmployeeForAuth";    // 查询教职工资料（认证专用即可以查询未激活的教职工信息）
	/**
	 * The upload endpoints use port 8088 and a media path instead of the 8080 /api root, so
	 * neither base constant covers them.
	 */
	public static final String  UPLOAD_IMAGE = "http://social.campusapp.example:8088/media/upload/image";    //上传图片
	public static final String  UPLOAD_AUDIO = "http://social.campusapp.example:8088/media/upload/voice";    //上传语音
	public static final String  UPLOAD_VIDEO = "http://social.campusapp.example:8088/media/upload/video";    //上传视频

	public static final String  UPLOAD_ATTACHMENT = "http://social.campusapp.example:8088/media/upload/attachment";    //上传

	/**
	 * Stays on port 8080 and points at the workflow create path, the same workflow path that
	 * TO_ARCHIVED archives through.
	 */
	public static final String  UPLOAD_ATTACHMENT_OTHER = "http://social.campusapp.example:8080/api/app/workflow/create";    //上传

	/**
	 * College endpoints under social/college; UPDATE_COLLEGE, SET_VISIBLE_COLLEGE, UPDATE_CAMPUS
	 * and UPDATE_MODULE_CONFIG share this root.
	 */
	public static final String  UPDATE_COLLEGE_BASE_DATA_BY_COLLEGE_ID = "http://social.campusapp.example:8080/api/social/college/basic/data";    //更新一个学校的基本信息


	public static final String  UPDATE_COLLEGE = "http://social.campusapp.example:8080/api/social/college/update";    //更新一个学校

	public static final String  SET_VISIBLE_COLLEGE = "http://social.campusapp.example:8080/api/social/college/display/set";    //更新学校是否可见

	public static final String  UPDATE_CAMPUS = "http://social.campusapp.example:8080/api/social/college/updateCampus";    // 更新系统写死的校园风景

	/**
	 * From here to UPDATE_STUDENTS the update constants use app/orgMember, like the lookups above;
	 * UPDATE_POST_TITLE is the one exception, pointing under social/postName.
	 */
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

	/**
	 * Plural forms of UPDATE_ORG, UPDATE_EMPLOYEE_INFO and UPDATE_STUDENT_INFO: each last segment
	 * only adds an s.
	 */
	public static final String  UPDATE_ORGS="http://social.campusapp.example:8080/api/app/orgMember/updateOrganizations";
	public static final String  UPDATE_EMPLOYEES="http://social.campusapp.example:8080/api/app/orgMember/updateEmployees";

	public static final String  UPDATE_STUDENTS="http://social.campusapp.example:8080/api/app/orgMember/updateStudents";

	/****************************************报修专用*******************************************************/

	public static final String  STEP_COMMENT = "http://social.campusapp.example:8080/api/app/feedback/userFeedback/action/stepComment";    //对报修工单评价(每一步的评价)

	/**
	 * The repair settings block at the end of this interface uses app/repair instead of this
	 * app/feedback path.
	 */
	public static final String  UPDATE_SERVICE_PROJECT = "http://social.campusapp.example:8080/api/app/feedback/updateFeedbackService";    // 更新报修模块的报修项目列表

	public static final String UPDATE_FOR_READ_NOTE="http://social.campusapp.example:8080/api/social/notes/updateForReadById";//将记事本标记为读取

	public static final String  UPDATE_FRIEND_ALIAS="http://social.campusapp.example:8080/api/social/friend/updateAlias";//更改或添加好友ex别名;

	/**
	 * VOTE_FIND_ALL and VOTE_MY_PUBLISHED are full literals, while the other vote constants are
	 * built from SOCIAL_BASE_URL; all resolve under social/votes.
	 */
	public static final String  VOTE_FIND_ALL="http://social.campusapp.example:8080/api/social/votes/findAll";//所有投票

	public static final String  VOTE_MY_PUBLISHED="http://social.campusapp.example:8080/api/social/votes/findIPublished";//所有我发起的投票
	/** 获取过期投票*/
	public static final String VOTE_FIND_FINISHED = SOCIAL_BASE_URL + "/social/votes/findFinished";
	/** 获取正在进行的投票*/
	public static final String VOTE_FIND_ONGOING = SOCIAL_BASE_URL + "/social/votes/findUnderway";





	public static final String  VOTE_RECORD=SOCIAL_BASE_URL+"/social/votes/record";//投票

	public static final String  VOTE_SHARE=SOCIAL_BASE_URL+"/social/votes/share";//分享投票

	public static final String  VOTE_GET_RECORD_BY_ITEMID=SOCIAL_BASE_URL+"/social/votes/record/getByItemId";//获取项目投票记录

	/**
	 * Differs from VOTE_CREATE only by its trailing slash; this one is a prefix that the caller
	 * completes with one more segment.
	 */
	public static final String  VOTE_GET_OR_DELETE=SOCIAL_BASE_URL+"/social/votes/";//获取或删除投票

	public static final String  VOTE_GET_RECORD_BY_VOTEID=SOCIAL_BASE_URL+"/social/votes/record/getByVoteId";//获取投票记录

	public static final String  VOTE_LIKE=SOCIAL_BASE_URL+"/social/votes/like";

	/**
	 * Pairs with VOTE_LIKE; VOTE_COMMENT_LIKE and VOTE_COMMENT_CANCEL_LIKE repeat the same two
	 * segments one level down under comment.
	 */
	public static final String  VOTE_CANCEL_LIKE=SOCIAL_BASE_URL+"/social/votes/cancleLike";

	public static final String  VOTE_COMMENT=SOCIAL_BASE_URL+"/social/votes/comment";

	public static final String  VOTE_GET_COMMENT_BY_VOTEID=SOCIAL_BASE_URL+"/social/votes/comment/getByVoteId";

	public static final String  VOTE_COMMENT_LIKE=SOCIAL_BASE_URL+"/social/votes/comment/like";

	public static final String  VOTE_COMMENT_CANCEL_LIKE=SOCIAL_BASE_URL+"/social/votes/comment/cancleLike";

	public static final String  VOTE_COMMENT_DELETE=SOCIAL_BASE_URL+"/social/votes/comment/delete";

	/**
	 * The bare social/votes path with nothing appended; every other vote constant extends it.
	 */
	public static final String  VOTE_CREATE=SOCIAL_BASE_URL+"/social/votes";



	/**
	 * Built from SOCIAL_BASE_URL, while SCHOOL_ZUIXIN_COLLEGE and the other campusview constants
	 * are written out in full.
	 */
	public static final String  SCHOOL_ZUIXIN=SOCIAL_BASE_URL+"/social/campusview/getLatest";     //最新

	public static final String  UPDATE_ROOM_IF_AIR="http://social.campusapp.example:8080/api/app/houseManage/updateRoomIfAir";//修改是否有空调

	public static final String  UPDATE_ROOM_FEE="http://social.campusapp.example:8080/api/app/houseManage/updateRoomFee";//修改租金

	/**
	 * Its last segment joins those of UPDATE_ROOM_IF_AIR and UPDATE_ROOM_FEE, which stay available
	 * separately.
	 */
	public static final String  UPDATE_ROOM_IFAIR_FEE="http://social.campusapp.example:8080/api/app/houseManage/updateRoomIfAirAndFee";//修改是否有空调和租金

	/**
	 * Reaches the houseManage/room path also used by SET_PUBLIC_IMG_PREMISES,
	 * SET_STAFF_PUBLIC_IMG_PREMISES and UPDATE_ITEM_ROOM, but through SOCIAL_BASE_URL instead of a
	 * full literal.
	 */
	public static final String  SET_FIXED_ASSETS_PREMISES=SOCIAL_BASE_URL+"/app/houseManage/room/setFixedAssetsAndPremisesId";//根据宿舍id设置固定资产

	public static final String UPDATA_HOUSE_MANAGER_PREMISESEXTEND=SOCIAL_BASE_URL+"/app/houseManage/updatePremisesExtend";//更新添加宿舍信息

	public static final String  UPLOAD_CURRENT_LOCATION =  SOCIAL_BASE_URL + "/social/user/update/location";//上传用户位置


	//失物招领
	public static final String  Shiwuzhaoling_list = SOCIAL_BASE_URL + "/app/losts/getPage";
	/**
	 * Like Shiwuzhaoling_list above, these are built from SOCIAL_BASE_URL; that one points under
	 * app/losts and these under app/flea.
	 */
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

	/**
	 * These five share the common/role path with UPDATE_ROLE, VALIDATE_PERMISSION and VALIDATE,
	 * but are written out in full instead of using SOCIAL_BASE_URL.
	 */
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

	/**
	 * Uses onLineChangeRoom, while UPDATE_CHANGE_ROOM_TASK_IF_OPEN and
	 * UPDATE_CHANGE_ROOM_TASK_PREOCESS use onLineChangeRoomTask under the same app/apartment path.
	 */
	public static final String SEND_APPLY_CHOICE_ROOM_CHANGE_ROOM="http://social.campusapp.example:8080/api/app/apartment/onLineChangeRoom/sendApply";//提交在线调宿申请

	/**
	 * Two comment paths coexist on lovewalls, comment/insert here and comment/create on the next
	 * line; SEND_EXPRESSION_WALL is the bare lovewalls path with no action segment.
	 */
	public static final String SEND_COMMENT_FOR_EXPRESSION_WALL="http://social.campusapp.example:8080/api/social/lovewalls/comment/insert";//表白墙评论
	public static final String SEND_COMMENT_FOR_EXPRESSION_WALL_NEW="http://social.campusapp.example:8080/api/social/lovewalls/comment/create";//表白墙评论（新）
	public static final String SEND_EXPRESSION_WALL="http://social.campusapp.example:8080/api/social/lovewalls";//发布表白墙

	public static final String SET_PUBLIC_IMG_PREMISES="http://social.campusapp.example:8080/api/app/houseManage/room/setPublicImageByPremisesId";//根据宿舍id设置公共图片
	public static final String SET_STAFF_PUBLIC_IMG_PREMISES="http://social.campusapp.example:8080/api/app/houseManage/room/setStaffPublicImageByPremisesId";//根据宿舍id设置教职工公共图片

	/**
	 * Ends in an open model= query parameter that the caller completes. The appended value lands
	 * in the query string as is, so reserved characters in it would need URL encoding first.
	 */
	public static final String SHARE_APP_LINK="http://social.campusapp.example:8080/api/shareH5?model=";//分享链接

	public static final String START_OUTSIDE_CHECKIN="http://social.campusapp.example:8080/api/social/checkin/user/goout/start";//开始外出签到
	/**
	 * The new form leaves social/checkin/user for a sign path directly under the /api root;
	 * UNPASS_CHECKIN_LEAVE_OVERTIME_NEW moves the same way.
	 */
	public static final String START_OUTSIDE_CHECKIN_NEW="http://social.campusapp.example:8080/api/sign/goout/start";//开始外出签到（新）

	public static final String TRANSFER_OWNER="http://social.campusapp.example:8080/api/social/group/member/transferOwnership";//转让群主

	public static final String UNPASS_APPLY_DELIVERY="http://social.campusapp.example:8080/api/business/takeout/deliverymanApply/fail";//配送员申请不通过
	public static final String UNPASS_CHECKIN_LEAVE_OVERTIME="http://social.campusapp.example:8080/api/social/checkin/user/leaveOvertime/reject";//驳回请假加班
	public static final String UNPASS_CHECKIN_LEAVE_OVERTIME_NEW="http://social.campusapp.example:8080/api/sign/leaveOvertime/approler/reject";//驳回请假加班（新）

	/**
	 * Also directly under the /api root, outside the app, social and common trees.
	 */
	public static final String UPDATE_ALARM="http://social.campusapp.example:8080/api/alarm/updateAlarm";//更新提醒
	public static final String UPDATE_APARTMENT_AIR="http://social.campusapp.example:8080/api/app/apartment/air/update";//更新公寓空调
	public static final String UPDATE_BED_COUNT="http://social.campusapp.example:8080/api/app/houseManage/updateBedCount";//修改床位数
	public static final String UPDATE_CHANGE_ROOM_NOTICE="http://social.campusapp.example:8080/api/app/apartment/changeRoomNotice/update";//修改调宿通知
	public static final String UPDATE_CHANGE_ROOM_TASK_IF_OPEN="http://social.campusapp.example:8080/api/app/apartment/onLineChangeRoomTask/updateIfOpen";//修改调宿任务是否开放
	public static final String UPDATE_CHANGE_ROOM_TASK_PREOCESS="http://social.campusapp.example:8080/api/app/apartment/onLineChangeRoomTask/update";//修改调宿任务
	public static final String UPDATE_COLLEGE_COMMEN_PHONE="http://social.campusapp.example:8080/api/app/schoolPhone/updateSchoolPhone";//修改学校常用电话
	public static final String UPDATE_FLOOR_ROOM_SORT="http://social.campusapp.example:8080/api/app/houseManage/updateRoomSort";//修改房间排序
	public static final String UPDATE_FLOOR_ROOM_TYPE_LIST="http://social.campusapp.example:8080/api/app/houseManage/updateRoomType";//修改房间类型
	/**
	 * Mirrors UPDATE_FLOOR_ROOM_TYPE_LIST under staffHouseManage instead of houseManage; only that
	 * path segment differs.
	 */
	public static final String UPDATE_STAFF_FLOOR_ROOM_TYPE_LIST="http://social.campusapp.example:8080/api/app/staffHouseManage/updateRoomType";//修改教职工房间类型
	public static final String UPDATE_ROOM_PURPOSE="http://social.campusapp.example:8080/api/app/houseManage/updateRoomPurpose";//修改房间用途
	public static final String UPDATE_GOODS="http://social.campusapp.example:8080/api/app/apartment/goods/updateGoods";//修改商品
	public static final String UPDATE_ITEM_PREMISE="http://social.campusapp.example:8080/api/app/areaPremises/updatePremises";//修改楼宇
	public static final String UPDATE_ITEM_ROOM="http://social.campusapp.example:8080/api/app/houseManage/room/update";//修改房间
	public static final String UPDATE_MODULE_CONFIG="http://social.campusapp.example:8080/api/social/college/module/updateAll";//更新模块配置
	public static final String UPDATE_MY_ALIAS_AT_GROUP="http://social.campusapp.example:8080/api/social/group/member/updateAlias";//修改我在群里的昵称
	public static final String UPDATE_MY_HEALTH_INFO="http://social.campusapp.example:8080/api/app/repast/health/user/update";//修改我的健康信息
	public static final String UPDATE_NOTICE="http://social.campusapp.example:8080/api/app/notice/update";//修改通知
	/**
	 * Both this and UPDATE_PROCESS use onLineChoiceRoomTask; this one ends in updateTask and
	 * UPDATE_PROCESS in plain update.
	 */
	public static final String UPDATE_ONLINE_SELECT_ROOM_TASK="http://social.campusapp.example:8080/api/app/apartment/onLineChoiceRoomTask/updateTask";//修改在线选房任务
	public static final String UPDATE_PROCESS="http://social.campusapp.example:8080/api/app/apartment/onLineChoiceRoomTask/update";//修改选房流程
	public static final String UPDATE_READ="http://social.campusapp.example:8080/api/social/checkin/user/updateRead";//标记签到为已读
	public static final String UPDATE_REPEAT_CHECK_IN="http://social.campusapp.example:8080/api/social/checkin/repeat/update";//修改重复签到
	public static final String UPDATE_ROLE="http://social.campusapp.example:8080/api/common/role/update";//修改角色
	public static final String UPDATE_SCHOOL_GUIDE="http://social.campusapp.example:8080/api/social/compustours/update";//修改校园导览

	/****************************************报修设置*******************************************************/
	public static final String UPDATA_TEAM="http://social.campusapp.example:8080/api/app/repair/setting/team/update";//修改班组
	/**
	 * All repair settings constants use app/repair: most under setting, UPDATE_REPAIR_TIME under
	 * hour, and the last three under system/setting.
	 */
	public static final String UPDATE_AREA="http://social.campusapp.example:8080/api/app/repair/setting/area/update";//修改区域
	public static final String UPDATE_HORSER="http://social.campusapp.example:8080/api/app/repair/setting/area/premises/update";//修改区域楼宇
	/**
	 * Officer and worker paths sit under team, one level below UPDATA_TEAM.
	 */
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
