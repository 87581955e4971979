/*
 * Builds at class load the function type of leadingUnitTag: the t12 array as units goes in, and
 * the t41 union type comes out.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t12;
import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.union_types.t41;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class leadingUnitTag {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("units", false, null, t12.t);
        // t41 is also the type of the decimalSeparator parameter in convertToType.
        leadingUnitTag.v = new BFunctionType(m0.m0, parameters, null, t41.get(), 536870944, "leadingUnitTag");
    }

}
