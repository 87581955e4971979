/*
 * Maps a function name to a static call on one of the module's classes, and unpacks a positional
 * Object[] into the typed parameters each target takes. Lookup goes through call first. Any name
 * its switch does not match continues to call1, and a name matched by neither ends in a thrown
 * ErrorValue. Every branch passes the caller's Strand through unchanged and returns the target's
 * result as a plain Object, so the caller must know what each name yields. Argument positions are
 * cast to runtime value classes such as BString, MapValueImpl and ArrayValue, or converted with
 * TypeChecker.anyToInt where the target takes an integer.
 */
package ballerina.edi._1.creators;

import ballerina.edi._1.$_init;
import ballerina.edi._1.component_group_reader;
import ballerina.edi._1.component_writer;
import ballerina.edi._1.edi_translator;
import ballerina.edi._1.envelope_parser;
import ballerina.edi._1.envelope_writer;
import ballerina.edi._1.functions.$generated0;
import ballerina.edi._1.repetition_reader;
import ballerina.edi._1.schema_denormalizer;
import ballerina.edi._1.segment_group_reader;
import ballerina.edi._1.segment_group_writer;
import ballerina.edi._1.segment_reader;
import ballerina.edi._1.segment_writer;
import ballerina.edi._1.subcomponent_group_reader;
import ballerina.edi._1.utils;
import ballerina.edi._1.value_constraints;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Holds no fields and no instance state, and both methods are static, so each call depends only on
 * its arguments and on what the target methods do.
 */
public class function_calls {

