/*
 * Describes writeEnvelopeLevel to the runtime: a json levelJson, a segments array of the t12 type,
 * a cloned EdiSchema, the EdiContext and a string label, returning the t25 type.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t12;
import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiContext;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.union_types.t25;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class writeEnvelopeLevel {

    /**
     * v is public and not final, so an assignment anywhere else would replace this descriptor for
     * every reader.
     */
    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[5];
        // levelJson comes first and label last; with five positional parameters, this order is
        // what ties each argument to its declared type.
        parameters[0] = new Parameter("levelJson", false, null, PredefinedTypes.TYPE_JSON);
        parameters[1] = new Parameter("segments", false, null, t12.t);
        parameters[2] = new Parameter("clonedSchema", false, null, EdiSchema.get());
        parameters[3] = new Parameter("context", false, null, EdiContext.get());
        parameters[4] = new Parameter("label", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(m0.m0, parameters, null, t25.get(), 536870944, "writeEnvelopeLevel");
    }
}
