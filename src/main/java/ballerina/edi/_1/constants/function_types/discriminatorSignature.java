/*
 * Builds at class load the function type of discriminatorSignature: one EdiSegSchema parameter
 * named segSchema, with the array type from t0 as its return type.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t0;
import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class discriminatorSignature {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("segSchema", false, null, EdiSegSchema.get());
        // The return type is read from t0.t, which runs t0's initializer first if needed.
        discriminatorSignature.v = new BFunctionType(m0.m0, parameters, null, t0.t, 536870944, "discriminatorSignature");
    }

}
