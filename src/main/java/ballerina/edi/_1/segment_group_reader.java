/*
 * Matches raw EDI segments in order against schema units and builds one segment group's JSON map.
 * Two counters keep the place: rawIndex in the shared EdiContext moves only when a segment is read
 * or skipped as ignored, and schemaIndex in each call's own SegmentGroupContext moves when a unit
 * is passed. A nested group is read by a recursive call that stops at the first segment it cannot
 * take, leaving rawIndex on it for the caller. Same-code sibling segments with discriminators are
 * read as one run, in any order.
 */
package ballerina.edi._1;

import ballerina.edi._1.constants.type_ref_types.SegmentGroupContext;
import ballerina.edi._1.functions.$generated0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import static ballerina.edi._1.utils.array;
import static ballerina.edi._1.utils.delimiter;
import static ballerina.edi._1.utils.error;
import static ballerina.edi._1.utils.get;
import static ballerina.edi._1.utils.list;
import static ballerina.edi._1.utils.map;
import static ballerina.edi._1.utils.num;
import static ballerina.edi._1.utils.occurrences;
import static ballerina.edi._1.utils.release;
import static ballerina.edi._1.utils.str;
import static ballerina.edi._1.utils.text;

/**
 * Reads the raw segments of an EdiContext, from its rawIndex on, against a list of units: the root's
 * segments or a segment group's, into the JSON map of that group.
 */
public class segment_group_reader {

    public static Object readSegmentGroup(Strand strand, ArrayValue units, MapValueImpl<BString, Object> context,
            boolean isRoot) {
        MapValueImpl<BString, Object> schema = map(context, "schema");
        // Each call has its own position and result map, so a nested group's schemaIndex never
        // disturbs its parent's.
        MapValueImpl<BString, Object> sgContext = new MapValueImpl<>(SegmentGroupContext.get());
        sgContext.put(str("unitSchemas"), units);
        sgContext.put(str("schemaIndex"), $generated0.$SegmentGroupContext_$r$SegmentGroupContext$r$schemaIndex(strand));
        sgContext.put(str("segmentGroup"), $generated0.$SegmentGroupContext_$r$SegmentGroupContext$r$segmentGroup(strand));
        // nextSegment returns the same segment until something moves rawIndex, so after a unit is
        // passed the loop tries that segment on the next unit.
        for (String raw; (raw = nextSegment(strand, context)) != null; ) {
            ArrayValue fields = rawFields(strand, raw, schema);
            BString code = (BString) utils.getSegmentCode(strand, str(raw), str(delimiter(schema, "field")));
            int index = (int) num(sgContext, "schemaIndex");
            // Past the last unit, unit is null: nothing matches and no later unit exists, so a
            // nested group ends and the root reports the segment as unmapped.
            MapValueImpl<BString, Object> unit = index < units.size() ? map(units, index) : null;
            // Past its first unit, a nested group ends when the segment matches its already-seen
            // discriminated leading segment again; rawIndex stays put, so the caller starts a new
            // occurrence with it.
            if (!isRoot && index > 0 && get(map(units, 0), "code") != null
                    && qualifierMatchesExistingOccurrence(strand, map(units, 0), sgContext, fields, schema)) {
                break;
            }
            boolean matches = unit != null && (get(unit, "code") != null
                    ? value_constraints.segmentMatches(strand, unit, fields, schema)
                    : firstSegmentMatches(strand, unit, fields, schema));
            // full means the segment fits but the unit already holds maxOccurances occurrences,
            // e.g. a second match for a unit with maxOccurances 1.
            boolean full = matches && !runMemberCanAcceptMore(strand, unit, sgContext);
            // The run check comes before matches, so when the current unit starts a run the whole
            // run is handled even if this segment fits none of its members.
            long runEnd = unit != null ? discriminatedSiblingRunEnd(strand, units, index) : index + 1;
            Object result;
            if (runEnd > index + 1) {
                result = readDiscriminatedSiblingRun(strand, units, runEnd, sgContext, context);
            } else if (matches && !full && get(unit, "code") != null) {
                Object segment = segment_reader.readSegment(strand, unit, fields, schema, describe(unit, context));
                result = segment instanceof ErrorValue ? segment : placeEDISegment(strand,
                        (MapValueImpl<BString, Object>) segment, unit, sgContext, context);
            } else if (matches && !full) {
                // A group is read by a recursive call on its own units, which moves rawIndex
                // itself.
                Object group = readSegmentGroup(strand, array(unit, "segments"), context, false);
                result = group instanceof ErrorValue ? group : placeEDISegmentGroup(strand,
                        (MapValueImpl<BString, Object>) group, unit, sgContext, context);
            } else if (subsequentSchemaStartsWith(sgContext, code, index + 1, delimiter(schema, "field"))) {
                // A unit is passed only when a later unit, or the first segment inside a later
                // group, takes this code, and pass still fails if the unit is below minOccurances;
                // e.g. with units [A, B], A is read, the next segment fails A but fits B, so A is
                // passed and the same segment is retried on B.
                result = get(unit, "code") != null ? ignoreSchema(strand, unit, sgContext, context)
                        : ignoreSchemaGroup(strand, unit, sgContext, context);
            } else if (!isRoot) {
                // An unmatched segment ends a nested group and is left for the parent.
                break;
            } else {
                // Only the root reports the segment: as too many occurrences when full, otherwise
                // as fitting no unit, with a 1-based position.
                result = error(full ? describe(unit, context) + " occurs more than " + num(unit, "maxOccurances")
                        + " time(s)" : "Segment '" + code + "' at position " + (num(context, "rawIndex") + 1)
                        + " cannot be mapped to any unit of the schema");
            }
            if (result != null) {
                return result;
            }
        }
        // Every unit from schemaIndex on, the current one included, is checked against
        // minOccurances, so a required unit never reached fails here.
        Object result = validateRemainingSchemas(strand, sgContext);
        return result != null ? result : map(sgContext, "segmentGroup");
    }

