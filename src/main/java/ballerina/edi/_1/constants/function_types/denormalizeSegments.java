/*
 * Builds at class load the function type of denormalizeSegments, which takes the array type from
 * t1 as segments and a map of JSON as defs, and returns the t25 union type.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t1;
import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.union_types.t25;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class denormalizeSegments {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[2];
        // Reading t1.t runs t1's static initializer first if needed, so that array type exists
        // before it becomes this parameter's type.
        parameters[0] = new Parameter("segments", false, null, t1.t);
        parameters[1] = new Parameter("defs", false, null, new BMapType(PredefinedTypes.TYPE_JSON, false));
        denormalizeSegments.v = new BFunctionType(m0.m0, parameters, null, t25.get(), 536870944, "denormalizeSegments");
    }

}
