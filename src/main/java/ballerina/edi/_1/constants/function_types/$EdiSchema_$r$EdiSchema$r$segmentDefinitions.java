/*
 * Describes a function type in module m0.m0 that takes no parameters and returns a map of JSON
 * values that is not read-only. That map type is built here, not taken from a shared constant. The
 * function type is stored in v.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class $EdiSchema_$r$EdiSchema$r$segmentDefinitions {

    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[0], null, new BMapType(PredefinedTypes.TYPE_JSON, false), 536870944,
            "$EdiSchema_$r$EdiSchema$r$segmentDefinitions");
}
