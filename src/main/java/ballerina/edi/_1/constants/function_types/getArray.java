/*
 * Builds at class load the function type of getArray, which maps one t16 argument named dataType
 * to the t40 union type.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.union_types.t16;
import ballerina.edi._1.constants.union_types.t40;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getArray {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("dataType", false, null, t16.get());
        // With a null rest type the signature takes exactly the one dataType argument.
        getArray.v = new BFunctionType(m0.m0, parameters, null, t40.get(), 536870944, "getArray");
    }

}
