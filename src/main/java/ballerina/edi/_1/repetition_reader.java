/*
 * Splits a repeating field's text on the repetition delimiter and reads each piece as a component
 * group when isComposite says the field is one, or else as a single value. The values are appended
 * in order to an array that getArray builds for the field's dataType. The first error is returned
 * instead of the array.
 */
package ballerina.edi._1;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import static ballerina.edi._1.utils.get;
import static ballerina.edi._1.utils.isComposite;
import static ballerina.edi._1.utils.list;
import static ballerina.edi._1.utils.release;
import static ballerina.edi._1.utils.str;
import static ballerina.edi._1.utils.text;

/** Reads a repeating field's text into an array of its non-empty repetitions. */
public class repetition_reader {

    public static Object readRepetition(Strand strand, BString rawField, BString repetitionDelimiter,
            MapValueImpl<BString, Object> schema, MapValueImpl<BString, Object> fieldSchema) {
        ArrayValue values = (ArrayValue) utils.getArray(strand, get(fieldSchema, "dataType"));
        for (String raw : list((ArrayValue) utils.splitFields(strand, rawField, repetitionDelimiter, release(schema)))) {
            // An empty piece is never read, so it adds no entry and cannot raise an error.
            Object value = raw.isEmpty() ? null : isComposite(fieldSchema)
                    ? component_group_reader.readComponentGroup(strand, str(raw), schema, fieldSchema)
                    : segment_reader.readValue(strand, str(raw), fieldSchema, schema, text(fieldSchema, "tag"));
            if (value instanceof ErrorValue) {
                return value;
            } else if (value != null) {
                values.append(value);
            }
        }
        return values;
    }
}
