// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BArrayType extends BType {

    private Type elementType;
    private final int size;
    private boolean readonly;

    public BArrayType(int typeFlags, int size, boolean readonly, boolean hasFillerValue) {
        super(null);
        this.size = size;
        this.readonly = readonly;
    }

    public BArrayType(Type elementType, int size, boolean readonly, int typeFlags) {
        this(typeFlags, size, readonly, false);
        this.elementType = elementType;
    }

    /**
     * dimensions and elementReadonly are ignored here; the runtime's array type records both.
     */
    public void setElementType(Type elementType, int dimensions, boolean elementReadonly) {
        this.elementType = elementType;
    }

    public Type getElementType() {
        return elementType;
    }

    public String getName() {
        return (readonly ? "readonly " : "") + elementType.getName() + (size < 0 ? "[]" : "[" + size + "]");
    }
}
