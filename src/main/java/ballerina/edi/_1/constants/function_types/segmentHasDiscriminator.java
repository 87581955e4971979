package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class segmentHasDiscriminator {

    public static FunctionType v;

    static {
        Module module = m0.m0;
        Parameter[] parameters = new Parameter[(int) 1L];
        boolean paramIsPublic = false;
        parameters[(int) 0L] = new Parameter("segSchema", paramIsPublic, null, EdiSegSchema.get());
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, "segmentHasDiscriminator");
    }
}
