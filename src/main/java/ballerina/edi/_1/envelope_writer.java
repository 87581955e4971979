/*
 * Turns interchange JSON into EDI text by walking the envelope units that getEnvelopeOrError takes
 * from the schema. An ISA header is first padded to its fixed widths. writeLevel then recurses
 * from the interchange to its groups, when the envelope has a group header, and on to
 * transactions, appending to the context's ediText in header, children, trailer order. Before a
 * trailer is written, patchTrailerCounts stores in the level JSON a count and the header's control
 * value. Every step returns null on success or an error value, and the first error ends all later
 * steps.
 */
package ballerina.edi._1;

import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegment;
import ballerina.edi._1.constants.type_ref_types.EdiSegmentGroup;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;

import static ballerina.edi._1.utils.array;
import static ballerina.edi._1.utils.cloneJson;
import static ballerina.edi._1.utils.error;
import static ballerina.edi._1.utils.fixedLength;
import static ballerina.edi._1.utils.flag;
import static ballerina.edi._1.utils.get;
import static ballerina.edi._1.utils.map;
import static ballerina.edi._1.utils.occurrences;
import static ballerina.edi._1.utils.str;
import static ballerina.edi._1.utils.text;

/**
 * Writes interchange JSON back to EDI text under an envelope schema: each level's header, its children,
 * then its trailer, whose count and control value are set from what was written.
 */
public class envelope_writer {

    public static Object interchangeToEdiString(Strand strand, MapValueImpl<BString, Object> interchange,
            MapValueImpl<BString, Object> schema) {
        // An error from reading the envelope is returned unchanged, before the JSON or the context
        // is touched.
        Object envelope = envelope_parser.getEnvelopeOrError(strand, schema);
        if (envelope instanceof ErrorValue) {
            return envelope;
        }
        // Padding and trailer patching put values into this map, so every later step works on json
        // and not on interchange.
        MapValueImpl<BString, Object> json = (MapValueImpl<BString, Object>) cloneJson(interchange);
        MapValueImpl<BString, Object> context = edi_translator.newContext(strand, schema, null);
        // Padding runs before anything is written, so the interchange trailer's control value is
        // read from the padded value; e.g. a Long 42 in a field of width 9 becomes "000000042" in
        // both the ISA and its trailer.
        Object result = padX12InterchangeHeader(strand, json, array((MapValueImpl<BString, Object>) envelope,
                "interchangeHeader"), schema);
        result = result != null ? result : writeLevel(strand, json, (MapValueImpl<BString, Object>) envelope, schema,
                context, "interchange");
        // The collected segments are joined into one text only when every earlier step returned
        // null.
        return result != null ? result : edi_translator.joinSegments(array(context, "ediText"), schema);
    }

    // Writes a level's header, its children (counted into its trailer), then its trailer.
    private static Object writeLevel(Strand strand, MapValueImpl<BString, Object> level,
            MapValueImpl<BString, Object> envelope, MapValueImpl<BString, Object> schema,
            MapValueImpl<BString, Object> context, String label) {
        // Units are looked up by label, e.g. "group" reads envelope keys groupHeader and
        // groupTrailer; the first unit of each is used below.
        ArrayValue header = array(envelope, label + "Header"), trailer = array(envelope, label + "Trailer");
        ArrayValue written = array(context, "ediText");
        // start marks where this level's own header begins in ediText, so a transaction's count
        // includes its header.
        int start = written.size();
        Object result = writeEnvelopeLevel(strand, level, header, schema, context, str(label));
        long count;
        // A transaction counts segments, not children: with start 5, a header and 10 body segments
        // leave ediText at size 16, and one trailer segment gives 16 - 5 + 1 = 12.
        if (label.equals("transaction")) {
            // A body that is absent or not a map is written as an empty segment group.
            Object body = get(level, "body") instanceof MapValueImpl ? get(level, "body")
                    : new MapValueImpl<>(EdiSegmentGroup.get());
            result = result != null ? result : segment_group_writer.writeSegmentGroup(strand,
                    (MapValueImpl<BString, Object>) body, schema, context);
            // Math.max counts the trailer as one segment even when the level JSON holds no trailer
            // map yet, since patchTrailerCounts creates one before it is written.
            count = written.size() - start + Math.max(1, trailerSegments(level, trailer));
        } else {
            // Only an interchange whose envelope has a groupHeader has groups as children; a
            // group, or an interchange without one, has transactions.
            boolean groups = label.equals("interchange") && get(envelope, "groupHeader") != null;
            ArrayValue children = array(level, groups ? "groups" : "transactions");
            // Other levels count children, not segments; an absent list counts as 0 and the
            // trailer is still written.
            count = children == null ? 0 : children.size();
            // The first child that returns an error ends the loop, leaving later children
            // unwritten.
            for (int i = 0; result == null && i < count; i++) {
                result = groups ? writeLevel(strand, map(children, i), envelope, schema, context, "group")
                        : writeOneTransaction(strand, map(children, i), envelope, schema, context);
            }
        }
        // Patching must follow the children, since only then is count known; the control value
        // comes from the header in the level JSON.
        result = result != null ? result : patchTrailerCounts(strand, level, trailer, schema, count,
                getHeaderControlValue(strand, level, header, schema));
        return result != null ? result : writeEnvelopeLevel(strand, level, trailer, schema, context, str(label));
    }

