// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.api.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;

public class JsonUtils {

    /** Parses JSON text into values: maps, arrays, strings, ints, floats, booleans and (). */
    public static Object parse(String jsonText) {
        try {
            return fromJson(JsonParser.parseString(jsonText));
        } catch (RuntimeException e) {
            throw new ErrorValue(StringUtils.fromString("invalid JSON text: " + e.getMessage()));
        }
    }

    private static Object fromJson(JsonElement element) {
        if (element.isJsonObject()) {
            MapValueImpl<BString, Object> map = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(StringUtils.fromString(entry.getKey()), fromJson(entry.getValue()));
            }
            return map;
        } else if (element.isJsonArray()) {
            ArrayValue array = new ArrayValue(new BArrayType(PredefinedTypes.TYPE_JSON, -1, false, 6));
            element.getAsJsonArray().forEach(member -> array.append(fromJson(member)));
            return array;
        } else if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        } else if (primitive.isString()) {
            return StringUtils.fromString(primitive.getAsString());
        }
        String number = primitive.getAsString();
        return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
    }
}
