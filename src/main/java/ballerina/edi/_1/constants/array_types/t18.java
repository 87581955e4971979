/*
 * Builds at class load an array type whose elements are the array type held by t0, so it is an
 * array of those arrays.
 */
package ballerina.edi._1.constants.array_types;

import io.ballerina.runtime.internal.types.BArrayType;

public class t18 {

    private t18 ()  {}

    public static BArrayType t ;

    static {
        t18.t = new BArrayType(6, -1, false, true);
        // Reading t0.t runs t0's static initializer first if needed, so that element type exists
        // before it is used here.
        t18.t.setElementType(t0.t, 2, false);
    }

}
