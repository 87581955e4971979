/*
 * Turns EDI interchange text into nested maps by following the envelope (header and trailer unit
 * lists per level) that a schema defines, and reads just the header segments, with or without a
 * schema. readRows builds a scratch copy of the schema, takes any leading UNA's delimiters into
 * it, splits the text into rows and passes them to a reader. readLevel then recurses: it strips a
 * level's header and trailer rows by position, reads those as sections, and reads the rows in
 * between as groups, as transactions or as a transaction body. Failures come back as ErrorValue
 * results that each caller checks with instanceof and passes up; nothing is thrown.
 */
package ballerina.edi._1;

import ballerina.edi._1.constants.array_types.t1;
import ballerina.edi._1.constants.array_types.t18;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static ballerina.edi._1.utils.array;
import static ballerina.edi._1.utils.delimiter;
import static ballerina.edi._1.utils.error;
import static ballerina.edi._1.utils.get;
import static ballerina.edi._1.utils.list;
import static ballerina.edi._1.utils.map;
import static ballerina.edi._1.utils.num;
import static ballerina.edi._1.utils.release;
import static ballerina.edi._1.utils.str;
import static ballerina.edi._1.utils.strings;
import static ballerina.edi._1.utils.text;

/**
 * Reads interchange envelopes. The text is handled as rows (string[][]): each segment split into its
 * fields, row[0] its code. Each level (interchange, group, transaction) is its header rows, its children,
 * then its trailer rows.
 */
public class envelope_parser {

    /**
     * The file-based header readers read only this many characters, so header segments that lie
     * beyond them are not found.
     */
    private static final int HEADER_CHARS = 4096;

    /** Reads the rows of an interchange with its envelope and a copy of the schema that a leading UNA may change. */
    interface RowsReader {
        Object read(ArrayValue rows, MapValueImpl<BString, Object> envelope, MapValueImpl<BString, Object> schema);
    }

    /**
     * Reads the whole interchange: the top level is "interchange", and readLevel goes down to
     * groups or transactions from there.
     */
    public static Object interchangeFromEdiString(Strand strand, BString ediText, MapValueImpl<BString, Object> schema) {
        return readRows(strand, ediText, schema, (rows, envelope, copy) -> readLevel(strand, rows, envelope, copy,
                "interchange"));
    }

    // Hands the text's rows to the reader; an error when the schema has no envelope.
    static Object readRows(Strand strand, BString ediText, MapValueImpl<BString, Object> schema, RowsReader reader) {
        // A schema without an envelope stops here, before any copy is made or any text is split.
        Object envelope = getEnvelopeOrError(strand, schema);
        if (envelope instanceof ErrorValue) {
            return envelope;
        }
        // The copy is what stripUnaIfPresent writes UNA delimiters into and what rows, sections
        // and bodies are later read against.
        MapValueImpl<BString, Object> copy = envelope_writer.makeScratchSchema(strand, schema, array(schema, "segments"));
        copy.put(str("envelope"), envelope);
        // The UNA must be taken before splitting, because rows splits with the copy's delimiters
        // and so uses any that the UNA declares.
        ArrayValue rows = rows(strand, (BString) stripUnaIfPresent(strand, ediText, copy), copy);
        return reader.read(rows, (MapValueImpl<BString, Object>) envelope, copy);
    }

