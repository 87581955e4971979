/*
 * Holds one shared array type with string elements, not read-only, built when the class loads.
 */
package ballerina.edi._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class t0 {

    private t0() {}

    public static final BArrayType t = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 6);
}
