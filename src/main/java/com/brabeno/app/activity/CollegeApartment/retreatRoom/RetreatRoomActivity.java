/*
 * Lists the college's buildings through PremisesListActivity and, when one is opened, offers a
 * move-out by floor or for one person. The floor choice starts RetreatRoomPremisesFloorList; the
 * single choice fetches the building's rooms, keeps the occupied beds through
 * RetreatRoomPremises.occupied and label, and lists them in a second dialog, where picking a
 * person starts HandRetreatRoom with that student's id. The request reads AppConstants.TOKENINFO
 * and indexCollegeId, so both must be set before this screen is used.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.PremisesListActivity;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 退宿办理：学校的楼宇；点一栋选“按楼层退宿”（RetreatRoomPremisesFloorList）或“单人退宿”（楼里住着的人，点一人到 HandRetreatRoom）
 */
public class RetreatRoomActivity extends PremisesListActivity {

    @Override
    protected String title() {
        return "退宿办理";
    }

    @Override
    protected void open(final Premises premises, final Intent extras) {
        // Index 0 is the per-floor flow and any other index the single-person flow, so the order
        // of the two labels must match that test.
        new AlertDialog.Builder(this).setTitle(premises.getName()).setItems(new String[]{"按楼层退宿", "单人退宿"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (which == 0) {
                            // setClass changes and reuses the Intent handed in, so every extra it
                            // already carries reaches the floor list.
                            startActivity(extras.setClass(RetreatRoomActivity.this, RetreatRoomPremisesFloorList.class));
                        } else {
                            getPersons(premises);
                        }
                    }
                }).show();
    }

    /** 楼里住着的人，点一人单人退宿 */
    private void getPersons(final Premises premises) {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("premisesId", premises.getId());
        // Paired with stopProcess at the start of both callbacks, so the progress indicator closes
        // on success and on failure alike.
        showProcess();
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GET_PREMISES_RETREAT_ROOM_PERSON, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // Any code other than 200 is toasted with its message and ends the flow, e.g.
                    // code 401 with message "expired" shows "401 expired".
                    if (obj.optInt("code") != 200) {
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                        return;
                    }
                    // occupied fills this with each kept bed's room number and label reads it
                    // back, so both calls must get the same map.
                    Map<BedList, String> roomNums = new HashMap<>();
                    final List<BedList> beds = RetreatRoomPremises.occupied(
                            JSONBuilder.getBuilder().jsonToObjects(obj.optString("body"), Room.class), roomNums);
                    // A null room list, rooms without a bed list and beds without a student id all
                    // leave beds empty and end here, instead of opening an empty dialog.
                    if (beds.isEmpty()) {
                        showCustomToast("该楼宇暂无住宿人员");
                        return;
                    }
                    String[] labels = new String[beds.size()];
                    for (int i = 0; i < labels.length; i++) labels[i] = RetreatRoomPremises.label(beds.get(i), roomNums);
                    new AlertDialog.Builder(RetreatRoomActivity.this).setTitle(premises.getName())
                            .setItems(labels, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int which) {
                                    // which indexes labels, built in the same order as beds, so
                                    // beds.get(which) is the bed the user tapped.
                                    startActivity(new Intent(RetreatRoomActivity.this, HandRetreatRoom.class)
                                            .putExtra("studentId", beds.get(which).getBedStudent().getStudentId()));
                                }
                            }).show();
                } catch (Exception e) {
                    // Any parsing error falls back to the same toast as a network failure.
                    e.printStackTrace();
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
}