    // A level's map: its header section's units, its children ("groups", "transactions" or "body"), its trailer's.
    private static Object readLevel(Strand strand, ArrayValue rows, MapValueImpl<BString, Object> envelope,
            MapValueImpl<BString, Object> schema, String level) {
        // The level name picks the unit lists, for example "groupHeader" and "groupTrailer" for
        // level "group".
        ArrayValue header = array(envelope, level + "Header"), trailer = array(envelope, level + "Trailer");
        // Fails when the first row is not the level's header or no trailer row follows the header
        // rows.
        Object inner = stripEnvelopeSegmentsPositional(strand, rows, envelope, str(level));
        if (inner instanceof ErrorValue) {
            return inner;
        }
        // The inner rows sit exactly between the header rows and the last trailer row, so the
        // trailer starts at headerEnd plus their count. For rows ISA, GS, ST, SE, GE, IEA with
        // header [ISA]: headerEnd is 1, the inner rows GS to GE number 4, and the trailer starts
        // at 5.
        int headerEnd = headerEnd(strand, rows, 0, header), trailerStart = headerEnd + ((ArrayValue) inner).size();
        // Groups are read only at the interchange level and only when the envelope defines a
        // groupHeader; otherwise the interchange's children are transactions directly.
        boolean groups = level.equals("interchange") && get(envelope, "groupHeader") != null;
        Object children = level.equals("transaction") ? parseTransactionBody(strand, (ArrayValue) inner, schema)
                : groups ? parseGroups(strand, (ArrayValue) inner, envelope, schema)
                : parseTransactions(strand, (ArrayValue) inner, envelope, schema);
        // Header and trailer are each read against a scratch schema limited to their own unit
        // list, and the label prefixes any error they give.
        Object[] parts = {readEnvelopeSection(strand, slice(rows, 0, headerEnd), envelope_writer.makeScratchSchema(
                strand, schema, header), str(level + " header")), children, readEnvelopeSection(strand, slice(rows,
                trailerStart, rows.size()), envelope_writer.makeScratchSchema(strand, schema, trailer), str(level
                + " trailer"))};
        // The children are read before either section is checked, so an error from any of the
        // three parts is returned in the order header, children, trailer.
        for (Object part : parts) {
            if (part instanceof ErrorValue) {
                return part;
            }
        }
        // The header section's map becomes the result; the trailer's entries are merged into it
        // and replace header entries with the same key.
        MapValueImpl<BString, Object> result = (MapValueImpl<BString, Object>) parts[0];
        result.put(str(level.equals("transaction") ? "body" : groups ? "groups" : "transactions"), children);
        ((MapValueImpl<BString, Object>) parts[2]).forEach(result::put);
        return result;
    }

    public static Object parseGroups(Strand strand, ArrayValue rows, MapValueImpl<BString, Object> envelope,
            MapValueImpl<BString, Object> schema) {
        // Splits the rows into group occurrences, each read as its own level.
        return readOccurrences(strand, rows, envelope, schema, "group");
    }

    public static Object parseTransactions(Strand strand, ArrayValue rows, MapValueImpl<BString, Object> envelope,
            MapValueImpl<BString, Object> schema) {
        return readOccurrences(strand, rows, envelope, schema, "transaction");
    }

    // Each occurrence of a level: from its header row to the end of its trailer rows.
    private static Object readOccurrences(Strand strand, ArrayValue rows, MapValueImpl<BString, Object> envelope,
            MapValueImpl<BString, Object> schema, String level) {
        // Each pass reads one occurrence and moves start to its end. The end is always past start,
        // because the trailer row that is found matches the first trailer unit and so counts in
        // headerEnd, which keeps the loop moving. Empty rows give an empty array.
        ArrayValue occurrences = new ArrayValue(t1.t);
        for (int start = 0; start < rows.size(); ) {
            Object end = occurrenceEnd(strand, rows, start, array(envelope, level + "Trailer"), level);
            Object occurrence = end instanceof ErrorValue ? end
                    : readLevel(strand, slice(rows, start, (Integer) end), envelope, schema, level);
            if (occurrence instanceof ErrorValue) {
                return occurrence;
            }
            occurrences.append(occurrence);
            start = (Integer) end;
        }
        return occurrences;
    }

    // The index after the trailer rows of the level occurrence that starts at start.
    static Object occurrenceEnd(Strand strand, ArrayValue rows, int start, ArrayValue trailer, String level) {
        // Only the first trailer unit's code is searched, from start on; headerEnd then takes in
        // the trailer rows that follow it. For trailer [SE] and rows ST, BGM, SE, ST: SE is found
        // at 2 and the occurrence ends at 3.
        Object end = findFirstMatchingCode(strand, rows, strings(List.of(text(map(trailer, 0), "code"))), start,
                rows.size(), str(level + " trailer"));
        return end instanceof ErrorValue ? end : headerEnd(strand, rows, (int) (long) end, trailer);
    }

    public static Object parseTransactionBody(Strand strand, ArrayValue rows, MapValueImpl<BString, Object> schema) {
        // The rows are joined back into segment texts, so the translator context is built from
        // text and read against the schema's segment list.
        return segment_group_reader.readSegmentGroup(strand, array(schema, "segments"),
                edi_translator.newContext(strand, schema, texts(rows, schema)), true);
    }

    public static Object readEnvelopeSection(Strand strand, ArrayValue rows, MapValueImpl<BString, Object> scratchSchema,
            BString label) {
        // An error comes back with the label in front of its message, such as "interchange header:
        // ...".
        Object section = parseTransactionBody(strand, rows, scratchSchema);
        return section instanceof ErrorValue ? error(label + ": " + ((ErrorValue) section).getMessage()) : section;
    }

