// The campus API stand-in (not the real server): the start path (welcome ad, login/logoff, IM token,
// push id, global configuration, dictionary, pre-orders of payments).
package com.brabeno.stub;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.brabeno.stub.CampusApi.fail;
import static com.brabeno.stub.CampusApi.ok;
import static com.brabeno.stub.Store.row;
import static com.brabeno.stub.Store.str;

final class Start {
    private Start() {
    }

    static void register(CampusApi api) {
        Store db = api.data();

        // Config.GET_USER_PERMISSION: the resource ids the user may operate
        api.on("/api/common/role/getUserPermission", r -> ok(db.where("permission", "userId", str(api.needUser(r).get("id")))));
        // Config.CHECK_ADMIN: administrators have userType 2
        api.on("/api/common/role/checkAdmin", r -> ok("2".equals(str(api.needUser(r).get("userType")))));

        // Config.AD_GET
        api.on("/api/platform/welcomead/pop", r -> {
            List<Map<String, Object>> ads = db.rows("welcomeAd");
            return ads.isEmpty() ? ok() : ok(ads.get(0));
        });

        // Config.USER_LOGIN: phone + MD5 password
        api.on("/api/social/login/login", r -> {
            String phone = r.need("phone", "请输入手机号");
            Map<String, Object> user = db.find("user", "phone", phone);
            String pass = r.param("password", "");
            if (user == null || !pass.equalsIgnoreCase(str(user.get("password")))) return fail(500, "用户名或密码错误");
            Map<String, Object> token = db.find("token", "userId", user.get("id"));
            if (token == null) token = db.insert("token", row("tokenId", "token-" + str(user.get("id")), "userId", str(user.get("id"))));
            token.put("loggedOff", false);
            Map<String, Object> u = new LinkedHashMap<>(user);
            u.remove("password");
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("user", u);
            body.put("token", row("tokenId", token.get("tokenId"), "userId", token.get("userId")));
            return ok(body);
        });

        // Config.USER_LOGOUT: query tokenId, userId
        api.on("/api/social/login/logoff", r -> {
            Map<String, Object> token = db.find("token", "tokenId", r.need("tokenId", "请先登录"));
            if (token == null) return fail(401, "请先登录");
            token.put("loggedOff", true);
            return ok();
        });

        // Config.GET_RONG_COULD_TOKEN
        api.on("/api/social/im/getToken", r -> {
            String userId = userId(api, r);
            // The IM token is made here from the user id, whereas a real RongCloud token is issued
            // by RongCloud's server for that user.
            return ok(row("token", "rong-" + userId, "userId", userId));
        });

        // Config.SEND_JPUSH_REGID: stores the push registration id of the user
        api.on("/api/social/login/sendRegId", r -> {
            String userId = userId(api, r);
            String regId = r.param("regId", r.param("registrationId"));
            if (regId == null || regId.isEmpty()) return fail(400, "缺少regId");
            db.removeWhere("pushRegId", "userId", userId);
            db.insert("pushRegId", row("userId", userId, "regId", regId));
            return ok();
        });

        // Config.GLOBAL_CONFIG_GET_ALL: [{key, value}]
        api.on("/api/common/config/global/getAll", r -> ok(db.rows("globalConfig")));

        // Config.GET_ALL_CONFIG_DETAIL, Config.UPDATE_DIC: the whole dictionary (or one model of it)
        CampusApi.Handler dictionary = r -> ok(dictionary(db, r.param("model")));
        api.on("/api/common/config/getAllConfigDetail", dictionary);
        api.on("/api/common/config/updateConfigDetails", dictionary);
        // Config.GET_DIC: one dictionary type
        api.on("/api/common/config/getConfigDetailByModel",
                r -> ok(dictionary(db, r.need("model", "缺少参数model"))));

        // PayUtil: GET = WeChat pre-order, POST = the Alipay order (P2PTaskRechargeResp shape)
        api.on("/api/app/wxPay/getAdvancedOrder", r -> {
            if ("POST".equals(r.method())) {
                Map<String, Object> reply = row("code", 200, "message", "成功");
                double fee;
                try {
                    fee = Double.parseDouble(r.param("fee", ""));
                } catch (NumberFormatException e) {
                    fee = 0;
                }
                if (fee <= 0) {
                    reply.put("result", "1");
                    reply.put("reason", "金额错误");
                    return reply;
                }
                Map<String, Object> order = db.insert("aliOrders", row("fee", fee,
                        "companyId", r.param("companyId"), "deviceNum", r.param("deviceNum"), "status", "0"));
                reply.put("result", "0");
                reply.put("reason", "");
                reply.put("orderId", order.get("id"));
                return reply;
            }
            Map<String, Object> user = api.needUser(r);
            int money = r.intParam("money", 0);
            if (money <= 0) return fail(400, "金额错误");
            Map<String, Object> order = db.insert("wxOrders", row("userId", user.get("id"),
                    "phone", r.param("phone"), "money", (long) money, "type", r.param("type"),
                    "payModule", r.param("payModule"), "companyId", r.param("companyId"),
                    "deviceNum", r.param("deviceNum"), "notifyUrl", r.param("url"), "ip", r.param("ip"),
                    "status", "0"));
            Map<String, Object> pay = new LinkedHashMap<>();
            // The app id and the merchant id are fixed values in this stub, unlike WeChat Pay,
            // where they belong to the merchant's registered app and account.
            pay.put("appid", "wx0000000000000000");
            pay.put("partnerid", "1000000001");
            pay.put("prepayid", "wx" + order.get("id"));
            pay.put("packag", "Sign=WXPay");
            pay.put("nonceStr", md5(order.get("id") + "-" + System.nanoTime()).substring(0, 16));
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is an upper-case MD5 of the map's text in this stub, unlike WeChat Pay,
            // which signs the fields sorted by name together with the merchant's key.
            pay.put("sign", md5(pay.toString()).toUpperCase());
            return ok(pay);
        });
    }

    /** The signed-in user's id (tokenId), else the userId parameter, else a 401 reply. */
    private static String userId(CampusApi api, Req r) {
        Map<String, Object> u = api.userOf(r);
        if (u != null) return str(u.get("id"));
        String id = r.param("userId");
        if (id == null || api.data().find("user", "id", id) == null) throw new CampusApi.Fail(401, "请先登录");
        return id;
    }

    private static List<Map<String, Object>> dictionary(Store db, String model) {
        List<Map<String, Object>> rows = model == null || model.isEmpty()
                ? db.rows("configDetail") : db.where("configDetail", "model", model);
        rows = new ArrayList<>(rows);
        rows.sort(Comparator.comparing((Map<String, Object> m) -> Integer.parseInt(str(m.get("model"))))
                .thenComparingDouble(m -> ((Number) m.get("orderNum")).doubleValue()));
        return rows;
    }

    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }
}
