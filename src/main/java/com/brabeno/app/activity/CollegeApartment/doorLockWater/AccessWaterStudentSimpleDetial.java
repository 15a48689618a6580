package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import com.brabeno.app.activity.CollegeApartment.houseThing.StudentSimpleDetialActivity;

/**
 * 学生信息（studentId）：与住宿信息的学生简介相同（houseManage/getPersonDetail）
 */
public class AccessWaterStudentSimpleDetial extends StudentSimpleDetialActivity {
}
