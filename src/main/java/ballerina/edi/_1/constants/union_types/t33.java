/*
 * Union of the type in t0.t and nil, so a value of this type may be absent.
 */
package ballerina.edi._1.constants.union_types;

import ballerina.edi._1.constants.array_types.t0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BUnionType;

public class t33 {

    private static final BUnionType t = new BUnionType(t0.t, PredefinedTypes.TYPE_NULL);

    public static BUnionType get() {
        return t;
    }
}
