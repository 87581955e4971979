package ballerina.edi._1;

import ballerina.edi._1.constants.type_ref_types.EdiSchema;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;

import static ballerina.edi._1.utils.map;
import static ballerina.edi._1.utils.str;

/** Writes interchange JSON back to EDI text under an envelope schema. */
public class envelope_writer {

    /** A copy of the schema, its delimiters too, with the given units as its segments and no envelope. */
    public static MapValueImpl<BString, Object> makeScratchSchema(Strand strand, MapValueImpl<BString, Object> schema,
            ArrayValue units) {
        MapValueImpl<BString, Object> copy = new MapValueImpl<>(EdiSchema.get());
        for (Map.Entry<BString, Object> entry : schema.entrySet()) {
            copy.put(entry.getKey(), entry.getValue());
        }
        MapValueImpl<BString, Object> delimiters = new MapValueImpl<>(map(schema, "delimiters").getType());
        map(schema, "delimiters").forEach(delimiters::put);
        copy.put(str("delimiters"), delimiters);
        copy.put(str("segments"), units);
        copy.put(str("envelope"), null);
        return copy;
    }
}
