/*
 * Describes patchTrailerCounts with five positional parameters: levelJson (json), trailerUnits
 * (array type t12.t), schema (EdiSchema type), an int count, and controlValue of the type from
 * t41.get(). That last type is the result type of getHeaderControlValue. The return type comes
 * from t25.get(), the same as padX12InterchangeHeader's.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t12;
import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.union_types.t25;
import ballerina.edi._1.constants.union_types.t41;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class patchTrailerCounts {

    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[] {
            new Parameter("levelJson", false, null, PredefinedTypes.TYPE_JSON),
            new Parameter("trailerUnits", false, null, t12.t),
            new Parameter("schema", false, null, EdiSchema.get()),
            new Parameter("count", false, null, PredefinedTypes.TYPE_INT),
            new Parameter("controlValue", false, null, t41.get())}, null, t25.get(), 536870944,
            "patchTrailerCounts");
}
