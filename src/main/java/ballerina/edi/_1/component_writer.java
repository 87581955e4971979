/*
 * Writes a composite value back to text, the reverse of component_group_reader. Children are taken
 * in schema order. For each child the value is looked up by tag and turned into text, and the
 * texts are joined with the kind's delimiter from the context's schema. Composite components
 * recurse once into the subcomponent form, and subcomponents never recurse further. Errors come
 * back as values, and the first failing child ends the write.
 */
package ballerina.edi._1;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.List;

import static ballerina.edi._1.utils.array;
import static ballerina.edi._1.utils.delimiter;
import static ballerina.edi._1.utils.error;
import static ballerina.edi._1.utils.flag;
import static ballerina.edi._1.utils.get;
import static ballerina.edi._1.utils.isComposite;
import static ballerina.edi._1.utils.map;
import static ballerina.edi._1.utils.str;
import static ballerina.edi._1.utils.text;

/** Writes a composite value's map as the text of its field (components) or component (subcomponents). */
public class component_writer {

    public static Object writeComponentGroup(Strand strand, Object value, MapValueImpl<BString, Object> fieldSchema,
            MapValueImpl<BString, Object> segSchema, MapValueImpl<BString, Object> context) {
        return writeParts(strand, value, fieldSchema, segSchema, context, "components", "component");
    }

    public static Object writeSubcomponentGroup(Strand strand, Object value, MapValueImpl<BString, Object> compSchema,
            MapValueImpl<BString, Object> segSchema, MapValueImpl<BString, Object> context) {
        return writeParts(strand, value, compSchema, segSchema, context, "subcomponents", "subcomponent");
    }

    private static Object writeParts(Strand strand, Object value, MapValueImpl<BString, Object> node,
            MapValueImpl<BString, Object> segSchema, MapValueImpl<BString, Object> context, String childrenKey,
            String kind) {
        String where = segment_writer.where(segSchema) + ": ";
        // A value that is not a map fails at once. The message is prefixed with the segment
        // location from segment_writer.where.
        if (!(value instanceof MapValueImpl)) {
            return error(where + "'" + text(node, "tag") + "' must be a map of its " + childrenKey);
        }
        ArrayValue children = array(node, childrenKey);
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < children.size(); i++) {
            MapValueImpl<BString, Object> child = map(children, i);
            Object childValue = get((MapValueImpl<BString, Object>) value, text(child, "tag"));
            // The checks run in order. A missing required child is an error. A present composite
            // component writes its subcomponents. Anything else, including a missing optional
            // child, goes to segment_writer.simple with -1 as its last argument.
            Object text = childValue == null && flag(child, "required") ? error(where + "required " + kind + " '"
                    + text(child, "tag") + "' of '" + text(node, "tag") + "' is missing")
                    : childValue != null && kind.equals("component") && isComposite(child)
                    ? writeSubcomponentGroup(strand, childValue, child, segSchema, context)
                    : segment_writer.simple(strand, childValue, map(context, "schema"), -1);
            if (text instanceof ErrorValue) {
                return text;
            }
            // Every child adds exactly one entry, so the positions in parts match the schema
            // children before joining.
            parts.add(text.toString());
        }
        // The minimum field count comes from utils and depends on the kind. It is passed to
        // joinTruncated with the node's truncatable flag and the collected texts.
        long minimum = kind.equals("component") ? utils.getMinimumCompositeFields(strand, node)
                : utils.getMinimumSubcomponentFields(strand, node);
        return str(segment_writer.joinTruncated(parts, delimiter(map(context, "schema"), kind),
                flag(node, "truncatable"), minimum));
    }
}
