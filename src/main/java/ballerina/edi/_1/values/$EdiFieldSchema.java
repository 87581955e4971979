/*
 * Keeps ten known keys of a map-shaped schema record in Java fields. Eight of them are always
 * present, and two, values and discriminator, are optional with presence flags; any other key
 * lives in the ordinary MapValueImpl storage. Each keyed call turns the BString key into a Java
 * string and switches on it, falling back to the superclass for unknown names. get, containsKey,
 * size, getKeys, entrySet and values all read the presence flags, so a key shows up in every view
 * or in none. startIndex is held as a primitive long, and removing a fixed key or clearing the map
 * is refused.
 */
package ballerina.edi._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $EdiFieldSchema<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Defaults to null; containsKey still reports tag as present before it is ever set.
     */
    BString tag;

    boolean repeat;

    boolean required;

    boolean truncatable;

    Object dataType;

    /**
     * Primitive, so an unset startIndex reads as 0 rather than null.
     */
    long startIndex;

    /**
     * Typed Object, unlike startIndex, so it takes any value without conversion and can hold null.
     */
    Object length;

    ArrayValue values;

    /**
     * Set by putValue even for a null value and cleared only by remove. This flag, not a null
     * check, decides whether values is present.
     */
    boolean valuesPresent;

    ArrayValue discriminator;

    /**
     * Same presence rule for discriminator.
     */
    boolean discriminatorPresent;

    ArrayValue components;

    public V get(Object key) {
        // A non-BString key fails here with ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "discriminator":
                if (!this.discriminatorPresent) {
                    return null;
                }
                return this.discriminator;
            case "startIndex":
                // Returned boxed as a Long.
                return this.startIndex;
            case "length":
                return this.length;
            case "truncatable":
                return this.truncatable;
            case "repeat":
                return this.repeat;
            case "values":
                // An absent key and a present key holding null both read as null; containsKey
                // tells them apart.
                if (!this.valuesPresent) {
                    return null;
                }
                return this.values;
            case "components":
                return this.components;
            case "required":
                return this.required;
            case "tag":
                return this.tag;
            case "dataType":
                return this.dataType;
        }
        // Unknown names are extra keys in the superclass map.
        return super.get(key);
    }

    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "truncatable":
                return this.truncatable;
            case "repeat":
                return this.repeat;
            case "required":
                return this.required;
        }
        // Non-field keys are looked up through get, so an absent key gives null.
        return (Boolean) this.get(key);
    }

    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "startIndex":
                return this.startIndex;
        }
        // A value of another type under a non-field key makes this cast throw ClassCastException.
        return (Long) this.get(key);
    }

    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "tag":
                return this.tag;
        }
        return (BString) this.get(key);
    }

    public boolean getUnboxedBooleanValue(BString key) {
        switch (key.getValue()) {
            case "truncatable":
                return this.truncatable;
            case "repeat":
                return this.repeat;
            case "required":
                return this.required;
        }
        // Unboxing the fallback makes an absent or null-valued key throw NullPointerException.
        return (boolean) ((Boolean) this.get(key));
    }

    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "startIndex":
                return this.startIndex;
        }
        // Other keys go through TypeChecker.anyToInt rather than a cast, so this path accepts
        // whatever that conversion accepts.
        return TypeChecker.anyToInt(this.get(key));
    }

    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "discriminator":
                ArrayValue oldDiscriminator = this.discriminator;
                this.discriminator = (ArrayValue) value;
                // Marks the key present even when the value is null.
                this.discriminatorPresent = true;
                return oldDiscriminator;
            case "startIndex":
                Long oldStartIndex = this.startIndex;
                // The conversion lets the field stay a primitive long; the old value is returned
                // boxed.
                this.startIndex = TypeChecker.anyToInt(value);
                return oldStartIndex;
            case "length":
                Object oldLength = this.length;
                this.length = value;
                return oldLength;
            case "truncatable":
                Boolean oldTruncatable = this.truncatable;
                // The unboxing cast throws on null or a non-Boolean before assignment, so the
                // field is left unchanged.
                this.truncatable = (boolean) value;
                return oldTruncatable;
            case "repeat":
                Boolean oldRepeat = this.repeat;
                this.repeat = (boolean) value;
                return oldRepeat;
            case "values":
                ArrayValue oldValues = this.values;
                this.values = (ArrayValue) value;
                this.valuesPresent = true;
                return oldValues;
            case "components":
                ArrayValue oldComponents = this.components;
                this.components = (ArrayValue) value;
                return oldComponents;
            case "required":
                Boolean oldRequired = this.required;
                this.required = (boolean) value;
                return oldRequired;
            case "tag":
                BString oldTag = this.tag;
                this.tag = (BString) value;
                return oldTag;
            case "dataType":
                Object oldDataType = this.dataType;
                this.dataType = value;
                return oldDataType;
        }
        // Other names become extra keys in the superclass map.
        return super.putValue((K) key, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // Field entries come first, in a fixed order, followed by the superclass entries.
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("tag"), this.tag));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("repeat"), this.repeat));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("required"), this.required));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("truncatable"), this.truncatable));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("dataType"), this.dataType));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("startIndex"), this.startIndex));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("length"), this.length));
        // Optional keys appear only while flagged present, which keeps this view in step with size
        // and getKeys.
        if (this.valuesPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("values"), this.values));
        }
        if (this.discriminatorPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("discriminator"), this.discriminator));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("components"), this.components));
    }

    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "discriminator":
                return this.discriminatorPresent;
            case "startIndex":
                // Fixed keys report true whatever they hold, including null or the default 0.
                return true;
            case "length":
                return true;
            case "truncatable":
                return true;
            case "repeat":
                return true;
            case "values":
                return this.valuesPresent;
            case "components":
                return true;
            case "required":
                return true;
            case "tag":
                return true;
            case "dataType":
                return true;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        // Same order as the entry set, with the primitives added boxed.
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.tag);
        values.add(this.repeat);
        values.add(this.required);
        values.add(this.truncatable);
        values.add(this.dataType);
        values.add(this.startIndex);
        values.add(this.length);
        if (this.valuesPresent) {
            values.add(this.values);
        }
        if (this.discriminatorPresent) {
            values.add(this.discriminator);
        }
        values.add(this.components);
    }

    public int size() {
        int size = super.size();
        if (this.valuesPresent) {
            size += 1;
        }
        if (this.discriminatorPresent) {
            size += 1;
        }
        // Adds the eight fixed keys: tag, repeat, required, truncatable, dataType, startIndex,
        // length and components. For example, both optional keys set plus two extra keys gives 2 +
        // 1 + 1 + 8 = 12.
        size += 8;
        return size;
    }

    public void clear() {
        // Clearing would drop fixed keys that size always counts, so it is refused.
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check comes before dispatch, so it covers field keys and extra keys.
        this.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "discriminator":
                // Dropping both the flag and the reference makes the key absent in every view.
                this.discriminatorPresent = false;
                ArrayValue oldDiscriminator = this.discriminator;
                this.discriminator = null;
                return oldDiscriminator;
            case "startIndex":
                // Removing a fixed key is refused, because each view counts the fixed keys
                // unconditionally.
                throw new UnsupportedOperationException();
            case "length":
                throw new UnsupportedOperationException();
            case "truncatable":
                throw new UnsupportedOperationException();
            case "repeat":
                throw new UnsupportedOperationException();
            case "values":
                this.valuesPresent = false;
                ArrayValue oldValues = this.values;
                this.values = null;
                return oldValues;
            case "components":
                throw new UnsupportedOperationException();
            case "required":
                throw new UnsupportedOperationException();
            case "tag":
                throw new UnsupportedOperationException();
            case "dataType":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The runtime array type is BString[]; the K[] cast is unchecked because K is erased.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K) StringUtils.fromString("tag"));
        keys.add((K) StringUtils.fromString("repeat"));
        keys.add((K) StringUtils.fromString("required"));
        keys.add((K) StringUtils.fromString("truncatable"));
        keys.add((K) StringUtils.fromString("dataType"));
        keys.add((K) StringUtils.fromString("startIndex"));
        keys.add((K) StringUtils.fromString("length"));
        if (this.valuesPresent) {
            keys.add((K) StringUtils.fromString("values"));
        }
        if (this.discriminatorPresent) {
            keys.add((K) StringUtils.fromString("discriminator"));
        }
        keys.add((K) StringUtils.fromString("components"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Fields start at their Java defaults: null references, false booleans, startIndex 0 and both
     * optional keys absent.
     */
    public $EdiFieldSchema(TypedescValue typedesc) {
        super(typedesc);
    }

    public $EdiFieldSchema(Type type) {
        super(type);
    }
}
