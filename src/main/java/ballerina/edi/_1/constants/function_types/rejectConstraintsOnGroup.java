/*
 * Describes rejectConstraintsOnGroup to the runtime with seven positional parameters. They are a
 * boolean isGroup, values and discriminator sharing the t33 type, and four strings naming the
 * segment, the node and their kinds.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi._1.constants.modules.m0;
import ballerina.edi._1.constants.union_types.t25;
import ballerina.edi._1.constants.union_types.t33;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class rejectConstraintsOnGroup {

    public static FunctionType v;

    static {
        Parameter[] parameters = new Parameter[7];
        parameters[0] = new Parameter("isGroup", false, null, PredefinedTypes.TYPE_BOOLEAN);
        parameters[1] = new Parameter("values", false, null, t33.get());
        // values and discriminator use the same t33 descriptor, so any value accepted for one is
        // accepted for the other.
        parameters[2] = new Parameter("discriminator", false, null, t33.get());
        parameters[3] = new Parameter("segTag", false, null, PredefinedTypes.TYPE_STRING);
        parameters[4] = new Parameter("nodeTag", false, null, PredefinedTypes.TYPE_STRING);
        parameters[5] = new Parameter("nodeKind", false, null, PredefinedTypes.TYPE_STRING);
        // nodeKind and childKind are plain strings; this type puts no limit on the text they hold.
        parameters[6] = new Parameter("childKind", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(m0.m0, parameters, null, t25.get(), 536870944, "rejectConstraintsOnGroup");
    }
}
