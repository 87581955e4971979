package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t12;
import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.union_types.t25;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class validateUnitList {

    public static FunctionType v;

    static {
        Module module = m0.m0;
        Parameter[] parameters = new Parameter[(int) 2L];
        boolean paramIsPublic = false;
        parameters[(int) 0L] = new Parameter("units", paramIsPublic, null, t12.t);
        boolean paramIsPublic0 = false;
        parameters[(int) 1L] = new Parameter("schema", paramIsPublic0, null, EdiSchema.get());
        v = new BFunctionType(module, parameters, null, t25.get(), 536870944L, "validateUnitList");
    }
}
