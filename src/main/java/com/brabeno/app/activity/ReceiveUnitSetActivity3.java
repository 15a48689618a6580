package com.brabeno.app.activity;

/**
 * Only its close listener is used (SchoolRepairListDetailActivity's popup).
 */
public class ReceiveUnitSetActivity3 extends NormalActivity {

    public interface OncloseListner {
        void onClosed();
    }
}
