// The campus API stand-in (not the real server): endpoints of this area (manual bed assignment,
// accommodation, room authorisation by unit, door-lock records). Buildings, rooms, beds (with their
// authority) and students: Buildings.java (assigning and emptying beds too); door locks in the
// admin area's entrance/entranceMember; records, unit authority and door rules in apd* tables.
package com.brabeno.stub;

import com.brabeno.stub.CampusApi.Fail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static com.brabeno.stub.CampusApi.ok;
import static com.brabeno.stub.Store.newestFirst;
import static com.brabeno.stub.Store.row;
import static com.brabeno.stub.Store.same;

final class RoomAssignment {
    private static final String HM = "/api/app/houseManage/";
    private static final String HA = "/api/app/housingAuthority/";
    private static final String EN = "/api/app/entrance/";

    private RoomAssignment() {
    }

    static void register(CampusApi api) {
        Store db = api.data();
        // ---- beds and residents ----
        api.on(HM + "removeStudentBatch", r -> {
            api.needUser(r);
            String p = r.need("premisesId", "楼宇id为空");
            for (Map<String, Object> room : db.where("room", "premisesId", p)) for (Map<String, Object> b : beds(db, room)) b.put("studentId", null);
            return ok();
        });
        api.on(HM + "searchStudent", r -> {
            api.needUser(r);
            String sex = r.param("sex", ""), q = r.param("search", "").trim();
            Set<String> housed = new LinkedHashSet<>();
            for (Map<String, Object> b : db.rows("bed")) if (b.get("studentId") != null) housed.add(txt(b.get("studentId")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : db.rows("student")) {
                if (housed.contains(txt(s.get("id"))) || (!sex.isEmpty() && !same(s.get("sex"), sex))) continue;
                if (q.isEmpty() || txt(s.get("name")).contains(q) || txt(s.get("studentNo")).contains(q)) out.add(s);
            }
            return ok(out);
        });
        api.on("/api/common/role/authManager", r -> {
            Map<String, Object> u = api.needUser(r);
            return ok(db.find("student", "id", r.need("id", "学生id为空")) != null && same(u.get("userType"), 2));
        });
        api.on(HM + "getPersonDetail", r -> {
            api.needUser(r);
            Map<String, Object> s = db.find("student", "id", r.need("studentId", "学生id为空"));
            if (s == null) throw new Fail(404, "学生不存在");
            return ok(person(db, s));
        });
        // residents' statistics (统计报表): the students in the college's beds by room type, grade, major, nation, age
        for (String kind : new String[]{"Type", "Grade", "Major", "Nation", "Age"}) {
            api.on(HM + "get" + kind + "Statistics", r -> ok(statistics(db, kind, r.need("collegeId", "学校id为空"))));
        }
        // ---- room authority by unit (beds carry authorityOrgId/authorityOrgName/authoritySex, sex "1" male) ----
        api.on(HA + "getFacultyListByUserIdAndCollegeId", r -> {
            api.needUser(r);
            String col = r.need("collegeId", "学校id为空");
            List<Map<String, Object>> units = new ArrayList<>();
            for (Map<String, Object> o : db.where("organization", "collegeId", col)) if (txt(o.get("parentId")).isEmpty()) units.add(unit(db, o));
            return ok(units);
        });
        api.on(HA + "getNextFacultyListById", r -> {
            api.needUser(r);
            List<Map<String, Object>> units = new ArrayList<>();
            for (Map<String, Object> o : db.where("organization", "parentId", r.need("id", "id为空"))) units.add(unit(db, o));
            int cur = Math.max(1, r.intParam("pageNum", 1)), size = 10;
            return ok(row("curPage", cur, "totalPage", (units.size() + size - 1) / size,
                    "list", units.subList(Math.min(units.size(), (cur - 1) * size), Math.min(units.size(), cur * size))));
        });
        // buildings and floors holding beds authorised to orgId for sex (Already) or beds nobody holds yet
        api.on(HA + "getAlreadyAuthorityAreaPremises", r -> ok(premisesWith(db, r, authorised(r))));
        api.on(HA + "getAuthorityAreaPremises", r -> ok(premisesWith(db, r, free())));
        api.on(HA + "getAlreadyAuthorityFloorByPremisesId", r -> ok(floorsWith(db, r, authorised(r))));
        api.on(HA + "getAuthorityFloorByPremisesId", r -> ok(floorsWith(db, r, free())));
        api.on(HA + "getBedByFloorId", r -> {
            api.needUser(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> room : Buildings.rooms(db, "floor", r.need("floorId", "楼层id为空"))) {
                List<Map<String, Object>> bl = new ArrayList<>();
                for (Map<String, Object> b : beds(db, room)) if (free().test(b)) bl.add(Buildings.bedOut(db, b));
                if (bl.isEmpty()) continue;
                Map<String, Object> m = Buildings.room(db, room);
                m.put("bedList", bl);
                out.add(m);
            }
            return ok(out);
        });
        api.on(HA + "saveBedAuthority", r -> {
            api.needUser(r);
            Map<String, Object> o = Buildings.found(db.find("organization", "id", r.need("orgId", "单位id为空")), "单位不存在");
            String sex = r.need("sex", "性别为空");
            Object ids = r.json() == null ? null : r.jsonMap().get("bedIds");
            if (!(ids instanceof List) || ((List<?>) ids).isEmpty()) throw new Fail(400, "请选择需要授权的床位");
            for (Object id : (List<?>) ids) if (!free().test(Buildings.bed(db, txt(id)))) throw new Fail(400, "床位已授权");
            for (Object id : (List<?>) ids) {
                Buildings.bed(db, txt(id)).putAll(row("authorityOrgId", o.get("id"), "authorityOrgName", o.get("name"), "authoritySex", sex));
            }
            return ok();
        });
        // rooms by number (and the name of someone living there)
        api.on(HM + "getRoomListByRoomNum", r -> {
            api.needUser(r);
            String num = r.need("roomNum", "房间号为空"), name = r.param("name", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> room : db.rows("room")) {
                Map<String, Object> p = db.find("premises", "id", room.get("premisesId"));
                if (!txt(room.get("roomNum")).contains(num) || p == null || !inCollege(p, r)) continue;
                boolean lives = name.isEmpty();
                for (Map<String, Object> b : beds(db, room)) {
                    Map<String, Object> s = b.get("studentId") == null ? null : db.find("student", "id", b.get("studentId"));
                    if (s != null && txt(s.get("name")).contains(name)) lives = true;
                }
                if (lives) out.add(row("id", room.get("id"), "roomNum", room.get("roomNum"), "premisesName", p.get("name"),
                        "collegeAreaName", p.get("areaName")));
            }
            return ok(out);
        });
        api.on(HA + "getBedByFloorIdLook", r -> {
            api.needUser(r);
            return ok(Buildings.sides(authRooms(db, r)));
        });
        api.on(HA + "getAlreadyAuthorityRoomByFloorId", r -> {
            api.needUser(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> room : authRooms(db, r)) {
                int persons = 0;
                List<?> bl = (List<?>) room.get("bedList");
                for (Object b : bl) if (((Map<?, ?>) b).get("studentId") != null) persons++;
                out.add(row("roomNum", room.get("roomNum"), "bedAllCount", bl.size(), "notUseBedCount", bl.size() - persons, "personCount", persons));
            }
            return ok(out);
        });
        api.on(HA + "removeBedAuthority", r -> {
            api.needUser(r);
            Object ids = r.json() == null ? null : r.jsonMap().get("bedIds");
            if (!(ids instanceof List) || ((List<?>) ids).isEmpty()) throw new Fail(400, "请选择需要移除的房间床位");
            for (Object id : (List<?>) ids) {
                {
                    Map<String, Object> b = Buildings.bed(db, txt(id));
                    b.remove("authorityOrgId");
                    b.remove("authorityOrgName");
                    b.remove("authoritySex");
                }
            }
            return ok();
        });
        // ---- door locks ----
        api.on(EN + "showByPremises", r -> {
            api.needUser(r);
            Map<Object, Map<String, Object>> areas = new LinkedHashMap<>();
            for (Map<String, Object> e : db.where("entrance", "collegeId", r.need("collegeId", "学校id为空"))) {
                Map<String, Object> a = areas.computeIfAbsent(e.get("areaName"), k -> row("areaName", k, "entranceCount", 0, "memberCount", 0, "entrances", new ArrayList<>()));
                Map<String, Object> m = new LinkedHashMap<>(e);
                m.put("memberCount", db.where("entranceMember", "entranceId", e.get("id")).size());
                ((List<Object>) a.get("entrances")).add(m);
                a.put("entranceCount", (int) a.get("entranceCount") + 1);
                a.put("memberCount", (int) a.get("memberCount") + (int) m.get("memberCount"));
            }
            return ok(new ArrayList<>(areas.values()));
        });
        api.on(EN + "statement/getPremisesStatement", r -> ok(CampusApi.page(statements(db, r), r)));
        api.on(EN + "statement/checkNew", r -> {
            String last = r.need("lastTime", "时间为空");
            for (Map<String, Object> s : statements(db, r)) if (txt(s.get("optime")).compareTo(last) > 0) return ok(true);
            return ok(false);
        });
        api.on(EN + "statement/getMemberStatement", r -> ok(CampusApi.page(filtered(db.where("apdStatement", "memberId", r.need("memberId", "memberId 为空")), r, 1), r)));
        api.on(EN + "statement/getMyStatement", r -> ok(CampusApi.page(filtered(db.where("apdStatement", "userId", r.need("userId", "用户id为空")), r, 1), r)));
        api.on(EN + "statement/getBySn", r -> {
            String sn = r.need("controllerSn", "参数传递错误");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : db.where("apdStatement", "collegeId", r.need("collegeId", "学校id为空"))) {
                Map<String, Object> e = db.find("entrance", "id", s.get("entranceId"));
                if (e != null && same(e.get("controllerSn"), sn)) out.add(s);
            }
            return ok(CampusApi.page(newestFirst(out, "optime"), r));
        });
        // ---- a user's profile (a roommate's, from my room) ----
        api.on("/api/social/user/get/*", r -> {
            api.needUser(r);
            Map<String, Object> out = new LinkedHashMap<>(Buildings.found(db.find("user", "id", r.path().substring(r.path().lastIndexOf('/') + 1)), "用户不存在"));
            out.remove("password");
            return ok(out);
        });
        api.on("/api/app/face/statement/photo", r -> {
            api.needUser(r);
            Map<String, Object> s = db.find("apdStatement", "id", r.need("statementId", "记录id为空"));
            if (s == null) throw new Fail(404, "记录不存在");
            return ok(row("gistPhoto", s.get("gistPhoto"), "shootPhoto", s.get("shootPhoto"), "optime", s.get("optime")));
        });
        api.on(EN + "remoteOpen", r -> {
            Map<String, Object> u = api.needUser(r);
            Map<String, Object> e = db.find("entrance", "id", r.need("entranceId", "门锁id不能为空"));
            if (e == null) throw new Fail(404, "门锁不存在");
            if (!Boolean.TRUE.equals(e.get("enabled"))) throw new Fail(400, "门锁已经被禁用");
            db.insert("apdOpenLog", row("entranceId", e.get("id"), "doorNo", r.param("doorNo", ""), "userId", u.get("id")));
            return ok();
        });
        api.on(EN + "set/get", r -> {
            Map<String, Object> s = db.find("apdDoorSet", "premisesId", r.need("premisesId", "premisesId 为空"));
            if (s == null) throw new Fail(404, "该楼宇尚未设置门锁时间");
            return ok(s);
        });
        api.on(EN + "set/set", r -> {
            api.needUser(r);
            String p = r.need("premisesId", "premisesId 为空");
            Map<String, Object> in = row("premisesId", p);
            for (String k : new String[]{"earlyOutTime0", "earlyOutTime", "lateInTime0", "lateInTime", "notOut", "notIn"}) in.put(k, r.need(k, "请输入时间"));
            for (String k : new String[]{"goback", "backStartTime", "backEndTime"}) in.put(k, r.param(k, ""));
            Map<String, Object> s = db.find("apdDoorSet", "premisesId", p);
            if (s == null) db.insert("apdDoorSet", in); else s.putAll(in);
            return ok();
        });
    }

