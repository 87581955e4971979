/*
 * Union of the four types held in t0.t, t5.t, t6.t and t1.t, built once when the class loads.
 */
package ballerina.edi._1.constants.union_types;

import ballerina.edi._1.constants.array_types.t0;
import ballerina.edi._1.constants.array_types.t1;
import ballerina.edi._1.constants.array_types.t5;
import ballerina.edi._1.constants.array_types.t6;

import io.ballerina.runtime.internal.types.BUnionType;

public class t40 {

    private static final BUnionType t = new BUnionType(t0.t, t5.t, t6.t, t1.t);

    public static BUnionType get() {
        return t;
    }
}
