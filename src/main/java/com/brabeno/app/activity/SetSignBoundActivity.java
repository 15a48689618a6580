/*
 * Read-only list of a building's marked boundary points, taken from the serializable "coordinates"
 * extra rather than from a server call. Tapping a point does nothing.
 */
package com.brabeno.app.activity;

import com.brabeno.app.model.Coordinate;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置标记范围：楼宇已标注的范围（coordinates，可无），每个点一行；标注新范围在 ManageSchoolCoordActivity
 */
public class SetSignBoundActivity extends PickListActivity<Coordinate> {

    @Override
    protected String title() {
        // The count comes from fixedItems(), which reads the extra again, so a missing extra shows
        // 0 points.
        return "标记范围(" + fixedItems().size() + "个点)";
    }

    @Override
    @SuppressWarnings("unchecked")
    protected List<Coordinate> fixedItems() {
        List<Coordinate> points = (List<Coordinate>) getIntent().getSerializableExtra("coordinates");
        return points == null ? new ArrayList<Coordinate>() : points;
    }

    @Override
    protected String label(Coordinate item) {
        return "经度:" + item.getLongitude() + " 纬度:" + item.getLatitude();
    }

    @Override
    protected void onPicked(Coordinate item) {
    }
}
