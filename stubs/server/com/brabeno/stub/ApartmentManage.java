// The campus API stand-in (not the real server): endpoints of the student-apartment home, buildings,
// floors, rooms, managers, configuration, air-conditioning, my room, energy meters (devInfo) and graduates.
// Buildings, rooms, beds, students: Buildings.java. Tables (seed/apartment-manage.json): apaIndex, apaWorker,
// apaCharge {collegeId, rate, ifCanCharge}, apaAir, apaProvince, apaRule, apaManagerType, apaMeterUse (meter readings),
// apaChargeRecord {collegeId, deviceNum, energyType 1 water / 2 electric, totalFee, payType, payTime, userId};
// graduates: RoomAssignment.graduates.
package com.brabeno.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.brabeno.stub.CampusApi.fail;
import static com.brabeno.stub.CampusApi.ok;
import static com.brabeno.stub.Store.newestFirst;
import static com.brabeno.stub.Store.row;
import static com.brabeno.stub.Store.str;

final class ApartmentManage {
    private ApartmentManage() {
    }

    static void register(CampusApi api) {
        Store db = api.data();

        // home: the house-management entry (permission rows are in seed/start.json)
        api.on("/api/common/role/allowHouseManage",
                r -> ok(has(db, r.need("userId", "缺少userId"), "apartment_manage")));
        api.on("/api/app/apartment/index/getApartmentIndex", r -> {
            Map<String, Object> i = db.find("apaIndex", "userId", r.need("userId", "缺少userId"));
            Map<String, Object> out = new LinkedHashMap<>(i == null ? row("ifCanChoiceRoom", 0, "waitApproveCount", 0) : i);
            // a change of room: the student has a bed and the college's change task is open and running
            Map<String, Object> stu = db.find("student", "userId", r.param("userId")), task = db.find("apcTask", "collegeId", r.param("collegeId", "251"));
            out.put("ifCanChangeRoom", stu != null && db.find("bed", "studentId", stu.get("id")) != null && task != null
                    && Store.same(task.get("ifOpen"), 1) && SelectRoomOnline.state(task) == 2 ? 1 : 0);
            // the college's selection tasks: 1 one is running, 0 one is yet to start, 2 none is open
            int start = 2;
            for (Map<String, Object> t : db.where("choiceRoomTask", "collegeId", r.param("collegeId", "251"))) {
                int state = SelectRoomOnline.state(t);
                if (state == 2) start = 1;
                else if (state == 1 && start == 2) start = 0;
            }
            out.put("ifTaskIfStart", start);
            return ok(out);
        });

        api.on("/api/app/orgMember/getEmployee", r -> found(db.find("employee", "id", r.need("employeeId", "参数错误")), "员工不存在"));
        api.on("/api/app/orgMember/getStudent", r -> found(db.find("student", "id", r.need("studentId", "参数错误")), "学生不存在"));
        api.on("/api/app/orgMember/updateStudent", r -> {
            Map<String, Object> s = r.jsonMap();
            Map<String, Object> old = db.find("student", "id", s.get("id"));
            if (old == null) return fail(500, "学生不存在");
            if (str(s.get("telephone")) == null || str(s.get("telephone")).isEmpty()) return fail(400, "联系电话不能为空");
            old.putAll(s);
            return ok();
        });

        api.on("/api/app/houseManage/updatePremisesExtend", r -> {
            Map<String, Object> ext = r.jsonMap(), building = null;
            for (Map<String, Object> p : db.rows("premises")) {
                Map<String, Object> old = (Map<String, Object>) p.get("premisesExtend");
                if (building == null && old != null && Store.same(old.get("number"), ext.get("number"))) {
                    old.putAll(ext);
                    building = p;
                }
            }
            // a building with no extension data yet gets the form, found by its number
            for (Map<String, Object> p : db.rows("premises")) {
                if (building == null && p.get("premisesExtend") == null && Store.same(p.get("num"), ext.get("number"))) {
                    p.put("premisesExtend", ext);
                    building = p;
                }
            }
            if (building == null) return fail(500, "楼宇不存在");
            // the building stands where its form places it (the map and the floor screen read these)
            for (String k : new String[]{"longitude", "latitude", "address"}) building.put(k, ext.get(k));
            return ok();
        });

        // rooms
        api.on("/api/app/houseManage/room/create", r -> {
            Map<String, Object> room = roomBasic(r);
            if (str(room.get("roomNum")) == null || str(room.get("roomNum")).isEmpty()) return fail(400, "房间号不能为空");
            room.put("premisesId", r.need("premisesId", "楼宇id为空"));
            room.put("sort", 999);
            spaceTypeName(db, room);
            size(db.insert("room", room));
            Buildings.countRooms(db, room.get("premisesId"));
            return ok();
        });
        api.on("/api/app/houseManage/room/update", r -> {
            Map<String, Object> room = roomBasic(r);
            // beds and their counts are the bed rows'
            for (String k : new String[]{"bedList", "bedAllCount", "personCount", "emptyBed"}) room.remove(k);
            spaceTypeName(db, room);
            Map<String, Object> stored = db.update("room", room.get("id"), room);
            if (stored == null) return fail(500, "房间不存在");
            size(stored);
            return ok();
        });
        api.on("/api/app/houseManage/room/setFixedAssetsAndPremisesId", r -> {
            Map<String, Object> b = r.jsonMap();
            List<?> floors = (List<?>) b.get("floorIds");
            Object assets = b.get("fixedAssetsList");
            if (floors == null || floors.isEmpty() || !(assets instanceof List) || ((List<?>) assets).isEmpty()) return fail(400, "请添加资源");
            for (Object f : floors) for (Map<String, Object> m : db.where("room", "floor", f)) m.put("fixedAssetsList", assets);
            return ok();
        });
        api.on("/api/app/houseManage/room/setPublicImageByPremisesId", r -> {
            List<?> floors = (List<?>) r.jsonMap().get("floorIds");
            if (floors == null || floors.isEmpty()) return fail(400, "请选择楼层");
            db.insert("apaPublicImage", row("premisesId", r.need("premisesId", "楼宇id为空"), "floorIds", floors));
            return ok();
        });
        // batch settings of chosen rooms: the building's public pictures, air-conditioning and fee, beds
        api.on("/api/app/houseManage/room/setPublicImage", r -> {
            for (Map<String, Object> m : chosen(db, r)) {
                Map<String, Object> p = db.find("premises", "id", m.get("premisesId"));
                Object images = p == null ? null : p.get("publicImageList");
                if (!(images instanceof List) || ((List<?>) images).isEmpty()) return fail(400, "该楼宇暂无公共图片");
                m.put("roomPublicImageList", images);
            }
            return ok();
        });
        api.on("/api/app/houseManage/updateRoomIfAirAndFee", r -> {
            Map<String, Object> in = r.jsonMap();
            if (str(in.get("feeScale")) == null || str(in.get("feeScale")).isEmpty()) return fail(400, "请输入住宿费");
            for (Map<String, Object> m : chosen(db, r)) m.putAll(row("ifAir", in.get("ifAir"), "feeScale", str(in.get("feeScale"))));
            return ok();
        });
        api.on("/api/app/houseManage/updateBedCount", r -> {
            int n = (int) Double.parseDouble(String.valueOf(r.jsonMap().getOrDefault("bedCount", 0)));
            if (n < 1 || n > 12) return fail(400, "请输入床位数(1-12)");
            List<Map<String, Object>> rooms = chosen(db, r);
            for (Map<String, Object> m : rooms) {
                for (Map<String, Object> b : db.where("bed", "roomId", m.get("id"))) {
                    if (b.get("studentId") != null) return fail(400, m.get("roomNum") + "房间已有人入住");
                }
            }
            for (Map<String, Object> m : rooms) {
                db.removeWhere("bed", "roomId", m.get("id"));
                for (int i = 1; i <= n; i++) db.insert("bed", row("roomId", m.get("id"), "bedNum", String.valueOf(i), "upAndDown", i % 2 == 1 ? 1 : 2, "position", 2));
            }
            return ok();
        });
        api.on("/api/app/houseManage/updateRoomType", r -> {
            String premisesId = r.need("premisesId", "楼宇Id为空");
            List<?> ids = (List<?>) r.jsonMap().get("ids");
            if (ids == null) return fail(400, "缺少ids");
            for (Map<String, Object> m : db.where("room", "premisesId", premisesId)) {
                if (!"1".equals(str(m.get("ifShowChoice")))) continue;
                // ticked: a student room; a student room no longer ticked is free (0), as staffHouseManage/updateRoomType frees
                // the staff rooms; the other rooms keep their type
                m.put("type", ids.contains(m.get("id")) ? 1 : Store.same(m.get("type"), 1) ? 0 : m.get("type"));
            }
            return ok();
        });

        // managers and room-selection tasks
        api.on("/api/app/workerPersonnel/getWorkerPersonnelList", r -> {
            String name = r.param("premisesName", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : db.rows("apaWorker")) {
                List<Object> ps = new ArrayList<>();
                for (Object p : (List<?>) a.get("premisesWorkerPersonnelList")) {
                    if (str(((Map<?, ?>) p).get("name")).contains(name)) ps.add(p);
                }
                if (!ps.isEmpty()) out.add(row("areaName", a.get("areaName"), "premisesWorkerPersonnelList", ps));
            }
            return ok(out);
        });
        api.on("/api/app/houseManage/getManagerByPremisesId", r -> ok(Buildings.managers(db,
                Buildings.found(db.find("premises", "id", r.need("premisesId", "楼宇id为空")), "楼宇不存在"))));
        // the room-selection task list (onLineChoiceRoomTask/getTask) is served by SelectRoomOnline (table choiceRoomTask)

        // energy: fee rate, the students' online payment switch, meters
        api.on("/api/app/alipay/getRate", r -> ok(str(charge(db, r).get("rate"))));
        api.on("/api/app/energy/getStudentIfCanRecharge", r -> ok(charge(db, r).get("ifCanCharge")));
        api.on("/api/app/energy/updateStudentIfCanRecharge", r -> {
            String v = r.need("ifCanCharge", "缺少ifCanCharge");
            if (!"0".equals(v) && !"1".equals(v)) return fail(400, "参数错误");
            charge(db, r).put("ifCanCharge", Integer.parseInt(v));
            return ok();
        });
        api.on("/api/app/energy/devInfo/queryByNum", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : db.rows("devInfo")) {
                Object n = m.get("deviceNum");
                if (r.param("roomId") != null && Store.same(m.get("roomId"), r.param("roomId")) || Store.same(n, r.param("waterNum")) || Store.same(n, r.param("EleNum"))) out.add(m);
            }
            return ok(out);
        });
        api.on("/api/app/energy/devInfo/queryByUserIdAndCollegeId", r -> {
            Map<String, Object> s = db.find("student", "userId", r.need("userId", "缺少userId"));
            Map<String, Object> bed = s == null ? null : db.find("bed", "studentId", s.get("id"));
            Map<String, Object> room = bed == null ? null : db.find("room", "id", bed.get("roomId"));
            return ok(room == null ? new ArrayList<>() : Buildings.meters(db, room));
        });
        // a meter's readings (meterType 1 water, 2 electric) and recharges (type 0 water, 1 electric); the college's recharges
        api.on("/api/app/energy/devInfo/getMeterUseData", r -> {
            String type = "2".equals(r.param("meterType")) ? "电表" : "水表";
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : db.where("apaMeterUse", "deviceNum", r.need("devNum", "表号为空"))) if (type.equals(m.get("deviceType"))) out.add(m);
            return ok(newestFirst(out, "currentReadDevceTime"));
        });
        api.on("/api/app/energy/devInfo/getChargeRecord", r -> {
            String energy = "1".equals(r.param("type")) ? "2" : "1";
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db.where("apaChargeRecord", "deviceNum", r.need("devNum", "表号为空"))) {
                if (energy.equals(str(c.get("energyType")))) out.add(chargeRow(db, c));
            }
            return ok(newestFirst(out, "payTime"));
        });
        api.on("/api/app/energy/devInfo/getChargeRecordPage", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db.where("apaChargeRecord", "collegeId", r.need("collegeId", "学校id为空"))) out.add(chargeRow(db, c));
            return ok(CampusApi.page(newestFirst(out, "payTime"), r));
        });
        api.on("/api/app/energy/devInfo/queryByLoginName", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : db.where("room", "premisesId", r.param("premisesId"))) out.addAll(db.where("devInfo", "roomId", m.get("id")));
            return ok(out);
        });

        // air-conditioning fee of the college
        api.on("/api/app/apartment/air/get", r -> ok(db.find("apaAir", "collegeId", r.param("collegeId", "251"))));
        api.on("/api/app/apartment/air/save", r -> {
            Map<String, Object> air = r.jsonMap();
            if (air.get("fee") == null) return fail(400, "请输入空调费");
            String col = str(api.needUser(r).get("collegeId"));
            if (db.find("apaAir", "collegeId", col) != null) return fail(500, "空调费已设置");
            air.put("collegeId", col);
            db.insert("apaAir", air);
            return ok();
        });
        api.on("/api/app/apartment/air/update", r -> {
            Map<String, Object> air = r.jsonMap();
            if (air.get("fee") == null) return fail(400, "请输入空调费");
            Map<String, Object> old = db.find("apaAir", "collegeId", api.needUser(r).get("collegeId"));
            if (old == null) return fail(500, "空调费未设置");
            old.putAll(air);
            return ok();
        });

        // my room: the signed-in student's bed (bed model), its room's meters, assets and beds, and the goods
        // ordered with the student's room selections
        api.on("/api/app/myRoom/getMyRoomDetailByUserId", r -> {
            String userId = r.need("userId", "缺少userId");
            Map<String, Object> s = db.find("student", "userId", userId);
            Map<String, Object> bed = s == null ? null : db.find("bed", "studentId", s.get("id"));
            Map<String, Object> room = bed == null ? null : db.find("room", "id", bed.get("roomId"));
            if (room == null) return ok(row());
            Map<String, Object> p = db.find("premises", "id", room.get("premisesId"));
            List<Object> goods = new ArrayList<>();
            double total = 0;
            for (Map<String, Object> a : db.where("choiceRoomApply", "userId", userId)) {
                if (!(a.get("goodsOrderList") instanceof List)) continue;
                for (Object o : (List<?>) a.get("goodsOrderList")) {
                    Map<?, ?> order = (Map<?, ?>) o;
                    if (order.get("total") != null) total += Double.parseDouble(str(order.get("total")));
                    if (order.get("goodsOrderDetailList") instanceof List) goods.addAll((List<?>) order.get("goodsOrderDetailList"));
                }
            }
            return ok(row("name", s.get("name"), "phone", s.get("telephone"), "studentId", s.get("id"), "smallPortrait", s.get("imageUrl"),
                    "address", p == null ? null : (p.get("areaName") == null ? "" : str(p.get("areaName"))) + p.get("name"),
                    "roomId", room.get("id"), "roomNum", room.get("roomNum"), "bedNum", bed.get("bedNum"), "upAndDown", bed.get("upAndDown"),
                    "devInfoList", Buildings.meters(db, room), "fixedAssetsList", room.get("fixedAssetsList"),
                    "bedList", Buildings.room(db, room).get("bedList"), "goodsOrderList", goods, "totalMoney", total));
        });

        // graduates waiting to check out
        api.on("/api/app/retreatRoom/getGraduate", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String search = r.param("search", "");
            for (Map<String, Object> g : RoomAssignment.graduates(db)) {
                if (!match(g, r, "premisesId") || !match(g, r, "facultyId") || !match(g, r, "studentType") || !match(g, r, "grade") || !match(g, r, "eduSystem")) continue;
                if (!search.isEmpty() && !str(g.get("name")).contains(search) && !str(g.get("studentNo")).contains(search)) continue;
                out.add(g);
            }
            return ok(CampusApi.page(out, r));
        });
        // the college's room-distribution rules (apaRule {collegeId, type 1 生源地 / 2 籍贯, appointValue nation keys,
        // placeValue province codes}) and the provinces its students come from by the rule's type
        api.on("/api/app/housingRule/getProvince", r -> {
            String type = r.param("type", "");
            if (!type.equals("1") && !type.equals("2")) return ok(db.rows("apaProvince"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : db.rows("apaProvince")) {
                for (Map<String, Object> s : db.rows("student")) {
                    if (Store.same(s.get(type.equals("1") ? "sourcePlace" : "nativePlace"), p.get("provinceName"))) {
                        out.add(p);
                        break;
                    }
                }
            }
            return ok(out);
        });
        api.on("/api/app/housingRule/get", r -> ok(db.where("apaRule", "collegeId", r.param("collegeId", "251"))));
        api.on("/api/app/housingRule/saveBatch", r -> {
            api.needUser(r);
            String col = r.need("collegeId", "collegeId为空");
            if (r.json() == null || !r.json().isJsonArray()) return fail(400, "规则为空");
            List<Map<String, Object>> rules = CampusApi.gson().fromJson(r.json(), new com.google.gson.reflect.TypeToken<List<LinkedHashMap<String, Object>>>() { }.getType());
            for (Map<String, Object> rule : rules) if (rule.get("type") == null) return fail(400, "规则类型为空");
            db.removeWhere("apaRule", "collegeId", col);
            for (Map<String, Object> rule : rules) {
                rule.put("collegeId", col);
                db.insert("apaRule", rule);
            }
            return ok();
        });
        // a building's floors: rooms, student rooms (type 1), empty student rooms, and the rooms with their beds
        api.on("/api/app/houseManage/getFloorRoomCountList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : db.where("floor", "premisesId", r.need("premisesId", "楼宇Id为空"))) {
                List<Map<String, Object>> rooms = Buildings.out(db, Buildings.rooms(db, "floor", f.get("id")));
                int student = 0, empty = 0;
                for (Map<String, Object> room : rooms) {
                    if (!"1".equals(str(room.get("type")))) continue;
                    student++;
                    if (room.get("personCount") == null || "0".equals(str(room.get("personCount")))) empty++;
                }
                out.add(row("floorNum", str(f.get("floorNum")), "allRoomCount", str(rooms.size()), "studentRoomCount", str(student),
                        "emptyRoomCount", str(empty), "apartmentFloorDetail", Buildings.sides(rooms)));
            }
            return ok(out);
        });
        // room uses (roomType, served by Buildings) and manager types (apaManagerType): add, delete
        typeTable(api, "/api/app/apartment/setting/room/type/", "roomType", false);
        typeTable(api, "/api/app/apartment/setting/apartment/manage/type/", "apaManagerType", true);
    }

    /** {key, value} rows: create (value) takes the next key, delete (key) removes; get too when withGet. */
    private static void typeTable(CampusApi api, String base, String table, boolean withGet) {
        Store db = api.data();
        if (withGet) api.on(base + "get", r -> ok(db.rows(table)));
        api.on(base + "create", r -> {
            api.needUser(r);
            String value = r.need("value", "名称不能为空").trim();
            int key = 0;
            for (Map<String, Object> m : db.rows(table)) {
                if (value.equals(str(m.get("value")))) return fail(400, "名称已存在");
                key = Math.max(key, (int) Double.parseDouble(str(m.get("key"))));
            }
            db.insert(table, row("key", key + 1, "value", value));
            return ok();
        });
        api.on(base + "delete", r -> {
            api.needUser(r);
            return db.removeWhere(table, "key", r.need("key", "key为空")) > 0 ? ok() : fail(404, "不存在");
        });
    }

    /** The rooms a batch setting names: JSON roomIds, or every room of JSON floorIds; none is a 400. */
    private static List<Map<String, Object>> chosen(Store db, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> in = r.jsonMap();
        if (in.get("roomIds") instanceof List) for (Object id : (List<?>) in.get("roomIds")) {
            out.add(Buildings.found(db.find("room", "id", id), "房间不存在"));
        }
        if (in.get("floorIds") instanceof List) for (Object id : (List<?>) in.get("floorIds")) out.addAll(db.where("room", "floor", id));
        if (out.isEmpty()) throw new CampusApi.Fail(400, "请选择房间");
        return out;
    }

    /** A recharge with its meter's building and room, and the payer's name. */
    private static Map<String, Object> chargeRow(Store db, Map<String, Object> c) {
        Map<String, Object> out = new LinkedHashMap<>(c);
        Map<String, Object> dev = db.find("devInfo", "deviceNum", c.get("deviceNum"));
        Map<String, Object> room = dev == null ? null : db.find("room", "id", dev.get("roomId"));
        Map<String, Object> p = room == null ? null : db.find("premises", "id", room.get("premisesId"));
        Map<String, Object> u = db.find("user", "id", c.get("userId"));
        out.putAll(row("roomNum", room == null ? null : room.get("roomNum"), "premisesName", p == null ? null : p.get("name"),
                "userName", u == null ? null : u.get("nickName")));
        return out;
    }

    private static boolean has(Store db, String userId, String resource) {
        for (Map<String, Object> p : db.where("permission", "userId", userId)) if (resource.equals(p.get("id"))) return true;
        return false;
    }

    private static Object found(Map<String, Object> row, String missing) {
        return row == null ? fail(500, missing) : ok(row);
    }

    private static boolean match(Map<String, Object> row, Req r, String key) {
        String v = r.param(key, "");
        return v.isEmpty() || v.equals(str(row.get(key)));
    }

    private static Map<String, Object> charge(Store db, Req r) {
        String col = r.param("collegeId", "251");
        Map<String, Object> c = db.find("apaCharge", "collegeId", col);
        return c != null ? c : db.insert("apaCharge", row("collegeId", col, "rate", "0.006", "ifCanCharge", 0));
    }

    /** The name of the room's spaceType (seed spaceType {key, value}). */
    private static void spaceTypeName(Store db, Map<String, Object> room) {
        Map<String, Object> space = db.find("spaceType", "key", room.get("spaceType"));
        if (space != null) room.put("spaceTypeName", space.get("value"));
    }

    /** A room's length and width from its area and its ratio (length ÷ width): 0 * 0 where either is 0. */
    private static void size(Map<String, Object> room) {
        double area = Misc.dbl(room.get("area")), ratio = Misc.dbl(room.get("ratio"));
        boolean none = area <= 0 || ratio <= 0;
        room.put("length", none ? "0" : metres(Math.sqrt(area * ratio)));
        room.put("width", none ? "0" : metres(Math.sqrt(area / ratio)));
    }

    private static String metres(double m) {
        return BigDecimal.valueOf(m).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> roomBasic(Req r) {
        Object b = r.jsonMap().get("roomBasic");
        if (!(b instanceof Map)) throw new CampusApi.Fail(400, "缺少房间信息");
        return (Map<String, Object>) b;
    }
}
