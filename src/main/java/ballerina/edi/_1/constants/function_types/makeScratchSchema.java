/*
 * Describes makeScratchSchema as taking a schema of the EdiSchema type and units of array type
 * t12.t, and returning the EdiSchema type again. EdiSchema.get() is called for both uses during
 * static initialisation.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t12;
import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class makeScratchSchema {

    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[] {
            new Parameter("schema", false, null, EdiSchema.get()),
            new Parameter("units", false, null, t12.t)}, null, EdiSchema.get(), 536870944,
            "makeScratchSchema");
}
