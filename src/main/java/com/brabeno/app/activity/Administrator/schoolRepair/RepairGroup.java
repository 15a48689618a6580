/*
 * Bean for one repair group row. SchoolRepairGroupListActivity labels it as title plus count, e.g.
 * "全部(12)", and forwards title, titleId, id and type as extras when the row is tapped.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

/**
 * 报修分组：全部（type 0）、某状态（type 1，titleId=状态）、某项目（type 2，titleId=大类id，id=项目id）
 */
public class RepairGroup {
    private String title;
    private String titleId;
    private String id;
    private int type;
    private int count;

    public String getTitle() {
        return title;
    }

    public String getTitleId() {
        return titleId;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
