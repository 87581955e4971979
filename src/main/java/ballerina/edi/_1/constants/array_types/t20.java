/*
 * Builds at class load an array type of int, created with int as its element and the read-only
 * flag set, then marked read-only again when the element type is set.
 */
package ballerina.edi._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class t20 {

    private t20 ()  {}

    public static BArrayType t ;

    static {
        t20.t = new BArrayType(PredefinedTypes.TYPE_INT, -1, true, 6);
        t20.t.setElementType(PredefinedTypes.TYPE_INT, 1, true);
    }

}
