/*
 * Builds the function type of printEDIUnitMapping: one parameter unit of the EdiUnitSchema type
 * and a nil return type (PredefinedTypes.TYPE_NULL), so the described function yields no value.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiUnitSchema;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class printEDIUnitMapping {

    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[] {
            new Parameter("unit", false, null, EdiUnitSchema.get())}, null, PredefinedTypes.TYPE_NULL, 536870944,
            "printEDIUnitMapping");
}
