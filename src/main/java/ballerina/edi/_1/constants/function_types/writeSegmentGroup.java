/*
 * Gives the runtime the function type of writeSegmentGroup: an EdiSegmentGroup, a units holder and
 * an EdiContext, returning an error or nil.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiContext;
import ballerina.edi._1.constants.type_ref_types.EdiSegmentGroup;
import ballerina.edi._1.constants.union_types.t25;
import ballerina.edi._1.constants.union_types.t44;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class writeSegmentGroup {

    /**
     * unitsHolder accepts either the whole EdiSchema or an EdiSegGroupSchema; buildSchema gives
     * both of them a segments list.
     */
    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[] {
            new Parameter("segmentGroup", false, null, EdiSegmentGroup.get()),
            new Parameter("unitsHolder", false, null, t44.get()),
            new Parameter("context", false, null, EdiContext.get())}, null, t25.get(), 536870944,
            "writeSegmentGroup");
}
