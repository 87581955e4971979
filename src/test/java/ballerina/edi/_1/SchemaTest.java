/*
 * Tests edi_translator.getSchema against src/test/resources/order-schema.json. One case checks the
 * resolved result, with references replaced by segment definitions and defaults filled in. The
 * other feeds in copies of that text, each broken by one substring replacement, and checks the
 * exact error message. getSchema returns either a schema map or an ErrorValue instead of throwing,
 * so each helper casts to the outcome it expects. WriterTest also uses schema and schemaText.
 */
package ballerina.edi._1;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import static ballerina.edi._1.UtilsTest.S;
import static ballerina.edi._1.UtilsTest.json;
import static ballerina.edi._1.UtilsTest.s;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SchemaTest {

    /**
     * The path is relative to the working directory, so tests must run from the module root; the
     * IOException is rewrapped unchecked so callers need no throws clause.
     */
    static String schemaText(String name) {
        try {
            return Files.readString(Path.of("src/test/resources", name));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static MapValueImpl<BString, Object> schema(String name) {
        // The cast assumes the text loads, so use this only for valid schemas.
        return (MapValueImpl<BString, Object>) edi_translator.getSchema(S, s(schemaText(name)));
    }

    @Test
    void getSchemaResolvesRefsAndFillsDefaults() {
        MapValueImpl<BString, Object> schema = schema("order-schema.json");
        ArrayValue units = (ArrayValue) schema.get(s("segments"));
        MapValueImpl<BString, Object> buyer = (MapValueImpl<BString, Object>) units.get(1);
        // The map is compared as JSON text, so the key order getSchema inserts matters as much as
        // the values. The filled-in defaults are minOccurances 0, maxOccurances 1 and truncatable
        // true. On each field they are repeat and required false, dataType STRING, startIndex and
        // length -1, and an empty components list.
        assertEquals("{\"code\":\"NAD\",\"tag\":\"buyer\",\"minOccurances\":0,\"maxOccurances\":1,\"truncatable\":true,"
                + "\"fields\":[{\"tag\":\"code\",\"repeat\":false,\"required\":false,\"truncatable\":true,"
                + "\"dataType\":\"STRING\",\"startIndex\":-1,\"length\":-1,\"components\":[]},{\"tag\":\"qualifier\","
                + "\"repeat\":false,\"required\":true,\"truncatable\":true,\"dataType\":\"STRING\",\"startIndex\":-1,"
                + "\"length\":-1,\"values\":[\"BY\",\"SU\"],\"discriminator\":[\"BY\"],\"components\":[]},{\"tag\":"
                + "\"name\",\"repeat\":false,\"required\":false,\"truncatable\":true,\"dataType\":\"STRING\","
                + "\"startIndex\":-1,\"length\":-1,\"components\":[]}]}", json(buyer));
        MapValueImpl<BString, Object> items = (MapValueImpl<BString, Object>) units.get(3);
        MapValueImpl<BString, Object> line = (MapValueImpl<BString, Object>) ((ArrayValue) items.get(s("segments"))).get(0);
        // Field 2 of the line segment is the composite product, and its component 2 is composite
        // too; its subcomponents get only tag, required and dataType, not truncatable or the other
        // field defaults.
        assertEquals("{\"tag\":\"detail\",\"required\":false,\"truncatable\":true,\"dataType\":\"COMPOSITE\","
                + "\"subcomponents\":[{\"tag\":\"color\",\"required\":false,\"dataType\":\"STRING\"},{\"tag\":\"size\","
                + "\"required\":false,\"dataType\":\"INT\"}]}", json(((ArrayValue) ((MapValueImpl<BString, Object>)
                ((ArrayValue) line.get(s("fields"))).get(2)).get(s("components"))).get(2)));
        assertEquals("{\"segment\":\"~\",\"field\":\"*\",\"component\":\":\",\"subcomponent\":\"^\",\"repetition\":"
                + "\"|\",\"release\":\"?\",\"decimalSeparator\":\",\"}", json(schema.get(s("delimiters"))));
        assertEquals(-1L, items.get(s("maxOccurances")));
        assertEquals(false, schema.get(s("preserveEmptyFields")));
        // assertEquals with null passes whether envelope is stored as () or left out of the map.
        assertEquals(null, schema.get(s("envelope")));
    }

    /**
     * The contains check fails first if the fragment is not in the resource, so an edited resource
     * cannot turn a case into a test of the unchanged schema. String.replace changes every
     * occurrence, and the cast assumes getSchema rejects the result.
     */
    static String loadError(String from, String to) {
        String text = schemaText("order-schema.json");
        assertTrue(text.contains(from), from);
        return ((ErrorValue) edi_translator.getSchema(S, s(text.replace(from, to)))).getMessage();
    }

    @Test
    void schemaRuleViolationsAreErrors() {
        assertEquals("Unknown segment reference 'NADX': no such segment definition",
                loadError("\"ref\": \"NAD\"", "\"ref\": \"NADX\""));
        assertEquals("Segment 'header': repeating field 'notes' cannot take a discriminator (found on 'notes')",
                loadError("\"repeat\": true", "\"repeat\": true, \"discriminator\": [\"A\"]"));
        assertEquals("Segment 'line': field 'product' is composite; values and discriminator belong on its components",
                loadError("\"dataType\": \"COMPOSITE\", \"components\"", "\"dataType\": \"COMPOSITE\", \"values\": "
                        + "[\"A\"], \"components\""));
        assertEquals("Segment 'quantity', node 'amount': 'values' must not be empty",
                loadError("{\"tag\": \"amount\",", "{\"tag\": \"amount\", \"values\": [],"));
        assertEquals("Segment 'line', node 'scheme': discriminator value 'XX' is not among its values",
                loadError("\"values\": [\"EN\", \"UP\"]", "\"values\": [\"EN\", \"UP\"], \"discriminator\": [\"XX\"]"));
        // Changing the supplier's discriminator from SU to BY gives both NAD siblings the same
        // one; the next case removes it altogether.
        assertEquals("Sibling segments 'buyer' and 'supplier' share the code 'NAD' and the same discriminators, so "
                + "nothing tells them apart", loadError("[\"SU\"]}", "[\"BY\"]}"));
        assertEquals("Sibling segments 'buyer' and 'supplier' share the code 'NAD': each needs a discriminator",
                loadError(", \"discriminator\": [\"SU\"]}", "}"));
        assertEquals("Missing required key 'code' in segment 'header'", loadError("\"code\": \"HDR\", ", ""));
        // This message names the segment by its code 'HDR', while the missing-code message above
        // falls back to the tag.
        assertEquals("Key 'minOccurances' in segment 'HDR' must be an int",
                loadError("\"minOccurances\": 1,", "\"minOccurances\": \"1\","));
        assertEquals("Delimiter 'field' must not be empty", loadError("\"field\": \"*\"", "\"field\": \"\""));
        assertTrue(loadError("\"dataType\": \"FLOAT\"}", "\"dataType\": \"DATE\"}").startsWith("Unknown data type 'DATE'"));
    }
}
