/*
 * Describes validateSegmentValueConstraints to the runtime: a segment schema and the whole
 * EdiSchema in that order, returning the t25 type.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;
import ballerina.edi._1.constants.union_types.t25;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class validateSegmentValueConstraints {

    public static FunctionType v;

    static {
        // The segment schema sits at index 0 and the full EdiSchema at index 1; both get() calls
        // run during this static block.
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("segSchema", false, null, EdiSegSchema.get());
        parameters[1] = new Parameter("schema", false, null, EdiSchema.get());
        v = new BFunctionType(m0.m0, parameters, null, t25.get(), 536870944, "validateSegmentValueConstraints");
    }
}
