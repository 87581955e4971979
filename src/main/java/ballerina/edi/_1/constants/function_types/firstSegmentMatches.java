/*
 * Builds at class load the function type of firstSegmentMatches: an EdiSegGroupSchema, the t0
 * array as fields and an EdiSchema go in, and a boolean comes out.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t0;
import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegGroupSchema;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class firstSegmentMatches {

    public static FunctionType v;

    static {
        // Three slots are filled in argument order, and the null rest type passed below adds no
        // further arguments.
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("segSchema", false, null, EdiSegGroupSchema.get());
        parameters[1] = new Parameter("fields", false, null, t0.t);
        parameters[2] = new Parameter("ediSchema", false, null, EdiSchema.get());
        firstSegmentMatches.v = new BFunctionType(m0.m0, parameters, null, PredefinedTypes.TYPE_BOOLEAN, 536870944, "firstSegmentMatches");
    }

}