    // Dispatches a module function by name; names not handled here are passed on to call1.
    public static Object call(Strand strand, java.lang.String function_name, Object[] args) {
        // Java switches on a String by its hash and then by equals, so a name matches only when it
        // is exactly equal, case included, and a null function_name throws NullPointerException
        // here. There is no default branch, so an unmatched name leaves the switch and continues
        // below.
        switch (function_name) {
            // These lifecycle branches, like the schema-entry branches that follow, pass only the
            // strand and never read args, so args may be empty, or even null, for them.
            case "$moduleInit":
                return $_init.$moduleInit(strand);
            case "$moduleStart":
                return $_init.$moduleStart(strand);
            case "$moduleExecute":
                return $_init.$moduleExecute(strand);
            case "$EdiComponentSchema_\u0024r\u0024EdiComponentSchema\u0024r\u0024dataType":
                return $generated0.$EdiComponentSchema_$r$EdiComponentSchema$r$dataType(strand);
            case "$EdiComponentSchema_\u0024r\u0024EdiComponentSchema\u0024r\u0024required":
                return $generated0.$EdiComponentSchema_$r$EdiComponentSchema$r$required(strand);
            case "$EdiComponentSchema_\u0024r\u0024EdiComponentSchema\u0024r\u0024truncatable":
                return $generated0.$EdiComponentSchema_$r$EdiComponentSchema$r$truncatable(strand);
            case "$EdiContext_\u0024r\u0024EdiContext\u0024r\u0024ediText":
                return $generated0.$EdiContext_$r$EdiContext$r$ediText(strand);
            case "$EdiContext_\u0024r\u0024EdiContext\u0024r\u0024rawIndex":
                return $generated0.$EdiContext_$r$EdiContext$r$rawIndex(strand);
            case "$EdiFieldSchema_\u0024r\u0024EdiFieldSchema\u0024r\u0024components":
                return $generated0.$EdiFieldSchema_$r$EdiFieldSchema$r$components(strand);
            case "$EdiFieldSchema_\u0024r\u0024EdiFieldSchema\u0024r\u0024dataType":
                return $generated0.$EdiFieldSchema_$r$EdiFieldSchema$r$dataType(strand);
            case "$EdiFieldSchema_\u0024r\u0024EdiFieldSchema\u0024r\u0024length":
                return $generated0.$EdiFieldSchema_$r$EdiFieldSchema$r$length(strand);
            case "$EdiFieldSchema_\u0024r\u0024EdiFieldSchema\u0024r\u0024repeat":
                return $generated0.$EdiFieldSchema_$r$EdiFieldSchema$r$repeat(strand);
            case "$EdiFieldSchema_\u0024r\u0024EdiFieldSchema\u0024r\u0024startIndex":
                return $generated0.$EdiFieldSchema_$r$EdiFieldSchema$r$startIndex(strand);
            case "$EdiSchema_\u0024r\u0024EdiSchema\u0024r\u0024segmentDefinitions":
                return $generated0.$EdiSchema_$r$EdiSchema$r$segmentDefinitions(strand);
            case "$EdiSchema_\u0024r\u0024EdiSchema\u0024r\u0024segments":
                return $generated0.$EdiSchema_$r$EdiSchema$r$segments(strand);
            case "$EdiSchema_\u0024r\u0024EdiSchema\u0024r\u0024tag":
                return $generated0.$EdiSchema_$r$EdiSchema$r$tag(strand);
            case "$EdiSegGroupSchema_\u0024r\u0024EdiSegGroupSchema\u0024r\u0024maxOccurances":
                return $generated0.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$maxOccurances(strand);
            case "$EdiSegGroupSchema_\u0024r\u0024EdiSegGroupSchema\u0024r\u0024minOccurances":
                return $generated0.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$minOccurances(strand);
            case "$EdiSegGroupSchema_\u0024r\u0024EdiSegGroupSchema\u0024r\u0024segments":
                return $generated0.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$segments(strand);
            case "$EdiSegSchema_\u0024r\u0024EdiSegSchema\u0024r\u0024maxOccurances":
                return $generated0.$EdiSegSchema_$r$EdiSegSchema$r$maxOccurances(strand);
            case "$EdiSegSchema_\u0024r\u0024EdiSegSchema\u0024r\u0024truncatable":
                return $generated0.$EdiSegSchema_$r$EdiSegSchema$r$truncatable(strand);
            case "$EdiSubcomponentSchema_\u0024r\u0024EdiSubcomponentSchema\u0024r\u0024required":
                return $generated0.$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$required(strand);
            case "$EdiUnitRef_\u0024r\u0024EdiUnitRef\u0024r\u0024maxOccurances":
                return $generated0.$EdiUnitRef_$r$EdiUnitRef$r$maxOccurances(strand);
            case "$Range_\u0024r\u0024Range\u0024r\u0024max":
                return $generated0.$Range_$r$Range$r$max(strand);
            case "$Range_\u0024r\u0024Range\u0024r\u0024min":
                return $generated0.$Range_$r$Range$r$min(strand);
            case "$SegmentGroupContext_\u0024r\u0024SegmentGroupContext\u0024r\u0024schemaIndex":
                return $generated0.$SegmentGroupContext_$r$SegmentGroupContext$r$schemaIndex(strand);
            case "$SegmentGroupContext_\u0024r\u0024SegmentGroupContext\u0024r\u0024segmentGroup":
                return $generated0.$SegmentGroupContext_$r$SegmentGroupContext$r$segmentGroup(strand);
            // The name to pass is this label character for character, ampersands included. It
            // differs from the Java name of the method it calls, so a key built from that method
            // name would miss this branch and end in the not-found error.
            case "$gen$&0046&0060start&0062":
                return $_init.$gen$_0046_0060start_0062_2(strand);
            case "$gen$&0046&0060stop&0062":
                return $_init.$gen$_0046_0060stop_0062_2(strand);
            // From here on each branch reads args by position. Too few elements throws
            // ArrayIndexOutOfBoundsException, and an element of the wrong runtime class throws
            // ClassCastException before the target runs. Elements beyond those read are ignored.
            case "checkEnvelopeFixedLengthSupport":
                return envelope_parser.checkEnvelopeFixedLengthSupport(strand, (MapValueImpl) args[0]);
            case "codeIn":
                return envelope_parser.codeIn(strand, (BString) args[0], (ArrayValue) args[1]);
            case "componentAt":
                // The middle argument goes through TypeChecker.anyToInt rather than a cast, so a
                // boxed integer such as Long 3 arrives as the long 3. The order array, integer,
                // string must be kept when building args.
                return envelope_parser.componentAt(strand, (ArrayValue) args[0], TypeChecker.anyToInt(args[1]),
                        (BString) args[2]);
            case "discriminatorSignature":
                return value_constraints.discriminatorSignature(strand, (MapValueImpl) args[0]);
            case "discriminatedSiblingRunEnd":
                return segment_group_reader.discriminatedSiblingRunEnd(strand, (ArrayValue) args[0],
                        TypeChecker.anyToInt(args[1]));
            case "denormalizeSchema":
                // args[0] is passed without a cast, so any value reaches denormalizeSchema and
                // only that method decides whether it is acceptable.
                return schema_denormalizer.denormalizeSchema(strand, args[0]);
            case "denormalizeEnvelope":
                return schema_denormalizer.denormalizeEnvelope(strand, (MapValueImpl) args[0],
                        (MapValueImpl) args[1]);
            case "edifactHeadersFromEdiFile":
                // A BString is required here. A plain java.lang.String at args[0] fails the cast,
                // so callers holding Java strings must wrap them first, for example with
                // StringUtils.fromString as used at the end of this file.
                return envelope_parser.edifactHeadersFromEdiFile(strand, (BString) args[0]);
            case "edifactHeadersFromEdiString":
                return envelope_parser.edifactHeadersFromEdiString(strand, (BString) args[0]);
            case "envelopeLevelCodes":
                return envelope_parser.envelopeLevelCodes(strand, (ArrayValue) args[0]);
            case "firstSegmentMatches":
                return segment_group_reader.firstSegmentMatches(strand, (MapValueImpl) args[0], (ArrayValue) args[1],
                        (MapValueImpl) args[2]);
            case "fromEdiString":
                return edi_translator.fromEdiString(strand, (BString) args[0], (MapValueImpl) args[1]);
            case "forceLeadingUnitMandatory":
                return envelope_parser.forceLeadingUnitMandatory(strand, (ArrayValue) args[0]);
            case "findFirstMatchingCode":
                // Takes five arguments in a fixed order: two arrays, then two positions converted
                // to integers, then a string. Swapping the two integer positions would still pass
                // every conversion, so that order is not checked here.
                return envelope_parser.findFirstMatchingCode(strand, (ArrayValue) args[0], (ArrayValue) args[1],
                        TypeChecker.anyToInt(args[2]), TypeChecker.anyToInt(args[3]), (BString) args[4]);
            case "findLastMatchingCode":
                return envelope_parser.findLastMatchingCode(strand, (ArrayValue) args[0], (ArrayValue) args[1],
                        TypeChecker.anyToInt(args[2]), TypeChecker.anyToInt(args[3]), (BString) args[4]);
            case "getMinimumSubcomponentFields":
                return utils.getMinimumSubcomponentFields(strand, (MapValueImpl) args[0]);
            case "getDataType":
                return utils.getDataType(strand, (BString) args[0]);
            case "getSegmentCode":
                return utils.getSegmentCode(strand, (BString) args[0], (BString) args[1]);
            case "getEnvelopeOrError":
                return envelope_parser.getEnvelopeOrError(strand, (MapValueImpl) args[0]);
            case "hasDiscriminator":
                return value_constraints.hasDiscriminator(strand, (MapValueImpl) args[0]);
            case "hasRunOccurrence":
                return segment_group_reader.hasRunOccurrence(strand, (MapValueImpl) args[0], (MapValueImpl) args[1]);
            case "headersFromEdiFile":
                return envelope_parser.headersFromEdiFile(strand, (BString) args[0], (MapValueImpl) args[1]);
            case "headersFromEdiString":
                return envelope_parser.headersFromEdiString(strand, (BString) args[0], (MapValueImpl) args[1]);
            case "indexOfUnescaped":
                return utils.indexOfUnescaped(strand, (BString) args[0], (BString) args[1], (BString) args[2]);
            case "ignoreSchema":
                // ignoreSchema takes its first argument uncast, while ignoreSchemaGroup below
                // casts it to MapValueImpl. The two names therefore accept different first
                // arguments even though both are followed by two maps.
                return segment_group_reader.ignoreSchema(strand, args[0], (MapValueImpl) args[1],
                        (MapValueImpl) args[2]);
            case "ignoreSchemaGroup":
                return segment_group_reader.ignoreSchemaGroup(strand, (MapValueImpl) args[0], (MapValueImpl) args[1],
                        (MapValueImpl) args[2]);
            case "interchangeToEdiString":
                // Both arguments must be maps. Whatever text the target builds comes back as the
                // untyped result.
                return envelope_writer.interchangeToEdiString(strand, (MapValueImpl) args[0], (MapValueImpl) args[1]);
            case "lintSameCodeSiblings":
                return value_constraints.lintSameCodeSiblings(strand, (ArrayValue) args[0]);
            case "makeScratchSchema":
                return envelope_writer.makeScratchSchema(strand, (MapValueImpl) args[0], (ArrayValue) args[1]);
            case "mergeTransactionBodies":
                // Both arguments are passed through uncast, which leaves every type check to
                // mergeTransactionBodies.
                return edi_translator.mergeTransactionBodies(strand, args[0], args[1]);
            case "parseTransactions":
                return envelope_parser.parseTransactions(strand, (ArrayValue) args[0],
                        (MapValueImpl) args[1], (MapValueImpl) args[2]);
            case "parseGroups":
                return envelope_parser.parseGroups(strand, (ArrayValue) args[0],
                        (MapValueImpl) args[1], (MapValueImpl) args[2]);
            case "parseTransactionBody":
                return envelope_parser.parseTransactionBody(strand, (ArrayValue) args[0],
                        (MapValueImpl) args[1]);
            case "padX12InterchangeHeader":
                // The first argument is passed uncast, while the array and map after it are cast,
                // so only positions 1 and 2 can fail here with ClassCastException.
                return envelope_writer.padX12InterchangeHeader(strand, args[0], (ArrayValue) args[1],
                        (MapValueImpl) args[2]);
            case "patchTrailerCounts":
                // The five arguments are handled in different ways: positions 0 and 4 pass uncast,
                // position 1 must be an ArrayValue, position 2 a MapValueImpl, and position 3 is
                // converted to an integer.
                return envelope_writer.patchTrailerCounts(strand, args[0], (ArrayValue) args[1], (MapValueImpl) args[2],
                        TypeChecker.anyToInt(args[3]), args[4]);
            case "placeEDISegmentGroup":
                return segment_group_reader.placeEDISegmentGroup(strand, (MapValueImpl) args[0], (MapValueImpl) args[1],
                        (MapValueImpl) args[2], (MapValueImpl) args[3]);
            case "placeRunOccurrence":
                return segment_group_reader.placeRunOccurrence(strand, (MapValueImpl) args[0], (MapValueImpl) args[1],
                        (MapValueImpl) args[2]);
            case "printEDIUnitMapping":
                return utils.printEDIUnitMapping(strand, args[0]);
            case "printSegGroupMap":
                return utils.printSegGroupMap(strand, (MapValueImpl) args[0]);
            case "printSegMap":
                return utils.printSegMap(strand, (MapValueImpl) args[0]);
            case "prepareToSplit":
                return utils.prepareToSplit(strand, (BString) args[0], (BString) args[1]);
            case "qualifierMatchesExistingOccurrence":
                return segment_group_reader.qualifierMatchesExistingOccurrence(strand, (MapValueImpl) args[0],
                        (MapValueImpl) args[1], (ArrayValue) args[2], (MapValueImpl) args[3]);
            case "readSegmentGroup":
                // The third argument is cast to java.lang.Boolean, so a boolean must arrive as a
                // boxed Java Boolean; a BString holding "true" or a number fails the cast.
                return segment_group_reader.readSegmentGroup(strand, (ArrayValue) args[0], (MapValueImpl) args[1],
                        (Boolean) args[2]);
            case "rejectDiscriminatorInRepeat":
                return value_constraints.rejectDiscriminatorInRepeat(strand, (Boolean) args[0], args[1],
                        (BString) args[2], (BString) args[3], (BString) args[4]);
            case "rejectConstraintsOnGroup":
                // Takes the longest argument list read by any branch here, seven elements.
                // Position 0 is a Boolean, positions 1 and 2 pass uncast, and positions 3 to 6
                // must each be a BString.
                return value_constraints.rejectConstraintsOnGroup(strand, (Boolean) args[0], args[1], args[2],
                        (BString) args[3], (BString) args[4], (BString) args[5], (BString) args[6]);
            case "readSubcomponentGroup":
                return subcomponent_group_reader.readSubcomponentGroup(strand, (BString) args[0],
                        (MapValueImpl) args[1], (MapValueImpl) args[2]);
            case "readRepetition":
                return repetition_reader.readRepetition(strand, (BString) args[0], (BString) args[1],
                        (MapValueImpl) args[2], (MapValueImpl) args[3]);
            case "readComponentGroup":
                return component_group_reader.readComponentGroup(strand, (BString) args[0], (MapValueImpl) args[1],
                        (MapValueImpl) args[2]);
            case "removeLineBreaks":
                return utils.removeLineBreaks(strand, (BString) args[0]);
            case "runMemberCanAcceptMore":
                return segment_group_reader.runMemberCanAcceptMore(strand, (MapValueImpl) args[0],
                        (MapValueImpl) args[1]);
            case "segmentMatches":
                return value_constraints.segmentMatches(strand, (MapValueImpl) args[0], (ArrayValue) args[1],
                        (MapValueImpl) args[2]);
            case "segmentHasDiscriminator":
                return value_constraints.segmentHasDiscriminator(strand, (MapValueImpl) args[0]);
            case "serializeSimpleType":
                // The value at position 0 is passed as it is, the map at position 1 is cast, and
                // position 2 is converted to an integer.
                return utils.serializeSimpleType(strand, args[0], (MapValueImpl) args[1],
                        TypeChecker.anyToInt(args[2]));
            case "stripUnaIfPresent":
                return envelope_parser.stripUnaIfPresent(strand, (BString) args[0], (MapValueImpl) args[1]);
            case "split":
                return utils.split(strand, (BString) args[0], (BString) args[1]);
            case "splitSegments":
                return utils.splitSegments(strand, (BString) args[0], (BString) args[1]);
            case "splitByDelimiter":
                return utils.splitByDelimiter(strand, (BString) args[0], (BString) args[1]);
            case "splitTransactionStrings":
                return edi_translator.splitTransactionStrings(strand, (BString) args[0], (MapValueImpl) args[1]);
            case "stripEnvelopeSegmentsPositional":
                return envelope_parser.stripEnvelopeSegmentsPositional(strand, (ArrayValue) args[0],
                        (MapValueImpl) args[1], (BString) args[2]);
            case "unescapeReleased":
                return utils.unescapeReleased(strand, (BString) args[0], (BString) args[1]);
            case "validateDelimiter":
                return utils.validateDelimiter(strand, (BString) args[0]);
            case "validateUnitList":
                return value_constraints.validateUnitList(strand, (ArrayValue) args[0], (MapValueImpl) args[1]);
            case "validateSegmentValueConstraints":
                return value_constraints.validateSegmentValueConstraints(strand, (MapValueImpl) args[0],
                        (MapValueImpl) args[1]);
            case "validateValueConstraints":
                return value_constraints.validateValueConstraints(strand, (MapValueImpl) args[0]);
            case "writeOneTransaction":
                return envelope_writer.writeOneTransaction(strand, (MapValueImpl) args[0], (MapValueImpl) args[1],
                        (MapValueImpl) args[2], (MapValueImpl) args[3]);
            case "writeSegment":
                return segment_writer.writeSegment(strand, (MapValueImpl) args[0], (MapValueImpl) args[1],
                        (MapValueImpl) args[2]);
            case "writeEnvelopeLevel":
                // The first argument passes uncast, followed by an array, two maps and a BString
                // last. All five positions must be present even when the target ignores some of
                // them.
                return envelope_writer.writeEnvelopeLevel(strand, args[0], (ArrayValue) args[1],
                        (MapValueImpl) args[2], (MapValueImpl) args[3], (BString) args[4]);
            case "writeComponentGroup":
                // writeComponentGroup and writeSubcomponentGroup below share the same argument
                // shape, one uncast value followed by three maps, so the same args array passes
                // the casts for either name.
                return component_writer.writeComponentGroup(strand, args[0], (MapValueImpl) args[1],
                        (MapValueImpl) args[2], (MapValueImpl) args[3]);
            case "writeSubcomponentGroup":
                return component_writer.writeSubcomponentGroup(strand, args[0], (MapValueImpl) args[1],
                        (MapValueImpl) args[2], (MapValueImpl) args[3]);
            case "x12HeadersFromEdiString":
                return envelope_parser.x12HeadersFromEdiString(strand, (BString) args[0]);
            case "x12HeadersFromEdiFile":
                return envelope_parser.x12HeadersFromEdiFile(strand, (BString) args[0]);
        }
        // Control reaches this line only when no label above matched, since every branch returns.
        // A name listed in both switches would therefore always be served by the branch in call,
        // and its twin in call1 could be reached only by calling call1 directly.
        return call1(strand, function_name, args);
    }

