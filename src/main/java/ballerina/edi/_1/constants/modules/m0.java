/*
 * Module identity, with org ballerina, name edi and version 1, shared by every type declared here.
 */
package ballerina.edi._1.constants.modules;

import io.ballerina.runtime.api.Module;

public class m0 {

    public static final Module m0 = new Module("ballerina", "edi", "1");
}
