/*
 * Builds at class load the function type of placeEDISegment, which has four parameters: an
 * EdiSegment, its EdiSegSchema, a SegmentGroupContext and an EdiContext. It returns the t25 union
 * type.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiContext;
import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegment;
import ballerina.edi._1.constants.type_ref_types.SegmentGroupContext;
import ballerina.edi._1.constants.union_types.t25;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class placeEDISegment {

    public static FunctionType v;

    static {
        // The four slots are in argument order. segment and segSchema lead, followed by the
        // sgContext and context pair that ignoreSchema and ignoreSchemaGroup also end with.
        Parameter[] parameters = new Parameter[4];
        parameters[0] = new Parameter("segment", false, null, EdiSegment.get());
        parameters[1] = new Parameter("segSchema", false, null, EdiSegSchema.get());
        parameters[2] = new Parameter("sgContext", false, null, SegmentGroupContext.get());
        parameters[3] = new Parameter("context", false, null, EdiContext.get());
        placeEDISegment.v = new BFunctionType(m0.m0, parameters, null, t25.get(), 536870944, "placeEDISegment");
    }

}
