package ballerina.edi._1;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import static ballerina.edi._1.utils.delimiter;
import static ballerina.edi._1.utils.error;
import static ballerina.edi._1.utils.map;
import static ballerina.edi._1.utils.num;
import static ballerina.edi._1.utils.str;
import static ballerina.edi._1.utils.text;

/** Reads interchange envelopes: their header and trailer sections, groups and transactions. */
public class envelope_parser {

    public static Object getEnvelopeOrError(Strand strand, MapValueImpl<BString, Object> schema) {
        MapValueImpl<BString, Object> envelope = map(schema, "envelope");
        return envelope != null ? envelope : error("Schema '" + text(schema, "tag") + "' has no envelope");
    }

    public static Object checkEnvelopeFixedLengthSupport(Strand strand, MapValueImpl<BString, Object> schema) {
        return map(schema, "envelope") != null && "FL".equals(delimiter(schema, "field"))
                ? error("Envelopes are not supported with fixed-length (FL) fields") : null;
    }

    /** Makes the leading unit of an envelope list mandatory; returns the same list. */
    public static Object forceLeadingUnitMandatory(Strand strand, ArrayValue units) {
        if (units.size() > 0 && num(map(units, 0), "minOccurances") < 1) {
            map(units, 0).put(str("minOccurances"), 1L);
        }
        return units;
    }
}
