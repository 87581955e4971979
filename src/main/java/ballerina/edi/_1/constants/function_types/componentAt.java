/*
 * Describes componentAt as taking row (array type t0.t), an int index and a string fallback, in
 * that order, and returning a string. It has no rest parameter and is built once at class
 * initialisation, with v as the shared descriptor.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t0;
import ballerina.edi._1.constants.modules.m0;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class componentAt {

    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[] {
            new Parameter("row", false, null, t0.t),
            new Parameter("index", false, null, PredefinedTypes.TYPE_INT),
            new Parameter("fallback", false, null, PredefinedTypes.TYPE_STRING)}, null, PredefinedTypes.TYPE_STRING, 536870944,
            "componentAt");
}
