// The campus API stand-in (not the real server): endpoints of the student apartments'
// room change, change approval and move-out. Buildings, rooms, beds (studentId = occupant), students:
// Buildings.java. Tables (seed/apartment-room-change.json): apcChangeRoom (type 1 online application,
// 2 manual change; approveStatus 1 pending, 2 agreed, 3 refused; passedSteps), apcTask (open while ifOpen 1 and
// between its dates), apcProcess (approval steps), apcNotice,
// apcRetreat.
package com.brabeno.stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.brabeno.stub.CampusApi.ok;
import static com.brabeno.stub.Store.newestFirst;
import static com.brabeno.stub.Store.row;
import static com.brabeno.stub.Store.str;

final class RoomChange {
    private static final String CR = "/api/app/apartment/onLineChangeRoom/";
    private static final String TASK = "/api/app/apartment/onLineChangeRoomTask/";
    private static final String APPROVE = "/api/app/apartment/changeRoomApprove/";
    private static final String HOUSE = "/api/app/houseManage/";
    private static final String RETREAT = "/api/app/retreatRoom/";

    private RoomChange() {
    }

    static void register(CampusApi api) {
        Store d = api.data();
        RoomChange c = new RoomChange();
        c.d = d;

        // ---- manual change (administrator) ----
        api.on(CR + "getManualChangeRoom", r -> {
            api.needUser(r);
            Map<String, Object> s = c.student(r.need("studentId", "studentId为空"));
            return ok(row("changeCount", d.where("apcChangeRoom", "studentId", s.get("id")).size(),
                    "apartmentStudentDetail", c.studentDetail(s)));
        });
        api.on(CR + "getBedDetail", r -> {
            api.needUser(r);
            Map<String, Object> bed = c.bed(r.need("bedId", "bedId为空"));
            Map<String, Object> m = c.place(bed);
            m.put("id", bed.get("id"));
            return ok(m);
        });
        api.on(CR + "saveChangeRoom", r -> {
            Map<String, Object> u = api.needUser(r);
            Map<String, Object> s = c.student(r.need("studentId", "请选择换宿学生"));
            Map<String, Object> to = c.bed(r.need("afterBedId", "请选择调换对象"));
            Map<String, Object> from = d.find("bed", "studentId", s.get("id"));
            if (from == null) throw new CampusApi.Fail(400, "该学生未入住");
            if (from == to) throw new CampusApi.Fail(400, "不能调换到原床位");
            Object other = to.get("studentId");
            Map<String, Object> cr = c.newChange(s, from, to, 2, u);
            cr.put("remark", r.param("remark"));
            cr.put("approveStatus", 2);
            if (other != null) {
                // a swap: the partner moves the other way
                Map<String, Object> back = c.newChange(c.student(str(other)), to, from, 2, u);
                back.put("remark", r.param("remark"));
                back.put("approveStatus", 2);
            }
            to.put("studentId", s.get("id"));
            from.put("studentId", other);
            return ok();
        });

        // ---- the student's online change ----
        api.on(CR + "getChangeRoomStudent", r -> {
            Map<String, Object> u = api.needUser(r);
            Map<String, Object> s = c.student(str(u.get("id")));
            Map<String, Object> bed = d.find("bed", "studentId", s.get("id"));
            Map<String, Object> cr = c.latestApply(s.get("id"));
            Map<String, Object> m = row("organStudentBean", c.organ(s), "currentRoomInfo", bed == null ? null : c.place(bed),
                    "approveStatus", cr == null ? 0 : cr.get("approveStatus"), "ifShowAgainSend", cr == null ? 0 : 1);
            if (cr != null) {
                Map<String, Object> ch = c.place(c.bed(str(cr.get("afterBedId"))));
                ch.put("id", cr.get("id"));
                ch.put("reason", cr.get("reason"));
                m.put("changeRoom", ch);
                m.put("notPassReason", cr.get("notPassReason"));
            }
            return ok(m);
        });
        api.on("/api/app/apartment/changeRoomNotice/getNotice", r -> {
            api.needUser(r);
            Map<String, Object> n = d.find("apcNotice", "collegeId", r.param("collegeId"));
            return n == null ? CampusApi.fail(404, "暂无换宿须知") : ok(row("content", n.get("content")));
        });
        api.on("/api/app/apartment/changeRoomNotice/update", r -> SelectRoomOnline.notice(api, r, "apcNotice"));
        api.on(CR + "cancelApply", r -> {
            Map<String, Object> u = api.needUser(r);
            Map<String, Object> cr = d.find("apcChangeRoom", "id", r.need("changeRoomId", "changeRoomId为空"));
            if (cr == null || !Store.same(cr.get("studentId"), u.get("id"))) throw new CampusApi.Fail(404, "没有该换宿申请");
            if (!Store.same(cr.get("approveStatus"), 1)) throw new CampusApi.Fail(400, "申请已审批，无法撤销");
            d.remove("apcChangeRoom", cr.get("id"));
            return ok();
        });
        api.on(CR + "getCanChangeFloorAndBedCount", r -> {
            api.needUser(r);
            return ok(floorsWithFreeBeds(d, r.need("premisesId", "premisesId为空")));
        });
        api.on(CR + "getOnlyCanChoicePremises", r -> {
            api.needUser(r);
            return ok(premisesWithFreeBeds(d, r.param("collegeId")));
        });
        api.on(CR + "sendApply", r -> {
            Map<String, Object> u = api.needUser(r);
            Map<String, Object> s = c.student(str(u.get("id")));
            Map<String, Object> to = c.bed(r.need("afterBedId", "请选择床位"));
            r.need("reason", "请输入换宿原因");
            if (to.get("studentId") != null) throw new CampusApi.Fail(400, "该床位已有人入住");
            Map<String, Object> old = c.latestApply(s.get("id"));
            if (old != null && Store.same(old.get("approveStatus"), 1)) d.remove("apcChangeRoom", old.get("id"));
            Map<String, Object> cr = c.newChange(s, d.find("bed", "studentId", s.get("id")), to, 1, u);
            cr.put("reason", r.param("reason"));
            cr.put("approveStatus", 1);
            return ok();
        });
        api.on(CR + "getChangeRoomRecord", r -> {
            api.needUser(r);
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> cr : newestFirst(d.where("apcChangeRoom", "studentId", r.need("studentId", "studentId为空")), "createTime")) {
                rows.add(row("changeRoomId", cr.get("id"), "createTime", cr.get("createTime"),
                        "changeBeforeBedInfo", c.bedInfo(cr.get("beforeBedId")), "beforeFeeScale", c.fee(cr.get("beforeBedId")),
                        "changeAfterBedInfo", c.bedInfo(cr.get("afterBedId")), "afterFeeScale", c.fee(cr.get("afterBedId"))));
            }
            return ok(c.page(rows, r.intParam("pageNum", 1)));
        });

