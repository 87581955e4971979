/*
 * Union of string, int, float and error, built once when the class loads and returned by get().
 */
package ballerina.edi._1.constants.union_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BUnionType;

public class t42 {

    private static final BUnionType t = new BUnionType(
            PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_FLOAT, PredefinedTypes.TYPE_ERROR);

    public static BUnionType get() {
        return t;
    }
}
