// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.internal.types.BType;

public class PredefinedTypes {

    public static final Type TYPE_INT = new BType("int");
    public static final Type TYPE_FLOAT = new BType("float");
    public static final Type TYPE_STRING = new BType("string");
    public static final Type TYPE_BOOLEAN = new BType("boolean");
    public static final Type TYPE_NULL = new BType("()");
    public static final Type TYPE_JSON = new BType("json");
    public static final Type TYPE_ANYDATA = new BType("anydata");
    public static final Type TYPE_ERROR = new BType("error");
}
