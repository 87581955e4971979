/*
 * Holds the Ballerina string FLOAT, one of the data-type names listed for t16.
 */
package ballerina.edi._1.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

public class s378 {

    public static final BString s = StringUtils.fromString("FLOAT");
}