    /** The rows inside a level: without its header rows at the start and its trailer rows at the end. */
    public static Object stripEnvelopeSegmentsPositional(Strand strand, ArrayValue rows,
            MapValueImpl<BString, Object> envelope, BString label) {
        // The label doubles as the level name in the unit-list keys, so it must be "interchange",
        // "group" or "transaction".
        ArrayValue header = array(envelope, label + "Header"), trailer = array(envelope, label + "Trailer");
        String leading = text(map(header, 0), "code");
        // The empty check comes first because code reads row 0 and needs a row to be there.
        if (rows.size() == 0 || !leading.equals(code(rows, 0))) {
            return error("The " + label + " does not start with its header segment '" + leading + "'");
        }
        int headerEnd = headerEnd(strand, rows, 0, header);
        // The last trailer row is used, searched from the header's end, so that rows with the same
        // code inside the level stay in the inner rows; rows after it are not checked here.
        Object trailerStart = findLastMatchingCode(strand, rows, strings(List.of(text(map(trailer, 0), "code"))),
                headerEnd, rows.size(), str(label + " trailer"));
        return trailerStart instanceof ErrorValue ? trailerStart : slice(rows, headerEnd, (int) (long) trailerStart);
    }

    /** The header sections of the interchange, its first group and its first transaction, in one map. */
    public static Object readEnvelopeHeaders(Strand strand, ArrayValue rows, MapValueImpl<BString, Object> envelope,
            MapValueImpl<BString, Object> schema) {
        // The levels are searched in order, each from where the previous header ended, and all
        // their fields go into this one map, later levels replacing keys already there.
        MapValueImpl<BString, Object> headers = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
        int at = 0;
        for (String level : List.of("interchange", "group", "transaction")) {
            ArrayValue units = array(envelope, level + "Header");
            // A level whose unit list is null is skipped; a unit list whose header code is absent
            // from the rows gives an error.
            Object start = units == null ? null : findFirstMatchingCode(strand, rows, strings(List.of(text(map(units, 0),
                    "code"))), at, rows.size(), str(level + " header"));
            if (start instanceof ErrorValue || start == null) {
                if (start != null) {
                    return start;
                }
                continue;
            }
            at = headerEnd(strand, rows, (int) (long) start, units);
            Object section = readEnvelopeSection(strand, slice(rows, (int) (long) start, at),
                    envelope_writer.makeScratchSchema(strand, schema, units), str(level + " header"));
            if (section instanceof ErrorValue) {
                return section;
            }
            ((MapValueImpl<BString, Object>) section).forEach(headers::put);
        }
        return headers;
    }

    public static Object headersFromEdiString(Strand strand, BString ediText, MapValueImpl<BString, Object> schema) {
        return readRows(strand, ediText, schema, (rows, envelope, copy) -> readEnvelopeHeaders(strand, rows, envelope,
                copy));
    }

    public static Object headersFromEdiFile(Strand strand, BString filePath, MapValueImpl<BString, Object> schema) {
        // Only the first HEADER_CHARS characters are read, which is enough for headers at the
        // start of a file.
        Object text = readFileChars(strand, filePath, HEADER_CHARS);
        return text instanceof ErrorValue ? text : headersFromEdiString(strand, (BString) text, schema);
    }

    /** X12 headers without a schema: the ISA segment's fixed positions give the delimiters. */
    public static Object x12HeadersFromEdiString(Strand strand, BString ediText) {
        // ISA is a fixed-width segment of 106 characters, so shorter text cannot hold its
        // delimiters.
        String text = utils.stripBom(strand, ediText).toString().stripLeading();
        if (!text.startsWith("ISA") || text.length() < 106) {
            return error("Not an X12 interchange: the text does not start with an ISA segment");
        }
        // In ISA, the character after the code is the field delimiter, index 104 the component
        // delimiter and index 105 the segment terminator; no release character is set.
        MapValueImpl<BString, Object> schema = delimiters(text.substring(105, 106), text.substring(3, 4),
                text.substring(104, 105));
        // Missing GS or ST segments are left out of the map rather than giving an error.
        return sections(strand, rows(strand, str(text), schema), List.of("ISA", "GS", "ST"));
    }

    public static Object x12HeadersFromEdiFile(Strand strand, BString filePath) {
        Object text = readFileChars(strand, filePath, HEADER_CHARS);
        return text instanceof ErrorValue ? text : x12HeadersFromEdiString(strand, (BString) text);
    }

