// The campus API stand-in (not the real server): the campus buildings every area shares, one model
// (seed/buildings.json): premises (Premises fields, apartments also managerIds/premisesExtend),
// premisesUnit, floor {premisesId, unitId, floorNum}, room (Room fields: floor = floor id, position
// 0 left / 1 right, sort, fixedAssetsList), bed {roomId, bedNum, upAndDown, position, studentId,
// authorityOrgId/Name/Sex}, roomType, spaceType. People, one row each (seed/people.json): student
// (OrganStudentBean fields, userId = the user's id), employee (OrganEmployeeBean fields), organization
// {id, collegeId, parentId, name, type, memberCount, employeeName, maleAllCount, femaleAllCount}.
// Registered before the areas; one handler per path.
package com.brabeno.stub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.brabeno.stub.CampusApi.ok;
import static com.brabeno.stub.Store.now;
import static com.brabeno.stub.Store.row;
import static com.brabeno.stub.Store.same;
import static com.brabeno.stub.Store.str;

final class Buildings {
    private static final String HM = "/api/app/houseManage/";

    private Buildings() {
    }

    static void register(CampusApi api) {
        Store db = api.data();
        for (Map<String, Object> p : db.rows("premises")) countRooms(db, p.get("id"));
        api.on("/api/app/apartment/setting/room/type/get", r -> ok(db.rows("roomType")));
        api.on("/api/app/apartment/setting/space/type/get", r -> ok(db.rows("spaceType")));
        api.on("/api/app/areaPremises/getPremises", r -> {
            List<Map<String, Object>> rows = db.where("premises", "collegeId", r.need("collegeId", "学校id为空"));
            rows.sort(Comparator.comparingDouble(m -> num(m.get("sort"))));
            return ok(rows);
        });
        api.on(HM + "getApartmentPremisesDetail", r -> {
            Map<String, Object> p = found(db.find("premises", "id", r.need("premisesId", "楼宇id为空")), "楼宇不存在");
            List<Object> rates = new ArrayList<>();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> f : db.where("floor", "premisesId", p.get("id"))) {
                List<Map<String, Object>> rooms = rooms(db, "floor", f.get("id"));
                all.addAll(rooms);
                Map<String, Object> fr = rate(db, rooms);
                fr.putAll(row("id", f.get("id"), "floorNum", f.get("floorNum")));
                if (rooms.isEmpty() && f.get("roomCount") != null) fr.put("roomCount", f.get("roomCount"));
                rates.add(fr);
            }
            return ok(row("id", p.get("id"), "premises", p, "premisesExtend", p.get("premisesExtend"),
                    "apartmentManager", names(managers(db, p)), "floorRates", rates, "premisesRate", rate(db, all)));
        });
        api.on("/api/app/areaPremises/getPremisesHasUnitById", r ->
                ok(withUnits(db, found(db.find("premises", "id", r.need("premisesId", "楼宇id为空")), "楼宇不存在"))));
        api.on(HM + "getApartmentFloorDetail", r -> {
            Map<String, Object> f = found(db.find("floor", "id", r.need("floorId", "楼层id为空")), "楼层不存在");
            List<Map<String, Object>> rooms = out(db, rooms(db, "floor", f.get("id")));
            Map<String, Object> p = db.find("premises", "id", f.get("premisesId"));
            Map<String, Object> out = sides(rooms);
            out.putAll(row("floorNum", str(f.get("floorNum")), "currentFloorNum", str(f.get("floorNum")),
                    "floorPosition", p == null ? null : p.get("floorPosition"),
                    "allRoomCount", rooms.size(), "updateTime", f.get("updateTime"), "updateUserPhone", f.get("updateUserPhone")));
            return ok(out);
        });
        api.on(HM + "getApartmentFloorDetailList", r ->
                ok(row("allRooms", out(db, rooms(db, "floor", r.need("floorId", "楼层id为空"))))));
        api.on(HM + "getRoomDetailByRoomId", r -> ok(roomDetail(db, db.find("room", "id", r.need("roomId", "roomid为空")))));
        api.on(HM + "updateRoomSort", r -> {
            Map<String, Object> u = api.needUser(r);
            Object list = r.jsonMap().get("roomList");
            if (!(list instanceof List)) throw new CampusApi.Fail(400, "房间列表为空");
            int sort = 0;
            for (Object o : (List<?>) list) {
                Map<?, ?> in = (Map<?, ?>) o;
                Map<String, Object> room = found(db.find("room", "id", in.get("id")), "房间不存在");
                room.put("sort", ++sort);
                for (String k : new String[]{"spaceType", "spaceTypeName"}) if (in.get(k) != null) room.put(k, in.get(k));
                Map<String, Object> f = db.find("floor", "id", room.get("floor"));
                if (f != null) f.putAll(row("updateTime", now(), "updateUserPhone", u.get("phone")));
            }
            return ok();
        });
        api.on(HM + "floor/create", r -> {
            api.needUser(r);
            Map<String, Object> p = found(db.find("premises", "id", r.need("premisesId", "楼宇id不能为空")), "楼宇不存在");
            List<Map<String, Object>> floors = db.where("floor", "premisesId", p.get("id"));
            int top = 0;
            for (Map<String, Object> f : floors) top = Math.max(top, Integer.parseInt(str(f.get("floorNum"))));
            String num = r.param("floorNum", String.valueOf(top + 1)).replace("F", "");
            db.insert("floor", row("premisesId", p.get("id"), "floorNum", num, "roomCount", r.param("roomCount")));
            p.put("floorCount", floors.size() + 1);
            return ok();
        });
        // beds: a student in (bedStudent/create, bedStudentList/create), out (bed/empty)
        api.on(HM + "bedStudent/create", r -> {
            place(db, r.need("bedId", "床位id为空"), r.need("studentId", "学生id为空"), api.needUser(r));
            return ok();
        });
        api.on(HM + "bedStudentList/create", r -> {
            Map<String, Object> u = api.needUser(r);
            Object list = r.json() == null ? null : r.jsonMap().get("list");
            if (!(list instanceof List) || ((List<?>) list).isEmpty()) throw new CampusApi.Fail(400, "请先添加人员");
            for (Object o : (List<?>) list) place(db, str(((Map<?, ?>) o).get("bedId")), str(((Map<?, ?>) o).get("studentId")), u);
            return ok();
        });
        api.on(HM + "bed/empty", r -> {
            Map<String, Object> b = bed(db, r.need("bedId", "床位id为空"));
            b.put("studentId", null);
            bedChanged(db, b, api.needUser(r));
            return ok();
        });
    }

    /** Sets the building's roomAllCount to the number of rooms held for it (the app never sends it). */
    static void countRooms(Store db, Object premisesId) {
        Map<String, Object> p = db.find("premises", "id", premisesId);
        if (p != null) p.put("roomAllCount", db.where("room", "premisesId", premisesId).size());
    }

    /** A building with its units, each with its floors and their rooms (PremisesHasUnitDetail). */
    static Map<String, Object> withUnits(Store db, Map<String, Object> p) {
        List<Map<String, Object>> units = new ArrayList<>();
        for (Map<String, Object> u : db.where("premisesUnit", "premisesId", p.get("id"))) {
            List<Map<String, Object>> floors = new ArrayList<>();
            for (Map<String, Object> f : db.where("floor", "unitId", u.get("id"))) {
                floors.add(row("id", f.get("id"), "floorNum", str(f.get("floorNum")), "roomList", out(db, rooms(db, "floor", f.get("id")))));
            }
            Map<String, Object> unit = new LinkedHashMap<>(u);
            unit.put("floorList", floors);
            units.add(unit);
        }
        return row("premises", p, "premisesUnits", units);
    }

    /** A building's managers: the employees of its managerIds. */
    static List<Map<String, Object>> managers(Store db, Map<String, Object> premises) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object ids = premises.get("managerIds");
        if (ids instanceof List) for (Object id : (List<?>) ids) if (db.find("employee", "id", id) != null) out.add(db.find("employee", "id", id));
        return out;
    }

    private static String names(List<Map<String, Object>> people) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> m : people) out.add(str(m.get("name")));
        return out.isEmpty() ? null : String.join(",", out);
    }

    static <T> T found(T v, String message) {
        if (v == null) throw new CampusApi.Fail(404, message);
        return v;
    }

    static Map<String, Object> bed(Store db, String id) {
        return found(db.find("bed", "id", id), "床位不存在");
    }

    private static void place(Store db, String bedId, String studentId, Map<String, Object> user) {
        Map<String, Object> b = bed(db, bedId);
        if (b.get("studentId") != null) throw new CampusApi.Fail(400, "该床位已有人入住");
        found(db.find("student", "id", studentId), "学生不存在");
        b.put("studentId", studentId);
        bedChanged(db, b, user);
    }

    /** The bed's room records who changed its beds and when (bedUpdateUserPhone, bedUpdateTime). */
    private static void bedChanged(Store db, Map<String, Object> bed, Map<String, Object> user) {
        Map<String, Object> room = db.find("room", "id", bed.get("roomId"));
        if (room != null) room.putAll(row("bedUpdateUserPhone", user.get("phone"),
                "bedUpdateTime", now()));
    }

    /** Whether a building is the college's (buildings seeded without a college serve every college). */
    static boolean inCollege(Map<String, Object> premises, String collegeId) {
        return collegeId == null || collegeId.isEmpty() || premises.get("collegeId") == null || same(premises.get("collegeId"), collegeId);
    }

    /** Rooms whose field equals value, in their sort order. */
    static List<Map<String, Object>> rooms(Store db, String field, Object value) {
        List<Map<String, Object>> out = db.where("room", field, value);
        out.sort(Comparator.comparingDouble(m -> m.get("sort") instanceof Number ? ((Number) m.get("sort")).doubleValue() : 0));
        return out;
    }

    /** A bed as BedList: with ifAlreadyUse and bedStudent {studentId, organStudentBean}. */
    static Map<String, Object> bedOut(Store db, Map<String, Object> b) {
        Map<String, Object> m = new LinkedHashMap<>(b);
        Map<String, Object> s = b.get("studentId") == null ? null : db.find("student", "id", b.get("studentId"));
        m.put("ifAlreadyUse", s == null ? 0 : 1);
        m.put("bedStudent", s == null ? null : row("studentId", s.get("id"), "organStudentBean", s));
        return m;
    }

    /** A room as Room: with bedList and, when it has beds, bedAllCount, personCount, emptyBed from them. */
    static Map<String, Object> room(Store db, Map<String, Object> room) {
        Map<String, Object> m = new LinkedHashMap<>(found(room, "房间不存在"));
        List<Map<String, Object>> beds = new ArrayList<>();
        int persons = 0;
        for (Map<String, Object> b : db.where("bed", "roomId", room.get("id"))) {
            beds.add(bedOut(db, b));
            if (b.get("studentId") != null) persons++;
        }
        m.put("bedList", beds);
        if (!beds.isEmpty()) m.putAll(row("bedAllCount", beds.size(), "personCount", persons, "emptyBed", beds.size() - persons));
        return m;
    }

    /** A floor's rooms by side (position 1 right, any other left): {leftRooms, rightRooms}. */
    static Map<String, Object> sides(List<Map<String, Object>> rooms) {
        List<Map<String, Object>> left = new ArrayList<>(), right = new ArrayList<>();
        for (Map<String, Object> m : rooms) (same(m.get("position"), 1) ? right : left).add(m);
        return row("leftRooms", left, "rightRooms", right);
    }

    /** A room's detail (HouseManageRoomDetialBean): the room as Room, its assets, beds and meters. */
    static Map<String, Object> roomDetail(Store db, Map<String, Object> room) {
        Map<String, Object> m = room(db, room);
        return row("roomBasic", m, "fixedAssetsList", m.get("fixedAssetsList"), "bedList", m.get("bedList"), "devInfoList", meters(db, m));
    }

    /** A room's meters: by room id, or by the meter numbers the room names. */
    static List<Map<String, Object>> meters(Store db, Map<String, Object> room) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : db.rows("devInfo")) {
            Object n = d.get("deviceNum");
            if (same(d.get("roomId"), room.get("id")) || same(n, room.get("water")) || same(n, room.get("electricity"))) out.add(d);
        }
        return out;
    }

    static List<Map<String, Object>> out(Store db, List<Map<String, Object>> rooms) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : rooms) out.add(room(db, m));
        return out;
    }

    /** Counts of rooms (FloorRatesBean / PremisesRateBean): beds, persons, rate, rooms by capacity, staff rooms (type 2),
     *  graduates waiting to check out (RoomAssignment.graduated). */
    static Map<String, Object> rate(Store db, List<Map<String, Object>> rooms) {
        int beds = 0, persons = 0, staff = 0, staffEmpty = 0, graduate = 0;
        Map<String, Integer> byBeds = new LinkedHashMap<>();
        for (Map<String, Object> r : rooms) {
            Map<String, Object> m = room(db, r);
            int n = num(m.get("personCount")), cap = n + num(m.get("emptyBed"));
            beds += cap;
            persons += n;
            byBeds.merge(String.valueOf(cap), 1, Integer::sum);
            for (Map<String, Object> b : db.where("bed", "roomId", r.get("id"))) {
                if (b.get("studentId") != null && RoomAssignment.graduated(db.find("student", "id", b.get("studentId")))) graduate++;
            }
            if (num(m.get("type")) != 2) continue;
            staff++;
            if (n == 0) staffEmpty++;
        }
        return row("roomCount", rooms.size(), "bedCount", beds, "personCount", persons, "emptyCount", beds - persons,
                "emptyBedCount", beds - persons, "rate", beds == 0 ? 0 : persons * 100.0 / beds, "roomPersonCount", byBeds,
                "staffRoomCount", staff, "staffEmptyRoomCount", staffEmpty, "graduate", graduate,
                "staffOccupancyRate", staff == 0 ? "0%" : (staff - staffEmpty) * 100 / staff + "%");
    }

    private static int num(Object o) {
        try {
            return (int) Double.parseDouble(str(o));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
