/*
 * Bundles what is shown for one student in room selection: the student (OrganStudentBean), the
 * chosen room, the selection task, a status code, a rejection reason, the ifShowAgainSend flag, a
 * total amount and the goods orders. Every field has only a getter, so nothing in this class
 * builds or changes one. Being Serializable, it can go in an Intent extra only if each referenced
 * object and every GoodsOrder in the list is serializable too.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean;

import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.GoodsOrder;
import com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.processBean.ChoiceRoomTask;
import com.brabeno.app.model.OrganStudentBean;
import java.io.Serializable;
import java.util.List;

public class ChoiceRoomStudent implements Serializable {
    private OrganStudentBean organStudentBean;
    private ChoiceRoom choiceRoom;
    private ChoiceRoomTask choiceRoomTask;
    private int choiceRoomStatus;
    private String notPassReason;
    private int ifShowAgainSend;
    private int totalMoney;
    private List<GoodsOrder> goodsOrderList;

    public OrganStudentBean getOrganStudentBean() {
        return organStudentBean;
    }

    public ChoiceRoom getChoiceRoom() {
        return choiceRoom;
    }

    public ChoiceRoomTask getChoiceRoomTask() {
        return choiceRoomTask;
    }

    public int getChoiceRoomStatus() {
        return choiceRoomStatus;
    }

    public String getNotPassReason() {
        return notPassReason;
    }

    public int getIfShowAgainSend() {
        return ifShowAgainSend;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public List<GoodsOrder> getGoodsOrderList() {
        return goodsOrderList;
    }
}
