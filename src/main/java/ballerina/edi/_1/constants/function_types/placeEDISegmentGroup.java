package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiContext;
import ballerina.edi._1.constants.type_ref_types.EdiSegGroupSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegmentGroup;
import ballerina.edi._1.constants.type_ref_types.SegmentGroupContext;
import ballerina.edi._1.constants.union_types.t25;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class placeEDISegmentGroup {

    public static FunctionType v;

    static {
        Module module = m0.m0;
        Parameter[] parameters = new Parameter[(int) 4L];
        boolean paramIsPublic = false;
        parameters[(int) 0L] = new Parameter("segmentGroup", paramIsPublic, null, EdiSegmentGroup.get());
        boolean paramIsPublic0 = false;
        parameters[(int) 1L] = new Parameter("segGroupSchema", paramIsPublic0, null, EdiSegGroupSchema.get());
        boolean paramIsPublic1 = false;
        parameters[(int) 2L] = new Parameter("sgContext", paramIsPublic1, null, SegmentGroupContext.get());
        boolean paramIsPublic2 = false;
        parameters[(int) 3L] = new Parameter("context", paramIsPublic2, null, EdiContext.get());
        v = new BFunctionType(module, parameters, null, t25.get(), 536870944L, "placeEDISegmentGroup");
    }
}