    public static Object placeEDISegment(Strand strand, MapValueImpl<BString, Object> segment,
            MapValueImpl<BString, Object> segSchema, MapValueImpl<BString, Object> sgContext,
            MapValueImpl<BString, Object> context) {
        placeRunOccurrence(strand, segment, segSchema, sgContext);
        // A single segment moves rawIndex by exactly one; placeEDISegmentGroup leaves it alone, as
        // the nested read already moved it.
        context.put(str("rawIndex"), num(context, "rawIndex") + 1);
        return null;
    }

    public static Object placeEDISegmentGroup(Strand strand, MapValueImpl<BString, Object> segmentGroup,
            MapValueImpl<BString, Object> segGroupSchema, MapValueImpl<BString, Object> sgContext,
            MapValueImpl<BString, Object> context) {
        return placeRunOccurrence(strand, segmentGroup, segGroupSchema, sgContext);
    }

    /** Puts an occurrence of a unit into the group: as its map when it occurs at most once, else appended. */
    public static Object placeRunOccurrence(Strand strand, MapValueImpl<BString, Object> segment,
            MapValueImpl<BString, Object> member, MapValueImpl<BString, Object> sgContext) {
        MapValueImpl<BString, Object> group = map(sgContext, "segmentGroup");
        BString tag = str(text(member, "tag"));
        // A unit with maxOccurances 1 is stored as a map; any other value, a negative one
        // included, collects occurrences in an array made on first use.
        if (num(member, "maxOccurances") == 1) {
            group.put(tag, segment);
        } else {
            if (group.get(tag) == null) {
                group.put(tag, utils.getArray(strand, str("COMPOSITE")));
            }
            ((ArrayValue) group.get(tag)).append(segment);
        }
        return null;
    }

    public static Object ignoreSchema(Strand strand, Object segSchema, MapValueImpl<BString, Object> sgContext,
            MapValueImpl<BString, Object> context) {
        return pass((MapValueImpl<BString, Object>) segSchema, sgContext, context);
    }

    public static Object ignoreSchemaGroup(Strand strand, MapValueImpl<BString, Object> segGroupSchema,
            MapValueImpl<BString, Object> sgContext, MapValueImpl<BString, Object> context) {
        return pass(segGroupSchema, sgContext, context);
    }

    // Moves past a unit that takes no more segments; an error when it has not occurred as often as it must.
    private static Object pass(MapValueImpl<BString, Object> unit, MapValueImpl<BString, Object> sgContext,
            MapValueImpl<BString, Object> context) {
        // A unit with minOccurances 1 that never matched cannot be passed.
        if (occurrences(map(sgContext, "segmentGroup"), text(unit, "tag")) < num(unit, "minOccurances")) {
            return missing(unit, " before position " + (num(context, "rawIndex") + 1));
        }
        sgContext.put(str("schemaIndex"), num(sgContext, "schemaIndex") + 1);
        return null;
    }

