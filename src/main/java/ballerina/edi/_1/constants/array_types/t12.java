/*
 * Holds one shared array type whose elements are EdiUnitSchema.get()'s type, created when t12
 * loads.
 */
package ballerina.edi._1.constants.array_types;

import ballerina.edi._1.constants.type_ref_types.EdiUnitSchema;

import io.ballerina.runtime.internal.types.BArrayType;

public class t12 {

    private t12() {}

    public static final BArrayType t = new BArrayType(EdiUnitSchema.get(), -1, false, 6);
}
