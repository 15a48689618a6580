/*
 * Manages a college's house-use types through the generic pick list. It loads items from url()
 * with the college id added, labels each one by its value, and answers the add button and item
 * taps with dialogs that send create or delete requests. createUrl and deleteUrl, like title and
 * url, can be overridden, which is how the manager-type screen reuses the whole flow.
 */
package com.brabeno.app.activity.CollegeApartment.manageCofig;

import com.brabeno.app.activity.Administrator.areapremises.bean.PremiseTypeBean;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 房屋用途：列出用途，“添加”新增一种，点一种删除
 */
public class HouseUseTypeActivity extends PickListActivity<PremiseTypeBean> {

    /**
     * This method and deleteUrl are the two hooks that subclasses override alongside title and
     * url.
     */
    protected String createUrl() {
        return Config.CREATE_USED_ROOM;
    }

    protected String deleteUrl() {
        return Config.DELETE_USED_ROOM;
    }

    @Override
    protected String title() {
        return "房屋用途";
    }

    @Override
    protected String rightLabel() {
        return "添加";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_ROOM_USED_TYPE;
    }

    @Override
    protected Class<PremiseTypeBean> itemClass() {
        return PremiseTypeBean.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    @Override
    protected String label(PremiseTypeBean item) {
        return item.getValue();
    }

    @Override
    protected void onRight() {
        // The entered name is trimmed and sent by POST as the value query parameter, on top of the
        // shared params, with the success text handed to send.
        SimpleInputDialog(this, "添加" + title(), "名称", null, new OnDialogClick() {
            @Override
            public void onClick(String text) {
                RequestParams params = params();
                params.addQueryStringParameter("value", text.trim());
                send(HttpRequest.HttpMethod.POST, createUrl(), params, "添加成功");
            }
        }, -1);
    }

    @Override
    protected void onPicked(final PremiseTypeBean item) {
        // The dialog shows the item's value, but the delete request identifies the item by its
        // key, which is turned into a string by appending an empty string.
        SimpleSureDialog(this, "删除", "是否删除" + item.getValue() + "?", new OnDialogClick() {
            @Override
            public void onClick(String msg) {
                RequestParams params = params();
                params.addQueryStringParameter("key", item.getKey() + "");
                send(HttpRequest.HttpMethod.DELETE, deleteUrl(), params, "删除成功");
            }
        });
    }
}
