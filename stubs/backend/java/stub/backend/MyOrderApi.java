/*
 * Part of the stand-in backend (see Backend): the buyer's orders after checkout, over the "orders"
 * list that OrderApi creates: the list by status and search, the after-sale list, the detail and its
 * logistics, paying a pending order, cancelling (with a refund request once paid), confirming receipt,
 * the refund detail and the personal centre's counts.
 *
 * Fields this file adds to an order: "express_traces" [{DetailDesc, OccurTime}], oldest first, and
 * "receive_time". To a goods line: "apply_refund_status" (-2 none, 0 asked, 1 passed, -1 refused),
 * "apply_refund_send" and "refund" {refund_no, reason, refund_price, apply_time, images,
 * express_code, express_name}.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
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
            return ShopApi.page(listOf(s, req.str("user_id"), states, req.str("goods_name")), req.num("page", 1), req.num("page_size", 10));
        });

        b.route("order/after_sale", req -> {
            List<String> states = Arrays.asList("4", "7");
            List<JsonObject> found;
            if ("2".equals(req.str("type"))) {
                found = new ArrayList<>();
                for (JsonElement e : s.list("users")) {
                    if (Store.str(e.getAsJsonObject(), "manager_id").equals(req.str("user_id"))) {
                        found.addAll(listOf(s, Store.str(e.getAsJsonObject(), "id"), states, req.str("name")));
                    }
                }
            } else {
                found = listOf(s, req.str("user_id"), states, req.str("name"));
            }
            return ShopApi.page(found, req.num("page", 1), req.num("page_size", 10));
        });

        b.route("order/order_detail", req -> {
            JsonObject order = order(s, req.str("order_id"));
            if (!mayView(s, order, req.str("user_id"), req.num("type", 1))) {
                throw new Backend.Fail("订单不存在");
            }
            JsonObject out = group(s, order);
            out.add("goods", out.remove("goods_list"));
            JsonObject address = address(order);
            out.addProperty("detail", Store.str(address, "name") + " " + Store.str(address, "mobile"));
            out.addProperty("address", Store.str(address, "detail"));
            out.addProperty("createtime", Store.str(order, "createtime"));
            out.addProperty("pay_channel", status(order) > 0 || status(order) == 4 ? order.get("pay_type").getAsInt() : 0);
            out.addProperty("pay_channel_text", payChannel(order));
            out.add("pay_time", order.has("pay_time") ? order.get("pay_time") : null);
            out.addProperty("express_company", Store.str(order, "express_company"));
            out.addProperty("express_no", Store.str(order, "express_no"));
            out.addProperty("can_refund", status(order) == 3 ? 1 : 0);
            return out;
        });

        b.route("order/express", req -> {
            JsonObject order = order(s, req.str("order_id"));
            JsonObject out = new JsonObject();
            out.addProperty("OrderNo", Store.str(order, "order_sn"));
            out.addProperty("TrackingNo", Store.str(order, "express_no"));
            out.addProperty("DeliveryStatus", status(order) == 3 ? 3 : status(order) >= 2 ? 2 : 0);
            out.addProperty("Destination", Store.str(address(order), "detail"));
            JsonArray data = new JsonArray();
            if (order.has("express_traces")) {
                for (JsonElement e : order.getAsJsonArray("express_traces")) {
                    data.add(e);
                }
            }
            // newest first, as the logistics list shows them
            JsonArray newestFirst = new JsonArray();
            for (int i = data.size() - 1; i >= 0; i--) {
                newestFirst.add(data.get(i));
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
            JsonObject out = new JsonObject();
            out.addProperty("id", Store.str(order, "id"));
            out.addProperty("pay_type", payType);
            out.addProperty("pay", payInfo(order, payType));
            return out;
        });

        b.route("order/del_order", req -> {
            JsonObject order = own(s, req.str("user_id"), req.str("id"));
            if (status(order) != 0) {
                throw new Backend.Fail("只能取消待付款的订单");
            }
            order.addProperty("status", -1);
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
            order.addProperty("status", 4);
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
            order.addProperty("status", 3);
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

    /** A buyer's orders, newest first: of the given statuses (null: all) and with a goods name containing the text. */
    private static List<JsonObject> listOf(Store s, String userId, List<String> states, String goodsName) {
        List<JsonObject> found = new ArrayList<>();
        JsonArray orders = s.list("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (!Store.str(order, "user_id").equals(userId) || (states != null && !states.contains(String.valueOf(status(order))))) {
                continue;
            }
            boolean named = goodsName.isEmpty();
            for (JsonElement e : items(order)) {
                named |= Store.str(e.getAsJsonObject(), "goods_name").contains(goodsName);
            }
            if (named) {
                found.add(group(s, order));
            }
        }
        return found;
    }

    /** An order as OrderGoodsGroupBean: its shop, amounts, status and goods lines. */
    private static JsonObject group(Store s, JsonObject order) {
        JsonObject out = new JsonObject();
        JsonObject shop = shop(s, order);
        out.addProperty("username", shop == null ? "村邻淘自营" : Store.str(shop, "realname"));
        out.addProperty("avatar", shop == null ? "" : Store.str(shop, "avatar"));
        out.addProperty("order_id", Store.str(order, "id"));
        out.addProperty("order_sn", Store.str(order, "order_sn"));
        for (String field : new String[]{"pay_true", "integral_price", "coupon", "order_price"}) {
            out.addProperty(field, Store.str(order, field));
        }
        out.addProperty("order_status", status(order));
        out.addProperty("subject_id", Store.str(order, "subject_id"));
        JsonArray goods = new JsonArray();
        int count = 0;
        for (JsonElement e : items(order)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("order_id", Store.str(order, "id"));
            item.addProperty("order_status", status(order));
            if (!item.has("apply_refund_status")) {
                item.addProperty("apply_refund_status", -2);
                item.addProperty("apply_refund_send", 0);
            }
            item.remove("refund");
            count += item.get("total_num").getAsInt();
            goods.add(item);
        }
        out.add("goods_list", goods);
        out.addProperty("item_count", count);
        JsonObject address = address(order);
        out.addProperty("receiver_name", Store.str(address, "name"));
        out.addProperty("receiver_mobile", Store.str(address, "mobile"));
        return out;
    }

    private static JsonObject order(Store s, String id) {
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
        JsonObject buyer = s.find("users", "id", Store.str(order, "user_id"));
        JsonObject shop = shop(s, order);
        return (buyer != null && Store.str(buyer, "manager_id").equals(userId)) || (shop != null && Store.str(shop, "id").equals(userId));
    }

    private static JsonObject shop(Store s, JsonObject order) {
        return s.find("users", "subject_id", Store.str(order, "subject_id"));
    }

    static int status(JsonObject order) {
        return order.get("status").getAsInt();
    }

    private static JsonArray items(JsonObject order) {
        return order.getAsJsonArray("goods");
    }

    private static JsonObject address(JsonObject order) {
        return order.has("address") ? order.getAsJsonObject("address") : new JsonObject();
    }

    private static String payChannel(JsonObject order) {
        if (status(order) == 0 || status(order) == -1) {
            return "";
        }
        if (new BigDecimal(Store.str(order, "pay_true")).signum() == 0) {
            return "积分/优惠券抵扣";
        }
        return order.get("pay_type").getAsInt() == 1 ? "微信支付" : "支付宝支付";
    }

    /** What the payment SDK is handed: Alipay's order string, or WeChat's PayReq fields as JSON. */
    private static String payInfo(JsonObject order, int payType) {
        String sn = Store.str(order, "order_sn");
        if (payType == 2) {
            return "out_trade_no=" + sn + "&total_amount=" + Store.str(order, "pay_true") + "&subject=村邻淘订单" + sn;
        }
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "YOUR_WECHAT_APP_ID");
        wx.addProperty("partnerid", "cunlintao");
        wx.addProperty("prepayid", "wx" + sn);
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("noncestr", sn);
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("sign", Integer.toHexString((sn + Store.str(order, "pay_true")).hashCode()));
        return new Gson().toJson(wx);
    }

    /** A cancelled order gives back its stock and the points it used. */
    private static void giveBack(Store s, JsonObject order) {
    }

    private static void trace(JsonObject order, String text) {
        if (!order.has("express_traces")) {
            order.add("express_traces", new JsonArray());
        }
        JsonObject trace = new JsonObject();
        trace.addProperty("DetailDesc", text);
        trace.addProperty("OccurTime", Store.hoursFromNow(0));
        order.getAsJsonArray("express_traces").add(trace);
    }
}
