/*
 * Resolves unit references in a JSON schema by walking its segments, nested group segments
 * included, and then the envelope's unit lists. Each reference is replaced by a copy of the named
 * segmentDefinitions entry. The schema is changed in place. The result is null when every
 * reference resolves, or an error at the first unknown one, with replacements made before it kept.
 */
package ballerina.edi._1;

import ballerina.edi._1.functions.$generated0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.List;

import static ballerina.edi._1.utils.cloneJson;
import static ballerina.edi._1.utils.error;
import static ballerina.edi._1.utils.get;
import static ballerina.edi._1.utils.str;

/** Replaces each unit reference of a JSON schema, in place, by a copy of the segment definition it names. */
public class schema_denormalizer {

    /**
     * Envelope lists are walked in this order; an error in one stops the lists after it.
     */
    static final List<String> ENVELOPE_LISTS = List.of("interchangeHeader", "interchangeTrailer", "groupHeader",
            "groupTrailer", "transactionHeader", "transactionTrailer");

    public static Object denormalizeSchema(Strand strand, Object schema) {
        if (!(schema instanceof MapValueImpl)) {
            return error("A schema must be a JSON map");
        }
        MapValueImpl<BString, Object> json = (MapValueImpl<BString, Object>) schema;
        Object defs = get(json, "segmentDefinitions");
        if (defs != null && !(defs instanceof MapValueImpl)) {
            return error("Key 'segmentDefinitions' in the schema must be a map");
        }
        // A schema without definitions gets an empty map, so any reference in it fails as unknown.
        MapValueImpl<BString, Object> definitions = defs == null
                ? (MapValueImpl<BString, Object>) $generated0.$EdiSchema_$r$EdiSchema$r$segmentDefinitions(strand)
                : (MapValueImpl<BString, Object>) defs;
        Object segments = get(json, "segments");
        Object result = segments instanceof ArrayValue
                ? denormalizeSegments(strand, (ArrayValue) segments, definitions) : null;
        Object envelope = get(json, "envelope");
        // The envelope is walked only when the segments gave no error and it is a map.
        return result == null && envelope instanceof MapValueImpl
                ? denormalizeEnvelope(strand, (MapValueImpl<BString, Object>) envelope, definitions) : result;
    }

    public static Object denormalizeSegments(Strand strand, ArrayValue segments, MapValueImpl<BString, Object> defs) {
        for (int i = 0; i < segments.size(); i++) {
            // Entries that are not maps are left as they are.
            if (!(segments.get(i) instanceof MapValueImpl)) {
                continue;
            }
            MapValueImpl<BString, Object> unit = (MapValueImpl<BString, Object>) segments.get(i);
            Object ref = get(unit, "ref");
            if (ref != null) {
                if (!(defs.get(ref) instanceof MapValueImpl)) {
                    return error("Unknown segment reference '" + ref + "': no such segment definition");
                }
                MapValueImpl<BString, Object> copy = (MapValueImpl<BString, Object>) cloneJson(defs.get(ref));
                // Occurrence bounds come from the reference, falling back to 0 and 1, never from
                // the definition; a ref with only maxOccurances 5 gets min 0 and max 5.
                Object min = get(unit, "minOccurances"), max = get(unit, "maxOccurances");
                copy.put(str("minOccurances"), min != null ? min : $generated0.$EdiUnitRef_$r$EdiUnitRef$r$minOccurances(strand));
                copy.put(str("maxOccurances"), max != null ? max : $generated0.$EdiUnitRef_$r$EdiUnitRef$r$maxOccurances(strand));
                // The reference's tag, when it has one, overrides the definition's.
                if (get(unit, "tag") != null) {
                    copy.put(str("tag"), get(unit, "tag"));
                }
                // unit becomes the inserted definition, so the recursive call below also resolves
                // references inside it.
                segments.add(i, copy);
                unit = copy;
            }
            Object children = get(unit, "segments");
            Object result = children instanceof ArrayValue ? denormalizeSegments(strand, (ArrayValue) children, defs) : null;
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public static Object denormalizeEnvelope(Strand strand, MapValueImpl<BString, Object> envelope,
            MapValueImpl<BString, Object> defs) {
        for (String list : ENVELOPE_LISTS) {
            Object units = get(envelope, list);
            Object result = units instanceof ArrayValue ? denormalizeSegments(strand, (ArrayValue) units, defs) : null;
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
