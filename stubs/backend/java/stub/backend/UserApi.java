/* Part of the stand-in backend (see Backend): SMS login, users, their profile and areas. */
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
            info.add("userinfo", userInfo(s, user));
            return info;
        });

        b.route("user/first_edit_info", req -> {
            JsonObject user = user(s, req.str("user_id"));
            user.addProperty("avatar", relative(req, req.str("avatar")));
            user.addProperty("realname", req.str("realname"));
            user.addProperty("house_num", req.str("house_num"));
            setArea(s, user, req);
            JsonObject manager = null;
            for (JsonElement e : s.list("users")) {
                JsonObject other = e.getAsJsonObject();
                if (other.get("user_type").getAsInt() == 1 && Store.str(other, "vid").equals(req.str("vid"))) {
                    manager = other;
                }
            }
            user.addProperty("manager_id", manager == null ? "" : Store.str(manager, "id"));
            user.addProperty("manager_name", manager == null ? "" : Store.str(manager, "realname"));
            JsonObject info = new JsonObject();
            info.add("userinfo", userInfo(s, user));
            return info;
        });

        b.route("user/get_user_info", req -> userInfo(s, user(s, req.str("user_id"))));

        b.route("user/submit_user_info", req -> {
            JsonObject user = user(s, req.str("user_id"));
            String mobile = req.str("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new Backend.Fail("手机号格式不正确");
            }
            JsonObject owner = s.find("users", "mobile", mobile);
            if (owner != null && owner != user) {
                throw new Backend.Fail("手机号已被使用");
            }
            if (req.str("realname").isEmpty()) {
                throw new Backend.Fail("请输入姓名");
            }
            user.addProperty("avatar", relative(req, req.str("avatar")));
            user.addProperty("realname", req.str("realname"));
            user.addProperty("mobile", mobile);
            setArea(s, user, req);
            JsonObject changed = new JsonObject();
            changed.addProperty("user_id", Store.str(user, "id"));
            return changed;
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

    /** The user as UserInfoEntity: the stored fields, user_id and the number of bank cards. */
    static JsonObject userInfo(Store s, JsonObject user) {
        JsonObject info = user.deepCopy();
        info.addProperty("user_id", Store.str(user, "id"));
        info.addProperty("has_card", BankCardApi.cards(s, Store.str(user, "id")).size());
        info.remove("inviter_id");
        return info;
    }

    /** The user of a request's user_id. */
    static JsonObject user(Store s, String id) {
        JsonObject user = id.isEmpty() ? null : s.find("users", "id", id);
        if (user == null) {
            throw new Backend.Fail("请先登录");
        }
        return user;
    }

    /** The area codes pid..vid of the request; the address shown is the community's name. */
    private static void setArea(Store s, JsonObject user, Backend.Req req) {
        JsonObject community = s.find("areas", "area_code", req.str("vid"));
        if (community == null) {
            throw new Backend.Fail("请选择社区");
        }
        for (String field : new String[]{"pid", "cid", "coid", "tid", "vid"}) {
            user.addProperty(field, req.str(field));
        }
        user.addProperty("zhuzhi", Store.str(community, "name"));
    }

    /** An image URL that the app sends back, as the path the backend keeps. */
    private static String relative(Backend.Req req, String url) {
        return url.startsWith(req.baseUrl + "/uploads/") ? url.substring(req.baseUrl.length()) : url;
    }

}
