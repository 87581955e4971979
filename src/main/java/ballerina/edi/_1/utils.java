/*
 * Collects the string, schema and value helpers that the EDI readers and writers in this package
 * call. Input text is prepared and split at the segment, field and lower delimiters, optionally
 * honouring a release character. Values are converted between text and typed values using the
 * schema's data type and decimal separator. The package-private helpers at the end read schema
 * maps by plain string keys and build the string arrays that the splitting methods return, and the
 * other files reach schema maps through them.
 */
package ballerina.edi._1;

import ballerina.edi._1.constants.array_types.t0;
import ballerina.edi._1.constants.array_types.t1;
import ballerina.edi._1.constants.array_types.t5;
import ballerina.edi._1.constants.array_types.t6;
import ballerina.edi._1.constants.strings.s20;
import ballerina.edi._1.constants.strings.s344;
import ballerina.edi._1.constants.strings.s373;
import ballerina.edi._1.constants.strings.s378;

import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/** Text splitting, escaping, type conversion and padding that the readers and writers share. */
public class utils {

    public static Object stripBom(Strand strand, BString text) {
        // Only a leading byte order mark is removed; one later in the text stays.
        return text.getValue().startsWith("\uFEFF") ? str(text.getValue().substring(1)) : text;
    }

    public static Object removeLineBreaks(Strand strand, BString text) {
        return str(text.getValue().replace("\r", "").replace("\n", ""));
    }

    public static Object prepareToSplit(Strand strand, BString text, BString delimiter) {
        BString stripped = (BString) stripBom(strand, text);
        String d = delimiter.getValue();
        // Line breaks are removed before splitting unless the delimiter itself contains one, in
        // which case they must stay so the split can find it.
        return d.contains("\n") || d.contains("\r") ? stripped : removeLineBreaks(strand, stripped);
    }

    public static Object split(Strand strand, BString text, BString delimiter) {
        // The delimiter is quoted so it matches literally, and the -1 limit keeps trailing empty
        // parts: "a+b++" split on "+" gives "a", "b", "", "".
        return strings(Arrays.asList(text.getValue().split(Pattern.quote(delimiter.getValue()), -1)));
    }

    public static Object splitByDelimiter(Strand strand, BString text, BString delimiter) {
        // A NOT_USED delimiter leaves the text as one part.
        return "NOT_USED".equals(delimiter.getValue()) ? strings(List.of(text.getValue()))
                : split(strand, text, delimiter);
    }

    /** The index of the first delimiter that no release character escapes, or -1. */
    public static long indexOfUnescaped(Strand strand, BString text, BString delimiter, BString release) {
        String t = text.getValue(), d = delimiter.getValue(), r = release.getValue();
        for (int i = 0; i < t.length(); i++) {
            // A release character skips itself and, through the loop's own increment, the
            // character after it. For example, "a?+b+c" with "+" and release "?" returns 4, and an
            // empty release escapes nothing.
            if (!r.isEmpty() && t.startsWith(r, i)) {
                i += r.length();
            } else if (t.startsWith(d, i)) {
                return i;
            }
        }
        return -1;
    }

    /** Splits at the delimiters that no release character escapes; the parts keep their escapes. */
    public static Object splitUnescaped(Strand strand, BString text, BString delimiter, BString release) {
        List<String> parts = new ArrayList<>();
        String rest = text.getValue();
        // Each round searches only the text after the previous delimiter, and the escapes stay
        // inside the parts, so "a?+b+c" gives "a?+b" and "c".
        for (long i; (i = indexOfUnescaped(strand, str(rest), delimiter, release)) >= 0; ) {
            parts.add(rest.substring(0, (int) i));
            rest = rest.substring((int) i + delimiter.getValue().length());
        }
        parts.add(rest);
        return strings(parts);
    }

