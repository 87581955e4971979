/*
 * Int or error, built once when the class loads and returned by get().
 */
package ballerina.edi._1.constants.union_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BUnionType;

public class t46 {

    private static final BUnionType t = new BUnionType(PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_ERROR);

    public static BUnionType get() {
        return t;
    }
}
