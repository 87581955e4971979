// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;

public class AnnotationUtils {

    /** Hands a type the annotations that the module's global annotation map holds under its name. */
    public static void processAnnotations(MapValue globalAnnotations, Type type) {
        Object annotations = globalAnnotations.get(StringUtils.fromString(type.getName()));
        if (annotations instanceof MapValue && type instanceof BType) {
            ((BType) type).setAnnotations((MapValue) annotations);
        }
    }
}
