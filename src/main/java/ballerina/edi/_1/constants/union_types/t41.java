/*
 * String or nil; splitFields uses this union for its release parameter.
 */
package ballerina.edi._1.constants.union_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BUnionType;

public class t41 {

    private static final BUnionType t = new BUnionType(PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_NULL);

    public static BUnionType get() {
        return t;
    }
}
