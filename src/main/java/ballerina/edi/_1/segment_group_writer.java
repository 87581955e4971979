/*
 * Writes a group's JSON map against its schema units in schema order, appending segment text
 * through segment_writer. Each unit's occurrence count is checked against its minOccurances and
 * maxOccurances before any of its occurrences is written. A unit with a code is a segment and goes
 * to segment_writer.writeSegment; any other unit is a nested group and recurses with itself as the
 * units holder. Every call returns null on success or the first non-null result, which stops the
 * whole walk, so text appended before a failure stays in the context's ediText.
 */
package ballerina.edi._1;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import static ballerina.edi._1.utils.array;
import static ballerina.edi._1.utils.error;
import static ballerina.edi._1.utils.get;
import static ballerina.edi._1.utils.map;
import static ballerina.edi._1.utils.num;
import static ballerina.edi._1.utils.occurrences;
import static ballerina.edi._1.utils.text;

/** Writes a group's JSON map (the root's included) unit by unit, in schema order. */
public class segment_group_writer {

    /** unitsHolder is the EdiSchema or the EdiSegGroupSchema whose segments the group's map holds. */
    public static Object writeSegmentGroup(Strand strand, MapValueImpl<BString, Object> segmentGroup, Object unitsHolder,
            MapValueImpl<BString, Object> context) {
        // The holder's segments list sets the order in which units are written, whatever order the
        // group map's keys have.
        ArrayValue units = array((MapValueImpl<BString, Object>) unitsHolder, "segments");
        for (int i = 0; i < units.size(); i++) {
            MapValueImpl<BString, Object> unit = map(units, i);
            Object value = get(segmentGroup, text(unit, "tag"));
            int count = occurrences(segmentGroup, text(unit, "tag"));
            // A unit with fewer occurrences than its minimum ends the walk with
            // segment_group_reader.missing's result. A negative maxOccurances means no upper
            // bound, so only a non-negative one is compared: a max of 2 with 3 occurrences fails.
            if (count < num(unit, "minOccurances")) {
                return segment_group_reader.missing(unit, "");
            } else if (num(unit, "maxOccurances") >= 0 && count > num(unit, "maxOccurances")) {
                return error("'" + text(unit, "tag") + "' has " + count + " occurrences, more than its maxOccurances "
                        + num(unit, "maxOccurances"));
            }
            for (int j = 0; j < count; j++) {
                // A single map counts as one occurrence and is used as it is; an array gives its
                // j-th item.
                Object occurrence = value instanceof ArrayValue ? ((ArrayValue) value).get(j) : value;
                if (!(occurrence instanceof MapValueImpl)) {
                    return error("'" + text(unit, "tag") + "' must hold a map for each occurrence");
                }
                Object result = get(unit, "code") != null
                        ? segment_writer.writeSegment(strand, (MapValueImpl<BString, Object>) occurrence, unit, context)
                        : writeSegmentGroup(strand, (MapValueImpl<BString, Object>) occurrence, unit, context);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }
}
