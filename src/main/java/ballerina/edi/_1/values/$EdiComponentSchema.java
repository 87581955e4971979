/*
 * Stores a map-shaped schema record with fixed keys in dedicated Java fields, while any other key
 * falls through to the ordinary MapValueImpl storage. Each keyed operation turns the BString key
 * into a Java string and switches on it: known names touch fields, and unknown names go to the
 * superclass. Two keys, values and discriminator, are optional and carry presence flags. get,
 * containsKey, size, getKeys, entrySet and values all consult those flags, so the views agree. The
 * other five field keys count as always present and cannot be removed, and clear is refused.
 */
package ballerina.edi._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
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

public final class $EdiComponentSchema<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Never null-checked; a schema built without a tag still reports the key as present, with a
     * null value.
     */
    BString tag;

    boolean required;

    boolean truncatable;

    /**
     * Typed Object, so putValue stores any value here without a cast.
     */
    Object dataType;

    ArrayValue values;

    /**
     * Decides whether values is present. A stored null with this flag set still counts as present,
     * and only remove clears the flag.
     */
    boolean valuesPresent;

    ArrayValue discriminator;

    /**
     * Same presence rule for discriminator as valuesPresent gives values.
     */
    boolean discriminatorPresent;

    ArrayValue subcomponents;

    public V get(Object key) {
        // A key that is not a BString fails here with ClassCastException before any lookup.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "subcomponents":
                return this.subcomponents;
            case "discriminator":
                // An absent optional key reads as null, the same result a present key holding null
                // gives; containsKey tells the two apart.
                if (!this.discriminatorPresent) {
                    return null;
                }
                return this.discriminator;
            case "truncatable":
                return this.truncatable;
            case "values":
                if (!this.valuesPresent) {
                    return null;
                }
                return this.values;
            case "required":
                return this.required;
            case "tag":
                return this.tag;
            case "dataType":
                return this.dataType;
        }
        // Names not handled above are extra keys kept by the superclass map.
        return super.get(key);
    }

    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "truncatable":
                return this.truncatable;
            case "required":
                return this.required;
        }
        // Other keys go through get, so an absent key yields null here rather than an error.
        return (Boolean) this.get(key);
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
            case "required":
                return this.required;
        }
        // The fallback unboxes the result, so an absent or null-valued key throws
        // NullPointerException instead of returning false.
        return (boolean) ((Boolean) this.get(key));
    }

    protected V putValue(K key, V value) {
        // Same BString-to-name dispatch as get; the return value is the key's previous value.
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "subcomponents":
                ArrayValue oldSubcomponents = this.subcomponents;
                this.subcomponents = (ArrayValue) value;
                return oldSubcomponents;
            case "discriminator":
                ArrayValue oldDiscriminator = this.discriminator;
                this.discriminator = (ArrayValue) value;
                // Setting the key, even to null, marks it present.
                this.discriminatorPresent = true;
                return oldDiscriminator;
            case "truncatable":
                Boolean oldTruncatable = this.truncatable;
                // The cast unboxes, so a null or non-Boolean value throws before assignment and
                // the field keeps its old value.
                this.truncatable = (boolean) value;
                return oldTruncatable;
            case "values":
                ArrayValue oldValues = this.values;
                this.values = (ArrayValue) value;
                this.valuesPresent = true;
                return oldValues;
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
        // Unknown keys are stored in the superclass map.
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
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("required"), this.required));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("truncatable"), this.truncatable));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("dataType"), this.dataType));
        // Optional keys are listed only while their presence flag is set, which keeps this view
        // matching containsKey and size.
        if (this.valuesPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("values"), this.values));
        }
        if (this.discriminatorPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("discriminator"), this.discriminator));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("subcomponents"), this.subcomponents));
    }

    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "subcomponents":
                // Fixed keys answer true whatever their stored value, including null.
                return true;
            case "discriminator":
                return this.discriminatorPresent;
            case "truncatable":
                return true;
            case "values":
                return this.valuesPresent;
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
        // Same order as entrySet, with the booleans added boxed.
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.tag);
        values.add(this.required);
        values.add(this.truncatable);
        values.add(this.dataType);
        if (this.valuesPresent) {
            values.add(this.values);
        }
        if (this.discriminatorPresent) {
            values.add(this.discriminator);
        }
        values.add(this.subcomponents);
    }

    public int size() {
        int size = super.size();
        if (this.valuesPresent) {
            size += 1;
        }
        if (this.discriminatorPresent) {
            size += 1;
        }
        // Counts the five fixed keys. For example, with values set, discriminator absent and no
        // extra keys the result is 0 + 1 + 5 = 6.
        size += 5;
        return size;
    }

    public void clear() {
        // The fixed keys cannot be removed, so a full clear is refused.
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before dispatch, so it covers field keys and extra keys alike.
        this.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "subcomponents":
                // size and getKeys count the fixed keys unconditionally, so removing one is
                // refused.
                throw new UnsupportedOperationException();
            case "discriminator":
                // Dropping the flag and the reference makes get, containsKey, size and the key
                // list all treat the key as absent.
                this.discriminatorPresent = false;
                ArrayValue oldDiscriminator = this.discriminator;
                this.discriminator = null;
                return oldDiscriminator;
            case "truncatable":
                throw new UnsupportedOperationException();
            case "values":
                this.valuesPresent = false;
                ArrayValue oldValues = this.values;
                this.values = null;
                return oldValues;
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
        keys.add((K) StringUtils.fromString("required"));
        keys.add((K) StringUtils.fromString("truncatable"));
        keys.add((K) StringUtils.fromString("dataType"));
        if (this.valuesPresent) {
            keys.add((K) StringUtils.fromString("values"));
        }
        if (this.discriminatorPresent) {
            keys.add((K) StringUtils.fromString("discriminator"));
        }
        keys.add((K) StringUtils.fromString("subcomponents"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors leave every field at its Java default: null references, false booleans and
     * both optional keys absent.
     */
    public $EdiComponentSchema(TypedescValue typedesc) {
        super(typedesc);
    }

    public $EdiComponentSchema(Type type) {
        super(type);
    }
}
