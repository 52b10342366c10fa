/* Part of the stand-in backend (see Backend): image uploads, kept in memory and served under /uploads/. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class CommonApi {

    private CommonApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        b.route("common/upload", req -> {
            List<byte[]> files = req.files.get("file");
            if (files == null || files.isEmpty()) {
                throw new Backend.Fail("请选择要上传的文件");
            }
            String url = save(s, files.get(0));
            JsonObject out = new JsonObject();
            out.addProperty("url", url);
            out.addProperty("fullurl", url);
            return out;
        });

        b.route("common/upload_more_img", req -> {
            List<byte[]> files = req.files.get("file[]");
            if (files == null || files.isEmpty()) {
                throw new Backend.Fail("请选择要上传的文件");
            }
            JsonArray urls = new JsonArray();
            for (byte[] file : files) {
                urls.add(save(s, file));
            }
            JsonObject out = new JsonObject();
            out.add("fullurl", urls);
            return out;
        });
    }

    /** Keeps an uploaded file and returns its path, which the app gets back as a URL on this host. */
    static String save(Store s, byte[] file) {
        String name = "upload" + (s.files.size() + 1) + ".png";
        s.files.put(name, file);
        return "/uploads/" + name;
    }
}