        // ---- the task and the administrators' lists ----
        api.on(TASK + "getTask", r -> {
            api.needUser(r);
            Map<String, Object> t = d.find("apcTask", "collegeId", r.param("collegeId"));
            if (t == null) return CampusApi.fail(404, "暂无换宿任务");
            Map<String, Object> m = new LinkedHashMap<>(t);
            m.put("onLineApplyCount", d.where("apcChangeRoom", "type", 1).size());
            m.put("adminChangeRoomCount", d.where("apcChangeRoom", "type", 2).size());
            m.put("processStatus", d.where("apcProcess", "collegeId", t.get("collegeId")).isEmpty() ? 0 : 1);
            return ok(m);
        });
        SelectRoomOnline.process(api, TASK, "apcProcess");
        api.on(TASK + "updateIfOpen", r -> {
            api.needUser(r);
            String ifOpen = r.need("ifOpen", "ifOpen为空");
            if (d.update("apcTask", r.need("taskId", "taskId为空"), row("ifOpen", Integer.parseInt(ifOpen))) == null) {
                throw new CampusApi.Fail(404, "没有该换宿任务");
            }
            return ok();
        });
        api.on(TASK + "getManageChangeRoomPage", r -> c.history(api, r, 2));
        api.on(TASK + "getStudentChangeRoomPage", r -> c.history(api, r, 1));
        api.on(TASK + "getChangeRoomDetail", r -> {
            api.needUser(r);
            return ok(c.approveDetail(c.change(r.need("changeRoomId", "changeRoomId为空"))));
        });

