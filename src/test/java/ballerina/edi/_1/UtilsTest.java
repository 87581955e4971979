/*
 * Unit tests for the utils helpers that split, unescape and convert EDI text, and home of the
 * fixtures S, s and json that the other test classes import. Results are compared as JSON text so
 * that array contents and empty parts stay visible.
 */
package ballerina.edi._1;

import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class UtilsTest {

    static final Strand S = new Strand();

    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    static String json(Object value) {
        return StringUtils.getJsonString(value);
    }

    @Test
    void splittingAndEscaping() {
        BString release = s("?");
        // The released + in b?+c does not split and its ? is kept. The ++ yields an empty part. In
        // d?? the release is itself released, so the next + splits.
        assertEquals("[\"A\",\"b?+c\",\"\",\"d??\",\"e\"]",
                json(utils.splitUnescaped(S, s("A+b?+c++d??+e"), s("+"), release)));
        // Index 2 holds a released +, while the + at index 6 follows ??, a released release, so it
        // counts.
        assertEquals(6L, utils.indexOfUnescaped(S, s("A?+b??+c"), s("+"), release));
        assertEquals("b+c d?", utils.unescapeReleased(S, s("b?+c d??"), release).toString());
        assertEquals("[\"A\",\"b?\",\"c\"]", json(utils.splitFields(S, s("A*b?*c"), s("*"), null)));
        assertEquals("[\"a:b\"]", json(utils.splitByDelimiter(S, s("a:b"), s("NOT_USED"))));
        // The leading BOM, the line break and space after each ~, and the empty part after the
        // last ~ are all dropped.
        assertEquals("[\"ST*1\",\"SE*2\"]", json(utils.splitSegments(S, s("\uFEFFST*1~\r\n SE*2~\n"), s("~"))));
        // With \n as the delimiter, the trailing \r is still stripped but inner spaces stay, and
        // blank lines give no segments.
        assertEquals("[\"R1  x\",\"R2\"]", json(utils.splitSegments(S, s("R1  x\r\nR2\n\n"), s("\n"))));
        assertEquals("HDR", utils.getSegmentCode(S, s("HDR*1"), s("*")).toString());
        // When the delimiter does not occur, the whole segment is taken as its code.
        assertEquals("HDR0012", utils.getSegmentCode(S, s("HDR0012"), s("FL")).toString());
    }

    @Test
    void conversionsAndTheirErrors() {
        assertEquals(-12L, utils.convertToType(S, s(" -12"), s("INT"), null));
        assertEquals(12.5, utils.convertToType(S, s("12,5"), s("FLOAT"), s(",")));
        assertEquals("Value '1.5' is not a valid INT",
                ((ErrorValue) utils.convertToType(S, s("1.5"), s("INT"), null)).getMessage());
        assertInstanceOf(ErrorValue.class, utils.convertToType(S, s("1.5f"), s("FLOAT"), null));
        assertTrue(((ErrorValue) utils.getDataType(S, s("DATE"))).getMessage().contains("'DATE'"));
        assertInstanceOf(ErrorValue.class, utils.validateDelimiter(S, s("")));
        MapValueImpl<BString, Object> schema = (MapValueImpl<BString, Object>) JsonUtils.parse(
                "{\"delimiters\": {\"decimalSeparator\": \",\"}}");
        // 12.50 is written with the schema's comma separator and no trailing zero, then padded
        // with spaces to length 6; with length -1 below, no padding is added.
        assertEquals("12,5  ", utils.serializeSimpleType(S, 12.50, schema, 6).toString());
        assertEquals("100", utils.serializeSimpleType(S, 100.0, schema, -1).toString());
    }

    @Test
    void minimumPartsCountToTheLastRequiredNode() {
        MapValueImpl<BString, Object> segment = (MapValueImpl<BString, Object>) JsonUtils.parse(
                "{\"fields\": [{\"required\": true}, {\"required\": true}, {}, {\"required\": true}, {}]}");
        // Required flags sit at indexes 0, 1 and 3, so four parts are needed; a field without the
        // key counts as not required.
        assertEquals(4L, utils.getMinimumFields(S, segment));
    }
}
