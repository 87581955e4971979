/*
 * Checks at schema load that every node's `values` and `discriminator` lists agree with each
 * other, and at read time decides whether a raw segment belongs to a given segment schema. Loading
 * walks the top-level unit list and each envelope list. Units without a code are treated as groups
 * and entered, and each segment's nodes are walked down three levels: field, component,
 * subcomponent. Every check returns null to pass or an error value, and each step runs only while
 * the result is still null, so the first error found is the one returned. Runs of consecutive
 * sibling segments that share a code must carry distinct discriminator signatures, because at read
 * time `segmentMatches` tells them apart only by code and discriminated values.
 */
package ballerina.edi._1;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static ballerina.edi._1.utils.array;
import static ballerina.edi._1.utils.delimiter;
import static ballerina.edi._1.utils.error;
import static ballerina.edi._1.utils.flag;
import static ballerina.edi._1.utils.get;
import static ballerina.edi._1.utils.isComposite;
import static ballerina.edi._1.utils.list;
import static ballerina.edi._1.utils.map;
import static ballerina.edi._1.utils.release;
import static ballerina.edi._1.utils.str;
import static ballerina.edi._1.utils.strings;
import static ballerina.edi._1.utils.text;

/**
 * The `values` and `discriminator` lists of a schema's nodes: checked when the schema loads, and
 * matched against the raw segments when they are read.
 */
public class value_constraints {

    /**
     * Indexed by level, with 0 for field, 1 for component and 2 for subcomponent; `level + 1`
     * gives the child kind, and level 2 maps to "", which is only reached for a subcomponent that
     * is never a group.
     */
    private static final String[] NODE_KINDS = {"field", "component", "subcomponent", ""};
    /**
     * Key of the child list at levels 0 and 1; level 2 has no entry, so callers must guard with
     * `level < 2` before indexing.
     */
    private static final String[] CHILDREN = {"components", "subcomponents"};

    public static Object validateValueConstraints(Strand strand, MapValueImpl<BString, Object> schema) {
        Object result = validateUnitList(strand, array(schema, "segments"), schema);
        Map<BString, Object> envelope = map(schema, "envelope");
        // A schema without an envelope contributes no lists; every envelope value is cast to a
        // unit list.
        for (Object units : envelope == null ? List.of() : envelope.values()) {
            // After the first error, the remaining envelope lists are skipped rather than
            // validated.
            result = result != null ? result : validateUnitList(strand, (ArrayValue) units, schema);
        }
        return result;
    }

    public static Object validateUnitList(Strand strand, ArrayValue units, MapValueImpl<BString, Object> schema) {
        // Siblings are linted before any unit of this list is entered, so a group's nested list
        // gets its own lint when the recursion below reaches it.
        Object result = lintSameCodeSiblings(strand, units);
        for (int i = 0; result == null && i < units.size(); i++) {
            MapValueImpl<BString, Object> unit = map(units, i);
            // A unit with no "code" is a group, and its "segments" are validated with the same
            // rules.
            result = get(unit, "code") == null ? validateUnitList(strand, array(unit, "segments"), schema)
                    : validateSegmentValueConstraints(strand, unit, schema);
        }
        return result;
    }

    public static Object validateSegmentValueConstraints(Strand strand, MapValueImpl<BString, Object> segSchema,
            MapValueImpl<BString, Object> schema) {
        // Starts at level 0 with no inherited repeat and no field tag, because level 0 takes both
        // from each field itself.
        return validateNodes(strand, array(segSchema, "fields"), false, text(segSchema, "tag"), null, 0);
    }

