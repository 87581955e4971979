/*
 * Defines the function type of mergeTransactionBodies, where acc, body and the result are all
 * json. Because of this, the signature lets one call's output be passed back as acc on a later
 * call.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class mergeTransactionBodies {

    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[] {
            new Parameter("acc", false, null, PredefinedTypes.TYPE_JSON),
            new Parameter("body", false, null, PredefinedTypes.TYPE_JSON)}, null, PredefinedTypes.TYPE_JSON, 536870944,
            "mergeTransactionBodies");
}