        // ---- approval ----
        api.on(APPROVE + "getWaitAlreadyApproveList", r -> {
            api.needUser(r);
            boolean wait = "1".equals(r.param("approveStatus"));
            String search = r.param("search", "");
            List<Object> list = new ArrayList<>();
            int waitCount = 0, already = 0;
            for (Map<String, Object> cr : newestFirst(d.where("apcChangeRoom", "type", 1), "createTime")) {
                boolean pending = Store.same(cr.get("approveStatus"), 1);
                if (pending) waitCount++; else already++;
                Map<String, Object> s = d.find("student", "id", cr.get("studentId"));
                if (pending != wait || s == null || !(str(s.get("name")) + s.get("studentNo")).contains(search)) continue;
                Map<String, Object> m = c.place(c.bed(str(cr.get("afterBedId"))));
                m.put("changeRoomId", cr.get("id"));
                m.put("approveStatus", cr.get("approveStatus"));
                m.put("changeRoomTime", cr.get("createTime"));
                m.put("organStudentBean", c.organ(s));
                list.add(m);
            }
            return ok(row("waitCount", waitCount, "alreadyCount", already, "approveLists", list));
        });
        api.on(APPROVE + "getApproveDetail", r -> {
            api.needUser(r);
            return ok(c.approveDetail(c.change(r.need("changeRoomId", "changeRoomId为空"))));
        });
        api.on(APPROVE + "agreeApprove", r -> c.approve(api, r, true));
        api.on(APPROVE + "disAgreeApprove", r -> c.approve(api, r, false));
        api.on(APPROVE + "getRoomDetailByBedId", r -> {
            api.needUser(r);
            return ok(c.roomDetail(c.bed(r.need("bedId", "bedId为空")).get("roomId")));
        });

        // ---- move-out ----
        api.on(RETREAT + "submitRetreat", r -> {
            Map<String, Object> u = api.needUser(r);
            Map<String, Object> body = r.jsonMap();
            body.put("givebackKey", r.intParam("givebackKey", 0));
            c.retreat(u, str(body.get("studentId")), body);
            return ok();
        });
        api.on(RETREAT + "submitRetreatBatch", r -> {
            Map<String, Object> u = api.needUser(r);
            Map<String, Object> body = r.jsonMap();
            Object ids = body.get("studentIds");
            if (!(ids instanceof List) || ((List<?>) ids).isEmpty()) throw new CampusApi.Fail(400, "没有选择人员");
            @SuppressWarnings("unchecked")
            Map<String, Object> rr = (Map<String, Object>) body.get("retreatRoom");
            for (Object id : (List<?>) ids) c.student(str(id));
            for (Object id : (List<?>) ids) c.retreat(u, str(id), new LinkedHashMap<>(rr == null ? row() : rr));
            return ok();
        });
        api.on(RETREAT + "getRetreatDetailById", r -> {
            api.needUser(r);
            Map<String, Object> rt = d.find("apcRetreat", "id", r.need("retreatId", "retreatId为空"));
            if (rt == null) return row("exceptionInfo", row("code", 404, "message", "没有该退宿记录"));
            Map<String, Object> s = d.find("student", "id", rt.get("studentId"));
            Map<String, Object> detail = c.studentDetail(s);
            detail.putAll(row("premisesName", rt.get("premisesName"), "floorNum", rt.get("floorNum"),
                    "roomNum", rt.get("roomNum"), "bedNum", rt.get("bedNum"), "feeScale", rt.get("feeScale")));
            return ok(row("apartmentStudentDetail", detail, "retreatRoom", rt));
        });
        api.on(RETREAT + "getRetreatPage", r -> {
            api.needUser(r);
            String goWhere = r.param("goWhere", "2");
            List<Object> rows = new ArrayList<>();
            int graduate = 0, wait = 0;
            for (Map<String, Object> rt : newestFirst(d.rows("apcRetreat"), "createTime")) {
                if (!c.matches(rt, r)) continue;
                if (Store.same(rt.get("goWhere"), 2)) graduate++; else wait++;
                // goWhere 2 (离校) is the graduates' tab; every other record (暂时住宿, or no 去处 ticked) is counted and listed as waiting
                if (Store.same(rt.get("goWhere"), 2) != "2".equals(goWhere)) continue;
                rows.add(row("retreatId", rt.get("id"), "name", rt.get("name"), "sex", rt.get("sex"), "cardNo", rt.get("cardNo"),
                        "roomNum", rt.get("roomNum"), "bedNum", rt.get("bedNum"), "createTime", rt.get("createTime")));
            }
            return ok(row("graduateCount", graduate, "waitCount", wait, "retreatRecordPage", c.page(rows, r.intParam("pageNum", 1))));
        });

