/*
 * EdiSchema or EdiSegGroupSchema, the two holders of a segments list that writeSegmentGroup
 * accepts as unitsHolder.
 */
package ballerina.edi._1.constants.union_types;

import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegGroupSchema;

import io.ballerina.runtime.internal.types.BUnionType;

public class t44 {

    private static final BUnionType t = new BUnionType(EdiSchema.get(), EdiSegGroupSchema.get());

    public static BUnionType get() {
        return t;
    }
}
