package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t0;
import ballerina.edi._1.constants.modules.m0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class valueInSet {

    public static FunctionType v;

    static {
        Module module = m0.m0;
        Parameter[] parameters = new Parameter[(int) 2L];
        boolean paramIsPublic = false;
        parameters[(int) 0L] = new Parameter("value", paramIsPublic, null, PredefinedTypes.TYPE_STRING);
        boolean paramIsPublic0 = false;
        parameters[(int) 1L] = new Parameter("allowedValues", paramIsPublic0, null, t0.t);
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, "valueInSet");
    }
}
