/*
 * Declares the function type for addPadding: a string parameter value and an int parameter length,
 * neither marked as defaulted, no rest parameter, and a string result. The descriptor is built
 * once when the class is initialised and is shared through v.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class addPadding {

    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[] {
            new Parameter("value", false, null, PredefinedTypes.TYPE_STRING),
            new Parameter("length", false, null, PredefinedTypes.TYPE_INT)}, null, PredefinedTypes.TYPE_STRING, 536870944,
            "addPadding");
}
