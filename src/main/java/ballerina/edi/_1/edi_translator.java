/*
 * Holds the EDI module's entry points and the schema builder behind them. getSchema takes JSON or
 * JSON text and lets schema_denormalizer act on it first. It then rebuilds every level (schema,
 * segment groups, segments, fields, components and subcomponents) into typed records through the
 * shared fill and field helpers, which throw an ErrorValue on the first bad key. fromEdiString and
 * splitTransactionStrings read text, going through envelope_parser when the schema has an
 * envelope. toEdiString writes through segment_group_writer into an EdiContext whose ediText list
 * joinSegments concatenates.
 */
package ballerina.edi._1;

import ballerina.edi._1.constants.array_types.t1;
import ballerina.edi._1.constants.array_types.t12;
import ballerina.edi._1.constants.array_types.t2;
import ballerina.edi._1.constants.array_types.t3;
import ballerina.edi._1.constants.array_types.t4;
import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiComponentSchema;
import ballerina.edi._1.constants.type_ref_types.EdiContext;
import ballerina.edi._1.constants.type_ref_types.EdiFieldSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegGroupSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSubcomponentSchema;
import ballerina.edi._1.functions.$generated0;
import ballerina.edi._1.values.$EdiComponentSchema;
import ballerina.edi._1.values.$EdiFieldSchema;
import ballerina.edi._1.values.$EdiSubcomponentSchema;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static ballerina.edi._1.utils.array;
import static ballerina.edi._1.utils.cloneJson;
import static ballerina.edi._1.utils.error;
import static ballerina.edi._1.utils.get;
import static ballerina.edi._1.utils.map;
import static ballerina.edi._1.utils.str;
import static ballerina.edi._1.utils.text;

/** The module's main entries: load a schema, read EDI text into JSON and write JSON back to EDI text. */
public class edi_translator {

    /**
     * Sentinel default meaning the key must be present. fill and field compare it by identity, so
     * no JSON value can equal it.
     */
    private static final Object REQUIRED = new Object();
    /**
     * Sentinel default meaning the key may be absent; fill then leaves the key out of the record
     * entirely instead of storing null.
     */
    private static final Object OPTIONAL = new Object();
    /**
     * Supplies the wording for type errors in field, keyed by the expected class. Object.class has
     * no entry, and no lookup ever happens for it because every non-null value is an Object.
     */
    private static final Map<Class<?>, String> KINDS = Map.of(BString.class, "a string", Long.class, "an int",
            Boolean.class, "a boolean", ArrayValue.class, "an array", MapValueImpl.class, "a map");

    /** Turns a JSON schema (a JSON value, or JSON text) into an EdiSchema, every absent field at its default. */
    public static Object getSchema(Strand strand, Object schema) {
        try {
            // A BString is treated as JSON text, so a JSON string value can never itself be a
            // schema.
            Object json = schema instanceof BString ? JsonUtils.parse(schema.toString()) : cloneJson(schema);
            // Any non-null result from the denormalizer ends the call as it is; only null lets the
            // build go on with json.
            Object result = schema_denormalizer.denormalizeSchema(strand, json);
            if (result != null) {
                return result;
            }
            // buildSchema and its helpers throw an ErrorValue on the first bad key, and the catch
            // below turns it into the return value.
            MapValueImpl<BString, Object> ediSchema = buildSchema(strand, (MapValueImpl<BString, Object>) json);
            result = value_constraints.validateValueConstraints(strand, ediSchema);
            // The envelope check runs only when the value constraints passed, so the first problem
            // found is the one returned. Null from both checks returns the built schema.
            result = result != null ? result : envelope_parser.checkEnvelopeFixedLengthSupport(strand, ediSchema);
            return result != null ? result : ediSchema;
        } catch (ErrorValue e) {
            return e;
        }
    }

