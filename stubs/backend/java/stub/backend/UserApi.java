/* Part of the stand-in backend (see Backend): SMS login, users and areas. */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class UserApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    private UserApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        b.route("sms/send", req -> {
            String mobile = req.str("code");
            if (!mobile.matches("1\\d{10}")) {
                throw new Backend.Fail("手机号格式不正确");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            s.smsCodes.put(mobile, code);
            b.log("SMS code for " + mobile + ": " + code);
            JsonObject sent = new JsonObject();
            sent.addProperty("isfirst", s.find("users", "mobile", mobile) == null ? 1 : 0);
            sent.addProperty("ismobile", 1);
            sent.addProperty("mobile", mobile);
            return sent;
        });

        b.route("user/mobilelogin", req -> {
            String mobile = req.str("mobile");
            String code = s.smsCodes.get(mobile);
            if (mobile.isEmpty() || !mobile.equals(req.str("code"))) {
                throw new Backend.Fail("请先获取验证码");
            }
            if (code == null || !code.equals(req.str("captcha"))) {
                throw new Backend.Fail("验证码不正确");
            }
            JsonObject user = s.find("users", "mobile", mobile);
            if (user == null) {
                JsonObject inviter = null;
                if (!req.str("invite_code").isEmpty()) {
                    inviter = s.find("users", "invitation_code", req.str("invite_code"));
                    if (inviter == null) {
                        throw new Backend.Fail("邀请码不存在");
                    }
                }
                user = newUser(s, mobile, inviter);
            }
            s.smsCodes.remove(mobile);
            user.addProperty("token", UUID.randomUUID().toString());
            JsonObject info = new JsonObject();
            info.add("userinfo", userInfo(user));
            return info;
        });

        b.route("common/get_area", req -> {
            List<JsonObject> areas = new ArrayList<>();
            for (JsonElement e : s.list("areas")) {
                JsonObject area = e.getAsJsonObject();
                if (Store.str(area, "parent").equals(req.str("area_code"))) {
                    JsonObject out = new JsonObject();
                    out.add("id", area.get("id"));
                    out.add("area_code", area.get("area_code"));
                    out.add("name", area.get("name"));
                    areas.add(out);
                }
            }
            return areas;
        });
    }

    private static JsonObject newUser(Store s, String mobile, JsonObject inviter) {
        JsonObject user = new JsonObject();
        user.addProperty("id", s.nextId("users", "id"));
        user.addProperty("username", "");
        user.addProperty("realname", "");
        user.addProperty("mobile", mobile);
        user.addProperty("avatar", "");
        user.addProperty("user_type", 2);
        user.addProperty("subject_id", "0");
        user.addProperty("invitation_code", UUID.randomUUID().toString().substring(0, 6).toUpperCase());
        user.addProperty("inviter_id", inviter == null ? "" : Store.str(inviter, "id"));
        user.addProperty("integral", "0");
        user.addProperty("lottery_nums", "0");
        user.addProperty("manager_id", "");
        user.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
        s.list("users").add(user);
        return user;
    }

    /** The user as UserInfoEntity: the stored fields and user_id. */
    static JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.addProperty("user_id", Store.str(user, "id"));
        info.remove("inviter_id");
        return info;
    }

}