    /** EDIFACT headers without a schema: UNA, when present, gives the delimiters, else the standard ones. */
    public static Object edifactHeadersFromEdiString(Strand strand, BString ediText) {
        // These are the standard EDIFACT defaults (segment ', field +, component :, release ?),
        // which a leading UNA replaces.
        MapValueImpl<BString, Object> schema = delimiters("'", "+", ":");
        map(schema, "delimiters").put(str("release"), str("?"));
        ArrayValue rows = rows(strand, (BString) stripUnaIfPresent(strand, ediText, schema), schema);
        // The UNB check comes after the UNA is removed, so text that starts with UNA is still
        // accepted.
        return rows.size() == 0 || !code(rows, 0).equals("UNB")
                ? error("Not an EDIFACT interchange: the text does not start with a UNB segment")
                : sections(strand, rows, List.of("UNB", "UNG", "UNH"));
    }

    public static Object edifactHeadersFromEdiFile(Strand strand, BString filePath) {
        Object text = readFileChars(strand, filePath, HEADER_CHARS);
        return text instanceof ErrorValue ? text : edifactHeadersFromEdiString(strand, (BString) text);
    }

    /** Takes a leading UNA's delimiters into the given schema (a copy) and returns the text after it. */
    public static Object stripUnaIfPresent(Strand strand, BString ediText, MapValueImpl<BString, Object> schema) {
        // Text that is too short to hold UNA and its six characters is returned as it stands, with
        // the delimiters unchanged.
        String text = utils.stripBom(strand, ediText).toString().stripLeading();
        if (!text.startsWith("UNA") || text.length() < 9) {
            return str(text);
        }
        MapValueImpl<BString, Object> delimiters = map(schema, "delimiters");
        // The six characters after "UNA" set these delimiters in this order. For "UNA:+.? '" the
        // component is ':', the field '+', the decimal separator '.', the release '?', the
        // repetition 'NOT_USED' and the segment '''.
        String[] keys = {"component", "field", "decimalSeparator", "release", "repetition", "segment"};
        for (int i = 0; i < keys.length; i++) {
            String value = text.substring(3 + i, 4 + i);
            // A space as the release character removes release handling; a space anywhere else is
            // stored as "NOT_USED".
            if (value.equals(" ") && keys[i].equals("release")) {
                delimiters.remove(str("release"));
            } else {
                delimiters.put(str(keys[i]), str(value.equals(" ") ? "NOT_USED" : value));
            }
        }
        return str(text.substring(9));
    }

    public static Object readFileChars(Strand strand, BString filePath, long count) {
        StringBuilder text = new StringBuilder();
        try (Reader reader = Files.newBufferedReader(Path.of(filePath.getValue()))) {
            // Reads one character at a time and stops at count characters or at end of input,
            // whichever comes first.
            for (int c; text.length() < count && (c = reader.read()) != -1; ) {
                text.append((char) c);
            }
        } catch (IOException | RuntimeException e) {
            return error("Cannot read file '" + filePath + "': " + e);
        }
        return str(text.toString());
    }

    public static Object getEnvelopeOrError(Strand strand, MapValueImpl<BString, Object> schema) {
        MapValueImpl<BString, Object> envelope = map(schema, "envelope");
        return envelope != null ? envelope : error("Schema '" + text(schema, "tag") + "' has no envelope");
    }

    public static Object checkEnvelopeFixedLengthSupport(Strand strand, MapValueImpl<BString, Object> schema) {
        // Gives an error only when the schema has an envelope and its field delimiter is "FL";
        // otherwise it gives null.
        return map(schema, "envelope") != null && "FL".equals(delimiter(schema, "field"))
                ? error("Envelopes are not supported with fixed-length (FL) fields") : null;
    }

