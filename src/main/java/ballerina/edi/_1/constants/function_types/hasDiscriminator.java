/*
 * Builds at class load the function type of hasDiscriminator: one EdiFieldSchema parameter named
 * fieldSchema and a boolean result.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiFieldSchema;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class hasDiscriminator {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("fieldSchema", false, null, EdiFieldSchema.get());
        // It uses the same module reference and flags as the other function-type constants
        // alongside it. Only the parameters, return type and name differ.
        hasDiscriminator.v = new BFunctionType(m0.m0, parameters, null, PredefinedTypes.TYPE_BOOLEAN, 536870944, "hasDiscriminator");
    }

}
