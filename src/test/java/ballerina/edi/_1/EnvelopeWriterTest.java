/*
 * Tests writing interchanges with `envelope_writer` by reading a sample, writing it back and
 * reading the output again, which must give the same JSON. The written text lacks the samples'
 * newlines and, for EDIFACT, the UNA, and the writer is shown to recompute trailer counts, pad
 * fixed-width ISA fields and rebuild a dropped IEA.
 */
package ballerina.edi._1;

import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import org.junit.jupiter.api.Test;

import static ballerina.edi._1.EnvelopeReaderTest.EDIFACT;
import static ballerina.edi._1.EnvelopeReaderTest.X12;
import static ballerina.edi._1.SchemaTest.schema;
import static ballerina.edi._1.UtilsTest.S;
import static ballerina.edi._1.UtilsTest.json;
import static ballerina.edi._1.UtilsTest.s;
import static org.junit.jupiter.api.Assertions.assertEquals;

class EnvelopeWriterTest {

    static String roundTrip(String text, String schemaName) {
        MapValueImpl<BString, Object> schema = schema(schemaName);
        Object json = envelope_parser.interchangeFromEdiString(S, s(text), schema);
        Object written = envelope_writer.interchangeToEdiString(S, (MapValueImpl<BString, Object>) json, schema);
        // Re-reading the written text must give the same JSON as the first read; the written text
        // is returned for exact comparison.
        assertEquals(json(json), json(envelope_parser.interchangeFromEdiString(S, (BString) written, schema)));
        return written.toString();
    }

    @Test
    void x12RoundTrip() {
        assertEquals(X12.replace("\n", ""), roundTrip(X12, "x12-schema.json"));
    }

    @Test
    void edifactRoundTrip() {
        // The UNA is not written, so the expected output starts at UNB.
        assertEquals(EDIFACT.substring(EDIFACT.indexOf("UNB")).replace("\n", ""), roundTrip(EDIFACT, "edifact-schema.json"));
    }

    @Test
    void trailerCountsArePatchedAndTheIsaPadded() {
        MapValueImpl<BString, Object> schema = schema("x12-schema.json");
        // Sets SE01 and GE01 to 99, unpads ISA06, makes ISA13 the number 1 and cuts everything
        // from IEA to the closing brace, which works only while IEA is the last key.
        String json = json(envelope_parser.interchangeFromEdiString(S, s(X12), schema))
                .replaceAll("\"(SE01|GE01)\":\\d+", "\"$1\":99").replace("\"ISA06\":\"SENDER         \"", "\"ISA06\":"
                        + "\"SENDER\"").replace("\"ISA13\":\"000000001\"", "\"ISA13\":1").replaceAll(",\"IEA\":.*}$", "}");
        String written = envelope_writer.interchangeToEdiString(S, (MapValueImpl<BString, Object>) JsonUtils.parse(json),
                schema).toString();
        // The output still equals the sample, so counts are recomputed, ISA fields padded back and
        // the IEA rebuilt.
        assertEquals(X12.replace("\n", ""), written);
        // The ISA segment with its terminator takes exactly 106 characters.
        assertEquals(106, written.indexOf("GS*"));
        assertEquals("interchange envelope: Mandatory segment 'ISA' (ISA) is missing", ((ErrorValue) envelope_writer
                .interchangeToEdiString(S, (MapValueImpl<BString, Object>) JsonUtils.parse("{\"groups\": []}"),
                schema)).getMessage());
        assertEquals("Segment 'ISA' (ISA): value of field 'ISA06' is longer than its length 15", ((ErrorValue)
                envelope_writer.interchangeToEdiString(S, (MapValueImpl<BString, Object>) JsonUtils.parse(json.replace(
                "\"SENDER\"", "\"SENDER-ID-OF-21-CHARS\"")), schema)).getMessage());
    }
}
