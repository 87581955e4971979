/*
 * Tests reading X12 and EDIFACT interchanges through `envelope_parser` and `edi_translator`, using
 * two sample interchanges that the writer tests also use. Results are checked either by walking
 * paths into the returned JSON values or by comparing whole serialized JSON strings. The tests
 * cover full interchanges, header-only reading with and without a schema, from text and from a
 * temp file, splitting into transaction strings, merging bodies, and the error messages.
 */
package ballerina.edi._1;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import static ballerina.edi._1.SchemaTest.schema;
import static ballerina.edi._1.SchemaTest.schemaText;
import static ballerina.edi._1.UtilsTest.S;
import static ballerina.edi._1.UtilsTest.json;
import static ballerina.edi._1.UtilsTest.s;
import static org.junit.jupiter.api.Assertions.assertEquals;

class EnvelopeReaderTest {

    /**
     * One interchange holding one group of two 850 transactions; only the first has a PO1 line.
     * SE01 counts 4 and 3 segments, and ISA06 and ISA08 are space-padded to fixed width.
     */
    static final String X12 = "ISA*00*          *00*          *ZZ*SENDER         *ZZ*RECEIVER       *261215*1200*U*00401"
            + "*000000001*0*P*:~\nGS*PO*SENDER*RECEIVER*20261215*1200*1*X*004010~\nST*850*0001~\nBEG*00*SA*PO-1~\n"
            + "PO1*1*10~\nSE*4*0001~\nST*850*0002~\nBEG*00*SA*PO-2~\nSE*3*0002~\nGE*2*1~\nIEA*1*000000001~\n";
    /**
     * The UNA service string advice declares ':' component, '+' data, '.' decimal, '?' release and
     * "'" segment separators, so "INV?+1" holds a released plus that must read as "INV+1".
     */
    static final String EDIFACT = "UNA:+.? '\nUNB+UNOC:3+SENDER+RECEIVER+261215:1200+REF1'\nUNH+M1+INVOIC:D:96A:UN'\n"
            + "BGM+380+INV?+1'\nMOA+79:100.5'\nUNT+4+M1'\nUNH+M2+INVOIC:D:96A:UN'\nBGM+380+INV2'\nUNT+3+M2'\nUNZ+2+REF1'\n";

    // The value at a path of map keys and array indexes, e.g. "groups/0/GS/GS06".
    static Object at(Object json, String path) {
        for (String step : path.split("/")) {
            // A step is parsed as an index when the current value is an array and used as a key
            // otherwise; a non-numeric step into an array throws.
            json = json instanceof ArrayValue ? ((ArrayValue) json).get(Long.parseLong(step))
                    : ((MapValueImpl<BString, Object>) json).get(s(step));
        }
        return json;
    }

    // The values at the paths, joined with commas.
    static String values(Object json, String... paths) {
        // `String.valueOf` turns a path that ends at nothing into the text "null" instead of
        // throwing.
        return Arrays.stream(paths).map(path -> String.valueOf(at(json, path))).collect(Collectors.joining(","));
    }

    static String message(Object error) {
        // Casting makes a test fail with a ClassCastException if a call returned data where an
        // error was expected.
        return ((ErrorValue) error).getMessage();
    }

    @Test
    void interchangeFromEdiStringReadsEveryLevel() {
        Object x12 = envelope_parser.interchangeFromEdiString(S, s(X12), schema("x12-schema.json"));
        // The ISA field keeps its padding spaces after reading.
        assertEquals("SENDER         ", at(x12, "ISA/ISA06").toString());
        // Counts and quantity come back as numbers and identifiers as text; the second transaction
        // has no items, so only transaction 0 is indexed into items.
        assertEquals("850,0001,PO-1,10,4,0002,PO-2,3,2,1", values(x12, "groups/0/transactions/0/ST/ST01",
                "groups/0/transactions/0/ST/ST02", "groups/0/transactions/0/body/beginning/poNumber",
                "groups/0/transactions/0/body/items/0/quantity", "groups/0/transactions/0/SE/SE01",
                "groups/0/transactions/1/ST/ST02", "groups/0/transactions/1/body/beginning/poNumber",
                "groups/0/transactions/1/SE/SE01", "groups/0/GE/GE01", "IEA/IEA01"));
        Object edifact = envelope_parser.interchangeFromEdiString(S, s(EDIFACT), schema("edifact-schema.json"));
        // Composites become nested objects, numbers are typed (100.5 and the counts), and the
        // released '+' is unescaped.
        assertEquals("{\"UNB\":{\"code\":\"UNB\",\"syntax\":{\"id\":\"UNOC\",\"version\":\"3\"},\"sender\":\"SENDER\","
                + "\"recipient\":\"RECEIVER\",\"date\":{\"date\":\"261215\",\"time\":\"1200\"},\"reference\":\"REF1\"},"
                + "\"transactions\":[{\"UNH\":{\"code\":\"UNH\",\"reference\":\"M1\",\"type\":{\"id\":\"INVOIC\","
                + "\"version\":\"D\",\"release\":\"96A\",\"agency\":\"UN\"}},\"body\":{\"beginning\":{\"code\":\"BGM\","
                + "\"name\":\"380\",\"number\":\"INV+1\"},\"amount\":{\"code\":\"MOA\",\"amount\":{\"qualifier\":\"79\","
                + "\"value\":100.5}}},\"UNT\":{\"code\":\"UNT\",\"count\":4,\"reference\":\"M1\"}},{\"UNH\":{\"code\":"
                + "\"UNH\",\"reference\":\"M2\",\"type\":{\"id\":\"INVOIC\",\"version\":\"D\",\"release\":\"96A\","
                + "\"agency\":\"UN\"}},\"body\":{\"beginning\":{\"code\":\"BGM\",\"name\":\"380\",\"number\":\"INV2\"}},"
                + "\"UNT\":{\"code\":\"UNT\",\"count\":3,\"reference\":\"M2\"}}],\"UNZ\":{\"code\":\"UNZ\",\"count\":2,"
                + "\"reference\":\"REF1\"}}", json(edifact));
    }

