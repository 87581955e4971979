/*
 * Builds one segment's text from its JSON map and segment schema and appends it to the context's
 * ediText array, taking the schema and its delimiters from the context. writeSegment starts from
 * the segment code and adds one part for each field node from index 1. Each part is written as a
 * repetition, as a composite through component_writer, or as a simple escaped value. The parts are
 * then either laid out at their start indexes for fixed-length records, or joined with the field
 * delimiter and passed through truncate. Errors are returned rather than appended, and null means
 * the segment was written.
 */
package ballerina.edi._1;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.List;

import static ballerina.edi._1.utils.array;
import static ballerina.edi._1.utils.delimiter;
import static ballerina.edi._1.utils.error;
import static ballerina.edi._1.utils.fixedLength;
import static ballerina.edi._1.utils.flag;
import static ballerina.edi._1.utils.get;
import static ballerina.edi._1.utils.isComposite;
import static ballerina.edi._1.utils.list;
import static ballerina.edi._1.utils.map;
import static ballerina.edi._1.utils.num;
import static ballerina.edi._1.utils.release;
import static ballerina.edi._1.utils.str;
import static ballerina.edi._1.utils.text;

/** Writes a segment's JSON map as one segment text, appended to the context's ediText. */
public class segment_writer {

    public static Object writeSegment(Strand strand, MapValueImpl<BString, Object> segment,
            MapValueImpl<BString, Object> segSchema, MapValueImpl<BString, Object> context) {
        MapValueImpl<BString, Object> schema = map(context, "schema");
        boolean fixed = "FL".equals(delimiter(schema, "field"));
        ArrayValue nodes = array(segSchema, "fields");
        List<String> parts = new ArrayList<>(List.of(text(segSchema, "code")));
        for (int i = 1; i < nodes.size(); i++) {
            MapValueImpl<BString, Object> node = map(nodes, i);
            Object value = get(segment, text(node, "tag"));
            // A missing optional field becomes an empty part through simple, which keeps the
            // field's position; in fixed-length mode that empty part is padded to the node's
            // length.
            Object text = value == null && flag(node, "required")
                    ? error(where(segSchema) + ": required field '" + text(node, "tag") + "' is missing")
                    : value != null && flag(node, "repeat") ? repetitions(strand, value, node, segSchema, context)
                    : value != null && isComposite(node)
                    ? component_writer.writeComponentGroup(strand, value, node, segSchema, context)
                    : simple(strand, value, schema, fixed ? fixedLength(node) : -1);
            if (text instanceof ErrorValue) {
                return text;
            } else if (fixed && fixedLength(node) > 0 && text.toString().length() > fixedLength(node)) {
                return error(where(segSchema) + ": value of field '" + text(node, "tag")
                        + "' is longer than its length " + fixedLength(node));
            }
            parts.add(text.toString());
        }
        StringBuilder record = new StringBuilder();
        // Each part is padded with spaces up to its node's startIndex. For example, code "AB" at 0
        // and a field at 3 give "AB " followed by the field, and a part whose start lies before
        // the current end is appended directly.
        for (int i = 0; fixed && i < parts.size(); i++) {
            record.append(" ".repeat((int) Math.max(0, (i < nodes.size() ? num(map(nodes, i), "startIndex") : 0)
                    - record.length()))).append(parts.get(i));
        }
        array(context, "ediText").append(fixed ? str(record.toString())
                : truncate(strand, str(String.join(delimiter(schema, "field"), parts)), segSchema, context));
        return null;
    }

    /** Drops the trailing empty fields of a truncatable segment's text, keeping its required ones. */
    public static Object truncate(Strand strand, BString segmentText, MapValueImpl<BString, Object> segSchema,
            MapValueImpl<BString, Object> context) {
        MapValueImpl<BString, Object> schema = map(context, "schema");
        String field = delimiter(schema, "field");
        // The joined text is split again with the release-aware splitter, so an escaped field
        // delimiter inside a value does not form a part of its own.
        return str(joinTruncated(list((ArrayValue) utils.splitFields(strand, segmentText, str(field), release(schema))),
                field, flag(segSchema, "truncatable"), utils.getMinimumFields(strand, segSchema)));
    }

    // A repeating field's values, each written as the field's type, joined with the repetition delimiter.
    private static Object repetitions(Strand strand, Object value, MapValueImpl<BString, Object> node,
            MapValueImpl<BString, Object> segSchema, MapValueImpl<BString, Object> context) {
        // A single non-array value becomes a one-item array of its string form.
        ArrayValue values = value instanceof ArrayValue ? (ArrayValue) value : utils.strings(List.of(value.toString()));
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            Object text = isComposite(node)
                    ? component_writer.writeComponentGroup(strand, values.get(i), node, segSchema, context)
                    : simple(strand, values.get(i), map(context, "schema"), -1);
            if (text instanceof ErrorValue) {
                return text;
            }
            texts.add(text.toString());
        }
        return str(String.join(delimiter(map(context, "schema"), "repetition"), texts));
    }

    /** A simple value's text, its delimiters escaped with the release character when the schema has one. */
    static BString simple(Strand strand, Object value, MapValueImpl<BString, Object> schema, long length) {
        String text = utils.serializeSimpleType(strand, value, schema, length).toString();
        Object release = release(schema);
        StringBuilder escaped = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // With no release character nothing is escaped; otherwise the release itself and every
            // used delimiter are escaped. With release "?" and field delimiter "+", "a+b" becomes
            // "a?+b".
            for (String special : release == null ? List.<String>of() : List.of(release.toString(),
                    delimiter(schema, "segment"), delimiter(schema, "field"), delimiter(schema, "component"),
                    delimiter(schema, "subcomponent"), delimiter(schema, "repetition"))) {
                // NOT_USED delimiters are skipped, and the break adds at most one release per
                // position.
                if (!special.equals("NOT_USED") && text.startsWith(special, i)) {
                    escaped.append(release);
                    break;
                }
            }
            escaped.append(text.charAt(i));
        }
        return str(escaped.toString());
    }

    /** The parts joined, without their trailing empty ones when truncatable (keeping at least minimum, and one). */
    static String joinTruncated(List<String> parts, String delimiter, boolean truncatable, long minimum) {
        int end = parts.size();
        // Trailing empty parts are dropped while more than max(1, minimum) remain. With "*",
        // ["AB","1","",""] and a minimum of 2 give "AB*1", while a minimum of 4 keeps all four
        // parts.
        while (truncatable && end > Math.max(1, minimum) && parts.get(end - 1).isEmpty()) {
            end--;
        }
        return String.join(delimiter, parts.subList(0, end));
    }

    /**
     * Prefix for this file's error messages, naming the segment by its code and tag.
     */
    static String where(MapValueImpl<BString, Object> segSchema) {
        return "Segment '" + text(segSchema, "code") + "' (" + text(segSchema, "tag") + ")";
    }
}
