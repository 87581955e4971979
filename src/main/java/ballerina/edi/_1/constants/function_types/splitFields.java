/*
 * Gives the runtime the function type of splitFields: segment text and field delimiter strings,
 * plus a release that is a string or nil, returning the type in t0.t.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t0;
import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.union_types.t41;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class splitFields {

    /**
     * The release parameter uses the string-or-nil union from t41, so a call may pass nil for it.
     */
    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[] {
            new Parameter("segmentText", false, null, PredefinedTypes.TYPE_STRING),
            new Parameter("fieldDelimiter", false, null, PredefinedTypes.TYPE_STRING),
            new Parameter("release", false, null, t41.get())}, null, t0.t, 536870944,
            "splitFields");
}
