// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.api.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;

import java.util.Map;

public class StringUtils {

    public static BString fromString(String value) {
        return value == null ? null : new BString(value);
    }

    /** The JSON text of a value: (), boolean, int, float, string, map or array. */
    public static String getJsonString(Object value) {
        return new GsonBuilder().disableHtmlEscaping().serializeNulls().create().toJson(toJson(value));
    }

    private static JsonElement toJson(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof ArrayValue) {
            JsonArray array = new JsonArray();
            for (int i = 0; i < ((ArrayValue) value).size(); i++) {
                array.add(toJson(((ArrayValue) value).get(i)));
            }
            return array;
        } else if (value instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.add(entry.getKey().toString(), toJson(entry.getValue()));
            }
            return object;
        }
        return new JsonPrimitive(value.toString());
    }
}
