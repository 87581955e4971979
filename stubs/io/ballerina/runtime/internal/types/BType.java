// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;

/** A named type; the base of the other types. */
public class BType implements Type {

    protected String name;
    private MapValue annotations;

    public BType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAnnotations(MapValue annotations) {
        this.annotations = annotations;
    }

    public MapValue getAnnotations() {
        return annotations;
    }

    public String toString() {
        return getName();
    }
}
