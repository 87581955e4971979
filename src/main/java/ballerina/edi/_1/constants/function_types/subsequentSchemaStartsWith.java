/*
 * Gives the runtime the function type of subsequentSchemaStartsWith: a SegmentGroupContext record,
 * a segment code string and an int start index, returning a boolean.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.SegmentGroupContext;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class subsequentSchemaStartsWith {

    /**
     * fromIndex is an int parameter, and the result is the runtime's predefined boolean type.
     */
    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[] {
            new Parameter("sgContext", false, null, SegmentGroupContext.get()),
            new Parameter("segmentCode", false, null, PredefinedTypes.TYPE_STRING),
            new Parameter("fromIndex", false, null, PredefinedTypes.TYPE_INT)}, null, PredefinedTypes.TYPE_BOOLEAN, 536870944,
            "subsequentSchemaStartsWith");
}
