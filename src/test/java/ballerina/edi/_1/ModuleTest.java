package ballerina.edi._1;

import ballerina.edi._1.types.function_types;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ModuleTest {

    @Test
    void functionTypeLookup() {
        FunctionType type = function_types.getFunctionType("readSegment");
        assertArrayEquals(new String[] {"segMapping", "fields", "schema", "segmentDesc"},
                Arrays.stream(type.getParameters()).map((Parameter p) -> p.name).toArray());
        assertEquals("EdiSegment|error", type.getReturnType().getName());
        assertEquals("EdiDataType|error", function_types.getFunctionType("getDataType").getReturnType().getName());
        ErrorValue error = assertThrows(ErrorValue.class, () -> function_types.getFunctionType("foo"));
        assertEquals("No such function type: foo", error.getMessage());
    }

    @Test
    void lifecycleRuns() {
        Strand strand = new Strand();
        assertNull($_init.$moduleExecute(strand));
        assertNull($_init.$gen$_0046_0060stop_0062_2(strand));
    }
}
