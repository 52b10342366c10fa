/* Part of the stand-in backend (see Backend): goods and their specs, categories, banners and the flash sale. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ShopApi {

    private ShopApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        b.route("goods/goods_list", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("goods")) {
                JsonObject goods = e.getAsJsonObject();
                if (!"1".equals(Store.str(goods, "isonsale"))
                        || (req.num("is_home", 0) == 1 && goods.get("is_home").getAsInt() != 1)
                        || (!req.str("type_id").isEmpty() && !inCategory(s, Store.str(goods, "category_id"), req.str("type_id")))
                        || !Store.str(goods, "goods_name").contains(req.str("goods_name"))) {
                    continue;
                }
                found.add(goodsItem(goods));
            }
            return page(found, req.num("page", 1), req.num("page_size", 10));
        });

        b.route("goods/detail", req -> {
            JsonObject goods = s.find("goods", "goods_id", req.str("goods_id"));
            if (goods == null || !"1".equals(Store.str(goods, "isonsale"))) {
                throw new Backend.Fail("商品已下架！");
            }
            JsonObject detail = goods.deepCopy();
            detail.remove("spec_attr");
            JsonObject sale = OrderApi.saleEntry(s, req.str("goods_id"));
            detail.add("goods_sale_price", sale == null ? null : sale.get("price"));
            for (JsonElement e : detail.getAsJsonArray("spec")) {
                e.getAsJsonObject().addProperty("goods_sales", String.valueOf(sales(goods)));
            }
            JsonObject out = new JsonObject();
            out.add("detail", detail);
            return out;
        });

        // The specs of a multi-spec goods: the first spec's values, each with the specs under it.
        b.route("goods/chose_spec", req -> {
            JsonObject goods = OrderApi.goods(s, req.str("goods_id"));
            JsonArray names = new JsonArray();
            JsonArray values = new JsonArray();
            JsonArray attrs = goods.has("spec_attr") ? goods.getAsJsonArray("spec_attr") : new JsonArray();
            for (int i = 0; i < attrs.size(); i++) {
                JsonObject attr = attrs.get(i).getAsJsonObject();
                JsonArray attrValues = new JsonArray();
                for (JsonElement v : attr.getAsJsonArray("values")) {
                    JsonObject value = v.getAsJsonObject().deepCopy();
                    JsonArray data = new JsonArray();
                    for (JsonElement e : goods.getAsJsonArray("spec")) {
                        JsonObject spec = e.getAsJsonObject();
                        String[] sku = Store.str(spec, "spec_sku_id").split("_");
                        if (i == 0 && sku[0].equals(Store.str(value, "spec_value_id"))) {
                            JsonObject item = new JsonObject();
                            for (String field : new String[]{"goods_spec_id", "spec_image", "goods_price", "stock_num", "spec_sku_id"}) {
                                item.add(field, spec.get(field));
                            }
                            item.addProperty("spec_value", OrderApi.attr(goods, spec).replaceAll("^[^;]*;?", "").replaceAll("[^:;]*:", ""));
                            data.add(item);
                        }
                    }
                    value.add("data", data);
                    attrValues.add(value);
                    if (i == 0) {
                        values.add(value);
                    }
                }
                JsonObject name = new JsonObject();
                name.add("spec_name", attr.get("spec_name"));
                name.add("spec_id", attr.get("spec_id"));
                name.add("spec_value", attrValues);
                names.add(name);
            }
            JsonObject out = new JsonObject();
            out.add("spec", names);
            out.add("spec_value", values);
            return out;
        });

        b.route("category/showlist", req -> {
            JsonArray top = new JsonArray();
            for (JsonObject one : children(s, "0")) {
                JsonArray childList = new JsonArray();
                JsonArray hotList = new JsonArray();
                for (JsonObject two : children(s, Store.str(one, "id"))) {
                    JsonArray items = new JsonArray();
                    for (JsonObject three : children(s, Store.str(two, "id"))) {
                        items.add(three);
                        if ("1".equals(Store.str(three, "ishot"))) {
                            hotList.add(three);
                        }
                    }
                    two.add("childlist", items);
                    childList.add(two);
                }
                one.add("childlist", childList);
                one.add("hotlist", hotList);
                top.add(one);
            }
            JsonObject out = new JsonObject();
            out.add("categorydata", top);
            return out;
        });

        b.route("index/banner_list", req -> s.list("banners"));

        b.route("goodspromotion/promotion_index", req -> {
            JsonObject sale = s.data.getAsJsonObject("promotion");
            JsonObject out = new JsonObject();
            JsonArray goods = new JsonArray();
            double endHours = sale.get("end_hours").getAsDouble();
            if (endHours > 0) {
                JsonObject info = new JsonObject();
                info.add("id", sale.get("id"));
                info.addProperty("start_time", Store.hoursFromNow(sale.get("start_hours").getAsDouble()));
                info.addProperty("end_time", Store.hoursFromNow(endHours));
                out.add("promotion", info);
                for (JsonElement e : sale.getAsJsonArray("goods")) {
                    if (goods.size() < 4) {
                        goods.add(saleGoods(s, e.getAsJsonObject()));
                    }
                }
            } else {
                out.add("promotion", null);
            }
            out.add("goods", goods);
            return out;
        });
    }

    /** The categories under a parent id ("0" for the first level), without their children. */
    static List<JsonObject> children(Store s, String pid) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("categories")) {
            if (Store.str(e.getAsJsonObject(), "pid").equals(pid)) {
                found.add(e.getAsJsonObject().deepCopy());
            }
        }
        return found;
    }

    /** Whether a category is the given one or lies under it. */
    static boolean inCategory(Store s, String categoryId, String typeId) {
        for (String id = categoryId; !id.isEmpty() && !"0".equals(id); ) {
            if (id.equals(typeId)) {
                return true;
            }
            JsonObject category = s.find("categories", "id", id);
            id = category == null ? "" : Store.str(category, "pid");
        }
        return false;
    }

    static JsonObject goodsItem(JsonObject goods) {
        JsonObject item = new JsonObject();
        item.addProperty("type", 2);
        for (String field : new String[]{"firstimage", "goods_id", "goods_name", "sales_initial", "sales_actual", "underlinedprice", "spec"}) {
            item.add(field, goods.get(field));
        }
        item.addProperty("goods_sales", String.valueOf(sales(goods)));
        return item;
    }

    static int sales(JsonObject goods) {
        return goods.get("sales_initial").getAsInt() + goods.get("sales_actual").getAsInt();
    }

    private static JsonObject saleGoods(Store s, JsonObject entry) {
        JsonObject goods = s.find("goods", "goods_id", Store.str(entry, "goods_id"));
        int all = entry.get("allnums").getAsInt();
        int bought = entry.get("buynums").getAsInt();
        JsonObject out = new JsonObject();
        out.add("goods_id", goods.get("goods_id"));
        out.add("goods_name", goods.get("goods_name"));
        out.add("firstimage", goods.get("firstimage"));
        out.addProperty("allnums", all);
        out.addProperty("buynums", bought);
        out.addProperty("left_nums", all - bought);
        out.add("price", entry.get("price"));
        out.add("goods_price", goods.getAsJsonArray("spec").get(0).getAsJsonObject().get("goods_price"));
        return out;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
