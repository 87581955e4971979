/*
 * Runs the module's three exported functions by name on one strand: a schema read from a file is
 * loaded, an EDI text from a second file is read into JSON with that schema and printed, and the
 * JSON is written back to EDI text and printed. Each step uses the previous step's result.
 */
import ballerina.edi._1.creators.function_calls;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.nio.file.Files;
import java.nio.file.Path;

/** Loads a schema, reads an EDI text into JSON and writes the JSON back, calling the module by name. */
public class InvoiceExample {

    public static void main(String[] args) throws Exception {
        Strand strand = new Strand();
        Object schema = call(strand, "getSchema",
                StringUtils.fromString(Files.readString(Path.of("examples/invoice-schema.json"))));
        Object json = call(strand, "fromEdiString",
                StringUtils.fromString(Files.readString(Path.of("examples/invoice.edi"))), schema);
        System.out.println(json);
        System.out.println(call(strand, "toEdiString", json, schema));
    }

    private static Object call(Strand strand, String function, Object... args) {
        Object result = function_calls.call(strand, function, args);
        // The module returns errors as values rather than throwing them. Rethrowing here stops the
        // run at the first failure, so an error value is never passed into the next call.
        if (result instanceof ErrorValue) {
            throw (ErrorValue) result;
        }
        return result;
    }
}
