/*
 * Holds one shared array type with int elements, not read-only, created at class load.
 */
package ballerina.edi._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class t5 {

    private t5() {}

    public static final BArrayType t = new BArrayType(PredefinedTypes.TYPE_INT, -1, false, 6);
}
