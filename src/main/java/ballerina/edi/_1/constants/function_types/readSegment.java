package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t0;
import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;
import ballerina.edi._1.constants.union_types.t38;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readSegment {

    public static FunctionType v;

    static {
        Module module = m0.m0;
        Parameter[] parameters = new Parameter[(int) 4L];
        boolean paramIsPublic = false;
        parameters[(int) 0L] = new Parameter("segMapping", paramIsPublic, null, EdiSegSchema.get());
        boolean paramIsPublic0 = false;
        parameters[(int) 1L] = new Parameter("fields", paramIsPublic0, null, t0.t);
        boolean paramIsPublic1 = false;
        parameters[(int) 2L] = new Parameter("schema", paramIsPublic1, null, EdiSchema.get());
        boolean paramIsPublic2 = false;
        parameters[(int) 3L] = new Parameter("segmentDesc", paramIsPublic2, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, t38.get(), 536870944L, "readSegment");
    }
}
