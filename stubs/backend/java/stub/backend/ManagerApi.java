/*
 * Part of the stand-in backend (see Backend): the area manager's (惠农经理) tools: customers and their
 * rewards, products and their review, the business balance, merchant orders to ship and area orders.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class ManagerApi {

    private static final Gson GSON = new Gson();

    private ManagerApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        b.route("user/customer_list", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("users")) {
                JsonObject user = e.getAsJsonObject();
                String id = Store.str(user, "id");
                if (!id.equals(req.str("user_id")) && Store.str(user, "manager_id").equals(req.str("user_id"))
                        && (Store.str(user, "realname").contains(req.str("name")) || Store.str(user, "mobile").contains(req.str("name")))) {
                    JsonObject customer = new JsonObject();
                    customer.add("realname", user.get("realname"));
                    customer.add("mobile", user.get("mobile"));
                    customer.addProperty("address", Store.str(user, "zhuzhi") + Store.str(user, "house_num"));
                    customer.add("avatar", user.get("avatar"));
                    customer.addProperty("user_id", id);
                    // the agent (代理商) that rewards are applied for
                    customer.add("id", user.get("manager_id"));
                    out.add(customer);
                }
            }
            return ShopApi.page(out, req.num("page", 1), req.num("page_size", 10));
        });

        b.route("user/manager_edit_user_info", req -> {
            JsonObject user = s.find("users", "id", req.str("user_id"));
            if (user == null) {
                throw new Backend.Fail("用户不存在");
            }
            if (req.str("username").isEmpty()) {
                throw new Backend.Fail("请输入姓名");
            }
            if (!req.str("mobile").matches("1\\d{10}")) {
                throw new Backend.Fail("手机号格式不正确");
            }
            JsonObject other = s.find("users", "mobile", req.str("mobile"));
            if (other != null && other != user) {
                throw new Backend.Fail("该手机号已被使用");
            }
            user.addProperty("realname", req.str("username"));
            user.addProperty("mobile", req.str("mobile"));
            return idOf(user.get("id").getAsString());
        });

        b.route("user/award_add", req -> {
            JsonObject agent = s.find("users", "id", req.str("dep_id"));
            if (agent == null || agent.get("user_type").getAsInt() != 1) {
                throw new Backend.Fail("代理商不存在");
            }
            if (req.str("realname").isEmpty() || !req.str("mobile").matches("1\\d{10}")) {
                throw new Backend.Fail("请填写正确的客户姓名和手机号");
            }
            if (!positive(req.str("money"))) {
                throw new Backend.Fail("请输入正确的消费金额");
            }
            if (!req.str("type").matches("[123]")) {
                throw new Backend.Fail("奖励类型不正确");
            }
            if (!positive(req.str("score")) || !req.str("type").equals("1") && !req.str("score").matches("\\d+")) {
                throw new Backend.Fail(req.str("type").equals("1") ? "请输入正确的奖励分值" : "奖励次数须为整数");
            }
            JsonObject award = new JsonObject();
            award.addProperty("id", s.nextId("awards", "id"));
            award.addProperty("dep_id", req.str("dep_id"));
            award.addProperty("realname", req.str("realname"));
            award.addProperty("mobile", req.str("mobile"));
            award.addProperty("money", req.str("money"));
            award.addProperty("type", Integer.parseInt(req.str("type")));
            award.addProperty("score", req.str("score"));
            award.addProperty("status", 0);
            award.addProperty("remark", "");
            s.list("awards").add(award);
            return idOf(award.get("id").getAsString());
        });

        // status 0: waiting for review; 1: reviewed (passed 1 or refused -1)
        b.route("user/check_award", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("awards")) {
                JsonObject award = e.getAsJsonObject();
                if (Store.str(award, "dep_id").equals(req.str("user_id"))
                        && (award.get("status").getAsInt() == 0) == (req.num("status", 0) == 0)) {
                    out.add(0, award);
                }
            }
            return ShopApi.page(out, req.num("page", 1), req.num("page_size", 10));
        });

        b.route("product/index", req -> {
            String subject = Store.str(user(s, req), "subject_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("goods")) {
                JsonObject goods = e.getAsJsonObject();
                if (Store.str(goods, "subject_id").equals(subject) && Store.str(goods, "goods_name").contains(req.str("search"))) {
                    JsonObject item = new JsonObject();
                    item.add("goods_id", goods.get("goods_id"));
                    item.add("goods_name", goods.get("goods_name"));
                    item.add("image", goods.get("image"));
                    item.addProperty("sales_num", ShopApi.sales(goods));
                    item.add("goods_price", goods.getAsJsonArray("spec").get(0).getAsJsonObject().get("goods_price"));
                    out.add(item);
                }
            }
            return ShopApi.page(out, req.num("page", 1), req.num("page_size", 10));
        });

        b.route("product/add_goods", req -> {
            user(s, req);
            if (req.str("desc").isEmpty()) {
                throw new Backend.Fail("请输入商品描述");
            }
            JsonObject product = new JsonObject();
            product.addProperty("id", s.nextId("product_reviews", "id"));
            product.addProperty("user_id", req.str("user_id"));
            product.addProperty("goodimages", req.str("goodimages"));
            product.addProperty("desc", req.str("desc"));
            product.addProperty("checkstatus", 0);
            product.addProperty("checktime", "");
            product.addProperty("createtime", Store.hoursFromNow(0));
            s.list("product_reviews").add(product);
            return idOf(product.get("id").getAsString());
        });

        // checkstatus 3: all; 0 waiting, 1 passed, -1 refused
        b.route("product/check_goods", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("product_reviews")) {
                JsonObject product = e.getAsJsonObject();
                if (Store.str(product, "user_id").equals(req.str("user_id"))
                        && (req.str("checkstatus").equals("3") || Store.str(product, "checkstatus").equals(req.str("checkstatus")))) {
                    out.add(0, product);
                }
            }
            return ShopApi.page(out, req.num("page", 1), req.num("page_size", 10));
        });

        b.route("user/manager_yewu", req -> {
            user(s, req);
            BigDecimal balance = BigDecimal.ZERO;
            List<JsonObject> points = new ArrayList<>();
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : s.list("balance_records")) {
                JsonObject record = e.getAsJsonObject();
                if (Store.str(record, "user_id").equals(req.str("user_id"))) {
                    BigDecimal change = new BigDecimal(Store.str(record, "change"));
                    long time = record.get("createtime").getAsLong();
                    balance = balance.add(change);
                    JsonObject point = new JsonObject();
                    point.addProperty("change", change);
                    point.addProperty("createtime", time);
                    points.add(point);
                    JsonObject line = new JsonObject();
                    line.addProperty("change", (change.signum() > 0 ? "+" : "") + change.toPlainString());
                    line.addProperty("day", new SimpleDateFormat("yyyy-MM-dd").format(new Date(time * 1000)));
                    line.addProperty("time", new SimpleDateFormat("HH:mm:ss").format(new Date(time * 1000)));
                    records.add(0, line);
                }
            }
            JsonObject now = new JsonObject();
            now.addProperty("balance", balance.setScale(2).toPlainString());
            JsonObject out = new JsonObject();
            out.add("now_balance", now);
            out.add("balance_change_record", GSON.toJsonTree(points));
            out.add("balance_record", GSON.toJsonTree(ShopApi.page(records, req.num("page", 1), req.num("page_size", 10))));
            return out;
        });

        b.route("product/getcompany", req -> s.list("express_companies"));
    }

    /** The user the request is made for. */
    private static JsonObject user(Store s, Backend.Req req) {
        JsonObject user = s.find("users", "id", req.str("user_id"));
        if (user == null) {
            throw new Backend.Fail("用户不存在");
        }
        return user;
    }

    private static boolean positive(String number) {
        try {
            return new BigDecimal(number).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static JsonObject idOf(String id) {
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        return out;
    }
}
