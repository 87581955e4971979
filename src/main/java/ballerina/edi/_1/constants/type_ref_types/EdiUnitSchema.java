/*
 * Builds the named EdiUnitSchema union in module edi once and fills in its members, the segment
 * and segment-group record types.
 */
package ballerina.edi._1.constants.type_ref_types;

import ballerina.edi._1.constants.modules.m0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BUnionType;

/** A unit of a segment list: a segment or a segment group. */
public class EdiUnitSchema {

    private static final BUnionType t = new BUnionType("EdiUnitSchema", m0.m0, 0, false, 0);

    static {
        // Members are set only after the empty union exists, and one array serves as both the
        // member list and the original member list.
        Type[] members = {EdiSegSchema.get(), EdiSegGroupSchema.get()};
        t.setMemberTypes(members);
        t.setOriginalMemberTypes(members);
    }

    public static BUnionType get() {
        return t;
    }
}