    /** Reads EDI text into JSON under a schema from getSchema; with an envelope, every transaction's body merged. */
    public static Object fromEdiString(Strand strand, BString ediText, MapValueImpl<BString, Object> schema) {
        // With an envelope, the text is read as an interchange, and the bodies of all its
        // transactions are folded into one map.
        if (map(schema, "envelope") != null) {
            Object interchange = envelope_parser.interchangeFromEdiString(strand, ediText, schema);
            if (interchange instanceof ErrorValue) {
                return interchange;
            }
            Object body = null;
            MapValueImpl<BString, Object> json = (MapValueImpl<BString, Object>) interchange;
            // Levels are visited as the interchange map itself, then each map in its groups list
            // in order, so top-level transactions merge before grouped ones.
            List<Map<BString, Object>> levels = new ArrayList<>(List.of(json));
            // A missing groups key leaves only the interchange level.
            for (int i = 0; get(json, "groups") != null && i < array(json, "groups").size(); i++) {
                levels.add(map(array(json, "groups"), i));
            }
            for (Map<BString, Object> level : levels) {
                ArrayValue transactions = array(level, "transactions");
                // A level without a transactions list adds nothing.
                for (int j = 0; transactions != null && j < transactions.size(); j++) {
                    // Example: bodies {a:1} and then {a:[2,3], b:4} end as {a:[1,2,3], b:4}.
                    body = mergeTransactionBodies(strand, body, get(map(transactions, j), "body"));
                }
            }
            // When no transaction supplied a body, the result is the SegmentGroupContext
            // segmentGroup default from $generated0.
            return body != null ? body : $generated0.$SegmentGroupContext_$r$SegmentGroupContext$r$segmentGroup(strand);
        }
        // Without an envelope, the text is cut into segment texts up front and read as one segment
        // group over the schema's top-level segments.
        MapValueImpl<BString, Object> context = newContext(strand, schema, utils.segmentTexts(strand, ediText, schema));
        return segment_group_reader.readSegmentGroup(strand, array(schema, "segments"), context, true);
    }

    /** Folds a transaction's body into the bodies so far: a key in both becomes one array of all their items. */
    public static Object mergeTransactionBodies(Strand strand, Object acc, Object body) {
        // The first body becomes the accumulator itself, so later merges change that map in place.
        if (acc == null) {
            return body;
        }
        MapValueImpl<BString, Object> merged = (MapValueImpl<BString, Object>) acc;
        // Keys found only in the accumulator are never visited and keep their values.
        for (Map.Entry<BString, Object> entry : ((MapValueImpl<BString, Object>) body).entrySet()) {
            Object old = merged.get(entry.getKey());
            ArrayValue items = new ArrayValue(t1.t);
            // For a new key the parts list is empty and items goes unused. Otherwise an array part
            // adds its members and any other part adds itself, so arrays nested one level deeper
            // stay whole.
            for (Object part : old == null ? List.of() : List.of(old, entry.getValue())) {
                for (int i = 0; i < (part instanceof ArrayValue ? ((ArrayValue) part).size() : 1); i++) {
                    items.append(part instanceof ArrayValue ? ((ArrayValue) part).get(i) : part);
                }
            }
            // Example: old [1] and new 2 give [1, 2]; old 1 and new [2, 3] give [1, 2, 3].
            merged.put(entry.getKey(), old == null ? entry.getValue() : items);
        }
        return merged;
    }

    /** The EDI text of each transaction of an interchange, from its header to its trailer. */
    public static Object splitTransactionStrings(Strand strand, BString ediText, MapValueImpl<BString, Object> schema) {
        // readRows hands over the rows, the envelope schema and a schema copy; the callback
        // returns either an error or the list of transaction strings.
        return envelope_parser.readRows(strand, ediText, schema, (rows, envelope, copy) -> {
            ArrayValue header = array(envelope, "transactionHeader");
            List<String> transactions = new ArrayList<>();
            // start moves one row at a time and does not skip past a found transaction, so every
            // row whose code matches the first header unit's code begins its own string.
            for (int start = 0; start < rows.size(); start++) {
                if (envelope_parser.code(rows, start).equals(text(map(header, 0), "code"))) {
                    // occurrenceEnd, matched against the trailer units, gives the end index for
                    // the slice; an ErrorValue there stops the whole split and is returned.
                    Object end = envelope_parser.occurrenceEnd(strand, rows, start, array(envelope,
                            "transactionTrailer"), "transaction");
                    if (end instanceof ErrorValue) {
                        return end;
                    }
                    // The rows in range become texts again and are joined with copy's segment
                    // delimiter, so each string ends with one.
                    transactions.add(joinSegments(envelope_parser.texts(envelope_parser.slice(rows, start,
                            (Integer) end), copy), copy).getValue());
                }
            }
            return utils.strings(transactions);
        });
    }

