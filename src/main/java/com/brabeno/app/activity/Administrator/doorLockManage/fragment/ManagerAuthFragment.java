package com.brabeno.app.activity.Administrator.doorLockManage.fragment;

/**
 * Managers who may open one lock (argument "item" Entrance).
 */
public class ManagerAuthFragment extends StudentAuthFragment {

    @Override
    protected String url() {
        return "http://api.example:8080/api/app/entrance/getEntranceEmployee";
    }

    @Override
    protected int position() {
        return 1;
    }
}
