// The campus API stand-in (not the real server): endpoints of this area (leave/overtime approval,
// scores, attendance statistics, cash verification codes, colleges, delivery applications, physical
// exams, shared documents, electric cars).
package com.brabeno.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static com.brabeno.stub.CampusApi.fail;
import static com.brabeno.stub.CampusApi.ok;
import static com.brabeno.stub.CampusApi.page;
import static com.brabeno.stub.Store.now;
import static com.brabeno.stub.Store.newestFirst;
import static com.brabeno.stub.Store.row;
import static com.brabeno.stub.Store.str;

final class Misc {
    private Misc() {
    }

    static void register(CampusApi api) {
        Store db = api.data();
        leaveOvertime(api, db);
        scores(api, db);
        college(api, db);
        collegeSearches(api, db);
        bodyCheck(api, db);
        documents(api, db);
        electricCar(api, db);

        // attendance statistics of a sign group: rows of that group and period type, within start..end
        api.on("/api/sign/record/collect", r -> {
            api.needUser(r);
            String signId = r.need("signId", "缺少考勤组");
            String start = r.param("start", ""), end = r.param("end", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : db.where("signStatistics", "signId", signId)) {
                String date = str(s.get("date"));
                if (same(s.get("type"), r.param("type", "0")) && (start.isEmpty() || date.compareTo(start) >= 0)
                        && (end.isEmpty() || date.compareTo(end) <= 0)) out.add(s);
            }
            return ok(out);
        });

        // Config.GET_MY_MANAGE_SIGN: the sign groups I manage
        api.on("/api/sign/myManage", r -> {
            Object userId = api.needUser(r).get("id");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : db.rows("sign")) if (manages(s, userId)) out.add(s);
            return ok(out);
        });
        // Config.GET_SIGN_RECORD: one member's records of a sign group, abnormal (type 1) or normal (3), newest first
        api.on("/api/sign/record/singleByUser", r -> {
            Map<String, Object> group = db.find("sign", "id", r.need("signId", "缺少考勤组"));
            if (group == null) return fail(404, "考勤组不存在");
            if (!manages(group, api.needUser(r).get("id"))) return fail(403, "不是该考勤组的管理员");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> rec : db.where("signRecord", "signId", group.get("id"))) {
                if (same(rec.get("userId"), r.need("signUserId", "缺少人员")) && same(rec.get("type"), r.param("type", "1"))) out.add(rec);
            }
            newestFirst(out, "signTime");
            return ok(out);
        });

        // Config.GET_MY_CASH_BY_BID: the signed-in user's wallet balance
        api.on("/api/social/user/account/getBanlance", r -> {
            Map<String, Object> a = db.find("account", "userId", api.needUser(r).get("id"));
            return ok(row("balance", a == null ? 0.0 : dbl(a.get("balance"))));
        });
        // Config.GET_CASH: the withdrawal, taken off the signed-in user's balance (never beyond it) and recorded
        api.on("/api/social/user/account/transfer", r -> {
            Object userId = api.needUser(r).get("id");
            String account = r.need("account", "提现账号不能为空");
            double money = dbl(r.need("money", "请输入提现金额"));
            Map<String, Object> a = db.find("account", "userId", userId);
            double balance = a == null ? 0.0 : dbl(a.get("balance"));
            if (money <= 0) return fail(400, "提现金额有误");
            if (money > balance) return fail(400, "余额不足");
            a.put("balance", Math.round((balance - money) * 100) / 100.0);
            db.insert("transferRecord", row("userId", userId, "account", account, "money", money, "time", now()));
            return ok(row("balance", a.get("balance")));
        });
        // cash withdrawal: SMS code sent to a phone, then checked
        api.on("/api/social/user/account/sendVercode", r -> {
            String phone = r.need("phone", "手机号不能为空");
            db.removeWhere("vercode", "phone", phone);
            // This stub only stores the six-digit code in the vercode table, replacing any earlier
            // one for the phone, for the vercode endpoint to match; unlike the real server, it
            // sends no SMS.
            db.insert("vercode", row("phone", phone, "code", String.format("%06d", new Random().nextInt(1000000))));
            return ok();
        });
        api.on("/api/social/user/account/vercode", r -> {
            Map<String, Object> v = db.find("vercode", "phone", r.need("phone", "手机号不能为空"));
            if (v == null || !same(v.get("code"), r.param("vercode"))) return fail(400, "验证码错误");
            db.removeWhere("vercode", "phone", v.get("phone"));
            return ok();
        });

        // the delivery agreements, shown as web pages
        for (String id : new String[]{"deliveryProtocol", "health"}) {
            String path = "/api/business/takeout/commitments/get" + Character.toUpperCase(id.charAt(0)) + id.substring(1);
            api.on(path, r -> {
                Map<String, Object> c = db.find("commitment", "id", id);
                return "<html><body><h3>" + c.get("title") + "</h3><p>" + c.get("content") + "</p></body></html>";
            });
        }
        // delivery man application of the signed-in user
        api.on("/api/business/takeout/deliverymanApply/getByUserId", r ->
                ok(db.find("deliverymanApply", "userId", r.need("userId", "缺少用户"))));
        api.on("/api/business/takeout/deliverymanApply/insertOrUpdate", r -> {
            String userId = str(api.needUser(r).get("id"));
            Map<String, Object> a = r.jsonMap();
            for (String k : new String[]{"freeTime", "physicalState", "infectious"}) {
                if (a.get(k) == null) return fail(400, "申请信息不完整");
            }
            a.put("userId", userId);
            a.put("status", 0);
            Map<String, Object> old = db.find("deliverymanApply", "userId", userId);
            if (old == null) db.insert("deliverymanApply", a);
            else old.putAll(a);
            return ok();
        });
    }

    private static boolean manages(Map<String, Object> group, Object userId) {
        Object ids = group.get("managerIds");
        if (ids instanceof List) for (Object id : (List<?>) ids) if (same(id, userId)) return true;
        return false;
    }

    // ---- leave / overtime: old API by checkinId, new API by id; approvers are rows of approverList ----

    private static void leaveOvertime(CampusApi api, Store db) {
        api.on("/api/social/checkin/user/leaveOvertime/getByCheckinIdAndUserId", r -> {
            String userId = str(api.needUser(r).get("id"));
            Map<String, Object> lo = null;
            for (Map<String, Object> x : db.where("leaveOvertime", "checkinId", r.param("checkinId"))) {
                if (same(x.get("userId"), userId)) lo = x;
            }
            return lo == null ? fail(404, "没有找到该记录") : ok(view(db, lo, userId));
        });
        api.on("/api/social/checkin/user/leaveOvertime/getApprove", r -> {
            String userId = str(api.needUser(r).get("id"));
            for (Map<String, Object> x : db.where("leaveOvertime", "checkinId", r.param("checkinId"))) {
                if (same(x.get("userId"), r.param("checkinUserId"))) return ok(view(db, x, userId));
            }
            return fail(404, "没有找到该记录");
        });
        api.on("/api/sign/leaveOvertime/getById", r -> {
            String userId = str(api.needUser(r).get("id"));
            Map<String, Object> lo = db.find("leaveOvertime", "id", r.param("id"));
            return lo == null ? fail(404, "没有找到该记录") : ok(view(db, lo, userId));
        });
        CampusApi.Handler cancel = r -> {
            String userId = str(api.needUser(r).get("id"));
            Map<String, Object> lo = db.find("leaveOvertime", "id", r.param("id"));
            if (lo == null || !same(lo.get("userId"), userId)) return fail(404, "没有找到该记录");
            if (num(lo.get("status")) != 0 || num(lo.get("approveStatus")) == 2) return fail(400, "当前状态不能撤销");
            lo.put("status", 1);
            return ok();
        };
        api.on("/api/social/checkin/user/leaveOvertime/cancle", cancel);
        api.on("/api/sign/leaveOvertime/cancle", cancel);
        // Config.LEAVE_OVERTIME_HISTORY_LIST: my own requests (new API), of one type when given, newest first
        api.on("/api/sign/leaveOvertime/getUserHistoryPage", r -> {
            String userId = str(api.needUser(r).get("id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> lo : db.where("leaveOvertime", "userId", userId)) {
                if (isNew(lo) && (r.param("type") == null || same(lo.get("type"), r.param("type")))) out.add(view(db, lo, userId));
            }
            return ok(page(newestFirst(out, "createTime"), r));
        });
        // Config.LEAVE_OVERTIME_APPROVE_LIST: undecided requests (new API) whose approver I am and has not decided
        api.on("/api/sign/leaveOvertime/getNeedActionPage", r -> {
            String userId = str(api.needUser(r).get("id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> lo : db.rows("leaveOvertime")) {
                if (!isNew(lo) || num(lo.get("status")) != 0 || num(lo.get("approveStatus")) != 0) continue;
                Map<String, Object> v = view(db, lo, userId);
                if (num(v.get("currentApproverStatus")) == 0 || num(v.get("currentApproverStatus")) == 1) out.add(v);
            }
            return ok(page(newestFirst(out, "createTime"), r));
        });
        // Config.GET_READ_LEAVEOVERTIME_CHECKIN (old API): my overtime requests and the requests I approve
        api.on("/api/social/checkin/user/leaveOvertime/getList", r -> {
            String userId = str(api.needUser(r).get("id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> lo : db.rows("leaveOvertime")) {
                if (isNew(lo)) continue;
                Map<String, Object> v = view(db, lo, userId);
                boolean mine = same(lo.get("userId"), userId) && num(lo.get("type")) == 1;
                if (mine || v.containsKey("currentApprover")) out.add(v);
            }
            return ok(newestFirst(out, "createTime"));
        });
        for (String base : new String[]{"/api/social/checkin/user/leaveOvertime/", "/api/sign/leaveOvertime/approler/"}) {
            api.on(base + "read", r -> approve(api, db, r, 1));
            api.on(base + "reject", r -> approve(api, db, r, 2));
            api.on(base + "pass", r -> approve(api, db, r, 3));
        }
    }

    /** A request of the new sign API (the old checkin API's rows have a checkinId). */
    private static boolean isNew(Map<String, Object> lo) {
        return str(lo.get("checkinId")) == null || str(lo.get("checkinId")).isEmpty();
    }

    /** The record as the app reads it: approver names, and the signed-in approver's row and state. */
    private static Map<String, Object> view(Store db, Map<String, Object> lo, String userId) {
        Map<String, Object> v = new LinkedHashMap<>(lo);
        Map<String, Object> applicant = db.find("user", "id", lo.get("userId"));
        v.put("user", row("nickName", applicant == null ? "" : applicant.get("nickName")));
        List<Map<String, Object>> list = new ArrayList<>();
        v.put("currentApproverStatus", -1);
        for (Map<String, Object> a : approvers(lo)) {
            Map<String, Object> av = new LinkedHashMap<>(a);
            Map<String, Object> u = db.find("user", "id", a.get("userId"));
            av.put("nickName", u == null ? "" : u.get("nickName"));
            av.put("user", row("nickName", av.get("nickName")));
            list.add(av);
            if (same(a.get("userId"), userId)) {
                v.put("currentApprover", av);
                v.put("currentApproverStatus", a.get("approveStatus"));
            }
        }
        v.put("approverList", list);
        return v;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> approvers(Map<String, Object> lo) {
        Object l = lo.get("approverList");
        return l instanceof List ? (List<Map<String, Object>>) l : new ArrayList<Map<String, Object>>();
    }

    /** read (1), reject (2) or pass (3) by the signed-in approver's row id; reject/pass decide the record. */
    private static Object approve(CampusApi api, Store db, Req r, int state) {
        String userId = str(api.needUser(r).get("id"));
        String id = r.need("id", "缺少审批记录");
        for (Map<String, Object> lo : db.rows("leaveOvertime")) {
            for (Map<String, Object> a : approvers(lo)) {
                if (!same(a.get("id"), id)) continue;
                if (!same(a.get("userId"), userId)) return fail(403, "不是该单据的审批人");
                if (num(lo.get("status")) == 1) return fail(400, "该单据已撤销");
                if (state == 1 && num(a.get("approveStatus")) != 0) return ok();
                a.put("approveStatus", state);
                a.put("updateTime", now());
                if (state > 1) a.put("reason", r.param("reason", ""));
                boolean allPassed = true;
                for (Map<String, Object> x : approvers(lo)) allPassed &= num(x.get("approveStatus")) == 3;
                if (state == 2) lo.put("approveStatus", 1);
                else if (allPassed) lo.put("approveStatus", 2);
                return ok();
            }
        }
        return fail(404, "没有找到审批记录");
    }

    // ---- scores ----

    private static void scores(CampusApi api, Store db) {
        // the user's score history, whose module or action holds "search"
        api.on("/api/common/user/score/getList", r -> {
            String search = r.param("search", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : db.where("userScore", "userId", r.need("userId", "缺少用户"))) {
                if ((str(s.get("moduleName")) + " " + str(s.get("action"))).contains(search)) rows.add(s);
            }
            newestFirst(rows, "createTime");
            return ok(page(rows, r));
        });
        api.on("/api/common/scoreRedeem/user/getRecord", r -> ok(page(payRecords(api, db, r), r)));
        // count and sum of the redemptions matching "search"; the score left is the user's whatever the search
        api.on("/api/common/scoreRedeem/user/getRecordInfo", r -> {
            long history = 0, redeem = 0, count = 0, used = 0;
            for (Map<String, Object> s : db.where("userScore", "userId", api.needUser(r).get("id"))) history += num(s.get("score"));
            for (Map<String, Object> p : payRecords(api, db, r)) {
                count++;
                redeem += num(p.get("scoreRedeem"));
            }
            for (Map<String, Object> p : db.where("payRecord", "userId", api.needUser(r).get("id"))) used += num(p.get("scoreRedeem"));
            return ok(row("userHistoryTotalScore", history, "userSurplusScore", history - used,
                    "userRedeemCount", count, "userRedeemAmount", redeem));
        });
        // the points usable on a payment of fee yuan: the college's rule (type 0: that share of the fee at yuanScore
        // points a yuan, worked out in decimal; type 1: at most redeemAmount), never more than the user's points or
        // the day's maximum
        api.on("/api/common/scoreRedeem/user/getScore", r -> {
            Map<String, Object> u = api.needUser(r);
            BigDecimal fee = new BigDecimal(r.need("fee", "缺少金额"));
            Map<String, Object> set = db.find("scoreRedeemSet", "collegeId", u.get("collegeId"));
            long usable = 0;
            if (set != null) {
                long points = 0;
                for (Map<String, Object> s : db.where("userScore", "userId", u.get("id"))) points += num(s.get("score"));
                for (Map<String, Object> p : payRecords(api, db, r)) points -= num(p.get("scoreRedeem"));
                usable = Store.same(set.get("type"), 1) ? num(set.get("redeemAmount"))
                        : fee.multiply(BigDecimal.valueOf(dbl(set.get("redeemPercent"))))
                                .multiply(BigDecimal.valueOf(num(set.get("yuanScore")))).setScale(0, RoundingMode.FLOOR).longValue();
                usable = Math.max(0, Math.min(usable, Math.min(points, num(set.get("maximumDayScore")))));
            }
            return ok(row("maximumUsable", usable, "redeemSet", set));
        });
    }

    /** The signed-in user's payments that used scores, matching "search" in the order number, newest first. */
    private static List<Map<String, Object>> payRecords(CampusApi api, Store db, Req r) {
        String search = r.param("search", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : db.where("payRecord", "userId", api.needUser(r).get("id"))) {
            if (num(p.get("scoreRedeem")) > 0 && str(p.get("orderNo")).contains(search)) out.add(p);
        }
        newestFirst(out, "payTime");
        return out;
    }

    // ---- colleges ----

    private static void college(CampusApi api, Store db) {
        api.on("/api/social/college/getHotByPage", r -> ok(page(db.where("college", "hot", true), r)));
        api.on("/api/social/college/getByName", r -> {
            String name = r.need("name", "请先输入学校名称");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db.rows("college")) if (str(c.get("xxmc")).contains(name)) out.add(c);
            return ok(out);
        });
    }

    // Config.GET_COLLEGE_BY_NATION: the colleges of a category (type 985, 211 or independent)
    private static final Map<String, String> CATEGORY = new LinkedHashMap<>();

    static {
        CATEGORY.put("985", "is985");
        CATEGORY.put("211", "is211");
        CATEGORY.put("independent", "independent");
    }

    private static void collegeSearches(CampusApi api, Store db) {
        api.on("/api/social/college/getCollegeByNation", r -> {
            String flag = CATEGORY.get(r.need("type", "缺少类别"));
            return flag == null ? fail(400, "没有这个类别") : ok(db.where("college", flag, true));
        });
        api.on("/api/social/college/getCollegeByProvinceCode", r -> ok(db.where("college", "provinceCode", r.need("provinceCode", "缺少省份"))));
        // the provinces that have colleges, with their number of colleges
        api.on("/api/social/college/getProvinceCollegeCount", r -> {
            Map<String, Map<String, Object>> out = new java.util.TreeMap<>();
            for (Map<String, Object> c : db.rows("college")) {
                if (c.get("provinceCode") == null) continue;
                Map<String, Object> p = out.computeIfAbsent(str(c.get("provinceCode")), k ->
                        row("provinceCode", k, "provinceName", c.get("province"), "collegeCount", 0L));
                p.put("collegeCount", num(p.get("collegeCount")) + 1);
            }
            return ok(new ArrayList<>(out.values()));
        });
        // the majors colleges offer, most offered first, with their number of colleges
        api.on("/api/social/college/faculty/getHotFaculty", r -> {
            Map<String, Long> count = new java.util.TreeMap<>();
            for (Map<String, Object> c : db.rows("college")) {
                if (c.get("faculties") instanceof List) for (Object f : (List<?>) c.get("faculties")) count.merge(str(f), 1L, Long::sum);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Long> e : count.entrySet()) out.add(row("name", e.getKey(), "collegeCount", e.getValue()));
            out.sort(Comparator.comparingLong((Map<String, Object> m) -> -num(m.get("collegeCount"))));
            return ok(out);
        });
        api.on("/api/social/college/faculty/getCollegeByFaculty", r -> {
            String faculty = r.need("faculty", "缺少专业");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db.rows("college")) {
                if (c.get("faculties") instanceof List && ((List<?>) c.get("faculties")).contains(faculty)) out.add(c);
            }
            return ok(out);
        });
        // ranked colleges, first place first
        api.on("/api/social/college/getRank", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db.rows("college")) if (num(c.get("rank")) > 0) out.add(c);
            out.sort(Comparator.comparingLong(m -> num(m.get("rank"))));
            return ok(out);
        });
        api.on("/api/social/college/getById", r -> {
            Map<String, Object> c = db.find("college", "id", r.need("id", "缺少学校"));
            return c == null ? fail(404, "学校不存在") : ok(c);
        });
        // Config.GET_ALL_USER_COLLEGE: the college picker's list
        api.on("/api/social/college/display/getAllCollege", r -> {
            List<Map<String, Object>> all = db.rows("college");
            all.sort(Comparator.comparing(m -> str(m.get("id"))));
            return ok(all);
        });
    }

    // ---- physical exams ----

    private static void bodyCheck(CampusApi api, Store db) {
        api.on("/api/app/physicalExam/getExamTask", r -> {
            api.needUser(r);
            List<Map<String, Object>> out = db.where("physical", "collegeId", r.need("collegeId", "缺少学校"));
            newestFirst(out, "startDate");
            return ok(out);
        });
        api.on("/api/app/physicalExam/getExamTaskById", r -> {
            api.needUser(r);
            Map<String, Object> p = db.find("physical", "id", r.need("physicalId", "缺少体检任务"));
            return p == null || !same(p.get("collegeId"), r.param("collegeId")) ? fail(404, "体检任务不存在") : ok(p);
        });
        // who booked the task's exam items: the person's name and phone, the item's name
        api.on("/api/app/physicalExam/getStuApplyByProjectId", r -> {
            api.needUser(r);
            Map<String, Object> p = db.find("physical", "id", r.need("projectId", "缺少体检任务"));
            if (p == null || !same(p.get("collegeId"), r.param("collegeId"))) return fail(404, "体检任务不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : db.where("physicalApply", "physicalId", p.get("id"))) {
                Map<String, Object> v = new LinkedHashMap<>(a);
                Map<String, Object> u = db.find("user", "id", a.get("userId"));
                v.put("name", u == null ? "" : u.get("realName"));
                v.put("phone", u == null ? "" : u.get("phone"));
                for (Object e : (List<?>) p.get("physicalExams")) {
                    if (same(((Map<?, ?>) e).get("id"), a.get("physicalExamId"))) v.put("examName", ((Map<?, ?>) e).get("examName"));
                }
                out.add(v);
            }
            out.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("orderTime"))));
            return ok(out);
        });
        api.on("/api/app/physicalExam/createPhysicalExam", r -> {
            api.needUser(r);
            Map<String, Object> vo = r.jsonMap();
            @SuppressWarnings("unchecked")
            Map<String, Object> p = (Map<String, Object>) vo.get("physical");
            if (p == null || str(p.get("projectName")) == null || str(p.get("projectName")).trim().isEmpty()) {
                return fail(400, "体检名称不能为空");
            }
            if (str(p.get("collegeId")) == null || str(p.get("collegeId")).isEmpty()) return fail(400, "缺少学校");
            Object exams = vo.get("physicalExams");
            if (!(exams instanceof List) || ((List<?>) exams).isEmpty()) return fail(400, "请添加至少一个体检项目");
            for (Object e : (List<?>) exams) {
                @SuppressWarnings("unchecked")
                Map<String, Object> m = (Map<String, Object>) e;
                if (m.get("id") == null) m.put("id", db.nextId());
            }
            p.put("physicalExams", exams);
            Map<String, Object> old = p.get("id") == null ? null : db.find("physical", "id", p.get("id"));
            if (old != null) old.putAll(p);
            else db.insert("physical", p);
            return ok();
        });
        api.on("/api/app/physicalAbnormal/checkIfSendAbnormalInfo", r -> {
            api.needUser(r);
            for (Map<String, Object> a : db.where("physicalAbnormal", "userId", r.param("userId"))) {
                if (same(a.get("physicalExamId"), r.param("physicalExamId"))) return ok(true);
            }
            return ok(false);
        });
        api.on("/api/app/physicalAbnormal/getAbnormalMessageByUserId", r -> {
            api.needUser(r);
            List<Map<String, Object>> l = db.where("physicalAbnormal", "userId", r.param("userId"));
            return ok(l.isEmpty() ? "" : str(l.get(l.size() - 1).get("abnormalInfo")));
        });
        api.on("/api/app/physicalAbnormal/createAbnormalInfo", r -> {
            Map<String, Object> sender = api.needUser(r);
            Map<String, Object> a = r.jsonMap();
            if (str(a.get("abnormalInfo")) == null || str(a.get("abnormalInfo")).trim().isEmpty()) {
                return fail(400, "发送内容不能为空");
            }
            a.put("sender", sender.get("id"));
            a.put("collegeId", r.param("collegeId"));
            a.put("createTime", now());
            db.insert("physicalAbnormal", a);
            return ok();
        });
        api.on("/api/app/orgMember/getOrganizationByCollege", r ->
                ok(filter(db.where("organization", "collegeId", r.param("collegeId")), "type", r.param("type", "0"))));
        api.on("/api/social/postName/getByContent", r -> ok(filter(db.rows("postName"), "type", r.param("type", "0"))));
    }

    // ---- shared documents ----

    private static void documents(CampusApi api, Store db) {
        api.on("/api/app/document/column/get", r -> ok(sorted(db.rows("documentColumn"))));
        api.on("/api/app/document/type/get", r -> ok(sorted(r.param("columnId", "").isEmpty()
                ? db.rows("documentType") : db.where("documentType", "columnId", r.param("columnId")))));
        // Config.GET_FILE_LIST: documents of a column / type when given, whose headline or keywords hold "search"
        api.on("/api/app/document/get", r -> {
            String search = r.param("search", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : db.rows("document")) {
                if (!r.param("columnId", "").isEmpty() && !same(d.get("columnId"), r.param("columnId"))) continue;
                if (!r.param("typeId", "").isEmpty() && !same(d.get("typeId"), r.param("typeId"))) continue;
                if (!(str(d.get("headline")) + " " + str(d.get("keywords"))).contains(search)) continue;
                Map<String, Object> v = new LinkedHashMap<>(d);
                v.remove("content");
                out.add(v);
            }
            return ok(page(out, r));
        });
        api.on("/api/app/document/column/save", r -> save(api, db, r, "documentColumn"));
        api.on("/api/app/document/type/save", r -> save(api, db, r, "documentType"));
        api.on("/api/app/document/upload", r -> {
            String userId = str(api.needUser(r).get("id"));
            Map<String, Object> type = db.find("documentType", "id", r.need("typeId", "文献类型不能为空"));
            if (type == null) return fail(400, "文献类型不存在");
            String headline = r.need("headline", "标题不能为空");
            if (r.files().isEmpty()) return fail(400, "请选择要上传的文件");
            Map<String, Object> f = r.files().get(0);
            long size = num(f.get("size"));
            Map<String, Object> d = row("headline", headline, "keywords", r.param("keywords"), "spec", r.param("spec"),
                    "summary", r.param("summary"), "fee", Double.parseDouble(r.param("fee", "0")), "downloadCount", 0,
                    "uploader", userId, "metadata", row("name", f.get("fileName"), "size", size, "prettySize", size + "B"));
            return ok(db.insert("document", withNames(db, d, str(type.get("id")))));
        });
        api.on("/api/app/document/edit", r -> {
            Map<String, Object> u = api.needUser(r);
            Map<String, Object> in = r.jsonMap();
            Map<String, Object> d = db.find("document", "id", in.get("id"));
            if (d == null) return fail(404, "文献不存在");
            if (!same(d.get("uploader"), u.get("id")) && !same(u.get("userType"), 2)) return fail(403, "只有上传者可以修改");
            for (String k : new String[]{"headline", "keywords", "spec", "summary", "fee"}) d.put(k, in.get(k));
            withNames(db, d, str(in.get("typeId")));
            return ok();
        });
        api.on("/api/app/document/getById", r -> {
            Map<String, Object> d = db.find("document", "id", r.need("id", "缺少文献"));
            if (d == null) return fail(404, "文献不存在");
            Map<String, Object> u = api.userOf(r);
            Map<String, Object> v = new LinkedHashMap<>(d);
            v.remove("content");
            Map<String, Object> order = u == null ? null : order(db, d, str(u.get("id")));
            v.put("docOrderId", order == null || Boolean.TRUE.equals(order.get("paid")) ? "" : order.get("id"));
            return ok(v);
        });
        api.on("/api/app/document/download", r -> {
            Map<String, Object> d = db.find("document", "id", r.need("id", "缺少文献"));
            if (d == null) return fail(404, "文献不存在");
            Map<String, Object> order = order(db, d, str(api.needUser(r).get("id")));
            if (order != null && !Boolean.TRUE.equals(order.get("paid"))) return fail(403, "请先支付");
            // a user's download counts once: a download resumed after a pause is the same download
            Object userId = api.needUser(r).get("id");
            if (filter(db.where("docDownload", "documentId", d.get("id")), "userId", str(userId)).isEmpty()) {
                db.insert("docDownload", row("documentId", d.get("id"), "userId", userId));
                d.put("downloadCount", num(d.get("downloadCount")) + 1);
            }
            String content = str(d.get("content"));
            // The upload here keeps only the file's name and size, not its bytes. A document with
            // no stored content therefore downloads as that many 'x' characters, where the real
            // server would return the uploaded file.
            if (content == null) content = new String(new char[(int) num(((Map<?, ?>) d.get("metadata")).get("size"))]).replace('\0', 'x');
            return content;
        });
    }

    /** The user's order of a document that has a fee (made unpaid on first sight), or null when it is free. */
    private static Map<String, Object> order(Store db, Map<String, Object> doc, String userId) {
        if (dbl(doc.get("fee")) <= 0 || same(doc.get("uploader"), userId)) return null;
        for (Map<String, Object> o : db.where("docOrder", "documentId", doc.get("id"))) {
            if (same(o.get("userId"), userId)) return o;
        }
        return db.insert("docOrder", row("documentId", doc.get("id"), "userId", userId, "fee", doc.get("fee"), "paid", false));
    }

    private static Map<String, Object> withNames(Store db, Map<String, Object> d, String typeId) {
        Map<String, Object> type = db.find("documentType", "id", typeId);
        d.put("typeId", typeId);
        d.put("typeName", type == null ? "" : type.get("name"));
        d.put("columnId", type == null ? "" : type.get("columnId"));
        d.put("columnName", type == null ? "" : type.get("columnName"));
        return d;
    }

    /** Saves {list:[...]} into a column/type table: rows with an id are updated, others inserted. */
    @SuppressWarnings("unchecked")
    private static Object save(CampusApi api, Store db, Req r, String table) {
        api.needUser(r);
        Object list = r.jsonMap().get("list");
        if (!(list instanceof List) || ((List<?>) list).isEmpty()) return fail(400, "没有要保存的数据");
        for (Object o : (List<?>) list) {
            Map<String, Object> m = (Map<String, Object>) o;
            if (str(m.get("name")) == null || str(m.get("name")).isEmpty()) return fail(400, "名称不能为空");
            if (m.containsKey("columnId")) {
                Map<String, Object> col = db.find("documentColumn", "id", m.get("columnId"));
                if (col == null) return fail(400, "文献栏目不存在");
                m.put("columnName", col.get("name"));
            }
            Map<String, Object> old = m.get("id") == null ? null : db.find(table, "id", m.get("id"));
            if (old != null) old.putAll(m);
            else db.insert(table, m);
        }
        return ok();
    }

    // ---- electric cars ----

    private static void electricCar(CampusApi api, Store db) {
        api.on("/api/app/schoolBatteryCar/getBatteryCarByCollegeId", r -> ok(db.where("batteryCar", "collegeId", r.param("collegeId"))));
        api.on("/api/app/schoolcar/getSchedule", r -> ok(db.where("carSchedule", "collegeId", r.param("collegeId"))));
        api.on("/api/app/schoolBatteryCar/getBatteryCarByUserId", r -> {
            Map<String, Object> car = db.find("batteryCar", "driverId", api.needUser(r).get("id"));
            return ok(car == null ? row() : car);
        });
        api.on("/api/app/schoolcar/getBatteryCarOut", r -> {
            Map<String, Object> rec = running(db, api.needUser(r).get("id"));
            if (rec == null) return ok(row());
            List<?> pays = rec.get("payRecords") instanceof List ? (List<?>) rec.get("payRecords") : new ArrayList<>();
            double income = 0;
            for (Object p : pays) income += dbl(((Map<?, ?>) p).get("totalFee"));
            return ok(row("carNum", rec.get("carNum"), "recordId", rec.get("id"), "startTime", rec.get("startTime"),
                    "totalIncome", income, "totalCount", pays.size(), "batteryCarPayRecords", pays));
        });
        api.on("/api/app/schoolcar/batteryCarOut", r -> {
            String userId = str(api.needUser(r).get("id"));
            Map<String, Object> car = db.find("batteryCar", "id", r.need("carId", "请设置车辆"));
            Map<String, Object> sch = db.find("carSchedule", "id", r.need("scheduleId", "请设置行车路线"));
            if (car == null || sch == null) return fail(400, "车辆或路线不存在");
            if (running(db, userId) != null) return fail(400, "您已有车辆在运行中");
            Map<String, Object> rec = db.insert("batteryCarRecord", row("driverId", userId, "carId", car.get("id"),
                    "carNum", car.get("carNum"), "scheduleId", sch.get("id"), "startTime", now() + ":00", "status", "running",
                    "latitude", dbl(r.param("latitude")), "longitude", dbl(r.param("longitude")), "payRecords", new ArrayList<>()));
            return ok(row("id", rec.get("id")));
        });
        api.on("/api/app/schoolBatteryCar/arriveBatteryCar", r -> {
            Map<String, Object> rec = db.find("batteryCarRecord", "id", r.need("recordId", "缺少出车记录"));
            if (rec == null || !same(rec.get("driverId"), api.needUser(r).get("id")) || !"running".equals(rec.get("status"))) {
                return fail(400, "该车辆未在运行");
            }
            rec.put("status", "arrived");
            rec.put("endTime", now());
            return ok();
        });
        api.on("/api/app/schoolcar/updateDrivingRecordLocation", r -> {
            Map<String, Object> rec = db.find("batteryCarRecord", "id", r.need("id", "缺少出车记录"));
            if (rec == null || !"running".equals(rec.get("status"))) return fail(400, "该车辆未在运行");
            rec.put("latitude", dbl(r.param("latitude")));
            rec.put("longitude", dbl(r.param("longitude")));
            return ok();
        });
        api.on("/api/app/schoolBatteryCar/getCarWayStationsByScheduleId", r -> {
            Map<String, Object> sch = db.find("carSchedule", "id", r.need("scheduleId", "缺少班次"));
            if (sch == null) return fail(404, "班次不存在");
            List<Object> out = new ArrayList<>();
            for (Object id : (List<?>) sch.get("stationIds")) out.add(db.find("batteryCarStation", "id", id));
            return ok(out);
        });
        api.on("/api/app/schoolBatteryCar/getBatteryCarRecordByRecordId", r -> {
            Map<String, Object> rec = db.find("batteryCarRecord", "id", r.need("recordId", "缺少出车记录"));
            return rec == null ? fail(404, "出车记录不存在") : ok(carView(db, rec, r));
        });
        // the college's cars still running that set out on the date
        api.on("/api/app/schoolBatteryCar/getBatteryCarRecordsByDate", r -> {
            String collegeId = r.need("collegeId", "缺少学校"), date = r.need("date", "缺少日期");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> rec : db.where("batteryCarRecord", "status", "running")) {
                Map<String, Object> car = db.find("batteryCar", "id", rec.get("carId"));
                if (car != null && same(car.get("collegeId"), collegeId) && str(rec.get("startTime")).startsWith(date)) {
                    out.add(carView(db, rec, r));
                }
            }
            return ok(out);
        });
        api.on("/api/app/schoolcar/getBatteryPayRecordByRecordId", r -> {
            Map<String, Object> rec = db.find("batteryCarRecord", "id", r.need("recordId", "缺少出车记录"));
            if (rec == null) return fail(404, "出车记录不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object p : (List<?>) rec.get("payRecords")) out.add(0, (Map<String, Object>) p);
            return ok(out);
        });
        api.on("/api/app/schoolBatteryCar/updateBatteryCarPrice", r -> {
            api.needUser(r);
            Map<String, Object> car = db.find("batteryCar", "id", r.need("carId", "缺少车辆"));
            if (car == null || !same(car.get("collegeId"), r.param("collegeId"))) return fail(404, "车辆不存在");
            double price = dbl(r.param("price", "-1"));
            if (price < 0 || !r.param("price").trim().matches("\\d+(\\.\\d{1,2})?")) return fail(400, "请输入正确的票价");
            car.put("price", price);
            return ok();
        });
        // stations: a station on a route can't be deleted
        api.on("/api/app/schoolcar/getAllBatteryCarStations", r -> ok(db.where("batteryCarStation", "collegeId", r.need("collegeId", "缺少学校"))));
        api.on("/api/app/schoolBatteryCar/checkStationIfInUse", r -> ok(stationInUse(db, r.need("stationId", "缺少站点"))));
        api.on("/api/app/schoolcar/deleteStation", r -> {
            api.needUser(r);
            String id = r.need("stationId", "缺少站点");
            if (stationInUse(db, id)) return fail(400, "该站点正在路线中使用");
            return db.remove("batteryCarStation", id) ? ok() : fail(404, "站点不存在");
        });
        // drivers: the college's, with their names and phones (the user's) and the car each drives; the signed-in driver's own licence
        api.on("/api/app/schoolcar/getDriverList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : db.where("batteryCarDriver", "collegeId", r.need("collegeId", "缺少学校"))) out.add(driverView(db, d));
            return ok(out);
        });
        api.on("/api/app/schoolcar/getdDriverByUserId", r -> {
            Map<String, Object> d = db.find("batteryCarDriver", "userId", api.needUser(r).get("id"));
            return ok(d == null || !same(d.get("collegeId"), r.param("collegeId")) ? null : driverView(db, d));
        });
        api.on("/api/app/schoolcar/getBatteryCarLocationSetting", r ->
                ok(db.find("batteryCarLocationSetting", "collegeId", r.need("collegeId", "缺少学校"))));
        api.on("/api/app/schoolcar/insertBatteryCarLocationSetting", r -> {
            api.needUser(r);
            String collegeId = r.need("collegeId", "缺少学校");
            int interval = r.intParam("locationInterval", 0);
            if (interval < 5 || interval > 600) return fail(400, "定位间隔应在5到600秒之间");
            db.removeWhere("batteryCarLocationSetting", "collegeId", collegeId);
            db.insert("batteryCarLocationSetting", row("collegeId", collegeId, "locationInterval", interval));
            return ok();
        });
    }

    /** A run as the passenger sees it: car, driver, where it is and how far from the asker's latitude/longitude. */
    private static Map<String, Object> carView(Store db, Map<String, Object> rec, Req r) {
        Map<String, Object> car = db.find("batteryCar", "id", rec.get("carId"));
        Map<String, Object> driver = db.find("user", "id", rec.get("driverId"));
        double lat = dbl(rec.get("latitude")), lng = dbl(rec.get("longitude"));
        double dy = (dbl(r.param("latitude", "" + lat)) - lat) * 111000, dx = (dbl(r.param("longitude", "" + lng)) - lng) * 85000;
        double distance = Math.sqrt(dx * dx + dy * dy);
        return row("recordId", rec.get("id"), "scheduleId", rec.get("scheduleId"), "carNum", rec.get("carNum"),
                "driverName", driver == null ? "" : driver.get("nickName"), "driverSmallImageUrl", "",
                "carCategory", car == null ? "" : car.get("carCategory"), "color", car == null ? "" : car.get("color"),
                "seatNum", car == null ? 0 : car.get("seatNum"),
                "distance", distance, "minutes", (long) Math.ceil(distance / 250), "latitude", lat, "longitude", lng);
    }

    private static boolean stationInUse(Store db, String stationId) {
        for (Map<String, Object> sch : db.rows("carSchedule")) if (((List<?>) sch.get("stationIds")).contains(stationId)) return true;
        return false;
    }

    private static Map<String, Object> driverView(Store db, Map<String, Object> d) {
        Map<String, Object> v = new LinkedHashMap<>(d);
        Map<String, Object> car = db.find("batteryCar", "driverId", d.get("userId")), u = db.find("user", "id", d.get("userId"));
        v.putAll(row("name", u == null ? "" : u.get("realName"), "phone", u == null ? "" : u.get("phone"), "carNum", car == null ? "" : car.get("carNum")));
        return v;
    }

    private static Map<String, Object> running(Store db, Object driverId) {
        for (Map<String, Object> rec : db.where("batteryCarRecord", "driverId", driverId)) {
            if ("running".equals(rec.get("status"))) return rec;
        }
        return null;
    }

    // ---- helpers ----

    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, String field, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : rows) if (same(m.get(field), value)) out.add(m);
        return out;
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparingLong(m -> num(m.get("sortNo"))));
        return rows;
    }

    private static boolean same(Object a, Object b) {
        return Store.same(a, b);
    }

    private static long num(Object v) {
        return (long) dbl(v);
    }

    /** A stored value as a number; 0 when it is none. */
    static double dbl(Object v) {
        try {
            return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(str(v));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
