/*
 * Builds at class load the function type of denormalizeSchema: one json parameter named schema,
 * returning the t25 union type.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.union_types.t25;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class denormalizeSchema {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("schema", false, null, PredefinedTypes.TYPE_JSON);
        // A null rest type means no rest parameter, so the signature accepts exactly one argument.
        denormalizeSchema.v = new BFunctionType(m0.m0, parameters, null, t25.get(), 536870944, "denormalizeSchema");
    }

}
