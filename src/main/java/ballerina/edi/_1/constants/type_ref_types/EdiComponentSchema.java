/*
 * Creates the EdiComponentSchema record type of module edi once; every get() call returns that
 * same object.
 */
package ballerina.edi._1.constants.type_ref_types;

import ballerina.edi._1.constants.modules.m0;

import io.ballerina.runtime.internal.types.BRecordType;

public class EdiComponentSchema {

    private static final BRecordType t = new BRecordType("EdiComponentSchema", m0.m0);

    public static BRecordType get() {
        return t;
    }
}