    /**
     * One transaction goes through writeLevel's transaction branch, which counts its segments and
     * patches its trailer.
     */
    public static Object writeOneTransaction(Strand strand, MapValueImpl<BString, Object> transaction,
            MapValueImpl<BString, Object> envelope, MapValueImpl<BString, Object> schema,
            MapValueImpl<BString, Object> context) {
        return writeLevel(strand, transaction, envelope, schema, context, "transaction");
    }

    /** Writes the units of a level's header or trailer that its JSON holds. */
    public static Object writeEnvelopeLevel(Strand strand, Object levelJson, ArrayValue segments,
            MapValueImpl<BString, Object> clonedSchema, MapValueImpl<BString, Object> context, BString label) {
        // writeSegmentGroup gets a scratch schema whose only segments are the given header or
        // trailer units.
        Object result = segment_group_writer.writeSegmentGroup(strand, (MapValueImpl<BString, Object>) levelJson,
                makeScratchSchema(strand, clonedSchema, segments), context);
        // The message is prefixed with the level label, e.g. "transaction envelope: ...".
        return result == null ? null : error(label + " envelope: " + ((ErrorValue) result).getMessage());
    }

    /** Sets the trailer's first field to the count and its second to the header's control value. */
    public static Object patchTrailerCounts(Strand strand, Object levelJson, ArrayValue trailerUnits,
            MapValueImpl<BString, Object> schema, long count, Object controlValue) {
        // Only the first trailer unit is patched; its field at index 0 is the segment code slot,
        // so the count goes to index 1 and the control value to index 2.
        MapValueImpl<BString, Object> unit = map(trailerUnits, 0), level = (MapValueImpl<BString, Object>) levelJson;
        ArrayValue fields = array(unit, "fields");
        // When the level JSON holds no map under the trailer tag, a new one is made, with the
        // unit's code under the first field's tag if includeSegmentCode is set.
        if (!(get(level, text(unit, "tag")) instanceof MapValueImpl)) {
            MapValueImpl<BString, Object> trailer = new MapValueImpl<>(EdiSegment.get());
            if (flag(schema, "includeSegmentCode") && fields.size() > 0) {
                trailer.put(str(text(map(fields, 0), "tag")), get(unit, "code"));
            }
            level.put(str(text(unit, "tag")), trailer);
        }
        // The count is passed as text so that convertToType turns it into the field's dataType,
        // just as it does the control value.
        Object[] values = {str(String.valueOf(count)), controlValue};
        // A trailer with only two fields takes the count and no control value.
        for (int i = 1; i < Math.min(3, fields.size()); i++) {
            // A null control value, as from a header without a control element, leaves that field
            // unchanged.
            Object value = values[i - 1] == null ? null : utils.convertToType(strand, (BString) values[i - 1],
                    get(map(fields, i), "dataType"), null);
            // A conversion error ends patching and names the trailer tag.
            if (value instanceof ErrorValue) {
                return error(text(unit, "tag") + ": " + ((ErrorValue) value).getMessage());
            } else if (value != null) {
                map(level, text(unit, "tag")).put(str(text(map(fields, i), "tag")), value);
            }
        }
        return null;
    }

