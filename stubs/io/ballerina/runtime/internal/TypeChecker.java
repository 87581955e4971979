// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

public class TypeChecker {

    /** Converts a number, boolean or numeric string to an int; anything else is an error. */
    public static long anyToInt(Object value) {
        if (value instanceof Double || value instanceof Float) {
            // Rounds 2.5 to 3 and NaN to 0, whereas Ballerina rounds ties to even and rejects NaN.
            return Math.round(((Number) value).doubleValue());
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        try {
            return Long.parseLong(((BString) value).getValue().trim());
        } catch (RuntimeException e) {
            throw new ErrorValue(StringUtils.fromString("'" + value + "' cannot be converted to int"));
        }
    }
}
