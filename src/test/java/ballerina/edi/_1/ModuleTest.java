/*
 * Tests the module's glue code: looking up function types by name, running the module's init and
 * stop functions, and calling the public functions by name through `function_calls`, with unknown
 * names raising errors.
 */
package ballerina.edi._1;

import ballerina.edi._1.creators.function_calls;
import ballerina.edi._1.types.function_types;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static ballerina.edi._1.ReaderTest.ORDER;
import static ballerina.edi._1.ReaderTest.ORDER_JSON;
import static ballerina.edi._1.SchemaTest.schemaText;
import static ballerina.edi._1.UtilsTest.S;
import static ballerina.edi._1.UtilsTest.json;
import static ballerina.edi._1.UtilsTest.s;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ModuleTest {

    @Test
    void functionTypeLookup() {
        FunctionType type = function_types.getFunctionType("readSegment");
        // Parameter names come back in declaration order.
        assertArrayEquals(new String[] {"segMapping", "fields", "schema", "segmentDesc"},
                Arrays.stream(type.getParameters()).map((Parameter p) -> p.name).toArray());
        assertEquals("EdiSegment|error", type.getReturnType().getName());
        assertEquals("EdiDataType|error", function_types.getFunctionType("getDataType").getReturnType().getName());
        // An unknown name is thrown as an `ErrorValue`, not returned.
        ErrorValue error = assertThrows(ErrorValue.class, () -> function_types.getFunctionType("foo"));
        assertEquals("No such function type: foo", error.getMessage());
    }

    @Test
    void lifecycleRuns() {
        Strand strand = new Strand();
        // Both lifecycle calls return null when they succeed on a fresh strand.
        assertNull($_init.$moduleExecute(strand));
        assertNull($_init.$gen$_0046_0060stop_0062_2(strand));
    }

    @Test
    void functionsAreCalledByName() {
        Object schema = function_calls.call(S, "getSchema", new Object[] {s(schemaText("order-schema.json"))});
        Object json = function_calls.call(S, "fromEdiString", new Object[] {s(ORDER), schema});
        assertEquals(ORDER_JSON, json(json));
        // Writing follows schema order, so NAD*BY precedes NAD*SU though the input had SU first;
        // the decimal comma and the release before '*' are restored, and newlines are dropped.
        assertEquals("HDR*ORD-1*1250,5*urgent|fragile~NAD*BY*Buyer Inc~NAD*SU*Acme?*Co~LIN*1*4711:EN:red^42~QTY*3,5~"
                + "LIN*2*4712:UP~", function_calls.call(S, "toEdiString", new Object[] {json, schema}).toString());
        ErrorValue error = assertThrows(ErrorValue.class, () -> function_calls.call(S, "foo", new Object[0]));
        assertEquals("No such function: foo", error.getMessage());
    }
}
