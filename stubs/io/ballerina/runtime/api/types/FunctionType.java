// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.api.types;

public interface FunctionType extends Type {

    Parameter[] getParameters();

    Type getReturnType();
}