    /** Writes JSON of the shape fromEdiString reads back to EDI text under the same schema. */
    public static Object toEdiString(Strand strand, Object json, MapValueImpl<BString, Object> schema) {
        // Writing starts with no raw texts, so ediText takes its default list, which is read back
        // after the write.
        MapValueImpl<BString, Object> context = newContext(strand, schema, null);
        // Only a map is written as a segment group; any other JSON gets an error value, and
        // nothing is written.
        Object result = json instanceof MapValueImpl ? segment_group_writer.writeSegmentGroup(strand,
                (MapValueImpl<BString, Object>) json, schema, context) : error("The JSON to write must be a map");
        // A null writer result means success and the context's ediText list is joined; any
        // non-null result is returned as it is.
        return result != null ? result : joinSegments(array(context, "ediText"), schema);
    }

    /** Each segment text followed by the segment delimiter. */
    static BString joinSegments(ArrayValue texts, MapValueImpl<BString, Object> schema) {
        StringBuilder text = new StringBuilder();
        // The delimiter follows every segment, including the last, and is looked up on each pass.
        // Texts A*1 and B*2 with delimiter ~ give A*1~B*2~, and an empty list gives an empty
        // string.
        for (String segment : utils.list(texts)) {
            text.append(segment).append(utils.delimiter(schema, "segment"));
        }
        return str(text.toString());
    }

    /** An EdiContext over a schema and raw segment texts (reading) or an empty list (writing). */
    static MapValueImpl<BString, Object> newContext(Strand strand, MapValueImpl<BString, Object> schema,
            ArrayValue ediText) {
        MapValueImpl<BString, Object> context = new MapValueImpl<>(EdiContext.get());
        context.put(str("schema"), schema);
        // A null ediText, as toEdiString passes, stores the default list from $generated0 instead.
        context.put(str("ediText"), ediText != null ? ediText : $generated0.$EdiContext_$r$EdiContext$r$ediText(strand));
        // rawIndex always starts at its default, whether the context is for reading or writing.
        context.put(str("rawIndex"), $generated0.$EdiContext_$r$EdiContext$r$rawIndex(strand));
        return context;
    }

    // The builders below throw the first problem they find as an ErrorValue; getSchema returns it.

