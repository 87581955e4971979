/*
 * Holds a map whose five known string keys (tag, required, dataType, values, discriminator) live
 * in Java fields, and sends every other key to the inherited map storage. Each read, write,
 * membership test, removal and listing first switches on the key's string value, then passes
 * unknown keys to the superclass. The optional keys values and discriminator each carry a presence
 * flag that put sets and remove clears. Reads, containsKey, size and the listings consult that
 * flag, and the listings give field entries first, in a fixed order, before inherited ones.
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

public final class $EdiSubcomponentSchema<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString tag;

    boolean required;

    Object dataType;

    ArrayValue values;

    /**
     * True from a put of values until its removal; while false, get, containsKey, size and every
     * listing treat the key as absent.
     */
    boolean $values$isPresent;

    ArrayValue discriminator;

    boolean $discriminator$isPresent;

    @Override
    public V get(Object key) {
        // Keys must be BString: another key type makes this cast throw ClassCastException, and a
        // null key fails in getValue with NullPointerException.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "tag":
                return tag;
            case "required":
                return required;
            case "dataType":
                return dataType;
            case "values":
                // An absent optional field reads as null, the same as a stored null, so only
                // containsKey tells the two apart.
                if (!$values$isPresent) {
                    return null;
                }
                return values;
            case "discriminator":
                if (!$discriminator$isPresent) {
                    return null;
                }
                return discriminator;
        }
        return super.get(key);
    }

    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "required":
                return required;
        }
        // Other keys go through get, so a value that is not a Boolean throws ClassCastException
        // here.
        return (Boolean) get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "tag":
                return tag;
        }
        return (BString) get(key);
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        switch (key.getValue()) {
            case "required":
                return required;
        }
        // Unboxing the result of get throws NullPointerException when the key is missing or holds
        // null.
        return (Boolean) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    /**
     * Returns the previous value; for required that is the old boolean boxed, for example false
     * before any put.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        Object oldValue;
        switch (fieldName) {
            case "tag":
                oldValue = tag;
                tag = (BString) value;
                return oldValue;
            case "required":
                oldValue = required;
                // Unboxing a null value throws NullPointerException, so required can never be set
                // to null.
                required = (Boolean) value;
                return oldValue;
            case "dataType":
                oldValue = dataType;
                dataType = value;
                return oldValue;
            case "values":
                oldValue = values;
                values = (ArrayValue) value;
                // The flag is set even when value is null, so putting null still makes the key
                // present.
                $values$isPresent = true;
                return oldValue;
            case "discriminator":
                oldValue = discriminator;
                discriminator = (ArrayValue) value;
                $discriminator$isPresent = true;
                return oldValue;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order puts the field entries ahead of the inherited entries.
        LinkedHashSet entries = new LinkedHashSet<>();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("tag"), tag));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("required"), required));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("dataType"), dataType));
        // Absent optional fields get no entry at all, not an entry with a null value.
        if ($values$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("values"), values));
        }
        if ($discriminator$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("discriminator"), discriminator));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "tag":
                return true;
            case "required":
                return true;
            case "dataType":
                return true;
            case "values":
                return $values$isPresent;
            case "discriminator":
                return $discriminator$isPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Values follow the same order as entrySet: fields first, then inherited values.
        List<V> values = new ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection valueCollection) {
        valueCollection.add(tag);
        valueCollection.add(required);
        valueCollection.add(dataType);
        if ($values$isPresent) {
            valueCollection.add(values);
        }
        if ($discriminator$isPresent) {
            valueCollection.add(discriminator);
        }
    }

    @Override
    public int size() {
        // Example: values present, discriminator absent and two inherited entries gives 2 + 1 + 3
        // = 6.
        int size = super.size();
        if ($values$isPresent) {
            size += 1;
        }
        if ($discriminator$isPresent) {
            size += 1;
        }
        // The three always-present keys count even when their fields hold null.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused outright, in line with remove refusing tag, required and dataType.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        // The freeze check runs before the key is dispatched, so it covers field keys and
        // inherited keys alike.
        validateFreezeStatus();
        return (V) remove(fieldName.getValue(), key);
    }

    protected Object remove(String fieldName, Object key) {
        Object oldValue;
        switch (fieldName) {
            case "values":
                // Clearing the flag and nulling the field together make the key absent everywhere;
                // the old value is returned, null if none was stored.
                $values$isPresent = false;
                oldValue = values;
                values = null;
                return oldValue;
            case "discriminator":
                $discriminator$isPresent = false;
                oldValue = discriminator;
                discriminator = null;
                return oldValue;
            // The three fixed keys cannot be removed and throw UnsupportedOperationException.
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
        LinkedHashSet<K> keys = new LinkedHashSet<K>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is typed BString[], so an inherited key that is not a BString would throw
        // ArrayStoreException.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    /**
     * Adds the fixed keys and the present optional keys in the same order entrySet uses.
     */
    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K) StringUtils.fromString("tag"));
        keys.add((K) StringUtils.fromString("required"));
        keys.add((K) StringUtils.fromString("dataType"));
        if ($values$isPresent) {
            keys.add((K) StringUtils.fromString("values"));
        }
        if ($discriminator$isPresent) {
            keys.add((K) StringUtils.fromString("discriminator"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Fields start at Java defaults: tag and dataType null, required false, and both optional keys
     * absent.
     */
    public $EdiSubcomponentSchema(TypedescValue type) {
        super(type);
    }

    public $EdiSubcomponentSchema(Type type) {
        super(type);
    }
}
