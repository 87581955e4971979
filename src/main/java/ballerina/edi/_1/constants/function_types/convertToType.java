/*
 * Builds at class load the runtime function type for convertToType: a string value, a t16 data
 * type and a t41 decimal separator go in, and the t42 union type comes out.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.union_types.t16;
import ballerina.edi._1.constants.union_types.t41;
import ballerina.edi._1.constants.union_types.t42;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class convertToType {

    public static FunctionType v;

    static {
        // Array slots fix the argument order, so value, dataType and decimalSeparator must stay at
        // indexes 0, 1 and 2 to keep this signature.
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("value", false, null, PredefinedTypes.TYPE_STRING);
        parameters[1] = new Parameter("dataType", false, null, t16.get());
        parameters[2] = new Parameter("decimalSeparator", false, null, t41.get());
        convertToType.v = new BFunctionType(m0.m0, parameters, null, t42.get(), 536870944, "convertToType");
    }

}
