/*
 * Builds the function type for valueInSet: a string value and an allowedValues array of the t0
 * type, returning boolean.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t0;
import ballerina.edi._1.constants.modules.m0;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class valueInSet {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("value", false, null, PredefinedTypes.TYPE_STRING);
        // allowedValues uses t0, the same type as the fields parameter in readSegment and
        // segmentMatches.
        parameters[1] = new Parameter("allowedValues", false, null, t0.t);
        v = new BFunctionType(m0.m0, parameters, null, PredefinedTypes.TYPE_BOOLEAN, 536870944, "valueInSet");
    }
}
