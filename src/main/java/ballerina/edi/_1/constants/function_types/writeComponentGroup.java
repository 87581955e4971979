/*
 * Gives the runtime the function type of writeComponentGroup: a JSON value, an EdiFieldSchema, an
 * EdiSegSchema and an EdiContext, returning a string or an error.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiContext;
import ballerina.edi._1.constants.type_ref_types.EdiFieldSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;
import ballerina.edi._1.constants.union_types.t45;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class writeComponentGroup {

    /**
     * The segment schema and context travel with the field schema. writeSubcomponentGroup takes
     * the same trio one level down, with a component schema in place of the field schema.
     */
    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[] {
            new Parameter("value", false, null, PredefinedTypes.TYPE_JSON),
            new Parameter("fieldSchema", false, null, EdiFieldSchema.get()),
            new Parameter("segSchema", false, null, EdiSegSchema.get()),
            new Parameter("context", false, null, EdiContext.get())}, null, t45.get(), 536870944,
            "writeComponentGroup");
}