    public static Object validateRemainingSchemas(Strand strand, MapValueImpl<BString, Object> sgContext) {
        ArrayValue units = array(sgContext, "unitSchemas");
        // Units before schemaIndex were already checked by pass or by the run reader.
        for (long i = num(sgContext, "schemaIndex"); i < units.size(); i++) {
            if (occurrences(map(sgContext, "segmentGroup"), text(map(units, i), "tag"))
                    < num(map(units, i), "minOccurances")) {
                return missing(map(units, i), " at the end of the text");
            }
        }
        return null;
    }

    static ErrorValue missing(MapValueImpl<BString, Object> unit, String where) {
        // The message names a segment when the unit has a code, and a segment group otherwise;
        // where is appended at the end.
        return error((get(unit, "code") != null ? "Mandatory segment '" + text(unit, "code") + "' ("
                + text(unit, "tag") + ")" : "Mandatory segment group '" + text(unit, "tag") + "'") + " is missing"
                + where);
    }

    /** Whether a group's first unit takes the raw segment. */
    public static boolean firstSegmentMatches(Strand strand, MapValueImpl<BString, Object> segSchema, ArrayValue fields,
            MapValueImpl<BString, Object> ediSchema) {
        // Follows first units down through nested groups until one has a code; an empty group
        // matches nothing.
        ArrayValue units = array(segSchema, "segments");
        MapValueImpl<BString, Object> first = units.size() > 0 ? map(units, 0) : null;
        return first != null && (get(first, "code") != null
                ? value_constraints.segmentMatches(strand, first, fields, ediSchema)
                : firstSegmentMatches(strand, first, fields, ediSchema));
    }

    /** Whether a unit from fromIndex on starts with the segment code, as a fixed-length record starts with it. */
    public static boolean subsequentSchemaStartsWith(Strand strand, MapValueImpl<BString, Object> sgContext,
            BString segmentCode, long fromIndex) {
        // Always compares using "FL", whatever the schema's delimiter is.
        return subsequentSchemaStartsWith(sgContext, segmentCode, fromIndex, "FL");
    }

