/*
 * Holds one shared array type whose elements are EdiComponentSchema.get()'s type, created when t3
 * loads.
 */
package ballerina.edi._1.constants.array_types;

import ballerina.edi._1.constants.type_ref_types.EdiComponentSchema;

import io.ballerina.runtime.internal.types.BArrayType;

public class t3 {

    private t3() {}

    public static final BArrayType t = new BArrayType(EdiComponentSchema.get(), -1, false, 6);
}