    /** Drops each release character, keeping the character it releases. */
    public static Object unescapeReleased(Strand strand, BString text, BString release) {
        String t = text.getValue(), r = release.getValue();
        if (r.isEmpty()) {
            return text;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < t.length(); i++) {
            // A release character in the last position is kept, since it releases nothing. So
            // "a?+b" gives "a+b", "??" gives "?", and "ab?" stays "ab?".
            if (t.startsWith(r, i) && i + r.length() < t.length()) {
                i += r.length();
            }
            out.append(t.charAt(i));
        }
        return str(out.toString());
    }

    public static Object splitSegments(Strand strand, BString text, BString delimiter) {
        BString prepared = (BString) prepareToSplit(strand, text, delimiter);
        // Segments are trimmed and blank ones dropped, so whitespace or a final delimiter after
        // the last segment leaves no empty segment.
        return trimmedNonEmpty((ArrayValue) split(strand, prepared, delimiter));
    }

    public static Object splitFields(Strand strand, BString text, BString delimiter, Object release) {
        // The release-aware split is used only with a non-empty release and a used delimiter;
        // otherwise the split is plain.
        if (release instanceof BString && !"NOT_USED".equals(delimiter.getValue())
                && !((BString) release).getValue().isEmpty()) {
            return splitUnescaped(strand, text, delimiter, (BString) release);
        }
        return splitByDelimiter(strand, text, delimiter);
    }

    /** The segment code: the text before the first field delimiter, or the whole record when fixed-length. */
    public static Object getSegmentCode(Strand strand, BString segmentText, BString fieldDelimiter) {
        String t = segmentText.getValue();
        // In fixed-length mode there is no field delimiter to stop at, so the whole record is
        // returned as it is, just as when the delimiter does not occur.
        int end = "FL".equals(fieldDelimiter.getValue()) ? -1 : t.indexOf(fieldDelimiter.getValue());
        return end < 0 ? segmentText : str(t.substring(0, end));
    }

    public static Object replaceLiteral(Strand strand, BString text, BString target, BString replacement) {
        return str(text.getValue().replace(target.getValue(), replacement.getValue()));
    }

    public static Object validateDelimiter(Strand strand, BString delimiter) {
        return delimiter.getValue().isEmpty() ? error("A delimiter must not be empty") : delimiter;
    }

    public static Object getDataType(Strand strand, BString dataType) {
        // The name is compared with each known constant, and the matching constant itself is
        // returned rather than the argument.
        for (BString known : new BString[] {s20.s, s344.s, s378.s, s373.s}) {
            if (known.equals(dataType)) {
                return known;
            }
        }
        return error("Unknown data type '" + dataType + "': expected STRING, INT, FLOAT or COMPOSITE");
    }

    /** The typed value of a simple node's text: a string, an int, or a float read with the decimal separator. */
    public static Object convertToType(Strand strand, BString value, Object dataType, Object decimalSeparator) {
        // Only the number types are read from the trimmed text; a STRING keeps its value
        // untouched, spaces included.
        String v = value.getValue().trim();
        try {
            switch (dataType.toString()) {
                case "STRING":
                    return value;
                case "INT":
                    return Long.parseLong(v);
                case "FLOAT":
                    // The decimal separator is replaced with a point before parsing, so "3,5" with
                    // "," reads as 3.5; BigDecimal rejects a malformed number with
                    // NumberFormatException.
                    return new BigDecimal(decimalSeparator == null ? v : v.replace(decimalSeparator.toString(), "."))
                            .doubleValue();
            }
        } catch (NumberFormatException e) {
            // Reported below with the value and its type.
        }
        // Reached for a parse failure, such as "12a" as INT, and for any data type the switch does
        // not name, such as COMPOSITE.
        return error("Value '" + value + "' is not a valid " + dataType);
    }

