/*
 * Builds at class load the function type of discriminatedSiblingRunEnd, which takes the t12 array
 * as units plus an int startIndex and returns an int.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.array_types.t12;
import ballerina.edi._1.constants.modules.m0;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class discriminatedSiblingRunEnd {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("units", false, null, t12.t);
        // startIndex is declared as plain int, so the type itself puts no bound on it relative to
        // the length of units.
        parameters[1] = new Parameter("startIndex", false, null, PredefinedTypes.TYPE_INT);
        discriminatedSiblingRunEnd.v = new BFunctionType(m0.m0, parameters, null, PredefinedTypes.TYPE_INT, 536870944, "discriminatedSiblingRunEnd");
    }

}
