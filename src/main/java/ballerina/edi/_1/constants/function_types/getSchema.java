/*
 * Builds at class load the function type of getSchema, which takes a t36 union value named schema
 * and returns the t37 union type.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.union_types.t36;
import ballerina.edi._1.constants.union_types.t37;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getSchema {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("schema", false, null, t36.get());
        // A null rest type limits the signature to that single schema argument.
        getSchema.v = new BFunctionType(m0.m0, parameters, null, t37.get(), 536870944, "getSchema");
    }

}
