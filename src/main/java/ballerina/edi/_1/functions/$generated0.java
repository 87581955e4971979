/*
 * Static methods, named after a record and its field, each return one default value and ignore the
 * Strand they get: either a constant or an empty list or map of a fixed type. Readers and the
 * denormalizer call them where a schema or context leaves a field unset, so changing a value here
 * changes that default everywhere it is used.
 */
package ballerina.edi._1.functions;

import ballerina.edi._1.constants.array_types.t0;
import ballerina.edi._1.constants.array_types.t12;
import ballerina.edi._1.constants.array_types.t2;
import ballerina.edi._1.constants.array_types.t3;
import ballerina.edi._1.constants.array_types.t4;
import ballerina.edi._1.constants.strings.s20;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * The defaults of the module's record fields, one function a field. Each call returns a new array or
 * map, so no two records share one.
 */
public class $generated0 {

    /**
     * The repetition and subcomponent delimiters both default to the text "NOT_USED", not to null.
     */
    public static Object $$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$repetition(Strand strand) {
        return StringUtils.fromString("NOT_USED");
    }

    public static Object $$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$subcomponent(Strand strand) {
        return StringUtils.fromString("NOT_USED");
    }

    public static Object $EdiComponentSchema_$r$EdiComponentSchema$r$dataType(Strand strand) {
        // Component, field and subcomponent schemas all share the dataType default s20.s.
        return s20.s;
    }

    public static boolean $EdiComponentSchema_$r$EdiComponentSchema$r$required(Strand strand) {
        return false;
    }

    public static Object $EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents(Strand strand) {
        return new ArrayValue(t4.t);
    }

    public static boolean $EdiComponentSchema_$r$EdiComponentSchema$r$truncatable(Strand strand) {
        return true;
    }

    public static Object $EdiContext_$r$EdiContext$r$ediText(Strand strand) {
        return new ArrayValue(t0.t);
    }

    /**
     * Reading starts at the first raw segment of ediText.
     */
    public static long $EdiContext_$r$EdiContext$r$rawIndex(Strand strand) {
        return 0;
    }

    public static Object $EdiFieldSchema_$r$EdiFieldSchema$r$components(Strand strand) {
        return new ArrayValue(t3.t);
    }

    public static Object $EdiFieldSchema_$r$EdiFieldSchema$r$dataType(Strand strand) {
        return s20.s;
    }

    /**
     * Unlike startIndex, which is a primitive long, length comes back as an Object holding -1L.
     */
    public static Object $EdiFieldSchema_$r$EdiFieldSchema$r$length(Strand strand) {
        return -1L;
    }

    public static boolean $EdiFieldSchema_$r$EdiFieldSchema$r$repeat(Strand strand) {
        return false;
    }

    public static boolean $EdiFieldSchema_$r$EdiFieldSchema$r$required(Strand strand) {
        return false;
    }

    public static long $EdiFieldSchema_$r$EdiFieldSchema$r$startIndex(Strand strand) {
        return -1;
    }

    public static boolean $EdiFieldSchema_$r$EdiFieldSchema$r$truncatable(Strand strand) {
        return true;
    }

    /**
     * With no envelope, denormalizeSchema walks only the schema's segments.
     */
    public static Object $EdiSchema_$r$EdiSchema$r$envelope(Strand strand) {
        return null;
    }

    /**
     * An empty ignoreSegments list means nextSegment in segment_group_reader skips no raw segment.
     */
    public static Object $EdiSchema_$r$EdiSchema$r$ignoreSegments(Strand strand) {
        return new ArrayValue(t0.t);
    }

    /**
     * With includeSegmentCode true, patchTrailerCounts puts the unit's code into any trailer map
     * it has to create.
     */
    public static boolean $EdiSchema_$r$EdiSchema$r$includeSegmentCode(Strand strand) {
        return true;
    }

    public static boolean $EdiSchema_$r$EdiSchema$r$preserveEmptyFields(Strand strand) {
        return false;
    }

    /**
     * denormalizeSchema falls back to this empty map when a schema has no segmentDefinitions, so
     * any ref then fails as unknown.
     */
    public static Object $EdiSchema_$r$EdiSchema$r$segmentDefinitions(Strand strand) {
        return new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
    }

    public static Object $EdiSchema_$r$EdiSchema$r$segments(Strand strand) {
        return new ArrayValue(t12.t);
    }

    public static Object $EdiSchema_$r$EdiSchema$r$tag(Strand strand) {
        return StringUtils.fromString("Root");
    }

    public static long $EdiSegGroupSchema_$r$EdiSegGroupSchema$r$maxOccurances(Strand strand) {
        return 1;
    }

    public static long $EdiSegGroupSchema_$r$EdiSegGroupSchema$r$minOccurances(Strand strand) {
        return 0;
    }

    public static Object $EdiSegGroupSchema_$r$EdiSegGroupSchema$r$segments(Strand strand) {
        return new ArrayValue(t12.t);
    }

    public static Object $EdiSegSchema_$r$EdiSegSchema$r$fields(Strand strand) {
        return new ArrayValue(t2.t);
    }

    /**
     * With maxOccurances 1, placeRunOccurrence stores a unit as a single map; any other value
     * makes it an array.
     */
    public static long $EdiSegSchema_$r$EdiSegSchema$r$maxOccurances(Strand strand) {
        return 1;
    }

    public static long $EdiSegSchema_$r$EdiSegSchema$r$minOccurances(Strand strand) {
        return 0;
    }

    public static boolean $EdiSegSchema_$r$EdiSegSchema$r$truncatable(Strand strand) {
        return true;
    }

    public static Object $EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$dataType(Strand strand) {
        return s20.s;
    }

    public static boolean $EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$required(Strand strand) {
        return false;
    }

    /**
     * denormalizeSchema puts these bounds into the definition it substitutes when a ref gives none
     * of its own.
     */
    public static long $EdiUnitRef_$r$EdiUnitRef$r$maxOccurances(Strand strand) {
        return 1;
    }

    public static long $EdiUnitRef_$r$EdiUnitRef$r$minOccurances(Strand strand) {
        return 0;
    }

    public static long $Range_$r$Range$r$max(Strand strand) {
        return -1;
    }

    public static long $Range_$r$Range$r$min(Strand strand) {
        return 0;
    }

    /**
     * readSegmentGroup starts matching at the first unit and collects into the empty JSON map from
     * the method below.
     */
    public static long $SegmentGroupContext_$r$SegmentGroupContext$r$schemaIndex(Strand strand) {
        return 0;
    }

    public static Object $SegmentGroupContext_$r$SegmentGroupContext$r$segmentGroup(Strand strand) {
        return new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
    }
}
