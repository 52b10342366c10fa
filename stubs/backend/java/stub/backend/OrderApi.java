/*
 * Part of the stand-in backend (see Backend): the cart, coupons, and the orders that checkout creates.
 *
 * The order model. Store list "orders" holds one object per order, created by order/buy_now_pay and
 * order/cart_pay_v2 (a cart checkout makes one order per shop; the orders share main_order_no):
 *   id               order id (the beans' order_id), "1", "2", ...
 *   order_sn         order number, yyyyMMddHHmmss + id; main_order_no: the checkout's number
 *   user_id          the buyer; receiver_name / receiver_mobile: the buyer's realname and mobile
 *   pid cid coid tid vid   the buyer's area codes (province .. village); manager_id: the buyer's
 *                    area manager (users[].manager_id); outletsid: the pickup outlet sent at checkout
 *   address / detail the delivery address text (area names + house number) / "name mobile"
 *   subject_id, subject_type, username, avatar   the shop (seed list "subjects"; subject "1" = 张三)
 *   type             goods type: 1 normal, 2 N元购, 4 flash sale
 *   cart_ids         csv of the cart rows it came from ("" for buy-now)
 *   goods            the items, each: order_son_id, order_id, goods_id, goods_name, goods_image,
 *                    images, goods_spec_id, goods_sku_id, goods_attr (spec text), goods_price (unit),
 *                    total_num (int), goods_nums, total_price (price x nums), express_price,
 *                    actual_pay_price (total_price + express_price), coupon_pre, integral_price,
 *                    youhui_price (coupon_pre + integral_price), pay_true (what the item cost),
 *                    apply_refund_status (-2 none, 0 asked, 1 passed, -1 refused), apply_refund_send (0)
 *   item_count       sum of total_num
 *   order_price      goods + express; express_price; coupon_id, coupon (coupon money);
 *                    used_integral (points spent), integral_price (their money); pay_true (to pay)
 *   pay_type         1 WeChat, 2 Alipay; pay_channel_text "微信支付" / "支付宝支付"
 *   order_status     -1 cancelled, 0 unpaid, 1 paid / to ship, 2 shipped, 3 received, 4 refunding,
 *                    5 at the station, 6 out for delivery, 7 refunded (OrderConstants)
 *   createtime       "yyyy-MM-dd HH:mm:ss"; pay_time: unix seconds, null while unpaid
 *   tuihuo 0, express_company "", express_no ""
 * An order that costs nothing is paid (status 1) at once; any other stays unpaid (0): the payment
 * services can't be had, so nothing here ever learns of a payment. Creating an order takes the
 * stock (goods[].spec[].stock_num; for a flash sale also promotion.goods[].buynums), marks the
 * coupon used and takes the points from users[].integral; a cancel is to give them back.
 *
 * Store list "carts": cart_id, user_id, goods_id, goods_spec_id, goods_sku_id, nums.
 * Store list "coupons": coupon_id, user_id, type, text, condition, amount, expire_hours (from now;
 * <= 0 is expired), is_used. Points: 100 points are 1 yuan.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderApi {

    /** The express fee of an item whose goods don't ship free. */
    static final BigDecimal EXPRESS_FEE = new BigDecimal("8.00");
    static final BigDecimal POINTS_PER_YUAN = new BigDecimal(100);

    private OrderApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        b.route("cart/add_cart", req -> {
            JsonObject user = UserApi.user(s, req.str("user_id"));
            JsonObject goods = goods(s, req.str("goods_id"));
            JsonObject spec = spec(goods, req.str("goods_spec_id"), req.str("goods_sku_id"));
            int nums = nums(req.str("nums"));
            JsonObject cart = null;
            for (JsonElement e : s.list("carts")) {
                JsonObject c = e.getAsJsonObject();
                if (Store.str(c, "user_id").equals(Store.str(user, "id")) && Store.str(c, "goods_spec_id").equals(Store.str(spec, "goods_spec_id"))) {
                    cart = c;
                }
            }
            int total = nums + (cart == null ? 0 : cart.get("nums").getAsInt());
            if (total > spec.get("stock_num").getAsInt()) {
                throw new Backend.Fail("该商品库存不足！");
            }
            if (cart == null) {
                cart = new JsonObject();
                cart.addProperty("cart_id", s.nextId("carts", "cart_id"));
                cart.add("user_id", user.get("id"));
                cart.add("goods_id", goods.get("goods_id"));
                cart.add("goods_spec_id", spec.get("goods_spec_id"));
                cart.add("goods_sku_id", spec.get("spec_sku_id"));
                s.list("carts").add(cart);
            }
            cart.addProperty("nums", total);
            return "";
        });

        b.route("cart/cart_list_v2", req -> {
            String userId = Store.str(UserApi.user(s, req.str("user_id")), "id");
            Map<String, JsonObject> shops = new LinkedHashMap<>();
            for (JsonElement e : s.list("carts")) {
                JsonObject cart = e.getAsJsonObject();
                if (!Store.str(cart, "user_id").equals(userId)) {
                    continue;
                }
                JsonObject goods = s.find("goods", "goods_id", Store.str(cart, "goods_id"));
                JsonObject spec = findSpec(goods, Store.str(cart, "goods_spec_id"));
                JsonObject shop = shops.computeIfAbsent(Store.str(goods, "subject_id"), id -> shop(s, id, "cart_data"));
                JsonObject item = new JsonObject();
                item.add("cart_id", cart.get("cart_id"));
                item.add("nums", cart.get("nums"));
                item.addProperty("goods_attr", attr(goods, spec));
                item.add("goods_sku_id", cart.get("goods_sku_id"));
                item.addProperty("price", spec == null ? "" : Store.str(spec, "goods_price"));
                item.add("goods_name", goods.get("goods_name"));
                item.add("goods_id", goods.get("goods_id"));
                item.add("spec_type", goods.get("spec_type"));
                item.add("firstimage", goods.get("firstimage"));
                shop.getAsJsonArray("cart_data").add(item);
            }
            return ShopApi.page(new ArrayList<>(shops.values()), req.num("page", 1), req.num("page_size", 10));
        });

        b.route("cart/change_cart_nums", req -> {
            JsonObject cart = s.find("carts", "cart_id", req.str("cart_id"));
            JsonObject out = new JsonObject();
            out.addProperty("cart_id", req.str("cart_id"));
            out.addProperty("nums", req.num("nums", 0));
            if (cart == null) {
                out.addProperty("type", 2);
                return out;
            }
            int nums = nums(req.str("nums"));
            JsonObject goods = s.find("goods", "goods_id", Store.str(cart, "goods_id"));
            JsonObject spec = findSpec(goods, Store.str(cart, "goods_spec_id"));
            if (spec == null) {
                out.addProperty("type", 4);
            } else if (!"1".equals(Store.str(goods, "isonsale"))) {
                out.addProperty("type", 3);
            } else {
                int stock = spec.get("stock_num").getAsInt();
                out.addProperty("type", nums > stock ? 5 : 1);
                cart.addProperty("nums", Math.max(1, Math.min(nums, stock)));
                out.add("nums", cart.get("nums"));
            }
            return out;
        });

        b.route("cart/del_cart", req -> {
            String userId = Store.str(UserApi.user(s, req.str("user_id")), "id");
            List<String> ids = csv(req.str("cart_ids"));
            JsonArray carts = s.list("carts");
            for (int i = carts.size() - 1; i >= 0; i--) {
                JsonObject cart = carts.get(i).getAsJsonObject();
                if (Store.str(cart, "user_id").equals(userId) && ids.contains(Store.str(cart, "cart_id"))) {
                    carts.remove(i);
                }
            }
            return "";
        });

        b.route("coupon/coupon_list", req -> {
            String userId = Store.str(UserApi.user(s, req.str("user_id")), "id");
            int type = req.num("type", 1);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("coupons")) {
                JsonObject coupon = e.getAsJsonObject();
                boolean used = coupon.get("is_used").getAsInt() == 1;
                boolean expired = !used && coupon.get("expire_hours").getAsDouble() <= 0;
                if (Store.str(coupon, "user_id").equals(userId)
                        && (type == 2 ? used : type == 3 ? expired : !used && !expired)) {
                    JsonObject out = new JsonObject();
                    for (String field : new String[]{"coupon_id", "type", "text", "amount", "condition", "is_used"}) {
                        out.add(field, coupon.get(field));
                    }
                    out.add("nums", coupon.get("condition"));
                    out.addProperty("expire_time", Store.hoursFromNow(coupon.get("expire_hours").getAsDouble()));
                    out.addProperty("is_expired", expired ? 1 : 0);
                    found.add(out);
                }
            }
            return ShopApi.page(found, req.num("page", 1), req.num("page_size", 10));
        });

        b.route("order/chose_coupon", req -> {
            JsonObject user = UserApi.user(s, req.str("user_id"));
            BigDecimal total = money(req.str("goods_total_price"));
            JsonObject coupon = coupon(s, user, req.str("coupon_id"), total);
            BigDecimal amount = coupon == null ? BigDecimal.ZERO : money(Store.str(coupon, "amount"));
            JsonObject out = new JsonObject();
            out.add("integral", integral(user, total.subtract(amount)));
            return out;
        });

        b.route("order/buy_now_v2", req -> {
            JsonObject user = UserApi.user(s, req.str("user_id"));
            JsonObject goods = goods(s, req.str("goods_id"));
            JsonObject item = item(s, goods, spec(goods, req.str("goods_spec_id"), req.str("goods_sku_id")),
                    nums(req.str("nums")), req.num("type", 1));
            JsonObject out = confirmation(s, user, groups(s, List.of(item)), "");
            out.add("subject", out.getAsJsonArray("goods_list").get(0));
            out.add("goods_list", null);
            return out;
        });

        b.route("order/cart_buy_v2", req -> {
            JsonObject user = UserApi.user(s, req.str("user_id"));
            return confirmation(s, user, groups(s, cartItems(s, user, req.str("cart_ids"))), String.join(",", csv(req.str("cart_ids"))));
        });

        b.route("order/buy_now_pay", req -> {
            JsonObject user = UserApi.user(s, req.str("user_id"));
            JsonObject goods = goods(s, req.str("goods_id"));
            int type = req.num("type", 1);
            if (type == 2 && CampaignApi.buyChances(s, user) <= 0) {
                throw new Backend.Fail("N元购次数不足！");
            }
            JsonObject item = item(s, goods, spec(goods, "", req.str("goods_sku_id")), nums(req.str("goods_num")), type);
            return create(s, req, user, List.of(item), type, "");
        });

        b.route("order/cart_pay_v2", req -> {
            JsonObject user = UserApi.user(s, req.str("user_id"));
            List<String> ids = csv(req.str("cart_id"));
            JsonObject out = create(s, req, user, cartItems(s, user, req.str("cart_id")), 1, String.join(",", ids));
            JsonArray carts = s.list("carts");
            for (int i = carts.size() - 1; i >= 0; i--) {
                if (ids.contains(Store.str(carts.get(i).getAsJsonObject(), "cart_id"))) {
                    carts.remove(i);
                }
            }
            return out;
        });
    }

    static JsonObject subject(Store s, String id) {
        JsonObject subject = s.find("subjects", "subject_id", id);
        if (subject == null) {
            throw new Backend.Fail("店铺不存在");
        }
        return subject;
    }

    static JsonObject goods(Store s, String id) {
        JsonObject goods = s.find("goods", "goods_id", id);
        if (goods == null || !"1".equals(Store.str(goods, "isonsale"))) {
            throw new Backend.Fail("商品已下架！");
        }
        return goods;
    }

    /** The spec that a buyer chose: the only one of a single-spec goods, else by spec id or sku id. */
    static JsonObject spec(JsonObject goods, String specId, String skuId) {
        for (JsonElement e : goods.getAsJsonArray("spec")) {
            JsonObject spec = e.getAsJsonObject();
            if ("10".equals(Store.str(goods, "spec_type")) || (!specId.isEmpty() && Store.str(spec, "goods_spec_id").equals(specId))
                    || (specId.isEmpty() && !skuId.isEmpty() && Store.str(spec, "spec_sku_id").equals(skuId))) {
                return spec;
            }
        }
        throw new Backend.Fail("请选择商品规格");
    }

    static JsonObject findSpec(JsonObject goods, String specId) {
        for (JsonElement e : goods.getAsJsonArray("spec")) {
            if (Store.str(e.getAsJsonObject(), "goods_spec_id").equals(specId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The spec text of a multi-spec goods, "重量:2斤;包装:袋装"; "" for a single spec. */
    static String attr(JsonObject goods, JsonObject spec) {
        if (spec == null || !goods.has("spec_attr")) {
            return "";
        }
        List<String> parts = new ArrayList<>();
        for (String valueId : Store.str(spec, "spec_sku_id").split("_")) {
            for (JsonElement a : goods.getAsJsonArray("spec_attr")) {
                for (JsonElement v : a.getAsJsonObject().getAsJsonArray("values")) {
                    if (Store.str(v.getAsJsonObject(), "spec_value_id").equals(valueId)) {
                        parts.add(Store.str(a.getAsJsonObject(), "spec_name") + ":" + Store.str(v.getAsJsonObject(), "spec_value"));
                    }
                }
            }
        }
        return String.join(";", parts);
    }

    static int nums(String value) {
        try {
            int nums = Integer.parseInt(value);
            if (nums >= 1) {
                return nums;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new Backend.Fail("请输入正确的商品数量！");
    }

    static List<String> csv(String value) {
        List<String> out = new ArrayList<>();
        for (String part : value.split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }

    static BigDecimal money(String value) {
        try {
            return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Backend.Fail("金额错误");
        }
    }

    /** The flash-sale entry of a goods while the sale runs, else null. */
    static JsonObject saleEntry(Store s, String goodsId) {
        JsonObject sale = s.data.getAsJsonObject("promotion");
        if (sale.get("start_hours").getAsDouble() > 0 || sale.get("end_hours").getAsDouble() <= 0) {
            return null;
        }
        for (JsonElement e : sale.getAsJsonArray("goods")) {
            if (Store.str(e.getAsJsonObject(), "goods_id").equals(goodsId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** An order item of the goods at the price of its type, checked against the stock. */
    static JsonObject item(Store s, JsonObject goods, JsonObject spec, int nums, int type) {
        String price = Store.str(spec, "goods_price");
        if (type == 2) {
            price = Store.str(goods, "goods_n_price");
            if (price.isEmpty()) {
                throw new Backend.Fail("该商品不参与N元购");
            }
        } else if (type == 4) {
            JsonObject entry = saleEntry(s, Store.str(goods, "goods_id"));
            if (entry == null) {
                throw new Backend.Fail("秒杀活动已结束");
            }
            if (entry.get("allnums").getAsInt() - entry.get("buynums").getAsInt() < nums) {
                throw new Backend.Fail("秒杀商品已抢光");
            }
            price = Store.str(entry, "price");
        }
        if (nums > spec.get("stock_num").getAsInt()) {
            throw new Backend.Fail("该商品库存不足！");
        }
        BigDecimal unit = money(price);
        BigDecimal total = unit.multiply(BigDecimal.valueOf(nums));
        BigDecimal express = goods.get("isfreeship").getAsInt() == 1 ? BigDecimal.ZERO.setScale(2) : EXPRESS_FEE;
        JsonObject item = new JsonObject();
        item.add("goods_id", goods.get("goods_id"));
        item.add("goods_name", goods.get("goods_name"));
        item.add("goods_image", goods.get("firstimage"));
        item.add("images", goods.get("firstimage"));
        item.add("goods_spec_id", spec.get("goods_spec_id"));
        item.add("goods_sku_id", spec.get("spec_sku_id"));
        item.addProperty("goods_attr", attr(goods, spec));
        item.addProperty("goods_price", unit.toPlainString());
        item.addProperty("total_num", nums);
        item.addProperty("goods_nums", String.valueOf(nums));
        item.addProperty("total_price", total.toPlainString());
        item.addProperty("goods_total_price", total.toPlainString());
        item.addProperty("express_price", express.toPlainString());
        item.addProperty("goods_freight", express.toPlainString());
        item.addProperty("actual_pay_price", total.add(express).toPlainString());
        item.add("subject_id", goods.get("subject_id"));
        return item;
    }

    /** The items of the user's cart rows, in the cart's order. */
    static List<JsonObject> cartItems(Store s, JsonObject user, String cartIds) {
        List<String> ids = csv(cartIds);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : s.list("carts")) {
            JsonObject cart = e.getAsJsonObject();
            if (ids.contains(Store.str(cart, "cart_id")) && Store.str(cart, "user_id").equals(Store.str(user, "id"))) {
                JsonObject goods = goods(s, Store.str(cart, "goods_id"));
                JsonObject spec = findSpec(goods, Store.str(cart, "goods_spec_id"));
                if (spec == null) {
                    throw new Backend.Fail("商品信息错误！");
                }
                JsonObject item = item(s, goods, spec, cart.get("nums").getAsInt(), 1);
                item.add("cart_id", cart.get("cart_id"));
                items.add(item);
            }
        }
        if (items.isEmpty() || items.size() != ids.size()) {
            throw new Backend.Fail("购物车商品不存在");
        }
        return items;
    }

    /** A shop's group of goods (in the list named), as the cart and the order confirmation show it. */
    static JsonObject shop(Store s, String subjectId, String list) {
        JsonObject subject = subject(s, subjectId);
        JsonObject group = new JsonObject();
        group.add("subject_id", subject.get("subject_id"));
        group.add("subject_type", subject.get("subject_type"));
        group.add("username", subject.get("name"));
        group.add("avatar", subject.get("avatar"));
        group.add(list, new JsonArray());
        return group;
    }

    /** The items grouped per shop, as OrderGoodsGroupBean. */
    static JsonArray groups(Store s, List<JsonObject> items) {
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        for (JsonObject item : items) {
            shops.computeIfAbsent(Store.str(item, "subject_id"), id -> {
                JsonObject group = shop(s, id, "goods");
                group.addProperty("order_id", "");
                group.addProperty("order_sn", "");
                group.addProperty("order_status", 0);
                return group;
            }).getAsJsonArray("goods").add(item);
        }
        JsonArray out = new JsonArray();
        shops.values().forEach(out::add);
        return out;
    }

    /** The order confirmation (CreateOrderBean2) of the grouped items. */
    static JsonObject confirmation(Store s, JsonObject user, JsonArray groups, String cartIds) {
        BigDecimal goodsTotal = BigDecimal.ZERO.setScale(2);
        BigDecimal express = BigDecimal.ZERO.setScale(2);
        int count = 0;
        for (JsonElement g : groups) {
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("goods")) {
                goodsTotal = goodsTotal.add(money(Store.str(i.getAsJsonObject(), "total_price")));
                express = express.add(money(Store.str(i.getAsJsonObject(), "express_price")));
                count += i.getAsJsonObject().get("total_num").getAsInt();
            }
        }
        JsonObject out = new JsonObject();
        out.add("address", address(s, user));
        out.add("integral", integral(user, goodsTotal.add(express)));
        out.add("goods_list", groups);
        out.addProperty("order_total_num", String.valueOf(count));
        out.addProperty("order_total_price", goodsTotal.toPlainString());
        out.addProperty("order_pay_price", goodsTotal.add(express).toPlainString());
        out.addProperty("express_price", express.toPlainString());
        out.addProperty("intra_region", "1");
        out.addProperty("cart_ids", cartIds);
        return out;
    }

    /** Where the goods go: the buyer's village, picked up at the outlet of the buyer's area manager. */
    static JsonObject address(Store s, JsonObject user) {
        StringBuilder text = new StringBuilder();
        for (String level : new String[]{"pid", "cid", "coid", "tid", "vid"}) {
            JsonObject area = s.find("areas", "area_code", Store.str(user, level));
            text.append(area == null ? "" : Store.str(area, "name"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("name", Store.str(user, "realname") + " " + Store.str(user, "mobile"));
        out.addProperty("address", text + Store.str(user, "house_num"));
        out.add("outletsid", user.get("manager_id"));
        return out;
    }

    /** The points that may pay part of an amount: all_integral and integral_price. */
    static JsonObject integral(JsonObject user, BigDecimal amount) {
        BigDecimal cap = amount.max(BigDecimal.ZERO).multiply(POINTS_PER_YUAN).setScale(0, RoundingMode.DOWN);
        BigDecimal points = new BigDecimal(Store.str(user, "integral").isEmpty() ? "0" : Store.str(user, "integral")).min(cap);
        JsonObject out = new JsonObject();
        out.addProperty("all_integral", points.toPlainString());
        out.addProperty("integral_price", points.divide(POINTS_PER_YUAN, 2, RoundingMode.DOWN).toPlainString());
        return out;
    }

    /** The user's coupon if one is named: unused, unexpired, and its condition met by the total. */
    static JsonObject coupon(Store s, JsonObject user, String couponId, BigDecimal total) {
        if (couponId.isEmpty()) {
            return null;
        }
        JsonObject coupon = s.find("coupons", "coupon_id", couponId);
        if (coupon == null || !Store.str(coupon, "user_id").equals(Store.str(user, "id"))) {
            throw new Backend.Fail("优惠券不存在");
        }
        if (coupon.get("is_used").getAsInt() == 1 || coupon.get("expire_hours").getAsDouble() <= 0) {
            throw new Backend.Fail("优惠券已使用或已过期");
        }
        if (total.compareTo(money(Store.str(coupon, "condition"))) < 0) {
            throw new Backend.Fail("未满" + Store.str(coupon, "condition") + "元，无法使用该优惠券");
        }
        return coupon;
    }

    /**
     * Creates the orders of the items (one per shop), shares the coupon and points out over the items,
     * takes the stock, the coupon and the points, and answers OrderCreateBean(id, pay_type, pay, pay_true).
     */
    static JsonObject create(Store s, Backend.Req req, JsonObject user, List<JsonObject> items, int type, String cartIds) {
        int payType = req.num("pay_type", 0);
        if (payType != 1 && payType != 2) {
            throw new Backend.Fail("未知的支付类型！");
        }
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JsonObject item : items) {
            total = total.add(money(Store.str(item, "actual_pay_price")));
        }
        JsonObject coupon = coupon(s, user, req.str("coupon_id"), total);
        BigDecimal couponMoney = coupon == null ? BigDecimal.ZERO.setScale(2) : money(Store.str(coupon, "amount")).min(total);
        JsonObject integral = integral(user, total.subtract(couponMoney));
        boolean usePoints = "1".equals(req.str("used_integral"));
        BigDecimal pointsMoney = usePoints ? money(Store.str(integral, "integral_price")) : BigDecimal.ZERO.setScale(2);
        int points = usePoints ? Integer.parseInt(Store.str(integral, "all_integral")) : 0;
        share(items, total, couponMoney, "coupon_pre");
        share(items, total, pointsMoney, "integral_price");

        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String number = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        long nextSon = 1;
        for (JsonElement o : s.list("orders")) {
            for (JsonElement i : o.getAsJsonObject().getAsJsonArray("goods")) {
                nextSon = Math.max(nextSon, i.getAsJsonObject().get("order_son_id").getAsLong() + 1);
            }
        }
        List<String> ids = new ArrayList<>();
        BigDecimal payAll = BigDecimal.ZERO.setScale(2);
        String mainNo = number + s.nextId("orders", "id");
        for (JsonElement g : groups(s, items)) {
            JsonObject group = g.getAsJsonObject();
            String id = s.nextId("orders", "id");
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("order_sn", number + id);
            order.addProperty("main_order_no", mainNo);
            order.add("user_id", user.get("id"));
            order.add("receiver_name", user.get("realname"));
            order.add("receiver_mobile", user.get("mobile"));
            for (String level : new String[]{"pid", "cid", "coid", "tid", "vid", "manager_id"}) {
                order.add(level, user.get(level));
            }
            JsonObject address = address(s, user);
            order.addProperty("outletsid", req.str("outletsid").isEmpty() ? Store.str(address, "outletsid") : req.str("outletsid"));
            order.add("address", address.get("address"));
            order.add("detail", address.get("name"));
            for (String field : new String[]{"subject_id", "subject_type", "username", "avatar"}) {
                order.add(field, group.get(field));
            }
            order.addProperty("type", type);
            order.addProperty("cart_ids", cartIds);
            BigDecimal goodsMoney = BigDecimal.ZERO.setScale(2), express = goodsMoney, couponPart = goodsMoney, pointsPart = goodsMoney, pay = goodsMoney;
            int count = 0;
            JsonArray goods = new JsonArray();
            for (JsonElement i : group.getAsJsonArray("goods")) {
                JsonObject item = i.getAsJsonObject();
                item.remove("subject_id");
                item.remove("cart_id");
                item.addProperty("order_son_id", String.valueOf(nextSon++));
                item.addProperty("order_id", id);
                BigDecimal youhui = money(Store.str(item, "coupon_pre")).add(money(Store.str(item, "integral_price")));
                BigDecimal itemPay = money(Store.str(item, "actual_pay_price")).subtract(youhui);
                item.addProperty("youhui_price", youhui.toPlainString());
                item.addProperty("pay_true", itemPay.toPlainString());
                item.addProperty("apply_refund_status", -2);
                item.addProperty("apply_refund_send", 0);
                goodsMoney = goodsMoney.add(money(Store.str(item, "total_price")));
                express = express.add(money(Store.str(item, "express_price")));
                couponPart = couponPart.add(money(Store.str(item, "coupon_pre")));
                pointsPart = pointsPart.add(money(Store.str(item, "integral_price")));
                pay = pay.add(itemPay);
                count += item.get("total_num").getAsInt();
                goods.add(item);
                take(s, item, type);
            }
            order.add("goods", goods);
            order.addProperty("item_count", count);
            order.addProperty("order_price", goodsMoney.add(express).toPlainString());
            order.addProperty("express_price", express.toPlainString());
            order.addProperty("coupon_id", couponPart.signum() > 0 ? Store.str(coupon, "coupon_id") : "");
            order.addProperty("coupon", couponPart.toPlainString());
            order.addProperty("used_integral", pointsPart.multiply(POINTS_PER_YUAN).intValue());
            order.addProperty("integral_price", pointsPart.toPlainString());
            order.addProperty("pay_true", pay.toPlainString());
            order.addProperty("pay_type", payType);
            order.addProperty("pay_channel_text", payType == 1 ? "微信支付" : "支付宝支付");
            order.addProperty("order_status", pay.signum() > 0 ? 0 : 1);
            order.addProperty("createtime", now);
            if (pay.signum() > 0) {
                order.add("pay_time", null);
            } else {
                order.addProperty("pay_time", System.currentTimeMillis() / 1000);
            }
            order.addProperty("tuihuo", 0);
            order.addProperty("express_company", "");
            order.addProperty("express_no", "");
            s.list("orders").add(order);
            ids.add(id);
            payAll = payAll.add(pay);
        }
        if (coupon != null) {
            coupon.addProperty("is_used", 1);
        }
        if (points > 0) {
            user.addProperty("integral", String.valueOf(Integer.parseInt(Store.str(user, "integral")) - points));
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", String.join(",", ids));
        out.addProperty("pay_type", payType);
        out.addProperty("pay", payAll.signum() > 0 ? payInfo(payType, mainNo, payAll) : "");
        out.addProperty("pay_true", payAll.toPlainString());
        return out;
    }

    /** Shares an amount out over the items by their price, the last one taking the rest. */
    static void share(List<JsonObject> items, BigDecimal total, BigDecimal amount, String field) {
        BigDecimal left = amount;
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i);
            BigDecimal part = i == items.size() - 1 || total.signum() == 0 ? left
                    : amount.multiply(money(Store.str(item, "actual_pay_price"))).divide(total, 2, RoundingMode.DOWN);
            item.addProperty(field, part.toPlainString());
            left = left.subtract(part);
        }
    }

    /** Takes an item's count from its spec's stock, and for a flash sale from the sale's count. */
    static void take(Store s, JsonObject item, int type) {
        JsonObject goods = s.find("goods", "goods_id", Store.str(item, "goods_id"));
        JsonObject spec = findSpec(goods, Store.str(item, "goods_spec_id"));
        int nums = item.get("total_num").getAsInt();
        spec.addProperty("stock_num", spec.get("stock_num").getAsInt() - nums);
        if (type == 4) {
            JsonObject entry = saleEntry(s, Store.str(item, "goods_id"));
            entry.addProperty("buynums", entry.get("buynums").getAsInt() + nums);
        }
    }

    /** What the app hands to the payment SDK: Alipay's order string, or WeChat's PayReq fields as JSON. */
    static String payInfo(int payType, String number, BigDecimal amount) {
        // The string carries no sign or sign_type, so it is not the signed order string that the
        // Alipay app SDK expects from a merchant server.
        if (payType == 2) {
            return "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + number + "\",\"total_amount\":\"" + amount.toPlainString() + "\",\"subject\":\"村邻淘订单\"}";
        }
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "WX_APP_ID_PLACEHOLDER");
        wx.addProperty("partnerid", "stand-in");
        wx.addProperty("prepayid", "wx" + number);
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // Left empty here, while a real WeChat PayReq carries the signature that the merchant
        // server computes over these fields.
        wx.addProperty("sign", "");
        return wx.toString();
    }
}
