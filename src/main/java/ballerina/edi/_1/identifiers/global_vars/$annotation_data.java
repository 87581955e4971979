/*
 * Holds one static map of anydata values, created empty when the class is loaded and shared
 * module-wide through the field v.
 */
package ballerina.edi._1.identifiers.global_vars;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/** The module's annotation values, keyed by the name of the type they belong to. */
public class $annotation_data {

    public static MapValue v = new MapValueImpl(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
}