    /**
     * Holds the names that call does not list, plus the default that ends the lookup. It is public
     * and can be invoked on its own, but then only its own labels are searched: call1(strand,
     * "split", args) throws the not-found error even though call handles "split".
     */
    public static Object call1(Strand strand, java.lang.String function_name, Object[] args) {
        switch (function_name) {
            // Like the schema-entry branches in call, these take only the strand and ignore args.
            case "$$anonType$delimiters$EdiSchema$_0_\u0024r\u0024$anonType$delimiters$EdiSchema$_0\u0024r\u0024subcomponent":
                return $generated0.$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$subcomponent(strand);
            case "$$anonType$delimiters$EdiSchema$_0_\u0024r\u0024$anonType$delimiters$EdiSchema$_0\u0024r\u0024repetition":
                return $generated0.$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$repetition(strand);
            case "$EdiComponentSchema_\u0024r\u0024EdiComponentSchema\u0024r\u0024subcomponents":
                return $generated0.$EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents(strand);
            case "$EdiFieldSchema_\u0024r\u0024EdiFieldSchema\u0024r\u0024required":
                return $generated0.$EdiFieldSchema_$r$EdiFieldSchema$r$required(strand);
            case "$EdiFieldSchema_\u0024r\u0024EdiFieldSchema\u0024r\u0024truncatable":
                return $generated0.$EdiFieldSchema_$r$EdiFieldSchema$r$truncatable(strand);
            case "$EdiSchema_\u0024r\u0024EdiSchema\u0024r\u0024envelope":
                return $generated0.$EdiSchema_$r$EdiSchema$r$envelope(strand);
            case "$EdiSchema_\u0024r\u0024EdiSchema\u0024r\u0024ignoreSegments":
                return $generated0.$EdiSchema_$r$EdiSchema$r$ignoreSegments(strand);
            case "$EdiSchema_\u0024r\u0024EdiSchema\u0024r\u0024includeSegmentCode":
                return $generated0.$EdiSchema_$r$EdiSchema$r$includeSegmentCode(strand);
            case "$EdiSchema_\u0024r\u0024EdiSchema\u0024r\u0024preserveEmptyFields":
                return $generated0.$EdiSchema_$r$EdiSchema$r$preserveEmptyFields(strand);
            case "$EdiSegSchema_\u0024r\u0024EdiSegSchema\u0024r\u0024fields":
                return $generated0.$EdiSegSchema_$r$EdiSegSchema$r$fields(strand);
            case "$EdiSegSchema_\u0024r\u0024EdiSegSchema\u0024r\u0024minOccurances":
                return $generated0.$EdiSegSchema_$r$EdiSegSchema$r$minOccurances(strand);
            case "$EdiSubcomponentSchema_\u0024r\u0024EdiSubcomponentSchema\u0024r\u0024dataType":
                return $generated0.$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$dataType(strand);
            case "$EdiUnitRef_\u0024r\u0024EdiUnitRef\u0024r\u0024minOccurances":
                return $generated0.$EdiUnitRef_$r$EdiUnitRef$r$minOccurances(strand);
            case "$gen$&0046&0060init&0062":
                return $_init.$gen$_0046_0060init_0062_2(strand);
            case "addPadding":
                // The second argument goes through anyToInt, so a boxed integer such as Long 4
                // reaches addPadding as the long 4.
                return utils.addPadding(strand, (BString) args[0], TypeChecker.anyToInt(args[1]));
            case "convertToType":
                // Only the first argument is cast. The other two are passed as they are and are
                // checked only by convertToType itself.
                return utils.convertToType(strand, (BString) args[0], args[1], args[2]);
            case "denormalizeSegments":
                return schema_denormalizer.denormalizeSegments(strand, (ArrayValue) args[0], (MapValueImpl) args[1]);
            case "fieldMatches":
                return value_constraints.fieldMatches(strand, (MapValueImpl) args[0], (BString) args[1],
                        (MapValueImpl) args[2]);
            case "getArray":
                return utils.getArray(strand, args[0]);
            case "getHeaderControlValue":
                // Position 0 passes uncast, position 1 must be an ArrayValue and position 2 a
                // MapValueImpl, the same leading shape writeEnvelopeLevel uses in call.
                return envelope_writer.getHeaderControlValue(strand, args[0], (ArrayValue) args[1],
                        (MapValueImpl) args[2]);
            case "getMinimumFields":
                return utils.getMinimumFields(strand, (MapValueImpl) args[0]);
            case "getMinimumCompositeFields":
                return utils.getMinimumCompositeFields(strand, (MapValueImpl) args[0]);
            case "getSchema":
                // The single argument is passed uncast, so getSchema receives whatever value the
                // caller supplies.
                return edi_translator.getSchema(strand, args[0]);
            case "headerControlElementIndex":
                return envelope_writer.headerControlElementIndex(strand, (BString) args[0]);
            case "hasSubcomponentDiscriminator":
                return value_constraints.hasSubcomponentDiscriminator(strand, (MapValueImpl) args[0]);
            case "interchangeFromEdiString":
                return envelope_parser.interchangeFromEdiString(strand, (BString) args[0], (MapValueImpl) args[1]);
            case "leadingUnitTag":
                return envelope_parser.leadingUnitTag(strand, (ArrayValue) args[0]);
            case "placeEDISegment":
                return segment_group_reader.placeEDISegment(strand, (MapValueImpl) args[0], (MapValueImpl) args[1],
                        (MapValueImpl) args[2], (MapValueImpl) args[3]);
            case "readEnvelopeHeaders":
                return envelope_parser.readEnvelopeHeaders(strand, (ArrayValue) args[0],
                        (MapValueImpl) args[1], (MapValueImpl) args[2]);
            case "replaceLiteral":
                return utils.replaceLiteral(strand, (BString) args[0], (BString) args[1], (BString) args[2]);
            case "readFileChars":
                // The path-like first argument must be a BString, and the second is converted to
                // an integer by anyToInt.
                return envelope_parser.readFileChars(strand, (BString) args[0], TypeChecker.anyToInt(args[1]));
            case "readDiscriminatedSiblingRun":
                // The integer sits at position 1, between the array and the two maps, so args must
                // follow that exact order.
                return segment_group_reader.readDiscriminatedSiblingRun(strand, (ArrayValue) args[0],
                        TypeChecker.anyToInt(args[1]), (MapValueImpl) args[2], (MapValueImpl) args[3]);
            case "readEnvelopeSection":
                return envelope_parser.readEnvelopeSection(strand, (ArrayValue) args[0], (MapValueImpl) args[1],
                        (BString) args[2]);
            case "readSegment":
                return segment_reader.readSegment(strand, (MapValueImpl) args[0], (ArrayValue) args[1],
                        (MapValueImpl) args[2], (BString) args[3]);
            case "splitFields":
                // The third element is passed through uncast, so it is checked only by splitFields
                // itself.
                return utils.splitFields(strand, (BString) args[0], (BString) args[1], args[2]);
            case "splitUnescaped":
                return utils.splitUnescaped(strand, (BString) args[0], (BString) args[1], (BString) args[2]);
            case "stripBom":
                return utils.stripBom(strand, (BString) args[0]);
            case "subsequentSchemaStartsWith":
                // The integer comes last here, at position 2, after a map and a BString.
                return segment_group_reader.subsequentSchemaStartsWith(strand, (MapValueImpl) args[0],
                        (BString) args[1], TypeChecker.anyToInt(args[2]));
            case "truncate":
                return segment_writer.truncate(strand, (BString) args[0], (MapValueImpl) args[1],
                        (MapValueImpl) args[2]);
            case "toEdiString":
                return edi_translator.toEdiString(strand, args[0], (MapValueImpl) args[1]);
            case "validateAllowedValue":
                // The first three arguments pass uncast, and only the last two must be BString
                // values.
                return value_constraints.validateAllowedValue(strand, args[0], args[1], args[2], (BString) args[3],
                        (BString) args[4]);
            case "validateRemainingSchemas":
                return segment_group_reader.validateRemainingSchemas(strand, (MapValueImpl) args[0]);
            case "validateNodeConstraints":
                // Positions 0 and 1 pass uncast, and positions 2 and 3 must be BString values.
                return value_constraints.validateNodeConstraints(strand, args[0], args[1], (BString) args[2],
                        (BString) args[3]);
            case "valueInSet":
                return value_constraints.valueInSet(strand, (BString) args[0], (ArrayValue) args[1]);
            case "writeSegmentGroup":
                return segment_group_writer.writeSegmentGroup(strand, (MapValueImpl) args[0], args[1],
                        (MapValueImpl) args[2]);
            // The default is the single exit for unknown names. It builds the message by plain
            // concatenation, so call(strand, "foo", args) throws an ErrorValue reading "No such
            // function: foo". It is thrown rather than returned, and args is never read on this
            // path, so even a null args array yields this error.
            default:
                throw new ErrorValue(StringUtils.fromString("No such function: " + function_name));
        }
    }
}
