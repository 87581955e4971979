/*
 * Builds at class load the function type of interchangeFromEdiString, which takes the EDI text as
 * a string plus an EdiSchema and returns the t43 union type.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.union_types.t43;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class interchangeFromEdiString {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[2];
        // ediText comes before schema, and the null rest type passed below allows no further
        // arguments.
        parameters[0] = new Parameter("ediText", false, null, PredefinedTypes.TYPE_STRING);
        parameters[1] = new Parameter("schema", false, null, EdiSchema.get());
        interchangeFromEdiString.v = new BFunctionType(m0.m0, parameters, null, t43.get(), 536870944, "interchangeFromEdiString");
    }

}