    // Checks each node of a level (0 fields, 1 components, 2 subcomponents), then its children.
    private static Object validateNodes(Strand strand, ArrayValue nodes, boolean repeat, String segTag, String fieldTag,
            int level) {
        for (int i = 0; i < nodes.size(); i++) {
            MapValueImpl<BString, Object> node = map(nodes, i);
            String tag = text(node, "tag");
            // Only fields carry the repeat flag; components and subcomponents inherit it, so a
            // discriminator anywhere under a repeating field is rejected.
            boolean repeating = level == 0 ? flag(node, "repeat") : repeat;
            // The owning field's tag is carried down only so that a nested node's error can name
            // its field.
            String field = level == 0 ? tag : fieldTag;
            // Subcomponents have no child list, and this guard keeps `CHILDREN[level]` in range.
            ArrayValue children = level < 2 ? array(node, CHILDREN[level]) : null;
            boolean group = children != null && isComposite(node);
            Object values = get(node, "values"), discriminator = get(node, "discriminator");
            Object result = rejectDiscriminatorInRepeat(strand, repeating, discriminator, str(segTag), str(field),
                    str(tag));
            result = result != null ? result : rejectConstraintsOnGroup(strand, group, values, discriminator,
                    str(segTag), str(tag), str(NODE_KINDS[level]), str(NODE_KINDS[level + 1]));
            result = result != null ? result : validateNodeConstraints(strand, values, discriminator, str(segTag),
                    str(tag));
            // Descends only when no error has been found and the node has a child list.
            result = result != null || children == null ? result
                    : validateNodes(strand, children, repeating, segTag, field, level + 1);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /** Consecutive sibling segments that share a code must all be discriminated, each differently. */
    public static Object lintSameCodeSiblings(Strand strand, ArrayValue units) {
        for (int i = 1; i < units.size(); i++) {
            MapValueImpl<BString, Object> current = map(units, i);
            for (int j = i - 1; j >= 0 && get(current, "code") != null
                    && get(current, "code").equals(get(map(units, j), "code")); j--) {
                MapValueImpl<BString, Object> sibling = map(units, j);
                String pair = "Sibling segments '" + text(sibling, "tag") + "' and '" + text(current, "tag")
                        + "' share the code '" + text(current, "code") + "'";
                // Either one lacking a discriminator at any level fails, even when the other has
                // one.
                if (!segmentHasDiscriminator(strand, sibling) || !segmentHasDiscriminator(strand, current)) {
                    return error(pair + ": each needs a discriminator");
                }
                // Equal signatures mean the same discriminated positions holding the same value
                // lists in the same order.
                if (signature(strand, sibling).equals(signature(strand, current))) {
                    return error(pair + " and the same discriminators, so nothing tells them apart");
                }
            }
        }
        return null;
    }

    /** Each discriminated node of a segment as "position=values", position being field[.component[.subcomponent]]. */
    public static Object discriminatorSignature(Strand strand, MapValueImpl<BString, Object> segSchema) {
        // Positions are schema indexes, including index 0 for the code field. A discriminator
        // ["SU"] on field 1 gives "1=[SU]"; one on subcomponent 0 of component 2 of field 3 gives
        // "3.2.0=" followed by its list.
        List<String> signature = new ArrayList<>();
        addSignature(array(segSchema, "fields"), "", 0, signature);
        return strings(signature);
    }

    private static List<String> signature(Strand strand, MapValueImpl<BString, Object> segSchema) {
        return list((ArrayValue) discriminatorSignature(strand, segSchema));
    }

    private static void addSignature(ArrayValue nodes, String prefix, int level, List<String> signature) {
        for (int i = 0; i < nodes.size(); i++) {
            MapValueImpl<BString, Object> node = map(nodes, i);
            Object discriminator = get(node, "discriminator");
            if (discriminator != null) {
                signature.add(prefix + i + "=" + list((ArrayValue) discriminator));
            }
            // Recurses into components and subcomponents; level 2 nodes are leaves.
            if (level < 2) {
                addSignature(array(node, CHILDREN[level]), prefix + i + ".", level + 1, signature);
            }
        }
    }

    /** Whether a raw segment code is this code; a fixed-length record, whole, need only start with it. */
    static boolean codeMatches(String fieldDelimiter, String raw, String code) {
        // With fixed-length fields the whole record arrives as one raw string, so the code is only
        // its prefix; otherwise the first field must equal the code exactly.
        return "FL".equals(fieldDelimiter) ? raw.startsWith(code) : raw.equals(code);
    }

    /** Whether a raw segment is one of this segment schema: its code, then each discriminated field. */
    public static boolean segmentMatches(Strand strand, MapValueImpl<BString, Object> segSchema, ArrayValue fields,
            MapValueImpl<BString, Object> ediSchema) {
        // Element 0 of the raw fields is the segment code.
        String code = text(segSchema, "code"), raw = fields.get(0).toString();
        if (!codeMatches(delimiter(ediSchema, "field"), raw, code)) {
            return false;
        }
        ArrayValue nodes = array(segSchema, "fields");
        // Index 0 is the code, already checked above. Only fields with a discriminator somewhere
        // beneath them are read and matched; the rest never affect the decision.
        for (int i = 1; i < nodes.size(); i++) {
            if (hasDiscriminator(strand, map(nodes, i)) && !fieldMatches(strand, map(nodes, i),
                    str(segment_reader.fieldText(map(nodes, i), fields, i, ediSchema)), ediSchema)) {
                return false;
            }
        }
        return true;
    }

    public static boolean fieldMatches(Strand strand, MapValueImpl<BString, Object> fieldSchema, BString rawField,
            MapValueImpl<BString, Object> ediSchema) {
        return nodeMatches(strand, fieldSchema, rawField, ediSchema, 0);
    }

    // Whether a node's raw text, and each of its parts under its children, holds one of their discriminator values.
    private static boolean nodeMatches(Strand strand, MapValueImpl<BString, Object> node, BString raw,
            MapValueImpl<BString, Object> schema, int level) {
        Object discriminator = get(node, "discriminator");
        // A schema without a release character passes an empty string, so the unescape and split
        // calls below always get a value.
        BString release = release(schema) == null ? str("") : (BString) release(schema);
        // The value is compared after unescaping, while the raw escaped text is kept for splitting
        // below, so a released delimiter is neither split on nor compared in its escaped form.
        if (discriminator != null && !valueInSet(strand, (BString) utils.unescapeReleased(strand, raw, release),
                (ArrayValue) discriminator)) {
            return false;
        }
        // A subcomponent, or a node whose child list is empty, is decided by its own discriminator
        // alone.
        if (level == 2 || array(node, CHILDREN[level]).size() == 0) {
            return true;
        }
        ArrayValue children = array(node, CHILDREN[level]);
        // Fields split on the component delimiter and components on the subcomponent delimiter,
        // honouring the release character.
        List<String> parts = list((ArrayValue) utils.splitFields(strand, raw, str(delimiter(schema,
                level == 0 ? "component" : "subcomponent")), release));
        for (int i = 0; i < children.size(); i++) {
            // A child past the end of the parts is matched as an empty string, so it passes only
            // when its discriminator allows "".
            if (!nodeMatches(strand, map(children, i), str(i < parts.size() ? parts.get(i) : ""), schema, level + 1)) {
                return false;
            }
        }
        return true;
    }

    /** A value outside a node's values is an error naming the node and what holds it. */
    public static Object validateAllowedValue(Strand strand, Object value, Object values, Object discriminator,
            BString segTag, BString nodeTag) {
        // Compares the value's text with the allowed list. The reader test shows value 'XX'
        // against [EN, UP] giving "Value 'XX' of 'scheme' in 'product' is not one of its allowed
        // values [EN, UP]".
        return values != null && !list((ArrayValue) values).contains(value.toString()) ? error("Value '" + value
                + "' of '" + nodeTag + "' in '" + segTag + "' is not one of its allowed values "
                + list((ArrayValue) values)) : null;
    }

    public static Object rejectDiscriminatorInRepeat(Strand strand, boolean repeating, Object discriminator,
            BString segTag, BString fieldTag, BString nodeTag) {
        return repeating && discriminator != null ? error("Segment '" + segTag + "': repeating field '" + fieldTag
                + "' cannot take a discriminator (found on '" + nodeTag + "')") : null;
    }

    public static Object rejectConstraintsOnGroup(Strand strand, boolean isGroup, Object values, Object discriminator,
            BString segTag, BString nodeTag, BString nodeKind, BString childKind) {
        return isGroup && (values != null || discriminator != null) ? error("Segment '" + segTag + "': " + nodeKind
                + " '" + nodeTag + "' is composite; values and discriminator belong on its " + childKind + "s") : null;
    }

    public static Object validateNodeConstraints(Strand strand, Object values, Object discriminator, BString segTag,
            BString nodeTag) {
        String where = "Segment '" + segTag + "', node '" + nodeTag + "': ";
        // A missing list (null) passes; only a present but empty list is an error.
        if (values != null && ((ArrayValue) values).size() == 0) {
            return error(where + "'values' must not be empty");
        }
        if (discriminator != null && ((ArrayValue) discriminator).size() == 0) {
            return error(where + "'discriminator' must not be empty");
        }
        // Runs only when both lists are present: each discriminator value must appear in values,
        // so values [EN, UP] with discriminator [EN] passes, while [XX] fails.
        for (String value : discriminator == null || values == null ? List.<String>of() : list((ArrayValue) discriminator)) {
            if (!list((ArrayValue) values).contains(value)) {
                return error(where + "discriminator value '" + value + "' is not among its values");
            }
        }
        return null;
    }

    public static boolean hasDiscriminator(Strand strand, MapValueImpl<BString, Object> fieldSchema) {
        // True if the field, any of its components or any of their subcomponents has a
        // discriminator; nested levels are checked first, and the result is the same either way.
        ArrayValue components = array(fieldSchema, "components");
        for (int i = 0; i < components.size(); i++) {
            if (hasSubcomponentDiscriminator(strand, map(components, i))) {
                return true;
            }
        }
        return get(fieldSchema, "discriminator") != null;
    }

    public static boolean hasSubcomponentDiscriminator(Strand strand, MapValueImpl<BString, Object> componentSchema) {
        ArrayValue subcomponents = array(componentSchema, "subcomponents");
        for (int i = 0; i < subcomponents.size(); i++) {
            if (get(map(subcomponents, i), "discriminator") != null) {
                return true;
            }
        }
        return get(componentSchema, "discriminator") != null;
    }

    public static boolean segmentHasDiscriminator(Strand strand, MapValueImpl<BString, Object> segSchema) {
        ArrayValue fields = array(segSchema, "fields");
        for (int i = 0; i < fields.size(); i++) {
            if (hasDiscriminator(strand, map(fields, i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean valueInSet(Strand strand, BString value, ArrayValue allowedValues) {
        // Exact, case-sensitive string comparison of the unescaped value.
        return list(allowedValues).contains(value.getValue());
    }
}
