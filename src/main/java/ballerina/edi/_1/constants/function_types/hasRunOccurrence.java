/*
 * Builds at class load the function type of hasRunOccurrence, which takes an EdiSegSchema named
 * member and a SegmentGroupContext, and returns a boolean.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;
import ballerina.edi._1.constants.type_ref_types.SegmentGroupContext;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class hasRunOccurrence {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("member", false, null, EdiSegSchema.get());
        // The context parameter comes second, so callers binding arguments by position must pass
        // the member schema first.
        parameters[1] = new Parameter("sgContext", false, null, SegmentGroupContext.get());
        hasRunOccurrence.v = new BFunctionType(m0.m0, parameters, null, PredefinedTypes.TYPE_BOOLEAN, 536870944, "hasRunOccurrence");
    }

}
