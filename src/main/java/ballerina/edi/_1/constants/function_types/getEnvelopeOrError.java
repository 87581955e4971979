/*
 * Builds at class load the function type of getEnvelopeOrError: one EdiSchema parameter named
 * schema, returning the t35 union type.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.union_types.t35;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getEnvelopeOrError {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("schema", false, null, EdiSchema.get());
        // t35.get() is called while this static block runs, so that union type is resolved before
        // v is assigned.
        getEnvelopeOrError.v = new BFunctionType(m0.m0, parameters, null, t35.get(), 536870944, "getEnvelopeOrError");
    }

}
