/*
 * Resolves a function name, given as a Java String, to the FunctionType held in the static field v
 * of the matching holder class imported from the constants package. The public entry point
 * getFunctionType passes the name straight to getFunctionType0, whose switch answers the first
 * group of names. Any name it does not match falls through to getFunctionType1, whose switch
 * answers the rest, and a name matched by neither ends in a thrown ErrorValue. No state is kept
 * here: each call reads the holder's field afresh, so a name gives the same reference for as long
 * as that field is not reassigned.
 */
package ballerina.edi._1.types;

import ballerina.edi._1.constants.function_types.$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$repetition;
import ballerina.edi._1.constants.function_types.$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$subcomponent;
import ballerina.edi._1.constants.function_types.$EdiComponentSchema_$r$EdiComponentSchema$r$dataType;
import ballerina.edi._1.constants.function_types.$EdiComponentSchema_$r$EdiComponentSchema$r$required;
import ballerina.edi._1.constants.function_types.$EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents;
import ballerina.edi._1.constants.function_types.$EdiComponentSchema_$r$EdiComponentSchema$r$truncatable;
import ballerina.edi._1.constants.function_types.$EdiContext_$r$EdiContext$r$ediText;
import ballerina.edi._1.constants.function_types.$EdiContext_$r$EdiContext$r$rawIndex;
import ballerina.edi._1.constants.function_types.$EdiFieldSchema_$r$EdiFieldSchema$r$components;
import ballerina.edi._1.constants.function_types.$EdiFieldSchema_$r$EdiFieldSchema$r$dataType;
import ballerina.edi._1.constants.function_types.$EdiFieldSchema_$r$EdiFieldSchema$r$length;
import ballerina.edi._1.constants.function_types.$EdiFieldSchema_$r$EdiFieldSchema$r$repeat;
import ballerina.edi._1.constants.function_types.$EdiFieldSchema_$r$EdiFieldSchema$r$required;
import ballerina.edi._1.constants.function_types.$EdiFieldSchema_$r$EdiFieldSchema$r$startIndex;
import ballerina.edi._1.constants.function_types.$EdiFieldSchema_$r$EdiFieldSchema$r$truncatable;
import ballerina.edi._1.constants.function_types.$EdiSchema_$r$EdiSchema$r$envelope;
import ballerina.edi._1.constants.function_types.$EdiSchema_$r$EdiSchema$r$ignoreSegments;
import ballerina.edi._1.constants.function_types.$EdiSchema_$r$EdiSchema$r$includeSegmentCode;
import ballerina.edi._1.constants.function_types.$EdiSchema_$r$EdiSchema$r$preserveEmptyFields;
import ballerina.edi._1.constants.function_types.$EdiSchema_$r$EdiSchema$r$segmentDefinitions;
import ballerina.edi._1.constants.function_types.$EdiSchema_$r$EdiSchema$r$segments;
import ballerina.edi._1.constants.function_types.$EdiSchema_$r$EdiSchema$r$tag;
import ballerina.edi._1.constants.function_types.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$maxOccurances;
import ballerina.edi._1.constants.function_types.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$minOccurances;
import ballerina.edi._1.constants.function_types.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$segments;
import ballerina.edi._1.constants.function_types.$EdiSegSchema_$r$EdiSegSchema$r$fields;
import ballerina.edi._1.constants.function_types.$EdiSegSchema_$r$EdiSegSchema$r$maxOccurances;
import ballerina.edi._1.constants.function_types.$EdiSegSchema_$r$EdiSegSchema$r$minOccurances;
import ballerina.edi._1.constants.function_types.$EdiSegSchema_$r$EdiSegSchema$r$truncatable;
import ballerina.edi._1.constants.function_types.$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$dataType;
import ballerina.edi._1.constants.function_types.$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$required;
import ballerina.edi._1.constants.function_types.$EdiUnitRef_$r$EdiUnitRef$r$maxOccurances;
import ballerina.edi._1.constants.function_types.$EdiUnitRef_$r$EdiUnitRef$r$minOccurances;
import ballerina.edi._1.constants.function_types.$Range_$r$Range$r$max;
import ballerina.edi._1.constants.function_types.$Range_$r$Range$r$min;
import ballerina.edi._1.constants.function_types.$SegmentGroupContext_$r$SegmentGroupContext$r$schemaIndex;
import ballerina.edi._1.constants.function_types.$SegmentGroupContext_$r$SegmentGroupContext$r$segmentGroup;
import ballerina.edi._1.constants.function_types.$gen$_0046_0060init_0062;
import ballerina.edi._1.constants.function_types.$gen$_0046_0060start_0062;
import ballerina.edi._1.constants.function_types.$gen$_0046_0060stop_0062;
import ballerina.edi._1.constants.function_types.$moduleExecute;
import ballerina.edi._1.constants.function_types.$moduleInit;
import ballerina.edi._1.constants.function_types.$moduleStart;
import ballerina.edi._1.constants.function_types.addPadding;
import ballerina.edi._1.constants.function_types.checkEnvelopeFixedLengthSupport;
import ballerina.edi._1.constants.function_types.codeIn;
import ballerina.edi._1.constants.function_types.componentAt;
import ballerina.edi._1.constants.function_types.convertToType;
import ballerina.edi._1.constants.function_types.denormalizeEnvelope;
import ballerina.edi._1.constants.function_types.denormalizeSchema;
import ballerina.edi._1.constants.function_types.denormalizeSegments;
import ballerina.edi._1.constants.function_types.discriminatedSiblingRunEnd;
import ballerina.edi._1.constants.function_types.discriminatorSignature;
import ballerina.edi._1.constants.function_types.edifactHeadersFromEdiFile;
import ballerina.edi._1.constants.function_types.edifactHeadersFromEdiString;
import ballerina.edi._1.constants.function_types.envelopeLevelCodes;
import ballerina.edi._1.constants.function_types.fieldMatches;
import ballerina.edi._1.constants.function_types.findFirstMatchingCode;
import ballerina.edi._1.constants.function_types.findLastMatchingCode;
import ballerina.edi._1.constants.function_types.firstSegmentMatches;
import ballerina.edi._1.constants.function_types.forceLeadingUnitMandatory;
import ballerina.edi._1.constants.function_types.fromEdiString;
import ballerina.edi._1.constants.function_types.getArray;
import ballerina.edi._1.constants.function_types.getDataType;
import ballerina.edi._1.constants.function_types.getEnvelopeOrError;
import ballerina.edi._1.constants.function_types.getHeaderControlValue;
import ballerina.edi._1.constants.function_types.getMinimumCompositeFields;
import ballerina.edi._1.constants.function_types.getMinimumFields;
import ballerina.edi._1.constants.function_types.getMinimumSubcomponentFields;
import ballerina.edi._1.constants.function_types.getSchema;
import ballerina.edi._1.constants.function_types.getSegmentCode;
import ballerina.edi._1.constants.function_types.hasDiscriminator;
import ballerina.edi._1.constants.function_types.hasRunOccurrence;
import ballerina.edi._1.constants.function_types.hasSubcomponentDiscriminator;
import ballerina.edi._1.constants.function_types.headerControlElementIndex;
import ballerina.edi._1.constants.function_types.headersFromEdiFile;
import ballerina.edi._1.constants.function_types.headersFromEdiString;
import ballerina.edi._1.constants.function_types.ignoreSchema;
import ballerina.edi._1.constants.function_types.ignoreSchemaGroup;
import ballerina.edi._1.constants.function_types.indexOfUnescaped;
import ballerina.edi._1.constants.function_types.interchangeFromEdiString;
import ballerina.edi._1.constants.function_types.interchangeToEdiString;
import ballerina.edi._1.constants.function_types.leadingUnitTag;
import ballerina.edi._1.constants.function_types.lintSameCodeSiblings;
import ballerina.edi._1.constants.function_types.makeScratchSchema;
import ballerina.edi._1.constants.function_types.mergeTransactionBodies;
import ballerina.edi._1.constants.function_types.padX12InterchangeHeader;
import ballerina.edi._1.constants.function_types.parseGroups;
import ballerina.edi._1.constants.function_types.parseTransactionBody;
import ballerina.edi._1.constants.function_types.parseTransactions;
import ballerina.edi._1.constants.function_types.patchTrailerCounts;
import ballerina.edi._1.constants.function_types.placeEDISegment;
import ballerina.edi._1.constants.function_types.placeEDISegmentGroup;
import ballerina.edi._1.constants.function_types.placeRunOccurrence;
import ballerina.edi._1.constants.function_types.prepareToSplit;
import ballerina.edi._1.constants.function_types.printEDIUnitMapping;
import ballerina.edi._1.constants.function_types.printSegGroupMap;
import ballerina.edi._1.constants.function_types.printSegMap;
import ballerina.edi._1.constants.function_types.qualifierMatchesExistingOccurrence;
import ballerina.edi._1.constants.function_types.readComponentGroup;
import ballerina.edi._1.constants.function_types.readDiscriminatedSiblingRun;
import ballerina.edi._1.constants.function_types.readEnvelopeHeaders;
import ballerina.edi._1.constants.function_types.readEnvelopeSection;
import ballerina.edi._1.constants.function_types.readFileChars;
import ballerina.edi._1.constants.function_types.readRepetition;
import ballerina.edi._1.constants.function_types.readSegment;
import ballerina.edi._1.constants.function_types.readSegmentGroup;
import ballerina.edi._1.constants.function_types.readSubcomponentGroup;
import ballerina.edi._1.constants.function_types.rejectConstraintsOnGroup;
import ballerina.edi._1.constants.function_types.rejectDiscriminatorInRepeat;
import ballerina.edi._1.constants.function_types.removeLineBreaks;
import ballerina.edi._1.constants.function_types.replaceLiteral;
import ballerina.edi._1.constants.function_types.runMemberCanAcceptMore;
import ballerina.edi._1.constants.function_types.segmentHasDiscriminator;
import ballerina.edi._1.constants.function_types.segmentMatches;
import ballerina.edi._1.constants.function_types.serializeSimpleType;
import ballerina.edi._1.constants.function_types.split;
import ballerina.edi._1.constants.function_types.splitByDelimiter;
import ballerina.edi._1.constants.function_types.splitFields;
import ballerina.edi._1.constants.function_types.splitSegments;
import ballerina.edi._1.constants.function_types.splitTransactionStrings;
import ballerina.edi._1.constants.function_types.splitUnescaped;
import ballerina.edi._1.constants.function_types.stripBom;
import ballerina.edi._1.constants.function_types.stripEnvelopeSegmentsPositional;
import ballerina.edi._1.constants.function_types.stripUnaIfPresent;
import ballerina.edi._1.constants.function_types.subsequentSchemaStartsWith;
import ballerina.edi._1.constants.function_types.toEdiString;
import ballerina.edi._1.constants.function_types.truncate;
import ballerina.edi._1.constants.function_types.unescapeReleased;
import ballerina.edi._1.constants.function_types.validateAllowedValue;
import ballerina.edi._1.constants.function_types.validateDelimiter;
import ballerina.edi._1.constants.function_types.validateNodeConstraints;
import ballerina.edi._1.constants.function_types.validateRemainingSchemas;
import ballerina.edi._1.constants.function_types.validateSegmentValueConstraints;
import ballerina.edi._1.constants.function_types.validateUnitList;
import ballerina.edi._1.constants.function_types.validateValueConstraints;
import ballerina.edi._1.constants.function_types.valueInSet;
import ballerina.edi._1.constants.function_types.writeComponentGroup;
import ballerina.edi._1.constants.function_types.writeEnvelopeLevel;
import ballerina.edi._1.constants.function_types.writeOneTransaction;
import ballerina.edi._1.constants.function_types.writeSegment;
import ballerina.edi._1.constants.function_types.writeSegmentGroup;
import ballerina.edi._1.constants.function_types.writeSubcomponentGroup;
import ballerina.edi._1.constants.function_types.x12HeadersFromEdiFile;
import ballerina.edi._1.constants.function_types.x12HeadersFromEdiString;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Holds no fields and no instances, and every member is static, so the class is used only through
 * getFunctionType. Keys must match exactly, including letter case and any leading dollar signs,
 * because both lookups compare by String equality and apply no normalisation or fallback.
 */
