/* Part of the stand-in backend (see Backend): the banks and the users' bank cards. */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class BankCardApi {

    private BankCardApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        b.route("bankcard/bank_list", req -> {
            UserApi.user(s, req.str("user_id"));
            List<JsonObject> banks = new ArrayList<>();
            for (JsonElement e : s.list("banks")) {
                JsonObject bank = e.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.add("id", bank.get("id"));
                out.add("name", bank.get("name"));
                banks.add(out);
            }
            return banks;
        });

        b.route("bankcard/card_list", req -> {
            UserApi.user(s, req.str("user_id"));
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject card : cards(s, req.str("user_id"))) {
                JsonObject bank = s.find("banks", "id", Store.str(card, "bank_id"));
                JsonObject out = new JsonObject();
                out.add("id", card.get("id"));
                out.add("cardnum", card.get("card_num"));
                out.addProperty("card_type", "1");
                out.addProperty("card_type_name", "储蓄卡");
                out.add("name", bank.get("name"));
                out.add("bank_icon", bank.get("icon"));
                cards.add(out);
            }
            return cards;
        });

        b.route("bankcard/add_card", req -> {
            JsonObject user = UserApi.user(s, req.str("user_id"));
            String number = req.str("card_num").replace(" ", "");
            if (req.str("name").isEmpty()) {
                throw new Backend.Fail("请输入持卡人姓名");
            }
            if (!number.matches("\\d{12,19}")) {
                throw new Backend.Fail("银行卡号格式不正确");
            }
            if (s.find("banks", "id", req.str("bank_id")) == null) {
                throw new Backend.Fail("请选择开户行");
            }
            if (s.find("bankcards", "card_num", number) != null) {
                throw new Backend.Fail("该银行卡已绑定");
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", s.nextId("bankcards", "id"));
            card.addProperty("user_id", Store.str(user, "id"));
            card.addProperty("holder", req.str("name"));
            card.addProperty("card_num", number);
            card.addProperty("bank_id", req.str("bank_id"));
            s.list("bankcards").add(card);
            JsonObject out = new JsonObject();
            out.add("id", card.get("id"));
            return out;
        });
    }

    /** The bank cards of a user, oldest first. */
    static List<JsonObject> cards(Store s, String userId) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement e : s.list("bankcards")) {
            if (Store.str(e.getAsJsonObject(), "user_id").equals(userId)) {
                cards.add(e.getAsJsonObject());
            }
        }
        return cards;
    }
}
