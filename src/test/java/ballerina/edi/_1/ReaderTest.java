/*
 * Tests reading plain EDI into JSON with `edi_translator.fromEdiString` against the order and
 * fixed-length schemas, plus variants made by text edits to the schema JSON. Each test compares
 * the serialized result or the error message, so schema options, sibling order, ignored codes,
 * fixed-length cutting and each read error are pinned to exact text.
 */
package ballerina.edi._1;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import org.junit.jupiter.api.Test;

import static ballerina.edi._1.SchemaTest.schema;
import static ballerina.edi._1.SchemaTest.schemaText;
import static ballerina.edi._1.UtilsTest.S;
import static ballerina.edi._1.UtilsTest.json;
import static ballerina.edi._1.UtilsTest.s;
import static org.junit.jupiter.api.Assertions.assertEquals;

class ReaderTest {

    /**
     * Uses '*' fields, ':' components, '^' subcomponents, '|' repeats, '?' release, ',' decimal
     * and '~' terminators; the two NAD segments differ only by qualifier.
     */
    static final String ORDER = "HDR*ORD-1*1250,5*urgent|fragile~\nNAD*SU*Acme?*Co~\nNAD*BY*Buyer Inc~\n"
            + "LIN*1*4711:EN:red^42~\nQTY*3,5~\nLIN*2*4712:UP~\n";
    static final String ORDER_JSON = "{\"header\":{\"code\":\"HDR\",\"orderId\":\"ORD-1\",\"total\":1250.5,\"notes\":"
            + "[\"urgent\",\"fragile\"]},\"supplier\":{\"code\":\"NAD\",\"qualifier\":\"SU\",\"name\":\"Acme*Co\"},"
            + "\"buyer\":{\"code\":\"NAD\",\"qualifier\":\"BY\",\"name\":\"Buyer Inc\"},\"items\":[{\"line\":{\"code\":"
            + "\"LIN\",\"lineNo\":1,\"product\":{\"id\":\"4711\",\"scheme\":\"EN\",\"detail\":{\"color\":\"red\","
            + "\"size\":42}}},\"quantity\":{\"code\":\"QTY\",\"amount\":3.5}},{\"line\":{\"code\":\"LIN\",\"lineNo\":2,"
            + "\"product\":{\"id\":\"4712\",\"scheme\":\"UP\"}}}]}";

    static Object read(String text, MapValueImpl<BString, Object> schema) {
        // Returns the error message or the JSON text, so success and failure both assert as plain
        // strings.
        Object json = edi_translator.fromEdiString(S, s(text), schema);
        return json instanceof ErrorValue ? ((ErrorValue) json).getMessage() : json(json);
    }

    @Test
    void fromEdiStringReadsGroupsCompositesRepeatsAndNumbers() {
        assertEquals(ORDER_JSON, read(ORDER, schema("order-schema.json")));
    }

    @Test
    void schemaOptionsAndSiblingOrder() {
        // Adds an ignored code IGN, keeps empty fields, drops segment codes, and removes the
        // COMPOSITE data type from a node that still has components.
        MapValueImpl<BString, Object> schema = (MapValueImpl<BString, Object>) edi_translator.getSchema(S,
                s(schemaText("order-schema.json").replace("\"tag\": \"Order\",", "\"tag\": \"Order\", \"ignoreSegments\":"
                        + " [\"IGN\"], \"preserveEmptyFields\": true, \"includeSegmentCode\": false,")
                        .replace("\"dataType\": \"COMPOSITE\", \"components\"", "\"components\"")));
        // Empty fields stay "" and an empty numeric total becomes null; IGN is skipped, and buyer
        // now precedes supplier as in the input.
        assertEquals("{\"header\":{\"orderId\":\"1\",\"total\":null,\"notes\":[\"a\"]},\"buyer\":{\"qualifier\":\"BY\","
                + "\"name\":\"\"},\"supplier\":{\"qualifier\":\"SU\",\"name\":\"S\"},\"items\":[{\"line\":{\"lineNo\":1,"
                + "\"product\":{\"id\":\"4711\",\"scheme\":\"\",\"detail\":{\"color\":\"\",\"size\":7}}}}]}",
                read("HDR*1**|a~IGN*zz~NAD*BY~NAD*SU*S~LIN*1*4711::^7~", schema));
        // Fields absent from the text come back as null, including a whole composite.
        assertEquals("{\"header\":{\"orderId\":\"1\",\"total\":null,\"notes\":null},\"items\":[{\"line\":"
                + "{\"lineNo\":2,\"product\":null}}]}", read("HDR*1~LIN*2~", schema));
    }

