package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.union_types.t25;
import ballerina.edi._1.constants.union_types.t33;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class rejectConstraintsOnGroup {

    public static FunctionType v;

    static {
        Module module = m0.m0;
        Parameter[] parameters = new Parameter[(int) 7L];
        boolean paramIsPublic = false;
        parameters[(int) 0L] = new Parameter("isGroup", paramIsPublic, null, PredefinedTypes.TYPE_BOOLEAN);
        boolean paramIsPublic0 = false;
        parameters[(int) 1L] = new Parameter("values", paramIsPublic0, null, t33.get());
        boolean paramIsPublic1 = false;
        parameters[(int) 2L] = new Parameter("discriminator", paramIsPublic1, null, t33.get());
        boolean paramIsPublic2 = false;
        parameters[(int) 3L] = new Parameter("segTag", paramIsPublic2, null, PredefinedTypes.TYPE_STRING);
        boolean paramIsPublic3 = false;
        parameters[(int) 4L] = new Parameter("nodeTag", paramIsPublic3, null, PredefinedTypes.TYPE_STRING);
        boolean paramIsPublic4 = false;
        parameters[(int) 5L] = new Parameter("nodeKind", paramIsPublic4, null, PredefinedTypes.TYPE_STRING);
        boolean paramIsPublic5 = false;
        parameters[(int) 6L] = new Parameter("childKind", paramIsPublic5, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, t25.get(), 536870944L, "rejectConstraintsOnGroup");
    }
}