    /** The segment codes of an envelope unit list. */
    public static Object envelopeLevelCodes(Strand strand, ArrayValue units) {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < units.size(); i++) {
            // Units without a code are skipped, so the result can be shorter than units, and then
            // headerEnd's count limit and its code check differ.
            if (get(map(units, i), "code") != null) {
                codes.add(text(map(units, i), "code"));
            }
        }
        return strings(codes);
    }

    public static Object leadingUnitTag(Strand strand, ArrayValue units) {
        // Gives null for an empty list.
        return units.size() > 0 ? get(map(units, 0), "tag") : null;
    }

    /** Makes the leading unit of an envelope list mandatory; returns the same list. */
    public static Object forceLeadingUnitMandatory(Strand strand, ArrayValue units) {
        // The list is changed in place, and only a leading unit whose minimum is below 1 is raised
        // to 1.
        if (units.size() > 0 && num(map(units, 0), "minOccurances") < 1) {
            map(units, 0).put(str("minOccurances"), 1L);
        }
        return units;
    }

    public static boolean codeIn(Strand strand, BString code, ArrayValue codes) {
        return list(codes).contains(code.getValue());
    }

    /** The row's part at index, or the fallback when the row has none there or it is empty. */
    public static Object componentAt(Strand strand, ArrayValue row, long index, BString fallback) {
        // An index past the row's end and an empty field both give the fallback; sections uses ""
        // as the fallback.
        return index < row.size() && !row.get(index).toString().isEmpty() ? row.get(index) : fallback;
    }

    public static Object findFirstMatchingCode(Strand strand, ArrayValue rows, ArrayValue codes, long fromIndex,
            long toIndex, BString label) {
        // The range runs from fromIndex up to, but not including, toIndex. The index comes back as
        // a Long, which callers unbox before narrowing to int. An empty range gives the error.
        for (long i = fromIndex; i < toIndex; i++) {
            if (codeIn(strand, str(code(rows, i)), codes)) {
                return i;
            }
        }
        return error("Missing " + label + " " + list(codes));
    }

    public static Object findLastMatchingCode(Strand strand, ArrayValue rows, ArrayValue codes, long fromIndex,
            long toIndex, BString label) {
        // Scans down from toIndex - 1, with fromIndex included, so the match nearest the end wins.
        for (long i = toIndex - 1; i >= fromIndex; i--) {
            if (codeIn(strand, str(code(rows, i)), codes)) {
                return i;
            }
        }
        return error("Missing " + label + " " + list(codes));
    }

    // Each named segment's first row as a map of its fields, keyed CODE01, CODE02, ...
    private static Object sections(Strand strand, ArrayValue rows, List<String> codes) {
        MapValueImpl<BString, Object> headers = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
        for (String code : codes) {
            // Each code is searched in the whole text from row 0, so the first ST anywhere is
            // taken even after a later GS.
            Object at = findFirstMatchingCode(strand, rows, strings(List.of(code)), 0, rows.size(), str(code));
            ArrayValue row = at instanceof ErrorValue ? null : (ArrayValue) rows.get((long) at);
            MapValueImpl<BString, Object> section = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
            for (int i = 1; row != null && i < row.size(); i++) {
                // Keys number the fields from 1, for example field 6 of an ISA row becomes
                // "ISA06".
                section.put(str(String.format("%s%02d", code, i)), componentAt(strand, row, i, str("")));
            }
            if (row != null) {
                headers.put(str(code), section);
            }
        }
        return headers;
    }

    // A bare schema that holds only delimiters, for the header readers that take no schema.
    private static MapValueImpl<BString, Object> delimiters(String segment, String field, String component) {
        MapValueImpl<BString, Object> schema = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
        // No release entry is put in; the EDIFACT reader adds one afterward.
        MapValueImpl<BString, Object> delimiters = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_STRING, false));
        delimiters.put(str("segment"), str(segment));
        delimiters.put(str("field"), str(field));
        delimiters.put(str("component"), str(component));
        schema.put(str("delimiters"), delimiters);
        return schema;
    }

    /** The text's segments, each split into its fields. */
    static ArrayValue rows(Strand strand, BString text, Map<BString, Object> schema) {
        ArrayValue rows = new ArrayValue(t18.t);
        // Segments are split with the schema's segment delimiter, then each into fields with the
        // field delimiter and the release character.
        for (String segment : list(utils.segmentTexts(strand, text, schema))) {
            rows.append(utils.splitFields(strand, str(segment), str(delimiter(schema, "field")), release(schema)));
        }
        return rows;
    }

    // The segment texts of rows: each row's fields joined again.
    static ArrayValue texts(ArrayValue rows, Map<BString, Object> schema) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            // Rejoins each row with the field delimiter, giving segment text that the translator
            // context splits again.
            texts.add(String.join(delimiter(schema, "field"), list((ArrayValue) rows.get(i))));
        }
        return strings(texts);
    }

    static ArrayValue slice(ArrayValue rows, int from, int to) {
        ArrayValue slice = new ArrayValue(t18.t);
        for (int i = from; i < to; i++) {
            slice.append(rows.get(i));
        }
        return slice;
    }

    static String code(ArrayValue rows, long index) {
        // Row 0 of each segment is its code, so every row is taken to have at least one field.
        return ((ArrayValue) rows.get(index)).get(0).toString();
    }

    // The index after the rows from `from` on whose codes are those of the units, at most one a unit.
    static int headerEnd(Strand strand, ArrayValue rows, int from, ArrayValue units) {
        ArrayValue codes = (ArrayValue) envelopeLevelCodes(strand, units);
        int end = from;
        // Stops at the end of the rows, after as many rows as there are units, or at the first row
        // whose code is not a unit code. For units [ISA] and rows ISA, ISA, GS starting at 0, it
        // gives 1.
        while (end < rows.size() && end - from < units.size() && codeIn(strand, str(code(rows, end)), codes)) {
            end++;
        }
        return end;
    }
}