public class function_types {
    /**
     * Returns the type for functionName or throws; it never returns null for an unknown name. A
     * null argument never reaches the error message: a Java switch on a null String throws
     * NullPointerException as soon as it is entered in getFunctionType0.
     */
    public static FunctionType getFunctionType(String functionName) {

        // Delegates without checks of its own, so all behaviour, including the error case, comes
        // from the two chained private lookups.
        return getFunctionType0(functionName);
    }

    /**
     * Answers the 100 names in its switch and hands every other name to getFunctionType1. For
     * example, "splitByDelimiter" returns at the first label that equals it. "toEdiString" finds
     * no label here, leaves the switch and is resolved by the second method.
     */
    private static FunctionType getFunctionType0(String str) {
        // A string switch selects the label equal to str wherever it sits, so the order of these
        // cases has no effect on results. A new name can go in either switch, but its key must not
        // already appear in the other one.
        switch (str) {
            // Each case returns the v field of the class named in its return statement. Reading a
            // static field initialises its class on first use, so the first lookup of a name may
            // run that holder's static setup, while later lookups only read the field.
            case "splitByDelimiter":
                // The reference comes straight from the holder and is neither copied nor wrapped
                // here, so every caller asking for the same name receives the same object.
                return splitByDelimiter.v;
            case "forceLeadingUnitMandatory":
                return forceLeadingUnitMandatory.v;
            // Keys of this shape, with dollar signs and $r$ separators, are matched character for
            // character. This key is identical to the simple name of the imported class it
            // returns, unlike the three keys that contain ampersands.
            case "$EdiSegSchema_$r$EdiSegSchema$r$truncatable":
                return $EdiSegSchema_$r$EdiSegSchema$r$truncatable.v;
            case "stripUnaIfPresent":
                return stripUnaIfPresent.v;
            case "printEDIUnitMapping":
                return printEDIUnitMapping.v;
            case "validateDelimiter":
                return validateDelimiter.v;
            case "splitTransactionStrings":
                return splitTransactionStrings.v;
            case "$EdiComponentSchema_$r$EdiComponentSchema$r$dataType":
                return $EdiComponentSchema_$r$EdiComponentSchema$r$dataType.v;
            case "qualifierMatchesExistingOccurrence":
                return qualifierMatchesExistingOccurrence.v;
            case "$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$minOccurances":
                return $EdiSegGroupSchema_$r$EdiSegGroupSchema$r$minOccurances.v;
            case "$EdiContext_$r$EdiContext$r$ediText":
                return $EdiContext_$r$EdiContext$r$ediText.v;
            case "findLastMatchingCode":
                return findLastMatchingCode.v;
            case "edifactHeadersFromEdiFile":
                return edifactHeadersFromEdiFile.v;
            case "edifactHeadersFromEdiString":
                return edifactHeadersFromEdiString.v;
            case "padX12InterchangeHeader":
                return padX12InterchangeHeader.v;
            case "unescapeReleased":
                return unescapeReleased.v;
            case "readRepetition":
                return readRepetition.v;
            case "getSegmentCode":
                return getSegmentCode.v;
            case "validateSegmentValueConstraints":
                return validateSegmentValueConstraints.v;
            case "discriminatedSiblingRunEnd":
                return discriminatedSiblingRunEnd.v;
            case "validateValueConstraints":
                return validateValueConstraints.v;
            case "readSubcomponentGroup":
                return readSubcomponentGroup.v;
            case "writeEnvelopeLevel":
                return writeEnvelopeLevel.v;
            case "denormalizeEnvelope":
                return denormalizeEnvelope.v;
            case "$EdiSchema_$r$EdiSchema$r$segmentDefinitions":
                return $EdiSchema_$r$EdiSchema$r$segmentDefinitions.v;
            case "codeIn":
                return codeIn.v;
            case "validateUnitList":
                return validateUnitList.v;
            case "stripEnvelopeSegmentsPositional":
                return stripEnvelopeSegmentsPositional.v;
            case "findFirstMatchingCode":
                return findFirstMatchingCode.v;
            // Module lifecycle entries such as this one, $moduleStart and $moduleExecute are
            // resolved like any other name; nothing in this lookup treats them specially.
            case "$moduleInit":
                return $moduleInit.v;
            case "$EdiComponentSchema_$r$EdiComponentSchema$r$truncatable":
                return $EdiComponentSchema_$r$EdiComponentSchema$r$truncatable.v;
            case "headersFromEdiString":
                return headersFromEdiString.v;
            case "interchangeToEdiString":
                return interchangeToEdiString.v;
            case "$EdiSegSchema_$r$EdiSegSchema$r$maxOccurances":
                return $EdiSegSchema_$r$EdiSegSchema$r$maxOccurances.v;
            case "printSegGroupMap":
                return printSegGroupMap.v;
            case "$EdiSchema_$r$EdiSchema$r$tag":
                return $EdiSchema_$r$EdiSchema$r$tag.v;
            case "parseGroups":
                return parseGroups.v;
            case "componentAt":
                return componentAt.v;
            case "x12HeadersFromEdiString":
                return x12HeadersFromEdiString.v;
            case "denormalizeSchema":
                return denormalizeSchema.v;
            case "$EdiFieldSchema_$r$EdiFieldSchema$r$startIndex":
                return $EdiFieldSchema_$r$EdiFieldSchema$r$startIndex.v;
            case "ignoreSchemaGroup":
                return ignoreSchemaGroup.v;
            case "discriminatorSignature":
                return discriminatorSignature.v;
            case "segmentMatches":
                return segmentMatches.v;
            case "$moduleStart":
                return $moduleStart.v;
            case "readSegmentGroup":
                return readSegmentGroup.v;
            case "$EdiContext_$r$EdiContext$r$rawIndex":
                return $EdiContext_$r$EdiContext$r$rawIndex.v;
            case "runMemberCanAcceptMore":
                return runMemberCanAcceptMore.v;
            case "parseTransactions":
                return parseTransactions.v;
            case "x12HeadersFromEdiFile":
                return x12HeadersFromEdiFile.v;
            case "fromEdiString":
                return fromEdiString.v;
            case "writeSubcomponentGroup":
                return writeSubcomponentGroup.v;
            case "$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$segments":
                return $EdiSegGroupSchema_$r$EdiSegGroupSchema$r$segments.v;
            case "checkEnvelopeFixedLengthSupport":
                return checkEnvelopeFixedLengthSupport.v;
            case "indexOfUnescaped":
                return indexOfUnescaped.v;
            case "$EdiFieldSchema_$r$EdiFieldSchema$r$length":
                return $EdiFieldSchema_$r$EdiFieldSchema$r$length.v;
            case "$SegmentGroupContext_$r$SegmentGroupContext$r$schemaIndex":
                return $SegmentGroupContext_$r$SegmentGroupContext$r$schemaIndex.v;
            case "prepareToSplit":
                return prepareToSplit.v;
            case "rejectDiscriminatorInRepeat":
                return rejectDiscriminatorInRepeat.v;
            case "hasDiscriminator":
                return hasDiscriminator.v;
            case "hasRunOccurrence":
                return hasRunOccurrence.v;
            case "getDataType":
                return getDataType.v;
            // The key text differs from the identifier of the class it returns: the key uses
            // ampersands where the class name uses underscores. A caller must pass the ampersand
            // form. The underscore form, "$gen$_0046_0060stop_0062", matches no label in either
            // switch and ends in the ErrorValue.
            case "$gen$&0046&0060stop&0062":
                return $gen$_0046_0060stop_0062.v;
            case "$EdiFieldSchema_$r$EdiFieldSchema$r$repeat":
                return $EdiFieldSchema_$r$EdiFieldSchema$r$repeat.v;
            case "printSegMap":
                return printSegMap.v;
            case "$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$required":
                return $EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$required.v;
            case "segmentHasDiscriminator":
                return segmentHasDiscriminator.v;
            case "$EdiFieldSchema_$r$EdiFieldSchema$r$dataType":
                return $EdiFieldSchema_$r$EdiFieldSchema$r$dataType.v;
            case "envelopeLevelCodes":
                return envelopeLevelCodes.v;
            case "splitSegments":
                return splitSegments.v;
            case "writeComponentGroup":
                return writeComponentGroup.v;
            case "getMinimumSubcomponentFields":
                return getMinimumSubcomponentFields.v;
            case "headersFromEdiFile":
                return headersFromEdiFile.v;
            case "writeOneTransaction":
                return writeOneTransaction.v;
            case "readComponentGroup":
                return readComponentGroup.v;
            case "$EdiUnitRef_$r$EdiUnitRef$r$maxOccurances":
                return $EdiUnitRef_$r$EdiUnitRef$r$maxOccurances.v;
            case "ignoreSchema":
                return ignoreSchema.v;
            case "split":
                return split.v;
            case "$EdiComponentSchema_$r$EdiComponentSchema$r$required":
                return $EdiComponentSchema_$r$EdiComponentSchema$r$required.v;
            case "$EdiFieldSchema_$r$EdiFieldSchema$r$components":
                return $EdiFieldSchema_$r$EdiFieldSchema$r$components.v;
            case "getEnvelopeOrError":
                return getEnvelopeOrError.v;
            case "$moduleExecute":
                return $moduleExecute.v;
            case "rejectConstraintsOnGroup":
                return rejectConstraintsOnGroup.v;
            case "makeScratchSchema":
                return makeScratchSchema.v;
            case "serializeSimpleType":
                return serializeSimpleType.v;
            case "removeLineBreaks":
                return removeLineBreaks.v;
            case "lintSameCodeSiblings":
                return lintSameCodeSiblings.v;
            case "writeSegment":
                return writeSegment.v;
            case "parseTransactionBody":
                return parseTransactionBody.v;
            case "mergeTransactionBodies":
                return mergeTransactionBodies.v;
            case "firstSegmentMatches":
                return firstSegmentMatches.v;
            case "$Range_$r$Range$r$max":
                return $Range_$r$Range$r$max.v;
            case "$Range_$r$Range$r$min":
                return $Range_$r$Range$r$min.v;
            case "placeRunOccurrence":
                return placeRunOccurrence.v;
            case "$EdiSchema_$r$EdiSchema$r$segments":
                return $EdiSchema_$r$EdiSchema$r$segments.v;
            case "$SegmentGroupContext_$r$SegmentGroupContext$r$segmentGroup":
                return $SegmentGroupContext_$r$SegmentGroupContext$r$segmentGroup.v;
            case "$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$maxOccurances":
                return $EdiSegGroupSchema_$r$EdiSegGroupSchema$r$maxOccurances.v;
            case "patchTrailerCounts":
                return patchTrailerCounts.v;
            case "placeEDISegmentGroup":
                return placeEDISegmentGroup.v;
            // Same pairing as the stop entry: the key uses ampersands and the returned class uses
            // underscores. The matching init entry lives in the second switch, so the three
            // related keys are split across both methods.
            case "$gen$&0046&0060start&0062":
                return $gen$_0046_0060start_0062.v;
        }
        // Reached only when no case above returned. Every case ends in return, so no label falls
        // through into another. Names matched above never reach the second method, and a key
        // present in both switches would always be answered by the first.
        return getFunctionType1(str);
    }

