/*
 * Union of a JSON map, error and nil; t34 has the same members but is a separate object from its
 * own constructor call.
 */
package ballerina.edi._1.constants.union_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

public class t26 {

    private static final BUnionType t = new BUnionType(
            new BMapType(PredefinedTypes.TYPE_JSON, false), PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL);

    public static BUnionType get() {
        return t;
    }
}
