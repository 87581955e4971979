/*
 * Builds the runtime function type for readSubcomponentGroup from a text parameter, the EdiSchema
 * descriptor and an EdiComponentSchema descriptor.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiComponentSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.union_types.t26;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readSubcomponentGroup {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("scGroupText", false, null, PredefinedTypes.TYPE_STRING);
        parameters[1] = new Parameter("schema", false, null, EdiSchema.get());
        parameters[2] = new Parameter("compSchema", false, null, EdiComponentSchema.get());
        // The return type is t26 rather than the t34 used by readComponentGroup, so the two read
        // functions have different results even though their parameter lists have the same shape.
        v = new BFunctionType(m0.m0, parameters, null, t26.get(), 536870944, "readSubcomponentGroup");
    }
}
