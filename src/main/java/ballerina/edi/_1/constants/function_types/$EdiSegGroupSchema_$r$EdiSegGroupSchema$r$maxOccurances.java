/*
 * Describes a function type in module m0.m0 that takes no parameters and returns int. It is built
 * when the class loads and shared through the non-final static field v.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $EdiSegGroupSchema_$r$EdiSegGroupSchema$r$maxOccurances {

    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[0], null, PredefinedTypes.TYPE_INT, 536870944,
            "$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$maxOccurances");
}
