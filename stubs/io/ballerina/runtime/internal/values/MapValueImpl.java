// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;

import java.util.LinkedHashMap;

/** A map value of a type: an insertion-ordered map whose put goes through the overridable putValue. */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {

    private final Type type;

    public MapValueImpl(Type type) {
        this.type = type;
    }

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    public Type getType() {
        return type;
    }

    public V put(K key, V value) {
        // The runtime throws here for a read-only map, but this check never throws, so no map is
        // ever locked.
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    /** Nothing freezes a value in this stand-in, so every value may change. */
    public void validateFreezeStatus() {
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        for (BMapInitialValueEntry entry : initialValues) {
            put((K) entry.key(), (V) entry.value());
        }
    }

    public K[] getKeys() {
        return (K[]) keySet().toArray(new BString[0]);
    }

    public Boolean getBooleanValue(BString key) {
        return (Boolean) get(key);
    }

    public Long getIntValue(BString key) {
        return (Long) get(key);
    }

    public BString getStringValue(BString key) {
        return (BString) get(key);
    }

    public boolean getUnboxedBooleanValue(BString key) {
        return (Boolean) get(key);
    }

    public long getUnboxedIntValue(BString key) {
        return TypeChecker.anyToInt(get(key));
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public String toString() {
        return StringUtils.getJsonString(this);
    }
}
