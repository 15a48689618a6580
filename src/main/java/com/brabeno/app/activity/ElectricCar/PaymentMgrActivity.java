/*
 * Lists every electric car of the current college with its fare and lets the user change one fare.
 * The overrides below supply the title, endpoint, query and row text for the inherited list.
 * Tapping a row opens a numeric input dialog prefilled with the current fare. Confirming it sends
 * a PUT to the fare-update endpoint. A reply with code 200 reloads the list so the new fare shows;
 * any other outcome only shows a toast.
 */
package com.brabeno.app.activity.ElectricCar;

import android.text.InputType;

import com.brabeno.app.activity.CollegeBus.model.Car;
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
 * 支付管理：本校每辆电瓶车的票价，点一行修改票价
 */
public class PaymentMgrActivity extends PickListActivity<Car> {

    @Override
    protected String title() {
        return "支付管理";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.ELE_CAR_GET_ALL_CAR_FOR_PAYMENT_MGR;
    }

    @Override
    protected Class<Car> itemClass() {
        return Car.class;
    }

    /**
     * The list is scoped by AppConstants.indexCollegeId, the same college id that updatePrice
     * sends with each change.
     */
    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    /**
     * Row text joins the car number, the fare and the yuan unit on one line.
     */
    @Override
    protected String label(Car item) {
        return item.getCarNum() + " 票价:" + item.getPrice() + "元";
    }

    /**
     * The dialog is prefilled with the current fare, accepts decimal numbers only and caps the
     * text at 6 characters, so "12.50" can be typed but "1234.56" cannot. The text is trimmed
     * before updatePrice, and no other check is made here.
     */
    @Override
    protected void onPicked(final Car item) {
        SimpleInputDialog(context, "修改" + item.getCarNum() + "的票价", "票价(元)", item.getPrice() + "", new OnDialogClick() {
            @Override
            public void onClick(String s) {
                updatePrice(item, s.trim());
            }
        }, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, 6);
    }

    /**
     * Sends token, user, college, car id and the new price as query parameters on a PUT. The
     * progress dialog is shown first and closed at the start of both callbacks, before any
     * parsing.
     */
    private void updatePrice(Car item, String price) {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("carId", item.getId());
        params.addQueryStringParameter("price", price);
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.PUT, Config.ELE_CAR_UDPATE_TICKET_PRICE, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        stopProcess();
                        try {
                            JSONObject obj = new JSONObject(responseInfo.result);
                            // Only code 200 counts as success, and load() then requests the list
                            // again so the row shows the stored fare. Other codes show the server
                            // code and message, so code 400 reads as "400 " followed by the
                            // message.
                            if (obj.optInt("code") == 200) {
                                showCustomToast("修改成功");
                                load();
                            } else {
                                showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                            }
                        } catch (Exception e) {
                            showCustomToast("修改失败");
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        showCustomToast("修改失败");
                    }
                });
    }
}