    /** A simple value's text: a float with the schema's decimal separator, padded when length > 0. */
    public static Object serializeSimpleType(Strand strand, Object value, MapValueImpl<BString, Object> schema,
            long length) {
        String text = value == null ? "" : value.toString();
        if (value instanceof Double) {
            Object separator = get(map(schema, "delimiters"), "decimalSeparator");
            // BigDecimal.valueOf uses the double's shortest text, and stripping trailing zeros
            // before toPlainString gives "3.5" for 3.50 and "10000000000" rather than "1.0E10".
            text = BigDecimal.valueOf((Double) value).stripTrailingZeros().toPlainString();
            text = separator == null ? text : text.replace(".", separator.toString());
        }
        return length > 0 ? addPadding(strand, str(text), length) : str(text);
    }

    public static Object addPadding(Strand strand, BString value, long length) {
        // Pads on the right with spaces and never cuts: "AB" to 5 gives "AB   ", while a longer
        // value is returned whole.
        return str(value.getValue() + " ".repeat((int) Math.max(0, length - value.getValue().length())));
    }

    /** An empty array for the repeated values of a data type. */
    public static Object getArray(Strand strand, Object dataType) {
        // Any data type other than INT, FLOAT and COMPOSITE gets the same array type that
        // strings() builds.
        switch (dataType.toString()) {
            case "INT":
                return new ArrayValue(t5.t);
            case "FLOAT":
                return new ArrayValue(t6.t);
            case "COMPOSITE":
                return new ArrayValue(t1.t);
            default:
                return new ArrayValue(t0.t);
        }
    }

    public static long getMinimumFields(Strand strand, MapValueImpl<BString, Object> segSchema) {
        return minimumParts(array(segSchema, "fields"));
    }

    public static long getMinimumCompositeFields(Strand strand, MapValueImpl<BString, Object> fieldSchema) {
        return minimumParts(array(fieldSchema, "components"));
    }

    public static long getMinimumSubcomponentFields(Strand strand, MapValueImpl<BString, Object> compSchema) {
        return minimumParts(array(compSchema, "subcomponents"));
    }

    public static Object printEDIUnitMapping(Strand strand, Object unit) {
        print((MapValueImpl<BString, Object>) unit, "");
        return null;
    }

    public static Object printSegMap(Strand strand, MapValueImpl<BString, Object> segSchema) {
        print(segSchema, "");
        return null;
    }

    public static Object printSegGroupMap(Strand strand, MapValueImpl<BString, Object> segGroupSchema) {
        print(segGroupSchema, "");
        return null;
    }

    // One line a unit, nested groups indented under their own line.
    private static void print(Map<BString, Object> unit, String indent) {
        Object max = get(unit, "maxOccurances");
        // A unit without maxOccurances prints no range, and a negative max prints as "*", as in "
        // [0..*]".
        String occurs = max == null ? "" : " [" + get(unit, "minOccurances") + ".." + (num(unit, "maxOccurances") < 0
                ? "*" : max) + "]";
        // A unit with a code is a segment and prints on one line with its code; any other unit is
        // a group whose segments print below it, indented two more spaces.
        if (get(unit, "code") != null) {
            System.out.println(indent + text(unit, "tag") + " (" + text(unit, "code") + ")" + occurs);
            return;
        }
        System.out.println(indent + text(unit, "tag") + occurs);
        ArrayValue units = array(unit, "segments");
        for (int i = 0; i < units.size(); i++) {
            print(map(units, i), indent + "  ");
        }
    }

    // 1 + the index of the last required node: how many parts the text must have.
    private static long minimumParts(ArrayValue nodes) {
        long minimum = 0;
        for (int i = 0; i < nodes.size(); i++) {
            // Each required node moves the minimum to its position plus one, so required nodes at
            // 0 and 2 give 3, and no required node gives 0.
            minimum = flag(map(nodes, i), "required") ? i + 1 : minimum;
        }
        return minimum;
    }

    private static ArrayValue trimmedNonEmpty(ArrayValue parts) {
        List<String> kept = new ArrayList<>();
        for (String part : list(parts)) {
            // Parts are kept trimmed, and parts that are blank after trimming are dropped.
            if (!part.trim().isEmpty()) {
                kept.add(part.trim());
            }
        }
        return strings(kept);
    }

