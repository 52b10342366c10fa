/*
 * Part of the stand-in backend (see Backend): the buyer's orders after checkout, over the "orders"
 * list whose model OrderApi documents: the list by status and search, the after-sale list, the detail
 * and its logistics, paying a pending order, cancelling (with a refund request once paid), confirming
 * receipt, the refund detail and the personal centre's counts.
 *
 * Fields this file reads and adds beside that model: on an order "express_traces" [{DetailDesc,
 * OccurTime}] (the logistics, oldest first) and "receive_time"; on an item "refund" {refund_no,
 * reason, refund_price, apply_time, images, express_code, express_name}, set with its
 * apply_refund_status when a refund is asked.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class MyOrderApi {

    private MyOrderApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        b.route("order/order_list", req -> {
            List<String> states = "all".equals(req.str("order_status")) ? null : Arrays.asList(req.str("order_status").split(","));
            return ShopApi.page(listOf(s, "user_id", req.str("user_id"), states, req.str("goods_name")), req.num("page", 1), req.num("page_size", 10));
        });

        // type 1: the buyer's own refunds; 2: those of the area manager's customers
        b.route("order/after_sale", req -> ShopApi.page(listOf(s, "2".equals(req.str("type")) ? "manager_id" : "user_id", req.str("user_id"),
                Arrays.asList("4", "7"), req.str("name")), req.num("page", 1), req.num("page_size", 10)));

        b.route("order/order_detail", req -> {
            JsonObject order = order(s, req.str("order_id"));
            if (!mayView(s, order, req.str("user_id"), req.num("type", 1))) {
                throw new Backend.Fail("订单不存在");
            }
            JsonObject out = group(order);
            out.add("goods", out.remove("goods_list"));
            for (String field : new String[]{"address", "detail", "createtime", "pay_time", "pay_channel_text", "subject_type", "express_company", "express_no"}) {
                out.add(field, order.get(field));
            }
            out.add("pay_channel", order.get("pay_type"));
            out.addProperty("can_refund", status(order) == 3 ? 1 : 0);
            return out;
        });

        b.route("order/express", req -> {
            JsonObject order = order(s, req.str("order_id"));
            JsonObject out = new JsonObject();
            out.addProperty("OrderNo", Store.str(order, "order_sn"));
            out.addProperty("TrackingNo", Store.str(order, "express_no"));
            out.addProperty("DeliveryStatus", status(order) == 3 ? 3 : status(order) >= 2 ? 2 : 0);
            out.addProperty("Destination", Store.str(order, "address"));
            JsonArray traces = order.has("express_traces") ? order.getAsJsonArray("express_traces") : new JsonArray();
            JsonArray newestFirst = new JsonArray();
            for (int i = traces.size() - 1; i >= 0; i--) {
                newestFirst.add(traces.get(i));
            }
            out.add("data", newestFirst);
            return out;
        });

        b.route("order/pay_order_v2", req -> {
            JsonObject order = own(s, req.str("user_id"), req.str("id"));
            if (status(order) != 0) {
                throw new Backend.Fail("订单已支付或已取消");
            }
            int payType = req.num("pay_type", 0);
            if (payType != 1 && payType != 2) {
                throw new Backend.Fail("请选择支付方式");
            }
            order.addProperty("pay_type", payType);
            order.addProperty("pay_channel_text", payType == 1 ? "微信支付" : "支付宝支付");
            JsonObject out = new JsonObject();
            out.addProperty("id", Store.str(order, "id"));
            out.addProperty("pay_type", payType);
            out.addProperty("pay", OrderApi.payInfo(payType, Store.str(order, "order_sn"), OrderApi.money(Store.str(order, "pay_true"))));
            return out;
        });

        b.route("order/del_order", req -> {
            JsonObject order = own(s, req.str("user_id"), req.str("id"));
            if (status(order) != 0) {
                throw new Backend.Fail("只能取消待付款的订单");
            }
            order.addProperty("order_status", -1);
            giveBack(s, order);
            JsonObject out = new JsonObject();
            out.addProperty("id", Store.str(order, "id"));
            return out;
        });

        b.route("order/cancel_order_v2", req -> {
            JsonObject order = order(s, req.str("order_id"));
            if (status(order) != 1) {
                throw new Backend.Fail("订单已发货，无法取消");
            }
            order.addProperty("order_status", 4);
            for (JsonElement e : items(order)) {
                JsonObject item = e.getAsJsonObject();
                JsonObject refund = new JsonObject();
                refund.addProperty("refund_no", "TK" + Store.str(order, "order_sn") + Store.str(item, "order_son_id"));
                refund.addProperty("reason", "取消订单");
                refund.addProperty("refund_price", Store.str(item, "pay_true"));
                refund.addProperty("apply_time", Store.hoursFromNow(0));
                refund.addProperty("images", Store.str(item, "images"));
                refund.addProperty("express_code", "");
                refund.addProperty("express_name", "");
                item.add("refund", refund);
                item.addProperty("apply_refund_status", 0);
                item.addProperty("apply_refund_send", 0);
            }
            return new JsonObject();
        });

        b.route("order/receive_v2", req -> {
            JsonObject order = order(s, req.str("order_id"));
            if (status(order) != 6) {
                throw new Backend.Fail("订单还未送达，无法确认收货");
            }
            order.addProperty("order_status", 3);
            order.addProperty("receive_time", System.currentTimeMillis() / 1000);
            trace(order, "买家已确认收货，感谢使用村邻淘");
            return new JsonObject();
        });

        b.route("order/after_sale_detail", req -> {
            for (JsonElement o : s.list("orders")) {
                for (JsonElement e : items(o.getAsJsonObject())) {
                    JsonObject item = e.getAsJsonObject();
                    if (Store.str(item, "order_son_id").equals(req.str("order_son_id")) && item.has("refund")) {
                        JsonObject out = item.getAsJsonObject("refund").deepCopy();
                        int applied = item.get("apply_refund_status").getAsInt();
                        out.addProperty("refund_status", applied);
                        out.addProperty("status_name", status(o.getAsJsonObject()) == 7 ? "退款已到账"
                                : applied == 1 ? "退款申请通过" : applied == -1 ? "退款申请拒绝" : "退款申请中");
                        for (String field : new String[]{"goods_name", "goods_price", "goods_attr", "integral_price", "coupon_pre", "pay_true", "total_num", "images"}) {
                            out.addProperty(field, Store.str(item, field));
                        }
                        return out;
                    }
                }
            }
            throw new Backend.Fail("售后记录不存在");
        });

        b.route("user/status", req -> {
            int unpaid = 0;
            int unsent = 0;
            int unreceived = 0;
            for (JsonElement e : s.list("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (Store.str(order, "user_id").equals(req.str("user_id"))) {
                    int status = status(order);
                    unpaid += status == 0 ? 1 : 0;
                    unsent += status == 1 ? 1 : 0;
                    unreceived += status == 2 || status == 5 || status == 6 ? 1 : 0;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("order_num", unpaid);
            out.addProperty("unsend_num", unsent);
            out.addProperty("unr_num", unreceived);
            return out;
        });
    }

    /** The orders whose field (user_id, manager_id) is the user, newest first: of the statuses (null: all) and with a goods name containing the text. */
    private static List<JsonObject> listOf(Store s, String field, String userId, List<String> states, String goodsName) {
        List<JsonObject> found = new ArrayList<>();
        JsonArray orders = s.list("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (!Store.str(order, field).equals(userId) || (states != null && !states.contains(String.valueOf(status(order))))) {
                continue;
            }
            boolean named = goodsName.isEmpty();
            for (JsonElement e : items(order)) {
                named |= Store.str(e.getAsJsonObject(), "goods_name").contains(goodsName);
            }
            if (named) {
                found.add(group(order));
            }
        }
        return found;
    }

    /** An order as OrderGoodsGroupBean: its shop, amounts, status and goods lines. */
    static JsonObject group(JsonObject order) {
        JsonObject out = new JsonObject();
        out.add("order_id", order.get("id"));
        for (String field : new String[]{"username", "avatar", "order_sn", "main_order_no", "pay_true", "integral_price", "coupon",
                "order_price", "order_status", "item_count", "tuihuo", "receiver_name", "receiver_mobile", "subject_id"}) {
            out.add(field, order.get(field));
        }
        JsonArray goods = new JsonArray();
        for (JsonElement e : items(order)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.add("order_status", order.get("order_status"));
            item.remove("refund");
            goods.add(item);
        }
        out.add("goods_list", goods);
        return out;
    }

    static JsonObject order(Store s, String id) {
        JsonObject order = s.find("orders", "id", id);
        if (order == null) {
            throw new Backend.Fail("订单不存在");
        }
        return order;
    }

    /** The user's own order. */
    private static JsonObject own(Store s, String userId, String id) {
        JsonObject order = order(s, id);
        if (!Store.str(order, "user_id").equals(userId)) {
            throw new Backend.Fail("订单不存在");
        }
        return order;
    }

    /** Type 1: the buyer; otherwise the shop that sells it or the buyer's area manager. */
    private static boolean mayView(Store s, JsonObject order, String userId, int type) {
        if (type == 1) {
            return Store.str(order, "user_id").equals(userId);
        }
        JsonObject shop = s.find("subjects", "subject_id", Store.str(order, "subject_id"));
        return Store.str(order, "manager_id").equals(userId) || (shop != null && Store.str(shop, "user_id").equals(userId));
    }

    static int status(JsonObject order) {
        return order.get("order_status").getAsInt();
    }

    private static JsonArray items(JsonObject order) {
        return order.getAsJsonArray("goods");
    }

    /** A cancelled order gives back its stock (and flash-sale count), its coupon and the points it used. */
    private static void giveBack(Store s, JsonObject order) {
        for (JsonElement e : items(order)) {
            JsonObject item = e.getAsJsonObject();
            int nums = item.get("total_num").getAsInt();
            JsonObject spec = OrderApi.findSpec(s.find("goods", "goods_id", Store.str(item, "goods_id")), Store.str(item, "goods_spec_id"));
            spec.addProperty("stock_num", spec.get("stock_num").getAsInt() + nums);
            JsonObject entry = order.get("type").getAsInt() == 4 ? OrderApi.saleEntry(s, Store.str(item, "goods_id")) : null;
            if (entry != null) {
                entry.addProperty("buynums", entry.get("buynums").getAsInt() - nums);
            }
        }
        JsonObject coupon = s.find("coupons", "coupon_id", Store.str(order, "coupon_id"));
        if (coupon != null) {
            coupon.addProperty("is_used", 0);
        }
        JsonObject user = s.find("users", "id", Store.str(order, "user_id"));
        user.addProperty("integral", String.valueOf(Integer.parseInt(Store.str(user, "integral")) + order.get("used_integral").getAsInt()));
    }

    /** A step of the order's logistics, as order/express lists them. */
    static void trace(JsonObject order, String text) {
        if (!order.has("express_traces")) {
            order.add("express_traces", new JsonArray());
        }
        JsonObject trace = new JsonObject();
        trace.addProperty("DetailDesc", text);
        trace.addProperty("OccurTime", Store.hoursFromNow(0));
        order.getAsJsonArray("express_traces").add(trace);
    }
}