    /** {name, count} of the college's residents grouped by kind. */
    private static List<Map<String, Object>> statistics(Store db, String kind, String collegeId) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map<String, Object> b : db.rows("bed")) {
            Map<String, Object> room = db.find("room", "id", b.get("roomId"));
            Map<String, Object> p = room == null ? null : db.find("premises", "id", room.get("premisesId"));
            Map<String, Object> s = b.get("studentId") == null ? null : db.find("student", "id", b.get("studentId"));
            if (s == null || p == null || !same(p.get("collegeId"), collegeId)) continue;
            Object key;
            if (kind.equals("Type")) key = room.get("roomTypeName");
            else if (kind.equals("Grade")) key = s.get("gradeName");
            else if (kind.equals("Major")) key = s.get("majorName") != null ? s.get("majorName") : s.get("program");
            else if (kind.equals("Nation")) key = nation(db, s.get("peoples"));
            else key = s.get("birthday") == null ? null : java.time.Period.between(java.time.LocalDate.parse(txt(s.get("birthday"))),
                    java.time.LocalDate.now()).getYears() + "岁";
            counts.merge(key == null ? "未填写" : txt(key), 1, Integer::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) out.add(row("name", e.getKey(), "count", e.getValue()));
        return out;
    }

    /** A nation code as its name (dictionary model 2). */
    private static Object nation(Store db, Object code) {
        for (Map<String, Object> d : db.where("configDetail", "model", "2")) if (code != null && same(d.get("key"), code)) return d.get("value");
        return code;
    }

    /** PersonDetail of a student: with the building and room of his or her bed. */
    static Map<String, Object> person(Store db, Map<String, Object> s) {
        Map<String, Object> org = s.get("organization") instanceof Map ? cast(s.get("organization")) : row();
        Map<String, Object> out = row("studentId", s.get("id"), "name", s.get("name"), "sex", s.get("sex"), "imageUrl", s.get("imageUrl"),
                "birthday", s.get("birthday"), "studentNo", s.get("studentNo"), "faculty", org.getOrDefault("name", s.get("faculty")),
                "facultyId", org.get("id"), "programName", s.get("program"), "gradeName", s.get("gradeName"), "classRealName", s.get("classRealName"),
                "sourcePlace", s.get("sourcePlace"), "nativePlace", s.get("nativePlace"), "goTime", s.get("goTime"),
                "studentType", s.get("typeName"), "eduSystem", s.get("eduSystem"));
        Map<String, Object> b = db.find("bed", "studentId", s.get("id"));
        Map<String, Object> room = b == null ? null : db.find("room", "id", b.get("roomId"));
        if (room != null) {
            Map<String, Object> f = db.find("floor", "id", room.get("floor"));
            Map<String, Object> p = db.find("premises", "id", f == null ? room.get("premisesId") : f.get("premisesId"));
            out.put("premisesId", p == null ? null : p.get("id"));
            out.put("premisesName", p == null ? "" : p.get("name"));
            out.put("roomNum", room.get("roomNum"));
        }
        return out;
    }

    /** Students still in a bed whose graduation day (goTime) has come; grade = gradeName, for the filters. */
    static List<Map<String, Object>> graduates(Store db) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : db.rows("student")) {
            if (!graduated(s) || db.find("bed", "studentId", s.get("id")) == null) continue;
            Map<String, Object> g = person(db, s);
            g.put("grade", s.get("gradeName"));
            out.add(g);
        }
        return out;
    }

    /** Whether the student's graduation day (goTime) has come. */
    static boolean graduated(Map<String, Object> s) {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        return s != null && !txt(s.get("goTime")).isEmpty() && txt(s.get("goTime")).compareTo(today) <= 0;
    }

    private static String txt(Object o) {
        String s = Store.str(o);
        return s == null ? "" : s;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    private static List<Map<String, Object>> beds(Store db, Map<String, Object> room) {
        return db.where("bed", "roomId", room.get("id"));
    }

    /** A unit as RoomsAuth: its male/female authorised rooms and beds, and beds over (+) or short of (-) its people. */
    private static Map<String, Object> unit(Store db, Map<String, Object> o) {
        Map<String, Object> m = new LinkedHashMap<>(o);
        for (String[] s : new String[][]{{"1", "male", "maleAllCount"}, {"0", "female", "femaleAllCount"}}) {
            Set<Object> rooms = new LinkedHashSet<>();
            int beds = 0;
            for (Map<String, Object> b : db.rows("bed")) {
                if (same(b.get("authorityOrgId"), o.get("id")) && same(b.get("authoritySex"), s[0])) {
                    rooms.add(b.get("roomId"));
                    beds++;
                }
            }
            m.put(s[1] + "AuthorityRoomCount", rooms.size());
            m.put(s[1] + "AuthorityBedCount", beds);
            m.put(s[1] + "LackCount", beds - ((Number) o.getOrDefault(s[2], 0L)).intValue());
        }
        return m;
    }

    private static Predicate<Map<String, Object>> authorised(Req r) {
        String org = r.need("orgId", "单位id为空"), sex = r.need("sex", "性别为空");
        return b -> same(b.get("authorityOrgId"), org) && same(b.get("authoritySex"), sex);
    }

    private static Predicate<Map<String, Object>> free() {
        return b -> txt(b.get("authorityOrgId")).isEmpty();
    }

    private static boolean inCollege(Map<String, Object> p, Req r) {
        return Buildings.inCollege(p, r.param("collegeId"));
    }

    /** Buildings of the college with a bed that passes the test. */
    private static List<Map<String, Object>> premisesWith(Store db, Req r, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : db.rows("premises")) {
            if (!inCollege(p, r)) continue;
            boolean has = false;
            for (Map<String, Object> room : db.where("room", "premisesId", p.get("id"))) for (Map<String, Object> b : beds(db, room)) has |= test.test(b);
            if (has) out.add(p);
        }
        return out;
    }

    /** Floors of a building as FloorAuth, counting the rooms and beds that pass the test. */
    private static List<Map<String, Object>> floorsWith(Store db, Req r, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : db.where("floor", "premisesId", r.need("premisesId", "楼宇id为空"))) {
            int rooms = 0, all = 0, persons = 0;
            for (Map<String, Object> room : db.where("room", "floor", f.get("id"))) {
                int n = 0;
                for (Map<String, Object> b : beds(db, room)) {
                    if (!test.test(b)) continue;
                    n++;
                    if (b.get("studentId") != null) persons++;
                }
                all += n;
                if (n > 0) rooms++;
            }
            if (all > 0) out.add(row("id", f.get("id"), "floorNum", f.get("floorNum"), "roomAllCount", rooms, "bedAllCount", all,
                    "notUseBedCount", all - persons, "personCount", persons));
        }
        return out;
    }

    /** Rooms of a floor with only the beds authorised to orgId for sex. */
    private static List<Map<String, Object>> authRooms(Store db, Req r) {
        String floor = r.need("floorId", "楼层id为空"), org = r.need("orgId", "单位id为空"), sex = r.param("sex", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> room : Buildings.rooms(db, "floor", floor)) {
            List<Map<String, Object>> bl = new ArrayList<>();
            for (Map<String, Object> b : beds(db, room)) if (same(b.get("authorityOrgId"), org) && same(b.get("authoritySex"), sex)) bl.add(Buildings.bedOut(db, b));
            if (bl.isEmpty()) continue;
            Map<String, Object> m = Buildings.room(db, room);
            m.put("bedList", bl);
            out.add(m);
        }
        return out;
    }

    /** Records of a building/entrance, newest first; the tab (type), in/out (topType 2 进门, 1 出门), time (0 today, 1 week, 2 month) and search filters. */
    private static List<Map<String, Object>> statements(Store db, Req r) {
        String p = r.param("premisesId", null), e = r.param("entranceId", null), door = r.param("doorNo", null), type = r.param("type", null);
        String top = r.param("topType", "0");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : db.where("apdStatement", "collegeId", r.need("collegeId", "学校id为空"))) {
            if ((p != null && !same(s.get("premisesId"), p)) || (e != null && !same(s.get("entranceId"), e)) || (door != null && !same(s.get("doorNo"), door))
                    || (type != null && !same(s.getOrDefault("type", 0L), type)) || ("2".equals(top) && !"进门".equals(s.get("inOut")))
                    || ("1".equals(top) && !"出门".equals(s.get("inOut")))) continue;
            out.add(s);
        }
        return filtered(out, r, 0);
    }

    /** The search word (searchStr), dates (startTime/endTime) and time: today = code `today`, then week, month; newest first. */
    private static List<Map<String, Object>> filtered(List<Map<String, Object>> rows, Req r, int today) {
        String q = r.param("searchStr", ""), from = r.param("startTime", ""), to = r.param("endTime", "");
        int t = r.intParam("time", -1) - today;
        if (t >= 0 && t <= 2) from = java.time.LocalDate.now().minusDays(new int[]{0, 6, 29}[t]).toString();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : rows) {
            String day = txt(s.get("optime")).length() >= 10 ? txt(s.get("optime")).substring(0, 10) : "";
            if (!txt(s.get("memberName")).contains(q) || (!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) continue;
            out.add(s);
        }
        return newestFirst(out, "optime");
    }
}
