/*
 * Declares getMinimumFields as taking segSchema of the EdiSegSchema type and returning an int.
 * printSegMap and qualifierMatchesExistingOccurrence use the same EdiSegSchema type for their
 * segment schema parameters.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getMinimumFields {

    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[] {
            new Parameter("segSchema", false, null, EdiSegSchema.get())}, null, PredefinedTypes.TYPE_INT, 536870944,
            "getMinimumFields");
}