    @Test
    void headersFromTextAndFile(@TempDir Path dir) throws IOException {
        Path file = Files.writeString(dir.resolve("x12.edi"), X12);
        Object headers = envelope_parser.headersFromEdiString(S, s(X12), schema("x12-schema.json"));
        // Headers hold the first ISA, GS and ST only, so ST02 is "0001" from the first
        // transaction.
        assertEquals("000000001,1,0001", values(headers, "ISA/ISA13", "GS/GS06", "ST/ST02"));
        assertEquals(json(headers), json(envelope_parser.headersFromEdiFile(S, s(file.toString()),
                schema("x12-schema.json"))));
    }

    @Test
    void x12HeadersWithoutSchema(@TempDir Path dir) throws IOException {
        Path file = Files.writeString(dir.resolve("x12.edi"), X12);
        Object headers = envelope_parser.x12HeadersFromEdiFile(S, s(file.toString()));
        // Without a schema, elements are keyed by their ids; ISA16 holds the component separator
        // and GS08 the version.
        assertEquals("ZZ,:,004010,0001", values(headers, "ISA/ISA07", "ISA/ISA16", "GS/GS08", "ST/ST02"));
        assertEquals(json(headers), json(envelope_parser.x12HeadersFromEdiString(S, s(X12))));
    }

    @Test
    void edifactHeadersWithoutSchema(@TempDir Path dir) throws IOException {
        // Without a schema, composites stay whole text such as "UNOC:3".
        String expected = "{\"UNB\":{\"UNB01\":\"UNOC:3\",\"UNB02\":\"SENDER\",\"UNB03\":\"RECEIVER\",\"UNB04\":"
                + "\"261215:1200\",\"UNB05\":\"REF1\"},\"UNH\":{\"UNH01\":\"M1\",\"UNH02\":\"INVOIC:D:96A:UN\"}}";
        // Dropping UNA makes the file read use default separators; the string case instead
        // declares '*' as the data separator and swaps every '+', showing that a UNA is honoured.
        String withoutUna = EDIFACT.substring(EDIFACT.indexOf("UNB"));
        assertEquals(expected, json(envelope_parser.edifactHeadersFromEdiString(S, s("UNA:*.? '"
                + withoutUna.replace('+', '*')))));
        Path file = Files.writeString(dir.resolve("edifact.edi"), withoutUna);
        assertEquals(expected, json(envelope_parser.edifactHeadersFromEdiFile(S, s(file.toString()))));
    }

    @Test
    void splitTransactionStringsGivesEachTransaction() {
        // Each transaction string keeps its raw segments, release sequence included, without
        // newlines or envelope segments.
        assertEquals("[\"UNH+M1+INVOIC:D:96A:UN'BGM+380+INV?+1'MOA+79:100.5'UNT+4+M1'\",\"UNH+M2+INVOIC:D:96A:UN'"
                + "BGM+380+INV2'UNT+3+M2'\"]", json(edi_translator.splitTransactionStrings(S, s(EDIFACT),
                schema("edifact-schema.json"))));
    }

    @Test
    void fromEdiStringMergesTheTransactionBodies() {
        // Both transactions' bodies merge into one object: "beginning" collects both BEG segments
        // into an array, and "items" comes only from the first.
        assertEquals("{\"beginning\":[{\"code\":\"BEG\",\"purpose\":\"00\",\"type\":\"SA\",\"poNumber\":\"PO-1\"},"
                + "{\"code\":\"BEG\",\"purpose\":\"00\",\"type\":\"SA\",\"poNumber\":\"PO-2\"}],\"items\":[{\"code\":"
                + "\"PO1\",\"line\":\"1\",\"quantity\":10}]}", json(edi_translator.fromEdiString(S, s(X12),
                schema("x12-schema.json"))));
    }

    @Test
    void envelopeErrors() {
        MapValueImpl<BString, Object> x12 = schema("x12-schema.json");
        assertEquals("Schema 'Order' has no envelope",
                message(envelope_parser.interchangeFromEdiString(S, s(X12), schema("order-schema.json"))));
        // Removing the IEA trailer or the second SE leaves the matching header unclosed.
        assertEquals("Missing interchange trailer [IEA]", message(envelope_parser.interchangeFromEdiString(S,
                s(X12.replace("IEA*1*000000001~", "")), x12)));
        assertEquals("Missing transaction trailer [SE]", message(envelope_parser.interchangeFromEdiString(S,
                s(X12.replace("SE*3*0002~", "")), x12)));
        // A fixed-length field delimiter is rejected when a schema with an envelope is loaded, not
        // when text is read.
        assertEquals("Envelopes are not supported with fixed-length (FL) fields", message(edi_translator.getSchema(S,
                s(schemaText("x12-schema.json").replace("\"field\": \"*\"", "\"field\": \"FL\"")))));
        assertEquals("Not an X12 interchange: the text does not start with an ISA segment",
                message(envelope_parser.x12HeadersFromEdiString(S, s(EDIFACT))));
        // The message embeds the underlying exception's text.
        assertEquals("Cannot read file 'no-such.edi': java.nio.file.NoSuchFileException: no-such.edi",
                message(envelope_parser.x12HeadersFromEdiFile(S, s("no-such.edi"))));
    }
}
