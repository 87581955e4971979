// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.stream.Collectors;

public class BUnionType extends BType {

    private Type[] memberTypes = new Type[0];
    private Type[] originalMemberTypes = new Type[0];

    /**
     * module, typeFlags, readonly and flags are not stored here, unlike the runtime's union type.
     */
    public BUnionType(String name, Module module, int typeFlags, boolean readonly, long flags) {
        super(name);
    }

    /** An unnamed union of the given members. */
    public BUnionType(Type... memberTypes) {
        super(null);
        setMemberTypes(memberTypes);
        setOriginalMemberTypes(memberTypes);
    }

    public void setMemberTypes(Type[] memberTypes) {
        this.memberTypes = memberTypes;
    }

    public void setOriginalMemberTypes(Type[] originalMemberTypes) {
        this.originalMemberTypes = originalMemberTypes;
    }

    public Type[] getMemberTypes() {
        return memberTypes;
    }

    public String getName() {
        return name != null ? name
                : Arrays.stream(originalMemberTypes).map(Type::getName).collect(Collectors.joining("|"));
    }
}