    // Helpers the module's files share.

    static BString str(String value) {
        return StringUtils.fromString(value);
    }

    static ErrorValue error(String message) {
        return new ErrorValue(str(message));
    }

    /**
     * Keys are wrapped as BString so they match the map's keys; an absent key gives null, and text
     * returns null for it as well.
     */
    static Object get(Map<BString, Object> map, String key) {
        return map.get(str(key));
    }

    static String text(Map<BString, Object> map, String key) {
        Object value = get(map, key);
        return value == null ? null : value.toString();
    }

    static long num(Map<BString, Object> map, String key) {
        return TypeChecker.anyToInt(get(map, key));
    }

    static boolean flag(Map<BString, Object> map, String key) {
        // Only a Boolean true counts; an absent key or any other value is false.
        return Boolean.TRUE.equals(get(map, key));
    }

    static ArrayValue array(Map<BString, Object> map, String key) {
        return (ArrayValue) get(map, key);
    }

    static MapValueImpl<BString, Object> map(Map<BString, Object> map, String key) {
        return (MapValueImpl<BString, Object>) get(map, key);
    }

    static MapValueImpl<BString, Object> map(ArrayValue array, long index) {
        return (MapValueImpl<BString, Object>) array.get(index);
    }

    static ArrayValue strings(List<String> values) {
        // Every string array here uses the t0 array type, the same one getArray gives a STRING
        // field.
        ArrayValue array = new ArrayValue(t0.t);
        values.forEach(value -> array.append(str(value)));
        return array;
    }

    static List<String> list(ArrayValue strings) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            values.add(strings.get(i).toString());
        }
        return values;
    }

    static String delimiter(Map<BString, Object> schema, String name) {
        // Delimiters are looked up by name in the schema's delimiters map; a name the map lacks
        // gives null.
        return text(map(schema, "delimiters"), name);
    }

    static Object release(Map<BString, Object> schema) {
        return get(map(schema, "delimiters"), "release");
    }

    /** A node that holds others: COMPOSITE, or with components or subcomponents. */
    static boolean isComposite(Map<BString, Object> node) {
        // When both lists are present, only components is looked at, and an empty list alone does
        // not make a node composite.
        Object children = get(node, "components") != null ? get(node, "components") : get(node, "subcomponents");
        return "COMPOSITE".equals(text(node, "dataType"))
                || children instanceof ArrayValue && ((ArrayValue) children).size() > 0;
    }

    /** The raw segment texts of an EDI text: split at the unreleased segment delimiters, trimmed, empties dropped. */
    static ArrayValue segmentTexts(Strand strand, BString text, Map<BString, Object> schema) {
        BString segment = str(delimiter(schema, "segment"));
        // Unlike splitSegments, this split honours the release character, so an escaped segment
        // delimiter inside a segment does not end it.
        return trimmedNonEmpty((ArrayValue) splitFields(strand, (BString) prepareToSplit(strand, text, segment), segment,
                release(schema)));
    }

    /** A fixed width: an int length, or the max of a length range. */
    static long fixedLength(Map<BString, Object> node) {
        Object length = get(node, "length");
        // A length map gives its max, so a range of 2 to 5 gives a width of 5.
        return length instanceof Map ? num((Map<BString, Object>) length, "max") : TypeChecker.anyToInt(length);
    }

    /** How many occurrences of a unit a group holds: none, one map, or an array of them. */
    static int occurrences(Map<BString, Object> group, String tag) {
        Object value = get(group, tag);
        return value == null ? 0 : value instanceof ArrayValue ? ((ArrayValue) value).size() : 1;
    }

    static Object cloneJson(Object json) {
        // The value is written to JSON text and parsed back, which gives a new value built from
        // that text.
        return JsonUtils.parse(StringUtils.getJsonString(json));
    }
}
