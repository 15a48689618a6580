/*
 * Lists the college's electric-car stations. Tapping one asks for confirmation, then deletes it in
 * two requests. A GET first checks whether any route uses the station, and only when it reports
 * false does a POST delete it and reload the list. One progress indicator spans both requests and
 * is stopped on whichever path ends the sequence.
 */
package com.brabeno.app.activity.ElectricCar;

import com.brabeno.app.activity.CollegeBus.model.CarWayStation;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONObject;

/**
 * 站点管理：本校的电瓶车站点，点一行删除（路线还在用的站点不能删）
 */
public class ElectricCarStationSettingActivity extends PickListActivity<CarWayStation> {

    @Override
    protected String title() {
        return "站点管理";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.ELE_CAR_GET_ALL_STATION;
    }

    @Override
    protected Class<CarWayStation> itemClass() {
        return CarWayStation.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    @Override
    protected String label(CarWayStation item) {
        // Example row text: a station "A" at 30.1, 120.2 reads "A (30.1,120.2)".
        return item.getName() + " (" + item.getLatitude() + "," + item.getLongitude() + ")";
    }

    @Override
    protected void onPicked(final CarWayStation item) {
        // Nothing is sent unless the dialog's confirm action runs.
        SimpleSureDialog(context, "提示", "是否删除站点" + item.getName() + "？", new OnDialogClick() {
            @Override
            public void onClick(String s) {
                checkAndDelete(item);
            }
        });
    }

    /** 先查站点是否在用，不在用再删除 */
    private void checkAndDelete(final CarWayStation item) {
        showProcess();
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.ELE_CAR_CHECK_STOP_IF_IN_USE, params(item),
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            JSONObject obj = new JSONObject(responseInfo.result);
                            if (obj.optInt("code") != 200) {
                                stopProcess();
                                showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                            } else if (obj.optBoolean("body")) {
                                stopProcess();
                                showCustomToast("该站点正在路线中使用，不能删除");
                            } else {
                                delete(item);
                            }
                        } catch (Exception e) {
                            stopProcess();
                            showCustomToast("获取数据失败");
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }

    private void delete(CarWayStation item) {
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.CAR_DELELE_STATION, params(item),
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        stopProcess();
                        try {
                            JSONObject obj = new JSONObject(responseInfo.result);
                            if (obj.optInt("code") == 200) {
                                showCustomToast("删除成功");
                                // Reloads the list from the server so the deleted station
                                // disappears.
                                load();
                            } else {
                                showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                            }
                        } catch (Exception e) {
                            showCustomToast("删除失败");
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        showCustomToast("删除失败");
                    }
                });
    }

    /**
     * Shared by the check and the delete, so both requests name the same station through
     * stationId.
     */
    private RequestParams params(CarWayStation item) {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("stationId", item.getId());
        return params;
    }
}
