/*
 * Declares the runtime function type for readDiscriminatedSiblingRun: a units array typed by t12,
 * an integer runEnd, then the segment-group and EDI contexts. It is built once at class
 * initialization and published through v.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t12;
import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiContext;
import ballerina.edi._1.constants.type_ref_types.SegmentGroupContext;
import ballerina.edi._1.constants.union_types.t25;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readDiscriminatedSiblingRun {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[4];
        parameters[0] = new Parameter("units", false, null, t12.t);
        // runEnd uses the predefined int type, so the descriptor accepts any Ballerina int here
        // and sets no range on it.
        parameters[1] = new Parameter("runEnd", false, null, PredefinedTypes.TYPE_INT);
        parameters[2] = new Parameter("sgContext", false, null, SegmentGroupContext.get());
        parameters[3] = new Parameter("context", false, null, EdiContext.get());
        v = new BFunctionType(m0.m0, parameters, null, t25.get(), 536870944, "readDiscriminatedSiblingRun");
    }
}
