/*
 * Turns one split segment into a typed segment map, following the segment schema's field nodes.
 * readSegment walks the nodes from index 1, because node 0 is the segment code, and takes each
 * field's raw text with fieldText. It reads that text as a repetition, a component group or a
 * simple value through readValue, and putNode then decides whether and how the value goes into the
 * map. The first error, from reading or from an empty required field, stops the walk and is
 * returned with the segment description in front of its message.
 */
package ballerina.edi._1;

import ballerina.edi._1.constants.type_ref_types.EdiSegment;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import static ballerina.edi._1.utils.array;
import static ballerina.edi._1.utils.delimiter;
import static ballerina.edi._1.utils.error;
import static ballerina.edi._1.utils.fixedLength;
import static ballerina.edi._1.utils.flag;
import static ballerina.edi._1.utils.get;
import static ballerina.edi._1.utils.isComposite;
import static ballerina.edi._1.utils.map;
import static ballerina.edi._1.utils.num;
import static ballerina.edi._1.utils.release;
import static ballerina.edi._1.utils.str;
import static ballerina.edi._1.utils.text;

/** Reads one raw segment, split into its fields, into the JSON map of its segment schema. */
public class segment_reader {

    public static Object readSegment(Strand strand, MapValueImpl<BString, Object> segMapping, ArrayValue fields,
            MapValueImpl<BString, Object> schema, BString segmentDesc) {
        MapValueImpl<BString, Object> segment = new MapValueImpl<>(EdiSegment.get());
        ArrayValue nodes = array(segMapping, "fields");
        // The code is stored only when the schema asks for it, under the tag of node 0, which the
        // field loop skips.
        if (flag(schema, "includeSegmentCode") && nodes.size() > 0) {
            segment.put(str(text(map(nodes, 0), "tag")), get(segMapping, "code"));
        }
        for (int i = 1; i < nodes.size(); i++) {
            MapValueImpl<BString, Object> node = map(nodes, i);
            BString raw = str(fieldText(node, fields, i, schema));
            // Empty raw text becomes null so that putNode can apply the required and
            // preserveEmptyFields rules. Repeat is checked before composite, so a repeating
            // composite field is read as a repetition.
            Object value = raw.getValue().isEmpty() ? null : flag(node, "repeat")
                    ? repetition_reader.readRepetition(strand, raw, str(delimiter(schema, "repetition")), schema, node)
                    : isComposite(node) ? component_group_reader.readComponentGroup(strand, raw, schema, node)
                    : readValue(strand, raw, node, schema, text(segMapping, "tag"));
            Object result = putNode(segment, node, value, schema, "field '" + text(node, "tag") + "'");
            if (result != null) {
                return error(segmentDesc + ": " + ((ErrorValue) result).getMessage());
            }
        }
        return segment;
    }

    /** The raw text of field i: its part of the split segment, or its cut of a fixed-length record, trimmed. */
    static String fieldText(MapValueImpl<BString, Object> fieldSchema, ArrayValue fields, int i,
            MapValueImpl<BString, Object> schema) {
        // With any field delimiter other than FL, fields holds the split parts. A field past the
        // last part reads as empty, so trailing fields the text left out count as empty.
        if (!"FL".equals(delimiter(schema, "field"))) {
            return i < fields.size() ? fields.get(i).toString() : "";
        }
        // In fixed-length mode the whole record is fields' first item. For example, record "AB 123
        // " with startIndex 3 and length 4 cuts "123 " and trims it to "123", while a start at or
        // past the record's end gives "".
        String record = fields.get(0).toString();
        int start = (int) num(fieldSchema, "startIndex");
        int end = (int) Math.min(record.length(), start + fixedLength(fieldSchema));
        return start < 0 || start >= end ? "" : record.substring(start, end).trim();
    }

    /** A simple node's typed value, its release characters removed; an error for a value outside its values. */
    static Object readValue(Strand strand, BString raw, MapValueImpl<BString, Object> node,
            MapValueImpl<BString, Object> schema, String holderTag) {
        BString value = (BString) utils.unescapeReleased(strand, raw, release(schema) == null ? str("")
                : (BString) release(schema));
        Object result = value_constraints.validateAllowedValue(strand, value, get(node, "values"),
                get(node, "discriminator"), str(holderTag), str(text(node, "tag")));
        // A non-null validation result is returned unchanged and skips conversion; only a
        // conversion error gets the node's tag added to its message.
        Object typed = result != null ? result : utils.convertToType(strand, value, get(node, "dataType"),
                get(map(schema, "delimiters"), "decimalSeparator"));
        return typed instanceof ErrorValue && result == null
                ? error(((ErrorValue) typed).getMessage() + " in '" + text(node, "tag") + "'") : typed;
    }

    /**
     * Puts a node's value into the map that holds it. An empty value (null) is left out, or kept as "" (a simple
     * string) or () when the schema preserves empty fields; it is an error when the node is required.
     */
    static Object putNode(MapValueImpl<BString, Object> target, MapValueImpl<BString, Object> node, Object value,
            MapValueImpl<BString, Object> schema, String what) {
        // An ErrorValue passes through as the result; null means the value was placed or dropped
        // without error.
        if (value instanceof ErrorValue || value == null && flag(node, "required")) {
            return value != null ? value : error("required " + what + " is empty");
        } else if (value != null || flag(schema, "preserveEmptyFields")) {
            // The "" is only for a simple STRING node; repeating and composite nodes, and a
            // preserved empty INT field, are stored as null.
            target.put(str(text(node, "tag")), value != null ? value
                    : "STRING".equals(text(node, "dataType")) && !flag(node, "repeat") && !isComposite(node)
                    ? str("") : null);
        }
        return null;
    }
}
