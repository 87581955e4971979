/*
 * Creates one shared function type for $moduleExecute, with no parameters, no rest parameter and a
 * return type from t25.get(). It has the same shape as $moduleInit and $moduleStart.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.union_types.t25;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $moduleExecute {

    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[0], null, t25.get(), 536870944,
            "$moduleExecute");
}
