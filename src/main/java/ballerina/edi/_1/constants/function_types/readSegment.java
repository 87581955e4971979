/*
 * Builds the function type for readSegment: a segment schema, a fields array typed by t0, the
 * whole EdiSchema and a string description, returning the t38 type.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t0;
import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;
import ballerina.edi._1.constants.union_types.t38;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readSegment {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[4];
        // Positions in this array are the function's parameter order, so segMapping must stay at
        // index 0 and segmentDesc at index 3; reordering changes the described signature.
        parameters[0] = new Parameter("segMapping", false, null, EdiSegSchema.get());
        parameters[1] = new Parameter("fields", false, null, t0.t);
        parameters[2] = new Parameter("schema", false, null, EdiSchema.get());
        parameters[3] = new Parameter("segmentDesc", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(m0.m0, parameters, null, t38.get(), 536870944, "readSegment");
    }
}
