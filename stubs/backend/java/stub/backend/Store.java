/* Part of the stand-in backend (see Backend): the in-memory data, seeded from seed.json. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class Store {

    static final Path SEED = Paths.get("stubs/backend/seed.json");
    /** A blank light-grey 1x1 PNG, for images that have no file. */
    static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGN49+4dAAWYAsspex20AAAAAElFTkSuQmCC");

    JsonObject data;
    final Map<String, byte[]> files = new HashMap<>();
    /** SMS codes by mobile, valid until used. */
    final Map<String, String> smsCodes = new HashMap<>();

    Store() {
        reset();
    }

    void reset() {
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(SEED), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend: can't read " + SEED.toAbsolutePath(), e);
        }
        files.clear();
        smsCodes.clear();
    }

    JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The next free numeric id of a list. */
    String nextId(String list, String field) {
        long max = 0;
        for (JsonElement e : list(list)) {
            max = Math.max(max, e.getAsJsonObject().get(field).getAsLong());
        }
        return String.valueOf(max + 1);
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A time some hours from now, as the app's "yyyy-MM-dd HH:mm:ss". */
    static String hoursFromNow(double hours) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + (long) (hours * 3600_000)));
    }
}
