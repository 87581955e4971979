/*
 * Gives the runtime the function type of writeOneTransaction: transaction and envelope JSON maps,
 * an EdiSchema and an EdiContext, returning only an error or nil.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiContext;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.union_types.t25;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class writeOneTransaction {

    /**
     * The return type allows only error or nil, as for writeSegment and writeSegmentGroup. In
     * toEdiString, a nil writer result is followed by reading the context's ediText list.
     */
    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[] {
            new Parameter("transaction", false, null, new BMapType(PredefinedTypes.TYPE_JSON, false)),
            new Parameter("envelope", false, null, new BMapType(PredefinedTypes.TYPE_JSON, false)),
            new Parameter("schema", false, null, EdiSchema.get()),
            new Parameter("context", false, null, EdiContext.get())}, null, t25.get(), 536870944,
            "writeOneTransaction");
}
