/*
 * Lists a college's room-choice approval steps and edits them through dialogs. "添加" and the 修改
 * choice both go through edit, which either posts a new step or puts a changed one as JSON. 删除
 * sends a PUT carrying the step id. Every request goes through the base class's send with a
 * success message.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.processBean.ProcessPoint;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.entity.StringEntity;

/**
 * 选房审批流程：按顺序列出审批步骤（审批人），“添加”加一步，点一步修改或删除
 */
public class SelectRoomApprovalProcessSetting extends PickListActivity<ProcessPoint> {

    /**
     * These URL getters are protected, so a subclass can point the same screen at other endpoints.
     */
    protected String saveUrl() {
        return Config.CREATE_PROCESS;
    }

    protected String updateUrl() {
        return Config.UPDATE_PROCESS;
    }

    protected String deleteUrl() {
        return Config.DELETE_PROCESS;
    }

    @Override
    protected String title() {
        return "选房审批流程";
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
        return Config.POST_GET_PROCESS;
    }

    @Override
    protected Class<ProcessPoint> itemClass() {
        return ProcessPoint.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
    }

    @Override
    protected String label(ProcessPoint item) {
        // The step number is the item's position in items plus one, so the third loaded item reads
        // "第3步".
        return "第" + (items.indexOf(item) + 1) + "步  审批人：" + item.getName();
    }

    @Override
    protected void onRight() {
        edit(null);
    }

    @Override
    protected void onPicked(final ProcessPoint item) {
        new AlertView("审批步骤", item.getName(), "取消", null, new String[]{"修改", "删除"}, this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Button 0 is 修改 and button 1 is 删除, matching the order of the array; any
                        // other position does nothing.
                        if (position == 0) {
                            edit(item);
                        } else if (position == 1) {
                            RequestParams params = params();
                            // Deletion identifies the step only by its id, sent as a query
                            // parameter.
                            params.addQueryStringParameter("id", item.getId());
                            send(HttpRequest.HttpMethod.PUT, deleteUrl(), params, "删除成功");
                        }
                    }
                }).show();
    }

    /** 添加（point 为 null）或修改一步 */
    private void edit(final ProcessPoint point) {
        // When editing, the dialog starts with the current approver name; when adding, it starts
        // empty.
        SimpleInputDialog(this, point == null ? "添加审批步骤" : "修改审批步骤", "审批人", point == null ? null : point.getName(),
                new OnDialogClick() {
                    @Override
                    public void onClick(String text) {
                        // An edited step reuses the loaded object, so its id and other fields go
                        // into the JSON body along with the new name.
                        ProcessPoint p = point == null ? new ProcessPoint() : point;
                        p.setName(text);
                        p.setCollegeId(AppConstants.indexCollegeId);
                        RequestParams params = params();
                        params.setHeader("Content-Type", "application/json");
                        try {
                            // If serialization throws, the exception is only printed and the
                            // request below is still sent.
                            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(p), "utf-8"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A null point means a new step, sent with POST to saveUrl; an existing
                        // step goes with PUT to updateUrl.
                        if (point == null) {
                            send(HttpRequest.HttpMethod.POST, saveUrl(), params, "添加成功");
                        } else {
                            send(HttpRequest.HttpMethod.PUT, updateUrl(), params, "修改成功");
                        }
                    }
                }, -1);
    }
}
