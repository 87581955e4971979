/*
 * JSON or error, the result of the split, strip and header-reading function types.
 */
package ballerina.edi._1.constants.union_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BUnionType;

public class t43 {

    private static final BUnionType t = new BUnionType(PredefinedTypes.TYPE_JSON, PredefinedTypes.TYPE_ERROR);

    public static BUnionType get() {
        return t;
    }
}
