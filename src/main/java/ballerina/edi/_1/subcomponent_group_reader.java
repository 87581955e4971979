/*
 * Reads a component's text into a subcomponent map by passing it to
 * component_group_reader.readParts with the subcomponents node list and the subcomponent delimiter
 * name.
 */
package ballerina.edi._1;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValueImpl;

/** Reads a composite component's text into a map of its subcomponents. */
public class subcomponent_group_reader {

    public static Object readSubcomponentGroup(Strand strand, BString scGroupText, MapValueImpl<BString, Object> schema,
            MapValueImpl<BString, Object> compSchema) {
        return component_group_reader.readParts(strand, scGroupText, schema, compSchema, "subcomponents", "subcomponent");
    }
}
