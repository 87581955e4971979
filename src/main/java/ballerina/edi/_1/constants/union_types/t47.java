/*
 * The EdiDataType union or an error; its first member is whatever EdiDataType.get() returns.
 */
package ballerina.edi._1.constants.union_types;

import ballerina.edi._1.types.union_types.EdiDataType;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BUnionType;

public class t47 {

    private static final BUnionType t = new BUnionType(EdiDataType.get(), PredefinedTypes.TYPE_ERROR);

    public static BUnionType get() {
        return t;
    }
}