    /** The text of the header's control element (see headerControlElementIndex), or () when it has none. */
    public static Object getHeaderControlValue(Strand strand, Object levelJson, ArrayValue headerUnits,
            MapValueImpl<BString, Object> schema) {
        MapValueImpl<BString, Object> unit = map(headerUnits, 0);
        MapValueImpl<BString, Object> header = map((MapValueImpl<BString, Object>) levelJson, text(unit, "tag"));
        // The index selects, among the header unit's fields, the one whose tag is read; -1 from an
        // unlisted code gives null.
        long index = headerControlElementIndex(strand, str(text(unit, "code")));
        Object value = header == null || index < 0 || index >= array(unit, "fields").size() ? null
                : get(header, text(map(array(unit, "fields"), index), "tag"));
        return value == null ? null : utils.serializeSimpleType(strand, value, schema, -1);
    }

    /**
     * Maps a header segment code to the index, in its unit's fields, of the element
     * getHeaderControlValue reads; any code not listed gives -1.
     */
    public static long headerControlElementIndex(Strand strand, BString code) {
        switch (code.getValue()) {
            case "ISA":
                return 13;
            case "GS":
                return 6;
            case "ST":
                return 2;
            case "UNB":
            case "UNG":
                return 5;
            case "UNH":
                return 1;
            default:
                return -1;
        }
    }

    /**
     * Pads each ISA field to its schema length: numbers with leading zeros, text with trailing spaces. A value longer
     * than its length is an error.
     */
    public static Object padX12InterchangeHeader(Strand strand, Object levelJson, ArrayValue headerUnits,
            MapValueImpl<BString, Object> schema) {
        // Only the first interchange header unit is checked; the loop runs only when its code is
        // "ISA" and the JSON holds a map under its tag, so other headers pass unchanged.
        MapValueImpl<BString, Object> unit = map(headerUnits, 0);
        MapValueImpl<BString, Object> isa = map((MapValueImpl<BString, Object>) levelJson, text(unit, "tag"));
        ArrayValue fields = array(unit, "fields");
        // Index 0 is the segment code slot and is skipped.
        for (int i = 1; isa != null && "ISA".equals(text(unit, "code")) && i < fields.size(); i++) {
            String tag = text(map(fields, i), "tag");
            long width = fixedLength(map(fields, i));
            // An absent field counts as empty text and, where it has a width, is written back as
            // padding only.
            String value = get(isa, tag) == null ? "" : utils.serializeSimpleType(strand, get(isa, tag), schema, -1)
                    .toString();
            if (width > 0 && value.length() > width) {
                return error(segment_writer.where(unit) + ": value of field '" + tag + "' is longer than its length "
                        + width);
            } else if (width > 0) {
                // Only Long values get leading zeros, e.g. 42 at width 9 gives "000000042";
                // anything else goes through addPadding, and either result replaces the value in
                // the map as a string.
                isa.put(str(tag), get(isa, tag) instanceof Long ? str("0".repeat((int) Math.max(0, width
                        - value.length())) + value) : utils.addPadding(strand, str(value), width));
            }
        }
        return null;
    }

    // How many segments a level's trailer units will write.
    private static int trailerSegments(MapValueImpl<BString, Object> level, ArrayValue trailer) {
        // Adds up what occurrences reports for each trailer unit's tag in the level JSON; 0 when
        // none is present yet.
        int segments = 0;
        for (int i = 0; i < trailer.size(); i++) {
            segments += occurrences(level, text(map(trailer, i), "tag"));
        }
        return segments;
    }

    /** A copy of the schema, its delimiters too, with the given units as its segments and no envelope. */
    public static MapValueImpl<BString, Object> makeScratchSchema(Strand strand, MapValueImpl<BString, Object> schema,
            ArrayValue units) {
        // Only the top map and the delimiters map are new; other entries, such as
        // segmentDefinitions, are the same objects as in schema.
        MapValueImpl<BString, Object> copy = new MapValueImpl<>(EdiSchema.get());
        for (Map.Entry<BString, Object> entry : schema.entrySet()) {
            copy.put(entry.getKey(), entry.getValue());
        }
        MapValueImpl<BString, Object> delimiters = new MapValueImpl<>(map(schema, "delimiters").getType());
        // Delimiters get their own map, so a change to the scratch delimiters does not reach
        // schema.
        map(schema, "delimiters").forEach(delimiters::put);
        copy.put(str("delimiters"), delimiters);
        copy.put(str("segments"), units);
        copy.put(str("envelope"), null);
        return copy;
    }
}
