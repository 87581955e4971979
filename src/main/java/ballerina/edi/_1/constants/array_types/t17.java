/*
 * Builds, once at class load, a runtime array type whose elements are the EdiSegSchema record
 * type, and publishes it in t.
 */
package ballerina.edi._1.constants.array_types;

import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;

import io.ballerina.runtime.internal.types.BArrayType;

public class t17 {

    private t17 ()  {}

    public static BArrayType t ;

    static {
        t17.t = new BArrayType(6, -1, false, false);
        t17.t.setElementType(EdiSegSchema.get(), 1, false);
    }

}
