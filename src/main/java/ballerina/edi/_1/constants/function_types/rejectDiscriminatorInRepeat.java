package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.union_types.t25;
import ballerina.edi._1.constants.union_types.t33;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class rejectDiscriminatorInRepeat {

    public static FunctionType v;

    static {
        Module module = m0.m0;
        Parameter[] parameters = new Parameter[(int) 5L];
        boolean paramIsPublic = false;
        parameters[(int) 0L] = new Parameter("repeating", paramIsPublic, null, PredefinedTypes.TYPE_BOOLEAN);
        boolean paramIsPublic0 = false;
        parameters[(int) 1L] = new Parameter("discriminator", paramIsPublic0, null, t33.get());
        boolean paramIsPublic1 = false;
        parameters[(int) 2L] = new Parameter("segTag", paramIsPublic1, null, PredefinedTypes.TYPE_STRING);
        boolean paramIsPublic2 = false;
        parameters[(int) 3L] = new Parameter("fieldTag", paramIsPublic2, null, PredefinedTypes.TYPE_STRING);
        boolean paramIsPublic3 = false;
        parameters[(int) 4L] = new Parameter("nodeTag", paramIsPublic3, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, t25.get(), 536870944L, "rejectDiscriminatorInRepeat");
    }
}
