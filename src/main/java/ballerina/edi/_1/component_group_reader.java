/*
 * Turns the text of one composite field into a JSON map keyed by the tags of its schema children.
 * The text is split at the schema's delimiter for the kind, and the schema's release character is
 * passed to splitFields. Each part is read against the child at the same index. Composite
 * components go to subcomponent_group_reader, and plain values go to segment_reader.readValue.
 * segment_reader.putNode stores each value, and the first problem it reports ends the read.
 */
package ballerina.edi._1;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import static ballerina.edi._1.utils.array;
import static ballerina.edi._1.utils.delimiter;
import static ballerina.edi._1.utils.isComposite;
import static ballerina.edi._1.utils.map;
import static ballerina.edi._1.utils.release;
import static ballerina.edi._1.utils.str;
import static ballerina.edi._1.utils.text;

/** Reads a composite field's text into a map of its components. */
public class component_group_reader {

    public static Object readComponentGroup(Strand strand, BString compositeText, MapValueImpl<BString, Object> ediSchema,
            MapValueImpl<BString, Object> fieldSchema) {
        return readParts(strand, compositeText, ediSchema, fieldSchema, "components", "component");
    }

    /** Splits a composite node's text at the kind's delimiter and reads each part under its child node. */
    static Object readParts(Strand strand, BString text, MapValueImpl<BString, Object> schema,
            MapValueImpl<BString, Object> node, String childrenKey, String kind) {
        MapValueImpl<BString, Object> group = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
        ArrayValue parts = (ArrayValue) utils.splitFields(strand, text, str(delimiter(schema, kind)), release(schema));
        ArrayValue children = array(node, childrenKey);
        for (int i = 0; i < children.size(); i++) {
            MapValueImpl<BString, Object> child = map(children, i);
            // A child with no matching part reads as empty text. For example, three children and
            // two parts give the third child "". Parts beyond the last child are never read.
            BString raw = str(i < parts.size() ? parts.get(i).toString() : "");
            // Empty text becomes null without calling any reader. Only the component kind looks
            // for composite children, so a subcomponent is always read as a plain value.
            Object value = raw.getValue().isEmpty() ? null : kind.equals("component") && isComposite(child)
                    ? subcomponent_group_reader.readSubcomponentGroup(strand, raw, schema, child)
                    : segment_reader.readValue(strand, raw, child, schema, text(node, "tag"));
            // The label is built as kind 'childTag' of 'nodeTag'. A non-null return from putNode
            // is handed back in place of the map, so later children are not read.
            Object result = segment_reader.putNode(group, child, value, schema, kind + " '" + text(child, "tag")
                    + "' of '" + text(node, "tag") + "'");
            if (result != null) {
                return result;
            }
        }
        return group;
    }
}
