/*
 * Builds at class load an array type with anydata elements and publishes it in t for other
 * constants to reference.
 */
package ballerina.edi._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class t19 {

    private t19 ()  {}

    public static BArrayType t ;

    static {
        t19.t = new BArrayType(7, -1, false, true);
        t19.t.setElementType(PredefinedTypes.TYPE_ANYDATA, 1, false);
    }

}
