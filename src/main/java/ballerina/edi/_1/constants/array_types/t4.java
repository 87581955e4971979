/*
 * Holds one shared array type whose elements are EdiSubcomponentSchema.get()'s type, created when
 * t4 loads.
 */
package ballerina.edi._1.constants.array_types;

import ballerina.edi._1.constants.type_ref_types.EdiSubcomponentSchema;

import io.ballerina.runtime.internal.types.BArrayType;

public class t4 {

    private t4() {}

    public static final BArrayType t = new BArrayType(EdiSubcomponentSchema.get(), -1, false, 6);
}
