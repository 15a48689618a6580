/*
 * Same organization picker as SelectStudentOrgActivity, but requests organizations of type "1".
 */
package com.brabeno.app.activity.BodyCheck;

/**
 * 选择教工组织（collegeId、collegeName、已选 orgList），返回 selected（组织列表）和 cnt（人数）
 */
public class SelectEmployeeOrgActivity extends SelectStudentOrgActivity {

    @Override
    protected String orgType() {
        return "1";
    }
}
