/*
 * Declares the function type of qualifierMatchesExistingOccurrence with four parameters in order:
 * leadingSchema (EdiSegSchema type), sgContext (SegmentGroupContext type), fields (array type
 * t0.t) and ediSchema (EdiSchema type). It returns a boolean. Each schema type comes from its
 * get() call while the static field is initialised, so those classes are initialised first.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t0;
import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;
import ballerina.edi._1.constants.type_ref_types.SegmentGroupContext;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class qualifierMatchesExistingOccurrence {

    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[] {
            new Parameter("leadingSchema", false, null, EdiSegSchema.get()),
            new Parameter("sgContext", false, null, SegmentGroupContext.get()),
            new Parameter("fields", false, null, t0.t),
            new Parameter("ediSchema", false, null, EdiSchema.get())}, null, PredefinedTypes.TYPE_BOOLEAN, 536870944,
            "qualifierMatchesExistingOccurrence");
}
