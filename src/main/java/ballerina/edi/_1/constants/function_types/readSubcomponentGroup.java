package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiComponentSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.union_types.t26;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readSubcomponentGroup {

    public static FunctionType v;

    static {
        Module module = m0.m0;
        Parameter[] parameters = new Parameter[(int) 3L];
        boolean paramIsPublic = false;
        parameters[(int) 0L] = new Parameter("scGroupText", paramIsPublic, null, PredefinedTypes.TYPE_STRING);
        boolean paramIsPublic0 = false;
        parameters[(int) 1L] = new Parameter("schema", paramIsPublic0, null, EdiSchema.get());
        boolean paramIsPublic1 = false;
        parameters[(int) 2L] = new Parameter("compSchema", paramIsPublic1, null, EdiComponentSchema.get());
        v = new BFunctionType(module, parameters, null, t26.get(), 536870944L, "readSubcomponentGroup");
    }
}
