// The campus API stand-in (not the real server): online room selection, its approval, selection
// tasks and the bedding goods students book for their rooms. Tables (seed/apartment-online-selection.json):
// choiceRoomTask (its state follows its dates), choiceRoomApply (one per student and task; earlier ones
// in choiceRoomHistory), choiceRoomProcess (approval steps), orgStudent, apartmentGoods, goodsSale, goodsCar.
package com.brabeno.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.brabeno.stub.CampusApi.fail;
import static com.brabeno.stub.CampusApi.ok;
import static com.brabeno.stub.Store.now;
import static com.brabeno.stub.Store.row;
import static com.brabeno.stub.Store.str;

final class SelectRoomOnline {
    private static final String R = "/api/app/apartment/";

    private SelectRoomOnline() {
    }

    static void register(CampusApi api) {
        Store db = api.data();

        // ---- student: selection state, notice, apply ----
        api.on(R + "choiceRoomNotice/getNotice", r -> {
            Map<String, Object> n = db.find("choiceRoomNotice", "collegeId", r.param("collegeId", "251"));
            return n == null ? ok() : ok(n);
        });
        api.on(R + "choiceRoomNotice/update", r -> notice(api, r, "choiceRoomNotice"));
        api.on(R + "onLineChoiceRoom/getChoiceRoomStudent", r -> {
            String userId = r.need("userId", "userId为空");
            Map<String, Object> s = db.find("choiceRoomStudent", "userId", userId);
            if (s == null) return fail(404, "没有选房信息");
            Map<String, Object> out = new LinkedHashMap<>(s);
            out.put("organStudentBean", db.find("student", "userId", userId));
            out.put("choiceRoomTask", runningTask(db, r.param("collegeId", "251")));
            // the student's latest application; a refused one may be chosen again (重选志愿)
            List<Map<String, Object>> applied = Store.newestFirst(db.where("choiceRoomApply", "userId", userId), "choiceRoomTime");
            Map<String, Object> a = applied.isEmpty() ? null : applied.get(0);
            out.put("ifShowAgainSend", a != null && num(a.get("approveStatus")) == 3 ? 1 : 0);
            if (a != null) {
                out.put("choiceRoomStatus", ((Number) a.get("approveStatus")).intValue() + 1);
                out.put("choiceRoom", a.get("choiceRoom"));
                out.put("notPassReason", a.get("notPassReason"));
            }
            return ok(out);
        });
        // the student's choice: the bed's names and building, the student's faculty, the clock's time; an earlier
        // application of the same task goes to choiceRoomHistory
        api.on(R + "onLineChoiceRoom/sendApply", r -> {
            Map<String, Object> c = r.jsonMap();
            String bedId = str(c.get("bedId"));
            if (bedId == null || bedId.isEmpty()) return fail(400, "请选择床位");
            Map<String, Object> bed = Buildings.bed(db, bedId);
            if (bed.get("studentId") != null) return fail(500, "该床位已有人入住");
            for (Map<String, Object> a : db.rows("choiceRoomApply")) {
                if (bedId.equals(str(((Map<?, ?>) a.get("choiceRoom")).get("bedId"))) && num(a.get("approveStatus")) != 3
                        && !str(a.get("userId")).equals(str(c.get("userId")))) {
                    return fail(500, "该床位已被选择");
                }
            }
            Map<String, Object> stu = db.find("student", "userId", c.get("userId"));
            if (stu == null) return fail(404, "学生不存在");
            Map<String, Object> room = db.find("room", "id", bed.get("roomId"));
            Map<String, Object> floor = db.find("floor", "id", room.get("floor"));
            Map<String, Object> p = db.find("premises", "id", floor.get("premisesId"));
            c.putAll(row("roomId", room.get("id"), "floorId", floor.get("id"), "premisesId", p.get("id"), "areaName", p.get("areaName"),
                    "premisesName", p.get("name"), "floorNum", str(floor.get("floorNum")), "roomNum", room.get("roomNum"),
                    "bedNum", bed.get("bedNum"), "upAndDown", str(bed.get("upAndDown"))));
            for (Map<String, Object> old : db.where("choiceRoomApply", "userId", c.get("userId"))) {
                if (!same(old.get("taskId"), c.get("taskId"))) continue;
                db.remove("choiceRoomApply", old.get("id"));
                db.insert("choiceRoomHistory", old);
            }
            Object org = stu.get("organization") instanceof Map ? ((Map<?, ?>) stu.get("organization")).get("id") : null;
            String time = now();
            db.insert("choiceRoomApply", row("userId", str(c.get("userId")), "studentId", stu.get("id"), "taskId", c.get("taskId"),
                    "collegeId", c.get("collegeId"), "approveStatus", 1, "choiceRoom", c, "choiceRoomTime", time,
                    "premisesId", p.get("id"), "facultyId", org, "organStudentBean", stu,
                    "approveHistorySteps", new ArrayList<>(List.of(row("typeName", "提交申请", "content", "选房申请", "approveTime", time)))));
            return ok();
        });
        // the buildings and floors with free beds to choose from
        api.on(R + "onLineChoiceRoom/getCanChoicePremisesAndBedCount", r -> ok(RoomChange.premisesWithFreeBeds(db, r.param("collegeId"))));
        api.on(R + "onLineChoiceRoom/getCanChoiceFloorAndBedCount", r -> ok(RoomChange.floorsWithFreeBeds(db, r.need("premisesId", "premisesId为空"))));

        // ---- student: goods and cart ----
        api.on(R + "onLineChoiceGoods/getGoodsListAndCarCount", r -> {
            String userId = r.param("userId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : db.where("apartmentGoods", "collegeId", r.param("collegeId", "251"))) {
                if (((Number) g.get("ifOpen")).intValue() != 0) continue;
                Map<String, Object> o = new LinkedHashMap<>(g);
                int n = 0;
                for (Map<String, Object> c : db.where("goodsCar", "userId", userId)) if (same(c.get("goodsId"), g.get("id"))) n += num(c.get("count"));
                o.put("alreadyChoiceCount", n);
                list.add(o);
            }
            int count = 0;
            for (Map<String, Object> c : db.where("goodsCar", "userId", userId)) count += num(c.get("count"));
            return ok(row("carCount", count, "apartmentGoodsList", list));
        });
        api.on(R + "onLineChoiceGoods/getById", r -> {
            Map<String, Object> g = db.find("apartmentGoods", "id", r.need("goodsId", "goodsId为空"));
            if (g == null) return fail(404, "商品不存在");
            Map<String, Object> o = new LinkedHashMap<>(g);
            List<Map<String, Object>> st = new ArrayList<>();
            for (Map<String, Object> s : standards(g)) {
                Map<String, Object> so = new LinkedHashMap<>(s);
                Map<String, Object> c = car(db, r.param("userId"), s.get("id"));
                so.put("alreadyChoiceCount", c == null ? 0 : num(c.get("count")));
                st.add(so);
            }
            o.put("apartmentGoodsStandards", st);
            return ok(o);
        });
        api.on(R + "onLineChoiceGoods/saveChoiceGoodsCar", r -> {
            Map<String, Object> c = r.jsonMap();
            String userId = r.need("userId", "userId为空");
            if (str(c.get("standardId")) == null) return fail(400, "standardId为空");
            int count = num(c.get("count"));
            if (count < 0) return fail(400, "数量不正确");
            Map<String, Object> old = car(db, userId, c.get("standardId"));
            if (old != null) db.remove("goodsCar", old.get("id"));
            if (count > 0) db.insert("goodsCar", row("userId", userId, "standardId", str(c.get("standardId")), "goodsId", str(c.get("goodsId")), "count", count));
            return ok();
        });
        api.on(R + "onLineChoiceGoods/getCarList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db.where("goodsCar", "userId", r.need("userId", "userId为空"))) {
                Map<String, Object> g = db.find("apartmentGoods", "id", c.get("goodsId"));
                Map<String, Object> s = g == null ? null : standard(g, c.get("standardId"));
                if (s == null) continue;
                out.add(row("goodsName", g.get("name"), "standardName", s.get("name"), "standardId", s.get("id"),
                        "count", num(c.get("count")), "totalPrice", num(c.get("count")) * ((Number) s.get("price")).doubleValue()));
            }
            return ok(out);
        });
        api.on(R + "onLineChoiceGoods/getSaleDetailByStandardId", r -> {
            String sid = r.need("standardId", "standardId为空");
            for (Map<String, Object> g : db.rows("apartmentGoods")) {
                Map<String, Object> s = standard(g, sid);
                if (s == null) continue;
                List<Map<String, Object>> sales = new ArrayList<>();
                for (Map<String, Object> x : db.where("goodsSale", "standardId", sid)) if (r.param("taskId", "").isEmpty() || same(x.get("taskId"), r.param("taskId"))) sales.add(x);
                int count = 0;
                double money = 0;
                for (Map<String, Object> x : sales) {
                    count += num(x.get("count"));
                    money += ((Number) x.get("price")).doubleValue();
                }
                return ok(row("apartmentGoods", g, "apartmentGoodsStandard", s, "personCount", sales.size(), "saleCount", count,
                        "money", money, "studentAndSalePage", CampusApi.page(sales, r)));
            }
            return fail(404, "规格不存在");
        });

        // the standards sold (in a task, when taskId is given) with how many were sold
        api.on(R + "onLineChoiceGoods/getSaleList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : db.where("apartmentGoods", "collegeId", r.param("collegeId", "251"))) {
                for (Map<String, Object> st : standards(g)) {
                    int n = 0;
                    for (Map<String, Object> x : db.where("goodsSale", "standardId", st.get("id"))) {
                        if (r.param("taskId", "").isEmpty() || same(x.get("taskId"), r.param("taskId"))) n += num(x.get("count"));
                    }
                    if (n > 0) out.add(row("id", st.get("id"), "name", g.get("name") + " " + st.get("name"), "saleCount", n));
                }
            }
            return ok(out);
        });

        // ---- approval ----
        api.on(R + "choiceRoomApprove/getWaitAlreadyApproveList", r -> {
            String status = r.param("approveStatus", "1");
            String search = r.param("search", "");
            List<Map<String, Object>> list = new ArrayList<>();
            int wait = 0, already = 0;
            for (Map<String, Object> a : db.where("choiceRoomApply", "collegeId", r.param("collegeId", "251"))) {
                boolean pending = num(a.get("approveStatus")) == 1;
                if (pending) wait++;
                else already++;
                if (pending == "1".equals(status) && (search.isEmpty() || String.valueOf(a.get("organStudentBean")).contains(search))) list.add(applyRow(a));
            }
            return ok(row("approveLists", list, "waitCount", wait, "alreadyCount", already));
        });
        api.on(R + "choiceRoomApprove/getApproveDetail", r -> {
            Map<String, Object> a = application(db, r.need("choiceRoomId", "choiceRoomId为空"));
            Map<String, Object> o = applyRow(a);
            o.put("approveHistorySteps", a.get("approveHistorySteps"));
            o.put("goodsOrderList", a.get("goodsOrderList"));
            return ok(o);
        });
        for (final String verb : new String[]{"agreeApprove", "disAgreeApprove"}) {
            api.on(R + "choiceRoomApprove/" + verb, r -> {
                Map<String, Object> a = db.find("choiceRoomApply", "id", r.need("choiceRoomId", "choiceRoomId为空"));
                if (a == null) return fail(404, "申请不存在");
                if (num(a.get("approveStatus")) != 1) return fail(500, "该申请已审批");
                boolean agree = verb.equals("agreeApprove");
                a.put("approveStatus", agree ? 2 : 3);
                if (!agree) a.put("notPassReason", r.param("remark"));
                List<Object> steps = a.get("approveHistorySteps") instanceof List ? new ArrayList<>((List<?>) a.get("approveHistorySteps")) : new ArrayList<>();
                steps.add(row("typeName", agree ? "审批通过" : "审批拒绝", "content", r.param("remark"), "approveTime", now()));
                a.put("approveHistorySteps", steps);
                return ok();
            });
        }
        api.on(R + "choiceRoomApprove/getRoomDetailByChoiceRoomId", r -> {
            Map<String, Object> a = db.find("choiceRoomApply", "id", r.need("choiceRoomId", "choiceRoomId为空"));
            if (a == null) return fail(404, "申请不存在");
            return ok(Buildings.roomDetail(db, db.find("room", "id", ((Map<?, ?>) a.get("choiceRoom")).get("roomId"))));
        });
        // the same student's earlier applications, newest first
        api.on(R + "choiceRoomApprove/getHistoryChoiceRoomList", r -> {
            String id = r.need("choiceRoomId", "choiceRoomId为空");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> h : db.where("choiceRoomHistory", "userId", application(db, id).get("userId"))) if (!same(h.get("id"), id)) out.add(0, applyRow(h));
            return ok(out);
        });
        // statistics of a task's applications by faculty, building or day
        for (String[] by : new String[][]{{"getChoiceRoomFacultyStatistics", "facultyId"}, {"getPremisesStatistics", "premisesId"},
                {"getSendTimeStatistics", "choiceRoomTime"}}) {
            api.on(R + "onLineChoiceRoomTask/" + by[0], r -> {
                Map<String, Map<String, Object>> out = new LinkedHashMap<>();
                for (Map<String, Object> a : db.where("choiceRoomApply", "taskId", r.need("taskId", "taskId为空"))) {
                    String key = str(a.get(by[1]));
                    if (key == null) continue;
                    if (by[1].equals("choiceRoomTime")) key = key.substring(0, 10);
                    Map<String, Object> named = by[1].equals("facultyId") ? db.find("organization", "id", key)
                            : by[1].equals("premisesId") ? db.find("premises", "id", key) : null;
                    String name = named == null ? key : str(named.get("name"));
                    out.computeIfAbsent(key, k -> row("id", k, "name", name, "count", 0)).merge("count", 1, (x, y) -> num(x) + num(y));
                }
                return ok(new ArrayList<>(out.values()));
            });
        }
        for (String by : new String[]{"FacultyId", "SendTime", "PremisesId"}) {
            final String key = Character.toLowerCase(by.charAt(0)) + by.substring(1);
            api.on(R + "onLineChoiceRoomTask/getChoiceRoomStudentDetailBy" + by, r -> {
                String v = r.need(key, key + "为空");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> a : db.where("choiceRoomApply", "taskId", r.param("taskId"))) {
                    if (v.equals(str(a.get(key))) || key.equals("sendTime") && str(a.get("choiceRoomTime")).startsWith(v)) out.add(applyRow(a));
                }
                return ok(out);
            });
        }

        // ---- tasks ----
        api.on(R + "onLineChoiceRoomTask/getTask", r -> {
            boolean ended = "2".equals(r.param("type", "1"));
            List<Map<String, Object>> out = new ArrayList<>();
            int endCount = 0;
            for (Map<String, Object> t : db.where("choiceRoomTask", "collegeId", r.param("collegeId", "251"))) {
                Map<String, Object> m = new LinkedHashMap<>(t);
                m.put("type", state(t));
                // its pause or close as updateTask's closeStatus (0 open, 1 paused, 2 closed): an edit sends it back
                m.put("closeStatus", num(t.get("type")) == 4 ? 1 : num(t.get("type")) == 3 ? 2 : 0);
                Set<String> members = new LinkedHashSet<>();
                if (t.get("orgList") instanceof List) for (Object o : (List<?>) t.get("orgList")) members.addAll(students(db, o));
                int done = 0;
                for (String sid : applied(db, t.get("id"))) if (members.contains(sid)) done++;
                if (!members.isEmpty()) m.putAll(row("authorityStudentCount", members.size(), "alreadyChoiceCount", done, "notChoiceCount", members.size() - done));
                boolean e = state(t) == 3;
                if (e) endCount++;
                if (e == ended) out.add(m);
            }
            return ok(row("endCount", endCount, "choiceRoomTasks", out));
        });
        api.on(R + "onLineChoiceRoomTask/getProcessCountByCollegeId", r -> ok(db.where("choiceRoomProcess", "collegeId", r.param("collegeId", "251")).size()));
        process(api, R + "onLineChoiceRoomTask/", "choiceRoomProcess");
        api.on(R + "onLineChoiceRoomTask/saveTask", r -> {
            Map<String, Object> t = r.jsonMap();
            if (str(t.get("title")) == null || str(t.get("title")).isEmpty()) return fail(400, "名称不能为空");
            t.remove("id");
            t.put("type", 1);
            t.put("type", state(t));
            t.put("alreadyChoiceCount", 0);
            t.put("notChoiceCount", t.get("authorityStudentCount"));
            db.insert("choiceRoomTask", t);
            return ok();
        });
        api.on(R + "onLineChoiceRoomTask/updateTask", r -> {
            Map<String, Object> t = r.jsonMap();
            Map<String, Object> old = db.find("choiceRoomTask", "id", t.get("id"));
            if (old == null) return fail(404, "任务不存在");
            Object close = t.remove("closeStatus");
            old.putAll(t);
            if (close != null) old.put("type", new int[]{2, 4, 3}[num(close)]);
            return ok();
        });
        api.on(R + "onLineChoiceRoomTask/deleteTask", r -> db.remove("choiceRoomTask", r.need("taskId", "taskId为空")) ? ok() : fail(404, "任务不存在"));
        // the task's organisations (its orgList) and their students (orgStudent {orgId, studentId}, sub-organisations
        // included) waiting to choose (type 2), done (type 1) or all (no type: the authorised students)
        for (String path : new String[]{"getAlreadyAndWaitChoice", "getOrganizationAuthorityStudent"}) {
            api.on(R + "onLineChoiceRoomTask/" + path, r -> {
                Map<String, Object> t = task(db, r);
                List<Map<String, Object>> out = new ArrayList<>();
                if (t.get("orgList") instanceof List) for (Object o : (List<?>) t.get("orgList")) out.add(orgRow(db, o, t.get("id"), r.param("type")));
                return ok(out);
            });
        }
        api.on(R + "onLineChoiceRoomTask/getNextAlreadyAndWaitChoice", r -> {
            Map<String, Object> t = task(db, r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : db.where("organization", "parentId", r.need("organizationId", "organizationId为空"))) {
                out.add(orgRow(db, o.get("id"), t.get("id"), r.param("type")));
            }
            return ok(out);
        });
        api.on(R + "onLineChoiceRoomTask/getAlreadyAndWaitChoiceStudentByOrgId", r -> {
            Map<String, Object> t = task(db, r);
            Set<String> done = applied(db, t.get("id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (String sid : students(db, r.need("orgId", "orgId为空"))) {
                if (done.contains(sid) == "2".equals(r.param("type"))) continue;
                Map<String, Object> s = db.find("student", "id", sid);
                if (s != null) out.add(s);
            }
            return ok(out);
        });
        api.on("/api/social/college/grade/getByCollegeId", r -> ok(db.where("collegeGrade", "collegeId", r.param("collegeId", "251"))));
        api.on("/api/app/orgMember/getStudentByOrgId", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String org = r.need("orgId", "orgId为空");
            Set<String> ids = "true".equals(r.param("containSub")) ? students(db, org) : new LinkedHashSet<>();
            if (ids.isEmpty()) for (Map<String, Object> m : db.where("orgStudent", "orgId", org)) ids.add(str(m.get("studentId")));
            for (String sid : ids) {
                Map<String, Object> s = db.find("student", "id", sid);
                if (s != null) out.add(s);
            }
            return ok(CampusApi.page(out, r));
        });

        // ---- goods management ----
        api.on(R + "goods/getGoodsListByCollegeId", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : db.where("apartmentGoods", "collegeId", r.param("collegeId", "251"))) {
                Map<String, Object> o = new LinkedHashMap<>(g);
                o.put("choiceCount", standards(g).size());
                out.add(o);
            }
            return ok(out);
        });
        api.on(R + "goods/updateGoodsIfOpen", r -> {
            String ifOpen = r.need("ifOpen", "ifOpen为空");
            return db.update("apartmentGoods", r.need("id", "id为空"), row("ifOpen", Integer.parseInt(ifOpen))) == null ? fail(404, "商品不存在") : ok();
        });
        api.on(R + "goods/deleteGoodsById", r -> db.remove("apartmentGoods", r.need("goodsId", "goodsId为空")) ? ok() : fail(404, "商品不存在"));
        api.on(R + "goods/getById", r -> {
            Map<String, Object> g = db.find("apartmentGoods", "id", r.need("goodsId", "goodsId为空"));
            return g == null ? fail(404, "商品不存在") : ok(g);
        });
        api.on(R + "goods/save", r -> {
            Map<String, Object> g = r.jsonMap();
            if (str(g.get("name")) == null || str(g.get("name")).isEmpty()) return fail(400, "名称不能为空");
            g.remove("id");
            g.putIfAbsent("collegeId", "251");
            g.put("ifOpen", 0);
            g.put("num", "G" + db.nextId());
            db.insert("apartmentGoods", g);
            for (Map<String, Object> s : standards(g)) {
                s.put("id", db.nextId());
                s.put("goodsId", g.get("id"));
            }
            return ok();
        });
        api.on(R + "goods/updateGoods", r -> {
            Map<String, Object> g = r.jsonMap();
            Map<String, Object> old = db.find("apartmentGoods", "id", g.get("id"));
            if (old == null) return fail(404, "商品不存在");
            old.putAll(g);
            for (Map<String, Object> s : standards(old)) {
                if (str(s.get("id")) == null) s.put("id", db.nextId());
                s.put("goodsId", old.get("id"));
            }
            return ok();
        });
        api.on(R + "goods/deleteStandardById", r -> {
            String sid = r.need("standardId", "standardId为空");
            for (Map<String, Object> g : db.rows("apartmentGoods")) if (standards(g).remove(standard(g, sid))) return ok();
            return fail(404, "规格不存在");
        });
        // a picture uploaded (multipart "file"): stored as media, answered as ImageContainer {small, large}
        api.on("/media/upload/image", r -> {
            api.needUser(r);
            if (r.files().isEmpty()) return fail(400, "请选择图片");
            Map<String, Object> f = r.files().get(0);
            Map<String, Object> m = db.insert("media", row("fileName", f.get("fileName"), "size", f.get("size"), "createTime", now()));
            Map<String, Object> image = row("id", m.get("id"), "url", "http://media.campus.example/image/" + m.get("id") + "/" + f.get("fileName"));
            return ok(row("small", image, "large", image));
        });
        api.on(R + "goods/getIfUserAndAccountList", r -> {
            Map<String, Object> a = db.find("goodsAccount", "phone", r.need("phone", "请输入手机号"));
            return a == null ? fail(404, "该手机号未注册") : ok(a);
        });
        api.on(R + "goods/getStandardByStandardId", r -> {
            String sid = r.need("standardId", "standardId为空");
            for (Map<String, Object> g : db.rows("apartmentGoods")) {
                Map<String, Object> s = standard(g, sid);
                if (s == null) continue;
                // with the count of it in the student's cart
                Map<String, Object> o = new LinkedHashMap<>(s);
                Map<String, Object> c = car(db, r.param("userId"), sid);
                o.put("alreadyChoiceCount", c == null ? 0 : num(c.get("count")));
                return ok(o);
            }
            return fail(404, "规格不存在");
        });
    }

    /** Saves a college's notice {collegeId, content} in table (one per college). */
    static Object notice(CampusApi api, Req r, String table) {
        api.needUser(r);
        Map<String, Object> n = r.jsonMap();
        String col = str(n.get("collegeId")), content = str(n.get("content"));
        if (col == null || col.isEmpty()) return fail(400, "collegeId为空");
        if (content == null || content.trim().isEmpty()) return fail(400, "请输入须知内容");
        Map<String, Object> old = api.data().find(table, "collegeId", col);
        if (old == null) api.data().insert(table, row("collegeId", col, "content", content));
        else old.put("content", content);
        return ok();
    }

    /** An approval process, its points (steps) {id, collegeId, sort, name} in table: list, add, rename, delete. */
    static void process(CampusApi api, String base, String table) {
        Store db = api.data();
        api.on(base + "getProcessByCollegeId", r -> {
            api.needUser(r);
            List<Map<String, Object>> out = db.where(table, "collegeId", r.need("collegeId", "collegeId为空"));
            out.sort((a, b) -> num(a.get("sort")) - num(b.get("sort")));
            return ok(out);
        });
        api.on(base + "save", r -> {
            api.needUser(r);
            Map<String, Object> p = r.jsonMap();
            if (str(p.get("name")) == null || str(p.get("name")).trim().isEmpty()) return fail(400, "请输入审批人");
            if (str(p.get("collegeId")) == null) return fail(400, "collegeId为空");
            int sort = 0;
            for (Map<String, Object> o : db.where(table, "collegeId", p.get("collegeId"))) sort = Math.max(sort, num(o.get("sort")));
            db.insert(table, row("collegeId", str(p.get("collegeId")), "sort", sort + 1, "name", str(p.get("name")).trim()));
            return ok();
        });
        api.on(base + "update", r -> {
            api.needUser(r);
            Map<String, Object> p = r.jsonMap();
            if (str(p.get("name")) == null || str(p.get("name")).trim().isEmpty()) return fail(400, "请输入审批人");
            return db.update(table, p.get("id"), row("name", str(p.get("name")).trim())) == null ? fail(404, "审批步骤不存在") : ok();
        });
        api.on(base + "deletePoint", r -> {
            api.needUser(r);
            return db.remove(table, r.need("id", "id为空")) ? ok() : fail(404, "审批步骤不存在");
        });
    }

    private static Map<String, Object> runningTask(Store db, String collegeId) {
        for (Map<String, Object> t : db.where("choiceRoomTask", "collegeId", collegeId)) if (state(t) == 2) return t;
        return null;
    }

    /** A task's state: paused (4) and closed (3) as set, otherwise by its dates: 1 not started, 2 running, 3 ended. */
    static int state(Map<String, Object> t) {
        int type = num(t.get("type"));
        if (type == 3 || type == 4) return type;
        String now = now(), start = str(t.get("startTime")), end = str(t.get("endTime"));
        if (start != null && now.compareTo(start) < 0) return 1;
        return end != null && now.compareTo(end) > 0 ? 3 : 2;
    }

    private static Map<String, Object> task(Store db, Req r) {
        return Buildings.found(db.find("choiceRoomTask", "id", r.need("taskId", "taskId为空")), "任务不存在");
    }

    /** An application, current or earlier (choiceRoomHistory). */
    private static Map<String, Object> application(Store db, String id) {
        Map<String, Object> a = db.find("choiceRoomApply", "id", id);
        return a != null ? a : Buildings.found(db.find("choiceRoomHistory", "id", id), "申请不存在");
    }

    /** The students of an organisation and its sub-organisations. */
    private static Set<String> students(Store db, Object orgId) {
        Set<String> out = new LinkedHashSet<>();
        for (Map<String, Object> m : db.where("orgStudent", "orgId", orgId)) out.add(str(m.get("studentId")));
        for (Map<String, Object> o : db.where("organization", "parentId", orgId)) out.addAll(students(db, o.get("id")));
        return out;
    }

    /** The students who applied in a task. */
    private static Set<String> applied(Store db, Object taskId) {
        Set<String> out = new LinkedHashSet<>();
        for (Map<String, Object> a : db.where("choiceRoomApply", "taskId", taskId)) {
            Object s = a.get("studentId") != null ? a.get("studentId") : a.get("organStudentBean") instanceof Map ? ((Map<?, ?>) a.get("organStudentBean")).get("id") : null;
            if (s != null) out.add(str(s));
        }
        return out;
    }

    /** An organisation as Organization: its students waiting (type "2"), done ("1") or all (null), and its sub-organisations. */
    private static Map<String, Object> orgRow(Store db, Object orgId, Object taskId, String type) {
        Map<String, Object> o = db.find("organization", "id", orgId);
        Set<String> done = applied(db, taskId);
        int n = 0;
        for (String sid : students(db, orgId)) if (type == null || done.contains(sid) != "2".equals(type)) n++;
        return row("id", orgId, "name", o == null ? null : o.get("name"), "childOrgCount",
                String.valueOf(db.where("organization", "parentId", orgId).size()), "memberCount", n);
    }

    /** An application as ApproveList: the chosen room's names flattened, id as choiceRoomId. */
    private static Map<String, Object> applyRow(Map<String, Object> a) {
        Map<String, Object> o = new LinkedHashMap<>();
        Map<?, ?> c = (Map<?, ?>) a.get("choiceRoom");
        for (String k : new String[]{"areaName", "premisesName", "floorNum", "roomNum", "bedNum"}) o.put(k, c == null ? null : c.get(k));
        o.put("choiceRoomId", a.get("id"));
        o.put("approveStatus", num(a.get("approveStatus")));
        o.put("choiceRoomTime", a.get("choiceRoomTime"));
        o.put("organStudentBean", a.get("organStudentBean"));
        return o;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> standards(Map<String, Object> g) {
        Object s = g.get("apartmentGoodsStandards");
        if (!(s instanceof List)) {
            s = new ArrayList<>();
            g.put("apartmentGoodsStandards", s);
        }
        return (List<Map<String, Object>>) s;
    }

    private static Map<String, Object> standard(Map<String, Object> g, Object sid) {
        for (Map<String, Object> s : standards(g)) if (same(s.get("id"), sid)) return s;
        return null;
    }

    private static Map<String, Object> car(Store db, String userId, Object standardId) {
        for (Map<String, Object> c : db.where("goodsCar", "userId", userId)) if (same(c.get("standardId"), standardId)) return c;
        return null;
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && str(a).equals(str(b));
    }

    private static int num(Object v) {
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return v == null ? 0 : (int) Double.parseDouble(str(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
