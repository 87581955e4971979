/*
 * Builds at class load the function type of ignoreSchemaGroup: an EdiSegGroupSchema, a
 * SegmentGroupContext and an EdiContext go in, and the t25 union type comes out.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiContext;
import ballerina.edi._1.constants.type_ref_types.EdiSegGroupSchema;
import ballerina.edi._1.constants.type_ref_types.SegmentGroupContext;
import ballerina.edi._1.constants.union_types.t25;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ignoreSchemaGroup {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[3];
        // This mirrors ignoreSchema, except that the first parameter is an EdiSegGroupSchema named
        // segGroupSchema rather than an EdiUnitSchema named segSchema.
        parameters[0] = new Parameter("segGroupSchema", false, null, EdiSegGroupSchema.get());
        parameters[1] = new Parameter("sgContext", false, null, SegmentGroupContext.get());
        parameters[2] = new Parameter("context", false, null, EdiContext.get());
        ignoreSchemaGroup.v = new BFunctionType(m0.m0, parameters, null, t25.get(), 536870944, "ignoreSchemaGroup");
    }

}
