/*
 * Part of the stand-in backend (see Backend): the user circle, knowledge articles, points,
 * notices, complaints and the promotion reward's invite code and records.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

final class ContentApi {

    private ContentApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        b.route("post/index", req -> {
            String viewer = user(s, req).get("id").getAsString();
            List<JsonObject> posts = new ArrayList<>();
            for (JsonElement e : s.list("posts")) {
                posts.add(post(s, e.getAsJsonObject(), viewer));
            }
            posts.sort(Comparator.comparingLong((JsonObject p) -> p.get("createtime").getAsLong())
                    .thenComparingLong(p -> p.get("id").getAsLong()).reversed());
            return ShopApi.page(posts, req.num("page", 1), req.num("page_size", 10));
        });

        b.route("post/post_like", req -> {
            String userId = user(s, req).get("id").getAsString();
            JsonObject post = found(s.find("posts", "id", req.str("post_id")), "动态不存在");
            JsonArray likes = post.getAsJsonArray("likes");
            likes.remove(new JsonPrimitive(userId));
            if (req.num("iscancel", 0) == 0) {
                likes.add(userId);
            }
            JsonObject out = new JsonObject();
            out.addProperty("post_like", likeNames(s, post));
            return out;
        });

        b.route("post/post_comment", req -> {
            JsonObject user = user(s, req);
            JsonObject post = found(s.find("posts", "id", req.str("post_id")), "动态不存在");
            if (req.str("content").isEmpty()) {
                throw new Backend.Fail("请输入评论");
            }
            JsonObject replyTo = null;
            if (!req.str("com_user_id").isEmpty()) {
                replyTo = found(s.find("users", "id", req.str("com_user_id")), "回复的用户不存在");
            }
            JsonArray comments = post.getAsJsonArray("comments");
            JsonObject comment = new JsonObject();
            comment.addProperty("id", String.valueOf(comments.size() + 1));
            comment.add("user_id", user.get("id"));
            comment.addProperty("com_user_id", replyTo == null ? "" : Store.str(replyTo, "id"));
            comment.addProperty("content", req.str("content"));
            comments.add(comment);
            return comment(s, comment);
        });

        b.route("post/add_post", req -> {
            JsonObject user = user(s, req);
            if (req.str("content").isEmpty()) {
                throw new Backend.Fail("请输入内容");
            }
            JsonObject post = new JsonObject();
            post.addProperty("id", s.nextId("posts", "id"));
            post.add("user_id", user.get("id"));
            post.addProperty("content", req.str("content"));
            post.addProperty("postimages", req.str("postimages"));
            post.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
            post.add("likes", new JsonArray());
            post.add("comments", new JsonArray());
            s.list("posts").add(post);
            JsonObject out = new JsonObject();
            out.add("id", post.get("id"));
            return out;
        });

        b.route("knowledge/type", req -> s.list("knowledge_types"));

        b.route("knowledge/index", req -> articles(s, req, "type_id", req.str("type_id")));

        b.route("knowledge/search", req -> articles(s, req, "title", req.str("title")));

        b.route("user/integral_detail", req -> {
            JsonObject user = user(s, req);
            JsonObject info = new JsonObject();
            for (String field : new String[]{"id", "mobile", "integral"}) {
                info.add(field, user.get(field));
            }
            JsonArray record = new JsonArray();
            for (JsonObject r : newestFirst(s, "integral_records")) {
                if (Store.str(r, "user_id").equals(Store.str(user, "id"))) {
                    record.add(r);
                }
            }
            JsonObject out = new JsonObject();
            out.add("user", info);
            out.add("record", record);
            return out;
        });

        b.route("notice/index", req -> {
            user(s, req);
            List<JsonObject> notices = newestFirst(s, "notices");
            notices.sort(Comparator.comparingInt((JsonObject n) -> -n.get("is_up").getAsInt()));
            return ShopApi.page(notices, req.num("page", 1), req.num("page_size", 10));
        });

        b.route("complaint/get_reason", req -> {
            user(s, req);
            return s.list("complaint_reasons");
        });

        b.route("complaint/add", req -> {
            JsonObject user = user(s, req);
            found(s.find("complaint_reasons", "id", req.str("reason_id")), "请选择投诉类型！");
            if (req.str("content").isEmpty()) {
                throw new Backend.Fail("请输入投诉详情！");
            }
            JsonObject complaint = new JsonObject();
            complaint.addProperty("id", s.nextId("complaints", "id"));
            complaint.add("user_id", user.get("id"));
            complaint.addProperty("reason_id", req.str("reason_id"));
            complaint.addProperty("content", req.str("content"));
            complaint.addProperty("complaintimages", req.str("images"));
            complaint.addProperty("reply", "");
            complaint.addProperty("handle", 0);
            complaint.addProperty("createtime", Store.hoursFromNow(0));
            s.list("complaints").add(complaint);
            JsonObject out = new JsonObject();
            out.add("id", complaint.get("id"));
            return out;
        });

        b.route("complaint/complaint_list", req -> {
            String userId = user(s, req).get("id").getAsString();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : newestFirst(s, "complaints")) {
                if (Store.str(c, "user_id").equals(userId)) {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"id", "content", "createtime"}) {
                        item.add(field, c.get(field));
                    }
                    mine.add(item);
                }
            }
            return ShopApi.page(mine, req.num("page", 1), req.num("page_size", 10));
        });

        b.route("complaint/detail", req -> {
            JsonObject c = s.find("complaints", "id", req.str("id"));
            if (c == null || !Store.str(c, "user_id").equals(Store.str(user(s, req), "id"))) {
                throw new Backend.Fail("投诉不存在");
            }
            JsonObject detail = new JsonObject();
            detail.add("content", c.get("content"));
            detail.add("complaintimages", Store.str(c, "complaintimages").isEmpty() ? JsonNull.INSTANCE : c.get("complaintimages"));
            detail.add("reply", c.get("reply"));
            detail.add("handle", c.get("handle"));
            JsonObject out = new JsonObject();
            out.add("detail", detail);
            return out;
        });

        b.route("index/changecode", req -> {
            JsonObject user = user(s, req);
            if (Store.str(user, "invitation_code").isEmpty()) {
                user.addProperty("invitation_code", UUID.randomUUID().toString().substring(0, 6).toUpperCase());
            }
            JsonObject out = new JsonObject();
            out.add("code", user.get("invitation_code"));
            return out;
        });

        b.route("index/vist_list", req -> {
            JsonObject user = user(s, req);
            if (!Store.str(user, "invitation_code").equals(req.str("code"))) {
                throw new Backend.Fail("邀请码不正确");
            }
            List<JsonObject> invited = new ArrayList<>();
            for (JsonElement e : s.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (Store.str(u, "inviter_id").equals(Store.str(user, "id"))) {
                    JsonObject item = new JsonObject();
                    item.add("realname", u.get("realname"));
                    item.add("mobile", u.get("mobile"));
                    item.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            .format(new Date(u.get("createtime").getAsLong() * 1000)));
                    invited.add(item);
                }
            }
            return invited;
        });
    }

    /** The user that user_id names, or a refusal. */
    private static JsonObject user(Store s, Backend.Req req) {
        return UserApi.user(s, req.str("user_id"));
    }

    private static JsonObject found(JsonObject o, String otherwise) {
        if (o == null) {
            throw new Backend.Fail(otherwise);
        }
        return o;
    }

    private static String name(JsonObject user) {
        return Store.str(user, "realname").isEmpty() ? Store.str(user, "mobile") : Store.str(user, "realname");
    }

    /** A list's entries, newest (by createtime) first. */
    private static List<JsonObject> newestFirst(Store s, String list) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list(list)) {
            all.add(e.getAsJsonObject());
        }
        all.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "createtime")).reversed());
        return all;
    }

    /** A post as the viewer sees it: author, who liked it, whether the viewer did (iscancel 0) and its comments. */
    private static JsonObject post(Store s, JsonObject post, String viewer) {
        JsonObject author = s.find("users", "id", Store.str(post, "user_id"));
        JsonObject out = new JsonObject();
        for (String field : new String[]{"id", "user_id", "content", "postimages", "createtime"}) {
            out.add(field, post.get(field));
        }
        out.addProperty("user_name", name(author));
        out.add("avatar", author.get("avatar"));
        out.addProperty("iscancel", post.getAsJsonArray("likes").contains(new JsonPrimitive(viewer)) ? 0 : 1);
        out.addProperty("post_like", likeNames(s, post));
        JsonArray comments = new JsonArray();
        for (JsonElement c : post.getAsJsonArray("comments")) {
            comments.add(comment(s, c.getAsJsonObject()));
        }
        out.add("comment", comments);
        return out;
    }

    private static String likeNames(Store s, JsonObject post) {
        List<String> names = new ArrayList<>();
        for (JsonElement id : post.getAsJsonArray("likes")) {
            names.add(name(s.find("users", "id", id.getAsString())));
        }
        return String.join("，", names);
    }

    private static JsonObject comment(Store s, JsonObject comment) {
        JsonObject out = comment.deepCopy();
        out.addProperty("user_name", name(s.find("users", "id", Store.str(comment, "user_id"))));
        JsonObject to = s.find("users", "id", Store.str(comment, "com_user_id"));
        out.addProperty("com_user_name", to == null ? "" : name(to));
        return out;
    }

    /** The shown articles whose field (type_id exactly, or title containing the text) matches, newest first, paged. */
    private static List<JsonObject> articles(Store s, Backend.Req req, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : newestFirst(s, "knowledge")) {
            String v = Store.str(a, field);
            if ("1".equals(Store.str(a, "isshow")) && ("title".equals(field) ? v.contains(value) : v.equals(value))) {
                found.add(a);
            }
        }
        return ShopApi.page(found, req.num("page", 1), req.num("page_size", 10));
    }
}
