/*
 * Tests edi_translator.toEdiString, mostly by round trip. EDI text is read with ReaderTest.read,
 * the result's text is reparsed by JsonUtils.parse and written again, and the output must equal
 * the input exactly. write turns an ErrorValue into its message, so success and failure both
 * compare as strings.
 */
package ballerina.edi._1;

import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import org.junit.jupiter.api.Test;

import static ballerina.edi._1.ReaderTest.read;
import static ballerina.edi._1.SchemaTest.schema;
import static ballerina.edi._1.SchemaTest.schemaText;
import static ballerina.edi._1.UtilsTest.S;
import static ballerina.edi._1.UtilsTest.s;
import static org.junit.jupiter.api.Assertions.assertEquals;

class WriterTest {

    static String write(String json, MapValueImpl<BString, Object> schema) {
        Object text = edi_translator.toEdiString(S, JsonUtils.parse(json), schema);
        return text instanceof ErrorValue ? ((ErrorValue) text).getMessage() : text.toString();
    }

    @Test
    void toEdiStringWritesWhatFromEdiStringReads() {
        MapValueImpl<BString, Object> schema = schema("order-schema.json");
        // The sample exercises repetition (|), released delimiters (?* and ?~), the composite and
        // subcomponent separators, and the empty components in 9::^1, all of which must survive
        // the round trip.
        String text = "HDR*ORD-1*1250,5*urgent|fragile~NAD*BY*Buyer Inc~NAD*SU*Acme?*Co?~~LIN*1*4711:EN:red^42~"
                + "QTY*3,5~LIN*2*4712:UP~LIN*3*9::^1~";
        String json = read(text, schema).toString();
        assertEquals(text, write(json, schema));
        MapValueImpl<BString, Object> fixed = schema("fixed-length-schema.json");
        // Fixed-length records are space-padded to each field's length and ended by \n.
        String records = "HDRB0001 20261215\nRECAlice     12.5    \n";
        assertEquals(records, write(read(records, fixed).toString(), fixed));
    }

    @Test
    void truncationAndEscaping() {
        MapValueImpl<BString, Object> schema = schema("order-schema.json");
        // Data delimiters are released with ?, and the empty detail and the header's missing
        // trailing fields are truncated away.
        assertEquals("HDR*a?*b?:c~LIN*1*9~", write("{\"header\": {\"orderId\": \"a*b:c\"}, \"items\": [{\"line\": "
                + "{\"lineNo\": 1, \"product\": {\"id\": \"9\", \"detail\": {}}}}]}", schema));
        // Replaces each "minOccurances": 1 that precedes fields with truncatable false and makes
        // product non-truncatable, so empty trailing fields and components are written out.
        MapValueImpl<BString, Object> whole = (MapValueImpl<BString, Object>) edi_translator.getSchema(S,
                s(schemaText("order-schema.json").replace("\"minOccurances\": 1, \"fields\"", "\"truncatable\": "
                        + "false, \"fields\"").replace("\"product\",", "\"product\", \"truncatable\": false,")));
        assertEquals("HDR*a**~LIN*1*9::~", write("{\"header\": {\"orderId\": \"a\"}, \"items\": [{\"line\": "
                + "{\"lineNo\": 1, \"product\": {\"id\": \"9\"}}}]}", whole));
    }

    @Test
    void writeErrorsNameTheSegmentAndField() {
        MapValueImpl<BString, Object> schema = schema("order-schema.json");
        assertEquals("Mandatory segment 'HDR' (header) is missing", write("{\"buyer\": {\"qualifier\": \"BY\"}}",
                schema));
        assertEquals("Segment 'HDR' (header): required field 'orderId' is missing", write("{\"header\": {}}", schema));
        assertEquals("Segment 'LIN' (line): required component 'id' of 'product' is missing", write("{\"header\": "
                + "{\"orderId\": \"1\"}, \"items\": [{\"line\": {\"lineNo\": 1, \"product\": {\"scheme\": \"EN\"}}}]}",
                schema));
        // A list of two headers exceeds maxOccurances 1.
        assertEquals("'header' has 2 occurrences, more than its maxOccurances 1",
                write("{\"header\": [{\"orderId\": \"1\"}, {\"orderId\": \"2\"}]}", schema));
        // Christopher has 11 characters, against a length of 10.
        assertEquals("Segment 'REC' (records): value of field 'name' is longer than its length 10", write("{\"header\":"
                + " {}, \"records\": [{\"name\": \"Christopher\", \"amount\": 3.25}]}", schema("fixed-length-schema.json")));
    }
}