    @Test
    void ignoredCodeDoesNotSkipALongerCode() {
        // Ignoring N1 must not swallow N10, so ignored codes match whole codes, not prefixes.
        assertEquals("{\"beg\":{\"code\":\"BEG\",\"v\":\"1\"},\"desc\":{\"code\":\"N10\",\"text\":\"kept\"}}",
                read("BEG*1~N1*ST*Skip me~N10*kept~", (MapValueImpl<BString, Object>) edi_translator.getSchema(S, s(
                        "{\"tag\": \"T\", \"delimiters\": {\"segment\": \"~\", \"field\": \"*\", \"component\": \":\"},"
                        + " \"ignoreSegments\": [\"N1\"], \"segments\": [{\"code\": \"BEG\", \"tag\": \"beg\", \"fields\":"
                        + " [{\"tag\": \"code\"}, {\"tag\": \"v\"}]}, {\"code\": \"N10\", \"tag\": \"desc\", \"fields\":"
                        + " [{\"tag\": \"code\"}, {\"tag\": \"text\"}]}]}"))));
    }

    @Test
    void fixedLengthRecordsAreCutByPosition() {
        // Fixed-length records end with CRLF; padding is trimmed, and "12.50" and "3" become 12.5
        // and 3.0.
        assertEquals("{\"header\":{\"code\":\"HDR\",\"batchId\":\"B0001\",\"date\":20261215},\"records\":[{\"code\":"
                + "\"REC\",\"name\":\"Alice\",\"amount\":12.5},{\"code\":\"REC\",\"name\":\"Bob\",\"amount\":3.0}]}",
                read("HDRB0001 20261215\r\nRECAlice     12.50   \r\nRECBob       3\r\n", schema("fixed-length-schema.json")));
    }

    @Test
    void readErrorsNameTheSegment() {
        MapValueImpl<BString, Object> schema = schema("order-schema.json");
        // Positions count segments from 1.
        assertEquals("Mandatory segment 'HDR' (header) is missing before position 1", read("NAD*SU*A~", schema));
        assertEquals("Mandatory segment group 'items' is missing at the end of the text",
                read("HDR*1~", (MapValueImpl<BString, Object>) edi_translator.getSchema(S, s(schemaText(
                        "order-schema.json").replace("\"tag\": \"items\",", "\"tag\": \"items\", \"minOccurances\": 1,")))));
        assertEquals("Segment 'XYZ' at position 2 cannot be mapped to any unit of the schema",
                read("HDR*1~XYZ*1~", schema));
        assertEquals("Segment 'HDR' (header) at position 2 occurs more than 1 time(s)", read("HDR*1~HDR*2~", schema));
        // Removing the unbounded maxOccurances leaves items allowed only once, so the second LIN
        // fails.
        assertEquals("Segment group 'items' at position 3 occurs more than 1 time(s)", read("HDR*1~LIN*1~LIN*2~",
                (MapValueImpl<BString, Object>) edi_translator.getSchema(S, s(schemaText("order-schema.json")
                        .replace("\"maxOccurances\": -1, \"segments\"", "\"segments\"")))));
        assertEquals("Mandatory segment 'NAD' (supplier) is missing before position 3", read("HDR*1~NAD*SU*S~",
                (MapValueImpl<BString, Object>) edi_translator.getSchema(S, s(schemaText("order-schema.json")
                        .replace("\"supplier\",", "\"supplier\", \"minOccurances\": 2, \"maxOccurances\": -1,")))));
        assertEquals("Segment 'HDR' (header) at position 1: required field 'orderId' is empty", read("HDR**1~", schema));
        assertEquals("Segment 'LIN' (line) at position 2: required component 'id' of 'product' is empty",
                read("HDR*1~LIN*1*:EN~", schema));
        assertEquals("Segment 'LIN' (line) at position 2: Value 'XX' of 'scheme' in 'product' is not one of its "
                + "allowed values [EN, UP]", read("HDR*1~LIN*1*4711:XX~", schema));
        assertEquals("Segment 'LIN' (line) at position 2: Value 'x' is not a valid INT in 'lineNo'",
                read("HDR*1~LIN*x~", schema));
    }
}
