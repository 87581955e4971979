/*
 * Holds one shared array type with float elements, not read-only, created when t6 loads.
 */
package ballerina.edi._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class t6 {

    private t6() {}

    public static final BArrayType t = new BArrayType(PredefinedTypes.TYPE_FLOAT, -1, false, 6);
}
