// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/** A list value of an array type. */
public class ArrayValue {

    private final Type type;
    private final List<Object> values = new ArrayList<>();

    public ArrayValue(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public int size() {
        return values.size();
    }

    public Object get(long index) {
        // An index past the end throws Java's IndexOutOfBoundsException here, not the runtime's
        // Ballerina index-out-of-range error.
        return values.get((int) index);
    }

    /** Sets the member at index, filling any gap before it with (). */
    public void add(long index, Object value) {
        while (values.size() <= index) {
            values.add(null);
        }
        values.set((int) index, value);
    }

    public void append(Object value) {
        values.add(value);
    }

    public String toString() {
        return StringUtils.getJsonString(this);
    }
}
