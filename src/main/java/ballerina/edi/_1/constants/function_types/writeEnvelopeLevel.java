package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t12;
import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiContext;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.union_types.t25;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class writeEnvelopeLevel {

    public static FunctionType v;

    static {
        Module module = m0.m0;
        Parameter[] parameters = new Parameter[(int) 5L];
        boolean paramIsPublic = false;
        parameters[(int) 0L] = new Parameter("levelJson", paramIsPublic, null, PredefinedTypes.TYPE_JSON);
        boolean paramIsPublic0 = false;
        parameters[(int) 1L] = new Parameter("segments", paramIsPublic0, null, t12.t);
        boolean paramIsPublic1 = false;
        parameters[(int) 2L] = new Parameter("clonedSchema", paramIsPublic1, null, EdiSchema.get());
        boolean paramIsPublic2 = false;
        parameters[(int) 3L] = new Parameter("context", paramIsPublic2, null, EdiContext.get());
        boolean paramIsPublic3 = false;
        parameters[(int) 4L] = new Parameter("label", paramIsPublic3, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, t25.get(), 536870944L, "writeEnvelopeLevel");
    }
}
