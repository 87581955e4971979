// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.internal.types;

import java.util.Set;

public class BFiniteType extends BType {

    public final Set<Object> valueSpace;

    /**
     * typeFlags is ignored in this stub.
     */
    public BFiniteType(String typeName, String originalName, Set<Object> values, int typeFlags) {
        super(originalName);
        this.valueSpace = values;
    }
}