        api.on(RETREAT + "getPremisesRetreatPersonList", r -> {
            api.needUser(r);
            List<Object> rooms = new ArrayList<>();
            for (Map<String, Object> f : d.where("floor", "premisesId", r.need("premisesId", "premisesId为空"))) {
                for (Map<String, Object> room : Buildings.rooms(d, "floor", f.get("id"))) {
                    Map<String, Object> m = Buildings.room(d, room);
                    List<Object> housed = new ArrayList<>();
                    for (Object b : (List<?>) m.get("bedList")) if (((Map<?, ?>) b).get("bedStudent") != null) housed.add(b);
                    m.put("bedList", housed);
                    if (!housed.isEmpty()) rooms.add(m);
                }
            }
            return ok(rooms);
        });

        // ---- buildings (their floors, rooms and beds: Buildings.java) ----
        api.on(HOUSE + "getPremisesRateList", r -> {
            api.needUser(r);
            return ok(d.where("premises", "collegeId", r.need("collegeId", "学校id为空")));
        });
    }

    // ---- helpers ----

    private Store d;

    private Map<String, Object> student(String id) {
        Map<String, Object> s = d.find("student", "id", id);
        if (s == null) throw new CampusApi.Fail(404, "没有该学生");
        return s;
    }

    private Map<String, Object> bed(String id) {
        Map<String, Object> b = d.find("bed", "id", id);
        if (b == null) throw new CampusApi.Fail(404, "没有该床位");
        return b;
    }

    private Map<String, Object> change(String id) {
        Map<String, Object> cr = d.find("apcChangeRoom", "id", id);
        if (cr == null) throw new CampusApi.Fail(404, "没有该换宿申请");
        return cr;
    }

    /** Where a bed is: areaName, premisesName, floorNum, roomNum, bedNum, upAndDown, feeScale. */
    private Map<String, Object> place(Map<String, Object> bed) {
        Map<String, Object> room = d.find("room", "id", bed.get("roomId"));
        Map<String, Object> floor = d.find("floor", "id", room.get("floor"));
        Map<String, Object> p = d.find("premises", "id", floor.get("premisesId"));
        return row("areaName", p.get("areaName"), "premisesName", p.get("name"), "floorNum", floor.get("floorNum"),
                "roomNum", room.get("roomNum"), "bedNum", bed.get("bedNum"), "upAndDown", bed.get("upAndDown"),
                "feeScale", room.get("feeScale"));
    }

    private String bedInfo(Object bedId) {
        Map<String, Object> b = d.find("bed", "id", bedId);
        if (b == null) return "";
        Map<String, Object> p = place(b);
        return p.get("premisesName") + " " + p.get("floorNum") + "楼" + p.get("roomNum") + "房间" + p.get("bedNum") + "床";
    }

    private Object fee(Object bedId) {
        Map<String, Object> b = d.find("bed", "id", bedId);
        return b == null ? 0 : place(b).get("feeScale");
    }

    private Map<String, Object> organ(Map<String, Object> s) {
        Map<String, Object> m = new LinkedHashMap<>(s);
        m.remove("organization");
        return m;
    }

    /** HandChangeStudentDetial: the student and his or her bed. */
    private Map<String, Object> studentDetail(Map<String, Object> s) {
        Map<String, Object> m = new LinkedHashMap<>(s);
        m.remove("organization");
        Map<String, Object> bed = d.find("bed", "studentId", s.get("id"));
        if (bed != null) m.putAll(place(bed));
        return m;
    }

    private Map<String, Object> latestApply(Object studentId) {
        Map<String, Object> last = null;
        for (Map<String, Object> cr : d.where("apcChangeRoom", "studentId", studentId)) {
            if (Store.same(cr.get("type"), 1)) last = cr;
        }
        return last;
    }

    private Map<String, Object> newChange(Map<String, Object> s, Map<String, Object> from, Map<String, Object> to, int type,
                                          Map<String, Object> u) {
        return d.insert("apcChangeRoom", row("studentId", s.get("id"), "beforeBedId", from == null ? null : from.get("id"),
                "afterBedId", to.get("id"), "type", type, "createUser", u.get("id"), "createUserName", u.get("nickName"),
                "createTime", now(), "steps", new ArrayList<>()));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** One page of 10 by pageNum. */
    private Map<String, Object> page(List<Object> rows, int pageNum) {
        int cur = Math.max(1, pageNum), total = rows.size();
        int from = Math.min(total, (cur - 1) * 10), to = Math.min(total, from + 10);
        return row("curPage", cur, "pageSize", 10, "totalPage", (total + 9) / 10, "totalCount", total,
                "list", new ArrayList<>(rows.subList(from, to)));
    }

    /** The administrators' history: type 2 manual changes, type 1 applications by approveStatus (0 all). */
    private Object history(CampusApi api, Req r, int type) {
        api.needUser(r);
        String start = r.param("startTime", ""), end = r.param("endTime", ""), search = r.param("searchContent", "");
        int status = r.intParam("approveStatus", 0);
        List<Object> rows = new ArrayList<>();
        String oldest = null, newest = null; // the days of the records listed
        for (Map<String, Object> cr : newestFirst(d.where("apcChangeRoom", "type", type), "createTime")) {
            Map<String, Object> s = d.find("student", "id", cr.get("studentId"));
            String day = str(cr.get("createTime")).substring(0, 10);
            if (status != 0 && !Store.same(cr.get("approveStatus"), status)) continue;
            if (!start.isEmpty() && day.compareTo(start) < 0 || !end.isEmpty() && day.compareTo(end) > 0) continue;
            if (!(str(s.get("name")) + s.get("studentNo")).contains(search)) continue;
            if (newest == null) newest = day;
            oldest = day;
            rows.add(row("changeRoomId", cr.get("id"), "name", s.get("name"), "studentNo", s.get("studentNo"),
                    "changeBeforeBedInfo", bedInfo(cr.get("beforeBedId")), "changeAfterBedInfo", bedInfo(cr.get("afterBedId")),
                    "reason", cr.get("reason"), "approveStatus", cr.get("approveStatus"),
                    "createUserName", cr.get("createUserName"), "createTime", cr.get("createTime")));
        }
        Map<String, Object> p = page(rows, r.intParam("pageNum", 1));
        p.put("changeRoomApplyRecord", p.remove("list"));
        return ok(row("changeRoomApplyRecord", p, "count", rows.size(), "startTime", start.isEmpty() ? oldest : start,
                "endTime", end.isEmpty() ? newest : end));
    }

    private Map<String, Object> approveDetail(Map<String, Object> cr) {
        Map<String, Object> s = d.find("student", "id", cr.get("studentId"));
        Map<String, Object> m = place(bed(str(cr.get("afterBedId"))));
        m.putAll(row("changeRoomId", cr.get("id"), "approveStatus", cr.get("approveStatus"), "changeReason", cr.get("reason"),
                "changeAfterBedId", cr.get("afterBedId"), "changeBeforeBedId", cr.get("beforeBedId"),
                "changeAfterBedInfo", bedInfo(cr.get("afterBedId")), "changeBeforeBedInfo", bedInfo(cr.get("beforeBedId")),
                "organStudentBean", organ(s), "approveHistorySteps", cr.get("steps"), "goodsOrderList", new ArrayList<>()));
        return m;
    }

    private Object approve(CampusApi api, Req r, boolean agree) {
        Map<String, Object> u = api.needUser(r);
        Map<String, Object> cr = change(r.need("changeRoomId", "changeRoomId为空"));
        String remark = r.need("remark", "请输入原因");
        if (!Store.same(cr.get("approveStatus"), 1)) throw new CampusApi.Fail(400, "该申请已审批");
        // each 同意 passes one step of the college's approval process (apcProcess); the last one, or a 拒绝, decides
        int passed = cr.get("passedSteps") instanceof Number ? ((Number) cr.get("passedSteps")).intValue() + 1 : 1;
        boolean decided = !agree || passed >= d.where("apcProcess", "collegeId", r.param("collegeId")).size();
        if (agree) {
            Map<String, Object> to = bed(str(cr.get("afterBedId")));
            if (to.get("studentId") != null) throw new CampusApi.Fail(400, "该床位已有人入住");
            cr.put("passedSteps", passed);
            if (decided) {
                Map<String, Object> from = d.find("bed", "studentId", cr.get("studentId"));
                if (from != null) from.put("studentId", null);
                to.put("studentId", cr.get("studentId"));
            }
        } else {
            cr.put("notPassReason", remark);
        }
        cr.put("approveStatus", !decided ? 1 : agree ? 2 : 3);
        @SuppressWarnings("unchecked")
        List<Object> steps = (List<Object>) cr.computeIfAbsent("steps", k -> new ArrayList<>());
        steps.add(0, row("typeName", u.get("nickName") + (agree ? " 同意" : " 拒绝"), "content", remark, "approveTime", now()));
        return ok();
    }

    /** Free beds, and rooms with a free bed, among the rooms whose field is value. */
    private static int[] free(Store d, String field, Object value) {
        int[] n = new int[2];
        for (Map<String, Object> room : d.where("room", field, value)) {
            int empty = 0;
            for (Map<String, Object> b : d.where("bed", "roomId", room.get("id"))) if (b.get("studentId") == null) empty++;
            n[0] += empty;
            if (empty > 0) n[1]++;
        }
        return n;
    }

    /** The college's buildings with free beds (CanChoicePremisesAndBedCount): how many beds and rooms. */
    static List<Object> premisesWithFreeBeds(Store d, String collegeId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : d.rows("premises")) {
            int[] free = free(d, "premisesId", p.get("id"));
            if (Buildings.inCollege(p, collegeId) && free[0] > 0) out.add(row("premisesId", p.get("id"), "premisesName", p.get("name"),
                    "doorPosition", p.get("doorPosition"), "canChoiceBedCount", free[0], "canChoiceRoomCount", free[1]));
        }
        return out;
    }

    /** A building's floors (CanChoiceFloorAndBedCount): free beds and rooms, ifShow 1 when there is any. */
    static List<Object> floorsWithFreeBeds(Store d, String premisesId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : d.where("floor", "premisesId", premisesId)) {
            int[] free = free(d, "floor", f.get("id"));
            out.add(row("floorId", f.get("id"), "floorNum", f.get("floorNum"), "ifShow", free[0] > 0 ? 1 : 0,
                    "canChoiceBedCount", free[0], "canChoiceRoomCount", free[1]));
        }
        return out;
    }

    private Map<String, Object> roomDetail(Object roomId) {
        Map<String, Object> m = Buildings.room(d, d.find("room", "id", roomId));
        return row("roomBasic", m, "bedList", m.get("bedList"), "fixedAssetsList", m.get("fixedAssetsList"),
                "devInfoList", new ArrayList<>());
    }

    /** Stores a move-out and empties the student's bed. */
    private void retreat(Map<String, Object> u, String studentId, Map<String, Object> rt) {
        Map<String, Object> s = student(studentId);
        Map<String, Object> bed = d.find("bed", "studentId", s.get("id"));
        if (bed == null) throw new CampusApi.Fail(400, s.get("name") + "未入住");
        rt.putAll(place(bed));
        rt.putAll(row("id", null, "studentId", s.get("id"), "name", s.get("name"), "sex", Integer.parseInt(str(s.get("sex"))),
                "cardNo", s.get("studentNo"), "identityNo", s.get("identityNo"), "premisesId", premisesOf(bed),
                "createTime", now(), "createUser", u.get("id"), "createUserName", u.get("nickName")));
        d.insert("apcRetreat", rt);
        bed.put("studentId", null);
    }

    private Object premisesOf(Map<String, Object> bed) {
        Map<String, Object> room = d.find("room", "id", bed.get("roomId"));
        return d.find("floor", "id", room.get("floor")).get("premisesId");
    }

    /** The move-out filter: dates on createTime, the rest contained / equal. */
    private boolean matches(Map<String, Object> rt, Req r) {
        String day = str(rt.get("createTime")).substring(0, 10);
        String start = r.param("startTime", ""), end = r.param("endTime", "");
        if (!start.isEmpty() && day.compareTo(start) < 0 || !end.isEmpty() && day.compareTo(end) > 0) return false;
        for (String k : new String[]{"name", "cardNo", "identityNo", "roomNum"}) {
            String v = r.param(k, "");
            if (!v.isEmpty() && !str(rt.get(k)).contains(v)) return false;
        }
        String p = r.param("premisesId", "");
        return p.isEmpty() || Store.same(rt.get("premisesId"), p);
    }
}