    /**
     * Second half of the lookup, holding 45 names. It is private and called only from
     * getFunctionType0, so it never sees a null argument, which would already have failed at the
     * first switch.
     */
    private static FunctionType getFunctionType1(String str) {
            // Uses the same exact-match rule as the first switch. For example, "getSchema" misses
            // every label in getFunctionType0 and then returns getSchema.v here.
            switch (str) {
                case "$EdiSegSchema_$r$EdiSegSchema$r$minOccurances":
                    return $EdiSegSchema_$r$EdiSegSchema$r$minOccurances.v;
                case "replaceLiteral":
                    return replaceLiteral.v;
                case "$EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents":
                    return $EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents.v;
                case "getSchema":
                    return getSchema.v;
                case "toEdiString":
                    return toEdiString.v;
                case "readEnvelopeHeaders":
                    return readEnvelopeHeaders.v;
                case "fieldMatches":
                    return fieldMatches.v;
                case "subsequentSchemaStartsWith":
                    return subsequentSchemaStartsWith.v;
                case "getMinimumFields":
                    return getMinimumFields.v;
                case "readFileChars":
                    return readFileChars.v;
                case "addPadding":
                    return addPadding.v;
                case "getMinimumCompositeFields":
                    return getMinimumCompositeFields.v;
                case "readDiscriminatedSiblingRun":
                    return readDiscriminatedSiblingRun.v;
                case "validateAllowedValue":
                    return validateAllowedValue.v;
                case "$EdiSchema_$r$EdiSchema$r$ignoreSegments":
                    return $EdiSchema_$r$EdiSchema$r$ignoreSegments.v;
                case "readSegment":
                    return readSegment.v;
                // This key and the repetition entry below are matched as whole strings. A caller
                // must supply the full text, because no prefix or partial matching is done.
                case "$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$subcomponent":
                    return $$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$subcomponent.v;
                case "headerControlElementIndex":
                    return headerControlElementIndex.v;
                case "getHeaderControlValue":
                    return getHeaderControlValue.v;
                case "$EdiSchema_$r$EdiSchema$r$preserveEmptyFields":
                    return $EdiSchema_$r$EdiSchema$r$preserveEmptyFields.v;
                case "$EdiFieldSchema_$r$EdiFieldSchema$r$truncatable":
                    return $EdiFieldSchema_$r$EdiFieldSchema$r$truncatable.v;
                case "$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$repetition":
                    return $$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$repetition.v;
                case "splitUnescaped":
                    return splitUnescaped.v;
                case "splitFields":
                    return splitFields.v;
                case "validateNodeConstraints":
                    return validateNodeConstraints.v;
                case "placeEDISegment":
                    return placeEDISegment.v;
                case "$EdiSegSchema_$r$EdiSegSchema$r$fields":
                    return $EdiSegSchema_$r$EdiSegSchema$r$fields.v;
                case "$EdiSchema_$r$EdiSchema$r$envelope":
                    return $EdiSchema_$r$EdiSchema$r$envelope.v;
                case "writeSegmentGroup":
                    return writeSegmentGroup.v;
                case "denormalizeSegments":
                    return denormalizeSegments.v;
                case "validateRemainingSchemas":
                    return validateRemainingSchemas.v;
                case "$EdiSchema_$r$EdiSchema$r$includeSegmentCode":
                    return $EdiSchema_$r$EdiSchema$r$includeSegmentCode.v;
                case "stripBom":
                    return stripBom.v;
                case "truncate":
                    return truncate.v;
                case "$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$dataType":
                    return $EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$dataType.v;
                case "$EdiUnitRef_$r$EdiUnitRef$r$minOccurances":
                    return $EdiUnitRef_$r$EdiUnitRef$r$minOccurances.v;
                case "$EdiFieldSchema_$r$EdiFieldSchema$r$required":
                    return $EdiFieldSchema_$r$EdiFieldSchema$r$required.v;
                case "getArray":
                    return getArray.v;
                // An ampersand key mapped to an underscore-named class, like the start and stop
                // entries in the first switch. These three are the only keys whose text differs
                // from the name of the class they return.
                case "$gen$&0046&0060init&0062":
                    return $gen$_0046_0060init_0062.v;
                case "convertToType":
                    return convertToType.v;
                case "valueInSet":
                    return valueInSet.v;
                case "leadingUnitTag":
                    return leadingUnitTag.v;
                case "hasSubcomponentDiscriminator":
                    return hasSubcomponentDiscriminator.v;
                case "interchangeFromEdiString":
                    return interchangeFromEdiString.v;
                // Last label of the whole table. After it, control leaves this switch only for a
                // name matched in neither method, and that name goes on to the throw below.
                case "readEnvelopeSection":
                    return readEnvelopeSection.v;
            }
        // Unknown names end here. The message is the fixed prefix followed by the name as given,
        // so a lookup of "foo" throws an ErrorValue whose message reads "No such function type:
        // foo". StringUtils.fromString turns the Java String into the Ballerina string value the
        // error takes. The method declares no checked exceptions, so ErrorValue is unchecked, and
        // a caller that wants to recover must catch it rather than test for a null result.
        throw new ErrorValue(StringUtils.fromString("No such function type: " + str));
    }
}
