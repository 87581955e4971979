// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;

public class BFunctionType extends BType implements FunctionType {

    private final Parameter[] parameters;
    private final Type returnType;

    /**
     * module, restType and flags are dropped here; the runtime's function type keeps them.
     */
    public BFunctionType(Module module, Parameter[] parameters, Type restType, Type returnType, long flags,
            String name) {
        super(name);
        this.parameters = parameters;
        this.returnType = returnType;
    }

    public Parameter[] getParameters() {
        return parameters;
    }

    public Type getReturnType() {
        return returnType;
    }
}
