/*
 * Part of the stand-in backend (see Backend): the flash-sale list, N元购, 零元拼, the lucky draw and their records.
 * N元购 goods are bought through OrderApi's checkout (order type 2, at goods[].goods_n_price); each such
 * order not cancelled uses one of the user's chances (zero_buy.chances) and is one of the user's N元购 records.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class CampaignApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    private CampaignApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        b.route("goodspromotion/promotion", req -> {
            JsonObject sale = s.data.getAsJsonObject("promotion");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : sale.getAsJsonArray("goods")) {
                JsonObject entry = e.getAsJsonObject();
                JsonObject item = goods(s, Store.str(entry, "goods_id"));
                int all = entry.get("allnums").getAsInt();
                int bought = entry.get("buynums").getAsInt();
                item.addProperty("allnums", all);
                item.addProperty("buynums", bought);
                item.addProperty("left_nums", all - bought);
                item.add("price", entry.get("price"));
                goods.add(item);
            }
            JsonObject info = new JsonObject();
            info.add("id", sale.get("id"));
            info.addProperty("start_time", Store.hoursFromNow(sale.get("start_hours").getAsDouble()));
            info.addProperty("end_time", Store.hoursFromNow(sale.get("end_hours").getAsDouble()));
            JsonObject out = new JsonObject();
            out.add("promotion", info);
            out.add("goods", array(ShopApi.page(goods, req.num("page", 1), req.num("page_size", 10))));
            return out;
        });

        b.route("zero/buy", req -> {
            JsonObject user = user(s, req);
            JsonObject offer = s.data.getAsJsonObject("zero_buy");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : offer.getAsJsonArray("goods")) {
                JsonObject entry = e.getAsJsonObject();
                JsonObject item = goods(s, Store.str(entry, "goods_id"));
                long expire = now() + (long) (entry.get("end_hours").getAsDouble() * 3600);
                item.add("id", entry.get("id"));
                item.add("price", s.find("goods", "goods_id", Store.str(entry, "goods_id")).get("goods_n_price"));
                item.addProperty("isshow", "1");
                item.addProperty("expiretime", expire);
                item.add("createtime", entry.get("createtime"));
                item.addProperty("time", Store.hoursFromNow(entry.get("end_hours").getAsDouble()));
                item.add("sale_num", entry.get("sale_num"));
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("list", array(ShopApi.page(list, req.num("page", 1), req.num("page_size", 10))));
            out.addProperty("buy_num", buyChances(s, user));
            out.add("link", offer.get("link"));
            return out;
        });

        b.route("zero/buy_record", req -> {
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject order : nYuanGouOrders(s, user(s, req))) {
                JsonObject item = order.getAsJsonArray("goods").get(0).getAsJsonObject();
                JsonObject record = new JsonObject();
                record.add("id", order.get("id"));
                record.add("goods_id", item.get("goods_id"));
                record.add("price", item.get("goods_price"));
                record.add("goods_name", item.get("goods_name"));
                record.add("firstimage", item.get("goods_image"));
                record.addProperty("num", "-1次");
                record.add("createtime", order.get("createtime"));
                record.addProperty("title", "N元购 " + Store.str(item, "goods_name"));
                records.add(0, record);
            }
            return ShopApi.page(records, req.num("page", 1), req.num("page_size", 10));
        });

        b.route("zero/index", req -> {
            JsonObject user = user(s, req);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.list("zero_pins")) {
                JsonObject pin = e.getAsJsonObject();
                JsonObject item = goods(s, Store.str(pin, "goods_id"));
                for (String field : new String[]{"id", "peoplenum", "successnum", "createtime"}) {
                    item.add(field, pin.get(field));
                }
                int started = 0;
                for (JsonElement r : s.list("zero_pin_records")) {
                    started += Store.str(r.getAsJsonObject(), "zero_pin_id").equals(Store.str(pin, "id")) ? 1 : 0;
                }
                item.addProperty("pin_num", started);
                JsonObject mine = pinRecord(s, Store.str(pin, "id"), Store.str(user, "id"));
                item.add("record", mine == null ? null : recordItem(s, mine));
                list.add(item);
            }
            return ShopApi.page(list, req.num("page", 1), req.num("page_size", 10));
        });

        b.route("zero/create_pin", req -> {
            JsonObject user = user(s, req);
            JsonObject pin = s.find("zero_pins", "id", req.str("zero_pin_id"));
            if (pin == null) {
                throw new Backend.Fail("零元拼活动不存在");
            }
            if (pinRecord(s, Store.str(pin, "id"), Store.str(user, "id")) != null) {
                throw new Backend.Fail("您已发起过该零元拼");
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", s.nextId("zero_pin_records", "id"));
            record.add("zero_pin_id", pin.get("id"));
            record.add("user_id", user.get("id"));
            record.addProperty("issuccess", 0);
            record.addProperty("invitednum", 0);
            record.addProperty("createtime", now());
            record.addProperty("expire_time", now() + (long) (pin.get("hours").getAsDouble() * 3600));
            record.addProperty("invitecode", UUID.randomUUID().toString().substring(0, 8).toUpperCase());
            record.add("friends", new JsonArray());
            s.list("zero_pin_records").add(record);
            // The app opens the group's detail with this id, as it does from the list: the 零元拼 it was started for.
            JsonObject out = new JsonObject();
            out.add("zero_pin_record", pin.get("id"));
            return out;
        });

        b.route("zero/detail", req -> {
            JsonObject user = user(s, req);
            JsonObject pin = s.find("zero_pins", "id", req.str("zero_pin_id"));
            if (pin == null) {
                throw new Backend.Fail("零元拼活动不存在");
            }
            JsonObject goods = goods(s, Store.str(pin, "goods_id"));
            JsonObject mine = pinRecord(s, Store.str(pin, "id"), Store.str(user, "id"));
            goods.add("people_num", pin.get("peoplenum"));
            goods.add("successnum", pin.get("successnum"));
            goods.addProperty("invitednum", mine == null ? 0 : mine.get("invitednum").getAsInt());
            JsonObject out = new JsonObject();
            out.add("good", goods);
            out.add("record", mine == null ? new JsonArray() : mine.getAsJsonArray("friends"));
            if (mine != null) {
                JsonObject info = mine.deepCopy();
                info.remove("friends");
                info.add("goods_id", pin.get("goods_id"));
                info.add("peoplenum", pin.get("peoplenum"));
                info.addProperty("link", "https://cunlintao.example/zero/invite?code=" + Store.str(mine, "invitecode"));
                out.add("pin_record", info);
            } else {
                out.add("pin_record", null);
            }
            return out;
        });

        b.route("zero/pin_record", req -> {
            JsonObject user = user(s, req);
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : s.list("zero_pin_records")) {
                if (Store.str(e.getAsJsonObject(), "user_id").equals(Store.str(user, "id"))) {
                    records.add(0, recordItem(s, e.getAsJsonObject()));
                }
            }
            return ShopApi.page(records, req.num("page", 1), req.num("page_size", 10));
        });

        b.route("lottery/lottery", req -> {
            JsonObject user = user(s, req);
            JsonObject draw = s.data.getAsJsonObject("lottery");
            JsonArray awards = new JsonArray();
            for (JsonElement e : draw.getAsJsonArray("award")) {
                JsonObject award = e.getAsJsonObject().deepCopy();
                award.remove("weight");
                awards.add(award);
            }
            JsonObject time = new JsonObject();
            time.addProperty("start_time", Store.hoursFromNow(draw.get("start_hours").getAsDouble()));
            time.addProperty("end_time", Store.hoursFromNow(draw.get("end_hours").getAsDouble()));
            JsonArray won = new JsonArray();
            for (JsonElement e : s.list("lottery_records")) {
                JsonObject record = e.getAsJsonObject();
                JsonObject winner = s.find("users", "id", Store.str(record, "user_id"));
                won.add(masked(Store.str(winner, "mobile")) + " 抽中了 " + Store.str(record, "text"));
            }
            JsonObject out = new JsonObject();
            out.add("link", draw.get("link"));
            out.add("award", awards);
            out.add("time", time);
            out.add("award_list", won);
            out.add("user", drawUser(user));
            out.add("num", draw.get("num"));
            return out;
        });

        b.route("lottery/dodraw", req -> {
            JsonObject user = user(s, req);
            JsonObject draw = s.data.getAsJsonObject("lottery");
            int chances = user.get("lottery_nums").getAsInt();
            int points = user.get("integral").getAsInt();
            int cost = draw.get("num").getAsInt();
            String score = "0";
            if (req.num("type", 0) == 1) {
                if (chances <= 0) {
                    throw new Backend.Fail("抽奖次数不足");
                }
                user.addProperty("lottery_nums", String.valueOf(chances - 1));
            } else if (req.num("type", 0) == 2) {
                if (points < cost) {
                    throw new Backend.Fail("积分不足");
                }
                user.addProperty("integral", String.valueOf(points - cost));
                score = String.valueOf(cost);
            } else {
                throw new Backend.Fail("抽奖方式不正确");
            }
            JsonArray awards = draw.getAsJsonArray("award");
            int total = 0;
            for (JsonElement e : awards) {
                total += e.getAsJsonObject().get("weight").getAsInt();
            }
            int pick = RANDOM.nextInt(total);
            int index = 0;
            while (pick >= awards.get(index).getAsJsonObject().get("weight").getAsInt()) {
                pick -= awards.get(index++).getAsJsonObject().get("weight").getAsInt();
            }
            JsonObject award = awards.get(index).getAsJsonObject().deepCopy();
            award.remove("weight");
            award.addProperty("id", index + 1);
            JsonObject record = new JsonObject();
            record.addProperty("id", s.nextId("lottery_records", "id"));
            record.add("user_id", user.get("id"));
            record.addProperty("award", String.valueOf(index + 1));
            record.add("text", award.get("text"));
            record.addProperty("score", score);
            record.addProperty("createtime", now());
            s.list("lottery_records").add(record);
            JsonObject out = new JsonObject();
            out.add("award", award);
            JsonObject who = drawUser(user);
            who.add("nickname", user.get("realname"));
            out.add("user", who);
            return out;
        });

        b.route("lottery/lottery_record", req -> {
            JsonObject user = user(s, req);
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : s.list("lottery_records")) {
                JsonObject record = e.getAsJsonObject();
                if (Store.str(record, "user_id").equals(Store.str(user, "id"))) {
                    JsonObject item = record.deepCopy();
                    item.remove("user_id");
                    records.add(0, item);
                }
            }
            return ShopApi.page(records, req.num("page", 1), req.num("page_size", 10));
        });
    }

    private static JsonObject user(Store s, Backend.Req req) {
        return UserApi.user(s, req.str("user_id"));
    }

    /** A goods' id, name, image and price, as the campaign lists show it. */
    private static JsonObject goods(Store s, String goodsId) {
        JsonObject goods = s.find("goods", "goods_id", goodsId);
        JsonObject item = new JsonObject();
        item.add("goods_id", goods.get("goods_id"));
        item.add("goods_name", goods.get("goods_name"));
        item.add("firstimage", goods.get("firstimage"));
        item.add("goods_price", goods.getAsJsonArray("spec").get(0).getAsJsonObject().get("goods_price"));
        return item;
    }

    /** The group a user started for a 零元拼, if any. */
    private static JsonObject pinRecord(Store s, String pinId, String userId) {
        for (JsonElement e : s.list("zero_pin_records")) {
            JsonObject record = e.getAsJsonObject();
            if (Store.str(record, "zero_pin_id").equals(pinId) && Store.str(record, "user_id").equals(userId)) {
                return record;
            }
        }
        return null;
    }

    /** A started group as the lists show it (LingYuanPinRecordBean). */
    private static JsonObject recordItem(Store s, JsonObject record) {
        JsonObject pin = s.find("zero_pins", "id", Store.str(record, "zero_pin_id"));
        JsonObject item = goods(s, Store.str(pin, "goods_id"));
        for (String field : new String[]{"id", "zero_pin_id", "issuccess", "invitednum"}) {
            item.add(field, record.get(field));
        }
        item.add("peoplenum", pin.get("peoplenum"));
        return item;
    }

    /** The N元购 chances a user has left: those given, less the N元购 orders (OrderApi) not cancelled. */
    static int buyChances(Store s, JsonObject user) {
        JsonElement chances = s.data.getAsJsonObject("zero_buy").getAsJsonObject("chances").get(Store.str(user, "id"));
        return (chances == null ? 0 : chances.getAsInt()) - nYuanGouOrders(s, user).size();
    }

    /** A user's N元购 orders (type 2) that are not cancelled, oldest first. */
    private static List<JsonObject> nYuanGouOrders(Store s, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (Store.str(order, "user_id").equals(Store.str(user, "id")) && order.get("type").getAsInt() == 2
                    && order.get("order_status").getAsInt() != -1) {
                found.add(order);
            }
        }
        return found;
    }

    private static JsonObject drawUser(JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("lottery_nums", user.get("lottery_nums").getAsInt());
        out.add("integral", user.get("integral"));
        return out;
    }

    private static String masked(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
