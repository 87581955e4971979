/*
 * Builds the runtime function type for readComponentGroup, whose parameters are a plain string
 * followed by the EdiSchema and EdiFieldSchema descriptors.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiFieldSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.union_types.t34;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readComponentGroup {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[3];
        // Unlike the two parameters after it, compositeText needs no get() call; the other two
        // descriptors are fetched while this static block runs.
        parameters[0] = new Parameter("compositeText", false, null, PredefinedTypes.TYPE_STRING);
        parameters[1] = new Parameter("ediSchema", false, null, EdiSchema.get());
        parameters[2] = new Parameter("fieldSchema", false, null, EdiFieldSchema.get());
        v = new BFunctionType(m0.m0, parameters, null, t34.get(), 536870944, "readComponentGroup");
    }
}