    // Whether a unit from fromIndex on takes the segment code: exactly, or by prefix with field delimiter "FL".
    static boolean subsequentSchemaStartsWith(MapValueImpl<BString, Object> sgContext, BString segmentCode,
            long fromIndex, String fieldDelimiter) {
        ArrayValue units = array(sgContext, "unitSchemas");
        for (long i = fromIndex; i < units.size(); i++) {
            MapValueImpl<BString, Object> unit = map(units, i);
            // A group is replaced by its first unit, level by level, until a segment is reached;
            // one ending in an empty group has no code and is skipped.
            while (get(unit, "code") == null && array(unit, "segments").size() > 0) {
                unit = map(array(unit, "segments"), 0);
            }
            if (get(unit, "code") != null
                    && value_constraints.codeMatches(fieldDelimiter, segmentCode.getValue(), text(unit, "code"))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the raw segment repeats a group's discriminated leading segment, which starts a new occurrence. */
    public static boolean qualifierMatchesExistingOccurrence(Strand strand, MapValueImpl<BString, Object> leadingSchema,
            MapValueImpl<BString, Object> sgContext, ArrayValue fields, MapValueImpl<BString, Object> ediSchema) {
        // All three must hold: the leading unit has a discriminator, the group already holds it,
        // and the segment matches it again.
        return value_constraints.segmentHasDiscriminator(strand, leadingSchema)
                && hasRunOccurrence(strand, leadingSchema, sgContext)
                && value_constraints.segmentMatches(strand, leadingSchema, fields, ediSchema);
    }

    /** The index after the run of consecutive same-code discriminated sibling segments starting at startIndex. */
    public static long discriminatedSiblingRunEnd(Strand strand, ArrayValue units, long startIndex) {
        // For units [R1, R2, N] where R1 and R2 share a code and both have discriminators, start 0
        // gives 2; a start unit without a code or discriminator gives start + 1, meaning no run.
        long end = startIndex + 1;
        Object code = get(map(units, startIndex), "code");
        while (code != null && value_constraints.segmentHasDiscriminator(strand, map(units, startIndex))
                && end < units.size() && code.equals(get(map(units, end), "code"))
                && value_constraints.segmentHasDiscriminator(strand, map(units, end))) {
            end++;
        }
        return end;
    }

    /** Reads the segments that the members of a sibling run take, in any order, then moves past the run. */
    public static Object readDiscriminatedSiblingRun(Strand strand, ArrayValue units, long runEnd,
            MapValueImpl<BString, Object> sgContext, MapValueImpl<BString, Object> context) {
        MapValueImpl<BString, Object> schema = map(context, "schema");
        // The run's members lie from the unit at schemaIndex up to, but not including, runEnd.
        long start = num(sgContext, "schemaIndex");
        for (String raw; (raw = nextSegment(strand, context)) != null; ) {
            ArrayValue fields = rawFields(strand, raw, schema);
            MapValueImpl<BString, Object> member = null;
            // The first member in schema order that matches and still has room takes the segment,
            // so members with one code but different discriminators fill in any order.
            for (long i = start; i < runEnd && member == null; i++) {
                member = value_constraints.segmentMatches(strand, map(units, i), fields, schema)
                        && runMemberCanAcceptMore(strand, map(units, i), sgContext) ? map(units, i) : null;
            }
            // A segment that no member takes is not read; it ends the run, and readSegmentGroup
            // retries it on the unit after the run.
            if (member == null) {
                break;
            }
            Object segment = segment_reader.readSegment(strand, member, fields, schema, describe(member, context));
            if (segment instanceof ErrorValue) {
                return segment;
            }
            placeEDISegment(strand, (MapValueImpl<BString, Object>) segment, member, sgContext, context);
        }
        // Every member must reach minOccurances, even when the run read nothing.
        for (long i = start; i < runEnd; i++) {
            if (occurrences(map(sgContext, "segmentGroup"), text(map(units, i), "tag"))
                    < num(map(units, i), "minOccurances")) {
                return missing(map(units, i), " before position " + (num(context, "rawIndex") + 1));
            }
        }
        // schemaIndex jumps past the whole run, so its members take no more segments in this
        // group.
        sgContext.put(str("schemaIndex"), runEnd);
        return null;
    }

    public static boolean runMemberCanAcceptMore(Strand strand, MapValueImpl<BString, Object> member,
            MapValueImpl<BString, Object> sgContext) {
        // A negative maxOccurances means no limit; max 2 with 2 occurrences already gives false.
        long max = num(member, "maxOccurances");
        return max < 0 || occurrences(map(sgContext, "segmentGroup"), text(member, "tag")) < max;
    }

    public static boolean hasRunOccurrence(Strand strand, MapValueImpl<BString, Object> member,
            MapValueImpl<BString, Object> sgContext) {
        return occurrences(map(sgContext, "segmentGroup"), text(member, "tag")) > 0;
    }

    // The next raw segment that the schema does not ignore, with rawIndex moved to it; null at the end.
    private static String nextSegment(Strand strand, MapValueImpl<BString, Object> context) {
        ArrayValue texts = array(context, "ediText");
        MapValueImpl<BString, Object> schema = map(context, "schema");
        // Ignored codes are compared with codeMatches and the field delimiter, just as units are
        // in subsequentSchemaStartsWith.
        long i = num(context, "rawIndex");
        for (; i < texts.size(); i++) {
            BString code = (BString) utils.getSegmentCode(strand, (BString) texts.get(i), str(delimiter(schema, "field")));
            if (list(array(schema, "ignoreSegments")).stream().noneMatch(
                    ignored -> value_constraints.codeMatches(delimiter(schema, "field"), code.getValue(), ignored))) {
                break;
            }
        }
        // At the end rawIndex is left equal to the number of raw segments; it is never moved past
        // the returned segment, which placeEDISegment does.
        context.put(str("rawIndex"), i);
        return i < texts.size() ? texts.get(i).toString() : null;
    }

    // The fields of a raw segment; a fixed-length record is one field that readSegment cuts.
    private static ArrayValue rawFields(Strand strand, String raw, MapValueImpl<BString, Object> schema) {
        // Other delimiters split the text with splitFields, the field delimiter and
        // release(schema).
        return "FL".equals(delimiter(schema, "field")) ? utils.strings(java.util.List.of(raw))
                : (ArrayValue) utils.splitFields(strand, str(raw), str(delimiter(schema, "field")), release(schema));
    }

    private static BString describe(MapValueImpl<BString, Object> unit, MapValueImpl<BString, Object> context) {
        // Positions are 1-based: rawIndex 0 is reported as position 1.
        return str((get(unit, "code") != null ? "Segment '" + text(unit, "code") + "' (" + text(unit, "tag") + ")"
                : "Segment group '" + text(unit, "tag") + "'") + " at position " + (num(context, "rawIndex") + 1));
    }
}
