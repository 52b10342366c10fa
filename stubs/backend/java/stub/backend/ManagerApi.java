/*
 * Part of the stand-in backend (see Backend): the area manager's (惠农经理) tools: customers and their
 * rewards, products and their review, the business balance, merchant orders to ship and area orders.
 * Over OrderApi's "orders" it adds to an order express_code and "express_traces" [{DetailDesc, OccurTime}],
 * and to a goods line asked for a refund its "refund" {refund_no, reason, refund_price, apply_time,
 * images, express_code, express_name}.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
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

        // merchant orders: the orders of the manager's shop, 1 to ship, 2 shipped
        b.route("product/order_v2", req -> {
            String subject = Store.str(user(s, req), "subject_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject order : newestFirst(s)) {
                if (Store.str(order, "subject_id").equals(subject) && Store.str(order, "order_status").equals(req.str("order_status"))) {
                    out.add(group(s, order));
                }
            }
            return ShopApi.page(out, req.num("page", 1), req.num("page_size", 10));
        });

        b.route("product/send_v2", req -> {
            JsonObject order = MyOrderApi.order(s, req.str("order_id"));
            if (order.get("order_status").getAsInt() != 1) {
                throw new Backend.Fail("订单不是待发货状态");
            }
            if (req.str("express_company").isEmpty() || req.str("express_no").isEmpty()) {
                throw new Backend.Fail("请填写快递公司和快递单号");
            }
            order.addProperty("order_status", 2);
            order.addProperty("express_code", req.str("express_code"));
            order.addProperty("express_company", req.str("express_company"));
            order.addProperty("express_no", req.str("express_no"));
            MyOrderApi.trace(order, "卖家已发货，" + req.str("express_company") + " " + req.str("express_no"));
            return idOf(Store.str(order, "id"));
        });

        // area orders: the orders of the buyers whose area manager this is, by status ("all" or a csv) and order number or goods name
        b.route("product/area_order_v2", req -> {
            List<String> states = Arrays.asList(req.str("order_status").split(","));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject order : newestFirst(s)) {
                if (Store.str(order, "manager_id").equals(req.str("user_id"))
                        && (req.str("order_status").equals("all") || states.contains(Store.str(order, "order_status")))
                        && (Store.str(order, "order_sn").contains(req.str("name")) || order.getAsJsonArray("goods").toString().contains(req.str("name")))) {
                    out.add(group(s, order));
                }
            }
            return ShopApi.page(out, req.num("page", 1), req.num("page_size", 10));
        });

        b.route("order/pickup", req -> {
            JsonObject order = MyOrderApi.order(s, req.str("order_id"));
            if (order.get("order_status").getAsInt() != 5) {
                throw new Backend.Fail("订单还未到站，无法提货");
            }
            order.addProperty("order_status", 6);
            MyOrderApi.trace(order, "惠农经理已提货，正在配送");
            return idOf(Store.str(order, "id"));
        });

        b.route("order/apply_refund", req -> {
            JsonObject order = orderOf(s, req.str("order_son_id"));
            JsonObject item = item(order, req.str("order_son_id"));
            if (order.get("order_status").getAsInt() != 3 || item.get("apply_refund_status").getAsInt() != -2) {
                throw new Backend.Fail("该商品不能申请退款");
            }
            if (req.str("reason").isEmpty()) {
                throw new Backend.Fail("请输入退款原因");
            }
            JsonObject refund = new JsonObject();
            refund.addProperty("refund_no", "TK" + Store.str(order, "order_sn") + req.str("order_son_id"));
            refund.addProperty("reason", req.str("reason"));
            refund.addProperty("refund_price", Store.str(item, "pay_true"));
            refund.addProperty("apply_time", Store.hoursFromNow(0));
            refund.addProperty("images", req.str("applyimages"));
            refund.addProperty("express_code", "");
            refund.addProperty("express_name", "");
            item.add("refund", refund);
            item.addProperty("apply_refund_status", 0);
            order.addProperty("order_status", 4);
            return idOf(req.str("order_son_id"));
        });

        // the returned goods go from the area manager back to the shop
        b.route("order/get_send_info", req -> {
            JsonObject order = orderOf(s, req.str("order_son_id"));
            JsonObject shop = s.find("users", "subject_id", Store.str(order, "subject_id"));
            JsonObject out = new JsonObject();
            out.add("sender", person(user(s, req)));
            out.add("receiver", person(shop));
            return out;
        });

        b.route("order/send_back_goods", req -> {
            JsonObject order = orderOf(s, req.str("order_son_id"));
            JsonObject item = item(order, req.str("order_son_id"));
            if (item.get("apply_refund_status").getAsInt() != 1 || item.get("apply_refund_send").getAsInt() >= 2) {
                throw new Backend.Fail("退款申请未通过或商品已寄回");
            }
            if (req.str("express_company").isEmpty() || req.str("express_no").isEmpty()) {
                throw new Backend.Fail("请填写快递公司和快递单号");
            }
            int goods = req.num("ShouldQuantity", 0);
            if (goods < 1 || goods > item.get("total_num").getAsInt() || req.num("Carton_Number", 0) < 1) {
                throw new Backend.Fail("退货数量或箱数不正确");
            }
            JsonObject refund = item.getAsJsonObject("refund");
            refund.addProperty("express_name", req.str("express_company"));
            refund.addProperty("express_code", req.str("express_no"));
            item.addProperty("apply_refund_send", 2);
            return idOf(req.str("order_son_id"));
        });
    }

    private static List<JsonObject> newestFirst(Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("orders")) {
            out.add(0, e.getAsJsonObject());
        }
        return out;
    }

    /** An order as OrderGoodsGroupBean, as the manager sees it: the buyer, the amounts and the goods lines. */
    private static JsonObject group(Store s, JsonObject order) {
        JsonObject buyer = s.find("users", "id", Store.str(order, "user_id"));
        JsonObject out = MyOrderApi.group(order);
        out.add("username", buyer.get("realname"));
        out.add("avatar", buyer.get("avatar"));
        return out;
    }

    /** The order that holds this goods line. */
    private static JsonObject orderOf(Store s, String orderSonId) {
        for (JsonElement e : s.list("orders")) {
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("goods")) {
                if (Store.str(i.getAsJsonObject(), "order_son_id").equals(orderSonId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new Backend.Fail("订单不存在");
    }

    private static JsonObject item(JsonObject order, String orderSonId) {
        for (JsonElement i : order.getAsJsonArray("goods")) {
            if (Store.str(i.getAsJsonObject(), "order_son_id").equals(orderSonId)) {
                return i.getAsJsonObject();
            }
        }
        throw new Backend.Fail("订单不存在");
    }

    private static JsonObject person(JsonObject user) {
        JsonObject out = new JsonObject();
        out.add("id", user.get("id"));
        out.add("name", user.get("realname"));
        out.add("mobile", user.get("mobile"));
        return out;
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
