/*
 * Holds one shared array type whose elements are EdiFieldSchema.get()'s type, created when t2
 * loads.
 */
package ballerina.edi._1.constants.array_types;

import ballerina.edi._1.constants.type_ref_types.EdiFieldSchema;

import io.ballerina.runtime.internal.types.BArrayType;

public class t2 {

    private t2() {}

    public static final BArrayType t = new BArrayType(EdiFieldSchema.get(), -1, false, 6);
}
