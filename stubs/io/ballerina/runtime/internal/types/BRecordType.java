// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

public class BRecordType extends BType {

    public final Module module;

    public BRecordType(String name, Module module) {
        super(name);
        this.module = module;
    }
}
