/*
 * Enum of permission resources, each constant holding the string id used for matching against
 * server-supplied permission ids. For every constant here, the id equals the constant name in
 * lower case. Comparisons must therefore use getId rather than name(), which keeps the upper case.
 * All ids begin with either apartment_ or real_estate_.
 */
package com.brabeno.app.model;

/**
 * 权限资源 id（与 getUserPermission 返回的 Resource.id 比对）
 */
public enum ResourceId {
    /**
     * Each constant passes its lower-case id to the constructor; adding a permission means adding
     * a constant whose string matches the server id exactly, because matching is by string
     * equality.
     */
    APARTMENT_ADMIN_TYPE_OPERATE("apartment_admin_type_operate"),
    APARTMENT_AIR_CONDITION_CHARGE_OPERATE("apartment_air_condition_charge_operate"),
    APARTMENT_ALLOT_RULE_OPERATE("apartment_allot_rule_operate"),
    APARTMENT_AUTHORIZATION_OPERATE("apartment_authorization_operate"),
    APARTMENT_BEDDING_MANAGE_OPERATE("apartment_bedding_manage_operate"),
    APARTMENT_BED_CLEAR_OPERATE("apartment_bed_clear_operate"),
    APARTMENT_CHANGE_ROOM_NOTICE_OPERATE("apartment_change_room_notice_operate"),
    APARTMENT_DAILY_RECORD("apartment_daily_record"),
    APARTMENT_DOOR_LOCK_OPERATE("apartment_door_lock_operate"),
    APARTMENT_DORMINFO_OPERATE("apartment_dorminfo_operate"),
    APARTMENT_EDIT_STUDENT_OPERATE("apartment_edit_student_operate"),
    APARTMENT_ENERGY_CHARGE_OPERATE("apartment_energy_charge_operate"),
    APARTMENT_ENTRANCE_REVERT_OPERATE("apartment_entrance_revert_operate"),
    APARTMENT_ENTRANCE_REVERT_RECORD_OPERATE("apartment_entrance_revert_record_operate"),
    APARTMENT_GO_BACK_OPERATE("apartment_go_back_operate"),
    APARTMENT_GRADUATE_OPERATE("apartment_graduate_operate"),
    APARTMENT_HOUSE_SET_OPERATE("apartment_house_set_operate"),
    APARTMENT_MANAGE("apartment_manage"),
    APARTMENT_MANAGE_CHANGE_ROOM_OPERATE("apartment_manage_change_room_operate"),
    APARTMENT_MAP_VIEW_OPERATE("apartment_map_view_operate"),
    APARTMENT_PARCEL_COLLECT_OPERATE("apartment_parcel_collect_operate"),
    APARTMENT_PICK_UP_RECORD_OPERATE("apartment_pick_up_record_operate"),
    APARTMENT_REPORT_OPERATE("apartment_report_operate"),
    APARTMENT_ROOM_AUTO_ASSIGNMENT_OPERATE("apartment_room_auto_assignment_operate"),
    APARTMENT_ROOM_CHANGE_APPROVE_OPERATE("apartment_room_change_approve_operate"),
    APARTMENT_ROOM_CHOOSE_APPROVE_OPERATE("apartment_room_choose_approve_operate"),
    APARTMENT_ROOM_CHOOSE_NOTICE_OPERATE("apartment_room_choose_notice_operate"),
    APARTMENT_ROOM_CHOOSE_OPERATE("apartment_room_choose_operate"),
    APARTMENT_ROOM_EXAMINE_OPERATE("apartment_room_examine_operate"),
    APARTMENT_ROOM_MANAGE_OPERATE("apartment_room_manage_operate"),
    APARTMENT_ROOM_MANUAL_ASSIGNMENT_OPERATE("apartment_room_manual_assignment_operate"),
    APARTMENT_ROOM_QUIT_APPROVE_OPERATE("apartment_room_quit_approve_operate"),
    APARTMENT_ROOM_USE_OPERATE("apartment_room_use_operate"),
    APARTMENT_VISITOR_RECORD_OPERATE("apartment_visitor_record_operate"),
    APARTMENT_WORKER_MANAGE_OPERATE("apartment_worker_manage_operate"),
    REAL_ESTATE_HOUSE_RESOURCE_OPERATE("real_estate_house_resource_operate"),
    REAL_ESTATE_HOUSE_TYPE_OPERATE("real_estate_house_type_operate"),
    REAL_ESTATE_RATES_OPERATE("real_estate_rates_operate"),
    REAL_ESTATE_TYPE_MANAGE_OPERATE("real_estate_type_manage_operate");

    /**
     * Final and set once in the constructor, so a constant's id never changes.
     */
    private final String id;

    ResourceId(String id) {
        this.id = id;
    }

    /**
     * Returns the lower-case id, which is the value to compare with Resource.getId().
     */
    public String getId() {
        return id;
    }
}
