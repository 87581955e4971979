/*
 * An EdiSchema record or an error; the record member is the shared instance from EdiSchema.get().
 */
package ballerina.edi._1.constants.union_types;

import ballerina.edi._1.constants.type_ref_types.EdiSchema;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BUnionType;

public class t37 {

    private static final BUnionType t = new BUnionType(EdiSchema.get(), PredefinedTypes.TYPE_ERROR);

    public static BUnionType get() {
        return t;
    }
}
