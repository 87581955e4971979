/*
 * Builds at class load the function type of ignoreSchema, which takes an EdiUnitSchema, a
 * SegmentGroupContext and an EdiContext, and returns the t25 union type.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiContext;
import ballerina.edi._1.constants.type_ref_types.EdiUnitSchema;
import ballerina.edi._1.constants.type_ref_types.SegmentGroupContext;
import ballerina.edi._1.constants.union_types.t25;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ignoreSchema {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[3];
        // segSchema is typed as EdiUnitSchema here, unlike placeEDISegment, where the parameter
        // with the same name is an EdiSegSchema.
        parameters[0] = new Parameter("segSchema", false, null, EdiUnitSchema.get());
        parameters[1] = new Parameter("sgContext", false, null, SegmentGroupContext.get());
        // The sgContext and context pair closes the list, the same trailing pair that
        // ignoreSchemaGroup and placeEDISegment declare.
        parameters[2] = new Parameter("context", false, null, EdiContext.get());
        ignoreSchema.v = new BFunctionType(m0.m0, parameters, null, t25.get(), 536870944, "ignoreSchema");
    }

}
