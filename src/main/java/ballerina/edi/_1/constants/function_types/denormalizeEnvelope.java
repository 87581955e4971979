/*
 * Builds at class load the function type of denormalizeEnvelope, which takes two maps of JSON
 * named envelope and defs and returns the t25 union type.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.union_types.t25;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class denormalizeEnvelope {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[2];
        // Each parameter gets its own new BMapType of JSON values, and the false flag leaves that
        // map type not read-only.
        parameters[0] = new Parameter("envelope", false, null, new BMapType(PredefinedTypes.TYPE_JSON, false));
        parameters[1] = new Parameter("defs", false, null, new BMapType(PredefinedTypes.TYPE_JSON, false));
        denormalizeEnvelope.v = new BFunctionType(m0.m0, parameters, null, t25.get(), 536870944, "denormalizeEnvelope");
    }

}