    private static MapValueImpl<BString, Object> buildSchema(Strand s, MapValueImpl<BString, Object> json) {
        // Only the listed top-level keys are copied, and each absent one takes the $generated0
        // default beside it. Any other key in json is dropped; delimiters is added below.
        MapValueImpl<BString, Object> schema = fill(new MapValueImpl<>(EdiSchema.get()), json, "the schema",
                "tag", $generated0.$EdiSchema_$r$EdiSchema$r$tag(s), BString.class,
                "segments", $generated0.$EdiSchema_$r$EdiSchema$r$segments(s), ArrayValue.class,
                "segmentDefinitions", $generated0.$EdiSchema_$r$EdiSchema$r$segmentDefinitions(s), MapValueImpl.class,
                "ignoreSegments", $generated0.$EdiSchema_$r$EdiSchema$r$ignoreSegments(s), ArrayValue.class,
                "preserveEmptyFields", $generated0.$EdiSchema_$r$EdiSchema$r$preserveEmptyFields(s), Boolean.class,
                "includeSegmentCode", $generated0.$EdiSchema_$r$EdiSchema$r$includeSegmentCode(s), Boolean.class,
                "envelope", $generated0.$EdiSchema_$r$EdiSchema$r$envelope(s), MapValueImpl.class);
        // delimiters must be a map. segment, field and component are required, subcomponent and
        // repetition take defaults, and release and decimalSeparator appear only if given.
        MapValueImpl<BString, Object> delimiters = fill(new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_STRING,
                false)), (MapValueImpl<BString, Object>) field(json, "delimiters", REQUIRED, MapValueImpl.class,
                "the schema"), "the delimiters", "segment", REQUIRED, BString.class, "field", REQUIRED, BString.class,
                "component", REQUIRED, BString.class,
                "subcomponent", $generated0.$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$subcomponent(s), BString.class,
                "repetition", $generated0.$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$repetition(s), BString.class,
                "release", OPTIONAL, BString.class, "decimalSeparator", OPTIONAL, BString.class);
        // Every delimiter now in the map, defaults included, goes through utils.validateDelimiter;
        // an error result is reported as an empty delimiter, naming its key.
        for (Map.Entry<BString, Object> delimiter : delimiters.entrySet()) {
            if (utils.validateDelimiter(s, (BString) delimiter.getValue()) instanceof ErrorValue) {
                throw error("Delimiter '" + delimiter.getKey() + "' must not be empty");
            }
        }
        schema.put(str("delimiters"), delimiters);
        // The segments list, which may be the default, is rebuilt into typed segment and
        // segment-group records.
        schema.put(str("segments"), units(s, array(schema, "segments"), "the schema"));
        MapValueImpl<BString, Object> envelope = map(schema, "envelope");
        for (String list : envelope == null ? List.<String>of() : schema_denormalizer.ENVELOPE_LISTS) {
            // List names from ENVELOPE_LISTS that start with group may be absent; every other
            // envelope list is required and must be an array.
            Object units = field(envelope, list, list.startsWith("group") ? OPTIONAL : REQUIRED, ArrayValue.class,
                    "the envelope");
            if (units != null) {
                // Each list that is present is built like the schema's segments, passed through
                // forceLeadingUnitMandatory, and written back into the envelope map under the same
                // name.
                envelope.put(str(list), envelope_parser.forceLeadingUnitMandatory(s, units(s, (ArrayValue) units, list)));
            }
        }
        return schema;
    }

    /**
     * Rebuilds a unit list, recursing into groups; where names the list in error messages.
     */
    private static ArrayValue units(Strand s, ArrayValue json, String where) {
        ArrayValue units = new ArrayValue(t12.t);
        for (MapValueImpl<BString, Object> unit : nodes(json, where)) {
            // A map with a code or a fields key is built as a segment. A map with neither is built
            // as a group and must then have a tag.
            if (get(unit, "code") != null || get(unit, "fields") != null) {
                units.append(segment(s, unit));
                continue;
            }
            // A group needs a tag, while its occurrence bounds and its own segments take defaults
            // when absent.
            MapValueImpl<BString, Object> group = fill(new MapValueImpl<>(EdiSegGroupSchema.get()), unit,
                    "a segment group of " + where, "tag", REQUIRED, BString.class,
                    "minOccurances", $generated0.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$minOccurances(s), Long.class,
                    "maxOccurances", $generated0.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$maxOccurances(s), Long.class,
                    "segments", $generated0.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$segments(s), ArrayValue.class);
            // Errors in nested lists name the enclosing group, for example group 'loop' for a
            // group tagged loop.
            group.put(str("segments"), units(s, array(group, "segments"), "group '" + text(group, "tag") + "'"));
            units.append(group);
        }
        return units;
    }

    /**
     * Builds one segment record, then rebuilds each of its fields through field and node.
     */
    private static MapValueImpl<BString, Object> segment(Strand s, MapValueImpl<BString, Object> json) {
        // The label is taken before any check and prefers code. With neither key it reads segment
        // 'null', and the fill below then throws for the missing code.
        String where = "segment '" + (get(json, "code") != null ? get(json, "code") : get(json, "tag")) + "'";
        MapValueImpl<BString, Object> segment = fill(new MapValueImpl<>(EdiSegSchema.get()), json, where,
                "code", REQUIRED, BString.class, "tag", REQUIRED, BString.class,
                "minOccurances", $generated0.$EdiSegSchema_$r$EdiSegSchema$r$minOccurances(s), Long.class,
                "maxOccurances", $generated0.$EdiSegSchema_$r$EdiSegSchema$r$maxOccurances(s), Long.class,
                "truncatable", $generated0.$EdiSegSchema_$r$EdiSegSchema$r$truncatable(s), Boolean.class,
                "fields", $generated0.$EdiSegSchema_$r$EdiSegSchema$r$fields(s), ArrayValue.class);
        ArrayValue fields = new ArrayValue(t2.t);
        for (MapValueImpl<BString, Object> field : nodes(array(segment, "fields"), where)) {
            // Each field is filled at this level first, then completed by node at level 0.
            fields.append(node(s, field(s, field, where), where, 0));
        }
        segment.put(str("fields"), fields);
        return segment;
    }

    /**
     * Fills a field record; length is accepted here as any type and checked later by node at level
     * 0.
     */
    private static MapValueImpl<BString, Object> field(Strand s, MapValueImpl<BString, Object> json, String where) {
        return fill(new $EdiFieldSchema<>(EdiFieldSchema.get()), json, "a field of " + where,
                "tag", REQUIRED, BString.class,
                "repeat", $generated0.$EdiFieldSchema_$r$EdiFieldSchema$r$repeat(s), Boolean.class,
                "required", $generated0.$EdiFieldSchema_$r$EdiFieldSchema$r$required(s), Boolean.class,
                "truncatable", $generated0.$EdiFieldSchema_$r$EdiFieldSchema$r$truncatable(s), Boolean.class,
                "dataType", $generated0.$EdiFieldSchema_$r$EdiFieldSchema$r$dataType(s), BString.class,
                "startIndex", $generated0.$EdiFieldSchema_$r$EdiFieldSchema$r$startIndex(s), Long.class,
                "length", $generated0.$EdiFieldSchema_$r$EdiFieldSchema$r$length(s), Object.class,
                "values", OPTIONAL, ArrayValue.class, "discriminator", OPTIONAL, ArrayValue.class,
                "components", $generated0.$EdiFieldSchema_$r$EdiFieldSchema$r$components(s), ArrayValue.class);
    }

    // Completes a field (level 0), component (1) or subcomponent (2): its data type, its length, its children.
    private static MapValueImpl<BString, Object> node(Strand s, MapValueImpl<BString, Object> node, String where,
            int level) {
        where = (level == 0 ? "field '" : level == 1 ? "component '" : "subcomponent '") + get(node, "tag")
                + "' of " + where;
        // getDataType turns the dataType string into its typed value, and an error gets the node's
        // location appended, for example "in field 'a' of segment 'N1'".
        Object dataType = utils.getDataType(s, (BString) get(node, "dataType"));
        if (dataType instanceof ErrorValue) {
            throw error(((ErrorValue) dataType).getMessage() + " in " + where);
        }
        node.put(str("dataType"), dataType);
        Object length = get(node, "length");
        // Only a field's length is checked: a map becomes a Range record with min and max
        // defaults, an int stays, and anything else throws. Components and subcomponents carry no
        // length key, because their fill lists none.
        if (level == 0 && length instanceof MapValueImpl) {
            node.put(str("length"), fill(new MapValueImpl<>(new BRecordType("Range", m0.m0)),
                    (MapValueImpl<BString, Object>) length, "the length of " + where,
                    "min", $generated0.$Range_$r$Range$r$min(s), Long.class, "max", $generated0.$Range_$r$Range$r$max(s), Long.class));
        } else if (level == 0 && !(length instanceof Long)) {
            throw error("Key 'length' in " + where + " must be an int or a range");
        }
        // Fields get components and components get subcomponents; a subcomponent, at level 2, has
        // no child list.
        if (level < 2) {
            String key = level == 0 ? "components" : "subcomponents";
            ArrayValue children = new ArrayValue(level == 0 ? t3.t : t4.t);
            // Each child is filled first, then completed one level deeper with its where extending
            // the parent's, as in subcomponent 'c' of component 'b' of field 'a' of segment 'N1'.
            for (MapValueImpl<BString, Object> child : nodes(array(node, key), where)) {
                children.append(node(s, level == 0 ? component(s, child, where) : subcomponent(s, child, where), where,
                        level + 1));
            }
            node.put(str(key), children);
        }
        return node;
    }

    /**
     * Fills a component: tag is required, values and discriminator appear only if given, and the
     * rest take defaults. node then builds its subcomponents.
     */
    private static MapValueImpl<BString, Object> component(Strand s, MapValueImpl<BString, Object> json, String where) {
        return fill(new $EdiComponentSchema<>(EdiComponentSchema.get()), json, "a component of " + where,
                "tag", REQUIRED, BString.class,
                "required", $generated0.$EdiComponentSchema_$r$EdiComponentSchema$r$required(s), Boolean.class,
                "truncatable", $generated0.$EdiComponentSchema_$r$EdiComponentSchema$r$truncatable(s), Boolean.class,
                "dataType", $generated0.$EdiComponentSchema_$r$EdiComponentSchema$r$dataType(s), BString.class,
                "values", OPTIONAL, ArrayValue.class, "discriminator", OPTIONAL, ArrayValue.class,
                "subcomponents", $generated0.$EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents(s), ArrayValue.class);
    }

    /**
     * Fills a subcomponent in the same way as a component, but without truncatable or children.
     */
    private static MapValueImpl<BString, Object> subcomponent(Strand s, MapValueImpl<BString, Object> json, String where) {
        return fill(new $EdiSubcomponentSchema<>(EdiSubcomponentSchema.get()), json, "a subcomponent of " + where,
                "tag", REQUIRED, BString.class,
                "required", $generated0.$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$required(s), Boolean.class,
                "dataType", $generated0.$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$dataType(s), BString.class,
                "values", OPTIONAL, ArrayValue.class, "discriminator", OPTIONAL, ArrayValue.class);
    }

    // The members of a node list, each of which must be a map.
    private static List<MapValueImpl<BString, Object>> nodes(ArrayValue list, String where) {
        List<MapValueImpl<BString, Object>> nodes = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // The message names only the enclosing where, not the position of the bad member.
            if (!(list.get(i) instanceof MapValueImpl)) {
                throw error("The members of the lists in " + where + " must be maps");
            }
            nodes.add(map(list, i));
        }
        return nodes;
    }

    // Puts each key of the spec (key, default, type; REQUIRED or OPTIONAL as the default) into the record.
    private static <T extends MapValueImpl<BString, Object>> T fill(T record, MapValueImpl<BString, Object> json,
            String where, Object... spec) {
        // spec is read in triples. With spec tag REQUIRED BString and values OPTIONAL ArrayValue,
        // json {tag: x} gives {tag: x} and no values key.
        for (int i = 0; i < spec.length; i += 3) {
            Object value = field(json, (String) spec[i], spec[i + 1], (Class<?>) spec[i + 2], where);
            // Only an absent OPTIONAL key is left out; a real default is stored even when that
            // default is null.
            if (value != null || spec[i + 1] != OPTIONAL) {
                record.put(str((String) spec[i]), value);
            }
        }
        return record;
    }

    /**
     * Reads one key and applies its rule: required, optional or defaulted, and of the given class
     * when present.
     */
    private static Object field(MapValueImpl<BString, Object> json, String key, Object dflt, Class<?> type,
            String where) {
        Object value = get(json, key);
        // A key counts as absent exactly when get returns null for it.
        if (value == null && dflt == REQUIRED) {
            throw error("Missing required key '" + key + "' in " + where);
        } else if (value == null) {
            // A defaulted key gets the default object itself, which is not checked against type.
            return dflt == OPTIONAL ? null : dflt;
        } else if (!type.isInstance(value)) {
            // Example: minOccurances given as text in segment 'N1' throws "Key 'minOccurances' in
            // segment 'N1' must be an int".
            throw error("Key '" + key + "' in " + where + " must be " + KINDS.get(type));
        }
        return value;
    }
}
