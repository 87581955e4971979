/*
 * Holds one shared array type with JSON elements, not read-only, built at class load.
 */
package ballerina.edi._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class t1 {

    private t1() {}

    public static final BArrayType t = new BArrayType(PredefinedTypes.TYPE_JSON, -1, false, 6);
}
