/*
 * Holds the function type of parseTransactionBody: rows of array type t18.t and a schema of the
 * EdiSchema type, returning the type from t43.get(). It lacks the envelope map that
 * parseTransactions takes between those two parameters.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t18;
import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.union_types.t43;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class parseTransactionBody {

    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[] {
            new Parameter("rows", false, null, t18.t),
            new Parameter("schema", false, null, EdiSchema.get())}, null, t43.get(), 536870944,
            "parseTransactionBody");
}
