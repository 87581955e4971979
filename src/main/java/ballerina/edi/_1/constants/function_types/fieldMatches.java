/*
 * Builds at class load the function type of fieldMatches, which takes an EdiFieldSchema, a raw
 * string field and an EdiSchema, and returns a boolean.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiFieldSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class fieldMatches {

    public static FunctionType v;

    static {
        // Argument positions follow the array indexes: fieldSchema first, rawField second,
        // ediSchema third. Reordering these slots changes the declared signature.
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("fieldSchema", false, null, EdiFieldSchema.get());
        parameters[1] = new Parameter("rawField", false, null, PredefinedTypes.TYPE_STRING);
        parameters[2] = new Parameter("ediSchema", false, null, EdiSchema.get());
        fieldMatches.v = new BFunctionType(m0.m0, parameters, null, PredefinedTypes.TYPE_BOOLEAN, 536870944, "fieldMatches");
    }

}
