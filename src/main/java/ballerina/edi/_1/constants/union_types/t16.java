/*
 * get() hands back whatever EdiDataType.get() returns, so t16 and EdiDataType name one type.
 */
package ballerina.edi._1.constants.union_types;

import ballerina.edi._1.types.union_types.EdiDataType;

import io.ballerina.runtime.internal.types.BUnionType;

/** The type of a node's dataType: "STRING", "INT", "FLOAT" or "COMPOSITE". */
public class t16 {

    public static BUnionType get() {
        return EdiDataType.get();
    }
}
