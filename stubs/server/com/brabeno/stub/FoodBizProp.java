// The campus API stand-in (not the real server): endpoints of this area (healthy food, the business
// circle, college property).
package com.brabeno.stub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.brabeno.stub.CampusApi.fail;
import static com.brabeno.stub.CampusApi.ok;
import static com.brabeno.stub.CampusApi.page;
import static com.brabeno.stub.Store.newestFirst;
import static com.brabeno.stub.Store.row;
import static com.brabeno.stub.Store.str;

final class FoodBizProp {
    private FoodBizProp() {
    }

    @SuppressWarnings("unchecked")
    static void register(CampusApi api) {
        Store db = api.data();
        String repast = "/api/app/repast";

        // ---- healthy food ----
        api.on(repast + "/health/result/save", r -> {
            api.needUser(r);
            List<Map<String, Object>> list = list(r);
            if (list.isEmpty()) return fail(400, "没有体检结果");
            String batch = db.nextId();
            for (Map<String, Object> m : list) {
                Map<String, Object> v = row("userId", m.get("userId"), "parameterId", m.get("parameterId"),
                        "result", m.get("result"), "examinationDate", m.get("examinationDate"));
                if (blank(m.get("id"))) {
                    v.put("batchNumber", Long.parseLong(batch));
                    db.insert("healthResult", v);
                } else if (db.update("healthResult", m.get("id"), v) == null) {
                    return fail(404, "记录不存在");
                }
            }
            return ok();
        });
        api.on(repast + "/health/result/delete", r -> {
            api.needUser(r);
            int n = db.removeWhere("healthResult", "batchNumber", r.need("batchNumber", "批次为空"));
            return n == 0 ? fail(404, "记录不存在") : ok();
        });
        api.on(repast + "/health/user/get", r -> {
            Map<String, Object> u = api.needUser(r);
            List<Map<String, Object>> params = db.rows("healthParameter");
            Map<String, List<Map<String, Object>>> batches = new LinkedHashMap<>();
            for (Map<String, Object> res : db.where("healthResult", "userId", u.get("id"))) {
                batches.computeIfAbsent(str(res.get("batchNumber")), k -> new ArrayList<>()).add(res);
            }
            List<List<Map<String, Object>>> resultList = new ArrayList<>();
            for (List<Map<String, Object>> b : batches.values()) {
                List<Map<String, Object>> rowList = new ArrayList<>();
                for (Map<String, Object> p : params) {
                    for (Map<String, Object> res : b) {
                        if (!Store.same(res.get("parameterId"), p.get("id"))) continue;
                        Map<String, Object> x = new LinkedHashMap<>(res);
                        double v = num(res.get("result"));
                        x.put("describe", v > num(p.get("upperLimit")) ? 1 : v < num(p.get("lowerLimit")) ? -1 : 0);
                        rowList.add(x);
                    }
                }
                if (!rowList.isEmpty()) resultList.add(rowList);
            }
            return ok(row("status", health(db, u), "result", row("parameterList", params, "resultList", resultList)));
        });
        api.on(repast + "/health/user/update", r -> {
            Map<String, Object> u = api.needUser(r);
            double h = num(r.need("height", "请输入身高")), w = num(r.need("weight", "请输入体重"));
            if (h < 30 || h > 300 || w <= 0 || w > 500) return fail(400, "身高或体重不正确");
            Map<String, Object> s = health(db, u);
            double bmi = Math.round(w / (h / 100) / (h / 100) * 10) / 10.0;
            s.put("height", r.param("height"));
            s.put("weight", r.param("weight"));
            s.put("bmi", bmi);
            for (Map<String, Object> b : db.rows("bmiStandard")) {
                if (bmi >= num(b.get("lowerLimit")) && bmi < num(b.get("upperLimit"))) s.put("bmiDesc", b.get("desc"));
            }
            return ok(s);
        });
        api.on(repast + "/foodmaterial/cost/save", r -> {
            api.needUser(r);
            List<Map<String, Object>> list = list(r);
            if (list.isEmpty()) return fail(400, "没有价格参数");
            for (Map<String, Object> m : list) {
                if (num(m.get("rateofNet")) > 1 || num(m.get("rateofNutrientLoss")) > 1) return fail(400, "比率必须在0-100之间");
                Map<String, Object> old = db.find("foodMaterialCost", "foodMaterialId", m.get("foodMaterialId"));
                if (old == null) db.insert("foodMaterialCost", m);
                else old.putAll(m);
            }
            return ok();
        });
        api.on(repast + "/health/bmi/get", r -> ok(sorted(db.rows("bmiStandard"), "lowerLimit")));
        api.on(repast + "/health/parameter/get", r -> ok(db.rows("healthParameter")));
        api.on(repast + "/health/parameter/save", r -> {
            api.needUser(r);
            Map<String, Object> m = r.jsonMap();
            if (blank(m.get("name"))) return fail(400, "参数名称不能为空");
            if (num(m.get("upperLimit")) < num(m.get("lowerLimit"))) return fail(400, "高限值必须大于等于低限值");
            Map<String, Object> v = row("name", m.get("name"), "unit", m.get("unit"), "lowerLimit", m.get("lowerLimit"),
                    "upperLimit", m.get("upperLimit"), "desc", m.get("desc"));
            if (!blank(m.get("elementId"))) {
                Map<String, Object> e = db.find("nutrientElement", "id", m.get("elementId"));
                if (e == null) return fail(404, "营养元素不存在");
                v.putAll(row("elementId", e.get("id"), "element", e.get("name")));
            }
            if (!blank(m.get("id"))) return db.update("healthParameter", m.get("id"), v) == null ? fail(404, "参数不存在") : ok();
            v.put("number", str(db.rows("healthParameter").size() + 1));
            return ok(db.insert("healthParameter", v));
        });
        api.on(repast + "/foodtype/get", r -> ok(db.rows("foodType")));
        api.on(repast + "/foodmaterial/get", r -> {
            String type = r.param("typeId", "");
            List<Map<String, Object>> rows = search(db.rows("foodMaterial"), r);
            rows.removeIf(m -> !type.isEmpty() && !Store.same(type, m.get("typeId")));
            return ok(rows);
        });
        api.on(repast + "/foodmaterial/save", r -> {
            api.needUser(r);
            String name = r.need("name", "食材名称不能为空");
            Map<String, Object> type = db.find("foodType", "id", r.need("typeId", "请选择食材分类"));
            if (type == null) return fail(404, "食材分类不存在");
            if (db.find("foodMaterial", "name", name) != null) return fail(400, "食材已存在");
            return ok(db.insert("foodMaterial", row("name", name, "number", r.param("number"), "typeId", type.get("id"),
                    "typeName", type.get("name"), "desc", r.param("desc"), "image", new ArrayList<>(), "elementList", new ArrayList<>())));
        });
        // every food material with its cost parameters (empty ones for a material not set yet)
        api.on(repast + "/foodmaterial/cost/get", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : db.rows("foodMaterial")) {
                Map<String, Object> c = db.find("foodMaterialCost", "foodMaterialId", m.get("id"));
                c = c == null ? row("foodMaterialId", m.get("id")) : new LinkedHashMap<>(c);
                c.put("foodMaterial", row("id", m.get("id"), "name", m.get("name"), "number", m.get("number")));
                out.add(c);
            }
            return ok(out);
        });
        // every standard recipe with its price (none when not set)
        api.on(repast + "/cost/get", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : db.where("recipe", "collegeMesshallId", null)) {
                Map<String, Object> c = db.find("recipeCost", "recipeId", x.get("id"));
                out.add(row("id", c == null ? null : c.get("id"), "recipeId", x.get("id"), "recipeName", x.get("name"),
                        "price", c == null ? null : c.get("price")));
            }
            return ok(out);
        });
        api.on(repast + "/foodmaterial/getById", r -> {
            Map<String, Object> m = db.find("foodMaterial", "id", r.need("id", "食材id为空"));
            return m == null ? fail(404, "食材不存在") : ok(m);
        });
        api.on(repast + "/starrate/get", r -> ok(sorted(db.rows("starRate"), "starCount")));
        api.on(repast + "/starrate/getSection", r -> ok(sorted(db.rows("starRateSection"), "starCount")));
        api.on(repast + "/starrate/edit", r -> {
            api.needUser(r);
            for (Map<String, Object> m : list(r)) {
                if (num(m.get("score")) < 0 || num(m.get("score")) > 100) return fail(400, "数值必须在0-100之间");
                Map<String, Object> old = db.find("starRate", "starCount", m.get("starCount"));
                if (old != null) old.put("score", m.get("score"));
            }
            return ok();
        });
        api.on(repast + "/starrate/editSection", r -> {
            api.needUser(r);
            for (Map<String, Object> m : list(r)) {
                if (num(m.get("lowerLimit")) > num(m.get("upperLimit"))) return fail(400, "低限不能大于高限");
                Map<String, Object> old = db.find("starRateSection", "starCount", m.get("starCount"));
                if (old != null) old.putAll(row("lowerLimit", m.get("lowerLimit"), "upperLimit", m.get("upperLimit")));
            }
            return ok();
        });
        api.on(repast + "/nutrientelement/get", r -> ok(db.rows("nutrientElement")));
        api.on(repast + "/nutrientelement/getRank", r -> {
            Map<String, Object> b = row("otherList", new ArrayList<>(), "vitaminList", new ArrayList<>(), "mineralList", new ArrayList<>());
            for (Map<String, Object> e : db.rows("nutrientElement")) {
                ((List<Object>) b.get(str(e.get("group")) + "List")).add(e);
            }
            return ok(b);
        });
        // a mess hall's (card-machine window's) recipes: windowOrgId is the hall's id
        api.on(repast + "/onecard/recipe/get", r -> {
            List<Map<String, Object>> rows = search(db.where("onecardRecipe", "windowOrgId", r.need("windowOrgId", "窗口id为空")), r);
            return ok(page(rows, r));
        });
        api.on(repast + "/onecard/recipe/getById", r ->
                ok(Buildings.found(db.find("onecardRecipe", "id", r.need("id", "菜品id为空")), "菜品不存在")));
        api.on(repast + "/onecard/recipe/getAllCollegeMessHall", r -> {
            List<Map<String, Object>> halls = db.where("collegeMessHall", "collegeId", r.need("collegeId", "学校id为空"));
            for (Map<String, Object> h : halls) h.put("recipeCount", db.where("onecardRecipe", "windowOrgId", h.get("id")).size());
            return ok(halls);
        });
        // a new recipe of the hall: the displayed elements, none of them in it yet
        api.on(repast + "/onecard/recipe/save", r -> {
            api.needUser(r);
            String name = r.need("name", "菜品名称不能为空");
            Map<String, Object> hall = hall(db, r);
            List<Map<String, Object>> els = new ArrayList<>();
            for (Map<String, Object> e : db.where("nutrientElement", "display", true)) {
                els.add(row("elementId", e.get("id"), "element", e.get("name"), "unit", e.get("unit"), "content", 0));
            }
            return ok(db.insert("onecardRecipe", row("windowOrgId", hall.get("id"), "name", name, "number", "K" + db.nextId(),
                    "desc", r.param("desc"), "image", new ArrayList<>(), "displayElementTotalList", els)));
        });
        // standard recipes picked for the hall: copied into it
        api.on(repast + "/onecard/recipe/saveList", r -> {
            api.needUser(r);
            Map<String, Object> hall = hall(db, r);
            List<Map<String, Object>> list = list(r);
            if (list.isEmpty()) return fail(400, "请选择菜品");
            for (Map<String, Object> m : list) {
                Map<String, Object> src = Buildings.found(db.find("recipe", "id", m.get("id")), "菜品不存在");
                if (!db.where("onecardRecipe", "recipeId", src.get("id")).stream().anyMatch(x -> Store.same(x.get("windowOrgId"), hall.get("id")))) {
                    Map<String, Object> copy = new LinkedHashMap<>(src);
                    copy.remove("id");
                    copy.putAll(row("recipeId", src.get("id"), "windowOrgId", hall.get("id")));
                    db.insert("onecardRecipe", copy);
                }
            }
            return ok();
        });
        api.on(repast + "/onecard/recipe/delete", r -> {
            api.needUser(r);
            return db.remove("onecardRecipe", r.need("id", "菜品id为空")) ? ok() : fail(404, "菜品不存在");
        });
        api.on(repast + "/recipe/getById", r ->
                ok(Buildings.found(db.find("recipe", "id", r.need("id", "菜品id为空")), "菜品不存在")));
        // standard recipes; for a mess hall (collegeMesshallId) those it has not taken yet
        api.on(repast + "/recipe/get", r -> {
            List<Map<String, Object>> rows = search(db.where("recipe", "collegeMesshallId", null), r);
            if (r.param("collegeMesshallId") != null) {
                Map<String, Object> hall = hall(db, r);
                rows.removeIf(x -> db.where("onecardRecipe", "windowOrgId", hall.get("id")).stream().anyMatch(o -> Store.same(o.get("recipeId"), x.get("id"))));
            }
            String ids = r.param("elementIds", "");
            if (!ids.isEmpty()) {
                Comparator<Map<String, Object>> c = Comparator.comparingDouble(x -> content(x, ids));
                rows.sort("1".equals(r.param("sort")) ? c : c.reversed());
            }
            return ok(page(rows, r));
        });
        api.on(repast + "/recipe/save", r -> {
            api.needUser(r);
            String name = r.need("name", "菜品名称不能为空");
            Map<String, Object> v = row("name", name, "desc", r.param("desc"), "collegeMesshallId", r.param("collegeMesshallId"));
            if (!blank(r.param("id"))) return db.update("recipe", r.param("id"), v) == null ? fail(404, "菜品不存在") : ok();
            v.put("number", "C" + db.nextId());
            return ok(db.insert("recipe", v));
        });
        api.on(repast + "/recipe/delete", r -> {
            api.needUser(r);
            return db.remove("recipe", r.need("id", "菜品id为空")) ? ok() : fail(404, "菜品不存在");
        });

        // ---- business circle ----
        api.on(repast + "/onecard/comment/getById", r -> {
            Map<String, Object> c = db.find("onecardComment", "id", r.need("id", "评价id为空"));
            return c == null ? fail(404, "评价不存在") : ok(c);
        });
        // score summary of each mess hall window with comments
        api.on(repast + "/onecard/comment/getAmountPage", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> h : db.where("collegeMessHall", "collegeId", r.need("collegeId", "学校id为空"))) {
                List<Map<String, Object>> cs = db.where("onecardComment", "windowNo", h.get("windowNo"));
                if (cs.isEmpty()) continue;
                Map<String, Object> m = averages(cs, row("windowNo", h.get("windowNo"), "collegeMessHallName", h.get("name")));
                m.put("overtopStr", cs.size() + "条评价");
                out.add(m);
            }
            return ok(page(out, r));
        });
        // my one-card comments, with the name of the window's mess hall
        api.on("/api/app/repast/business/comment/getComment", r -> {
            Map<String, Object> u = api.needUser(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : dated(db.where("onecardComment", "userId", u.get("id")), r)) {
                Map<String, Object> x = new LinkedHashMap<>(c);
                x.put("collegeMessHallName", name(db.find("collegeMessHall", "windowNo", c.get("windowNo"))));
                out.add(x);
            }
            return ok(out);
        });
        api.on(repast + "/onecard/comment/getByWindowNo", r ->
                ok(page(dated(db.where("onecardComment", "windowNo", r.need("windowNo", "窗口号为空")), r), r)));
        api.on("/api/business/client/comment/get", r ->
                ok(page(dated(db.where("dishesComment", "businessId", r.need("businessId", "商家id为空")), r), r)));
        // the college's businesses, by the filter's keyword, coupon, discount and services ("预约,送餐")
        api.on("/api/business/client/get", r -> {
            String key = r.param("searchContent", ""), service = r.param("service", "");
            List<Map<String, Object>> rows = db.where("business", "collegeId", r.need("collegeId", "学校id为空"));
            rows.removeIf(b -> !(str(b.get("name")) + str(b.get("address"))).contains(key)
                    || "true".equals(r.param("coupon")) && !Boolean.TRUE.equals(b.get("coupon"))
                    || "true".equals(r.param("discount")) && !Boolean.TRUE.equals(b.get("discount"))
                    || !service.isEmpty() && !(b.get("services") instanceof List && ((List<?>) b.get("services")).containsAll(java.util.Arrays.asList(service.split(",")))));
            rows.replaceAll(b -> scored(db, b));
            return ok(rows);
        });
        api.on("/api/business/client/getById", r -> ok(scored(db, Buildings.found(db.find("business", "id", r.need("id", "商家id为空")), "商家不存在"))));
        api.on("/api/business/takeout/set/time/businessGet", r -> {
            List<Map<String, Object>> rows = db.where("businessTakeoutTime", "businessId", r.need("businessId", "商家id为空"));
            rows.sort(Comparator.comparing(x -> str(x.get("startTime"))));
            return ok(rows);
        });
        // my reservations (at one business when businessId is given), newest first
        api.on("/api/business/client/reservation/getPage", r -> {
            Map<String, Object> u = api.needUser(r);
            String bus = r.param("businessId", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> v : db.where("reservation", "userId", u.get("id"))) {
                if (!bus.isEmpty() && !Store.same(bus, v.get("businessId"))) continue;
                Map<String, Object> x = new LinkedHashMap<>(v);
                x.put("business", db.find("business", "id", v.get("businessId")));
                rows.add(x);
            }
            newestFirst(rows, "createTime");
            return ok(page(rows, r));
        });
        // products of an industry's businesses, by the summed contents of the chosen elements (sort 1 = ascending)
        api.on("/api/business/client/product/getList", r -> {
            String ids = r.param("elementIds", ""), industry = r.param("industryId", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : db.rows("productCategory")) {
                Map<String, Object> b = db.find("business", "id", c.get("businessId"));
                if (b != null && (industry.isEmpty() || Store.same(industry, b.get("industryId")))) rows.addAll(db.where("product", "categoryId", c.get("id")));
            }
            Comparator<Map<String, Object>> cmp = Comparator.comparingDouble(x -> content(x, ids));
            rows.sort("1".equals(r.param("sort")) ? cmp : cmp.reversed());
            return ok(rows);
        });
        api.on("/api/business/client/product/get", r -> {
            List<Map<String, Object>> cats = db.where("productCategory", "businessId", r.need("businessId", "商家id为空"));
            for (Map<String, Object> c : cats) c.put("products", db.where("product", "categoryId", c.get("id")));
            return ok(cats);
        });
        api.on("/api/business/client/reservation/getById", r -> {
            Map<String, Object> v = db.find("reservation", "id", r.need("reservationId", "预约id为空"));
            if (v == null) return fail(404, "预约不存在");
            v.put("business", db.find("business", "id", v.get("businessId")));
            return ok(v);
        });
        api.on("/api/business/client/reservation/cancel", r -> {
            api.needUser(r);
            Map<String, Object> v = db.find("reservation", "id", r.need("reservationId", "预约id为空"));
            if (v == null) return fail(404, "预约不存在");
            if (num(v.get("reserveStatus")) != 0) return fail(400, "当前状态不能取消");
            v.put("reserveStatus", 3);
            v.put("replyContent", r.param("replyContent"));
            return ok();
        });
        api.on("/api/business/client/reservation/create", r -> {
            Map<String, Object> u = api.needUser(r);
            Map<String, Object> v = r.jsonMap();
            if (blank(v.get("name")) || blank(v.get("phone")) || blank(v.get("reserveTime"))) return fail(400, "预约信息不完整");
            if (db.find("business", "id", v.get("businessId")) == null) return fail(404, "商家不存在");
            Object prods = v.get("reservationProductList");
            if (prods instanceof List) {
                for (Object o : (List<?>) prods) {
                    Map<String, Object> p = (Map<String, Object>) o, src = db.find("product", "id", p.get("id"));
                    if (src != null) p.putAll(row("name", src.get("name"), "price", src.get("price")));
                }
            }
            v.putAll(row("userId", u.get("id"), "reserveStatus", 0, "number", "YY" + db.nextId(), "createTime", now()));
            v.remove("id");
            return ok(db.insert("reservation", v));
        });

        // ---- college property (buildings, floors, rooms and room types: Buildings.java) ----
        api.on("/api/app/apartment/property/housetype/get", r -> ok(db.where("houseType", "collegeId", r.need("collegeId", "学校id为空"))));
        api.on("/api/app/apartment/property/housetype/setRoomIdsProperty", r -> {
            api.needUser(r);
            Map<String, Object> type = db.find("houseType", "id", r.need("roomPropertyId", "户型不能为空"));
            if (type == null) return fail(404, "户型不存在");
            for (Object id : ids(r)) db.update("room", id, row("roomPropertyId", type.get("id"), "roomTypeName", type.get("name")));
            return ok();
        });
        api.on("/api/app/apartment/property/housetype/save", r -> {
            api.needUser(r);
            String name = r.need("name", "户型名称不能为空"), college = r.need("collegeId", "学校id为空");
            for (Map<String, Object> t : db.where("houseType", "collegeId", college)) if (name.equals(t.get("name"))) return fail(400, "户型已存在");
            return ok(db.insert("houseType", row("name", name, "collegeId", college)));
        });
        // the college's buildings with rooms: all, staff (type 2) and student (type 1) room counts
        api.on("/api/app/staffHouseManage/getPremisesRoomCountList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : db.where("premises", "collegeId", r.need("collegeId", "学校id为空"))) {
                int all = 0, staff = 0, student = 0;
                for (Map<String, Object> room : db.where("room", "premisesId", p.get("id"))) {
                    if (num(room.get("spaceType")) != 1) continue;
                    all++;
                    if (num(room.get("type")) == 2) staff++;
                    else if (num(room.get("type")) == 1) student++;
                }
                if (all > 0) out.add(row("premisesId", p.get("id"), "premisesName", p.get("name"), "allRoomCount", all,
                        "staffRoomCount", staff, "studentRoomCount", student));
            }
            return ok(out);
        });
        // a building's staff rooms (type 2), floor by floor
        api.on("/api/app/houseManage/getStaffApartmentFloorDetailList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : db.where("floor", "premisesId", r.need("premisesId", "楼宇id为空"))) {
                for (Map<String, Object> room : Buildings.rooms(db, "floor", f.get("id"))) if (num(room.get("type")) == 2) out.add(room);
            }
            return ok(out);
        });
        api.on("/api/app/staffHouseManage/getFloorRoomCountList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : db.where("floor", "premisesId", r.need("premisesId", "楼宇Id为空"))) {
                List<Map<String, Object>> rooms = Buildings.rooms(db, "floor", f.get("id"));
                int student = 0, empty = 0;
                for (Map<String, Object> room : rooms) {
                    if (num(room.get("type")) == 1) student++;
                    else if (num(room.get("type")) != 2 && num(room.get("spaceType")) == 1) empty++;
                }
                out.add(row("floorNum", f.get("floorNum"), "allRoomCount", str(rooms.size()),
                        "studentRoomCount", str(student), "emptyRoomCount", str(empty), "apartmentFloorDetail", Buildings.sides(rooms)));
            }
            return ok(out);
        });
        api.on("/api/app/staffHouseManage/updateRoomType", r -> {
            api.needUser(r);
            String premisesId = r.need("premisesId", "楼宇Id为空");
            List<String> ids = new ArrayList<>();
            for (Object o : ids(r)) ids.add(str(o));
            for (Map<String, Object> room : db.where("room", "premisesId", premisesId)) {
                if (num(room.get("type")) == 1 || num(room.get("spaceType")) != 1) continue;
                room.put("type", ids.contains(str(room.get("id"))) ? 2 : 0);
            }
            return ok();
        });
    }

    private static Map<String, Object> hall(Store db, Req r) {
        return Buildings.found(db.find("collegeMessHall", "id", r.need("collegeMesshallId", "食堂id为空")), "食堂不存在");
    }

    private static Map<String, Object> health(Store db, Map<String, Object> u) {
        Map<String, Object> s = db.find("userHealth", "userId", u.get("id"));
        if (s == null) s = db.insert("userHealth", row("userId", u.get("id"), "name", u.get("realName"), "sex", "0"));
        return s;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Req r) {
        Object l = r.jsonMap().get("list");
        return l instanceof List ? (List<Map<String, Object>>) l : new ArrayList<>();
    }

    private static List<?> ids(Req r) {
        Object l = r.jsonMap().get("ids");
        if (!(l instanceof List) || ((List<?>) l).isEmpty()) throw new CampusApi.Fail(400, "请选择编辑项");
        return (List<?>) l;
    }

    /** Rows whose name contains the search text (all when none). */
    private static List<Map<String, Object>> search(List<Map<String, Object>> rows, Req r) {
        String s = r.param("search", "");
        rows.removeIf(x -> !str(x.get("name")).contains(s));
        return rows;
    }

    /** Rows whose createTime (yyyy-MM-dd...) lies between startTime and endTime when given, newest first. */
    private static List<Map<String, Object>> dated(List<Map<String, Object>> rows, Req r) {
        String from = r.param("startTime", ""), to = r.param("endTime", "");
        rows.removeIf(x -> {
            String day = str(x.get("createTime")).substring(0, 10);
            return (!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0);
        });
        newestFirst(rows, "createTime");
        return rows;
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, String field) {
        rows.sort(Comparator.comparingDouble(x -> num(x.get(field))));
        return rows;
    }

    /** Sum of a recipe's display contents of the given element ids ("a,b,"). */
    @SuppressWarnings("unchecked")
    private static double content(Map<String, Object> recipe, String ids) {
        double sum = 0;
        Object els = recipe.get("displayElementTotalList");
        if (els instanceof List) {
            for (Object o : (List<?>) els) {
                Map<String, Object> e = (Map<String, Object>) o;
                for (String id : ids.split(",")) if (!id.isEmpty() && Store.same(id, e.get("elementId"))) sum += num(e.get("content"));
            }
        }
        return sum;
    }

    /** The business with its score worked out from its comments (none: 0), and above how many of the college's others it stands. */
    private static Map<String, Object> scored(Store db, Map<String, Object> b) {
        Map<String, Object> s = score(db, b);
        List<Map<String, Object>> others = db.where("business", "collegeId", b.get("collegeId"));
        others.removeIf(o -> Store.same(o.get("id"), b.get("id")));
        int lower = 0;
        for (Map<String, Object> o : others) if (num(score(db, o).get("score")) < num(s.get("score"))) lower++;
        s.put("overtopStr", "高于" + (others.isEmpty() ? 0 : lower * 100 / others.size()) + "%同类商家");
        Map<String, Object> x = new LinkedHashMap<>(b);
        x.put("score", s);
        return x;
    }

    /** The averages of a business's comments. */
    private static Map<String, Object> score(Store db, Map<String, Object> b) {
        return averages(db.where("dishesComment", "businessId", b.get("id")), new LinkedHashMap<>());
    }

    /** The averages of the comments' scores put into m, to one decimal (none: 0). */
    private static Map<String, Object> averages(List<Map<String, Object>> cs, Map<String, Object> m) {
        for (String k : new String[]{"environment", "service", "quality", "price", "score"}) {
            double sum = 0;
            for (Map<String, Object> c : cs) sum += num(c.get(k.equals("score") ? "scoreCount" : k));
            m.put(k.equals("score") ? "score" : k + "ScoreCount", cs.isEmpty() ? 0 : Math.round(sum / cs.size() * 10) / 10.0);
        }
        return m;
    }

    private static String name(Map<String, Object> m) {
        return m == null ? "" : str(m.get("name"));
    }

    private static boolean blank(Object v) {
        return v == null || str(v).trim().isEmpty();
    }

    private static double num(Object v) {
        try {
            return Double.parseDouble(str(v));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
