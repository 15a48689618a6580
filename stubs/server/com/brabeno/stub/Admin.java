// The campus API stand-in (not the real server): endpoints of this area (buildings and floors beyond
// Buildings.java, merchants and their meters, canteen windows, door locks, bills, repairs and their groups, repair
// reviews, repair pickers, score rule).
package com.brabeno.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.brabeno.stub.Buildings.found;
import static com.brabeno.stub.CampusApi.ok;
import static com.brabeno.stub.Store.now;
import static com.brabeno.stub.Store.newestFirst;
import static com.brabeno.stub.Store.row;
import static com.brabeno.stub.Store.str;

final class Admin {
    private static final String APP = "/api/app/";

    private Admin() {
    }

    static void register(CampusApi api) {
        Store db = api.data();
        // ---- buildings, floors, rooms ----
        api.on(APP + "houseManage/deleteRoomById", r -> {
            api.needUser(r);
            Map<String, Object> room = found(db.find("room", "id", r.need("roomId", "roomid为空")), "房间不存在");
            db.remove("room", room.get("id"));
            Buildings.countRooms(db, room.get("premisesId"));
            return ok();
        });
        api.on(APP + "apartment/setting/premises/type/get", r -> ok(db.rows("premisesType")));
        api.on(APP + "areaPremises/getPremisesById", r -> {
            Map<String, Object> p = premises(db, r);
            List<String[]> content = new ArrayList<>();
            for (Map<String, Object> f : db.where("floor", "premisesId", p.get("id"))) {
                content.add(new String[]{str(f.get("id")), str(f.get("floorNum")) + "层", db.where("room", "floor", f.get("id")).size() + ""});
            }
            return ok(row("premises", p, "titleList", new String[]{"楼层", "房间数"}, "contentList", content));
        });
        api.on(APP + "areaPremises/getPremisesNew", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : db.where("premises", "collegeId", r.need("collegeId", "学校id为空"))) out.add(Buildings.withUnits(db, p));
            return ok(out);
        });
        api.on(APP + "areaPremises/updatePremises", r -> {
            api.needUser(r);
            Map<String, Object> in = r.jsonMap();
            if (str(in.get("name")) == null || str(in.get("name")).trim().isEmpty()) throw new CampusApi.Fail(400, "请输入楼宇名");
            Map<String, Object> p = found(db.find("premises", "id", in.get("id")), "楼宇不存在");
            p.putAll(in);
            Buildings.countRooms(db, p.get("id"));
            return ok(p);
        });
        api.on(APP + "houseManage/deleteFloorById", r -> {
            api.needUser(r);
            String id = r.need("floorId", "楼层id为空");
            Map<String, Object> f = found(db.find("floor", "id", id), "楼层不存在");
            db.remove("floor", id);
            db.removeWhere("room", "floor", id);
            Map<String, Object> p = db.find("premises", "id", f.get("premisesId"));
            if (p != null) p.put("floorCount", db.where("floor", "premisesId", p.get("id")).size());
            Buildings.countRooms(db, f.get("premisesId"));
            return ok();
        });
        // ---- merchants (an administrator's list) and their meters ----
        api.on("/api/admin/business/getWithAuditCount", r -> {
            api.needUser(r);
            return ok(db.where("business", "collegeId", r.need("collegeId", "学校id为空")));
        });
        api.on("/api/business/merchant/energy/getMeterNo", r -> {
            api.needUser(r);
            return ok(db.find("hydroPower", "businessId", r.need("businessId", "商家id为空")));
        });
        api.on("/api/business/merchant/energy/bindingMeterNo", r -> {
            api.needUser(r);
            String businessId = r.need("businessId", "商家id为空");
            Map<String, Object> in = r.jsonMap();
            if (str(in.get("waterMeterNo")) == null) throw new CampusApi.Fail(400, "水表号不能为空");
            if (str(in.get("powerMeterNo")) == null) throw new CampusApi.Fail(400, "电表号不能为空");
            in.put("businessId", businessId);
            db.removeWhere("hydroPower", "businessId", businessId);
            db.insert("hydroPower", in);
            Map<String, Object> biz = db.find("business", "id", businessId);
            if (biz != null) biz.putAll(row("waterMeterNo", in.get("waterMeterNo"), "powerMeterNo", in.get("powerMeterNo")));
            return ok();
        });
        api.on("/api/common/config/getPreinstalled", r -> ok(db.where("preinstalled", "type", r.need("type", "类型为空"))));
        // ---- canteen windows ----
        api.on("/api/admin/business/collegeMessHallName/get", r -> ok(db.where("messHall", "collegeId", r.need("collegeId", "学校id为空"))));
        api.on("/api/admin/business/collegeMessHallName/save", r -> {
            api.needUser(r);
            return ok(db.insert("messHall", messHall(r)));
        });
        api.on("/api/admin/business/collegeMessHallName/edit", r -> {
            api.needUser(r);
            Map<String, Object> in = messHall(r);
            return ok(found(db.update("messHall", in.get("id"), in), "餐厅不存在"));
        });
        api.on("/api/admin/business/collegeMessHallName/getAllWindowNo", r -> {
            String collegeId = r.need("collegeId", "学校id为空");
            List<String> used = new ArrayList<>();
            for (Map<String, Object> m : db.where("messHall", "collegeId", collegeId)) {
                if (!Store.same(m.get("id"), r.param("configId"))) for (String w : str(m.get("windowNo")).split(",")) used.add(w);
            }
            List<String> out = new ArrayList<>();
            for (Map<String, Object> w : db.where("cardWindow", "collegeId", collegeId)) if (!used.contains(str(w.get("windowNo")))) out.add(str(w.get("windowNo")));
            return ok(out);
        });
        // ---- door locks ----
        api.on(APP + "entrance/count", r -> ok(entrances(api, r).size()));
        api.on(APP + "entrance/countByPremises", r -> {
            Map<String, Map<String, Object>> areas = new LinkedHashMap<>();
            Map<String, Map<String, Object>> children = new LinkedHashMap<>();
            for (Map<String, Object> e : entrances(api, r)) {
                Map<String, Object> area = areas.computeIfAbsent(str(e.get("areaId")), k -> counts(row("areaId", k, "areaName", e.get("areaName"), "list", new ArrayList<>())));
                Map<String, Object> child = children.computeIfAbsent(str(e.get("premisesId")), k -> {
                    Map<String, Object> c = counts(row("areaId", e.get("areaId"), "areaName", e.get("areaName"), "premisesId", k, "premisesName", e.get("premisesName")));
                    list(area).add(c);
                    return c;
                });
                add(db, area, e);
                add(db, child, e);
            }
            return ok(new ArrayList<>(areas.values()));
        });
        api.on(APP + "entrance/countByEntrance", r -> {
            Map<String, Map<String, Object>> sns = new LinkedHashMap<>();
            for (Map<String, Object> e : entrances(api, r)) {
                Map<String, Object> c = sns.computeIfAbsent(str(e.get("controllerSn")), k -> row("controllerSn", k, "controllerIp", e.get("controllerIp"), "premisesNames", "", "memberCount", 0));
                String names = str(c.get("premisesNames"));
                if (!names.contains(str(e.get("premisesName")))) c.put("premisesNames", names.isEmpty() ? e.get("premisesName") : names + "," + e.get("premisesName"));
                c.put("memberCount", ((Number) c.get("memberCount")).intValue() + db.where("entranceMember", "entranceId", e.get("id")).size());
            }
            return ok(new ArrayList<>(sns.values()));
        });
        api.on(APP + "entrance/getBySn", r -> {
            String sn = r.need("controllerSn", "参数传递错误");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : entrances(api, r)) {
                if (Store.same(e.get("controllerSn"), sn)) {
                    Map<String, Object> m = new LinkedHashMap<>(e);
                    m.put("memberCount", db.where("entranceMember", "entranceId", e.get("id")).size());
                    out.add(m);
                }
            }
            return ok(out);
        });
        api.on(APP + "entrance/getByPremisesId", r -> {
            String p = r.need("premisesId", "楼宇id为空");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : entrances(api, r)) {
                if (!Store.same(e.get("premisesId"), p)) continue;
                Map<String, Object> m = new LinkedHashMap<>(e);
                m.put("memberCount", db.where("entranceMember", "entranceId", e.get("id")).size());
                out.add(m);
            }
            return ok(out);
        });
        api.on(APP + "entrance/getPage", r -> {
            String q = r.param("search", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : entrances(api, r)) {
                if (!(str(e.get("name")) + str(e.get("areaName")) + str(e.get("premisesName")) + str(e.get("controllerSn"))).contains(q)) continue;
                Map<String, Object> m = new LinkedHashMap<>(e);
                m.put("memberCount", db.where("entranceMember", "entranceId", e.get("id")).size());
                out.add(m);
            }
            return ok(CampusApi.page(out, r));
        });
        api.on(APP + "entrance/insert", r -> {
            api.needUser(r);
            Map<String, Object> e = entrance(db, r, row("collegeId", r.need("collegeId", "学校id为空"), "enabled", false));
            return ok(db.insert("entrance", e));
        });
        api.on(APP + "entrance/update", r -> {
            api.needUser(r);
            Map<String, Object> e = found(db.find("entrance", "id", r.jsonMap().get("id")), "门锁不存在");
            return ok(entrance(db, r, e));
        });
        api.on(APP + "entrance/updateEnabled", r -> {
            api.needUser(r);
            found(db.update("entrance", r.need("entranceId", "门锁id为空"), row("enabled", Boolean.parseBoolean(r.need("enabled", "状态为空")))), "门锁不存在");
            return ok();
        });
        api.on(APP + "entrance/delete", r -> {
            api.needUser(r);
            String id = r.need("id", "门锁id为空");
            if (!db.remove("entrance", id)) throw new CampusApi.Fail(404, "门锁不存在");
            db.removeWhere("entranceMember", "entranceId", id);
            return ok();
        });
        api.on(APP + "entrance/getEntranceStudnet", r -> ok(CampusApi.page(members(db, r, "student"), r)));
        api.on(APP + "entrance/getEntranceEmployee", r -> ok(CampusApi.page(members(db, r, "employee"), r)));
        api.on(APP + "entrance/getStudnetBySn", r -> {
            String sn = r.need("controllerSn", "参数传递错误");
            Map<Object, Map<String, Object>> out = new LinkedHashMap<>();
            for (Map<String, Object> e : entrances(api, r)) {
                if (!Store.same(e.get("controllerSn"), sn)) continue;
                for (Map<String, Object> m : db.where("entranceMember", "entranceId", e.get("id"))) {
                    if ("student".equals(m.get("kind"))) out.putIfAbsent(m.get("userId"), member(db, m));
                }
            }
            return ok(CampusApi.page(new ArrayList<>(out.values()), r));
        });
        // ---- bills: the signed-in user's, newest first; one by its order number ----
        api.on("/api/social/user/account/record/get", r -> {
            List<Map<String, Object>> out = db.where("payRecord", "userId", api.needUser(r).get("id"));
            newestFirst(out, "payTime");
            return ok(out);
        });
        api.on("/api/social/user/account/record/getDetail", r ->
                ok(found(db.find("payRecord", "orderNo", r.need("outTradeNo", "订单号为空")), "账单不存在")));
        // ---- repair review and the repair filter's pickers ----
        api.on(APP + "repairReview/getReviewById", r -> {
            api.needUser(r);
            List<Map<String, Object>> all = new ArrayList<>(); // the college's repairs that have a bill to review
            for (Map<String, Object> m : db.where("repair", "collegeId", r.need("collegeId", "学校id为空"))) if (hasBill(m)) all.add(m);
            String id = r.need("repairId", "维修单id为空");
            for (int i = 0; i < all.size(); i++) {
                if (Store.same(all.get(i).get("id"), id)) {
                    return ok(row("repair", all.get(i), "beforeId", i > 0 ? all.get(i - 1).get("id") : "",
                            "afterId", i + 1 < all.size() ? all.get(i + 1).get("id") : ""));
                }
            }
            throw new CampusApi.Fail(404, "维修单不存在");
        });
        api.on(APP + "repairReview/review", r -> {
            Map<String, Object> u = api.needUser(r);
            int result = r.intParam("result", 0);
            if (result != 1 && result != 2) throw new CampusApi.Fail(400, "审核结果有误");
            if (result == 2) r.need("reason", "请输入理由");
            Object ids = r.jsonMap().get("repairIds");
            if (!(ids instanceof List) || ((List<?>) ids).isEmpty()) throw new CampusApi.Fail(400, "请选择维修单");
            for (Object id : (List<?>) ids) {
                found(db.update("repair", id, row("reviewStatus", result, "reviewReason", r.param("reason", ""), "reviewUserId", u.get("id"),
                        "reviewUserName", u.get("nickName"), "reviewUserPhone", u.get("phone"), "reviewCreateTime", now())), "维修单不存在");
            }
            return ok();
        });
        // repairs of a group (type 1: state titleId; type 2: category titleId, project id) or of the filter's conditions
        api.on(APP + "repair/get", r -> ok(CampusApi.page(repairs(db, r, false), r)));
        api.on(APP + "repair/getById", r -> {
            Map<String, Object> m = db.find("repair", "id", r.need("id", "维修单id为空"));
            if (m == null || !Store.same(m.get("collegeId"), r.param("collegeId"))) throw new CampusApi.Fail(404, "维修单不存在");
            return ok(repairView(db, m));
        });
        // cost reviews: repairs with a bill; "my" reviews are the ones the signed-in user decided
        api.on(APP + "repairReview/getReviewPage", r -> ok(CampusApi.page(repairs(db, r, true), r)));
        api.on(APP + "repairReview/getMyReviewPage", r -> {
            Object me = api.needUser(r).get("id");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : repairs(db, r, true)) if (Store.same(m.get("reviewUserId"), me)) out.add(m);
            return ok(CampusApi.page(out, r));
        });
        // the groups: all, each state, each project, with their counts
        api.on(APP + "repair/getCount", r -> {
            List<Map<String, Object>> all = db.where("repair", "collegeId", r.need("collegeId", "学校id为空"));
            Map<String, Map<String, Object>> states = new LinkedHashMap<>(), projects = new LinkedHashMap<>();
            for (Map<String, Object> m : all) {
                group(states, str(m.get("state")), row("title", m.get("stateName"), "titleId", m.get("state"), "id", "", "type", 1));
                group(projects, str(m.get("projectId")), row("title", repairView(db, m).get("projectName"),
                        "titleId", m.get("categoryId"), "id", m.get("projectId"), "type", 2));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            out.add(row("title", "全部报修", "titleId", "", "id", "", "type", 0, "count", all.size()));
            out.addAll(states.values());
            out.addAll(projects.values());
            return ok(out);
        });
        api.on(APP + "repair/setting/team/get", r -> ok(db.where("repairTeam", "collegeId", r.param("collegeId", ""))));
        api.on(APP + "repair/setting/area/get", r -> ok(db.where("repairArea", "collegeId", r.param("collegeId", ""))));
        api.on(APP + "repair/setting/area/premises/get", r -> ok(db.where("premises", "repairAreaId", r.need("areaId", "请选择承修区域"))));
        api.on(APP + "repair/setting/project/category/get", r -> ok(db.where("repairCategory", "collegeId", r.param("collegeId", ""))));
        api.on(APP + "repair/setting/project/get", r -> ok(db.where("repairProject", "categoryId", r.need("categoryId", "请选择项目大类"))));
        api.on(APP + "repair/setting/team/officer/get", r -> ok(teamUsers(db, "officer", r)));
        api.on(APP + "repair/setting/team/worker/get", r -> ok(teamUsers(db, "worker", r)));
        // ---- points redemption rule (one per college) ----
        api.on("/api/common/scoreRedeem/set/get", r -> ok(db.find("scoreRedeemSet", "collegeId", api.needUser(r).get("collegeId"))));
        api.on("/api/common/scoreRedeem/set/update", r -> {
            Map<String, Object> u = api.needUser(r);
            Map<String, Object> in = r.jsonMap();
            int type = in.get("type") == null ? -1 : ((Number) in.get("type")).intValue();
            if (type != 0 && type != 1) throw new CampusApi.Fail(400, "请选择一种规则");
            double p = in.get("redeemPercent") == null ? 0 : ((Number) in.get("redeemPercent")).doubleValue();
            if (type == 0 && (p <= 0 || p > 1)) throw new CampusApi.Fail(400, "抵扣百分比有误");
            in.put("collegeId", u.get("collegeId"));
            db.removeWhere("scoreRedeemSet", "collegeId", u.get("collegeId"));
            db.insert("scoreRedeemSet", in);
            return ok();
        });
    }

    private static final String[][] FILTERS = {{"unit", "teamId"}, {"area", "areaId"}, {"premises", "premisesId"},
            {"category", "categoryId"}, {"project", "projectId"}, {"state", "state"}, {"accept", "acceptId"}, {"maintainer", "maintainerId"}};

    /** The college's repairs (only those with a bill when reviewing) matching the group and filter params, newest first. */
    private static List<Map<String, Object>> repairs(Store db, Req r, boolean review) {
        List<Map<String, Object>> out = new ArrayList<>();
        int type = r.intParam("type", 0);
        String titleId = r.param("titleId", ""), id = r.param("id", ""), states = r.param("reviewstates", "-1");
        String start = r.param("startTime", ""), end = r.param("endTime", "");
        next:
        for (Map<String, Object> m : db.where("repair", "collegeId", r.need("collegeId", "学校id为空"))) {
            String day = str(m.get("createTime")).substring(0, 10);
            if (!start.isEmpty() && day.compareTo(start) < 0 || !end.isEmpty() && day.compareTo(end) > 0) continue;
            for (String[] f : FILTERS) if (!r.param(f[0], "").isEmpty() && !Store.same(m.get(f[1]), r.param(f[0]))) continue next;
            if (type == 1 && !Store.same(m.get("state"), titleId)) continue;
            if (type == 2 && (!Store.same(m.get("categoryId"), titleId) || !id.isEmpty() && !Store.same(m.get("projectId"), id))) continue;
            if (review && (!hasBill(m) || !"-1".equals(states) && !Store.same(m.get("reviewStatus"), states))) continue;
            out.add(repairView(db, m));
        }
        newestFirst(out, "createTime");
        return out;
    }

    private static boolean hasBill(Map<String, Object> m) {
        Object bill = m.get("summary") instanceof Map ? ((Map<?, ?>) m.get("summary")).get("bill") : null;
        return bill instanceof List && !((List<?>) bill).isEmpty();
    }

    /** A repair with its category and project names joined. */
    private static Map<String, Object> repairView(Store db, Map<String, Object> m) {
        Map<String, Object> v = new LinkedHashMap<>(m);
        Map<String, Object> c = db.find("repairCategory", "id", m.get("categoryId")), p = db.find("repairProject", "id", m.get("projectId"));
        v.put("projectName", (c == null ? "" : c.get("name")) + "-" + (p == null ? "" : p.get("name")));
        return v;
    }

    private static void group(Map<String, Map<String, Object>> groups, String key, Map<String, Object> g) {
        Map<String, Object> x = groups.get(key);
        if (x == null) {
            g.put("count", 0);
            groups.put(key, x = g);
        }
        x.put("count", ((Number) x.get("count")).intValue() + 1);
    }

    private static Map<String, Object> premises(Store db, Req r) {
        return found(db.find("premises", "id", r.need("premisesId", "楼宇id为空")), "楼宇不存在");
    }

    private static Map<String, Object> messHall(Req r) {
        Map<String, Object> in = r.jsonMap();
        for (String[] k : new String[][]{{"name", "请填写餐厅名称"}, {"collegeId", "请选择学校"}, {"windowNo", "请选择窗口号"}}) {
            if (str(in.get(k[0])) == null || str(in.get(k[0])).isEmpty()) throw new CampusApi.Fail(400, k[1]);
        }
        return in;
    }

    private static List<Map<String, Object>> entrances(CampusApi api, Req r) {
        return api.data().where("entrance", "collegeId", r.need("collegeId", "学校id为空"));
    }

    /** Puts a sent Entrance's fields into e: name and controller as sent, the building's name and area from the building. */
    private static Map<String, Object> entrance(Store db, Req r, Map<String, Object> e) {
        Map<String, Object> in = r.jsonMap();
        if (str(in.get("name")) == null || str(in.get("name")).trim().isEmpty()) throw new CampusApi.Fail(400, "请输入门锁名称");
        if (str(in.get("controllerSn")) == null || str(in.get("controllerSn")).trim().isEmpty()) throw new CampusApi.Fail(400, "请输入控制器编号");
        Map<String, Object> p = db.find("premises", "id", in.get("premisesId"));
        if (p == null || !Store.same(p.get("collegeId"), e.get("collegeId"))) throw new CampusApi.Fail(400, "请选择楼宇");
        Object areaName = p.get("areaName");
        Map<String, Object> sameArea = p.get("areaId") == null ? null : db.find("entrance", "areaId", p.get("areaId"));
        if (areaName == null && sameArea != null) areaName = sameArea.get("areaName");
        for (String k : new String[]{"name", "controllerSn", "controllerIp", "gateway", "subnetMask"}) e.put(k, in.get(k));
        e.putAll(row("premisesId", p.get("id"), "premisesName", p.get("name"), "areaId", p.get("areaId"), "areaName", areaName));
        return e;
    }

    private static Map<String, Object> counts(Map<String, Object> m) {
        for (String k : new String[]{"entranceCount", "enabledCount", "denabledCount", "memberCount", "studentCount", "employeeCount"}) m.put(k, 0);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> m) {
        return (List<Object>) m.get("list");
    }

    private static void add(Store db, Map<String, Object> c, Map<String, Object> e) {
        boolean on = Boolean.TRUE.equals(e.get("enabled"));
        int students = 0, employees = 0;
        for (Map<String, Object> m : db.where("entranceMember", "entranceId", e.get("id"))) {
            if ("student".equals(m.get("kind"))) students++; else employees++;
        }
        inc(c, "entranceCount", 1);
        inc(c, on ? "enabledCount" : "denabledCount", 1);
        inc(c, "memberCount", students + employees);
        inc(c, "studentCount", students);
        inc(c, "employeeCount", employees);
    }

    private static void inc(Map<String, Object> m, String k, int n) {
        m.put(k, ((Number) m.get(k)).intValue() + n);
    }

    private static List<Map<String, Object>> members(Store db, Req r, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        String entranceId = r.param("entranceId", null), premisesId = r.param("premisesId", null), q = r.param("search", "");
        for (Map<String, Object> m : db.where("entranceMember", "kind", kind)) {
            Map<String, Object> e = db.find("entrance", "id", m.get("entranceId"));
            if (e == null) continue;
            Map<String, Object> row = "student".equals(kind) ? member(db, m) : m;
            if (!(str(row.get("name")) + str(row.get("studentNo"))).contains(q)) continue;
            if (entranceId != null ? Store.same(e.get("id"), entranceId) : premisesId == null || Store.same(e.get("premisesId"), premisesId)) out.add(row);
        }
        return out;
    }

    /** A student member as AuthPerson: the member row joined with the student (userId) and his or her bed. */
    private static Map<String, Object> member(Store db, Map<String, Object> m) {
        Map<String, Object> s = str(m.get("userId")) == null || str(m.get("userId")).isEmpty() ? null : db.find("student", "userId", m.get("userId"));
        if (s == null) s = db.find("student", "id", m.get("userId"));
        if (s == null) return m;
        Map<String, Object> p = RoomAssignment.person(db, s);
        return row("id", m.get("id"), "entranceId", m.get("entranceId"), "userId", m.get("userId"), "studentId", s.get("id"),
                "imageUrl", s.get("imageUrl"), "name", s.get("name"), "sex", s.get("sex"), "studentNo", s.get("studentNo"),
                "roomNo", p.get("roomNum"), "roomInfo", p.get("roomNum") == null ? "" : p.get("premisesName") + " " + p.get("roomNum"),
                "facultyName", p.get("faculty"), "gradeName", s.get("gradeName"), "className", s.get("classRealName"),
                "majorName", s.get("majorName"), "nativePlace", s.get("nativePlace"));
    }

    private static List<Map<String, Object>> teamUsers(Store db, String role, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : db.where("repairTeamUser", "teamId", r.need("teamId", "请选择承修单位"))) {
            if (role.equals(m.get("role"))) {
                Map<String, Object> u = db.find("user", "id", m.get("userId"));
                out.add(row("id", m.get("id"), "user", u == null ? null : row("id", u.get("id"), "nickName", u.get("nickName"))));
            }
        }
        return out;
    }
}
